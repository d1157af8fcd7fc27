package com.lorranor.focusapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lorranor.focusapp.apiUtils.ApiRetrofit;
import com.lorranor.focusapp.apiUtils.ApiServer;
import com.lorranor.focusapp.apiUtils.BaseObserver;
import com.lorranor.focusapp.apiUtils.BaseView;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.bean.PostMessage;
import com.lorranor.focusapp.utils.EventBusUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : baseActivity
 */
public class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Both context fields are set from the activity itself, so they are never null once it is
     * constructed; myApplication is set in onCreate, once the activity is attached.
     */
    protected Activity mActivity;
    //net loading
    protected QMUITipDialog tipDialog;

    /**
     * 上下文
     */
    public Context mContext;
    public MyApplication myApplication;

    private CompositeDisposable compositeDisposable;
    protected ApiServer apiServer;

    /**
     * 初始化字段
     */
    {
        // Runs during construction, before onCreate, so subclasses can read these fields in any
        // lifecycle method.
        mContext = this;
        mActivity = this;
        // Each activity instance takes its service from the shared ApiRetrofit instance when it is
        // constructed.
        apiServer = ApiRetrofit.getInstance().getApiService();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApplication = (MyApplication) getApplication();
        //注册监听事件
        if (isRegisterEventBus()) EventBusUtil.register(this);
    }


    /**
     * 添加订阅
     *
     * @param observable
     * @param observer
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // Created on the first subscription only; every later call adds to the same container.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Upstream work runs on the io scheduler and the observer is called on the main thread, so
        // it may touch views; the observer itself is what gets added to the container.
        compositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * 接受eventBus事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBusCome(PostMessage postMessage) {
        // POSTING delivers on the poster's thread, so receiveEvent may run off the main thread.
        if (postMessage != null) receiveEvent(postMessage);
    }

    /**
     * 接收粘滞的事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onStickyEventBusCome(PostMessage stickyPostMessage) {
        // A sticky PostMessage posted earlier is delivered as soon as this object registers.
        if (stickyPostMessage != null) receiveStickyEvent(stickyPostMessage);
    }

    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    protected void receiveEvent(PostMessage event) {

    }

    /**
     * 接收到分发的粘性事件
     *
     * @param event 粘性事件
     */
    protected void receiveStickyEvent(PostMessage event) {

    }

    /**
     * 是否注册事件分发
     *
     * @return true 绑定; false 不绑定
     */
    protected boolean isRegisterEventBus() {
        // Off by default; subclasses return true to receive events. Register and unregister both
        // read this, so it must return the same value for the whole lifetime.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //  取消注册事件
        if (isRegisterEventBus()) EventBusUtil.unregister(this);
        // Requests still running end with the screen, and so does their loading dialog.
        if (compositeDisposable != null) compositeDisposable.dispose();
        dissmissDialog();
    }

    @Override
    public void showLoading() {
        //显示加载框
        if (isShowNetLoading()) {
            // Show and hide are both gated by isShowNetLoading, so a subclass returning false gets
            // neither.
            showDialog("请稍后");
        }
    }

    @Override
    public void hideLoading() {
        //关闭加载框
        if (isShowNetLoading()) {
            dissmissDialog();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    protected boolean isShowNetLoading() {
        return true;
    }

    //显示对话框
    protected void showDialog(String tipWord) {
        // A null tipWord throws here; an empty one gives a spinner with no text.
        dissmissDialog();
        if (tipWord.equals("")) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        } else {
            //显示对话框
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(tipWord)
                    .create();
        }
        // Every call closes the dialog shown before and builds a new one, so at most one is
        // showing and dissmissDialog closes it.
        tipDialog.show();
    }

    //取消对话框显示
    protected void dissmissDialog() {
        // Null until showDialog has run once.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

}
