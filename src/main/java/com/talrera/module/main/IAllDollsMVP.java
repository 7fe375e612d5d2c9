package com.talrera.module.main;

import com.talrera.module.base.BasePresenter;

public interface IAllDollsMVP {

    /**
     * Both type arguments are Object, so this presenter binds no typed service or view.
     */
    abstract class Presenter extends BasePresenter<Object,Object>{

    }
}
