/*
 * A no-argument Kotlin function that returns the activity's default ViewModelProvider.Factory;
 * ViewModelLazy calls it only when the view model is first requested.
 */
package com.quavotix.free.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public ViewModelFactoryGetter(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
    return defaultViewModelProviderFactory;
  }
}
