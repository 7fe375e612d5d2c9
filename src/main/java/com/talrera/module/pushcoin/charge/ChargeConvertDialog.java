/*
 * Dialog with two swipeable tabs, a top-up page and a ticket conversion page, joined to a tab
 * strip. The opening arguments carry a flow id and a needed-ticket count, which are passed to the
 * conversion page. The dialog listens on the default EventBus from onCreate to onDestroy. It
 * closes itself when an Account event arrives or when a MsgEvent with code 2030 arrives, which
 * ConvertTicketFrag posts after a successful conversion.
 */
package com.talrera.module.pushcoin.charge;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatDialogA;

import de.greenrobot.event.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * remarks: 充值兑换弹框
 */
public class ChargeConvertDialog extends CompatDialogA {

    @BindView(R.id.o5)
    MagicIndicator indicator;
    @BindView(R.id.anc)
    ViewPager viewpager;

    /**
     * Stores flowId under "a" and needTickets under "b"; onViewCreated reads them back with
     * defaults of 0 and 1.
     */
    public static ChargeConvertDialog newInstance(long flowId, int needTickets) {
        Bundle args = new Bundle();
        args.putLong("a", flowId);
        args.putInt("b", needTickets);
        ChargeConvertDialog fragment = new ChargeConvertDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the event handlers active
        // for the whole fragment lifetime, even while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any Account delivered on the default bus closes the dialog, whatever its content.
     */
    public void onEventMainThread(Account account) {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing arguments fall back to a flow id of 0, which makes the conversion page skip its
        // lottery request, and to one needed ticket.
        long flowId = getArguments().getLong("a", 0);
        int needTickets = getArguments().getInt("b", 1);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Must match the pager adapter's count below, because the strip and the pager are
                // bound index for index.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Index 0 is the top-up title and index 1 the conversion title, matching the
                // pager's page order.
                simplePagerTitleView.setText(index == 0 ? "充值" : "兑换");
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources()
                        .getDimension(R.dimen.hl));
                simplePagerTitleView.setNormalColor(0xff323232);
                simplePagerTitleView.setSelectedColor(0xffff5c52);
                // Tapping a title moves the pager to the captured index.
                simplePagerTitleView.setOnClickListener(view -> selectPage(index, view));
                return simplePagerTitleView;
            }

            private void selectPage(int page, View titleView) {
                viewpager.setCurrentItem(page);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(0xffff6456);
                indicator.setMode(2);
                // The line is 2.5 dp tall, converted to pixels, and its width comes from a
                // dimension resource.
                indicator.setLineHeight(UIUtil.dip2px(context, 2.5));
                indicator.setLineWidth(context.getResources()
                        .getDimension(R.dimen.hp));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(final int position) {
                // FragmentPagerAdapter asks for a page only when the child fragment manager has no
                // fragment for that position yet.
                if (position == 0) return new ChargeWrapFrag();
                return ConvertTicketFrag.newInstance(flowId, needTickets);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Binding forwards pager scrolls and selections to the tab strip so the indicator line
        // follows swipes.
        ViewPagerHelper.bind(indicator, viewpager);
    }

    public void onEventMainThread(MsgEvent msgEvent) {
        // Code 2030 is the event ConvertTicketFrag posts after a successful conversion.
        if (msgEvent.what == 2030) {
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lz;
    }
}
