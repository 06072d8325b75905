/*
 * Shows one project's messages as a paged list and lets the user open, delete or follow them.
 * onCreate reads the project ID, code and name from the Bundle made by builder, and initView hands
 * the ID to the view model. Every page is requested through MsgDetailsWO(page), and the result
 * comes back through the LiveData observers set up in initListener. mMsgDetailsListResponse uses
 * the shared page field to decide whether to replace the list or append to it. Tapping a row sends
 * a read update, then a task check, and a "true" answer opens ClockInFragment with request code
 * 104. Tapping the project name checks that the project exists, then fetches its details and opens
 * ProjectDetailsManagerFragment.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.MsgDetailsListAdapterWO;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentMsgDetailsBinding;
import com.lanvanex.serve.model.MsgD;
import com.lanvanex.serve.model.ProjectDetails;
import com.lanvanex.serve.viewmodel.MsgListViewModelWO;
import com.lib.http.common.HttpResponse;

/*
这是一个消息详细列表Fragment,用于显示具体对应的消息
 */
public class MsgDetailsListFragmentWO extends BindMainFragment<FragmentMsgDetailsBinding, MsgListViewModelWO> {

    /**
     * Created in onCreate, before initView attaches it and initListener sets its click listeners.
     */
    private MsgDetailsListAdapterWO adapter;
    String prjName;     //项目名称
    String prjCode; //项目代码
    int prjInfoId;      //项目ID
    int taskBillId;     //工单ID

