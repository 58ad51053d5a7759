/*
 * Shows the about screen: the toolbar gets an up arrow, one text view shows a localized label with
 * the version number, another a localized label with the contact address, and the up arrow closes
 * the activity.
 */
package com.quavotix.free.ui;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.base2.BaseBindingActivity;
import app.ui.binding.ActivityAboutBinding;

import com.quavotix.free.R;

public final class AboutActivity extends BaseBindingActivity<ActivityAboutBinding> {
  @Override
  public void initView() {
    setSupportActionBar(binding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    TextView version = binding.version;
    version.setText(getString(R.string.current_version) + ": 1.2.5");

    TextView email = binding.email;
    email.setText(getString(R.string.contact_us) + ": " + getString(R.string.app_email));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the up arrow (android.R.id.home) is handled here; every other item goes to the
    // superclass.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }
}
