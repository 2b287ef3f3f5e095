/*
 * Serves the list-view HTTP endpoints under "/list": fetching a page of list rows, describing a
 * list's columns and options, and exporting rows. Every data request goes through
 * getListDataResult. It picks a base filter from the spec's filter id (related items, simple
 * search, or a registry filter), adds optional user search filters and sort criteria, and runs the
 * query through the query service or the complex query service. Column options start from
 * extension-point objects and are then adjusted with property metadata, which sets searchability,
 * sortability and enumeration labels. Export reuses the same query path without paging and with
 * only the needed properties, converts the rows to export items and passes them to the mutation
 * service.
 */
package com.vmware.vise.mvc.controllers;

import com.google.common.base.Optional;
import com.vmware.cis.data.api.ComplexQueryService;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.util.filter.OperatorLikeEvaluator;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vise.common.api.filters.QueryFilterRegistry;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.common.XSFacet;
import com.vmware.vise.data.common.XSFacetType;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.uri.resolve.DefaultUriSchemeUtil;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.metadata.MetadataService;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.mvc.lists.ColumnDataSourceInfo;
import com.vmware.vise.mvc.lists.ListOptions;
import com.vmware.vise.mvc.listview.ListViewExportSpec;
import com.vmware.vise.mvc.listview.ListViewSpec;
import com.vmware.vise.mvc.listview.SortDirection;
import com.vmware.vise.mvc.listview.SortSpec;
import com.vmware.vise.mvc.model.ComponentSpec;
import com.vmware.vise.mvc.model.ObjectTypeSpec;
import com.vmware.vise.mvc.model.data.ParamSpec;
import com.vmware.vise.mvc.objecttypes.ObjectTypesManager;
import com.vmware.vise.mvc.relateditems.RelatedItemsManager;
import com.vmware.vise.mvc.util.ParameterSpecHelper;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.export.ColumnType;
import com.vmware.vsphere.client.export.ExportColumn;
import com.vmware.vsphere.client.export.ExportFormat;
import com.vmware.vsphere.client.export.ExportListSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.SerializationUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Spring MVC controller whose handlers are all mapped relative to "/list". The instance holds only
 * injected services and constants, so no per-request state is kept between calls.
 */
@Controller
@RequestMapping(value = "/list")
public class ListViewController {

   private static final Log _logger = LogFactory
         .getLog(ListViewController.class);

   /**
    * Base operation id attached to every query, built from the runtime class name.
    * buildOperationId appends live-refresh details to it.
    */
   private final String _opId = "h5c-" + getClass().getSimpleName();
   /**
    * getListDataResult handles these two filter ids itself instead of looking them up in the query
    * filter registry.
    */
   private static final String RELATED_ITEMS_LIST_FILTER_ID = "relatedItemsListFilterId";
   private static final String SIMPLE_SEARCH_LIST_FILTER_ID = "simpleSearchListFilterId";

   /**
    * A filter property ending with this suffix makes its column unsearchable.
    */
   private static final String PROPERTY_LENGTH_SUFFIX =  "._length";
   /**
    * Stripped from property names before they are looked up in metadata or in the unsortable and
    * unsearchable sets.
    */
   private static final String PROPERTY_FORMAT_SUFFIX =  "@formatted";
   /**
    * A column's filter property may name several properties joined by this separator.
    */
   private static final String PROPERTY_SEPARATOR =  ",";

   private final ObjectReferenceService _objectReferenceService;
   private final ExtensionService _extensionService;
   private final MetadataService _metadataService;
   private final QueryServiceFactory _queryServiceFactory;
   private final ComplexQueryService _complexQueryService;
   private final QueryFilterRegistry _queryFilterRegistry;
   private final RelatedItemsManager _relatedItemsManager;
   private final ObjectTypesManager _objectTypesManager;
   private final MutationService _mutationService;

   /**
    * Key under which each row's object uid is stored in the map returned by getListDataEx.
    */
   private static final String OBJECT_ID = "id";
   private static final String POD_TYPE = "com.vmware.wcp.PodModel";
   private static final String POD_VM_RELATION_PROPERTY = "vm";

   /**
    * The qualifier selects the ObjectReferenceService bean by its name. All other dependencies are
    * resolved by type.
    */
   @Autowired
   public ListViewController(
         @Qualifier("objectReferenceService")
         ObjectReferenceService objectReferenceService,
         ExtensionService extensionService,
         MetadataService metadataService,
         QueryServiceFactory queryServiceFactory,
         ComplexQueryService complexQueryService,
         QueryFilterRegistry queryFilterRegistry,
         RelatedItemsManager relatedItemsManager,
         ObjectTypesManager objectTypesManager,
         MutationService mutationService) {
      this._objectReferenceService = objectReferenceService;
      this._extensionService = extensionService;
      this._metadataService = metadataService;
      this._queryServiceFactory = queryServiceFactory;
      this._complexQueryService = complexQueryService;
      this._queryFilterRegistry = queryFilterRegistry;
      this._relatedItemsManager = relatedItemsManager;
      this._objectTypesManager = objectTypesManager;
      this._mutationService = mutationService;
   }

