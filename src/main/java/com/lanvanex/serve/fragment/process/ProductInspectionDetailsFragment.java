/*
 * Loads one product inspection check record, identified by prjInfoId and prjCheckRecId, and shows
 * its item name, its remark and a four-column attachment grid. When the page can be edited, the
 * user can upload files chosen in the system picker, delete attachments after a confirm dialog,
 * and submit the record. Office and PDF files open in the document reader; any other attachment
 * opens in the image pager once storage permissions are granted. On submit, checkResult is set to
 * 1, the typed remark is saved, and the page returns RESULT_OK and goes to the previous page. In
 * read-only mode (isUnChanged) editing is disabled, submit is hidden, and add and delete are
 * refused.
 */
package com.lanvanex.serve.fragment.process;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.CompressImg;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.adapter.ProductInspectionAttachmentAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.constants.MimeTypes;
import com.lanvanex.serve.databinding.FragmentMatterCheckBinding;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.ProductInspection;
import com.lanvanex.serve.model.ProductInspectionAttachment;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.ProductInspectionDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * 成品查验
 */
public class ProductInspectionDetailsFragment extends BindMainFragment<FragmentMatterCheckBinding, ProductInspectionDetailsViewModel> {
    /**
     * Project id, used for loading, uploading and deleting.
     */
    private int prjInfoId;
    /**
     * Check record id; together with prjInfoId it identifies the record to load and where uploads
     * go.
     */
    private int prjCheckRecId;
    /**
     * Read-only flag passed in by the caller.
     */
    private boolean isUnChanged;
    /**
     * Holds the loaded record; stays null until the first response, and saveCheckRecord does
     * nothing while it is null.
     */
    private ProductInspection mProductInspection;
    /**
     * Set when the attachment list is replaced after an upload, so that going back reports
     * RESULT_OK even without a submit.
     */
    private boolean isRefresh;

