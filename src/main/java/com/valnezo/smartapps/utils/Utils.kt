package com.valnezo.smartapps.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.StampLayoutBinding
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.StampDate
import com.valnezo.smartapps.enums.StampPhone
import com.valnezo.smartapps.enums.StampSize
import com.valnezo.smartapps.enums.StampTime
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only one shared instance is meant to be used; get it through Instance().
 */
class Utils {

    companion object {
        @Volatile
        private var _instance: Utils? = null

        fun Instance(): Utils? {
            if (_instance == null) {
                synchronized(Utils::class.java) { _instance = Utils() }
            }
            return _instance
        }
    }

    /**
     * Builds the stamp view (stamp_layout) from a stamp: shot on, shot by, logo, date and time in the
     * stamp's colour and size. imgWidth and imgHeight are the picture size in dp (0 for list cards);
     * on a picture the text and logo scale with its width and the root fills the picture, so the
     * gravity callers set on rootStamp places the stamp in a corner. Works off the main thread: the
     * logo is decoded at once.
     */
    fun getViewByStampValues(context: Context, stamp: StampEntity, imgWidth: Int, imgHeight: Int, onImage: Boolean): View {
        val binding = StampLayoutBinding.inflate(LayoutInflater.from(context))
        val textSize = when (stamp.stampSize) {
            StampSize.STAMP_SMALL.value() -> 12f
            StampSize.STAMP_LARGE.value() -> 20f
            StampSize.STAMP_XLARGE.value() -> 26f
            else -> 16f
        } * (if (onImage && imgWidth > 0) imgWidth / 360f else 1f)
        val color = if (stamp.colorCode.isNullOrEmpty()) Color.WHITE else Color.parseColor(stamp.colorCode)

        fun show(view: TextView, text: String?) {
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.text = text
            view.setTextColor(color)
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        }
        show(binding.txtShotOn, if (stamp.selectedPhoneType == StampPhone.STAMP_NONE.value() || stamp.shotOn.isNullOrEmpty()) null
            else context.getString(R.string.stamp_shot_on, stamp.shotOn))
        show(binding.txtShotBy, if (stamp.shotBy.isNullOrEmpty()) null else context.getString(R.string.stamp_shot_by, stamp.shotBy))
        show(binding.txtDate, when (stamp.stampDate) {
            StampDate.STAMP_DDMMYYYY.value() -> getDateAndTimeByForment("d MMM yyyy")
            StampDate.STAMP_DDMMM.value() -> getDateAndTimeByForment("d MMMM")
            StampDate.STAMP_DDMMDAY.value() -> getDateAndTimeByForment("d MMM, EEE")
            else -> null
        })
        show(binding.txtTime, when (stamp.stampTime) {
            StampTime.STAMP_12H.value() -> getDateAndTimeByForment("h:mm a")
            StampTime.STAMP_24H.value() -> getDateAndTimeByForment("HH:mm")
            else -> null
        })
        binding.llTimeAndDate.visibility =
            if (binding.txtDate.visibility == View.GONE && binding.txtTime.visibility == View.GONE) View.GONE else View.VISIBLE

        val logo = stamp.logoPath?.let { BitmapFactory.decodeFile(it) }
        binding.imgLogo.visibility = if (logo == null) View.GONE else View.VISIBLE
        if (logo != null) {
            binding.imgLogo.setImageBitmap(logo)
            val side = dpToPx(Math.round(textSize * 2.8f)).toInt()
            binding.imgLogo.layoutParams.height = side
            binding.imgLogo.maxWidth = side * 2
        }
        if (onImage) {
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return binding.root
    }

    fun pxToDp(px: Int): Int {
        return Math.round(px / Resources.getSystem().displayMetrics.density)
    }

    fun dpToPx(dp: Int): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The current date and time in the given SimpleDateFormat pattern, e.g. "d MMM yyyy".
     */
    fun getDateAndTimeByForment(pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    }

    /**
     * This phone's name as the maker and model, e.g. "Google Pixel 7"; a model that already starts
     * with the maker's name is given alone.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER.replaceFirstChar { it.uppercase() }
        return if (Build.MODEL.startsWith(Build.MANUFACTURER, true)) Build.MODEL else "$manufacturer ${Build.MODEL}"
    }

    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftKeyBoard(activity: Activity, view: View) {
        view.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Margins are in px.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
        view.requestLayout()
    }

    fun appInstalledOrNot(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Sends the image to the app with that package, or, with none, to any app the user picks.
     */
    fun shareImage(activity: Activity, file: File, packageName: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        if (packageName != null) {
            intent.setPackage(packageName)
            activity.startActivity(intent)
        } else {
            activity.startActivity(Intent.createChooser(intent, null))
        }
    }
}
