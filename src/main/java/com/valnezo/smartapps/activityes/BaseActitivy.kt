/*
 * Base activity that creates an AppExecutors in onCreate, passes it to AppDatabase.getInstance and
 * runs a runtime permission loop. checkPermissionAndProcess stores the permission list and
 * delegate, requests only the missing permissions, and calls onAllow when none are missing.
 * onRequestPermissionsResult and onActivityResult both lead back into it, so the delegate fires
 * only once every permission is granted. A denial with a rationale brings up a retry dialog whose
 * cancel button kills the process. Otherwise a dialog sends the user to the app's settings page,
 * and returning from it re-runs the check.
 */
package com.valnezo.smartapps.activityes

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valnezo.smartapps.AppExecutors
import com.valnezo.smartapps.R
import com.valnezo.smartapps.db.AppDatabase
import com.valnezo.smartapps.enums.RuntimePermissionResultValue

open class BaseActitivy : AppCompatActivity() {


    /**
     * Set in onCreate, so calling getDatabase before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppExecutors: AppExecutors

    //== MARK :Permision
    private val REQUEST_STORAGE_PERMITION = 101
    /**
     * Request code for the settings screen opened when a denied permission can no longer be
     * requested. onActivityResult matches it to re-run the check.
     */
    private val SETTING_REQUEST = 102
    /**
     * Hold the delegate and the list from the latest checkPermissionAndProcess call. Each call
     * overwrites both, so only the latest request is ever answered.
     */
    private var checkPermitionDelegat: CheckPermissionDelegat? = null
    private var arrPermissions:ArrayList<String> = arrayListOf()

    interface CheckPermissionDelegat{
        fun onAllow()
    }



    /**
     * An empty list requests nothing and calls onAllow at once. Example: with [A, B] where only A
     * is granted, just B is requested under REQUEST_STORAGE_PERMITION.
     */
    fun checkPermissionAndProcess(arrListOfPermission: ArrayList<String>, checkPermitionDelegat: CheckPermissionDelegat?) {
        this.checkPermitionDelegat = checkPermitionDelegat
        arrPermissions = arrListOfPermission
        val arrPermit: MutableList<String> = arrayListOf()
        if (arrListOfPermission.size > 0) {
            for (i in 0 until arrListOfPermission.size) {
                if (ContextCompat.checkSelfPermission(this, arrListOfPermission[i]) != PackageManager.PERMISSION_GRANTED) {
                    arrPermit.add(arrListOfPermission[i])
                }
            }
        }
        if (!arrPermit.isEmpty()) {
            ActivityCompat.requestPermissions(this, arrPermit.toTypedArray(), REQUEST_STORAGE_PERMITION)
        } else {
            this.checkPermitionDelegat?.onAllow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAppExecutors = AppExecutors()
    }


    open fun getDatabase(): AppDatabase? {
        return AppDatabase.getInstance(this, mAppExecutors)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == REQUEST_STORAGE_PERMITION) {
            // Every tracked permission starts as granted and is then overwritten by the returned
            // results. A permission left out of this round because it was already granted
            // therefore counts as granted.
            val perMap: MutableMap<String, Int> = HashMap()
            for (i in 0 until arrPermissions.size) {
                val permission: String = arrPermissions[i]
                perMap[permission] = PackageManager.PERMISSION_GRANTED
            }
            // With an empty grantResults nothing further happens: no dialog and no callback.
            if (grantResults.size > 0) {
                for (i in permissions.indices) {
                    perMap[permissions[i]!!] = grantResults[i]
                }
                // Stops at the first permission that is not granted, so grantedAll ends true only
                // when every tracked permission maps to PERMISSION_GRANTED.
                var grantedAll = false
                for (j in 0 until arrPermissions.size) {
                    val value = perMap[arrPermissions[j]]
                    grantedAll = value != null && value == PackageManager.PERMISSION_GRANTED
                    if (!grantedAll) break
                }
                if (grantedAll) {
                    // Re-running the check now finds nothing missing and so reaches onAllow.
                    checkPermissionAndProcess(arrPermissions, checkPermitionDelegat)
                } else {
                    var neverAskValue: RuntimePermissionResultValue = RuntimePermissionResultValue.PERMISSION_NAVER_ASK_AGAIN
                    // A single denied permission with no rationale to show is enough to choose
                    // the settings path; a granted one has no rationale and is passed over.
                    for (j in 0 until arrPermissions.size) {
                        if (perMap[arrPermissions[j]] == PackageManager.PERMISSION_GRANTED) continue
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, arrPermissions[j])) {
                            neverAskValue = RuntimePermissionResultValue.PERMISSION_NAVER_ASK_AGAIN
                            break
                        } else {
                            neverAskValue = RuntimePermissionResultValue.PERMISSION_DENY
                        }
                    }
                    val alert: AlertDialog
                    // This branch runs when every denied permission can still show a rationale.
                    // Yes re-runs the check, and Cancel ends the whole process through killProcess
                    // on its own pid.
                    if (neverAskValue == RuntimePermissionResultValue.PERMISSION_DENY) {
                        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                        builder.setMessage(getString(R.string.this_permission_is_required)).setCancelable(false).setPositiveButton(getString(R.string.yes),object : DialogInterface.OnClickListener {
                             override fun onClick(di: DialogInterface?, i: Int) {
                                checkPermissionAndProcess(arrPermissions, checkPermitionDelegat)
                            }
                        }).setNegativeButton(getString(R.string.cancel), object : DialogInterface.OnClickListener {
                             override fun onClick(p0: DialogInterface?, p1: Int) {
                                Process.killProcess(Process.myPid())
                            }
                        })
                        alert = builder.create()
                        alert.show()
                    } else {
                        // At least one denied permission shows no rationale, so this dialog has no
                        // negative button and only offers the app details screen, addressed by
                        // this package's URI.
                        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                        builder.setMessage(getString(R.string.this_permission_is_mandatory)).setCancelable(false).setPositiveButton(getString(R.string.yes), object : DialogInterface.OnClickListener {
                             override fun onClick(di: DialogInterface?, i: Int) {
                                val intent: Intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.data = Uri.fromParts("package", packageName, null)
                                // Started for a result so that coming back from Settings arrives
                                // in onActivityResult with SETTING_REQUEST.
                                startActivityForResult(intent, SETTING_REQUEST)
                            }
                        })
                        alert = builder.create()
                        alert.show()
                    }
                }
            }
        }
    }

     /**
      * Any result code re-runs the check, since grants may have changed in Settings. Permissions
      * still missing are requested again.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SETTING_REQUEST) {
            checkPermissionAndProcess(arrPermissions, checkPermitionDelegat)
        }
    }



}
