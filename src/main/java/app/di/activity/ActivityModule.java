package app.di.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.notifications.landing.LandingPresenter;
import app.notifications.landing.LandingPresenterImpl;
import app.notifications.landing.LandingView;
import app.util.rx.SchedulerProvider;
import app.util.rx.SchedulerProviderImpl;

import coupon.share.StudentPresenter;
import coupon.share.StudentPresenterImpl;
import coupon.share.StudentView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ActivityModule {

    public final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    public SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProviderImpl();
    }

    @Provides
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    public StudentPresenter<StudentView> bindStudentPresenter(StudentPresenterImpl<StudentView> presenter) {
        return presenter;
    }

    @Provides
    public LandingPresenter<LandingView> bindBasePresenter(LandingPresenterImpl<LandingView> presenter) {
        return presenter;
    }
}
