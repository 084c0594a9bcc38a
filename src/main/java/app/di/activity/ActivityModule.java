package app.di.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.util.rx.SchedulerProvider;
import app.util.rx.SchedulerProviderImpl;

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
    public app.fees.upcoming.UpcomingFeesPresenter<app.fees.upcoming.UpcomingFeesView> bindUpcomingFeesPresenter(
            app.fees.upcoming.UpcomingFeesPresenterImpl<app.fees.upcoming.UpcomingFeesView> presenter) {
        return presenter;
    }
}
