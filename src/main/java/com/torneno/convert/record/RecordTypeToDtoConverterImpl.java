/*
 * Builds a DesignerDtoRecordType from a record type domain object by copying its summary fields
 * and deriving a few composite values. Both convert overloads start from convertSummaryInfo, and
 * only the RecordType overload also fills detail views and related actions through the injected
 * converters. Role membership becomes a dictionary TypedValue keyed by role name plus an
 * "isPublic" flag, and domain filters become QueryFilter objects. The record type's source is
 * checked against the type service or the data store repository, so a source that no longer
 * resolves is marked invalid or has its UUID cleared.
 */
package com.torneno.convert.record;

import com.torneno.common.query.Filter;
import com.torneno.core.expr.portable.Type;
import com.torneno.record.domain.FieldCfg;
import com.torneno.record.domain.RecordType;
import com.torneno.record.domain.RecordTypeSecurity;
import com.torneno.record.domain.RecordTypeWithFacets;
import com.torneno.record.domain.RelatedActionCfg;
import com.torneno.security.acl.Role;
import com.torneno.security.acl.RoleMap;
import com.torneno.suiteapi.common.LocalObject;
import com.torneno.suiteapi.common.ObjectTypeMapping;
import com.torneno.suiteapi.common.exceptions.AppianException;
import com.torneno.suiteapi.common.exceptions.PrivilegeException;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.AppianTypeLong;
import com.torneno.type.ExtendedTypeService;
import com.torneno.type.cdt.DesignerDtoRecordType;
import com.torneno.type.cdt.DesignerDtoRecordTypeSource;
import com.torneno.type.cdt.QueryFilter;
import com.torneno.type.cdt.SortInfo;
import com.torneno.type.external.config.DataStoreConfigRepository;
import com.torneno.type.refs.UserRef;
import com.torneno.type.util.DatatypeUtils;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.log4j.Logger;

/**
 * Converter for RecordType from its domain object to DesignerDtoRecordType.
 */
public class RecordTypeToDtoConverterImpl implements RecordTypeToDtoConverter {

  /**
   * Passed to every DTO this class creates and used to look up the datatype behind a DATATYPE
   * source.
   */
  private ExtendedTypeService typeService;
  private FieldCfgToUserFilterConverter userFilterConverter;
  private DetailViewCfgToDesignerDtoConverter detailViewConverter;
  private RelatedActionCfgToDtoConverter relatedActionConverter;
  private DataStoreConfigRepository dataStoreConfigRepository;

  public RecordTypeToDtoConverterImpl(ExtendedTypeService typeService, DataStoreConfigRepository dataStoreConfigRepository,
      FieldCfgToUserFilterConverter userFilterConverter, DetailViewCfgToDesignerDtoConverter detailViewConverter,
      RelatedActionCfgToDtoConverter relatedActionConverter) {
    this.typeService = typeService;
    this.dataStoreConfigRepository = dataStoreConfigRepository;
    this.userFilterConverter = userFilterConverter;
    this.detailViewConverter = detailViewConverter;
    this.relatedActionConverter = relatedActionConverter;
  }

  /**
   * convertSummaryInfo runs first, so a null record type fails with NullPointerException before
   * any related action or detail view lookup is made.
   */
  @Override
  public DesignerDtoRecordType convert(RecordType recordType) throws PrivilegeException {
    DesignerDtoRecordType dto = convertSummaryInfo(recordType);

    List<RelatedActionCfg> relatedActionCfgs = recordType.getRelatedActionCfgs();

    // The detail view converter receives the same related action list that is converted on the
    // next line, so both DTO parts are built from one snapshot.
    dto.setDetailViewCfg(detailViewConverter.convert(recordType.getDetailViewCfgs(), relatedActionCfgs));
    dto.setRelatedActionCfg(relatedActionConverter.convert(relatedActionCfgs));
    return dto;
  }

  /**
   * Overloads are picked by static type, so a caller holding a RecordTypeWithFacets reference gets
   * this summary-only result even though it is also a RecordType.
   */
  @Override
  public DesignerDtoRecordType convert(RecordTypeWithFacets recordType) throws PrivilegeException {
    // Hydrated usage, do not transform details views or related actions
    return convertSummaryInfo(recordType);
  }

