/*
 * Sorts VPN servers by ping, lowest first, casting each compared item to VpnModel.Server.
 */
package app.net.config

import com.quavotix.free.net.model.VpnModel

class PingComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        o1 as VpnModel.Server
        o2 as VpnModel.Server
        return compareValues(o1.ping, o2.ping)
    }

}
