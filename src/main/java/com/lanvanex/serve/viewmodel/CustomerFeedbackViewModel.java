package com.lanvanex.serve.viewmodel;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;

/**
 * <pre>
 *     desc   : 用户反馈
 * </pre>
 */
public class CustomerFeedbackViewModel extends BaseViewModel {

}
