/*
 * Wires the app's screens, fragments and one presenter to their dependencies: Dagger reads this
 * interface at compile time and generates a component whose inject overloads fill the @Inject
 * fields and methods of the object passed in. Bindings come from ActivityModule and from the
 * provision methods of AppComponent2, which is a component dependency. The generated builder
 * therefore needs an AppComponent2 instance before build(), and Dagger's builder throws if it is
 * missing. Each caller must pass itself to its matching overload before touching any injected
 * member, because those members stay at their defaults until then.
 */
package app.di.component;

import app.di.activity.ActivityModule;
import app.tabs.mvp.UserProfileFragment;
import app.di.pages.a.AssignmentFilterFragment;
import app.di.pages.b.BatchProgressFragment;
import app.di.pages.c.StudentCoursesFragment;
import app.di.profile.b.StudentInfoFragment;
import app.di.payments.a.StudentPaymentsFragment;
import app.di.pages.d.PerformanceFilterFragment;
import app.ui.batchdetail.VideoStoreFragment;
import app.course.content.CourseContentFragment;
import app.ui.batchdetail.online.notes.CourseUpdatesFragment;
import app.course.overview.CourseOverviewFragment;
import app.injection.coursepresenter.CourseTabFragment;
import app.mobile.core.ui.common.presenter.CommonPresenter;
import app.carousel.DynamicCardsFragment;
import app.leaderboard.view.LeaderboardFragment;
import app.live.stream.content.LiveStreamContentFragment;
import app.notification.panel.NotificationPanelFragment;
import app.chat.message.MessageFragment;
import app.inject.session.RoomFragment;
import app.batch.timing.presenter.BatchTimingsFragment;
import app.attendance.batch.AttendanceFragment2;

