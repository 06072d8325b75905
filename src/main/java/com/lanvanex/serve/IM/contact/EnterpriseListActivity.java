/*
 * Lists enterprises from LazyManager and lets the user follow or unfollow each one by tapping its
 * row. It reuses the colleague list layout and its view IDs. It shares mData with
 * EnterpriseAdapter, which is built over that same instance, so every change must be made to mData
 * in place and followed by a notify call. Following updates one row locally, while unfollowing
 * reloads the whole list from the server.
 */
package com.lanvanex.serve.IM.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.IM.adapter.EnterpriseAdapter;
import com.lanvanex.serve.IM.scenes.net.LazyManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.ContactCompanyInfo;
import com.lanvanex.serve.widget.RecyclerViewSpacing;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListActivity extends BaseActivity {

    private static final String TAG = EnterpriseListActivity.class.getSimpleName();

    private TitleBarLayout mTitleBar;
    private TextView mTvNone;

    private EnterpriseAdapter mAdapter;

    private RecyclerView mListView;
    /**
     * Created in init and handed to the adapter; later code clears and refills it rather than
     * replacing it, so the adapter keeps seeing the current data.
     */
    private ArrayList<ContactCompanyInfo> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colleague_list_activity);
        init();
    }


    @Override
    public void onResume() {
        super.onResume();
        loadDataSource();
    }

    private void init() {
        mTitleBar = findViewById(R.id.colleague_list_titlebar);
        mTvNone = findViewById(R.id.tv_none);
        mTitleBar.setTitle("关注企业", ITitleBarLayout.POSITION.LEFT);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mData = new ArrayList<>();
        mTitleBar.getRightIcon().setVisibility(View.GONE);
        mListView = findViewById(R.id.rv_list);
        mAdapter = new EnterpriseAdapter(this, mData);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
        mListView.addItemDecoration(new RecyclerViewSpacing(this, 4));

        mAdapter.setOnItemClickListener(new EnterpriseAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // An isFocus of 0 means the enterprise is not yet followed, so the tap follows it;
                // any other value makes the tap unfollow it.
                if (mData.get(position).isFocus == 0) {
                    addFocusCompany(position);
                } else {
                    removeFocusCompany(position);
                }
            }
        });
    }

    /**
     * On success the entry at corIndex is marked as followed and only that row is redrawn. On
     * failure the row is left unchanged and nothing is shown.
     */
    private void addFocusCompany(int corIndex) {
        LazyManager.getInstance().addEnterpriseList(mData.get(corIndex).companyId, new LazyManager.FocusSimpleCallBack() {

            @Override
            public void onSuccess(String msg) {
                mData.get(corIndex).isFocus = 1;
                mAdapter.notifyItemChanged(corIndex);
            }

            @Override
            public void onFailed(int code, String desc) {

            }
        });
    }

    private void removeFocusCompany(int corIndex) {
        LazyManager.getInstance().removeEnterpriseList(mData.get(corIndex).companyId, new LazyManager.FocusSimpleCallBack() {

            @Override
            public void onSuccess(String msg) {
                // After unfollowing, the list is fetched again instead of being updated in place,
                // so every row reflects what the server now returns.
                loadDataSource();
            }

            @Override
            public void onFailed(int code, String desc) {

            }
        });
    }

    public void loadDataSource() {
        LazyManager.getInstance().getEnterpriseList(new LazyManager.CompanyListCallBack() {
            @Override
            public void onSuccess(List<ContactCompanyInfo> data) {
                // The list is cleared and refilled in place so the adapter's reference stays
                // valid. With an empty response the empty-state view keeps its current visibility.
                mData.clear();
                mData.addAll(data);
                if (mData.size() > 0) {
                    mTvNone.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
    }


}
