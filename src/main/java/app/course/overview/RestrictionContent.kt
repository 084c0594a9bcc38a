/*
 * Holds one line of restriction text for RestrictionAdapter.
 */
package app.course.overview

data class RestrictionContent(val content: String) : RestrictionItem
