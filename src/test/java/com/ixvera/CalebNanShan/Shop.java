package com.ixvera.CalebNanShan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.ThreadPoolUtils;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** The stand-in shop server for the tests, started once, and waiting on the main looper. */
public final class Shop {
    /** The seed's first user: a member with a balance, a pay password 123456 and two fans. */
    public static final String PHONE = "13800000001", PASSWORD = "abc123";
    private static ShopServer server;
    /** Requests handed to the request layer's pool and not yet answered onto the main looper. */
    private static final AtomicInteger requests = new AtomicInteger();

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
            // The pool counts a request from the moment it is handed over, not once its thread runs.
            Field pool = ThreadPoolUtils.class.getDeclaredField("pool");
            pool.setAccessible(true);
            pool.set(ThreadPoolUtils.newInstance(), new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>()) {
                @Override
                public void execute(Runnable request) {
                    requests.incrementAndGet();
                    super.execute(() -> {
                        try {
                            request.run();
                        } finally {
                            requests.decrementAndGet();
                        }
                    });
                }
            });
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
        // The picture library refuses a second open within 800 ms, and the app's fast-click check a
        // second tap within 500 ms: times kept across tests.
        for (Field clickTime : new Field[]{DoubleUtils.class.getDeclaredField("lastClickTime"), CommonUtil.class.getDeclaredField("last")}) {
            clickTime.setAccessible(true);
            clickTime.setLong(null, 0);
        }
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        return server;
    }

    /** Logs the seed's first user in, as the login screen does, for the jobs behind the login. */
    public static UserInfo login(Context context) throws Exception {
        return login(context, PHONE);
    }

    /** Logs the seed user of this phone in, as the login screen does. */
    public static UserInfo login(Context context, String phone) {
        UserInfo user = JSON.parseObject(call("/login", "{\"principal\":\"" + phone + "\",\"credentials\":\"" + PASSWORD + "\"}"), UserInfo.class);
        AccountManger.getInstance(context).setUserInfo(user);
        return user;
    }

    /** The server's answer to path (GET, or POST with a JSON body) for the user logged in to the app. */
    public static String call(String path, String json) {
        return send(path, json, "application/json");
    }

    /** The same, as JSON. */
    public static JSONObject api(String path, String json) {
        return JSON.parseObject(call(path, json));
    }

    /** A GET of path as JSON, for the user logged in to the app. */
    public static JSONObject api(String path) {
        return api(path, null);
    }

    /** A form POST for the user logged in to the app, as another device of theirs would send it; the answer. */
    public static String form(String path, String form) {
        return send(path, form, null);
    }

    private static String send(String path, String body, String type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            Object token = SPUtils.getInstance().get(RuntimeEnvironment.getApplication(), "token", "");
            if (!"".equals(token)) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                if (type != null) c.setRequestProperty("Content-Type", type);
                c.getOutputStream().write(body.getBytes("UTF-8"));
            }
            Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
            return in.hasNext() ? in.next() : "";
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A screen built and shown from the intent, as Android opens it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the screen that from started last, taken off the queue, checked to open that screen. */
    public static Intent started(Activity from, Class<?> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Assert.assertNotNull("nothing started", intent);
        Assert.assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The same, once from has started a screen (the server may answer first). */
    public static Intent nextIntent(Activity from, Class<?> to) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from, to);
    }

    /** The screen that from starts next, once it has, built as Android builds it. */
    public static <T extends Activity> T next(Activity from, Class<T> to) {
        return open(to, nextIntent(from, to));
    }

    /** A tap, then the main looper runs what it posted (ButterKnife lets the next tap through). */
    public static void click(View v) {
        v.performClick();
        idleFor(0);
    }

    /** The same for the view of this id. */
    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Types text into the field of this id. */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The texts that a screen shows. */
    public static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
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

    /** Waits until no request of the app is queued or on its way and the main looper has run the answers. */
    public static void settle() {
        waitFor(() -> requests.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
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

    /** The shown view whose text is exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The view whose text is exactly this text, shown or not, or null. */
    public static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Drags a refresh layout up from the end of its content, as a user asks for the next page. */
    public static void pullUp(ViewGroup refresh) {
        refresh.getChildAt(0).scrollBy(0, 100_000);
        float d = refresh.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1] * d, 0));
        }
        idleFor(0);
    }

    /** Lets delayed work on the main looper run, such as the splash screen's wait. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