   /**
    * Returns the data for the List View for the given ListViewSpec.
    */
   @RequestMapping(
         value = "/ex/",
         method = RequestMethod.POST)
   @ResponseBody
   public Map<String, Object> getListDataEx(
         @RequestBody ListViewSpec listViewSpec) throws Exception {
      // Validate.notEmpty throws when the filter id or the data model array is null or empty, so
      // no query is built for an incomplete spec.
      Validate.notEmpty(listViewSpec.queryFilterId,
            "Need a filterId to retrieve the list data.");
      Validate.notEmpty(listViewSpec.dataModels, "Data model(s) are required.");

      ResultSet listData = getListDataResult(listViewSpec);
      // The result set is reshaped into a map holding "data" and "totalResultCount" for the
      // client.
      return transformRelationDataToMap(listData);
   }

   /**
    * Returns the List Options object for the given List View ID.
    */
   @RequestMapping(
         value = "/listOptions/{listViewId:.*}",
         method = RequestMethod.GET)
   @ResponseBody
   public ListOptions getListOptions(
         @PathVariable(value = "listViewId") String listViewId,
         @RequestParam(value = "listViewType", required = false) String listViewType,
         @RequestParam(value = "objectId", required = false) String objectId)
         throws Exception {
      ListOptions listOptions = new ListOptions();

      // Column infos come from the list view's hosted extension points, refined with metadata for
      // the list's object types.
      listOptions.columnDataSourceInfos = getColumnDataSourceInfos(listViewId, listViewType, objectId);

      // The list view id doubles as an extension id. Its extension object, if it has one, supplies
      // the list metadata.
      ExtensionInfo listExtensionInfo = _extensionService
            .getExtensionInfo(listViewId);
      ComponentSpec componentSpec = null;
      if (listExtensionInfo != null) {
         componentSpec = (ComponentSpec) _extensionService
               .getExtensionObject(listExtensionInfo, null, true);
      }

      if (componentSpec != null && componentSpec.contentSpec != null
            && componentSpec.contentSpec.metadata != null) {
         listOptions.metadata = componentSpec.contentSpec.metadata;
      } else {
         // An empty map is used in place of null whenever the extension, its content spec or its
         // metadata is missing, so the response always carries a metadata object.
         listOptions.metadata = Collections.emptyMap();
      }

      return listOptions;
   }

   /**
    * Exports the list data described by the given ListViewExportSpec.
    */
   @RequestMapping(
         value = "/export",
         method = RequestMethod.POST)
   @ResponseBody
   public OperationResult getExportResult(
         @RequestBody ListViewExportSpec listViewExportSpec) throws Exception{

      // The export mutates this spec in place (paging, filter and properties) before running the
      // query.
      ListViewSpec listViewSpec = listViewExportSpec.listViewSpec;
      Validate.notNull(listViewSpec, "Need a list view spec.");

      Validate.notEmpty(listViewSpec.queryFilterId,
            "Need a filterId to retrieve the list data.");
      Validate.notEmpty(listViewSpec.dataModels, "Data model(s) are required.");
      Validate.notEmpty(listViewExportSpec.columns, "Columns are required.");

      // remove any paging
      listViewSpec.skip = 0;
      // Passed unchanged to limit() in getListDataResult, together with offset 0.
      listViewSpec.take = -1;

      // the user has selected only the items to export
      if (ArrayUtils.isNotEmpty(listViewExportSpec.selectedObjectIds)) {
         // Switching to the simple search filter makes getListDataResult build an "@modelKey IN"
         // filter from exactly these ids. The original filter id and filter parameters are
         // discarded. For example, three selected ids give a filterParams array of length 3.
         listViewSpec.queryFilterId = SIMPLE_SEARCH_LIST_FILTER_ID;
         listViewSpec.filterParams = new String[listViewExportSpec.selectedObjectIds.length];
         int index = 0;
         for (String objId : listViewExportSpec.selectedObjectIds) {
            listViewSpec.filterParams[index++] = objId;
         }
      }

      // only request the needed properties
      Set<String> exportProperties = new HashSet<>();
      // Custom columns need "customValue" and "@instanceUuid" because customPropValue reads both
      // from each row. The set collapses duplicates when several custom columns are present.
      for (ExportColumn column : listViewExportSpec.columns) {
         if (column.type != ColumnType.CUSTOM) {
            exportProperties.add(column.propertyName);
         } else {
            exportProperties.add("customValue");
            exportProperties.add("@instanceUuid");
         }
      }
      // This replaces any properties the client requested, so only the export columns are fetched.
      listViewSpec.requestedProperties = exportProperties
            .toArray(new String[exportProperties.size()]);

      ResultSet listData = getListDataResult(listViewSpec);

      // Each row becomes one ResultItem whose property values follow the order of the export
      // columns.
      ResultItem[] resultItems = transformRelationDataToExportItems(listData, listViewExportSpec.columns);

      ExportListSpec exportSpec = new ExportListSpec();
      exportSpec.items = resultItems;
      exportSpec.columns = listViewExportSpec.columns;
      // CSV is used when the client gives no format.
      exportSpec.format = listViewExportSpec.format != null ?
            listViewExportSpec.format : ExportFormat.CSV;

      // The export itself is created by adding the ExportListSpec through the mutation service,
      // and that operation's result is returned.
      return _mutationService.add(exportSpec);
   }

