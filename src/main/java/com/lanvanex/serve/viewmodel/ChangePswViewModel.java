/*
 * Verifies the user's old password and logs the user out, each through its own LiveData.
 */
package com.lanvanex.serve.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lib.http.common.HttpResponse;

public class ChangePswViewModel extends BaseViewModel {

    public String old_passWord;
    public String passWord;
    public MutableLiveData<HttpResponse<String>> mChangePswResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mLogOutResponse = new MutableLiveData<>();

    public void UserLogOut() {
        RetrofitHelper.getApiService().UserLogOut()
                .observeForever(new DefaultObserver<>(this, mLogOutResponse));
    }

    /**
     * An empty passWord shows a toast and stops. Otherwise the call sends old_passWord to
     * VerifyPwd, and passWord itself is not part of this request.
     */
    public void changePsw() {
        if (TextUtils.isEmpty(passWord)) {
            toast("新密码不能为空！");
            return;
        }
        RetrofitHelper.getApiService().VerifyPwd(old_passWord)
                .observeForever(new DefaultObserver<>(this, mChangePswResponse));
    }
}
