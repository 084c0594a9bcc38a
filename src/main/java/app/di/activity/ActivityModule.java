/*
 * Dagger module for activity-level injection: it holds the activity it was built for, supplies
 * fresh scheduler and disposable instances, and binds each presenter interface used by the screens
 * to its implementation class. Every binding method simply returns the implementation Dagger
 * passes in, so a class that injects the interface type receives that implementation, built with
 * its own dependencies.
 */
package app.di.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.message.RoomMvpPresenter;
import app.chat.message.RoomMvpView;
import app.chat.message.RoomPresenter;
import app.batch.selectitem.SelectItemPresenter;
import app.batch.selectitem.SelectItemPresenterImpl;
import app.batch.selectitem.SelectItemView;
import app.batch.settings.tabs.BatchTabsMvpPresenter;
import app.batch.settings.tabs.BatchTabsMvpView;
import app.batch.settings.tabs.BatchTabsPresenter;
import app.tutor.batchstudents.StudentsMvpPresenter;
import app.tutor.batchstudents.StudentsMvpView;
import app.tutor.batchstudents.StudentsPresenter;
import app.notifications.landing.LandingPresenter;
import app.notifications.landing.LandingPresenterImpl;
import app.notifications.landing.LandingView;
import app.util.rx.SchedulerProvider;
import app.util.rx.SchedulerProviderImpl;

import coupon.share.StudentPresenter;
import coupon.share.StudentPresenterImpl;
import coupon.share.StudentView;

