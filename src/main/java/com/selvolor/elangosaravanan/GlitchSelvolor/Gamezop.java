/*
 * A fragment page that loads a fixed Gamezop URL into an AdvancedWebView and makes three views
 * tappable (the games row, the more-intros row and the banner), each with a press effect and a
 * click listener given this fragment. It registers itself as the web view's listener, but every
 * callback is empty. openPortal builds the same custom-tab Chrome intent as the activity's, but
 * from the fragment's context and without a try/catch.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.glitch.intro.core.BannerClickListener;
import app.glitch.intro.core.GamesClickListener;
import app.glitch.intro.core.MoreIntrosClickListener;
import app.glitch.intro.core.common.PressEffect;

import im.delight.android.webview.AdvancedWebView;

public class Gamezop extends Fragment implements AdvancedWebView.Listener {

    public LinearLayout moreIntrosLayout, gamesLayout;
    public AdvancedWebView webView;
    public ImageView bannerImage;

    public Gamezop() {
        // Required empty public constructor
    }

    /**
     * getContext() is null once the fragment is detached, so getColor would throw; call this only
     * while the fragment is attached. A missing Chrome install throws to the caller here.
     */
    public final void openPortal() {
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
        customTabsIntent.putExtras(extras);
        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                ContextCompat.getColor(getContext(), R.color.glitch_red));
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        customTabsIntent.setPackage("com.android.chrome");
        // NEW_TASK lets startActivity work even when the context passed is not an Activity.
        customTabsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.setData(Uri.parse("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID"));
        ContextCompat.startActivity(getContext(), customTabsIntent, null);
    }

    public static void openPortalFrom(Gamezop gamezop) {
        gamezop.openPortal();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_gamezop, container, false);

        webView = view.findViewById(R.id.webview);
        moreIntrosLayout = view.findViewById(R.id.ll_moreintros);
        gamesLayout = view.findViewById(R.id.ll_games);
        bannerImage = view.findViewById(R.id.iv_banner);

        // Sends the web view's page, error and download callbacks to the empty methods below.
        webView.setListener(getActivity(), this);
        // Blocks plain-http subresources on the https page.
        webView.setMixedContentAllowed(false);
        webView.loadUrl("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID");

        PressEffect.applyTo(gamesLayout);
        PressEffect.applyTo(moreIntrosLayout);
        PressEffect.applyTo(bannerImage);

        gamesLayout.setOnClickListener(new GamesClickListener(this));

        moreIntrosLayout.setOnClickListener(new MoreIntrosClickListener(this));

        bannerImage.setOnClickListener(new BannerClickListener(this));

        return view;
    }

    /**
     * Each listener callback below does nothing, so page loads, errors, external-page requests and
     * downloads get no handling from this fragment.
     */
    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String extra) {

    }
}
