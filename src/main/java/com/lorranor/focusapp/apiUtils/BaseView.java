/*
 * Callbacks that BaseObserver uses to toggle loading and deliver error models.
 */
package com.lorranor.focusapp.apiUtils;

import com.lorranor.focusapp.base.BaseModel;

public interface BaseView {
    void showError(String msg);
    void showLoading();
    void onErrorCode(BaseModel model);
    void hideLoading();
}
