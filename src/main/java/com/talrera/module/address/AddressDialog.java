/*
 * Shows a bottom-sheet style dialog for picking an address in up to four levels: province, city,
 * county and district (town). Tabs are on a MagicIndicator, with one RecyclerView page per level
 * in a ViewPager. The tree comes from AddressContext. Towns are fetched per county through
 * reqTownList. selectedRegions holds the chosen region at each level ordinal. levelRegions holds
 * the list shown at each level. A pre-filled address is expanded into the matching level lists
 * once the tree arrives. When the selection is complete, the chosen names and ids are posted on
 * EventBus as MsgEvent 1031 and the dialog closes.
 */
package com.talrera.module.address;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrera.bean.address.BaseRegion;
import com.talrera.bean.address.City;
import com.talrera.bean.address.County;
import com.talrera.bean.address.District;
import com.talrera.bean.address.Province;
import com.talrera.bean.address.TownEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsorder.AddressEntity;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.view.CommonPagerIndicator;
import com.talrera.view.KindTitleView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AddressDialog extends CompatDialog {


    @BindView(R.id.nr)
    MagicIndicator indicator;

    @BindView(R.id.aqn)
    ViewPager viewPager;

    @BindView(R.id.anb)
    TextView tvTitle;

    /**
     * Four, one per RegionLevel. It drives both the tab count and the page count.
     */
    private final int levelCount = RegionLevel.values().length;
    private MyPagerAdapter pagerAdapter;

    /**
     * The level the user is working on. It decides which tab title shows the placeholder, and it
     * is reset from the pager position on every item click.
     */
    private RegionLevel currentLevel = RegionLevel.PROVINCE;

    private List<BaseRegion> provinceList = new ArrayList<>();
    private List<BaseRegion> cityList = new ArrayList<>();
    private List<BaseRegion> countyList = new ArrayList<>();
    private List<BaseRegion> districtList = new ArrayList<>();

    /**
     * Maps each level to the backing list above. Pages and loadSubRegions read the lists through
     * this map, so they must stay the same list objects. The code clears and refills them rather
     * than replacing them.
     */
    private Map<RegionLevel, List<BaseRegion>> levelRegions;

    /**
     * Keyed by RegionLevel ordinal. Choosing at one level sets every deeper key's value to null
     * rather than removing it, so get returns null for those levels.
     */
    private SparseArray<BaseRegion> selectedRegions = new SparseArray<>();


    /**
     * A null addr leaves the arguments bundle empty, and the dialog opens with nothing selected.
     */
    public static AddressDialog newInstance(AddressEntity.DataBean.AddrsBean addr) {
        Bundle args = new Bundle();
        if (addr != null) {
            args.putSerializable("addr", addr);
        }
        AddressDialog fragment = new AddressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.da;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.iu);
        levelRegions = new HashMap<>();
        levelRegions.put(RegionLevel.PROVINCE, provinceList);
        levelRegions.put(RegionLevel.CITY, cityList);
        levelRegions.put(RegionLevel.COUNTY, countyList);
        levelRegions.put(RegionLevel.DISTRICT, districtList);

        Bundle args = getArguments();
        AddressEntity.DataBean.AddrsBean addr = (AddressEntity.DataBean.AddrsBean) args.getSerializable("addr");
        // A pre-filled address is taken only when its province name is set. All four levels are
        // then seeded, even where the deeper ids or names are null.
        if (addr != null && !TextUtils.isEmpty(addr.province)) {
            selectedRegions.put(RegionLevel.PROVINCE.ordinal(),
                    new Province(addr.provinceId, addr.province));

            selectedRegions.put(RegionLevel.CITY.ordinal(),
                    new City(addr.cityId, addr.city));

            selectedRegions.put(RegionLevel.COUNTY.ordinal(),
                    new County(addr.areaId, addr.area));

            selectedRegions.put(RegionLevel.DISTRICT.ordinal(),
                    new District(addr.townId, addr.town));

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(v -> dismiss());
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return levelCount;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.gx));
                indicator.setMode(2);
                indicator.setDrawableHeight(App.dip2px(5.0F));
                indicator.setDrawableWidth(App.dip2px(14.0F));
                indicator.setYOffset(getResources().getDimensionPixelSize(R.dimen.sl));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView titleView = new KindTitleView(context, R.layout.cj, index);
                // Tab text is the selected region's name. An unselected tab shows the placeholder
                // when it is the current level, and otherwise stays blank.
                BaseRegion region = selectedRegions.get(index);
                String text;
                if (region == null) {
                    if (currentLevel.ordinal() == index) {
                        text = "请选择";
                    } else {
                        text = "";
                    }
                } else {
                    text = region.getRegionName();
                }
                titleView.getTextView().setText(text);
                titleView.setUseBold(true);
                if (App.isFullScreenPhone) {
                    titleView.setNormalSize(context.getResources().getDimension(R.dimen.qf));
                    titleView.setSelectedSize(context.getResources().getDimension(R.dimen.qr));
                } else {
                    titleView.setNormalSize(context.getResources().getDimension(R.dimen.pt));
                    titleView.setSelectedSize(context.getResources().getDimension(R.dimen.q4));
                }
                titleView.setNormalColor(0xff9b9b9b);
                titleView.setSelectedColor(0xff2c2c2c);
                String finalText = text;
                titleView.setOnClickListener(v -> onTitleClicked(finalText, index, v));
                return titleView;
            }

            private void onTitleClicked(String text, int index, View v) {
                // Blank tabs can't be opened, so the user can't jump past the first unselected
                // level.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                viewPager.setCurrentItem(index);
                currentLevel = RegionLevel.values()[index];
            }
        });
        indicator.setNavigator(navigator);
        pagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        ViewPagerHelper.bind(indicator, viewPager);
        // Only the first non-empty delivery is used, because provinceList is filled just once. The
        // loadSubRegions calls must run from province down. Each fills the next level's list from
        // the region chosen at its own level, which the following call then searches.
        AddressContext.observeAddress(this, new Observer<List<Province>>() {
            @Override
            public void onChanged(List<Province> addrs) {
                if (provinceList.isEmpty()) {
                    provinceList.addAll(addrs);
                    loadSubRegions(RegionLevel.PROVINCE);
                    loadSubRegions(RegionLevel.CITY);
                    loadSubRegions(RegionLevel.COUNTY);
                    loadSubRegions(RegionLevel.DISTRICT);
                    for (RegionLevel level : RegionLevel.values()) {
                        // Pages may not exist yet. updateRegionPage skips missing pages, and
                        // instantiateItem later builds them from the same lists.
                        pagerAdapter.updateRegionPage(levelRegions.get(level), null, level.ordinal());
                    }
                }
            }
        });
    }

    private void clearSelection(List<? extends BaseRegion> regions) {
        for (BaseRegion region : regions) {
            region.setSelected(false);
        }
    }

    /**
     * isForced is true when the user has just picked this county. Only then does an empty town
     * list submit the address at once. The preload from loadSubRegions passes false.
     */
    private void loadTowns(County region, boolean isForced) {


        getApi().reqTownList(region.getId()).enqueue(new Tcallback<BaseEntity<TownEntity>>(this) {
            @Override
            public void onCallback(BaseEntity<TownEntity> response, int code) {
                // Failed requests and a null list are ignored, and the district page stays as it
                // was.
                if (code > 0) {
                    List<District> towns = response.data.list;
                    if (towns != null) {
                        BaseRegion selectedCounty = selectedRegions.get(RegionLevel.COUNTY.ordinal());
                        if (towns.isEmpty()) {
                            // The county must still be the selected one. If the user picked
                            // another county while the request was pending, a late reply must not
                            // submit the old choice.
                            if (isForced && selectedCounty != null && region.getId().equals(selectedCounty.getId())) {
                                submitSelection();
                            }
                        } else {
                            int townIndex = 0;
                            if (region.getTownDtoList() == null) {
                                region.setTownDtoList(new ArrayList<>());
                            }
                            List<District> townDtoList = region.getTownDtoList();
                            townDtoList.clear();
                            for (District town : towns) {
                                District item = new District();
                                item.setTownName(town.getTownName());
                                // Town ids are replaced by their position in the reply as strings.
                                // For example, three towns get the ids 0, 1 and 2. The server's
                                // ids aren't kept.
                                item.setId(String.valueOf(townIndex++));
                                townDtoList.add(item);
                            }
                            // The district list and page are only refreshed for the county that is
                            // still selected, so an old reply can't overwrite a newer page.
                            if (selectedCounty != null && region.getId().equals(selectedCounty.getId())) {
                                districtList.clear();
                                districtList.addAll(townDtoList);
                                pagerAdapter.updateRegionPage((List) region.getSubRegion(), region, RegionLevel.DISTRICT.ordinal());
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Province must be selected here; city, county and district are optional.
     */
    private void submitSelection() {
        // A null province here throws. The click flow always stores a province before reaching
        // this method.
        AddressEntity.DataBean.AddrsBean addr = new AddressEntity.DataBean.AddrsBean();
        BaseRegion proRegion = selectedRegions.get(RegionLevel.PROVINCE.ordinal());
        BaseRegion cityRegion = selectedRegions.get(RegionLevel.CITY.ordinal());
        BaseRegion countyRegion = selectedRegions.get(RegionLevel.COUNTY.ordinal());
        BaseRegion districtRegion = selectedRegions.get(RegionLevel.DISTRICT.ordinal());
        addr.province = proRegion.getRegionName();
        addr.provinceId = proRegion.getId();
        if (cityRegion != null) {
            addr.city = cityRegion.getRegionName();
            addr.cityId = cityRegion.getId();
        }
        if (countyRegion != null) {
            addr.area = countyRegion.getRegionName();
            addr.areaId = countyRegion.getId();
        }
        if (districtRegion != null) {
            addr.town = districtRegion.getRegionName();
            addr.townId = districtRegion.getId();
        }

        // Subscribers of event 1031 receive the built address bean. Levels that were not chosen
        // are left unset on it.
        EventBus.getDefault().post(MsgEvent.obtain(1031, addr));
        // The state-loss variant lets the dialog close from a network callback after its state may
        // have been saved.
        dismissAllowingStateLoss();
    }

    enum RegionLevel {
        PROVINCE,
        CITY,
        COUNTY,
        DISTRICT,
    }

    private class MyPagerAdapter extends PagerAdapter {

        /**
         * Pages are built once per position and cached. They are reused after destroyItem instead
         * of being rebuilt.
         */
        SparseArray<RecyclerView> pageViews = new SparseArray<>();

        void updateRegionPage(List<BaseRegion> sub, BaseRegion parent, int pos) {
            // Selection flags on the new list are cleared first, so only the entry matching the
            // selection at this level is marked.
            clearSelection(sub);
            RecyclerView view = pageViews.get(pos);
            // A page that hasn't been built yet is skipped. instantiateItem later marks its
            // selection by name only.
            if(view == null){
                return;
            }
            BaseRegion parentSelect = selectedRegions.get(pos);
            final String selectedId = parentSelect != null ? parentSelect.getId() : null;
            final String selectedName = parentSelect != null ? parentSelect.getRegionName() : null;
            RegionAdapter adapter = ((RegionAdapter) view.getAdapter());
            adapter.setNewData(sub);
            for (BaseRegion item : adapter.getData()) {
                // Matching is by id. When the stored selection has no id, as can happen with a
                // pre-filled address, the name is matched instead.
                if (item.getId().equals(selectedId)
                        || ((selectedId == null) && item.getRegionName().equals(selectedName))) {
                    adapter.setSelectItem(item);
                }
            }
        }

        @Override
        public int getCount() {
            return levelCount;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView view = pageViews.get(position);
            if (view == null) {
                Context context = container.getContext();
                view = new RecyclerView(context);
                view.setLayoutManager(new LinearLayoutManager(context));
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                RegionAdapter adapter = new RegionAdapter(context);
                List<BaseRegion> regions = levelRegions.get(RegionLevel.values()[position]);
                adapter.addData(regions);

                BaseRegion parent = selectedRegions.get(position);
                for (BaseRegion item : adapter.getData()) {
                    // Only the first entry with the selected name is marked.
                    if (parent != null && item.getRegionName().equals(parent.getRegionName())) {
                        adapter.setSelectItem(item);
                        break;
                    }
                }
                view.setAdapter(adapter);
                pageViews.put(position, view);
            }

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private void loadSubRegions(RegionLevel level) {
        // Finds the selected region at this level in its list, then copies that region's children
        // into the next level's list. The children are appended, so callers rely on the next list
        // being empty.
        BaseRegion region = selectedRegions.get(level.ordinal());
        List<BaseRegion> baseRegions = levelRegions.get(level);
        if (region != null) {
            String selectedId = region.getId();
            String selectedName = region.getRegionName();
            for (BaseRegion other : baseRegions) {
                if (other.getId().equals(selectedId)
                        || (selectedId == null && other.getRegionName().equals(selectedName))) {
                    if(selectedId == null){
                        // A name-only selection takes the id of the matching list entry, so later
                        // id matches work.
                        region.setId(other.getId());
                    }
                    List<? extends BaseRegion> subRegion = other.getSubRegion();
                    // A county without a loaded town list starts an async town fetch, and the
                    // district list stays empty until the reply arrives.
                    if (subRegion == null){
                        if(other instanceof County){
                            loadTowns((County) other,false);
                        }
                        return;
                    }
                    levelRegions.get(RegionLevel.values()[level.ordinal() + 1]).addAll(subRegion);
                }
            }
        }
    }

    private class RegionAdapter extends RecyclerAdapter<BaseRegion> {

        public RegionAdapter(Context context) {
            super(context, R.layout.jv);
        }

        @Override
        protected void convert(BaseViewHolder holder, BaseRegion entity) {
            holder.setText(R.id.adm, entity.getRegionName());
            holder.setActivated(R.id.adm, entity.isSelected());
            holder.setOnItemClickListener(view -> onRegionClicked(entity, view));
        }

        private void onRegionClicked(BaseRegion region, View view) {
            // Clicks within 300 ms of the last one are dropped, so a double tap can't skip a
            // level.
            if (NoFastClickUtils.isFastClickNoDelay(300)) {
                return;
            }
            currentLevel = RegionLevel.values()[viewPager.getCurrentItem()];
            LogUtil.d("CKKK " + currentLevel.name() + "  " + region);
            setSelectItem(region);
            selectedRegions.put(currentLevel.ordinal(), region);
            // Selections deeper than the clicked level are cleared, because they belonged to the
            // old parent.
            for (int i = 0; i < selectedRegions.size(); i++) {
                if (selectedRegions.keyAt(i) > currentLevel.ordinal()) {
                    selectedRegions.setValueAt(i, null);
                }
            }
            notifyDataSetChanged();
            boolean submit = false;
            // A click at the district level finishes the choice.
            if (currentLevel == RegionLevel.DISTRICT) {
                submit = true;
            }
            if (submit) {
                submitSelection();
                return;
            }
            int nextOrdinal = currentLevel.ordinal() + 1;
            currentLevel = RegionLevel.values()[nextOrdinal];
            indicator.getNavigator().notifyDataSetChanged();
            List<? extends BaseRegion> sub = region.getSubRegion();
            // A region with no children ends the choice, unless the next level is the district.
            // For example, a city with no counties submits only the province and city. A county
            // with no cached towns fetches them with isForced true instead.
            if (APPUtils.isListEmpty(sub)) {
                if (currentLevel != RegionLevel.DISTRICT) {
                    submitSelection();
                    return;
                }
                loadTowns((County) region, true);
            }
            // While towns load, the district page gets an empty list. loadTowns fills it when the
            // reply arrives.
            List<BaseRegion> dataSet = sub != null ? new ArrayList<BaseRegion>(sub) : new ArrayList<>();
            pagerAdapter.updateRegionPage(dataSet, region, nextOrdinal);
            viewPager.setCurrentItem(Math.min(levelCount, nextOrdinal));
        }
    }


}
