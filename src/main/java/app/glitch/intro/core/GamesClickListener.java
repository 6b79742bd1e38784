package app.glitch.intro.core;

import android.view.View;

import com.selvolor.elangosaravanan.GlitchSelvolor.Gamezop;

/**
 * A tap on the games row opens the portal.
 */
public class GamesClickListener implements View.OnClickListener {
    private final Gamezop gamezop;

    public GamesClickListener(Gamezop gamezop) {
        this.gamezop = gamezop;
    }

    @Override
    public void onClick(View view) {
        Gamezop.openPortalFrom(gamezop);
    }
}