  /**
   * Copies summary fields in a fixed order; the default filter must be set before the predefined
   * filters, because non-expression-backed types reuse the default filter list already stored on
   * the DTO.
   */
  private DesignerDtoRecordType convertSummaryInfo(RecordType recordType) {
    Objects.requireNonNull(recordType);
    DesignerDtoRecordType recordTypeDto = new DesignerDtoRecordType(typeService);
    recordTypeDto.setName(recordType.getName());
    recordTypeDto.setPluralName(recordType.getPluralName());
    recordTypeDto.setDescription(recordType.getDescription());
    recordTypeDto.setUuid(recordType.getUuid());
    recordTypeDto.setId(recordType.getId());
    recordTypeDto.setUrlStub(recordType.getUrlStub());
    recordTypeDto.setOpaqueId(recordType.getOpaqueId());
    recordTypeDto.setIsSystem(recordType.getIsSystem());
    recordTypeDto.setSecurity(recordType.getSecurity());
    recordTypeDto.setRoleMap(extractRoleMap(recordType));
    // The layout type is dereferenced without a null check, so a record type must always carry
    // one.
    recordTypeDto.setLayoutConfig(recordType.getLayoutType().getText());
    recordTypeDto.setTitleExpr(recordType.getTitleExpr());
    recordTypeDto.setListViewTemplateExpr(recordType.getListViewTemplateExpr());
    // Default sort is optional; when absent the DTO's sort info stays unset rather than holding an
    // empty SortInfo.
    if (recordType.getDefaultSortInfo() != null) {
      recordTypeDto.setDefaultSortInfo(extractSortInfo(recordType));
    }
    recordTypeDto.setDataSrcExpr(recordType.getDataSrcExpr());
    recordTypeDto.setSource(extractRecordTypeSource(recordType));
    recordTypeDto.setDefaultFiltersExpr(recordType.getDefaultFiltersExpr());
    // convertFilters iterates the list directly, so the record type must return a non-null
    // (possibly empty) default filter list.
    recordTypeDto.setDefaultFilter(convertFilters(recordType.getDefaultFilters()));
    // Only expression-backed types carry their own predefined filters; for every other type the
    // DTO's predefined and default filter fields hold the same list object.
    if (RecordType.RecordTypeType.ExpressionBacked.equals(recordType.getType())) {
      recordTypeDto.setPredefinedFilters(convertFilters(recordType.getPredefinedFilters()));
    } else {
      recordTypeDto.setPredefinedFilters(recordTypeDto.getDefaultFilter());
    }

    recordTypeDto.setFacetsListExpr(recordType.getFacetsListExpr());
    // returns the full user filter for the record type, with field configs in sort order
    recordTypeDto.setUserFilter(userFilterConverter
        .convert(recordType.getFieldCfgsOrdered(new FieldCfg.FieldSortOrderComparator())));

    return recordTypeDto;
  }

  /**
   * Produces a dictionary such as {"isPublic": false, roleA: [group 5, user u1], roleB: []}, where
   * isPublic comes from the PUBLIC security flag.
   */
  private TypedValue extractRoleMap(RecordType rt) {
    boolean isPublic = RecordTypeSecurity.isSupported(RecordTypeSecurity.RecordTypeSecurityFlags.PUBLIC, rt.getSecurity());
    // A missing role map is treated as empty so that every role still gets a key in the
    // dictionary.
    RoleMap roleMap = rt.getRoleMap() == null ? RoleMap.builder().build() : rt.getRoleMap();
    Map<TypedValue, TypedValue> dictionary = new HashMap<>();
    dictionary.put(new TypedValue(AppianTypeLong.STRING, "isPublic"),
        new TypedValue(AppianTypeLong.BOOLEAN, isPublic));
    // Every role in ALL_ROLES gets an entry, even when no groups or users hold it, so consumers
    // can read any role key without a presence check.
    for (Role role : RecordType.ALL_ROLES) {
      Set<Long> groupIds = roleMap.getGroupIds(role);
      Set<UserRef> users = roleMap.getUsers(role);
      // The role map may return null for a role with no members; these are normalized to empty
      // sets so the list builder below never receives null.
      if (null == groupIds) {
        groupIds = ImmutableSet.of();
      }
      if (null == users) {
        users = ImmutableSet.of();
      }
      // Within each role's list, groups always come before users.
      ImmutableList<LocalObject> groupsAndUsers = ImmutableList.<LocalObject> builder()
          .addAll(groupsToLocalObjects(groupIds))
          .addAll(usersToLocalObjects(users))
          .build();
      dictionary.put(new TypedValue(AppianTypeLong.STRING, role.getName()),
          new TypedValue(AppianTypeLong.LIST_OF_USER_OR_GROUP,
              groupsAndUsers.toArray(new LocalObject[groupsAndUsers.size()])));
    }
    return new TypedValue(AppianTypeLong.DICTIONARY, dictionary);
  }

  /**
   * Users are identified by username in the resulting LocalObjects.
   */
  private List<LocalObject> usersToLocalObjects(Set<UserRef> users) {
    ImmutableList.Builder<LocalObject> builder = ImmutableList.<LocalObject> builder();
    for (UserRef user : users) {
      builder.add(new LocalObject(ObjectTypeMapping.TYPE_USER, user.getUsername()));
    }
    return builder.build();
  }