   /**
    * An explicit listViewType wins. Otherwise every type whose ObjectTypeSpec names this list view
    * id contributes its metadata.
    */
   private List<ColumnDataSourceInfo> getColumnDataSourceInfos(
         String listViewId, String listViewType, String objectId) throws Exception{
      Set<String> listTypes = new HashSet<String>();
      if (listViewType != null) {
         listTypes.add(listViewType);
      } else {
         listTypes.addAll(getListViewTypesById(listViewId));
      }

      List<ColumnDataSourceInfo> columnDefinitions = 
            getColumDefinitions(listViewId, objectId);
      processColumnDefinitions(columnDefinitions, listTypes, objectId);
      return columnDefinitions;
   }

   /**
    * Collects the extension objects of every extension point hosted by the list view's extension,
    * evaluated against the context object. The result is an empty list when the extension is
    * unknown or hosts no points.
    */
   private List<ColumnDataSourceInfo> getColumDefinitions(
         String listViewId, String objectId) throws Exception {
      ExtensionInfo ei = _extensionService.getExtensionInfo(listViewId);
      if (ei == null || ei.getHostedPointsIds() == null
            || ei.getHostedPointsIds().length == 0) {
         return Collections.emptyList();
      }

      // This context may be null when the object id resolves to no reference. It is passed to
      // getExtensionObjects as is.
      Map<String, Object> filterContext = 
            createFilterContextForColumnDefinitions(objectId);

      List<ColumnDataSourceInfo> result = new ArrayList<>();
      for (String pointId : ei.getHostedPointsIds()) {
         List<ColumnDataSourceInfo> columnDataSourceInfos =
               _extensionService.getExtensionObjects(pointId, filterContext, true);
         result.addAll(columnDataSourceInfos);
      }
      return result;
   }

   /**
    * Works in two passes. The first gathers, per object type, the properties that cannot be
    * text-searched or sorted and the enumeration labels. The second rewrites each column
    * definition from those sets.
    */
   private void processColumnDefinitions(
         List<ColumnDataSourceInfo> columnDefinitions,
         Set<String> objectTypes,
         String objectId) {
      Set<String> unsearchableProperties = new HashSet<>();
      Set<String> unsortableProperties = new HashSet<>();

      LinkedVcGroupRegistry registry = VimSessionUtil
            .getLinkedVcGroupRegistry();
      // Sortability limits apply only in this mode, which is decided by the object's server or,
      // without an object, by the linked VC groups.
      boolean isInInvSvcMode = isInInvSvcMode(objectId, registry);
      Map<String, Map<String, String>> enumMembersByProperty = new HashMap<>();

      for (String objectType : objectTypes) {
         PropertyDescriptor[] descriptors = _metadataService
               .getPropertyMetadata(objectType);
         for (PropertyDescriptor descriptor : descriptors) {
            // A property listing TEXTUALLY_MATCHES among its inapplicable operators cannot take a
            // LIKE search. Its aliases are blocked as well.
            if (!isTextuallyMatchesSupported(descriptor)) {
               unsearchableProperties.add(descriptor.name);
               if (descriptor.aliases != null) {
                  unsearchableProperties.addAll(Arrays.asList(descriptor.aliases));
               }
            }
            // Builds a map from each enumeration facet's String value to its display name. Facets
            // of other types, or whose value is not a NameValuePair with a String value, are
            // skipped.
            if (ArrayUtils.isNotEmpty(descriptor.staticValueSpace)) {
               Map<String, String> enumValuesByKey = new HashMap<String, String>();
               for (XSFacet svs : descriptor.staticValueSpace) {
                  if (XSFacetType.ENUMERATION.equals(svs.type)
                        && svs.value instanceof NameValuePair) {
                     NameValuePair enumValue = (NameValuePair) svs.value;
                     if (enumValue.value instanceof String) {
                        enumValuesByKey.put((String) enumValue.value, enumValue.name);
                     }
                  }
               }
               // The same map is shared by the property name and all of its aliases. A later
               // object type overwrites an earlier entry with the same name.
               if (!enumValuesByKey.isEmpty()) {
                  enumMembersByProperty.put(descriptor.name, enumValuesByKey);
                  if (descriptor.aliases != null) {
                     for (String alias : descriptor.aliases) {
                        enumMembersByProperty.put(alias, enumValuesByKey);
                     }
                  }
               }
            }
            if (isInInvSvcMode) {
               // Properties flagged unsupportedByInvSvc are made unsortable only while in this
               // mode.
               if (descriptor.unsupportedByInvSvc) {
                  unsortableProperties.add(descriptor.name);
                  if (descriptor.aliases != null) {
                     unsortableProperties.addAll(Arrays.asList(descriptor.aliases));
                  }
               }
            }
         }
      }
      for (int index = 0; index < columnDefinitions.size(); index++) {
         ColumnDataSourceInfo columnDefinition = columnDefinitions.get(index);
         // SerializationUtils.clone makes a deep copy through Java serialization, and that copy
         // replaces the list entry. Once sortProperty is null, getFilterProperty has no fallback,
         // so such a column with no filterProperty also becomes unsearchable.
         if (!isColumnSortable(columnDefinition, unsortableProperties)) {
            // work on a copy so the original column definition stays unchanged
            ColumnDataSourceInfo column = SerializationUtils
                  .clone(columnDefinition);
            column.sortProperty = null;
            columnDefinitions.set(index, column);
         }
         // The entry is re-read so the assignments below land on the clone when one was made.
         // Sortable columns are mutated in place.
         columnDefinition = columnDefinitions.get(index);
         columnDefinition.searchable = isColumnSearchable(columnDefinition,
               unsearchableProperties);
         // Enumeration labels are keyed by the column's filter property. The value is null when
         // that property has no String enumeration.
         columnDefinition.enumeration = enumMembersByProperty
               .get(getFilterProperty(columnDefinition));
      }
   }

