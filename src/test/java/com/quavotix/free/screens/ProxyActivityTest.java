/*
 * Tests the per-app proxy screen against two fake apps, which are installed in Robolectric's
 * package manager before each test. The screen's choice is a set of package names stored under
 * allow_apps in the app_filter preferences. Tests seed that set, open the screen through the home
 * drawer, find rows by their label, click them, and read the set back. The header toggle allSelect
 * turns selected once both apps are allowed, and clicking it switches every row at once.
 */
package com.quavotix.free.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.quavotix.free.AppTest;
import com.quavotix.free.R;
import com.quavotix.free.ui.MainActivity;
import com.quavotix.free.ui.ProxyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.adapter.BaseBindingAdapter;
import app.ui.binding.ItemProxyBinding;
import app.ui.binding.ProxyBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProxyActivityTest extends AppTest {
    private static final String MAPS = "com.example.maps", CHAT = "com.example.chat";
    /**
     * This is the private preferences file the screen writes to. The tests read it directly, so
     * they check what was persisted and not only what the rows show.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_filter", Context.MODE_PRIVATE);

    @Before
    public void installApps() {
        for (String name : new String[]{"Maps", "Chat"}) {
            PackageInfo info = new PackageInfo();
            // The package name is derived from the label, so Maps becomes com.example.maps, which
            // matches the MAPS and CHAT constants.
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(info.packageName, new BitmapDrawable(null, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        }
    }

    /** Opens the proxy screen from the home screen's drawer and waits for both apps. */
    private ProxyBinding open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.menu_navigation_apps, 0);
        ProxyActivity activity = launchNext(ProxyActivity.class);
        ProxyBinding binding = (ProxyBinding) activity.binding;
        // The app list loads asynchronously. A count of two means both fake apps are listed, so
        // lookups by label can follow.
        assertTrue(waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 2, 10000));
        return binding;
    }

    private static ItemProxyBinding row(ProxyBinding binding, String name) {
        // RecyclerView only binds view holders during layout, so the list is measured and laid out
        // in a 1080 by 2000 area before any position is read.
        binding.recyclerView.measure(0, 0);
        binding.recyclerView.layout(0, 0, 1080, 2000);
        // The test does not assume a row order; both positions are checked by their label.
        for (int i = 0; i < 2; i++) {
            ItemProxyBinding row = (ItemProxyBinding) ((BaseBindingAdapter.BindingViewHolder<?>) binding.recyclerView.findViewHolderForAdapterPosition(i)).getBinding();
            if (row.appName.getText().toString().equals(name)) {
                return row;
            }
        }
        // Fails with the label as the message when neither row matches it.
        throw new AssertionError(name);
    }

    private Set<String> allowed() {
        // A missing key reads as an empty set, which means no app is allowed.
        return prefs.getStringSet("allow_apps", Collections.emptySet());
    }

    @Test
    public void choiceIsRestoredAndSaved() throws Exception {
        // commit writes synchronously, so the seeded set is in place before the screen reads it.
        prefs.edit().putStringSet("allow_apps", Collections.singleton(CHAT)).commit();
        ProxyBinding binding = open();
        assertTrue(row(binding, "Chat").appSelect.isSelected());
        assertFalse(row(binding, "Maps").appSelect.isSelected());
        assertFalse(binding.allSelect.isSelected());

        // Tapping the whole row toggles that app and saves at once, so {Chat} becomes {Chat,
        // Maps}. With both apps allowed, the header turns selected.
        row(binding, "Maps").getRoot().performClick();
        assertEquals(new HashSet<>(Arrays.asList(CHAT, MAPS)), allowed());
        assertTrue(binding.allSelect.isSelected());

        // A second, new screen must restore both selections from the saved set.
        ProxyBinding reopened = open();
        assertTrue(row(reopened, "Maps").appSelect.isSelected());
        assertTrue(row(reopened, "Chat").appSelect.isSelected());
    }

    @Test
    public void selectAllTogglesEveryApp() throws Exception {
        prefs.edit().putStringSet("allow_apps", Collections.singleton(MAPS)).commit();
        ProxyBinding binding = open();
        // Starting from {Maps}, the first header tap allows both apps, and the second tap clears
        // the set and deselects the rows.
        binding.allSelect.performClick();
        assertEquals(new HashSet<>(Arrays.asList(CHAT, MAPS)), allowed());
        assertTrue(row(binding, "Chat").appSelect.isSelected());
        binding.allSelect.performClick();
        assertEquals(Collections.emptySet(), allowed());
        assertFalse(row(binding, "Maps").appSelect.isSelected());
    }
}
