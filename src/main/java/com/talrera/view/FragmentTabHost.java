/*
 * Ties TabHost tab selection to fragments placed in a separate container of a FragmentManager.
 * setup(Context, FragmentManager, containerId) has to run before any addTab, since addTab and the
 * transactions use the context and manager it stores. addTab records a TabInfo per tag. The host
 * listens to its own tab changes, and doTabChanged builds one transaction that hides the previous
 * tab's fragment and adds or shows the new one. The attached flag holds transactions back until
 * the view is in a window, where onAttachedToWindow finds fragments the manager already holds by
 * tag and settles which one shows.
 */
package com.talrera.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * TabHost whose tab contents are fragments shown in a separate container (setup's containerId).
 * A fragment is created when its tab is first selected and then kept (hidden, not destroyed)
 * while other tabs show; a tab added with a null class shows no fragment. getCurrentFragment
 * gives the shown one.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final ArrayList<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    private TabInfo lastTab;
    /**
     * Set only between onAttachedToWindow and onDetachedFromWindow; tab changes run fragment
     * transactions only while it is true.
     */
    private boolean attached;

    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    static class DummyTabFactory implements TabContentFactory {
        private final Context context;

        DummyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            // TabHost needs a content view per tab; an empty View with zero minimum size takes no
            // room, since the fragments go to containerId.
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public FragmentTabHost(Context context) {
        super(context, null);
        init();
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Calls TabHost directly because the override below only stores the caller's listener;
        // this host must remain TabHost's listener so onTabChanged can switch fragments first.
        super.setOnTabChangedListener(this);
    }

    /**
     * Adds the TabWidget and tab content frame TabHost needs when the layout has none.
     */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            addView(ll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            ll.addView(tw, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0));

            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            // Zero size and zero weight: TabHost needs a tabcontent frame, but the fragments show
            // in containerId.
            ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));
        } else if (findViewById(android.R.id.tabcontent) == null) {
            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            addView(fl, new FrameLayout.LayoutParams(0, 0));
        }
    }

    @Override
    @Deprecated
    public void setup() {
        throw new IllegalStateException("Must call setup() that takes a Context and FragmentManager");
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        ensureHierarchy(context);
        // TabHost.setup looks up the tabs and tabcontent views by id, so ensureHierarchy must run
        // first.
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Android saves view state only for views with an id, so one is given when the layout set
        // none.
        if (getId() == View.NO_ID) {
            setId(android.R.id.tabhost);
        }
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        onTabChangeListener = l;
    }

    public void addTab(@NonNull TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new DummyTabFactory(context));
        String tag = tabSpec.getTag();
        TabInfo info = new TabInfo(tag, clss, args);
        if (attached) {
            // Once attached, the manager may already hold a fragment with this tag; it is reused
            // and hidden so it does not cover the current tab until its own tab is chosen.
            info.fragment = fragmentManager.findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.hide(info.fragment);
                ft.commitAllowingStateLoss();
            }
        }
        // Recorded before TabHost learns of the tab, so an onTabChanged fired from addTab(tabSpec)
        // already finds it.
        tabs.add(info);
        addTab(tabSpec);
    }

    /**
     * The fragment of the current tab, or null.
     */
    public Fragment getCurrentFragment() {
        return lastTab == null ? null : lastTab.fragment;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        for (TabInfo tab : tabs) {
            // A visible fragment of the current tab becomes lastTab, so doTabChanged sees no
            // change for it; visible fragments of other tabs are hidden in one shared transaction.
            tab.fragment = fragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isHidden()) {
                if (tab.tag.equals(currentTag)) {
                    lastTab = tab;
                } else {
                    if (ft == null) {
                        ft = fragmentManager.beginTransaction();
                    }
                    ft.hide(tab.fragment);
                }
            }
        }
        attached = true;
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While detached, tab changes still reach the listener but move no fragments; the next
        // onAttachedToWindow applies the current tab.
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (attached) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                ft.commitAllowingStateLoss();
                // The listener (HomeActivity) works on the new tab's fragment views at once.
                fragmentManager.executePendingTransactions();
            }
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction doTabChanged(String tabId, FragmentTransaction ft) {
        TabInfo newTab = null;
        // With duplicate tags the last match wins; an unknown tag or the tab already shown returns
        // ft untouched, possibly null, and the caller then commits nothing.
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        if (newTab == null || lastTab == newTab) {
            return ft;
        }
        if (ft == null) {
            ft = fragmentManager.beginTransaction();
        }
        if (lastTab != null && lastTab.fragment != null) {
            ft.hide(lastTab.fragment);
        }
        // A null class only hides the previous fragment; the tab still becomes lastTab, so
        // getCurrentFragment returns null.
        if (newTab.clss != null) {
            if (newTab.fragment == null) {
                // Added under the tab tag so findFragmentByTag can match it to its tab after
                // reattachment; later selections only show it. E.g. going from A to B the first
                // time hides A's fragment and adds B's; going back to A hides B's and shows A's.
                newTab.fragment = fragmentManager.getFragmentFactory()
                        .instantiate(context.getClassLoader(), newTab.clss.getName());
                newTab.fragment.setArguments(newTab.args);
                ft.add(containerId, newTab.fragment, newTab.tag);
            } else {
                ft.show(newTab.fragment);
            }
        }
        lastTab = newTab;
        return ft;
    }
}
