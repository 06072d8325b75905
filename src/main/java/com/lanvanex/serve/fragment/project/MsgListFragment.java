/*
 * Shows every message in a paged, searchable list and opens a different screen for each msgType.
 * All loads go through viewModel.searchMsg(query, page) and come back in onMsgListResponse, which
 * replaces or appends rows depending on the shared page field. The search field keeps the query so
 * load-more asks for further pages of the same query. A refresh, a search, a return from a child
 * screen or any update or delete response resets to page 1 and reloads. Message types 6, 7 and 8
 * also send a read update through MessagePushListUpdateWO, and type 7 then fetches customer info
 * with a one-off observer before opening the customer details screen.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.MsgListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentMsgBinding;
import com.lanvanex.serve.fragment.customer.CustDetailsFragment;
import com.lanvanex.serve.fragment.dockingc.CustAuthFragment;
import com.lanvanex.serve.fragment.home.EpoxyWOListFragment;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.MsgList;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.MsgListViewModel;
import com.lib.http.common.HttpResponse;

/*
这是一个消息列表Fragment,用于显示所有消息
 */
public class MsgListFragment extends BindMainFragment<FragmentMsgBinding, MsgListViewModel> {

    /**
     * Created in onCreate so that initView can attach it and register its row listeners.
     */
    private MsgListAdapter adapter;
    /**
     * Shared by the search, refresh, load-more and reload paths; onMsgListResponse reads it to
     * choose between setList and add.
     */
    private int page = 1;  //当前页码
    /**
     * The text of the last request; "" like initData's first load until a search, refresh or
     * result callback assigns it.
     */
    private String search = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MsgListAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setOnAppBarEventListener(new AppBarEventManager() {


            @Override
            public boolean onBtnLeftClick() {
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
    protected FragmentMsgBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMsgBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        //初始化recyclerView相关设置
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter); //适配器

        //返回按钮
        viewBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                // The result is set before prePage so the previous screen receives RESULT_OK.
                MainActivity.getInstance().prePage();
            }
        });

        viewBinding.editSearchMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here; other actions return false and are left
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏虚拟键盘
                    hideKeyboard(viewBinding.editSearchMsg);

                    page = 1;
                    viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                    // Stored so that later load-more pages keep asking for this query.
                    search = v.getText().toString();
                    //搜索消息
                    viewModel.searchMsg(v.getText().toString(), page);

                    return true;
                }else{
                    return false;
                }
            }
        });


        adapter.setOnItemClickListener((parent, view, position, id) -> {
            //按消息类型跳转到对应页面
            Log.i(TAG, "initView: " + adapter.getItem(position).msgType);

            if (adapter.getItem(position).msgType == 1) {
                Log.i(TAG, "proFragment: " + adapter.getItem(position).prjCode + "--" + adapter.getItem(position).prjInfoId);
                // If the project code is null or empty, or prjInfoId is 0, the row opens
                // EpoxyWOListFragment with no request code, so returning from it does not reload
                // this list.
                if (adapter.getItem(position).prjCode == null || adapter.getItem(position).prjCode.equals("") || adapter.getItem(position).prjInfoId == 0) {
                    //跳转工单列表
                    MainActivity.getInstance().startFragment(EpoxyWOListFragment.class, null);
                    return;
                }
                // Request code 819 connects the return from the details screen to the reload
                // branch in onActivityResult.
                MainActivity.getInstance().startFragment(MsgDetailsListFragment.class,MsgDetailsListFragment.builder(adapter.getItem(position).prjInfoId, adapter.getItem(position).prjCode, adapter.getItem(position).prjName), 819);

            } else if (adapter.getItem(position).msgType == 2) {
                // Opened with no arguments and no request code, so returning from it triggers no
                // reload here.
                MainActivity.getInstance().startFragment(MsgDetailsListFragmentUM.class, null);

            } else if (adapter.getItem(position).msgType == 3) {
                //跳转工单消息详情
                MainActivity.getInstance().startFragment(MsgDetailsListFragmentWO.class, MsgDetailsListFragmentWO.builder(adapter.getItem(position).prjInfoId, adapter.getItem(position).prjCode, adapter.getItem(position).prjName), 819);
            } else if (adapter.getItem(position).msgType == 4) {
                //跳转完工报告消息详情列表
                MainActivity.getInstance().startFragment(MsgDetailsListFragmentReport.class, null,928);
            } else if (adapter.getItem(position).msgType == 5) {
                // Request code 928 reloads the list on return only when the result is RESULT_OK.
                MainActivity.getInstance().startFragment(MsgDetailsListFragmentAuditing.class, MsgDetailsListFragmentAuditing.builder(adapter.getItem(position).messagePushId),928);
            } else if (adapter.getItem(position).msgType == 6) {
                viewModel.MessagePushListUpdateWO(adapter.getItem(position).messagePushId);
                // The row is marked read in the adapter and redrawn at once instead of waiting for
                // a reload.
                adapter.getItem(position).receiveStatus = 1;
                adapter.notifyItemChanged(position);
                MainActivity.getInstance().startFragment(CustAuthFragment.class, null);
            } else if (adapter.getItem(position).msgType == 7) {
                viewModel.MessagePushListUpdateWO(adapter.getItem(position).messagePushId);
                adapter.getItem(position).receiveStatus = 1;
                adapter.notifyItemChanged(position);

                // If commonId is blank the message is still marked read, but no customer screen is
                // opened.
                if (StringUtils.isBlank(adapter.getItem(position).commonId)) {
                    return;
                }

                // The DefaultObserver is bound to a fresh MutableLiveData, so this reply is
                // handled only here; a null reply or a code other than 200 ends quietly.
                viewModel.getCustomerInfo(adapter.getItem(position).commonId, new DefaultObserver<HttpResponse<CommCompanyContact>>(viewModel, new MutableLiveData<>()) {
                    @Override
                    public void onChanged(HttpResponse<CommCompanyContact> m) {
                        super.onChanged(m);
                        if (m == null) {
                            return;
                        }

                        if (m.code != 200) {
                            return;
                        }

                        //跳转客户详情
                        MainActivity.getInstance().startFragment(CustDetailsFragment.class, CustDetailsFragment.builder(m.response));
                    }
                });


            } else if (adapter.getItem(position).msgType == 8) {
                // Sends the read update and opens ProjectCommentFragment with the row's project ID
                // and code.
                viewModel.MessagePushListUpdateWO(adapter.getItem(position).messagePushId);
                MainActivity.getInstance().startFragment(ProjectCommentFragment.class, ProjectCommentFragment.builder(adapter.getItem(position).prjInfoId, adapter.getItem(position).prjCode));

            }

        });

        //长点击事件--消息删除
        adapter.setOnItemLongClickListener((parent, view, position, id) -> {

            Log.i(TAG, "initView: " + adapter.getItem(position).msgType);
            //仅类型为1的消息弹出删除对话框
            if (adapter.getItem(position).msgType == 1) {

                MaterialUI.showMaterialDialog(requireContext(), "确定删除消息吗？", null, "确定", dialog -> {
                    // msgType is checked again when the user confirms, because the row at this
                    // position may have changed while the dialog was open.
                    if (adapter.getItem(position).msgType == 1) {
                        // The delete request is keyed by the row's prjInfoId, not by its
                        // messagePushId.
                        viewModel.MessageListDelete(adapter.getItem(position).prjInfoId);
                    }
                    return null;
                }, "取消", null);
            }
            return true;
        });


        viewBinding.tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消息表所有未读消息更新状态
                viewModel.MessageListUpdate();
            }
        });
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
        viewModel.mMsgListResponse.observe(this, this::onMsgListResponse);
        viewModel.mMessageListUpdateResponse.observe(this, this::mMessageListUpdateResponse);
        viewModel.mMessageListDeleteResponse.observe(this, this::mMessageListDeleteResponse);
        viewModel.mWorkOrderMSGDeleteResponse.observe(this, this::mWorkOrderMSGDeleteResponse);
        viewModel.mUserRegisterMSGDeleteResponse.observe(this, this::mUserRegisterMSGDeleteResponse);



        //列表刷新时的listener
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true); //加载更多可用
            page = 1;  //从第一页开始加载
            // Refresh uses the text currently in the box, so text that was typed but never
            // submitted becomes the new query.
            search = viewBinding.editSearchMsg.getText().toString();
            viewModel.searchMsg(search, page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // Load-more keeps the query of the earlier pages.
            page = page + 1;  //上拉页数加1，继续加载
            // Uses the stored query rather than the box text, so editing the box does not change
            // the pages that are appended.
            viewModel.searchMsg(search, page);
        });


    }

    @Override
    protected void initData() {

        // The first load asks for page 1 with an empty query, which matches search's initial "".
        viewModel.searchMsg("", page);
    }

    //获取消息列表的LiveData
    private void onMsgListResponse(HttpResponse<MsgList> m) {
        if (m == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        // An empty page turns off load-more, but it still replaces or appends through the branch
        // below.
        if(m.data == null || m.data.size() == 0){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false); //加载不可用
        }

        if(page == 1){
            adapter.setList(m.data);
        }else{
            adapter.add(m.data);
        }

        // With pages of 10 rows and count 15, page 1 gives 10 rows and page 2 gives 5, and 5 < 10
        // stops loading.
        if(m.data == null || m.data.size() < 10 || adapter.getList().size() == m.count){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false); //加载不可用
        }

    }

    //隐藏虚拟键盘
    public void hideKeyboard(View view){
        InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard shown for the view's window; the flag 0 adds no extra
        // conditions.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: "+requestCode);
        // 819 and 1231 reload whatever the result code. Both branches reload from page 1 with
        // the current box text.
        if (requestCode == 819 || requestCode == 1231) {
            //获取editText的内容
            page = 1;
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            search = viewBinding.editSearchMsg.getText().toString();

            //查询消息列表
            viewModel.searchMsg(search, page);
        }
        // 928 is used when opening the report and review screens; only an OK result reloads the
        // list.
        if(requestCode == 928 && resultCode == Activity.RESULT_OK){
            //获取editText的内容
            page = 1;
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            search = viewBinding.editSearchMsg.getText().toString();

            //查询消息列表
            viewModel.searchMsg(search, page);
        }
    }

    //获取消息列表更新结果的LiveData
    private void mMessageListUpdateResponse(HttpResponse<String> m) {
        // The adapter is redrawn before new data arrives, then page 1 of the query is requested
        // again.
        adapter.notifyDataSetChanged();
        page = 1;
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        viewModel.searchMsg(search, page);
    }

    //获取消息列表删除结果的LiveData
    private void mMessageListDeleteResponse(HttpResponse<String> m) {
        // After a delete the old rows are redrawn, then page 1 of the stored query is requested
        // again so the list matches the server.
        adapter.notifyDataSetChanged();
        page = 1;
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        viewModel.searchMsg(search, page);
    }

    //获取用户注册消息删除结果的LiveData
    private void mUserRegisterMSGDeleteResponse(HttpResponse<String> m) {
        // Handles the user-registration delete reply the same way, reloading page 1 of the stored
        // query.
        adapter.notifyDataSetChanged();
        page = 1;
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        viewModel.searchMsg(search, page);
    }

    //获取WO工单删除结果的LiveData
    private void mWorkOrderMSGDeleteResponse(HttpResponse<String> m) {
        // The reply is not inspected, so a null or failed delete still triggers a reload of page
        // 1.
        adapter.notifyDataSetChanged();
        page = 1;
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        viewModel.searchMsg(search, page);
    }
}
