package app.net.config

/**
 * The bundled package blacklist (asset "app_black_list"), kept in memory.
 */
object BlackList {
    /**
     * Volatile, so a list set on one thread is seen by readers on other threads.
     */
    @Volatile
    var packages: List<String> = emptyList()
        private set

    fun setBlack(list: List<String>) {
        packages = list
    }
}
