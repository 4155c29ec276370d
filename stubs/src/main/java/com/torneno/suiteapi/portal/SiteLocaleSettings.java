// Stand-in for the platform's API type: the site's locale settings, kept in the user's session.
package com.torneno.suiteapi.portal;

import java.util.Locale;

public class SiteLocaleSettings {
    private final Locale primaryLocale;

    public SiteLocaleSettings(Locale primaryLocale) {
        this.primaryLocale = primaryLocale;
    }

    public Locale getPrimaryLocale() {
        return primaryLocale;
    }
}
