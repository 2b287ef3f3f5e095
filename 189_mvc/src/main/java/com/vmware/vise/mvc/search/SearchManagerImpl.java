/*
 * Answers search requests by building QueryService commands and then grouping the returned items
 * by object type. Quick search queries the QuickSearch model with a fixed property list and a
 * limit of 10. It then builds one QuickSearchResult per type, taking labels and icons from
 * ObjectTypesManager and using any formatter registered for that type. Simple search and criteria
 * search fetch up to 1000 items, or the given maximum. They collect uids per type, detect pod VMs,
 * and attach list view data from ExtensionService along with each object's property values.
 * Formatters live in a concurrent map keyed by object type, so a later registration for the same
 * type replaces the earlier one.
 */
package com.vmware.vise.mvc.search;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.mvc.model.ComponentSpec;
import com.vmware.vise.mvc.model.ObjectTypeSpec;
import com.vmware.vise.mvc.model.ResourceObject;
import com.vmware.vise.mvc.objecttypes.ObjectTypesManager;
import com.vmware.vise.mvc.search.formatter.ISearchableTypeFormatter;
import com.vmware.vise.mvc.search.model.FilterCriteria;
import com.vmware.vise.mvc.search.model.QuickSearchResult;
import com.vmware.vise.mvc.search.model.SearchCriteria;
import com.vmware.vise.mvc.search.model.SearchTypeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public class SearchManagerImpl implements SearchManager {
   /**
    * Resolves resource keys to object types and to uids.
    */
   private final ObjectReferenceService _objRefService;
   private final ObjectTypesManager _objectTypesManager;
   /**
    * Resolves the list view extension for each result type.
    */
   private final ExtensionService _extensionService;
   /**
    * Taken from the factory once in the constructor and reused for every query.
    */
   private final QueryService _queryService;

   /**
    * Simple class name of the VM binding, compared with each item's type to detect pod VMs.
    */
   private final String VM_TYPE =  VirtualMachine.class.getSimpleName();
   /**
    * Reported in place of the VM type when an item's isPodVM value is true.
    */
   private final String VM_POD_TYPE = "com.vmware.wcp.PodModel"; 

   /**
    * Formatters keyed by object type, held in a ConcurrentHashMap so registrations and lookups
    * from different threads need no extra locking.
    */
   private final ConcurrentMap<String, ISearchableTypeFormatter> _typeFormatters;
   

   /**
    * Wired by Spring; the objectReferenceService qualifier picks which reference service is
    * injected.
    */
   @Autowired
   public SearchManagerImpl(
         @Qualifier("objectReferenceService") ObjectReferenceService objectReferenceService,
         ObjectTypesManager objectTypesManager, ExtensionService extensionService,
         QueryServiceFactory queryServiceFactory) {
      _objRefService = objectReferenceService;
      _objectTypesManager = objectTypesManager;
      _extensionService = extensionService;
      _queryService = queryServiceFactory.getQueryService();

      _typeFormatters = new ConcurrentHashMap<>();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<QuickSearchResult> getQuickSearchResults(String query, String searchSessionId) throws Exception {
      // Selects the fixed quick search properties, returns at most 10 items, and tags the query
      // with the QuickSearch prefix plus the session id.
      ResultSet resultSet = getData(query, Arrays.asList(QUICK_SEARCH_PROPERTIES),
            QUICK_SEARCH_MAX_COUNT, SearchManager.QUICK_SEARCH_OP_ID_PREFIX + searchSessionId);

      return formatQuickSearchResults(resultSet);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<SearchTypeData> getSearchResults(String query, SearchCriteria searchCriteria, String searchSessionId) throws Exception {
      // Criteria search reuses the simple search formatter, so both searches return
      // SearchTypeData.
      ResultSet resultSet = getSearchData(query, searchCriteria, searchSessionId);

      return formatSimpleSearchResults(resultSet);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<SearchTypeData> getSimpleSearchResults(String query, String searchSessionId) throws Exception {
      // Selects no properties and at most 1000 items; types and uids come from the item keys.
      ResultSet resultSet = getData(query, Collections.emptyList(),
            SIMPLE_SEARCH_MAX_COUNT, SIMPLE_SEARCH_OP_ID_PREFIX + searchSessionId);

      return formatSimpleSearchResults(resultSet);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void registerSearchableTypeFormatter(ISearchableTypeFormatter typeFormatter) {
      // Rejects a null formatter, or one with no object type, because that type is the map key and
      // ConcurrentHashMap refuses null keys.
      if (typeFormatter == null || typeFormatter.getObjectType() == null) {
         throw new IllegalArgumentException("Invalid ISearchableTypeFormatter.");
      }

      // Replaces any formatter already registered for the same type.
      _typeFormatters.put(typeFormatter.getObjectType(), typeFormatter);
   }

   private ResultSet getData(String query, List<String> properties, int limit, String opId) {
      QueryCommand command = _queryService.select(properties)
            .from(new String[]{QUICK_SEARCH_QUERY_MODEL})
            .where(QUICK_SEARCH_PREDICATE_PROPERTY, PropertyPredicate.ComparisonOperator.EQUAL, query)
            .orderBy("@modelKey")
            .limit(limit)
            .opId(opId)
            .withTotalCount()
            .build();

      return command.fetch();
   }

   private ResultSet getSearchData(String query, SearchCriteria searchCriteria, String searchSessionId) throws Exception {
      // The queryModel enum picks the model to query; a null criteria or a null model throws
      // NullPointerException here.
      String queryModel = searchCriteria.queryModel.toString();

      // Filters become predicates first, and the list is an ArrayList so the text predicate can be
      // appended to it.
      List<PropertyPredicate> predicates = getPropertyPredicates(searchCriteria.filters);
      // Null when the text is null or empty, which leaves only the filter predicates.
      PropertyPredicate queryPredicate = getPropertyPredicateForQuery(searchCriteria.queryModel, query);
      if (queryPredicate != null) {
         predicates.add(queryPredicate);
      }

      // A null maxResults falls back to 1000; any given value is used as is, even one above 1000.
      int maxLimit = searchCriteria.maxResults != null ? searchCriteria.maxResults : SIMPLE_SEARCH_MAX_COUNT;

      // Always selects isPodVM so getResourceObjectType can detect pod VMs, and always selects
      // name as well.
      List<String> properties = getSearchProperties(searchCriteria.properties);

      // All predicates are ANDed, so a filter and the name match must both hold.
      QueryCommand command = _queryService.select(properties)
                              .from(new String[]{queryModel})
                              .where(LogicalOperator.AND, predicates)
                              .orderBy("@modelKey")
                              .limit(maxLimit)
                              .opId(SIMPLE_SEARCH_OP_ID_PREFIX + searchSessionId)
                              .withTotalCount()
                              .build();

      return command.fetch();
   }

   private List<PropertyPredicate> getPropertyPredicates(FilterCriteria[] filters) throws Exception {
      // Builds one predicate per filter, in filter order; a null filters array throws
      // NullPointerException.
      List<PropertyPredicate> predicates = new ArrayList<PropertyPredicate>(filters.length);
      for (FilterCriteria filter : filters) {
         predicates.add(new PropertyPredicate(filter.name, filter.arrayOperator, filter.comparisonOperator, filter.value));
      }
      return predicates;
   }

   private PropertyPredicate getPropertyPredicateForQuery(SearchCriteria.QueryModel queryModel, String query) {
      if (query == null || query.isEmpty()) {
         return null;
      }
      // The QuickSearch model keeps the searchTerm equality match used by getData; every other
      // model matches on name instead.
      if (queryModel.equals(SearchCriteria.QueryModel.QUICK_SEARCH)) {
         return new PropertyPredicate(QUICK_SEARCH_PREDICATE_PROPERTY,
                                        PropertyPredicate.ComparisonOperator.EQUAL,
                                        query);
      }

      // Wraps the text for a contains-match on name, e.g. "web" becomes "%web%".
      String wildCardQuery = "%" + query + "%";
      return new PropertyPredicate(NAME_PROP, PropertyPredicate.ComparisonOperator.LIKE, wildCardQuery, true);
   }

   /**
    * Groups items in a HashMap, so the order of the groups follows hash order rather than query
    * order, while each group keeps its items in arrival order.
    */
   private List<QuickSearchResult> formatQuickSearchResults(ResultSet resultSet) {
      Map<String, List<ResourceObject>> resourceObjectsByType = new HashMap<>();

      List<QuickSearchResult> searchResults = new ArrayList<>();

      for (ResourceItem item : resultSet.getItems()) {
         String objectType = _objRefService.getResourceObjectType(item.getKey());

         // Drops any item whose type the reference service can't resolve or that has no
         // ObjectTypeSpec.
         if (objectType == null || _objectTypesManager.getObjectTypeSpec(objectType) == null) {
            continue;
         }

         ResourceObject resourceObject = new ResourceObject();

         // A registered formatter supplies the name, the runtime type, and the entity whose uid is
         // used, and that entity can differ from the item itself.
         ISearchableTypeFormatter typeFormatter = _typeFormatters.get(objectType);
         if (typeFormatter != null) {
            resourceObject.name = typeFormatter.getName(item);
            resourceObject.type = typeFormatter.getRuntimeType(item);
            resourceObject.id = _objRefService.getUid(typeFormatter.getNavigationEntity(item));
         } else {
            // Without a formatter, the name comes from the name property, which
            // getQuickSearchResults always selects.
            resourceObject.name = (String) item.get(NAME_PROP);
            resourceObject.type = objectType;
            resourceObject.id = _objRefService.getUid(item.getKey());
         }

         // Groups by resourceObject.type; under a formatter this is the runtime type, which may
         // differ from the type that was looked up.
         List<ResourceObject> set = (resourceObjectsByType.containsKey(resourceObject.type)) ?
               resourceObjectsByType.get(resourceObject.type) :
               new ArrayList<>();

         set.add(resourceObject);
         resourceObjectsByType.put(resourceObject.type, set);
      }

      // Produces one QuickSearchResult per group.
      for (Map.Entry<String, List<ResourceObject>> resourceObjectsByTypeSet : resourceObjectsByType
            .entrySet()) {
         String objectType = resourceObjectsByTypeSet.getKey();
         // Defaults to an empty icon and the raw type for both labels, used when the group's type
         // has no ObjectTypeSpec, for example a runtime type returned by a formatter.
         String icon = "";
         String labelPlural = objectType;
         String label = objectType;
         ObjectTypeSpec objectTypeSpec = _objectTypesManager
               .getObjectTypeSpec(objectType);

         if (objectTypeSpec != null) {
            labelPlural = objectTypeSpec.labelPlural;
            label = objectTypeSpec.label;
            icon = objectTypeSpec.icon;
         }

         QuickSearchResult quickSearchResult = new QuickSearchResult();
         quickSearchResult.icon = icon;
         quickSearchResult.labelPlural = labelPlural;
         quickSearchResult.label = label;
         quickSearchResult.results = resourceObjectsByTypeSet.getValue();

         searchResults.add(quickSearchResult);
      }

      return searchResults;
   }

   /**
    * Collects uids per type in sets, so a uid repeated within a type appears only once, and keeps
    * the last property array seen for each uid.
    */
   private List<SearchTypeData> formatSimpleSearchResults(ResultSet resultSet) throws Exception {
      List<SearchTypeData> resultTypes = new ArrayList<>();
      Map<String, Set<String>> objectIdsByType = new HashMap<>();
      Map<String, Object[]> propertiesByObjectId = new HashMap<>();

      for (ResourceItem resultItem : resultSet.getItems()) {
         // Pod VMs come back here as the pod model type instead of VirtualMachine.
         String objectType = getResourceObjectType(resultItem);

         if (objectType == null) {
            continue;
         }

         if (!objectIdsByType.containsKey(objectType)) {
            objectIdsByType.put(objectType, new HashSet<String>());
         }

         String objectUid = getObjectId(resultItem);

         objectIdsByType.get(objectType).add(objectUid);
         // Stores the property values as an array in select order, keyed by uid across all types.
         propertiesByObjectId.put(objectUid, resultItem.getPropertyValues().toArray());
      }

      // Iterates in HashMap order, so the type groups come out unordered.
      for (String objectType : objectIdsByType.keySet()) {
         ObjectTypeSpec objectTypeSpec = _objectTypesManager
               .getObjectTypeSpec(objectType);

         // Leaves out any type that has no ObjectTypeSpec.
         if (objectTypeSpec == null) {
            continue;
         }

         String labelPlural = objectTypeSpec.labelPlural;
         String icon = objectTypeSpec.icon;
         String listViewId = objectTypeSpec.listViewId;
         // Resolves the type's list view extension to a ComponentSpec, whose content spec supplies
         // the list URL and metadata.
         ExtensionInfo extensionInfo = _extensionService.getExtensionInfo(listViewId);
         ComponentSpec componentSpec = (ComponentSpec)_extensionService.getExtensionObject(extensionInfo, null, true);

         SearchTypeData searchTypeData = new SearchTypeData();

         searchTypeData.type = objectType;
         searchTypeData.icon = icon;
         searchTypeData.labelPlural = labelPlural;
         searchTypeData.listUrl = componentSpec.contentSpec.url;
         searchTypeData.listUid = componentSpec.getUid();
         searchTypeData.listMetadata = componentSpec.contentSpec.metadata;
         searchTypeData.objectUids = objectIdsByType.get(objectType).toArray(new String[]{});
         // The query's overall total across all types, so every group gets the same value.
         searchTypeData.totalCount = resultSet.getTotalCount();

         // If the total is 1000 or more, or exceeds the rows fetched, the per-type count is
         // unknown; e.g. a total of 1200 gives -1.
         if (searchTypeData.totalCount < SIMPLE_SEARCH_MAX_COUNT
               && searchTypeData.totalCount <= resultSet.getItems().size()) {
            // For example, a total of 30 with all 30 items fetched, 12 of them of this type, gives
            // a count of 12.
            searchTypeData.count = searchTypeData.objectUids.length;
         } else {
            searchTypeData.count = SIMPLE_SEARCH_UNKNOWN_COUNT;
         }

         // Rows line up with objectUids, so row i holds the property array for objectUids[i].
         searchTypeData.propertyValues = new Object[searchTypeData.objectUids.length][];

         int arrIndex = 0;
         for (String objectId : searchTypeData.objectUids) {
            searchTypeData.propertyValues[arrIndex] = propertiesByObjectId.get(objectId);
            arrIndex++;
         }

         resultTypes.add(searchTypeData);
      }

      return resultTypes;
   }

   /**
    * Gets model type of resourceItem. If the VM is representing as a POD return POD model type.
    */
   private String getResourceObjectType(ResourceItem resourceItem) {
      // The reference service gives the base type from the item key, and a pod VM is then
      // relabelled.
      String objectType = _objRefService.getResourceObjectType(resourceItem.getKey());

      if (isPodVm(objectType, resourceItem)) {
         objectType = VM_POD_TYPE;
      }

      return objectType;
   }

   private String getObjectId(ResourceItem resourceItem) {
      return _objRefService.getUid(resourceItem.getKey(), true);
   }

   /**
    * Checks if VM type can be considered as POD model type (com.vmware.wcp)
    * 
    * @param type VM model type
    * @param item resource item
    * @return true in case type == VirtualMachine and isPodVm property value == true
    */
   private boolean isPodVm(String type, ResourceItem item) {
      try {
         // Counts only a VirtualMachine whose isPodVM value is exactly Boolean.TRUE, so null or
         // false does not qualify; checking the type first skips the property read for every other
         // type.
         return VM_TYPE.equals(type) && Boolean.TRUE.equals(item.get(IS_POD_VM));
      } catch (IllegalArgumentException e) {
         // If item doesn't have the isPodVM property, then type is NOT VM POD
         return false;
      }
   }

   /*
    * Returns a properties list that contains requested properties and the hidden ones.
    */
   private List<String> getSearchProperties(String[] searchProperties) {
      if (searchProperties == null || searchProperties.length == 0) {
         // With nothing requested, selects only isPodVM and name.
         return Arrays.asList(IS_POD_VM, NAME_PROP);
      }

      // Copied into an ArrayList because the list from Arrays.asList is fixed-size and can't take
      // extra entries; the caller's array is left unchanged.
      ArrayList<String> extendedProperties = new ArrayList<String>(Arrays.asList(searchProperties));
      // Adds each hidden property only when it is missing, so nothing is selected twice; for
      // example, [name, host] becomes [name, host, isPodVM].
      if (!extendedProperties.contains(IS_POD_VM)) {
         extendedProperties.add(IS_POD_VM);
      }

      if (!extendedProperties.contains(NAME_PROP)) {
         extendedProperties.add(NAME_PROP);
      }

      return extendedProperties;
   }
}
