// Stand-in for the platform's API type: a text with one value per locale.
package com.torneno.suiteapi.common;

import java.util.Locale;
import java.util.Map;

public class LocaleString {
    private final Map<Locale, String> values;

    public LocaleString(Map<Locale, String> values) {
        this.values = values;
    }

    public String retrieveValueForUserLocaleOrPrimary(Locale userLocale, Locale primaryLocale) {
        String value = values.get(userLocale);
        return value != null ? value : values.get(primaryLocale);
    }
}