   /**
    * With an object id, the context object is its reference. Without one, the marker string
    * "NO_OBJECT" is used. The method returns null when the id resolves to no reference.
    */
   private Map<String, Object> createFilterContextForColumnDefinitions(String objectId) {
      Object ref = null;
      if (objectId != null) {
         ref = _objectReferenceService.getReference(objectId, true);
      } else {
         ref = "NO_OBJECT";
      }

      Map<String, Object> filterContext = null;
      if (ref != null) {
         filterContext = new HashMap<String, Object>();
         filterContext.put("contextObjects", new Object[] { ref });
      }
      return filterContext;
   }

   /**
    * Scans every registered object type spec and gathers the types of those whose listViewId
    * equals the given id. The returned collection is read-only.
    */
   private Collection<String> getListViewTypesById(String listViewId) {
      Set<String> result = new HashSet<String>();

      Map<String, ObjectTypeSpec> specMap = this._objectTypesManager
            .getAllObjectTypeSpecs();
      for (ObjectTypeSpec spec : specMap.values()) {
         if (spec != null && spec.types != null && spec.listViewId != null
               && spec.listViewId.equals(listViewId)) {
            result.addAll(Arrays.asList(spec.types));
         }
      }

      return Collections.unmodifiableCollection(result);
   }
   
   /**
    * The sort property is the fallback when the column has no filter property.
    */
   private static String getFilterProperty(ColumnDataSourceInfo columnDefinition) {
      return columnDefinition.filterProperty != null ? 
            columnDefinition.filterProperty : columnDefinition.sortProperty;
   }

   /**
    * Every comma-separated part, after trimming, must be non-empty, must not end in "._length" and
    * must not be unsearchable. For example, "name, host._length" is rejected because of its second
    * part, and "a,,b" because of its empty middle part.
    */
   private static boolean isColumnSearchable(
         ColumnDataSourceInfo columnDefinition,
         Collection<String> unsearchableProperties) {
      String filterProperty = getFilterProperty(columnDefinition);
      if (StringUtils.isEmpty(filterProperty)) {
         return false;
      }
      
      String[] properties = StringUtils.stripAll(filterProperty.split(PROPERTY_SEPARATOR));
      for (String property : properties) {
         if (StringUtils.isEmpty(property)
               || property.endsWith(PROPERTY_LENGTH_SUFFIX)
               || unsearchableProperties.contains(removeFormatSuffix(property))) {
            return false;
         }
      }
      
      return true;
   }

   /**
    * A column is sortable only if it has a sort property and that property, without its format
    * suffix, is not in the unsortable set.
    */
   private static boolean isColumnSortable(
         ColumnDataSourceInfo columnDefinition,
         Collection<String> unsortableProperties) {
      String property = columnDefinition.sortProperty;
      return StringUtils.isNotEmpty(property)
            && !unsortableProperties.contains(removeFormatSuffix(property));
   }

