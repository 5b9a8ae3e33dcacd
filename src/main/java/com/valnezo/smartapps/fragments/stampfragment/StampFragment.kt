/*
 * Shows the user's stamps as a horizontally paged list from the activity-scoped StampViewModel,
 * with a panel of option labels below it that describe whichever stamp is fully in view. When
 * scrolling settles on a page, getCurrantPosAndSetView stores that index in currantPos and rebinds
 * the labels. The currantPos observer then calls updateUiAccordingToPosition, which picks the
 * action buttons and the paging lock from the item's itemType. Tapping an option opens an editor
 * fragment in binding.frame; its onDone callback writes the edited StampEntity back into arrStamp
 * at currantPos, refreshes one label and persists the stamp. Save, cancel, edit, select and delete
 * change itemType and store results through the view model, while a chain of GuideView tips, gated
 * by MyPreference flags, walks through these actions.
 */
package com.valnezo.smartapps.fragments.stampfragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.valnezo.smartapps.R
import com.valnezo.smartapps.activityes.mainactivity.MainActivity
import com.valnezo.smartapps.databinding.FragmentStampBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.FragmentTags
import com.valnezo.smartapps.enums.ItemType
import com.valnezo.smartapps.enums.OptionType
import com.valnezo.smartapps.enums.StampDate
import com.valnezo.smartapps.enums.StampPhone
import com.valnezo.smartapps.enums.StampPosition
import com.valnezo.smartapps.enums.StampSize
import com.valnezo.smartapps.enums.StampTime
import com.valnezo.smartapps.fragments.optionfragment.DateSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.PhoneSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.PositionSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.ShotByFragment
import com.valnezo.smartapps.fragments.optionfragment.SizeSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.TimeSelectionFragment
import com.valnezo.smartapps.fragments.optionfragment.logolistfragment.LogoListFragment
import com.valnezo.smartapps.fragments.previewfragment.PreviewFragment
import com.valnezo.smartapps.fragments.settingfragment.SettingsFragment
import com.valnezo.smartapps.model.LogoModel
import com.valnezo.smartapps.model.StampValueModel
import com.valnezo.smartapps.repositories.ImageStampRepo
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.MyPreference
import com.valnezo.smartapps.utils.Utils

import java.io.File

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

/**
 * Most handlers index viewModel.arrStamp with currantPos.value!!, so they require currantPos to
 * hold a valid index into a loaded arrStamp at the moment they run.
 */
class StampFragment : Fragment() {


    /**
     * Takes no arguments; the fragment reads all of its state from the activity-scoped
     * StampViewModel rather than from a Bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() = StampFragment()
    }

    /**
     * Plain flag that starts as true and is read and written only through isRepeat() and
     * setRepeat().
     */
    private var isRepeat: Boolean = true

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is returned to anything
     * else in this activity that asks for StampViewModel, and it outlives this fragment's view.
     */
    internal lateinit var viewModel: StampViewModel
    /**
     * Assigned in onCreateView; every other method reaches views through it, so they must run
     * after the view has been created.
     */
    internal lateinit var binding: FragmentStampBinding

