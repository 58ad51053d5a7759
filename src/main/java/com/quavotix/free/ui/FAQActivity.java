/*
 * Sets up the FAQ screen's toolbar with an up arrow and attaches a toggle listener to each of five
 * rows; the up arrow closes the activity.
 */
package com.quavotix.free.ui;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import app.base2.BaseBindingActivity;
import app.ui.binding.ActivityFaqBinding;

public final class FAQActivity extends BaseBindingActivity<ActivityFaqBinding> {
  @Override
  public void initView() {
    setSupportActionBar(binding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // Each row's index must be its number minus one, because ExpandToggleListener uses the index
    // to choose which expandable view and icon to toggle.
    binding.expandRow1.setOnClickListener(new ExpandToggleListener(0, binding));
    binding.expandRow2.setOnClickListener(new ExpandToggleListener(1, binding));
    binding.expandRow3.setOnClickListener(new ExpandToggleListener(2, binding));
    binding.expandRow4.setOnClickListener(new ExpandToggleListener(3, binding));
    binding.expandRow5.setOnClickListener(new ExpandToggleListener(4, binding));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
