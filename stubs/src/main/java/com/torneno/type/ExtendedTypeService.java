// Stand-in for the platform's internal type service; InMemoryTypeService implements it.
package com.torneno.type;

import com.torneno.suiteapi.type.TypeService;

public interface ExtendedTypeService extends TypeService {
}
