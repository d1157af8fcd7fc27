/*
 * Runtime exception that carries a server error code beside its message. BaseObserver.onError
 * reads the code to tell not-logged-in failures apart.
 */
package com.lorranor.focusapp.apiUtils;

/**
 * <p>描述：自定义Throwable</p>
 * <p>  对于服务器返回的异常统一包装成ApiException<br>
 * </p>
 */
public class ApiException extends RuntimeException {

    private int errorCode;

    public ApiException(int code, String msg) {
        super(msg);
        this.errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
