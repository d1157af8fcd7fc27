/*
 * Retrofit service with one POST call, which sends an AdSwitchRequest as the body and returns a
 * BaseModel wrapping AppInfo.
 */
package com.lorranor.focusapp.apiUtils;

import com.lorranor.focusapp.base.BaseModel;
import com.lorranor.focusapp.bean.AdSwitchRequest;
import com.lorranor.focusapp.bean.AppInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiServer {

    @POST("appliance/getAdSwitch")
    Call<BaseModel<AppInfo>> request(@Body AdSwitchRequest json);
}