    String prjManager, prjTeamLeader;    //项目经理、项目组长（从项目信息获取）
    /**
     * Shared by refresh, load-more and the response handler; it must be set before a request so
     * the response is applied to the list in the right way.
     */
    private int page = 1;  //当前页码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MsgDetailsListAdapterWO();
        // Expects the Bundle built by builder; a missing key reads as 0 or null.
        prjInfoId = getArguments().getInt("prjInfoId"); //项目ID
        prjCode = getArguments().getString("prjCode"); //项目代码
        prjName = getArguments().getString("prjName"); //项目名称
        Log.i(TAG, "onCreate: "+ prjCode+ "----" + prjName);
    }

    /**
     * The keys written here must match the ones onCreate reads.
     */
    public static Bundle builder(int prjInfoId, String prjCode, String prjName) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode",prjCode);
        bundle.putString("prjName",prjName);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("工单消息详情").setOnAppBarEventListener(new OnAppBarEventListener() {
            @Override
            public void onBtnRightClick() {

            }

            @Override
            public void onTxtRightClick() {

            }

            @Override
            public boolean onBtnLeftClick() {
                // Reports RESULT_OK to the screen that opened this one before leaving.
                setResult(Activity.RESULT_OK);
                return false;
            }

            @Override
            public boolean onBackClick() {
                setResult(Activity.RESULT_OK);
                return false;
            }
        }).show();
    }

    @Override
    protected FragmentMsgDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMsgDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        viewBinding.prjName.setText(prjName);
        viewBinding.prjCode.setText(prjCode);

        // Set before initData's first MsgDetailsWO call, because that call passes only the page
        // number.
        viewModel.prjInfoId = prjInfoId;

        //初始化recyclerView相关设置
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter); //适配器
    }

    //获取WO工单删除结果的LiveData
    private void mWorkOrderMSGDeleteResponse(HttpResponse<String> m) {
        // The response is not inspected, so a null or failed delete still re-requests page 1.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        // Resetting to page 1 makes the next response replace the list, and load-more is turned
        // back on in case a short page had turned it off.
        page = 1;
        viewModel.MsgDetailsWO(page);
    }

    @Override
    protected void initData() {

        // page is still 1 here, so the first response fills the list with setList.
        viewModel.MsgDetailsWO(page);

    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected void initListener() {
        //各种listener，设置相关回调函数
        viewModel.mProjectResponse.observe(this, this::onProjectResponse);
        viewModel.mWorkOrderMSGDeleteResponse.observe(this, this::mWorkOrderMSGDeleteResponse);
        viewModel.mMsgDetailsListResponse.observe(this, this::mMsgDetailsListResponse);
        viewModel.mMessagePushListUpdateResponse.observe(this, this::mMessagePushListUpdateResponse);
        // Together these observers form two chains: tap, then read update, then task check, then
        // ClockInFragment; and project-name tap, then existence check, then details, then
        // ProjectDetailsManagerFragment.
        viewModel.mTASKIdIsExistsResponse.observe(this, this::mTASKIdIsExistsResponse);
        viewModel.mPrjIdIsExistsResponse.observe(this, this::mPrjIdIsExistsResponse);

        //列表刷新时的listener
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true); //加载更多可用
            page = 1;  //从第一页开始加载
            viewModel.MsgDetailsWO(page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // The page number goes up before the request, so after pages 1 and 2 the next pull
            // asks for page 3 and its rows are appended.
            page = page + 1;  //上拉页数加1，继续加载
            viewModel.MsgDetailsWO(page);
        });


        adapter.setOnItemClickListener((parent, view, position, id) -> {
            Log.i(TAG, "initListener: "+adapter.getItem(position).taskBillId);

            // The tapped row's taskBillId is kept so mMessagePushListUpdateResponse can pass it to
            // TASKIdIsExists, and mTASKIdIsExistsResponse can pass it to ClockInFragment.
            viewModel.MessagePushListUpdateWO(adapter.getItem(position).messagePushId);
            taskBillId = adapter.getItem(position).taskBillId;
        });

        //长点击监听事件--消息删除事件
        adapter.setOnItemLongClickListener((parent, view, position, id) -> {
            MaterialUI.showMaterialDialog(requireContext(), "确定删除消息吗？", null, "确定", dialog -> {

                // The item is looked up by position only when the user confirms, not when the
                // dialog opens.
                viewModel.WorkOrderMSGDelete(adapter.getItem(position).messagePushId);

                return null;
            }, "取消", null);
            return false;
        });

        //点击项目名称
        viewBinding.layPrjName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.PrjIdIsExists(prjInfoId);
            }
        });
    }

    //获取WO工单消息结果的LiveData
    private void mMsgDetailsListResponse(HttpResponse<MsgD> m) {
        // A null response leaves the list as it is and only stops further loading.
        if (m == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        if(m.data == null || m.data.size() == 0){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false); //加载不可用
        }

        // Page 1 replaces the rows and any later page appends to them.
        if(page == 1){
            adapter.setList(m.data);
        }else{
            adapter.add(m.data);
        }

        // Pages are taken to hold 10 rows. With count 23, pages 1 and 2 give 10 rows each and page
        // 3 gives 3, and 3 < 10 stops loading. With count 20, page 2 brings the list size to 20 ==
        // count, so loading stops without another request.
        if(m.data == null || m.data.size() < 10 || adapter.getList().size() == m.count){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false); //加载不可用
        }

    }

    //获取项目详情结果的LiveData
    private void onProjectResponse(HttpResponse<ProjectDetails> m) {

        //数据的异常判断
        if (m == null) return;

        // Null names become "" before they are passed to ProjectDetailsManagerFragment.builder.
        prjTeamLeader = m.response.prjTeamLeader == null ? "" : m.response.prjTeamLeader;
        prjManager = m.response.prjManager == null ? "" : m.response.prjManager;

        //ProjectDetailsManagerFragment跳转，传递信息
        MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class,
                ProjectDetailsManagerFragment.builder(prjInfoId, prjCode, prjTeamLeader, prjManager));

    }

    //获取工单推送消息列表更新结果的LiveData
    private void mMessagePushListUpdateResponse(HttpResponse<String> m) {
        if (m == null) return;

        // Reloads page 1 so the read state shows, then checks the stored task ID.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        viewModel.MsgDetailsWO(page);
        // Uses the taskBillId stored by the most recent row tap.
        viewModel.TASKIdIsExists(taskBillId);

    }
    //获取任务id是否存在结果的LiveData
    private void mTASKIdIsExistsResponse(HttpResponse<String> m) {
        if (m == null) return;
        Log.i(TAG, "mTASKIdIsExistsResponse: " + m.response);
        // Only the exact string "true" opens the clock-in screen; any other text shows the toast.
        if (m.response.equals("true")) {
            //跳转至ClockInFragment
            MainActivity.getInstance().startFragment(ClockInFragment.class, ClockInFragment.builder(taskBillId), 104);
        } else {
            toast("工单不存在!");
        }
    }

    //获取项目是否存在结果的LiveData
    private void mPrjIdIsExistsResponse(HttpResponse<String> m) {
        if (m == null) return;

        Log.i(TAG, "mPrjIdIsExistsResponse:" + m.msg);


        //项目存在
        if (m.msg == null) {
            // A null msg is taken to mean the project exists; the details arrive later through
            // mProjectResponse in onProjectResponse.
            viewModel.getProDetails();

        } else {//项目不存在
            toast("项目不存在");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 104 is the request code used when ClockInFragment is opened; the result code is not
        // checked, so any return reloads page 1.
        if (requestCode == 104) {   //签到更新数据
            page = 1;
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            viewModel.MsgDetailsWO(page);

        }

    }

}
