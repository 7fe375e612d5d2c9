/*
 * Plays out a fling on a WheelView. Each run shifts its total scroll offset by a step taken from a
 * decaying velocity and posts 1000 to its handler. Once the velocity's magnitude is 20 or less, it
 * calls cancelFuture and posts 2000 instead. The velocity carries over between runs in
 * currentVelocity. On a wheel that does not loop, the offset is kept inside the item range.
 */
package com.talrera.WheelView.timer;

import com.talrera.bean.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    private final float initialVelocity;
    private final WheelView wheelView;
    /**
     * Integer.MAX_VALUE marks that run has not yet taken in the clamped initial velocity.
     */
    private float currentVelocity = Integer.MAX_VALUE;

    public InertiaTimerTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;

        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // first run: clamp the starting velocity to +/-2000
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(initialVelocity) > 2000F)
                currentVelocity = initialVelocity > 0.0F ? 2000F : -2000F;
            else
                currentVelocity = initialVelocity;
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // The step is the velocity divided by 100 and truncated: 2000 gives 20, and 150 gives 1.
        int i = (int) (currentVelocity / 100F);
        WheelView wheelView = this.wheelView;
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - i);
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top)
                top = wheelView.getTotalScrollY() + i;
            else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom)
                bottom = wheelView.getTotalScrollY() + i;

            // At either bound the offset is pinned and the velocity is set to plus or minus 40. It
            // decays to 20 in this same run, so the next run stops.
            if (wheelView.getTotalScrollY() <= top) {
                currentVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F)
            currentVelocity += 20F;
        else
            currentVelocity -= 20F;
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
