/*
 * Shows the user's stamps as a horizontal list that snaps one page at a time, and lets the user
 * create, edit, preview, delete or select a stamp, with a native ad and a chain of first-run tips.
 * The views bind to an activity-scoped HomeViewModel, which holds the stamp list, the current page
 * in currantPos, the selected id, a loading flag and a shared last-click time.
 * getDataAndrefrashReyclerView asks the view model for all stamps, stores them, switches between
 * the list and the empty card, and scrolls to the selected stamp. It then starts either the create
 * tip or the edit, delete and camera-and-gallery tip chain. Scrolling updates currantPos, and each
 * change of it re-runs checkIfselectedOrNot. The editor, preview and settings screens replace
 * binding.frame on the back stack, and their callbacks restore the app bar and pager and reload
 * the list or the ad.
 */
package com.valnezo.smartapps.fragments.homefragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.valnezo.smartapps.R
import com.valnezo.smartapps.activityes.mainactivity.MainActivity
import com.valnezo.smartapps.databinding.FragmentHomeBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.FragmentTags
import com.valnezo.smartapps.fragments.editstampfragment.EditStampFragment
import com.valnezo.smartapps.fragments.previewfragment.PreviewFragment
import com.valnezo.smartapps.fragments.settingfragment.SettingsFragment
import com.valnezo.smartapps.model.LogoModel
import com.valnezo.smartapps.model.StampValueModel
import com.valnezo.smartapps.repositories.ImageStampRepo
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.MyPreference

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType

