/*
 * Shows a picker of stamp date formats, with each row previewing the current date in its format.
 * The stamp arrives serialized in the fragment arguments through newInstance and is read back in
 * onCreate. When the view is built, the row matching the stamp's current stampDate is tinted teal.
 * Tapping a row writes that format into the same StampEntity object, passes it to the registered
 * listener's onDone with the date option type, and then leaves through the activity's back
 * handling. If setLifecycle was never called, onDone is silently skipped.
 */
package com.valnezo.smartapps.fragments.optionfragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentDateSelectionBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.OptionType
import com.valnezo.smartapps.enums.StampDate
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.Utils

/**
 * Bundle key written by newInstance and read by onCreate.
 */
private const val ARG_STAMP_MODEL = "param_stamp_model"

/**
 * A simple [Fragment] subclass.
 * Use the [DateSelectionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DateSelectionFragment : Fragment() {

    /**
     * Null until onCreate reads the arguments, and every later use asserts it is non-null, so the
     * fragment must be created through newInstance.
     */
    private var stampEntity: StampEntity? = null
    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycle? = null
    private lateinit var binding: FragmentDateSelectionBinding


    private fun hideFragment() {
        requireActivity().onBackPressed()
    }

    /**
     * Clears every row back to black, so that afterwards only one row carries the highlight.
     */
    private fun resetDateSelection() {
        val blackColor = Color.parseColor("#000000")
        binding.txtDateNone.setTextColor(blackColor)
        binding.txtDateDDMM.setTextColor(blackColor)
        binding.txtDateDDMMDay.setTextColor(blackColor)
        binding.txtDateDDMMMYYYY.setTextColor(blackColor)
    }

    /**
     * save fragment data to parent
     */
    private fun saveAndBackFragment() {
        fragmentLifrcycle?.onDone(stampEntity!!, OptionType.OPTION_DATE.value())
        hideFragment()
    }

    /**
     * Picks the row whose format constant equals stampDate, so a STAMP_DDMMDAY value highlights
     * txtDateDDMMDay. A value that matches none of the four keeps txtDateNone, the starting
     * choice.
     */
    private fun setDateSelection() {
        val dateSelect = stampEntity!!.stampDate


        resetDateSelection()
        //Set Selected color
        var textView = binding.txtDateNone
        if (dateSelect == StampDate.STAMP_DDMMYYYY.value()) textView =
            binding.txtDateDDMMMYYYY else if (dateSelect == StampDate.STAMP_DDMMDAY.value()) textView =
            binding.txtDateDDMMDay else if (dateSelect == StampDate.STAMP_DDMMM.value()) textView =
            binding.txtDateDDMM else if (dateSelect == StampDate.STAMP_NONE.value())
            textView = binding.txtDateNone


        textView!!.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorTeal,
                null
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast throws if the key is missing or holds another type.
            stampEntity = it.get(ARG_STAMP_MODEL) as StampEntity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_date_selection, container, false)
        // Each label is a preview of the current date in its pattern, so "d MMM, EEE" shows the
        // day, the short month and the short weekday.
        binding.txtDateDDMMMYYYY.text = Utils.Instance()!!.getDateAndTimeByForment("d MMM yyyy")
        binding.txtDateDDMM.text = Utils.Instance()!!.getDateAndTimeByForment("d MMMM")
        binding.txtDateDDMMDay.text = Utils.Instance()!!.getDateAndTimeByForment("d MMM, EEE")
        // Must follow the inflate, since it writes to the binding's views.
        setDateSelection()
        // The backdrop and Cancel close the picker without calling onDone, so the listener
        // receives no result.
        binding.viewDisable.setOnClickListener {
            hideFragment()
        }
        binding.txtCancel.setOnClickListener {
            hideFragment()
        }
        /*
         * Date Selection section..........................
         */
        //Set date
        binding.txtDateNone.setOnClickListener {
            // The entity is changed in place before onDone receives it.
            stampEntity!!.stampDate = StampDate.STAMP_NONE.value()
            saveAndBackFragment()
        }
        binding.txtDateDDMMMYYYY.setOnClickListener {
            stampEntity!!.stampDate = StampDate.STAMP_DDMMYYYY.value()
            saveAndBackFragment()
        }
        binding.txtDateDDMM.setOnClickListener {
            stampEntity!!.stampDate = StampDate.STAMP_DDMMM.value()
            saveAndBackFragment()
        }
        binding.txtDateDDMMDay.setOnClickListener {
            stampEntity!!.stampDate = StampDate.STAMP_DDMMDAY.value()
            saveAndBackFragment()
        }

        return binding.root

    }


    override fun onDestroy() {
        // Notifies the listener whenever the fragment is destroyed, whether a row was chosen or
        // the picker was dismissed.
        if (fragmentLifrcycle != null) fragmentLifrcycle!!.onDestroy()
        super.onDestroy()
    }

    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycle) {
        this.fragmentLifrcycle = fragmentLifrcycle
    }

    companion object {
        @JvmStatic
        fun newInstance(stampEntity: StampEntity) =
            DateSelectionFragment().apply {
                arguments = Bundle().apply {
                    // putSerializable requires StampEntity to be Serializable, and onCreate reads
                    // it back under the same key.
                    putSerializable(ARG_STAMP_MODEL, stampEntity)
                }
            }
    }

}
