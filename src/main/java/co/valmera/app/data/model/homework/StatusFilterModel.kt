/*
 * Holds one nullable string value with no Gson annotations, and it starts as null.
 */
package co.valmera.app.data.model.homework

class StatusFilterModel {

    var value: String? = null
}
