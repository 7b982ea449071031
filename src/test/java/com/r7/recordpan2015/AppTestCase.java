package com.r7.recordpan2015;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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
}
