package unnamed

class HostRequestCoroutine(private val host: b92) {
    suspend fun request(): Any? {
        // Returns the result of host.a.D() unchanged.
        return host.a.D()
    }
}
