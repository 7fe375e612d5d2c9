/*
 * Shows short texts that rise from the bottom of this frame and vanish at the top. push takes a
 * TextView from a pool or inflates a new one, adds it, and then posts an animation of its Y
 * position. When the animation ends, the view is removed and returned to the pool for a later
 * push.
 */
package com.talrera.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrera.fastwawa.R;

import java.util.LinkedList;

public class NumberPopAnimView extends FrameLayout{

    private final int maxSize = 5;
    private LayoutInflater inflater;

    /**
     * Pool of idle item views. The constructor seeds it with one view, and it grows when several
     * pushes overlap.
     */
    LinkedList<TextView> recycled = new LinkedList<>();

    public NumberPopAnimView(@NonNull Context context) {
        this(context, null);
    }

    public NumberPopAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflater = LayoutInflater.from(context);
        recycled.add(createItemView());
    }

    private TextView createItemView(){
        // attachToRoot is false because push adds the view itself.
        return (TextView) inflater.inflate(R.layout.mx, this, false);
    }

    public void push(String text){
        TextView item = recycled.poll();
        if (item == null){
            item = createItemView();
        }
        item.setText(text);
        addView(item);
        final TextView poppedItem = item;
        // The animator is built in a posted runnable that runs after push returns, so getHeight is
        // read at that later point.
        post(new Runnable() {
            @Override
            public void run() {
                // Y moves linearly from the frame's height to 30% of it during the first 40% of
                // the 1200 ms, then to 0. With height 200, the view reaches 60 at 480 ms and 0 at
                // 1200 ms.
                Keyframe k1 = Keyframe.ofFloat(0, getHeight());
                Keyframe k2 = Keyframe.ofFloat(0.4f, getHeight() * 0.3f);
                Keyframe k3 = Keyframe.ofFloat(1f, 0);
                PropertyValuesHolder pvh = PropertyValuesHolder.ofKeyframe(View.Y, k1, k2, k3);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(poppedItem, pvh);
                animator.setDuration(1200);
                animator.setInterpolator(new LinearInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(poppedItem);
                        recycled.add(poppedItem);
                    }
                });
                animator.start();
            }
        });
    }

}
