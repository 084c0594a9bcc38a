/*
 * Fixed view-type numbers RestrictionAdapter uses to pick and build row holders.
 */
package app.course.overview

enum class RestrictionType constructor(val type: Int) {
    TITLE(1), CONTENT(2), DIVIDER(3)
}
