/*
 * Declares an empty class with no fields or behavior.
 */
package co.valmera.app.data.model.login_signup_otp

class User