  /**
   * Groups are identified by their numeric id in the resulting LocalObjects.
   */
  private List<LocalObject> groupsToLocalObjects(Set<Long> groups) {
    ImmutableList.Builder<LocalObject> builder = ImmutableList.<LocalObject> builder();
    for (Long group : groups) {
      builder.add(new LocalObject(ObjectTypeMapping.TYPE_GROUP, group));
    }
    return builder.build();
  }

  /**
   * Keeps input order; the operator is stored as its symbol string and both the literal value and
   * the value expression are copied. An empty list gives an empty list, while a null list throws
   * NullPointerException.
   */
  private List<QueryFilter> convertFilters(List<Filter<TypedValue>> typedValueFilters) {
    List<QueryFilter> filters = new ArrayList<>(typedValueFilters.size());
    for (Filter<TypedValue> filter : typedValueFilters) {
      QueryFilter query = new QueryFilter(typeService);
      query.setField(filter.getField());
      query.setOperator(filter.getOperator().getSymbol());
      query.setValue(filter.getValue());
      query.setValueExpression(filter.getValueExpression());
      filters.add(query);
    }
    return filters;
  }

  /**
   * The caller must check getDefaultSortInfo() for null first, because it is dereferenced here.
   */
  private SortInfo extractSortInfo(RecordType rt) {
    SortInfo sortInfo = new SortInfo(typeService);
    com.torneno.suiteapi.common.paging.SortInfo defaultSortInfo = rt.getDefaultSortInfo();
    sortInfo.setAscending(defaultSortInfo.isAscending());
    sortInfo.setField(defaultSortInfo.getField());
    return sortInfo;
  }

  /**
   * With no source type the returned source has no field set. Otherwise the type id is always set,
   * invalid is true only for a deactivated datatype, and name is set only in that case.
   */
  private DesignerDtoRecordTypeSource extractRecordTypeSource(RecordType rt) {
    DesignerDtoRecordTypeSource source = new DesignerDtoRecordTypeSource(typeService);
    QName sourceTypeQName = rt.getSourceType();
    if (sourceTypeQName == null) {
      return source;
    }
    Type sourceType = Type.getType(sourceTypeQName);

    String uuid = rt.getSourceUuid();
    boolean invalid = false;
    String name = null;
    // An active datatype leaves invalid false and name null; a datatype that is neither active nor
    // deactivated also leaves invalid false and keeps the UUID.
    if (sourceType == Type.DATATYPE) {
      QName qName = DatatypeUtils.valueOf(uuid);
      Datatype datatype = typeService.getTypeByQualifiedName(qName);
      if (datatype == null) {
        Datatype datatypeDeactivated = typeService.getLastVersionOfDeactivatedTypeByQualifiedName(qName);
        if (datatypeDeactivated != null) {
          invalid = true;
          // For example, a deactivated type named Order in namespace urn:x gives the name "Order
          // (urn:x)".
          name = datatypeDeactivated.getName() + " (" + datatypeDeactivated.getNamespace() + ")";
        }
      }
    } else if (sourceType == Type.DATA_STORE_ENTITY) {
      // For DataStoreEntities, the datastore's UUID is the part after '@'
      if (uuid != null) {
        // "abc@def" splits into ["abc", "def"] and "def" is looked up; "abc" and "abc@" both give
        // a single element because split drops trailing empty strings, so the UUID is cleared.
        String[] uuid_split = uuid.split("@");
        if (uuid_split.length == 1) {
          // No datastore UUID part, so the source is treated as invalid
          uuid = null;
        } else {
          try {
            // The returned version is ignored; the call only checks that a published version
            // exists, and a failure is detected through the exception.
            dataStoreConfigRepository.getLatestPublishedVersion(uuid_split[1]);
          } catch (AppianException ae) {
            // No published version of the datastore, mark the source in the DTO as invalid
            uuid = null;
          } catch (Exception e) {
            // Any other failure is logged and handled like a missing published version, so source
            // conversion never throws from here.
            LOG.error("Unable to retrieve latest version for datastore UUID " + uuid, e);
            uuid = null;
          }
        }
      }
    }

    // Invalid and a null UUID are separate signals: the datatype branch sets the flag, while the
    // data store branch only clears the UUID.
    source.setInvalid(invalid);
    source.setType(sourceType.getTypeId());
    source.setName(name);
    source.setUuid(uuid);

    return source;
  }

  private static final Logger LOG = Logger.getLogger(RecordTypeToDtoConverterImpl.class);

}
