package com.talrera.module.dolls.dollsorder;

/**
 * Presenter the order screens (CommitOrderActivity, CheckDollsActivity, LogisticsActivity,
 * ExpiredDollsActivity) are typed on; they call their Retrofit services themselves, so it adds
 * nothing to the contract's base.
 */
public class DollsOrderPresenter extends IDollsOrderMVP.Presenter {
}
