/*
 * Runs a splash screen: the logo plays a zoom-in animation, and three seconds later MainActivity
 * opens and this activity finishes. The delayed launch waits on the instance's handler. onDestroy
 * clears that handler, so a splash destroyed early never opens the main screen.
 */
package com.meldavio.invitationpostermaker.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.meldavio.invitationpostermaker.R;
import com.meldavio.invitationpostermaker.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds
        // itself, so this flag must come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#FF98AE"));


        int width = getWindowManager().getDefaultDisplay().getWidth();
        float density = getResources().getDisplayMetrics().density;
        // Converts the pixel width to dp by dividing by density. For example, 1080 px at density
        // 3.0 gives 360 dp. The result is only logged.
        int dp = (int)(width / density);
        Log.e("width","~~> "+dp);
        Animation zoom_in = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        binding.ivLogo.startAnimation(zoom_in);
        handler.postDelayed(() -> {
            startActivity(new Intent(this,MainActivity.class));
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish();
        },3000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
