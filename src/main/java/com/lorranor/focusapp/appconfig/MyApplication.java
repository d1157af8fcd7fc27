/*
 * Application entry point that prepares global state before any screen runs. onCreate opens the
 * LitePal database, reads the channel meta-data and version name, then seeds default rows for
 * first-run settings, focus labels, icons and lock pictures; each table is seeded only while it is
 * still empty. It also fills in-memory picture lists, picks the privacy and user-agreement pages
 * for the channel, configures logging and dialog style, and asks a server whether ads are enabled.
 * Other classes read the results through the public static fields and accessors, which hold valid
 * values only after onCreate has run.
 */
package com.lorranor.focusapp.appconfig;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.gson.Gson;
import com.kongzue.dialog.util.DialogSettings;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.bean.IconState;
import com.lorranor.focusapp.bean.ImagLocation;
import com.lorranor.focusapp.bean.LabelData;
import com.lorranor.focusapp.bean.PersonSetting;
import com.lorranor.focusapp.bean.SignInfo;
import com.lorranor.focusapp.bean.SignPic;
import com.lorranor.focusapp.bean.SignPicLockInfo;
import com.lorranor.focusapp.utils.ConstantUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * <p>描述：app里面主要是初始化工具类以及预先加入的数据 </p>
 */
public class MyApplication extends Application {
    public static Map<String, ImagLocation> map = new HashMap<>();
    //默认的额
    public static List<SignPic> defaultPics = new ArrayList<>();
    public static List<SignPic> catPics = new ArrayList<>();
    public static List<SignPic> kidPics = new ArrayList<>();
    /**
     * Stays "" if the package lookup in onCreate throws; getConfig and getUrlInfo both read it.
     */
    public static String channel = "";
    public static String version = "";
    /**
     * Both page addresses are chosen by getUrlInfo from the channel value.
     */
    public static String yinsiWeb = "";
    public static String userWeb = "";
    /**
     * Null until onCreate assigns it, so getMContext returns null before that point.
     */
    private static Context mContext;
    /**
     * Volatile because the network callback thread writes it while other threads read it; stays
     * false until a successful reply reports status "1".
     */
    private static volatile boolean adSwitchStatus = false;
    /**
     * Instance field, not static, so callers must go through the Application instance to read or
     * change it.
     */
    private boolean isCountTime=false;

    public static Context getMContext() {
        return mContext;
    }

    public boolean isCountTime() {
        return isCountTime;
    }

    public void setCountTime(boolean countTime) {
        isCountTime = countTime;
    }

    public static boolean isAdSwitchStatus() {
        return adSwitchStatus;
    }

    public static void setAdSwitchStatus(boolean adSwitchStatus) {
        MyApplication.adSwitchStatus = adSwitchStatus;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before any LitePal query below, since every findAll and save here uses this
        // database.
        LitePal.initialize(this);
        // Only NameNotFoundException is caught; if it is thrown after channel is set, version
        // keeps its "" value.
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        List<PersonSetting> all = LitePal.findAll(PersonSetting.class);
        //初始化第一次进入新手教程
        if (all.size() == 0) {
            // Runs only when the settings table is empty, so a single row with id 1 is created on
            // first launch and never duplicated later.
            PersonSetting entity=new PersonSetting();
            entity.setId(1);
            entity.setFirstOpen(true);
            entity.setOnDeniedTime(-2L);
            entity.save();
        }
        // Both calls read channel and version, so they must come after the package lookup above.
        getConfig();
        getUrlInfo();
        // Assigned only after the network request has started, which means the callback cannot
        // depend on getMContext being set yet.
        mContext = this;
        //初始化专注时光的标签数据
        addFocusPics();

        addDefaultPics();
        //添加本地的锁屏图片 不需要进入应用就需要加载
        addLockPics();

        initLogger();

        // The style is set before DialogSettings.init so the initialization picks it up.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;

        //全局设置，建议在程序启动时设置

        DialogSettings.init();

    }