   /**
    * filterParams[0] is the relation id. Without an object id, filterParams[1] must hold the
    * related type, which is used as both arguments to createUri to form a reference.
    */
   private Optional<Filter> createFilterForRelatedItems(String objectId, String[] filterParams) {
      Validate.notEmpty(filterParams, "Filter parameters expected.");
      String relationId = filterParams[0];
      Object reference;
      if (objectId != null) {
         reference = _objectReferenceService.getReference(objectId, true);
      } else {
         // There is no object; build a reference from the related type
         String relatedType = filterParams[1];
         reference = DefaultUriSchemeUtil.createUri(relatedType, relatedType);
      }
      return _relatedItemsManager.getFilterByRelationId(reference, relationId);
   }
   
   private Optional<Filter> createFilterForSearch(String[] filterParams, String[] dataModels) {
      Validate.notNull(filterParams, "Filter parameters expected.");
      // An empty parameter array gives no filter, so the query runs without a where clause.
      if (filterParams.length == 0) {
         return Optional.absent();
      }

      if (isSearchingForPodVms(dataModels)) {
         return createFilterForPodVmSearch(filterParams);
      }

      // Matches rows whose model key is one of the references resolved from the given ids.
      PropertyPredicate propertyPredicate = new PropertyPredicate(
            "@modelKey",
            PropertyPredicate.ComparisonOperator.IN,
            getObjectReferences(filterParams));
      return Optional.of(new Filter(Collections.singletonList(propertyPredicate)));
   }

   /**
    * True only when there is exactly one data model and it equals POD_TYPE.
    */
   private static boolean isSearchingForPodVms(String[] dataModels) {
      return dataModels != null && dataModels.length == 1
            && POD_TYPE.equals(dataModels[0]);
   }

   private Optional<Filter> createFilterForPodVmSearch(String[] filterParams) {
      PropertyPredicate propertyPredicate = new PropertyPredicate(
            POD_VM_RELATION_PROPERTY,
            PropertyPredicate.ComparisonOperator.IN,
            getObjectReferences(filterParams));
      return Optional.of(new Filter(Collections.singletonList(propertyPredicate)));
   }

   /**
    * Ids that resolve to no reference are dropped silently. For example, with ids ["a","b"] where
    * only "a" resolves, the list has one reference. If none resolve, an IllegalArgumentException
    * is thrown. An empty input returns an empty list.
    */
   private List<Object> getObjectReferences(String[] objectIds) {
      List<Object> objects = new ArrayList<>();
      if (objectIds.length == 0) {
         return objects;
      }

      for (String objectUid : objectIds) {
         Object reference = _objectReferenceService.getReference(objectUid,
               true);
         if (reference != null) {
            objects.add(reference);
         }
      }
      if (objects.isEmpty()) {
         throw new IllegalArgumentException("Unrecognized object type.");
      }
      return objects;
   }

   private Optional<Filter> createFilter(String objectId, 
         String filterId, String[] filterParams, ParamSpec[] paramSpecs)
         throws IOException, ClassNotFoundException {
      Validate.notNull("Need a constraint object id to retrieve the list data.");

      // The registry receives either the object id alone or the object id plus the whole parameter
      // array. Validate.notNull then throws NullPointerException when the id is unknown.
      Filter filter = ArrayUtils.isEmpty(filterParams) ?
         _queryFilterRegistry.get(filterId, new Object[] { objectId }) :
         _queryFilterRegistry.get(filterId, new Object[] { objectId, filterParams });
      Validate.notNull(filter, "Invalid filter Id: " + filterId);

      // Each parameter spec becomes an EQUAL predicate on "<property>/@param". These predicates
      // are appended to the registry filter's own predicates and combined under that filter's
      // original logical operator.
      if (ArrayUtils.isNotEmpty(paramSpecs)) {
         ParameterSpecHelper helper = new ParameterSpecHelper(paramSpecs);
         Map<String, List<ParameterSpec>> paramSpecsByProperty = helper.getParameterSpecs();

         List<PropertyPredicate> predicates = new ArrayList<PropertyPredicate>();
         predicates.addAll(filter.getCriteria());

         LogicalOperator operator = filter.getOperator();

         for (Map.Entry<String, List<ParameterSpec>> entry : paramSpecsByProperty.entrySet()) {
            for (ParameterSpec parameterSpec : entry.getValue()) {
               PropertyPredicate predicate = new PropertyPredicate(entry.getKey() + "/@param",
                     PropertyPredicate.ComparisonOperator.EQUAL, parameterSpec.parameter);
               predicates.add(predicate);
            }
         }

         filter = new Filter(predicates, operator);
      }

      return Optional.of(filter);
   }

