package com.talrera.view.dialog;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.NewComerRewardBean;
import com.talrera.net.Tcallback;
import com.talrera.util.image.ImageUtil;

/**
 * On success the reward image is loaded into dialog.iv_get_img. On code <= 0 the dialog is
 * dismissed.
 */
class NewPlayerGiftDialog$3 extends Tcallback<BaseEntity<NewComerRewardBean>> {
	NewPlayerGiftDialog dialog;

	@Override
	public void onCallback(BaseEntity<NewComerRewardBean> item, int code) {
		if (code > 0) {
			ImageUtil.loadImg(dialog.iv_get_img, item.data.rewardImage);
		} else {
			dialog.dismiss();
		}
	}
}
