package app.glitch.intro.core;

import android.view.View;

import com.selvolor.elangosaravanan.GlitchSelvolor.Gamezop;

/**
 * A tap on the banner opens the portal.
 */
public class BannerClickListener implements View.OnClickListener {
    private final Gamezop gamezop;

    public BannerClickListener(Gamezop gamezop) {
        this.gamezop = gamezop;
    }

    @Override
    public void onClick(View view) {
        Gamezop.openPortalFrom(gamezop);
    }
}
