package app.ui.actions

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens url with whatever app handles it, usually the browser. */
fun openLink(context: Context, url: String) {
    // Throws ActivityNotFoundException when no app handles the url.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens the store page of packageName in the store app. */
fun openStorePage(context: Context, packageName: String) {
    // Goes through openLink, so it throws the same way when no store app is installed.
    openLink(context, "market://details?id=$packageName")
}
