/*
 * Sends ad click and ad impression events to Firebase Analytics, naming each event after the ad's
 * place and attaching the country of the device locale; it also tests whether two millisecond
 * timestamps fall on the same calendar day. Whenever it logs, it fetches its Android Context from
 * Koin's global container, so Koin must be started before any logging method runs. Each logging
 * call builds a fresh Bundle and FirebaseAnalytics handle, and no state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class AnalyticsLogger implements KoinComponent {
    /**
     * Single shared instance with no per-instance state, so callers can use it anywhere once Koin
     * is running.
     */
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    /**
     * Logs a click for one of four ad places; a place outside finish, report, start and disconnect
     * keeps the initial event name and still reaches logEvent, unlike logAdImpression, which
     * returns for such places.
     */
    public final void logAdClick(String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        String eventName = "";
        switch (place) {
            case "finish":
                eventName = "ad_click_finish";
                break;
            case "report":
                eventName = "ad_click_report";
                break;
            case "start":
                eventName = "ad_click_start";
                break;
            case "disconnect":
                eventName = "ad_click_disconnect";
                break;
        }
        // Both this handle and the Context below come from Koin's global instance, which throws if
        // Koin has not been started.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        Bundle bundle = new Bundle();
        Context context = (Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        Locale locale = resources.getConfiguration().locale;
        Intrinsics.checkNotNullExpressionValue(locale, "context.resources.configuration.locale");
        // Despite the "ip" key, the value is the country of the device's configured locale, for
        // example "US" for en_US, with no network lookup.
        bundle.putString("ip", locale.getCountry());
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Logs an impression for the same four places, recording when the ad was requested, when it is
     * shown (now) and the delay between them; the four branches differ only in the event name, and
     * any other place returns without logging or touching Koin.
     */
    public final void logAdImpression(long requestTime, String place) {
        FirebaseAnalytics firebaseAnalytics;
        Bundle bundle;
        String eventName;
        Intrinsics.checkNotNullParameter(place, "place");
        switch (place) {
            case "finish": {
                firebaseAnalytics = FirebaseAnalytics.getInstance((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                bundle = new Bundle();
                // Formatted with the device's default locale and time zone, so the same
                // requestTime can read differently on different devices.
                String requestedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(requestTime));
                Intrinsics.checkNotNullExpressionValue(requestedAt, "SimpleDateFormat(\"yyyy-M\u2026     Date(long)\n        )");
                bundle.putString("request occurtime", requestedAt);
                String shownAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                Intrinsics.checkNotNullExpressionValue(shownAt, "SimpleDateFormat(\"yyyy-M\u2026     Date(long)\n        )");
                bundle.putString("show time", shownAt);
                // Whole seconds by integer division, so fractions are dropped: a request made
                // 2,900 ms ago gives "2s", and a requestTime more than a second in the future
                // gives a negative count.
                bundle.putString("success time", ((System.currentTimeMillis() - requestTime) / 1000) + "s");
                eventName = "ad_impression_finish";
                break;
            }
            case "report": {
                firebaseAnalytics = FirebaseAnalytics.getInstance((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                bundle = new Bundle();
                String requestedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(requestTime));
                Intrinsics.checkNotNullExpressionValue(requestedAt, "SimpleDateFormat(\"yyyy-M\u2026     Date(long)\n        )");
                bundle.putString("request occurtime", requestedAt);
                String shownAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                Intrinsics.checkNotNullExpressionValue(shownAt, "SimpleDateFormat(\"yyyy-M\u2026     Date(long)\n        )");
                bundle.putString("show time", shownAt);
                bundle.putString("success time", ((System.currentTimeMillis() - requestTime) / 1000) + "s");
                eventName = "ad_impression_report";
                break;
            }
            case "start": {
                firebaseAnalytics = FirebaseAnalytics.getInstance((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                bundle = new Bundle();
                String requestedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(requestTime));
                Intrinsics.checkNotNullExpressionValue(requestedAt, "SimpleDateFormat(\"yyyy-M\u2026     Date(long)\n        )");
                bundle.putString("request occurtime", requestedAt);
                String shownAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                Intrinsics.checkNotNullExpressionValue(shownAt, "SimpleDateFormat(\"yyyy-M\u2026     Date(long)\n        )");
                bundle.putString("show time", shownAt);
                bundle.putString("success time", ((System.currentTimeMillis() - requestTime) / 1000) + "s");
                eventName = "ad_impression_start";
                break;
            }
            case "disconnect": {
                firebaseAnalytics = FirebaseAnalytics.getInstance((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                bundle = new Bundle();
                String requestedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(requestTime));
                Intrinsics.checkNotNullExpressionValue(requestedAt, "SimpleDateFormat(\"yyyy-M\u2026     Date(long)\n        )");
                bundle.putString("request occurtime", requestedAt);
                String shownAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                Intrinsics.checkNotNullExpressionValue(shownAt, "SimpleDateFormat(\"yyyy-M\u2026     Date(long)\n        )");
                bundle.putString("show time", shownAt);
                bundle.putString("success time", ((System.currentTimeMillis() - requestTime) / 1000) + "s");
                eventName = "ad_impression_disconnect";
                break;
            }
            default:
                return;
        }
        // Reached only from the four known places, so firebaseAnalytics, bundle and eventName are
        // always assigned here.
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Tells whether two epoch-millisecond times fall on the same day in the default time zone by
     * combining a distance check with a day-of-month comparison.
     */
    public final boolean isSameDay(long timeA, long timeB) {
        Date dateA = new Date(timeA);
        Date dateB = new Date(timeB);
        // more than 24 hours apart can never be the same day
        if (Math.abs(dateA.getTime() - dateB.getTime()) > 86400000) {
            return false;
        }
        // Calendar.getInstance uses the default time zone, so the answer depends on the device's
        // zone setting.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "c1");
        calendar.setTime(dateA);
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTime(dateB);
        // The 24-hour check above keeps the same day number in different months from matching.
        return calendar.get(Calendar.DAY_OF_MONTH) == otherCalendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Gives Koin's global instance, satisfying KoinComponent so lookups made through this
        // object use the same container as GlobalContext.
        return GlobalContext.INSTANCE.get();
    }
}
