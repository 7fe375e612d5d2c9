package com.talrera.module.main;

import java.io.Serializable;

/**
 * Reply of login/marketIcon (IMainMVP.MainService.fetchMarketIcon, IMainMVP.Model.getMarketIcon).
 * No caller reads its fields, so none are declared.
 */
public class MarketInfo implements Serializable {
}