import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;
import co.valmera.app.ui.common.chat.contacts.ChatContactsActivity;
import co.valmera.app.ui.common.chat.conversationinfo.ConversationInfoActivity;
import co.valmera.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity;
import co.valmera.app.ui.common.chatV2.createGroup.CreateGroupActivity;
import co.valmera.app.ui.common.chatV2.options.CategoryActivity;
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.counselling.CounsellingActivity;
import co.valmera.app.ui.common.qualatro.QualaTroActivity;
import co.valmera.app.ui.common.qualatro.info.CreditInfoActivity;
import co.valmera.app.ui.common.customgrading.CustomGradingActivity;
import co.valmera.app.ui.common.deeplink.DeepLinkActivity;
import co.valmera.app.ui.common.deeplink.NotificationLandingActivity;
import co.valmera.app.ui.common.dynamicscreen.DynamicScreenActivity;
import co.valmera.app.ui.common.edituserprofile.EditUserProfile;
import co.valmera.app.ui.common.freeresources.FreeResourcesActivity;
import co.valmera.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity;
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;
import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.common.jwplayer.JWPlayerActivity;
import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity;
import co.valmera.app.ui.common.notifications.create.CreateNotificationsActivity;
import co.valmera.app.ui.common.notifications.create.notificationRecipients.NotificationRecipientsActivity;
import co.valmera.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails.RecipientDetailsActivity;
import co.valmera.app.ui.common.notifications.details.NotificationDetailActivity;
import co.valmera.app.ui.common.notifications.landing.LandingActivity;
import co.valmera.app.ui.common.notifications.recieve.NotificationPanelActivity;
import co.valmera.app.ui.common.offline.download.OfflineDownloadActivity;
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity;
import co.valmera.app.ui.common.otp.OtpActivity;
import co.valmera.app.ui.common.profile.EditProfileActivity;
import co.valmera.app.ui.common.recommendcourse.RecommendBundleCourseActivity;
import co.valmera.app.ui.common.registrationtutor.AfterTutorSignupActivity;
import co.valmera.app.ui.common.selectcontacts.SelectContactsFragment;
import co.valmera.app.ui.common.settings.SettingsActivity;
import co.valmera.app.ui.common.signup.SignupActivity;
import co.valmera.app.ui.common.signupType.SignUpTypeActivity;
import co.valmera.app.ui.common.splash.KSplashActivity;
import co.valmera.app.ui.common.surveymonkey.SMSurveyActivity;
import co.valmera.app.ui.common.userprofile.UserProfileActivity;
import co.valmera.app.ui.common.userprofile.editparent.AddEditParentActivity;
import co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity;
import co.valmera.app.ui.common.utils.CommonOnlinePayActivity;
import co.valmera.app.ui.common.videostore.batchdetail.ContentActivity;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.common.videostore.batchdetail.overview.permissions.CourseResellPermissionsActivity;
import co.valmera.app.ui.common.videostore.batchdetail.settings.OnlineBatchSettingsActivity;
import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity;
import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity;
import co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity;
import co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity;
import co.valmera.app.ui.common.videostore.editCourse.subcategorySelection.MultiItemSelectActivity;
import co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity;
import co.valmera.app.ui.common.videostore.recommendCourse.RecommendCourseActivity;
import co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity;
import co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity;
import co.valmera.app.ui.common.zoom.ZoomWebViewActivity;
import co.valmera.app.ui.live.GoLiveActivity;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.parent.linkstudent.SearchStudentActivity;
import co.valmera.app.ui.student.attendance.StudentAttendanceFragment;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;
import co.valmera.app.ui.student.cms.instructions.InstructionsActivity;
import co.valmera.app.ui.student.cms.question.SingleQuesFragment;
import co.valmera.app.ui.student.cms.report.TestReportActivity;
import co.valmera.app.ui.student.cms.solutions.SolutionsActivity;
import co.valmera.app.ui.student.cms.taketest.TestTakingActivity;
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity;
import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.student.payfee.PayFeeActivity;
import co.valmera.app.ui.student.peerchallenge.PeerChallengeWebViewActivity;
import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity;
import co.valmera.app.ui.tutor.attendance.AttendanceActivity;
import co.valmera.app.ui.tutor.attendance.viewmark.AttendanceFragment;
import co.valmera.app.ui.tutor.batchTimings.BatchTimingActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.announcements.history.AnnouncementHistoryFragment;
import co.valmera.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.selectStudent.SelectHomeworkStudentActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment;
import co.valmera.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.BatchSettingsActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.BatchStudentFragment;
import co.valmera.app.ui.tutor.batchdetails.students.RequestedStudentsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.AddStudentsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually.AddContactManuallyActivity;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;
import co.valmera.app.ui.tutor.composemessage.CreateMessageActivity;
import co.valmera.app.ui.tutor.couponManagement.couponCourseDetails.CouponCourseDetails;
import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType;
import co.valmera.app.ui.tutor.couponManagement.couponHelp.CouponHelp;
import co.valmera.app.ui.tutor.couponManagement.couponHistory.CouponHistory;
import co.valmera.app.ui.tutor.couponManagement.couponListing.CouponListing;
import co.valmera.app.ui.tutor.couponManagement.couponSelectedCourses.CouponSelectedCourses;
import co.valmera.app.ui.tutor.couponManagement.couponShare.CouponShare;
import co.valmera.app.ui.tutor.couponManagement.couponStudentDetails.CouponStudentDetails;
import co.valmera.app.ui.tutor.couponManagement.couponStudentSelection.CouponStudentSelection;
import co.valmera.app.ui.tutor.couponManagement.couponUsageDetails.CouponUsageDetails;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.valmera.app.ui.tutor.couponManagement.createCoupon.CreateCoupon;
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity;
import co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;
import co.valmera.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity;
import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity;
import co.valmera.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment;
import co.valmera.app.ui.tutor.createclass.CreateClassActivity;
import co.valmera.app.ui.tutor.createclass.UpdateClassActivity;
import co.valmera.app.ui.tutor.createtest.CreateTestActivity;
import co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity;
import co.valmera.app.ui.tutor.createtest.selectchapter.SelectChapterFragment;
import co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;
import co.valmera.app.ui.tutor.createtest.testtimings.TestTimingsFragment;
import co.valmera.app.ui.tutor.createtest.testtype.TestTypeFragment;
import co.valmera.app.ui.tutor.deleteuser.DeleteUserActivity;
import co.valmera.app.ui.tutor.editstudentparent.EditStudentParentActivity;
import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity;
import co.valmera.app.ui.tutor.enquiry.create.AssignLeadActivity;
import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;
import co.valmera.app.ui.tutor.enquiry.details.history.EnquiryHistoryActivity;
import co.valmera.app.ui.tutor.enquiry.edit.EditEnquiryActivity;
import co.valmera.app.ui.tutor.enquiry.enterdetails.EnquiryDetailsFragment;
import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;
import co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity;
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;
import co.valmera.app.ui.tutor.feemanagement.ezcredit.schemes.EzCreditSchemesActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;
import co.valmera.app.ui.tutor.feemanagement.paid.PaidFragment;
import co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.EditInstallmentActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;
import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;
import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;
import co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;
import co.valmera.app.ui.tutor.feemanagement.upcoming.UpcomingFragment;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.valmera.app.ui.tutor.home.batcheslist.allbatches.AllBatchesActivity;
import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;
import co.valmera.app.ui.tutor.home.dashboard.DashboardFragment;
import co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity;
import co.valmera.app.ui.tutor.home.timetable.list.TimeTableFragment;
import co.valmera.app.ui.tutor.referearn.ReferEarnActivity;
import co.valmera.app.ui.tutor.signups.SignUpsActivity;
import co.valmera.app.ui.tutor.smsrecharge.SmsRechargeActivity;
import co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity;
import co.valmera.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity;
import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;
import co.valmera.app.ui.tutor.testdetails.editmarks.EditTestMarksFragment;
import co.valmera.app.ui.tutor.testdetails.stats.TestStatsFragment;
import co.valmera.app.ui.tutor.testdetails.testupdate.UpdateTestActivity;
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;

