/*
 * Shows HTML content in a frameless dialog that one button closes. onViewCreated parses the HTML
 * with an ImageGetter, which returns an empty URLDrawable at once and fills it when ImageUtil
 * delivers the bitmap. It then resets the text so the layout picks up the image's real size. The
 * view field and click handler are wired by the generated binding class.
 */
package com.talrera.module.wawajiLive;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.URLDrawable;

public class LivePlayShowDialog extends CompatDialog{

    @BindView(R.id.afa)
    TextView tvContent;

    private String htmlContent;

    public static LivePlayShowDialog newInstance(String htmlContent){
        Bundle args = new Bundle();
        LivePlayShowDialog dialog = new LivePlayShowDialog();
        dialog.setArguments(args);
        // The content lives only in this field; the Bundle passed to setArguments carries nothing.
        dialog.htmlContent = htmlContent;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the default dialog frame, leaving the look to the R.style.iu
        // theme.
        setStyle(STYLE_NO_FRAME, R.style.iu);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eg;
    }

    @OnClick({R.id.hi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hi:
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws when called
                // after the state has been saved.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null or empty content leaves the TextView exactly as the layout defines it.
        if (!TextUtils.isEmpty(htmlContent)){
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // Html.fromHtml needs a drawable synchronously, so a placeholder is returned
                    // now and filled later from the download callback.
                    final URLDrawable urlDrawable = new URLDrawable();
                    ImageUtil.loadOnlyForHtmlSupport(getContext(), source, new ImageUtil.DownOnlyListener() {
                        @Override
                        public void success(Bitmap bitmap) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(App.mContext.getResources(), bitmap);
                            // The bounds equal the bitmap's pixel size, so a 200x80 bitmap draws
                            // at 200x80.
                            bitmapDrawable.setBounds(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
                            // The placeholder takes the loaded image's intrinsic size, so the text
                            // reflows around it once it is set again below.
                            urlDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
                            urlDrawable.setDrawable(bitmapDrawable);
                            // 刷新整个TextView
                            tvContent.setText(tvContent.getText());
                        }

                        @Override
                        public void failed() {

                        }
                    });
                    return urlDrawable;
                }
            };
            // The null tag handler means unknown tags get Html's default handling, and each img
            // source is passed to imageGetter.
            tvContent.setText(Html.fromHtml(htmlContent, imageGetter, null));
        }
    }
}
