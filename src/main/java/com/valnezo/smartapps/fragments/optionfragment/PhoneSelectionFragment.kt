/*
 * Lets the user choose how a stamp's phone label is set: no label, the detected device name, a
 * name picked from a brand list, or custom typed text. The choice is held as a draft pair
 * (tempPhoneValue, tempPhoneSelection), copied from the StampEntity passed in the arguments.
 * Clicks, focus and typing change only the draft, and setPhoneSelection recolours the options to
 * match it. Only saveAndBack writes the draft back into the entity and reports it through the
 * lifecycle callback; cancel and the outside area pop the fragment without saving. setLifecycle
 * must be called before the brand list or save can reach the host, because every callback use is
 * null-safe and is skipped silently otherwise.
 */
package com.valnezo.smartapps.fragments.optionfragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentPhoneSelectionBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.FragmentTags
import com.valnezo.smartapps.enums.OptionType
import com.valnezo.smartapps.enums.StampPhone
import com.valnezo.smartapps.fragments.optionfragment.brandlistfragment.BrandListFragment
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.Utils

/**
 * Bundle key under which newInstance stores the serialized entity and onCreate reads it back.
 */
private const val ARG_STAMP_MODEL = "param_stamp_model"

class PhoneSelectionFragment : Fragment() {

