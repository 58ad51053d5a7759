/*
 * Asks for VPN consent only when VpnService.prepare returns an intent; otherwise it reports a
 * grant at once. The consent screen starts through a launcher registered under a key, and the
 * answer reaches the request once.
 */
package app.vpn.engine.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import app.vpn.engine.VpnPermissionRequest;

import java.util.concurrent.atomic.AtomicReference;

/** Asks the user for the VPN permission (VpnService.prepare) and hands the answer to the request. */
public final class PermissionRequester {

    private PermissionRequester() {
    }

    public static void requestPermission(FragmentActivity activity, VpnPermissionRequest request) {
        Intent intent = VpnService.prepare(activity);
        if (intent == null) {
            // granted before
            request.onResult(true);
            return;
        }
        // The reference lets the result callback reach the launcher that is created in the same
        // expression.
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("vpn_permission",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Unregistering first frees the "vpn_permission" key for the next request.
                    launcher.get().unregister();
                    request.onResult(result.getResultCode() == Activity.RESULT_OK);
                }));
        launcher.get().launch(intent);
    }
}
