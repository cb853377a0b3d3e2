/*
 * Drives DdnlActivity and DownloadTask against a local HTTP server that sends a 200000-byte file
 * in two halves, pausing between them on a latch. The pause lets a test see progress mid-download
 * and cancel before the end, and tests that need the full file release the latch first. waitFor
 * polls while idling the main looper, so the task's main-thread callbacks get to run.
 */
package com.dordador.bhajan.hanuman;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Filled from a fixed seed in serve(), so every run serves the same bytes.
     */
    private final byte[] audio = new byte[200000];
    /**
     * A test counts this down to let the server send the second half. The server stops waiting
     * after 5 seconds.
     */
    private final CountDownLatch secondHalf = new CountDownLatch(1);
    private HttpServer server;
    private File file;

    @Before
    public void serve() throws Exception {
        new java.util.Random(7).nextBytes(audio);
        // Port 0 asks for a free port, which serve() then writes into the app's folder name.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/folder/t.mp3", exchange -> {
            // The full length is declared up front, so DownloadTask gets a content length and
            // reports real percentages.
            exchange.sendResponseHeaders(200, audio.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(audio, 0, audio.length / 2);
                out.flush();
                secondHalf.await(5, TimeUnit.SECONDS);
                out.write(audio, audio.length / 2, audio.length / 2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        server.start();
        ((AppCstVar) RuntimeEnvironment.getApplication()).setFolderName("http://127.0.0.1:" + server.getAddress().getPort() + "/folder/");
        // This is the path DownloadTask writes to when fileName is t.mp3.
        file = new File(RuntimeEnvironment.getApplication().getDir("profile", Context.MODE_PRIVATE), "t.mp3");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private DdnlActivity open(String fileName) {
        // fLength is the full size. The tests rely on a stored file shorter than this being
        // fetched again.
        Intent intent = new Intent().putExtra("fileN", fileName).putExtra("fLength", audio.length);
        return Robolectric.buildActivity(DdnlActivity.class, intent).setup().get();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Stops after about 500 polls of 10 ms, roughly 5 seconds, without failing, and leaves the
        // outcome to the assertions that follow.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void shortFileIsFetchedAgainWithProgressThenPlayedWithoutDownload() throws Exception {
        // A 10-byte file already exists, shorter than fLength, so the screen must download the
        // file again rather than play this one.
        Files.write(file.toPath(), new byte[10]);
        secondHalf.countDown();
        DdnlActivity activity = open("t.mp3");
        waitFor(activity::isFinishing);
        // The last chunk brings progress to 200000*100/200000 = 100.
        assertEquals(100, activity.progressDialog.getProgress());
        assertFalse(activity.progressDialog.isShowing());
        assertArrayEquals(audio, Files.readAllBytes(file.toPath()));
        assertEquals("t.mp3", shadowOf(activity).getNextStartedActivity().getStringExtra("fileN"));

        // The file is now complete, so the screen opens the player at once and never creates a
        // progress dialog.
        DdnlActivity again = open("t.mp3");
        assertTrue(again.isFinishing());
        assertNull(again.progressDialog);
        assertEquals(PlayChalisaActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelStopsDownloadAndClosesScreen() throws Exception {
        DdnlActivity activity = open("t.mp3");
        // Progress above 0 means the first half has arrived and the server is waiting on the
        // latch.
        waitFor(() -> activity.progressDialog.getProgress() > 0);
        activity.progressDialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Releasing the server lets the blocked read return, so the task then sees the finishing
        // activity and deletes the file.
        secondHalf.countDown();
        waitFor(() -> !file.exists());
        assertFalse(file.exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedDownloadTellsUserAndCloses() throws Exception {
        // No context serves gone.mp3, so the server answers with an error status and reading the
        // response throws.
        DdnlActivity activity = open("gone.mp3");
        waitFor(activity::isFinishing);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(file.getParent(), "gone.mp3").exists());
    }

    @Test
    public void offlineToastsAndCloses() {
        // With no active network, DdnlActivity shows a toast and finishes without starting a
        // download.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        DdnlActivity activity = open("t.mp3");
        assertEquals(activity.getString(R.string.txt_nonetwork), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
