/*
 * Hosts a three-page ViewPager whose adapter and page fragments come from MainViewModel, and it
 * opens on the middle page (index 1). Selecting page 0 asks for camera permission and starts the
 * camera fragment only once permission is granted. Selecting any other page stops the camera if
 * its fragment is visible, and page 2 also reloads the gallery albums. Fragments call the public
 * methods to queue images for stamping through the view model or to lock paging. The tip method
 * shifts the pager to show the side pages one after the other.
 */
package com.valnezo.smartapps.activityes.mainactivity

import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.valnezo.smartapps.R
import com.valnezo.smartapps.activityes.BaseActitivy
import com.valnezo.smartapps.databinding.ActivityMainBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.model.StampingImagesModel
import com.valnezo.smartapps.utils.MyPreference

class MainActivity : BaseActitivy() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel

    /**
     * Passes an already prepared model on through the view model and leaves the current page
     * unchanged.
     */
    fun addImagesForStamp(stampingImagesModel: StampingImagesModel) {
        viewModel.addImagesForStamp(this, stampingImagesModel)
    }

    fun addImagesForStamp(
        arrImages: ArrayList<String>, stampEntity: StampEntity,
        isScrollViewPager: Boolean
    ) {
        // The animated jump to the middle page happens before the images are queued.
        if (isScrollViewPager)
            binding.viewPager.setCurrentItem(1, true)
        viewModel.addImagesForStamp(this, arrImages, stampEntity)
    }

    fun disableViewPagerScroll(isScroll: Boolean) {
        binding.viewPager.disableScroll(isScroll)
    }

    override fun onBackPressed() {
        // Return to the middle page first unless paging is locked
        if (binding.viewPager.currentItem != 1 && !binding.viewPager.isScrollDisable()) {
            binding.viewPager.setCurrentItem(1, true)
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The pager sits on index 1, so a limit of 1 keeps both neighbouring pages created.
        binding.viewPager.offscreenPageLimit = 1
        // Must run before the adapter is read on the next line, because viewPagerAdapter is
        // lateinit and set only there.
        viewModel.setViewPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = viewModel.viewPagerAdapter
        // No animation, so the screen appears already on the middle page.
        binding.viewPager.setCurrentItem(1, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // On page 0 the camera is set up only inside onAllow, that is, after CAMERA
                // permission is granted.
                if (position == 0) {
                    var arr = ArrayList<String>()
                    arr.add(android.Manifest.permission.CAMERA)
                    checkPermissionAndProcess(arr, object : BaseActitivy.CheckPermissionDelegat {
                        override fun onAllow() {
                            viewModel.cameraFragment.getStamAndInitCamera()
                        }
                    })
                } else if (viewModel.cameraFragment.isVisible)
                    // Any non-zero page releases the camera when its fragment is still visible.
                    viewModel.cameraFragment.leaveCamera()
                // Checked independently of the branch above, so albums reload every time page 2 is
                // selected.
                if (position==2)
                    viewModel.galleryFragment.getAlbums()

            }
        })

    }

    fun showCameraAndGalleryTip(pref: MyPreference) {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        var scrollOffset = 500
        // Scales the 500 px peek to the screen width with integer math, for example width 720
        // gives 500*720/1080 = 333 and width 1440 gives 666.
        if (width != 1080) {
            scrollOffset = 500 * width / 1080
        }
        binding.disableView.visibility = View.VISIBLE
        // A positive scrollX moves the content left so part of the page to the right shows.
        binding.viewPager.scrollX = scrollOffset
        binding.txtSwipTip.visibility = View.VISIBLE
        binding.txtGalleryOkay.visibility = View.VISIBLE
        binding.txtGalleryOkay.setOnClickListener(View.OnClickListener {
            binding.viewPager.scrollX = 0
            binding.txtGalleryOkay.visibility = View.GONE
            binding.txtSwipTip.visibility = View.GONE
            binding.disableView.visibility = View.GONE
            // The second tip appears 500 ms after the first is dismissed and peeks the left page
            // with the negated offset.
            Handler().postDelayed({
                binding.txtSwipTip.text = getString(R.string.swipe_left_camera)
                binding.txtSwipTip.visibility = View.VISIBLE
                binding.txtCameraOkay.visibility = View.VISIBLE
                binding.disableView.visibility = View.VISIBLE
                binding.viewPager.scrollX = scrollOffset * -1
                // The tip flag is cleared only here, so if the first Okay is never tapped the flag
                // stays as it was.
                pref.putBooleanPref(pref.PREF_CAMERA_GALLERY_STAMP_TIP, false)
                binding.txtCameraOkay.setOnClickListener(View.OnClickListener {
                    binding.viewPager.scrollX = 0
                    binding.txtCameraOkay.visibility = View.GONE
                    binding.txtSwipTip.visibility = View.GONE
                    binding.disableView.visibility = View.GONE

                })
            }, 500)
        })
    }

}
