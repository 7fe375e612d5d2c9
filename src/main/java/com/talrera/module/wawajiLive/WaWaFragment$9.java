package com.talrera.module.wawajiLive;

import com.talrera.bean.BaseBean;
import com.talrera.module.base.BaseCallBack;
import com.talrera.util.ToastUtil;

class WaWaFragment$9 implements BaseCallBack<BaseBean> {

    WaWaFragment fragment;

    WaWaFragment$9(WaWaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBean bean, int code) {
        // Nothing shows when the result is null or the fragment view is gone. Code 200 shows the fixed
        // text; any other code shows the server's msg.
        if (bean != null && this.fragment.getView() != null) if (bean.code == 200) {
            ToastUtil.showToastOnCenter(this.fragment.getActivity(),
                    "\u64cd\u4f5c\u6210\u529f\uff0c\u6211\u4eec\u4f1a\u8c03\u6574\u4e0a\u65b0\u597d\u770b\u7684\u5a03\u5a03");
        }else {
            ToastUtil.showToastOnCenter(this.fragment.getActivity(), bean.msg);
        }
    }
}
