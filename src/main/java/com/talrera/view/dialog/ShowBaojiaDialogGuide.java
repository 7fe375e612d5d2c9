/*
 * Shows a full-screen guide image and closes it on a tap. initContent picks one of two aspect
 * ratios and the matching drawable from App.isFullScreenPhone. On a tap it notifies the listener,
 * recycles the loaded bitmap and dismisses the dialog.
 */
package com.talrera.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseDialog;
import com.talrera.util.image.ImageUtil;

//保价引导弹窗
public class ShowBaojiaDialogGuide extends BaseDialog {
    @BindView(R.id.r4)
    ImageView ivGuide;

    /**
     * Stays null when the themeResId constructor is used, so a tap then only recycles and
     * dismisses.
     */
    IDialogSelect selectListener;
    /**
     * Kept so the click handler can recycle the exact bitmap it loaded; set to null afterwards so
     * a second tap cannot recycle it again.
     */
    Bitmap bitmap;

    public ShowBaojiaDialogGuide(@NonNull Context context, IDialogSelect selectListener) {
        super(context, R.style.il);
        this.selectListener = selectListener;
    }

    public ShowBaojiaDialogGuide(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dj;
    }

    @Override
    protected void initContent() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGuide.getLayoutParams();
        // The ratio and the drawable below use the same flag, so the image box matches the picture
        // chosen for this screen type.
        layoutParams.dimensionRatio = App.isFullScreenPhone ? "750:1624" : "750:1334";
        ivGuide.setImageBitmap(bitmap = ImageUtil.readBitMap(App.mContext, App.isFullScreenPhone ? R.drawable.a4c : R.drawable.a4b));
        ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelected(ShowBaojiaDialogGuide.this);
                }

                // The listener runs first, while the bitmap is still displayed and valid;
                // recycling happens only after it returns.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    bitmap = null;
                }

                dismiss();
            }
        });
    }

    public interface IDialogSelect {

        void onSelected(Dialog dialog);

    }
}
