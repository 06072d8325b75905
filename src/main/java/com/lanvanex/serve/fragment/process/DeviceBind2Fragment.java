/*
 * Lets the user link the check item identified by prjInfoId either to a device picked from
 * DeviceListFragment or to a typed device name. initData asks the view model for the current
 * binding, and onEquipmentPartsResponse uses it to preselect a radio button and fill the fields.
 * Submit sends bindDevice or bindNoDevice. If the server answers false, a dialog offers the
 * matching force call. Any completed bind sets isRefresh, so popBackStackBefore returns RESULT_OK
 * to the opener. A picked device arrives through onActivityResult under ENTITY_REQUEST_CODE.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentDeviceBind2Binding;
import com.lanvanex.serve.fragment.EQ.EQDetailsManagerFragment;
import com.lanvanex.serve.model.Device;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.viewmodel.DeviceBindViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * 关联设备
 */
public class DeviceBind2Fragment extends BindMainFragment<FragmentDeviceBind2Binding, DeviceBindViewModel> {

    private int prjInfoId;
    private int workOrderId;
    private String ownerUnit;
    /**
     * The binding loaded by initData. Submit compares against it so that an unchanged choice just
     * goes back without a request.
     */
    private EquipmentParts equipmentParts;
    /**
     * The selected device, or null when none is chosen. It is set from the loaded binding (only
     * when that binding has a device code) or from the list result.
     */
    private Device device;
    /**
     * Set only after a bind or force-bind response, so the caller gets RESULT_OK only when
     * something was saved.
     */
    private boolean isRefresh;

