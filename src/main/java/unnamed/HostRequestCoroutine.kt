package unnamed

class HostRequestCoroutine(private val host: MeasurementManagerHost) {
    suspend fun request(): Any? {
        // Returns the result of host.measurementManager.getMeasurementApiStatus() unchanged.
        return host.measurementManager.getMeasurementApiStatus()
    }
}
