/*
 * Declares a view model with no members of its own, adding nothing to BaseViewModel.
 */
package com.lanvanex.serve.viewmodel;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;

public class InspectionTemplateDetailsViewModel extends BaseViewModel {
}
