package com.talrera.module.base;

/**
 * Type of the view side of an MVP contract (module.*.I*MVP.View). Extending MvpMarker makes the
 * base activity/fragment build the model and presenter of every screen that implements it.
 */
public interface BaseView extends MvpMarker {
}
