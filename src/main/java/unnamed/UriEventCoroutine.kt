package unnamed

import android.net.Uri
import android.view.InputEvent

class UriEventCoroutine(
    private val host: b92,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend fun dispatch() {
        // Passes the uri and input event unchanged to host.a.d0.
        host.a.d0(uri, event)
    }
}
