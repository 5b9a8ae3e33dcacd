/*
 * Runs a settings screen: a toggle for keeping originals, saved to a stored boolean, plus rows
 * that open saved images, rate or share the app, and show a privacy policy. Saved images are found
 * by listing the app folder on external storage on an IO coroutine, sorted newest first. The paths
 * are then passed on the main thread to an image list fragment shown in this screen's own frame.
 * The privacy policy row and the destroy notice go through a host callback set by setLifecycle;
 * until one is set, those calls do nothing. A banner ad is requested when the view is built and
 * shown only after it loads.
 */
package com.valnezo.smartapps.fragments.settingfragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentSettinsBinding
import com.valnezo.smartapps.enums.FragmentTags
import com.valnezo.smartapps.fragments.imagefragment.ImageListFragment
import com.valnezo.smartapps.fragments.privacypolicyfragment.PrivacyPolicyFragment
import com.valnezo.smartapps.utils.Const
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.MyPreference
import java.io.File
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsFragment : Fragment() {

    /**
     * Set in openImageListFragment just before the coroutine reads it; being lateinit, reading it
     * before that would throw.
     */
    private lateinit var stampDir : File
    private lateinit var binding : FragmentSettinsBinding

    /**
     * Host callback, null until setLifecycle is called, so policy clicks and the destroy notice
     * are skipped without it.
     */
    private var fragmentLifrcycle : DelegateHelper.FragmentLifrcycle? = null


    /**
     * Adds rather than replaces inside frameSetting and uses the back stack, so Back removes only
     * the new screen; the image list fragment calls this through its callback.
     */
    fun addNewFragment(fragment: Fragment ,tag:String){
        activity!!.supportFragmentManager.beginTransaction()
            .add(binding.frameSetting.id,fragment, tag)
            .addToBackStack(null).commit()
    }

    /**
     * Toggles first and then stores the new checked state, so the stored value matches the switch
     * after each click from any of the three views.
     */
    private fun keepOriginalClick(pref: MyPreference) {
        binding.switchOriginal.toggle()
        pref.putBooleanPref(pref.PREF_KEEP_ORIGINAL, binding.switchOriginal.isChecked)
    }

    /**
     * Loading finishes later, so onAdLoaded checks activity again before it touches the views;
     * removeAllViews leaves only this ad in rlAds.
     */
    private fun loadGoogleBannerAd() {
        if(activity!=null) {
            val adView = AdView(requireActivity())
            adView.adSize = AdSize.BANNER
            adView.adUnitId = getString(R.string.google_setting_banner)
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    if(activity!=null) {
                        showAdLayout()
                        binding.rlAds.removeAllViews()
                        binding.rlAds.addView(adView)
                    }
                }


                override fun onAdFailedToLoad(adError: LoadAdError) {

                }

                override fun onAdOpened() {

                }

                override fun onAdClicked() {

                }

                override fun onAdLeftApplication() {

                }

                override fun onAdClosed() {

                }
            }
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    private fun openImageListFragment() {
        val imageList = ArrayList<String>()
        // The folder is resolved on the main thread and stored in stampDir before the IO coroutine
        // lists it.
        val file = File(Environment.getExternalStorageDirectory(), Const.Instance()!!.APP_DIR)
        stampDir = file
        if (file.exists()) {
            val job = Job()
            CoroutineScope(Dispatchers.IO + job).launch {
                val filelist: Array<out File>? = stampDir.listFiles()
                if (filelist != null && filelist.isNotEmpty()) {
                    // Newest files first
                    Arrays.sort(filelist, object :
                        Comparator<File> {
                        override fun compare(f1: File, f2: File): Int {
                            // Orders by descending modification time, e.g. f1 at 200 and f2 at 100
                            // gives -1, so f1 comes first; equal times give 0.
                            if (f1.lastModified() > f2.lastModified()) return -1 else if (f1.lastModified() < f2.lastModified()) return 1
                            return 0
                        }
                    })
                    // Only plain files are collected, as absolute paths; imageList is filled on
                    // the IO thread before withContext hands it to the main thread.
                    for (file in filelist) {
                        if (!file.isDirectory) {
                            imageList.add(file.absolutePath)
                        }
                    }
                }
                withContext(Dispatchers.Main) {

                    // Checked again on the main thread so that an empty or unreadable folder opens
                    // nothing, nor does a screen that was left meanwhile. A folder holding only
                    // subdirectories still opens the list, with an empty imageList.
                    if (filelist != null && filelist.isNotEmpty() && activity != null) {
                        val fragment =
                            ImageListFragment.newInstance(imageList, Const.Instance()!!.APP_DIR, true)
                        val transaction = activity!!.supportFragmentManager.beginTransaction()
                        transaction.replace(
                            binding.frameSetting.id,
                            fragment,
                            FragmentTags.IMAGES_FRAGMENT.value()
                        )
                            .addToBackStack(null)
                            .commit()
                        // Removes the app bar shadow while the image list is shown; the callback's
                        // onDestroy sets it back to 18.
                        binding.appbar.elevation = 0f
                        fragment.setLifecycle(
                            object : DelegateHelper.FragmentLifrcycleForLogos<ArrayList<String>> {
                                // Screens opened from the image list stack in this fragment's
                                // frame through addNewFragment.
                                override fun addFragment(fragment: Fragment, tag: String) {
                                    addNewFragment(fragment, tag)
                                }

                                override fun onDestroy() {
                                    binding.appbar.elevation = 18f
                                }

                            })

                    }
                    job.complete()
                }
            }
        }
    }

    private fun rateAppClick() {
        // Tries the store app's market scheme first; if no app handles it,
        // ActivityNotFoundException leads to the web page for the same id.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.valnezo.smartapps")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.valnezo.smartapps")
                )
            )
        }
    }

    private fun setCLicks() {
        val pref=MyPreference.Instance()!!
        // When nothing is stored yet the default is true, so keeping originals starts switched on.
        binding.switchOriginal.isChecked=pref.getBooleanvalue(pref.PREF_KEEP_ORIGINAL,true)!!
        binding.imgKeepOriginal.setOnClickListener{
keepOriginalClick(pref)
        }
        binding.txtTitleKeep.setOnClickListener{
            keepOriginalClick(pref)
        }
        binding.switchClick.setOnClickListener{
            keepOriginalClick(pref)
        }
        binding.imgSavedImg.setOnClickListener { openImageListFragment() }
        binding.txtSavedImg.setOnClickListener { openImageListFragment() }

        binding.imgRate.setOnClickListener { rateAppClick() }
        binding.txtTitleRate.setOnClickListener { rateAppClick() }

        binding.imgShare.setOnClickListener { shareAppClick() }
        binding.txtTitleShare.setOnClickListener { shareAppClick() }

        // The policy screen is opened by the host through the callback, not in this fragment's
        // frame.
        binding.imgPolicy.setOnClickListener {
            fragmentLifrcycle?.addFragment(
                PrivacyPolicyFragment(),
                FragmentTags.PRIVACY_POLICY_FRAGMENT.value()
            )
        }
        binding.txtTitlePolicy.setOnClickListener {
            fragmentLifrcycle?.addFragment(
                PrivacyPolicyFragment(),
                FragmentTags.PRIVACY_POLICY_FRAGMENT.value()
            )
        }
    }

    private fun shareAppClick() {
        // The share text is the message resource and the link, joined by a newline.
        val shareBody =
            getString(R.string.share_app_message) + "\n" + Const.Instance()!!.BIT_LY_LINK
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Shot On"
        )
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // The chooser lets the user pick the target app each time instead of using a default.
        startActivity(Intent.createChooser(sharingIntent, "Share app"))
    }

    private fun showAdLayout() {
        binding.rlAds.visibility=View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       // Inflation must come first because setCLicks and the ad loader both read binding.
       binding= DataBindingUtil.inflate(inflater, R.layout.fragment_settins,container,false)
        setCLicks()
        loadGoogleBannerAd()
        return binding.root

    }


    fun setLifecycle(fragmentLifrcycle: DelegateHelper.FragmentLifrcycle) {
        this.fragmentLifrcycle = fragmentLifrcycle

    }

    override fun onDestroy() {
     // The host is told before the fragment finishes its own teardown in super.onDestroy.
     fragmentLifrcycle?.onDestroy()
        super.onDestroy()
    }

}
