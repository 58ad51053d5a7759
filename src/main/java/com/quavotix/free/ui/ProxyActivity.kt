/*
 * Shows a list of installed non-system apps, leaving out this app, so the user can choose which
 * ones are allowed. The chosen package names are stored in the "app_filter" preferences under
 * "allow_apps". The app list lives in the companion object, so it is scanned once on a background
 * thread and reused by later instances of this screen. Each row tap or select-all click flips the
 * selection flags in that shared list, refreshes the adapter, and rewrites the whole saved set.
 */
package com.quavotix.free.ui

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.adapter.AppItemAdapter
import app.base2.BaseBindingActivity
import app.ui.binding.ProxyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quavotix.free.model.AppItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import timber.log.Timber

class ProxyActivity : BaseBindingActivity<ProxyBinding>() {

  private val adapter: AppItemAdapter by lazy { AppItemAdapter() }

  override fun initView() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    binding.recyclerView.adapter = adapter

    lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
      Timber.e(throwable)
    }) {
      // Only the first opening in a process queries the package manager. Later openings reuse the
      // companion list, and the saved flags are re-applied below.
      if (appList.isEmpty()) {
        withContext(Dispatchers.IO) {
          val list = try {
            val context: Context = get<Application>()
            val installedApps = mutableListOf<String>()

            // get list of all the apps installed
            try {
              val packages = context.packageManager.getInstalledPackages(0)
              for (i in packages.indices) {
                val packageInfo = packages[i]
                installedApps.add(packageInfo.packageName)
              }
            } catch (e: Exception) {
              // If listing packages fails, the scan goes on with whatever names were gathered,
              // possibly none.
              e.printStackTrace()
            }
            val appList = arrayListOf<AppItem>()
            for (app in installedApps) {
              val applicationInfo: ApplicationInfo =
                get<Application>().packageManager.getApplicationInfo(
                  app,
                  PackageManager.GET_META_DATA
                )
              // An app counts as a system app if either flag is set, so updated preinstalled apps
              // are left out too.
              val isSystemApp = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0 ||
                (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
              if (!isSystemApp && applicationInfo.packageName != get<Application>().packageName) {
                val appName = applicationInfo.loadLabel(get<Application>().packageManager).toString()
                val icon = get<Application>().packageManager.getApplicationIcon(app)
                val packageName = applicationInfo.packageName
                appList.add(AppItem(packageName, appName, icon))
              }
            }
            appList
          } catch (e: Exception) {
            e.printStackTrace()
            null
          }
          // Any failure during the scan leaves the shared list empty instead of partly filled.
          if (list != null) {
            appList.addAll(list)
          }
        }
      }

      val allowedApps = getSharedPreferences("app_filter", Context.MODE_PRIVATE)
        .getStringSet("allow_apps", hashSetOf())
      // A missing or empty saved set leaves the current flags as they are rather than clearing
      // them.
      if (!allowedApps.isNullOrEmpty()) {
        appList.forEach { it.isSelected = allowedApps.contains(it.appPackageName) }
      }
      withContext(Dispatchers.Main) {
        adapter.setList(appList)
        // all() on an empty list is true, so the select-all icon shows as selected when no apps
        // were found.
        binding.allSelect.isSelected = appList.all { it.isSelected }
      }
    }

    adapter.setOnItemClickListener(object : OnItemClickListener {
      override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the shared list, which works only while the adapter shows that list
        // in the same order.
        val appItem = appList[position]
        appItem.isSelected = !appItem.isSelected
        val itemAdapter = this@ProxyActivity.adapter
        // replace the entry and refresh its row only when the position is in range
        if (position < itemAdapter.data.size) {
          itemAdapter.data[position] = appItem
          itemAdapter.notifyItemChanged(position)
        }
        binding.allSelect.isSelected = appList.all { it.isSelected }
        saveAllowedApps(this@ProxyActivity)
      }
    })

    binding.allSelect.setOnClickListener(SelectAllClickListener(binding.allSelect, this))

  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The up arrow closes the screen.
      android.R.id.home -> {
        finish()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  private class SelectAllClickListener(
    private val allSelect: ImageView, private val activity: ProxyActivity
  ) : View.OnClickListener {
    override fun onClick(v: View?) {
      // The toggle is based on the icon's current state. If it shows selected, every app is
      // deselected; otherwise every app is selected.
      allSelect.isSelected = !allSelect.isSelected
      appList.forEach { it.isSelected = allSelect.isSelected }
      activity.adapter.setList(appList)

      saveAllowedApps(activity)
    }
  }

  companion object {
    /**
     * This list is shared by every instance for the life of the process and is filled only while
     * empty.
     */
    private val appList = mutableListOf<AppItem>()

    /**
     * The set is rebuilt from the current flags and replaces the stored one. Deselecting every app
     * stores an empty set.
     */
    private fun saveAllowedApps(activity: ProxyActivity) {
      val allowApps = mutableSetOf<String>()

      appList.forEach { if (it.isSelected) allowApps.add(it.appPackageName) }
      activity.getSharedPreferences("app_filter", Context.MODE_PRIVATE).edit()
        .putStringSet("allow_apps", allowApps).apply()
    }
  }
}