    /**
     * Inflates and binds the layout, wires the pager, the observers and the clicks, then defers
     * the first data load until the RecyclerView has been laid out.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //-----INITIALIZE VARIABLES HERE-------------
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stamp, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(StampViewModel::class.java)
        // Gives the layout's binding expressions direct access to the view model.
        binding.viewModel = viewModel

        //---------SET VIEWS HERE--------------------------
        binding.appBar.elevation = 18f

        // Of the adapter callbacks, only onCreateNew has a body here; the select, edit and delete
        // callbacks are empty overrides.
        viewModel.setStampAdapter(
            requireActivity(),
            object : DelegateHelper.StampActionListerner {
                override fun onStampSelect(stampEntity: StampEntity, position: Int) {
                }

                override fun onEdit(stampEntity: StampEntity) {
                }

                override fun onDelete(stampEntity: StampEntity, position: Int) {
                }

                override fun onCreateNew(position: Int) {
                    // Turns the tapped placeholder at position into a stamp being created, then
                    // picks the matching controls for whatever item currantPos points at.
                    viewModel.updateArrayValueNewToCreating(position)
                    updateUiAccordingToPosition()
                }

            }
        )

        // Horizontal and not reversed, so index 0 is the leftmost page.
        var lLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerStamp.apply {
            layoutManager = lLayoutManager
            adapter = viewModel.getStampAdapter()
        }

        var snap = PagerSnapHelper() // Snap helper for centering of item
        // Attaching the helper makes a fling settle on one page, which lets
        // findFirstCompletelyVisibleItemPosition report a page once movement stops.
        snap.attachToRecyclerView(binding.recyclerStamp)


        // Both observers use this view's lifecycle, so they are removed when the view goes away.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                binding.frameLoading.visibility = View.VISIBLE
            } else {
                binding.frameLoading.visibility = View.GONE
            }
        })

        // LiveData calls observers on every setValue, including one that repeats the same value,
        // so setting currantPos always re-picks the layout; pos is unused because
        // updateUiAccordingToPosition reads currantPos itself.
        viewModel.currantPos.observe(viewLifecycleOwner, Observer { pos ->
            updateUiAccordingToPosition()
        })

        // Fires on every scroll state change (dragging, settling, idle), so the current page and
        // the labels are recomputed several times during a single swipe.
        binding.recyclerStamp.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                getCurrantPosAndSetView()
            }
        })

        // Listeners are attached now, but each one reads currantPos only when it is tapped.
        setClicks()

        // post delays this until after layout, so the height stored for the view model is the
        // measured height rather than the value before layout; the first stamp load starts here.
        binding.recyclerStamp.post(Runnable {
            viewModel.recyclerViewHeight = binding.recyclerStamp.height
            getDataAndrefrashReyclerView()
        })

        // The ad area keeps its layout-defined visibility until onAdLoaded calls showAdLayout.
        loadGoogleBannerAd()

        return binding.root
    }


    /**
     * Opens the editor for one option of the current stamp in binding.frame; identity is an
     * OptionType value, and any value not matched below, OPTION_PHONE included, falls through to
     * PhoneSelectionFragment.
     */
    private fun changeFragment(identity: Int) {
        var frag: Fragment? = null
        // Flattened while an editor covers the screen; the delegate's onDestroy restores 18f.
        binding.appBar.elevation = 0f

        // One callback object is shared by whichever editor is built below; onDone receives the
        // edited entity together with the OptionType of the editor that finished.
        val delegates = object : DelegateHelper.FragmentLifrcycle {
            // Lets an editor push a further screen on top of itself through addNewFragment.
            override fun addFragment(fragment: Fragment, tag: String) {
                addNewFragment(fragment, tag)
            }

            // Called when the editor goes away, whether it finished through onDone or not.
            override fun onDestroy() {
                binding.appBar.elevation = 18f
            }

            override fun onDone(newValues: StampEntity, identity: Int) {
                // Replaces the entity at currantPos outright, then refreshes only the label that
                // matches identity and persists through updateCurrantStamp.
                viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity = newValues

                // There is no logo branch because the logo picker is opened by openLogoFragment
                // with its own callback.
                if (identity == OptionType.OPTION_SHOT_BY.value()) {
                    setShotBy()
                } else if (identity == OptionType.OPTION_PHONE.value()) {
                    setPhoneOption()
                }else if (identity == OptionType.OPTION_DATE.value()) {
                    setDateOption()
                } else if (identity == OptionType.OPTION_TIME.value()) {
                    setTimeOption()
                } else if (identity == OptionType.OPTION_POSITION.value()) {
                    setPosOption()
                } else if (identity == OptionType.OPTION_SIZE.value()) {
                    setSizeOption()
                }
                viewModel.updateCurrantStamp(requireActivity())
            }
        }

        // Each editor receives the entity object stored at currantPos (this code makes no copy),
        // and the !! requires that stamp to have an entity.
        if (identity == OptionType.OPTION_SHOT_BY.value()) {
            frag = ShotByFragment.newInstance(
                viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!
            ).also {
                it.setLifecycle(delegates)
            }
        } else if (identity == OptionType.OPTION_DATE.value()) {
            frag = DateSelectionFragment.newInstance(
                viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!
            ).also {
                it.setLifecycle(delegates)
            }
        } else if (identity == OptionType.OPTION_TIME.value()) {
            frag = TimeSelectionFragment.newInstance(
                viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!
            ).also {
                it.setLifecycle(delegates)
            }
        } else if (identity == OptionType.OPTION_SIZE.value()) {
            frag = SizeSelectionFragment.newInstance(
                viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!
            ).also {
                it.setLifecycle(delegates)
            }
        } else if (identity == OptionType.OPTION_POSITION.value()) {
            frag = PositionSelectionFragment.newInstance(
                viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!
            ).also {
                it.setLifecycle(delegates)
            }
        } else {
            frag = PhoneSelectionFragment.newInstance(
                viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!
            ).also {
                it.setLifecycle(delegates)
            }
        }

        // replace swaps out whatever fragment occupies binding.frame, and addToBackStack(null)
        // lets Back return to the stamp screen; plain commit throws if the activity has already
        // saved its state.
        activity!!.supportFragmentManager
            .beginTransaction()
            .replace(binding.frame.id, frag, FragmentTags.OPTION_FRAGMENT.value())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Stacks a fragment with add, so the screen beneath stays in place; editors and settings use
     * it for nested screens, and commitAllowingStateLoss lets it run after state is saved, with
     * the transaction lost if that state is later restored.
     */
    fun addNewFragment(fragment: Fragment, tag: String) {
        activity!!.supportFragmentManager
            .beginTransaction()
            .add(binding.frame.id, fragment, tag)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }


    /**
     * Returns true when the stamp at currantPos has at least one shown element: shot-by text,
     * phone text, a logo id other than -1, or a date or time other than STAMP_NONE; size and
     * position are not checked, and a null entity gives false.
     */
    private fun checkForSaveStamp(): Boolean {
        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity

        return if (stamp == null) {
            false
        } else {
            val isShotByExist = !stamp.shotBy.isNullOrEmpty()
            val isPhoneExist = !stamp.shotOn.isNullOrEmpty()
            val isLogoExist = stamp.selectedIconId != -1
            val isDateExist = stamp.stampDate != StampDate.STAMP_NONE.value()
            val isTimeExist = stamp.stampTime != StampTime.STAMP_NONE.value()

            // For example, a stamp whose only setting is a 24-hour time passes, while one that has
            // only a changed size is refused with a toast.
            if (isShotByExist || isPhoneExist || isLogoExist || isDateExist || isTimeExist) {
                true
            } else {
                false
            }
        }

    }


    /**
     * Reads the page that is fully in view, updates currantPos if it changed, and rebinds every
     * option label; isLoading goes true and then false within the same call.
     */
    private fun getCurrantPosAndSetView() {
        viewModel.isLoading.value = true
        val layoutManager =
            binding.recyclerStamp.layoutManager as LinearLayoutManager

        // Returns NO_POSITION while no item is completely visible, for example halfway between two
        // pages.
        val firstVisiblePos: Int = layoutManager.findFirstCompletelyVisibleItemPosition()

        // When no item is fully visible, neither currantPos nor the labels change.
        if (firstVisiblePos != RecyclerView.NO_POSITION) {
            // Labels are rebound for the fully visible item; setting currantPos when it differs
            // from the stored position also triggers updateUiAccordingToPosition through the
            // observer.
            if (viewModel.currantPos.value == null || firstVisiblePos != viewModel.currantPos.value) {
                viewModel.currantPos.value = firstVisiblePos
            }
            setValus()
        }
        viewModel.isLoading.value = false
    }


    /**
     * Used while a stamp is being created or edited: tells MainActivity to disable its view pager
     * scrolling and makes diableRecyclerView visible.
     */
    private fun recyclerViewStopScrolling() {
        (requireActivity() as MainActivity).disableViewPagerScroll(true)
        binding.diableRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Undoes recyclerViewStopScrolling, in the reverse order.
     */
    private fun recyclerViewStartScrolling() {
        binding.diableRecyclerView.visibility = View.GONE
        (requireActivity() as MainActivity).disableViewPagerScroll(false)
    }


    /**
     * Chooses the visible controls for the item at currantPos from its itemType: edit in progress,
     * empty placeholder, stamp being created, and any other type. It returns early on an empty
     * list or a currantPos of -1.
     */
    internal fun updateUiAccordingToPosition() {
        if (viewModel.arrStamp.size <= 0) {
            return
        }

        // A null currantPos passes this guard and reaches the !! below, so callers must set
        // currantPos before this runs.
        if (viewModel.currantPos.value != null && viewModel.currantPos.value!! == -1) {
            return
        }

        // Editing an existing stamp shows options, save, preview, delete and cancel, and paging
        // stays locked until save or cancel.
        if (viewModel.arrStamp[viewModel.currantPos.value!!].itemType == ItemType.ITEM_EDIT_STAMP.value()) {
            setVisiblity(
                scrollOptionsVisibility = View.VISIBLE,
                llCreateNewStampVisibility = View.GONE,
                txtSaveStampVisibility = View.VISIBLE,
                txtPreviewStampVisibility = View.VISIBLE,
                txtEditStampVisibility = View.GONE,
                viewDisableOptionStampVisibility = View.GONE,
                txtSelectStampVisibility = View.GONE,
                txtDeleteStampVisibility = View.VISIBLE,
                txtCancelStampVisibility = View.VISIBLE
            )
            recyclerViewStopScrolling()

        } else if (viewModel.arrStamp[viewModel.currantPos.value!!].itemType == ItemType.ITEM_NEW_STAMP.value()) {
            // The placeholder card shows only the create-new prompt, and paging stays free.
            setVisiblity(
                scrollOptionsVisibility = View.GONE,
                llCreateNewStampVisibility = View.VISIBLE,
                txtSaveStampVisibility = View.GONE,
                txtPreviewStampVisibility = View.GONE,
                txtEditStampVisibility = View.GONE,
                viewDisableOptionStampVisibility = View.GONE,
                txtSelectStampVisibility = View.GONE,
                txtDeleteStampVisibility = View.GONE,
                txtCancelStampVisibility = View.GONE
            )
            recyclerViewStartScrolling()

        } else if (viewModel.arrStamp[viewModel.currantPos.value!!].itemType == ItemType.ITEM_CREATE_NEW_STAMP.value()) {
            // A stamp being created shows the same controls as editing except delete.
            setVisiblity(
                scrollOptionsVisibility = View.VISIBLE,
                llCreateNewStampVisibility = View.GONE,
                txtSaveStampVisibility = View.VISIBLE,
                txtPreviewStampVisibility = View.VISIBLE,
                txtEditStampVisibility = View.GONE,
                viewDisableOptionStampVisibility = View.GONE,
                txtSelectStampVisibility = View.GONE,
                txtDeleteStampVisibility = View.GONE,
                txtCancelStampVisibility = View.VISIBLE
            )
            recyclerViewStopScrolling()
        } else {
            setVisiblity(
                scrollOptionsVisibility = View.VISIBLE,
                llCreateNewStampVisibility = View.GONE,
                txtSaveStampVisibility = View.GONE,
                txtPreviewStampVisibility = View.VISIBLE,
                txtEditStampVisibility = View.VISIBLE,
                viewDisableOptionStampVisibility = View.VISIBLE,
                txtSelectStampVisibility = View.VISIBLE,
                txtDeleteStampVisibility = View.GONE,
                txtCancelStampVisibility = View.GONE
            )
            checkIfselectedOrNot()
            recyclerViewStartScrolling()
        }
    }


    /**
     * Second tip of the first-run chain. It scrolls the options to the bottom, then after 500 ms
     * points at the save button; on dismiss it scrolls back to the top after 300 ms and writes
     * false to PREF_LETS_START_TIP.
     */
    internal fun checkForSaveTips(preference: MyPreference) {
        binding.scrollOptions.fullScroll(ScrollView.FOCUS_DOWN)
        // Handler() with no arguments binds to the looper of the thread that calls it.
        Handler().postDelayed(object : Runnable {
            override fun run() {

                GuideView.Builder(requireActivity())
                    .setTitle("Save stamp")
                    .setContentText("Save stamp values with single tap")
                    .setTargetView(binding.txtSaveStamp)
                    .setDismissType(DismissType.anywhere)
                    .setGuideListener(object : GuideListener {
                        override fun onDismiss(view: View?) {
                            Handler().postDelayed({
                                binding.scrollOptions.smoothScrollTo(0,0)
                            }, 300)

                            preference.putBooleanPref(preference.PREF_LETS_START_TIP, false)
                        }
                    })
                    .build().show()

            }
        }, 500)
    }

    /**
     * First tip. It shows only while PREF_LETS_START_TIP reads true (the default is true) and
     * arrStamp[0] is the empty placeholder; arrStamp must be non-empty for that read. Dismissing
     * it by tapping the list clears the flag and chains into checkForSaveTips.
     */
    private fun checkForTips() {
        val myPreference = MyPreference.Instance()
        val showTip = myPreference!!.getBooleanvalue(myPreference.PREF_LETS_START_TIP, true)!!
        if (!showTip) {
            return
        } else if (viewModel.arrStamp.get(0).itemType == ItemType.ITEM_NEW_STAMP.value()) {

            GuideView.Builder(requireActivity())
                .setTitle("Let's start with creating stamp")
                .setContentText("For multiple users\nyou can also create  multiple stamps")
                .setTargetView(binding.recyclerStamp)
                .setDismissType(DismissType.targetView)
                .setGuideListener(object : GuideListener {
                    override fun onDismiss(view: View?) {
                        myPreference.putBooleanPref(myPreference.PREF_LETS_START_TIP, false)
                        checkForSaveTips(myPreference)
                    }
                })
                .build().show()

        }
    }

    /**
     * Wires every tap target; each handler acts on the stamp at currantPos as it stands at tap
     * time.
     */
    private fun setClicks() {
        binding.txtShotBy.setOnClickListener {
            changeFragment(OptionType.OPTION_SHOT_BY.value())
        }

        binding.txtPhone.setOnClickListener {
            changeFragment(OptionType.OPTION_PHONE.value())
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

        // The text and the logo image both open the same logo picker.
        binding.txtChooseLogo.setOnClickListener {
            openLogoFragment()
        }

        binding.imgSelectedLogo.setOnClickListener {
            openLogoFragment()
        }

        // Saving first refuses an empty stamp with a toast. Otherwise it marks the item
        // ITEM_VALUE, persists the entity, and stores the returned id as the selected stamp; only
        // that second callback re-enables the button, writes the id back and calls
        // updateStampValueAndAddCreateNew.
        binding.txtSaveStamp.setOnClickListener {
            if (checkForSaveStamp()) {
                // The button stays disabled until the selected-id callback returns, so further
                // taps are ignored while the two saves are in flight.
                binding.txtSaveStamp.isEnabled = false

                if (activity != null) {
                    viewModel.isLoading.value = true

                    // The type changes before the save completes, so the saved-stamp layout is the
                    // one updateUiAccordingToPosition picks when the callback runs.
                    viewModel.arrStamp[viewModel.currantPos.value!!].itemType =
                        ItemType.ITEM_VALUE.value()
                    viewModel.saveCurrantStampValue(requireActivity(), object :
                        DelegateHelper.StampSaveListerner {
                        override fun onSavedComplate(id: Long) {

                            viewModel.saveSelectedStampId(requireActivity(), id, object :
                                DelegateHelper.ReturnFromRepo<Boolean> {
                                override fun onReturn(success: Boolean) {
                                    binding.txtSaveStamp.isEnabled = true

                                    // The row id arrives as a Long and is narrowed with toInt into
                                    // the entity's Int id; select and delete read this field
                                    // later.
                                    viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!.id =
                                        id.toInt()

                                    viewModel.selectedId = id
                                    viewModel.updateStampValueAndAddCreateNew()
                                    updateUiAccordingToPosition()
                                    // Returns the options panel to the top for the layout that is
                                    // now shown.
                                    binding.scrollOptions.scrollTo(0, 0)

                                    viewModel.isLoading.value = false
                                }

                            })

                        }
                    })
                }

                // Scheduled 500 ms after the tap, whether or not the save callbacks have returned
                // by then.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        checkForMultiStampTip()
                    }
                }, 500)
            } else {
                Utils.Instance()!!.showToast(requireActivity(),getString(R.string.cant_save_empty_stamp))
            }
        }

        binding.txtCancelStamp.setOnClickListener {
            cancelStamp()
        }

        binding.txtEditStamp.setOnClickListener {
            editStamp()
        }

        // Persists the id with no callback and sets selectedId at once, so the label changes to
        // selected without waiting for storage.
        binding.txtSelectStamp.setOnClickListener {
            val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!
            viewModel.saveSelectedStampId(requireActivity(), stamp.id.toLong(), null)
            viewModel.selectedId = stamp.id.toLong()
            updateUiAccordingToPosition()
        }

        // Only opens a confirmation dialog; the removal itself happens in that dialog's YES
        // handler.
        binding.txtDeleteStamp.setOnClickListener {
            val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!
            deleteSelectedStamp(stamp)
        }

        binding.txtPreview.setOnClickListener {
            openPreviewFragment()
        }

        binding.imgSetting.setOnClickListener {
            openSettingFragment()
        }

    }