import dagger.Component;

/**
 * Injects the dependencies of the app's screens, fragments and presenters.
 */
@Component(dependencies = AppComponent2.class, modules = {ActivityModule.class})
public interface AppComponent {


    // Java picks the overload from the argument's static type at compile time, and Dagger injects
    // only the members visible on that declared type and its supertypes. A subclass passed through
    // a BaseActivity reference, or through a field typed as BaseActivity, gets only the @Inject
    // members BaseActivity and its ancestors declare, and the subclass's own fields stay null. A
    // screen with its own injected fields needs its own overload below and must call inject with
    // its own type, as in inject(this).
    void inject(BaseActivity baseActivity);

    // Every overload returns void, so it works only by side effect on the instance passed in. Each
    // call writes every injected member again, and a binding without a scope yields a fresh object
    // on each call. Calling inject twice on one screen can replace objects that earlier code still
    // holds.
    void inject(CommonWebViewActivity activity);

    // Every @Inject field or method in the chat window and its supertypes must resolve to a
    // binding. That binding can come from ActivityModule, from a provision method on
    // AppComponent2, or from a class with an @Inject constructor. If none of these supplies it,
    // Dagger stops the build with a missing-binding error instead of failing at runtime.
    void inject(ChatWindowActivity activity);

    void inject(ShowAllFiltersActivity showAllFiltersActivity);

    void inject(ChatContactsActivity activity);

    void inject(ConversationInfoActivity activity);

    void inject(CreateBroadcastActivity activity);

    void inject(CreateGroupActivity activity);

    void inject(CategoryActivity activity);

    void inject(SelectRecipientActivity activity);

    void inject(CheckUserActivity activity);

    void inject(CounsellingActivity activity);

    void inject(QualaTroActivity activity);

    void inject(CreditInfoActivity activity);

    void inject(CustomGradingActivity activity);

    // Deep-link and notification landing screens use the same members-injection contract as the
    // rest. Anything they read from injected fields must wait until inject has run on them,
    // usually early in their lifecycle and before the first lookup.
    void inject(DeepLinkActivity activity);

    void inject(NotificationLandingActivity activity);

    void inject(DynamicScreenActivity activity);

    // The class name lacks the usual Activity suffix, but overload resolution and Dagger rely only
    // on the parameter type, so the name changes nothing about how injection works.
    void inject(EditUserProfile activity);