class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    private lateinit var viewModel: HomeViewModel
    /**
     * Holds the ad now on screen, so populateUnifiedNativeAdView can destroy it before keeping the
     * next one.
     */
    var currentNativeAd: UnifiedNativeAd? = null

    companion object {
        /**
         * Lets Java callers use HomeFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = HomeFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // The provider is keyed to the activity, so arrStamp, selectedId and mLastClickTime live
        // as long as the activity and outlast this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        binding.viewModel = viewModel
        // 18 is the resting elevation. Each screen opened over this one sets it to 0, and its
        // onDestroy callback puts 18 back.
        binding.appBar.elevation = 18f

        // The view model builds the adapter here, and it must exist before getStampAdapter hands
        // it to the list.
        viewModel.setStampAdapter(requireActivity())
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.recyclerStamp.layoutManager = layoutManager
        binding.recyclerStamp.adapter = viewModel.getStampAdapter()
        // Snapping settles on a single full item, so the first visible position read in
        // getCurrantPosAndSetView is the stamp on screen.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerStamp)

        // These observers use the activity as their lifecycle owner, not the fragment view, which
        // is why clearAllObserve removes them by hand.
        viewModel.isLoading.observe(requireActivity(), object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                binding.frameLoading.visibility = if (t) View.VISIBLE else View.GONE
            }
        })

        viewModel.currantPos.observe(requireActivity(), object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                checkIfselectedOrNot()
            }
        })

        // The scroll state changes on drag, on settle and on idle, and each change re-reads the
        // visible page.
        binding.recyclerStamp.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                getCurrantPosAndSetView()
            }
        })

        // Posting waits until the list has been laid out, so scrollToPosition and
        // findFirstVisibleItemPosition work on real children.
        binding.recyclerStamp.post { getDataAndrefrashReyclerView(false) }

        setClicks()

        loadGoogleAd()

        return binding.root;
    }

    /**
     * editSelected picks which tips follow the load: true after the editor reports a finished
     * stamp, false on the first load and after a delete.
     */
    private fun getDataAndrefrashReyclerView(editSelected: Boolean) {
        if (activity == null)
            return
        viewModel.isLoading.value = true
        viewModel.getAllStamp(requireActivity(),
            object : DelegateHelper.GetStampListerner {
                // The query answers asynchronously and may arrive after the fragment has detached,
                // so activity is checked again.
                override fun onAllStamps(arrStamp: List<StampValueModel>?) {
                    if (activity == null)
                        return
                    // The list is stored before branching, so the click handlers that index
                    // arrStamp by currantPos see the same list as the adapter.
                    viewModel.setArrStamp(requireActivity(), arrStamp)
                    // With no stamps, the list, preview, edit and delete controls are hidden and
                    // the empty card is shown.
                    if (arrStamp!!.isNullOrEmpty()) {
                        binding.recyclerStamp.visibility = View.INVISIBLE
                        binding.cardNoStamp.visibility = View.VISIBLE
                        binding.imgPreviewStamp.visibility = View.GONE
                        binding.imgEditStamp.visibility = View.GONE
                        binding.imgDeleteSramp.visibility = View.GONE
                    } else {
                        // Only the empty branch sets INVISIBLE, so this detects a return from the
                        // empty state and shows the controls again.
                        if (binding.recyclerStamp.visibility == View.INVISIBLE) {
                            showOptionsAndView()
                        }
                        // -1 means the saved selected id is not in the list. For example, with
                        // three stamps and no match, the list scrolls to position 0.
                        var selectedPos = viewModel.getSelectedIdPos()
                        if (selectedPos == -1) {
                            selectedPos = 0
                        }
                        binding.recyclerStamp.scrollToPosition(selectedPos)
                        // Posting lets the scroll apply before the visible page is read. setValue
                        // then dispatches selectedPos to observers even when it equals the current
                        // value.
                        binding.recyclerStamp.post(Runnable {
                            getCurrantPosAndSetView()
                            viewModel.currantPos.setValue(selectedPos)
                        })
                        viewModel.isLoading.value = false
                    }

                    // Runs for both the empty and the filled list.
                    if (editSelected) showEditTip() else checkForTips()
                }

            })

    }

    /**
     * The flag defaults to true, so the tip keeps appearing until the user taps its target, which
     * writes false.
     */
    private fun checkForTips() {
        val myPreference = MyPreference.Instance()
        if (myPreference!!.getBooleanvalue(
                myPreference.PREF_LETS_START_TIP, true)!!) {

            // A Handler built without arguments uses the looper of the calling thread, which is
            // the main thread here, and it runs after 500 ms.
            Handler().postDelayed({
                // The fragment may detach during the 500 ms wait.
                if (activity != null)
                    GuideView.Builder(requireActivity())
                        .setTitle(getString(R.string.start_with_creating_stamp_tip))
                        .setContentText(getString(R.string.can_create_multi_stamp))
                        .setTargetView(binding.txtCreateNewStamp)
                        .setDismissType(DismissType.targetView)
                        .setGuideListener { view ->
                            myPreference.putBooleanPref(
                                myPreference.PREF_LETS_START_TIP, false)
                        }
                        .build()
                        .show()
            }, 500)
        }
    }

    /**
     * First link of the edit, delete, camera-and-gallery chain. Each tip clears its own flag when
     * dismissed and then calls the next one. If this flag is already false, nothing here starts
     * the later tips.
     */
    private fun showEditTip() {
        val myPreference = MyPreference.Instance()
        if (myPreference!!.getBooleanvalue(
                myPreference.PREF_EDIT_STAMP_TIP, true)!!) {

            Handler().postDelayed({

                if (activity != null)
                    GuideView.Builder(requireActivity())
                        .setTitle(getString(R.string.edit_stamp_tip))
                        .setContentText(getString(R.string.customize_your_created_stamp))
                        .setTargetView(binding.imgEditStamp)
                        .setDismissType(DismissType.outside)
                        .setGuideListener { view ->
                            myPreference.putBooleanPref(
                                myPreference.PREF_EDIT_STAMP_TIP, false)
                            // Each later tip checks its own flag, so tips that were already seen
                            // are skipped.
                            showDeleteTip()
                        }
                        .build()
                        .show()
            }, 1000)
        }

    }

    /**
     * Second link. It is reached only from the edit tip's dismissal and targets the delete button.
     */
    private fun showDeleteTip() {
        val myPreference = MyPreference.Instance()
        if (myPreference!!.getBooleanvalue(
                myPreference.PREF_DELETE_STAMP_TIP, true)!!) {

            Handler().postDelayed({

                if (activity != null)
                    GuideView.Builder(requireActivity())
                        .setTitle(getString(R.string.delete_stamp_tip))
                        .setContentText(getString(R.string.delete_created_stamp))
                        .setTargetView(binding.imgDeleteSramp)
                        .setDismissType(DismissType.outside)
                        .setGuideListener { view ->
                            myPreference.putBooleanPref(
                                myPreference.PREF_DELETE_STAMP_TIP, false)
                            showCameraAndGalleryTip()
                        }
                        .build()
                        .show()
            }, 1000)

        }

    }

    /**
     * Last link. Drawing is left to MainActivity, which receives the same preference instance.
     */
    private fun showCameraAndGalleryTip() {
        val myPreference = MyPreference.Instance()
        if (myPreference!!.getBooleanvalue(
                myPreference.PREF_CAMERA_GALLERY_STAMP_TIP, true)!!) {
            Handler().postDelayed({
                if (activity != null)
                    (requireActivity() as MainActivity).showCameraAndGalleryTip(myPreference)
            }, 1000)

        }
    }

    /**
     * currantPos is written only when the first visible position differs from the stored one. This
     * keeps the repeated scroll-state callbacks for the same page from re-running the select
     * check. For example, a swipe from page 2 that settles on 3 gives one write, of 3.
     */
    private fun getCurrantPosAndSetView() {
        // The flag goes true and then false within the same main-thread call.
        viewModel.isLoading.value = true
        val pos = (binding.recyclerStamp.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // NO_POSITION comes back when the list has no laid-out children.
        if (pos != RecyclerView.NO_POSITION) {
            var lastPos = viewModel.currantPos.value
            if (lastPos == null || pos != lastPos)
                viewModel.currantPos.value = pos
        }
        viewModel.isLoading.value = false
    }


    /**
     * All six buttons share viewModel.mLastClickTime, so any tap within 1000 ms of the last
     * accepted tap on any of them is ignored. For example, edit at 5000 ms and then delete at 5600
     * ms gives 600 < 1000, so the delete is dropped. A tap at 6100 ms would pass.
     */
    private fun setClicks() {
        binding.imgEditStamp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - viewModel.mLastClickTime < 1000) {
                    return
                }
                viewModel.mLastClickTime = SystemClock.elapsedRealtime()
                // The stamp under the current page is edited. The edit button shows only when the
                // list is not empty.
                openEditStampFragment(viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!)
            }

        })

        binding.txtCreateNewStamp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - viewModel.mLastClickTime < 1000) {
                    return
                }
                viewModel.mLastClickTime = SystemClock.elapsedRealtime()
                // Passes null instead of an existing entity.
                openEditStampFragment(null)
            }

        })

        binding.imgPreviewStamp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - viewModel.mLastClickTime < 1000) {
                    return
                }
                viewModel.mLastClickTime = SystemClock.elapsedRealtime()
                openPreviewFragment()
            }

        })

        binding.imgSelecteStamp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - viewModel.mLastClickTime < 1000) {
                    return
                }
                viewModel.mLastClickTime = SystemClock.elapsedRealtime()
                // The id is saved through the view model and also set on selectedId, so
                // checkIfselectedOrNot hides the button at once.
                val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity
                viewModel.saveSelectedStampId(requireActivity(), stamp!!.id.toLong(), null)
                viewModel.selectedId = stamp.id.toLong()
                checkIfselectedOrNot()
            }

        })

        binding.imgDeleteSramp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - viewModel.mLastClickTime < 1000) {
                    return
                }
                viewModel.mLastClickTime = SystemClock.elapsedRealtime()
                // The stamp is removed only after the confirmation dialog.
                deleteSelectedStamp(viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!)
            }
        })

        binding.imgSetting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - viewModel.mLastClickTime < 1000) {
                    return
                }
                viewModel.mLastClickTime = SystemClock.elapsedRealtime()
                openSettingFragment()
            }
        })
    }

    /**
     * The repo reports a count through this delegate, and the view change is moved onto the UI
     * thread. A count above zero shows it in stamp_remaining, so 3 formats with "3", and zero or
     * less hides the text.
     */
    fun setImageStampRepo(imageStampRepo: ImageStampRepo) {
        imageStampRepo.setStampDelegate(object : DelegateHelper.ReturnFromRepo<Int> {
            override fun onReturn(stampCount: Int) {
                if (activity != null) {
                    requireActivity().runOnUiThread(Runnable {
                        if (stampCount > 0) {
                            binding.txtRemaining.visibility = View.VISIBLE
                            binding.txtRemaining.text = String.format(
                                requireActivity().getString(R.string.stamp_remaining),
                                stampCount.toString(),
                            )
                        } else {
                            binding.txtRemaining.visibility = View.GONE
                        }
                    })
                }
            }
        })
    }

    /**
     * The select button shows only when the stamp on the current page is not the selected one. The
     * visibility checks keep an animation from restarting when the button is already in the right
     * state.
     */
    private fun checkIfselectedOrNot() {
        // Hides the button when there is no current page or no stamps.
        if (viewModel.currantPos.value == -1 || viewModel.arrStamp.size <= 0) {
            binding.imgSelecteStamp.visibility = View.GONE
            return
        }
        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity
        if (viewModel.selectedId == stamp!!.id.toLong()) {
            if (binding.imgSelecteStamp.visibility == View.VISIBLE) {
                // Any running animation is cancelled and the button reset to full size, so the
                // hide always shrinks from 1 to 0 and fades to 0.3 over 150 ms before it becomes
                // GONE.
                binding.imgSelecteStamp.animate().cancel()
                binding.imgSelecteStamp.scaleX = 1f
                binding.imgSelecteStamp.scaleY = 1f
                binding.imgSelecteStamp.alpha = 1f
                binding.imgSelecteStamp.animate().scaleX(0f).scaleY(0f).alpha(0.3f).setDuration(150)
                    .withEndAction(Runnable {
                        binding.imgSelecteStamp.visibility = View.GONE
                    })
                    .start()
            }
        } else {
            if (binding.imgSelecteStamp.visibility == View.GONE) {
                // Showing runs the reverse: from size 0 and alpha 0.3 up to full over 150 ms.
                binding.imgSelecteStamp.animate().cancel()
                binding.imgSelecteStamp.scaleX = 0f
                binding.imgSelecteStamp.scaleY = 0f
                binding.imgSelecteStamp.alpha = 0.3f
                binding.imgSelecteStamp.visibility = View.VISIBLE
                binding.imgSelecteStamp.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(150)
                    .start()
            }
        }
    }

    /**
     * Asks for confirmation first. On yes, the dialog stays open while the view model deletes, and
     * the callback reloads the list and then dismisses the dialog. The returned Boolean is not
     * read, so the reload runs either way.
     */
    private fun deleteSelectedStamp(current: StampEntity) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.delete))
        builder.setMessage(getString(R.string.delete_confirm_message))
        builder.setPositiveButton(
            getString(R.string.yes),
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    viewModel.isLoading.value = true
                    viewModel.deleteSelectedStamp(requireActivity(), current,
                        object : DelegateHelper.ReturnFromRepo<Boolean> {
                            override fun onReturn(returnData: Boolean) {
                                // Passing false routes the follow-up to checkForTips.
                                getDataAndrefrashReyclerView(false)
                                viewModel.isLoading.value = false
                                di.dismiss()
                            }
                        })
                }
            })
        builder.setNegativeButton(
            getString(R.string.no),
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                }
            })
        val dialog = builder.create()
        // AlertDialog installs its buttons only when it is shown, so getButton is called from the
        // show listener.
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#000000"))
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"))
            }
        })
        dialog.show()
    }

    /**
     * Undoes the empty-state branch of the load and refreshes the select button for the current
     * page.
     */
    private fun showOptionsAndView() {
        binding.recyclerStamp.visibility = View.VISIBLE
        binding.cardNoStamp.visibility = View.GONE
        binding.imgPreviewStamp.visibility = View.VISIBLE
        binding.imgEditStamp.visibility = View.VISIBLE
        binding.imgDeleteSramp.visibility = View.VISIBLE

        checkIfselectedOrNot()
    }

    /**
     * The second argument is true when at least one stamp exists, so an empty list passes false.
     * While the editor is open, the app bar lies flat and the pager stops scrolling. The callback
     * object lets the editor stack more screens, restore this one, and trigger a reload.
     */
    private fun openEditStampFragment(stamp: StampEntity?) {
        val fragment = EditStampFragment.newInstance(
            stamp,
            viewModel.arrStamp.size >= 1
        )

        binding.appBar.elevation = 0f
        (activity as MainActivity).disableViewPagerScroll(true)

        // The callbacks are attached before the commit, so they are in place when the editor
        // starts.
        fragment.setLifecycle(object : DelegateHelper.FragmentLifrcycleForLogos<StampEntity> {
            override fun addFragment(fragment: Fragment, tag: String) {
                addNewFragment(fragment, tag)
            }

            override fun onDestroy() {
                // The editor also goes when the activity does, maybe after this fragment left it.
                if (activity == null)
                    return
                binding.appBar.elevation = 18f
                (activity as MainActivity).disableViewPagerScroll(false)
                // A fresh ad is requested each time the editor closes.
                loadGoogleAd()
            }

            // The reload is posted and passes true, so the edit tip chain follows.
            override fun onDone(stamp: StampEntity) {
                binding.recyclerStamp.post(Runnable {
                    getDataAndrefrashReyclerView(true)
                })
            }
        })
        // replace with addToBackStack lets Back pop the editor and return to this screen.
        activity!!.supportFragmentManager
            .beginTransaction()
            .replace(
                binding.frame.id,
                fragment,
                FragmentTags.EDIT_STAMP_FRAGMENT.value()
            )
            .addToBackStack(null)
            .commit();

    }

    /**
     * Previews the stamp on the current page. Only the app bar elevation is restored on close, and
     * onDone does nothing.
     */
    private fun openPreviewFragment() {
        val fragment = PreviewFragment.newInstance(
            viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!
        )
        binding.appBar.elevation = 0f

        fragment.setLifecycle(object : DelegateHelper.FragmentLifrcycleForLogos<LogoModel> {
            override fun onDestroy() {
                binding.appBar.elevation = 18f
            }

            override fun onDone(logoModel: LogoModel) {

            }

        })

        activity!!.supportFragmentManager
            .beginTransaction()
            .replace(
                binding.frame.id,
                fragment,
                FragmentTags.LOGO_SELECT_FRAGMENT.value()
            )
            .addToBackStack(null)
            .commit();
    }

    /**
     * Here the callbacks are set after commit(). commit() only schedules the transaction, so they
     * are still in place before the settings fragment starts.
     */
    private fun openSettingFragment() {
        val fragment = SettingsFragment()
        activity!!.supportFragmentManager
            .beginTransaction()
            .replace(
                binding.frame.id,
                fragment,
                FragmentTags.LOGO_SELECT_FRAGMENT.value()
            )
            .addToBackStack(null)
            .commit()

        binding.appBar.elevation = 0f
        (activity as MainActivity).disableViewPagerScroll(true)


        fragment.setLifecycle(
            object :
                DelegateHelper.FragmentLifrcycle {
                override fun addFragment(fragment: Fragment, tag: String) {
                    addNewFragment(fragment, tag)
                }

                override fun onDestroy() {
                    // As with the editor, the activity may already be gone.
                    if (activity == null)
                        return
                    binding.appBar.elevation = 18f
                    (activity as MainActivity).disableViewPagerScroll(false)

                }

            })
    }

    /**
     * add keeps the screen underneath in the frame. commitAllowingStateLoss lets the transaction
     * go through even after the activity has saved its state, in which case the change is lost on
     * restore.
     */
    fun addNewFragment(fragment: Fragment, tag: String) {
        activity!!.supportFragmentManager.beginTransaction()
            .add(binding.frame.id, fragment, tag)
            .addToBackStack(null).commitAllowingStateLoss()
    }

    /**
     * The observers live on the activity, so they must be removed when this fragment goes.
     */
    override fun onDestroy() {
        clearAllObserve()
        super.onDestroy()
    }

    /**
     * removeObservers(owner) drops every observer of that LiveData registered under that owner,
     * and here the owner is the activity.
     */
    private fun clearAllObserve() {
        if (activity != null) {
            viewModel.currantPos.removeObservers(requireActivity())
            viewModel.isLoading.removeObservers(requireActivity())
        }
    }

    /**
     * Builds a loader for the ad unit id taken from a string resource, with video starting muted.
     * Each loaded ad replaces whatever is in fragmGoogleAd, and a failed load leaves the container
     * as it was.
     */
    private fun loadGoogleAd() {
        val builder = AdLoader.Builder(
            requireActivity(),
            getString(R.string.google_native_home_Screen)
        )

        builder.forUnifiedNativeAd(object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
            override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
                // Show the ad.
                if (activity == null)
                    return
                // The view is inflated without a parent and then added to the container.
                val nativeAdView = layoutInflater.inflate(
                    R.layout.google_native_ad,
                    null
                ) as UnifiedNativeAdView

                populateUnifiedNativeAdView(unifiedNativeAd, nativeAdView)
                binding.fragmGoogleAd.visibility = View.VISIBLE
                // Clearing first keeps only the newest ad, since this runs again after each editor
                // close.
                binding.fragmGoogleAd.removeAllViews()
                binding.fragmGoogleAd.addView(nativeAdView)
            }
        })
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        builder.withNativeAdOptions(adOptions)
        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {

            }

        }).build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Maps the layout's views to the ad's asset slots, fills them, and hides each optional asset
     * that is null. Body, call-to-action and advertiser use INVISIBLE and keep their space, while
     * icon, price, store and stars use GONE and collapse.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: UnifiedNativeAd,
        adView: UnifiedNativeAdView) {

        if (activity == null)
            return

        // The previous ad is destroyed before the new one is kept.
        currentNativeAd?.destroy()
        currentNativeAd = nativeAd

        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline is guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        adView.mediaView.setMediaContent(nativeAd.mediaContent)

        // INVISIBLE keeps the body's space, so the layout doesn't shift.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // GONE collapses the icon's space entirely.
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView.visibility = View.GONE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView.visibility = View.GONE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar).rating =
                nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        // Hides the loading placeholder once an ad has been bound.
        binding.imgAdLoading.visibility = View.GONE
        // Called after every asset view is set, so the ad registers the view with all its assets
        // in place.
        adView.setNativeAd(nativeAd)

    }
}
