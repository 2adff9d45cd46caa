/*
 * Wraps the Open Measurement SDK for HTML content shown in a WebView. activate(...) must run
 * first: it activates the SDK, records whether it is active and creates the Partner once. Until
 * then, startSession(...) only logs a warning. Each startSession(...) finishes the held AdSession
 * before it builds, registers and starts a new one for the given WebView, so at most one session
 * is held at a time. finishSession() ends that session and drops it.
 */
package com.cyratra.android.components;

import android.content.Context;
import android.webkit.WebView;

import com.iab.omid.library.taboola.Omid;
import com.iab.omid.library.taboola.adsession.AdSession;
import com.iab.omid.library.taboola.adsession.AdSessionConfiguration;
import com.iab.omid.library.taboola.adsession.AdSessionContext;
import com.iab.omid.library.taboola.adsession.CreativeType;
import com.iab.omid.library.taboola.adsession.ImpressionType;
import com.iab.omid.library.taboola.adsession.Owner;
import com.iab.omid.library.taboola.adsession.Partner;
import com.cyratra.android.utils.Logger;
import com.cyratra.android.utils.TBLSdkDetailsHelper;

public class OmSdkSessionManager {

    /**
     * Set only by activate(...), from the SDK's own active state, and it gates startSession(...).
     */
    private boolean omActive;
    private AdSession adSession;
    /**
     * Created once, on the first successful activation, and reused for every session after that.
     */
    private Partner partner;

    public void startSession(WebView webView) {
        if (omActive) {
            try {
                // Any exception from finishing or creating is swallowed. createSession(...) itself
                // returns null on an IllegalArgumentException, so adSession can be null after this
                // call.
                finishSession();
                this.adSession = createSession(webView);
            } catch (Exception e) {
                //suppressed
            }
        } else {
            Logger.warn("OmSdkSessionManager", "OmSDK is not active");
        }
    }

    public void finishSession() {
        if (adSession != null) {
            Logger.debug("OmSdkSessionManager", "finish AdSession: " + adSession.getAdSessionId());
            adSession.finish();
            // Clearing the field makes a second call a no-op.
            adSession = null;
        }
    }

    /**
     * Creative type, impression type and both event owners are left to the JavaScript in the page.
     * The WebView is registered before start() so the session measures that view.
     */
    private AdSession createSession(WebView webView) {
        AdSession adSession = null;
        try {
            AdSessionContext adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, "", "");
            AdSessionConfiguration config = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.DEFINED_BY_JAVASCRIPT,
                    ImpressionType.DEFINED_BY_JAVASCRIPT, Owner.JAVASCRIPT, Owner.JAVASCRIPT, false);
            //Creating the AdSession
            adSession = AdSession.createAdSession(config, adSessionContext);
            //Registering the WebView and starting the session.
            adSession.registerAdView(webView);
            adSession.start();
            Logger.debug("OmSdkSessionManager", "create AdSession: " + adSession.getAdSessionId());
        } catch (IllegalArgumentException e) {
            Logger.logException("OmSdkSessionManager", e.getMessage(), e);
        }
        return adSession;
    }

    /**
     * A null context falls back to the shared ContextProvider. Any exception is logged and
     * swallowed, which leaves omActive at its last value.
     */
    public void activate(Context context) {
        try {
            if(context == null)
                context = ContextProvider.getInstance().getContext();

            Omid.activate(context);
            omActive = Omid.isActive();
            if (!omActive) {
                Logger.error("OmSdkSessionManager", "Open Measurement SDK not activated!");
                return;
            }

            // The Partner is built only once, with the app version read from the context, and
            // later activations keep it.
            if (partner == null) {
                partner = Partner.createPartner("Examplead", TBLSdkDetailsHelper.getAppVersion(context));
            }
        } catch (Exception e) {
            //Log and suppress any exceptions
            Logger.logException("OmSdkSessionManager", e.getMessage(), e);
        }
    }

}
