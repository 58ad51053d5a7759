/*
 * Builds the list of user-installed apps on the IO dispatcher and publishes it through the view
 * model's installedApps LiveData. Package names are gathered first. Each is then turned into a
 * disabled Shortcut holding its label and icon bitmap. The list is sorted with NameComparator
 * before it is posted.
 */
package app.location

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.core.graphics.drawable.toBitmap
import app.ui.actions.NameComparator
import app.shortcut.db.Shortcut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstalledAppsLoader(private val viewModel: ShortcutViewModel) {

	suspend fun load() = withContext(Dispatchers.IO) {
		val installedApps = viewModel.installedApps
		// The Context comes from the view model's Koin container, so Koin must provide a Context
		// before load runs.
		val context = viewModel.getKoin().get<Context>()

		val results = ArrayList<Shortcut>()
		try {
			// This local list of package names shadows the LiveData only inside this try block;
			// the post at the end still goes to the view model's LiveData.
			val installedApps = ArrayList<String>()

			try {
				// Flags 0 request only basic package data. If this call throws, the name list
				// stays empty and an empty result is posted.
				val packs = context.packageManager.getInstalledPackages(0)
				for (p in packs) {
					installedApps.add(p.packageName)
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			// A package whose lookup throws is skipped; the later apps are still listed.
			for (packageName in installedApps) try {
				val ai = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
				val flags = ai.flags
				// Skip system apps and this app itself
				if (flags and ApplicationInfo.FLAG_SYSTEM == 0 && flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0) {
					if (ai.packageName != context.packageName) {
						val name = ai.loadLabel(context.packageManager).toString()
						val icon = context.packageManager.getApplicationIcon(packageName)
						// The Drawable is rendered to a Bitmap at its intrinsic size.
						val image = icon.toBitmap()
						val shortcut = Shortcut().apply {
							appName = name
							this.packageName = ai.packageName
							appIcon = image
							this.enabled = false
						}
						results.add(shortcut)
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		results.sortWith(NameComparator.INSTANCE)
		// postValue is needed because this runs off the main thread; observers receive the sorted
		// list on the main thread.
		installedApps.postValue(results)
	}

}
