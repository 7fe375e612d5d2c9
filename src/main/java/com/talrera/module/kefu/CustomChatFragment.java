/*
 * Customises the helpdesk chat screen. It themes the extension menu, bubbles and list buttons from
 * the Kefu styleable attributes, sends the "choose doll" action to a record picker, and supplies
 * chat rows for order and evaluation messages. chooseDoll starts DollsRecordActivity with request
 * code 1000, and onActivityResult hands the returned doll to the hosting KefuActivity, which sends
 * it as an order card. In onCreate the fragment registers itself as its own listener, and its
 * provider maps text messages whose extension type is order or evaluation to row type ids and to
 * ChatRowOrder or ChatRowEvaluation.
 */
package com.talrera.module.kefu;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRowEvaluation;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.customerService.bean.DollsRecordEntity;

public class CustomChatFragment extends ChatFragment implements ChatFragment.EaseChatFragmentListener {

    /**
     * Row type ids returned by the provider. Sent and received messages get separate ids, so rows
     * with different layouts are kept apart when the adapter reuses views.
     */
    public static final int MESSAGE_TYPE_SENT_ORDER = 3;
    public static final int MESSAGE_TYPE_RECV_ORDER = 4;
    public static final int MESSAGE_TYPE_SENT_EVAL = 5;
    public static final int MESSAGE_TYPE_RECV_EVAL = 6;


    @Override
    protected void chooseDoll() {
        super.chooseDoll();
        Intent i = new Intent(getContext(), DollsRecordActivity.class);
        // Passes the current user's id and a "from" value of 2 to the picker.
        i.putExtra("userid", App.myAccount.data.user_id);
        i.putExtra("from", 2);
        // Request code 1000 must match the check in onActivityResult.
        startActivityForResult(i, 1000);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Precondition: for RESULT_OK on request 1000, the picker returns an Intent that carries a
        // serializable "doll" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                DollsRecordEntity.PlayListBean doll = (DollsRecordEntity.PlayListBean) data.getSerializableExtra("doll");
                // A null doll is still passed on, and sendDollMessage then falls back to the doll
                // in the activity's launch bundle. If the host is not a KefuActivity, the pick is
                // dropped.
                if (getActivity() instanceof KefuActivity) {
                    ((KefuActivity) getActivity()).sendDollMessage(doll);
                }
            }
        }

    }

    /**
     * 自定义选中的顺序
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Authority the base fragment uses for FileProvider URIs. It must match the provider
        // authority declared for the app.
        FileProvideAuth = "com.talrera.fastwawa.fileprovider";
        // Indexes follow the order of the Kefu styleable array: 6, 2 and 0 are read here as the
        // image, camera and evaluation icons.
        TypedArray t = getContext().obtainStyledAttributes(R.style.fn, com.talrera.fastwawa.R.styleable.Kefu);
        Drawable itemImgDrawable = t.getDrawable(6);
        Drawable itemCameraDrawable = t.getDrawable(2);
        Drawable itemEvaDrawable = t.getDrawable(0);
        t.recycle();
        Drawable[] menuIcons = {itemImgDrawable, itemCameraDrawable, itemEvaDrawable};
        // Copies at most three icons into the base fragment's itemDddds array. A shorter array
        // keeps only the leading icons; for example, a length of 2 takes the image and camera
        // icons.
        System.arraycopy(menuIcons, 0, itemDddds, 0, Math.min(itemDddds.length, 3));
        // Registering itself routes avatar, bubble and extension-menu callbacks, and the custom
        // row provider lookup, to this fragment.
        setChatFragmentListener(this);
    }

    /**
     * 自定义气泡背景和菜单样式
     */
    @Override
    protected void onMessageListInit() {
        super.onMessageListInit();
        // Runs after super so that messageList and inputMenu are already set up. The TypedArray is
        // recycled at the end and must not be read after that.
        TypedArray t = getContext().obtainStyledAttributes(R.style.fn, com.talrera.fastwawa.R.styleable.Kefu);
        messageList.setMyBubbleBg(t.getDrawable(8));
        messageList.setOtherBuddleBg(t.getDrawable(7));
        inputMenu.getPrimaryMenu().setInputMenuButtonDrawable(t
                .getDrawable(1)
                , t.getDrawable(9));

        // getColor falls back to 0, which is fully transparent, when attribute 4 is not set.
        messageList.setListButtonStyle(t.getColor(4, 0)
                , t.getDrawable(3));
        messageList.setListMenuTextColor(t.getColorStateList(5));
        t.recycle();
    }

    @Override
    public void onAvatarClick(String userId) {
        // 头像的点击事件
    }

    @Override
    public boolean onMessageBubbleClick(Message message) {
        // 消息点击事件，返回true不执行自动逻辑
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(Message message) {
        // 消息长按事件

    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // 扩展按钮点击事件。true 不执行自动逻辑。
        return false;
    }

    @Override
    public CustomChatRowProvider onSetCustomChatRowProvider() {
        // 设置自定义chatrow，必须要与插入自定义消息搭配使用。
        return new DemoCustomChatRowProvider();
    }

    /**
     * 自定义内容布局的Provider
     */
    private final class DemoCustomChatRowProvider implements CustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            // Declares 11 custom row types to the adapter. The ids returned below are only 3 to 6.
            return 11;
        }

        @Override
        public int getCustomChatRowType(Message message) {
            if (message.getType() == Message.Type.TXT) {
                MessageHelper.ExtMsgType msgType = MessageHelper.getMessageExtType(message);
                // Extension types other than order and evaluation leave the switch and reach the
                // -1 below.
                switch (msgType) {
                    case OrderMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_ORDER : MESSAGE_TYPE_SENT_ORDER;
                    case EvaluationMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EVAL : MESSAGE_TYPE_SENT_EVAL;
                }
            }
            // -1 is returned for non-text messages and for other extension types. getCustomChatRow
            // returns null for the same cases, so both methods must keep matching conditions.
            return -1;
        }

        @Override
        public ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter) {
            if (message.getType() == Message.Type.TXT) {
                MessageHelper.ExtMsgType msgType = MessageHelper.getMessageExtType(message);
                switch (msgType) {
                    case OrderMsg:
                        return new ChatRowOrder(getActivity(), message, position, adapter);
                    case EvaluationMsg:
                        // EvaluateActivity reads the message back through a "msgId" extra, so
                        // whatever launches it must supply that id.
                        return new ChatRowEvaluation(getActivity(), message, position, adapter, EvaluateActivity.class);
                }
            }
            return null;
        }
    }
}
