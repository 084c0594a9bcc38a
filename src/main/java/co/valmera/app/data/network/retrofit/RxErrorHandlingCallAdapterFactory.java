/*
 * Retrofit call adapter factory that delegates to the stock RxJava2 factory and rewrites every
 * error of an Observable result into a RetrofitException. get returns null when the delegate
 * cannot handle the return type, which lets Retrofit try other registered factories. Otherwise the
 * wrapper adapts the call through the delegate and, for Observables, adds onErrorResumeNext with
 * the converted error. Results of any other type pass through unchanged.
 */
package co.valmera.app.data.network.retrofit;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    public final RxJava2CallAdapterFactory original;

    public RxErrorHandlingCallAdapterFactory() {
        original = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The null check keeps this factory from claiming return types the RxJava2 factory
        // rejects.
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        return adapter == null ? null : new RxCallAdapterWrapper<>(retrofit, adapter);
    }

    public static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        public final Retrofit retrofit;
        public final CallAdapter<R, ?> wrapped;

        @SuppressWarnings("unchecked")
        public RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<?, ?> wrapped) {
            this.retrofit = retrofit;
            // The unchecked cast is needed because the delegate factory returns a wildcard-typed
            // adapter.
            this.wrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object adapt(Call<R> call) {
            Object result = wrapped.adapt(call);
            if (result instanceof Observable)
                return ((Observable<Object>) result).onErrorResumeNext((Throwable throwable) -> Observable.<Object>error(asRetrofitException(throwable)));
            return result;
        }

        /**
         * The order of checks matters: an existing RetrofitException is returned as is, so it is
         * not wrapped twice. An HttpException, which signals a non-2xx response, becomes HTTP. An
         * IOException becomes NETWORK, and anything else becomes UNEXPECTED.
         */
        public RetrofitException asRetrofitException(Throwable throwable) {
            if (throwable instanceof RetrofitException)
                return (RetrofitException) throwable;
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // The URL comes from the raw OkHttp request behind the failed response.
                return RetrofitException.httpError(httpException.response().raw().request().url().toString(), httpException.response(), retrofit);
            }
            if (throwable instanceof IOException)
                return RetrofitException.networkError((IOException) throwable);
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
