/*
 * Shows saved image files, given as path strings, in a horizontal list that snaps one page at a
 * time, and lets the user share or delete the image on the page that is fully shown. The arguments
 * from newInstance are copied into an activity-scoped view model in onCreate. onCreateView then
 * builds the adapter from that view model, wires the buttons and starts a banner ad. A confirmed
 * delete removes the file, asks the media scanner to update, reports the path to the callback from
 * setLifecycle and drops the path from the shared list. The banner container is made visible only
 * after an ad has loaded.
 */
package com.valnezo.smartapps.fragments.saveddetailimagesfragment

import android.content.DialogInterface
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentSavedDetailImagesBinding
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.Utils
import java.io.File
import java.util.ArrayList

/**
 * Bundle keys written by newInstance and read back in onCreate, so both sides must use the same
 * constants.
 */
private const val ARG_IMAGES = "paramImages"

private const val ARG_TITLE = "paramTitle"

private const val ARG_INDEX = "paramIndex"

class SavedDetailImagesFragment : Fragment() {
    private lateinit var binding: FragmentSavedDetailImagesBinding
    private lateinit var viewModel: SavedDetailImagesViewModel
    /**
     * Optional receiver of deleted paths and of this fragment's onDestroy; while it is null, both
     * go unreported.
     */
    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForLogos<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so it can outlive this fragment; each new set
        // of arguments overwrites the list, title and position held there.
        viewModel = ViewModelProvider(requireActivity()).get(SavedDetailImagesViewModel::class.java)
        arguments?.let {
            // The image list and title must be present in the arguments, since the `!!` throws
            // when either is missing.
            viewModel.setImages(it.getStringArrayList(ARG_IMAGES)!!)
            viewModel.title = it.getString(ARG_TITLE)!!
            viewModel.selectedPos = it.getInt(ARG_INDEX)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_saved_detail_images, container, false
        )
        binding.viewModel = viewModel
        viewModel.setImagesAdapter(requireActivity())
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        binding.recycleDetailImages.layoutManager = layoutManager
        binding.recycleDetailImages.adapter = viewModel.getImagesAdapter()
        snapHelper.attachToRecyclerView(binding.recycleDetailImages)
        // The scroll is posted to run after this method returns, once the list can lay out. For
        // example, selectedPos 3 opens on the fourth image.
        binding.recycleDetailImages.post {
            binding.recycleDetailImages.scrollToPosition(viewModel.selectedPos)
        }
        binding.imgInstaShare.setOnClickListener {
            // The share goes ahead only when this package is installed; otherwise a toast names
            // the missing app through the formatted string.
            if (Utils.Instance()!!.appInstalledOrNot(activity!!, "com.instagram.android")) {
                getCurrantFile()?.let { Utils.Instance()!!.shareImage(activity!!, it, "com.instagram.android") }
            } else {
                Utils.Instance()!!.showToast(
                    activity!!,
                    String.format(requireActivity().getString(R.string.app_not_installed), "Instagram")
                )
            }
        }
        binding.imgFbShare.setOnClickListener {
            if (Utils.Instance()!!.appInstalledOrNot(activity!!, "com.facebook.katana")) {
                getCurrantFile()?.let { Utils.Instance()!!.shareImage(activity!!, it, "com.facebook.katana") }
            } else {
                Utils.Instance()!!.showToast(
                    activity!!,
                    String.format(requireActivity().getString(R.string.app_not_installed), "Facebook")
                )
            }
        }

        // Passing null as the package leaves the choice of target to shareImage.
        binding.imgShare.setOnClickListener { getCurrantFile()?.let { Utils.Instance()!!.shareImage(activity!!, it, null) } }

        loadGoogleBannerAd()
        binding.txtDelete.setOnClickListener {
            deleteCurrantImage()
        }

