/*
 * Gives HmsHelper's verification hook a new VerifyImp on each request.
 */
package com.talrera.flavor;

import com.talrera.huawei.VerifyInterface;

public class VerifyFactoryImp implements VerifyInterface.Factory {
    @Override
    public VerifyInterface getVerifyInterface() {
        return new VerifyImp();
    }
}
