/*
 * Runs the App's start task against the test API server. Config is fetched, applied and then
 * served from CacheStore. Refused or empty answers leave earlier values in place. The server list
 * is pinged and ordered, its first entry is selected, and it is uploaded. The IP location screen
 * loads and refreshes. The blacklist is fetched at most once per day. serveList fixes the list
 * answer for the class and restoreList unsets it. After each test, forget stops the start's
 * coroutines and resets answers and recorded requests, so request counts are counted from each
 * test's own start.
 */
package com.quavotix.free.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.quavotix.free.AppTest;
import com.quavotix.free.net.model.VpnModel;
import com.quavotix.free.ui.App;
import com.quavotix.free.ui.LocationActivity;
import com.quavotix.free.ui.ServerActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.net.config.BlackList;
import app.net.config.ConfigFetchCoroutineKt;
import app.net.config.ConfigManager;
import app.net.config.VpnManager;
import app.network.VpnConfig;
import app.network.cache.CacheStore;
import app.ui.actions.DispatcherHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The App's start task against the API stand-in: config, server list, IP location, blacklist. */
public class StartTaskTest extends AppTest {
    /** The server list served at each start here: a host that cannot be reached first, then two on this machine. */
    private static final String SERVERS = "{\"status\":200,\"message\":\"ok\",\"cert_ver\":2,\"servers\":["
            + server("US", "Boston", "[nohost]") + "," + server("US", "New York", "127.0.0.1") + ","
            + server("CA", "Toronto", "127.0.0.1") + "],\"pro_servers\":[]}";

    /**
     * Builds one server entry as JSON text. Java leaves the ${tcp} and ${ike} markers as written,
     * and "[nohost]" is a host that cannot be reached.
     */
    private static String server(String country, String city, String host) {
        return "{\"alisa_name\":\"" + country + " " + city + "\",\"country\":\"" + country + "\",\"country_name\":\"" + country
                + "\",\"city\":\"" + city + "\",\"group_name\":\"free\",\"host\":\"" + host + "\",\"icon\":\"\",\"load\":0.5,"
                + "\"oports\":\"tcp:${tcp}\",\"tports\":\"udp:${ike}\",\"osType\":1,\"ping\":0}";
    }

    @BeforeClass
    public static void serveList() {
        // JUnit runs AppTest.startApi before this superclass-first, so api exists here. Requests
        // recorded earlier are dropped before the list answer is set.
        api.clear();
        api.answer("vpslist", SERVERS);
    }

    /** Ends this start's work, so that what the stand-in received next belongs to the next test's start. */
    @After
    public void forget() {
        // The start task is cancelled first, so it cannot post requests after the clear below.
        JobKt.cancelChildren(DispatcherHolder.scope.getCoroutineContext(), null);
        api.answer("conf", null);
        // Some tests replace the vpslist answer, so SERVERS is set again for the next test's
        // start.
        api.answer("vpslist", SERVERS);
        api.clear();
    }

    @AfterClass
    public static void restoreList() {
        // Unsets the list answer, so test classes run later get the server's own.
        api.answer("vpslist", null);
    }

    @Test
    public void configIsAppliedAtStartThenReadFromTheCache() throws Exception {
        assertTrue(waitFor(() -> cached("config_file_name", "config_data") != null, 10000));
        // The values come from the conf answer; the first strategy's port must equal the API
        // server's TCP port.
        assertEquals("US,CA", VpnConfig.countryCodes);
        assertEquals(180, VpnConfig.readTimeout);
        assertEquals(api.tcpPort(), VpnConfig.CONNECTION_STRATEGIES.get(0).getConfigs().get(0).getPort());
        // A second getConfig must come from the cache, so the count of conf requests does not
        // change.
        int posts = api.received("conf").size();
        assertNotNull(run((scope, c) -> ConfigManager.INSTANCE.getConfig(c)));
        assertEquals(posts, api.received("conf").size());
    }

