/*
 * Tests the app's network layer against a MockWebServer. They cover the ad switch that
 * MyApplication.onCreate requests from the config server, ApiRetrofit's parsing of the shared
 * BaseModel envelope, and how BaseObserver routes results, error codes and exceptions to its
 * callbacks and to its BaseView. The server answers every request with the shared body field,
 * which each test sets before it triggers a call, and observers made by the observer helpers write
 * each callback into the seen list as text. Further tests check that screens dispose their
 * subscriptions on destroy, that nested loading calls leave no dialog showing, that BaseActivity
 * receives EventBus events only when it asks for them, and that OkHttpCookies survives Java
 * serialisation.
 */
package com.lorranor.focusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorranor.focusapp.apiUtils.ApiException;
import com.lorranor.focusapp.apiUtils.ApiRetrofit;
import com.lorranor.focusapp.apiUtils.BaseObserver;
import com.lorranor.focusapp.apiUtils.BaseView;
import com.lorranor.focusapp.apiUtils.cookie.OkHttpCookies;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.base.BaseActivity;
import com.lorranor.focusapp.base.BaseFragment;
import com.lorranor.focusapp.base.BaseModel;
import com.lorranor.focusapp.bean.AdSwitchRequest;
import com.lorranor.focusapp.bean.AppInfo;
import com.lorranor.focusapp.bean.PostMessage;
import com.lorranor.focusapp.ui.YijianActivity;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The ad switch from the config server, and the network base with its screens. */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    /**
     * Each test instance gets a new server; its dispatcher ignores the path, so tests check the
     * path and payload on the recorded request.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Text for the next response; it stays null until a test sets it.
     */
    private String body;

    @Before
    public void serve() throws Exception {
        // The app's own start has already sent its config request; let it fail before the server listens.
        Thread.sleep(300);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(body);
            }
        });
        // Requests are taken from this fixed port; takeRequest and the direct service call both
        // depend on the app's requests reaching it.
        server.start(8001);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // The ad switch is static state on MyApplication, so it is reset here to keep one test's
        // result from leaking into the next.
        MyApplication.setAdSwitchStatus(false);
    }

    /** Runs MyApplication.onCreate, whose config request the server answers, until the switch is on. */
    private boolean switchAfterAnswer(String answer, boolean before) throws Exception {
        body = answer;
        // The switch is seeded with the opposite of the expected answer, so the loop below can
        // tell when the answer has been applied.
        MyApplication.setAdSwitchStatus(before);
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // Waits up to five seconds for the request; if none arrives, the null request fails on the
        // next line.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The posted body is JSON carrying the app name, version and channel fields checked below.
        JsonObject posted = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("/appliance/getAdSwitch", request.getPath());
        assertEquals("richang", posted.get("appAppliance").getAsString());
        assertEquals("4.0.0", posted.get("versionManager").getAsString());
        assertEquals("vivo", posted.get("channelManager").getAsString());
        // The answer lands off the test thread, so the switch is polled for up to about five
        // seconds; if it never changes, the seeded value comes back.
        for (int i = 0; i < 50 && MyApplication.isAdSwitchStatus() == before; i++) {
            Thread.sleep(100);
        }
        return MyApplication.isAdSwitchStatus();
    }

    @Test
    public void statusOneTurnsAdsOn() throws Exception {
        // Only a status of "1" turns ads on.
        assertTrue(switchAfterAnswer("{\"code\":0,\"data\":{\"status\":\"1\"}}", false));
    }

    @Test
    public void otherStatusOrNoJsonLeavesAdsOff() throws Exception {
        // Both cases start from true, so status "0" and a body that is not JSON must each actively
        // turn the switch off; a switch left untouched would return true and fail.
        assertFalse(switchAfterAnswer("{\"code\":0,\"data\":{\"status\":\"0\"}}", true));
        assertFalse(switchAfterAnswer("not json", true));
    }

    @Test
    public void apiServerParsesTheModel() throws Exception {
        // The same envelope is read synchronously with execute, so this test needs no polling.
        body = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"status\":\"1\"}}";
        BaseModel<AppInfo> model = ApiRetrofit.getInstance().getApiService()
                .request(new AdSwitchRequest("richang", "4.0.0", "vivo")).execute().body();
        assertEquals(0, model.getCode());
        assertEquals("1", model.getData().getStatus());
    }

    /** A view and an observer that write down what reaches them. */
    private final List<String> seen = new ArrayList<>();

    /**
     * The view is an anonymous YijianActivity that never goes through a lifecycle; it records
     * onErrorCode calls and turns off the loading dialog.
     */
    private BaseObserver<BaseModel<String>> observer() {
        return observer(new YijianActivity() {
            @Override
            public void onErrorCode(BaseModel model) {
                seen.add("code " + model.getCode());
            }

            @Override
            protected boolean isShowNetLoading() {
                return false;
            }
        });
    }

    /**
     * A null view is allowed here, which the no-view test relies on.
     */
    private BaseObserver<BaseModel<String>> observer(BaseView view) {
        return new BaseObserver<BaseModel<String>>(view) {
            @Override
            public void onSuccess(BaseModel<String> result) {
                seen.add("success " + result.getMsg());
            }

            @Override
            public void onError(String message) {
                seen.add("error " + message);
            }
        };
    }

    @Test
    public void observerSendsSuccessAndCodesApart() throws Exception {
        YijianActivity activity = Robolectric.buildActivity(YijianActivity.class).setup().get();
        // addDisposable subscribes the observer, and the result can arrive after a thread switch,
        // so the loop sleeps and idles the looper until something is recorded.
        activity.addDisposable(Observable.just(new BaseModel<String>("ok", 0)), observer());
        for (int i = 0; i < 50 && seen.isEmpty(); i++) {
            Thread.sleep(100);
            Ui.idle(10);
        }
        assertEquals("success ok", seen.get(0));

        // A non-zero code given straight to onNext goes to the view's onErrorCode and not to
        // onSuccess.
        observer().onNext(new BaseModel<>("expired", 1001));
        assertEquals("code 1001", seen.get(1));
    }

    @Test
    public void connectErrorDependsOnTheNetwork() {
        // While a network is active, a ConnectException gives only the connection-error message.
        observer().onError(new ConnectException());
        assertEquals("error 连接错误", seen.get(0));

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same exception gives the network-unavailable message first
        // and then onErrorCode with NETWORK_ERROR.
        shadowOf(manager).setActiveNetworkInfo(null);
        seen.clear();
        observer().onError(new ConnectException());
        assertEquals("error 网络不可用，请检查网络连接！", seen.get(0));
        assertEquals("code " + BaseObserver.NETWORK_ERROR, seen.get(1));
    }

    @Test
    public void serverErrorWithNoViewReachesOnError() {
        // With no view, an ApiException's message still reaches onError.
        observer(null).onError(new ApiException(500, "服务器繁忙"));
        assertEquals("error 服务器繁忙", seen.get(0));
        // The CONNECT_NOT_LOGIN code produces no onError call, so seen keeps its single entry.
        observer(null).onError(new ApiException(BaseObserver.CONNECT_NOT_LOGIN, "expired"));
        assertEquals(1, seen.size());
    }

    @Test
    public void requestsEndWithTheirScreen() {
        ActivityController<YijianActivity> yijian = Robolectric.buildActivity(YijianActivity.class).setup();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        BaseObserver<BaseModel<String>> ofActivity = observer();
        BaseObserver<BaseModel<String>> ofFragment = observer();
        // Observable.never keeps each subscription open, so only the screen's destroy can dispose
        // it.
        yijian.get().addDisposable(Observable.never(), ofActivity);
        ((BaseFragment) main.get().getSupportFragmentManager().findFragmentByTag("mine")).addDisposable(Observable.never(), ofFragment);
        yijian.pause().stop().destroy();
        main.pause().stop().destroy();
        assertTrue(ofActivity.isDisposed());
        assertTrue(ofFragment.isDisposed());
    }

    @Test
    public void twoLoadingsCloseWithOneResult() {
        YijianActivity yijian = Robolectric.buildActivity(YijianActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseView[] views = {yijian, (BaseFragment) main.getSupportFragmentManager().findFragmentByTag("mine")};
        for (BaseView view : views) {
            // Each view shows loading twice and hides it once; the four dialogs recorded show that
            // every showLoading opens its own dialog, and none stays showing.
            view.showLoading();
            view.showLoading();
            view.hideLoading();
        }
        assertEquals(4, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /** A screen that asks for events. */
    public static class Listening extends BaseActivity {
        /**
         * Keys of the events received, in arrival order.
         */
        final List<String> keys = new ArrayList<>();

        @Override
        protected boolean isRegisterEventBus() {
            return true;
        }

        @Override
        protected void receiveEvent(PostMessage event) {
            keys.add(event.getKey());
        }
    }

    @Test
    public void screenThatAsksGetsEventsUntilDestroyed() {
        ActivityController<Listening> listening = Robolectric.buildActivity(Listening.class).setup();
        // BaseActivity's myApplication field must hold the running MyApplication.
        assertTrue(listening.get().myApplication instanceof MyApplication);
        EventBus.getDefault().post(new PostMessage("tick"));
        listening.pause().stop().destroy();
        // An event posted after destroy must not arrive, so the list holds only the first key.
        EventBus.getDefault().post(new PostMessage("late"));
        assertEquals(Collections.singletonList("tick"), listening.get().keys);
    }

    @Test
    public void cookieSurvivesSerialisation() throws Exception {
        // Every cookie attribute is set, so the equality check after the round trip covers each
        // field the wrapper writes and reads back.
        Cookie cookie = new Cookie.Builder().name("sid").value("42").hostOnlyDomain("vendor.example")
                .path("/app").expiresAt(4_102_444_800_000L).secure().httpOnly().build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new OkHttpCookies(cookie));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // The object read back must unwrap to a cookie equal to the original.
            assertEquals(cookie, ((OkHttpCookies) in.readObject()).getCookies());
        }
    }
}
