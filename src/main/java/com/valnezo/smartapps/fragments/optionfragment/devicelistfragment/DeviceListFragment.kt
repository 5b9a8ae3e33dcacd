/*
 * Shows the devices of one brand, which newInstance passes in as a fragment argument. The
 * DeviceViewModel is scoped to the host activity, so its list and adapter are shared with other
 * fragments of that activity. onCreate restores the brand, and onCreateView wires the loading and
 * error observers, builds the adapter, sets the brand id and starts the fetch. onDestroy empties
 * the shared list and drops the observers. A tapped device is reported through the listener given
 * to setLifecycle.
 */
package com.valnezo.smartapps.fragments.optionfragment.devicelistfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentBrandListBinding
import com.valnezo.smartapps.enums.OptionType
import com.valnezo.smartapps.model.BrandModel
import com.valnezo.smartapps.utils.DelegateHelper

internal const val ARG_BRAND = "arg_brand"

class DeviceListFragment : Fragment() {
    private lateinit var binding: FragmentBrandListBinding
    private var viewModel: DeviceViewModel? = null
    private var brandModel: BrandModel? = null
    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForBrand? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            brandModel = it.get(ARG_BRAND) as BrandModel
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param brandModel The brand whose devices are listed.
         * @return A new instance of fragment DeviceListFragment.
         */
        @JvmStatic
        fun newInstance(brandModel: BrandModel) =
            DeviceListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_BRAND, brandModel)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brand_list, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(DeviceViewModel::class.java)
        binding.txtTitle.text = brandModel?.name

        // These observers use the activity, not the view, as their lifecycle owner, so they stay
        // registered after this fragment is gone until clearAllObserve removes them.
        viewModel!!.isLoading.observe(requireActivity(), Observer {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel!!.showError.observe(requireActivity(), Observer {
            if (it) {
                binding.recyclerBrand.visibility = View.GONE
                binding.clError.visibility = View.VISIBLE
            } else {
                binding.recyclerBrand.visibility = View.VISIBLE
                binding.clError.visibility = View.GONE
            }
        })

        // The adapter must exist before getDeviceFromApi, because the success callback calls
        // notifyDataSetChanged on it. A click forwards the device name with the phone option
        // value, and it is ignored if setLifecycle was never called.
        viewModel!!.setDeviceAdapter(requireActivity(), object :
            DelegateHelper.RecyclerClickWithModelListerner<BrandModel> {
            override fun onClicked(model: BrandModel) {
                fragmentLifrcycle?.onDone(model.name!!, OptionType.OPTION_PHONE.value())
            }
        })
        val layoutManager = LinearLayoutManager(requireActivity())
        with(binding.recyclerBrand) {
            this.layoutManager = layoutManager
            adapter = viewModel!!.deviceAdapter
        }
        // The brand id must be set before the fetch, which reads it with a non-null assertion.
        viewModel!!.setBrandId(brandModel!!.id)
        viewModel!!.getDeviceFromApi()

        // Retry refetches after a failure because the list is still empty, the only state in which
        // getDeviceFromApi sends a request.
        binding.txtRetry.setOnClickListener {
            viewModel!!.getDeviceFromApi()
        }

        return binding.root
    }

    /**
     * Emptying the activity-scoped list lets the next fragment fetch again; otherwise
     * getDeviceFromApi would skip the request and keep this brand's devices.
     */
    override fun onDestroy() {
        viewModel!!.clearData()
        clearAllObserve()
        super.onDestroy()
    }

    /**
     * This removes every observer tied to the activity on these two LiveData, not only this
     * fragment's, and is skipped once the fragment is detached.
     */
    private fun clearAllObserve() {
        if (activity != null) {
            viewModel!!.isLoading.removeObservers(requireActivity())
            viewModel!!.showError.removeObservers(requireActivity())
        }
    }

    public fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForBrand) {
        this.fragmentLifrcycle = fragmentLifrcycle
    }
}
