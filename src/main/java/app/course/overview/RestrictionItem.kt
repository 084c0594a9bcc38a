/*
 * Marker type for every row kind RestrictionAdapter can display.
 */
package app.course.overview

interface RestrictionItem
