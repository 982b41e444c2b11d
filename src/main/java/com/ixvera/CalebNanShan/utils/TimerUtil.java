/*
 * Drives countdown text on TextViews with Android CountDownTimers. The 60-second timer disables
 * one label and shows the remaining seconds, then re-enables it with "获取验证码". halfHourTimer writes
 * HH:mm:ss to tv, optionally after a prefix, and calls OnTimeFinishCallback when it ends.
 * halfMillsecondTimer writes hours, minutes, seconds and milliseconds to four separate labels. The
 * last two take their duration from the static millisInFuture when the instance is created, so it
 * must be set first. Callers pick the constructor that fills the labels their timer uses and call
 * onDestroy when done.
 */
package com.ixvera.CalebNanShan.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.framwork.utils.StringUtils;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 验证码倒计时
 */
public class TimerUtil {

    private TextView tv, tvHour, tvMinute, tvSecond, tvMillisecond;
    /**
     * This value is shared by all instances and copied into the two duration-based timers as each
     * instance's field initializers run. Changing it later leaves existing timers unchanged, and
     * onDestroy resets it to 0.
     */
    public static long millisInFuture = 0;//毫秒
    private String mContent;
    private Context mActivity;

    /**
     * Sets only tv, which is enough for timer and for halfHourTimer without a prefix.
     */
    public TimerUtil(TextView tv) {
        this.tv = tv;
    }

    public TimerUtil(TextView tv, Context activity) {
        this.tv = tv;
        this.mActivity = activity;
    }

    public TimerUtil(TextView tv, String content) {
        this.tv = tv;
        this.mContent = content;
    }

    /**
     * This is the only constructor that fills the four labels. halfMillsecondTimer's onFinish
     * enables all four without null checks, while tv stays null, so halfHourTimer cannot be used
     * with this instance.
     */
    public TimerUtil(TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvMillisecond) {
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
    }


