/*
 * Stateless Dagger factory shared as INSTANCE; every get or newInstance call constructs a new
 * RetrofitApiImpl with its no-argument constructor.
 */
package app.network.api;

import dagger.internal.Factory;

public final class RetrofitApiImpl_Factory implements Factory<RetrofitApiImpl> {
  public static final RetrofitApiImpl_Factory INSTANCE = new RetrofitApiImpl_Factory();

  @Override
  public RetrofitApiImpl get() {
    return newInstance();
  }

  public static RetrofitApiImpl_Factory create() {
    return INSTANCE;
  }

  public static RetrofitApiImpl newInstance() {
    return new RetrofitApiImpl();
  }
}
