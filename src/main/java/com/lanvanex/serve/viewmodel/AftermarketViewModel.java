/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.lanvanex.serve.viewmodel;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;

public class AftermarketViewModel extends BaseViewModel {

}
