package testkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
    private Intent started;
    /** The activities under the current one, with the intents that started the ones above them. */
    private final java.util.Deque<Object[]> below = new java.util.ArrayDeque<>();
    private int toastsSeen;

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
            if (current != null) {
                below.push(new Object[] {controller, started});
                controller.pause();
            }
            controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            started = intent;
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
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
                quiet = 0;
                continue;
            }
            if (current.isFinishing() && back()) {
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
     * Returns from a finished activity to the newest one under it that is not finishing, handing it the result
     * when it started the finished one for a result, and resumes it; false when there is none.
     */
    private boolean back() {
        while (!below.isEmpty()) {
            Object[] entry = below.pop();
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> under = (ActivityController<? extends Activity>) entry[0];
            if (under.get().isFinishing()) continue;
            try {
                shadowOf(under.get()).receiveResult(started, shadowOf(current).getResultCode(),
                        shadowOf(current).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without a request code: nothing to hand back
            }
            controller = under.resume();
            current = controller.get();
            started = (Intent) entry[1];
            return true;
        }
        return false;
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

    public <T extends View> T view(int id) {
        T view = current.findViewById(id);
        if (view == null) throw new AssertionError("no view " + id + " in " + current.getClass().getName());
        return view;
    }

    /** Types into an edit field. */
    public AppDriver type(int id, String text) {
        EditText edit = view(id);
        edit.setText(text);
        return this;
    }

    /** Clicks a view and lets the app settle. */
    public AppDriver click(int id) {
        View view = view(id);
        if (!view.performClick()) throw new AssertionError("view " + id + " takes no click");
        return settle();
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
