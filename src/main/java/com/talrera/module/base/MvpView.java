package com.talrera.module.base;

/**
 * Type of the view side of the newer MVP contracts (IMainMVP.View, IBuyCoinMVP.View, ...).
 * Extending MvpMarker makes the base activity/fragment build the model and presenter.
 */
public interface MvpView extends MvpMarker {
}
