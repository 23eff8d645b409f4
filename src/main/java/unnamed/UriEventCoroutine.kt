package unnamed

import android.net.Uri
import android.view.InputEvent

class UriEventCoroutine(
    private val host: MeasurementManagerHost,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend fun dispatch() {
        // Passes the uri and input event unchanged to host.measurementManager.registerSource.
        host.measurementManager.registerSource(uri, event)
    }
}
