package com.selvolor.elangosaravanan.GlitchSelvolor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selvolor.elangosaravanan.GlitchSelvolor.Support.ABaseActivity;

/**
 * The launcher: shows the app's name, then after a short pause opens the main screen and closes.
 */
public class Splash_screen extends ABaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Splash_screen.this, BottomNavigation.class));
                finish();
            }
        }, 1500);
    }
}
