/*
 * Declares CourseStudentCouponsModel as a class with no body, fields or behaviour.
 */
package co.valmera.app.data.model.videostore.overview

class CourseStudentCouponsModel
