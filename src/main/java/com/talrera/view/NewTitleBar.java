/*
 * Provides a title bar as a ViewGroup that measures and positions four children by hand: a left
 * text with a back icon, a centre block holding a title, a subtitle or a custom view, a right row
 * of action views, and a one-pixel divider at the bottom. Every constructor runs init, which sets
 * paddings and bar height, turns on the status-bar offset and builds the children with defaults,
 * including a left click that finishes the hosting Activity. Callers pass Action objects, and each
 * becomes an ImageView or TextView tagged with its Action. Clicks return through onClick to that
 * Action's performAction. onMeasure caches the width that onLayout later reads, and both push
 * content down by the status bar height.
 */
package com.talrera.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talrera.fastwawa.R;

import java.util.LinkedList;

@Deprecated
public class NewTitleBar extends ViewGroup implements View.OnClickListener {

    /**
     * Looks up a platform dimension resource by name. getIdentifier returns 0 when no such
     * resource exists, so the method yields 0 rather than failing.
     */
    private static int getDimensionByName(Resources resources, String name) {
        int identifier = resources.getIdentifier(name, "dimen", "android");
        return identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
    }

    /**
     * Read only when an action TextView is created, and only if nonzero. A value of 0 keeps the
     * TextView's default color, and a later change leaves actions already added as they are.
     */
    private int actionTextColor;
    private View customTitleView;
    private View dividerView;
    /**
     * Height of the bar content below the status bar. onMeasure uses it only when the parent does
     * not give an exact height.
     */
    private int barHeight;
    /**
     * Padding on both sides of each action view, and also part of the left text's leading padding.
     */
    private int horizontalPadding;
    private boolean immersive;
    private TextView leftText;
    private LinearLayout rightActions;
    private TextView subTitleText;
    /**
     * Padding at the bar's outer edges, applied to the left text and to the right action row.
     */
    private int sidePadding;
    private TextView titleText;
    /**
     * Cached by onMeasure and read by onLayout, so layout must follow a measure pass.
     */
    private int width;
    /**
     * Top offset for the left, centre and right children, and extra height added in onMeasure. It
     * is 0 when the bar is not immersive.
     */
    private int statusBarHeight;
    private LinearLayout centerLayout;

    /**
     * Supplies either an image or text for a right-hand action. createActionView builds a TextView
     * when getText is non-empty and otherwise an ImageView from getDrawable. performAction
     * receives the clicked view.
     */
    public interface Action {
        int getDrawable();

        String getText();

        void performAction(View view);
    }

    public static class ActionList extends LinkedList<Action> {

    }

    /**
     * An image-only action: getText returns null, so createActionView always builds an ImageView
     * for it.
     */
    public static abstract class ImageAction implements Action {
        private int drawableRes;

        public ImageAction(int drawableRes) {
            this.drawableRes = drawableRes;
        }

        @Override
        public int getDrawable() {
            return drawableRes;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /**
     * A text action whose getDrawable returns 0. An empty text would send it down the image path
     * with that 0 resource.
     */
    public static abstract class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return this.text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }

    public NewTitleBar(Context context) {
        super(context);
        init(context);
    }

    /**
     * Appends after the current last action, because the child count is the next free index.
     */
    public View addAction(Action action) {
        return addAction(action, this.rightActions.getChildCount());
    }

    /**
     * position goes to LinearLayout.addView, so it must lie between 0 and the current action
     * count. Each action fills the row's height and wraps its width.
     */
    public View addAction(Action action, int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        View actionView = createActionView(action);
        this.rightActions.addView(actionView, position, layoutParams);
        return actionView;
    }

    /**
     * Adds the actions in list order, each one appended after the previous.
     */
    public void addActions(ActionList actionList) {
        int size = actionList.size();
        for (int i = 0; i < size; i++) {
            addAction(actionList.get(i));
        }
    }

