/*
 * Fragment that inflates its own layout and, once the view exists, places a BuyCoinXFragment
 * created with argument 0 into its child container a4m.
 */
package com.talrera.module.pushcoin.charge;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatFragment2;

/**
 * remarks: 充值包装 fragment
 */
public class ChargeWrapFrag extends CompatFragment2 {

    @Override
    protected int getLayoutId() {
        return R.layout.ly;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BuyCoinXFragment fragment = BuyCoinXFragment.newInstance(0);
        // Uses replace rather than add, so a recreated view swaps out any fragment already in that
        // container instead of stacking a second one. The commit runs asynchronously.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.a4m, fragment)
                .commit();
    }
}
