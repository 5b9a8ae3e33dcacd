/*
 * Runs the in-app camera page: it shows a CameraX preview, takes a photo on the shutter button and
 * hands it, with the selected stamp, on for stamping and saving. onCreateView wires the buttons
 * and shows the newest saved image as a thumbnail. getStamAndInitCamera loads the selected stamp
 * and the camera provider, then bindCamera attaches a preview and an ImageCapture to the view's
 * lifecycle. lensFacing, aspectRatio and flashMode are plain fields read on each bind, so the flip
 * and size buttons change them and rebind only while a capture use case exists. A finished stamp
 * refreshes the thumbnail through the model's delegate.
 */
package com.valnezo.smartapps.fragments.camerafragment

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.valnezo.smartapps.R
import com.valnezo.smartapps.activityes.mainactivity.MainActivity
import com.valnezo.smartapps.databinding.FragmentCameraBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.FragmentTags
import com.valnezo.smartapps.fragments.imagefragment.ImageListFragment
import com.valnezo.smartapps.model.StampingImagesModel
import com.valnezo.smartapps.repositories.ImageStampRepo
import com.valnezo.smartapps.repositories.StampRepo
import com.valnezo.smartapps.utils.Const
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.MyPreference
import com.valnezo.smartapps.utils.Utils
import java.io.File

/**
 * Pager page 0. The camera starts only through getStamAndInitCamera (after the CAMERA permission)
 * and stops through leaveCamera. A shot is handed to the shared ImageStampRepo, which writes the
 * upright original to cameraFile and the stamped copy to saveFilePath.
 */
class CameraFragment : Fragment() {

    private lateinit var binding: FragmentCameraBinding

    /**
     * Set by MainViewModel; an instance the FragmentManager restores has none and queues through
     * MainActivity instead.
     */
    var imageRepo: ImageStampRepo? = null

    /**
     * Null until the provider future completes; bindCamera does nothing before then.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Non-null only while the camera is bound. The shutter, flip and size handlers use it to test
     * whether the camera is live, and leaveCamera clears it.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set by the nested repository callbacks in getStamAndInitCamera; while it is null,
     * takePicture returns without capturing.
     */
    private var stampEntity: StampEntity? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    private var aspectRatio = AspectRatio.RATIO_4_3
    private var timerSeconds = 0
    /**
     * True from the capture request until its success or error callback, so extra shutter taps are
     * ignored while a capture is in flight.
     */
    private var isTakingPicture = false
    /**
     * A main-looper handler, so countdown ticks run on the UI thread and may touch the views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The pending countdown tick, or null when no countdown runs; the shutter handler will not
     * start a second one while it is set.
     */
    private var countDown: Runnable? = null