    /**
     * A null or empty text picks the image path. The Action is stored as the view's tag so that
     * onClick can dispatch to it, and so that getViewByAction and removeAction can find the view
     * again.
     */
    private View createActionView(Action action) {
        View actionView;
        if (TextUtils.isEmpty(action.getText())) {
            actionView = new ImageView(getContext());
            ((ImageView) actionView).setImageResource(action.getDrawable());
        } else {
            actionView = new TextView(getContext());
            ((TextView) actionView).setGravity(Gravity.CENTER);
            ((TextView) actionView).setText(action.getText());
            ((TextView) actionView).setTextSize(15.0f);
            if (this.actionTextColor != 0) {
                ((TextView) actionView).setTextColor(this.actionTextColor);
            }
        }
        actionView.setPadding(this.horizontalPadding, 0, this.horizontalPadding, 0);
        actionView.setTag(action);
        actionView.setOnClickListener(this);
        return actionView;
    }

    /**
     * Converts dp to pixels with the system display density and rounds to nearest by adding 0.5
     * before truncating. At density 3.0, 5 dp gives 15.5, which truncates to 15.
     */
    public static int dip2px(int dp) {
        return (int) ((((float) dp) * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Paddings are computed before createViews because createViews copies them into the children's
     * padding.
     */
    private void init(Context context) {
        if (this.immersive) {
            this.statusBarHeight = getStatusBarHeight();
        }
        this.horizontalPadding = dip2px(5);
        this.sidePadding = dip2px(8);
        this.barHeight = getResources().getDimensionPixelSize(R.dimen.bm);
        setFitsSystemWindows(true);
        // setImmersive(true) is what fills statusBarHeight here, so every bar starts offset below
        // the status bar until setImmersive(false) is called.
        setImmersive(true);
        createViews(context);
    }

    private void createViews(Context context) {
        this.leftText = new TextView(context);
        this.centerLayout = new LinearLayout(context);
        this.rightActions = new LinearLayout(context);
        this.dividerView = new View(context);
        LayoutParams dItemLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        this.leftText.setTextSize(15.0f);
        this.leftText.setSingleLine();
        this.leftText.setGravity(Gravity.CENTER_VERTICAL);
        // The outer edge gets both paddings, so the back icon sits farther from the screen edge
        // than from the title.
        this.leftText.setPadding(this.horizontalPadding + this.sidePadding, 0, this.sidePadding, 0);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#444444"));
        this.subTitleText = new TextView(context);
        this.subTitleText.setTextColor(Color.parseColor("#444444"));
        // Title and subtitle share centerLayout. setTitle changes its orientation to stack them or
        // place them side by side.
        centerLayout.addView(titleText);
        centerLayout.addView(this.subTitleText);
        centerLayout.setGravity(Gravity.CENTER);
        titleText.setTextSize(18.0f);
        titleText.setSingleLine();
        titleText.setGravity(Gravity.CENTER);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        this.subTitleText.setTextSize(12.0f);
        this.subTitleText.setSingleLine();
        this.subTitleText.setGravity(Gravity.CENTER);
        this.subTitleText.setEllipsize(TextUtils.TruncateAt.END);
        this.rightActions.setPadding(this.sidePadding, 0, this.sidePadding, 0);
        addView(this.leftText, dItemLayoutParams);
        addView(centerLayout);
        // The action row gets a fixed pixel height from the same dimension as the default
        // barHeight, so setHeight does not resize it.
        addView(this.rightActions,
                new LayoutParams(LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.bm)));
        // The divider is one pixel tall by default; setDividerHeight changes this height.
        addView(this.dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        // Defaults run last because they configure leftText, which must already exist.
        setDefaults();
    }

    /**
     * Works only when the view's context is an Activity. Otherwise the cast throws, the exception
     * is printed, and the click has no effect.
     */
    private void onLeftClick(View view) {
        try {
            ((Activity) getContext()).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDefaults() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sj));
        setLeftClickListener(v -> onLeftClick(v));
        setLeftImageResource(R.drawable.a2f);
    }

    /**
     * Reads the platform status_bar_height dimension from system resources, or 0 if it is absent.
     */
    public static int getStatusBarHeight() {
        return getDimensionByName(Resources.getSystem(), "status_bar_height");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The left text spans from below the status bar to the bottom of the bar, at its measured
        // width.
        this.leftText.layout(0, this.statusBarHeight, this.leftText.getMeasuredWidth(),
                getMeasuredHeight());
        // Right actions are pinned to the right edge and keep their measured height below the
        // status bar.
        this.rightActions.layout(this.width - this.rightActions.getMeasuredWidth(), this.statusBarHeight,
                this.width, this.rightActions.getMeasuredHeight() + this.statusBarHeight);
        // The centre is inset on both sides by the wider of the two side children, so the title
        // stays centred on the bar. With width 1080, left 120 and right 200, it runs from 200 to
        // 880.
        if (this.leftText.getMeasuredWidth() > this.rightActions.getMeasuredWidth()) {
            this.centerLayout.layout(this.leftText.getMeasuredWidth(), this.statusBarHeight,
                    this.width - this.leftText.getMeasuredWidth(), getMeasuredHeight());
        } else {
            this.centerLayout.layout(this.rightActions.getMeasuredWidth(), this.statusBarHeight,
                    this.width - this.rightActions.getMeasuredWidth(), getMeasuredHeight());
        }
        // The divider covers the last pixels of the bar, at its measured height.
        this.dividerView.layout(0, getMeasuredHeight() - this.dividerView.getMeasuredHeight(),
                getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height;
        // Without an exact height, the bar takes statusBarHeight plus barHeight (for example 63 +
        // 144 = 207), and children are measured against barHeight exactly. With an exact height,
        // the status bar height is added on top of the given size.
        if (mode != MeasureSpec.EXACTLY) {
            height = this.statusBarHeight + this.barHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.barHeight, MeasureSpec.EXACTLY);
        } else {
            height = this.statusBarHeight + MeasureSpec.getSize(heightMeasureSpec);
        }
        this.width = MeasureSpec.getSize(widthMeasureSpec);
        measureChild(this.leftText, widthMeasureSpec, heightMeasureSpec);
        measureChild(this.rightActions, widthMeasureSpec, heightMeasureSpec);
        // Centre width is the bar width minus twice the wider side child, matching the inset
        // onLayout uses. With width 1080 and a 200-pixel action row, that is 1080 - 400 = 680.
        if (this.leftText.getMeasuredWidth() > this.rightActions.getMeasuredWidth()) {
            this.centerLayout.measure(
                    MeasureSpec.makeMeasureSpec(this.width - (this.leftText.getMeasuredWidth() * 2),
                            MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            this.centerLayout.measure(
                    MeasureSpec.makeMeasureSpec(this.width - (this.rightActions.getMeasuredWidth() * 2),
                            MeasureSpec.EXACTLY), heightMeasureSpec);
        }
        measureChild(this.dividerView, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public void onClick(View view) {
        // Only views tagged with an Action dispatch; createActionView sets this listener on the
        // action views.
        Object tag = view.getTag();
        if (tag instanceof Action) {
            ((Action) tag).performAction(view);
        }
    }

    /**
     * Matches views whose tag equals the given Action, using the Action's own equals.
     */
    public void removeAction(Action action) {
        int childCount = this.rightActions.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.rightActions.getChildAt(i);
            if (child != null) {
                Object tag = child.getTag();
                if ((tag instanceof Action) && tag.equals(action)) {
                    this.rightActions.removeView(child);
                }
            }
        }
    }

    public void removeActionAt(int index) {
        this.rightActions.removeViewAt(index);
    }

    public void removeAllActions() {
        this.rightActions.removeAllViews();
    }

    public void setActionTextColor(int color) {
        this.actionTextColor = color;
    }

    public void setBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Covers clicks anywhere in the centre block, unless a child such as the title handles the
     * click itself.
     */
    public void setCenterClickListener(OnClickListener onClickListener) {
        this.centerLayout.setOnClickListener(onClickListener);
    }

    /**
     * A null view shows the plain title again and removes any custom view. A non-null view
     * replaces the previous custom view and hides the plain title, while the subtitle keeps its
     * own visibility.
     */
    public void setCustomTitle(View view) {
        if (view == null) {
            this.titleText.setVisibility(View.VISIBLE);
            if (this.customTitleView != null) {
                this.centerLayout.removeView(this.customTitleView);
            }
        } else {
            if (this.customTitleView != null) {
                this.centerLayout.removeView(this.customTitleView);
            }
            this.customTitleView = view;
            this.centerLayout.addView(this.customTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            this.titleText.setVisibility(View.GONE);
        }
    }

    public void setDivider(Drawable drawable) {
        this.dividerView.setBackgroundDrawable(drawable);
    }

    public void setDividerColor(int color) {
        this.dividerView.setBackgroundColor(color);
    }

    /**
     * Changes the divider's layout params in place; the new height applies at the next measure
     * pass.
     */
    public void setDividerHeight(int height) {
        this.dividerView.getLayoutParams().height = height;
    }

    /**
     * barHeight affects measurement only when the parent does not give an exact height.
     * requestLayout starts that new pass.
     */
    public void setHeight(int height) {
        this.barHeight = height;
        setMeasuredDimension(getMeasuredWidth(), this.statusBarHeight + this.barHeight);
        requestLayout();
    }

    /**
     * The status bar height is read once here and stays fixed until the next call.
     */
    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        if (immersive) {
            this.statusBarHeight = getStatusBarHeight();
        } else {
            this.statusBarHeight = 0;
        }
    }

    public void setLeftClickListener(OnClickListener onClickListener) {
        this.leftText.setOnClickListener(onClickListener);
    }

    /**
     * Places resId as the left compound drawable at its intrinsic size; 0 clears it.
     */
    public void setLeftImageResource(int resId) {
        this.leftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftText(CharSequence text) {
        this.leftText.setText(text);
    }

    public void setLeftText(int resId) {
        this.leftText.setText(resId);
    }

    public void setLeftTextColor(int color) {
        this.leftText.setTextColor(color);
    }

    public void setLeftTextSize(float size) {
        this.leftText.setTextSize(size);
    }

    public void setLeftVisible(boolean visible) {
        this.leftText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the title TextView gets this listener, unlike setCenterClickListener, which covers the
     * whole centre block.
     */
    public void setOnTitleClickListener(OnClickListener onClickListener) {
        this.titleText.setOnClickListener(onClickListener);
    }

    public void setSubTitleColor(int color) {
        this.subTitleText.setTextColor(color);
    }

    public void setSubTitleSize(float size) {
        this.subTitleText.setTextSize(size);
    }

    /**
     * The orientation is a LinearLayout constant: VERTICAL puts the subtitle below, HORIZONTAL
     * beside.
     */
    private void setTitleAndSubtitle(CharSequence title, CharSequence subtitle, int orientation) {
        this.centerLayout.setOrientation(orientation);
        this.titleText.setText(title);
        this.subTitleText.setText(subtitle);
        this.subTitleText.setVisibility(View.VISIBLE);
    }

    /**
     * The first newline splits into title above subtitle. Otherwise the first tab splits them side
     * by side, with the subtitle prefixed by two spaces. A separator at index 0 is not split. For
     * example, "Orders\n3 items" gives title "Orders" and subtitle "3 items". title must
     * not be null.
     */
    public void setTitle(CharSequence title) {
        int newlineIndex = title.toString().indexOf("\n");
        int tabIndex = title.toString().indexOf("\t");
        if (newlineIndex > 0) {
            setTitleAndSubtitle(title.subSequence(0, newlineIndex),
                    title.subSequence(newlineIndex + 1, title.length()), LinearLayout.VERTICAL);
        } else if (tabIndex > 0) {
            setTitleAndSubtitle(title.subSequence(0, tabIndex),
                    "  " + title.subSequence(tabIndex + 1, title.length()), LinearLayout.HORIZONTAL);
        } else {
            // Hiding the subtitle keeps text from an earlier split from staying visible.
            this.titleText.setText(title);
            this.subTitleText.setVisibility(View.GONE);
        }
    }

    public void setTitleBackground(int resId) {
        this.titleText.setBackgroundResource(resId);
    }

    public void setTitleColor(int color) {
        this.titleText.setTextColor(color);
    }

    public void setTitleSize(float size) {
        this.titleText.setTextSize(size);
    }

    /**
     * Resolves the string and runs it through the same newline and tab splitting.
     */
    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    public int getActionCount() {
        return this.rightActions.getChildCount();
    }

    /**
     * Searches the whole bar by tag, which createActionView set to the Action, and returns null if
     * no such view exists.
     */
    public View getViewByAction(Action action) {
        return findViewWithTag(action);
    }

    public NewTitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public NewTitleBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }
}
