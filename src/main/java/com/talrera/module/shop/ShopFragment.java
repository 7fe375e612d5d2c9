/*
 * Fragment that only supplies its layout resource; initData adds nothing beyond what the layout
 * defines.
 */
package com.talrera.module.shop;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseFragment;

/**
 * 商城页面
 */
public class ShopFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.g9;
    }

    @Override
    protected void initData() {
        
    }
}