    void inject(FreeResourcesActivity activity);

    void inject(MultilevelFolderDetailsActivity activity);

    void inject(SelectTagsActivity activity);

    // Fragments are injected the same way as activities: the fragment hands itself to this
    // overload. Its injected fields are unset until the call returns, so code that runs earlier
    // must not use them.
    void inject(StudyMaterialFragment fragment);

    void inject(FolderDetailActivity activity);

    void inject(NewFolderActivity activity);

    // Parameter names such as playerActivity play no part in Dagger's processing or in overload
    // choice; only the declared type matters.
    void inject(JWPlayerActivity playerActivity);

    void inject(AgoraLiveClassesActivity activity);

    void inject(CreateNotificationsActivity activity);

    void inject(NotificationRecipientsActivity activity);

    void inject(RecipientDetailsActivity activity);

    void inject(NotificationDetailActivity activity);

    void inject(LandingActivity activity);

    void inject(NotificationPanelActivity activity);

    void inject(OfflineDownloadActivity activity);

    void inject(OnlineExoPlayerActivity activity);

    void inject(OtpActivity activity);

    void inject(EditProfileActivity activity);

    void inject(RecommendBundleCourseActivity activity);

    void inject(AfterTutorSignupActivity activity);

    // Renaming or moving any class listed here means updating its import, because the overload's
    // parameter type has to name the exact class the screen passes in.
    void inject(SelectContactsFragment fragment);

    void inject(SettingsActivity activity);

    void inject(SignupActivity activity);

    void inject(SignUpTypeActivity activity);

    // Dagger cannot write private fields, so every @Inject field in the splash screen, and in any
    // screen listed here, must be at least package-visible for the generated injector to reach it.
    void inject(KSplashActivity activity);

    void inject(SMSurveyActivity activity);

    void inject(UserProfileActivity activity);

    void inject(AddEditParentActivity activity);

    void inject(PaymentsListingActivity activity);

    void inject(CommonOnlinePayActivity activity);

    void inject(ContentActivity activity);

    void inject(OnlineBatchDetailActivity activity);

    void inject(CourseResellPermissionsActivity activity);

    void inject(OnlineBatchSettingsActivity activity);

    void inject(CategoryListingActivity activity);

    void inject(CourseListingActivity activity);

    void inject(CourseDetailActivity activity);

    void inject(EditCourseActivity activity);

    void inject(MultiItemSelectActivity activity);

    void inject(AllFiltersActivity activity);

    void inject(RecommendCourseActivity activity);

    void inject(RecommendReceiptActivity activity);

    void inject(StoreTestStatsActivity activity);

    // Web-view screens such as this one are injected like the others. If a listed type declares no
    // @Inject members, its overload still compiles and the call does nothing.
    void inject(ZoomWebViewActivity activity);

    void inject(GoLiveActivity activity);

    void inject(ParentHomeActivity activity);

    void inject(SearchStudentActivity activity);

    // This student-side attendance fragment is a different type from the tutor-side
    // AttendanceFragment and from AttendanceFragment2. Each has its own overload, so each is
    // injected with its own members.
    void inject(StudentAttendanceFragment fragment);

    void inject(StudentBatchDetailsActivity activity);

    void inject(StudentHomeworkDetailActivity activity);

    void inject(InstructionsActivity activity);

    void inject(SingleQuesFragment fragment);

    void inject(TestReportActivity activity);

    void inject(SolutionsActivity activity);

    void inject(TestTakingActivity activity);

    void inject(CMSWebviewActivity activity);

    void inject(StudentDashboardFragment fragment);

    void inject(StudentHomeActivity activity);

    // This BatchesFragment is the student one imported above. The tutor home screen's class of the
    // same simple name is written out in full further down, because one compilation unit cannot
    // import both.
    void inject(BatchesFragment fragment);

    void inject(PayFeeActivity activity);

    void inject(PeerChallengeWebViewActivity activity);

    void inject(StudentTestPerformanceActivity activity);

    void inject(AttendanceActivity activity);

    // This tutor-side attendance fragment takes its own overload. Passing it where only a
    // supertype overload applies would skip its own @Inject fields, as described for BaseActivity.
    void inject(AttendanceFragment fragment);

