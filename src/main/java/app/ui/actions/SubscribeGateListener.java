/*
 * Callback for a VPN permission request: on a true result it either opens SubscribeActivity for a
 * user who is not subscribed and is under the show limit, or otherwise starts the activity's
 * progress. A counter in the SharedPreferences provided by Koin records how often the subscription
 * screen was opened.
 */
package app.ui.actions;

import android.content.Intent;
import android.content.SharedPreferences;

import com.quavotix.free.billing.SubscribeActivity;
import com.quavotix.free.ui.MainActivity;

import app.billing.BillingManager;
import app.network.VpnConfig;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.vpn.engine.VpnPermissionRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SubscribeGateListener implements VpnPermissionRequest.Callback {
    public final MainActivity activity;

    public SubscribeGateListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void a(boolean result) {
        // A false result does nothing at all.
        if (result) {
            boolean shown = false;

            MainActivity mainActivity = (MainActivity) this.activity;
            SharedPreferences sharedPreferences = (SharedPreferences) ComponentCallbackExtKt.getKoin(mainActivity)
                    .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            int i = sharedPreferences.getInt("sub_show_times", 0);
            // Offer the subscription to non-subscribers until the show limit is reached
            if (i < VpnConfig.maxServers && !BillingManager.isSubUser) {
                mainActivity.startActivityForResult(new Intent(mainActivity, SubscribeActivity.class), 1001);
                shown = true;
                sharedPreferences = (SharedPreferences) ComponentCallbackExtKt.getKoin(mainActivity)
                        .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                android.content.SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
                // apply writes to disk in the background, but the in-memory preferences hold the
                // new count right away.
                edit.putInt("sub_show_times", i + 1);
                edit.apply();

            }
            if (!shown) {
                ((MainActivity) activity).startProgress();
            }

        }
    }
}
