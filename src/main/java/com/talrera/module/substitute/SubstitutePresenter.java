/*
 * Presenter for SubstituteActivity; both data requests are empty and load nothing.
 */
package com.talrera.module.substitute;

public class SubstitutePresenter extends ISubstituteMVP.Presenter {
    @Override
    public void getRecordData() {

    }

    @Override
    public void getPurchaseData() {

    }
}
