/*
 * Checks small CameraX helper objects against the camera provider that Robolectric brings up for
 * the app: camera filters, a size comparator, an option copier, future resolvers, a reader
 * notifier and config defaults. Each test builds real CameraX objects, such as the provider's
 * cameras, option bundles and an ImageCapture bound to an activity, then asserts what the helper
 * hands back or passes on. The filter and capture tests share one provider per test instance, and
 * the capture test unbinds every use case once its shot is checked.
 */
package com.valnezo.smartapps

import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.ProcessingImageReader
import androidx.camera.core.UseCase
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.internal.UseCaseEventConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CameraHelpersTest {
    /**
     * getInstance returns a future, and get() blocks until the provider is ready, so every test
     * starts with an initialised provider.
     */
    private val provider = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get()

    @Test
    fun filtersCamerasThroughCamera2InfosKeepingOrder() {
        val cameras = provider.availableCameraInfos
        // The filter receives the cameras as Camera2 infos; keeping only id "1" must leave exactly
        // the front-facing lens, so the test expects the provider to list id "1" as the front
        // camera.
        val front = CameraFilterWrapper { infos -> infos.filter { it.cameraId == "1" } }
        assertEquals(listOf(CameraSelector.LENS_FACING_FRONT), front.filter(cameras).map { (it as androidx.camera.core.CameraInfo).lensFacing })
        // An identity lambda must give back an equal list in the same order, and one returning
        // nothing an empty list; the pass-through instance returns the very same list object.
        assertEquals(cameras, CameraFilterWrapper { it }.filter(cameras))
        assertEquals(emptyList<Any>(), CameraFilterWrapper { emptyList<Camera2CameraInfo>() }.filter(cameras))
        assertSame(cameras, PassThroughCameraFilter.instance.filter(cameras))
        assertEquals(emptyList<Any>(), EmptyCameraFilter.instance.filter(cameras))
    }

    @Test
    fun ordersSizesByAreaWithoutOverflow() {
        // 50000 × 50000 is 2.5e9, above Int.MAX_VALUE (about 2.15e9), so an area held in an Int
        // would wrap negative and sort this size first; expecting it last checks the areas are
        // compared without that overflow.
        val sizes = mutableListOf(Size(1920, 1080), Size(640, 480), Size(50000, 50000), Size(1280, 960))
        @Suppress("UNCHECKED_CAST")
        sizes.sortWith(SizeAreaComparator.INSTANCE as Comparator<Size>)
        assertEquals(listOf(Size(640, 480), Size(1280, 960), Size(1920, 1080), Size(50000, 50000)), sizes)
        // Equal areas compare as equal even when the sides differ: 2×8 and 4×4 are both 16.
        assertEquals(0, SizeAreaComparator.INSTANCE.compare(Size(2, 8), Size(4, 4)))
    }

    @Test
    fun copiesEveryMatchedOptionWithItsPriority() {
        val exposure = Config.Option.create<Int>("camera2.captureRequest.option.exposure", Int::class.java)
        val zoom = Config.Option.create<Float>("camera2.captureRequest.option.zoom", Float::class.java)
        val other = Config.Option.create<String>("camerax.core.other", String::class.java)
        val config = MutableOptionsBundle.create().apply {
            insertOption(exposure, Config.OptionPriority.REQUIRED, 3)
            insertOption(zoom, Config.OptionPriority.OPTIONAL, 2.5f)
            insertOption(other, Config.OptionPriority.OPTIONAL, "x")
        }
        val builder = CaptureRequestOptions.Builder()
        // findOptions hands each option whose id starts with the prefix to the copier, which
        // writes it into the builder; "camerax.core.other" does not match and must stay out.
        config.findOptions("camera2.captureRequest.option.", CaptureOptionsCopier(builder, config))
        val copied = builder.mutableConfig
        assertEquals(3, copied.retrieveOption(exposure))
        assertEquals(Config.OptionPriority.REQUIRED, copied.getOptionPriority(exposure))
        assertEquals(2.5f, copied.retrieveOption(zoom))
        // With a default given, retrieveOption returns it for an absent option, so null here means
        // the unmatched option was not copied.
        assertNull(copied.retrieveOption(other, null))
    }

    @Test
    fun resolversHandTheirCompletersOn() {
        val capture = ImageCapture.Builder().build()
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, capture)
        // getFuture gives the resolver a completer; the future must finish with an ImageProxy
        // within 5 s, which needs the capture use case bound to a lifecycle first.
        assertTrue(CallbackToFutureAdapter.getFuture(TakePictureResolver(capture, ImageCapture.ImageCaptureRequest())).get(5, TimeUnit.SECONDS) is ImageProxy)
        provider.unbindAll()

        val reader = ProcessingImageReader()
        val closed = CallbackToFutureAdapter.getFuture(ProcessingCloseResolver(reader))
        // The close resolver's future stays pending while the reader is open and completes once
        // close() is called.
        assertSame(false, closed.isDone)
        reader.close()
        assertTrue(closed.isDone)
    }

    @Test
    fun notifiesTheEnclosingReaderAndReadsDefaults() {
        val reader = ProcessingImageReader()
        var notified: ImageReaderProxy? = null
        // The lambda must receive the very reader that encloses the ImageCallback.
        ImageAvailableNotifier(ProcessingImageReader.ImageCallback(reader)) { notified = it }.run()
        assertSame(reader, notified)
        assertNull(NullResultFunction.instance.apply(listOf(1)))

        val callback = object : UseCase.EventCallback {}
        // Delegating Config to the bundle makes this object read its options from it; this one
        // holds no event callback, so the supplied default comes back.
        val empty = object : UseCaseEventConfig, Config by MutableOptionsBundle.create() {}
        assertSame(callback, UseCaseEventCallbackDefaults.getUseCaseEventCallback(empty, callback))
        val withCallback = MutableOptionsBundle.create().apply {
            insertOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK, Config.OptionPriority.OPTIONAL, callback)
        }
        val config = object : UseCaseEventConfig, Config by withCallback {}
        // With the option stored, the one-argument form returns the stored callback.
        assertSame(callback, UseCaseEventCallbackDefaults.getUseCaseEventCallback(config))
    }
}
