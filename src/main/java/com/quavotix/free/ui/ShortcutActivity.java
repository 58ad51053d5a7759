/*
 * Shows installed apps in a list for choosing shortcuts and lets the user add web links. When the
 * static cachedShortcuts list already holds entries, the adapter is filled from it directly;
 * otherwise InstalledAppsLoader runs in the view model's coroutine scope. Two ShortcutListObserver
 * instances react to the view model's shortcuts and installedApps LiveData. Taps on an item's
 * check view go to ShortcutItemClickListener. Adding a web link opens AddLinkActivity for a
 * result, limited by the size of the static shortcuts list.
 */
package com.quavotix.free.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.free.R;
import app.ui.actions.ShortcutItemClickListener;
import app.adapter.InstalledAppAdapter;
import app.base2.BaseBindingActivity;
import app.shortcut.db.Shortcut;
import app.ui.binding.ShortcutBinding;
import app.ui.actions.CoroutineErrorHandler;
import app.location.InstalledAppsLoader;
import app.location.ShortcutViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;


import unnamed.ShortcutListObserver;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;

public final class ShortcutActivity extends BaseBindingActivity<ShortcutBinding> {
    public static final ShortcutActivity empty_instance = null;
    /**
     * These static lists outlive the activity. shortcuts sets the five-entry limit on adding
     * links, and cachedShortcuts decides whether installed apps are loaded again.
     */
    public static List<Shortcut> shortcuts = new ArrayList<>();
    public static List<Shortcut> pendingShortcuts = new ArrayList<>();
    public static List<Shortcut> cachedShortcuts = new ArrayList<>();
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ShortcutViewModel.class), new ShortcutViewModelStoreProvider(this), new ShortcutViewModelFactoryProvider(this));
    public final Lazy adapter = LazyKt.lazy(ShortcutAdapterFactory.INSTANCE);

    /**
     * Gets adapter.
     */
    public final InstalledAppAdapter getAdapter() {
        return (InstalledAppAdapter) adapter.getValue();
    }

    /**
     * Gets view model.
     */
    public final ShortcutViewModel getViewModel() {
        return (ShortcutViewModel) viewModel.getValue();
    }

    @Override
    public void initView() {
        this.setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.getAdapter());
        // Registering app_check as a child click id is what lets taps on that view reach the item
        // child click listener.
        this.getAdapter().addChildClickViewIds(R.id.app_check);
        this.getAdapter().setOnItemChildClickListener(new ShortcutItemClickListener(this));

        // A cache of 12 entries is shown at once with no coroutine started, while an empty cache
        // starts a load.
        if (cachedShortcuts.size() > 0) {
            this.getAdapter().setList(cachedShortcuts);
        } else {
            ShortcutViewModel shortcutViewModel = this.getViewModel();
            // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
            // Failures go to CoroutineErrorHandler.
            BuildersKt.launch(ViewModelKt.getViewModelScope(shortcutViewModel), new CoroutineErrorHandler(CoroutineExceptionHandler.Key), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new InstalledAppsLoader(shortcutViewModel).load((Continuation) continuation));
        }

        // Kind 0 handles the shortcuts list and kind 1 the installed apps list.
        this.getViewModel().shortcuts.observe(this, new ShortcutListObserver<>(0, this));
        this.getViewModel().installedApps.observe(this, new ShortcutListObserver<>(1, this));
        this.binding.addWebLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // At 5 or more shortcuts a toast is shown and AddLinkActivity is not opened. With
                // 4, a fifth can still be added.
                if (ShortcutActivity.shortcuts.size() >= 5) {
                    Toast.makeText(ShortcutActivity.this, ShortcutActivity.this.getString(R.string.only_add_5_shortcut), Toast.LENGTH_SHORT).show();
                } else {
                    // Request code 1 marks this result when AddLinkActivity returns.
                    ShortcutActivity.this.startActivityForResult(new Intent(ShortcutActivity.this, AddLinkActivity.class), 1);
                }
            }
        });
    }


    /**
     * Called when a menu item has been invoked.
     * The toolbar's home button finishes the activity,
     * other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}
