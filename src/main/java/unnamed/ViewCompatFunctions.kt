/*
 * Independent top-level helpers for view code; none of them keeps state or depends on another.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintAttribute

/** Returns the value, or throws IllegalArgumentException when it is negative. */
fun checkNonNegative(value: Int): Int {
    // Example: -1 fails with "value must be non-negative: -1", while 0 passes and is returned.
    require(value >= 0) { "value must be non-negative: $value" }
    return value
}

fun includesFontPadding(textView: TextView): Boolean = textView.includeFontPadding

fun logDebug(message: String) {
    // Every message is logged under the same fixed tag, so filtering logcat by ViewCompatUtils
    // shows all of them.
    Log.d("ViewCompatUtils", message)
}

/** The branch of a value type: int 0, float 1, color 2, color drawable 3, string 4, boolean 5, dimension 6. */
fun valueTypeIndex(valueType: ConstraintAttribute.AttributeType): Int = valueType.ordinal

/** The view's id name, or "UNKNOWN" when it has none. */
fun describeView(view: View): String = try {
    // A view with no id, or with an id that isn't a resource, makes getResourceEntryName throw,
    // and the catch turns that into UNKNOWN.
    view.context.resources.getResourceEntryName(view.id)
} catch (e: Exception) {
    "UNKNOWN"
}
