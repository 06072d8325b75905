/*
 * Lists camera channels from the Lecheng open platform in a two-column grid. onCreate sets up
 * Business and reads prjInfoId, where 0 means every channel on the account. initData logs in,
 * stores the token and then fetches the channel list, both on main-thread Handlers. With prjInfoId
 * 0 the channels are shown directly; otherwise the project's camera records are requested from the
 * view model, and the reply keeps only channels whose device code appears with status 1. A pull to
 * refresh repeats the whole sequence, and a tap opens LeChengPreviewFragment for an online
 * channel.
 */
package com.lanvanex.serve.fragment.lecheng;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvanex.serve.adapter.LeChengChannelAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentLechengDeviceBinding;
import com.lanvanex.serve.model.CameraDeviceInfo;
import com.lanvanex.serve.viewmodel.ProjectLeChengDeviceViewModel;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;
import com.lib.http.common.HttpResponse;
import com.lib.lecheng.business.Business;
import com.lib.lecheng.business.entity.ChannelInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 乐橙-监控列表: the camera channels of the account in a two-column grid; a tap on an online one
 * opens its preview. Opened with a project (builder), it shows only the channels bound to it.
 */
public class LeChengDeviceFragment extends BindMainFragment<FragmentLechengDeviceBinding, ProjectLeChengDeviceViewModel> {

    private LeChengChannelAdapter adapter;
    private int prjInfoId;
    /**
     * Holds the last channel list from the platform; it starts empty, so a project reply that
     * arrives before any channels filters down to an empty list.
     */
    private List<ChannelInfo> mChannels = new ArrayList<>();

    /**
     * The arguments for opening this screen for one project; without them prjInfoId is 0 and all
     * channels are listed.
     */
    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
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
        // Business must be set up with these values before adminlogin in initData, so this runs in
        // onCreate.
        Business.getInstance().init(
                "YOUR_APP_ID",
                "YOUR_APP_SECRET",
                "openapi.lechange.cn:443");
        // Opened from the home screen there are no arguments: all channels of the account.
        prjInfoId = getArguments() == null ? 0 : getArguments().getInt("prjInfoId", 0);
        adapter = new LeChengChannelAdapter();
    }

    @Override
    protected FragmentLechengDeviceBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLechengDeviceBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Two columns, matching the span count of the GridLayoutManager above.
        viewBinding.refreshLayout.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCameraDeviceInfoResponse.observe(this, this::onGetCameraDeviceInfoResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(this::initData);
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            ChannelInfo info = adapter.getItem(position);
            // Offline channels stop at a toast; only an Online channel opens the preview.
            if (info.getState() != ChannelInfo.ChannelState.Online) {
                toast("设备不在线");
                return;
            }
            MainActivity.getInstance().startFragment(LeChengPreviewFragment.class, LeChengPreviewFragment.builder(info));
        });
    }

    @Override
    protected void initData() {
        // The spinner is stopped by whichever step finishes the sequence: a failed login, or the
        // channel-list reply.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        // The Handler runs on the main looper, so its callback may touch views and the adapter
        // directly.
        Business.getInstance().adminlogin(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // The token is stored before the list is requested, because getChannelList
                    // runs on the new token.
                    Business.getInstance().setToken((String) msg.obj);
                    getChannelList();
                } else {
                    viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(false);
                    toast("getToken failed");
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void getChannelList() {
        Business.getInstance().getChannelList(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Stopped before the result is checked, so a failure also ends the spinner; the
                // project filter that may follow runs without it.
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(false);
                Business.RetObject retObject = (Business.RetObject) msg.obj;
                if (msg.what != 0) {
                    toast(retObject.mMsg);
                    return;
                }
                // Kept in mChannels so the later project reply can filter this same list.
                mChannels = (List<ChannelInfo>) retObject.resp;
                if (prjInfoId == 0) {
                    adapter.setList(mChannels);
                } else {
                    viewModel.getCameraDeviceInfo(prjInfoId);
                }
            }
        });
    }

    /**
     * The project's cameras: the channels whose code the project server lists with status 1 (bound).
     */
    private void onGetCameraDeviceInfoResponse(HttpResponse<List<CameraDeviceInfo>> response) {
        if (response == null) {
            return;
        }
        List<ChannelInfo> bound = new ArrayList<>();
        // A missing body iterates an empty list and shows nothing. Example: channels A on device X
        // and B on device Y, with records X status 1 and Y status 0, keep only A.
        for (ChannelInfo channel : response.response == null ? new ArrayList<ChannelInfo>() : mChannels) {
            for (CameraDeviceInfo device : response.response) {
                if (device.status == 1 && Objects.equals(device.deCode, channel.getDeviceCode())) {
                    bound.add(channel);
                    // Stops at the first matching record, so a channel listed several times is
                    // still added only once.
                    break;
                }
            }
        }
        adapter.setList(bound);
    }
}
