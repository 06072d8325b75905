package com.lanvanex.serve.viewmodel;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;

/**
 * 维修检查 - 编辑
 */
public class RepairCheckEditViewModel extends BaseViewModel {

}
