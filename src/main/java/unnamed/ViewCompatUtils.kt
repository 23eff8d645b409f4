/*
 * Static helpers for Android views and system services: quiet closing of streams, null markers in
 * parcels, API-level branches for TextView, notifications, vibration and action modes, scrollbar
 * math for RecyclerView, attribute lookups in XML, a linked pool of buffer entries shared across
 * threads, setters for animated properties called by reflection, and intents that open the home
 * screen or permission settings. The pool lives in entryPool and entryPoolSize and is changed only
 * under the class lock, by obtainPooledEntry and recycleEntry. Instances act as metadata decoders:
 * decodeMetadata checks the buffer layout and passes buffers that are not end-of-stream to the
 * subclass's decodeBuffer.
 */
package unnamed

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Vibrator
import android.provider.Settings
import android.text.InputType
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.Assertions
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

abstract class ViewCompatUtils(l: Long) : MetadataDecoder {

	companion object {
		/**
		 * Bytes counted for each pooled entry; the pool size moves up and down in steps of this
		 * amount.
		 */
		private const val ENTRY_BUFFER_SIZE = 8192
		/**
		 * Cap on the bytes held in the pool, so at most 65536 / 8192 = 8 entries stay pooled.
		 */
		private const val MAX_POOL_SIZE = 65536

		/**
		 * Head of a singly linked free list that runs through PoolEntry.next; it is read and
		 * written only under the class lock.
		 */
		var entryPool: PoolEntry? = null
		/**
		 * Bytes the pool holds right now, ENTRY_BUFFER_SIZE for each pooled entry.
		 */
		var entryPoolSize = 0L

		// Clamps the value to 0..255 without branching
		fun clampColorComponent(value: Int): Int {
			// value shr 31 is -1 for negative input, so masking with its inverse turns negatives
			// into 0; subtracting 255 and masking with the sign of the result keeps only negative
			// differences, so adding 255 back gives min(x, 255). Examples: 300 gives 45 and 0 = 0,
			// then 255; 100 gives -155 and -1 = -155, then 100; -5 gives 0, then -255, then 0.
			return ((((value and (value shr 31).inv()) - 255) and
					(((value and (value shr 31).inv()) - 255) shr 31)) + 255)
		}


		/**
		 * Null does nothing, and a failure during close is printed and swallowed, so this can run
		 * in a finally block without hiding the first error.
		 */
		fun closeStreamQuietly(inputStream: InputStream?) {
			if (inputStream != null) {
				try {
					inputStream.close()
				} catch (ignore: Throwable) {
					ignore.printStackTrace()
				}
			}
		}

		fun closeReaderQuietly(reader: InputStreamReader?) {
			if (reader != null) {
				try {
					reader.close()
				} catch (ignore: Throwable) {
					ignore.printStackTrace()
				}
			}
		}

		fun closeOutputQuietly(outputStream: OutputStream?) {
			if (outputStream != null) {
				try {
					outputStream.close()
				} catch (ignore: Throwable) {
					ignore.printStackTrace()
				}
			}
		}

		@JvmStatic
		fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
			// Reads the int presence marker that comes before the object: any nonzero value means
			// the creator reads the object next, and 0 means null with nothing more to read.
			val exists = parcel.readInt()
			return if (exists != 0) {
				creator.createFromParcel(parcel)
			} else {
				null
			}
		}

		@JvmStatic
		fun writeNullableBundle(parcel: Parcel, bundle: Bundle?) {
			// Writes 1 and then the bundle, or only 0 for null, which matches the marker that
			// readNullableParcelable checks.
			if (bundle != null) {
				parcel.writeInt(1)
				bundle.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
			} else {
				parcel.writeInt(0)
			}
		}

		fun createChannelIfAbsent(notificationManager: NotificationManager, channel: NotificationChannel) {
			// Notification channels exist only from API 26, and a channel already registered under
			// the same id is left as it is.
			if (Build.VERSION.SDK_INT >= 26 && notificationManager.getNotificationChannel(channel.id) == null) {
				notificationManager.createNotificationChannel(channel)
			}

		}

