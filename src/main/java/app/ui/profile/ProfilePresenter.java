/*
 * Declares what the profile editing screen asks of its presenter: the stored name, bio, image URL
 * and bank fields, a filled-field check, saving the profile and loading bank details.
 */
package app.ui.profile;

import android.widget.EditText;

import app.ui.base.MvpView;

public interface ProfilePresenter<V extends ProfileView> extends MvpView<V> {
    String getName();
    String getBio();
    String getProfileImageUrl();
    boolean validateNotEmpty(EditText editText);
    void updateProfile(String updatedName, String updatedBio, String profilePic, String bname, String accNo, String ifscCode);
    void fetchBankDetails();
    String getBeneficiaryName();
    String getIfscCode();
}
