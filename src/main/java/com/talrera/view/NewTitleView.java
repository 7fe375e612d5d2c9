/*
 * Wraps a title layout inflated into this LinearLayout and exposes setters for its back button,
 * its title and its right button. The title is shown either as text or as an image, and the right
 * button either as an image or as text. initViews, run by every constructor, inflates the layout
 * and looks up the child views, and every other method relies on those fields. Each title or
 * right-button setter shows its own view and hides the other view of that pair, so callers switch
 * modes just by calling the matching setter.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;

public class NewTitleView extends LinearLayout {
    private RelativeLayout titleContainer;
    private ImageView backButton;

    private TextView titleText;

    private ImageView titleImage;
    private TextView rightTextButton;
    private ImageButton rightImageButton;

    public NewTitleView(Context context) {
        super(context);
        initViews();
    }

    public NewTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * ui初始化
     */
    private void initViews() {

        // Passing this as the root attaches the inflated views as children of this view, so the
        // findViewById calls below can reach them.
        LayoutInflater.from(App.mContext).inflate(R.layout.ma, this);
        titleContainer = (RelativeLayout) findViewById(R.id.a5f);
        backButton = (ImageView) findViewById(R.id.ej);
        titleText = (TextView) findViewById(R.id.anb);
        titleImage = (ImageView) findViewById(R.id.u4);
        rightTextButton = (TextView) findViewById(R.id.ah0);
        rightImageButton = (ImageButton) findViewById(R.id.em);
    }

    /**
     * Returns the image variant of the right button so callers can configure it directly;
     * setRightButtonImage is what makes it visible.
     */
    public ImageButton getRightEditOrSaveBtn() {
        return rightImageButton;
    }

    /**
     * Returns the text variant of the right button; setRightButtonText is what makes it visible.
     */
    public TextView getRightEditOrSaveTextView() {
        return rightTextButton;
    }

    /**
     * 设置返回按钮是否显示
     *
     * @param isShow true or false
     */
    public void setBackIsVisible(boolean isShow) {
        // Hiding uses GONE, so the back button also gives up its space in the layout.
        if (isShow) {
            backButton.setVisibility(VISIBLE);
        } else {
            backButton.setVisibility(GONE);
        }
    }

    /**
     * 设置返回按钮点击事件
     */
    public void setBackOnListener(View.OnClickListener onClickListener) {
        backButton.setOnClickListener(onClickListener);
    }

    /**
     * 设置返回按钮背景
     */
    public void setBtnBackBackGround(int drawId) {
        backButton.setBackgroundResource(drawId);
    }

    /**
     * 设置右侧按钮用作编辑按钮（图片）
     *
     * @param drawId id
     */
    public void setRightButtonImage(int drawId) {
        // The text button is hidden first so that only the image button remains on the right.
        rightTextButton.setVisibility(GONE);
        rightImageButton.setVisibility(VISIBLE);
        rightImageButton.setImageResource(drawId);
    }

    /**
     * 设置右侧按钮用作编辑按钮（文字）
     *
     * @param buttonText text
     */
    public void setRightButtonText(String buttonText) {
        // The image button is hidden so that only the text button remains on the right.
        rightImageButton.setVisibility(GONE);
        rightTextButton.setVisibility(VISIBLE);
        rightTextButton.setText(buttonText);
    }

    /**
     * 设置右侧图片按钮监听事件
     */
    public void setRightImageButtonOnClickListener(View.OnClickListener onClickListener) {
        rightImageButton.setOnClickListener(onClickListener);
    }

    /**
     * 设置右侧文本按钮字体颜色
     */
    public void setRightTextButtonColor(int color) {
        rightTextButton.setTextColor(color);
    }

    /**
     * 设置文本监听事件
     */
    public void setRightTextButtonOnClickListener(View.OnClickListener onClickListener) {
        rightTextButton.setOnClickListener(onClickListener);
    }

    /**
     * 设置标题背景
     */
    public void setTitleBackground(int drawId) {
        titleContainer.setBackgroundResource(drawId);
    }

    /**
     * 设置标题采用图片
     */
    public void setTitleImage(int drawId) {
        // Text and image titles are exclusive; setTitleText reverses this switch.
        titleText.setVisibility(GONE);
        titleImage.setVisibility(VISIBLE);
        titleImage.setImageResource(drawId);
    }

    /**
     * 设置标题采用文本
     */
    public void setTitleText(String textStr) {
        titleImage.setVisibility(GONE);
        titleText.setVisibility(VISIBLE);
        titleText.setText(textStr);
    }

    /**
     * 设置标题采用文本
     *
     * @param stringId 文字资源id
     */
    public void setTitleText(int stringId) {
        titleImage.setVisibility(GONE);
        titleText.setVisibility(VISIBLE);
        titleText.setText(stringId);
    }

    /**
     * 设置标题字体颜色
     */
    public void setTitleTextColor(int color) {
        titleText.setTextColor(color);
    }


}
