/*
 * Turns list view rows into user record item DTOs. The subset overload walks the data rows by
 * index and pairs each one with the identifier, link and image at the same position. It then
 * delegates to the single-item method, which copies the row's fields and derives a short character
 * tag from the title. A missing row does not stop the batch; it yields a DTO marked as an error.
 */
package com.torneno.convert.record;

import com.torneno.suiteapi.type.TypeService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.ImageWrapper;
import com.torneno.type.cdt.RecordLink;
import com.torneno.type.cdt.UserDtoRecordItem;
import com.torneno.type.system.ListViewDataSubset;
import com.torneno.type.system.ListViewItem;
import com.google.common.base.CharMatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListViewToUserDtoRecordItemConverterImpl implements ListViewToUserDtoRecordItemConverter {
  
  private TypeService typeService;

  public ListViewToUserDtoRecordItemConverterImpl(TypeService typeService) {
    this.typeService = typeService;
  }
  
  @Override
  public UserDtoRecordItem convert(ListViewItem recordItem, String recordTypeUuid, TypedValue recordId, RecordLink link, ImageWrapper image) {
    Objects.requireNonNull(recordTypeUuid, "Record Type UUID cannot be null");
    UserDtoRecordItem cdt = new UserDtoRecordItem(typeService);
    // A null row yields a DTO with only the error flag set. Its link, image, record type and id
    // are left unset.
    if(recordItem == null) {
      cdt.setError(true);
    } else {
      cdt.setImage(image);
      cdt.setLink(link);
      cdt.setDetails(recordItem.getDetails());
      cdt.setRecordTypeUuid(recordTypeUuid);
      cdt.setTimestamp(recordItem.getTimestamp());
      cdt.setTitle(recordItem.getTitle());
      cdt.setInstanceId(recordId);
      cdt.setChemicalCharacters(getChemicalCharacters(recordItem.getTitle()));
    }
    return cdt;
  }

  /**
   * Keeps only letters, digits and whitespace of the trimmed title and takes the first 2 of them.
   * @param recordItemTitle
   * @return chemicalChars composed of the first 2 chars
   */
  private String getChemicalCharacters(String recordItemTitle) {
    // A null title throws NullPointerException here. Example: "  (H2O) water" trims to "(H2O)
    // water", is reduced to "H2O water", is cut to "H2" and is returned as "H2".
    String chemicalChars = recordItemTitle.trim();
    chemicalChars = CharMatcher.JAVA_LETTER_OR_DIGIT.or(CharMatcher.WHITESPACE).retainFrom(chemicalChars);
    // Titles shorter than two characters are kept whole, so an empty result stays empty. The final
    // trim drops a kept space: "A b" gives "A " and then "A".
    chemicalChars = chemicalChars.substring(0, chemicalChars.length() < 2 ? chemicalChars.length() : 2);
    chemicalChars = chemicalChars.trim();
    return chemicalChars;
  }
  
  @Override
  public List<UserDtoRecordItem> convert(ListViewDataSubset<TypedValue> dataSubset, RecordLink[] recordLinks, ImageWrapper[] images, String recordTypeUuid) {
    Objects.requireNonNull(dataSubset, "ListViewDataSubset cannot be null");
    Objects.requireNonNull(recordTypeUuid, "Record Type UUID cannot be null");
    List<ListViewItem> listViewData = dataSubset.getData();
    List<TypedValue> listViewIdentifiers = dataSubset.getIdentifiers();
    ArrayList<UserDtoRecordItem> recordItems = new ArrayList<>(listViewData.size());
    // Identifiers, recordLinks and images must each have at least as many entries as the data
    // list, or the indexed access throws. Null arrays throw NullPointerException.
    for (int i = 0; i < listViewData.size(); i++) {
      recordItems.add(convert(listViewData.get(i), recordTypeUuid, listViewIdentifiers.get(i), recordLinks[i], images[i]));
    }
    return recordItems;
  }

}
