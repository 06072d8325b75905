/*
 * Shows a project's comments and lets the user post a new one with picked image attachments. The
 * builder arguments supply the project id and code. initData and pull-to-refresh fetch the list
 * through the view model, whose three LiveData results are observed in initListener and drive the
 * screen. A post response clears the draft and refetches, a delete response refetches, and a fetch
 * replaces the adapter's list. Gallery picks return through onActivityResult, where the image is
 * compressed to a new file and added to the attachment adapter.
 */
package com.lanvanex.serve.fragment.project;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.CompressImg;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.BuyerBillLocalAdapter;
import com.lanvanex.serve.adapter.ProjectCommentAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentProjectCommentBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.PrjComment;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.viewmodel.ProjectCommentViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProjectCommentFragment extends BindMainFragment<FragmentProjectCommentBinding, ProjectCommentViewModel> {
    private int prjInfoId;
    private String prjInfoCode;
    private BuyerBillLocalAdapter mAnnexAdapter;//附件
    private ProjectCommentAdapter dataAdapter;

    /**
     * Packs the two arguments read in onCreate, so these keys must stay the same as the ones read
     * there.
     */
    public static Bundle builder(int prjInfoId, String prjCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to id 0 and an empty code rather than failing, but
        // requireArguments still throws if no bundle was set at all.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjInfoCode = requireArguments().getString("prjCode", "");
        // Both adapters load images through a Glide request manager tied to this fragment's
        // lifecycle.
        mAnnexAdapter = new BuyerBillLocalAdapter(Glide.with(this));
        dataAdapter = new ProjectCommentAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("评论").show();
    }

    @Override
    protected FragmentProjectCommentBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectCommentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The attachment adapter is given a limit of 3 before it is attached to the horizontal
        // photo strip.
        mAnnexAdapter.setMax(3);
        viewBinding.recyclerViewPhoto.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.recyclerViewPhoto.setAdapter(mAnnexAdapter);

        // The spinner is shown up front because initData starts the first fetch right away. The
        // list has no paging, so load-more is switched off.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.swipeRefreshLayout.setBackgroundColor(Color.parseColor("#fcfcfc"));
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(dataAdapter);
    }

    @Override
    protected void initListener() {
        // The observers are bound to this fragment's lifecycle, so responses stop arriving once it
        // is destroyed.
        viewModel.mAddProjectCommentResponse.observe(this, this::onAddProjectCommentResponse);
        viewModel.mDeleteProjectCommentResponse.observe(this, this::onDeleteProjectCommentResponse);
        viewModel.mGetProjectCommentResponse.observe(this, this::onGetProjectCommentResponse);
        // Pull-to-refresh repeats the same full fetch as initData.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getProjectComment(prjInfoId));
        mAnnexAdapter.setOnItemClickListener((adapterView, view, i, l) -> onAnnexAdapterItemClick(i, l));
        dataAdapter.setOnItemClickListener((adapterView, view, i, l) -> onDataAdapterItemClick(i, l));
        viewBinding.btnSubmit.setOnClickListener(v -> addProjectComment());
    }

    @Override
    protected void initData() {
        viewModel.getProjectComment(prjInfoId);
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    private void addProjectComment() {
        // Content is trimmed first, so input of only spaces counts as empty and nothing is sent.
        // Attachments alone cannot be posted.
        String content = viewBinding.etxtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            toast("请输入评论内容");
            return;
        }
        // The current attachment files go along with the text. The draft is cleared only when the
        // add response arrives.
        viewModel.addProjectComment(prjInfoId, prjInfoCode, content, mAnnexAdapter.getList());
    }

    /**
     * Position -1 is the add tile. For real items the id chooses the action: 1 deletes after a
     * confirmation and 0 opens the image viewer.
     */
    private void onAnnexAdapterItemClick(int position, long id) {
        //添加
        //0-图片浏览模式  1-删除
        if (position == -1) {
            // Storage permissions are requested before the gallery opens. A denial or rationale
            // result is only logged. The request code must match onActivityResult.
            new LivePermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observe(this, result -> {
                        // Only a granted result opens the system picker over external images.
                        switch (result.anEnum) {
                            case GRANT://已授权
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                // The chosen image comes back through onActivityResult under this
                                // same request code.
                                startActivityForResult(intent, IntentConstants.IntentCode.ALBUM_REQUEST_CODE);
                                break;
                            case DENY://拒绝授权
                                for (String s : result.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + s);
                                }
                                break;
                            case RATIONALE:
                                for (String s : result.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + s);
                                }
                                break;
                        }
                    });
        } else {
            //删除
            if (id == 1L) {
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", materialDialog -> {
                    // Removal happens only after the user confirms, using the index that was
                    // clicked when the dialog opened.
                    mAnnexAdapter.remove(position);
                    return null;
                }, "取消", null);
            }
            //图片浏览模式
            if (id == 0L) {
                // The viewer opens over the adapter's picture list, starting from what
                // getPicCurrentItem gives for the clicked position.
                MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mAnnexAdapter.getPicList(),
                        mAnnexAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
            }
        }
    }

    /**
     * For comment rows the id carries the action. A value of -1 asks to delete the whole comment,
     * and any other value is used as the start index into that comment's viewable pictures.
     */
    private void onDataAdapterItemClick(int position, long id) {
        if (id == -1L) {
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?\n\n点击确认后无法撤销!", "确认", materialDialog -> {
                // The item is looked up by the clicked position only when the user confirms.
                viewModel.deleteProjectComment(dataAdapter.getItem(position).id);
                return null;
            }, "取消", null);
        } else {
            // Office and PDF files are left out so the viewer gets only the other attachments, and
            // the suffix checks are case-sensitive. For example, attachments a.jpg, b.pdf and
            // c.png give two entries, FILE_PATH plus a.jpg and FILE_PATH plus c.png, and id 1
            // opens on c.png.
            List<String> picList = new ArrayList<>();
            for (PrjComment.Attchment attchment : dataAdapter.getItem(position).attchments) {
                if (!attchment.filePath.endsWith(".doc") && !attchment.filePath.endsWith(".docx") &&
                        !attchment.filePath.endsWith(".xls") && !attchment.filePath.endsWith(".xlsx") &&
                        !attchment.filePath.endsWith(".ppt") && !attchment.filePath.endsWith(".pptx") &&
                        !attchment.filePath.endsWith(".pdf"))
                    picList.add(Constants.FILE_PATH + attchment.filePath);
            }
            MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(picList, (int) id),
                    StackAnimType.LEFT, true, true);
        }
    }

    private void onAddProjectCommentResponse(HttpResponse<String> response) {
        if (response == null) return;
        // After any non-null add response, whatever its code, the attachments and text are cleared
        // and the list is fetched again so the new comment shows.
        mAnnexAdapter.setList(null);
        viewBinding.etxtContent.setText("");
        viewModel.getProjectComment(prjInfoId);
    }

    private void onDeleteProjectCommentResponse(HttpResponse<String> response) {
        if (response == null) return;
        // Any non-null delete response triggers a refetch rather than removing the row locally.
        viewModel.getProjectComment(prjInfoId);
    }

    private void onGetProjectCommentResponse(HttpResponse<List<PrjComment>> response) {
        if (response == null) return;
        // A response without a body leaves the current list on screen.
        if (response.response == null) return;
        dataAdapter.setList(response.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ALBUM_REQUEST_CODE is the request code used when the gallery is opened.
        if (requestCode == IntentConstants.IntentCode.ALBUM_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Objects.requireNonNull throws if the picker returns OK without an intent.
                String imagePath = FileManageHelper.handleImageOnKitKat(requireContext(), Objects.requireNonNull(data));
                String savePath = FileManageHelper.createPicturesName();
                // The picked image is compressed into a newly named file, and the new file is
                // added as an attachment only after a successful save and only if it exists. The
                // original image is never attached.
                if (CompressImg.saveCompressImg(imagePath, savePath)) {
                    File file = new File(savePath);
                    if (file.exists()) mAnnexAdapter.add(file);
                }
            }
        }
    }
}
