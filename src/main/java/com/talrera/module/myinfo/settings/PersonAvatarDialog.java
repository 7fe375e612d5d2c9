/*
 * Dialog that shows a horizontal list of preset avatars, marks the one flagged as selected, and on
 * save sends the chosen image URL to the server. The caller passes the list through newInstance.
 * onViewCreated builds the adapter over that list and preselects an item, item taps change the
 * adapter's selection, and the save button runs onClick, which requires a selection before calling
 * confirmAvatarChange. An unchanged avatar closes the dialog with no request. Otherwise the dialog
 * closes after the reply whatever the code, and only a positive code updates the shared
 * App.myAccount avatar and posts it on EventBus.
 */
package com.talrera.module.myinfo.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.others.PersonaAvatarInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PersonAvatarDialog extends CompatDialog {

    @BindView(R.id.a6m)
    RecyclerView      rvList;
    /**
     * Created in onViewCreated, which must have run before onClick or confirmAvatarChange use it.
     */
    private AvatarAdapter        avatarAdapter;
    /**
     * Set only by newInstance; the arguments Bundle carries nothing.
     */
    private List<PersonaAvatarInfo> avatarList;

    /**
     * 新建实例
     */
    public static PersonAvatarDialog newInstance(List<PersonaAvatarInfo> avatarList) {
        Bundle arg = new Bundle();
        PersonAvatarDialog fragment = new PersonAvatarDialog();
        fragment.setArguments(arg);
        fragment.avatarList = avatarList;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.f3;
    }

    @OnClick({R.id.ams})
    public void onClick() {
        // 判断选择的头像
        if (avatarAdapter.getSelectItems().size() == 0) {
            ToastUtil.show("请选择一种头像后保存!");
            return;
        } else {
            confirmAvatarChange();
        }
    }

    //===================================================================//
    //------------------------------ 初始化设置 ------------------------------//
    //===================================================================//

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title area, and style iu supplies the rest of its
        // look.
        setStyle(STYLE_NO_TITLE, R.style.iu);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The divider spacing below comes from APPUtils.getWidth.
        int dp = APPUtils.getWidth(App.mContext, 5.1f);
        int dp2 = APPUtils.getWidth(App.mContext, 2.6f);
        avatarAdapter = new AvatarAdapter(getContext(), R.layout.i5, avatarList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        LinearDivider divider = new LinearDivider(dp, dp2);
        rvList.addItemDecoration(divider);
        rvList.setAdapter(avatarAdapter);

        // Runs after setAdapter, so the preselection goes to the adapter that is now attached to
        // the list.
        selectCurrentAvatar();
    }

    /**
     * 选择当前的头像
     */
    private void selectCurrentAvatar() {
        // Only the first item whose isSelected is true is selected. A null or empty list selects
        // nothing.
        if (null != avatarList && !avatarList.isEmpty()) {
            for (PersonaAvatarInfo avatarInfo : avatarList) {
                if (avatarInfo.isSelected()) {
                    avatarAdapter.setSelectItem(avatarInfo);
                    break;
                }
            }
        }
    }

    /**
     * 确认更换头像
     */
    private void confirmAvatarChange() {
        // 如果头像没有改变，直接退出
        if (TextUtils.equals(App.myAccount.data.avatar, avatarAdapter.getSelectItem().imgUrl)) {
            dismissAllowingStateLoss();
            return;
        }
        getApi().changeUserValue("avatar", avatarAdapter.getSelectItem().imgUrl)
                .enqueue(new Tcallback<BaseEntity<String>>() {
                    @Override
                    public void onCallback(BaseEntity<String> baseEntity, int code) {
                        // The toast and the local update happen only for a positive code, while
                        // the dismiss below runs for any code.
                        if (code > 0) {
                            ToastUtil.show("更换头像成功");
                            // 更新本地头像并发送EventBus消息
                            App.myAccount.data.setAvatar(avatarAdapter.getSelectItem().imgUrl);
                            EventBus.getDefault().post(App.myAccount);
                        }
                        // dismissAllowingStateLoss is used because the reply can arrive after the
                        // host has saved its state, where a plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }
                }.acceptNullData(true));
    }

    //===================================================================//
    //------------------------------ 头像列表适配器 ------------------------------//
    //===================================================================//

    private class AvatarAdapter extends RecyclerAdapter<PersonaAvatarInfo> {

        public AvatarAdapter(Context _context, int _layoutId, List<PersonaAvatarInfo> avatarList) {
            super(_context, _layoutId, avatarList);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PersonaAvatarInfo item) {
            helper.setImageUrl(R.id.cv_avatar, item.imgUrl);
            // The check mark follows each item's isSelected flag, so rows must be redrawn after
            // any selection change.
            helper.setVisibleNotGone(R.id.tm, item.isSelected());
            helper.setOnItemClickListener(v -> onItemSelected(item, v));
        }

        private void onItemSelected(PersonaAvatarInfo item, View view) {
            // Tapping the item that is already selected does nothing.
            if (item.isSelected()) return;
            setSelectItem(item);
            // Every row is redrawn so that each mark shows the flags as they are after
            // setSelectItem.
            notifyDataSetChanged();
        }
    }
}
