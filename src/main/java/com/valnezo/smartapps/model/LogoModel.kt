/*
 * Logo record with an icon string and brand id; DownloadRepo.downloadIcon sets filePath after each
 * download attempt.
 */
package com.valnezo.smartapps.model

import java.io.File

class LogoModel(var itemType: Int) {

    var id: Int = 0
    var name: String? = null
    var icon: String? = null
    var brandId: Int = 0
    var filePath: File? = null

    constructor() : this(0)
}
