/*
 * Shared no-op signal handler; pass INSTANCE to Signal.handle so that signal is ignored.
 */
package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerHolder implements SignalHandler {
    public static final SignalHandlerHolder INSTANCE = new SignalHandlerHolder();

    // Received signals are ignored.
    @Override
    public void handle(Signal signal) {
    }
}
