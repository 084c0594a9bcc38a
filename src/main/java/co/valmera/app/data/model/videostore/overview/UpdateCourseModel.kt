/*
 * Plain mutable holder for a course's name, description, expiry, pricing and sharing flags, with
 * nested types for video restrictions and shared permissions; it has no Gson annotations.
 */
package co.valmera.app.data.model.videostore.overview

import co.valmera.app.data.model.base.NameId

import java.util.ArrayList

class UpdateCourseModel {

    var name: String? = null
    var description: String? = null
    var isExpiryFixed: Int = 0
    var fixedExpiryDate: String? = ""
    var dateValue: String? = ""
    var dateType: Int = 0
    var lifetime: Int =0
    var imageUrl: String? = null
    var tags: ArrayList<NameId>? = null
    var categories: ArrayList<NameId>? = null
    /**
     * Price, discount and every flag below start at -1, while the expiry and lifetime fields start
     * at 0 or an empty string.
     */
    var price: Int = -1
    var discount: Int = -1

    var isShareable: Int = -1
    var isWebVideoAllowed: Int = -1
    var isVideoRestricted: Int = -1
    var isTaxAllowed: Int = -1
    var isInternetHandlingAllowed: Int = -1

    var videoRestrictions: VideoRestrictions? = null


    class VideoRestrictions {

        var updateExistingVideo: Int = -1
        var maxCount: Int = -1
        /**
         * maxDuration is a Long, while maxCount is an Int.
         */
        var maxDuration: Long = -1

    }

    class SharedPermissions {

        var permissionList: ArrayList<ResellPermissionModel>? = null
        var minPrice: Int = -1
        var priceShare: Int = -1

    }

}
