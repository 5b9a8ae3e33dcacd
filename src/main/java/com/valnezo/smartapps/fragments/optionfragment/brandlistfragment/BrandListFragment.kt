/*
 * Shows a list of brands from an activity-scoped BrandViewModel and sends the chosen brand on to a
 * device-list screen. onCreateView links the ViewModel's loading and error flags to the progress
 * bar and error panel. It then builds the adapter through the ViewModel and starts the fetch, and
 * Retry runs the same fetch again. Navigation and results both go through the callback passed to
 * setLifecycle, so the host must set it before a brand is tapped.
 */
package com.valnezo.smartapps.fragments.optionfragment.brandlistfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentBrandListBinding
import com.valnezo.smartapps.enums.FragmentTags
import com.valnezo.smartapps.fragments.optionfragment.devicelistfragment.DeviceListFragment
import com.valnezo.smartapps.model.BrandModel
import com.valnezo.smartapps.utils.DelegateHelper

private const val ARG_IDENTIFIER = "param_identifier"

/**
 * Lists the available brands; picking one opens the device list for that brand.
 * Use the [BrandListFragment.newInstance] factory method to create an instance.
 */
class BrandListFragment : Fragment() {
    private lateinit var binding: FragmentBrandListBinding

    /**
     * Host callback. While it is null, taps do nothing and results from the device list are
     * dropped.
     */
    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForBrand? = null
    /**
     * The observers use the activity as their owner, so they would outlive this fragment; this
     * removes them when the fragment is destroyed.
     */
    private fun clearAllObserve() {
        if(activity != null) {
            viewModel!!.isLoading.removeObservers(requireActivity())
            viewModel!!.showError.removeObservers(requireActivity())
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brand_list, container, false)
        // The ViewModel is scoped to the activity, so the brand list survives when this fragment
        // is recreated, and a new view reuses data that is already loaded.
        viewModel = ViewModelProvider(requireActivity()).get(BrandViewModel::class.java)
        binding.viewModel = viewModel

        viewModel!!.isLoading.observe(requireActivity()) {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel!!.showError.observe(requireActivity()) {
            if (it) {
                binding.recyclerBrand.visibility = View.GONE
                binding.clError.visibility = View.VISIBLE
            } else {
                binding.recyclerBrand.visibility = View.VISIBLE
                binding.clError.visibility = View.GONE
            }
        
        }

       // The adapter must exist before getBrandsFromApi runs, because a successful fetch notifies
       // it. Each new view builds a fresh adapter over the same shared list.
       viewModel!!.setBrandAdapter(requireActivity(),object : DelegateHelper.RecyclerClickWithModelListerner<BrandModel> {
           override fun onClicked(model: BrandModel) {
               val fragment = DeviceListFragment.newInstance(model)
               // When the device list reports a choice, its value and identity go to the host, and
               // then one back step is taken.
               fragment.setLifecycle(object : DelegateHelper.FragmentLifrcycleForBrand{
                    override fun onDone(newValues: String,identity: Int) {
                        fragmentLifrcycle?.onDone(newValues,identity)
                        requireActivity().onBackPressed()
                    }
                })
               fragmentLifrcycle?.addFragment(fragment,FragmentTags.MODEL_FRAGMENT.value())

           }

       })
        val manager = LinearLayoutManager(requireActivity())
        binding.recyclerBrand.layoutManager = manager
        binding.recyclerBrand.adapter = viewModel!!.getBrandAdapter()
        // This only fetches while the list is empty, so coming back after a successful load makes
        // no new request.
        viewModel!!.getBrandsFromApi()

        binding.txtRetry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                viewModel!!.getBrandsFromApi()
            }

        })

        return binding.root
    }


    override fun onDestroy() {
        clearAllObserve()
        super.onDestroy()
    }
    /**
     * Set in onCreateView; the other members here assume that has already happened.
     */
    private var viewModel: BrandViewModel? = null


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment BrandListFragment.
         */
        @JvmStatic
        fun newInstance(
        ) =
            BrandListFragment()
    }
    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForBrand){
        this.fragmentLifrcycle = fragmentLifrcycle
    }
}
