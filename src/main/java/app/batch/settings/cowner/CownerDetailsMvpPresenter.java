/*
 * Declares the presenter actions for the co-owner details screen: adding or removing batch
 * co-owners, fee caretakers and enquiry caretakers, and assigning a co-owner by name and mobile.
 */
package app.batch.settings.cowner;

import app.ui.base.MvpView;

public interface CownerDetailsMvpPresenter<V extends CownerDetailsMvpView> extends MvpView<V> {

    void addCowner(String batchCode, String name, String mobile);

    void deleteCowner(int batchId, int coOwnerUserId);

    void deleteCaretaker(int faculty_id);

    void addCaretaker(String name, String mobile);

    void addAssignCowner(String name,String mobile);

    void addEnquiryCaretaker(String name, String mobile);

    void deleteEnquiryCaretaker(int faculty_id);

}
