/*
 * Callback contract whose implementers receive a Result through a single onResult method.
 */
package app;

public interface ResultListener {
  void onResult(Result result);
}
