/*
 * Plays a Movie as a Drawable by rendering each frame into a pooled software bitmap, then drawing
 * that bitmap scaled and centred into the target. draw() turns elapsed uptime into a frame time
 * and renders. While running and within the repeat limit it invalidates itself again; otherwise it
 * calls stop(). updateBounds() recomputes scales, offsets and the bitmap only when the target
 * rectangle changes. An optional picture recorder adds an overlay, recorded once at movie size,
 * and switches drawing to the whole canvas.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import androidx.core.graphics.withSave
import app.core.ImageSizes.computeScale

class MovieDrawable(
  private val movie: Movie,
  private val pool: BitmapPool,
  private val config: Bitmap.Config,
  private val scale: ScaleMode
) : Drawable(), Animatable {

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
  private val callbacks = mutableListOf<AnimationCallback>()
  private val currentBounds = Rect()
  private val canvasBounds = Rect()

  /**
   * Frame buffer reused across draws and swapped through the pool whenever the target size
   * changes.
   */
  private var frameBitmap: Bitmap? = null
  private var bitmapCanvas: Canvas? = null
  private var pictureRecorder: PictureRecorder? = null
  private var picture: Picture? = null
  /**
   * True only while a picture exists; it lifts the 1.0 cap on movieScale and switches draw() to
   * full-canvas mode.
   */
  private var pictureRecorded = false

  /**
   * movieScale maps movie pixels into the frame bitmap, while canvasScale and the offsets map that
   * bitmap into the bounds.
   */
  private var movieScale = 1f
  private var canvasScale = 1f
  private var offsetX = 0f
  private var offsetY = 0f

  /**
   * Uptime milliseconds; currentTime stops advancing while not running, so the last frame is held.
   */
  private var startTime = 0L
  private var currentTime = 0L
  private var running = false
  // -1 repeats forever
  private var repeatCount = -1
  private var opacityMode = OpacityMode.UNCHANGED

  /**
   * Frames are drawn through a Canvas on this bitmap, and hardware bitmaps can't back one.
   */
  init {
    require(!config.isHardware) { "Bitmap config must not be hardware." }
  }

  /**
   * With a null recorder or an empty movie, the picture is dropped and opacity returns to
   * UNCHANGED.
   */
  fun setPictureRecorder(pictureRecorder: PictureRecorder?) {
    this.pictureRecorder = pictureRecorder
    val pic = pictureRecorder?.run {
      if (movie.width() <= 0 || movie.height() <= 0) return@run null
      Picture().also { picture ->
        val canvas = picture.beginRecording(movie.width(), movie.height())
        opacityMode = record(canvas)
        picture.endRecording()
      }
    }
    this.picture = pic
    this.opacityMode = if (pic != null) opacityMode else OpacityMode.UNCHANGED
    this.pictureRecorded = pic != null
    invalidateSelf()
  }

  private fun updateBounds(bounds: Rect) {
    if (bounds == currentBounds) {
      return
    }

    currentBounds.set(bounds)
    val dstWidth = bounds.width()
    val dstHeight = bounds.height()
    // Without a picture, movieScale is capped at 1, so the bitmap never exceeds movie size and any
    // enlargement happens on the target canvas.
    val movieWidth = movie.width()
    val movieHeight = movie.height()
    // For an empty movie, no bitmap is made and renderFrame() draws nothing.
    if (movieWidth <= 0 || movieHeight <= 0) return

    // Compute the scale to fit one of the dimensions.
    movieScale = computeScale(movieWidth, movieHeight, dstWidth, dstHeight, scale)
      .let { scale -> if (pictureRecorded) scale else scale.coerceAtMost(1.0) }
      .toFloat()

    // Create the bitmap the frames are drawn into.
    val scaledWidth = (movieWidth * movieScale).toInt()
    val scaledHeight = (movieHeight * movieScale).toInt()
    // A 400×300 movie at movieScale 0.5 needs a 200×150 bitmap. The new bitmap is taken before the
    // old one returns to the pool.
    val frameBitmap = pool.get(scaledWidth, scaledHeight, config)
    this.frameBitmap?.let(pool::put)
    this.frameBitmap = frameBitmap
    this.bitmapCanvas = Canvas(frameBitmap)

    if (pictureRecorded) {
      canvasScale = 1f
      offsetX = 0f
      offsetY = 0f
    } else {
      // Rescale the bitmap to fill the canvas.
      canvasScale = computeScale(scaledWidth, scaledHeight, dstWidth, dstHeight, scale).toFloat()
      // Centres the bitmap. For example, a 200×150 bitmap at canvasScale 2 in a 500×300 box at
      // (0,0) gets offsetX 50 and offsetY 0.
      offsetX = bounds.left + (dstWidth - scaledWidth * canvasScale) / 2f
      offsetY = bounds.top + (dstHeight - scaledHeight * canvasScale) / 2f
    }
  }

  override fun draw(canvas: Canvas) {
    var time = movie.duration()
    val isLooping = when {
      // A zero-duration movie shows time 0 and never loops, so the first draw ends in stop().
      time == 0 -> {
        time = 0
        false
      }
      else -> {
        if (running) {
          currentTime = SystemClock.uptimeMillis()
        }
        // With duration 1000 and 2500 ms elapsed, iteration is 2 and the frame time is 500.
        val elapsedMillis = (currentTime - startTime).toInt()
        val iteration = elapsedMillis / time
        // Past the repeat limit, time stays at the full duration.
        val shouldLoop = repeatCount == -1 || iteration <= repeatCount
        if (shouldLoop) {
          time = elapsedMillis - iteration * time
        }
        shouldLoop
      }
    }

    movie.setTime(time)

    // In picture mode the frame is sized to the whole canvas, and draw() undoes movieScale instead
    // of centring.
    if (pictureRecorded) {
      canvasBounds.set(0, 0, canvas.width, canvas.height)
      updateBounds(canvasBounds)
      canvas.withSave {
        scale(1 / movieScale, 1 / movieScale)
        renderFrame(this)
      }
    } else {
      updateBounds(bounds)
      renderFrame(canvas)
    }
    if (running && isLooping) {
      invalidateSelf()
    } else {
      stop()
    }
  }

  private fun renderFrame(canvas: Canvas) {
    val bitmapCanvas = bitmapCanvas ?: return
    val frameBitmap = frameBitmap ?: return

    // Clearing first stops transparent areas from showing the previous frame.
    bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

    bitmapCanvas.withSave {
      scale(movieScale, movieScale)
      movie.draw(bitmapCanvas, 0f, 0f, paint)
      picture?.draw(bitmapCanvas)
    }

    canvas.withSave {
      translate(offsetX, offsetY)
      scale(canvasScale, canvasScale)
      canvas.drawBitmap(frameBitmap, 0f, 0f, paint)
    }
  }

  override fun getIntrinsicWidth() = movie.width()

  override fun getIntrinsicHeight() = movie.height()

  override fun getOpacity() = if (paint.alpha == 255 &&
    (opacityMode == OpacityMode.OPAQUE || (opacityMode == OpacityMode.UNCHANGED && movie.isOpaque))) {
    PixelFormat.OPAQUE
  } else {
    PixelFormat.TRANSLUCENT
  }

  override fun isRunning() = running

  override fun setAlpha(alpha: Int) {
    // Throws IllegalArgumentException for any value outside 0–255.
    require(alpha in 0..255) { "Invalid alpha: $alpha" }
    paint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paint.colorFilter = colorFilter
  }

  override fun start() {
    // Repeated calls neither reset startTime nor notify callbacks again.
    if (running) return
    running = true
    startTime = SystemClock.uptimeMillis()
    callbacks.forEach { it.onAnimationStart(this) }
    invalidateSelf()
  }

  override fun stop() {
    if (!running) return
    running = false
    callbacks.forEach { it.onAnimationEnd(this) }
  }
}
