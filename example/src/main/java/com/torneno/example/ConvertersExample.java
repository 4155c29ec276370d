/*
 * Sets up in-memory type, group, process model and data store registries, builds two families of
 * converters by constructor injection, and runs them on hand-built sample objects, printing each
 * result as a typed value. A quick app goes to its DTO and back again. A record type with facets
 * goes through the designer, user item, record list and summary converters. A two-row list view
 * subset becomes record items and then one combined typed value. The sample builders use ids and
 * uuids that main registers, such as group 10 and the process models pm-approve and pm-audit, and
 * all registration happens before any converter is built or called.
 */
package com.torneno.example;

import com.torneno.ag.InMemoryGroupDirectory;
import com.torneno.common.query.Facet;
import com.torneno.common.query.FacetOption;
import com.torneno.common.query.Filter;
import com.torneno.convert.CdtsToTypedValueConverterImpl;
import com.torneno.convert.quickapp.QuickAppConverterImpl;
import com.torneno.convert.quickapp.QuickAppDtoConverterImpl;
import com.torneno.convert.quickapp.QuickAppFieldConfigConverterImpl;
import com.torneno.convert.quickapp.QuickAppFieldConfigDtoConverterImpl;
import com.torneno.convert.quickapp.QuickAppFieldConverterImpl;
import com.torneno.convert.quickapp.QuickAppFieldDtoConverterImpl;
import com.torneno.convert.record.DetailViewCfgToDesignerDtoConverterImpl;
import com.torneno.convert.record.FacetOptionCfgToUserFilterOptionConverterImpl;
import com.torneno.convert.record.FieldCfgToUserFilterConverterImpl;
import com.torneno.convert.record.ListViewToUserDtoRecordItemConverterImpl;
import com.torneno.convert.record.RTFacetsToUserDtoRTItemConverterImpl;
import com.torneno.convert.record.RTSummaryToDesignerDtoRTConverterImpl;
import com.torneno.convert.record.RTSummaryToUserDtoRTItemConverterImpl;
import com.torneno.convert.record.RecordTypeToDtoConverterImpl;
import com.torneno.convert.record.RelatedActionCfgToDtoConverterImpl;
import com.torneno.convert.record.UserDtoFacetOptionGroupConverterImpl;
import com.torneno.convert.record.UserDtoRecordListConverterImpl;
import com.torneno.core.expr.portable.Type;
import com.torneno.object.quickapps.backend.QuickApp;
import com.torneno.object.quickapps.backend.QuickAppField;
import com.torneno.object.quickapps.backend.QuickAppFieldConfig;
import com.torneno.object.quickapps.backend.QuickAppFieldType;
import com.torneno.record.domain.DetailViewCfg;
import com.torneno.record.domain.FacetOptionCfg;
import com.torneno.record.domain.FieldCfg;
import com.torneno.record.domain.RecordType;
import com.torneno.record.domain.RecordTypeWithFacets;
import com.torneno.record.domain.RelatedActionCfg;
import com.torneno.security.acl.RoleMap;
import com.torneno.services.spring.ServiceContextProvider;
import com.torneno.suiteapi.common.ServiceContext;
import com.torneno.suiteapi.common.ServiceLocator;
import com.torneno.suiteapi.common.paging.SortInfo;
import com.torneno.suiteapi.personalization.Group;
import com.torneno.suiteapi.process.InMemoryProcessModels;
import com.torneno.suiteapi.type.InMemoryTypeService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.AppianTypeLong;
import com.torneno.type.cdt.GeneratedCdt;
import com.torneno.type.cdt.ImageWrapper;
import com.torneno.type.cdt.QuickAppsDtoQuickApp;
import com.torneno.type.cdt.RecordLink;
import com.torneno.type.cdt.UserDtoRecordItem;
import com.torneno.type.external.config.InMemoryDataStoreConfigRepository;
import com.torneno.type.refs.ProcessModelRefImpl;
import com.torneno.type.refs.UserRefImpl;
import com.torneno.type.system.ListViewDataSubset;
import com.torneno.type.system.ListViewItem;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Does the platform's part once: fills the stand-ins, joins the converters and prints each job's result.
 */
