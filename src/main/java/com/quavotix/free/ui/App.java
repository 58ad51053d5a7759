/*
 * Sets up process-wide services when the application starts: two analytics SDKs, an activity
 * lifecycle tracker, the crypt helper, debug logging, Koin dependency injection, and finally a
 * start-up task launched as a coroutine.
 */
package com.quavotix.free.ui;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.crypt.CryptUtils;
import com.kochava.base.Tracker;
import com.quavotix.free.R;

import app.base2.KoinModules;
import app.ui.actions.ActivityLifecycleTracker;
import app.ui.actions.DispatcherHolder;
import app.net.config.StartScheduleTask;
import app.net.config.TimberExceptionHandler;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;

import timber.log.Timber;

public final class App extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);

    Adjust.onCreate(config);

    Tracker.configure(new Tracker.Configuration(this).setAppGuid(getString(R.string.guid)));

    // Ref.IntRef is a mutable int holder, which lets the lifecycle tracker keep one start count
    // that persists across callbacks.
    Ref.IntRef startCount = new Ref.IntRef();
    startCount.element = 0;
    registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this, startCount));

    CryptUtils.init(this);

    Timber.plant(new Timber.DebugTree());

    // Koin start-up: declare the Android context, then load the app module
    // A second start in one process (as under Robolectric) first drops the earlier instance.
    GlobalContextExtKt.stopKoin();
    GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, koinApplication -> {
      KoinExtKt.androidContext(koinApplication, this);
      koinApplication.modules(KoinModules.appModules);
      return Unit.INSTANCE;
    });

    // The start-up task runs on DispatcherHolder.scope after Koin has started. Uncaught failures
    // inside it go to TimberExceptionHandler, and onCreate returns without waiting for the task.
    BuildersKt.launch(DispatcherHolder.scope, new TimberExceptionHandler(CoroutineExceptionHandler.Key), CoroutineStart.DEFAULT, (scope, continuation) -> new StartScheduleTask().invoke(continuation));
  }
}
