/*
 * Holds a target and three arguments and, when run, passes them to one static method chosen by
 * kind, casting each to the type that method takes.
 */
package scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class RunnableDispatcher implements Runnable {
  /**
   * 0 calls DefaultScheduler.a with a TransportContext, a callback and an event; any other value
   * calls EventDispatcher.b with a listener, a period id and load data. Wrongly typed arguments
   * throw ClassCastException when run, not when built.
   */
  public final int kind;
  public final Object target;
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;
  public RunnableDispatcher(Object target, Object firstArg, Object secondArg, Object thirdArg, int kind) {this.kind = kind;this.target = target;this.firstArg = firstArg;this.secondArg = secondArg;this.thirdArg = thirdArg;}
  @Override public final void run() {
    switch (kind) {
      case 0:
      DefaultScheduler.a((DefaultScheduler)target, (TransportContext)firstArg, (TransportScheduleCallback)secondArg, (EventInternal)thirdArg);
      return;
      default:
      MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher)target, (MediaSourceEventListener)firstArg, (MediaSource.MediaPeriodId)secondArg, (MediaSourceEventListener.MediaLoadData)thirdArg);
      return;
    }
  }
}
