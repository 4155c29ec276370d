/*
 * Narrows the generic converter to turning backend QuickApp objects into QuickAppsDtoQuickApp
 * CDTs.
 */
package com.torneno.convert.quickapp;

import com.torneno.convert.CollectedItemConverter;
import com.torneno.object.quickapps.backend.QuickApp;
import com.torneno.type.cdt.QuickAppsDtoQuickApp;

public interface QuickAppConverter extends CollectedItemConverter<QuickApp, QuickAppsDtoQuickApp> {
}
