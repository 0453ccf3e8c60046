/*
 * Robolectric run of the app's start. It fully sets up the launcher activity and uses AppTest's
 * nextStarted and launch to reach the next screen. It then prints the backend address, the
 * screen's class and its texts, and draws the window into target/screen.png. It measures and lays
 * out the decor view itself, because drawing needs a laid-out view.
 */
package com.fast.datingfriends;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fast.datingfriends.df_activity.DF_StartupPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (see README): the launcher activity under Robolectric, the splash's hand-over,
 * then the screen a user sees, printed and saved as target/screen.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, as on a real launch.
        Activity splash = Robolectric.buildActivity(DF_StartupPageActivity.class).setup().get();
        Activity screen = launch(nextStarted(splash));
        waitFor(() -> true);
        // Prints null when api.base is unset, since this call has no default; NetWorkApi then uses
        // its own default address.
        System.out.println("backend: " + System.getProperty("api.base"));
        System.out.println("screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // The (?m)^ pattern matches the start of every line, so each line of text is indented by
        // two spaces.
        System.out.print(texts(root).replaceAll("(?m)^", "  "));
        // Both sides are EXACTLY, so the view tree lays out at 480 by 800 pixels whatever size the
        // window reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // Same size as the layout, so the whole screen fits the bitmap with nothing cut off.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative path, resolved against the working directory of the test run.
        File file = new File("target/screen.png");
        // try-with-resources closes the stream even when compress throws; PNG is lossless, so the
        // quality 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
