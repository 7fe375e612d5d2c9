/*
 * Binds each room to a grid cell. convert picks the cell padding from the column, then posts
 * bindItem to run after layout. bindItem fills the machine text, a coloured status line, the cover
 * image, a status-dependent button, the child click targets and a trade-count label. A static
 * timestamp appended to every cover URL is renewed at most once a minute, so cover URLs stay the
 * same within that window and change after it.
 */
package com.talrera.module.wawaList;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class WaWaListAdapter extends BaseQuickAdapter<WaWaListInfo, BaseViewHolder> {

    /**
     * Static; holds the cover URL built by the most recent bind, so each bind overwrites it.
     */
    public static String preview;
    /**
     * Static and shared by every adapter instance; convert renews it once more than 60000 ms have
     * passed.
     */
    static long lastPreviewTime;
    private int reservation;
    private Context context;

    public WaWaListAdapter(Context c, int layout, @Nullable List<WaWaListInfo> data) {
        super(layout, data);
        context = c;
    }

    private void bindItem(RelativeLayout r, BaseViewHolder helper, WaWaListInfo item, int i) {
        int width = r.getWidth();
        int height = r.getHeight();
        TextView btn = helper.getView(R.id.aok);

        helper.setText(R.id.ae5, context.getString(R.string.uu, item.getMachineId()));

        int status = item.getStatus();
        String statusText = "";
        // Green is the default colour; only status 1 switches to red, and any status other than 0
        // or 1 leaves the status text empty.
        String statusCoclor = "#4FE713";
        switch (status) {
            case 0:
                statusText = context.getString(R.string.eu);
                break;
            case 1:
                statusText = context.getString(R.string.ev);
                statusCoclor = "#FF624D";
                break;
        }
        String str = context.getString(R.string.ux, statusText);
        SpannableString subString = new SpannableString(str);
        // Colours from just after the first ":" to the end; with no ":" indexOf gives -1, so the
        // whole string is coloured.
        subString.setSpan(new ForegroundColorSpan(Color.parseColor(statusCoclor)), str.indexOf(":") + 1, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.amn, subString);
        preview = item.getCover() + "?" + lastPreviewTime;
        ImageUtil.loadImg(((ImageView)helper.getView(R.id.o0)), item.getCover() + "?" + lastPreviewTime);

        // Status 0 and status 1 each get their own background and label; any other status clears
        // both.
        if (status == 0) {
            helper.setBackgroundRes(R.id.aok, R.drawable.oh);
            helper.setText(R.id.aok, context.getString(R.string.rt));
        } else if (status == 1) {
            helper.setBackgroundRes(R.id.aok, R.drawable.ok);
            helper.setText(R.id.aok, context.getString(R.string.ez));
        } else {
            helper.setBackgroundRes(R.id.aok, 0);
            helper.setText(R.id.aok, "");
        }
        // Registering these ids makes taps on them reach the activity's onItemChildClick.
        helper.addOnClickListener(R.id.vq)
                .addOnClickListener(R.id.aok);

        // The label is visible only when tradingNum is above 0.
        helper.setGone(R.id.akz,item.tradingNum>0);
        // Replaces "{x}" in the alias with the count, e.g. "{x} done" with 3 becomes "3 done".
        helper.setText(R.id.akz,String.format("%s",App.myAccount.data.switchData.clawGrabAlias).replace("{x}",""+item.tradingNum));
    }

    @Override
    protected void convert(BaseViewHolder helper, WaWaListInfo item) {
        if(System.currentTimeMillis() - lastPreviewTime > 60000) {
            lastPreviewTime = System.currentTimeMillis();
        }
        // The header takes layout position 0, so the first room gets i = 0. An even i is the left
        // column, with 6dp left and 3dp right padding; an odd i is mirrored.
        int i = helper.getLayoutPosition() - 1;
        RelativeLayout r = helper.getView(R.id.a57);
        if (i % 2 != 0) {
            r.setPadding(ALDisplayMetricsManager.dip2px(context, 3), ALDisplayMetricsManager.dip2px(context, 6), ALDisplayMetricsManager.dip2px(context, 6), 0);
        } else {
            r.setPadding(ALDisplayMetricsManager.dip2px(context, 6), ALDisplayMetricsManager.dip2px(context, 6), ALDisplayMetricsManager.dip2px(context, 3), 0);
        }
        // bindItem runs later on the UI thread, after pending layout, so r can report its measured
        // size; it binds the helper and item captured now.
        r.post(new Runnable() {
            @Override
            public void run() {
                bindItem(r, helper, item, i);
            }
        });
    }

    public void setIsReservation(int reservation) {
        this.reservation = reservation;
    }
}
