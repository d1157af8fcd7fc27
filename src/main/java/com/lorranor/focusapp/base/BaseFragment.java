/*
 * Base for screens built as fragments: it connects a subclass to network calls, EventBus messages
 * and a loading dialog, and releases all three in onDestroy. Requests go through addDisposable,
 * which runs them on an IO thread, delivers results on the main thread and keeps each one in a
 * shared CompositeDisposable that onDestroy cancels. EventBus registration is opt-in through
 * isRegisterEventBus, and incoming PostMessage objects are passed to the overridable receive
 * methods. showLoading and hideLoading drive a single tip dialog through showDialog and
 * dissmissDialog.
 */
package com.lorranor.focusapp.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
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
 * Description : baseFragment
 */
public class BaseFragment extends Fragment implements BaseView {
    protected QMUITipDialog tipDialog;
    /**
     * 上下文
     */
    public Context mContext;
    protected MyApplication myApplication;

    private CompositeDisposable compositeDisposable;

    /**
     * 初始化字段
     */
    {
        // Runs while the fragment is being constructed, before it is attached, so getActivity()
        // returns null here and mContext stays null until onCreate sets it.
        mContext = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 构造时尚未附加到Activity，此处重新获取上下文
        mContext = getActivity();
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
        // Once onDestroy has disposed this container it is not recreated, and RxJava disposes at
        // once anything later added to a disposed CompositeDisposable.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // subscribeWith returns the observer itself as the Disposable, which lets the container
        // cancel the call; the observer's callbacks run on the main thread, so they may touch
        // views.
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
        // POSTING mode runs this on whichever thread posted the message, so receiveEvent overrides
        // cannot assume the main thread.
        if (postMessage != null) receiveEvent(postMessage);
    }

    /**
     * 接收粘滞的事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onStickyEventBusCome(PostMessage stickyPostMessage) {
        // As a sticky subscriber this also receives, at registration time, the last sticky
        // PostMessage already posted.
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
        // onCreate and onDestroy both call this, so an override must return the same value each
        // time or register and unregister will not pair up.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //  取消注册事件
        if (isRegisterEventBus()) EventBusUtil.unregister(this);
        // Requests still running end with the fragment, and so does their loading dialog.
        if (compositeDisposable != null) compositeDisposable.dispose();
        dissmissDialog();
    }

    @Override
    public void showLoading() {
        //显示加载框
        if (isShowNetLoading()) {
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
        dissmissDialog();
        // An empty word gives a spinner with no text; a null word throws here, before any dialog
        // is built.
        if (tipWord.equals("")) {
            // mContext is the host activity set in onCreate, so showDialog must not run before
            // onCreate.
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        } else {
            //显示对话框
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(tipWord)
                    .create();
        }
        // Each call closes the dialog shown before, so dissmissDialog closes the only one showing.
        tipDialog.show();
    }

    //取消对话框显示
    protected void dissmissDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

}
