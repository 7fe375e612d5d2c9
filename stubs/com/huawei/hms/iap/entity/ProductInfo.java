// Stand-in for Huawei IAP (com.huawei.hms.iap), which no registry serves. One product: id and display price.
package com.huawei.hms.iap.entity;

public class ProductInfo {

    private String productId;
    private String price;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
