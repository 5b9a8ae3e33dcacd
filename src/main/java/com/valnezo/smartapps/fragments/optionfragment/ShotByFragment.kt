/*
 * Shows a text field for editing a stamp's "shot by" value and commits the result through a
 * callback. The StampEntity arrives through the arguments Bundle, and the field starts with its
 * current value. Edits go only into tempShotBy. saveAndBack copies that value into the entity,
 * calls onDone and closes the screen. Cancelling, or tapping the backdrop, hides the keyboard and
 * closes the screen without changing the entity.
 */
package com.valnezo.smartapps.fragments.optionfragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentShotByBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.OptionType
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.Utils

private const val ARG_STAMP_MODEL = "param_stamp_model"

class ShotByFragment : Fragment() {
    private lateinit var binding: FragmentShotByBinding

    private var stampEntity: StampEntity? = null
    /**
     * Working copy of the text; the entity sees it only in saveAndBack, so cancelling discards any
     * edits.
     */
    private var tempShotBy: String? = null
    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stampEntity = it.get(ARG_STAMP_MODEL) as StampEntity
        }
    }

    private fun hideFragment() {
        val utils = Utils.Instance()!!
        // The keyboard is hidden before the back press, while binding.edtShotBy is still attached.
        utils.hideKeyboard(requireActivity(), binding.edtShotBy)
        requireActivity().onBackPressed()
    }

    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycle) {
        this.fragmentLifrcycle = fragmentLifrcycle
    }

    private fun saveAndBack() {
        // An empty field stores null rather than an empty string, because onTextChanged maps empty
        // text to null.
        stampEntity!!.shotBy = tempShotBy
        fragmentLifrcycle?.onDone(stampEntity!!, OptionType.OPTION_SHOT_BY.value())
        hideFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shot_by,
            container,
            false
        )
        tempShotBy = stampEntity?.shotBy
        // Prefills the field before the watcher is attached, so this setText does not trigger
        // onTextChanged.
        if (!tempShotBy.isNullOrEmpty()) binding.edtShotBy.setText(tempShotBy)
        binding.edtShotBy.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: deleting the last character leaves s empty, so tempShotBy becomes null.
                tempShotBy = if (s.isNullOrEmpty()) null else s.toString()
            }
        })
        binding.edtShotBy.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-down event of Enter commits, so the matching key-up does not
                // trigger a second save.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            saveAndBack()
                            return true
                        }

                    }
                }
                // Returning false for other keys lets the EditText handle normal typing.
                return false
            }

        })
        val utils = Utils.Instance()!!
        // Opens the soft keyboard as soon as the view is created, so the user can type right away.
        utils.showSoftKeyBoard(requireActivity(), binding.edtShotBy)
        binding.txtDone.setOnClickListener {
            saveAndBack()
        }
        binding.viewDisable.setOnClickListener {
            hideFragment()
        }
        binding.txtCancel.setOnClickListener {
            hideFragment()
        }
        return binding.root
    }


    override fun onDestroy() {
        // Tells the listener before the fragment's own teardown runs.
        fragmentLifrcycle?.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(stampEntity: StampEntity) =
            ShotByFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STAMP_MODEL, stampEntity)
                }
            }
    }
}
