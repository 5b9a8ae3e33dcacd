/*
 * Shows the device's photo albums in a three-column grid and lets the user open one to pick images
 * that receive the selected stamp. The layout is bound to an activity-scoped GalleryViewModel,
 * which owns the adapter and the loading and error flags; the fragment only observes those flags.
 * Clicking an album opens an image list in a child frame. Picked paths come back through a
 * lifecycle callback, which fetches the stamp and passes both to MainActivity.
 */
package com.valnezo.smartapps.fragments.galleryfragment

import android.Manifest.permission
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.valnezo.smartapps.R
import com.valnezo.smartapps.activityes.BaseActitivy
import com.valnezo.smartapps.activityes.mainactivity.MainActivity
import com.valnezo.smartapps.databinding.FragmentGalleryBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.FragmentTags
import com.valnezo.smartapps.fragments.imagefragment.ImageListFragment
import com.valnezo.smartapps.model.AlbumModel
import com.valnezo.smartapps.utils.DelegateHelper

import java.util.ArrayList

class GalleryFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() =
            GalleryFragment()

    }

    private lateinit var binding: FragmentGalleryBinding
    /**
     * Taken from the activity's ViewModelProvider, so the same instance outlives this fragment's
     * view and is shared with any other user of that provider.
     */
    private lateinit var viewModel: GalleryViewModel


    /**
     * Looks up the selected stamp asynchronously and only calls MainActivity when one is found; a
     * null stamp drops the selection with no feedback.
     */
    private fun addStampToSelectedImages(selectedImages: ArrayList<String>) {
        if (activity != null) {

            viewModel.getSelectedStamp(
                requireActivity(),
                object : DelegateHelper.ReturnFromRepo<StampEntity?> {
                    override fun onReturn(value: StampEntity?) {
                        if (value != null) {
                            (requireActivity() as MainActivity).addImagesForStamp(
                                selectedImages,
                                value,
                                true
                            )
                        }
                    }

                })


        }
    }


    private fun clearAllObserve() {
        if (activity != null) {

            viewModel.isLoading.removeObservers(requireActivity())

        }
    }

    /**
     * Builds the banner in code and starts loading it at once; showAdLayout is only called from
     * onAdLoaded, so the container is made visible only after an ad has loaded.
     */
    private fun loadGoogleBannerAd() {

        if (activity != null) {
            val mAdView = AdView(requireActivity())
            mAdView.adSize = AdSize.BANNER
            mAdView.adUnitId = getString(R.string.google_gallery_banner)

            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {

                    // The load can finish after the fragment has detached, so activity is checked
                    // again; removeAllViews leaves exactly one banner in the container even if a
                    // load completes twice.
                    if (activity != null) {
                        showAdLayout()
                        binding.rlAds.removeAllViews()
                        binding.rlAds.addView(mAdView)

                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                }

                override fun onAdOpened() {
                }

                override fun onAdClicked() {
                }

                override fun onAdLeftApplication() {
                }

                override fun onAdClosed() {
                }
            }

            mAdView.loadAd(AdRequest.Builder().build())

        }


    }


    /**
     * Replaces frameImage's content with the album's image list and adds it to the back stack, so
     * Back returns to the grid. The flat app bar and disabled pager swiping are undone in the
     * list's onDestroy callback.
     */
    private fun openImages(model: AlbumModel) {

        binding.appBar.elevation = 0F
        // An album with a null name is titled with the images string.
        val folderName: String =
            if (model.albumName != null) model.albumName!! else getString(R.string.images)

        val fragment: ImageListFragment = ImageListFragment.newInstance(
            model.arrImages,
            folderName,
            false
        )



        activity!!.let { act ->
            act.supportFragmentManager.beginTransaction()
                .replace(
                    binding.frameImage.id,
                    fragment,
                    FragmentTags.IMAGES_FRAGMENT.value()
                )
                .addToBackStack(null)
                .commit()
        }

        (requireActivity() as MainActivity).disableViewPagerScroll(true)

        fragment.setLifecycle(object : DelegateHelper.FragmentLifrcycleForLogos<ArrayList<String>> {
            override fun onDone(values: ArrayList<String>) {
                // Copies the paths into a new list so later changes to the list fragment's list do
                // not reach the stamping step.
                val arrImages: ArrayList<String> = ArrayList(values)
                addStampToSelectedImages(arrImages)
            }

            override fun onDestroy() {
                (requireActivity() as MainActivity).disableViewPagerScroll(false)
                // Restores the elevation that openImages set to 0.
                binding.appBar.elevation = 18F
            }
        })


    }

    private fun showAdLayout() {

        binding.rlAds.visibility = View.VISIBLE

    }

    /**
     * Asks MainActivity to check write-external-storage permission and fetches albums only from
     * onAllow; results arrive through the view model's LiveData and adapter, not a return value.
     */
    fun getAlbums() {

        val arrPermissions = ArrayList<String>()
        arrPermissions.add(permission.WRITE_EXTERNAL_STORAGE)

        (activity as MainActivity).checkPermissionAndProcess(
            arrPermissions,
            object : BaseActitivy.CheckPermissionDelegat {
                override fun onAllow() {
                    viewModel.getAlbums(requireActivity())

                }

            })

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false)

        // The view model must exist before setAlbumsAdapter runs, and the adapter before it is
        // read below, because albumsAdapter reads a lateinit property.
        viewModel = ViewModelProvider(requireActivity()).get(GalleryViewModel::class.java)
        binding.viewModel = viewModel
        // Each new view gets a fresh adapter over the album list the view model keeps, so albums
        // loaded earlier appear again after the view is recreated.
        viewModel.setAlbumsAdapter(requireActivity(),object :
            DelegateHelper.RecyclerClickWithModelListerner<AlbumModel> {
            override fun onClicked(model: AlbumModel) {
                openImages(model)
            }

        })
        binding.recyclerAlbums.run {

            layoutManager = GridLayoutManager(requireActivity(), 3)
            adapter = viewModel.albumsAdapter
        }
        // The observer is tied to this view's lifecycle, so it goes with the view. A true value
        // means a fetch is running and shows the loading overlay.
        viewModel.isLoading?.observe(viewLifecycleOwner, Observer { hasLoaded: Boolean? ->
            binding.frameLoading.visibility = if (hasLoaded!!) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        // On error the list becomes INVISIBLE rather than GONE, so it keeps its place in the
        // layout while the error view shows.
        viewModel.showError.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.clError.visibility = View.VISIBLE
                binding.recyclerAlbums.visibility = View.INVISIBLE


            } else {
                binding.clError.visibility = View.GONE
                binding.recyclerAlbums.visibility = View.VISIBLE
            }
        })
        loadGoogleBannerAd()

        return binding.root
    }

    /**
     * Removes isLoading observers registered with the activity as owner before the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        clearAllObserve()
        super.onDestroy()
    }

}
