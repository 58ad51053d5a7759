package app.vpn.engine.model

/** The result of one port tried: whether it answered, and how long the try took in milliseconds. */
data class VpnPortStatus(
    val port: Int,
    val isOpen: Boolean,
    val times: Long,
    val isTcp: Boolean
)
