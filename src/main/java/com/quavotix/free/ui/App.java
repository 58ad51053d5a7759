package com.quavotix.free.ui;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.crypt.CryptUtils;
import com.kochava.base.Tracker;
import com.quavotix.free.R;

import app.ext.kt.util.Helpers;
import app.base2.KoinModules;
import app.ui.actions.ActivityLifecycleTracker;
import app.ui.actions.DispatcherHolder;
import app.net.config.StartScheduleTask;
import app.net.config.TimberExceptionHandler;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

import r.u.b.i;

import timber.log.Timber;

public final class App extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);

    Adjust.onCreate(config);

    Tracker.configure(new Tracker.Configuration(this).setAppGuid(getString(R.string.guid)));

    App application = this;
    // The holder handed to the lifecycle tracker starts at 0 before any activity is created.
    i startCount = new i();
    startCount.a = 0;
    application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(application, startCount));

    CryptUtils.init(this);

    Timber.plant(new Timber.DebugTree());

    // Koin start-up: declare the Android context, then load the app module
    u.b.c.e.a instance = u.b.c.e.a.b;
    // Locked so the global instance is set and loaded once, with no other thread seeing it half
    // started.
    synchronized (instance) {
      u.b.c.b init = u.b.c.b.b();
      instance.a(init);

      u.b.c.i.c logger = init.a_4.b_3;
      u.b.c.i.b level = u.b.c.i.b.INFO;
      if (logger.c(level)) {
        logger.b(level, "[init] declare Android Context");
      }
      List list = Helpers.listOf(Helpers.module(false, false, new u.b.a.a.a.b(this), 3));

      // Definitions are created lazily, on first request.
      boolean createEagerInstances = false;
      u.b.c.a.b(init.a_4, list, createEagerInstances, 2);
      List list2 = Helpers.listOf(KoinModules.appModules);
      // With INFO logging the same load is timed and the definition counts of all scopes summed
      // for one log line; otherwise it loads untimed.
      boolean isAt = logger.c(level);
      if (!isAt) {
        u.b.c.a.b(init.a_4, list2, createEagerInstances, 2);
      } else {
        double measureTimeMillis = Helpers.measureTimeMillis(new u.b.c.c(init, list2));
        Iterable values = init.a_4.a.a.values();
        ArrayList arrayList = new ArrayList(Helpers.collectionSizeOrDefault(values, 10));
        for (u.b.c.n.b scopeDefinition : (Iterable<u.b.c.n.b>) values) {
          arrayList.add(Integer.valueOf(scopeDefinition.a_4.size()));
        }
        int i = 0;
        for (Number number : (ArrayList<Number>) arrayList) {
          i += number.intValue();
        }
        logger.b(level, "loaded " + i + " definitions - " + measureTimeMillis + " ms");
      }
      init.a();
    }

    // Launched last, once tracking, crypto, logging and injection are set up.
    Helpers.launch(DispatcherHolder.scope, new TimberExceptionHandler(CoroutineExceptionHandler.Key), null, new StartScheduleTask(null), 2, null);
  }
}
