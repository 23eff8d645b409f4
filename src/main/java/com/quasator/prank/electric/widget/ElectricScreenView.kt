/*
 * Draws lightning bolts on a transparent SurfaceView where the screen is touched, and plays a
 * looping sound with short vibrations while a finger keeps moving. Touch handling runs on the UI
 * thread. For each event it locks the surface canvas, clears it and asks BoltRenderer for segments
 * from the four screen corners to the finger, plus branches. With two or more fingers, the top
 * corners feed the higher finger and the bottom corners feed the lower one. A watchdog thread
 * started in the constructor shares touchTime, isPlaying and streamId with the touch code; it
 * pauses the sound once moves stop arriving, and the next move resumes it.
 */
package com.quasator.prank.electric.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.PorterDuff
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Vibrator
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import java.util.Random
import java.util.concurrent.Executors
import unnamed.BoltRenderer
import unnamed.ContextServices
import unnamed.SoundResources
import unnamed.StringTable

/**
 * Serves as its own SurfaceHolder callback and as the Runnable for the watchdog, so one object
 * owns both the drawing state and the audio state.
 */
class ElectricScreenView(context: Context, attrs: AttributeSet?) : SurfaceView(
    context, attrs
), SurfaceHolder.Callback, Runnable {

    /**
     * Hosts only the watchdog loop from run(); nothing else is submitted to it.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Loop condition of run(); volatile so that a write from another thread is seen by the
     * watchdog.
     */
    @Volatile @JvmField var running = true
    private lateinit var context: Context
    private lateinit var bolts: BoltRenderer
    private lateinit var paint: Paint
    lateinit var soundPool: SoundPool
    /**
     * Canvas locked for the frame being drawn; each draw path locks, fills and posts it before
     * returning, and it is null when lockCanvas returns none, for example before the surface
     * exists.
     */
    private var canvas: Canvas? = null
    /**
     * Id returned by load and passed to play on each ACTION_DOWN.
     */
    private var soundId = 0
    /**
     * Stream returned by play; pause, resume and stop all address this id.
     */
    @JvmField var streamId = 0
    // Written on the UI thread and read and reset by the watchdog thread.
    @Volatile @JvmField var touchTime = 0L
    /**
     * Cleared by the watchdog when it pauses and on lift; ACTION_MOVE checks it so that resume
     * runs once per pause rather than on every move.
     */
    @Volatile @JvmField var isPlaying = false
    /**
     * Full display size in pixels, used as the far coordinate of the right and bottom corners;
     * null when no display metrics could be read.
     */
    private var screenWidth: Float? = 0f
    private var screenHeight: Float? = 0f
    private var origin = PointF()
    private var sHolder: SurfaceHolder? = null

    init {
        this.context = context

        // Paint configs.
        paint = Paint().apply {
            isAntiAlias = true
            color = Color.BLUE
            alpha = 127 // half-transparent
            strokeWidth = 2f
        }

        // Look up the WindowManager, falling back to the named system service.
        val service: Any? = if (Build.VERSION.SDK_INT >= 23) {
            ContextServices.getWindowManager(context)
        } else {
            null
        }
        val wm = (service ?: context.getSystemService(StringTable.strings[3])) as WindowManager?

        // Get the system display metrics.
        val metrics: DisplayMetrics? = if (wm != null) {
            // When defaultDisplay is null, run yields null, so metrics and both screen sizes end
            // up null.
            wm.defaultDisplay?.run {
                DisplayMetrics().apply { getMetrics(this) }
            }
        } else {
            // No WindowManager found; fall back to the resources' metrics.
            try {
                context.resources.displayMetrics
            } catch (t: Throwable) {
                null
            }
        }

        screenWidth = metrics?.widthPixels?.toFloat()
        screenHeight = metrics?.heightPixels?.toFloat()

        val random = Random()
        val randomPercent = { (33 + random.nextInt(50)).toFloat() }
        val xPercent = randomPercent()
        val yPercent = randomPercent()
        val startOffsetX = screenWidth!! / 2 + screenWidth!! / 4 - screenWidth!! / 4
        val startOffsetY = screenHeight!! / 4 + screenHeight!! / 4 - screenHeight!! / 4
        origin.set(
            (startOffsetX * xPercent / 100.0f + screenWidth!! / 4),
            (startOffsetY * yPercent / 100.0f + screenHeight!! / 4)
        )

        sHolder = getHolder()
        sHolder!!.apply {
            // A transparent format lets pixels cleared with CLEAR show whatever lies behind the
            // view, so only the bolts appear.
            setFormat(PixelFormat.TRANSPARENT)
            addCallback(this@ElectricScreenView)
        }

        keepScreenOn = true
        isFocusable = true
        // Being long-clickable makes the base View.onTouchEvent return true, so the view keeps
        // receiving the MOVE and UP events of a gesture.
        isLongClickable = true

        bolts = BoltRenderer(7)

        // With one stream at most, a new play takes the only slot, so only one electric clip
        // sounds at a time.
        soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(
                AudioAttributes.CONTENT_TYPE_MUSIC
            ).build()
        ).build()

        soundId = soundPool.load(context, SoundResources.electric_sound, 1)
        touchTime = 0L

        // The pause watchdog below runs on its own thread until running is cleared. No other task
        // follows, so the executor's thread ends with it.
        executor.execute(this)
        // shutdown rejects new tasks but lets the running watchdog loop continue.
        executor.shutdown()
    }

    /**
     * Reads pointer index 1, so it needs at least two pointers; onTouchEvent calls it only when
     * pointerCount is 2 or more. It vibrates even when no canvas could be locked.
     */
    fun drawTouch(ev: MotionEvent) {
        val x1 = ev.getX(0)
        val y1 = ev.getY(0)
        val x2 = ev.getX(1)
        val y2 = ev.getY(1)

        canvas = sHolder?.lockCanvas()

        canvas?.let { target ->
            val width = screenWidth!!
            val height = screenHeight!!

            // CLEAR wipes the previous frame to full transparency, so only this frame's bolts
            // remain visible.
            target.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            val random = Random()

            bolts.apply {
                // Sends the top corners to the finger nearer the top, e.g. y1 = 200 and y2 = 900
                // send the top corners to pointer 0 and the bottom corners to pointer 1.
                if (y1 < y2) {
                    // Each corner gets two calls, each with its own random value from 0 to 39.
                    this.drawSegment(
                        0.0f,
                        0.0f,
                        x1,
                        y1,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        0.0f,
                        0.0f,
                        x1,
                        y1,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        width,
                        0.0f,
                        x1,
                        y1,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        width,
                        0.0f,
                        x1,
                        y1,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        0.0f,
                        height,
                        x2,
                        y2,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        0.0f,
                        height,
                        x2,
                        y2,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        width,
                        height,
                        x2,
                        y2,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        width,
                        height,
                        x2,
                        y2,
                        random.nextInt(40),
                        target
                    )

                    // After the corners, the two fingers are joined by two segments and two
                    // branches.
                    this.drawSegment(x1, y1, x2, y2, random.nextInt(40), target)
                    this.drawSegment(x1, y1, x2, y2, random.nextInt(40), target)
                    this.drawBranch(x1, y1, x2, y2, random.nextInt(40), target)
                    this.drawBranch(x1, y1, x2, y2, random.nextInt(40), target)
                } else {
                    // Same layout with the pointers swapped; equal y values land here, so pointer
                    // 1 counts as the upper finger.
                    this.drawSegment(
                        0.0f,
                        0.0f,
                        x2,
                        y2,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        0.0f,
                        0.0f,
                        x2,
                        y2,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        width,
                        0.0f,
                        x2,
                        y2,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        width,
                        0.0f,
                        x2,
                        y2,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        0.0f,
                        height,
                        x1,
                        y1,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        0.0f,
                        height,
                        x1,
                        y1,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        width,
                        height,
                        x1,
                        y1,
                        random.nextInt(40),
                        target
                    )
                    this.drawSegment(
                        width,
                        height,
                        x1,
                        y1,
                        random.nextInt(40),
                        target
                    )

                    this.drawSegment(x1, y1, x2, y2, random.nextInt(40), target)
                    this.drawSegment(x1, y1, x2, y2, random.nextInt(40), target)
                    this.drawBranch(x1, y1, x2, y2, random.nextInt(40), target)
                    this.drawBranch(x1, y1, x2, y2, random.nextInt(40), target)
                }
            }

            // Posting shows the frame and releases the lock taken by lockCanvas; it runs only when
            // a canvas was obtained.
            sHolder?.unlockCanvasAndPost(target)
        }

        vibrate(context)
    }

    /**
     * Single-finger frame of eight corner segments, two per corner, plus two branches whose start
     * and end are both the touch point. The caller vibrates; this method does not.
     */
    fun drawBolt(x: Float, y: Float) {
        canvas = sHolder?.lockCanvas()

        canvas?.let { target ->
            target.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            val width = screenWidth!!
            val height = screenHeight!!

            val random = Random()

            bolts.apply {
                this.drawSegment(0.0f, 0.0f, x, y, random.nextInt(40), target)
                this.drawSegment(0.0f, 0.0f, x, y, random.nextInt(40), target)
                this.drawSegment(width, 0.0f, x, y, random.nextInt(40), target)
                this.drawSegment(width, 0.0f, x, y, random.nextInt(40), target)
                this.drawSegment(0.0f, height, x, y, random.nextInt(40), target)
                this.drawSegment(0.0f, height, x, y, random.nextInt(40), target)
                this.drawSegment(width, height, x, y, random.nextInt(40), target)
                this.drawSegment(width, height, x, y, random.nextInt(40), target)

                this.drawBranch(x, y, x, y, random.nextInt(40), target)
                this.drawBranch(x, y, x, y, random.nextInt(40), target)
            }

            sHolder?.unlockCanvasAndPost(target)
        }
    }

    /**
     * Left empty because drawing happens only from touch events, which lock the canvas themselves.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    override fun setOnKeyListener(listener: View.OnKeyListener?) {
        super.setOnKeyListener(listener)

    }

    /**
     * Polls every 100 ms, pausing the stream once touchTime is older than 300 ms. For example,
     * with the last move at t = 1000 ms, the checks near 1100 and 1200 sleep and the one near 1300
     * pauses, so a pause lands 300 to about 400 ms after the last move.
     */
    @Synchronized
    override fun run() {
        while (running) {
            if (touchTime > 0 && System.currentTimeMillis() - touchTime >= 300L) {
                // Pause the clip once no touch movement came for 300 ms.
                try {
                    // Zeroing touchTime first makes the condition false on the next pass, so pause
                    // runs once and the loop goes back to sleeping.
                    touchTime = 0L
                    isPlaying = false
                    soundPool.pause(streamId)
                } catch (ignore: Throwable) {
                }
            } else {
                try {
                    Thread.sleep(100L)
                } catch (ignore: Throwable) {
                }
            }
        }
    }

    /**
     * Sets one color on the renderer's bolt, glow and fork paints; no frame is redrawn here.
     */
    fun setElectricColor(color: Int) {
        bolts.apply {
            this.boltPaint.color = color
            this.glowPaint.color = color
            this.forkPaint.color = color
        }
    }

    /**
     * Single-finger gestures drive drawing and sound by action. Any event with two or more
     * pointers, including one finger lifting, goes to drawTouch, so it neither clears the screen
     * nor changes the sound.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.pointerCount) {
            1 -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        drawBolt(event.x, event.y)
                        vibrate(context)

                        // Start playing audio.
                        try {
                            // Full volume on both channels, priority 0, loop -1 to repeat until
                            // paused or stopped, normal rate. touchTime is then set so the
                            // watchdog counts from this touch.
                            streamId = soundPool.play(
                                soundId, 1.0f, 1.0f, 0, -1, 1.0f
                            )
                            touchTime = System.currentTimeMillis()
                            isPlaying = true
                        } catch (ignore: Throwable) {
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Resumes the stream the watchdog paused, keeping its position instead of
                        // starting a new play.
                        if (!isPlaying) {
                            // Resume audio if it's fallen asleep.
                            try {
                                isPlaying = true
                                soundPool.resume(streamId)
                            } catch (ignore: Throwable) {
                            }
                        }

                        // Refreshing touchTime on every move keeps the watchdog from pausing while
                        // the finger moves.
                        touchTime = System.currentTimeMillis()
                        drawBolt(event.x, event.y)
                        vibrate(context)
                    }

                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // Clears the surface so no bolt remains after the finger lifts.
                        canvas = sHolder?.lockCanvas()
                        canvas?.let { target ->
                            target.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                            sHolder?.unlockCanvasAndPost(target)
                        }

                        // Stop the clip.
                        try {
                            touchTime = 0L
                            isPlaying = false
                            // stop ends the stream, so the next ACTION_DOWN starts a new one with
                            // a new id.
                            soundPool.stop(streamId)
                        } catch (ignore: Throwable) {
                        }
                    }
                }
            }

            2 -> {
                drawTouch(event)
            }

            else -> {
                drawTouch(event)
            }

        }
        // Because the view is long-clickable, the base class consumes the event, which keeps the
        // gesture's later events coming here.
        return super.onTouchEvent(event)
    }

    companion object {
        // Short vibration feedback; failures are ignored.
        @JvmStatic
        fun vibrate(context: Context) {
            // One 20 ms pulse per call; as moves call this on every event, dragging gives a run of
            // short pulses.
            try {
                (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(20L)
            } catch (ignore: Throwable) {
            }
        }
    }
}
