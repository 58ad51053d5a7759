/*
 * Tests the shortcut screen, reached from the last tile of a report screen built for a fixed
 * server. Each test first empties the screen's three static lists. Saved shortcuts are read
 * through the ShortcutDao held by Koin, so a choice made on one screen instance can be checked on
 * a new instance opened the same way. With two fake apps installed, tests toggle app rows, add and
 * remove a web link through AddLinkActivity, recreate the screen, and check that adding past five
 * shortcuts is refused with a toast.
 */
package com.quavotix.free.screens;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavotix.free.AppTest;
import com.quavotix.free.R;
import com.quavotix.free.ui.AddLinkActivity;
import com.quavotix.free.ui.ReportActivity;
import com.quavotix.free.ui.ShortcutActivity;

import org.junit.Before;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import app.shortcut.db.Shortcut;
import app.shortcut.db.ShortcutDao;
import com.quavotix.free.net.model.VpnModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShortcutActivityTest extends AppTest {
    @Before
    public void installApps() {
        // These static lists outlive any activity; without the reset, a previous test's shortcuts
        // would show up here.
        ShortcutActivity.shortcuts = new ArrayList<>();
        ShortcutActivity.pendingShortcuts = new ArrayList<>();
        ShortcutActivity.cachedShortcuts = new ArrayList<>();
        for (String name : new String[]{"Maps", "Chat"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(info.packageName, new BitmapDrawable(null, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        }
    }

    /** The report screen's last tile opens the shortcut screen; waits until it lists count rows. */
    private ShortcutActivity open(int count) throws Exception {
        // The report screen is started with this server as its server extra; only its last tile
        // matters here.
        VpnModel.Server server = new VpnModel.Server("US New York", "US", 0f, "New York", "free", "United States",
                "127.0.0.1", "", "", "", 1, 0f, false, true);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("server", server)).setup().get();
        // Lets the report screen fill its list before the list is laid out.
        idle(100);
        layout(report.binding.recyclerView);
        // The last adapter position is the tile that opens the shortcut screen.
        report.binding.recyclerView.findViewHolderForAdapterPosition(report.getAdapter().getItemCount() - 1).itemView.performClick();
        ShortcutActivity activity = launchNext(ShortcutActivity.class);
        // The list fills asynchronously, so the test waits until it reaches the row count the
        // caller expects.
        assertTrue(waitFor(() -> activity.getAdapter().getItemCount() == count, 10000));
        layout(activity.binding.recyclerView);
        return activity;
    }

    private static void layout(RecyclerView view) {
        view.measure(0, 0);
        view.layout(0, 0, 1080, 4000);
    }

    private static String name(ShortcutActivity activity, int position) {
        // Reads a laid-out row's label by view id, so it works for app rows and link rows alike.
        return ((TextView) activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.app_name)).getText().toString();
    }

    private static ImageView check(ShortcutActivity activity, int position) {
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.app_check);
    }

    @Test
    public void appToggledOnIsKeptAsAShortcut() throws Exception {
        ShortcutActivity activity = open(2);
        assertEquals("Chat", name(activity, 0));
        assertEquals("Maps", name(activity, 1));
        // Ticks Maps. The save is asynchronous, so the static shortcuts list is polled until it
        // holds one entry.
        check(activity, 1).performClick();
        assertTrue(waitFor(() -> ShortcutActivity.shortcuts.size() == 1, 5000));
        activity.finish();
        // On a new screen the saved Maps moves to position 0 and stays ticked, ahead of Chat,
        // which came first before.
        ShortcutActivity reopened = open(2);
        assertEquals("Maps", name(reopened, 0));
        assertTrue(check(reopened, 0).isSelected());
        assertEquals("Chat", name(reopened, 1));
    }

    @Test
    public void linkAddedAndDeletedStaysSoAfterReopening() throws Exception {
        ShortcutActivity activity = open(2);
        activity.binding.addWebLayout.performClick();
        AddLinkActivity add = launchNext(AddLinkActivity.class);
        assertEquals("http://", add.binding.editInput.getText().toString());
        add.binding.editInput.setText("http://example.org");
        add.binding.btnSave.performClick();
        assertTrue(add.isFinishing());
        // The new link appears in the static list after the asynchronous save, and the screen is
        // finished before it is opened again.
        assertTrue(waitFor(() -> ShortcutActivity.shortcuts.size() == 1, 5000));
        activity.finish();

        // Three rows are now listed, with the saved link first.
        ShortcutActivity reopened = open(3);
        assertEquals("http://example.org", name(reopened, 0));
        // Unticking the link deletes it, so after reopening only the two apps remain and Chat
        // comes first again.
        check(reopened, 0).performClick();
        assertTrue(waitFor(() -> ShortcutActivity.shortcuts.isEmpty(), 5000));
        reopened.finish();

        ShortcutActivity again = open(2);
        assertEquals("Chat", name(again, 0));
    }

    @Test
    public void turnedScreenListsEachAppOnce() throws Exception {
        ActivityController<ShortcutActivity> screen = Robolectric.buildActivity(ShortcutActivity.class).setup();
        assertTrue(waitFor(() -> screen.get().getAdapter().getItemCount() == 2, 10000));
        // Recreating the screen, as on rotation, must not list the apps a second time, so the
        // count stays at two.
        screen.recreate();
        idle(100);
        assertEquals(2, screen.get().getAdapter().getItemCount());
    }

    @Test
    public void sixthShortcutIsRefused() throws Exception {
        // Fetches the app's ShortcutDao from Koin's global container by calling the Kotlin get
        // with the DAO's KClass and no qualifier or parameters.
        ShortcutDao dao = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ShortcutDao.class), null, null);
        for (int i = 1; i <= 5; i++) {
            Shortcut link = new Shortcut();
            link.appName = "link";
            link.packageName = "http://example.org/" + i;
            // insert is a suspend function, so each of the five links is inserted inside
            // runBlocking and is stored before the screen opens.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.insert(link, continuation));
        }
        ShortcutActivity activity = open(5);
        // With five shortcuts saved, tapping add shows the limit toast, starts no add screen, and
        // leaves five rows.
        activity.binding.addWebLayout.performClick();
        assertEquals(activity.getString(R.string.only_add_5_shortcut), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(5, activity.getAdapter().getItemCount());
    }
}
