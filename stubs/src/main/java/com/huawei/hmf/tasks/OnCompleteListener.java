// Stand-in for Huawei HMF tasks: listener of a finished task.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
