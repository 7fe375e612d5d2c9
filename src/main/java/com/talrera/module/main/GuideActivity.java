/*
 * Onboarding screen that pages through four images in a ViewPager. A button on the last page leads
 * to the login screen or the home screen, depending on whether a stored account token exists.
 * initData chooses the image set from App.isFullScreenPhone before creating the adapter, so the
 * adapter receives the final array. The inner adapter inflates one page per position and removes
 * it again in destroyItem.
 */
package com.talrera.module.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;

/**
 * App使用指南
 */
public class GuideActivity extends BaseActivity {

    /**
     * Default image set; initData swaps in a second set of four for full-screen phones.
     */
    private int[] guideImages = new int[]{R.drawable.px, R.drawable.pz, R.drawable.q1, R.drawable.q3};

    /**
     * Filled in by GuideActivity_ViewBinding before initData uses it.
     */
    @BindView(R.id.att)
    ViewPager viewpager;

    private GuidePagerAdapter pagerAdapter;

    @Override
    protected int getContentView() {
        return R.layout.c0;
    }

    @Override
    protected void initData() {
        // Must run before the adapter is built, because the adapter keeps a reference to whichever
        // array it is given.
        if (App.isFullScreenPhone) {
            guideImages = new int[]{R.drawable.py, R.drawable.q0, R.drawable.q2, R.drawable.q4};
        }

        pagerAdapter = new GuidePagerAdapter(guideImages);

        viewpager.setAdapter(pagerAdapter);
    }

    private void enterApp() {
        final Intent intent;
        Account myAccount = App.myAccount;

        // Goes to login when the account, its data or its token is null; otherwise goes home.
        if (myAccount == null || myAccount.getData() == null || App.myAccount.getData().getToken() == null) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, HomeActivity.class);
            // Tells HomeActivity that it was opened from this flow.
            intent.putExtra("from_welcome_activity", true);

        }
        startActivity(intent);
        // Finishing removes the guide from the back stack, so Back does not return to it.
        finish();
    }

    private class GuidePagerAdapter extends PagerAdapter {

        private int[] imageIds;

        public GuidePagerAdapter(int[] imageIds) {
            this.imageIds = imageIds;
        }

        @Override
        public int getCount() {
            // A null array yields zero pages instead of throwing.
            return imageIds == null ? 0 : imageIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.kr, null);

            ImageView imageView = view.findViewById(R.id.s6);

            imageView.setBackgroundResource(imageIds[position]);

            TextView tvEnter = view.findViewById(R.id.ep);

            // The cast assumes the enter button sits directly inside a ConstraintLayout in the
            // page layout.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvEnter.getLayoutParams();

            if (App.isFullScreenPhone) {
                // The button sits 40 dp above the bottom on full-screen phones and 20 dp above it
                // otherwise.
                lp.bottomMargin = App.dip2px(40);
            } else {
                lp.bottomMargin = App.dip2px(20);
            }

            // Only the last page shows the button; with four images, that is position 3.
            if (position == imageIds.length - 1) {
                tvEnter.setVisibility(View.VISIBLE);
            } else {
                tvEnter.setVisibility(View.GONE);
            }

            tvEnter.setOnClickListener(this::onEnterClick);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its root view, so an identity check is enough.
            return view == object;
        }

        private void onEnterClick(View v) {
            enterApp();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
