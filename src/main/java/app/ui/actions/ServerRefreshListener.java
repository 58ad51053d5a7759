/*
 * On disconnect, broadcasts a ServerChangeEvent on the default EventBus and then asks the server
 * activity's view model to reload its server list; the event is posted before the reload starts.
 */
package app.ui.actions;

import org.greenrobot.eventbus.EventBus;
import com.quavotix.free.ui.ServerActivity;

import app.base.dialog.DisconnectDialog;
import app.reserved.ServerChangeEvent;

public final class ServerRefreshListener implements DisconnectDialog.OnDisconnectListener {
    public final ServerActivity activity;

    @Override
    public void onDisconnect() {
        EventBus.getDefault().post(new ServerChangeEvent());
        activity.getViewModel().loadServers();
    }

    public ServerRefreshListener(ServerActivity serverActivity) {
        activity = serverActivity;
    }
}