   /**
    * An advanced user filter takes precedence, and the quick search term is then ignored.
    */
   private Optional<Filter[]> createUserFilteringCriteria(ListViewSpec spec) {
      if (ArrayUtils.isNotEmpty(spec.advancedUserFilter)) {
         return Optional.of(spec.advancedUserFilter);
      }
      return createQuickUserFilteringCriteria(spec.searchTerm, spec.dataModels, spec.searchableProperties);
   }

   private Optional<Filter[]> createQuickUserFilteringCriteria(
         String searchTerm, String[] dataModels, String[] properties) {
      // There is no user filter without a search term or without properties to search.
      if (StringUtils.isEmpty(searchTerm) || ArrayUtils.isEmpty(properties)) {
         return Optional.absent();
      }

      List<PropertyPredicate> criteria = new ArrayList<>();
      for (String property : properties) {
         if (StringUtils.isNotEmpty(property)) {
            // custom fields (customField["{vc_uuid}:{field_uuid}"]) use the "any" array operator
            PropertyPredicate.ArrayOperator arrOp = isCustomFields(property) ?
                  PropertyPredicate.ArrayOperator.ANY :
                  null /* ArrayOperator is ignored */;

            // Case handling is decided per property from metadata, so string properties match
            // case-insensitively and others do not.
            boolean ignoreCase = getIgnoreCaseFor(dataModels, property);

            // Contains mode makes the template match the term anywhere in the property value.
            String searchTemplate = OperatorLikeEvaluator.toSearchTemplate(
                  searchTerm, OperatorLikeEvaluator.StringMatchingMode.Contains);
            PropertyPredicate criterion = new PropertyPredicate(
                  property,
                  arrOp,
                  PropertyPredicate.ComparisonOperator.LIKE,
                  searchTemplate,
                  ignoreCase);
            criteria.add(criterion);
         }
      }

      if (criteria.isEmpty()) {
         return Optional.absent();
      }
      // Predicates are ORed, so a row matches when any searchable property contains the term. The
      // result is absent when every property name was empty.
      return Optional.of(new Filter[] { new Filter(criteria, LogicalOperator.OR) });
   }

   /**
    * Chooses the base filter by filter id, builds the user filter, sort criteria and paging, then
    * runs one query. The total count is always requested so callers can report totalResultCount.
    */
   private ResultSet getListDataResult(ListViewSpec listViewSpec) throws Exception {
      Optional<Filter> filter;
      if (RELATED_ITEMS_LIST_FILTER_ID.equals(listViewSpec.queryFilterId)) {
         filter = createFilterForRelatedItems(listViewSpec.constraintObjectId, listViewSpec.filterParams);
      } else if (SIMPLE_SEARCH_LIST_FILTER_ID.equals(listViewSpec.queryFilterId)) {
         filter = createFilterForSearch(listViewSpec.filterParams, listViewSpec.dataModels);
      } else {
         filter = createFilter(listViewSpec.constraintObjectId, listViewSpec.queryFilterId, listViewSpec.filterParams, listViewSpec.propertyParamSpecs);
      }
      Optional<Filter[]> userFilter = createUserFilteringCriteria(listViewSpec);

      // A query service is obtained from the factory on each call.
      QueryService queryService = _queryServiceFactory.getQueryService();
      List<SortCriterion> sortCriteria = createSortCriteria(listViewSpec);
      QueryCommand.Builder query = queryService
            .select(Arrays.asList(listViewSpec.requestedProperties))
            .from(listViewSpec.dataModels)
            .orderBy(sortCriteria)
            .offset(listViewSpec.skip)
            .limit(listViewSpec.take)
            .withTotalCount()
            .opId(buildOperationId(listViewSpec));

      if (filter.isPresent()) {
         query.where(filter.get());
      }
      ResultSet resultSet = null;
      // With a user filter, the complex query service joins the built query with those filters.
      // Otherwise the query is fetched directly.
      if (userFilter.isPresent()) {
         resultSet = _complexQueryService.joinFilter(query.build(),
               userFilter.get());
      } else {
         resultSet = query.fetch();
      }
      return resultSet;
   }

   private List<SortCriterion> createSortCriteria(ListViewSpec listViewSpec) {
      assert listViewSpec != null;
      List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();

      // append a sort criterion on '@modelKey' unless one was requested
      boolean modelKeyCriteriaAdded = false;

      if (ArrayUtils.isNotEmpty(listViewSpec.sort)) {
         for (SortSpec sortSpec : listViewSpec.sort) {
            SortCriterion.SortDirection sortDirection = SortCriterion.SortDirection.ASCENDING;
            // Any direction other than desc, including null, sorts ascending.
            if (SortDirection.desc.equals(sortSpec.dir)) {
               sortDirection = SortCriterion.SortDirection.DESCENDING;
            }
            String sortProperty = removeFormatSuffix(sortSpec.field);

            boolean ignoreCase;
            // @modelKey is always sorted case-sensitively
            if ("@modelKey".equals(sortProperty)) {
               modelKeyCriteriaAdded = true;
               
               ignoreCase = false;
            } else {
               ignoreCase = getIgnoreCaseFor(listViewSpec.dataModels, sortProperty);
            }
            SortCriterion sortCriterion = new SortCriterion(sortProperty, sortDirection, ignoreCase);
            sortCriteria.add(sortCriterion);
         }
      }
      if (!modelKeyCriteriaAdded) {
         sortCriteria.add(new SortCriterion("@modelKey"));
      }
      return sortCriteria;
   }

