/*
 * Shows four stamp sizes and reports the one picked back to a listener. newInstance stores the
 * entity in the arguments, and onCreate reads it back. onCreateView colours the current size teal
 * and sets up the click handlers. A size click writes the new stampSize into the held entity, then
 * passes the entity and OptionType.OPTION_SIZE's value to the listener's onDone. After that the
 * screen closes through the activity's back handling. Tapping the dim background or cancel closes
 * it without calling onDone.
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
import com.valnezo.smartapps.databinding.FragmentSizeOptionBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.OptionType
import com.valnezo.smartapps.enums.StampSize
import com.valnezo.smartapps.utils.DelegateHelper

/**
 * newInstance and onCreate both use this key, so the entity stored in one is the one read back in
 * the other.
 */
private const val ARG_STAMP_MODEL = "param_stamp_model"

class SizeSelectionFragment : Fragment() {

    /**
     * This is filled only from the arguments in onCreate, so every later !! assumes the fragment
     * was built through newInstance.
     */
    private var stampEntity: StampEntity? = null
    /**
     * This is set through setLifecycle; while it is null, a size click still closes the screen but
     * onDone is skipped by the safe call.
     */
    private var fragmentLifrcycle : DelegateHelper.FragmentLifrcycle ?= null
    private lateinit var binding: FragmentSizeOptionBinding

    companion object {
        @JvmStatic
        fun newInstance(stampEntity: StampEntity) =
            SizeSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STAMP_MODEL, stampEntity)
                }
            }
    }

    /**
     * The screen closes by the same path as the back button, so whatever the activity does on back
     * happens here too.
     */
    private fun hideFragment(){
        requireActivity().onBackPressed()
    }

    /**
     * onDone runs before hideFragment, so the listener receives the updated entity while this
     * fragment is still attached.
     */
    private fun saveAndBackFragment(){
        fragmentLifrcycle?.onDone(stampEntity!!,OptionType.OPTION_SIZE.value())
        hideFragment()
    }


    /**
     * All four options are painted black so that only the one coloured afterwards by
     * setSizeSelection stands out.
     */
    private fun resetSizeSelection() {
        val color = Color.parseColor("#000000")
        binding.txtSizeXLarge.setTextColor(color)
        binding.txtSizeLarge.setTextColor(color)
        binding.txtSizeMedium.setTextColor(color)
        binding.txtSizeSmall.setTextColor(color)
    }

    /**
     * This picks the view whose StampSize value equals stampSize and colours it teal. A value that
     * matches none of the four keeps the starting medium view, so it shows as chosen.
     */
    private fun setSizeSelection() {
        val selectedItem : Int = stampEntity!!.stampSize
        resetSizeSelection()
        var selected : TextView = binding.txtSizeMedium
        if(selectedItem == StampSize.STAMP_SMALL.value()){
            selected = binding.txtSizeSmall
        }else if(selectedItem == StampSize.STAMP_LARGE.value()){
            selected = binding.txtSizeLarge
        }else if(selectedItem == StampSize.STAMP_XLARGE.value()){
            selected = binding.txtSizeXLarge
        }else if(selectedItem == StampSize.STAMP_MEDIUM.value()){
            selected = binding.txtSizeMedium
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

        // The binding is inflated first because setSizeSelection and every listener below read the
        // lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_size_option,container, false)
        setSizeSelection()

        binding.viewDisable.setOnClickListener {
            hideFragment()
        }

        binding.txtCancel.setOnClickListener {
            hideFragment()
        }

        binding.txtSizeSmall.setOnClickListener {
            stampEntity!!.stampSize = StampSize.STAMP_SMALL.value()
            saveAndBackFragment()
        }

        binding.txtSizeMedium.setOnClickListener {
            stampEntity!!.stampSize = StampSize.STAMP_MEDIUM.value()
            saveAndBackFragment()
        }

        binding.txtSizeLarge.setOnClickListener {
            stampEntity!!.stampSize = StampSize.STAMP_LARGE.value()
            saveAndBackFragment()
        }

        binding.txtSizeXLarge.setOnClickListener {
            stampEntity!!.stampSize = StampSize.STAMP_XLARGE.value()
            saveAndBackFragment()
        }


        return binding.root
    }

    /**
     * The listener is told before the fragment's own teardown runs.
     */
    override fun onDestroy() {
        fragmentLifrcycle?.onDestroy()
        super.onDestroy()
    }
    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycle){
        this.fragmentLifrcycle = fragmentLifrcycle
    }

}
