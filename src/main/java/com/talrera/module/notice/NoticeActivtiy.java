/*
 * Lists the current user's stored notice messages, newest first, in a RecyclerView and routes taps
 * on a message to other screens according to its url. initData loads the messages from LitePal,
 * clears the launcher badge and installs an adapter whose convert fills each row, using
 * formatMessageTime for the time label. A tapped message is remembered in clickMessage. When a
 * screen started with request code 1 returns RESULT_OK with isFinish true, onActivityResult marks
 * that message clicked, saves it and redraws the list so its button becomes enabled.
 */
package com.talrera.module.notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.im.Message;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.util.APPUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.litepal.LitePal;

public class NoticeActivtiy extends BaseActivity {

    @BindView(R.id.a70)
    RecyclerView rvShowMessages;
    private RecyclerAdapter adapter;

    /**
     * Loaded once in initData and not reloaded when the user returns from another screen.
     */
    List<Message> messages;
    public static final int REQUEST_ID = 0;

    /**
     * Last message whose row was tapped, set even when it has no url. onActivityResult uses it to
     * know which message to mark as clicked and does nothing while it is null.
     */
    public Message clickMessage;

    @Override
    protected int getContentView() {
        return R.layout.mb;
    }

    /**
     * Formats a send time relative to today by dividing the millisecond gap between the two
     * calendar days by one day. The same day gives HH:mm, the previous day gives 昨天 followed by
     * HH:mm, and any other gap gives MM-dd HH:mm, whether it is two days, more, or a future day.
     * For example, a message sent yesterday at 21:05 yields 昨天21:05. If parsing fails, the empty
     * string is returned.
     */
    private String formatMessageTime(Date date) {
        String result = "";
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        DateFormat timeFormat = new SimpleDateFormat("HH:mm");
        DateFormat dateTimeFormat = new SimpleDateFormat("MM-dd HH:mm");

        String curStr = format.format(new Date(System.currentTimeMillis()));
        String sendMsgTime = format.format(date);
        try {
            // Parsing the yyyy/MM/dd strings back yields midnight of each day in the default time
            // zone, so the hour of sending does not affect dayDiff.
            Date curDate = format.parse(curStr);
            Date sendMsgDate = format.parse(sendMsgTime);
            long dayDiff = (curDate.getTime() - sendMsgDate.getTime()) / (60 * 60 * 24 * 1000l);
            if (dayDiff == 0) {
                result = timeFormat.format(date);
            } else if (dayDiff == 1) {
                result = timeFormat.format(date);
                result = "昨天" + result;
            } else if (dayDiff == 2) {
                result = dateTimeFormat.format(date);
            } else {
                result = dateTimeFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeActivtiy.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Opening the list clears the unread count shown on the launcher icon.
        ShortcutBadger.removeCount(this);
        // Only messages whose to field is the current uid plus "@mk" (as MyIMReceiverHandler stores
        // them) are shown, newest first by descending row id.
        messages = LitePal.where("to = ?", Account.curUid() + "@mk").order("id desc").find(Message.class);
        Log.e("Notify", messages.toString());
        rvShowMessages.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter<Message>(NoticeActivtiy.this, R.layout.mc) {

            // Used for the empty state, which shows the tb image and a fixed text in place of
            // rows.
            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                super.convertEmpty(holder);
                holder.setImageResource(R.id.kf, R.drawable.tb);
                holder.setText(R.id.afa, "还没有消息哦");
            }

            @Override
            protected void convert(BaseViewHolder holder, Message message) {
                boolean isClick = message.isClick;
                if (!TextUtils.isEmpty(message.body)) {
                    // Each #hh$^ marker in the body becomes a line break; an empty body skips
                    // setText for this row.
                    holder.setText(R.id.e2, message.body.replace("#hh$^", "\n"));
                }
                // The at field holds seconds as a decimal string. When it is empty, it is filled
                // from time (milliseconds) divided by 1000, or from the current second when time
                // is 0, and it stays set on the in-memory object. For example, time 90500 gives at
                // "90", which is shown as the moment 90000 ms. A non-numeric at makes
                // Long.parseLong throw.
                if (TextUtils.isEmpty(message.at)) {
                    if (message.time != 0) {
                        message.at = "" + message.time / 1000;
                    } else {
                        message.at = "" + (System.currentTimeMillis() / 1000);
                    }
                }
                holder.setText(R.id.time, formatMessageTime(new Date(Long.parseLong(message.at) * 1000)));

                // With no button text, views vg and eq are both hidden. Otherwise both are shown,
                // and eq is enabled with color cl only once the message is marked clicked, or
                // disabled with color gk before that.
                if (TextUtils.isEmpty(message.button)) {
                    holder.setVisible(R.id.vg, false);
                    holder.setVisible(R.id.eq, false);
                } else {
                    holder.setVisible(R.id.vg, true);
                    holder.setVisible(R.id.eq, true);
                    if (!isClick) {
                        holder.setEnabled(R.id.eq, false);
                        holder.setTextColor(R.id.eq, getResources().getColor(R.color.gk));
                    } else {
                        holder.setEnabled(R.id.eq, true);
                        holder.setTextColor(R.id.eq, getResources().getColor(R.color.cl));
                    }
                    holder.setText(R.id.eq, message.button);
                }
                holder.setText(R.id.title, message.subject);
                holder.setVisible(R.id.re, !TextUtils.isEmpty(message.picture));
                holder.setImageUrl(R.id.re, message.picture);
                // Taps on view wq record the message first and only then check its url.
                holder.setOnClickListener(R.id.wq, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickMessage = message;
                        if (TextUtils.isEmpty(message.url)) {
                            return;
                        }
                        if (message.url.startsWith("app://")) {
                            if (message.url.contains("editAddr")) {
                                // Passes the message's orderid and 1; onActivityResult acts only
                                // on request code 1 together with an isFinish extra of true.
                                CommitOrderActivity.launch(NoticeActivtiy.this, message.orderid, 1);
                            } else if (message.url.contains("myWallet")) {
                                Intent wallet = new Intent(NoticeActivtiy.this, BuyActivity.class);
                                startActivity(wallet);
                            } else if (message.url.contains("lookRank")) {
                                Intent rank = new Intent(NoticeActivtiy.this, HomeActivity.class);
                                // HomeActivity receives pos 1 here and pos 0 for jump_dollpage.
                                rank.putExtra("pos", 1);
                                startActivity(rank);
                            } else if (message.url.contains("mydolls")) {
                                MyDollActivity.start(NoticeActivtiy.this);
                            } else if (message.url.contains("doll_order")) {
                                Intent intent = new Intent(NoticeActivtiy.this, LogisticsActivity.class);
                                UserDollsEntity.Dolls doll = new UserDollsEntity.Dolls();
                                String url = message.url;
                                url = url.replaceAll("\"", "");
                                doll.sendId = "";
                                doll.sendCode = "";
                                doll.sendName = "";
                                Pattern sendId = Pattern.compile("sendid=([^&]*)");
                                Matcher sendIds = sendId.matcher(url);
                                if (sendIds.find()) {
                                    doll.sendId = sendIds.group(1);
                                }
                                Pattern sendCode = Pattern.compile("sendcode=([^&]*)");
                                Matcher sendCodes = sendCode.matcher(url);
                                if (sendCodes.find()) {
                                    doll.sendCode = sendCodes.group(1);
                                }
                                Pattern sendName = Pattern.compile("sendname=([^&]*)");
                                Matcher sendNames = sendName.matcher(url);
                                if (sendNames.find()) {
                                    doll.sendName = sendNames.group(1);
                                }

                                intent.putExtra("doll", doll);
                                startActivity(intent);
                            } else if (message.url.contains("jump_dollpage")) {
                                Intent intent = new Intent(NoticeActivtiy.this, HomeActivity.class);
                                intent.putExtra("pos", 0);
                                startActivity(intent);
                            } else if (message.url.contains("couponPage")) {    // 优惠券
                                Intent intent = new Intent(NoticeActivtiy.this, CouponActivity.class);
                                startActivity(intent);
                            } else if (message.url.contains("dollRoomPage")) {  // 跳转到娃娃页面
                                // Nothing opens when the url has no non-empty dollId value.
                                String id = APPUtils.getValueByName(message.url, "dollId");
                                if (!TextUtils.isEmpty(id)) {
                                    WaWaListActivity.start(NoticeActivtiy.this, id);
                                }
                            } else {    // 内部跳转
                                APPUtils.dealUrl(NoticeActivtiy.this, message.url);
                            }
                        } else {    //  外部跳转
                            WebViewActivity.toWebView(NoticeActivtiy.this, message.url);
                        }
                    }
                });
            }
        };
        rvShowMessages.setAdapter(adapter);
        adapter.setNewData(messages);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result counts only for request code 1, RESULT_OK and an isFinish extra of true; once
        // the first two checks pass, data must be non-null for getBooleanExtra to be called.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data.getBooleanExtra("isFinish", false)) {
            if (clickMessage != null) {
                clickMessage.isClick = true;
                // Saving writes isClick to LitePal so the enabled button persists when the list is
                // loaded again, and notifyDataSetChanged rebinds every row.
                clickMessage.save();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
