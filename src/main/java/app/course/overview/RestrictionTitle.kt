/*
 * Holds a heading string that RestrictionAdapter binds into a TitleViewHolder.
 */
package app.course.overview

data class RestrictionTitle(val title: String) : RestrictionItem
