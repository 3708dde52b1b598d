package testkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives an app under Robolectric as its user would see it: starts the launcher activity of the app's manifest,
 * follows each activity the app starts until it settles, and describes the texts and controls on screen.
 * Used by the apps' tests and by their start commands.
 */
public final class AppDriver {
    private static BackendServer backend;
    /** The drivers opened in this test: their activities are closed when a driver opens in the next test, ending their timers. */
    private static final List<AppDriver> opened = new ArrayList<>();
    private Activity current;
    private ActivityController<? extends Activity> controller;
    /** The intent that started the current activity when the one under it waits for its result, else null. */
    private Intent resultFor;
    /** The activities under the current one, each with its own resultFor. */
    private final Deque<Frame> under = new ArrayDeque<>();
    private Intent external;
    private Intent externalRequest;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int serviceStarts;

    private record Frame(ActivityController<? extends Activity> controller, Intent resultFor) {
    }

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
        if (!opened.isEmpty() && opened.get(0).current.getApplication() != RuntimeEnvironment.getApplication()) {
            opened.forEach(AppDriver::close);
            opened.clear();
            clicksEnabled();
        }
        AppDriver driver = new AppDriver();
        opened.add(driver);
        driver.start(intent, false);
        return driver.settle();
    }

    /** Starts the activity; asked: the current one waits for its result. */
    private void start(Intent intent, boolean asked) {
        Intent waiting = null;
        if (current != null) {
            if (current.isFinishing()) {
                controller.pause().stop().destroy();
            } else {
                under.push(new Frame(controller.pause().stop(), resultFor));
                if (asked) waiting = intent;
            }
        }
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            resultFor = waiting;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ButterKnife ignores clicks after one until its reset runs on the main looper; a test that ended right after a
     * click leaves that reset to a looper that is gone, so it is done here for the next test.
     */
    private static void clicksEnabled() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException notUsed) {
            // an app without ButterKnife
        }
    }

    private void close() {
        under.push(new Frame(controller, null));
        for (Frame frame : under) {
            try {
                if (!frame.controller().get().isDestroyed()) frame.controller().pause().stop().destroy();
            } catch (RuntimeException staleEnvironment) {
                // the previous test's environment is gone (its receivers among it); the activity's own work has ended
            }
        }
    }

    /** When the current activity has finished, goes back to the one under it, handing on its result. */
    private boolean returnToUnder() {
        if (!current.isFinishing() || under.isEmpty()) return false;
        int code = shadowOf(current).getResultCode();
        Intent data = shadowOf(current).getResultIntent();
        Intent request = resultFor;
        controller.pause().stop().destroy();
        Frame frame = under.pop();
        controller = frame.controller();
        resultFor = frame.resultFor();
        current = controller.get();
        controller.restart().start();
        if (request != null) shadowOf(current).receiveResult(request, code, data);
        controller.resume();
        return true;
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
            // Robolectric gives the started activities newest first: they are taken in the order the app started them.
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
            List<ShadowActivity.IntentForResult> asked = new ArrayList<>();
            for (ShadowActivity.IntentForResult r; (r = shadowOf(current).getNextStartedActivityForResult()) != null; ) {
                if (r.requestCode >= 0) asked.add(r);
            }
            for (Intent next : started) {
                boolean forResult = asked.removeIf(r -> r.intent.filterEquals(next));
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    start(next, forResult);
                } else {
                    external = next;
                    externalRequest = forResult ? next : null;
                }
                quiet = 0;
            }
            if (!started.isEmpty()) continue;
            if (returnToUnder()) {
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

    /** The last intent the app started for another app (a dialer, a picker ...), or null. */
    public Intent external() {
        return external;
    }

    /** Answers the other app that the current activity started for its result (a picker ...), and lets the app settle. */
    public AppDriver answerExternal(int resultCode, Intent data) {
        if (externalRequest == null) throw new AssertionError("no other app waits to answer " + current.getClass().getName());
        shadowOf(current).receiveResult(externalRequest, resultCode, data);
        externalRequest = null;
        return settle();
    }

    /** Picks these files in the system's file picker the app waits on. */
    public AppDriver pick(File... files) {
        ClipData clip = null;
        for (File file : files) {
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) clip = new ClipData("files", new String[] {"image/*"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return answerExternal(Activity.RESULT_OK, data);
    }

    /** Presses Back and lets the app settle (back on the screen under it, with its result, when it closes). */
    public AppDriver back() {
        current.onBackPressed();
        return settle();
    }

    /** Runs the services the app started (each created once, then given each start) and lets the app settle. */
    public AppDriver runServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.computeIfAbsent(name, n -> {
                try {
                    return Robolectric.buildService(Class.forName(n).asSubclass(Service.class)).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            service.withIntent(intent).startCommand(0, ++serviceStarts);
        }
        return settle();
    }

    /** Types into an edit field. */
    public AppDriver type(int id, String text) {
        EditText edit = view(id);
        edit.setText(text);
        return this;
    }

    /** Taps a view and lets the app settle; a view that is disabled or not clickable takes no tap, as on a device. */
    public AppDriver click(int id) {
        return click(view(id));
    }

    /** Taps the view (a row's button, say), as click(int). */
    public AppDriver click(View view) {
        if (view.isEnabled() && view.isClickable() && !view.performClick()) throw new AssertionError("view " + entryName(view) + " takes no click");
        return settle();
    }

    /**
     * Clicks the shown view whose text is the given one (or its nearest clickable parent, or its row in a list), in a
     * dialog or pop-up over the activity first, and lets the app settle.
     */
    public AppDriver clickText(String text) {
        Dialog dialog = dialog();
        View view = dialog != null ? find(dialog.getWindow().getDecorView(), text) : null;
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (view == null && popup != null && popup.isShowing()) view = find(popup.getContentView(), text);
        ListPopupWindow list = ShadowListPopupWindow.getLatestListPopupWindow();
        if (view == null && list != null && list.isShowing()) view = find(list.getListView(), text);
        if (view == null) view = find(current.getWindow().getDecorView(), text);
        return tap(view, text);
    }

    /** The dialog the current activity shows last, or null. */
    private Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context context = dialogs.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && context == current) return dialogs.get(i);
        }
        return null;
    }

    /** Clicks the shown view inside the given one whose text is the given one, as clickText(String). */
    public AppDriver clickText(View in, String text) {
        return tap(find(in, text), text);
    }

    private AppDriver tap(View view, String text) {
        if (view == null) throw new AssertionError("no text " + text + " in\n" + describe());
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return settle();
            }
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /** The shown text view inside the view whose text is the given one, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity's visible texts and controls, one per line. */
    public String describe() {
        StringBuilder out = new StringBuilder("activity: ").append(current.getClass().getName()).append('\n');
        describe(current.getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog:\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            out.append("popup:\n");
            describe(popup.getContentView(), out);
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
