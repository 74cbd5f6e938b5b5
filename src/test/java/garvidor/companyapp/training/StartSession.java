package garvidor.companyapp.training;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of a phone for the README's start command (not a test: surefire doesn't run it).
 * Starts the server stand-in, points the app at it, launches the manifest's launcher activity and
 * follows the activities it starts, taking commands on standard input:
 * list | tap ID-or-TEXT | type ID TEXT | back | wait | png FILE | quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSession extends StandInServerBase {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The last frame drawn, kept for the next one of the same size. */
    private Bitmap frame;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartSession.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launcher);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "list": list(root(), 0); break;
                    case "tap": clickable(find(root(), line.trim().substring(4).trim())).performClick(); break;
                    case "type": ((EditText) find(root(), words[1])).setText(words.length > 2 ? words[2] : ""); break;
                    case "back": top().onBackPressed(); break;
                    case "wait": pass(2000); break;
                    case "png": png(words[1]); break;
                    case "quit": return;
                    case "": break;
                    default: System.out.println("commands: list | tap ID-or-TEXT | type ID TEXT | back | wait | png FILE | quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            pass(300);
        }
    }

    private Activity top() {
        return screens.peek().get();
    }

    /** The top dialog's window when one shows, else the top screen's. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private void open(Intent intent) {
        if (!screens.isEmpty()) screens.peek().pause().stop();
        screens.push(Robolectric.buildActivity(intentClass(intent), intent).setup());
        System.out.println("screen: " + top().getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app for a while as time passes, opening what it starts and closing what finishes. */
    private void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            waitFor(() -> true);
            if (!screens.isEmpty() && root().getWidth() > 0) frame();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!screens.isEmpty()) screens.pop().destroy();
                }
                open(next);
            } else if (next != null) {
                System.out.println("outside the app: " + next);
            }
            while (!screens.isEmpty() && top().isFinishing()) {
                screens.pop().pause().stop().destroy();
                System.out.println(screens.isEmpty() ? "app closed" : "screen: " + top().getClass().getName());
                if (!screens.isEmpty()) screens.peek().restart().resume();
            }
        } while (System.currentTimeMillis() < end && !screens.isEmpty());
    }

    private void list(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) list(((ViewGroup) view).getChildAt(i), depth + 1);
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** A text is tapped where a finger would land: on the first clickable view that holds it. */
    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.isClickable()) return v;
        return view;
    }

    /** The visible view with that id name, else with that text. */
    private static View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() != View.NO_ID && key.equals(idName(view))) return view;
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        if (view == view.getRootView()) throw new IllegalArgumentException("no view " + key);
        return null;
    }

    /** Draws a frame as a phone's screen does, so that what moves as it draws (a drawer sliding open) moves on. */
    private Bitmap frame() {
        View view = root();
        if (frame == null || frame.getWidth() != view.getWidth() || frame.getHeight() != view.getHeight())
            frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.TRANSPARENT);
        view.draw(new Canvas(frame));
        return frame;
    }

    private void png(String file) throws Exception {
        Bitmap bitmap = frame();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
