/*
 * Lets the user pick a colour for a stamp passed in the fragment arguments. onCreateView attaches
 * a horizontal ColorsAdapter over arrColors and then starts getAllColors. That call reads
 * colors.json from assets on an IO coroutine and appends the parsed colours on the main thread. It
 * reports the index of the current selection so the list can refresh and scroll there. Tapping a
 * colour or Done passes the stamp to the listener from setLifecycle and closes via the activity's
 * back handling. Cancel and the background close without reporting.
 */
package com.valnezo.smartapps.fragments.optionfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valnezo.smartapps.R
import com.valnezo.smartapps.adapter.ColorsAdapter
import com.valnezo.smartapps.databinding.FragmentColorSelectionBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.OptionType
import com.valnezo.smartapps.model.ColorModel
import com.valnezo.smartapps.utils.DelegateHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

/**
 * Bundle key under which newInstance stores the stamp and onCreate reads it back.
 */
private const val ARG_STAMP_MODEL = "param_stamp_model"

class ColorSelectionFragment : Fragment() {
    /**
     * Stays null until setLifecycle is called. The safe calls then skip the onDone and onDestroy
     * notifications.
     */
    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycle? = null
    private var stampEntity: StampEntity? = null
    /**
     * Shared with colorAdapter and filled only inside the main-thread block of getAllColors.
     */
    val arrColors = arrayListOf<ColorModel>()
    private lateinit var colorAdapter: ColorsAdapter
    private lateinit var binding: FragmentColorSelectionBinding

    companion object {
        @JvmStatic
        fun newInstance(stampEntity: StampEntity) =
            ColorSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STAMP_MODEL, stampEntity)
                }
            }
    }

    /**
     * Reports the index of the entry whose id equals selectedColorId, or 0 if none matches. For
     * example, ids [5, 7, 9] with selection 9 give 2. With duplicate ids, the last match wins.
     */
    private fun getAllColors(
        selectedColorId: Int,
        returnFromRepo: DelegateHelper.ReturnFromRepo<Int>
    ) {
        arrColors.clear()
        // The scope gets its own Job, which is completed once the main-thread step has run.
        val job = Job()
        val dispatcher = Dispatchers.IO + job
        val scope = CoroutineScope(dispatcher)
        scope.launch {
            var didScrollTo = 0
            var jsonStr: String?
            val colors = arrayListOf<ColorModel>()

            try {
                // With no activity, jsonStr stays null, no colours are parsed, and the callback
                // still fires with 0.
                if (activity != null) {
                    val json = requireActivity().assets.open("colors.json")
                    // The buffer is sized from available() and filled by a single read.
                    val size = json.available()
                    val buffer = ByteArray(size)
                    json.read(buffer)
                    json.close()
                    jsonStr = String(buffer, charset("UTF-8"))
                } else {
                    jsonStr = null
                }
                if (jsonStr != null) {
                    // getJSONArray, getInt and getString throw JSONException when a key is
                    // missing, and the IOException handler below does not catch that exception.
                    val jsonObj = JSONObject(jsonStr)
                    val jArray = jsonObj.getJSONArray("colors")
                    for (i in 0 until jArray.length()) {
                        val model = ColorModel()
                        model.id = jArray.optJSONObject(i)
                            .getInt("id")
                        if (selectedColorId == model.id) {
                            didScrollTo = i
                        }
                        model.colorCode = jArray.optJSONObject(i).getString("color_code")
                        colors.add(model)
                    }
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // The adapter's list changes only on the UI thread, where the receiver is told.
            withContext(Dispatchers.Main) {
                arrColors.addAll(colors)
                returnFromRepo.onReturn(didScrollTo)
            }
            job.complete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast throws if the key holds no StampEntity. Later code also relies on
            // stampEntity being non-null.
            stampEntity = it.get(ARG_STAMP_MODEL) as StampEntity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_selection, container, false)
        // A tap writes the colour's id and code into the stamp itself and closes the picker at
        // once.
        colorAdapter = ColorsAdapter(
            requireActivity(),
            arrColors,
            stampEntity!!.selectedColorId,
            object : DelegateHelper.RecyclerClickWithModelListerner<ColorModel> {
                override fun onClicked(model: ColorModel) {
                    stampEntity?.selectedColorId = model.id
                    stampEntity?.colorCode = model.colorCode
                    saveAndBack()
                }
            })
        val layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.recyclerColors.layoutManager = layoutManager
        binding.recyclerColors.adapter = colorAdapter
        // The load starts only after the adapter is attached, so the notify and scroll in onReturn
        // act on the bound list.
        getAllColors(
            stampEntity!!.selectedColorId, object : DelegateHelper.ReturnFromRepo<Int> {
                override fun onReturn(b: Int) {
                    // The adapter is notified before scrolling so that the target position
                    // exists.
                    binding.recyclerColors.post {
                        colorAdapter.notifyDataSetChanged()
                        binding.recyclerColors.scrollToPosition(b)
                    }
                }
            })

        // Done reports the stamp as it stands, which may be unchanged.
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

    private fun hideFragment() {
        requireActivity().onBackPressed()
    }

    private fun saveAndBack() {
        // The listener receives the same stamp instance that was edited in place, plus the colour
        // option's code.
        fragmentLifrcycle?.onDone(stampEntity!!, OptionType.OPTION_COLOR.value())
        hideFragment()
    }

    override fun onDestroy() {
        // The listener is told before the fragment finishes its own teardown.
        fragmentLifrcycle?.onDestroy()
        super.onDestroy()
    }

    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycle) {
        this.fragmentLifrcycle = fragmentLifrcycle
    }
}
