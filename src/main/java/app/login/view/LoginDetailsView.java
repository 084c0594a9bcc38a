/*
 * Declares a login view contract over V that exposes tutor, student and parent login detail
 * objects together with an int user type.
 */
package app.login.view;

import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public interface LoginDetailsView<V extends MvpView2> extends MvpView<V> {

    TutorLoginDetails getTutorLoginDetails();

    StudentLoginDetails getStudentLoginDetails();

    int getUserType();

    ParentLoginDetails getParentLoginDetails();
}