    /**
     * The read-only flag is stored under the key "boolean", which onCreate must read back.
     */
    public static Bundle builder(int prjInfoId, int prjCheckRecId, boolean isUnChanged) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putInt("prjCheckRecId", prjCheckRecId);
        bundle.putBoolean("boolean", isUnChanged);
        return bundle;
    }

    ProductInspectionAttachmentAdapter mProductInspectionAttachmentAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the ids are missing they default to 0 and the read-only flag defaults to false.
        this.prjInfoId = requireArguments().getInt("prjInfoId", 0);
        this.prjCheckRecId = requireArguments().getInt("prjCheckRecId", 0);
        this.isUnChanged = requireArguments().getBoolean("boolean", false);
        mProductInspectionAttachmentAdapter = new ProductInspectionAttachmentAdapter(Glide.with(this));
        MainActivity.getInstance().requestLocation();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("成品检验").show();
    }

    @Override
    protected FragmentMatterCheckBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMatterCheckBinding.inflate(inflater, container, false);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        if (isRefresh) setResult(Activity.RESULT_OK);
    }

    @Override
    protected void initView() {
        // Read-only mode locks the remark field, switches the adapter to preview only, and removes
        // the submit area.
        if (isUnChanged) {
            viewBinding.etxtCheckDesc.setEnabled(false);
            mProductInspectionAttachmentAdapter.onlyPreview();
            viewBinding.submitLayout.setVisibility(View.GONE);
        }
        // The shared layout is relabelled for this page: the status shows a fixed value, the title
        // has no drawables, and the item name is display-only.
        viewBinding.txtCheck.setText("检查项");
        viewBinding.txtCheckFileType.setText("检测文件");
        viewBinding.txtStatus.setText("合格");
        viewBinding.txtCheckTitle.setCompoundDrawables(null,null,null,null);
        viewBinding.etxtMatter.setEnabled(false);
        // Attachments are shown four per row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerView.setAdapter(mProductInspectionAttachmentAdapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCheckRecordResponse.observe(this, this::onGetCheckRecordResponse);
        viewModel.mProductInspectionAttachmentResponse.observe(this, this::onProductInspectionAttachmentResponse);
        viewModel.mSaveCheckRecordResponse.observe(this, this::onSaveCheckRecordResponse);
        mProductInspectionAttachmentAdapter.setOnItemClickListener(this::onProductInspectionAttachmentAdapterItemClick);
        viewBinding.btnSubmit.setOnClickListener(v -> saveCheckRecord());
    }

    @Override
    protected void initData() {
        viewModel.getCheckRecord(prjInfoId, prjCheckRecId);
    }

    private void onGetCheckRecordResponse(HttpResponse<ProductInspection> response) {
        if (response == null) {
            return;
        }
        // Keeps the record so saveCheckRecord can change it and send it back. This assumes
        // response.response is not null.
        this.mProductInspection = response.response;
        viewBinding.etxtMatter.setText(response.response.itemName);
        viewBinding.etxtCheckDesc.setText(response.response.remark);
        // Editable pages always show the attachment area. Read-only pages show it only when
        // fileInfos has at least one entry, so an empty or null list hides it.
        if (!isUnChanged) {
            if (viewBinding.pictureAdapterLayout.getVisibility() != View.VISIBLE) {
                viewBinding.pictureAdapterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (response.response.fileInfos == null || response.response.fileInfos.size() == 0) {
                if (viewBinding.pictureAdapterLayout.getVisibility() != View.GONE) {
                    viewBinding.pictureAdapterLayout.setVisibility(View.GONE);
                }
            } else {
                if (viewBinding.pictureAdapterLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.pictureAdapterLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // The adapter receives fileInfos even when it is null or empty.
        mProductInspectionAttachmentAdapter.setList(response.response.fileInfos);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ALBUM_REQUEST_CODE carries a picked image. It is compressed into a new file named by
        // createPicturesName and uploaded only if compression succeeded and that file exists.
        if (requestCode == IntentConstants.IntentCode.ALBUM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // requireNonNull throws if a RESULT_OK result arrives with no Intent.
            String path = FileManageHelper.handleImageOnKitKat(requireContext(), Objects.requireNonNull(data));
            String name = FileManageHelper.createPicturesName();
            if (CompressImg.saveCompressImg(path, name)) {
                File file = new File(name);
                if (file.exists()) {
                    viewModel.uploadAttachments(prjInfoId, prjCheckRecId, file);
                }
            }
        }
        // DOCUMENT_REQUEST_CODE is the file picker started from the add entry. The content URI is
        // resolved to a real path and uploaded only if a file exists there.
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The picker returns a content URI. It is turned into a file path because
            // uploadAttachments takes a File.
            Uri uri = Objects.requireNonNull(data).getData();
            String path = FileUtils.getRealPath(requireContext(), uri);
            File file = new File(path);
            if (file.exists()) {
                viewModel.uploadAttachments(prjInfoId, prjCheckRecId, file);
            }
        }
    }

    private void onProductInspectionAttachmentAdapterItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position -1 is the add entry. It needs storage read and write permission before the
        // picker opens, and a denial or rationale only logs the permissions.
        if (position == -1) {
            if (isUnChanged) {
                toast("无权限");
                return;
            }
            new LivePermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observe(this, s -> {
                        switch (s.anEnum) {
                            case DENY:
                                for (String permission : s.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + permission);
                                }
                                break;
                            case GRANT:
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypes.ALL);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                startActivityForResult(intent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
                                break;
                            case RATIONALE:
                                for (String permission : s.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                }
                                break;
                            default:
                                break;
                        }
                    });
        } else {
            // On an item, id 1 means delete and id 0 means open. Delete is refused in read-only
            // mode.
            if (id == 1) {
                if (isUnChanged) {
                    toast("无权限");
                    return;
                }
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                        "提示", "确认删除吗?", "确认", dialog -> {
                            // The delete result goes to a one-off observer on a new LiveData, not
                            // to the view model's shared responses. The grid item at the captured
                            // position is removed only when the code is 200.
                            viewModel.deleteFile(this.prjInfoId, mProductInspectionAttachmentAdapter.getItem(position).attachmentId
                                    , new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<HttpResponse<String>>()) {
                                        @Override
                                        public void onChanged(HttpResponse<String> response) {
                                            super.onChanged(response);
                                            if (response == null || response.code != 200) {
                                                return;
                                            }
                                            mProductInspectionAttachmentAdapter.remove(position);
                                        }
                                    });
                            return null;
                        }
                        , "取消", null);
            }
            // id 0 opens the attachment. The choice depends only on the path's extension.
            if (id == 0) {
                ProductInspectionAttachment inspectionAttachment = mProductInspectionAttachmentAdapter.getItem(position);
                // The extension match is case-sensitive, so "a.PDF" fails every test and goes to
                // the image pager.
                if (inspectionAttachment.attachmentPath.endsWith(".doc")
                        || inspectionAttachment.attachmentPath.endsWith(".docx")
                        || inspectionAttachment.attachmentPath.endsWith(".xls")
                        || inspectionAttachment.attachmentPath.endsWith(".xlsx")
                        || inspectionAttachment.attachmentPath.endsWith(".ppt")
                        || inspectionAttachment.attachmentPath.endsWith(".pptx")
                        || inspectionAttachment.attachmentPath.endsWith(".pdf")
                ) {
                    // Documents open in the reader by their full URL, with FILE_PATH put in front,
                    // and need no permission request.
                    MainActivity.getInstance().startFragment(DocReadFragment.class
                            , DocReadFragment.builder(Constants.FILE_PATH + inspectionAttachment.attachmentPath));
                    return;
                }
                // Any other file opens in the image pager after the storage permissions are
                // granted. getPicCurrentItem turns the grid position into the index within the
                // adapter's picture list.
                new LivePermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .observe(this, s -> {
                            switch (s.anEnum) {
                                case DENY:
                                    for (String permission : s.permissions) {
                                        LogsUtils.e(TAG, "[DENY]：" + permission);
                                    }
                                    break;
                                case GRANT:
                                    MainActivity.getInstance().startFragment(ImagePageFragment.class
                                            , ImagePageFragment.builder(mProductInspectionAttachmentAdapter.getPicList()
                                                    , mProductInspectionAttachmentAdapter.getPicCurrentItem(position))
                                            , StackAnimType.LEFT, true, true);
                                    break;
                                case RATIONALE:
                                    for (String permission : s.permissions) {
                                        LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        });
            }
        }
    }

    private void onProductInspectionAttachmentResponse(HttpResponse<List<ProductInspectionAttachment>> response) {
        if (response == null) {
            return;
        }
        // Each upload response carries the whole new attachment list, which replaces the grid and
        // marks the page as changed.
        this.isRefresh = true;
        mProductInspectionAttachmentAdapter.setList(response.response);
    }

    /**
     * Read-only pages get a toast. A tap before the record has loaded is ignored.
     */
    private void saveCheckRecord() {
        if (isUnChanged) {
            toast("无权限");
            return;
        }
        if (mProductInspection == null) {
            return;
        }
        // Submitting always marks the check as passed and takes the remark from the text field.
        mProductInspection.checkResult = 1;
        mProductInspection.remark = viewBinding.etxtCheckDesc.getText().toString();
        viewModel.saveCheckRecord(mProductInspection);
    }

    private void onSaveCheckRecordResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Any non-null save response is treated as success: the result is set first, then the page
        // returns to the previous one.
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }
}
