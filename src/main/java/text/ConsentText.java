package text;

import android.text.Html;
import android.text.Spanned;

/**
 * Consent text shown once on the launch screen. SplashActivity uses it on Android 7.0 (API 24)
 * and later, where Html.fromHtml takes a mode flag; older versions use the inline copy there.
 */
public final class ConsentText {

    public static final String HTML =
            "It is important that you note that no information you share will be used for commercial purposes."
                    + " Your <b>privacy</b> is important to us: the app collects only what the field work needs,"
                    + " such as your location, the photos you take and the activities you submit, and sends it"
                    + " only to the program's server. Read our"
                    + " <a href=\"https://policy.example/privacy_policy\">Privacy Policy</a> to see how we collect,"
                    + " use and store your personal information.";

    private ConsentText() {
    }

    public static Spanned html() {
        return Html.fromHtml(HTML, Html.FROM_HTML_MODE_LEGACY);
    }
}
