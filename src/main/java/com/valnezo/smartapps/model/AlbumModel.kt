/*
 * Serializable holder for one album's name, folderpath, size text, id and list of image strings.
 */
package com.valnezo.smartapps.model

import java.io.Serializable

class AlbumModel(var itemType: Int): Serializable {
    var albumName: String? = null
    var fodlerPath: String? = null
    var totalImageSize: String? = null
    var arrImages: ArrayList<String> = ArrayList()
    var arrId: String? = null

    constructor() : this(0)
}
