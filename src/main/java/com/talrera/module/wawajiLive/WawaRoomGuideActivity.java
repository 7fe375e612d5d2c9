/*
 * Shows a tap-through guide of two full-screen images, picking the image set and aspect ratio from
 * App.isFullScreenPhone. On start it records in MMKV and in a LitePal row that the current user
 * has seen the guide. Each tap shows the next image; a tap on the last one posts 2014 on the
 * default EventBus and finishes. Only one decoded bitmap is kept at a time and it is recycled when
 * replaced or when the activity is destroyed.
 */
package com.talrera.module.wawajiLive;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.talrera.bean.SaveRoomGuideBean;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;

public class WawaRoomGuideActivity extends BaseActivity {

    @BindView(R.id.r4)
    ImageView ivGuide;

    /**
     * Index into guideImages of the image on screen.
     */
    int guideIndex = 0;
    private int[] guideImages;
    private Bitmap currentBitmap;

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    protected void initData() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGuide.getLayoutParams();
        // The ratio matches the chosen image set so the image keeps its proportions on tall and
        // standard screens.
        layoutParams.dimensionRatio = App.isFullScreenPhone ? "750:1624" : "750:1334";
        guideImages = App.isFullScreenPhone ? new int[]{R.drawable.vi, R.drawable.vk} : new int[]{R.drawable.vh, R.drawable.vj};

        // Written before the guide is displayed, so it is stored even if the user never finishes
        // the guide.
        MMKV.defaultMMKV().encode(App.myAccount.data.userId + "is_show_guide", false);

        showGuideImage(guideImages[0]);
        ivGuide.setOnClickListener(this::onGuideClick);
        // Updates the user's first existing row, or inserts a new one with the user id, so either
        // way isshow1 ends up true.
        LitePal.where("userid=?",App.myAccount.data.userId).findAsync(SaveRoomGuideBean.class).listen(new FindMultiCallback<SaveRoomGuideBean>() {
            @Override
            public void onFinish(List<SaveRoomGuideBean> saveRoomGuideBeans) {
                if (saveRoomGuideBeans!=null&&saveRoomGuideBeans.size()!=0){
                    SaveRoomGuideBean bean =saveRoomGuideBeans.get(0);
                    bean.setIsshow1(true);
                    bean.save();
                }
                else{
                    SaveRoomGuideBean bean =new SaveRoomGuideBean();
                    bean.setIsshow1(true);
                    bean.setUserid(App.myAccount.data.userId);
                    bean.save();
                }
            }
        });
    }

    /**
     * With two images, the first tap shows the second and the second tap posts the event and
     * closes the screen.
     */
    private void onGuideClick(View view) {
        if (guideIndex < guideImages.length - 1) {
            guideIndex++;
            showGuideImage(guideImages[guideIndex]);
        } else {
            EventBus.getDefault().post(2014);
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.cf;
    }

    /**
     * onGuideClick never raises guideIndex past guideImages.length - 1, so back presses are
     * absorbed and the guide is left only by tapping through.
     */
    @Override
    public void onBackPressed() {
        if (guideIndex >= guideImages.length) {
            super.onBackPressed();
        }
    }

    private void showGuideImage(int image) {
        // The previous bitmap is recycled before the next is decoded so only one image's memory is
        // held at once.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
        currentBitmap = ImageUtil.readBitMap(this, image);
        ivGuide.setImageBitmap(currentBitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after recycling keeps later checks from touching a recycled bitmap.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
    }
}
