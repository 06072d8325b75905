/*
 * Declares a view model with no fields or requests beyond BaseViewModel's.
 */
package com.lanvanex.serve.viewmodel;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;

public class WorkOrderDetailsViewModel extends BaseViewModel {

    public WorkOrderDetailsViewModel() {
    }

}
