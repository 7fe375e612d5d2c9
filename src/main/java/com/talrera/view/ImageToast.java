/*
 * Shows a toast with a custom layout carrying one or two counts, each prefixed with "x". The
 * private constructor inflates the layout, fills in the counts, centers the toast and shows it at
 * once. As a result, makeText returns a toast that is already visible, and show can display it
 * again.
 */
package com.talrera.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talrera.fastwawa.R;

public class ImageToast {

    private Toast toast;


    private ImageToast(Context context, CharSequence disCount, CharSequence disCount2, int duration) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View layout = inflate.inflate(R.layout.om, null);
        LinearLayout ll = layout.findViewById(R.id.xk);
        TextView tvCount = layout.findViewById(R.id.afi);
        tvCount.setText("x" + disCount);

        TextView tvCount2 = layout.findViewById(R.id.afq);
        // A null or empty second count hides its whole row.
        if (TextUtils.isEmpty(disCount2)) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
            tvCount2.setText("x" + disCount2);
        }
        toast = new Toast(context);
        toast.setDuration(duration);
        setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        show();
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        if(toast!=null)
            toast.setGravity(gravity, xOffset, yOffset);
    }

    public void show() {
        if(toast!=null)
            toast.show();
    }

    /**
     * Single-count form; the second row is always hidden.
     */
    public static ImageToast makeText(Context context, CharSequence disCount, int duration) {
        return new ImageToast(context, disCount, null, duration);
    }

    public static ImageToast makeText(Context context, CharSequence disCount, CharSequence disCount2, int duration) {
        return new ImageToast(context, disCount, disCount2, duration);
    }

}