    /**
     * The keys written here must match the ones onCreate reads. The "company" value ends up in
     * ownerUnit.
     */
    public static Bundle builder(int prjInfoId, int workOrderId, String company) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putInt("workOrderId", workOrderId);
        bundle.putString("company", company);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to 0 and the empty string, because getInt and getString are
        // called with those defaults.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        workOrderId = requireArguments().getInt("workOrderId", 0);
        ownerUnit = requireArguments().getString("company", "");
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("设备信息详情")
                .show();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // When no bind happened, no result is set here, so the caller sees no RESULT_OK.
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected FragmentDeviceBind2Binding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentDeviceBind2Binding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        viewModel.mEquipmentPartsResponse.observe(this, this::onEquipmentPartsResponse);
        viewModel.mBindDeviceResponse.observe(this, this::onBindDeviceResponse);
        viewModel.mBindDeviceForceResponse.observe(this, this::onBindDeviceForceResponse);
        viewModel.mBindNoDeviceResponse.observe(this, this::onBindNoDeviceResponse);
        viewModel.mBindNoDeviceForceResponse.observe(this, this::onBindNoDeviceForceResponse);
        // rdoHave advances the ViewSwitcher and rdoNotHave steps back, so which panel shows
        // depends on the child order in the layout. txtSee is visible only in device mode with a
        // device selected.
        viewBinding.rdgDevice.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.rdoHave) {
                viewBinding.txtDeviceTitle.setText("设备");
                viewBinding.viewSwitcher.showNext();
                if (device != null) {
                    viewBinding.txtSee.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.txtSee.setVisibility(View.INVISIBLE);
                }
            } else if (id == R.id.rdoNotHave) {
                viewBinding.txtDeviceTitle.setText("设备名称");
                viewBinding.viewSwitcher.showPrevious();
                viewBinding.txtSee.setVisibility(View.INVISIBLE);
            }
        });
        // ENTITY_REQUEST_CODE must match the check in onActivityResult.
        viewBinding.txtDevice.setOnClickListener(view -> MainActivity.getInstance().startFragment(DeviceListFragment.class, DeviceListFragment.builder(), IntentConstants.IntentCode.ENTITY_REQUEST_CODE));
        viewBinding.btnSubmit.setOnClickListener(view -> {
            // The branch follows whichever radio button is checked. If neither is checked, the
            // click does nothing.
            if (viewBinding.rdgDevice.getCheckedRadioButtonId() == R.id.rdoHave) {
                if (device == null) {
                    toast("请选择设备");
                    return;
                }
                // The chosen device already matches the bound deviceID, so the page closes without
                // a request and isRefresh stays false.
                if (equipmentParts != null && device.eppId == equipmentParts.deviceID) {
                    MainActivity.getInstance().prePage();
                    return;
                }
                viewModel.bindDevice(prjInfoId, device.eppId);
            } else if (viewBinding.rdgDevice.getCheckedRadioButtonId() == R.id.rdoNotHave) {
                if (StringUtils.isEmpty(viewBinding.etxtDevice.getText().toString())) {
                    toast("请填写设备名称");
                    return;
                }
                // This skips the request only when the current binding is name-only (deviceID 0)
                // and the typed name equals its eqName.
                if (equipmentParts != null && equipmentParts.deviceID == 0 && Objects.equals(viewBinding.etxtDevice.getText().toString(), equipmentParts.eqName)) {
                    MainActivity.getInstance().prePage();
                    return;
                }
                viewModel.bindNoDevice(prjInfoId, viewBinding.etxtDevice.getText().toString());
            }
        });
        viewBinding.txtSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null model name becomes empty. A name longer than 12 characters is cut to its
                // first 12 characters plus "..."; for example, a 15-character name keeps 12
                // characters and gains the ellipsis.
                String modelName = device.modelName == null ? "" : device.modelName;
                if (modelName.length() > 12) {
                    modelName = modelName.substring(0, 12) + "...";
                }
                MainActivity.getInstance().startFragment(EQDetailsManagerFragment.class, EQDetailsManagerFragment.builder(device.eppId, modelName));
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getCheckItemInfo(prjInfoId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstants.IntentCode.ENTITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // requireNonNull throws if the result comes back without an intent or extras.
            // DeviceListFragment's item click attaches both.
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            device = (Device) Objects.requireNonNull(bundle).getSerializable("entity");
            if (device != null) {
                // Builds "modelName（epcode）" with full-width parentheses and leaves out either
                // part when it is empty. For example, modelName "A" with an empty epcode gives
                // "A".
                StringBuilder deviceTxt = new StringBuilder();
                if (StringUtils.isNotEmpty(device.modelName)) {
                    deviceTxt.append(device.modelName);
                }
                if (StringUtils.isNotEmpty(device.epcode)) {
                    deviceTxt.append("（").append(device.epcode).append("）");
                }
                viewBinding.txtDevice.setText(deviceTxt.toString());
                viewBinding.txtSee.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onEquipmentPartsResponse(HttpResponse<EquipmentParts> response) {
        // A null wrapper is ignored. A null payload only clears the name field and leaves device
        // and equipmentParts as they were.
        if (response == null) {
            return;
        }
        if (response.response == null) {
            viewBinding.etxtDevice.setText("");
            return;
        }
        equipmentParts = response.response;
        // deviceID 0 means the binding is by name only. rdoNotHave is checked only if a name
        // exists, so an empty binding leaves no radio button selected.
        if (response.response.deviceID == 0) {
            if (StringUtils.isNotEmpty(response.response.deviceName)) {
                viewBinding.rdoNotHave.setChecked(true);
                viewBinding.etxtDevice.setText(response.response.deviceName);
            }
        } else if (StringUtils.isNotEmpty(response.response.deviceName)) {
            StringBuilder deviceTxt = new StringBuilder().append(response.response.deviceName);
            // A Device is rebuilt from the payload only when a device code exists. Without a code,
            // device stays null and nothing is preselected.
            if (StringUtils.isNotEmpty(response.response.deviceCode)) {
                device = new Device();
                device.eppId = response.response.deviceID;
                device.epcode = response.response.deviceCode;
                device.modelName = response.response.deviceName;
                device.eqName = response.response.eqName;
                deviceTxt.append("（").append(response.response.deviceCode).append("）");
                viewBinding.rdoHave.setChecked(true);
                viewBinding.txtSee.setVisibility(View.VISIBLE);
                viewBinding.txtDevice.setText(deviceTxt.toString());
            }
        }
    }

    private void onBindDeviceResponse(HttpResponse<Boolean> response) {
        if (response == null) {
            return;
        }
        // A null payload is treated as success, the same as true. Only an explicit false shows the
        // server's msg with a confirm button that calls bindDeviceForce using prjInfoId alone.
        if (response.response == null || response.response) {
            isRefresh = true;
            MainActivity.getInstance().prePage();
        } else {
            MaterialUI.showMaterialDialog(requireContext(), null, response.msg, "确定", materialDialog -> {
                viewModel.bindDeviceForce(prjInfoId);
                return null;
            }, "取消", null);
        }
    }

    private void onBindDeviceForceResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Any non-null force response counts as done, whatever its payload.
        isRefresh = true;
        MainActivity.getInstance().prePage();
    }

    private void onBindNoDeviceResponse(HttpResponse<Boolean> response) {
        if (response == null) {
            return;
        }
        // This follows the same rule as onBindDeviceResponse: null or true closes the page, and
        // false asks before calling bindNoDeviceForce.
        if (response.response == null || response.response) {
            isRefresh = true;
            MainActivity.getInstance().prePage();
        } else {
            MaterialUI.showMaterialDialog(requireContext(), null, response.msg, "确定", materialDialog -> {
                viewModel.bindNoDeviceForce(prjInfoId);
                return null;
            }, "取消", null);
        }
    }

    private void onBindNoDeviceForceResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        isRefresh = true;
        MainActivity.getInstance().prePage();
    }
}
