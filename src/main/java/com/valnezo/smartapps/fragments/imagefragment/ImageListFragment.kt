/*
 * Shows a grid of image paths passed in as arguments. Depending on a camera flag, a tap either
 * opens a detail screen for that image or toggles the image in a selection that is handed back to
 * a caller. onCreate copies the arguments into an activity-scoped ImageListViewModel, and
 * onCreateView builds the whole screen from that shared model. The listener given to setLifecycle
 * receives the selected list when the add button is pressed and is notified in onDestroy. A banner
 * ad is requested, and its container is shown only once the ad has loaded.
 */
package com.valnezo.smartapps.fragments.imagefragment

import android.os.Bundle
import android.os.Handler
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
import com.valnezo.smartapps.databinding.FragmentImageListBinding
import com.valnezo.smartapps.enums.FragmentTags
import com.valnezo.smartapps.fragments.saveddetailimagesfragment.SavedDetailImagesFragment
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.Utils

private const val ARG_TITLE = "paramTitle"
private const val ARG_IMAGES = "paramImages"
private const val ARG_IS_FROM_CAMERA = "paramCamera"

class ImageListFragment : Fragment() {
    private lateinit var binding: FragmentImageListBinding
    private lateinit var viewModel: ImageListViewModel
    /**
     * Stays null until setLifecycle is called, and while it is null neither the selection nor
     * destruction is reported.
     */
    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForLogos<ArrayList<String>>? = null

    companion object {
        @JvmStatic
        fun newInstance(arrImages:ArrayList<String>, title:String, isFromCamera:Boolean) =
                ImageListFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_IMAGES, arrImages)
                        putString(ARG_TITLE,title)
                        putBoolean(ARG_IS_FROM_CAMERA,isFromCamera)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to the activity, so it outlives this fragment, and each onCreate
        // overwrites its images, title and camera flag.
        viewModel = ViewModelProvider(requireActivity()).get(ImageListViewModel::class.java)
        arguments?.let {
            // The !! operators throw if a bundle lacks the images or the title, but newInstance
            // always puts both.
            viewModel.setImages(it.getStringArrayList(ARG_IMAGES)!!)
            viewModel.title = it.getString(ARG_TITLE)!!
            viewModel.isFromCamera = it.getBoolean(ARG_IS_FROM_CAMERA)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater,R.layout.fragment_image_list,container,false
        )
        binding.viewModel = viewModel

        viewModel.setImagesAdapter(requireActivity(),object :DelegateHelper.RecyclerClickWithModelListerner<String>{
            override fun onClicked(model: String) {
                if(viewModel.isFromCamera){
                    // indexOf returns the first match, so with duplicate paths the detail screen
                    // opens at the earliest one.
                    val selectedPosition = viewModel.getImages().indexOf(model)
                    val f = SavedDetailImagesFragment.newInstance(viewModel.getImages(),selectedPosition,viewModel.title)
                    f.setLifecycle(object : DelegateHelper.FragmentLifrcycleForLogos<String> {
                        override fun onDone(values: String) {
                            // Drops the path reported by the detail screen and redraws the grid,
                            // while a path not in the list is ignored.
                            if (viewModel.getImages().contains(values)) {
                                viewModel.getImages().remove(values)
                                viewModel.imagesAdapter.notifyDataSetChanged()
                            }
                        }

                        override fun onDestroy() {
                            // Once the last image is gone, this list closes as well, and posting
                            // the back press waits until the current callback has returned.
                            if(viewModel.getImages().size <= 0){
                                Handler().post(object : Runnable {
                                    override fun run() {
                                        activity!!.onBackPressed()
                                    }
                                })
                            }

                        }
                    })
                    // The detail screen is only added through the listener, so without one nothing
                    // opens.
                    fragmentLifrcycle?.addFragment(f, FragmentTags.SAVED_DETAIL_IMAGES_FRAGMENT.value())
                }else{
                    updateValues(model)
                }

            }
        })
        binding.recyclerImages.apply {
            layoutManager =  GridLayoutManager(requireActivity(),4)
            adapter = viewModel.imagesAdapter
        }

