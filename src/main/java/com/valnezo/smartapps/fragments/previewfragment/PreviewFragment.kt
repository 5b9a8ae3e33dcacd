/*
 * Shows a preview of a stamp over a demo image, built from a StampEntity passed in through the
 * fragment arguments. newInstance puts the entity into a Bundle, onCreate reads it back, and
 * onCreateView inflates the layout. Once the image has been laid out, onCreateView builds a stamp
 * view sized to the image, adds it to the root and aligns it by the entity's position. A listener
 * given to setLifecycle is told when the fragment is destroyed.
 */
package com.valnezo.smartapps.fragments.previewfragment

import android.os.Bundle
import android.view.Gravity.BOTTOM
import android.view.Gravity.END
import android.view.Gravity.START
import android.view.Gravity.TOP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentPreviewBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.StampPosition
import com.valnezo.smartapps.model.LogoModel
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.Utils

/**
 * Key that newInstance writes the serialized stamp under and onCreate reads it back from.
 */
private const val ARG_STAMP = "params_stamp"

class PreviewFragment : Fragment() {

    private lateinit var binding: FragmentPreviewBinding

    /**
     * Stays null until onCreate finds arguments; the later !! uses depend on the fragment having
     * been made through newInstance.
     */
    private var stampEntity: StampEntity? = null

    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForLogos<LogoModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but hold nothing under the key, casting null to the non-null
            // StampEntity throws.
            stampEntity = it.get(ARG_STAMP) as StampEntity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

       val binding = DataBindingUtil.inflate<FragmentPreviewBinding>(inflater, R.layout.fragment_preview, container, false)

        this.binding = binding

        // The post runs after layout, so imgDemo's width and height are measured values rather
        // than zero.
        binding.imgDemo.post {

            // The image's pixel size is converted to dp through Utils before the stamp view is
            // built, so the stamp is sized to the shown image.
            val stampView = Utils.Instance()!!.getViewByStampValues(requireActivity(), stampEntity!!, Utils.Instance()!!.pxToDp(binding.imgDemo.width), Utils.Instance()!!.pxToDp(binding.imgDemo.height),  true)

            binding.clRoot.addView(stampView)

            // rootStamp is looked up inside the generated stamp view; its gravity decides which
            // corner of the preview the stamp sits in.
            val root : RelativeLayout = stampView.findViewById(R.id.rootStamp)!!

            // Align the stamp to the corner chosen for it; anything else goes bottom-left
            when{
                stampEntity!!.stampPosition == StampPosition.STAMP_TL.value() -> {
                    root.setHorizontalGravity(START)
                    root.setVerticalGravity(TOP)
                }
                stampEntity!!.stampPosition == StampPosition.STAMP_TR.value() -> {
                    root.setHorizontalGravity(END)
                    root.setVerticalGravity(TOP)
                }
                stampEntity!!.stampPosition == StampPosition.STAMP_BR.value() -> {
                    root.setHorizontalGravity(END)
                    root.setVerticalGravity(BOTTOM)
                }
                else -> {
                    root.setHorizontalGravity(START)
                    root.setVerticalGravity(BOTTOM)
                }

            }
        }

        return binding.root
    }

    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForLogos<LogoModel>) {
        this.fragmentLifrcycle = fragmentLifrcycle
    }

    override fun onDestroy() {
        // Tells the listener before the fragment's own teardown, and only if setLifecycle was
        // called.
        fragmentLifrcycle?.onDestroy()
        super.onDestroy()
    }

    companion object {

        /**
         * Also callable as a static method from Java.
         */
        @JvmStatic
        fun newInstance(stampEntity: StampEntity) =
            PreviewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STAMP, stampEntity)
                }
            }
    }


}
