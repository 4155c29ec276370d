/*
 * Narrows the generic converter to turning QuickAppsDtoQuickApp CDTs back into backend QuickApp
 * objects.
 */
package com.torneno.convert.quickapp;

import com.torneno.convert.CollectedItemConverter;
import com.torneno.object.quickapps.backend.QuickApp;
import com.torneno.type.cdt.QuickAppsDtoQuickApp;

public interface QuickAppDtoConverter extends CollectedItemConverter<QuickAppsDtoQuickApp, QuickApp> {
}
