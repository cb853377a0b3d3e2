/*
 * Plays one downloaded audio file from the app's private profile directory with a MediaPlayer,
 * next to an image slideshow, a falling-flowers view, shankh, bell, repeat and settings buttons
 * and Google ads. onCreate exits at once if the file is missing; otherwise it hands this activity
 * to a set of listener objects, prepares the player asynchronously, keeps the screen awake and
 * subscribes to phone call state. onDestroy undoes that setup, using a non-null bannerAd as the
 * sign that onCreate got past the file check.
 */
package com.dordador.bhajan.hanuman;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.io.IOException;

public class PlayChalisaActivity extends Activity {
    ImageView playButton, flowersButton;
    NativeExpressAdView bannerAd;
    InterstitialAd interstitialAd;
    TextView countText;
    LinearLayout horizontalContainer;
    MediaPlayer mediaPlayer = null;
    MediaPlayer bellPlayer = null;
    MediaPlayer shankhPlayer = null;
    boolean fallingFlowers = false;
    boolean paused = false;
    boolean repeat = true;
    /**
     * Counts from 1; onCreate shows it against the saved total, for example " Playing 1/11" when
     * no total was stored.
     */
    int currentMantra = 1;
    String fileName = "";
    int position = 0;

    private ImageView animView;
    private ImageView bellButton;
    private ImageView repeatButton;
    private ImageView settingsButton;
    private ImageView shankhButton;
    FallingFlowersView flowersView;
    private TextView movingText;
    private PowerManager.WakeLock wakeLock;
    private CallStateListener phoneCallListener;
    private RadioGroup radioGroup;
    int[] images = new int[]{
            R.drawable.k0, R.drawable.k1,
            R.drawable.k2, R.drawable.k3,
            R.drawable.k4, R.drawable.k5,
            R.drawable.sankatmochan,
            R.drawable.sankatmochan1,
            R.drawable.sankatmochan2
    };

    /**
     * Hides the view, loads images[i] and attaches a set holding one fade-in; the array, index and
     * forever flag go to ImageAnimationListener, which receives that set's callbacks.
     */
    final void animateImage(ImageView imageView, final int[] images, final int i, final boolean forever) {
        imageView.setVisibility(View.INVISIBLE);
        imageView.setImageResource(images[i]);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        AnimationSet as = new AnimationSet(false);

        as.addAnimation(fadeInAnimation);
        as.setRepeatCount(1);
        imageView.setAnimation(as);

        as.setAnimationListener(new ImageAnimationListener(this, images, i, imageView, forever));
    }

