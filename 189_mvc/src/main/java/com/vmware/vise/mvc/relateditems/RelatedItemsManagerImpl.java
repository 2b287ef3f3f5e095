package com.vmware.vise.mvc.relateditems;

import com.google.common.base.Optional;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.mvc.lists.util.ListUtil;
import com.vmware.vise.mvc.model.ComponentSpec;
import com.vmware.vise.mvc.relateditems.model.ObjectRelationSetSpec;
import com.vmware.vise.mvc.relateditems.model.ObjectSimpleRelationSetSpec;
import com.vmware.vise.mvc.relateditems.model.RelatedItemSummary;
import com.vmware.vise.mvc.relateditems.model.RelationSpec;
import com.vmware.vise.mvc.relateditems.model.SimpleRelatedItemResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.concurrent.GuardedBy;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Default implementation of {@link RelatedItemsManager}.
 */
public class RelatedItemsManagerImpl implements ExtensionListener,
      RelatedItemsManager {
   private static final Log _logger = LogFactory
         .getLog(RelatedItemsManagerImpl.class);

   private static final String RELATED_ITEMS_EXT_POINT =
         "vise.relateditems.specs";

   private static final String SIMPLE_RELATED_ITEMS_EXT_POINT =
      "vsphere.relatedobjects.summary.specs";

   private static final String LIST_EXT_POINT = "vise.inventory.lists";

   private static final String COND_PROPERTY_DELIMITER = ",";

   private static final Character COND_PROPERTY_NEGATION = '!';

   private static final String NO_CONDITION_KEY = "noCondition";

   private static final String OBJECT_ID = "id";

   private static final String INVERSE_SUFFIX =
      "/@deprecatedInverse";

   private final ExtensionService _extensionService;

   private final ObjectReferenceService _objRefService;

   private final DataService _dataService;

   @GuardedBy("_readWriteLock")
   private final Map<String, Map<String, Map<String, List<RelationSpec>>>> _relationSpecsByViewByConditionByType;

   @GuardedBy("_readWriteLock")
   private final Map<String, ComponentSpec> _listComponentSpecById;

   @GuardedBy("_readWriteLock")
   private final Map<String, List<RelationSpec>> _simpleRelationSpecsByType;

   private final ReadWriteLock _readWriteLock = new ReentrantReadWriteLock();

   private final Lock _readLock = _readWriteLock.readLock();

   private final Lock _writeLock = _readWriteLock.writeLock();

   private final List<ObjectRelationSetSpec> _objectRelationSetSpecs;

   private final QueryExecutor _queryExecutor;

   /**
    * Constructor for the RelatedItemsManager
    * @param extensionService : Extension service for registry and callbacks.
    * @param objectReferenceService : Object Reference service for type checks
    * @param dataService : Data service for fetching data server
    * @param queryExecutor : Query Executor
    * @throws Exception : If there is an error
    */
   @Autowired
   public RelatedItemsManagerImpl(
         ExtensionService extensionService,
         @Qualifier("objectReferenceService")
         ObjectReferenceService objectReferenceService, 
         DataService dataService, QueryExecutor queryExecutor) throws Exception {
      this._extensionService = extensionService;
      this._objRefService = objectReferenceService;
      this._dataService = dataService;
      this._queryExecutor = queryExecutor;
      this._relationSpecsByViewByConditionByType = new HashMap<String, Map<String, Map<String, List<RelationSpec>>>>();
      this._listComponentSpecById = new HashMap<String, ComponentSpec>();
      this._simpleRelationSpecsByType = new HashMap<String, List<RelationSpec>>();
      this._objectRelationSetSpecs = new ArrayList<ObjectRelationSetSpec>();

      // Specs are loaded eagerly only if the extension point already exists. Otherwise the maps
      // stay empty until a successful deployment event triggers loadSpecs.
      if (_extensionService.getExtensionPointInfo(RELATED_ITEMS_EXT_POINT) != null) {
         loadSpecs();
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void handleEvent(PluginPackageEvent event) throws Exception {
      // Only successful deployments reload specs. Any other plugin event leaves the current
      // registry untouched.
      if (!event.isSuccessfulDeploymentEvent()) {
         return;
      }
      loadSpecs();
   }

   /**
    * {@inheritDoc}
    *
    * Given an object and a relation Id, this API
    * fetches the summary of the related items. The summary includes the count
    * and other details.
    *
    * Note: This api will return the list of related item summary. If
    * the relation id is not specified then the summary for all the related
    * items will be returned (obeying the onlyFavorites flag though).
    */
   @Override
   public RelatedItemSummary[] getRelatedItemsSummary(Object reference,
         String relationId, boolean onlyFavorites, boolean fetchCount,
         String relationsViewId) throws Exception {
      Validate.notNull(reference);
      try {
         _readLock.lock();

         List<RelationSpec> relationSpecs = null;
         // list of relation specs to work on is decided based on whether
         // relationId is passed or not
         if (StringUtils.isEmpty(relationId)) {
            relationSpecs = getRelationSpecs(reference, onlyFavorites,
                  relationsViewId);
         } else {
            // finds the correct relationSpec given the relationId
            relationSpecs = new ArrayList<RelationSpec>();
            RelationSpec rs = getRelationSpec(reference, relationId,
                  relationsViewId);
            if (rs != null) {
               relationSpecs.add(rs);
            }
         }

         // Fetch the count for the relation spec list
         Response response = null;
         // When fetchCount is false, no query is sent and response stays null.
         // transformRelationDataToSummary must then not read counts, which its fetchCount flag
         // guards.
         if (fetchCount) {
            RequestSpec requestSpec = transformRelationSpecToQuery(
                  relationSpecs, reference, new String[0], true);
            response = _dataService.getData(requestSpec);
            // A missing response or result set turns into an empty summary array, even when specs
            // matched, instead of summaries without counts.
            if (response == null || response.resultSet == null) {
               return new RelatedItemSummary[0];
            }
         }

         // Transform and add the summary to the list
         return transformRelationDataToSummary(reference,
               response, relationSpecs, fetchCount, relationsViewId != null);
      } finally {
         _readLock.unlock();
      }
   }

   @Override
   public RelatedItemSummary getRelatedItemSummary(Object reference,
      String listViewId, String targetType) throws Exception {
      Validate.notNull(reference, listViewId, targetType);
      try {
         _readLock.lock();

         Optional<ObjectRelationSetSpec> opt = findOrss(reference, listViewId,
            targetType);

         if (!opt.isPresent()) {
            throw new IllegalArgumentException(
               "ORSS not found for listViewId: " + listViewId);
         }

         ObjectRelationSetSpec orss = opt.get();

         RelationSpec relationSpec = null;
         // Returns the first spec in the set whose listViewId equals the argument. findOrss has
         // already checked that such a spec exists and that its targetType matches too.
         for (RelationSpec rs : orss.relationSpecs) {
            if (rs.listViewId.equals(listViewId)) {
               relationSpec = rs;
               break;
            }
         }
         if (relationSpec == null) {
            throw new IllegalStateException(
               "RelationSpec not found for listViewId: " + listViewId);
         }

         // Counts are not fetched and list specs are not attached, so the summary carries only the
         // spec's static fields.
         RelatedItemSummary[] summaries =
            transformRelationDataToSummary(reference, null,
               Arrays.asList(relationSpec), false, false);
         if (ArrayUtils.isEmpty(summaries)) {
            throw new IllegalStateException("Empty summary for: "
               + orss.relationsViewId);
         }
         // transformRelationDataToSummary yields one summary per spec it does not skip, so for a
         // single spec anything other than one result is treated as a broken state.
         if (summaries.length > 1) {
            throw new IllegalStateException("Summary size bigger than expected "
               + "for: " + orss.relationsViewId + ". Expected size of 1, got: "
               + summaries.length);
         }
         return summaries[0];

      } finally {
         _readLock.unlock();
      }
   }

   /**
    * {@inheritDoc}
    *
    * Given an object, relation Id and the properties, this API
    * fetches the relation items for the specified relation Id and the
    * properties and the properties for each of the items.
    *
    * Note: There cannot be the list of related items as we need to know
    * the exact relation and the objects that satisfy that relation.
    */
   @Override
   public List<Map<String, Object>> getRelatedItems(Object reference,
         String relationId, String[] properties) {
      try {
         _readLock.lock();

         // Get the relation spec for the specified relation id
         RelationSpec rs = getRelationSpec(reference, relationId, null);
         if (rs == null) {
            throw new IllegalArgumentException(
                  "No matching RelationSpec found for relation id - " +
                  relationId);
         }

         // If the properties are not specified, then we need the properties
         // in the corresponding list view.
         if (properties == null) {
            properties = ListUtil.getPropertiesToFetch(_extensionService,
                  rs.listViewId);
         }

         // Fetch the property values for the items
         List<RelationSpec> specs = new ArrayList<RelationSpec>();
         specs.add(rs);
         RequestSpec requestSpec = transformRelationSpecToQuery(
                                                        specs,
                                                        reference,
                                                        properties,
                                                        false);
         Response response = _dataService.getData(requestSpec);
         // If there are no related items, then we return null. We will not
         // return a 0-length array list here because digging through this
         // array will require null checks on both the list and its
         // first element
         if (response == null || response.resultSet == null) {
            // Only a missing response or result set gives null. An empty first result set gives an
            // empty list, and only the first result set is read because one spec was queried.
            return null;
         }

         // Convert to the list of map of properties.
         return transformRelationDataToMap(response.resultSet[0]);
      } finally {
         _readLock.unlock();
      }
   }

   /**
    * {@inheritDoc}
    *
    * This API fetches the related items for all the registered relations for
    * the specified managed object reference.
    *
    * Note: This API will only work with simple relations.
    */
   @Override
   public List<SimpleRelatedItemResult> getSimpleRelatedItems
      (Object reference) {
      try {
         _readLock.lock();

         // Get the list of relation specs for the object by passing the type
         String type = _objRefService.getResourceObjectType(reference);
         List<RelationSpec> relationSpecs = _simpleRelationSpecsByType.get(type);
         List<SimpleRelatedItemResult> result = new ArrayList<SimpleRelatedItemResult>();
         if (relationSpecs == null) {
            return result;
         }

         // Fetch the properties for the items
         RequestSpec requestSpec = transformRelationSpecToQuery(relationSpecs,
            reference, RelatedItemsManager.DEFAULT_PROPERTIES, false);
         Response response = _dataService.getData(requestSpec);
         if (response == null || response.resultSet == null) {
            return result;
         }

         // Transform the response and returns the item properties and the
         // associated object Id
         for (int i = 0; i < response.resultSet.length; i++) {
            // Result sets come back in query order, one per spec, so index i maps back to
            // relationSpecs.get(i). Specs with no items are omitted from the result.
            if (response.resultSet[i].items.length > 0) {
               SimpleRelatedItemResult resultBySpec = new SimpleRelatedItemResult();
               resultBySpec.label = relationSpecs.get(i).label;
               resultBySpec.relatedItems =
                  transformRelationDataToMap(response.resultSet[i]);
               result.add(resultBySpec);
            }
         }

         return result;
      }
      finally {
         _readLock.unlock();
      }
   }

   /**
    * {@inheritDoc}
    *
    * For each relationId, the api returns a filter using the parent and the
    * relationId to constraint the related items to be returned by the list
    * for the relation id.
    *
    * If there is no relationId that matches the relation spec, then the api
    * returns an absent Optional.
    */
   @Override
   public Optional<Filter> getFilterByRelationId(Object reference,
         String relationId) {
      Validate.notNull(reference, relationId);
      try {
         _readLock.lock();

         String targetType = _objRefService.getResourceObjectType(reference);
         // An unrecognised reference type yields absent instead of an exception, unlike findOrss.
         if (targetType == null) {
            return Optional.absent();
         }

         // Loops through the list of object relation spec and retrieves
         // the relation spec for the specified relationId
         for (ObjectRelationSetSpec relationSpecSet : _objectRelationSetSpecs) {
            if (targetType.equals(relationSpecSet.type)) {
               for (RelationSpec relationSpec : relationSpecSet.relationSpecs) {
                  if (relationId.equals(relationSpec.id)) {
                     return getRelatedItemFilter(relationSpec, reference);
                  }
               }
            }
         }

         return Optional.absent();
      } finally {
         _readLock.unlock();
      }
   }

   /**
    * Returns a {@link Filter} using the parent and the relation spec to
    * constraint the related items for the list.
    *
    * If no predicate can be built from the relation spec, then an absent
    * Optional is returned.
    */
   private Optional<Filter> getRelatedItemFilter(RelationSpec relationSpec,
         Object resource) {
      // Create property predicate using the resource and also adds the
      // other filters specified in the constraint
      List<PropertyPredicate> result = new ArrayList<PropertyPredicate>();
      // The inverse relation takes precedence. The deprecated-inverse path built from the forward
      // relation is used only when no inverse is given.
      if (StringUtils.isNotEmpty(relationSpec.inverseRelation)) {
         // The inverse relation is specified
         // Add an *equality* filter on the type reference
         result.add(new PropertyPredicate(
               relationSpec.inverseRelation,
               PropertyPredicate.ComparisonOperator.EQUAL,
               resource));
      } else if (StringUtils.isNotEmpty(relationSpec.relation)) {
         // If there is no inverse relation given and however the relation
         // is specified, add a filter on the deprecated inverse instead
         String forwardRelation = relationSpec.relation + INVERSE_SUFFIX;
         result.add(new PropertyPredicate(forwardRelation,
               PropertyPredicate.ComparisonOperator.EQUAL,
               resource));
      }

      if (!StringUtils.isEmpty(relationSpec.conditionalProperty)) {
         String[] conditionProperties =
               relationSpec.conditionalProperty.split(COND_PROPERTY_DELIMITER);

         for (String propName : conditionProperties) {
            boolean propVal = true;
            // Condition parts here are not trimmed, unlike in getRelatedItemConstraint, so for "a,
            // !b" the second part " !b" is not seen as negated. An empty part, as in "a,,b",
            // throws StringIndexOutOfBoundsException at charAt(0).
            if (propName.charAt(0) == COND_PROPERTY_NEGATION) {
               propVal = false;
               propName = propName.substring(1);
            }
            result.add(new PropertyPredicate(propName,
                  PropertyPredicate.ComparisonOperator.EQUAL,
                  propVal));
         }
      }

      // Absent means no filter could be derived at all: there is no relation, inverse or
      // condition.
      if (result.isEmpty()) {
         return Optional.absent();
      }
      return Optional.of(new Filter(result));
   }

   /**
    * Method that verifies if the Relation Spec listViewId and targetType fields
    * match the listViewId and targetType sent as parameters
    */
   private boolean isValidRelationSpec(RelationSpec rs, String listViewId,
      String targetType) {
      // Null fields on the spec never match, so specs without a list view or target type are never
      // selected by findOrss.
      return rs.listViewId != null && rs.targetType != null
         && rs.listViewId.equals(listViewId) && rs.targetType.equals(targetType);
   }

   /**
    * This method iterates over the Object Relation Set Specs in this manager and returns a list
    * of all the ORSS that contain RelationSpecs for the given ListViewId and targetType.
    * After this method has this list, it inspects if any of the ORSS in the list has
    * a property condition, and if it does has, it retrieves the value for the
    * property of the referenceObject and returns the first ORSS whose
    * condition is satisfied by that value.
    *
    * If none of the ORSSs have a property condition, it returns the single
    * ORSS in the list. If the list contains more than one ORSS with no
    * property condition, an error is logged and an absent Optional is returned.
    */
   private Optional<ObjectRelationSetSpec> findOrss(Object reference,
      String listViewId, String targetType) throws Exception {
      List<ObjectRelationSetSpec> specs = new ArrayList<ObjectRelationSetSpec>();
      String refType = _objRefService.getResourceObjectType(reference);

      if (refType == null) {
         throw new IllegalArgumentException("Invalid REF?! " + reference);
      }

      // Keys are Property instances compared by identity, so each conditional ORSS gets its own
      // entry even when several share one condition string. The names collected below can then
      // contain duplicates.
      final Map<Property, ObjectRelationSetSpec> orssByCondProp =
         new HashMap<Property, ObjectRelationSetSpec>();

      for (ObjectRelationSetSpec orss : _objectRelationSetSpecs) {

         if (!orss.type.equals(refType)) {
            continue;
         }

         for (RelationSpec rs : orss.relationSpecs) {
            if (isValidRelationSpec(rs, listViewId, targetType)) {

               if (orss.conditionalProperty != null) {

                  final Property p;
                  // ORSS.conditionalProperty may have "!" as first char,
                  // though this is not a "true" char of the name.
                  // Otherwise it's just a property name with no negation.
                  if (orss.conditionalProperty.charAt(0) == '!') {
                     p = new Property(
                        cleanPropertyName(orss.conditionalProperty),
                        Property.NEGATED);
                  } else {
                     p = new Property(orss.conditionalProperty,
                        Property.REGULAR);
                  }
                  orssByCondProp.put(p, orss);
               }

               // Must use a list since there can be more than 1 matching orss
               specs.add(orss);
            }
         }
      }

      if (specs.isEmpty()) {
         return Optional.absent();
      }

      // If there are no property conditions to check (nor negations of course)
      // exactly one matching spec is expected.
      if (orssByCondProp.isEmpty()) {
         // Without any condition to decide between them, more than one candidate is ambiguous, so
         // absent is returned instead of picking one arbitrarily.
         if (specs.size() > 1) {
            _logger.error("Got multiple specs for listViewId: " + listViewId);
            return Optional.absent();
         }
         return Optional.of(specs.get(0));
      }
      // Need to check for the first satisfying match
      final ArrayList<String> conditionalProperties =
         new ArrayList<String>();
      for (final Property p : orssByCondProp.keySet()) {
         conditionalProperties.add(p.getName());
      }

      final PropertyValue[] pvs = _queryExecutor.getProperties(
         reference, conditionalProperties.toArray(
            new String[conditionalProperties.size()]));

      // Each value is cast straight to Boolean, so a conditional property must resolve to a
      // non-null Boolean on the reference. A null or non-Boolean value fails here instead of being
      // treated as unmatched.
      for (final PropertyValue pv : pvs) {
         final boolean propVal = (Boolean) pv.value;
         final String name = pv.propertyName;

         // HashMap key order is unspecified, so when more than one ORSS is satisfied, which one is
         // returned is not fixed by registration order. The outer loop follows the order of the
         // returned property values.
         for (final Property p : orssByCondProp.keySet()) {
            if (isConditionMatched(propVal, name, p)) {
               // These is the first matching spec
               final ObjectRelationSetSpec orss = orssByCondProp.get(p);

               // Each key comes from this same map's key set and every stored value is a non-null
               // orss, so this branch is not reached.
               if (orss == null) {
                  throw new IllegalStateException("Got a null ORSS, "
                     + "this should never happen!");
               }

               return Optional.of(orss);
            }
         }
      }
      return Optional.absent();
   }

   private boolean isConditionMatched(boolean propVal, String name, Property p) {
      // A plain condition matches when the property is true and a negated one when it is false,
      // and in both cases only for the same name. For example, "!isTemplate" is satisfied by
      // isTemplate=false.
      return !p.isNegated() && p.getName().equals(name) && propVal // non neg
         || p.isNegated() && p.getName().equals(name) && !propVal; //neg
   }

   /**
    * Returns the relation spec for the specified relation Id.
    * @param reference : The managed object entity reference
    * @param relationid : Relation id string
    * @param relationsViewId : relationsViewId string. Can be null
    * @return The first instance of the relation spec, null if not found
    */
   private RelationSpec getRelationSpec(Object reference, String relationid,
         String relationsViewId) {
      List<RelationSpec> relationSpecs =
            getRelationSpecs(reference, false, relationsViewId);
      for (RelationSpec rs : relationSpecs) {
         // Assumes every registered spec has a non-null id, which holds for the map-backed lists
         // because blank ids are filtered at load. The first match in merged order wins.
         if (rs.id.equals(relationid)) {
            return rs;
         }
      }
      return null;
   }

   /**
    * Returns the relation Specs that satisfy all the filter criterias.
    * The satisfaction criterias are:
    * 1) If there is a property condition,
    *    i) property condition is to be check is onlyFavorites flag is set
    *    ii) The condition is set to true, I.e, only the related item specs
    *       with the condition property set to true will be returned.
    * 2) If onlyFavorites is set to true, only the related item
    *    specs which are set as favorite are returned.
    * @param reference : The entity reference
    * @param onlyFavorites : Boolean flag to include favorite items only
    * @param relationsViewId : RelationsViewId string to get filtered spec
    *          based on the view id
    * @return The list of relation specs.
    */
   private List<RelationSpec> getRelationSpecs(Object reference,
         boolean onlyFavorites, String relationsViewId) {
      // A null type works here as a map key and simply finds no specs, giving an empty list.
      String type = _objRefService.getResourceObjectType(reference);
      Map<String, Map<String, List<RelationSpec>>> relationSpecsByViewByCondition;

      // Get the relation specs from all the view sets matching the view Id
      // into one list and process them. At the same time,
      // find the properties that needs to be fetched
      if (StringUtils.isNotEmpty(relationsViewId)) {
         relationSpecsByViewByCondition =
               getRelevantRelationsForRelationsViewId(type, onlyFavorites,
               relationsViewId);
      } else {
         relationSpecsByViewByCondition =
              _relationSpecsByViewByConditionByType.get(type);
      }

      // Get the properties to be fetched and also their values
      String[] properties = getConditionalPropertyNames(
            relationSpecsByViewByCondition, onlyFavorites);
      Map<String, Object> propertiesMap = null;
      // Properties are fetched only when some conditional group exists. With none, propertiesMap
      // stays null, which leaves only NO_CONDITION_KEY groups eligible.
      if (properties != null && properties.length > 0) {
         propertiesMap = getProperties(reference, properties);
      }

      // Get the list of filtered relation specs based on the properties
      // criteria and onlyFavorites criteria.
      return getFilteredRelationSpecs(relationSpecsByViewByCondition,
            onlyFavorites, propertiesMap, relationsViewId);
   }

   /**
    * Gets the list of relation specs that match the relationsViewId. There can
    * be multiple view sets under the relations having same view ids if there
    * are conditional properties set. This API combines them if there are
    * more than one matches. Also this API filters the specs if the
    * isFavorite flag is set and onlyFavorites is true.
    * @param type : The type
    * @param onlyFavorites : Flag to get only favorite specs
    * @param relationsViewId : The view id to find
    * @return The relation specs by view by condition
    */
   private Map<String, Map<String, List<RelationSpec>>>
      getRelevantRelationsForRelationsViewId(String type, boolean onlyFavorites,
         String relationsViewId) {
      Map<String, Map<String, List<RelationSpec>>> relevantSpecsByViewByCondition = new HashMap<String, Map<String, List<RelationSpec>>>();
      Map<String, Map<String, List<RelationSpec>>> relationSpecsByViewByCondition =
            _relationSpecsByViewByConditionByType.get(type);
      if (relationSpecsByViewByCondition == null) {
         return relevantSpecsByViewByCondition;
      }

      for (Entry<String, Map<String, List<RelationSpec>>> relationSpecByViewSet :
         relationSpecsByViewByCondition.entrySet()) {
         String prop = relationSpecByViewSet.getKey();
         List<RelationSpec> specs =
               relationSpecByViewSet.getValue().get(
                  relationsViewId);
         // Condition groups with no specs for this view are omitted entirely, so no property is
         // fetched for them later.
         if (specs != null) {
            List<RelationSpec> relevantSpecs = new ArrayList<RelationSpec>();
            concatenateAndFilterFavorites(relevantSpecs, specs, onlyFavorites);
            Map<String, List<RelationSpec>> relevantSpecsByView =
                  new HashMap<String, List<RelationSpec>>();
            relevantSpecsByView.put(relationsViewId, relevantSpecs);
            relevantSpecsByViewByCondition.put(prop, relevantSpecsByView);
         }
      }
      return relevantSpecsByViewByCondition;
   }

   /**
    * Transforms the RelationSpecs into a request. Sorting of the items are done
    * using 'name' property by default. if countOnly is true,
    * all the properties are not
    * fetched, but just the number of items are returned alone.
    * @param relationSpecs : List of relation specs
    * @param reference : The reference object
    * @param properties : List of property names
    * @param countOnly : count only flag
    * @return The request spec
    */
   private RequestSpec transformRelationSpecToQuery(
         List<RelationSpec> relationSpecs, Object reference,
         String[] properties, boolean countOnly) {
      // One query per spec, in list order. Callers rely on response.resultSet[i] matching
      // relationSpecs.get(i).
      QuerySpec[] queries = new QuerySpec[relationSpecs.size()];
      int index = 0;
      for (RelationSpec spec : relationSpecs) {
         Constraint constraint = getRelatedItemConstraint(spec, reference);
         QuerySpec query = QueryUtil.buildQuerySpec(constraint, properties);
         ResultSpec rs = new ResultSpec();
         if (countOnly) {
            // We do not want any result but we still want the matched object
            // count to be returned
            rs.maxResultCount = 0;
         } else {
            // Sort based on the 'name' property of the constraint target type
            rs.order = getOrderingCriteria(constraint.targetType);
         }
         query.resultSpec = rs;
         queries[index++] = query;
      }
      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = queries;
      return requestSpec;
   }

   /**
    * Transforms the list of relation specs to summary instances using the
    * data from the corresponding result sets.
    * @param reference : The managed object entity reference
    * @param response : Response object containing the result
    * @param relationSpecs : List of relation specs
    * @param fetchCount : fetch count flag
    * @param fetchListSpec : fetch list spec flag
    * @return The RelatedItemSummary array
    * @throws Exception
    */
   private RelatedItemSummary[] transformRelationDataToSummary(Object reference,
         Response response, List<RelationSpec> relationSpecs,
         boolean fetchCount, boolean fetchListSpec)
         throws Exception {
      List<RelatedItemSummary> list = new ArrayList<RelatedItemSummary>();
      int i = 0;
      // Index of the result set matching the current relation spec
      int resultIndex = -1;
      for (RelationSpec spec : relationSpecs) {
         // resultIndex advances before the skip check, so it stays aligned with the query index
         // even when a spec is left out. i counts only the summaries that were added.
         resultIndex++;
         if (fetchListSpec &&
               !_listComponentSpecById.containsKey(spec.listViewId)) {
            _logger.warn("No list spec found for relation - " + spec.id);
            continue;
         }

         RelatedItemSummary ri = new RelatedItemSummary();
         ri.icon = spec.icon;
         ri.type = spec.targetType;
         ri.label = spec.label;
         ri.relationId = spec.id;
         ri.inverseRelation = spec.inverseRelation;
         if (fetchCount) {
            ri.count = extractRelatedItemCount(response, resultIndex);
         }
         if (fetchListSpec) {
            ri.listSpec = _listComponentSpecById.get(spec.listViewId);
         }
         list.add(i++, ri);
      }

      // Sort based on the relation id
      Collections.sort(list, new Comparator<RelatedItemSummary>() {
         @Override
         public int compare(RelatedItemSummary rs1, RelatedItemSummary rs2) {
            return StringUtils.compare(rs1.relationId, rs2.relationId);
         }
      });
      return list.toArray(new RelatedItemSummary[0]);
   }

   /**
    * Converts result set to the list of map objects, where the map carries the
    * mapping between the property name and the property value for each item.
    * For each item, the corresponding view object is added into the map with
    * key as 'id'.
    * @param rs : Result set
    * @return The list of map objects
    */
   private List<Map<String, Object>> transformRelationDataToMap(ResultSet rs) {
      // Transform the response and returns the item properties and the
      // associated object Id
      List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
      for (ResultItem ri : rs.items) {
         Map<String, Object> itemData = new HashMap<String, Object>();
         // Each map always gets the object's uid under "id", and it is set before the properties
         // are copied. A fetched property named "id" therefore overwrites it.
         String objectId = _objRefService.getUid(ri.resourceObject, true);
         itemData.put(OBJECT_ID, objectId);
         for (PropertyValue pv : ri.properties) {
            itemData.put(pv.propertyName, pv.value);
         }
         result.add(itemData);
      }
      return result;
   }

   /**
    * Extracts the related item count from the response at the specified result
    * Index. If the result set is missing or the total matched object count
    * is not returned, then {@code null} is returned. Errors in the result set
    * are logged.
    * @param response : Response data
    * @param resultIndex : Index of the result set
    * @return The total matched object count, null if not found
    */
   private Integer extractRelatedItemCount(Response response, int resultIndex) {
      // Assumes the response holds at least resultIndex+1 result sets. The null checks cover only
      // a missing entry, not a short array.
      ResultSet result = response.resultSet[resultIndex];
      if (result == null) {
         return null;
      }

      // Errors are only logged here
      if (result.error != null) {
         _logger.warn(
            "Error when fetching related items data - " + result.error.getMessage());
      }

      // If totalMatchedObjectCount is not returned, we will not perform
      // manual count
      if (result.totalMatchedObjectCount == null) {
         return null;
      }

      return result.totalMatchedObjectCount;
   }

   /**
    * Gets the properties in a map using the query executor.
    * @param reference : Object reference
    * @param properties : String array of the property names
    * @return The map of property value by its name
    */
   private Map<String, Object> getProperties(Object reference,
         String[] properties) {
      Map<String, Object> propertiesMap = null;
      try {
         PropertyValue[] propValues =
               _queryExecutor.getProperties(reference, properties);

         propertiesMap = new HashMap<String, Object>();
         for (PropertyValue pv : propValues) {
            propertiesMap.put(pv.propertyName, pv.value);
         }
      } catch (Exception e) {
         _logger.error("Error when fetching conditional properties.", e);
      }
      return propertiesMap;
   }

   /**
    * Filters the list of the relation specs based on the property conditions
    * and onlyFavorites flag.
    * @param relationSpecsByViewByCondition : Relation specs by view by condition
    * @param onlyFavorites : onlyFavorites flag
    * @param propertiesMap : Map of conditional properties by its name
    * @return The filtered list of relations specs
    */
   private List<RelationSpec> getFilteredRelationSpecs(
         Map<String, Map<String, List<RelationSpec>>> relationSpecsByViewByCondition,
         boolean onlyFavorites, Map<String, Object> propertiesMap,
         String relationsViewId) {
      // Filter the relation specs based on the property condition and the
      // onlyFavorites flag
      List<RelationSpec> resultSpecs = new ArrayList<RelationSpec>();

      if (relationSpecsByViewByCondition == null) {
         return resultSpecs;
      }

      for (Entry<String, Map<String, List<RelationSpec>>> relationSpecByViewSet :
         relationSpecsByViewByCondition.entrySet()) {
         String prop = relationSpecByViewSet.getKey();
         boolean isOK = false;
         // Specs stored under NO_CONDITION_KEY are always eligible. Conditional groups need the
         // fetched value; if the property fetch failed, propertiesMap is null and every
         // conditional group is dropped.
         if (prop.equals(NO_CONDITION_KEY)) {
            isOK = true;
         } else {
            // Map keys keep the '!' prefix, but fetched values are keyed by the bare name, hence
            // the lookup with the cleaned name.
            isOK = (propertiesMap != null && valueSatisfiesProperty(prop,
                  propertiesMap.get(cleanPropertyName(prop))));
         }

         for (Entry<String, List<RelationSpec>> propRelationSpecSet :
            relationSpecByViewSet.getValue().entrySet()) {
            String relViewId = propRelationSpecSet.getKey();
            // A null view id means specs from every view are merged. An empty string is not null
            // here, so it matches only a view literally keyed "".
            boolean addSpecForView = (relationsViewId == null) ||
                  relViewId.equals(relationsViewId);

            if (isOK && addSpecForView) {
               List<RelationSpec> specs = propRelationSpecSet.getValue();
               concatenateAndFilterFavorites(resultSpecs, specs, onlyFavorites);
            }
         }
      }
      return resultSpecs;
   }

   /**
    * Gets the list of conditional properties given the list of
    * relation specs by view by condition
    * @param relationSpecsByViewByCondition : relation specs by view by condition
    * @param onlyFavorites : True, if there will be property list only if there
    *        are favorite relations with the corresponding property condition
    * @return The array of property names
    */
   private String[] getConditionalPropertyNames(
         Map<String, Map<String, List<RelationSpec>>> relationSpecsByViewByCondition,
         boolean onlyFavorites) {
      List<String> conditionalProperties = new ArrayList<String>();

      if (relationSpecsByViewByCondition == null) {
         return new String[] {};
      }

      for (Entry<String, Map<String, List<RelationSpec>>> relationSpecsByViewSet :
         relationSpecsByViewByCondition.entrySet()) {
         String conditionalProp = relationSpecsByViewSet.getKey();
         if (conditionalProp.equals(NO_CONDITION_KEY)) {
            continue;
         }
         String cleanProp = cleanPropertyName(conditionalProp);
         // With onlyFavorites set, a condition is fetched only if some view under it has a
         // favorite. A name can be added once per such view, so duplicates are possible.
         if (onlyFavorites) {
            for (Entry<String, List<RelationSpec>> propRelationSpecSet :
               relationSpecsByViewSet.getValue().entrySet()) {
               List<RelationSpec> rSpecs = propRelationSpecSet.getValue();
               if (hasFavorites(rSpecs)) {
                  conditionalProperties.add(cleanProp);
               }
            }
         } else {
            conditionalProperties.add(cleanProp);
         }
      }
      return conditionalProperties.toArray(new String[0]);
   }

   /**
    * Creates the constraint for the {@link RelationSpec}.
    * A relationship constraint is created for the specified
    * relation using the resource. In addition, a property constraint is created
    * for the property if one is specified in the relation spec. If both those
    * constraints are specified, then we compose a composite by ANDing those.
    *
    * If there is a constraint already specified in the relation spec, then
    * we simply return that. We do not mix that with our created constraint.
    *
    * In the case, where only one constraint is created (either for the
    * relationship or the property), then we return that constraint instead of
    * creating a composite.
    *
    * @param relationSpec
    *           : RelationSpec instance
    * @param resource
    *           : The entity reference to which this object relation spec
    *           applies.
    * @return The corresponding constraint object.
    */
   private Constraint getRelatedItemConstraint(RelationSpec relationSpec,
         Object resource) {
      // A predefined constraint is used as is. Relation, inverse and conditions are then ignored,
      // and its target type is not filled in.
      if (relationSpec.constraint != null) {
         return relationSpec.constraint;
      }
      List<Constraint> constraints = new ArrayList<Constraint>();
      // The forward relation wins. The inverse is used only when no relation is set, the reverse
      // of the precedence in getRelatedItemFilter.
      if (relationSpec.relation != null) {
         constraints.add(QueryUtil.createConstraintForRelationship(resource,
               relationSpec.relation, relationSpec.targetType));
      } else if (StringUtils.isNotEmpty(relationSpec.inverseRelation)) {
         // Filter matching property against the inverse relation
         constraints.add(QueryUtil.createPropertyConstraint(
                                    relationSpec.targetType,
                                    relationSpec.inverseRelation,
                                    com.vmware.vise.data.query.Comparator.EQUALS,
                                    resource));
      }

      if (StringUtils.isNotEmpty(relationSpec.conditionalProperty)) {
         String[] condProperties = relationSpec.conditionalProperty
               .split(COND_PROPERTY_DELIMITER);
         for (String condProp : condProperties) {
            // Parts are trimmed, so "a, !b" works here, but an empty part still throws at
            // charAt(0).
            condProp = condProp.trim();
            boolean propBVal = true;
            if (condProp.charAt(0) == COND_PROPERTY_NEGATION) {
               propBVal = false;
               condProp = condProp.substring(1);
            }
            constraints.add(QueryUtil.createPropertyConstraint(
                  relationSpec.targetType,
                  condProp, com.vmware.vise.data.query.Comparator.EQUALS,
                  propBVal));
         }
      }

      Constraint resultConstraint = null;
      if (constraints.size() > 1) {
         resultConstraint = QueryUtil.createCompositeConstraint(
               constraints.toArray(new Constraint[0]), Conjoiner.AND);
      } else if (constraints.size() == 1) {
         // If there was only one constraint, we will simply use that as is
         resultConstraint = constraints.get(0);
      }

      // Helper-built constraints may lack a target type, and the ordering and query need one, so
      // it is taken from the spec.
      if (resultConstraint != null && resultConstraint.targetType == null) {
         resultConstraint.targetType = relationSpec.targetType;
      }

      // If no constraint was created, but the targetType was provided we will
      // create one.
      if (resultConstraint == null && relationSpec.targetType != null) {
         resultConstraint = new Constraint();
         resultConstraint.targetType = relationSpec.targetType;
      }

      return resultConstraint;
   }

   /**
    * Cleans the property name from a conditional property if it starts with "!"
    */
   private String cleanPropertyName(String prop) {
      // Throws on an empty string. Callers only pass non-empty keys, because blank conditions are
      // filed under NO_CONDITION_KEY.
      if (prop.charAt(0) == COND_PROPERTY_NEGATION) {
         return prop.substring(1);
      }
      return prop;
   }

   /**
    * Returns true if any of the relation specs are favorites.
    * @param relationSpecs : List of relation specs
    * @return True if there are favorites, false otherwise
    */
   private boolean hasFavorites(List<RelationSpec> relationSpecs) {
      for (RelationSpec rs : relationSpecs) {
         if (rs.isFavorite) {
            return true;
         }
      }
      return false;
   }

   /**
    * Returns true if the value of the property satisfies the condition,
    * Otherwise false.
    * @param prop : Property name
    * @param value : Value object
    * @return True if the value satisfies the condition, otherwise false.
    */
   private boolean valueSatisfiesProperty(String prop, Object value) {
      if (value == null || !(value instanceof Boolean)) {
         return false;
      }
      Boolean bValue = (Boolean) value;
      // The expected value is true unless the key starts with '!'. For example, key "!isTemplate"
      // with value false gives false == false, so it is satisfied, while value true is not.
      // Non-Boolean or missing values never satisfy a condition.
      return (bValue.booleanValue() == (prop.charAt(0) != '!'));
   }

   /**
    * Adds only the favorites elements from the source list based on the
    * onlyFavorites flag.
    * @param dest : Destination list
    * @param src : Source list
    * @param onlyFavorites : OnlyFavorites flag
    */
   private void concatenateAndFilterFavorites(List<RelationSpec> dest,
         List<RelationSpec> src, boolean onlyFavorites) {
      for (RelationSpec rs : src) {
         if (!rs.isFavorite && onlyFavorites) {
            continue;
         }
         dest.add(rs);
      }
   }

   /**
    * Given a type, this api returns the ordering criteria using the
    * default property. The default order property is the "name",
    * and the order is the ascending order
    *
    * @param targetType
    * @return The ordering criteria containing the desired ordering using
    *         the specified type
    */
   private static OrderingCriteria getOrderingCriteria(String targetType) {
      OrderingPropertySpec orderingPropSpec = new OrderingPropertySpec();
      orderingPropSpec.propertyNames = new String[] { "name" };
      orderingPropSpec.orderingType = SortType.ASCENDING;

      // An empty type falls back to sorting by "name" on the generic "Object" type.
      if (StringUtils.isEmpty(targetType)) {
         // Fall back to the generic "Object" type when no type is given
         orderingPropSpec.type = "Object";
      } else {
         orderingPropSpec.type = targetType;
      }

      OrderingCriteria oc = new OrderingCriteria();
      oc.orderingProperties = new OrderingPropertySpec[] { orderingPropSpec };
      return oc;
   }

   /**
    * Loads all the relation specs from the extension service and also the list
    * view specs.
    */
   private void loadSpecs() {
      // The write lock excludes all readers while the maps are cleared and refilled, so a query
      // never sees a half-loaded registry. Every public reader takes the read lock for the same
      // reason.
      try {
         _writeLock.lock();

         // reseting all the collections before fetching new specs
         _relationSpecsByViewByConditionByType.clear();
         _listComponentSpecById.clear();
         _simpleRelationSpecsByType.clear();
         _objectRelationSetSpecs.clear();

         List<ObjectRelationSetSpec> relationSetSpecs = _extensionService
               .getAllExtensionObjects(RELATED_ITEMS_EXT_POINT);

         for (ObjectRelationSetSpec orss : relationSetSpecs) {
            _objectRelationSetSpecs.add(orss);
            processObjectRelationSetSpecForRelationSpecs(orss);
         }

         // Fill up the list component spec
         List<ComponentSpec> listComponentSpecs = _extensionService
               .getAllExtensionObjects(LIST_EXT_POINT);
         for (ComponentSpec listSpec : listComponentSpecs) {
            _listComponentSpecById.put(listSpec.getUid(), listSpec);
         }

         // Fill up the basic relation specs
         List<ObjectSimpleRelationSetSpec> basicRelationSetSpecs =
            _extensionService.getAllExtensionObjects(SIMPLE_RELATED_ITEMS_EXT_POINT);
         for (ObjectSimpleRelationSetSpec obrss : basicRelationSetSpecs) {
            addSimpleRelationSpecsToDictionary(obrss.type,
               Arrays.asList(obrss.relationSpecs));
         }

      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Processes the RelationSet and adds it to the related items by type
    * dictionary.
    *
    * @param ri
    */
   private void processObjectRelationSetSpecForRelationSpecs(
         ObjectRelationSetSpec ri) {
      if (!validateRelationSpecs(ri)) {
         return;
      }

      Map<String, Map<String, List<RelationSpec>>> relationSpecsByViewByCondition =
            _relationSpecsByViewByConditionByType.get(ri.type);
      if (relationSpecsByViewByCondition == null) {
         relationSpecsByViewByCondition =
               new HashMap<String, Map<String, List<RelationSpec>>>();
         _relationSpecsByViewByConditionByType.put(ri.type,
               relationSpecsByViewByCondition);
      }
      processObjectRelationSetSpecByViewByCondition(relationSpecsByViewByCondition, ri);
   }

   private void processObjectRelationSetSpecByViewByCondition(
         Map<String, Map<String, List<RelationSpec>>> map,
         ObjectRelationSetSpec ri) {
      // A blank condition is filed under NO_CONDITION_KEY. Otherwise the raw string, including any
      // leading '!' and any comma-separated list, becomes the key as is.
      String realKey = ri.conditionalProperty;
      if (StringUtils.isEmpty(ri.conditionalProperty)) {
         // All the relation spec under the "noCondition" key does not have any
         // conditions associated and is returned always
         realKey = NO_CONDITION_KEY;
      }
      Map<String, List<RelationSpec>> relationSpecsByView = map.get(realKey);
      if (relationSpecsByView == null) {
         relationSpecsByView = new HashMap<String, List<RelationSpec>>();
         map.put(realKey, relationSpecsByView);
      }
      addRelationSpecsByViewToDictionary(relationSpecsByView, ri);
   }

   /**
    * Adds the {@link ObjectRelationSetSpec#relationSpecs} to the given map.
    * This method merges multiple spec sets with same 'relations view id' into
    * one set. Relation specs without an id are skipped.
    *
    * @param map
    * @param ri
    */
   private void addRelationSpecsByViewToDictionary(
         Map<String, List<RelationSpec>> map,
         ObjectRelationSetSpec ri) {
      if (StringUtils.isEmpty(ri.relationsViewId)) {
         _logger.warn(
            String.format(
               "Skipping processing of ObjectRelationSetSpec for type %s"
                  + ", since relationsViewId is null", ri.type));
         return;
      }

      // The view id is trimmed before being used as a key, so sets that differ only in surrounding
      // whitespace merge into one list. Lookups elsewhere use the caller's id untrimmed.
      String key = ri.relationsViewId.trim();
      List<RelationSpec> specs;

      if (!map.containsKey(key)) {
         specs = new ArrayList<RelationSpec>();
         map.put(key, specs);
      } else {
         // There is a relation spec that has been added
         specs = map.get(key);
      }

      // Specs with a blank id are dropped, because later lookups compare rs.id with equals.
      // validateRelationSpecs has already rejected sets where every id is blank.
      for (RelationSpec spec : ri.relationSpecs) {
         if (StringUtils.isNotBlank(spec.id)) {
            specs.add(spec);
         }
      }
   }

   /**
    * Populates the _simpleRelationSpecsByType map
    */
   private void addSimpleRelationSpecsToDictionary(String type,
         List<RelationSpec> rs) {
      if (StringUtils.isEmpty(type) || rs == null) {
         return;
      }

      List<RelationSpec> allSpecs;
      // A copy is made before appending, so the list from Arrays.asList over the extension's array
      // is never added to. That list is fixed-size and would throw on addAll.
      if (_simpleRelationSpecsByType.containsKey(type)) {
         List<RelationSpec> existingSpecs = _simpleRelationSpecsByType.get(type);
         allSpecs = new ArrayList<RelationSpec>(existingSpecs);
         allSpecs.addAll(rs);
      } else {
         // The first set for a type is stored as the fixed-size Arrays.asList view. It is only
         // replaced, never appended to, which relies on the copy made above.
         allSpecs = rs;
      }

      _simpleRelationSpecsByType.put(type, allSpecs);
   }

   private static boolean validateRelationSpecs(final ObjectRelationSetSpec orss) {

      // A set counts as valid if at least one spec has a non-blank id. The blank ones are dropped
      // individually later.
      if (orss.relationSpecs != null) {
         for (final RelationSpec rs : orss.relationSpecs) {
            if (StringUtils.isNotBlank(rs.id)) {
               return true;
            }
         }
      }
      _logger.error(
         String.format("Skipping processing of ObjectRelationSetSpec : (%s, %s, %s)"
            + ", since there are not valid RelationSpecs",
            orss.type, orss.relationsViewId, orss.conditionalProperty));

      return false;
   }

   /**
    * Condition key parsed from an ObjectRelationSetSpec's conditionalProperty, with the leading
    * '!' stripped from the name and kept as the NEGATED state. It does not override equals or
    * hashCode, so as a HashMap key every instance is distinct; two specs with the same condition
    * string yield two map entries, never one.
    */
   private static class Property {

      public static final int REGULAR = 1;
      public static final int NEGATED = 2;

      private final String _name;
      private final int _state;

      public Property(final String name, final int state) {
         _name = name;
         _state = state;
      }

      public String getName() {
         return _name;
      }

      public boolean isNegated() {
         return _state == NEGATED;
      }
   }
}