    /**
     * Third tip stage, run after a save. If PREF_EDIT_STAMP_TIP still reads true, it nudges the
     * list sideways by a width scaled to the screen and, 500 ms later, shows the edit tip.
     */
    internal fun checkForMultiStampTip() {
        val myPreference = MyPreference.Instance()
        val showTip = myPreference!!.getBooleanvalue(myPreference.PREF_EDIT_STAMP_TIP, true)!!
        if (showTip) {

            val displayMetrics = DisplayMetrics()
            val windowManager =
                requireActivity().windowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            var widthScreen = displayMetrics.widthPixels
            // Scales 500 px from a 1080 px-wide reference screen using integer math: 720 px gives
            // 500*720/1080 = 333, and 1440 px gives 666; the else branch gives the same 500 the
            // formula would.
            if (widthScreen != 1080) {
                widthScreen = (500 * widthScreen) / 1080
            } else {
                widthScreen = 500
            }

            // Moving the list fires the scroll listener, which recomputes currantPos and the
            // labels as the scroll state changes.
            binding.recyclerStamp.smoothScrollBy(widthScreen, 0)
            Handler().postDelayed({
                checkForEditAndAccessTip(myPreference)
            }, 500)
        }

    }

    /**
     * Opens the logo list with the current selectedIconId; onDone applies the chosen logo to the
     * entity and to the image, then persists the stamp.
     */
    private fun openLogoFragment() {

        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!

        // commit only schedules the transaction, so the setLifecycle call below still runs before
        // the new fragment is created.
        LogoListFragment.newInstance(stamp.selectedIconId).also { frag ->
            activity!!.supportFragmentManager
                .beginTransaction()
                .replace(
                    binding.frame.id,
                    frag,
                    FragmentTags.LOGO_SELECT_FRAGMENT.value()
                )
                .addToBackStack(null)
                .commit()

            binding.appBar.elevation = 0f

            frag.setLifecycle(object : DelegateHelper.FragmentLifrcycleForLogos<LogoModel> {
                override fun addFragment(fragment: Fragment, tag: String) {
                    // Calls the interface's default addFragment rather than addNewFragment, unlike
                    // the callback in changeFragment.
                    super.addFragment(fragment, tag)
                }

                override fun onDone(values: LogoModel) {
                    setSelectedIcon(values.id, values.filePath)
                    viewModel.updateCurrantStamp(requireActivity())
                }

                override fun onDestroy() {
                    binding.appBar.elevation = 18f
                }
            })

        }
    }

