package testkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives an app under Robolectric as its user would see it: starts the launcher activity of the app's manifest,
 * follows each activity the app starts until it settles, and describes the texts and controls on screen.
 * Used by the apps' tests and by their start commands.
 */
public final class AppDriver {
    private static BackendServer backend;
    private Activity current;
    private ActivityController<? extends Activity> controller;
    private int requestCode = -1;
    /** The activities below the current one, each with the request code it was started with (-1: none). */
    private final Deque<Frame> below = new ArrayDeque<>();
    /** The last screen the app opened outside itself (a system picker). */
    private Intent outside;
    private int toastsSeen;

    private record Frame(ActivityController<? extends Activity> controller, int requestCode) {
    }

    /**
     * The backend stand-in of this test run, started once on a free port of this machine; the server setting of
     * each app (system properties family.server and postpartum.server) points at it.
     */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            startBackend(0);
            System.setProperty("family.server", backend.url());
            System.setProperty("postpartum.server", backend.url());
        }
        return backend;
    }

    /** Runs the steps while the stand-in is down (connections refused), then starts it again on its port. */
    public static synchronized void whileBackendDown(Runnable steps) {
        int port = backend().port();
        backend.stop();
        try {
            steps.run();
        } finally {
            startBackend(port);
        }
    }

    private static void startBackend(int port) {
        try {
            backend = BackendServer.start(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The start command of an app: the stand-in, then the app from its launcher; prints where it settled. */
    public static AppDriver printStart() {
        System.out.println("backend stand-in: " + backend().url());
        AppDriver driver = launch();
        System.out.println(driver.describe());
        return driver;
    }

    /** Starts the launcher activity of the manifest and lets the app settle. */
    public static AppDriver launch() {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the given activity (as the app would, with its extras) and lets the app settle. */
    public static AppDriver open(Intent intent) {
        AppDriver driver = new AppDriver();
        driver.start(intent);
        return driver.settle();
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper and waits for background work (requests to the stand-in among it) until nothing new
     * happens for a second, following the activities the app starts.
     */
    public AppDriver settle() {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        int answered = backend == null ? 0 : backend.answered();
        while (quiet < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (backend != null && backend.answered() != answered) {
                answered = backend.answered();
                quiet = 0;
            }
            if (followStarted(app) || current.isFinishing() && back()) {
                quiet = 0;
                continue;
            }
            quiet++;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return this;
            }
        }
        return this;
    }

    /**
     * Starts the activities the app started, oldest first, each above the one that started it (which pauses);
     * a start outside the app is kept for pick. Gives whether any was started.
     */
    private boolean followStarted(Application app) {
        List<Intent> started = new ArrayList<>();
        List<IntentForResult> forResult = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
        for (IntentForResult next; (next = shadowOf(current).getNextStartedActivityForResult()) != null; ) forResult.add(next);
        boolean followed = false;
        for (Intent next : started) {
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                outside = next;
                continue;
            }
            below.push(new Frame(controller, requestCode));
            if (!current.isFinishing()) controller.pause();
            start(next);
            requestCode = forResult.stream().filter(r -> r.intent == next).mapToInt(r -> r.requestCode).findFirst().orElse(-1);
            followed = true;
        }
        return followed;
    }

    /**
     * The current activity has finished: back to the nearest one below that has not, which gets the result when
     * it started the finished one for a result, and resumes. Gives whether there was one.
     */
    private boolean back() {
        if (below.stream().allMatch(f -> f.controller().get().isFinishing())) return false;
        Activity child = current;
        int code = requestCode;
        do {
            Frame frame = below.pop();
            controller = frame.controller();
            requestCode = frame.requestCode();
            if (current != child) code = -1;
            current = controller.get();
        } while (current.isFinishing());
        if (code >= 0) {
            shadowOf(current).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        }
        controller.resume();
        return true;
    }

    /** Answers the picker the app opened last (the system's file picker) with these files, as a user picking them. */
    public AppDriver pick(File... files) {
        ClipData clip = null;
        for (File file : files) {
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) clip = new ClipData("files", new String[] {"image/*"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(current).receiveResult(outside, Activity.RESULT_OK, data);
        return settle();
    }

    /** Lets the app settle until the condition holds (slow work such as delayed retries), at most 20 seconds. */
    public AppDriver settleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) settle();
        return this;
    }

    public Activity activity() {
        return current;
    }

    /** The view with this id that is on screen (several screens, such as tabs, may use one id), else the first. */
    public <T extends View> T view(int id) {
        View view = shown(current.getWindow().getDecorView(), id);
        if (view == null) view = current.findViewById(id);
        if (view == null) throw new AssertionError("no view " + id + " in " + current.getClass().getName());
        @SuppressWarnings("unchecked") T found = (T) view;
        return found;
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (!(view instanceof ViewGroup group)) return null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = shown(group.getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks a view (a row's button, say) and lets the app settle. */
    public AppDriver click(View view) {
        if (!view.performClick()) throw new AssertionError("view " + entryName(view) + " takes no click");
        return settle();
    }

    /** Types into an edit field. */
    public AppDriver type(int id, String text) {
        EditText edit = view(id);
        edit.setText(text);
        return this;
    }

    /** Clicks a view and lets the app settle. */
    public AppDriver click(int id) {
        return click(view(id));
    }

    /** The activity's visible texts and controls, one per line. */
    public String describe() {
        StringBuilder out = new StringBuilder("activity: ").append(current.getClass().getName()).append('\n');
        describe(current.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog:\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        if (!view.isShown()) return;
        String name = view.getId() == View.NO_ID ? "" : " " + entryName(view);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "edit" : view instanceof Button || view.isClickable() ? "button" : "text";
            CharSequence hint = text.getHint();
            if (text.length() > 0 || hint != null || !kind.equals("text")) {
                out.append("  [").append(kind).append(name).append("] ").append(text.getText());
                if (hint != null && text.length() == 0) out.append(" (hint: ").append(hint).append(')');
                out.append('\n');
            }
        } else if (view.isClickable() && !name.isEmpty()) {
            out.append("  [control").append(name).append("]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out);
        }
    }

    private String entryName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + view.getId();
        }
    }
}
