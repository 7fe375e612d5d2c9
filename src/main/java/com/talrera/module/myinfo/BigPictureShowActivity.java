/*
 * Full-screen image viewer: it loads the url passed in the "picture_url" intent extra and closes
 * itself, with any shared-element transition, on the first touch.
 */
package com.talrera.module.myinfo;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.image.ImageUtil;

public class BigPictureShowActivity extends BaseActivity {

    @BindView(R.id.pi)
    ImageView ivBigPicture;

    @Override
    protected int getContentView() {
        return R.layout.bp;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.sj));
        setStatusBarWordColor(false);
        // replace swaps every "/132" in the url, not only the last one.
        String imageUrl = getIntent().getStringExtra("picture_url");
        // Swap the "/132" size suffix for "/0"
        if(!TextUtils.isEmpty(imageUrl)&&imageUrl.contains("/132")){
            imageUrl = imageUrl.replace("/132","/0");
        }
        ImageUtil.loadImg(ivBigPicture, imageUrl);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event that reaches the activity closes it, so no gesture on the image is
        // handled here.
        ActivityCompat.finishAfterTransition(this);
        return super.onTouchEvent(event);
    }
}
