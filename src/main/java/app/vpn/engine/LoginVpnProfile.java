package app.vpn.engine;

import org.strongswan.android.security.LocalCertificateKeyStoreProvider;

import java.security.Security;

/** The IKEv2 login from the credential (InitCredentialAction). */
public final class LoginVpnProfile {
    /**
     * volatile so a thread reading these sees the last values written from another thread.
     */
    public static volatile String username;
    public static volatile String passwords;
    public static volatile String remoteId;

    static {
        // The CA certificate of the IKEv2 servers goes into strongSwan's key store
        // "LocalCertificateStore" right after these fields are set; its provider is installed here.
        Security.addProvider(new LocalCertificateKeyStoreProvider());
    }

    private LoginVpnProfile() {
    }
}
