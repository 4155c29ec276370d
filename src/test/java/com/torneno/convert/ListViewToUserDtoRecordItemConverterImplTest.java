/*
 * Checks how list view rows become record item DTOs. Position by position, each row is combined
 * with its identifier, link, image and the record type uuid. A null row yields a DTO holding only
 * the error flag set to true.
 */
package com.torneno.convert;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torneno.convert.record.ListViewToUserDtoRecordItemConverter;
import com.torneno.convert.record.ListViewToUserDtoRecordItemConverterImpl;
import com.torneno.suiteapi.type.InMemoryTypeService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.AppianTypeLong;
import com.torneno.type.cdt.ImageWrapper;
import com.torneno.type.cdt.RecordLink;
import com.torneno.type.cdt.UserDtoRecordItem;
import com.torneno.type.system.ListViewDataSubset;
import com.torneno.type.system.ListViewItem;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ListViewToUserDtoRecordItemConverterImplTest {
    private final InMemoryTypeService types = Cdts.types();
    private final ListViewToUserDtoRecordItemConverter converter = new ListViewToUserDtoRecordItemConverterImpl(types);

    @Test
    void listViewDataToRecordItemsAndANullItemToTheErrorFlagOnly() {
        Date timestamp = new Date(5);
        RecordLink link = new RecordLink(types);
        ImageWrapper image = new ImageWrapper(types);
        TypedValue id = new TypedValue(AppianTypeLong.STRING, "o-1");
        ListViewDataSubset<TypedValue> data = new ListViewDataSubset<>(
                Arrays.asList(new ListViewItem("(Ab) cd", "Order", timestamp), null), List.of(id, id));

        List<UserDtoRecordItem> items = converter.convert(data, new RecordLink[] {link, null}, new ImageWrapper[] {image, null}, "rt-1");

        Map<String, Object> item = Cdts.values(items.get(0));
        // Values are compared in map order, so the converter must set image, link, details, record
        // type uuid, timestamp, title, instance id and chemical characters in exactly that order.
        // The "Ab" comes from the title "(Ab) cd".
        assertEquals(List.of(image, link, "Order", "rt-1", timestamp, "(Ab) cd", id, "Ab"), List.copyOf(item.values()));
        assertEquals(Map.of("error", true), Cdts.values(items.get(1)));
    }

    @Test
    void chemicalCharactersKeepTheFirstTwoLettersDigitsOrSpacesTrimmed() {
        ListViewItem item = new ListViewItem("A b", null, null);
        // The title "A b" expects "A": the first two kept characters are "A " and trimming drops
        // the space.
        assertEquals("A", Cdts.values(converter.convert(item, "rt-1", null, null, null)).get("chemicalCharacters"));
    }
}
