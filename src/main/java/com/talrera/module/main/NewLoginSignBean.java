package com.talrera.module.main;

import java.io.Serializable;

/**
 * Reply of userController/loginsignnew (IMainMVP.MainService.fetchNewLoginSign), shown through
 * IMainMVP.MainView.showNewLoginSignInfo. No compiled caller reads its fields, so none are declared.
 */
public class NewLoginSignBean implements Serializable {
}
