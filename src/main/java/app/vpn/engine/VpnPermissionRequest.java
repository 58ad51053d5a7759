package app.vpn.engine;

import com.module.vpncore.VpnHelper;

/** What happens once the user has answered the VPN consent dialog. */
public class VpnPermissionRequest {

    /** Hears whether the VPN permission was granted. */
    public interface Callback {
        void a(boolean granted);
    }

    private final Callback callback;

    /** The helper connects when the permission is granted. */
    public VpnPermissionRequest(VpnHelper helper) {
        this(granted -> {
            // A refusal does nothing; the helper connects only on a grant.
            if (granted) {
                helper.connect();
            }
        });
    }

    public VpnPermissionRequest(Callback callback) {
        this.callback = callback;
    }

    /**
     * PermissionRequester calls this once per request, with the grant or the denial.
     */
    public void onResult(boolean granted) {
        callback.a(granted);
    }
}