    void inject(BatchTimingActivity activity);

    void inject(BatchDetailsActivity activity);

    void inject(AnnouncementHistoryFragment fragment);

    void inject(AnnouncementPreviewActivity activity);

    void inject(HomeworkFragment fragment);

    void inject(HomeworkCreateUpdateFragment fragment);

    void inject(AddHomeworkActivity activity);

    void inject(EditHomeworkActivity activity);

    void inject(HomeworkDetailActivity activity);

    void inject(SelectHomeworkStudentActivity activity);

    void inject(StudentHwActivity activity);

    void inject(OverviewFragment fragment);

    void inject(ResourcesFragment fragment);

    void inject(AddResourceActivity activity);

    void inject(PlayVideoActivity activity);

    void inject(BatchSettingsActivity activity);

    void inject(BatchTabsSettingsActivity activity);

    void inject(CownerDetailsActivity activity);

    // The parameter is named viewPagerFragment, yet only the BatchStudentFragment type decides
    // which overload runs and which members Dagger fills.
    void inject(BatchStudentFragment viewPagerFragment);

    void inject(RequestedStudentsActivity activity);

    // The parameter is named activity although the type is a fragment. Injection follows the
    // declared type, so the name can be left as it stands.
    void inject(StudentsFragment activity);

    void inject(AddStudentsActivity activity);

    void inject(AddStudentFromContactsActivity activity);

    void inject(AddContactManuallyActivity activity);

    void inject(BatchDetailsTestsFragment fragment);

    void inject(CreateMessageActivity activity);

    // The coupon-management types below carry no Activity or Fragment suffix. Dagger treats each
    // the same way, and each needs its own overload for its own @Inject members to be filled.
    void inject(CouponCourseDetails activity);

    void inject(CouponCreateDiscountType activity);

    void inject(CouponHelp activity);

    void inject(CouponHistory activity);

    void inject(CouponListing activity);

    void inject(CouponSelectedCourses activity);

    void inject(CouponShare activity);

    void inject(CouponStudentDetails activity);

    void inject(CouponStudentSelection activity);

    void inject(CouponUsageDetails activity);

    void inject(CouponDetails activity);

    // Two overloads cannot share one parameter type, because Java rejects duplicate signatures.
    // Each listed class therefore appears once, and a new one needs a single new line here plus
    // its import.
    void inject(CreateCoupon activity);

    void inject(CreateBatchActivity activity);

    void inject(BatchInfoFragment fragment);

    void inject(UpdateBatchActivity activity);

    void inject(SelectActivity activity);

    // SelectStudentsFragment is a fragment even though the parameter is called activity, and
    // overload choice depends only on its type.
    void inject(SelectStudentsFragment activity);

    void inject(CreateClassActivity activity);

    void inject(UpdateClassActivity activity);

    void inject(CreateTestActivity activity);

    void inject(AssignTestToStudentsActivity activity);

    void inject(SelectChapterFragment fragment);

    void inject(SelectTopicFragment fragment);

    void inject(TestTimingsFragment fragment);

    void inject(TestTypeFragment fragment);

    void inject(DeleteUserActivity activity);

    void inject(EditStudentParentActivity activity);

    void inject(AddEnquiryActivity activity);

    void inject(AssignLeadActivity activity);

    void inject(EnquiryDetailsActivity activity);

    void inject(EnquiryHistoryActivity activity);

    void inject(EditEnquiryActivity activity);

    // EnquiryDetailsFragment and EnquiryDetailsActivity are separate types with separate
    // overloads, so a fragment hosted by that activity must still inject itself rather than rely
    // on the activity's call.
    void inject(EnquiryDetailsFragment fragment);

    void inject(EnquiriesActivity activity);

    void inject(EnquiryFilterActivity activity);

    void inject(PaymentsActivity activity);

    void inject(EzCreditSchemesActivity activity);

    void inject(FeeRecordActivity activity);

    void inject(PaymentsInstallmentsActivity activity);

    void inject(StudentListActivity activity);

