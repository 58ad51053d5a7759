/*
 * Lets the user type a URL and stores it as an enabled shortcut through a ShortcutViewModel
 * fetched lazily for this activity, then closes the screen.
 */
package com.quavotix.free.ui;

import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseBindingActivity;
import app.ui.binding.ActivityAddlinkBinding;
import app.shortcut.db.Shortcut;
import app.location.ShortcutViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class AddLinkActivity extends BaseBindingActivity<ActivityAddlinkBinding> {
  /**
   * Created on the first getValue call, using the store and default factory supplied by the two
   * getter lambdas.
   */
  public final Lazy viewModel;

  public AddLinkActivity() {
    viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ShortcutViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));
  }

  @Override
  public void initView() {
    setSupportActionBar(binding.toolbar);
    binding.editInput.setText("http://");
    binding.btnSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        String input = binding.editInput.getText().toString();
        Shortcut shortcut = new Shortcut();
        // A link reuses the Shortcut type: appName is the fixed marker "link", and packageName
        // holds the URL.
        shortcut.appName = "link";
        shortcut.packageName = input;
        shortcut.enabled = true;
        ShortcutViewModel shortcutViewModel = (ShortcutViewModel) viewModel.getValue();
        shortcutViewModel.addShortcut(shortcut);
        AddLinkActivity.this.finish();
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }
}
