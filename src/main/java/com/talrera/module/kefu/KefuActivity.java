/*
 * Hosts the customer-service chat. It exits if the feature is unsupported, then marks the app as
 * inside the conversation, builds visitor details from the signed-in account and adds
 * CustomChatFragment with the launch extras. On first creation it may send a doll or an order from
 * the launch bundle, then asks the helpdesk for the current session. With no session it adds the
 * enterprise welcome text, and on every path it then fetches a greeting from the app server.
 * Greetings are saved locally as received messages rather than sent, and only when KefuContext and
 * the last stored message allow it. MyContext.inKefuConversation is set in initData and cleared in
 * onDestroy.
 */
package com.talrera.module.kefu;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.ValueCallBack;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.talrera.bean.Data;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.appeal.SwitchInfo;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.customerService.bean.DollsRecordEntity;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.module.order.OrderListBean;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KefuActivity extends BaseActivity {

    @BindView(R.id.m9)
    FrameLayout frame;

    @BindView(R.id.pf)
    ImageButton ivBack;

    private CustomChatFragment chatFragment;
    private VisitorInfo visitorInfo;
    /**
     * Helpdesk IM number of the service account. Every outgoing message is sent to it, and it owns
     * the conversation that greetings are saved into.
     */
    private String serviceImNumber;

    @Override
    protected int getContentView() {
        return R.layout.bh;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.kp));
        setStatusBarWordColor(false);
        // Returning before inKefuConversation is set keeps the flag false when the feature is
        // unsupported.
        if (!APPUtils.supportKefu()) {
            finish();
            return;
        }
        MyContext.inKefuConversation = true;
        // Precondition: the extras bundle exists and carries "extra_service_im_number". The
        // visitor info is added to it before it becomes the fragment's arguments.
        Bundle bundle = getIntent().getExtras();
        visitorInfo = createVisitorInfo();
        serviceImNumber = bundle.getString("extra_service_im_number");
        bundle.putParcelable("extra_visitor_info", visitorInfo);
        // After recreation, the fragment is found under the "chatFragment" tag and the whole block
        // is skipped, so the doll or order message and the greetings are not sent again.
        chatFragment = (CustomChatFragment) getSupportFragmentManager().findFragmentByTag("chatFragment");
        if (chatFragment == null) {
            chatFragment = new CustomChatFragment();
            //传入参数
            chatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.m9, chatFragment, "chatFragment").commit();

            // Precondition: the launch intent carries "extra_bundle". When both are present, a
            // doll takes priority over an order.
            Bundle b = getIntent().getBundleExtra("extra_bundle");
            DollsRecordEntity.PlayListBean doll = (DollsRecordEntity.PlayListBean) b.getSerializable("doll");
            OrderListBean.Orderlist order = (OrderListBean.Orderlist) b.getSerializable("order");
            if (doll != null) {
                sendDollMessage(doll);
            } else if (order != null) {
                sendOrderMessage(order);
            }

            ChatClient.getInstance().chatManager().getCurrentSessionId(serviceImNumber, new ValueCallBack<String>() {

                @Override
                public void onSuccess(String sessionId) {
                    if (TextUtils.isEmpty(sessionId)) {
                        // 没有当前会话时获取企业欢迎语
                        ChatClient.getInstance().chatManager().getEnterpriseWelcome(new ValueCallBack<String>() {

                            @Override
                            public void onSuccess(String welcome) {
                                if (!TextUtils.isEmpty(welcome)) {
                                    // Html.fromHtml strips markup so the welcome shows as plain
                                    // text; for example, "<b>Hi</b>" becomes "Hi".
                                    welcome = Html.fromHtml(welcome).toString();
                                    sendGreetingMessage(welcome);
                                }
                                // The server greeting is requested even after a welcome was added,
                                // so both can be saved.
                                requestGreeting();
                            }

                            @Override
                            public void onError(int code, String error) {
                                requestGreeting();
                            }
                        });
                    } else {
                        requestGreeting();
                    }
                }

                @Override
                public void onError(int code, String error) {
                    requestGreeting();
                }
            });
        }
        ivBack.setOnClickListener(v -> goBack(v));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    public VisitorInfo createVisitorInfo() {

        Data data = App.myAccount.data;

        // Visitor slots carry app values: when switchInfo exists, qq holds its level, email its
        // roi, and companyName the formatted register time.
        VisitorInfo info = ContentFactory.createVisitorInfo(null);
        info.nickName(data.getNick())
                .name(data.getUser_id())
                .qq("")
                .description(getString(org.litepal.R.string.app_name)).phone(data.phone);
        SwitchInfo switchInfo = App.switchInfo;
        if (null != switchInfo) {
            info.qq(switchInfo.getLevel() + "");
            T.applyFormat("yyyy-MM-dd HH:mm");
            // register_time is multiplied by 1000L, which makes the product long; for example,
            // 1600000000 seconds becomes 1600000000000 ms.
            info.companyName(T.formatDate(App.myAccount.data.register_time * 1000L) + "");
            info.email("" + switchInfo.getRoi());
        }
        // A positive isvip value tags the visitor with a single "vip" label.
        if (data.getIsvip() > 0) {
            List<String> list = new ArrayList<>();
            list.add("vip");
            info.vip(list);
        }
        return info;
    }


    void sendDollMessage(DollsRecordEntity.PlayListBean doll) {

        // A null doll falls back to the doll in the launch bundle, as when CustomChatFragment
        // forwards a pick result without one.
        if (doll == null) {
            Bundle b = getIntent().getBundleExtra("extra_bundle");
            doll = (DollsRecordEntity.PlayListBean) b.getSerializable("doll");
        }
        if (doll == null) {
            return;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        OrderInfo order = ContentFactory.createOrderInfo(null);
        String icon = doll.getIcon();
        // A relative icon path gets the image host prefix, so "a/b.png" becomes LOADIMAGE_URL +
        // "a/b.png". Values starting with "http" stay as given.
        if (!icon.startsWith("http")) {
            icon = App.LOADIMAGE_URL + icon;
        }
        order.title(doll.getDollname()).orderTitle("机器编号:" + doll.getMachine_id())
                .desc(formatter.format(new Date(Long.parseLong(doll.getStart_time()) * 1000))).imageUrl(icon);

        Message message = Message.createTxtSendMessage("", serviceImNumber);
        // The order card and the visitor info travel as message content. ChatRowOrder reads the
        // order info back from the sent message.
        message.addContent(order);
        message.addContent(visitorInfo);
        ChatClient.getInstance().chatManager().sendMessage(message);
    }

    void sendOrderMessage(OrderListBean.Orderlist data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        String imgUrl = "" + App.LOADIMAGE_URL;
        String orderString = (data.getOrderType() == 0 ? "抓取" : "兑换") + "订单(%s)";
        String content = "订单号：" + data.getSubmitId() + "\n\n订单状态：" + UserDollsEntity.getStatusString(data.getStatus()) + "\n娃娃数量：" + data.getCount() + "\n";
        // The order goes out as a plain text body with lines for its submit id, status text and
        // doll count; for example, a count of 2 gives "娃娃数量：2".
        Message message = Message.createTxtSendMessage(content, serviceImNumber);
        message.addContent(visitorInfo);
        ChatClient.getInstance().chatManager().sendMessage(message);
    }

    private void sendGreetingMessage(String messageText) {
        // Greetings are built as messages received from the service number and are only stored
        // locally through saveMessage, not sent.
        Message message = Message.createReceiveMessage(Message.Type.TXT);
        // Text containing "choice" is treated as a menu: its ext.msgtype JSON goes into the
        // "msgtype" attribute and the body is left empty. Parse errors are ignored, which leaves
        // only the empty body.
        if (!isChoiceMessage(messageText)) {
            message.setBody(new EMTextMessageBody(messageText));
        } else {
            try {
                JSONObject jsonObject = new JSONObject(messageText);
                message.setAttribute(
                        "msgtype",
                        jsonObject.getJSONObject("ext").getJSONObject("msgtype")
                );
            } catch (Exception e) {
                //nothing
            }

            message.setBody(new EMTextMessageBody(""));
        }


        message.setFrom(serviceImNumber);
        message.setTo(App.myAccount.data.user_id);
        // The message is stamped with the current time, a SUCCESS status and a fresh random UUID
        // as its id.
        message.setMessageTime(System.currentTimeMillis());
        message.setStatus(Message.Status.SUCCESS);
        message.setMsgId(UUID.randomUUID().toString());

        Conversation conversation = ChatClient.getInstance().chatManager()
                .getConversation(serviceImNumber);
        // With no local conversation, the greeting is dropped.
        if (conversation != null) {
            // 检查最后一条消息：
            // 	如果是机器人的菜单消息，不显示欢迎语
            // 	如果是普通消息，由 KefuContext 判断是否显示欢迎语
            boolean isShow = true;
            List<Message> messages = conversation.getAllMessages();
            if (!messages.isEmpty()) {
                Message m = messages.get(messages.size() - 1);
                MessageHelper.ExtMsgType type = MessageHelper.getMessageExtType(m);
                // A robot menu as the last message suppresses the greeting, and a general message
                // also defers to KefuContext.canShowGreetingAfter. An empty conversation keeps
                // isShow true.
                isShow = !MessageHelper.ExtMsgType.RobotMenuMsg.equals(type);
                if (MessageHelper.ExtMsgType.GeneralMsg.equals(type)) {
                    isShow &= KefuContext.canShowGreetingAfter(m);
                }
            }
            // KefuContext.StaffClosed must also be true. Only then is the message saved and an
            // attached fragment told through onMessageSent.
            if (isShow && KefuContext.StaffClosed) {
                ChatClient.getInstance().chatManager().saveMessage(message);
                if (chatFragment != null && chatFragment.isAdded()) {
                    chatFragment.onMessageSent();
                }
            }
        }
    }

    private void requestGreeting() {
        // Asked through the app's server setting (App.retrofit). On failure the greeting is simply
        // skipped.
        DollService service = App.retrofit.create(DollService.class);
        service.reqGreeting("50849").enqueue(new Callback<GreetingBean>() {
            @Override
            public void onResponse(Call<GreetingBean> call, Response<GreetingBean> response) {
                // Only a non-empty greetingText is used, with its HTML stripped the same way as
                // the welcome.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getGreetingText())) {
                    String text = response.body().getGreetingText();
                    text = Html.fromHtml(text).toString();
                    sendGreetingMessage(text);
                }
            }

            @Override
            public void onFailure(Call<GreetingBean> call, Throwable t) {

            }
        });
    }

    private boolean isChoiceMessage(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Any occurrence counts, so plain text that merely mentions "choice" also takes the
            // menu path.
            return text.contains("choice");
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here so the app-wide flag shows that the chat screen is gone.
        MyContext.inKefuConversation = false;
    }
}
