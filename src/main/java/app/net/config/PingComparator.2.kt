package app.net.config

import com.quavotix.free.net.model.VpnModel.Server

/**
 * Orders servers by ascending ping, so the fastest server comes first.
 */
class PingComparator : Comparator<Server> {
    override fun compare(o1: Server, o2: Server): Int {
        return compareValues(o1.ping, o2.ping)
    }
}
