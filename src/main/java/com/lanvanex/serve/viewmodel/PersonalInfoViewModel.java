/*
 * Backs a personal-profile screen: the company list, adding, deleting and switching the current
 * company, logout, WXOut, checking and changing the real name, per-company profile edits, the
 * signature and the avatar. Each method starts one call on the API service from RetrofitHelper. It
 * passes its own public LiveData field to a DefaultObserver, so a screen reads each outcome from a
 * separate field. The three company actions take their target from the shared Code field rather
 * than a parameter, so Code must be set before they are called. Some calls send JSON bodies, the
 * avatar upload sends multipart parts, and the rest send nothing or plain string arguments.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.PsnCorpInfo;
import com.lanvanex.serve.model.PsnSign;
import com.lanvanex.serve.model.RegisteredCorp;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInfoViewModel extends BaseViewModel {

    //公司列表响应 101
    public MutableLiveData<HttpResponse<List<RegisteredCorp>>> mPerInfoResponse = new MutableLiveData<>();
    //添加公司响应 102
    public MutableLiveData<HttpResponse<List<RegisteredCorp>>> mPerInfoAddResponse = new MutableLiveData<>();
    //删除公司响应 103
    public MutableLiveData<HttpResponse<List<RegisteredCorp>>> mPerInfoDeleteResponse = new MutableLiveData<>();
    //切换公司响应 201
    public MutableLiveData<HttpResponse<Integer>> mPerInfoChangeResponse = new MutableLiveData<>();
    //退出登录 104
    public MutableLiveData<HttpResponse<String>> mLogOutResponse = new MutableLiveData<>();
    //取消绑定微信 105
    public MutableLiveData<HttpResponse<String>> mWXoutResponse = new MutableLiveData<>();

    //验证真实姓名 202
    public MutableLiveData<HttpResponse<String>> mVerifyNameResponse = new MutableLiveData<>();
    //修改真实姓名
    public MutableLiveData<HttpResponse<String>> mChangeNameResponse = new MutableLiveData<>();
    //修改个人信息 203
    public MutableLiveData<HttpResponse<String>> mChangeCorpInfoResponse = new MutableLiveData<>();
    //获取用户在此公司的信息 107
    public MutableLiveData<HttpResponse<PsnCorpInfo>> mGetCorpInfoResponse = new MutableLiveData<>();
    //预览电子签名
    public MutableLiveData<HttpResponse<PsnSign>> mPsnSignResponse = new MutableLiveData<>();
    //修改头像
   public MutableLiveData<HttpResponse<String>> mPsnHeadPhotoResponse = new MutableLiveData<>();
    //新建和修改电子签名
    public MutableLiveData<HttpResponse<String>> mIDCardResponse = new MutableLiveData<>();
    // 已经改成 修改个人职务信息
   public MutableLiveData<HttpResponse<String>> mIDCardBGResponse = new MutableLiveData<>();

    //获取公司列表
    public void getPersonalList() {
        // Only getPersonalList and getPsnSign pass the extra ViewActionType.LOADING_COMPLETE
        // argument; every other call in this class uses the two-argument DefaultObserver.
        RetrofitHelper
                .getApiService()
                .getPersonalList()
                .observeForever(new DefaultObserver<>(this,
                        mPerInfoResponse, ViewActionType.LOADING_COMPLETE));
    }

    //获取  签名使用这个
    public void getPsnSign() {
        RetrofitHelper
                .getApiService()
                .getPsnSign()
                .observeForever(new DefaultObserver<>(this,
                        mPsnSignResponse, ViewActionType.LOADING_COMPLETE));
    }

    //添加公司
    public void AddCompany() {
        // Code is turned into its decimal string at call time, so an unset Code sends "0" and Code
        // 57 sends "57".
        RetrofitHelper
                .getApiService()
                .InsertUserCopy(Code + "")
                .observeForever(new DefaultObserver<HttpResponse<List<RegisteredCorp>>>(this, mPerInfoAddResponse));
    }
    //删除公司
    public void DeleteCompany() {
        // Reads the same shared Code as AddCompany and ChangeCompany, so changing Code between
        // calls makes them act on different companies; the reply has the same list type as the add
        // reply.
        RetrofitHelper
                .getApiService()
                .DeleteCompany(Code + "")
                .observeForever(new DefaultObserver<HttpResponse<List<RegisteredCorp>>>(this, mPerInfoDeleteResponse));
    }
    //切换公司
    public void ChangeCompany() {
        // The reply carries an Integer, unlike the company-list replies of adding and deleting,
        // and it lands in its own field.
        RetrofitHelper
                .getApiService()
                .ChangeCompany(Code + "")
                .observeForever(new DefaultObserver<HttpResponse<Integer>>(this, mPerInfoChangeResponse));
    }
    //退出登录
    public void UserLogOut() {
        RetrofitHelper
                .getApiService()
                .UserLogOut()
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mLogOutResponse));
    }
    //取消绑定微信
    public void WXOut() {
        RetrofitHelper
                .getApiService()
                .getOutWX()
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mWXoutResponse));
    }
    //获取  新建电子签名
    public void getIDCard() {
        RetrofitHelper
                .getApiService()
                .getIDCard()
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mIDCardResponse));
    }
    //获取  修改电子签名
    public void getIDCardBG() {
        // No arguments are sent; the reply goes to mIDCardBGResponse, not to mIDCardResponse,
        // which getIDCard uses.
        RetrofitHelper
                .getApiService()
                .getIDCardBG()
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mIDCardBGResponse));
    }

    //验证真实姓名
    public void VerifyName() {
        // VerifyName and ChangeName report to separate fields, mVerifyNameResponse and
        // mChangeNameResponse.
        RetrofitHelper
                .getApiService()
                .VerifyName()
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mVerifyNameResponse));
    }

    //修改真实姓名
    public void ChangeName(String OldTrueName, String NewTrueName) {
        // The old and new names go to the API method as two separate arguments, not packed into a
        // JSON body.
        RetrofitHelper
                .getApiService()
                .ChangeName(OldTrueName, NewTrueName)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mChangeNameResponse));
    }

    //修改公司对应信息
   //修改个人信息
    public void ChangeCorpInfo(String email,String phoneNumber,String position,String department,String jobAddress) {
        // Each parameter becomes a JSON key of the same name, so position "manager" appears as
        // "position":"manager" beside the other four fields.
        Map map = new ArrayMap<String, Object>();
        map.put("phoneNumber", phoneNumber);
        map.put("email", email);
        map.put("position", position);
        map.put("department", department);
        map.put("jobAddress", jobAddress);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper
                .getApiService()
                .Update_CorpPersonMsg(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this,
                        mChangeCorpInfoResponse));
    }

    //获取用户在此公司的信息
    public void getCorpInfo() {
        // An empty map serializes to {}, so this request carries an empty JSON object rather than
        // no body at all.
        ArrayMap map = new ArrayMap<String, Object>();
        RequestBody body = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper
                .getApiService()
                .getPsnCorpInfo(body)
                .observeForever(new DefaultObserver<HttpResponse<PsnCorpInfo>>(this,
                        mGetCorpInfoResponse));
    }

    //修改头像
    public void Update_HeardPortrait(File file) {
        // With a null file the list stays empty, and the upload below is still sent with no parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (file != null) {
            RequestBody body = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
            // The part name is chosen by extension: "scan.pdf" is sent as "doc" and "face.jpg" as
            // "pic"; endsWith is case-sensitive, so "SCAN.PDF" goes as "pic".
            parts.add(file.getName().endsWith(".doc")
                    || file.getName().endsWith(".docx")
                    || file.getName().endsWith(".xls")
                    || file.getName().endsWith(".xlsx")
                    || file.getName().endsWith(".ppt")
                    || file.getName().endsWith(".pptx")
                    || file.getName().endsWith(".pdf")
                    ? MultipartBody.Part.createFormData("doc", file.getName(), body)
                    : MultipartBody.Part.createFormData("pic", file.getName(), body));
        }
        // The API method receives either zero parts or one part from this method.
        RetrofitHelper
                .getApiService()
                .Update_HeardPortrait( parts)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this,
                        mPsnHeadPhotoResponse));

    }

    /**
     * Code, declared below, feeds AddCompany, DeleteCompany and ChangeCompany as a string; both
     * fields are public ints that stay 0 until a screen assigns them.
     */
    public int position;//用来记录选择哪个
    //用来适配公司
    public int Code;

}
