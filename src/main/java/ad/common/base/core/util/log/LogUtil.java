/*
 * Thin wrappers over android.util.Log plus small string, activity and view helpers. All logging
 * goes through d, i, w or e, which pass the message through String.valueOf, so a null message is
 * logged as the text "null". The instance method log and the tag-less i use the fixed TAG, and the
 * other methods take the caller's tag. appendId and its four aliases append to the caller's
 * StringBuilder before logging it. concat and the error formatters only build strings and never
 * log.
 */
package ad.common.base.core.util.log;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import adsdk.ads.manager.core.AdManager.AdParam;

public final class LogUtil {

    private static final String TAG = "LogUtil";

    /**
     * Created eagerly; its only instance method is log(String), and everything else is static.
     */
    private static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        i(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        i(tag, msg);
    }

    public static void track(String event) {
        i(TAG, event);
    }

    public static void showMessage(String msg, Object value, String tag) {
        i(tag, concat(msg, value));
    }

    public static void logDebug(String msg, Object value, String tag) {
        d(tag, concat(msg, value));
    }

    public static void logError(String msg, Object value, String tag) {
        e(tag, concat(msg, value));
    }

    public static void logConcat(String msg, Object value, String tag) {
        i(tag, concat(msg, value));
    }

    /**
     * Appends the ad's id to the message and logs it; a missing ad is written as null.
     */
    public static void appendId(AdParam ad, StringBuilder msg, String tag) {
        // Appends to the caller's builder, so the id stays in it after the call; a builder holding
        // "show " with ad id 7 logs "show 7".
        i(tag, msg.append(ad != null ? String.valueOf(ad.getId()) : "null").toString());
    }

    public static void appendAdId(AdParam ad, StringBuilder msg, String tag) {
        appendId(ad, msg, tag);
    }

    public static void appendAndLog(AdParam ad, StringBuilder msg, String tag) {
        appendId(ad, msg, tag);
    }

    public static void logWithAdId(AdParam ad, StringBuilder msg, String tag) {
        appendId(ad, msg, tag);
    }

    public static void logWithParam(AdParam ad, StringBuilder msg, String tag) {
        appendId(ad, msg, tag);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder prefixed(char start) {
        return new StringBuilder().append(start);
    }

    public static String concat(Object a, Object b) {
        // String.valueOf(a) + b, so either null prints as "null"; concat("count=", 3) gives
        // "count=3".
        return String.valueOf(a) + b;
    }

    public static String toErrorCode(int code, String suffix) {
        // The code is written first; toErrorCode(5, "_x") gives "5_x", and buildError gives the
        // same result.
        return code + suffix;
    }

    public static String buildError(int code, String suffix) {
        return code + suffix;
    }

    public static String formatError(String prefix, int code) {
        return prefix + code;
    }

    public static boolean isScreenPortrait(Activity activity) {
        // Compares only against ORIENTATION_PORTRAIT, so an undefined orientation counts as not
        // portrait.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static void removeFromParent(View view) {
        // The instanceof test rejects both a missing parent and a parent that is not a ViewGroup.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
