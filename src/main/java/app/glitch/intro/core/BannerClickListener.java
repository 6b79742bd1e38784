package app.glitch.intro.core;

import com.selvolor.elangosaravanan.GlitchSelvolor.Gamezop;

/**
 * A tap on the banner opens the portal, as a tap on the games row does.
 */
public class BannerClickListener extends GamesClickListener {

    public BannerClickListener(Gamezop gamezop) {
        super(gamezop);
    }
}
