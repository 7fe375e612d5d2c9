// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves. Receives the device ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
