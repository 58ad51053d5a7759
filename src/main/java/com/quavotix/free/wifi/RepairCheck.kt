package com.quavotix.free.wifi

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.quavotix.free.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * RepairActivity's check: flags the permissions the app lacks, tries a TCP connection to the
 * current server and shows whether it can be reached. With a permission missing it opens the app's
 * settings page under request 1001, on whose return RepairActivity offers its permission dialog.
 */
class RepairCheck(private val activity: RepairActivity) {

	suspend fun run() {
		activity.locationGranted = granted(Manifest.permission.ACCESS_FINE_LOCATION)
		activity.wifiStateGranted = granted(Manifest.permission.ACCESS_WIFI_STATE)
		// POST_NOTIFICATIONS is a runtime permission only from API 33; below that it counts as
		// granted.
		activity.notificationGranted = Build.VERSION.SDK_INT < 33 || granted(Manifest.permission.POST_NOTIFICATIONS)
		val server = activity.getServer()
		// oports reads like "tcp:443,udp:119": the first tcp port, else the default 8080
		val port = server.oports.split(",").firstOrNull { it.startsWith("tcp:", true) }?.substring(4)?.toIntOrNull() ?: 8080
		// The blocking connect runs on the IO dispatcher. The text is set after returning to the
		// caller's context.
		val reachable = withContext(Dispatchers.IO) { reach(server.host, port) }
		activity.binding.tvResult.text = activity.getString(if (reachable) R.string.repair_server_ok else R.string.repair_server_fail, server.host)
		if (!activity.locationGranted || !activity.wifiStateGranted || !activity.notificationGranted) {
			val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
			activity.startActivityForResult(settings, 1001)
		}
	}

	private fun granted(permission: String) =
		ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

	private fun reach(host: String, port: Int) = try {
		// The connect waits at most 5 s, and use closes the socket whether it succeeds or throws.
		Socket().use { it.connect(InetSocketAddress(host, port), 5000) }
		true
	} catch (e: IOException) {
		false
	}
}
