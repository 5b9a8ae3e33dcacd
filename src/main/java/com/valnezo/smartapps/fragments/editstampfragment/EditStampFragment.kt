/*
 * Edits one stamp. onCreate puts the stamp from the arguments, or a new StampEntity, into an
 * activity-scoped EditStampViewModel, and onCreateView measures the demo image, draws the stamp
 * over it and wires the option buttons. Each button opens a sub-screen through the host's
 * addFragment, and that screen's onDone writes new values into viewModel.stamp and calls
 * setPreview again. Save may first offer a rewarded ad, then runs two chained repo calls: the
 * stamp save, then saving its returned id. Only after both does it hand the stamp to the host and
 * go back. The host must call setLifecycle first, since every call to it goes through a nullable
 * field and is silently skipped while unset.
 */
package com.valnezo.smartapps.fragments.editstampfragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentEditStampBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.FragmentTags
import com.valnezo.smartapps.enums.OptionType
import com.valnezo.smartapps.enums.StampDate
import com.valnezo.smartapps.enums.StampPosition
import com.valnezo.smartapps.enums.StampTime
import com.valnezo.smartapps.fragments.optionfragment.ColorSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.DateSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.PhoneSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.PositionSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.ShotByFragment
import com.valnezo.smartapps.fragments.optionfragment.SizeSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.TimeSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.logolistfragment.LogoListFragment
import com.valnezo.smartapps.fragments.previewfragment.PreviewFragment
import com.valnezo.smartapps.model.LogoModel
import com.valnezo.smartapps.utils.DelegateHelper.FragmentLifrcycle
import com.valnezo.smartapps.utils.DelegateHelper.FragmentLifrcycleForLogos
import com.valnezo.smartapps.utils.DelegateHelper.ReturnFromRepo
import com.valnezo.smartapps.utils.DelegateHelper.StampSaveListerner
import com.valnezo.smartapps.utils.Utils

/**
 * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
 * strings.
 */
private const val ARG_ASK_AD = "param_ask_ad"
private const val ARG_STAMP_MODEL = "param_stamp_model"

class EditStampFragment : Fragment() {

    /**
     * Host callback given by setLifecycle; it adds sub-fragments, receives the saved stamp in
     * onDone and is told when this screen is destroyed.
     */
    private var fragmentLifrcycle: FragmentLifrcycleForLogos<StampEntity>? = null
    private lateinit var binding: FragmentEditStampBinding
    private lateinit var viewModel: EditStampViewModel

