/*
 * Base Rx observer for network calls, which drives a BaseView's loading state and turns results
 * and failures into callbacks. A result whose BaseModel code equals BaseUrl.SUCCESSCODE goes to
 * onSuccess, and other codes go to the view's onErrorCode. Thrown errors are sorted by exception
 * type into a code and re-checked against network reachability. They then become a message for the
 * subclass's onError(String) and a model for the view.
 */
package com.lorranor.focusapp.apiUtils;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.lorranor.focusapp.base.BaseModel;
import com.lorranor.focusapp.base.BaseUrl;
import com.lorranor.focusapp.utils.NetWorkUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * <p>描述：网络请求统一Observer</p>
 * <p>
 *   具体的网络请求Observer只需继承该类,选择性的重写 相应的方法即可<br>
 * </p>
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    //网络不佳
    public static final int NETWORK_ERROR = 100000;
    //未登录
    public static final int CONNECT_NOT_LOGIN = 1001;
    //其他错误
    public static final int OTHER_MESSAGE = 20000;
    //连接超时
    public static final int CONNECT_TIMEOUT = 1005;
    //连接错误
    public static final int CONNECT_ERROR = 1006;
    //连接不正常
    public static final int BAD_NETWORK = 1007;
    //解析错误
    public static final int PARSE_ERROR = 1008;

    public static  final int CODE = BaseUrl.SUCCESSCODE;
    /**
     * May be null. Every use is guarded, so an observer without a view still gets its callbacks.
     */
    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }


    @Override
    protected void onStart() {
        if (null != view) {
            view.showLoading();
        }
    }


    @Override
    public void onNext(T result) {
        Logger.e("----------result==" + result.toString());
        try {
            if (null != view) {
                view.hideLoading();
            }
            // Assumes every result is a BaseModel. Any other type throws here and lands in the
            // catch, which reports the exception text through onError(String).
            BaseModel mo = (BaseModel) result;
            Log.e("BaseModel", "onNext: "+mo.getCode() );
            if (mo.getCode() == CODE){
                onSuccess(result);
            }else{
                if (null != view) {
                    this.view.onErrorCode(mo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.wtf("================Error:" + e.toString());
            onError(e.toString());
        }

    }
    @Override
    public void onError(Throwable e) {
        if (null != view) {
            view.hideLoading();
        }
        if (e instanceof HttpException){
           //均视为网络错误
            onException(BAD_NETWORK,e.toString());
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException){
            //均视为网络错误
            onException(CONNECT_ERROR,e.toString());
        } else if (e instanceof InterruptedIOException) {
            //连接超时
            onException(CONNECT_TIMEOUT,e.toString());
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //解析数据失败
            onException(PARSE_ERROR,e.toString());
            e.printStackTrace();
        } else if (e instanceof ApiException) {
            //服务器返回的错误
            ApiException apiException = (ApiException) e;
            int errorCode = apiException.getErrorCode();
            // The view first receives the server message, then onException's model. onExceptions
            // has no case for this code, so onError(String) runs only if the ping fails and the
            // code becomes NETWORK_ERROR.
            if (errorCode == CONNECT_NOT_LOGIN){
                if (null != view) {
                    view.onErrorCode(new BaseModel(apiException.getMessage(), errorCode));
                }
                onException(CONNECT_NOT_LOGIN,"");
            }else {
                onException(OTHER_MESSAGE, apiException.getMessage());
                if (null != view) {
                    view.onErrorCode(new BaseModel(apiException.getMessage(), errorCode));
                }
            }
        }else if (e != null){
            onError(e.toString());
        }else {
            onError("未知错误");
        }
    }


    @Override
    public void onComplete() {
    }

    private void onException(int code, String message) {
        BaseModel mo =new BaseModel(message, code);
        Logger.e("onNext" + mo.getCode()+" msg"+message);
        // Each classified failure is re-checked by ping. When the ping fails, the specific code is
        // replaced, e.g. a CONNECT_TIMEOUT becomes NETWORK_ERROR with the fixed
        // unavailable-network message.
        boolean available = NetWorkUtils.isAvailableByPing();
        if (!available) {
            mo.setCode(NETWORK_ERROR);
            mo.setMsg("网络不可用，请检查网络连接！");
        }
        onExceptions(mo.getCode(), mo.getMsg());
        if (null != view) {
            view.onErrorCode(mo);
        }
    }
    public abstract void onSuccess(T result);

    public abstract void onError(String message);
    /**
     * Maps a code to the text handed to onError(String). OTHER_MESSAGE keeps the server's message,
     * and the listed network and parse codes get fixed texts. An unlisted code such as
     * CONNECT_NOT_LOGIN produces no call.
     */
    private void onExceptions(int code, String message) {
        switch (code) {
            case OTHER_MESSAGE:
                onError(message);
                break;
            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;
            case NETWORK_ERROR:
                onError("网络不可用，请检查网络连接！");
                break;
            case PARSE_ERROR:
                onError("数据解析失败");
                break;
            case CONNECT_ERROR:
                onError("连接错误");
                break;
            case BAD_NETWORK:
                onError("网络超时");
                break;
        }
    }
}
