/*
 * Stand-in for strongSwan's org.strongswan.android.security.LocalCertificateKeyStoreProvider: a JCA
 * provider for the "LocalCertificateStore" key store, where the app puts the CA certificate of its
 * IKEv2 servers. Certificates are kept in memory for the life of the process; the store names each
 * one itself (the alias given is ignored), and it holds no keys.
 */
package org.strongswan.android.security;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers Spi as the implementation of the LocalCertificateStore key store type, so
 * KeyStore.getInstance with that type and this provider gets a Spi; every Spi instance shares one
 * static, insertion-ordered map, so a certificate stored through one KeyStore can be read through
 * any other in the same process.
 */
public class LocalCertificateKeyStoreProvider extends Provider {

    public LocalCertificateKeyStoreProvider() {
        super("LocalCertificateKeyStoreProvider", "1.0", "In-memory store of local CA certificates");
        put("KeyStore.LocalCertificateStore", Spi.class.getName());
    }

    public static class Spi extends KeyStoreSpi {
        private static final Map<String, Certificate> CERTIFICATES = Collections.synchronizedMap(new LinkedHashMap<>());

        /** "local:" and the hex SHA-1 of the encoded certificate. */
        private static String aliasOf(Certificate cert) throws Exception {
            StringBuilder alias = new StringBuilder("local:");
            for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
                alias.append(String.format("%02x", b));
            }
            return alias.toString();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            if (cert == null) {
                throw new KeyStoreException("no certificate");
            }
            try {
                CERTIFICATES.put(aliasOf(cert), cert);
            } catch (Exception e) {
                throw new KeyStoreException(e);
            }
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return CERTIFICATES.get(alias);
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            try {
                return CERTIFICATES.containsKey(aliasOf(cert)) ? aliasOf(cert) : null;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void engineDeleteEntry(String alias) {
            CERTIFICATES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (CERTIFICATES) {
                return Collections.enumeration(new ArrayList<>(CERTIFICATES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return CERTIFICATES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return CERTIFICATES.size();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return CERTIFICATES.containsKey(alias);
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return false;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("certificates only");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("certificates only");
        }

        /** Nothing to read: the certificates live in memory. */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }
    }
}
