package unnamed

class RunCatchingCoroutine(
    private val action: ss3,
    private val input: Any?
) {
    suspend fun execute(): uv {
        // Every throwable, cancellation included, is wrapped in sv rather than rethrown.
        val result: Any = try {
            action.f(input)
            Unit
        } catch (t: Throwable) {
            sv(t)
        }
        return uv(result)
    }
}
