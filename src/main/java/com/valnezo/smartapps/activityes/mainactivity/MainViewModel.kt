/*
 * Owns the pager's page fragments and one ImageStampRepo, and turns picked image paths into
 * stamping jobs for that repository. setViewPagerAdapter builds the adapter and gives the shared
 * repository to the home and camera fragments. The activity must call it before it reads
 * viewPagerAdapter.
 */
package com.valnezo.smartapps.activityes.mainactivity

import android.content.Context
import android.os.Environment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.lifecycle.ViewModel
import com.valnezo.smartapps.adapter.ViewPagerAdapter
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.fragments.camerafragment.CameraFragment
import com.valnezo.smartapps.fragments.galleryfragment.GalleryFragment
import com.valnezo.smartapps.fragments.homefragment.HomeFragment
import com.valnezo.smartapps.model.StampingImagesModel
import com.valnezo.smartapps.repositories.ImageStampRepo
import com.valnezo.smartapps.utils.Const
import com.valnezo.smartapps.utils.MyPreference
import java.io.File

class MainViewModel() : ViewModel() {

    /**
     * Reading this before setViewPagerAdapter runs throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapter
        private set
    /**
     * One repository instance is shared by both add methods and by the home and camera fragments.
     */
    private val imageStampRepo= ImageStampRepo()
    private var homeFragment= HomeFragment.newInstance()


    /**
     * The activity reads these to drive the camera and gallery, and setViewPagerAdapter may swap
     * them for restored instances.
     */
    var cameraFragment= CameraFragment.newInstance()
        private set
    var galleryFragment= GalleryFragment.newInstance()
        private set


    fun addImagesForStamp(context: Context, stampingImagesModel : StampingImagesModel){
            imageStampRepo.newImages(context, stampingImagesModel)
    }

    /**
     * Builds one StampingImagesModel per path, in the same order as arrImages.
     */
    fun addImagesForStamp(context: Context,arrImages: ArrayList<String>, stampEntity: StampEntity){
        val arrDataStampingImage = ArrayList<StampingImagesModel>()
        for (position in arrImages.indices) {
            val stampingImagesModel = StampingImagesModel()
            stampingImagesModel.filePath = File(arrImages[position])
            val fullPath =
                Environment.getExternalStorageDirectory()
                    .toString() + "/" + Const.Instance()!!.APP_DIR
            // The default output is named after the stamp id plus the source file name, for
            // example id 7 and /x/IMG.jpg give APP_DIR/7_IMG.jpg under external storage.
            var file = File(
                fullPath,
                stampEntity.id.toString() + "_" + File(arrImages[position]).name
            )
            // When the preference is unset it counts as true, so originals are kept.
            val preference = MyPreference.Instance()!!
            // Without "keep original" the stamped image overwrites the source file
            if (!preference.getBooleanvalue(preference.PREF_KEEP_ORIGINAL, true)!!)
                file = stampingImagesModel.filePath!!
            stampingImagesModel.saveFilePath = file.absolutePath
            stampingImagesModel.stampEntity = stampEntity
            arrDataStampingImage.add(stampingImagesModel)
        }
        // The whole batch goes to the repository in a single call.
        imageStampRepo.newImages(context,arrDataStampingImage)
    }



    fun setViewPagerAdapter(supportFragmentManager: FragmentManager) {
        // A recreated activity's fragment manager has restored the pages, and those are in use.
        for (fragment in supportFragmentManager.fragments) when (fragment) {
            is HomeFragment -> homeFragment = fragment
            is CameraFragment -> cameraFragment = fragment
            is GalleryFragment -> galleryFragment = fragment
        }
        // Built after the loop above, so the adapter holds the same fragment instances as the
        // fragment manager.
        viewPagerAdapter =  ViewPagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            homeFragment,
            cameraFragment,
            galleryFragment
        )
        // The repository is handed to the fragments again on each call, which also covers restored
        // fragments.
        homeFragment.setImageStampRepo(imageStampRepo)
        cameraFragment.imageRepo=imageStampRepo
    }


}