        // A view's width is known only after layout, so the post waits for it; a 120px button then
        // gives the title a 120px left margin.
        binding.txtAddStamp.post(Runnable {
            val padding = binding.txtAddStamp.width
            Utils.Instance()!!.setMargins(binding.txtTitle, padding, 0, 0, 0)
        })

        // The activity is the observer owner, so these observers outlive this view until
        // clearAllObserve removes them in onDestroy.
        viewModel.isLoading.observe(requireActivity(), Observer { isLoading ->
            if (isLoading) binding.frameLoading.visibility = View.VISIBLE else binding.frameLoading.visibility = View.GONE
        })
        viewModel.showError.observe(requireActivity(), Observer {  isShow ->

        })

        // An empty list shows the error layout in place of the grid.
        if(viewModel.getImages() == null || viewModel.getImages().isEmpty()){
            binding.clError.visibility = View.VISIBLE;
            binding.recyclerImages.visibility = View.GONE;
        }

        // Camera mode has no selection, so the button is hidden but still takes up its space.
        if (viewModel.isFromCamera) binding.txtAddStamp.visibility = View.INVISIBLE
        else{
            binding.txtAddStamp.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Delivers the current selection before leaving the screen.
                    if (fragmentLifrcycle != null) fragmentLifrcycle!!.onDone(viewModel.arrSelectedImages)
                    requireActivity().onBackPressed()
                }
            })
        }

        loadGoogleBannerAd()

        return binding.root
    }

    private fun clearAllObserve() {
        if (activity != null) {
            viewModel!!.isLoading.removeObservers(requireActivity())
            viewModel!!.showError.removeObservers(requireActivity())
        }
    }

    private fun loadGoogleBannerAd() {
        if (activity != null) {
            val adView = AdView(requireActivity())
            adView.adSize = AdSize.BANNER
            adView.adUnitId = getString(R.string.google_images_banner)

            adView.adListener = object : AdListener() {
                override fun onAdClicked() {}
                override fun onAdClosed() {}
                override fun onAdFailedToLoad(adError: LoadAdError) {}
                override fun onAdLeftApplication() {
                }

                // The ad view is attached only after it has loaded, replacing any earlier child of
                // the container, and only while the fragment has an activity.
                override fun onAdLoaded() {
                    if (activity != null) {
                        showAdLayout()
                        binding.rlAds.removeAllViews()
                        binding.rlAds.addView(adView)
                    }
                }

                override fun onAdOpened() {}
            }

            adView.loadAd(AdRequest.Builder().build())
        }
    }

    private fun showAdLayout() {
        binding.rlAds.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // The selection lives in the activity-scoped model, so it is cleared here to stop it
        // carrying into the next instance.
        viewModel.arrSelectedImages!!.clear()
        if (fragmentLifrcycle != null) fragmentLifrcycle!!.onDestroy()
        clearAllObserve()
        super.onDestroy()
    }

    private fun updateValues(picPath: String) {
        viewModel!!.addOrRemoveSelectedItem(picPath)
        // With nothing selected the button is hidden; otherwise its label is the add text followed
        // by the count in brackets, for example " (3)" after three selections.
        if (viewModel!!.arrSelectedImages == null || viewModel!!.arrSelectedImages.isEmpty()) {
            binding.txtAddStamp.visibility = View.INVISIBLE
            binding.txtAddStamp.text = getString(R.string.add)
        } else {
            binding.txtAddStamp.visibility = View.VISIBLE
            binding.txtAddStamp.text = getString(R.string.add) + " (" + viewModel!!.arrSelectedImages.size + ')'
        }
    }

    /**
     * Must be called before the user taps an image or the add button for detail screens and the
     * selection result to reach the caller.
     */
    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForLogos<ArrayList<String>>) {
        this.fragmentLifrcycle = fragmentLifrcycle
    }
}