public class ConvertersExample {
    /**
     * Local names only; main pairs each with GeneratedCdt.NAMESPACE to form the QName it
     * registers. List.of makes the list unmodifiable, and iteration follows the written order.
     */
    private static final List<String> CDTS = List.of("QuickAppsDtoQuickApp", "QuickAppsDtoField", "QuickAppsDtoFieldConfig",
            "DesignerDtoRecordType", "DesignerDtoRecordTypeSource", "DesignerDtoUserFilter", "DesignerDtoUserFilterOption",
            "DesignerDtoDetailViewCfg", "DesignerDtoRelatedActionCfg", "QueryFilter", "SortInfo", "UserDtoRecordItem",
            "UserDtoRecordTypeItem", "UserDtoFacetOptionGroup", "UserDtoRecordList", "ImageWrapper", "RecordLink");

    /**
     * Declares throws Exception, so any failure in setup or conversion ends the run with a stack
     * trace rather than being caught here.
     */
    public static void main(String[] args) throws Exception {
        InMemoryTypeService types = new InMemoryTypeService();
        // For instance "UserDtoRecordItem" becomes a QName in GeneratedCdt.NAMESPACE, the same
        // QName built again at the end of main for the combined list.
        CDTS.forEach(name -> types.register(new QName(GeneratedCdt.NAMESPACE, name)));
        // Registered outside the generated namespace; its QName prints as {urn:example}Customer,
        // the exact string sampleRecordType stores as the record type's source uuid.
        types.register(new QName("urn:example", "Customer"));
        InMemoryGroupDirectory groups = new InMemoryGroupDirectory();
        // Group 10 is the collab group of the sample quick app and the group given the
        // administrator role in the sample record type. The Long array holds 11, the id of the
        // group added on the next line, and ann and bob are the same user names used for the
        // service context and the role map's user.
        groups.addGroup(new Group(10L, "sales-team"), new Long[] {11L}, "ann", "bob");
        groups.addGroup(new Group(11L, "sales-managers"), new Long[0]);
        // The uuids pm-approve and pm-audit are the targets of the two related actions that
        // sampleRecordType builds; only the approve model is given the extra name ann.
        InMemoryProcessModels.publish("pm-approve", 100L, Map.of(Locale.ENGLISH, "Approve order"), "ann");
        InMemoryProcessModels.publish("pm-audit", 101L, Map.of(Locale.ENGLISH, "Audit order"));
        InMemoryDataStoreConfigRepository dataStores = new InMemoryDataStoreConfigRepository();
        dataStores.publish("orders-store");
        // The provider lambda returns this same context instance on every call, and the same
        // context is passed to ServiceLocator when fetching the process design service below.
        ServiceContext ann = new ServiceContext("ann", Locale.ENGLISH);
        ServiceContextProvider contextProvider = () -> ann;

        // The field converter wraps the field config converter, so one QuickAppConverterImpl
        // handles a quick app with its fields and their configs; groups fills two constructor
        // slots.
        QuickAppConverterImpl quickAppConverter = new QuickAppConverterImpl(
                new QuickAppFieldConverterImpl(types, new QuickAppFieldConfigConverterImpl(types)), types, groups, groups);
        // The reverse chain mirrors the one above, but none of its three converters takes the type
        // service.
        QuickAppDtoConverterImpl quickAppDtoConverter = new QuickAppDtoConverterImpl(
                new QuickAppFieldDtoConverterImpl(new QuickAppFieldConfigDtoConverterImpl()));
        // facetConverter and userItemConverter are each built once and reused. Both feed the
        // composite user item converter, facetConverter also feeds the record list converter, and
        // userItemConverter runs alone for the summary to user item print.
        UserDtoFacetOptionGroupConverterImpl facetConverter = new UserDtoFacetOptionGroupConverterImpl(types);
        RTSummaryToUserDtoRTItemConverterImpl userItemConverter = new RTSummaryToUserDtoRTItemConverterImpl(types);
        // recordTypeConverter is reused inside the record list converter below. Its field
        // converter wraps a facet option converter, matching the FieldCfg to FacetOptionCfg
        // nesting of the sample record type, and the related action converter gets ann's process
        // design service and the context provider.
        RecordTypeToDtoConverterImpl recordTypeConverter = new RecordTypeToDtoConverterImpl(types, dataStores,
                new FieldCfgToUserFilterConverterImpl(types, new FacetOptionCfgToUserFilterOptionConverterImpl(types)),
                new DetailViewCfgToDesignerDtoConverterImpl(types),
                new RelatedActionCfgToDtoConverterImpl(types, ServiceLocator.getProcessDesignService(ann), contextProvider));

        // sampleQuickApp builds a fresh object on each call, so nothing here shares state with a
        // later conversion.
        QuickAppsDtoQuickApp quickAppDto = quickAppConverter.convert(sampleQuickApp());
        System.out.println("Quick app to DTO: " + quickAppDto.toTypedValue());
        // The reverse chain only sees the DTO from the line above, so anything the forward chain
        // leaves out cannot come back.
        QuickApp back = quickAppDtoConverter.convert(quickAppDto);
        // get(0) needs at least one field after the round trip; an empty list would throw
        // IndexOutOfBoundsException. The sample starts with two fields, Tier first and Fax marked
        // deleted.
        System.out.println("DTO back to quick app: " + back.getName() + ", fields " + back.getFields().size()
                + ", first " + back.getFields().get(0).getName() + " (" + back.getFields().get(0).getType() + ")");

        // One instance feeds all five record type prints below, each converter receiving it in
        // turn.
        RecordTypeWithFacets recordType = sampleRecordType();
        // The cast only widens the static type to RecordType, so it cannot fail at run time; the
        // following calls pass the same object as RecordTypeWithFacets.
        System.out.println("Record type to designer DTO: " + recordTypeConverter.convert((RecordType) recordType).toTypedValue());
        System.out.println("Record type to user item: " + new RTFacetsToUserDtoRTItemConverterImpl(facetConverter, userItemConverter)
                .convert(recordType).toTypedValue());
        System.out.println("Record type to record list: " + new UserDtoRecordListConverterImpl(types, recordTypeConverter, facetConverter)
                .convert(recordType).toTypedValue());
        System.out.println("Summary to designer DTO: " + new RTSummaryToDesignerDtoRTConverterImpl(types).convert(recordType).toTypedValue());
        System.out.println("Summary to user item: " + userItemConverter.convert(recordType).toTypedValue());

        // Two rows and a second list with one string TypedValue per row, o-1 and o-2, in row
        // order; both rows carry new Date(0), the epoch instant.
        ListViewDataSubset<TypedValue> listView = new ListViewDataSubset<>(
                List.of(new ListViewItem(" (Acme) Corp", "Order 1", new Date(0)), new ListViewItem("Zenith", "Order 2", new Date(0))),
                List.of(new TypedValue(AppianTypeLong.STRING, "o-1"), new TypedValue(AppianTypeLong.STRING, "o-2")));
        // The RecordLink and ImageWrapper arrays each have two entries, one per row of listView,
        // and the record type uuid rt-customers is passed with them.
        List<UserDtoRecordItem> items = new ListViewToUserDtoRecordItemConverterImpl(types).convert(listView,
                new RecordLink[] {new RecordLink(types), new RecordLink(types)},
                new ImageWrapper[] {new ImageWrapper(types), new ImageWrapper(types)}, recordType.getUuid());
        items.forEach(item -> System.out.println("List view item to record item: " + item.toTypedValue()));
        // The QName names UserDtoRecordItem in GeneratedCdt.NAMESPACE, one of the names registered
        // from CDTS, and the converter takes the whole items list at once.
        System.out.println("Record items to one list: "
                + new CdtsToTypedValueConverterImpl(types).convert(items, new QName(GeneratedCdt.NAMESPACE, "UserDtoRecordItem")));
    }