    /**
     * True on SDK 14 and up; stopAnimation uses it to guard the call to View.animate().
     */
    public static boolean isIcsOrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }


    /**
     * interstitialAd must already exist with its ad unit id set, as onCreate arranges before
     * calling this.
     */
    final void loadInterstitialRequest() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * FULL_WAKE_LOCK keeps the screen on at full brightness. acquire() without a timeout holds the
     * lock until onDestroy releases it.
     */
    private void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "");
        wakeLock.acquire();
    }

    @Override
    public void onBackPressed() {
        // The player is stopped, released and nulled here so that onDestroy, which checks for
        // null, does not release it a second time.
        super.onBackPressed();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this line has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // Hiding Title bar of this activity screen
        setContentView(R.layout.vandana);
        movingText = (TextView) findViewById(R.id.movingtxt);


        this.playButton = (ImageView) findViewById(R.id.btn_play);
        this.shankhButton = (ImageView) findViewById(R.id.btn_shankh);
        this.bellButton = (ImageView) findViewById(R.id.btn_bell);
        this.repeatButton = (ImageView) findViewById(R.id.btn_repeat);
        this.flowersButton = (ImageView) findViewById(R.id.btn_flowers);
        this.animView = (ImageView) findViewById(R.id.img_animview);
        animateImage(this.animView, images, 0, true);


        this.settingsButton = (ImageView) findViewById(R.id.btn_settings);
        this.countText = (TextView) findViewById(R.id.count_txt);
        this.horizontalContainer = (LinearLayout) findViewById(R.id.container_hsv);

        radioGroup = (RadioGroup) findViewById(R.id.rgroup);

        // Used only for the counter text; 11 is the fallback when totalMantraCount was never
        // saved.
        int totalMantraCount = getSharedPreferences(StartActivity.prefsName, MODE_PRIVATE).getInt("totalMantraCount", 11);

        this.countText.setText(" Playing " + this.currentMantra + "/" + totalMantraCount);


        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            fileName = bundle.getString("fileN");
        }
        File profileDir = new ContextWrapper(getApplicationContext()).getDir("profile", MODE_PRIVATE);

        if (!profileDir.exists()) {
            profileDir.mkdir();
        }

        File audioFile = new File(profileDir, fileName);
        // Returning here leaves the player, ads, wake lock and call listener unset, which is why
        // onDestroy checks for null.
        if (!audioFile.exists()) {
            finish();
            return;
        }

        this.mediaPlayer = new MediaPlayer();

        // A failure here is only logged; execution goes on to register listeners and call
        // prepareAsync.
        try {
            this.mediaPlayer.setDataSource(audioFile.getAbsolutePath());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        movingText.setSelected(true);
        this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));

        radioGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this));

        // The prepared listener is attached before prepareAsync so that the prepared callback
        // cannot fire with no listener in place.
        this.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        this.mediaPlayer.prepareAsync();
        this.playButton.setOnClickListener(new PlayButtonClickListener(this));

        this.playButton.setImageResource(R.drawable.btn_pause);

        // Falling flowers start switched off and that choice is saved
        this.fallingFlowers = false;
        // The flowers flag is written as false on every start, and the flowers icon and the
        // pressed repeat icon are set to match the fields before commit() saves synchronously.
        SharedPreferences.Editor editor = getSharedPreferences(StartActivity.prefsName, MODE_WORLD_READABLE).edit();
        editor.putBoolean("falling_flower", this.fallingFlowers);
        this.flowersButton.setImageResource(R.drawable.ic_flonormal);
        this.repeatButton.setImageResource(R.drawable.ic_repeatpressed);
        editor.commit();
        this.shankhButton.setOnClickListener(new ShankhButtonClickListener(this));
        this.bellButton.setOnClickListener(new BellButtonClickListener(this));
        this.settingsButton.setOnClickListener(new SettingsButtonClickListener(this));
        this.repeatButton.setOnClickListener(new RepeatButtonClickListener(this));
        this.flowersButton.setOnClickListener(new FlowersButtonClickListener(this));
        LinearLayout flowerContainer = (LinearLayout) findViewById(R.id.container_flowers);
        this.flowersView = new FallingFlowersView(this);
        flowerContainer.addView(this.flowersView);
        this.bannerAd = (NativeExpressAdView) findViewById(R.id.adView);

        this.bannerAd.loadAd(new AdRequest.Builder().build());
        this.bannerAd.setAdListener(new BannerAdListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitialgoogid));
        // The ad unit id has to be set before the first load request, so this call must stay after
        // setAdUnitId.
        loadInterstitialRequest();
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        // Acquired only after the file check passes, and released in onDestroy.
        acquireWakeLock();


        // Listen for phone call state changes
        phoneCallListener = new CallStateListener(this);
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            // Registered here and removed in onDestroy with LISTEN_NONE, so the listener does not
            // stay registered after the activity is gone.
            mgr.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }


    @Override
    public void onDestroy() {
        // Null when onCreate returned early for a missing file.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
            // bannerAd is assigned before acquireWakeLock runs, so a non-null bannerAd is taken to
            // mean the wake lock is held.
            this.wakeLock.release();
            TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            if (mgr != null) {
                mgr.listen(phoneCallListener, PhoneStateListener.LISTEN_NONE);
            }
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        // bellPlayer and shankhPlayer stay null unless assigned elsewhere, so each is released
        // only when present.
        if (this.bellPlayer != null) {
            this.bellPlayer.release();
        }
        if (this.shankhPlayer != null) {
            this.shankhPlayer.release();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // No null check: an activity that calls finish() inside onCreate goes straight to
        // onDestroy, so onPause runs only after the full setup has assigned bannerAd.
        this.bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.bannerAd.resume();
    }

    /**
     * clearAnimation drops the view animation; animate().cancel() also stops any
     * ViewPropertyAnimator run, behind the SDK check.
     */
    public void stopAnimation(View v) {
        v.clearAnimation();
        if (isIcsOrNewer()) {
            v.animate().cancel();
        }
    }
}