    @Test
    public void refusedOrEmptyConfigIsNotApplied() throws Exception {
        assertTrue(waitFor(() -> cached("config_file_name", "config_data") != null, 10000));
        // Sets a marker value: if either bad answer were applied, countryCodes would change.
        VpnConfig.countryCodes = "CA,US,CH";
        List<String> logged = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Collects each message logged through java.util.logging under OkHttpClient's logger name
        // while the bad answers are fetched.
        Handler log = new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(log);
        // A status-500 answer carrying a priorityConnectionCountry, then an empty body.
        // getConfigFromNet must return null for both.
        for (String answer : new String[]{"{\"status\":500,\"msg\":\"busy\",\"data\":{\"priorityConnectionCountry\":\"DE\"}}", ""}) {
            api.answer("conf", answer);
            assertNull(run((scope, c) -> ConfigFetchCoroutineKt.getConfigFromNet(c)));
        }
        assertEquals("CA,US,CH", VpnConfig.countryCodes);
        // a release build writes no request or answer to the log
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(log);
        // The answer's field name must appear in no logged line.
        assertFalse(logged.stream().anyMatch(line -> line.contains("priorityConnectionCountry")));
        // The config cached by the start task survives both failed fetches.
        assertNotNull(cached("config_file_name", "config_data"));
    }

    @Test
    public void serverListIsPingedSortedSelectedAndUploadedAtStart() throws Exception {
        // the upload runs beside the cache write that follows the pings
        assertTrue(waitFor(() -> !api.received("client/servers").isEmpty() && cached("vpn_file_name", "vpn_data") != null, 10000));
        // Boston cannot be reached, so its ping is 9999 and it sorts last at index 2. Index 0 is
        // the only selected entry.
        List<VpnModel.Server> servers = ((VpnModel.Response) cached("vpn_file_name", "vpn_data")).getServers();
        assertTrue(servers.get(0).getSelected());
        assertFalse(servers.get(1).getSelected() || servers.get(2).getSelected());
        assertEquals("Boston", servers.get(2).getCity());
        assertEquals(9999f, servers.get(2).getPing(), 0f);
        // The cached list must also be the one ServerActivity holds in its static field.
        assertEquals(servers, ServerActivity.servers);
        // The uploaded serversStatus follows the same order, with each city as serverAlias and the
        // ping cast to int, e.g. 9999.0 sent as 9999.
        JsonArray uploaded = JsonParser.parseString(api.received("client/servers").get(0)).getAsJsonObject().getAsJsonArray("serversStatus");
        for (int i = 0; i < servers.size(); i++) {
            assertEquals(servers.get(i).getCity(), uploaded.get(i).getAsJsonObject().get("serverAlias").getAsString());
            assertEquals((int) servers.get(i).getPing(), uploaded.get(i).getAsJsonObject().get("pingTime").getAsInt());
        }
        // getServers must then return the cached list without a new vpslist request.
        int posts = api.received("vpslist").size();
        assertEquals(servers, StartTaskTest.<VpnModel.Response>run((scope, c) -> VpnManager.INSTANCE.getServers(c)).getServers());
        assertEquals(posts, api.received("vpslist").size());
    }

    @Test
    public void listIsKeptWhenAVipServerPingsFastest() throws Exception {
        // Waits for the start's upload first, so the start's own list fetch is done before the
        // answer is replaced.
        assertTrue(waitFor(() -> !api.received("client/servers").isEmpty(), 10000));
        // A free list holding only the unreachable Boston, and a VIP list holding a reachable
        // Denver.
        api.answer("vpslist", "{\"status\":200,\"message\":\"ok\",\"servers\":[" + server("US", "Boston", "[nohost]")
                + "],\"pro_servers\":[" + server("US", "Denver", "127.0.0.1") + "]}");
        // Denver answers its ping, yet the fetched list is kept (message "ok") and its selected
        // first entry is not a VIP server.
        VpnModel.Response response = run((scope, c) -> VpnManager.INSTANCE.getServersFromNet(c));
        assertEquals("ok", response.getMessage());
        assertTrue(response.getServers().get(0).getSelected());
        assertFalse(response.getServers().get(0).isVip());
    }