    /**
     * Two fields: Tier, with id 20, required, of type DROPDOWN, with one config whose data is
     * Gold,Silver; and Fax, marked deleted, with no id, type or configs set. Group 10 matches the
     * group that main registers.
     */
    private static QuickApp sampleQuickApp() {
        QuickAppFieldConfig config = new QuickAppFieldConfig();
        config.setId(1L);
        config.setData("Gold,Silver");
        QuickAppField tier = new QuickAppField();
        tier.setId(20L);
        tier.setName("Tier");
        tier.setRequired(true);
        tier.setType(QuickAppFieldType.DROPDOWN);
        tier.setConfigs(List.of(config));
        QuickAppField old = new QuickAppField();
        old.setName("Fax");
        old.setDeleted(true);
        QuickApp app = new QuickApp();
        app.setId(7L);
        app.setUuid("qa-orders");
        app.setName("Orders");
        app.setRecordName("Order");
        app.setRecordPluralName("Orders");
        app.setFields(List.of(tier, old));
        app.setCollabGroup(new Group(10L, "sales-team"));
        return app;
    }

    /**
     * The audit action is one shared instance, listed both in the summary detail view and in the
     * record type's related actions; approve appears only in the latter.
     */
    private static RecordTypeWithFacets sampleRecordType() {
        RelatedActionCfg approve = relatedAction(1L, "pm-approve");
        RelatedActionCfg audit = relatedAction(2L, "pm-audit");
        DetailViewCfg summary = new DetailViewCfg();
        summary.setId(5L);
        summary.setNameExpr("\"Summary\"");
        summary.setRelatedActionCfgs(List.of(audit));

        RecordTypeWithFacets rt = new RecordTypeWithFacets();
        rt.setId(3L);
        rt.setUuid("rt-customers");
        rt.setName("Customer");
        rt.setPluralName("Customers");
        rt.setUrlStub("customers");
        // Security 1 sets the PUBLIC bit: RecordTypeSecurity.isSupported(PUBLIC, 1) computes 1 &
        // (1 << 0) = 1, which is nonzero, so it returns true.
        rt.setSecurity(1);
        // ALL_ROLES.get(0) is the administrator role, given group 10, and get(2) is the viewer
        // role, given user bob.
        rt.setRoleMap(RoleMap.builder().groups(RecordType.ALL_ROLES.get(0), 10L).users(RecordType.ALL_ROLES.get(2), new UserRefImpl("bob", null)).build());
        rt.setLayoutType(RecordType.LayoutType.GRID);
        rt.setDefaultSortInfo(new SortInfo("name", true));
        rt.setType(RecordType.RecordTypeType.SourceBacked);
        rt.setSourceType(Type.DATATYPE.getQName());
        // Same text as the string form of the Customer QName registered in main.
        rt.setSourceUuid("{urn:example}Customer");
        // The filter carries a typed value and a null value expression.
        rt.setDefaultFilters(List.of(new Filter<>("status", Filter.Operator.EQUALS, new TypedValue(AppianTypeLong.STRING, "active"), null)));
        // Listed out of sort order: Region has index 2 and Tier has index 1, so
        // getFieldCfgsOrdered with FieldSortOrderComparator yields Tier, then Region. Their facet
        // option ids become 310 and 300.
        rt.setFieldCfgs(List.of(field(31L, "Region", 2, "EMEA"), field(30L, "Tier", 1, "Gold")));
        rt.setDetailViewCfgs(List.of(summary));
        rt.setRelatedActionCfgs(List.of(approve, audit));
        rt.setFacets(List.of(new Facet<>("Tier", List.of(new FacetOption<>("gold", "Gold", 4, true), new FacetOption<>("silver", "Silver", 9, false)))));
        // Visible facets and facets are the same list object, not a copy.
        rt.setVisibleFacets(rt.getFacets());
        return rt;
    }

    private static RelatedActionCfg relatedAction(Long id, String processModelUuid) {
        RelatedActionCfg cfg = new RelatedActionCfg();
        cfg.setId(id);
        cfg.setTarget(new ProcessModelRefImpl(processModelUuid));
        return cfg;
    }

    /**
     * The option id is id * 10, so field 30 gets option 300. The multiplication unboxes id, so a
     * null id would throw NullPointerException. Each field gets one LIST facet with a single
     * EQUALS option holding optionValue.
     */
    private static FieldCfg field(Long id, String name, int sortOrderIndex, String optionValue) {
        FacetOptionCfg option = new FacetOptionCfg();
        option.setId(id * 10);
        option.setFacetOperator(FacetOptionCfg.FacetOperator.EQUALS);
        option.setValues(List.of(optionValue));
        FieldCfg cfg = new FieldCfg();
        cfg.setId(id);
        cfg.setName(name);
        cfg.setSortOrderIndex(sortOrderIndex);
        cfg.setFacetType(FieldCfg.FacetType.LIST);
        cfg.setFacetOptions(List.of(option));
        return cfg;
    }
}