import app.feemanagement.taxdetails.mvp.TaxDetailsMvpPresenter;
import app.feemanagement.taxdetails.mvp.TaxDetailsMvpView;
import app.feemanagement.taxdetails.mvp.TaxDetailsPresenter;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ActivityModule {

    public final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * No scope annotation, so every injection point gets its own SchedulerProviderImpl.
     */
    @Provides
    public SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProviderImpl();
    }

    /**
     * Also unscoped: each presenter that injects this receives a separate CompositeDisposable and
     * can clear it without affecting others.
     */
    @Provides
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Dagger matches the generic return type exactly, so only requests for
     * StudentPresenter<StudentView> find this binding; a raw or differently parameterized
     * StudentPresenter would not.
     */
    @Provides
    public StudentPresenter<StudentView> bindStudentPresenter(StudentPresenterImpl<StudentView> presenter) {
        return presenter;
    }

    /**
     * Because the concrete presenter is a method parameter, Dagger must be able to construct
     * RoomPresenter<RoomMvpView> itself, through an injectable constructor or another binding;
     * otherwise the graph fails to build.
     */
    @Provides
    public RoomMvpPresenter<RoomMvpView> bindRoomPresenter(RoomPresenter<RoomMvpView> presenter) {
        return presenter;
    }

    @Provides
    public StudentsMvpPresenter<StudentsMvpView> bindStudentsPresenter(StudentsPresenter<StudentsMvpView> presenter) {
        return presenter;
    }

    /**
     * Fully qualified names here and below stand in for imports; the binding works the same as the
     * imported ones.
     */
    @Provides
    public app.ui.tutor.enquiry.list.mvp.EnquiryListMvpPresenter<app.ui.tutor.enquiry.list.mvp.EnquiryListMvpView> bindEnquiryListPresenter(
            app.ui.tutor.enquiry.list.mvp.EnquiryListPresenter<app.ui.tutor.enquiry.list.mvp.EnquiryListMvpView> presenter) {
        return presenter;
    }

    /**
     * Each interface type may be bound only once in the component's graph, so a second method
     * returning SelectItemPresenter<SelectItemView> here or in another installed module would be a
     * duplicate binding error.
     */
    @Provides
    public SelectItemPresenter<SelectItemView> bindSelectItemPresenter(SelectItemPresenterImpl<SelectItemView> presenter) {
        return presenter;
    }

    @Provides
    public app.fees.upcoming.UpcomingFeesPresenter<app.fees.upcoming.UpcomingFeesView> bindUpcomingFeesPresenter(
            app.fees.upcoming.UpcomingFeesPresenterImpl<app.fees.upcoming.UpcomingFeesView> presenter) {
        return presenter;
    }

    @Provides
    public TaxDetailsMvpPresenter<TaxDetailsMvpView> bindTaxDetailsPresenter(TaxDetailsPresenter<TaxDetailsMvpView> presenter) {
        return presenter;
    }

    /**
     * The parameter must be assignable to the declared return type for this to compile, so
     * CouponCoursesPresenter<CouponStudentsView> is a subtype of
     * CouponCoursesView<CouponStudentsView>.
     */
    @Provides
    public coupon.courses.view.CouponCoursesView<coupon.courses.view.CouponStudentsView> bindCouponCoursesPresenter(coupon.courses.view.CouponCoursesPresenter<coupon.courses.view.CouponStudentsView> presenter) {
        return presenter;
    }

    @Provides
    public LandingPresenter<LandingView> bindBasePresenter(LandingPresenterImpl<LandingView> presenter) {
        return presenter;
    }

    @Provides
    public app.chat.recipient.RecipientContract<app.chat.recipient.RecipientView> bindBasePresenter(app.chat.recipient.ChatUsersPresenter<app.chat.recipient.RecipientView> presenter) {
        return presenter;
    }

    @Provides
    public app.ui.deleteuser.DeleteUserMvpView<app.ui.deleteuser.DeleteUserView> bindDeleteUserPresenter(
            app.ui.deleteuser.DeleteUserPresenter<app.ui.deleteuser.DeleteUserView> presenter) {
        return presenter;
    }

    @Provides
    public BatchTabsMvpPresenter<BatchTabsMvpView> bindBasePresenter(BatchTabsPresenter<BatchTabsMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the test list presenter interface to BatchTestsPresenterImpl, a class from the
     * co.valmera package outside the interface's own package.
     */
    @Provides
    public app.test.list.TestMvpPresenter<app.test.list.TestListView> bindBatchTestsPresenter(
            co.valmera.app.ui.tutor.batchdetails.tests.BatchTestsPresenterImpl<app.test.list.TestListView> presenter) {
        return presenter;
    }

    @Provides
    public app.injection.smsrecharge.RechargeMvpPresenter<app.injection.smsrecharge.RechargeView> bindRechargePresenter(
            app.injection.smsrecharge.RechargePresenter<app.injection.smsrecharge.RechargeView> presenter) {
        return presenter;
    }

    /**
     * LeaderboardPresenter is the interface side and LeaderboardPresenter2 the implementation, so
     * injecting LeaderboardPresenter<LeaderboardView> yields a LeaderboardPresenter2.
     */
    @Provides
    public app.leaderboard.view.LeaderboardPresenter<app.leaderboard.view.LeaderboardView> bindLeaderboardPresenter(
            app.leaderboard.view.LeaderboardPresenter2<app.leaderboard.view.LeaderboardView> presenter) {
        return presenter;
    }

    @Provides
    public app.main.core.ui.common.video.player.PlayerPresenter<app.main.core.ui.common.video.player.PlayerView> bindPlayerPresenter(
            app.main.core.ui.common.video.player.PlayerPresenterImpl<app.main.core.ui.common.video.player.PlayerView> presenter) {
        return presenter;
    }

    @Provides
    public app.ui.freeresources.studymaterial.StudyMaterialPresenterView<app.ui.freeresources.studymaterial.StudyMaterialView> bindStudyMaterialPresenter(
            app.ui.freeresources.studymaterial.StudyMaterialPresenter<app.ui.freeresources.studymaterial.StudyMaterialView> presenter) {
        return presenter;
    }

    @Provides
    public app.offline.video.OfflineVideoPresenter<app.offline.video.OfflineVideoView> bindBasePresenter(
            app.offline.video.OfflineVideoPresenterImpl<app.offline.video.OfflineVideoView> presenter) {
        return presenter;
    }

    @Provides
    public i.a.a.k.g.createtest.chapter.SelectChapterPresenter<i.a.a.k.g.createtest.chapter.SelectChapterView> bindSelectChapterPresenter(
            i.a.a.k.g.createtest.chapter.SelectChapterPresenterImpl<i.a.a.k.g.createtest.chapter.SelectChapterView> presenter) {
        return presenter;
    }

    @Provides
    public app.injection.editcourse.subcategory.CategoryContract<app.injection.editcourse.subcategory.CategoryView> bindCategoryPresenter(
            app.injection.editcourse.subcategory.CategoryPresenter<app.injection.editcourse.subcategory.CategoryView> presenter) {
        return presenter;
    }

    @Provides
    public co.valmera.app.ui.tutor.home.dashboard.di.DashboardPresenter<co.valmera.app.ui.tutor.home.dashboard.di.DashboardView> bindDashboardPresenter(
            co.valmera.app.ui.tutor.home.dashboard.di.DashboardPresenterImpl<co.valmera.app.ui.tutor.home.dashboard.di.DashboardView> presenter) {
        return presenter;
    }

    /**
     * Consumers injecting CardEventsListener<DynamicCardsView> receive the DynamicCardPresenter as
     * their card event listener.
     */
    @Provides
    public app.carousel.CardEventsListener<app.carousel.DynamicCardsView> bindDynamicCardPresenter(
            app.carousel.DynamicCardPresenter<app.carousel.DynamicCardsView> presenter) {
        return presenter;
    }
}