    companion object {
        /**
         * Cycled by the timer button: 0, then 3, then 10, then back to 0 seconds.
         */
        private val TIMER_STEPS = intArrayOf(0, 3, 10)
        /**
         * Flash button order: off, then on, then auto, then off again.
         */
        private val FLASH_STEPS = intArrayOf(ImageCapture.FLASH_MODE_OFF, ImageCapture.FLASH_MODE_ON, ImageCapture.FLASH_MODE_AUTO)

        @JvmStatic
        fun newInstance() = CameraFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false)
        setClicks()
        showLastSavedPic()
        return binding.root
    }

    /**
     * Called on every visit to page 0: the selected stamp is read again, since Home may have
     * changed it, and the camera is (re)bound.
     */
    fun getStamAndInitCamera() {
        val act = activity ?: return
        val stampRepo = StampRepo()
        // The stamp is found in two steps, the selected id first and then the entity for that id;
        // the camera start below does not wait for either.
        stampRepo.getSelectedId(act, object : DelegateHelper.ReturnFromRepo<Long> {
            override fun onReturn(value: Long) {
                stampRepo.getSelectedStamp(act, value, object : DelegateHelper.ReturnFromRepo<StampEntity?> {
                    override fun onReturn(value: StampEntity?) {
                        stampEntity = value
                    }
                })
            }
        })
        binding.frameCameraLoading.visibility = View.VISIBLE
        // The loading overlay stays up until the future's listener runs on the main executor.
        val future = ProcessCameraProvider.getInstance(act)
        future.addListener({
            cameraProvider = future.get()
            // The view may be gone by the time the future completes, and binding needs its
            // lifecycle owner and preview surface, so binding is skipped then. The overlay is
            // hidden either way.
            if (view != null) bindCamera()
            binding.frameCameraLoading.visibility = View.GONE
        }, ContextCompat.getMainExecutor(act))
    }

    /**
     * Releases the camera; safe to call when it never started.
     */
    fun leaveCamera() {
        stopCountDown()
        // Unbinding stops preview and capture; with a null provider there is nothing to release.
        cameraProvider?.unbindAll()
        imageCapture = null
        // The binding check covers a call made before onCreateView has run.
        if (this::binding.isInitialized) binding.frameCameraLoading.visibility = View.GONE
    }

    private fun bindCamera() {
        val provider = cameraProvider ?: return
        // Clearing the old use cases first lets a rebind after a lens or ratio change attach fresh
        // ones without clashing with the previous set.
        provider.unbindAll()
        val preview = Preview.Builder().setTargetAspectRatio(aspectRatio).build()
        preview.setSurfaceProvider(binding.pvCamera.surfaceProvider)
        // Preview and capture share one target aspect ratio, so the saved photo frames what the
        // preview showed.
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(flashMode)
            .setTargetAspectRatio(aspectRatio)
            .build()
        // Tied to viewLifecycleOwner, so CameraX stops the camera when the fragment's view is
        // destroyed.
        provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, capture)
        imageCapture = capture
    }

    private fun setClicks() {
        binding.imgClick.setOnClickListener {
            // Taps are dropped while a capture runs, while the camera is unbound or while a
            // countdown is pending.
            if (isTakingPicture || imageCapture == null || countDown != null) return@setOnClickListener
            if (timerSeconds > 0) startCountDown(timerSeconds) else takePicture()
        }
        binding.imgFlipCamera.setOnClickListener {
            // While the camera is unbound, the new lens is only remembered for the next
            // bindCamera.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            if (imageCapture != null) bindCamera()
        }
        binding.imgSize.setOnClickListener {
            aspectRatio = if (aspectRatio == AspectRatio.RATIO_4_3) AspectRatio.RATIO_16_9 else AspectRatio.RATIO_4_3
            binding.imgSize.setImageResource(if (aspectRatio == AspectRatio.RATIO_4_3) R.drawable.ic_size_4_3 else R.drawable.ic_size_16_9)
            if (imageCapture != null) bindCamera()
        }
        binding.imgFlash.setOnClickListener {
            // Index of the current mode plus one, wrapped by the array size; from FLASH_MODE_AUTO
            // at index 2 the next index is 0, flash off.
            flashMode = FLASH_STEPS[(FLASH_STEPS.indexOf(flashMode) + 1) % FLASH_STEPS.size]
            // Applied to the live capture use case without rebinding.
            imageCapture?.flashMode = flashMode
            binding.imgFlash.setImageResource(when (flashMode) {
                ImageCapture.FLASH_MODE_ON -> R.drawable.ic_flash_on
                ImageCapture.FLASH_MODE_AUTO -> R.drawable.ic_flash_auto
                else -> R.drawable.ic_flash_off
            })
        }
        binding.imgTimer.setOnClickListener {
            // Example: from 10 at index 2, the next index is 3 % 3 = 0, so the timer turns off.
            timerSeconds = TIMER_STEPS[(TIMER_STEPS.indexOf(timerSeconds) + 1) % TIMER_STEPS.size]
            binding.imgTimer.setImageResource(when (timerSeconds) {
                3 -> R.drawable.ic_timer_3
                10 -> R.drawable.ic_timer_10
                else -> R.drawable.ic_timer_off
            })
        }
        binding.imgLastSavedPic.setOnClickListener { openSavedImages() }
    }

    private fun startCountDown(seconds: Int) {
        binding.txtTimberCount.visibility = View.VISIBLE
        binding.txtTimberCount.text = seconds.toString()
        // Each tick clears countDown, then either schedules the next step one second lower or
        // hides the counter and shoots. Starting at 3, the counter shows 3, 2 and 1, and the photo
        // is taken one second after 1 appears.
        val tick = Runnable {
            countDown = null
            if (seconds > 1) startCountDown(seconds - 1) else {
                binding.txtTimberCount.visibility = View.GONE
                takePicture()
            }
        }
        countDown = tick
        handler.postDelayed(tick, 1000)
    }

    private fun stopCountDown() {
        // Removing the pending tick ends the chain, because each tick schedules the next one
        // itself.
        countDown?.let { handler.removeCallbacks(it) }
        countDown = null
        if (this::binding.isInitialized) binding.txtTimberCount.visibility = View.GONE
    }

    /**
     * With no selected stamp nothing is taken, as the gallery drops its photos then.
     */
    private fun takePicture() {
        val capture = imageCapture ?: return
        val stamp = stampEntity ?: return
        isTakingPicture = true
        // Captures to memory: the callback receives an ImageProxy on the main executor instead of
        // a written file.
        capture.takePicture(ContextCompat.getMainExecutor(requireActivity()), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                isTakingPicture = false
                val act = activity
                if (act == null) {
                    // The frame is closed because nothing else will consume it, so CameraX can
                    // reuse its buffer.
                    image.close()
                    return
                }
                val model = newCameraImage(image, stamp)
                imageRepo?.newImages(act, model) ?: (act as MainActivity).addImagesForStamp(model)
            }

            override fun onError(exception: ImageCaptureException) {
                isTakingPicture = false
                // The flag is reset first so the next tap can try again.
                activity?.let { Utils.Instance()!!.showToast(it, getString(R.string.something_wrong_try_again)) }
            }
        })
    }

    /**
     * The stamped copy goes to the app folder as "<stampId>_<name>", like gallery photos; the
     * original to the camera folder, or, without "keep original", to the same file, which the
     * stamped copy then overwrites.
     */
    private fun newCameraImage(image: ImageProxy, stamp: StampEntity): StampingImagesModel {
        // Example: with stamp id 5, the stamped copy becomes APP_DIR/5_IMG_<millis>.jpg, and with
        // keep-original on, the original goes to DCIM/Camera/IMG_<millis>.jpg.
        val name = "IMG_" + System.currentTimeMillis() + ".jpg"
        val storage = Environment.getExternalStorageDirectory()
        val saveFile = File(File(storage, Const.Instance()!!.APP_DIR), stamp.id.toString() + "_" + name)
        val preference = MyPreference.Instance()!!
        // Read with true as the default passed in here.
        val cameraFile = if (preference.getBooleanvalue(preference.PREF_KEEP_ORIGINAL, true)!!)
            File(File(storage, Environment.DIRECTORY_DCIM), "Camera/$name") else saveFile
        // Both parent folders are created up front so that writing either file does not meet a
        // missing directory; when both paths are the same file, the second call finds the folder
        // already there.
        saveFile.parentFile?.mkdirs()
        cameraFile.parentFile?.mkdirs()
        return StampingImagesModel().apply {
            isFromCamera = true
            imgProxy = image
            stampEntity = stamp
            this.cameraFile = cameraFile.absolutePath
            saveFilePath = saveFile.absolutePath
            // Runs once the stamped file is ready, so the thumbnail picks up the newest file.
            stampDelegate = object : DelegateHelper.ReturnFromRepo<File> {
                override fun onReturn(value: File) {
                    showLastSavedPic()
                }
            }
        }
    }

    /**
     * The app folder's files, newest first.
     */
    private fun savedImages(): ArrayList<String> {
        // listFiles gives null when the folder is missing or unreadable, and that becomes an empty
        // list.
        val files = File(Environment.getExternalStorageDirectory(), Const.Instance()!!.APP_DIR).listFiles() ?: return ArrayList()
        // Folders are skipped, and sorting by lastModified descending puts the newest file first.
        return ArrayList(files.filter { it.isFile }.sortedByDescending { it.lastModified() }.map { it.absolutePath })
    }

    private fun showLastSavedPic() {
        // Reached from callbacks that may arrive after the fragment is detached or before its view
        // exists, so it returns in either case.
        if (activity == null || !this::binding.isInitialized) return
        val last = savedImages().firstOrNull()
        // An empty folder clears the thumbnail rather than leaving an old image in place.
        if (last == null) binding.imgLastSavedPic.setImageDrawable(null)
        else Glide.with(this).load(File(last)).into(binding.imgLastSavedPic)
    }

    private fun openSavedImages() {
        val images = savedImages()
        // With nothing saved, the tap does nothing.
        if (images.isEmpty()) return
        val fragment = ImageListFragment.newInstance(images, Const.Instance()!!.APP_DIR, true)
        // The list replaces whatever frameCamera holds and goes on the back stack, so Back returns
        // to the camera; pager swiping is switched off while it is shown.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(binding.frameCamera.id, fragment, FragmentTags.IMAGES_FRAGMENT.value())
            .addToBackStack(null)
            .commit()
        (requireActivity() as MainActivity).disableViewPagerScroll(true)
        // addFragment lets the list push further screens into the same container. onDestroy turns
        // pager swiping back on and refreshes the thumbnail.
        fragment.setLifecycle(object : DelegateHelper.FragmentLifrcycleForLogos<ArrayList<String>> {
            override fun addFragment(fragment: Fragment, tag: String) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(binding.frameCamera.id, fragment, tag)
                    .addToBackStack(null).commit()
            }

            override fun onDestroy() {
                (activity as MainActivity?)?.disableViewPagerScroll(false)
                showLastSavedPic()
            }
        })
    }
}
