/*
 * Hook that NoticeInjector calls once the notice activity's context is available.
 */
package app.notice.inject;

public interface NoticeCallback {
  void showNotice();
}
