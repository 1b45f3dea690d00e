/*
 * A stateless RxJava Action1 that prints a Throwable's stack trace, for use as an error callback.
 * create always returns the one shared instance.
 */
package com.taldetor.zdzf.ui.entrust;

import rx.functions.Action1;

final class ThrowableTracePrinter implements Action1 {
  private static final ThrowableTracePrinter instance = new ThrowableTracePrinter();

  private ThrowableTracePrinter() {
  }

  public static Action1 create() {
    return instance;
  }

  @Override
  public void call(Object error) {
    ((Throwable) error).printStackTrace();
  }
}