    private lateinit var binding: FragmentPhoneSelectionBinding
    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycle? = null
    private var stampEntity: StampEntity? = null
    private var tempPhoneValue: String? = ""
    /**
     * -1 holds only until onCreateView copies the entity's saved type in.
     */
    private var tempPhoneSelection: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but lack this key, the null result cast to a non-null StampEntity
            // throws.
            stampEntity = it.get(ARG_STAMP_MODEL) as StampEntity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_selection, container, false)
        // The draft starts from the saved values, so edits leave the entity untouched until
        // saveAndBack.
        tempPhoneValue = stampEntity!!.shotOn
        tempPhoneSelection = stampEntity!!.selectedPhoneType
        // If reading the device name throws, the row shows the unknown string instead.
        try {
            binding.defaultDeviceName.text = Utils.Instance()!!.getDeviceName()
        } catch (e: Exception) {
            binding.defaultDeviceName.text = getString(R.string.unknown)
        }

        // Gaining focus switches the draft to custom using whatever text is already typed. Reset
        // runs here because setPhoneSelection skips its own reset for the custom type.
        binding.edtAddCustom.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                resetPhoneSelection()
                tempPhoneValue = binding.edtAddCustom.text.toString()
                tempPhoneSelection = StampPhone.STAMP_CUSTOM.value()
                setPhoneSelection(tempPhoneSelection)
            }
        }


        binding.txtPhoneNone.setOnClickListener {
            // A null value means no phone label is stored.
            tempPhoneValue = null
            tempPhoneSelection = StampPhone.STAMP_NONE.value()
            setPhoneSelection(tempPhoneSelection)
        }

        binding.txtDetected.setOnClickListener {
            setPhoneAsDefaultDevice()
        }

        binding.defaultDeviceName.setOnClickListener {
            setPhoneAsDefaultDevice()
        }

        binding.edtAddCustom.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text becomes null rather than "", so a cleared custom field saves the same
                // value as choosing none.
                tempPhoneValue = if (s != null && s.toString().length > 0) {
                    s.toString()
                } else {
                    null
                }
            }
        })

        // for Done button (Keyboard key)
        binding.edtAddCustom.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Reacting only to ACTION_DOWN keeps one Enter press, which also sends ACTION_UP,
                // from saving twice.
                if (event?.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    saveAndBack()
                    return true
                }
                return false
            }

        })

        // Done button
        binding.txtDone.setOnClickListener {
            saveAndBack()
        }

        // Restores the highlight of the saved choice. If the saved type is custom, this also
        // refills the field and opens the keyboard.
        setPhoneSelection(tempPhoneSelection)

        binding.viewDisable.setOnClickListener {
            hideFragment()
        }

        binding.txtCancel.setOnClickListener {
            hideFragment()
        }

        binding.txtSelectFromList.setOnClickListener {
            val fragment =
                BrandListFragment.newInstance()
            // The brand list forwards any fragment it wants to open to this fragment's host. Its
            // onDone turns the chosen name into a from-list draft and pops the brand list to
            // return here.
            fragment.setLifecycle(object : DelegateHelper.FragmentLifrcycleForBrand {
                override fun addFragment(fragment: Fragment, tag: String) {
                    fragmentLifrcycle?.addFragment(fragment, tag)
                }

                override fun onDone(newValues: String, identity: Int) {
                    tempPhoneValue = newValues
                    tempPhoneSelection = StampPhone.STAMP_FROMLIST.value()
                    setPhoneSelection(tempPhoneSelection)
                    requireActivity().onBackPressed()
                }
            })
            // With no lifecycle set, tapping this row opens nothing.
            fragmentLifrcycle?.addFragment(fragment, FragmentTags.BRANDS_FRAGMENT.value())
        }
        return binding.root
    }

    private fun clearFocusFromEdittext() {
        Utils.Instance()!!.hideKeyboard(requireActivity(), binding.edtAddCustom)
    }

    /**
     * The keyboard is hidden before popping, so it does not stay open over the previous screen.
     */
    private fun hideFragment() {
        Utils.Instance()!!.hideKeyboard(requireActivity(), binding.edtAddCustom)
        requireActivity().onBackPressed()
    }

    private fun resetPhoneSelection() {
        // Every option goes back to black, and setPhoneSelection then paints only the chosen one
        // teal.
        val colorBlack = Color.parseColor("#000000")
        binding.txtPhoneNone.setTextColor(colorBlack)
        binding.txtDetected.setTextColor(colorBlack)
        binding.defaultDeviceName.setTextColor(colorBlack)
        binding.txtSelectFromListTitle.setTextColor(colorBlack)
        binding.txtSelectFromList.setTextColor(colorBlack)
        binding.txtAddCustomTitle.setTextColor(colorBlack)
        binding.edtAddCustom.setTextColor(colorBlack)
        binding.edtAddCustom.setBackgroundResource(R.drawable.bg_edt_stampsetting)
    }

    private fun saveAndBack() {
        // This is the only place the draft is copied into the entity, and it happens before the
        // host is notified.
        stampEntity!!.shotOn = tempPhoneValue
        stampEntity!!.selectedPhoneType = tempPhoneSelection
        fragmentLifrcycle?.onDone(stampEntity!!, OptionType.OPTION_PHONE.value())
        hideFragment()
    }

    private fun setPhoneAsDefaultDevice() {
        tempPhoneValue = binding.defaultDeviceName.text.toString()
        tempPhoneSelection = StampPhone.STAMP_DETECTED.value()
        setPhoneSelection(tempPhoneSelection)
    }

    private fun setPhoneSelection(value: Int) {
        // Reset previous selection
        if (value != StampPhone.STAMP_CUSTOM.value()) {
            resetPhoneSelection()
            clearFocusFromEdittext()
        }

        // Selecting current/latest selection
        when (value) {
            StampPhone.STAMP_DETECTED.value() -> {
                binding.defaultDeviceName.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.colorTeal, null)
                )
                binding.txtDetected.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.colorTeal, null)
                )
            }

            StampPhone.STAMP_FROMLIST.value() -> {
                binding.txtSelectFromListTitle.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.colorTeal, null)
                )
                binding.txtSelectFromList.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.colorTeal, null)
                )
                // The chosen brand name replaces the row's text so the pick stays visible.
                val textToShow = tempPhoneValue
                binding.txtSelectFromList.text = textToShow
            }

            StampPhone.STAMP_CUSTOM.value() -> {
                binding.edtAddCustom.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.colorTeal, null)
                )
                binding.edtAddCustom.setBackgroundResource(R.drawable.bg_edt_stampsetting_selected)
                binding.txtAddCustomTitle.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.colorTeal, null)
                )
                // setText fires the TextWatcher, which rewrites tempPhoneValue from the field. A
                // null or empty value therefore ends up as null.
                binding.edtAddCustom.setText(tempPhoneValue)
                Utils.Instance()!!.showSoftKeyBoard(requireActivity(), binding.edtAddCustom)
            }

            else -> {
                // Any other value, including STAMP_NONE or an unknown type, highlights the none
                // option.
                binding.txtPhoneNone.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.colorTeal, null)
                )
            }
        }
    }

    override fun onDestroy() {
        // The host is told before the fragment is destroyed, whether or not anything was saved.
        fragmentLifrcycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * Call this right after newInstance and before the fragment is shown, or add, done and destroy
     * events are not delivered.
     */
    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycle) {
        this.fragmentLifrcycle = fragmentLifrcycle
    }

    companion object {
        @JvmStatic
        fun newInstance(stampEntity: StampEntity) =
            PhoneSelectionFragment().apply {
                // The entity travels as a Serializable in the arguments, which is how onCreate
                // gets it back.
                arguments = Bundle().apply {
                    putSerializable(ARG_STAMP_MODEL, stampEntity)
                }
            }
    }
}