    // The paid, unpaid and upcoming fee fragments each have their own overload. Each one injects
    // only the object it receives, so a host screen's injection never reaches its fragments.
    void inject(PaidFragment fragment);

    void inject(RecordPaymentActivity activity);

    void inject(PaymentSettingsActivity activity);

    void inject(CaretakerSettingsActivity activity);

    void inject(PaymentNotificationsActivity activity);

    void inject(StructuresSettingsActivity activity);

    void inject(TaxDetailsActivity activity);

    void inject(FeeStructureActivity activity);

    void inject(EditInstallmentActivity activity);

    void inject(StructureInstallmentsActivity activity);

    void inject(PaymentStudentsFragment fragment);

    void inject(StudentPaymentDetailsActivity activity);

    void inject(UnpaidFragment fragment);

    void inject(UpcomingFragment fragment);

    void inject(HomeActivity activity);

    // The fully qualified name picks the tutor home screen's BatchesFragment and keeps it apart
    // from the imported student one. Because these are two distinct parameter types, the two
    // overloads coexist, and a call resolves by the static type of the argument.
    void inject(co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment fragment);

    void inject(AllBatchesActivity activity);

    void inject(ChatsListFragment fragment);

    void inject(DashboardFragment fragment);

    void inject(CreateEventActivity activity);

    // Injected members of the timetable fragment must resolve from the same two sources as every
    // other overload: ActivityModule or AppComponent2's provision methods, with @Inject
    // constructors filling any gap.
    void inject(TimeTableFragment fragment);

    void inject(ReferEarnActivity activity);

    void inject(SignUpsActivity activity);

    void inject(SmsRechargeActivity activity);

    void inject(StudentDetailsActivity activity);

    void inject(AddParentFromContactsActivity activity);

    void inject(TestPerformanceActivity activity);

    void inject(EditTestMarksFragment fragment);

    void inject(TestStatsFragment fragment);

    void inject(UpdateTestActivity activity);

    void inject(UpgradeProTutorFragment fragment);

    // Types from the app.* packages are wired through the same component as the co.valmera ones.
    // Their bindings must also come from ActivityModule, from AppComponent2's provision methods,
    // or from @Inject constructors.
    void inject(UserProfileFragment appFragment);

    void inject(AssignmentFilterFragment fragment);

    void inject(BatchProgressFragment fragment);

    void inject(StudentCoursesFragment fragment);

    void inject(StudentInfoFragment fragment);

    void inject(StudentPaymentsFragment fragment);

    void inject(PerformanceFilterFragment fragment);

    // The parameter name appFragment carries no meaning for Dagger; VideoStoreFragment's declared
    // type alone selects this overload.
    void inject(VideoStoreFragment appFragment);

    void inject(CourseContentFragment fragment);

    void inject(CourseUpdatesFragment fragment);

    void inject(CourseOverviewFragment fragment);

    void inject(CourseTabFragment fragment);

    // Members injection also works on a non-UI class: whoever creates a CommonPresenter must pass
    // it here before it uses injected members. Objects from AppComponent2 reach it only through
    // that component's provision methods, so bindings AppComponent2 keeps internal cannot be
    // injected.
    void inject(CommonPresenter commonPresenter);

    void inject(DynamicCardsFragment dynamicCardsFragment);

    void inject(LeaderboardFragment leaderboardFragment);

    // The live-stream content fragment follows the same rule as the other fragments: it calls this
    // overload with itself, and only then are its injected fields set.
    void inject(LiveStreamContentFragment liveStreamContentFragment);

    void inject(NotificationPanelFragment notificationPanelFragment);

    void inject(MessageFragment messageFragment);

    // RoomFragment's injected members must have bindings reachable from this component. Adding a
    // new @Inject field whose type no module, provision method or @Inject constructor supplies
    // turns into a compile-time error.
    void inject(RoomFragment roomFragment);

    void inject(BatchTimingsFragment batchTimingsFragment);

    // AttendanceFragment2 is a separate type from the other attendance fragments, so it has its
    // own overload, and each call injects only the fields visible on AttendanceFragment2 and its
    // supertypes.
    void inject(AttendanceFragment2 attendanceFragment2);
}
