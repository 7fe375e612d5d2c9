// Stand-in for the Easemob help-desk UI kit (com.hyphenate.helpdesk.easeui.ui.ChatFragment, customised), which no
// registry serves. Working replacement: the chat screen with the service number from the arguments
// ("extra_service_im_number"): the conversation's messages (custom rows from the listener's provider, text bubbles
// otherwise), an input row that sends text messages (carrying the visitor info from "extra_visitor_info") into the
// session, and an extra menu of the three item icons in itemDddds: picture (1), camera (2) and doll (3). A tapped
// item goes to the listener first; the doll item then calls chooseDoll(). The list follows every change of the
// conversation.
package com.hyphenate.helpdesk.easeui.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.widget.ChatInputMenu;
import com.hyphenate.helpdesk.easeui.widget.ChatPrimaryMenu;
import com.hyphenate.helpdesk.easeui.widget.MessageList;
import com.hyphenate.helpdesk.model.VisitorInfo;

public class ChatFragment extends Fragment {

    public static final int ITEM_PICTURE = 1;
    public static final int ITEM_TAKE_PICTURE = 2;
    public static final int ITEM_DOLL = 3;

    public interface EaseChatFragmentListener {
        void onAvatarClick(String username);

        boolean onMessageBubbleClick(Message message);

        void onMessageBubbleLongClick(Message message);

        boolean onExtendMenuItemClick(int itemId, View view);

        CustomChatRowProvider onSetCustomChatRowProvider();
    }

    /** Authority of the app's FileProvider, for photos taken in the chat. */
    protected String FileProvideAuth;
    /** Icons of the extra menu items: picture, camera, doll. */
    protected Drawable[] itemDddds = new Drawable[3];
    protected MessageList messageList;
    protected ChatInputMenu inputMenu;
    protected String toChatUsername;
    protected VisitorInfo visitorInfo;

    private EaseChatFragmentListener chatFragmentListener;

    private final ChatManager.MessageListener messageListener = new ChatManager.MessageListener() {
        @Override
        public void onMessagesChanged(String conversationId) {
            if (messageList != null && conversationId != null && conversationId.equals(toChatUsername)) {
                messageList.refreshSelectLast();
            }
        }
    };

    public void setChatFragmentListener(EaseChatFragmentListener listener) {
        this.chatFragmentListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            toChatUsername = args.getString(IntentBuilder.EXTRA_SERVICE_IM_NUMBER);
            visitorInfo = args.getParcelable(IntentBuilder.EXTRA_VISITOR_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new MessageList(getContext());
        inputMenu = new ChatInputMenu(getContext());
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomChatRowProvider provider = chatFragmentListener == null ? null : chatFragmentListener.onSetCustomChatRowProvider();
        onMessageListInit();
        messageList.init(toChatUsername, provider);
        inputMenu.getPrimaryMenu().setListener(new ChatPrimaryMenu.Listener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onToggleExtendMenu() {
                inputMenu.toggleExtendMenu();
            }
        });
        ChatInputMenu.ExtendMenuListener itemListener = new ChatInputMenu.ExtendMenuListener() {
            @Override
            public void onExtendMenuItemClick(int itemId, View v) {
                if (chatFragmentListener != null && chatFragmentListener.onExtendMenuItemClick(itemId, v)) {
                    return;
                }
                if (itemId == ITEM_DOLL) {
                    chooseDoll();
                }
            }
        };
        int[] ids = {ITEM_PICTURE, ITEM_TAKE_PICTURE, ITEM_DOLL};
        for (int i = 0; i < ids.length && i < itemDddds.length; i++) {
            inputMenu.addExtendMenuItem(ids[i], itemDddds[i], itemListener);
        }
        ChatClient.getInstance().chatManager().addMessageListener(messageListener);
        messageList.refreshSelectLast();
    }

    @Override
    public void onDestroyView() {
        ChatClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    /** Called once the list and the input menu exist, before the list is filled; subclasses style them here. */
    protected void onMessageListInit() {
    }

    /** The doll item of the extra menu; subclasses open their doll picker. */
    protected void chooseDoll() {
    }

    protected void sendTextMessage(String content) {
        Message message = Message.createTxtSendMessage(content, toChatUsername);
        if (visitorInfo != null) {
            message.addContent(visitorInfo);
        }
        ChatClient.getInstance().chatManager().sendMessage(message);
        onMessageSent();
    }

    /** Shows the latest messages (called after something was sent or saved into the conversation). */
    public void onMessageSent() {
        if (messageList != null) {
            messageList.refreshSelectLast();
        }
    }
}
