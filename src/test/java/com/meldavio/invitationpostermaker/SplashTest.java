/*
 * Uses Robolectric to check that the splash screen opens MainActivity at the three-second mark and
 * then finishes. The test builds and creates the activity and notes the clock. It runs the main
 * looper to 100 ms before the mark and checks that nothing has started. It then runs the last 100
 * ms and reads the started intent.
 */
package com.meldavio.invitationpostermaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.meldavio.invitationpostermaker.Activity.MainActivity;
import com.meldavio.invitationpostermaker.Activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashTest extends AppTest {
    @Test
    public void splashOpensHomeAfterThreeSecondsAndFinishes() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // Taken right after create(), so both waits below count from creation rather than from
        // resume.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = controller.start().resume().visible().get();
        // Idles only what remains of the 2900 ms since creation, subtracting any time that start
        // and resume already used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2900 - SystemClock.uptimeMillis()));
        // peek leaves the queue untouched, so getNextStartedActivity below still sees the first
        // intent.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
