package app.ui.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens url with whatever app handles it, usually the browser. */
fun openLink(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens the store page of packageName in the store app, or on the web when no store app is installed. */
fun openStorePage(context: Context, packageName: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        openLink(context, "https://play.google.com/store/apps/details?id=$packageName")
    }
}