   /**
    * Custom field properties always ignore case. Other properties ignore case when at least one
    * data model's metadata declares them with a string value type. A property unknown to every
    * model is compared case-sensitively.
    */
   private boolean getIgnoreCaseFor(String[] dataModels, String property) {
      assert dataModels != null;
      assert property != null;

      // Custom fields properties are in the form: customFields["{vc_uuid}:{field_uuid}"]
      // and are always compared ignoring case.
      if (isCustomFields(property)) {
         return true;
      }

      // The property can be in the form: propertyName@formattedX
      // the formatted part must be removed in order to find it in metadata
      String rawProperty = removeFormatSuffix(property);
      return Arrays.stream(dataModels)
            .map(m -> _metadataService.getPropertyMetadata(m, rawProperty))
            .filter(java.util.Optional::isPresent)
            .map(java.util.Optional::get)
            .anyMatch(ListViewController::isStringType);
   }

   /**
    * With an object, only that object's server decides, and an empty server guid counts as not in
    * this mode. Without one, the answer is true if any VC in any linked group is older than 6.5. A
    * null registry gives false.
    */
   private boolean isInInvSvcMode(String object, LinkedVcGroupRegistry registry) {
      if (StringUtils.isNotEmpty(object)) {
         //If there is an object to be specified, it is passed to check
         //if it is linked mode with VC < 6.5, otherwise do not verify
         Object obj = _objectReferenceService.getReference(object, true);
         String serverGuid = _objectReferenceService.getServerGuid(obj);
         return StringUtils.isEmpty(serverGuid) ? false : is60Vc(serverGuid);
      } else {
         // No object, so just check to see if we are in linked mode with
         // at least one VC < 6.5
         if (registry == null) {
            return false;
         }
         LinkedVcGroup[] groups = registry.getLinkedVcGroups();
         for (LinkedVcGroup group : groups) {
            for (VcService service : group.getVcServices()) {
               if (is60Vc(service.getServiceGuid())) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   private boolean is60Vc(String serverGuid) {
      try {
         // A guid the utility rejects with IllegalArgumentException counts as 6.5 or later.
         return !VcServiceUtil.is65VcOrLaterByServerGuid(serverGuid);
      } catch (IllegalArgumentException e) {
         return false;
      }
   }

   /**
    * Each row becomes a map from requested property to value. Values that are resource objects are
    * replaced by their uids so the client gets strings. The row key's uid is stored under "id"
    * after the properties, so it overwrites a requested property of that name.
    */
   private Map<String, Object> transformRelationDataToMap(ResultSet resultSet) {
      List<Map<String, Object>> itemDataResult = new ArrayList<Map<String, Object>>();
      for (ResourceItem resourceObject : resultSet.getItems()) {
         Map<String, Object> itemData = new HashMap<String, Object>();
         for (String property : resultSet.getProperties()) {
            Object value = resourceObject.get(property);
            if (value != null && _objectReferenceService.getResourceObjectType(value) != null) {
               itemData.put(property, _objectReferenceService.getUid(value, true));
            } else {
               itemData.put(property, value);
            }
         }
         itemData.put(OBJECT_ID, _objectReferenceService.getUid(resourceObject.getKey(), true));
         itemDataResult.add(itemData);
      }

      Map<String, Object> resultObject = new HashMap<String, Object>();
      resultObject.put("data", itemDataResult);
      resultObject.put("totalResultCount", resultSet.getTotalCount());
      return resultObject;
   }

   /**
    * Builds one ResultItem per row, each with one PropertyValue per export column in column order.
    * Custom columns are resolved through customPropValue, and all other columns are read directly
    * from the row.
    */
   private ResultItem[] transformRelationDataToExportItems(ResultSet resultSet, ExportColumn[] exportColumns) {
      List<ResourceItem> resourceItems = resultSet.getItems();
      ResultItem[] resultItems = new ResultItem[resourceItems.size()];

      int itemIndex = 0;
      for (ResourceItem resourceItem : resourceItems) {
         PropertyValue[] pvs = new PropertyValue[exportColumns.length];
         int propIndex = 0;
         for (ExportColumn exportColumn : exportColumns) {
            PropertyValue pv = new PropertyValue();
            if (exportColumn.type == ColumnType.CUSTOM) {
               pv.value = customPropValue(resourceItem, exportColumn.propertyName);
            } else {
               pv.value = resourceItem.get(exportColumn.propertyName);
            }

            pv.propertyName = exportColumn.propertyName;

            // Values starting with any of the characters used in formula injection
            // are prefixed with a non interactive character to avoid executions
            if (pv.value != null) {
               String valStr = pv.value.toString();
               // For example, the value "=SUM(A1)" becomes " =SUM(A1)". A non-String value that
               // starts with one of these characters is replaced by its string form, and a warning
               // is logged.
               if (StringUtils.startsWithAny(valStr,
                     new CharSequence[] {"=", "-", "@", "+", "\"", "|"})) {
                  String newVal =  " " + valStr;
                  if (!(pv.value instanceof String)) {
                     _logger.warn("Exporting object " + valStr + " of unexpected type: " + pv.value.getClass()
                         + " starting with possible injection attack characters.");
                  }
                  pv.value = newVal;
               }
            }

            pvs[propIndex++] = pv;
         }

         ResultItem resultItem = new ResultItem();
         // The row key is kept as the item's resource object, and properties holds the column
         // values.
         resultItem.resourceObject = resourceItem.getKey();
         resultItem.properties = pvs;
         resultItems[itemIndex++] = resultItem;
      }

      return resultItems;
   }

   private Object customPropValue(ResourceItem resultItem, String guidAndKey) {
      CustomFieldsManager.Value[] customAttrValues =
            (CustomFieldsManager.Value[]) resultItem.get("customValue");

      String resultItemServerGuid =
            (String) resultItem.get("@instanceUuid");

      if (customAttrValues != null) {
         for (CustomFieldsManager.Value customAttrValue : customAttrValues) {
            if (customAttrValue instanceof CustomFieldsManager.StringValue) {

               if (parseCustomKey(guidAndKey).equals(String.valueOf(customAttrValue.key)) &&
                      parseVcGuid(guidAndKey).equals(resultItemServerGuid)) {
                  return ((CustomFieldsManager.StringValue) customAttrValue).value;
               }
            }
         }
      }

      return null;
   }

   private String parseCustomKey(String guidAndKey) {
      // Splitting at the last colon keeps colons inside the guid. For example, "abc:def:42" gives
      // key "42" and, in parseVcGuid, guid "abc:def".
      return guidAndKey.substring(guidAndKey.lastIndexOf(":") + 1);
   }

   private String parseVcGuid(String guidAndKey) {
      return guidAndKey.substring(0, guidAndKey.lastIndexOf(":"));
   }

   /**
    * Only live-refresh requests add details. For example, with listViewId "x" and filterParams
    * ["r1"] the id becomes "<base>.liveRefreshRequest; listViewId=x; relationId=r1". Non-live
    * requests use the base id unchanged.
    */
   private String buildOperationId(ListViewSpec listViewSpec) {
      String operationId = _opId;

      if (listViewSpec.isLiveRefreshRequest) {
         operationId += ".liveRefreshRequest";
         if (StringUtils.isNotEmpty(listViewSpec.listViewId)) {
            operationId += "; listViewId=" + listViewSpec.listViewId;
         }
         if (ArrayUtils.isNotEmpty(listViewSpec.filterParams)) {
               // the operation id includes the relationId for clarification in logs
               String relationId = listViewSpec.filterParams[0];
               if (StringUtils.isNotEmpty(relationId)) {
                  operationId += "; relationId=" + relationId;
               }
         }
      }

      return operationId;
   }

   private static String removeFormatSuffix(String propertyName) {
      int index = propertyName.lastIndexOf(PROPERTY_FORMAT_SUFFIX);
      if (index > 1) {
         return propertyName.substring(0, index - 1);
      }
      return propertyName;
   }

   private static boolean isStringType(PropertyDescriptor descriptor) {
      assert descriptor != null;
      String type = descriptor.valueTypeName;
      // The type name is compared to "string" ignoring case, and a missing type name counts as not
      // a string.
      return (type != null) && (type.equalsIgnoreCase("string"));
   }

   private static boolean isCustomFields(String property) {
      assert property != null;
      // The whole name must match customFields["..."] with at least one character between the
      // quotes. For example, customFields["g:1"] matches but customFields[""] does not.
      return property.matches("customFields\\[\\\".+\\\"\\]");
   }

   private static boolean isTextuallyMatchesSupported(PropertyDescriptor descriptor) {
      assert descriptor != null;
      String ops = descriptor.inapplicableOperators;
      // A null inapplicableOperators value means every operator applies. Otherwise the check is a
      // substring search for the operator's name.
      return (ops == null) || (!ops.contains(Comparator.TEXTUALLY_MATCHES.name()));
   }
}
