/*
 * Robolectric tests for PlayChalisaActivity and its listeners. open() gives every media source a
 * 1000 ms duration, creates a 10-byte t.mp3 in the profile directory, launches the player on it,
 * and idles 100 ms so preparation completes and playback starts. Each test then drives the screen
 * through clicks and through the shadows of the player, the telephony service and the animations.
 * It checks the shared state kept on the activity.
 */
package com.dordador.bhajan.hanuman;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RadioGroup;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerTest {
    private PlayChalisaActivity activity;
    private MediaPlayer player;

    @Before
    public void open() throws Exception {
        // The slideshow never ends: let Choreographer frames come only as the clock advances.
        ShadowChoreographer.setPaused(true);
        // Every data source gets a 1000 ms duration with no preparation delay, so Robolectric's
        // player can prepare the 10-byte file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Files.write(new File(RuntimeEnvironment.getApplication().getDir("profile", Context.MODE_PRIVATE), "t.mp3").toPath(), new byte[10]);
        activity = Robolectric.buildActivity(PlayChalisaActivity.class, new Intent().putExtra("fileN", "t.mp3")).setup().get();
        // Lets the prepared callback run, so PlayerPreparedListener starts playback before any
        // test begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Kept in the test because onBackPressed leaves activity.mediaPlayer null.
        player = activity.mediaPlayer;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private int shownImage(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsPausesAndRepeatsChosenCountThenBackStops() {
        assertTrue(player.isPlaying());
        click(R.id.btn_play);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.btn_play, shownImage(R.id.btn_play));
        click(R.id.btn_play);
        assertTrue(player.isPlaying());

        click(R.id.btn_settings);
        assertEquals(View.VISIBLE, activity.horizontalContainer.getVisibility());
        ((RadioGroup) activity.findViewById(R.id.rgroup)).getChildAt(1).performClick();
        // Tapping the second radio button, labelled 5, stores 5 and rewrites the count text while
        // currentMantra stays at 1.
        assertEquals(5, activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).getInt("totalMantraCount", 0));
        assertEquals(" Playing 1/5", activity.countText.getText().toString());
        click(R.id.btn_settings);
        assertEquals(View.GONE, activity.horizontalContainer.getVisibility());

        // Four completions move currentMantra from 1 to 5, and each one restarts the player.
        for (int i = 2; i <= 5; i++) {
            shadowOf(player).invokeCompletionListener();
            assertTrue(player.isPlaying());
        }
        assertEquals(" Playing 5/5", activity.countText.getText().toString());
        // The fifth completion finds 5 not below 5, so playback stops.
        shadowOf(player).invokeCompletionListener();
        assertFalse(player.isPlaying());

        activity.onBackPressed();
        // After Back, the activity holds no player.
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void destroyReleasesPlayerWakeLockAndCallListener() {
        // Destroy must release the player, free the wake lock and unregister the call listener,
        // which leaves no telephony event flags.
        activity.onDestroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(0, shadowOf(activity.getSystemService(TelephonyManager.class)).getEventFlags());

        // A missing file leaves mediaPlayer null after create, and destroy must still run without
        // it.
        ActivityController<PlayChalisaActivity> missing = Robolectric.buildActivity(PlayChalisaActivity.class, new Intent().putExtra("fileN", "none.mp3")).create();
        assertNull(missing.get().mediaPlayer);
        missing.destroy();
    }

    @Test
    public void repeatOffPlaysOnce() {
        // Repeat starts on, so one click turns it off.
        click(R.id.btn_repeat);
        assertEquals(R.drawable.ic_repeatnormal, shownImage(R.id.btn_repeat));
        shadowOf(player).invokeCompletionListener();
        assertFalse(player.isPlaying());
        // With repeat off, a completion does not count, so the text stays at the first of the
        // default 11 plays.
        assertEquals(" Playing 1/11", activity.countText.getText().toString());
    }

    @Test
    public void bellShankhAndFlowers() {
        click(R.id.btn_bell);
        assertTrue(activity.bellPlayer.isPlaying());
        click(R.id.btn_shankh);
        assertTrue(activity.shankhPlayer.isPlaying());

        View flowers = activity.flowersView;
        // An empty bitmap of the view's size is the reference for a frame with nothing drawn.
        Bitmap blank = Bitmap.createBitmap(flowers.getWidth(), flowers.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap drawn = blank.copy(Bitmap.Config.ARGB_8888, true);
        click(R.id.btn_flowers);
        assertTrue(activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).getBoolean("falling_flower", false));
        assertEquals(R.drawable.ic_flopressed, shownImage(R.id.btn_flowers));
        // With Choreographer paused, frames are drawn by hand. 200 frames of 3 to 7 pixels move
        // every flower at least 600 pixels from its start.
        for (int i = 0; i < 200; i++) {
            flowers.draw(new Canvas(drawn));
        }
        assertFalse(drawn.sameAs(blank));

        click(R.id.btn_flowers);
        // After stop, onDraw returns before drawing anything, so a fresh draw must leave the
        // erased bitmap empty.
        drawn.eraseColor(0);
        flowers.draw(new Canvas(drawn));
        assertTrue(drawn.sameAs(blank));
        activity.onDestroy();
        // onDestroy also releases the bell player created by the first click.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.bellPlayer).getState());
    }

    @Test
    public void callPausesAndResumesOnlyWhatWasPlaying() {
        ShadowTelephonyManager phone = shadowOf(activity.getSystemService(TelephonyManager.class));
        // Ringing pauses the playing track and marks it for resuming. Offhook changes nothing
        // because the track is already paused, and idle restarts it.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player.isPlaying());
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player.isPlaying());

        // After a user pause, the ring finds nothing playing, so idle leaves the track paused.
        click(R.id.btn_play);
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(player.isPlaying());
    }

    @Test
    public void slideshowTurnsThroughAllImagesAndBack() {
        View slide = activity.findViewById(R.id.img_animview);
        // Each pass drives the current fade to its start and then 10 s past it. That ends the
        // fade, and the listener moves to the next image. After the ninth pass, the index wraps
        // back to images[0].
        for (int i = 1; i <= 9; i++) {
            // animateImage installs a new animation for each step, so the test fetches it again on
            // every pass.
            Animation fade = slide.getAnimation();
            fade.getTransformation(SystemClock.uptimeMillis(), new Transformation());
            fade.getTransformation(SystemClock.uptimeMillis() + 10000, new Transformation());
            assertEquals(activity.images[i % 9], shownImage(R.id.img_animview));
        }
    }
}
