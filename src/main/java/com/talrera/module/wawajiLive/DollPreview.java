/*
 * Shows a short animated preview of a room's doll as a fragment that removes itself afterwards.
 * onViewCreated sets the name, loads the cover with Glide, and waits for the title and image
 * layouts to build their slide-in animators. Each of these three events posts
 * conditionRunner.add(); its conditionRun shows both views, starts both animators and schedules
 * removal 3000 ms later. A failed image load skips the animation and only schedules the removal.
 * All delayed work goes through one Handler, which onDestroy clears.
 */
package com.talrera.module.wawajiLive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talrera.bean.others.EnterRoomInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatFragment;
import com.talrera.util.APPUtils;
import com.talrera.util.ConditionRunner;

public class DollPreview extends CompatFragment {

    @BindView(R.id.sn)
    ImageView ivPvDoll;
    @BindView(R.id.akw)
    TextView tvPvDoll;
    @BindView(R.id.ap6)
    View vBubble;

    Unbinder unbinder;
    ObjectAnimator titleAnimator;
    ObjectAnimator dollAnimator;

    private Handler handler = new Handler();
    /**
     * Built with 3, matching the three add() posts: the image becoming ready and the two layout
     * listeners. conditionRun uses titleAnimator and dollAnimator, which are assigned only in
     * those listeners, so it must not run before both listeners have fired.
     */
    private ConditionRunner conditionRunner = new ConditionRunner(3) {
        @Override
        public void conditionRun() {
            tvPvDoll.setAlpha(1f);
            ivPvDoll.setAlpha(1f);

            // start animation
            titleAnimator.start();
            dollAnimator.start();

            handler.postDelayed(this::dismissLater, 3000);
        }

        private void dismissLater() {
            dismissSelf();
        }
    };

    /**
     * Does nothing when the fragment is no longer attached to an activity. commitAllowingStateLoss
     * lets the removal go ahead even after state has been saved.
     */
    private void dismissSelf() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .remove(this)
                    .commitAllowingStateLoss();
        }
    }

    public DollPreview() {
    }

    public static DollPreview newInstance(EnterRoomInfo.RoomInfo info) {
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        DollPreview fragment = new DollPreview();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.h_, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops pending add() posts and 3000 ms dismissals so that none of them runs on a
        // destroyed fragment.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must hold a RoomInfo under "data", as newInstance puts it. Otherwise info
        // is null and the setText call below throws.
        EnterRoomInfo.RoomInfo info = (EnterRoomInfo.RoomInfo) getArguments().getSerializable("data");
        tvPvDoll.setText(info.name);

        Glide.with(getContext()).load(APPUtils.getImgUrl(info.dollCover))
                .into(new DrawableImageViewTarget(ivPvDoll) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure no add() is posted, so the preview never animates and is only
                        // removed after 3000 ms.
                        handler.postDelayed(this::dismissLater, 3000);
                    }

                    private void dismissLater() {
                        dismissSelf();
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        handler.post(conditionRunner.add());
                    }
                });

        tvPvDoll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed at once so that the animator is built from the first layout only.
                v.removeOnLayoutChangeListener(this);

                // Slides the title from the bottom edge of the fragment's view up to its laid-out
                // top.
                titleAnimator = ObjectAnimator.ofFloat(v, View.Y, getView().getBottom(), top);
                titleAnimator.setInterpolator(new DecelerateInterpolator());
                titleAnimator.setDuration(600);
                handler.postDelayed(conditionRunner.add(), 200);
            }
        });

        ivPvDoll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);

                // Drops the image from one image height above the origin down to its laid-out top.
                dollAnimator = ObjectAnimator.ofFloat(v, View.Y, -v.getHeight(), top);
                dollAnimator.setDuration(600);
                dollAnimator.setInterpolator(new DecelerateInterpolator());
                dollAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // After the drop, the bubble fades in over 500 ms while the doll wobbles.
                        ObjectAnimator bubbleAnim = ObjectAnimator.ofFloat(vBubble, View.ALPHA, 0f, 1f);
                        bubbleAnim.setInterpolator(new DecelerateInterpolator());
                        bubbleAnim.setDuration(500);
                        bubbleAnim.start();

                        // The rotation keyframes go 0, -13, 0, 13, 0 degrees. At 300 ms per cycle
                        // with a repeat count of 2, the wobble plays three times, 900 ms in all.
                        PropertyValuesHolder pvh = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                                Keyframe.ofFloat(0, 0), Keyframe.ofFloat(.25f, -13),
                                Keyframe.ofFloat(.5f, 0), Keyframe.ofFloat(.75f, 13),
                                Keyframe.ofFloat(1, 0));
                        ValueAnimator rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(ivPvDoll, pvh);
                        rotateAnimator.setDuration(300);
                        rotateAnimator.setRepeatCount(2);
                        rotateAnimator.setInterpolator(new LinearInterpolator());
                        rotateAnimator.start();
                    }
                });
                handler.postDelayed(conditionRunner.add(), 200);
            }
        });
    }
}
