/*
 * Shows three stampTime choices (none, 12h, 24h) and hands the chosen one back to a listener. The
 * entity travels in the arguments from newInstance to onCreate. onCreateView highlights the stored
 * stampTime in teal and attaches the click handlers. Picking a choice sets stampTime on the held
 * entity, calls onDone with the entity and OptionType.OPTION_TIME's value, and then backs out of
 * the screen. Cancel and the dim background back out without reporting anything.
 */
package com.valnezo.smartapps.fragments.optionfragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentTimeSelectionBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.OptionType
import com.valnezo.smartapps.enums.StampTime
import com.valnezo.smartapps.utils.DelegateHelper

/**
 * This has the same text as the key in SizeSelectionFragment, but each private top-level constant
 * is visible only in its own file, so the two do not clash.
 */
private const val ARG_STAMP_MODEL = "param_stamp_model"

class TimeSelectionFragment : Fragment() {

    /**
     * This is null until onCreate reads the arguments; the !! uses below need newInstance to have
     * supplied the entity.
     */
    private var stampEntity: StampEntity? = null
    private var fragmentLifrcycle : DelegateHelper.FragmentLifrcycle ?= null
    private lateinit var binding: FragmentTimeSelectionBinding

    companion object {
        @JvmStatic
        fun newInstance(stampEntity: StampEntity) =
            TimeSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STAMP_MODEL, stampEntity)
                }
            }
    }

    private fun hideFragment(){
        requireActivity().onBackPressed()
    }

    private fun saveAndBackFragment(){

        // The listener is notified first and the screen closes after, so onDone sees the new
        // stampTime while the fragment is still attached.
        fragmentLifrcycle?.onDone(stampEntity!!,OptionType.OPTION_TIME.value())
        hideFragment()
    }


    /**
     * Every option is cleared to black before setTimeSelection colours one, so an old highlight
     * never stays.
     */
    private fun resetTimeSelection() {
        val color = Color.parseColor("#000000")
        binding.txtTimeNone.setTextColor(color)
        binding.txtTime12h.setTextColor(color)
        binding.txtTime24h.setTextColor(color)
    }

    /**
     * Any stampTime that matches none of the three StampTime values leaves the None view
     * highlighted, since it is the starting choice.
     */
    private fun setTimeSelection() {
        val selectedItem : Int = stampEntity!!.stampTime
        resetTimeSelection()
        var selected : TextView = binding.txtTimeNone
        if(selectedItem == StampTime.STAMP_12H.value()){
            selected = binding.txtTime12h
        }else if(selectedItem == StampTime.STAMP_24H.value()){
            selected = binding.txtTime24h
        }else if(selectedItem == StampTime.STAMP_NONE.value()){
            selected = binding.txtTimeNone
        }
        selected.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTeal, null))
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stampEntity = it.get(ARG_STAMP_MODEL) as StampEntity
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // This must come before setTimeSelection and the listeners, because they all touch the
        // lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_selection,container, false)
        setTimeSelection()
        binding.txtTimeNone.setOnClickListener {
            stampEntity!!.stampTime = StampTime.STAMP_NONE.value()
            saveAndBackFragment()
        }

        binding.txtTime12h.setOnClickListener {
            stampEntity!!.stampTime = StampTime.STAMP_12H.value()
            saveAndBackFragment()
        }

        binding.txtTime24h.setOnClickListener {
            stampEntity!!.stampTime = StampTime.STAMP_24H.value()
            saveAndBackFragment()
        }





        // Both dismiss paths skip onDone, so the entity is reported only when a time is tapped.
        binding.viewDisable.setOnClickListener {
            hideFragment()
        }

        binding.txtCancel.setOnClickListener {
            hideFragment()
        }

        return binding.root
    }

    override fun onDestroy() {
        fragmentLifrcycle?.onDestroy()
        super.onDestroy()
    }
    /**
     * Without this call, tapping a choice still closes the screen, but onDone is skipped by the
     * safe call.
     */
    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycle){
        this.fragmentLifrcycle = fragmentLifrcycle
    }

}
