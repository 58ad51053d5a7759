/*
 * Receives the binder of a bound Android service and hands it over through a one-slot blocking
 * queue, so a consumer thread can take() it once the connection is made.
 */
package app.ad;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class ServiceBinderConnection implements ServiceConnection {
    /**
     * With capacity 1, a second onServiceConnected before the first binder is taken makes put wait
     * until the slot frees.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public boolean bound = false;

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // put blocks while the slot is full, and an interruption drops this binder without
            // queuing it.
            this.binderQueue.put(service);
        } catch (InterruptedException unused) {
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName name) {
    }

    public ServiceBinderConnection(ConnectionOwner connectionOwner) {
    }
}
