package com.ixvera.CalebNanShan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.noHttp.core.NetSetting;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** The stand-in shop server for the tests, started once, and waiting on the main looper. */
public final class Shop {
    /** The seed's first user: a member with a balance, a pay password 123456 and two fans. */
    public static final String PHONE = "13800000001", PASSWORD = "abc123";
    private static ShopServer server;

    private Shop() {
    }

    /**
     * Starts the server on a free loopback port and points the app's host setting at it, or puts
     * its seed data back; forgets what earlier tests left in the app's singletons.
     */
    public static synchronized ShopServer server() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("shop.host", server.baseUrl());
        } else {
            server.reset();
        }
        // The app's start loads BaseAppConfig, through SPUtils, before a test can set the property.
        BaseAppConfig.SERVICE_PATH = server.baseUrl();
        for (Class<?> singleton : new Class<?>[]{AccountManger.class, BaseRequestInfo.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Answers still on their way to an earlier test's screens are dropped.
        CallServer.getRequestInstance().cancelAll();
        // Screens put the login's headers into the request layer's settings, which outlive a test.
        NetSetting.getInstance().setHeaders(new HashMap<>());
        // A test that failed right after a click leaves ButterKnife's click gate shut.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // The picture library refuses a second open within 800 ms, a time kept across tests.
        Field gallery = DoubleUtils.class.getDeclaredField("lastClickTime");
        gallery.setAccessible(true);
        gallery.setLong(null, 0);
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        return server;
    }

    /** Logs the seed's first user in, as the login screen does, for the jobs behind the login. */
    public static UserInfo login(Context context) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"principal\":\"" + PHONE + "\",\"credentials\":\"" + PASSWORD + "\"}").getBytes("UTF-8"));
        UserInfo user = JSON.parseObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next(), UserInfo.class);
        AccountManger.getInstance(context).setUserInfo(user);
        return user;
    }

    /** Idles the main looper until the condition holds, as answers arrive from the server. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts that a view and its children show, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** Lets delayed work on the main looper run, such as the splash screen's wait. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
