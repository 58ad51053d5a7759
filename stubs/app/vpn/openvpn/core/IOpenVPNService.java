/*
 * Stand-in for the AIDL interface of ics-openvpn's status service (IServiceStatus), renamed in this
 * app. Hand-written, as there is no AIDL compiler: the Stub is a local Binder, so clients in this
 * process get the service object itself; no proxy for other processes.
 */
package app.vpn.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface IOpenVPNService extends IInterface {

    /** Registers the callback and returns the read end of a pipe that carries the log so far. */
    ParcelFileDescriptor openLogPipe(IOpenVPNCallback cb) throws RemoteException;

    String getVersion() throws RemoteException;

    VpnStatus getStatus() throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one has no asInterface() or onTransact().
     */
    abstract class Stub extends Binder implements IOpenVPNService {
        public static final String DESCRIPTOR = "app.vpn.openvpn.core.IOpenVPNService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
