package app.net.config

/**
 * The bundled package blacklist (asset "app_black_list"), in memory: apps to be kept out of the tunnel.
 */
object BlackList {
    @Volatile
    var packages: List<String> = emptyList()
        private set

    fun setBlack(list: List<String>) {
        packages = list
    }
}
