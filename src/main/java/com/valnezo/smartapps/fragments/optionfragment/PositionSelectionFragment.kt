/*
 * Shows a four-corner picker for a stamp's position and reports the user's choice through a
 * callback. newInstance stores the StampEntity in the arguments Bundle, and onCreate reads it back
 * into stampEntity. onCreateView highlights the current corner and wires the click handlers.
 * Tapping a corner writes its StampPosition value into the entity, passes it to the listener given
 * to setLifecycle, and then pops the fragment with a back press. Tapping the cancel label or the
 * disabled backdrop pops the fragment without calling onDone.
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
import com.valnezo.smartapps.databinding.FragmentPositionSelectionBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.OptionType
import com.valnezo.smartapps.enums.StampPosition
import com.valnezo.smartapps.utils.DelegateHelper

/**
 * Bundle key used both when newInstance writes the entity and when onCreate reads it back.
 */
private const val ARG_STAMP_MODEL = "param_stamp_model"

class PositionSelectionFragment : Fragment() {
    private lateinit var binding: FragmentPositionSelectionBinding
    /**
     * Filled only from the arguments, so the `!!` uses below need the fragment to be built through
     * newInstance.
     */
    private var stampEntity: StampEntity? = null
    /**
     * Stays null until setLifecycle is called; the `?.` calls then skip both onDone and onDestroy.
     */
    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast fails if the key holds anything other than a StampEntity.
            stampEntity = it.get(ARG_STAMP_MODEL) as StampEntity
        }
    }

    private fun hideFragment() {
        requireActivity().onBackPressed()
    }

    /**
     * Call this before the user makes a choice, or the selection is dropped and only the local
     * entity changes.
     */
    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycle) {
        this.fragmentLifrcycle = fragmentLifrcycle
    }

    private fun resetPositionSelection() {
        // Formatting 0, 0, 0 gives "#000000", so every label is reset to opaque black.
        val posNotSelected = Color.parseColor("#" + "%02x%02x%02x".format(0, 0, 0))
        binding.txtPosTopLeft.setTextColor(posNotSelected)
        binding.txtPosTopRight.setTextColor(posNotSelected)
        binding.txtPosBotLeft.setTextColor(posNotSelected)
        binding.txtPosBotRight.setTextColor(posNotSelected)
    }

    private fun saveAndBackFragment() {
        // The listener gets the already-mutated entity and the position option type before the
        // back press removes this fragment.
        fragmentLifrcycle?.onDone(stampEntity!!, OptionType.OPTION_POSITION.value())
        hideFragment()
    }

    private fun setPostionSelection() {
        val stampPosition = stampEntity!!.stampPosition
        // Clearing all four labels first means only the matched corner ends up teal.
        resetPositionSelection()

        when (stampPosition) {
            StampPosition.STAMP_TL.value() -> {
                binding.txtPosTopLeft.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorTeal,
                        null
                    )
                )
            }
            StampPosition.STAMP_TR.value() -> {
                binding.txtPosTopRight.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorTeal,
                        null
                    )
                )
            }
            StampPosition.STAMP_BR.value() -> {
                binding.txtPosBotRight.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorTeal,
                        null
                    )
                )
            }
            else -> {//bottom left
                binding.txtPosBotLeft.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorTeal,
                        null
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_position_selection, container, false
        )
        // Runs after binding is assigned, because it writes to the inflated labels.
        setPostionSelection()
        // Taps on the backdrop or the cancel label close the picker and leave the entity
        // unchanged.
        binding.viewDisable.setOnClickListener {
            hideFragment()
        }
        binding.txtCancel.setOnClickListener {
            hideFragment()
        }
        binding.txtPosTopLeft.setOnClickListener {
            // Mutates the shared entity in place before saveAndBackFragment hands it to the
            // listener.
            stampEntity!!.stampPosition = StampPosition.STAMP_TL.value()
            saveAndBackFragment()
        }
        binding.txtPosTopRight.setOnClickListener {
            stampEntity!!.stampPosition = StampPosition.STAMP_TR.value()
            saveAndBackFragment()
        }
        binding.txtPosBotLeft.setOnClickListener {
            stampEntity!!.stampPosition = StampPosition.STAMP_BL.value()
            saveAndBackFragment()
        }
        binding.txtPosBotRight.setOnClickListener {
            stampEntity!!.stampPosition = StampPosition.STAMP_BR.value()
            saveAndBackFragment()
        }
        return binding.root
    }

    override fun onDestroy() {
        // Notifies the listener before the fragment's own teardown runs.
        fragmentLifrcycle?.onDestroy()
        super.onDestroy()
    }


    companion object {

        @JvmStatic
        fun newInstance(stampEntity: StampEntity) =
            PositionSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STAMP_MODEL, stampEntity)
                }
            }
    }
}