    /**
     * Asks whether to watch a rewarded ad before saving. With a loaded ad, the save runs only from
     * onUserEarnedReward, so closing the ad before the reward is granted leaves the stamp unsaved.
     * Without a loaded ad, the save runs at once.
     */
    private fun askForAdDialogAndSaveStamp() {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.new_stamp))
        builder.setMessage(getString(R.string.watch_ad_to_save_stamp))
        builder.setPositiveButton(
            getString(R.string.watch),
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {

                    // The ad's load state is checked again here because it may have changed since
                    // the save button was tapped.
                    if (viewModel.googleRewardedAd != null && viewModel.googleRewardedAd?.isLoaded!!) {
                        val adCallback = object : RewardedAdCallback() {
                            override fun onRewardedAdOpened() {

                            }

                            override fun onRewardedAdClosed() {

                            }

                            override fun onUserEarnedReward(reward: RewardItem) {
                                saveOrUpdateStamp()
                            }

                            override fun onRewardedAdFailedToShow(adError: AdError) {

                            }
                        }
                        viewModel.googleRewardedAd!!.show(requireActivity(), adCallback)
                    } else {
                        saveOrUpdateStamp()
                    }
                }
            })
        builder.setNegativeButton(getString(R.string.no),
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {
                    di?.dismiss()
                }
            })
        val dialog = builder.create()
        // The dialog's buttons can only be fetched once it is shown, so their text colour is set
        // from the show listener.
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface?) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.parseColor("#000000"))
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.parseColor("#000000"))
            }
        })
        dialog.show()
    }

    /**
     * Opens the option screen whose OptionType code equals identity; any code without a branch,
     * such as OPTION_PHONE, gets the phone screen. The app bar elevation drops to 0 while the
     * screen is open, and the shared callback sets it back to 18 in onDestroy.
     */
    private fun changeFragment(identity: Int) {
        binding.appBar.elevation = 0F

        val lifecycle = object : FragmentLifrcycle {
            // The sub-screen hands back a whole StampEntity, which replaces the current one
            // instead of being merged into it, before the preview is redrawn.
            override fun onDone(newValues: StampEntity, identity: Int) {
                viewModel.stamp = newValues
                setPreview()
            }

            // Nested screens opened from an option screen are passed on to the host, so they are
            // added the same way.
            override fun addFragment(fragment: Fragment, tag: String) {
                fragmentLifrcycle?.addFragment(fragment, tag)
            }

            override fun onDestroy() {
                binding.appBar.elevation = 18F
            }
        }

        val fragment: Fragment

        if (identity == OptionType.OPTION_SHOT_BY.value()) {
            fragment = ShotByFragment.newInstance(viewModel.stamp)
            fragment.setLifecycle(lifecycle)
        } else if (identity == OptionType.OPTION_DATE.value()) {
            fragment = DateSelectionFragment.newInstance(viewModel.stamp)
            fragment.setLifecycle(lifecycle)
        } else if (identity == OptionType.OPTION_TIME.value()) {
            fragment = TimeSelectionFragment.newInstance(viewModel.stamp)
            fragment.setLifecycle(lifecycle)
        } else if (identity == OptionType.OPTION_SIZE.value()) {
            fragment = SizeSelectionFragment.newInstance(viewModel.stamp)
            fragment.setLifecycle(lifecycle)
        } else if (identity == OptionType.OPTION_POSITION.value()) {
            fragment = PositionSelectionFragment.newInstance(viewModel.stamp)
            fragment.setLifecycle(lifecycle)
        }  else if (identity == OptionType.OPTION_COLOR.value()) {
            fragment = ColorSelectionFragment.newInstance(viewModel.stamp)
            fragment.setLifecycle(lifecycle)
        } else {
            fragment = PhoneSelectionFragment.newInstance(viewModel.stamp)
            fragment.setLifecycle(lifecycle)
        }
        // Goes through the host, so nothing opens if setLifecycle was never called. Every option
        // screen is added under the same OPTION_FRAGMENT tag.
        lifecycle.addFragment(fragment, FragmentTags.OPTION_FRAGMENT.value())
    }

    /**
     * True when at least one content field is set: shot-by or shot-on text, a logo id other than
     * -1, or a date or time format other than none. A stamp where only size, position or colour
     * changed returns false, and save shows a toast instead.
     */
    private fun checkForSaveStamp(): Boolean {
        val shotBy = !viewModel.stamp.shotBy.isNullOrEmpty()
        val shotOn = !viewModel.stamp.shotOn.isNullOrEmpty()
        val logo = viewModel.stamp.selectedIconId != -1
        val date = viewModel.stamp.stampDate != StampDate.STAMP_NONE.value()
        val time = viewModel.stamp.stampTime != StampTime.STAMP_NONE.value()
        return if (shotBy || shotOn || logo || date || time) {
            true
        } else false
    }

    /**
     * isLoading is observed with the activity as owner, so its observers outlive this fragment
     * unless they are removed here. This removes every observer that owner holds on isLoading.
     */
    private fun clearAllObserve() {
        if (activity != null) {
            viewModel.isLoading.removeObservers(requireActivity())
        }
    }

    /**
     * Loads a banner into rlAds. The container is shown and its children replaced only once an ad
     * arrives, and the activity check skips this if the fragment has left the activity by then. A
     * failed load changes nothing.
     */
    private fun loadGoogleBannerAd() {
        if (activity != null) {
            val adView = AdView(requireActivity())
            adView.adSize = AdSize.BANNER
            adView.adUnitId = getString(R.string.google_stamp_option_banner)
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    if (activity != null) {
                        showAdLayout()
                        binding.rlAds.removeAllViews()
                        binding.rlAds.addView(adView)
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
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Each call puts a new RewardedAd in the view model, replacing any earlier one. The load
     * callbacks do nothing, so readiness is read later from isLoaded, both at the save tap and in
     * the dialog.
     */
    private fun loadGoogleRewardAd() {
        viewModel.googleRewardedAd =
            RewardedAd(requireActivity(), getString(R.string.google_new_stamp_reward))
        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {

            }

            override fun onRewardedAdFailedToLoad(adError: LoadAdError) {

            }
        }
        viewModel.googleRewardedAd!!.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }

    /**
     * Opens the logo list with the current selectedIconId. Its onDone writes the chosen logo's
     * file path (null when it has no file) and its id into the existing stamp in place, then
     * redraws.
     */
    private fun openLogoFragment() {
        val fragment = LogoListFragment.newInstance(viewModel.stamp.selectedIconId)
        binding.appBar.elevation = 0F

        fragment.setLifecycle(object : FragmentLifrcycleForLogos<LogoModel> {
            override fun onDestroy() {
                binding.appBar.elevation = 18F
            }

            override fun onDone(values: LogoModel) {
                viewModel.stamp.logoPath = values.filePath?.absolutePath
                viewModel.stamp.selectedIconId = values.id
                setPreview()
            }

            override fun addFragment(fragment: Fragment, tag: String) {
                super.addFragment(fragment, tag)
            }
        })
        fragmentLifrcycle?.addFragment(fragment, FragmentTags.LOGO_SELECT_FRAGMENT.value())
    }

    /**
     * Shows the current stamp in a preview screen. Its onDone is empty, so nothing comes back to
     * this screen; only the elevation is restored when it closes.
     */
    private fun openPreviewFragment() {
        val fragment = PreviewFragment.newInstance(viewModel.stamp)
        binding.appBar.elevation = 0F
        fragment.setLifecycle(object : FragmentLifrcycleForLogos<LogoModel> {
            override fun onDestroy() {
                binding.appBar.elevation = 18F
            }

            override fun onDone(values: LogoModel) {

            }

            override fun addFragment(fragment: Fragment, tag: String) {
                super.addFragment(fragment, tag)
            }
        })
        fragmentLifrcycle?.addFragment(fragment, FragmentTags.LOGO_SELECT_FRAGMENT.value())
    }

    /**
     * The save button is disabled first so repeated taps cannot start a second save. The stamp is
     * saved, the returned id is then passed to saveSelectedStampId, and only when that returns is
     * the stamp handed to the host and the screen popped. The Boolean result is not checked. If
     * the activity is gone by then, the button stays disabled and isLoading stays true.
     */
    private fun saveOrUpdateStamp() {
        if (checkForSaveStamp()) {
            binding.txtSave.isEnabled = false
            if (activity != null) {
                viewModel.isLoading.value = true
                val context = requireActivity()
                viewModel.saveCurrantStampValue(context, object : StampSaveListerner {
                    override fun onSavedComplate(id: Long) {
                        viewModel.saveSelectedStampId(requireActivity(), id,
                            object : ReturnFromRepo<Boolean> {
                                override fun onReturn(value: Boolean) {
                                    if (activity != null) {
                                        fragmentLifrcycle?.onDone(viewModel.stamp)
                                        binding.txtSave.isEnabled = true
                                        requireActivity().onBackPressed()
                                        viewModel.isLoading.value = false
                                    }
                                }
                            })
                    }
                })
            }
        } else {
            Utils.Instance()!!.showToast(
                requireActivity(),
                getString(R.string.cant_save_empty_stamp)
            )
        }
    }

    private fun setClicks() {
        binding.txtPreview.setOnClickListener {
            openPreviewFragment()
        }
        binding.txtShotBy.setOnClickListener {
            changeFragment(OptionType.OPTION_SHOT_BY.value())
        }
        binding.txtShotON.setOnClickListener {
            changeFragment(OptionType.OPTION_PHONE.value())
        }
        binding.txtLogo.setOnClickListener {
            // Logo taps less than 1000 ms apart are dropped: a tap at 5000 opens the list, one at
            // 5600 is ignored, and one at 6100 opens it again. The time is kept in the
            // activity-scoped view model, so it survives this fragment being recreated.
            if (SystemClock.elapsedRealtime() - viewModel.mLastClickTime >= 1000) {
                viewModel.mLastClickTime = SystemClock.elapsedRealtime()
                openLogoFragment()
            }
        }
        binding.txtDate.setOnClickListener {
            changeFragment(OptionType.OPTION_DATE.value())
        }
        binding.txtTime.setOnClickListener {
            changeFragment(OptionType.OPTION_TIME.value())
        }
        binding.txtSize.setOnClickListener {
            changeFragment(OptionType.OPTION_SIZE.value())
        }
        binding.txtPosition.setOnClickListener {
            changeFragment(OptionType.OPTION_POSITION.value())
        }
        binding.txtColor.setOnClickListener {
            changeFragment(OptionType.OPTION_COLOR.value())
        }
        binding.txtSave.setOnClickListener {
            // The ad prompt appears only when a reward ad was asked for and has finished loading;
            // otherwise the stamp is saved straight away.
            if (viewModel.askRewardAd) {
                if (viewModel.googleRewardedAd != null && viewModel.googleRewardedAd?.isLoaded!!) {
                    askForAdDialogAndSaveStamp()
                } else {
                    saveOrUpdateStamp()
                }
            } else {
                saveOrUpdateStamp()
            }
        }
    }

    /**
     * Rebuilds the stamp view at the measured preview size in dp and places it by stampPosition.
     * For example, STAMP_TR gives top and end and STAMP_BR gives bottom and end, while STAMP_BL
     * and STAMP_CENTER both fall through to bottom and start. The built view must contain
     * rootStamp, or the !! throws.
     */
    private fun setPreview() {
        val subView = Utils.Instance()!!.getViewByStampValues(
            requireActivity(), viewModel.stamp, viewModel.imgWidth, viewModel.imgHeight, true
        )
        binding.clStampView.removeAllViews()
        binding.clStampView.addView(subView)
        val mainStamp = subView.findViewById<RelativeLayout>(R.id.rootStamp)!!
        val verticalGravity =
            if (viewModel.stamp.stampPosition == StampPosition.STAMP_TL.value()
                || viewModel.stamp.stampPosition == StampPosition.STAMP_TR.value()
            ) {
                Gravity.TOP
            } else {
                Gravity.BOTTOM
            }
        val horizontalGravity =
            if (viewModel.stamp.stampPosition == StampPosition.STAMP_TL.value()) {
                Gravity.START
            } else if (viewModel.stamp.stampPosition == StampPosition.STAMP_TR.value()) {
                Gravity.END
            } else if (viewModel.stamp.stampPosition == StampPosition.STAMP_BR.value()) {
                Gravity.END
            } else {
                Gravity.START
            }
        mainStamp.setHorizontalGravity(horizontalGravity)
        mainStamp.setVerticalGravity(verticalGravity)

    }

    private fun showAdLayout() {
        binding.rlAds.visibility = View.VISIBLE
    }

    /**
     * The view model is set only when arguments exist, so the fragment must be built by
     * newInstance; otherwise the lateinit viewModel throws in onCreateView. askRewardAd is read
     * only for a new stamp; when a stamp is given, it keeps whatever the shared view model already
     * holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel = ViewModelProvider(requireActivity()).get(EditStampViewModel::class.java)
            val stamp = it.get(ARG_STAMP_MODEL) as StampEntity?
            if (stamp == null) {
                viewModel.askRewardAd = it.getBoolean(ARG_ASK_AD)
            }
            // The working stamp is built with StampEntity(it) from the argument, or is a fresh
            // StampEntity when none was passed.
            viewModel.stamp = stamp?.let { StampEntity(it) } ?: StampEntity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_edit_stamp, container, false)

        // Observed with the activity as owner, matching the removal in clearAllObserve.
        viewModel.isLoading.observe(requireActivity(), Observer {
            binding.frameLoading.visibility = if (it) View.VISIBLE else View.GONE
        })

        Glide.with(requireActivity()).load(R.drawable.new_demo_img)
            .into(binding.imgPreviewStamp)

        // Loading shows until the posted block runs after layout, when the image view has its real
        // size. The pixel size is converted to dp before the first preview is drawn.
        viewModel.isLoading.value = true
        binding.imgPreviewStamp.post {
            viewModel.imgHeight = Utils.Instance()!!.pxToDp(binding.imgPreviewStamp.height)
            viewModel.imgWidth = Utils.Instance()!!.pxToDp(binding.imgPreviewStamp.width)
            setPreview()
            viewModel.isLoading.value = false
        }
        setClicks()
        loadGoogleBannerAd()

        // The reward ad is loaded only when this screen may prompt for it.
        if (viewModel.askRewardAd) {
            loadGoogleRewardAd()
        }

        return binding.root
    }

    /**
     * Clears the activity-owned observers, then tells the host this screen is gone.
     */
    override fun onDestroy() {
        clearAllObserve()
        fragmentLifrcycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * The host must call this before the fragment is used; without it, sub-screens never open and
     * the saved stamp is never reported.
     */
    fun setLifecycle(fragmentLifrcycle: FragmentLifrcycleForLogos<StampEntity>) {
        this.fragmentLifrcycle = fragmentLifrcycle
    }

    companion object {

        /**
         * A null stampEntity starts a new stamp, and that is the only case where askForRewardAd is
         * used.
         */
        @JvmStatic
        fun newInstance(stampEntity: StampEntity?, askForRewardAd: Boolean): EditStampFragment {
            val fragment = EditStampFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_STAMP_MODEL, stampEntity)
                putBoolean(ARG_ASK_AD, askForRewardAd)
            }
            return fragment
        }

    }
}
