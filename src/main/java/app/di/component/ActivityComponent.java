/*
 * Fills the members of app screens from three sources: the core component obtained from an
 * AppComponent2, plus a SchedulerProvider and a CompositeDisposable made by ActivityModule
 * factories. Builder checks its two inputs, and the constructor stores the module and runs
 * initialize to wire the providers before any inject method can be used. Activity injections start
 * with injectBaseActivity. Most methods then build a presenter from the triple (core component,
 * scheduler, disposable), sometimes pass it through an ActivityModule binding method, and store it
 * with a members injector. The providers are unscoped, so each get() reaches its factory again.
 */
package app.di.component;

import app.chat.di.ChatComponent;
import app.di.activity.ActivityModule;
import app.di.activity.ActivityModule_ProvideSchedulerProviderFactory;
import app.di.activity.ProvidesSchedulerFactory;
import app.home.HomeActivityMembersInjector;
import app.inject.parenthome.ParentHomeInjector;
import app.login.checkuser.CheckUserMembersInjector;
import app.login.checkuser.CheckUserPresenterFactory;
import app.login.splash.KSplashActivityMembersInjector;
import app.signup.otp.SignupActivityInjector;
import app.signup.otp.SignupPresenterImpl_Factory;
import app.signup.type.SignUpTypeActivityInjector;
import app.signup.type.SignUpTypePresenter_Factory;
import app.student.home.StudentHomeActivity_MembersInjector;
import app.ui.base.BaseActivityInjector;
import app.ui.otp.OtpActivityInjector;
import app.ui.otp.OtpPresenterFactory;
import app.util.rx.SchedulerProvider;

import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.otp.OtpActivity;
import co.valmera.app.ui.common.signup.SignupActivity;
import co.valmera.app.ui.common.signupType.SignUpTypeActivity;
import co.valmera.app.ui.common.splash.KSplashActivity;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;

