/*
 * A one-row overlay that shows a catch record (avatar, grade icon, nickname plus "获得", doll name)
 * and slides it across its own width. It starts fully transparent. A caller passes a record to
 * fillDataAndPlay, which fills the views and starts a four-second linear slide from one width to
 * the right to one width to the left. The row becomes opaque as the slide starts.
 */
package com.talrera.module.shop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.bean.shop.ShopLuckBagCatchRecordVo;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;

public class CatchLayout extends FrameLayout {

    @BindView(R.id.fv)
    CusImageView civAvatar;
    @BindView(R.id.am8)
    TextView     tvNick;
    @BindView(R.id.t3)
    ImageView        ivLevel;
    @BindView(R.id.aix)
    TextView     tvDollName;

    public CatchLayout(@NonNull Context context) {
        this(context, null);
    }

    public CatchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the child layout is inflated and hidden however the view is
     * created.
     */
    public CatchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        // The layout is inflated with attachToRoot false and bound before addView adds it, so the
        // fields point at views inside this layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.py, this, false);
        ButterKnife.bind(this, view);
        addView(view);
        hideView();
    }

    private void hideView() {
        setAlpha(0f);
    }

    private void showView() {
        setAlpha(1f);
    }

    private void playAnimation() {
        // Both ends use getWidth(). If this runs before layout, the width is 0, so the row appears
        // in place without moving. With a width of 300 px, it travels from 300 to -300.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(this, "translationX", getWidth(), -getWidth());
        // A null interpolator makes ObjectAnimator fall back to linear timing, so the speed is
        // constant.
        translationX.setInterpolator(null);
        translationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The row stays opaque after the end callback, since nothing resets the alpha
                // there.
                showView();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        translationX.setDuration(4000);

        translationX.start();
    }

    public void fillDataAndPlay(ShopLuckBagCatchRecordVo.FloatingGameRecordDtoVo vo) {

        ImageUtil.loadInto(getContext(), vo.avatar, civAvatar);
        ImageUtil.loadInto(getContext(), vo.gradeIcon, ivLevel);
        // Nicknames are capped at four characters, so "abcdef" becomes "abcd". The cut is written
        // back into vo, so the caller's record is changed too.
        if (vo.nick.length() > 4) {
            vo.nick = vo.nick.substring(0, 4);
        }
        tvNick.setText(vo.nick + " 获得");
        tvDollName.setText(vo.dollName);

        playAnimation();
    }

}
