package com.quavotix.free.net;

import com.quavotix.free.AppTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.network.cache.CacheStore;

import static org.junit.Assert.assertTrue;

/** The start task when the IP lookup gets an empty answer. */
public class IpLookupFailureTest extends AppTest {
    @BeforeClass
    public static void failIpLookup() {
        api.answer("util/ipJson", "");
    }

    @AfterClass
    public static void restoreIpLookup() {
        api.answer("util/ipJson", null);
    }

    @Test
    public void configAndServersStillLoad() throws Exception {
        assertTrue(waitFor(() -> cached("config_file_name", "config_data") != null && cached("vpn_file_name", "vpn_data") != null, 10000));
    }

    private static Object cached(String folder, String key) {
        return CacheStore.get(RuntimeEnvironment.getApplication(), folder).getAsObject(key);
    }
}
