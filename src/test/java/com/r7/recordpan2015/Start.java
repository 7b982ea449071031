package com.r7.recordpan2015;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of the README, not a test (mvn test does not run it): runs the app in its
 * host, Robolectric, against the stand-in server with its sample data, writes a screenshot of
 * the first screen to target/start.png and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h700dp")
public class Start {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start(AppTestCase.SAMPLE_DATA);
        Api.setBaseUrl(server.url());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The host's part: run the splash screen MainActivity started for a result, then hand
        // its result back.
        Intent splashIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(Class.forName(splashIntent.getComponent().getClassName()).asSubclass(android.app.Activity.class), splashIntent).setup();
        AppTestCase.idleFor(3000);
        shadowOf(main).receiveResult(splashIntent, 512, null);

        RecyclerView articles = (RecyclerView) main.findViewById(R.id.rv_articles_list);
        AppTestCase.waitFor(() -> articles.getAdapter().getItemCount() > 0);

        // Lets the rows' entry animations and the images finish.
        AppTestCase.idleFor(1000);
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Title: " + main.getTitle());
        for (String text : AppTestCase.texts(main.findViewById(R.id.container))) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + png.getPath());
        server.stop();
    }
}
