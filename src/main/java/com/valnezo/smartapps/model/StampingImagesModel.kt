/*
 * Mutable bundle for one image to be stamped: its source, either a file or a camera ImageProxy,
 * its rotation, the StampEntity to apply, the save path, and a delegate that returns a File.
 */
package com.valnezo.smartapps.model

import androidx.camera.core.ImageProxy

import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.ImageRotationValue
import com.valnezo.smartapps.utils.DelegateHelper

import java.io.File

class StampingImagesModel {

    var filePath: File? = null
    /**
     * Starts at the ROTATION_0 value until a rotation is assigned.
     */
    var imgRotation: Int = ImageRotationValue.ROTATION_0.value()
    var isFromCamera: Boolean = false
    var cameraFile: String? = null
    var imgProxy: ImageProxy? = null
    var stampEntity: StampEntity? = null
    var saveFilePath: String? = null
    var stampDelegate: DelegateHelper.ReturnFromRepo<File>? = null
}
