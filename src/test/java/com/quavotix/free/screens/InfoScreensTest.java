/*
 * Drives the info screens in Robolectric. The account and about screens are reached by firing a
 * drawer item on a freshly set-up home screen, and the screen that item started is then picked up
 * with launchNext. The FAQ screen is built directly. Each test reads the screen's view binding: it
 * checks texts and visibility, and for one FAQ row it checks the expand state, measured height and
 * icon rotation before and after two clicks.
 */
package com.quavotix.free.screens;

import android.view.View;

import com.quavotix.free.AppTest;
import com.quavotix.free.R;
import com.quavotix.free.ui.AboutActivity;
import com.quavotix.free.ui.AccountActivity;
import com.quavotix.free.ui.FAQActivity;
import com.quavotix.free.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.billing.BillingManager;
import app.ui.binding.ActivityAboutBinding;
import app.ui.binding.ActivityAccountBinding;
import app.ui.binding.ActivityFaqBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The drawer's account and about screens, and the FAQ (which nothing in the app opens). */
public class InfoScreensTest extends AppTest {
    /**
     * Builds and fully sets up a new home screen, then fires the drawer item as if tapped. The
     * item only starts an activity, so the caller must pick up the new screen with launchNext.
     */
    private MainActivity openFromDrawer(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navigationView.getMenu().performIdentifierAction(item, 0);
        return main;
    }

    @Test
    public void accountShowsTheFreePlan() {
        // The account screen reads this static billing flag, so it is cleared first so that a
        // value left by another test cannot show a paid plan.
        BillingManager.isSubUser = false;
        openFromDrawer(R.id.menu_navigation_account);
        ActivityAccountBinding binding = (ActivityAccountBinding) launchNext(AccountActivity.class).binding;
        assertEquals("Free", binding.userType.getText().toString());
        assertEquals(View.GONE, binding.tvUntilTime.getVisibility());
    }

    @Test
    public void aboutShowsVersionAndEmail() {
        openFromDrawer(R.id.menu_navigation_about);
        ActivityAboutBinding binding = (ActivityAboutBinding) launchNext(AboutActivity.class).binding;
        assertEquals("Current version: 1.2.5", binding.version.getText().toString());
        assertEquals("Contact us: support@appsite.example", binding.email.getText().toString());
    }

    @Test
    public void faqRowExpandsAndCollapses() {
        ActivityFaqBinding binding = (ActivityFaqBinding) Robolectric.buildActivity(FAQActivity.class).setup().get().binding;
        // A collapsed row starts at zero measured height. The second row is used so the test can
        // later show that the first row stays collapsed.
        assertEquals(0, binding.expandableView2.getMeasuredHeight());
        binding.expandRow2.performClick();
        // Lets the expand animation run on the main looper before anything is measured.
        idle(500);
        // Measures the whole tree again with unspecified specs, so getMeasuredHeight reflects the
        // new state rather than the earlier pass.
        binding.getRoot().measure(0, 0);
        assertTrue(binding.expandableView2.isExpanded());
        assertTrue(binding.expandableView2.getMeasuredHeight() > 0);
        assertEquals(180f, binding.expandIcon2.getRotation(), 0f);
        assertFalse(binding.expandableView1.isExpanded());
        binding.expandRow2.performClick();
        idle(500);
        binding.getRoot().measure(0, 0);
        assertEquals(0, binding.expandableView2.getMeasuredHeight());
        assertEquals(0f, binding.expandIcon2.getRotation(), 0f);
    }
}
