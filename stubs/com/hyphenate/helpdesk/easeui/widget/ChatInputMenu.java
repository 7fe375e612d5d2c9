// Stand-in for the Easemob help-desk UI kit (com.hyphenate.helpdesk.easeui, customised), which no registry serves.
// Working replacement: the input area: the input row and, below it, the extra menu of item buttons.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class ChatInputMenu extends LinearLayout {

    public interface ExtendMenuListener {
        void onExtendMenuItemClick(int itemId, View view);
    }

    private final ChatPrimaryMenu primaryMenu;
    private final LinearLayout extendMenu;

    public ChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        primaryMenu = new ChatPrimaryMenu(context);
        extendMenu = new LinearLayout(context);
        extendMenu.setOrientation(HORIZONTAL);
        extendMenu.setVisibility(GONE);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public void addExtendMenuItem(final int itemId, Drawable icon, final ExtendMenuListener listener) {
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        ImageButton button = new ImageButton(getContext());
        button.setImageDrawable(icon);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                extendMenu.setVisibility(GONE);
                if (listener != null) listener.onExtendMenuItemClick(itemId, v);
            }
        });
        extendMenu.addView(button, new LayoutParams(size, size));
    }

    public void toggleExtendMenu() {
        extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
