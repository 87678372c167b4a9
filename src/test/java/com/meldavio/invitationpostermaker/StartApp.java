/*
 * Launches the app through AppTest.startApp and waits for the home list to report at least five
 * categories. It then prints the activity on top and each category row's name, and saves a picture
 * of the whole window.
 */
package com.meldavio.invitationpostermaker;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;

/** The README's start command: the app from its launcher, the home screen printed and pictured in target/home.png. */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity home = startApp();
        RecyclerView list = home.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter().getItemCount() >= 5);
        Thread.sleep(300);
        waitFor(() -> true);
        System.out.println("On top: " + home.getClass().getName());
        // getChildCount counts only the rows the RecyclerView has laid out, so categories beyond
        // the visible area are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Category: " + ((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText());
        }
        File png = new File("target/home.png");
        screenshot(home.getWindow().getDecorView(), png);
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
