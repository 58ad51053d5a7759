package app.vpn.engine.model

/** One server and port to try; [connectTimeout] is in seconds. */
data class ServerConfig(
    val country: String?,
    val server: String?,
    val port: String?,
    val tcp: Boolean = false,
    val connectTimeout: Int = 10
)
