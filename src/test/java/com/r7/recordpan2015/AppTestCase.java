package com.r7.recordpan2015;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ShareActionProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.r7.recordpan2015.activity.FilterActivity;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the stand-in content server, started with its
 * sample data for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public static final File SAMPLE_DATA = new File("stubs/server/data");

    protected ContentServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        App.setFilterEnabled(false);
        useServer(ContentServer.start(SAMPLE_DATA));
    }

    @After
    public void stopAll() {
        // Runs what a test's last tap posted, such as ButterKnife turning taps back on, which
        // would otherwise stay off for the later tests.
        idle();
        // Stopped activities leave the event bus, which outlives each test.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        server.stop();
        Api.setBaseUrl(null);
    }

    /**
     * Points the app at another server, e.g. one with a test's own data.
     */
    protected void useServer(ContentServer contentServer) {
        server = contentServer;
        Api.setBaseUrl(server.url());
    }

    /**
     * A copy of the sample data with one file replaced, for a server with a test's own data.
     */
    protected static File dataWith(String fileName, String content) throws IOException {
        Path copy = Files.createTempDirectory("stand-in-data");
        try (Stream<Path> files = Files.walk(SAMPLE_DATA.toPath())) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(SAMPLE_DATA.toPath().relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        Files.write(copy.resolve(fileName), content.getBytes(StandardCharsets.UTF_8));
        return copy.toFile();
    }

    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Starts MainActivity as the launcher does; the splash screen it starts is left unanswered.
     */
    protected MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    /**
     * MainActivity with the screen of a drawer row open; rows count from 0 as DrawerAdapter lists
     * them.
     */
    protected MainActivity startMainOn(int drawerRow) {
        MainActivity main = startMain();
        tapDrawerRow(main, drawerRow);
        return main;
    }

    /**
     * Taps a drawer row and waits the 200 ms after which MainActivity swaps the screen.
     */
    protected static void tapDrawerRow(MainActivity main, int drawerRow) {
        rows((RecyclerView) main.findViewById(R.id.rv_drawer_options)).get(drawerRow).performClick();
        idleFor(200);
    }

    /**
     * Starts, as the host would, the next activity that the given one asked for.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("no activity was started");
        }
        ComponentName component = next.getComponent();
        try {
            return start((Class<T>) Class.forName(component.getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, for up to 10 s, until the condition holds: the stand-in's answers
     * arrive on other threads and reach the screens through the main looper.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting");
                }
                idleFor(20);
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * The list's rows as laid out, after giving it a size to lay them out in.
     */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * The texts shown in a view and its children, in order.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * The text of one of the activity's TextViews.
     */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The drawable resource an image in the view shows, once its bitmap is set.
     */
    protected static int drawn(View view, int id) {
        ImageView image = (ImageView) view.findViewById(id);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /**
     * The age the screens show for something published at the given instant, e.g. "3 dias atrás".
     */
    protected static String daysAgo(String publishedAt) {
        return (System.currentTimeMillis() - Instant.parse(publishedAt).toEpochMilli()) / 86400000L + " dias atrás";
    }

    /**
     * The error snackbar, once it is the one shown on the activity's window (not one left from an
     * earlier test).
     */
    protected static Snackbar errorSnackbar(Activity activity) {
        waitFor(() -> SnackbarManager.getCurrentSnackbar() != null
                && SnackbarManager.getCurrentSnackbar().getRootView() == activity.getWindow().getDecorView());
        return SnackbarManager.getCurrentSnackbar();
    }

    /**
     * The intent the share menu's provider holds (the support library keeps it in its model).
     */
    protected static Intent sharedIntent(Context context) throws Exception {
        Class<?> model = Class.forName("android.support.v7.widget.ActivityChooserModel");
        Method get = model.getDeclaredMethod("get", Context.class, String.class);
        get.setAccessible(true);
        Object chooser = get.invoke(null, context, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
        Method getIntent = model.getDeclaredMethod("getIntent");
        getIntent.setAccessible(true);
        return (Intent) getIntent.invoke(chooser);
    }

    /**
     * Taps the check box of a sport in FilterActivity.
     */
    protected static void checkSport(FilterActivity filter, String sport) {
        LinearLayout sports = (LinearLayout) filter.findViewById(R.id.ll_filter_sports);
        for (int i = 0; i < sports.getChildCount(); i++) {
            CheckBox box = (CheckBox) sports.getChildAt(i);
            if (box.getText().toString().equals(sport)) {
                box.performClick();
                return;
            }
        }
        fail("no check box for " + sport);
    }
}
