/*
 * Stand-in for strongSwan's org.strongswan.android.logic.TrustedCertificateManager, the cache of CA
 * certificates the IKEv2 engine trusts, read from the key stores. The app calls only reset(), after it
 * has put a new certificate into the "LocalCertificateStore" key store.
 */
package org.strongswan.android.logic;

public class TrustedCertificateManager {
    private static final TrustedCertificateManager INSTANCE = new TrustedCertificateManager();

    public static TrustedCertificateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the cached trust list so that the next IKEv2 connection reads the key stores again. The
     * stand-in engine checks no certificates and so keeps no such list: there is nothing to drop.
     */
    public void reset() {
    }
}
