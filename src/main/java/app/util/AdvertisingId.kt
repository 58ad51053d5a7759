package app.util

import android.content.Context
import android.content.Intent
import android.os.Parcel
import app.ad.ConnectionOwner
import app.ad.ServiceBinderConnection
import java.util.concurrent.TimeUnit

/**
 * The advertising id, asked from the Google Play services advertising-id service over its binder;
 * "" when no such service is installed or it does not answer. Blocks: call it off the main thread.
 */
fun getAdvertisingId(context: Context): String {
    val intent = Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms")
    // Checked first, so no bind is tried when the service is absent.
    if (context.packageManager.resolveService(intent, 0) == null) return ""
    val connection = ServiceBinderConnection(ConnectionOwner())
    return try {
        connection.bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        // Waits at most 10 seconds for the binder; a failed bind or a timeout returns "".
        val binder = (if (connection.bound) connection.binderQueue.poll(10, TimeUnit.SECONDS) else null) ?: return ""
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            binder.transact(1, data, reply, 0)
            // Rethrows a failure reported by the remote side, which the outer catch turns into "".
            reply.readException()
            reply.readString() ?: ""
        } finally {
            reply.recycle()
            data.recycle()
        }
    } catch (e: Exception) {
        ""
    } finally {
        // Unbinds on every path, including early returns and failures, whenever the bind
        // succeeded.
        if (connection.bound) context.unbindService(connection)
    }
}
