/*
 * Declares conversion of list view items into user record item DTOs, either one item with its link
 * and image or a whole data subset with parallel arrays.
 */
package com.torneno.convert.record;

import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.ImageWrapper;
import com.torneno.type.cdt.RecordLink;
import com.torneno.type.cdt.UserDtoRecordItem;
import com.torneno.type.system.ListViewDataSubset;
import com.torneno.type.system.ListViewItem;

import java.util.List;

public interface ListViewToUserDtoRecordItemConverter {

  UserDtoRecordItem convert(ListViewItem recordItem, String recordTypeUuid, TypedValue recordId, RecordLink link, ImageWrapper image);

  /**
   * Links and images are indexed in step with the subset's data rows.
   */
  List<UserDtoRecordItem> convert(ListViewDataSubset<TypedValue> dataSubset, RecordLink[] recordLinks, ImageWrapper[] images, String recordTypeUuid);

}
