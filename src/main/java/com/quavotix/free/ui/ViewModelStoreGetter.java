/*
 * A no-argument Kotlin function that returns the activity's ViewModelStore, where ViewModelLazy
 * finds or keeps the view model across configuration changes.
 */
package com.quavotix.free.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public ViewModelStoreGetter(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    ViewModelStore viewModelStore = activity.getViewModelStore();
    return viewModelStore;
  }
}
