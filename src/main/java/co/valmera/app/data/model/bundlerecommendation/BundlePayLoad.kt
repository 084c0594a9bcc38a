/*
 * Supplies one fixed JSON document in a status, data and message envelope, with status success.
 * Inside data, heading carries a text and an emblem object, key is an empty array, val is an array
 * of groups in which each group is an array of course objects, and divisionEmblem repeats the
 * emblem shape. The only method, getPayLoad, takes no input and reads no state, so every call
 * yields equal text. Any parser of this text has to accept an empty group, null fields, and a
 * label that is sometimes null and sometimes an object of four or six keys.
 */
package co.valmera.app.data.model.bundlerecommendation

/**
 * As a Kotlin object this has exactly one instance, created on first use, and needs no
 * construction or setup before getPayLoad is called. It declares no fields, so nothing a caller
 * does can change what later calls return, and nothing here performs input or output, so the text
 * never depends on network or storage.
 */
object BundlePayLoad {

  /**
   * Builds its result by joining string literals with plus. Every piece except the closing brace
   * ends in a newline, so the text spans many lines, and JSON treats those newlines as whitespace
   * between tokens. The inner quotes are escaped by hand. A dropped backslash ends a literal early
   * and the file stops compiling. A missing or extra comma still compiles but gives text that a
   * strict JSON parser rejects. Keys inside each course object come in the same order in all four
   * entries, which keeps a side-by-side edit of them straightforward. The result is never null.
   */
  fun getPayLoad() :String{
   // In all four course objects finalPrice equals price minus discount: 1 minus 0 gives 1, 1000
   // minus 200 gives 800, and 100 minus 50 gives 50. Flags such as isPurchased, isGlobal and isOwn
   // are the integers 0 or 1, not booleans, while likes.value is the string "0". A label's value
   // matches freeResources when its text counts free content (4, 1) and matches studentViews when
   // it counts views (15). Only free-content labels add icon and iconUrl, and the last course,
   // with freeResources 0, has label null. The third group in val is empty.
   return "{\n" +
           "\"status\": \"success\",\n" +
           "\"data\": {\n" +
           "\"heading\": {\n" +
           "\"text\": \"Sample Text\",\n" +
           "\"emblem\": {\n" +
           "\"text\": \"Sample Text\",\n" +
           "\"color\": \"Green\",\n" +
           "\"bgColor\": \"White\",\n" +
           "\"image\": \"\"\n" +
           "}\n" +
           "},\n" +
           "\"key\": [],\n" +
           "\"val\": [\n" +
           "[\n" +
           "{\n" +
           "\"id\": 7834,\n" +
           "\"orgId\": 1,\n" +
           "\"studentId\": null,\n" +
           "\"name\": \"Course yeu\",\n" +
           "\"totalSubscriberCount\": 1,\n" +
           "\"totalViews\": 50,\n" +
           "\"studentViews\": 15,\n" +
           "\"description\": \"abc\",\n" +
           "\"courseDescription\": \"abc\",\n" +
           "\"imageUrl\": \"https://assets.example/cams/cards-icon/default_course.png\",\n" +
           "\"price\": 1,\n" +
           "\"discount\": 0,\n" +
           "\"createdBy\": 11329,\n" +
           "\"createdByName\": \"Demo Teacher\",\n" +
           "\"ocsId\": null,\n" +
           "\"ocsIsExpired\": null,\n" +
           "\"isPurchased\": 0,\n" +
           "\"isGlobal\": 1,\n" +
           "\"isStudentRevoked\": 0,\n" +
           "\"isOwn\": 1,\n" +
           "\"resellerCourse\": 0,\n" +
           "\"createdAt\": \"2020-02-13T11:55:02.000Z\",\n" +
           "\"updatedAt\": \"2020-02-23T18:30:14.000Z\",\n" +
           "\"isWebVideoAllowed\": 0,\n" +
           "\"isExpiryFixed\": 0,\n" +
           "\"fixedExpiryDate\": null,\n" +
           "\"finalPrice\": 1,\n" +
           "\"isFeatured\": 0,\n" +
           "\"orderId\": 0,\n" +
           "\"categories\": \"Uncategorized, cat23\",\n" +
           "\"freeResources\": 0,\n" +
           "\"faded\": 0,\n" +
           "\"label\": {\n" +
           "\"value\": 15,\n" +
           "\"text\": \"15  views\",\n" +
           "\"bgColor\": \"#F9FFE2\",\n" +
           "\"color\": \"#000000\"\n" +
           "},\n" +
           "\"tag\": null,\n" +
           "\"isLiked\": 0,\n" +
           "\"likes\": {\n" +
           "\"icon\": \"https://images.example/image/upload/v1579709038/attachments/ks8lkzvtv8wgjxwpgrin.png\",\n" +
           "\"value\": \"0\"\n" +
           "}\n" +
           "},\n" +
           "{\n" +
           "\"id\": 8078,\n" +
           "\"orgId\": 1,\n" +
           "\"studentId\": null,\n" +
           "\"name\": \"Geometry\",\n" +
           "\"totalSubscriberCount\": 0,\n" +
           "\"totalViews\": 61,\n" +
           "\"studentViews\": 4,\n" +
           "\"description\": \"Maths\",\n" +
           "\"courseDescription\": \"Maths\",\n" +
           "\"imageUrl\": \"https://images.example/image/upload/v1582199109/attachments/b8lqcl768b2iwviefqm4.png\",\n" +
           "\"price\": 1,\n" +
           "\"discount\": 0,\n" +
           "\"createdBy\": 11329,\n" +
           "\"createdByName\": \"Demo Teacher\",\n" +
           "\"ocsId\": null,\n" +
           "\"ocsIsExpired\": null,\n" +
           "\"isPurchased\": 0,\n" +
           "\"isGlobal\": 1,\n" +
           "\"isStudentRevoked\": 0,\n" +
           "\"isOwn\": 1,\n" +
           "\"resellerCourse\": 0,\n" +
           "\"createdAt\": \"2020-02-18T16:15:25.000Z\",\n" +
           "\"updatedAt\": \"2020-02-22T18:30:14.000Z\",\n" +
           "\"isWebVideoAllowed\": 0,\n" +
           "\"isExpiryFixed\": 0,\n" +
           "\"fixedExpiryDate\": null,\n" +
           "\"finalPrice\": 1,\n" +
           "\"isFeatured\": 0,\n" +
           "\"orderId\": 0,\n" +
           "\"categories\": \"Abacus, M.Com\",\n" +
           "\"freeResources\": 4,\n" +
           "\"faded\": 0,\n" +
           "\"label\": {\n" +
           "\"value\": 4,\n" +
           "\"text\": \"4 Free Content Inside\",\n" +
           "\"bgColor\": \"#FFFFFF\",\n" +
           "\"color\": \"#FF4058\",\n" +
           "\"icon\": \"https://cdn.example/cams/cards-icon/free_content.png\",\n" +
           "\"iconUrl\": \"https://cdn.example/cams/cards-icon/free_content.png\"\n" +
           "},\n" +
           "\"tag\": null,\n" +
           "\"isLiked\": 0,\n" +
           "\"likes\": {\n" +
           "\"icon\": \"https://images.example/image/upload/v1579709038/attachments/ks8lkzvtv8wgjxwpgrin.png\",\n" +
           "\"value\": \"0\"\n" +
           "}\n" +
           "}\n" +
           "],\n" +
           "[\n" +
           "{\n" +
           "\"id\": 7827,\n" +
           "\"orgId\": 1,\n" +
           "\"studentId\": null,\n" +
           "\"name\": \"Physics 3\",\n" +
           "\"totalSubscriberCount\": 0,\n" +
           "\"totalViews\": 24,\n" +
           "\"studentViews\": 9,\n" +
           "\"description\": \"Physics 3\",\n" +
           "\"courseDescription\": \"Physics 3\",\n" +
           "\"imageUrl\": \"https://assets.example/cams/cards-icon/default_course.png\",\n" +
           "\"price\": 1000,\n" +
           "\"discount\": 200,\n" +
           "\"createdBy\": 11329,\n" +
           "\"createdByName\": \"Demo Teacher\",\n" +
           "\"ocsId\": null,\n" +
           "\"ocsIsExpired\": null,\n" +
           "\"isPurchased\": 0,\n" +
           "\"isGlobal\": 1,\n" +
           "\"isStudentRevoked\": 0,\n" +
           "\"isOwn\": 1,\n" +
           "\"resellerCourse\": 0,\n" +
           "\"createdAt\": \"2020-02-13T09:48:00.000Z\",\n" +
           "\"updatedAt\": \"2020-02-22T18:30:14.000Z\",\n" +
           "\"isWebVideoAllowed\": 0,\n" +
           "\"isExpiryFixed\": 0,\n" +
           "\"fixedExpiryDate\": null,\n" +
           "\"finalPrice\": 800,\n" +
           "\"isFeatured\": 0,\n" +
           "\"orderId\": 0,\n" +
           "\"categories\": \"IITJEE- Mains/Advanced, MiniPhy\",\n" +
           "\"freeResources\": 1,\n" +
           "\"faded\": 0,\n" +
           "\"label\": {\n" +
           "\"value\": 1,\n" +
           "\"text\": \"1 Free Content Inside\",\n" +
           "\"bgColor\": \"#FFFFFF\",\n" +
           "\"color\": \"#FF4058\",\n" +
           "\"icon\": \"https://cdn.example/cams/cards-icon/free_content.png\",\n" +
           "\"iconUrl\": \"https://cdn.example/cams/cards-icon/free_content.png\"\n" +
           "},\n" +
           "\"tag\": null,\n" +
           "\"isLiked\": 0,\n" +
           "\"likes\": {\n" +
           "\"icon\": \"https://images.example/image/upload/v1579709038/attachments/ks8lkzvtv8wgjxwpgrin.png\",\n" +
           "\"value\": \"0\"\n" +
           "}\n" +
           "},\n" +
           "{\n" +
           "\"id\": 7612,\n" +
           "\"orgId\": 1,\n" +
           "\"studentId\": null,\n" +
           "\"name\": \"Hindi pedagogy\",\n" +
           "\"totalSubscriberCount\": 0,\n" +
           "\"totalViews\": 16,\n" +
           "\"studentViews\": 5,\n" +
           "\"description\": \"Hindi pedagogy for ctet exam.\",\n" +
           "\"courseDescription\": \"Hindi pedagogy for ctet exam.\",\n" +
           "\"imageUrl\": \"https://images.example/image/upload/v1581323015/content-store/lvyfc81qiqzkphyzpxcx.jpg\",\n" +
           "\"price\": 100,\n" +
           "\"discount\": 50,\n" +
           "\"createdBy\": 11329,\n" +
           "\"createdByName\": \"Demo Teacher\",\n" +
           "\"ocsId\": null,\n" +
           "\"ocsIsExpired\": null,\n" +
           "\"isPurchased\": 0,\n" +
           "\"isGlobal\": 1,\n" +
           "\"isStudentRevoked\": 0,\n" +
           "\"isOwn\": 0,\n" +
           "\"resellerCourse\": 1,\n" +
           "\"createdAt\": \"2020-02-10T08:05:59.000Z\",\n" +
           "\"updatedAt\": \"2020-02-21T18:30:16.000Z\",\n" +
           "\"isWebVideoAllowed\": 0,\n" +
           "\"isExpiryFixed\": 0,\n" +
           "\"fixedExpiryDate\": null,\n" +
           "\"finalPrice\": 50,\n" +
           "\"isFeatured\": 0,\n" +
           "\"orderId\": 0,\n" +
           "\"categories\": \"OTHERS\",\n" +
           "\"freeResources\": 0,\n" +
           "\"faded\": 0,\n" +
           "\"label\": null,\n" +
           "\"tag\": null,\n" +
           "\"isLiked\": 0,\n" +
           "\"likes\": {\n" +
           "\"icon\": \"https://images.example/image/upload/v1579709038/attachments/ks8lkzvtv8wgjxwpgrin.png\",\n" +
           "\"value\": \"0\"\n" +
           "}\n" +
           "}\n" +
           "],\n" +
           "[]\n" +
           "],\n" +
           "\"divisionEmblem\": {\n" +
           "\"text\": \"Sample Text\",\n" +
           "\"color\": \"Green\",\n" +
           "\"bgColor\": \"White\",\n" +
           "\"image\": \"\"\n" +
           "}\n" +
           "},\n" +
           "\"message\": \"Data fetched successfully\"\n" +
           "}"
  }
}
