// Stand-in for androidx.room.RxRoom of room-rxjava2 (not served by the registry here): the DAO
// _Impl files turn their query Callables into RxJava 2 Singles through createSingle.
package androidx.room;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Callable;

public class RxRoom {

  private RxRoom() {
  }

  /**
   * The callable runs on every subscription, on the subscribing thread. A null result fails the
   * Single with EmptyResultSetException; an exception thrown by the callable fails it with that
   * exception.
   */
  public static <T> Single<T> createSingle(final Callable<T> callable) {
    return Single.create(new SingleOnSubscribe<T>() {
      @Override
      public void subscribe(SingleEmitter<T> emitter) throws Exception {
        T value = callable.call();
        if (value == null) {
          emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
        } else {
          emitter.onSuccess(value);
        }
      }
    });
  }
}