    /**
     * Same wiring as openLogoFragment, but PreviewFragment receives the whole entity, and the
     * LOGO_SELECT_FRAGMENT tag and the logo callback type are reused.
     */
    private fun openPreviewFragment() {

        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!

        PreviewFragment.newInstance(stamp).also { frag ->
            activity!!.supportFragmentManager
                .beginTransaction()
                .replace(
                    binding.frame.id,
                    frag,
                    FragmentTags.LOGO_SELECT_FRAGMENT.value()
                )
                .addToBackStack(null)
                .commit()

            binding.appBar.elevation = 0f

            frag.setLifecycle(object : DelegateHelper.FragmentLifrcycleForLogos<LogoModel> {
                override fun addFragment(fragment: Fragment, tag: String) {
                    super.addFragment(fragment, tag)
                }

                // If PreviewFragment calls onDone, the same logo update and save as in the logo
                // picker run.
                override fun onDone(values: LogoModel) {
                    setSelectedIcon(values.id, values.filePath)
                    viewModel.updateCurrantStamp(requireActivity())
                }

                override fun onDestroy() {
                    binding.appBar.elevation = 18f
                }
            })

        }
    }


    /**
     * Writes a logo choice onto the current entity and displays it. A file is stored by its
     * absolute path and loaded into imgSelectedLogo; a null path clears logoPath, keeps the given
     * id, and shows ic_defaultmobile.
     */
    private fun setSelectedIcon(id: Int, path: File?) {
        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!

        if (path != null) {
            stamp.logoPath = path.absolutePath
            stamp.selectedIconId = id

            Glide.with(requireActivity())
                .load(path)
                .into(binding.imgSelectedLogo) //displaying it to your imageview
        } else {
            stamp.logoPath = null
            // The id is still stored, so checkForSaveStamp counts a logo as present whenever this
            // id is not -1, even with no file.
            stamp.selectedIconId = id

            Glide.with(requireActivity())
                .load(R.drawable.ic_defaultmobile)
                .into(binding.imgSelectedLogo)
        }
    }