        return binding.root
    }

    override fun onDestroy() {
        fragmentLifrcycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * The position is read when Yes is tapped, not when the dialog opens, so the image removed is
     * the one fully shown at that moment.
     */
    private fun deleteCurrantImage() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.delete))
        builder.setMessage(getString(R.string.delete_confirm_message))
        builder.setPositiveButton(getString(R.string.yes),
            DialogInterface.OnClickListener { di, i ->
                val linearLayoutManager = binding.recycleDetailImages.layoutManager as LinearLayoutManager
                val pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // The value -1 means no page is fully visible, as during a swipe; the tap then
                // does nothing.
                if (pos != -1) {
                    try {
                        val file = File(viewModel.images[pos])
                        // A file that stays is kept in the list, and the user is told.
                        if (!file.deleteRecursively()) {
                            Utils.Instance()!!.showToast(requireActivity(), getString(R.string.something_wrong_try_again))
                            return@OnClickListener
                        }
                        // The MIME type comes from the extension, for example "jpg" gives
                        // "image/jpeg"; an unknown extension gives null.
                        val extension = file.extension
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        // request MediaScannerConnection to start the media scan to update media gallery.
                        MediaScannerConnection.scanFile(requireActivity(), arrayOf(file.absolutePath),
                            arrayOf(mimeType), object : MediaScannerConnection.OnScanCompletedListener {
                                override fun onScanCompleted(p0: String?, p1: Uri?) {

                                }

                            })
                    } catch (e: Exception) {

                    }
                    // The callback gets the path before removeAt, because after removal the index
                    // points at the next image or past the end.
                    fragmentLifrcycle?.onDone(viewModel.images[pos])
                    viewModel.images.removeAt(pos)
                    // The list is fully refreshed because an item at any position may have been
                    // removed.
                    viewModel.getImagesAdapter().notifyDataSetChanged()
                    // When the last image is removed, the screen is left instead of showing an
                    // empty pager.
                    if (viewModel.images.size <= 0) {
                        activity!!.onBackPressed()
                    }
                }
            })
        builder.setNegativeButton(getString(R.string.no),
            DialogInterface.OnClickListener { di, i ->
                di.dismiss()
            })
        val dialog = builder.create()
        // The buttons are colored in the show listener because the dialog's buttons exist only
        // once it is shown.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#000000"))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"))
        }
        dialog.show()
    }

    /**
     * Uses the same fully-visible-page rule as delete, so sharing acts on the image the user sees;
     * null while no page is fully shown, and then nothing is shared.
     */
    private fun getCurrantFile(): File? {
        val linearLayoutManager = binding.recycleDetailImages.layoutManager as LinearLayoutManager
        val pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (pos == -1) return null
        val selectedPath = viewModel.images[pos]
        return File(selectedPath)
    }


    private fun loadGoogleBannerAd() {
        if (activity != null) {

            // A new AdView is created on each call; it is added to the layout only after it loads.
            val adView = AdView(requireActivity())
            adView.setAdSize(AdSize.BANNER)
            adView.setAdUnitId(getString(R.string.google_detail_image_banner))
            adView.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    if (activity != null) {
                        showAdLayout()
                        // Clearing first keeps exactly one banner in the container if a load is
                        // reported more than once.
                        binding.rlAds.removeAllViews()
                        binding.rlAds.addView(adView)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                override fun onAdClicked() {
                }

                override fun onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }
            })
            adView.loadAd(AdRequest.Builder().build())
        }
    }


    private fun showAdLayout() {
        binding.rlAds.visibility = View.VISIBLE
    }

    /**
     * Call this before the user deletes, so that each deletion and the later onDestroy reach the
     * given object.
     */
    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForLogos<String>) {
        this.fragmentLifrcycle = fragmentLifrcycle

    }
    companion object {
        @JvmStatic
        fun newInstance(arrImages: ArrayList<String>, index: Int, title: String) =
            SavedDetailImagesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_IMAGES, arrImages)
                    putString(ARG_TITLE, title)
                    putInt(ARG_INDEX, index)
                }
            }
    }
}
