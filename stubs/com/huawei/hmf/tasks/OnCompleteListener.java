// Stand-in for Huawei HMS Core (com.huawei.hmf.tasks), which no registry serves.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