    @Test
    public void bundledListIsUsedWhenTheServerRefusesOrAnswersEmpty() throws Exception {
        assertTrue(waitFor(() -> !api.received("client/servers").isEmpty(), 10000));
        // A 403 answer and an empty body each make getServersFromNet fall back to the list marked
        // "bundled". Its first entry is selected, and the list is handed to ServerActivity.
        for (String answer : new String[]{"{\"status\":403,\"message\":\"refused\"}", ""}) {
            api.answer("vpslist", answer);
            VpnModel.Response response = run((scope, c) -> VpnManager.INSTANCE.getServersFromNet(c));
            assertEquals("bundled", response.getMessage());
            assertTrue(response.getServers().get(0).getSelected());
            assertEquals(response.getServers(), ServerActivity.servers);
        }
    }

    @Test
    public void locationScreenShowsTheIpLocationAndRefreshesIt() throws Exception {
        // The screen's own lookup runs beside the start task's, so two ipJson requests are
        // awaited.
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // Shown once the screen's lookup and the start task's (which keeps the IP) are both answered.
        assertTrue(waitFor(() -> "127.0.0.1".contentEquals(activity.binding.tvIp.getText())
                && Boolean.FALSE.equals(activity.getViewModel().loading.getValue()) && api.received("util/ipJson").size() >= 2 && "127.0.0.1".equals(VpnConfig.versionName), 10000));
        assertEquals("Mountain View", activity.binding.tvCity.getText().toString());
        // A refresh tap must add exactly one lookup, and loading must return to false.
        int lookups = api.received("util/ipJson").size();
        activity.binding.refreshIcon.performClick();
        assertTrue(waitFor(() -> api.received("util/ipJson").size() == lookups + 1
                && Boolean.FALSE.equals(activity.getViewModel().loading.getValue()), 10000));
    }

    @Test
    public void blacklistIsSavedAndNotFetchedTwiceInOneDay() throws Exception {
        // A nonzero blacklist_request_time shows that the start fetched the blacklist and stored
        // when.
        SharedPreferences settings = context().getSharedPreferences("configure", Context.MODE_PRIVATE);
        assertTrue(waitFor(() -> settings.getLong("blacklist_request_time", 0) != 0, 10000));
        assertEquals(Set.of("com.android.vending", "com.google.android.gms", "com.example.bank"),
                context().getSharedPreferences("app_filter", Context.MODE_PRIVATE).getStringSet("app_black_list", null));
        // The app starts again the same day: the bundled list is loaded again, the server's is not fetched.
        JobKt.cancelChildren(DispatcherHolder.scope.getCoroutineContext(), null);
        // Empties the in-memory list, so the check below sees it filled again by the repeated
        // onCreate.
        BlackList.INSTANCE.setBlack(List.of());
        // Counts pkg/list requests before the restart.
        int fetches = api.received("pkg/list").size();
        ((App) context()).onCreate();
        assertTrue(waitFor(() -> BlackList.INSTANCE.getPackages().contains("com.google.android.gms"), 10000));
        // Waits the full second and expects no new pkg/list request. waitFor returning false means
        // the count never rose.
        assertFalse(waitFor(() -> api.received("pkg/list").size() > fetches, 1000));
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Tests compare the result with null to tell whether the start task has written that entry
     * yet.
     */
    private static Object cached(String folder, String key) {
        return CacheStore.get(context(), folder).getAsObject(key);
    }

    /**
     * Runs a suspend function to completion on the test thread. From Java the lambda gets the
     * continuation to pass into the Kotlin suspend call.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
