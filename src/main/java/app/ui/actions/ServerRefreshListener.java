package app.ui.actions;

import com.quavotix.free.ui.ServerActivity;

import app.base.dialog.DisconnectDialog;
import app.reserved.ServerChangeEvent;

public final class ServerRefreshListener implements DisconnectDialog.OnDisconnectListener {
    public final ServerActivity activity;

    @Override
    public void onDisconnect() {
        // The event is posted before the list reloads, so subscribers see it ahead of the
        // refreshed servers.
        u.a.a.c.b().f(new ServerChangeEvent());
        ((ServerActivity) activity).getViewModel().loadServers();
    }

    public ServerRefreshListener(ServerActivity serverActivity) {
        activity = serverActivity;
    }
}