import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityComponent implements AppComponent {
  /**
   * Set once in initialize. Each get() calls appComponent.getCoreComponent() again and throws
   * NullPointerException if that returns null.
   */
  public Provider<ChatComponent> coreComponentProvider;

  /**
   * Factory over activityModule. It is unscoped, so every get() re-runs the module's scheduler
   * method instead of reusing an earlier result.
   */
  public Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the CompositeDisposable passed as the third presenter argument. It is built by
   * ProvidesSchedulerFactory from the module and re-queried on each get().
   */
  public Provider<CompositeDisposable> disposableProvider;

  /**
   * Kept because several inject methods pass freshly built presenters through this module's
   * binding methods, such as proxyBind... or provide..., and inject whatever those methods return.
   */
  public final ActivityModule activityModule;

  /**
   * Builder null-checks both arguments before calling this, but the constructor does not check
   * them itself. The module is stored before initialize runs, so the field and the provider
   * factories use the same module instance.
   */
  public ActivityComponent(ActivityModule activityModule, AppComponent2 appComponent) {
    this.activityModule = activityModule;
    initialize(activityModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Must run before any inject call, because all three provider fields start out null. The
   * constructor guarantees that order. The provider objects are created once here and reused for
   * the life of the component, though each of them still does fresh work on every get().
   */
  public final void initialize(final ActivityModule activityModule, final AppComponent2 appComponent) {
    this.coreComponentProvider = new CoreComponentProvider(appComponent);
    this.schedulerProvider = ActivityModule_ProvideSchedulerProviderFactory.create(activityModule);
    this.disposableProvider = ProvidesSchedulerFactory.create(activityModule);
  }

  /**
   * Sets the two members common to every BaseActivity: the app state from the core component and
   * the SchedulerProvider. Every activity overload below calls this first, so if
   * getCoreComponent() throws, no presenter is set either. Returns the same instance.
   */
  public final BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivityInjector.injectAppState(instance, coreComponentProvider.get());
    BaseActivityInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * A plain BaseActivity gets only the base members and no presenter.
   */
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * After the base members, SplashPresenterFactory.newInstance builds the presenter from one get()
   * of each provider, evaluated left to right as core component, scheduler, disposable. Example:
   * this injection calls appComponent.getCoreComponent() twice, once in injectBaseActivity and
   * once here.
   */
  public void inject(KSplashActivity activity) {
    injectBaseActivity(activity);
    KSplashActivityMembersInjector.injectPresenter(activity, app.login.splash.SplashPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Same shape as the splash activity, using CheckUserPresenterFactory. The presenter is built
   * inside this method and the component keeps no reference to it.
   */
  public void inject(CheckUserActivity activity) {
    injectBaseActivity(activity);
    CheckUserMembersInjector.injectPresenter(activity, CheckUserPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * OtpActivity receives a presenter built by OtpPresenterFactory from the standard argument
   * triple.
   */
  public void inject(OtpActivity activity) {
    injectBaseActivity(activity);
    OtpActivityInjector.injectPresenter(activity, OtpPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The presenter comes from SignupPresenterImpl_Factory and is stored through
   * SignupActivityInjector after the base members.
   */
  public void inject(SignupActivity activity) {
    injectBaseActivity(activity);
    SignupActivityInjector.injectPresenter(activity, SignupPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * SignUpTypeActivity uses SignUpTypePresenter_Factory. AfterTutorSignupActivity below builds
   * from the same factory in its own call, so the two screens do not receive one shared object
   * from this component.
   */
  public void inject(SignUpTypeActivity activity) {
    injectBaseActivity(activity);
    SignUpTypeActivityInjector.injectPresenter(activity, SignUpTypePresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The SignUpTypePresenter built here goes to injectProvider rather than to an injectPresenter
   * method.
   */
  public void inject(co.valmera.app.ui.common.registrationtutor.AfterTutorSignupActivity activity) {
    injectBaseActivity(activity);
    app.tutor.signup.AfterTutorSignupActivityMembersInjector.injectProvider(activity, SignUpTypePresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * HomeActivity, StudentHomeActivity and ParentHomeActivity all take a presenter from
   * app.home.SplashPresenterFactory.createSplashPresenter, which is a different class from the
   * login splash factory used for KSplashActivity.
   */
  public void inject(HomeActivity activity) {
    injectBaseActivity(activity);
    HomeActivityMembersInjector.injectPresenter(activity, app.home.SplashPresenterFactory.createSplashPresenter(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * This is a separate call to createSplashPresenter, so this screen and HomeActivity each get a
   * presenter built for them alone.
   */
  public void inject(StudentHomeActivity activity) {
    injectBaseActivity(activity);
    StudentHomeActivity_MembersInjector.injectPresenter(activity, app.home.SplashPresenterFactory.createSplashPresenter(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * ParentHomeInjector stores the presenter, and the base members are set first as with the other
   * home screens.
   */
  public void inject(ParentHomeActivity activity) {
    injectBaseActivity(activity);
    ParentHomeInjector.injectPresenter(activity, app.home.SplashPresenterFactory.createSplashPresenter(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Fragments get no base members here, because injectBaseActivity takes a BaseActivity. Only the
   * presenter from BatchesPresenterFactory.newBatchesPresenterImpl is injected.
   */
  public void inject(co.valmera.app.ui.student.home.batcheslist.BatchesFragment fragment) {
    app.student.batches.BatchesFragment_MembersInjector.injectPresenter(fragment, app.student.batches.BatchesPresenterFactory.newBatchesPresenterImpl(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The student dashboard fragment gets a presenter only, built by
   * DashboardPresenterFactory.newDashboardPresenterImpl.
   */
  public void inject(co.valmera.app.ui.student.dashboard.StudentDashboardFragment fragment) {
    app.student.dashboard.StudentDashboardFragment_MembersInjector.injectPresenter(fragment, app.student.dashboard.DashboardPresenterFactory.newDashboardPresenterImpl(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Tutor batches fragment. AllBatchesActivity below uses the same
   * app.batches.list.BatchesPresenterFactory but in a call of its own.
   */
  public void inject(co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment fragment) {
    app.batches.list.BatchesFragmentInjector.injectPresenter(fragment, app.batches.list.BatchesPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Activity counterpart of the tutor batches list: base members first, then a presenter from the
   * shared batches factory.
   */
  public void inject(co.valmera.app.ui.tutor.home.batcheslist.allbatches.AllBatchesActivity activity) {
    injectBaseActivity(activity);
    app.batches.list.allbatches.AllBatchesActivityInjector.injectPresenter(activity, app.batches.list.BatchesPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The presenter is built through DashboardPresenter_Factory in the tutor dashboard's di package.
   * As a fragment, it gets no base members.
   */
  public void inject(co.valmera.app.ui.tutor.home.dashboard.DashboardFragment fragment) {
    co.valmera.app.ui.tutor.home.dashboard.di.DashboardFragmentMembersInjector.injectPresenter(fragment, co.valmera.app.ui.tutor.home.dashboard.di.DashboardPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * TimeTableFragment receives a TimetablePresenter through TimeTableFragmentMembersInjector. The
   * three provider values are fetched only for the presenter.
   */
  public void inject(co.valmera.app.ui.tutor.home.timetable.list.TimeTableFragment fragment) {
    co.valmera.app.ui.tutor.home.timetable.list.di.TimeTableFragmentMembersInjector.injectPresenter(fragment, co.valmera.app.ui.tutor.home.timetable.list.di.TimetablePresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * ChatsListFragment uses ChatsPresenterFactory. StudentGroupsActivity later builds from the same
   * factory and assigns its field directly.
   */
  public void inject(co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment fragment) {
    app.chats.list.ChatsListFragmentInjector.injectPresenter(fragment, app.chats.list.ChatsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The student batch details presenter comes from app.student.batchdetails, which is separate
   * from the tutor BatchDetailsActivity's factory in app.batch.details2.
   */
  public void inject(co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity activity) {
    injectBaseActivity(activity);
    app.student.batchdetails.BatchDetailsActivityInjector.injectPresenter(activity, app.student.batchdetails.BatchDetailsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Tutor batch details activity, with its presenter from BatchDetailsPresenter_Factory in
   * app.batch.details2.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity activity) {
    injectBaseActivity(activity);
    app.batch.details2.BatchDetailsActivity_MembersInjector.injectPresenter(activity, app.batch.details2.BatchDetailsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * SearchStudentActivity gets a SearchStudentPresenterFactory presenter through
   * SearchStudentInjector.
   */
  public void inject(co.valmera.app.ui.parent.linkstudent.SearchStudentActivity activity) {
    injectBaseActivity(activity);
    app.search.student.SearchStudentInjector.injectPresenter(activity, app.search.student.SearchStudentPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * DeepLinkActivity gets base members, then a presenter from DeepLinkPresenterFactory.
   * NotificationLandingActivity uses its own factory in the same package.
   */
  public void inject(co.valmera.app.ui.common.deeplink.DeepLinkActivity activity) {
    injectBaseActivity(activity);
    app.ui.deeplink.DeepLinkActivity_MembersInjector.injectPresenter(activity, app.ui.deeplink.DeepLinkPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * CouponListing is a BaseActivity subtype, so it receives base members plus a
   * CouponListingPresenterFactory presenter.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.couponListing.CouponListing activity) {
    injectBaseActivity(activity);
    coupon.listing.CouponListingMembersInjector.injectPresenter(activity, coupon.listing.CouponListingPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The coupon details presenter comes from app.coupon.update and is stored by
   * CouponDetailsMembersInjector.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails activity) {
    injectBaseActivity(activity);
    app.coupon.update.CouponDetailsMembersInjector.injectPresenter(activity, app.coupon.update.CouponDetailsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The usage details presenter comes from CouponUsagePresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.couponUsageDetails.CouponUsageDetails activity) {
    injectBaseActivity(activity);
    app.coupons.usage.CouponUsageDetailsMembersInjector.injectPresenter(activity, app.coupons.usage.CouponUsagePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * CouponHistory gets a presenter from CouponHistoryPresenterFactory through
   * CouponHistoryMembersInjector.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.couponHistory.CouponHistory activity) {
    injectBaseActivity(activity);
    coupon.history.CouponHistoryMembersInjector.injectPresenter(activity, coupon.history.CouponHistoryPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Two steps: CouponSharePresenterFactory builds the presenter, then
   * CouponStudentPresenterFactory.proxyBindStudentPresenter passes it through activityModule. The
   * module's return value is what gets injected, so a change in that binding changes what this
   * screen receives.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.couponShare.CouponShare activity) {
    injectBaseActivity(activity);
    coupon.share.CouponShareMembersInjector.injectPresenter(activity, app.di.activity.CouponStudentPresenterFactory.proxyBindStudentPresenter(activityModule, coupon.share.CouponSharePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * CouponHelp receives a presenter straight from its factory, with no module binding.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.couponHelp.CouponHelp activity) {
    injectBaseActivity(activity);
    coupon.help.CouponHelpMembersInjector.injectPresenter(activity, coupon.help.CouponHelpPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The web view screen gets its presenter from CommonWebPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.aboutus.CommonWebViewActivity activity) {
    injectBaseActivity(activity);
    app.ui.feature.webview.CommonWebViewActivity_MembersInjector.injectPresenter(activity, app.ui.feature.webview.CommonWebPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * This survey screen takes the generic presenter from app.ui.base.BasePresenterFactory, the same
   * factory that CommonOnlinePayActivity uses.
   */
  public void inject(co.valmera.app.ui.common.surveymonkey.SMSurveyActivity activity) {
    injectBaseActivity(activity);
    app.surveymonkey.SMSurveyActivityInjector.injectPresenter(activity, app.ui.base.BasePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The chat window presenter comes from ConversationPresenterFactory in app.chat.conversation.
   */
  public void inject(co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity activity) {
    injectBaseActivity(activity);
    app.chat.conversation.ChatWindowActivity_MembersInjector.injectPresenter(activity, app.chat.conversation.ConversationPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The conversation info screen gets its presenter from ConversationInfoPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.common.chat.conversationinfo.ConversationInfoActivity activity) {
    injectBaseActivity(activity);
    ui.chat.conversationinfo.ConversationInfoMembersInjector.injectPresenter(activity, ui.chat.conversationinfo.ConversationInfoPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The chat contacts picker gets its presenter from ContactsPresenter_Factory via
   * ContactsActivityMembersInjector.
   */
  public void inject(co.valmera.app.ui.common.chat.contacts.ChatContactsActivity activity) {
    injectBaseActivity(activity);
    ui.chat.contacts.ContactsActivityMembersInjector.injectPresenter(activity, ui.chat.contacts.ContactsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * No members injector is used here. RoomPresenter is constructed directly, passed through
   * RoomPresenterFactory.proxyBindRoomPresenter on activityModule, and written to the public
   * presenter field.
   */
  public void inject(app.chat.message.MessageFragment fragment) {
    fragment.presenter = app.di.activity.RoomPresenterFactory.proxyBindRoomPresenter(activityModule, new app.chat.message.RoomPresenter<>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * OverviewFragment gets its presenter from OverviewPresenterFactory and no base members.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment fragment) {
    app.batchdetails.overview.OverviewFragmentInjector.injectPresenter(fragment, app.batchdetails.overview.OverviewPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * StudentsPresenter is routed through StudentsPresenterFactory.proxyBindStudentsPresenter before
   * injection. AddStudentsActivity repeats the same two-step chain with its own calls.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment fragment) {
    app.tutor.batchstudents.StudentsFragment_MembersInjector.injectPresenter(fragment, app.di.activity.StudentsPresenterFactory.proxyBindStudentsPresenter(activityModule, app.tutor.batchstudents.StudentsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * Same module-bound StudentsPresenter chain as StudentsFragment, preceded by the base members.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.students.addstudent.AddStudentsActivity activity) {
    injectBaseActivity(activity);
    app.tutor.batchstudents.addstudent.AddStudentsActivity_MembersInjector.injectPresenter(activity, app.di.activity.StudentsPresenterFactory.proxyBindStudentsPresenter(activityModule, app.tutor.batchstudents.StudentsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * AddContactsPresenter_Factory also serves AddContactManuallyActivity and
   * AddParentFromContactsActivity. Each inject method makes its own newInstance call.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity activity) {
    injectBaseActivity(activity);
    addcontacts.AddStudentFromContactsActivityInjector.injectPresenter(activity, addcontacts.AddContactsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Assigns the public presenter field directly instead of using a members injector, with the same
   * AddContactsPresenter factory.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually.AddContactManuallyActivity activity) {
    injectBaseActivity(activity);
    activity.presenter = addcontacts.AddContactsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Base members only. This activity gets no presenter from this component.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.students.RequestedStudentsActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * Enquiry list: EnquiryListPresenter_Factory builds the presenter,
   * ProvidesEnquiryListPresenterFactory.provideEnquiryListPresenter passes it through
   * activityModule, and the result is injected.
   */
  public void inject(co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity activity) {
    injectBaseActivity(activity);
    app.ui.tutor.enquiry.list.mvp.EnquiriesActivityMembersInjector.injectPresenter(activity, app.di.activity.ProvidesEnquiryListPresenterFactory.provideEnquiryListPresenter(activityModule, app.ui.tutor.enquiry.list.mvp.EnquiryListPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * The enquiry filter screen gets a presenter with no module binding.
   */
  public void inject(co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity activity) {
    injectBaseActivity(activity);
    app.ui.tutor.enquiry.list.filter.mvp.EnquiryFilterActivityMembersInjector.injectPresenter(activity, app.ui.tutor.enquiry.list.filter.mvp.EnquiryFilterPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * AddEnquiryPresenterFactory.createInstance is used here and again for AssignLeadActivity.
   */
  public void inject(co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity activity) {
    injectBaseActivity(activity);
    app.ui.addenquiry.AddEnquiryActivityMembersInjector.injectPresenter(activity, app.ui.addenquiry.AddEnquiryPresenterFactory.createInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * This AddEnquiry presenter is built separately from AddEnquiryActivity's and is stored by
   * AssignLeadActivityMembersInjector.
   */
  public void inject(co.valmera.app.ui.tutor.enquiry.create.AssignLeadActivity activity) {
    injectBaseActivity(activity);
    app.ui.addenquiry.AssignLeadActivityMembersInjector.injectPresenter(activity, app.ui.addenquiry.AddEnquiryPresenterFactory.createInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * EditEnquiryActivity gets its presenter from EditEnquiryPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.enquiry.edit.EditEnquiryActivity activity) {
    injectBaseActivity(activity);
    app.enquiry.edit.EditEnquiryInjector.injectPresenter(activity, app.enquiry.edit.EditEnquiryPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * EnquiryDetailsActivity receives a presenter from the enquiry.details.mvp package.
   */
  public void inject(co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity activity) {
    injectBaseActivity(activity);
    enquiry.details.mvp.EnquiryDetailsActivityMembersInjector.injectPresenter(activity, enquiry.details.mvp.EnquiryDetailsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The enquiry history screen gets its presenter from EnquiryHistoryPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.enquiry.details.history.EnquiryHistoryActivity activity) {
    injectBaseActivity(activity);
    app.enquiry.history.EnquiryHistoryInjector.injectPresenter(activity, app.enquiry.history.EnquiryHistoryPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * This fragment's presenter is built by CreateEventPresenter_Factory, the same factory used for
   * CreateEventActivity. It is stored through EnquiryDetailsInjector.
   */
  public void inject(co.valmera.app.ui.tutor.enquiry.enterdetails.EnquiryDetailsFragment fragment) {
    app.enquiry.details.EnquiryDetailsInjector.injectPresenter(fragment, co.valmera.app.ui.tutor.home.timetable.create.di.CreateEventPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * PaymentsActivity takes its presenter from TutorListPresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.PaymentsActivity activity) {
    injectBaseActivity(activity);
    app.payments.tutor.PaymentsMembersInjector.injectPresenter(activity, app.payments.tutor.TutorListPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * UnpaidFragment is injected through injectUnpaidFragment with an UnpaidPresenterFactory
   * presenter.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment fragment) {
    app.feemanagement.unpaid.UnpaidFragmentMembersInjector.injectUnpaidFragment(fragment, app.feemanagement.unpaid.UnpaidPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Upcoming fees: the presenter from UpcomingFeesPresenterFactory.newUpcomingFeesPresenter is
   * passed to provideUpcomingFeesPresenter on activityModule before being stored.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.upcoming.UpcomingFragment fragment) {
    app.fees.upcoming.UpcomingFragmentMembersInjector.injectPresenter(fragment, app.di.activity.ProvidesUpcomingFeesPresenterFactory.provideUpcomingFeesPresenter(activityModule, app.fees.upcoming.UpcomingFeesPresenterFactory.newUpcomingFeesPresenter(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * PaidFragment gets its presenter from PaidPresenterImpl_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.paid.PaidFragment fragment) {
    app.feemanagement.paid.PaidFragmentMembersInjector.injectPresenter(fragment, app.feemanagement.paid.PaidPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Uses StudentListPresenterImpl_Factory, which StudentListActivity shares, and stores the result
   * through injectPaymentStudentsFragment.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment fragment) {
    app.feemanagement.students.list.inject.PaymentStudentsFragmentMembersInjector.injectPaymentStudentsFragment(fragment, app.feemanagement.studentlist.StudentListPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Base members first, then a PaymentDetailsPresenterFactory presenter via
   * injectStudentPaymentDetailsActivity.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity activity) {
    injectBaseActivity(activity);
    app.feemanagement.students.paymentdetails.StudentPaymentDetailsActivityMembersInjector.injectStudentPaymentDetailsActivity(activity, app.feemanagement.students.paymentdetails.PaymentDetailsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The fee record presenter comes from FeeRecordPresenterImpl_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity activity) {
    injectBaseActivity(activity);
    app.payments.feerecord.FeeRecordMembersInjector.injectPresenter(activity, app.payments.feerecord.FeeRecordPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Same factory as PaymentStudentsFragment, applied to an activity, so the base members come
   * first.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity activity) {
    injectBaseActivity(activity);
    app.feemanagement.studentlist.StudentListActivityMembersInjector.injectPresenter(activity, app.feemanagement.studentlist.StudentListPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The installments list gets its presenter from PaymentsInstallmentsPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity activity) {
    injectBaseActivity(activity);
    app.feerecord.installments.PaymentsInstallmentsActivityMembersInjector.injectPresenter(activity, app.feerecord.installments.PaymentsInstallmentsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * RecordPaymentActivity gets its presenter from RecordPaymentPresenterImpl_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity activity) {
    injectBaseActivity(activity);
    app.tutor.feepayment.recordpayment.RecordPaymentMembersInjector.injectPresenter(activity, app.tutor.feepayment.recordpayment.RecordPaymentPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The structures settings presenter comes from StructuresPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity activity) {
    injectBaseActivity(activity);
    app.feemanagement.structures.mvp.StructuresSettingsActivityInjector.injectPresenter(activity, app.feemanagement.structures.mvp.StructuresPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * FeeStructureActivity gets its presenter from FeeStructurePresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity activity) {
    injectBaseActivity(activity);
    fee.structure.FeeStructureActivityInjector.injectPresenter(activity, fee.structure.FeeStructurePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The structure installments presenter comes from StructureInstallmentsPresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity activity) {
    injectBaseActivity(activity);
    fee.structure.installments.StructureInstallmentsActivityInjector.injectPresenter(activity, fee.structure.installments.StructureInstallmentsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Base members only. No presenter is injected.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.structure.installments.EditInstallmentActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * PaymentSettingsActivity gets its presenter from PaymentSettingsPresenterImpl_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity activity) {
    injectBaseActivity(activity);
    app.tutor.feepayment.settings.PaymentSettingsMembersInjector.injectPresenter(activity, app.tutor.feepayment.settings.PaymentSettingsPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The caretaker settings presenter comes from CaretakerSettingsPresenterImpl_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity activity) {
    injectBaseActivity(activity);
    app.tutor.feepayment.settings.caretaker.CaretakerSettingsMembersInjector.injectPresenter(activity, app.tutor.feepayment.settings.caretaker.CaretakerSettingsPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The payment notifications presenter comes from PaymentNotificationsPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity activity) {
    injectBaseActivity(activity);
    app.feemanagement.notifications.mvp.PaymentNotificationsActivityInjector.injectPresenter(activity, app.feemanagement.notifications.mvp.PaymentNotificationsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * TaxDetailsPresenter is passed through TaxDetailsPresenterFactory.proxyBindTaxDetailsPresenter
   * on activityModule, and the bound result is injected.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity activity) {
    injectBaseActivity(activity);
    app.feemanagement.taxdetails.mvp.TaxDetailsActivityInjector.injectPresenter(activity, app.di.activity.TaxDetailsPresenterFactory.proxyBindTaxDetailsPresenter(activityModule, app.feemanagement.taxdetails.mvp.TaxDetailsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * No presenter here. The activity receives the core component, the CompositeDisposable and the
   * SchedulerProvider as three separate members, each from its own get() call. With the base
   * members, that makes two core component calls and two scheduler calls.
   */
  public void inject(co.valmera.app.ui.tutor.feemanagement.ezcredit.schemes.EzCreditSchemesActivity activity) {
    injectBaseActivity(activity);
    app.payments.ezcredit.EzCreditSchemesMembersInjector.injectChatComponent(activity, coreComponentProvider.get());
    app.payments.ezcredit.EzCreditSchemesMembersInjector.injectCompositeDisposable(activity, disposableProvider.get());
    app.payments.ezcredit.EzCreditSchemesMembersInjector.injectSchedulerProvider(activity, schedulerProvider.get());
  }

  /**
   * PayFeeActivity gets its presenter from PayFeePresenterFactory.
   */
  public void inject(co.valmera.app.ui.student.payfee.PayFeeActivity activity) {
    injectBaseActivity(activity);
    app.ui.payfee.PayFeeActivityInjector.injectPresenter(activity, app.ui.payfee.PayFeePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The payments listing presenter comes from PaymentsFactory, the same factory
   * StudentPaymentsFragment uses.
   */
  public void inject(co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity activity) {
    injectBaseActivity(activity);
    app.di.payments.listing.PaymentsListingMembersInjector.injectPresenter(activity, app.di.payments.a.PaymentsFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * After the base members this activity gets two more: the presenter, then a
   * DatePickerDialogFragment created right here and passed to injectDiscountOptions.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType activity) {
    injectBaseActivity(activity);
    coupon.createDiscountType.CouponCreateDiscountTypeMembersInjector.injectPresenter(activity, coupon.createDiscountType.CouponCreateDiscountTypePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
    coupon.createDiscountType.CouponCreateDiscountTypeMembersInjector.injectDiscountOptions(activity, new app.ui.dialog.DatePickerDialogFragment());
  }

  /**
   * CreateCoupon gets its presenter from CreateCouponPresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.createCoupon.CreateCoupon activity) {
    injectBaseActivity(activity);
    app.ui.tutor.createcoupon.di.CreateCouponMembersInjector.injectPresenter(activity, app.ui.tutor.createcoupon.di.CreateCouponPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The presenter is stored through injectDetails rather than injectPresenter.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.couponCourseDetails.CouponCourseDetails activity) {
    injectBaseActivity(activity);
    app.coupon.courses.CouponCourseDetailsMembersInjector.injectDetails(activity, app.coupon.courses.CouponCourseDetailsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * CouponSelectedCoursesPresenterFactory builds the presenter,
   * CouponCoursesPresenterFactory.proxyBindCouponCoursesPresenter passes it through
   * activityModule, and injectSelectedCourses stores the result.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.couponSelectedCourses.CouponSelectedCourses activity) {
    injectBaseActivity(activity);
    coupon.courses.view.CouponSelectedCoursesMembersInjector.injectSelectedCourses(activity, app.di.activity.CouponCoursesPresenterFactory.proxyBindCouponCoursesPresenter(activityModule, coupon.courses.view.CouponSelectedCoursesPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * The student selection presenter is stored with injectStudentSelection.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.couponStudentSelection.CouponStudentSelection activity) {
    injectBaseActivity(activity);
    app.coupon.student.presenter.CouponStudentSelectionMembersInjector.injectStudentSelection(activity, app.coupon.student.presenter.CouponStudentSelectionPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The student details presenter is stored with injectStudentDetails.
   */
  public void inject(co.valmera.app.ui.tutor.couponManagement.couponStudentDetails.CouponStudentDetails activity) {
    injectBaseActivity(activity);
    coupon.studentDetails.CouponStudentDetailsMembersInjector.injectStudentDetails(activity, coupon.studentDetails.CouponStudentDetailsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The announcement history fragment gets a presenter only, from
   * AnnouncementHistoryPresenterImplFactory.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.announcements.history.AnnouncementHistoryFragment fragment) {
    app.ui.batch.announcements.history.AnnouncementHistoryFragmentMembersInjector.injectPresenter(fragment, app.ui.batch.announcements.history.AnnouncementHistoryPresenterImplFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Base members only. This activity gets no presenter.
   */
  public void inject(co.valmera.app.ui.tutor.composemessage.CreateMessageActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * The announcement preview presenter comes from AnnouncementPresenterImpl_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity activity) {
    injectBaseActivity(activity);
    app.announcement.preview.mvp.AnnouncementPreviewActivity_MembersInjector.injectPresenter(activity, app.announcement.preview.mvp.AnnouncementPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * NotificationPanelActivity gets only base members. The NotificationPanelFragment overload is
   * the one that sets a presenter.
   */
  public void inject(co.valmera.app.ui.common.notifications.recieve.NotificationPanelActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * Uses the fragment's setPresenter method with a NotificationPresenter2 constructed directly,
   * with no factory or module binding.
   */
  public void inject(app.notification.panel.NotificationPanelFragment fragment) {
    fragment.setPresenter(new app.notification.panel.NotificationPresenter2<>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The notification landing presenter comes from NotificationLandingPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.deeplink.NotificationLandingActivity activity) {
    injectBaseActivity(activity);
    app.ui.deeplink.NotificationLandingActivity_MembersInjector.injectPresenter(activity, app.ui.deeplink.NotificationLandingPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Direct constructor call and direct field assignment, with no factory or module binding
   * involved.
   */
  public void inject(co.valmera.app.ui.common.notifications.create.CreateNotificationsActivity activity) {
    injectBaseActivity(activity);
    activity.presenter = new app.notification.view.NotificationPresenterImpl<>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * DeleteNotificationPresenterImpl is built with the standard triple and written to the public
   * presenter field.
   */
  public void inject(co.valmera.app.ui.common.notifications.details.NotificationDetailActivity activity) {
    injectBaseActivity(activity);
    activity.presenter = new app.notifications.delete.DeleteNotificationPresenterImpl<>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * LandingPresenterImpl is constructed directly, then passed through
   * LandingPresenterFactory.proxyBindBasePresenter on activityModule, and only then assigned.
   */
  public void inject(co.valmera.app.ui.common.notifications.landing.LandingActivity activity) {
    injectBaseActivity(activity);
    activity.presenter = app.di.activity.LandingPresenterFactory.proxyBindBasePresenter(activityModule, new app.notifications.landing.LandingPresenterImpl<>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * RecipientsPresenterImpl is assigned directly to the presenter field.
   */
  public void inject(co.valmera.app.ui.common.notifications.create.notificationRecipients.NotificationRecipientsActivity activity) {
    injectBaseActivity(activity);
    activity.presenter = new app.notifications.recipients.RecipientsPresenterImpl<>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * The homework list fragment gets its presenter from HomeworkPresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment fragment) {
    app.inject.homework.HomeworkFragmentInjector.injectPresenter(fragment, app.inject.homework.HomeworkPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The create/update fragment gets its presenter from HomeworkCreateUpdatePresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment fragment) {
    app.inject.homework.createupdate.HomeworkCreateUpdateFragmentInjector.injectPresenter(fragment, app.inject.homework.createupdate.HomeworkCreateUpdatePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Besides the presenter, the core component is injected again as a data manager. That is a
   * separate get() call, so in total this injection calls appComponent.getCoreComponent() three
   * times: base members, presenter and data manager.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity activity) {
    injectBaseActivity(activity);
    homework.create.add.AddHomeworkMembersInjector.injectPresenter(activity, homework.create.add.AddHomeworkPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
    homework.create.add.AddHomeworkMembersInjector.injectDataManager(activity, coreComponentProvider.get());
  }

  /**
   * Mirrors AddHomeworkActivity: the presenter first, then the core component as data manager
   * through EditHomeworkMembersInjector.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity activity) {
    injectBaseActivity(activity);
    homework.create.edit.EditHomeworkMembersInjector.injectPresenter(activity, homework.create.edit.EditHomeworkPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
    homework.create.edit.EditHomeworkMembersInjector.injectDataManager(activity, coreComponentProvider.get());
  }

  /**
   * Homework student selection gets its presenter from SelectHomeworkStudentPresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.homework.selectStudent.SelectHomeworkStudentActivity activity) {
    injectBaseActivity(activity);
    app.homework.selectstudent.SelectHomeworkStudentInjector.injectPresenter(activity, app.homework.selectstudent.SelectHomeworkStudentPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The homework detail presenter comes from HomeworkDetailPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity activity) {
    injectBaseActivity(activity);
    homework.detail.HomeworkDetailMembersInjector.injectPresenter(activity, homework.detail.HomeworkDetailPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The presenter is set first, then the core component as data manager, both through
   * StudentHwActivityInjector.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity activity) {
    injectBaseActivity(activity);
    app.homework.studenthw.StudentHwActivityInjector.injectPresenter(activity, app.homework.studenthw.StudentHwPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
    app.homework.studenthw.StudentHwActivityInjector.injectDataManager(activity, coreComponentProvider.get());
  }

  /**
   * Student-side homework detail: a presenter plus the core component as data manager.
   */
  public void inject(co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity activity) {
    injectBaseActivity(activity);
    app.student.batchdetails.homework.HomeworkDetailActivityInjector.injectPresenter(activity, app.student.batchdetails.homework.HomeworkDetailPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
    app.student.batchdetails.homework.HomeworkDetailActivityInjector.injectDataManager(activity, coreComponentProvider.get());
  }

  /**
   * The fragment field is set through ViewInjector.injectField with the object built by
   * ModelFactory.
   */
  public void inject(app.attendance.batch.AttendanceFragment2 fragment) {
    app.attendance.batch.ViewInjector.injectField(fragment, app.attendance.batch.ModelFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The attendance activity presenter comes from AttendancePresenterFactory in app.ui.attendance.
   */
  public void inject(co.valmera.app.ui.tutor.attendance.AttendanceActivity activity) {
    injectBaseActivity(activity);
    app.ui.attendance.AttendanceActivityInjector.injectPresenter(activity, app.ui.attendance.AttendancePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The attendance marking fragment receives an AttendanceMarkPresenter.
   */
  public void inject(co.valmera.app.ui.tutor.attendance.viewmark.AttendanceFragment fragment) {
    app.attendance.mark.AttendanceFragment_MembersInjector.injectPresenter(fragment, app.attendance.mark.AttendanceMarkPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * CreateEventActivity gets its presenter from CreateEventPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity activity) {
    injectBaseActivity(activity);
    co.valmera.app.ui.tutor.home.timetable.create.di.CreateEventActivityMembersInjector.injectPresenter(activity, co.valmera.app.ui.tutor.home.timetable.create.di.CreateEventPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Base members only. No presenter is injected.
   */
  public void inject(co.valmera.app.ui.tutor.batchTimings.BatchTimingActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * The batch timings fragment gets its presenter from PresenterFactory in
   * app.batch.timing.presenter.
   */
  public void inject(app.batch.timing.presenter.BatchTimingsFragment fragment) {
    app.batch.timing.presenter.PresenterMembersInjector.injectPresenter(fragment, app.batch.timing.presenter.PresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * CreateClassPresenterFactory serves both CreateClassActivity and UpdateClassActivity, and each
   * injection builds its own.
   */
  public void inject(co.valmera.app.ui.tutor.createclass.CreateClassActivity activity) {
    injectBaseActivity(activity);
    app.ui.timing.CreateClassInjector.injectPresenter(activity, app.ui.timing.CreateClassPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The update screen uses the create-class presenter factory, stored by UpdateClassInjector.
   */
  public void inject(co.valmera.app.ui.tutor.createclass.UpdateClassActivity activity) {
    injectBaseActivity(activity);
    app.ui.timing.UpdateClassInjector.injectPresenter(activity, app.ui.timing.CreateClassPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Base members only.
   */
  public void inject(co.valmera.app.ui.tutor.studentDetails.studentattendance.StudentAttendanceActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * The student attendance fragment gets its presenter from
   * app.attendance.AttendancePresenterFactory, a different class from the one the tutor attendance
   * activity uses.
   */
  public void inject(co.valmera.app.ui.student.attendance.StudentAttendanceFragment fragment) {
    app.attendance.AttendanceFragmentInjector.injectPresenter(fragment, app.attendance.AttendancePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The chat category options presenter comes from CategoryPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.common.chatV2.options.CategoryActivity activity) {
    injectBaseActivity(activity);
    app.chat.options.CategoryActivityInjector.injectPresenter(activity, app.chat.options.CategoryPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Reuses ChatsPresenterFactory from ChatsListFragment and assigns the public presenter field
   * directly.
   */
  public void inject(co.valmera.app.ui.tutor.home.chatslist.StudentGroupsActivity activity) {
    injectBaseActivity(activity);
    activity.presenter = app.chats.list.ChatsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * SelectRecipientPresenter is passed through ChatUsersPresenterFactory.proxyBindBasePresenter on
   * activityModule. ShowAllFiltersActivity uses the same chain.
   */
  public void inject(co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity activity) {
    injectBaseActivity(activity);
    app.chat.recipient.SelectRecipientActivityInjector.injectPresenter(activity, app.di.activity.ChatUsersPresenterFactory.proxyBindBasePresenter(activityModule, app.chat.recipient.SelectRecipientPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * The create group presenter comes from CreateGroupPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.common.chatV2.createGroup.CreateGroupActivity activity) {
    injectBaseActivity(activity);
    app.chat.group.CreateGroupActivityInjector.injectPresenter(activity, app.chat.group.CreateGroupPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The broadcast creation presenter comes from CreateBroadcastPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity activity) {
    injectBaseActivity(activity);
    app.chat.broadcast.CreateBroadcastActivityInjector.injectPresenter(activity, app.chat.broadcast.CreateBroadcastPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Same module-bound SelectRecipientPresenter chain as SelectRecipientActivity, built in its own
   * call.
   */
  public void inject(co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity activity) {
    injectBaseActivity(activity);
    app.chat.conversation.ShowAllFiltersActivity_MembersInjector.injectPresenter(activity, app.di.activity.ChatUsersPresenterFactory.proxyBindBasePresenter(activityModule, app.chat.recipient.SelectRecipientPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * StudentDetailsActivity gets its presenter from StudentDetailsPresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity activity) {
    injectBaseActivity(activity);
    app.injection.studentdetails.StudentDetailsActivityMembersInjector.injectPresenter(activity, app.injection.studentdetails.StudentDetailsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The presenter comes from EditStudentParentPresenterFactory.createInstance.
   */
  public void inject(co.valmera.app.ui.tutor.editstudentparent.EditStudentParentActivity activity) {
    injectBaseActivity(activity);
    app.ui.editstudentparent.EditStudentParentActivityMembersInjector.injectPresenter(activity, app.ui.editstudentparent.EditStudentParentPresenterFactory.createInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Reuses AddContactsPresenter_Factory, with the result stored by
   * AddParentFromContactsActivityMembersInjector.
   */
  public void inject(co.valmera.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity activity) {
    injectBaseActivity(activity);
    app.injection.studentdetails.addparent.AddParentFromContactsActivityMembersInjector.injectPresenter(activity, addcontacts.AddContactsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The sign-ups list presenter comes from SignUpsPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.signups.SignUpsActivity activity) {
    injectBaseActivity(activity);
    app.ui.tutor.signups.SignUpsActivityMembersInjector.injectPresenter(activity, app.ui.tutor.signups.SignUpsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Two classes named DeleteUserPresenterFactory take part. The one in app.ui.deleteuser builds
   * the presenter, and the one in app.di.activity binds it through activityModule.
   */
  public void inject(co.valmera.app.ui.tutor.deleteuser.DeleteUserActivity activity) {
    injectBaseActivity(activity);
    app.ui.deleteuser.DeleteUserActivityMembersInjector.injectPresenter(activity, app.di.activity.DeleteUserPresenterFactory.proxyBindDeleteUserPresenter(activityModule, app.ui.deleteuser.DeleteUserPresenterFactory.createInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * A plain BasePresenter typed to MvpView2 is constructed directly and stored through
   * injectProvider.
   */
  public void inject(co.valmera.app.ui.common.selectcontacts.SelectContactsFragment fragment) {
    app.contacts.select.SelectContactsFragmentMembersInjector.injectProvider(fragment, new co.valmera.app.ui.base.BasePresenter<app.ui.base.MvpView2>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The create batch activity gets its presenter from CreateBatchPresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.createbatch.CreateBatchActivity activity) {
    injectBaseActivity(activity);
    app.ui.tutor.createbatch.di.CreateBatchActivityMembersInjector.injectPresenter(activity, app.ui.tutor.createbatch.di.CreateBatchPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * BatchInfoPresenterFactory builds this fragment's presenter. UpdateBatchActivity also uses it
   * for its second presenter.
   */
  public void inject(co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment fragment) {
    app.ui.tutor.createbatch.batchinfo.di.BatchInfoMembersInjector.injectPresenter(fragment, app.ui.tutor.createbatch.batchinfo.di.BatchInfoPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The student selection fragment gets its presenter from SelectStudentsPresenterImpl_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment fragment) {
    app.batch.selectstudents.SelectStudentsFragmentMembersInjector.injectPresenter(fragment, app.batch.selectstudents.SelectStudentsPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * SelectItemPresenterImpl is routed through
   * SelectItemPresenterFactory.proxyBindSelectItemPresenter on activityModule before injection.
   */
  public void inject(co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity activity) {
    injectBaseActivity(activity);
    app.batch.selectitem.SelectActivityMembersInjector.injectPresenter(activity, app.di.activity.SelectItemPresenterFactory.proxyBindSelectItemPresenter(activityModule, app.batch.selectitem.SelectItemPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * Gets two presenters, an UpdateBatchPresenterImpl and a BatchInfoPresenter, each built from its
   * own three get() calls. With the base members, the core component and scheduler providers are
   * each called three times and the disposable provider twice.
   */
  public void inject(co.valmera.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity activity) {
    injectBaseActivity(activity);
    app.batch.update.UpdateBatchActivityMembersInjector.injectPresenter(activity, app.batch.update.UpdateBatchPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
    app.batch.update.UpdateBatchActivityMembersInjector.injectInfoPresenter(activity, app.ui.tutor.createbatch.batchinfo.di.BatchInfoPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The batch settings presenter comes from newBatchSettingsPresenter.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.settings.BatchSettingsActivity activity) {
    injectBaseActivity(activity);
    app.batch.settings.BatchSettingsActivityMembersInjector.injectPresenter(activity, app.batch.settings.BatchSettingsPresenterFactory.newBatchSettingsPresenter(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * BatchTabsSettingsPresenter is passed through BatchTabsPresenterFactory.proxyBindBasePresenter
   * on activityModule.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity activity) {
    injectBaseActivity(activity);
    app.batch.settings.tabs.BatchTabsSettingsActivityMembersInjector.injectPresenter(activity, app.di.activity.BatchTabsPresenterFactory.proxyBindBasePresenter(activityModule, app.batch.settings.tabs.BatchTabsSettingsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * The co-owner details presenter comes from CownerDetailsPresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity activity) {
    injectBaseActivity(activity);
    app.batch.settings.cowner.CownerDetailsActivityMembersInjector.injectPresenter(activity, app.batch.settings.cowner.CownerDetailsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * BatchTestsPresenterImpl is constructed directly, bound through BatchTestsPresenterFactory on
   * activityModule, and assigned to the public field.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment fragment) {
    fragment.presenter = app.di.activity.BatchTestsPresenterFactory.proxyBindBatchTestsPresenter(activityModule, new co.valmera.app.ui.tutor.batchdetails.tests.BatchTestsPresenterImpl<>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public void inject(co.valmera.app.ui.common.qualatro.QualaTroActivity activity) {
    injectBaseActivity(activity);
    app.qualatro.QualaTroActivityInjector.injectPresenter(activity, app.qualatro.QualaTroPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The counselling screen gets its presenter from CounsellingPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.common.counselling.CounsellingActivity activity) {
    injectBaseActivity(activity);
    app.counselling.CounsellingActivityInjector.injectPresenter(activity, app.counselling.CounsellingPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public void inject(co.valmera.app.ui.common.qualatro.info.CreditInfoActivity activity) {
    injectBaseActivity(activity);
    app.qualatro.info.CreditInfoActivityInjector.injectPresenter(activity, app.qualatro.info.CreditInfoPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * SmsRechargePresenter is passed through
   * ProvidesRechargePresenterFactory.provideRechargePresenter on activityModule.
   */
  public void inject(co.valmera.app.ui.tutor.smsrecharge.SmsRechargeActivity activity) {
    injectBaseActivity(activity);
    app.injection.smsrecharge.SmsRechargeActivityMembersInjector.injectPresenter(activity, app.di.activity.ProvidesRechargePresenterFactory.provideRechargePresenter(activityModule, app.injection.smsrecharge.SmsRechargePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * Only the core component is injected, as a data manager. No presenter, scheduler or disposable
   * is fetched.
   */
  public void inject(co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment fragment) {
    app.ui.tutor.upgradepro.UpgradeProTutorFragmentMembersInjector.injectDataManager(fragment, coreComponentProvider.get());
  }

  /**
   * Like SelectContactsFragment, this activity receives a BasePresenter typed to MvpView2,
   * constructed directly.
   */
  public void inject(co.valmera.app.ui.tutor.referearn.ReferEarnActivity activity) {
    injectBaseActivity(activity);
    app.ui.tutor.referearn.injection.ReferEarnActivityMembersInjector.injectPresenter(activity, new co.valmera.app.ui.base.BasePresenter<app.ui.base.MvpView2>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The free resources presenter comes from FreeResourcesPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.freeresources.FreeResourcesActivity activity) {
    injectBaseActivity(activity);
    app.di.freeresources.FreeResourcesActivityInjector.injectPresenter(activity, app.di.freeresources.FreeResourcesPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The add resource presenter comes from AddResourcePresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity activity) {
    injectBaseActivity(activity);
    app.ui.addresource.AddResourceActivityInjector.injectPresenter(activity, app.ui.addresource.AddResourcePresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * No presenter here. The three dependencies are injected one by one, each from its own get()
   * call.
   */
  public void inject(co.valmera.app.ui.common.zoom.ZoomWebViewActivity activity) {
    injectBaseActivity(activity);
    app.ui.zoom.ZoomWebViewActivityInjector.injectDataManager(activity, coreComponentProvider.get());
    app.ui.zoom.ZoomWebViewActivityInjector.injectCompositeDisposable(activity, disposableProvider.get());
    app.ui.zoom.ZoomWebViewActivityInjector.injectSchedulerProvider(activity, schedulerProvider.get());
  }

  /**
   * Uses ResourcesFragmentMembersInjector.setPresenter with the presenter from
   * newResourcesPresenterImpl.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment fragment) {
    app.tutor.resources.presenter.ResourcesFragmentMembersInjector.setPresenter(fragment, app.tutor.resources.presenter.ResourcesPresenterImplFactory.newResourcesPresenterImpl(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Two classes named StudyMaterialPresenterFactory take part. The app.ui one creates the
   * presenter, and the app.di.activity one binds it through activityModule.
   */
  public void inject(co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment fragment) {
    app.ui.freeresources.studymaterial.StudyMaterialMembersInjector.injectPresenter(fragment, app.di.activity.StudyMaterialPresenterFactory.proxyBindStudyMaterialPresenter(activityModule, app.ui.freeresources.studymaterial.StudyMaterialPresenterFactory.createPresenter(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * The multilevel folder details presenter comes from MultilevelFolderDetailsPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity activity) {
    injectBaseActivity(activity);
    app.di.freeresources.multilevel.MultilevelFolderDetailsActivityInjector.injectPresenter(activity, app.di.freeresources.multilevel.MultilevelFolderDetailsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The new folder presenter comes from NewFolderPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity activity) {
    injectBaseActivity(activity);
    app.freeresources.newfolder.NewFolderActivityInjector.injectPresenter(activity, app.freeresources.newfolder.NewFolderPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The folder detail presenter comes from FolderDetailPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity activity) {
    injectBaseActivity(activity);
    app.freeresources.folderdetail.FolderDetailInjector.injectPresenter(activity, app.freeresources.folderdetail.FolderDetailPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The tag selection presenter comes from AddTagPresenterFactory.createPresenter.
   */
  public void inject(co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity activity) {
    injectBaseActivity(activity);
    app.ui.freeresources.selecttags.SelectTagsMembersInjector.injectPresenter(activity, app.ui.freeresources.selecttags.AddTagPresenterFactory.createPresenter(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The player presenter is stored through injectDependency.
   */
  public void inject(co.valmera.app.ui.common.jwplayer.JWPlayerActivity activity) {
    injectBaseActivity(activity);
    app.jwplayer.di.JWPlayerActivityMembersInjector.injectDependency(activity, app.jwplayer.di.PlayerPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Shares newPlayerPresenter with ExoPlayerActivity. Each inject call builds a separate presenter
   * chain.
   */
  public void inject(co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity activity) {
    injectBaseActivity(activity);
    app.ui.player.inject.OnlinePlayerInjector.injectPresenter(activity, newPlayerPresenter());
  }

  /**
   * Same player presenter construction as OnlineExoPlayerActivity, stored with ExoPlayerInjector.
   */
  public void inject(co.valmera.app.ui.common.offline.player.ExoPlayerActivity activity) {
    injectBaseActivity(activity);
    app.ui.player.inject.ExoPlayerInjector.injectPresenter(activity, newPlayerPresenter());
  }

  /**
   * Builds the player presenter with a fourth argument, a SubscriberUpdateUtility created from a
   * separate core component get(). The result then passes through
   * ProvidesPlayerPresenterFactory.providePlayerPresenter on activityModule. Nothing is cached, so
   * each call makes a new SubscriberUpdateUtility and calls the core component provider twice.
   */
  public final app.main.core.ui.common.video.player.PlayerPresenter<app.main.core.ui.common.video.player.PlayerView> newPlayerPresenter() {
    return app.di.activity.ProvidesPlayerPresenterFactory.providePlayerPresenter(activityModule, app.ui.player.inject.PlayerPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get(), new app.offline.SubscriberUpdateUtility(coreComponentProvider.get())));
  }

  /**
   * Only the core component is injected, as data manager.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity activity) {
    injectBaseActivity(activity);
    app.ui.playvideo.PlayVideoActivityInjector.injectDataManager(activity, coreComponentProvider.get());
  }

  /**
   * OfflineVideoPresenterImpl typed to OfflineVideoView is constructed directly and bound through
   * ProvidesOfflineVideoPresenterFactory on activityModule.
   */
  public void inject(co.valmera.app.ui.common.offline.download.OfflineDownloadActivity activity) {
    injectBaseActivity(activity);
    app.offline.video.OfflineDownloadActivityInjector.injectPresenter(activity, app.di.activity.ProvidesOfflineVideoPresenterFactory.provideOfflineVideoPresenter(activityModule, new app.offline.video.OfflineVideoPresenterImpl<app.offline.video.OfflineVideoView>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * The test instructions presenter comes from InstructionsPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.student.cms.instructions.InstructionsActivity activity) {
    injectBaseActivity(activity);
    app.student.cms.instructions.InstructionsActivityInjector.injectPresenter(activity, app.student.cms.instructions.InstructionsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The test taking presenter comes from TestTakingPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.student.cms.taketest.TestTakingActivity activity) {
    injectBaseActivity(activity);
    app.student.cms.taketest.TestTakingActivityInjector.injectPresenter(activity, app.student.cms.taketest.TestTakingPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Base members only.
   */
  public void inject(co.valmera.app.ui.student.cms.report.TestReportActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * The solutions presenter comes from SolutionsPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.student.cms.solutions.SolutionsActivity activity) {
    injectBaseActivity(activity);
    app.student.cms.solutions.SolutionsActivityInjector.injectPresenter(activity, app.student.cms.solutions.SolutionsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Base members only.
   */
  public void inject(co.valmera.app.ui.student.testdetails.givetest.WebTestActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * The CMS web view presenter comes from newWebviewPresenterImpl.
   */
  public void inject(co.valmera.app.ui.student.cms.web.CMSWebviewActivity activity) {
    injectBaseActivity(activity);
    app.cms.webview.CmsWebviewActivity_MembersInjector.injectPresenter(activity, app.cms.webview.WebviewPresenterFactory.newWebviewPresenterImpl(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * No presenter here. The core component, the CompositeDisposable and the SchedulerProvider are
   * injected one by one.
   */
  public void inject(co.valmera.app.ui.student.peerchallenge.PeerChallengeWebViewActivity activity) {
    injectBaseActivity(activity);
    app.testlink.PeerChallengeWebViewActivityInjector.injectChatComponent(activity, coreComponentProvider.get());
    app.testlink.PeerChallengeWebViewActivityInjector.injectCompositeDisposable(activity, disposableProvider.get());
    app.testlink.PeerChallengeWebViewActivityInjector.injectSchedulerProvider(activity, schedulerProvider.get());
  }

  /**
   * The store test stats presenter comes from StoreTestStatsPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity activity) {
    injectBaseActivity(activity);
    app.store.teststats.StoreTestStatsActivityInjector.injectPresenter(activity, app.store.teststats.StoreTestStatsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The create test presenter is stored with CreateTestInjector.
   */
  public void inject(co.valmera.app.ui.tutor.createtest.CreateTestActivity activity) {
    injectBaseActivity(activity);
    i.a.a.k.g.createtest.CreateTestInjector.injectPresenter(activity, i.a.a.k.g.createtest.CreateTestPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The test type fragment gets its presenter from TestTypePresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.createtest.testtype.TestTypeFragment fragment) {
    app.tutor.createtest.testtype.TestTypeFragment_MembersInjector.injectPresenter(fragment, app.tutor.createtest.testtype.TestTypePresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The chapter selection presenter is bound through
   * SelectChapterPresenterFactory.proxyBindSelectChapterPresenter on activityModule before
   * injection.
   */
  public void inject(co.valmera.app.ui.tutor.createtest.selectchapter.SelectChapterFragment fragment) {
    i.a.a.k.g.createtest.chapter.SelectChapterInjector.injectPresenter(fragment, app.di.activity.SelectChapterPresenterFactory.proxyBindSelectChapterPresenter(activityModule, i.a.a.k.g.createtest.chapter.SelectChapterPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * The topic selection fragment gets its presenter from SelectTopicPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment fragment) {
    app.tutor.createtest.selecttopic.SelectTopicFragment_MembersInjector.injectPresenter(fragment, app.tutor.createtest.selecttopic.SelectTopicPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The test timings fragment gets its presenter from TestTimingsPresenter_Factory.
   */
  public void inject(co.valmera.app.ui.tutor.createtest.testtimings.TestTimingsFragment fragment) {
    app.tutor.createtest.testtimings.TestTimingsFragment_MembersInjector.injectPresenter(fragment, app.tutor.createtest.testtimings.TestTimingsPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The assign test presenter comes from AssignTestPresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity activity) {
    injectBaseActivity(activity);
    app.ui.studentlist.AssignTestInjector.injectPresenter(activity, app.ui.studentlist.AssignTestPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The test performance presenter comes from TestPerformancePresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity activity) {
    injectBaseActivity(activity);
    app.injection.testdetails.TestPerformanceActivityMembersInjector.injectPresenter(activity, app.injection.testdetails.TestPerformancePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * TestDetailsPresenterFactory serves EditTestMarksFragment, TestStatsFragment and
   * StudentTestPerformanceActivity, and each call builds its own.
   */
  public void inject(co.valmera.app.ui.tutor.testdetails.editmarks.EditTestMarksFragment fragment) {
    app.ui.tutor.testdetails.EditTestMarksFragmentMembersInjector.injectPresenter(fragment, app.ui.tutor.testdetails.TestDetailsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Same presenter factory as EditTestMarksFragment, stored by TestStatsFragmentMembersInjector.
   */
  public void inject(co.valmera.app.ui.tutor.testdetails.stats.TestStatsFragment fragment) {
    app.ui.tutor.teststats.TestStatsFragmentMembersInjector.injectPresenter(fragment, app.ui.tutor.testdetails.TestDetailsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The update test presenter comes from UpdateTestPresenterFactory.
   */
  public void inject(co.valmera.app.ui.tutor.testdetails.testupdate.UpdateTestActivity activity) {
    injectBaseActivity(activity);
    app.ui.tutor.testupdate.UpdateTestActivityMembersInjector.injectPresenter(activity, app.ui.tutor.testupdate.UpdateTestPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The presenter from GradingFactory is stored through CustomGradingMembersInjector.
   */
  public void inject(co.valmera.app.ui.common.customgrading.CustomGradingActivity activity) {
    injectBaseActivity(activity);
    app.di.grading.a.CustomGradingMembersInjector.injectPresenter(activity, app.di.grading.a.GradingFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * LeaderboardPresenter2 is constructed directly, bound through LeaderboardPresenterFactory on
   * activityModule, and written to the public field.
   */
  public void inject(app.leaderboard.view.LeaderboardFragment fragment) {
    fragment.presenter = app.di.activity.LeaderboardPresenterFactory.proxyBindLeaderboardPresenter(activityModule, new app.leaderboard.view.LeaderboardPresenter2<>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The core component is set as data manager first, then a TestDetailsPresenter via
   * injectTestPerformancePresenter.
   */
  public void inject(co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity activity) {
    injectBaseActivity(activity);
    app.ui.testperformance.StudentTestPerformanceActivityInjector.injectDataManager(activity, coreComponentProvider.get());
    app.ui.testperformance.StudentTestPerformanceActivityInjector.injectTestPerformancePresenter(activity, app.ui.tutor.testdetails.TestDetailsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The edit course presenter comes from EditCoursePresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity activity) {
    injectBaseActivity(activity);
    app.injection.editcourse.EditCourseActivityMembersInjector.injectPresenter(activity, app.injection.editcourse.EditCoursePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * MultiItemSelectPresenter is bound through CategoryPresenterFactory.proxyBindCategoryPresenter
   * on activityModule.
   */
  public void inject(co.valmera.app.ui.common.videostore.editCourse.subcategorySelection.MultiItemSelectActivity activity) {
    injectBaseActivity(activity);
    app.injection.editcourse.subcategory.MultiItemSelectActivityMembersInjector.injectPresenter(activity, app.di.activity.CategoryPresenterFactory.proxyBindCategoryPresenter(activityModule, app.injection.editcourse.subcategory.MultiItemSelectPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * The online batch settings presenter comes from OnlineBatchSettingsPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.videostore.batchdetail.settings.OnlineBatchSettingsActivity activity) {
    injectBaseActivity(activity);
    app.batch.details.OnlineBatchSettingsActivityMembersInjector.injectPresenter(activity, app.batch.details.OnlineBatchSettingsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Uses OnlineOverviewPresenter2Factory, which OnlineBatchDetailActivity shares, and assigns the
   * public field directly.
   */
  public void inject(co.valmera.app.ui.common.videostore.batchdetail.overview.permissions.CourseResellPermissionsActivity activity) {
    injectBaseActivity(activity);
    activity.presenter = app.ui.batchdetail.online.OnlineOverviewPresenter2Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * The recommend course presenter comes from RecommendCoursePresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.videostore.recommendCourse.RecommendCourseActivity activity) {
    injectBaseActivity(activity);
    app.recommend.course.RecommendCourseActivityInjector.injectPresenter(activity, app.recommend.course.RecommendCoursePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The recommend receipt presenter comes from RecommendReceiptPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity activity) {
    injectBaseActivity(activity);
    app.recommend.receipt.RecommendReceiptActivityInjector.injectPresenter(activity, app.recommend.receipt.RecommendReceiptPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The bundle recommendation presenter comes from RecommendPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.recommendcourse.RecommendBundleCourseActivity activity) {
    injectBaseActivity(activity);
    app.ui.feature.recommend.RecommendBundleCourseActivity_MembersInjector.injectPresenter(activity, app.ui.feature.recommend.RecommendPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The live session presenter comes from LiveSessionPresenterImpl_Factory.
   */
  public void inject(co.valmera.app.ui.live.GoLiveActivity activity) {
    injectBaseActivity(activity);
    app.ui.liveclass.GoLiveActivityInjector.injectPresenter(activity, app.ui.liveclass.LiveSessionPresenterImpl_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * No presenter here. The three dependencies are injected directly, as with the other screens
   * that have no presenter.
   */
  public void inject(co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity activity) {
    injectBaseActivity(activity);
    app.chat.rtm.AgoraLiveClassesActivityInjector.injectDataManager(activity, coreComponentProvider.get());
    app.chat.rtm.AgoraLiveClassesActivityInjector.injectCompositeDisposable(activity, disposableProvider.get());
    app.chat.rtm.AgoraLiveClassesActivityInjector.injectSchedulerProvider(activity, schedulerProvider.get());
  }

  /**
   * The field is set through SessionFieldInjector.injectField with the object from SessionFactory.
   */
  public void inject(app.inject.session.RoomFragment fragment) {
    app.inject.session.SessionFieldInjector.injectField(fragment, app.inject.session.SessionFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * UserProfilePresenter_Factory also serves UserProfileFragment, and each injection builds a
   * separate presenter.
   */
  public void inject(co.valmera.app.ui.common.userprofile.UserProfileActivity activity) {
    injectBaseActivity(activity);
    app.tabs.mvp.UserProfileActivityInjector.injectPresenter(activity, app.tabs.mvp.UserProfilePresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Fragment counterpart of the profile screen, with no base members.
   */
  public void inject(app.tabs.mvp.UserProfileFragment fragment) {
    app.tabs.mvp.UserProfileFragmentInjector.injectPresenter(fragment, app.tabs.mvp.UserProfilePresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public void inject(app.di.profile.b.StudentInfoFragment fragment) {
    app.di.profile.b.ParentMembersInjector.injectPresenter(fragment, app.di.profile.b.ParentFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public void inject(app.di.pages.b.BatchProgressFragment fragment) {
    app.di.pages.b.ProviderMembersInjector.injectPresenter(fragment, app.di.pages.b.ProviderFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * CoursesPresenter is constructed directly rather than through a factory.
   */
  public void inject(app.di.pages.c.StudentCoursesFragment fragment) {
    app.di.pages.c.TabMembersInjector.injectPresenter(fragment, new app.di.pages.c.CoursesPresenter<>(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public void inject(app.di.pages.a.AssignmentFilterFragment fragment) {
    app.di.pages.a.PagesMembersInjector.injectPresenter(fragment, app.di.pages.a.PagesFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public void inject(app.di.pages.d.PerformanceFilterFragment fragment) {
    app.di.pages.d.PagesSecondMembersInjector.injectPresenter(fragment, app.di.pages.d.PagesSecondFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Same PaymentsFactory as PaymentsListingActivity, without base members.
   */
  public void inject(app.di.payments.a.StudentPaymentsFragment fragment) {
    app.di.payments.a.PaymentsMembersInjector.injectPresenter(fragment, app.di.payments.a.PaymentsFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The add/edit parent presenter comes from ParentListFactory.
   */
  public void inject(co.valmera.app.ui.common.userprofile.editparent.AddEditParentActivity activity) {
    injectBaseActivity(activity);
    app.di.profile.a.AddEditParentMembersInjector.injectPresenter(activity, app.di.profile.a.ParentListFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The settings presenter comes from SettingsPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.settings.SettingsActivity activity) {
    injectBaseActivity(activity);
    ui.settings.mvp.SettingsActivityMembersInjector.injectPresenter(activity, ui.settings.mvp.SettingsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The edit profile presenter comes from ProfilePresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.profile.EditProfileActivity activity) {
    injectBaseActivity(activity);
    app.ui.profile.EditProfileInjector.injectPresenter(activity, app.ui.profile.ProfilePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The category listing presenter comes from CategoryListingPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity activity) {
    injectBaseActivity(activity);
    app.category.list.CategoryListingActivityMembersInjector.injectPresenter(activity, app.category.list.CategoryListingPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The course listing presenter comes from CourseListingPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity activity) {
    injectBaseActivity(activity);
    app.course.list.CourseListingActivityMembersInjector.injectPresenter(activity, app.course.list.CourseListingPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The course detail presenter comes from CourseDetailPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity activity) {
    injectBaseActivity(activity);
    app.injection.coursedetail.CourseDetailActivityMembersInjector.injectPresenter(activity, app.injection.coursedetail.CourseDetailPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * VideoStoreFragment is injected through BatchDetailActivity_MembersInjector with a
   * BatchDetailPresenterFactory presenter.
   */
  public void inject(app.ui.batchdetail.VideoStoreFragment fragment) {
    app.ui.batchdetail.BatchDetailActivity_MembersInjector.injectPresenter(fragment, app.ui.batchdetail.BatchDetailPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The course tab presenter comes from CoursePresenterProviderFactory.
   */
  public void inject(app.injection.coursepresenter.CourseTabFragment fragment) {
    app.injection.coursepresenter.CoursePresenterMembersInjector.injectPresenter(fragment, app.injection.coursepresenter.CoursePresenterProviderFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Uses OnlineOverviewPresenter2Factory, which CourseResellPermissionsActivity also uses.
   */
  public void inject(co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity activity) {
    injectBaseActivity(activity);
    app.ui.batchdetail.online.OnlineBatchDetailActivity_MembersInjector.injectPresenter(activity, app.ui.batchdetail.online.OnlineOverviewPresenter2Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * CourseOverviewFragment is stored via VideosActivity_MembersInjector with a
   * VideosPresenterFactory presenter.
   */
  public void inject(app.course.overview.CourseOverviewFragment fragment) {
    app.course.overview.VideosActivity_MembersInjector.injectPresenter(fragment, app.course.overview.VideosPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The all filters presenter comes from AllFiltersPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity activity) {
    injectBaseActivity(activity);
    app.injection.genericfilters.allfilters.AllFiltersActivityMembersInjector.injectPresenter(activity, app.injection.genericfilters.allfilters.AllFiltersPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The content activity presenter comes from OnlinePresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.videostore.batchdetail.ContentActivity activity) {
    injectBaseActivity(activity);
    app.ui.batchdetail.online.ContentActivity_MembersInjector.injectPresenter(activity, app.ui.batchdetail.online.OnlinePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Generic presenter from BasePresenterFactory, the same factory the survey activity uses.
   */
  public void inject(co.valmera.app.ui.common.utils.CommonOnlinePayActivity activity) {
    injectBaseActivity(activity);
    app.di.onlinepay.a.CommonOnlinePayMembersInjector.injectPresenter(activity, app.ui.base.BasePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Does nothing. The fragment receives no members from this component.
   */
  public void inject(co.valmera.app.ui.student.cms.question.SingleQuesFragment fragment) {
  }

  /**
   * Does nothing. The presenter passed in is left unchanged.
   */
  public void inject(app.mobile.core.ui.common.presenter.CommonPresenter presenter) {
  }

  /**
   * The edit user profile presenter comes from EditProfilePresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.edituserprofile.EditUserProfile activity) {
    injectBaseActivity(activity);
    app.di.editprofile.EditUserProfileInjector.injectPresenter(activity, app.di.editprofile.EditProfilePresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Base members only.
   */
  public void inject(co.valmera.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails.RecipientDetailsActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * Does nothing for this fragment.
   */
  public void inject(co.valmera.app.ui.tutor.batchdetails.students.BatchStudentFragment fragment) {
  }

  /**
   * CourseContentFragment is stored via LessonsActivity_MembersInjector with a
   * LessonsPresenterFactory presenter.
   */
  public void inject(app.course.content.CourseContentFragment fragment) {
    app.course.content.LessonsActivity_MembersInjector.injectPresenter(fragment, app.course.content.LessonsPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * CourseUpdatesFragment uses NotesActivity_MembersInjector and a NotesPresenterFactory
   * presenter.
   */
  public void inject(app.ui.batchdetail.online.notes.CourseUpdatesFragment fragment) {
    app.ui.batchdetail.online.notes.NotesActivity_MembersInjector.injectPresenter(fragment, app.ui.batchdetail.online.notes.NotesPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The live stream content list gets its presenter from LiveClassListPresenter_Factory.
   */
  public void inject(app.live.stream.content.LiveStreamContentFragment fragment) {
    app.live.stream.content.LiveStreamContentFragment_MembersInjector.injectPresenter(fragment, app.live.stream.content.LiveClassListPresenter_Factory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The carousel presenter is bound through
   * DynamicCardPresenterFactory.proxyBindDynamicCardPresenter on activityModule.
   */
  public void inject(app.carousel.DynamicCardsFragment fragment) {
    app.carousel.CarouselPresenterInjector.injectPresenter(fragment, app.di.activity.DynamicCardPresenterFactory.proxyBindDynamicCardPresenter(activityModule, app.carousel.CarouselPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get())));
  }

  /**
   * The dynamic screen presenter comes from DynamicScreenPresenterFactory.
   */
  public void inject(co.valmera.app.ui.common.dynamicscreen.DynamicScreenActivity activity) {
    injectBaseActivity(activity);
    app.di.dynamicscreen.DynamicScreenActivityInjector.injectPresenter(activity, app.di.dynamicscreen.DynamicScreenPresenterFactory.newInstance(coreComponentProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Collects the two required inputs. Both setters reject null at once, and build() rejects an
   * input that was never set.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public AppComponent2 applicationComponent;

    public Builder() {
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails at the setter
      // call rather than at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(AppComponent2 applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if a setter was never
     * called. Otherwise each build() call creates a new component.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, AppComponent2.class);
      return new ActivityComponent(activityModule, applicationComponent);
    }
  }

  /**
   * Adapts AppComponent2.getCoreComponent() to a Provider, so inject methods can fetch the core
   * component the same way they fetch the other two dependencies.
   */
  public static class CoreComponentProvider implements Provider<ChatComponent> {
    public final AppComponent2 appComponent;

    public CoreComponentProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatComponent get() {
      // Called on every get(). The component is not cached here, so each injection asks
      // appComponent again.
      ChatComponent coreComponent = appComponent.getCoreComponent();
      // Throws NullPointerException with this message if the app component returns null, which
      // aborts the inject call in progress.
      Preconditions.checkNotNull(coreComponent, "Cannot return null from a non-@Nullable component method");
      return coreComponent;
    }
  }
}
