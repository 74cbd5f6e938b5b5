package garvidor.companyapp.training;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a phone for the README's start command (not a test: surefire doesn't run it).
 * Starts the server stand-in, points the app at it, launches the manifest's launcher activity and
 * follows the activities it starts (handing a result back to the screen that asked for it, allowing the
 * permissions it asks for), runs the services it starts and prints each toast it shows ("toast: TEXT");
 * the app's clock follows real time, and so do its sounds (ShadowSpeaker) and recordings
 * (ShadowMicrophone). Takes commands on standard input:
 * list | tap ID-or-TEXT | type ID TEXT | back | wait | png FILE | quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartSession.ShadowSpeaker.class, StartSession.ShadowMicrophone.class})
public class StartSession extends StandInServerBase {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The last frame drawn, kept for the next one of the same size. */
    private Bitmap frame;
    /** The services that run, by class, as the app started them. */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int toastsShown;
    /** Real time when the app's clock last moved on. */
    private long clock;
    /** The intent that started each screen started for a result, to hand its result to the screen under it. */
    private final Map<Activity, Intent> forResult = new HashMap<>();

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartSession.class);
        result.getFailures().forEach(failure -> System.out.println("app stopped: " + failure.getTrace())); // as a phone says so
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ShadowMediaPlayer.setMediaInfoProvider(StartSession::mediaInfo);
        clock = System.currentTimeMillis();
        open(launcher);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 3);
            pass(0); // the screen as it is now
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
        return (Class<? extends Activity>) componentClass(intent.getComponent());
    }

    private static Class<?> componentClass(ComponentName component) {
        try {
            return Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app for a while as time passes, opening what it starts and closing what finishes. */
    private void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            long now = System.currentTimeMillis();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
            services();
            toasts();
            if (!screens.isEmpty() && root().getWidth() > 0) frame();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            boolean result = next != null && !screens.isEmpty() && Shadows.shadowOf(top()).getNextStartedActivityForResult().requestCode >= 0;
            if (next != null && next.getComponent() != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!screens.isEmpty()) forResult.remove(screens.pop().destroy().get());
                }
                open(next);
                if (result) forResult.put(top(), next);
            } else if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                allow(next);
            } else if (next != null) {
                System.out.println("outside the app: " + next);
            }
            boolean closed = false;
            while (!screens.isEmpty() && top().isFinishing()) { // a phone resumes no screen that has finished
                ActivityController<? extends Activity> done = screens.pop();
                done.close();
                Intent request = forResult.remove(done.get());
                if (request != null && !screens.isEmpty()) {
                    Shadows.shadowOf(top()).receiveResult(request, Shadows.shadowOf(done.get()).getResultCode(), Shadows.shadowOf(done.get()).getResultIntent());
                }
                closed = true;
            }
            if (closed) {
                System.out.println(screens.isEmpty() ? "app closed" : "screen: " + top().getClass().getName());
                if (!screens.isEmpty()) screens.peek().restart().resume();
            }
            sleep(20);
        } while (System.currentTimeMillis() < end && !screens.isEmpty());
    }

    /** The user allows what the app asks for, as on a phone's permission dialog. */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        System.out.println("allowed: " + String.join(", ", names));
        Shadows.shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
    }

    /** Prints each toast the app has shown since the last turn, in order. */
    private void toasts() {
        List<Toast> shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < shown.size(); toastsShown++) {
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toastsShown)), "text"));
        }
    }

    /**
     * Creates and starts each service the app started, as a phone does, and destroys each one the app
     * or the service itself stopped; the activity manager reports the ones that run.
     */
    @SuppressWarnings("unchecked")
    private void services() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            Class<? extends Service> type = (Class<? extends Service>) componentClass(intent.getComponent());
            ServiceController<? extends Service> service = services.get(type);
            if (service == null) services.put(type, service = Robolectric.buildService(type, intent).create());
            service.withIntent(intent).startCommand(0, 1);
        }
        for (Intent intent; (intent = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(componentClass(intent.getComponent()));
            if (service != null) service.destroy();
        }
        services.values().removeIf(service -> {
            if (!Shadows.shadowOf(service.get()).isStoppedBySelf()) return false;
            service.destroy();
            return true;
        });
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (Class<?> type : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(RuntimeEnvironment.getApplication(), type);
            running.add(info);
        }
        ShadowActivityManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class));
        manager.setServices(running);
    }

    /** A sound's length as a phone's player reads it (a WAV's from its header), else a second. */
    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        String name = ReflectionHelpers.getField(source, "dataSource");
        try {
            AudioFileFormat format = name.contains("://")
                    ? AudioSystem.getAudioFileFormat(new URL(name)) : AudioSystem.getAudioFileFormat(new File(name));
            return new ShadowMediaPlayer.MediaInfo((int) (1000L * format.getFrameLength() / format.getFormat().getFrameRate()), 0);
        } catch (Exception e) {
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        }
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

    /**
     * The host's speaker: an AudioTrack's head moves on with the app's clock while it plays, not as soon as
     * frames are written, so that a sound lasts its length and a pause holds it.
     */
    @Implements(AudioTrack.class)
    public static class ShadowSpeaker extends ShadowAudioTrack {
        @RealObject
        private AudioTrack track;
        private long playedFrames;
        private long playingSince = -1;

        @Override
        @Implementation
        protected void play() {
            super.play();
            playingSince = SystemClock.elapsedRealtime();
        }

        @Implementation
        protected void native_pause() {
            playedFrames = played();
            playingSince = -1;
        }

        @Override
        @Implementation
        protected void flush() {
            super.flush();
            playedFrames = 0;
            if (playingSince >= 0) playingSince = SystemClock.elapsedRealtime();
        }

        @Override
        @Implementation
        protected int getPlaybackHeadPosition() {
            return (int) Math.min(super.getPlaybackHeadPosition(), played());
        }

        private long played() {
            return playingSince < 0 ? playedFrames
                    : playedFrames + (SystemClock.elapsedRealtime() - playingSince) * track.getSampleRate() / 1000;
        }
    }

    /** The host's microphone: what it records is silence, written to the output file as long as it recorded. */
    @Implements(MediaRecorder.class)
    public static class ShadowMicrophone extends ShadowMediaRecorder {
        private long since;

        @Override
        @Implementation
        protected void start() {
            super.start();
            since = SystemClock.elapsedRealtime();
        }

        @Override
        @Implementation
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[(int) (SystemClock.elapsedRealtime() - since) * 2]); // 16 kbit/s
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
