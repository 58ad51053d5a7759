/*
 * Stand-in for the AIDL callback interface of ics-openvpn's status service (IStatusCallbacks),
 * renamed in this app: what a client of OpenVPNStatusService hears.
 */
package app.vpn.openvpn.core;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import de.blinkt.openvpn.VpnProfile;

public interface IOpenVPNCallback extends IInterface {

    void onLogItem(LogItem item) throws RemoteException;

    void onStateString(String state) throws RemoteException;

    /** Running totals of the bytes received and sent. */
    void onByteCount(long in, long out) throws RemoteException;

    void onConnectionInfo(String profileName, String serverAddress, int port, VpnProfile profile, Intent launchIntent) throws RemoteException;
}