    /**
     * Runs 60 000 ms with 1 s ticks. Integer division truncates, so 59 500 ms remaining shows as
     * "59秒".
     */
    public CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv.setEnabled(false);
            tv.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tv.setEnabled(true);
            tv.setText("获取验证码");
        }
    };

    //时:分:秒倒计时
    public CountDownTimer halfHourTimer = new CountDownTimer(millisInFuture, 1000) {
        // Splits the remaining milliseconds into hours, minutes and seconds. For example, 3 725
        // 000 ms gives hour 1, rest 125 000, minute 2 and second 5, shown as "01:02:05".
        @Override
        public void onTick(long time) {
            // 计算差多少小时
            long hour = time / 3600000L;
            long rest = time - hour * 60L * 60L * 1000L;
            // 计算差多少分钟
            long minute = rest / 60000L;
            // 计算差多少秒
            long second = (rest - minute * 60L * 1000L) / 1000L;
            if (second >= 60) {
                second = (second % 60);
                minute += second / 60;
            }
            if (minute >= 60) {
                minute = (minute % 60);
                hour += (minute / 60);
            }
            String strHour, strMinute, strSecond;
            // Hours are padded to two digits but not capped, so 100 or more hours shows three
            // digits.
            if (hour < 10) {
                strHour = "0" + String.valueOf(hour);
            } else {
                strHour = String.valueOf(hour);
            }
            if (minute < 10) {
                strMinute = "0" + String.valueOf(minute);
            } else {
                strMinute = String.valueOf(minute);
            }
            if (second < 10) {
                strSecond = "0" + String.valueOf(second);
            } else {
                strSecond = String.valueOf(second);
            }
            // mContent is set only by the (TextView, String) constructor; otherwise the bare time
            // is shown.
            if (!StringUtils.isEmpty(mContent)) {
                tv.setText(mContent + strHour + ":" + strMinute + ":" + strSecond);
            } else {
                tv.setText(strHour + ":" + strMinute + ":" + strSecond);
            }

        }

        @Override
        public void onFinish() {
            // Only this timer notifies the finish callback, and only if a callback was set before
            // it ends.
            tv.setEnabled(true);
            if (onTimeFinishCallback != null) {
                onTimeFinishCallback.onFinish();
            }
        }
    };

    //精确到毫秒的倒计时
    public CountDownTimer halfMillsecondTimer = new CountDownTimer(millisInFuture, 1) {
        // Does the same split and keeps the leftover milliseconds. For example, 61 234 ms gives
        // minute 1, second 1 and millis 234.
        @Override
        public void onTick(long time) {
            // 计算差多少小时
            long hour = time / 3600000L;
            long rest = time - hour * 60L * 60L * 1000L;
            // 计算差多少分钟
            long minute = rest / 60000L;
            long restOfMinute = rest - minute * 60L * 1000L;
            // 计算差多少秒
            long second = restOfMinute / 1000L;
            long millis = restOfMinute - 1000L * second;
            if (second >= 60) {
                second = (second % 60);
                minute += second / 60;
            }
            if (minute >= 60) {
                minute = (minute % 60);
                hour += (minute / 60);
            }
            String strHour, strMinute, strSecond, strMillis;
            if (hour < 10) {
                strHour = "0" + String.valueOf(hour);
            } else {
                strHour = String.valueOf(hour);
            }
            if (minute < 10) {
                strMinute = "0" + String.valueOf(minute);
            } else {
                strMinute = String.valueOf(minute);
            }
            if (second < 10) {
                strSecond = "0" + String.valueOf(second);
            } else {
                strSecond = String.valueOf(second);
            }
            int millisecond = (int) millis;
            // Milliseconds are not zero-padded, so 5 ms remaining shows "5".
            strMillis = String.valueOf(millisecond);
            // During ticks each label is optional, and a null label is skipped.
            if (tvHour != null) {
                tvHour.setText(strHour);
            }
            if (tvMinute != null) {
                tvMinute.setText(strMinute);
            }
            if (tvSecond != null) {
                tvSecond.setText(strSecond);
            }
            if (tvMillisecond != null) {
                tvMillisecond.setText(strMillis);
            }
        }

        @Override
        public void onFinish() {
            tvHour.setEnabled(true);
            tvMinute.setEnabled(true);
            tvSecond.setEnabled(true);
            tvMillisecond.setEnabled(true);
        }
    };

    public void timers() {
        timer.start();
    }

    public void halfHourTimers() {
        halfHourTimer.start();
    }

    public void halfMillSecondTimers() {
        halfMillsecondTimer.start();
    }

    /**
     * Set through setOnTimeFinishCallback; only halfHourTimer's onFinish reads it.
     */
    private OnTimeFinishCallback onTimeFinishCallback;

    public interface OnTimeFinishCallback {
        void onFinish();
    }

    public void setOnTimeFinishCallback(OnTimeFinishCallback onTimeFinishCallback) {
        this.onTimeFinishCallback = onTimeFinishCallback;
    }


    /**
     * 生成六位数字的验证码
     *
     * @return
     */
    public static String getNum() {
        // Appends six independent digits from 0 to 9 drawn from SecureRandom. Because the result
        // is a string, leading zeros survive, as in "042917".
        StringBuilder builder = new StringBuilder();
        SecureRandom rand = new SecureRandom();
        for (int i = 0; i < 6; i++) {
            builder.append(rand.nextInt(10));
        }
        return builder.toString();
    }

    /**
     * 时间格式化
     *
     * @param time
     * @return
     */
    public static String times(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        Long lcc = Long.valueOf(time);
        // The input is seconds since the epoch and must fit in an int; non-numeric text throws
        // NumberFormatException. The output uses the default time zone and puts two spaces before
        // the time.
        int i = Integer.parseInt(time);
        // Multiplying by 1000L promotes to long, so the millisecond value does not overflow int.
        String times = sdr.format(new Date(i * 1000L));
        return times;
    }
    //在onDestroy中取消
    public void onDestroy() {
        //activity销毁时，让已经开启的timer停止，不然会发生内存泄露的，所以，要把定时器停掉
        millisInFuture = 0;
        // Each block cancels its timer and nulls it together with its labels, so a second
        // onDestroy call skips both blocks. Calling timers or halfHourTimers afterwards would
        // throw NullPointerException.
        if (timer != null) {
            timer.cancel();
            timer = null;
            tv = null;
        }
        if (halfHourTimer != null) {
            halfHourTimer.cancel();
            halfHourTimer = null;
            tvHour = null;
            tvMinute = null;
            tvSecond = null;
            tvMillisecond = null;
        }
    }

}