		fun setTextAppearanceCompat(textView: TextView, resId: Int) {
			// The overload without a context arrived in API 23; older versions need the context
			// variant.
			if (Build.VERSION.SDK_INT >= 23) {
				textView.setTextAppearance(resId)
			} else {
				textView.setTextAppearance(textView.context, resId)
			}
		}

		fun setFirstBaselineToTopHeight(textView: TextView, firstBaselineToTopHeight: Int) {
			checkNonNegative(firstBaselineToTopHeight)
			// From API 28 the platform setter handles this; below that, the top padding is worked
			// out from font metrics.
			if (Build.VERSION.SDK_INT >= 28) {
				textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight)
				return
			}
			val fontMetricsInt = textView.paint.fontMetricsInt
			// With font padding the first line starts at the metrics top, otherwise at the ascent;
			// both are negative offsets above the baseline.
			val top = if (includesFontPadding(textView)) fontMetricsInt.top else fontMetricsInt.ascent
			// Padding changes only when the requested distance exceeds what the font already
			// gives. Example: top = -20 with a height of 30 sets top padding to 30 + (-20) = 10,
			// while a height of 15 leaves the padding unchanged.
			if (firstBaselineToTopHeight > abs(top)) {
				textView.setPadding(
					textView.paddingLeft,
					firstBaselineToTopHeight + top,
					textView.paddingRight,
					textView.paddingBottom
				)
			}
		}

		/**
		 * Unlike the top variant there is no platform branch, so every API level adjusts the
		 * padding by hand.
		 */
		fun setLastBaselineToBottomHeight(textView: TextView, lastBaselineToBottomHeight: Int) {
			checkNonNegative(lastBaselineToBottomHeight)
			val fontMetricsInt = textView.paint.fontMetricsInt
			val bottom = if (includesFontPadding(textView)) fontMetricsInt.bottom else fontMetricsInt.descent
			// bottom and descent are positive offsets below the baseline. Example: bottom = 8 with
			// a height of 20 sets bottom padding to 20 - 8 = 12, while a height of 5 changes
			// nothing.
			if (lastBaselineToBottomHeight > abs(bottom)) {
				textView.setPadding(
					textView.paddingLeft,
					textView.paddingTop,
					textView.paddingRight, lastBaselineToBottomHeight - bottom
				)
			}
		}

		fun vibrateDevice(context: Context) {
			val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
			// API 26 and later vibrate with an effect from VibrationEffectCompat; older devices
			// get a fixed 200 ms vibration.
			if (Build.VERSION.SDK_INT >= 26) {
				vibrator.vibrate(VibrationEffectCompat.createDefault())
			} else {
				@Suppress("DEPRECATION")
				vibrator.vibrate(200)
			}
		}

		fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
			// Wraps only on API 26 and 27, only non-null callbacks, and never a callback that is
			// already wrapped, so repeated calls don't nest wrappers; every other case returns the
			// callback unchanged.
			if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && callback !is WrappedActionModeCallback && callback != null) {
				return WrappedActionModeCallback(callback, textView)
			}
			return callback
		}

		fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
			// Undoes wrapActionModeCallback by returning the delegate on API 26 and later;
			// anything else comes back as given.
			return if (callback is WrappedActionModeCallback && Build.VERSION.SDK_INT >= 26) {
				callback.delegate
			} else callback
		}

		@JvmStatic
		fun obtainStyledAttributes(
			resources: Resources,
			theme: Resources.Theme?,
			attributeSet: AttributeSet,
			attrs: IntArray
		): TypedArray {
			// Without a theme the attributes are resolved from the resources alone; with a theme
			// no default style attribute or style resource is applied (0, 0).
			return if (theme == null) {
				resources.obtainAttributes(attributeSet, attrs)
			} else theme.obtainStyledAttributes(attributeSet, attrs, 0, 0)
		}

		val parserCache = IndexedHandler(28)
		val colorCache = IndexedCallback(3)
		val textCache = IndexedAction(27)
		val fontCache = IndexedFactory(0)
		val drawableCache = IndexedFactory(3)
		val sizeCache = IndexedAction(29)

		@JvmStatic
		fun computeScrollRange(
			state: AdapterState, helper: OrientationMeasurer, start: View?, end: View?,
			layoutManager: RecyclerView.LayoutManager, smoothScrollbarEnabled: Boolean
		): Int {
			return if (layoutManager.childCount == 0 || state.itemCount() == 0 || start == null || end == null) {
				0
			} else if (!smoothScrollbarEnabled) {
				abs(layoutManager.getPosition(start) - layoutManager.getPosition(end)) + 1
			} else {
				val max = helper.decoratedEnd(end) - helper.decoratedStart(start)
				Math.min(helper.totalSpace(), max)
			}
		}

		@JvmStatic
		fun computeScrollOffset(
			state: AdapterState, helper: OrientationMeasurer, start: View?, end: View?,
			layoutManager: RecyclerView.LayoutManager,
			smoothScrollbarEnabled: Boolean, reverseLayout: Boolean
		): Int {
			// Returns 0 when the layout manager has no children, the adapter is empty, or either
			// edge view is missing.
			if (layoutManager.childCount == 0 || state.itemCount() == 0 || start == null || end == null) {
				return 0
			}
			// The lower and higher of the two edge positions give the number of items before the
			// visible range. In reverse layout this counts from the end, so 20 items with max 12
			// gives 20 - 12 - 1 = 7; otherwise it is min itself, floored at 0.
			val min = min(layoutManager.getPosition(start), layoutManager.getPosition(end))
			val max = Math.max(layoutManager.getPosition(start), layoutManager.getPosition(end))
			val itemsBefore = if (reverseLayout) max(
				0,
				state.itemCount() - max - 1
			) else Math.max(0, min)
			// In smooth mode itemsBefore is scaled by the average pixel size of the visible items,
			// and the amount the first view sits past the start padding is added. Example: a span
			// of 500 px over 5 items is 100 px each, so 7 items give 700, plus 0 - (-30) = 30,
			// which is 730.
			return if (!smoothScrollbarEnabled) {
				itemsBefore
			} else Math.round(
				itemsBefore * (abs(
					helper.decoratedEnd(
						end
					) - helper.decoratedStart(start)
				).toFloat() / (abs(
					layoutManager.getPosition(
						start
					) - layoutManager.getPosition(end)
				) + 1)) + (helper.startAfterPadding() - helper.decoratedStart(
					start
				))
			)
		}

		@JvmStatic
		fun computeScrollExtent(
			state: AdapterState, helper: OrientationMeasurer, start: View?, end: View?, layoutManager: RecyclerView.LayoutManager,
			smoothScrollbarEnabled: Boolean
		): Int {
			return if (layoutManager.childCount == 0 || state.itemCount() == 0 || start == null || end == null) {
				0
			} else if (!smoothScrollbarEnabled) {
				state.itemCount()
			} else {
				((helper.decoratedEnd(end) - helper.decoratedStart(start))
					.toFloat() / (abs(layoutManager.getPosition(start) - layoutManager.getPosition(end)) + 1) * state.itemCount()).toInt()
			}
		}

		private const val ANDROID_XML_NAMESPACE = "http://schemas.android.com/apk/res/android"

		@JvmStatic
		fun hasAttribute(
			parser: XmlPullParser,
			attrName: String
		): Boolean {
			// An attribute counts as present only when the parser has it in the Android namespace;
			// the getNamed helpers then return their default, or null, without reading the
			// TypedArray.
			return parser.getAttributeValue(ANDROID_XML_NAMESPACE, attrName) != null
		}

		@JvmStatic
		fun getNamedString(
			array: TypedArray,
			parser: XmlResourceParser,
			attrName: String,
			index: Int
		): String? {
			return if (!hasAttribute(parser, attrName)) null else array.getString(index)
		}

		@JvmStatic
		fun getNamedFloat(
			array: TypedArray,
			parser: XmlPullParser,
			attrName: String,
			index: Int,
			defaultValue: Float
		): Float {
			val set = hasAttribute(parser, attrName)
			return if (!set) defaultValue else array.getFloat(index, defaultValue)
		}

		@JvmStatic
		fun getNamedInt(
			array: TypedArray,
			parser: XmlPullParser,
			attrName: String,
			index: Int,
			defaultValue: Int
		): Int {
			val set = hasAttribute(parser, attrName)
			return if (!set) defaultValue else array.getInt(index, defaultValue)
		}

		@JvmStatic
		fun loadComplexColor(
			array: TypedArray,
			parser: XmlPullParser,
			theme: Resources.Theme?,
			attrName: String,
			index: Int
		): ComplexColor {
			if (hasAttribute(parser, attrName)) {
				val value = TypedValue()
				array.getValue(index, value)
				// Values of a color-int type are returned directly as a plain color; any other
				// type is treated as a resource id and inflated with the theme.
				if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
					return ComplexColor(null, null, value.data, 0)
				} else {
					val resources: Resources = array.resources
					val id = array.getResourceId(index, 0)
					try {
						val csl = ComplexColor.inflate(resources, id, theme)
						if (csl != null) {
							return csl
						}
					} catch (e: java.lang.Exception) {
						Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
					}
				}
			}
			// Reached when the attribute is absent, when inflate returns null, or after an
			// inflation error has been logged; the result holds color 0.
			return ComplexColor(null, null, 0, 0)
		}

		val defaultState = StateHolder(null, null, null)
		var stateCache: StateHolder? = null

		fun createTextParams(view: TextView): TextParams {
			return when {
				// API 28 reads the platform's metrics params directly. Older versions rebuild them
				// from a copy of the view's paint, so later changes to that paint don't affect the
				// params.
				Build.VERSION.SDK_INT >= 28 -> {
					TextParams(view.textMetricsParams)
				}
				else -> {
					val paint = TextPaint(view.paint)
					// Break strategy and hyphenation frequency exist from API 23; older versions
					// use 0 for both.
					val breakStrategyCompat = if (Build.VERSION.SDK_INT >= 23) view.breakStrategy else 0
					val hyphenationFrequencyCompat = if (Build.VERSION.SDK_INT >= 23) view.hyphenationFrequency else 0
					// Password fields always get LTR, whatever the layout direction.
					val textDirection = if (view.transformationMethod is PasswordTransformationMethod) {
						TextDirectionHeuristics.LTR
					} else if (Build.VERSION.SDK_INT >= 28 && view.inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_PHONE) {
						val digitDirection =
							Character.getDirectionality(DecimalFormatSymbols.getInstance(view.textLocale).digitStrings[0].codePointAt(0))
						if (digitDirection == Character.DIRECTIONALITY_RIGHT_TO_LEFT.toByte() || digitDirection == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.toByte()) {
							TextDirectionHeuristics.RTL
						} else {
							TextDirectionHeuristics.LTR
						}
					} else {
						// Otherwise the view's textDirection maps to the matching heuristic;
						// inherited or unknown values fall back to first-strong, leaning RTL when
						// the layout is RTL.
						val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
						when (view.textDirection) {
							View.TEXT_DIRECTION_FIRST_STRONG_LTR -> TextDirectionHeuristics.FIRSTSTRONG_LTR
							View.TEXT_DIRECTION_FIRST_STRONG_RTL -> TextDirectionHeuristics.FIRSTSTRONG_RTL
							View.TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
							View.TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
							View.TEXT_DIRECTION_ANY_RTL -> TextDirectionHeuristics.ANYRTL_LTR
							View.TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
							else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
						}
					}
					TextParams(paint, textDirection, breakStrategyCompat, hyphenationFrequencyCompat)
				}
			}
		}

		fun withConstraintTrackingClass(workSpec: WorkSpec): WorkSpec {
			val constraints: Constraints = workSpec.constraints
			val className: String = ConstraintTrackingWorker::class.java.name
			val workerClassName: String = workSpec.workerClassName
			// Only workers that need storage-not-low or battery-not-low and are not already the
			// tracking worker are rerouted. The real class name goes into the input under the
			// tracking worker's argument key, and copy returns a new spec. A second call sees the
			// tracking class name and returns the spec unchanged.
			if (workerClassName != className && (constraints.requiresStorageNotLow() || constraints.requiresBatteryNotLow())) {
				val input: Data = Data.Builder()
					.putAll(workSpec.input)
					.putString(
						"androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
						workerClassName
					)
					.build()
				return workSpec.copy(workerClassName = ConstraintTrackingWorker::class.java.name, input = input)
			}
			return workSpec
		}

		var uiModeManager: UiModeManager? = null

		fun obtainPooledEntry(): PoolEntry {
			synchronized(ViewCompatUtils::class.java) {
				// Pops the head of the list and clears its next link, so the caller gets an
				// unlinked entry; when the pool is empty a new PoolEntry is allocated and the size
				// stays the same.
				val fromPool = entryPool
				if (fromPool != null) {
					entryPool = fromPool.next
					fromPool.next = null
					entryPoolSize -= ENTRY_BUFFER_SIZE.toLong()
					return fromPool
				}
				return PoolEntry()
			}
		}

		fun recycleEntry(entry: PoolEntry) {
			// Only detached entries may come back; an entry still linked either way throws.
			if (entry.next != null || entry.prev != null) {
				throw IllegalArgumentException()
			}
			// Shared entries are dropped rather than pooled.
			if (entry.shared) {
				return
			}
			synchronized(ViewCompatUtils::class.java) {
				val newPoolSize = entryPoolSize + ENTRY_BUFFER_SIZE
				// Past the cap the entry is simply dropped: with 8 entries (65536 bytes) pooled, a
				// ninth is not kept.
				if (newPoolSize > MAX_POOL_SIZE) {
					return
				}
				entryPoolSize = newPoolSize
				entry.next = entryPool
				// limit and pos are reset so that a reused entry starts empty.
				entry.limit = 0
				entry.pos = 0
				entryPool = entry
			}
		}

		@JvmStatic
		fun flagToIndex(i: Int): Int {
			return if (i != 1) {
				if (i != 2) {
					if (i != 4) {
						if (i != 8) {
							if (i != 16) {
								if (i != 32) {
									if (i != 64) {
										if (i != 128) {
											if (i != 256) {
												throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$i")
											} else {
												8
											}
										} else {
											7
										}
									} else {
										6
									}
								} else {
									5
								}
							} else {
								4
							}
						} else {
							3
						}
					} else {
						2
					}
				} else {
					1
				}
			} else {
				0
			}
		}

		fun isPagSdkAvailable(): Boolean {
			// Any Throwable raised while referencing the SDK field is taken to mean the SDK is
			// absent; the debug log is written only when AppFlags.DEBUG is set.
			return try {
				PAGSdk.INIT_LOCAL_FAIL_CODE.let { true }
			} catch (t: Throwable) {
				if (AppFlags.DEBUG) logDebug("class com.bytedance.sdk.openadsdk.api.init.PAGSdk not found")
				false
			}
		}

		@JvmStatic
		fun disconnectQuietly(connection: HttpURLConnection?) {
			if (connection != null) {
				try {
					connection.disconnect()
				} catch (ignore: Throwable) {
					ignore.printStackTrace()
				}
			}
		}

		fun applyAnimatedValue(propertyValues: AnimatedProperty, view: View, values: FloatArray) {
			val viewClass = view.javaClass
			// The setter is looked up by reflection as "set" plus propertyName on the view's
			// runtime class; the index from valueTypeIndex picks the parameter type and how the
			// floats are converted.
			val methodName = "set" + propertyValues.propertyName
			try {
				when (valueTypeIndex(propertyValues.valueType)) {
					0 -> {
						viewClass.getMethod(methodName, Integer.TYPE).invoke(view, values[0].toInt())
					}
					1 -> {
						viewClass.getMethod(methodName, java.lang.Float.TYPE).invoke(view, values[0])
					}
					// Color types need at least four values (r, g, b, a), each in 0..1.
					2 -> {
						val method = viewClass.getMethod(methodName, Integer.TYPE)
						// Color channels are gamma-encoded: each linear value is raised to 1/2.2,
						// scaled to 0..255 and clamped. For example 0.5 becomes about 0.73, then
						// 186. Alpha stays linear.
						val r = clampColorComponent((values[0].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt())
						val g = clampColorComponent((values[1].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt())
						val b = clampColorComponent((values[2].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt())
						val a = clampColorComponent((255.0f * values[3]).toInt())
						// Packed as ARGB, with alpha in the top byte.
						method.invoke(view, a shl 24 or (r shl 16) or (g shl 8) or b)
					}
					3 -> {
						// The same color is wrapped in a ColorDrawable for setters that take a
						// Drawable.
						val method = viewClass.getMethod(methodName, Drawable::class.java)
						val r = clampColorComponent((values[0].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt())
						val g = clampColorComponent((values[1].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt())
						val b = clampColorComponent((values[2].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt())
						val a = clampColorComponent((255.0f * values[3]).toInt())
						val color = a shl 24 or (r shl 16) or (g shl 8) or b
						val colorDrawable = ColorDrawable()
						colorDrawable.color = color
						method.invoke(view, colorDrawable)
					}
					// Strings cannot be set from floats; this RuntimeException is not among the
					// caught types, so it reaches the caller.
					4 -> throw RuntimeException("unable to interpolate strings " + propertyValues.propertyName)
					5 -> {
						// Boolean setters get true only for values above 0.5.
						viewClass.getMethod(methodName, java.lang.Boolean.TYPE).invoke(view, values[0] > .5f)
					}
					6 -> {
						viewClass.getMethod(methodName, java.lang.Float.TYPE).invoke(view, values[0])
					}
				}
			} catch (e: NoSuchMethodException) {
				// Lookup and access failures are logged with the view's description; errors thrown
				// inside the setter are only printed.
				Log.e("CustomSupport", "no method " + methodName + " on View \"" + describeView(view) + "\"")
				e.printStackTrace()
			} catch (e: IllegalAccessException) {
				Log.e("CustomSupport", "cannot access method " + methodName + " on View \"" + describeView(view) + "\"")
				e.printStackTrace()
			} catch (e: InvocationTargetException) {
				e.printStackTrace()
			}
		}

		@JvmStatic
		fun goToHomeScreen(activity: Activity) {
			try {
				// Starts the home activity in a new task and then finishes this activity; if
				// starting fails, finish is skipped and nothing is reported.
				val intent = Intent(Intent.ACTION_MAIN)
				intent.addCategory(Intent.CATEGORY_HOME)
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				activity.startActivity(intent)
				activity.finish()
			} catch (ignore: Throwable) {
			}
		}


		@JvmStatic
		fun openPermissionSettings(activity: FragmentActivity) {
			// On one manufacturer's devices this tries two vendor permission-editor activities in
			// turn, then falls back to the overlay-permission page (API 23 and later) or to the
			// application settings list. Other devices go straight to that fallback. Every failure
			// is swallowed.
			val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.ROOT)
			if ("xiaomi" == manufacturer) {
				val intent1 = Intent("miui.intent.action.APP_PERM_EDITOR")
				intent1.setClassName(
					"com.miui.securitycenter",
					"com.miui.permcenter.permissions.PermissionsEditorActivity"
				)
				intent1.putExtra("extra_pkgname", "com.quasator.funnypranks.crackscreen")
				try {
					activity.startActivity(intent1)
				} catch (ignore: Throwable) {
					// The second attempt reuses the same intent and changes only its target class.
					intent1.setClassName(
						"com.miui.securitycenter",
						"com.miui.permcenter.permissions.AppPermissionsEditorActivity"
					)
					try {
						activity.startActivity(intent1)
					} catch (ignore1: Throwable) {
						try {
							activity.startActivity(
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Intent(
									Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
									Uri.parse(
										"package:com.quasator.funnypranks.crackscreen"
									)
								) else Intent(
									Settings.ACTION_APPLICATION_SETTINGS
								)
							)
						} catch (ignore2: Throwable) {
						}
					}
				}
			} else {
				try {
					activity.startActivity(
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Intent(
							Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
							Uri.parse("package:com.quasator.funnypranks.crackscreen")
						) else Intent(Settings.ACTION_APPLICATION_SETTINGS)
					)
				} catch (ignore: Throwable) {
				}
			}
		}

	}

	/**
	 * Requires the buffer's data to exist, start at position 0 and be backed by an array at offset
	 * 0, so subclasses can read the array directly; checkState throws otherwise. End-of-stream
	 * buffers return null without calling decodeBuffer.
	 */
	open fun decodeMetadata(buffer: DecoderInputBuffer): Metadata? {
		val data: ByteBuffer = buffer.data!!
		Assertions.checkState(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
		return if (buffer.isEndOfStream) null else decodeBuffer(buffer, data)
	}

	/**
	 * Called only for buffers that are not end-of-stream and have passed the layout check in
	 * decodeMetadata.
	 */
	abstract fun decodeBuffer(buffer: DecoderInputBuffer, data: ByteBuffer): Metadata
}