    /**
     * Builds a banner ad at runtime; only a successful load makes the ad area visible and places
     * the view in rlAds, so a failed load leaves the layout unchanged.
     */
    private fun loadGoogleBannerAd() {
        if (activity != null) {
            // Create a new ad view.
            val adView = AdView(requireActivity())
            adView.adSize = AdSize.BANNER
            adView.adUnitId =
                getString(R.string.google_stamp_option_banner)

            adView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                }

                override fun onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                override fun onAdLoaded() {
                    // The load completes asynchronously, so the fragment is checked for an
                    // activity again before views are touched.
                    if (activity != null) {

                        showAdLayout()
                        // Removes any earlier ad view first, so repeated onAdLoaded calls leave
                        // rlAds with a single child.
                        binding.rlAds.removeAllViews()
                        binding.rlAds.addView(adView)


                    }
                    // Code to be executed when an ad finishes loading.
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }
            }

            val builder = AdRequest.Builder()
            val adRequest = builder.build()
            adView.loadAd(adRequest)
        }
    }

    /**
     * Opens settings over the stamp screen and locks the outer pager while it is open; the
     * onDestroy callback restores the elevation and unlocks paging.
     */
    private fun openSettingFragment() {

        SettingsFragment().also { frag ->
            activity!!.supportFragmentManager
                .beginTransaction()
                .replace(
                    binding.frame.id,
                    frag,
                    FragmentTags.LOGO_SELECT_FRAGMENT.value()
                )
                .addToBackStack(null)
                .commit()

            binding.appBar.elevation = 0f

            (activity!! as MainActivity).disableViewPagerScroll(true)

            frag.setLifecycle(object : DelegateHelper.FragmentLifrcycle {
                override fun addFragment(fragment: Fragment, tag: String) {
                    addNewFragment(fragment, tag)
                }

                override fun onDestroy() {
                    binding.appBar.elevation = 18f
                    (activity!! as MainActivity).disableViewPagerScroll(false)
                }
            })

        }
    }

    /**
     * Loads every stamp from storage, rebuilds arrStamp, and scrolls to the position of the
     * selected stamp, or to index 0 when there is none. It then runs the first-run tip check.
     */
    private fun getDataAndrefrashReyclerView() {
        if (activity != null) {
            viewModel.isLoading.value = true
            viewModel.getAllStamp(
                requireActivity(),
                object : DelegateHelper.GetStampListerner {
                    override fun onAllStamps(arrStamps: List<StampValueModel>?) {
                        viewModel.setArrStamp(requireActivity(), arrStamps)

                        var selectedIdPos = viewModel.getSelectedIdPos()

                        // A value of -1 from getSelectedIdPos falls back to the first page.
                        if (selectedIdPos == -1) {
                            selectedIdPos = 0
                        }
                        binding.recyclerStamp.scrollToPosition(selectedIdPos)

                        // Waits for the scroll to be applied before reading the visible page, then
                        // forces currantPos to selectedIdPos; that assignment re-runs
                        // updateUiAccordingToPosition through the observer even when the value is
                        // unchanged.
                        binding.recyclerStamp.post(Runnable {
                            getCurrantPosAndSetView()
                            viewModel.currantPos.value = selectedIdPos
                        })

                        // Cleared before the posted runnable runs; getCurrantPosAndSetView then
                        // raises and lowers isLoading on its own.
                        viewModel.isLoading.value = false

                        // Runs before the posted position update, and checkForTips reads
                        // arrStamp[0] directly.
                        checkForTips()
                    }
                }
            )
        }
    }


    /**
     * Shows the selected text when this stamp's id equals selectedId, and the select text
     * otherwise.
     */
    private fun checkIfselectedOrNot() {
        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!
        binding.txtSelectStamp.text =
            if (viewModel.selectedId == stamp.id.toLong()) getString(R.string.selected) else getString(R.string.select)
    }

    /**
     * Maps stampDate to the current date formatted with one of three patterns; a null entity or
     * date, STAMP_NONE, or any unlisted value shows the none text.
     */
    private fun setDateOption() {
        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity
        val position = stamp?.stampDate

        binding.txtDate.text = if (position == null) {
            getString(R.string.none)
        } else {
            if (position == StampDate.STAMP_DDMMM.value()) {
                Utils.Instance()!!.getDateAndTimeByForment("d MMMM")
            } else if (position == StampDate.STAMP_DDMMDAY.value()) {
                Utils.Instance()!!.getDateAndTimeByForment("d MMM, EEE")
            } else if (position == StampDate.STAMP_DDMMYYYY.value()) {
                Utils.Instance()!!.getDateAndTimeByForment("d MMM yyyy")
            } else {
                getString(R.string.none)
            }
        }
    }

    /**
     * A null entity and any value other than TL, TR or BR show bottom left.
     */
    private fun setPosOption() {

        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity
        val position = stamp?.stampPosition

        binding.txtPosition.text = if (position == null) {
            getString(R.string.bot_left)
        } else {
            if (position == StampPosition.STAMP_TL.value()) {
                getString(R.string.top_left)
            } else if (position == StampPosition.STAMP_TR.value()) {
                getString(R.string.top_right)
            } else if (position == StampPosition.STAMP_BR.value()) {
                getString(R.string.bot_right)
            } else {
                getString(R.string.bot_left)
            }
        }
    }

    /**
     * Medium is the label for a null entity and for every value other than small, large and
     * x-large.
     */
    private fun setSizeOption() {
        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity
        val position = stamp?.stampSize

        binding.txtSize.text = if (position == null) {
            getString(R.string.medium)
        } else {
            if (position == StampSize.STAMP_SMALL.value()) {
                getString(R.string.small)
            } else if (position == StampSize.STAMP_LARGE.value()) {
                getString(R.string.large)
            } else if (position == StampSize.STAMP_XLARGE.value()) {
                getString(R.string.x_large)
            } else {
                getString(R.string.medium)
            }
        }
    }

    /**
     * Shows the current time in either the 12-hour or the 24-hour pattern; null, STAMP_NONE and
     * unlisted values show none.
     */
    private fun setTimeOption() {
        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity
        val position = stamp?.stampTime

        binding.txtTime.text = if (position == null) {
            getString(R.string.none)
        } else {
            if (position == StampTime.STAMP_12H.value()) {
                Utils.Instance()!!.getDateAndTimeByForment("h:mm a")
            } else if (position == StampTime.STAMP_24H.value()) {
                Utils.Instance()!!.getDateAndTimeByForment("HH:mm")
            } else {
                getString(R.string.none)
            }
        }
    }

    /**
     * Unlike the other label setters, this one requires a non-null entity. STAMP_NONE shows none,
     * and any other phone type shows shotOn exactly as stored.
     */
    private fun setPhoneOption() {
        binding.txtPhone.text = if ((viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity)!!.selectedPhoneType == StampPhone.STAMP_NONE.value()) {
            getString(R.string.none)
        } else {
            viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity!!.shotOn
        }
    }

    private fun setShotBy() {
        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity
        // Null or empty text clears the label so that the type_your_name hint shows instead.
        if (stamp?.shotBy.isNullOrEmpty()) {
            binding.txtShotBy.text = ""
            binding.txtShotBy.hint = getString(R.string.type_your_name)
        } else {
            binding.txtShotBy.text = stamp?.shotBy
        }
    }

    /**
     * Rebinds the logo and every option label from the stamp at currantPos.
     */
    private fun setValus() {
        val stamp = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity

        // With a null entity this returns before any setter runs, so the labels keep the values of
        // the previously shown stamp.
        if (stamp == null) {
            return
        }

        setShotBy()
        setPhoneOption()

        // Null and empty logoPath both become no file, which setSelectedIcon shows as the default
        // image.
        var filePath = if (stamp.logoPath.isNullOrEmpty()) {
            null
        } else {
            File(stamp.logoPath!!)
        }

        setSelectedIcon(stamp.selectedIconId, filePath)

        setDateOption()
        setTimeOption()
        setSizeOption()
        setPosOption()
    }

    /**
     * Sets the visibility of all nine controls in one call, so each state in
     * updateUiAccordingToPosition spells out the full set and no control keeps a value from the
     * previous state.
     */
    private fun setVisiblity(
        scrollOptionsVisibility: Int,
        llCreateNewStampVisibility: Int,
        txtSaveStampVisibility: Int,
        txtPreviewStampVisibility: Int,
        txtEditStampVisibility: Int,
        viewDisableOptionStampVisibility: Int,
        txtSelectStampVisibility: Int,
        txtDeleteStampVisibility: Int,
        txtCancelStampVisibility: Int
    ) {
        binding.scrollOptions.visibility = scrollOptionsVisibility
        binding.llCreateNewStamp.visibility = llCreateNewStampVisibility
        binding.txtSaveStamp.visibility = txtSaveStampVisibility
        binding.txtPreview.visibility = txtPreviewStampVisibility
        binding.txtEditStamp.visibility = txtEditStampVisibility
        binding.viewDisableOption.visibility = viewDisableOptionStampVisibility
        binding.txtSelectStamp.visibility = txtSelectStampVisibility
        binding.txtDeleteStamp.visibility = txtDeleteStampVisibility
        binding.txtCancelStamp.visibility = txtCancelStampVisibility

    }


    /**
     * Leaves create or edit mode. A stamp being created goes back to the placeholder, and only its
     * card is redrawn. An edited stamp returns to ITEM_VALUE with its entity rebuilt from
     * beforeEditStampValue; it is then persisted and its labels are rebound.
     */
    private fun cancelStamp() {
        viewModel.isLoading.value = true

        val stampPos = viewModel.arrStamp[viewModel.currantPos.value!!]

        if (stampPos.itemType == ItemType.ITEM_CREATE_NEW_STAMP.value()) {
            // change its type back to the empty new stamp
            viewModel.arrStamp[viewModel.currantPos.value!!].itemType =
                ItemType.ITEM_NEW_STAMP.value()
            viewModel.getStampAdapter().notifyItemChanged(viewModel.currantPos.value!!)
        } else {
            viewModel.arrStamp[viewModel.currantPos.value!!].itemType = ItemType.ITEM_VALUE.value()

            // A new StampEntity is constructed from the snapshot, so the list item and
            // beforeEditStampValue end up as distinct objects; a null snapshot leaves the item
            // with no entity.
            viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity = if (viewModel.beforeEditStampValue == null) {
                null
            } else {
                StampEntity(viewModel.beforeEditStampValue!!)
            }

            viewModel.updateCurrantStamp(requireActivity())

            setValus()
        }

        // The loading flag is cleared before the layout is re-picked for the restored type.
        viewModel.isLoading.value = false
        updateUiAccordingToPosition()
    }
    /**
     * Puts the current item into edit mode and stores a reference to its entity in
     * beforeEditStampValue, which cancelStamp rebuilds from.
     */
    internal fun editStamp() {
        viewModel.arrStamp[viewModel.currantPos.value!!].itemType =
            ItemType.ITEM_EDIT_STAMP.value()
        viewModel.beforeEditStampValue = viewModel.arrStamp[viewModel.currantPos.value!!].stampEntity
        updateUiAccordingToPosition()
    }

    /**
     * Asks for confirmation in a dialog. On YES the entity is deleted through the view model, the
     * whole list is reloaded, which re-picks the selected position, and the options panel returns
     * to the top.
     */
    private fun deleteSelectedStamp(stampEntity: StampEntity) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Delete")
        builder.setMessage("Are you sure you want to delete this stamp?")

        builder.setPositiveButton("YES",
            DialogInterface.OnClickListener { di, i ->
                viewModel.isLoading.value = true
                viewModel.deleteSelectedStamp(requireActivity(), stampEntity, object :
                    DelegateHelper.ReturnFromRepo<Boolean> {
                    override fun onReturn(success: Boolean) {
                        getDataAndrefrashReyclerView()
                        binding.scrollOptions.scrollTo(0,0)
                        viewModel.isLoading.value = false
                        di.dismiss()
                    }
                })
            })

        builder.setNegativeButton("No", DialogInterface.OnClickListener { dialog, i ->
            dialog.dismiss()
        })
        // The buttons are recolored in the show listener because AlertDialog creates its buttons
        // only when the dialog is shown.
        val alertDialog = builder.create()
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED)
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
        alertDialog.show()
    }

    /**
     * Shows the edit stamp tip when the edit option is visible
     */
    internal fun checkForEditAndAccessTip(pref: MyPreference) {
        // The edit button is visible only in the saved-stamp layout. Dismissing the tip clears
        // PREF_EDIT_STAMP_TIP, enters edit mode and moves on to the delete tip.
        if (binding.txtEditStamp.visibility == View.VISIBLE) {

            binding.scrollOptions.scrollTo(0, 0)
            Thread.sleep(10)

            GuideView.Builder(requireActivity())
                .setTitle("Edit stamp")
                .setContentText("Customize created stamp")
                .setTargetView(binding.txtEditStamp)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(object : GuideListener {
                    override fun onDismiss(view: View?) {
                        pref.putBooleanPref(pref.PREF_EDIT_STAMP_TIP, false)
                        editStamp()
                        checkForDeleteStamp(pref)
                    }
                })
                .build().show()

        }
    }

    /**
     * Shows the delete stamp tip when the delete option is visible,
     * then cancels the edit and continues with the camera and gallery tip
     */
    internal fun checkForDeleteStamp(preference: MyPreference) {
        // Called right after editStamp, so the edit layout with its delete button is active; the
        // options scroll to the bottom first, and the tip appears after 200 ms.
        binding.scrollOptions.fullScroll(ScrollView.FOCUS_DOWN)
        Handler().postDelayed(object : Runnable {
            override fun run() {

                if (binding.txtDeleteStamp.visibility == View.VISIBLE) {

                    GuideView.Builder(requireActivity())
                        .setTitle("Delete stamp")
                        .setContentText("Delete your created stamp")
                        .setTargetView(binding.txtDeleteStamp)
                        .setDismissType(DismissType.anywhere)
                        .setGuideListener(object : GuideListener {
                            override fun onDismiss(view: View?) {
                                binding.scrollOptions.smoothScrollTo(0, 0)
                                // Returns the stamp to ITEM_VALUE from the snapshot that editStamp
                                // took, then persists it.
                                cancelStamp()

                                Handler().postDelayed(object : Runnable {
                                    override fun run() {
                                        // Checked again after the 500 ms delay because the
                                        // fragment may have been detached in the meantime.
                                        if (activity != null) {

                                            (requireActivity() as MainActivity).showCameraAndGalleryTip(preference)
                                        }
                                    }
                                }, 500)
                            }
                        })
                        .build().show()

                }
            }
        }, 200)
    }


    override fun onDestroy() {
        clearAllObserve()

        super.onDestroy()
    }

    /**
     * Guarded because requireActivity throws once the fragment is no longer attached.
     */
    private fun clearAllObserve() {
        if (activity != null) {
            viewModel.currantPos.removeObservers(requireActivity())
            viewModel.isLoading.removeObservers(requireActivity())
        }
    }


    /**
     * Registers a callback through which the repository reports a remaining count. The update is
     * wrapped in runOnUiThread so that views are touched on the main thread whichever thread calls
     * back.
     */
    fun setImageStampRepo(imageStampRepo: ImageStampRepo) {
        imageStampRepo.setStampDelegate(object : DelegateHelper.ReturnFromRepo<Int> {
            override fun onReturn(remaining: Int) {
                requireActivity().runOnUiThread {
                    // For a remaining count of 3, the stamp_remaining format receives "3" and the
                    // label shows; a count of 0 or less hides it.
                    if (remaining > 0) {
                        binding.txtRemaining.visibility = View.VISIBLE
                        binding.txtRemaining.text = String.format(
                            requireActivity().getString(R.string.stamp_remaining),
                            remaining.toString()
                        )
                    } else {
                        binding.txtRemaining.visibility = View.GONE
                    }
                }
            }

        })
    }

    /**
     * Makes the ad container and the two views around it visible together.
     */
    private fun showAdLayout() {

        binding.viewAdTop.visibility = View.VISIBLE
        binding.rlAds.visibility = View.VISIBLE
        binding.viewAdBottom.visibility = View.VISIBLE
    }

    fun isRepeat(): Boolean {
        return isRepeat
    }

    fun setRepeat(isRepeat: Boolean) {
        this.isRepeat = isRepeat
    }

}
