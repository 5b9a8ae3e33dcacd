/*
 * Shows a privacy policy page in a WebView, loading the address that ServiceHelper supplies.
 * JavaScript is switched on and a WebViewClient is attached before the first load. The client
 * sends dialer, messaging and mail links to other apps through a view intent, and loads every
 * other link in the same WebView. It shows a progress bar while such a page loads and hides it
 * when the page finishes.
 */
package com.valnezo.smartapps.fragments.privacypolicyfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.FragmentPrivacyPolicyBinding
import com.valnezo.smartapps.servicehelper.ServiceHelper
import com.valnezo.smartapps.utils.DelegateHelper

class PrivacyPolicyFragment : Fragment() {

    private lateinit var binding: com.valnezo.smartapps.databinding.FragmentPrivacyPolicyBinding

    private var fragmentLifrcycle: DelegateHelper.FragmentLifrcycle? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentPrivacyPolicyBinding>(inflater, R.layout.fragment_privacy_policy, container, false)

        this.binding = binding

        // Switched on before the first loadUrl so the page's scripts run; the SuppressLint above
        // silences the lint warning about this.
        binding.webViewPolicy.settings.javaScriptEnabled = true
        binding.webViewPolicy.webViewClient =
            object : WebViewClient() {

                // Both branches return true, so the WebView never navigates on its own; this
                // method has done the loading or hand-off itself.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                    // Phone, message and mail links are handed to other apps; everything else stays in the WebView
                    return if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith(
                            "smsto:"
                        ) || url.startsWith("mailto:") || url.startsWith("mms:") || url.startsWith(
                            "mmsto:"
                        )
                    ) {
                        // ACTION_VIEW with the parsed URI lets the system pick an app for the
                        // scheme, for example a mail app for a mailto: link.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        true
                    } else {
                        view.loadUrl(url)
                        // The bar is shown for each link loaded inside the WebView and stays up
                        // until onPageFinished.
                        binding.progressBarPolicy.visibility = View.VISIBLE
                        true
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Hides the bar that shouldOverrideUrlLoading showed.
                    binding.progressBarPolicy.visibility = View.GONE
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                }

            }

        // Starts the first load; links followed after that go through shouldOverrideUrlLoading.
        binding.webViewPolicy.loadUrl(ServiceHelper.Instance()!!.getPriUrl())

        return binding.root
    }
}
