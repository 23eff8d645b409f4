package unnamed

class RunCatchingCoroutine(
    private val action: (Any?) -> Any?,
    private val input: Any?
) {
    suspend fun execute(): Result<Unit> {
        // Every throwable, cancellation included, is wrapped in a failure rather than rethrown.
        val result: Result<Unit> = try {
            action(input)
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        return result
    }
}
