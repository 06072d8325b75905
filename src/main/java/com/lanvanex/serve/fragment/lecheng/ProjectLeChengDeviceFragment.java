/*
 * Shows a project's camera channels in a two-column grid and lets the user open a live preview or
 * change a channel's binding to the project. onCreate configures the shared Business client and
 * reads the project id. initData logs in as admin, stores the returned token, then fetches the
 * channel list, which is filtered and ordered by a fixed code list before being handed to the
 * adapter. Only after the adapter holds that list are the project's camera records requested; each
 * reply rewrites binding states and moves matched channels to the front. Bind and unbind clicks go
 * through the view model, and their replies trigger a fresh fetch of the records.
 */
package com.lanvanex.serve.fragment.lecheng;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvanex.serve.adapter.ProjectLeChengChannelAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentProjectLechengDeviceBinding;
import com.lanvanex.serve.model.CameraDeviceInfo;
import com.lanvanex.serve.viewmodel.ProjectLeChengDeviceViewModel;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;
import com.lib.http.common.HttpResponse;
import com.lib.lecheng.business.Business;
import com.lib.lecheng.business.entity.ChannelInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProjectLeChengDeviceFragment  extends BindMainFragment<FragmentProjectLechengDeviceBinding, ProjectLeChengDeviceViewModel>{

    /**
     * Sets the display order for channels. Only channels whose device code appears here reach the
     * adapter, in this list's order; codes the server returns but that are absent here are not
     * shown.
     */
    private static final List<String> deviceCodes = new ArrayList<String>();
    private ProjectLeChengChannelAdapter adapter;
    /**
     * Project id taken from the arguments, 0 when the key is missing. It is passed to every
     * view-model request.
     */
    private int prjInfoId;



    static {
        deviceCodes.add("5H08FADPAJ8AAE8");
        deviceCodes.add("5L0809DPAJ27003");
        deviceCodes.add("5L0809DPAJ00254");
        deviceCodes.add("6H08CDDPAZEB6EB");
        deviceCodes.add("6H08CDDPAZ7157D");
        deviceCodes.add("6H08CDDPAZ06A7D");
        deviceCodes.add("6H08CDDPAZ18E00");
        deviceCodes.add("7G02F83PAZ1632D");
        deviceCodes.add("7G02F83PAZ6C9BE");
    }




    /**
     * Stores the id under the key onCreate reads back, so the result must be used as this
     * fragment's arguments.
     */
    public static Bundle builder(int prjInfoId){
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId",prjInfoId);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("监控列表")
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the shared client with credentials and API host; the admin login and
        // channel-list calls below go through this same instance.
        Business.getInstance().init(
                "YOUR_APP_ID",
                "YOUR_APP_SECRET",
                "openapi.lechange.cn:443");
        // requireArguments throws when the fragment was started without a bundle, so callers must
        // pass the result of builder.
        prjInfoId = requireArguments().getInt("prjInfoId",0);
        // The adapter is created once per fragment instance; initView attaches it, and
        // initListener and the network callbacks read and reorder its list.
        adapter = new ProjectLeChengChannelAdapter();
    }

    @Override
    protected FragmentProjectLechengDeviceBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectLechengDeviceBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView() {
        // These padding values are raw pixels, not dp.
        viewBinding.recyclerView.setPadding(8,8,8,0);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),2));
        viewBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,10,false));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCameraDeviceInfoResponse.observe(this,this::onGetCameraDeviceInfoResponse);
        viewModel.mUpdateCameraDeviceResponse.observe(this,this::onUpdateCameraDeviceResponse);

        // The id argument selects the action: -1 opens the preview, 0 sends status 2, 1 sends
        // status 1, and any other id does nothing.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            ChannelInfo info = this.adapter.getItem(position);
            if (id == -1) {
                // A preview opens only for channels in the Online state; any other state just
                // shows a toast.
                if (info.getState() != ChannelInfo.ChannelState.Online) {
                    toast("设备不在线");
                    return;
                }
                MainActivity.getInstance().startFragment(LeChengPreviewFragment.class, LeChengPreviewFragment.builder(info));
            }else if (id== 0){
                // Both update calls send this channel's device code, and the reply arrives in
                // onUpdateCameraDeviceResponse.
                viewModel.updateCameraDevice(prjInfoId,2,info.getDeviceCode());
            }else if(id== 1){
                viewModel.updateCameraDevice(prjInfoId,1,info.getDeviceCode());
            }
        });
    }

    @Override
    protected void initData() {
        // The handler runs on the main looper, so the callback can show toasts and touch the
        // adapter. msg.what 0 carries the token string, 1 means the token request failed, and any
        // other value carries a text message that is shown as a toast.
        Business.getInstance().adminlogin(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Log.i(TAG, " admin login msg.what  = " + msg.what );
                if(msg.what == 0){
                    String accessToken  = (String)msg.obj;
                    // The token is stored on the shared client before getDeviceList runs, so the
                    // channel list is only requested after a successful login.
                    Business.getInstance().setToken(accessToken);
                    Log.i(TAG, "accessToken  received" );
                    // 获取设备列表
                    getDeviceList();
                }else if(1 == msg.what){
                    toast("getToken failed");
                } else {
                    String log  = (String)msg.obj;
                    toast(log);
                }
            }
        });
    }

    private void getDeviceList(){
        Business.getInstance().getChannelList(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Log.i(TAG, " getDeviceList msg.what  = " + msg.what );
                // obj is cast before what is checked, so both success and failure replies must
                // carry a RetObject. On success resp holds the channel list; on failure mMsg is
                // logged.
                Business.RetObject retObject = (Business.RetObject)msg.obj;
                if(msg.what == 0){
                    List<ChannelInfo> list = (List<ChannelInfo>)retObject.resp;
                    List<ChannelInfo> newList = new ArrayList<>();

                    if(list.size()>0){
                        // 设备排序
                        for (int i=0;i < deviceCodes.size();i++){
                            String orderedCode = deviceCodes.get(i);
                            for (int j=0;j<list.size();j++){
                                String deviceCode = list.get(j).getDeviceCode();
                                if (orderedCode.equals(deviceCode)){
                                    newList.add(list.get(j));
                                }
                            }
                        }

                        // This only changes list, which is logged below; newList was built before
                        // this loop and is unaffected.
                        for (int i=0;i<list.size();i++){
                            if (Objects.equals(list.get(i).getDeviceCode(), "5L0809DPAJ09DEE")) list.remove(list.get(i));
                        }

                        adapter.setList(newList);
                        for (ChannelInfo deviceInfo : list) Log.d(TAG, deviceInfo.toString());
                        // Records are requested only after the adapter holds its list, because the
                        // response handler matches records against adapter items. When there are
                        // no channels, records are never requested.
                        viewModel.getCameraDeviceInfo(prjInfoId);
                    }else {
                        Log.d(TAG, "没有设备" );
                    }
                }else {
                    Log.d(TAG, retObject.mMsg);
                }

            }
        });
    }


    /**
     * A null reply is ignored. Binding state is a nullable Integer, so it is null-checked before
     * it is compared with 1.
     */
    private void onGetCameraDeviceInfoResponse(HttpResponse<List<CameraDeviceInfo>> response){
        if(response==null){
            return;
        }
        // With no records, every item still marked 1 is reset to 0, and only those rows are
        // redrawn.
        if (response.response == null||response.response.size() == 0){
            for (int i = 0;i<adapter.getList().size();i++){
                if(adapter.getList().get(i).getBindingState() != null &&adapter.getList().get(i).getBindingState() == 1){
                    adapter.getList().get(i).setBindingState(0);
                    adapter.notifyItemChanged(i);
                }

            }
            return;
        }
        // Each item marked 1 is first reset to 0. A record with the same device code then sets the
        // status and moves the item to the front. Example: with list [A, B, C] and records [B, C],
        // B moves first, giving [B, A, C], then C moves, giving [C, B, A].
        for (int i = 0;i<adapter.getList().size();i++){
            if(adapter.getList().get(i).getBindingState() != null && adapter.getList().get(i).getBindingState() == 1){
                adapter.getList().get(i).setBindingState(0);
            }
            for (int j = 0;j<response.response.size();j++){
                if (Objects.equals(response.response.get(j).deCode, adapter.getList().get(i).getDeviceCode())){
                    adapter.getList().get(i).setBindingState(response.response.get(j).status);
                    ChannelInfo channelInfo = adapter.getList().get(i);
                    adapter.getList().remove(i);
                    adapter.getList().add(0,channelInfo);
                }
            }
        }
        // The whole list is redrawn because items may have changed position.
        adapter.notifyDataSetChanged();
    }

    private void onUpdateCameraDeviceResponse(HttpResponse<String> response){
        if(response==null){
            return;
        }
        // Any non-null reply refetches the records, so binding states and order reflect the
        // change.
        viewModel.getCameraDeviceInfo(prjInfoId);
    }

}