    /**
     * 主要是获取广告的配置开关
     */
    private void getConfig() {
        //3个参数 业务使用场景，当前的版本号，当前的使用平台
        String content;
        // Capacity 3 matches the three keys that are sent, so the map does not resize.
        Map<String, String> params = new HashMap<>(3);
        params.put("appAppliance", ConstantUtils.APP_NAME);
        params.put("versionManager", version);
        params.put("channelManager", channel);
        content = new Gson().toJson(params);
        // The body is the JSON object of the three params, e.g.
        // {"appAppliance":…,"versionManager":…,"channelManager":…}, sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        String url = "http://www.app-service.example:8001/appliance/getAdSwitch";
        Request request = new Request.Builder().url(url)
                .post(requestBody)
                .build();
        OkHttpClient client = new OkHttpClient();
        // enqueue returns at once, so onCreate does not wait; adSwitchStatus keeps its previous
        // value until the reply arrives on an OkHttp background thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("OKHTTP","获取开关失败");
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    // The body can only be read once, so it is parsed from this single string.
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String status = data.getString("status");
                    // Only the exact string "1" turns ads on; a reply like {"data":{"status":"0"}}
                    // or any other value sets false.
                    adSwitchStatus = status.equals("1");
                    Log.e("OKHTTP","onResponse  sIsOpen: "+adSwitchStatus);
                } catch (Exception e) {
                    // A missing data object, missing status or malformed JSON all fall back to ads
                    // off.
                    adSwitchStatus = false;
                    e.printStackTrace();
                }
            }

        });



    }

    /**
     * Seeds twenty lock-picture rows if none exist, then rebuilds the cat and kid picture lists in
     * memory; it is public so it can be called again after startup.
     */
    public void addLockPics() {
        List<SignInfo> all = LitePal.findAll(SignInfo.class);
        // Sorted by the orderNum column, though only the count is used here.
        List<SignPicLockInfo> infos = LitePal.order("orderNum").find(SignPicLockInfo.class);
        Log.e("TAG", "addLockPics===========: "+infos.size());

        // Only an empty table gets the twenty rows (constructor values 1 through 20), so repeated
        // launches never add duplicates.
        if (infos.size() == 0) {
            //如果一个都没有才插入
            SignPicLockInfo info1 = new SignPicLockInfo(true, 1);
            SignPicLockInfo info2 = new SignPicLockInfo(true, 2);
            SignPicLockInfo info3 = new SignPicLockInfo(true, 3);
            SignPicLockInfo info4 = new SignPicLockInfo(true, 4);
            SignPicLockInfo info5 = new SignPicLockInfo(true, 5);
            SignPicLockInfo info6 = new SignPicLockInfo(true, 6);
            SignPicLockInfo info7 = new SignPicLockInfo(true, 7);
            SignPicLockInfo info8 = new SignPicLockInfo(true, 8);
            SignPicLockInfo info9 = new SignPicLockInfo(true, 9);
            SignPicLockInfo info10 = new SignPicLockInfo(true, 10);

            info1.save();
            info2.save();
            info3.save();
            info4.save();
            info5.save();
            info6.save();
            info7.save();
            info8.save();
            info9.save();
            info10.save();
            SignPicLockInfo info11 = new SignPicLockInfo(true, 11);
            SignPicLockInfo info12 = new SignPicLockInfo(true, 12);
            SignPicLockInfo info13 = new SignPicLockInfo(true, 13);
            SignPicLockInfo info14 = new SignPicLockInfo(true, 14);
            SignPicLockInfo info15 = new SignPicLockInfo(true, 15);
            SignPicLockInfo info16 = new SignPicLockInfo(true, 16);
            SignPicLockInfo info17 = new SignPicLockInfo(true, 17);
            SignPicLockInfo info18 = new SignPicLockInfo(true, 18);
            SignPicLockInfo info19 = new SignPicLockInfo(true, 19);
            SignPicLockInfo info20 = new SignPicLockInfo(true, 20);

            info11.save();
            info12.save();
            info13.save();
            info14.save();
            info15.save();
            info16.save();
            info17.save();
            info18.save();
            info19.save();
            info20.save();

        }

        // Clearing first keeps the list at exactly twelve entries even when this method runs more
        // than once.
        catPics.clear();
        catPics.add(new SignPic(R.mipmap.cat_01, R.mipmap.cat_lock_01, "正常", false));
        catPics.add(new SignPic(R.mipmap.cat_02, R.mipmap.cat_lock_02, "喜欢", false));
        catPics.add(new SignPic(R.mipmap.cat_03, R.mipmap.cat_lock_03, "发呆", false));
        catPics.add(new SignPic(R.mipmap.cat_04, R.mipmap.cat_lock_04, "大哭", false));
        catPics.add(new SignPic(R.mipmap.cat_05, R.mipmap.cat_lock_05, "耍酷", false));
        catPics.add(new SignPic(R.mipmap.cat_06, R.mipmap.cat_lock_06, "惊喜", false));
        catPics.add(new SignPic(R.mipmap.cat_07, R.mipmap.cat_lock_07, "生气", false));
        catPics.add(new SignPic(R.mipmap.cat_08, R.mipmap.cat_lock_08, "可爱", false));
        catPics.add(new SignPic(R.mipmap.cat_09, R.mipmap.cat_lock_09, "暴走", false));
        catPics.add(new SignPic(R.mipmap.cat_10, R.mipmap.cat_lock_10, "难过", false));
        catPics.add(new SignPic(R.mipmap.cat_11, R.mipmap.cat_lock_11, "累", false));
        catPics.add(new SignPic(R.mipmap.cat_12, R.mipmap.cat_lock_12, "淡定", false));


        // Same clear-then-fill rule as catPics: twelve kid pictures, each pairing a normal image
        // with its lock-screen image and starting with the flag false.
        kidPics.clear();
        kidPics.add(new SignPic(R.mipmap.kid_01, R.mipmap.kid_lock_01, "嘿嘿", false));
        kidPics.add(new SignPic(R.mipmap.kid_02, R.mipmap.kid_lock_02, "吃", false));
        kidPics.add(new SignPic(R.mipmap.kid_03, R.mipmap.kid_lock_03, "期待", false));
        kidPics.add(new SignPic(R.mipmap.kid_04, R.mipmap.kid_lock_04, "累", false));
        kidPics.add(new SignPic(R.mipmap.kid_05, R.mipmap.kid_lock_05, "无语", false));
        kidPics.add(new SignPic(R.mipmap.kid_06, R.mipmap.kid_lock_06, "加油", false));
        kidPics.add(new SignPic(R.mipmap.kid_07, R.mipmap.kid_lock_07, "开心", false));
        kidPics.add(new SignPic(R.mipmap.kid_08, R.mipmap.kid_lock_08, "睡觉", false));
        kidPics.add(new SignPic(R.mipmap.kid_09, R.mipmap.kid_lock_09, "使坏", false));
        kidPics.add(new SignPic(R.mipmap.kid_10, R.mipmap.kid_lock_10, "惊讶", false));
        kidPics.add(new SignPic(R.mipmap.kid_11, R.mipmap.kid_lock_11, "伤心", false));
        kidPics.add(new SignPic(R.mipmap.kid_12, R.mipmap.kid_lock_12, "认真", false));
    }

    /**
     * Rebuilds the twelve default pictures in memory on every launch; these are not stored in the
     * database.
     */
    private void addDefaultPics() {
        defaultPics.clear();
        // Each default entry uses the same image for both picture slots, unlike the cat and kid
        // lists, which have separate lock images.
        defaultPics.add(new SignPic(R.mipmap.d72, R.mipmap.d72, "平静", false));
        defaultPics.add(new SignPic(R.mipmap.d87, R.mipmap.d87, "疲倦", false));
        defaultPics.add(new SignPic(R.mipmap.d89, R.mipmap.d89, "郁闷", false));
        defaultPics.add(new SignPic(R.mipmap.d90, R.mipmap.d90, "花痴", false));
        defaultPics.add(new SignPic(R.mipmap.d91, R.mipmap.d91, "尴尬", false));
        defaultPics.add(new SignPic(R.mipmap.d92, R.mipmap.d92, "难过", false));
        defaultPics.add(new SignPic(R.mipmap.d93, R.mipmap.d93, "难堪", false));
        defaultPics.add(new SignPic(R.mipmap.d94, R.mipmap.d94, "无力", false));
        defaultPics.add(new SignPic(R.mipmap.d95, R.mipmap.d95, "喜欢", false));
        defaultPics.add(new SignPic(R.mipmap.d96, R.mipmap.d96, "害羞", false));
        defaultPics.add(new SignPic(R.mipmap.d97, R.mipmap.d97, "开心", false));
        defaultPics.add(new SignPic(R.mipmap.d98, R.mipmap.d98, "发呆", false));
    }


    /**
     * Seeds eighteen icons and eighteen labels, each table checked on its own, so a table that
     * already has rows is left alone while an empty one is filled.
     */
    private void addFocusPics() {
        //插入默认的专注时光的数据
        //如果存在数据直接返回，不添加；
        boolean isLock = false;
        List<LabelData> labelDatas = LitePal.findAll(LabelData.class);
        Logger.e("TAG", "====aa==" + labelDatas.size());
        List<IconState> allIcon = LitePal.findAll(IconState.class);
        // The icon rows use the same eighteen resources in the same order as the labels below, all
        // starting with the flag false.
        if (allIcon.size() == 0) {
            IconState icon1 = new IconState(R.mipmap.icon_read, false);
            IconState icon2 = new IconState(R.mipmap.icon_write, false);
            IconState icon3 = new IconState(R.mipmap.icon_eat, false);
            IconState icon4 = new IconState(R.mipmap.icon_think, false);
            IconState icon5 = new IconState(R.mipmap.icon_listen, false);
            IconState icon6 = new IconState(R.mipmap.icon_remeber, false);
            IconState icon7 = new IconState(R.mipmap.icon_sport, false);
            IconState icon8 = new IconState(R.mipmap.icon_sing, false);
            IconState icon9 = new IconState(R.mipmap.icon_chilingshi, false);
            IconState icon10 = new IconState(R.mipmap.icon_cook, false);
            IconState icon11 = new IconState(R.mipmap.icon_jiawu, false);
            IconState icon12 = new IconState(R.mipmap.icon_painting, false);
            IconState icon13 = new IconState(R.mipmap.icon_playgame, false);
            IconState icon14 = new IconState(R.mipmap.icon_shougong, false);
            IconState icon15 = new IconState(R.mipmap.icon_sleep, false);
            IconState icon16 = new IconState(R.mipmap.icon_swimming, false);
            IconState icon17 = new IconState(R.mipmap.icon_tennis, false);
            IconState icon18 = new IconState(R.mipmap.icon_work, false);

            icon1.save();
            icon2.save();
            icon3.save();
            icon4.save();
            icon5.save();
            icon6.save();
            icon7.save();
            icon8.save();
            icon9.save();
            icon10.save();
            icon11.save();
            icon12.save();
            icon13.save();
            icon14.save();
            icon15.save();
            icon16.save();
            icon17.save();
            icon18.save();
        }

        if (labelDatas.size() == 0) {
            // Taken once so all eighteen default labels share the same timestamp.
            long currentTime = new Date().getTime();


            LabelData label1 = new LabelData("阅读", R.mipmap.icon_read, isLock, currentTime);
            LabelData label2 = new LabelData("写作", R.mipmap.icon_write, isLock, currentTime);
            LabelData label3 = new LabelData("吃饭", R.mipmap.icon_eat, isLock, currentTime);
            LabelData label4 = new LabelData("冥想", R.mipmap.icon_think, isLock, currentTime);
            LabelData label5 = new LabelData("听歌", R.mipmap.icon_listen, isLock, currentTime);
            LabelData label6 = new LabelData("背单词", R.mipmap.icon_remeber, isLock, currentTime);
            LabelData label7 = new LabelData("运动", R.mipmap.icon_sport, isLock, currentTime);
            LabelData label8 = new LabelData("唱歌", R.mipmap.icon_sing, isLock, currentTime);
            LabelData label9 = new LabelData("吃零食", R.mipmap.icon_chilingshi, isLock, currentTime);
            LabelData label10 = new LabelData("烹饪", R.mipmap.icon_cook, isLock, currentTime);
            LabelData label11 = new LabelData("做家务", R.mipmap.icon_jiawu, isLock, currentTime);
            LabelData label12 = new LabelData("画画", R.mipmap.icon_painting, isLock, currentTime);
            LabelData label13 = new LabelData("打游戏", R.mipmap.icon_playgame, isLock, currentTime);
            LabelData label14 = new LabelData("做手工", R.mipmap.icon_shougong, isLock, currentTime);
            LabelData label15 = new LabelData("睡觉", R.mipmap.icon_sleep, isLock, currentTime);
            LabelData label16 = new LabelData("游泳", R.mipmap.icon_swimming, isLock, currentTime);
            LabelData label17 = new LabelData("打网球", R.mipmap.icon_tennis, isLock, currentTime);
            LabelData label18 = new LabelData("工作", R.mipmap.icon_work, isLock, currentTime);
            label1.save();
            label2.save();
            label3.save();
            label4.save();
            label5.save();
            label6.save();
            label7.save();
            label8.save();
            label9.save();
            label10.save();
            label11.save();
            label12.save();
            label13.save();
            label14.save();
            label15.save();
            label16.save();
            label17.save();
            label18.save();

        }
    }

    private void getUrlInfo() {
        // Five known channel strings each get their own pair of pages; an empty or unknown channel
        // falls through to default.
        switch (channel) {
            case "yyb":
                yinsiWeb = "http://www.app-service.example/richang/privacyPolicy/yyb.html";
                userWeb = "http://www.app-service.example/richang/userService/yyb.html";
                break;
            case "huawei":
                yinsiWeb = "http://www.app-service.example/richang/privacyPolicy/huawei.html";
                userWeb = "http://www.app-service.example/richang/userService/huawei.html";
                break;
            case "xiaomi":
                yinsiWeb = "http://www.app-service.example/richang/privacyPolicy/xiaomi.html";
                userWeb = "http://www.app-service.example/richang/userService/xiaomi.html";
                break;
            case "oppo":
                yinsiWeb = "http://www.app-service.example/richang/privacyPolicy/oppo.html";
                userWeb = "http://www.app-service.example/richang/userService/oppo.html";
                break;
            case "vivo":

                yinsiWeb = "http://www.app-service.example/richang/privacyPolicy/vivo.html";
                userWeb = "http://www.app-service.example/richang/userService/vivo.html";
                break;
            // The default reuses the pages of the second case, so an unrecognized channel still
            // gets valid pages.
            default:
                yinsiWeb = "http://www.app-service.example/richang/privacyPolicy/huawei.html";
                userWeb = "http://www.app-service.example/richang/userService/huawei.html";
                break;
        }
    }


    /**
     * methodCount(0) drops the call-stack lines from each log entry, and every entry carries the
     * shared tag.
     */
    private void initLogger() {
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)// 是否显示线程信息
                .methodCount(0)         // 要显示的方法行数
                .methodOffset(7)        // 设置调用堆栈的函数偏移值
                .tag("Motu :")   // 每个日志的全局标记
                .build();
        // isLoggable returns true for every priority and tag, so no log call is filtered out by
        // this adapter.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }
        });
    }
}
