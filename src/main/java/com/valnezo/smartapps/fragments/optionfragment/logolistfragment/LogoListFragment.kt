/*
 * Shows a four-column grid of logos to pick from, backed by a view model scoped to the host
 * activity. onCreate puts the preselected icon id from the arguments into the view model.
 * onCreateView builds the adapter, observes the loading and error flags and starts the icon fetch.
 * A tap first asks MainActivity for write-storage permission. The entry with id -1 is returned at
 * once with no file, while any other entry is downloaded under a wait dialog, and the result goes
 * to the listener from setLifecycle before the screen backs out.
 */
package com.valnezo.smartapps.fragments.optionfragment.logolistfragment

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.valnezo.smartapps.R
import com.valnezo.smartapps.activityes.BaseActitivy
import com.valnezo.smartapps.activityes.mainactivity.MainActivity
import com.valnezo.smartapps.databinding.FragmentLogoListBinding
import com.valnezo.smartapps.model.LogoModel
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.Utils
import java.io.File

/**
 * Argument key under which newInstance stores the preselected icon id.
 */
private const val ARG_SELECTED_ICON = "arg_selected_icon"

class LogoListFragment : Fragment() {

    private lateinit var binding: FragmentLogoListBinding
    /**
     * Listener set through setLifecycle that gets the chosen logo in onDone and is told when this
     * fragment is destroyed; while it is null a choice is dropped, but the screen still goes back.
     */
    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForLogos<LogoModel>? = null
    private lateinit var viewModel: LogoListViewModel
    /**
     * Holds only the dialog from the latest showWaitDialog call, so hideDialog and onDestroy can
     * dismiss it.
     */
    private var dialog: Dialog? = null

    companion object {
        @JvmStatic
        fun newInstance(selectedIcon: Int) =
            LogoListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SELECTED_ICON, selectedIcon)
                }
            }
    }

    private fun clearAllObserve() {
        // Skipped once detached, because requireActivity would throw.
        if (activity != null) {
            viewModel.isLoading.removeObservers(requireActivity())
            viewModel.showError.removeObservers(requireActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the icon list loaded on an earlier visit is still there when
        // this fragment is opened again in the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(LogoListViewModel::class.java)
        // Without arguments the view model keeps its earlier selection, which starts at -1.
        arguments?.let {
            viewModel.selectedIcon = it.getInt(ARG_SELECTED_ICON)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_logo_list,
            container,
            false
        )

        binding.viewModel = viewModel

        // These observers are tied to this view's lifecycle, so they go with the view.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {

            binding.progress.visibility = if (it) View.VISIBLE else View.GONE

        })

        viewModel.showError.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.recyclerLogos.visibility = View.GONE
                binding.clError.visibility = View.VISIBLE
            } else {
                binding.recyclerLogos.visibility = View.VISIBLE
                binding.clError.visibility = View.GONE
            }

        })


        // A new adapter is built for each view over the same shared list, so icons that were
        // already loaded show without waiting for a fetch.
        viewModel.setIconAdapter(requireActivity(), viewModel.selectedIcon, object :
            DelegateHelper.RecyclerClickWithModelListerner<LogoModel> {
            override fun onClicked(b: LogoModel) {
                if (activity != null) {
                    val arrPermission = ArrayList<String>()
                    arrPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                    (activity as MainActivity).checkPermissionAndProcess(
                        arrPermission,
                        object : BaseActitivy.CheckPermissionDelegat {
                            override fun onAllow() {
                                // Id -1 is the "None" entry that the view model puts first; it has
                                // no image to download, so it goes back with a null file.
                                if (b.id == -1) {
                                    setIconAndBackToCreateStampScreen(b, null)
                                } else {
                                    downloadAndSetThisIcon(b)
                                }
                            }
                        })
                }
            }

        })

        val layoutManager = GridLayoutManager(requireActivity(), 4)

        binding.recyclerLogos.apply {
            this.layoutManager = layoutManager
            adapter = viewModel.iconAdapter
        }

        // Fetches only while the shared list is empty; retry goes through the same check after a
        // failed load.
        viewModel.getIconsFromApi()

        binding.txtRetry.setOnClickListener {
            viewModel.getIconsFromApi()
        }

        return binding.root
    }

    /**
     * Dismissing here keeps a non-cancelable wait dialog from outliving the fragment.
     */
    override fun onDestroy() {
        clearAllObserve()
        hideDialog()
        fragmentLifrcycle?.onDestroy()
        super.onDestroy()

    }

    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycleForLogos<LogoModel>) {
        this.fragmentLifrcycle = fragmentLifrcycle
    }

    fun hideDialog() {
        dialog?.dismiss()
    }


    private fun downloadAndSetThisIcon(b: LogoModel) {
        // The dialog is not cancelable. It is closed in the download callback, before the result
        // is handled, or when this screen is destroyed.
        showWaitDialog()
        viewModel.downloadSelectedIcon(requireActivity(), b, object :
            DelegateHelper.ImageDownloadListerner {
            override fun onDownloadComplate(isSuccess: Boolean, selectedPath: File) {
                hideDialog()
                // The download can end after this screen has left its activity.
                if (activity == null) return
                if (isSuccess) {
                    setIconAndBackToCreateStampScreen(b, selectedPath)
                } else {
                    // The same toast covers every failed download, and the user stays on the grid
                    // to try again.
                    Utils.Instance()!!.showToast(
                        requireActivity(),
                        getString(R.string.something_wrong_try_again)
                    )
                }
            }

        })
    }

    /**
     * Puts the downloaded file on the model (null for "None"), hands the model to the listener,
     * then leaves through the activity's back handling.
     */
    private fun setIconAndBackToCreateStampScreen(b: LogoModel, selectedPath: File?) {
        b.filePath = selectedPath

        fragmentLifrcycle?.onDone(b)

        requireActivity().onBackPressed()

    }


    fun showWaitDialog() {
        // Each call makes a new dialog and replaces the stored reference, so a second call before
        // dismissal leaves the first dialog without a reference.
        dialog = Dialog(requireActivity())
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCancelable(false)
            it.setContentView(R.layout.wait_dialog)
            it.setTitle("")
            it.show()

            val lp = WindowManager.LayoutParams()
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            val window = it.window
            // The background is set after show, once the dialog has a window.
            window?.setBackgroundDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.bg_dialog, null)
            )
        }
    }

}
