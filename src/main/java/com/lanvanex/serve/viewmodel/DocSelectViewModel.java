/*
 * An empty view model: it adds no state or requests to BaseViewModel.
 */
package com.lanvanex.serve.viewmodel;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;

public class DocSelectViewModel extends BaseViewModel {


    public DocSelectViewModel() {

    }

}
