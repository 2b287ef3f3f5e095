package com.vmware.vise.data.query;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryInternal;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.StringUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Collection of utilities for querying data from the data service.
 */
public class QueryUtil {

   private static final Log _logger = LogFactory.getLog(QueryUtil.class);

   public static final Constraint[] EMPTY_CONSTRAINTS        = new Constraint[]{};
   public static final QuerySpec[] EMPTY_QUERY_SPEC_ARRAY    = new QuerySpec[]{};
   public static final ResultSet[] EMPTYSET                  = new ResultSet[]{};
   public static final ResultItem[] EMPTY_RESULT_ITEM_ARRAY  = new ResultItem[]{};
   public static final PropertyValue[] EMPTY_PROPERTY_VALUE_ARRAY = new PropertyValue[]{};
   public static final ResultSet EMPTY_RESULT_SET            = new ResultSet();
   public static final FacetInfo[] EMPTY_FACET_INFO_ARRAY    = new FacetInfo[]{};
   public static final TypeInfo[] EMPTY_TYPE_INFO            = new TypeInfo[]{};

   static {
      // This single instance is shared by every caller. Setting items and facets to empty arrays
      // lets code loop over them without null checks.
      EMPTY_RESULT_SET.items = EMPTY_RESULT_ITEM_ARRAY;
      EMPTY_RESULT_SET.facets = EMPTY_FACET_INFO_ARRAY;
   }

   /**
    * volatile so a registry set by one thread is seen by callers on other threads. All the
    * deprecated reference lookups below read this field, so it must be set before they run.
    */
   private static volatile DataServiceExtensionRegistryInternal _dataAdapterRegistry = null;

   /**
    * Sets Dataservice Extension Registry for Query Service.
    * @param dataAdapterRegistry
    */
   public static void setDataServiceExtensionRegistry(DataServiceExtensionRegistry dataAdapterRegistry) {
      // Null is accepted and clears the registry. Any other value must be the internal type,
      // because the lookups below call methods that only that type offers.
      if (dataAdapterRegistry != null && ! (dataAdapterRegistry instanceof DataServiceExtensionRegistryInternal)) {
         throw new IllegalArgumentException("dataAdapterRegistry should be an instance of DataServiceExtensionRegistryInternal");
      }

      _dataAdapterRegistry = (DataServiceExtensionRegistryInternal)dataAdapterRegistry;
   }

   /**
    * Given an instance of the entity reference (PBM object, for instance), this method
    * will return the type of the entity.
    * @param reference
    * @return type of the entity. null is returned if reference type is not
    *         supported
    *
    * @deprecated
    */
   @Deprecated
   public static String getReferenceType(Object reference) {
      if (reference == null) {
         throw new IllegalArgumentException("Invalid argument to lookup reference type.");
      }

      ResourceObjectReferenceAdapter adapter =
            _dataAdapterRegistry.getObjectRefTypeAdapter(reference.getClass());

      if (adapter == null) {
         return null;
      }

      String type = adapter.getResourceType(reference);
      return type;
   }

   /**
    * Given an instance of the entity reference (PBM object, for instance), this method
    * will return the server guid of the entity.
    * @param reference
    * @return server guid of given reference. null is returned if the server guid
    *         is not available
    *
    * @deprecated
    */
   @Deprecated
   public static String getReferenceServerGuid(Object reference) {
      if (reference == null) {
         throw new IllegalArgumentException("Invalid argument to lookup reference serverGuid.");
      }

      ResourceObjectReferenceAdapter adapter =
            _dataAdapterRegistry.getObjectRefTypeAdapter(reference.getClass());

      if (adapter == null) {
         return null;
      }

      String uid = adapter.getServerGuid(reference);
      return uid;
   }

   /**
    * Given an instance of the entity reference (PBM object, for instance), this method
    * will return the identifier of the object.
    * @param reference
    * @return identifier of the given reference. null is returned if uid
    *         of the reference cannot be found
    *
    * @deprecated
    */
   @Deprecated
   public static String getReferenceUid(Object reference) {
      if (reference == null) {
         throw new IllegalArgumentException("Invalid argument to lookup reference uid.");
      }

      ResourceObjectReferenceAdapter adapter =
            _dataAdapterRegistry.getObjectRefTypeAdapter(reference.getClass());

      if (adapter == null) {
         return null;
      }

      String uid = adapter.getUid(reference);
      return uid;
   }

   /**
    * Given an identifier of an entity, returns back an entity reference.
    * @param uid uid of the entity (if the entity has a uid)
    * @return returns back null if valid entity reference cannot be obtained.
    *
    * @deprecated
    */
   @Deprecated
   public static Object getReference(String uid) {
      if (uid == null) {
         throw new IllegalArgumentException("Invalid argument to lookup reference.");
      }

      ResourceObjectReferenceAdapter adapter =
            _dataAdapterRegistry.getObjectRefTypeAdapter(uid);

      if (adapter == null) {
         return null;
      }

      Object entityRef = adapter.getReference(uid);
      return entityRef;
   }

   /**
    * Helper class to keep track of PropertyValue instances by entity and name.
    * Methods of this class are not thread safe.
    *
    * @deprecated
    */
   @Deprecated
   public static class PropertyValueMap {
      /**
       * Constructor
       */
      public PropertyValueMap() {

      }

      /**
       * Constructs valueMap given an array of property values
       * @param pvs
       */
      public PropertyValueMap(PropertyValue[] pvs) {
         putProperties(pvs);
      }

      /**
       * Puts a single property value into the map.
       * @param value property value
       */
      public void putProperty(PropertyValue value) {
         // The key joins the object's uid and the property name with "|". For example, uid "a" and
         // property "name" give "a|name". A later value with the same key replaces the earlier
         // one. If the uid lookup returns null, the key becomes "null|name", so all objects
         // without a uid share keys.
         String key = QueryUtil.getReferenceUid(value.resourceObject) + "|" + value.propertyName;
         data.put(key, value);
      }

      /**
       * Puts the provided properties into the map
       * @param values list of PropertyValue to put in the map
       */

      public void putProperties(PropertyValue[] values) {
         for (PropertyValue pv : values) {
            putProperty(pv);
         }
      }

      /**
       * Method to find the property value for the entity.
       * @param entity
       * @param propertyName
       * @return property value if it is found or null
       */
      public PropertyValue getProperty(Object entity, String propertyName) {
         if (entity == null || propertyName == null) {
            return null;
         }

         // This must build the key exactly as putProperty does, or lookups will never match.
         String key = getReferenceUid(entity) + "|" + propertyName;
         PropertyValue result = data.get(key);
         return result;
      }

      /**
       * Map to put PropertyValues to
       */
      public Map<String, PropertyValue> data = new HashMap<>();
   }


   /**
    * Helper interface to evaluate if values are different.
    */
   public static interface PropertyChangeInfo {

      /**
       * Returns true if a properties have different values.
       * @param propertyValue
       * @return true if property changes
       */
      boolean isChanged(Object propertyValue);

      /**
       * Returns properties' name which changes.
       * @return property name if property changes
       */
      String getPropertyName();
   }

   /**
    * Returns the value for the given property and entity by making a query request
    * to the Data Service.
    *
    * @param <T> type of property
    * @param dataService
    * @param obj the object whose property value is being queried
    * @param prop the property's name
    * @return returns the value of the property as type T.
    * @throws Exception if arguments are invalid or if no data can be retrieve
    *
    * @deprecated use {@link #getProperties(DataService, Object[], String[], Map)} instead
    */
   @Deprecated
   @SuppressWarnings({ "unchecked" })
   public static <T> T getProperty(DataService dataService, Object obj, String prop)
         throws Exception {
      // Both a null and an empty property name are rejected before any query is made.
      if (obj == null || StringUtil.isNullOrEmpty(prop)) {
         throw new Exception(Utils.getLocalizedString("error.invalidQueryInput"));
      }

      PropertyValue[] properties = getProperties(dataService, obj, new String[]{ prop });

      for (PropertyValue property : properties) {
         if (property != null && property.propertyName != null
               && property.propertyName.equals(prop)) {

            // The cast is unchecked, so a wrong T only fails where the caller uses the result. The
            // first value with a matching name is returned.
            return (T)property.value;
         }
      }

      return null;  // property does not exist or does not have any value
   }

   /**
    * Returns the values for a given property and each of the given entities by making
    * one query request to the data service.
    *
    * @param dataService
    * @param objs array of objects whose property values are being queried
    * @param prop the property's name
    * @return returns an array of PropertyValue corresponding to the property value for every object
    * @throws Exception if arguments are invalid or if no data can be retrieve
    *
    * @deprecated use {@link #getProperties(DataService, Object[], String[], Map)} instead
    */
   @Deprecated
   public static PropertyValue[] getProperty(DataService dataService, Object[] objs, String prop)
         throws Exception {
      // A null prop is not checked here. It is passed through as a one-element array holding null.
      return getProperties(dataService, objs, new String[] { prop });
   }

   /**
    * Returns a PropertyValue array for each property in the given properties array and the given object.
    *
    * @param dataService
    * @param obj entity whose properties values are being queried
    * @param properties list of property names
    * @return returns an array of PropertyValue corresponding to the property value for every object
    * @throws Exception if arguments are invalid or if no data can be retrieved
    *
    * @deprecated use {@link #getProperties(DataService, Object[], String[], Map)} instead
    */
   @Deprecated
   public static PropertyValue[] getProperties(DataService dataService, Object obj, String[] properties)
         throws Exception {
      return getProperties(dataService, obj, properties, null);
   }

   /**
    * Returns a PropertyValue array for each property in the given properties array and the given object.
    *
    * @param dataService
    * @param obj entity whose properties values are being queried
    * @param properties list of property names
    * @param paramSpecsByProperty Mapping of property name to a list of ParameterSpecs for that property
    * @return returns an array of PropertyValue corresponding to the property value for every object
    * @throws Exception if arguments are invalid or if no data can be retrieved
    */
   public static PropertyValue[] getProperties(DataService dataService, Object obj, String[] properties, Map<String,
         List<ParameterSpec>> paramSpecsByProperty) throws Exception {
      // The single object is wrapped in an array, which leads to the single-entity path in
      // buildQuerySpec.
      return getProperties(dataService, new Object[] {obj}, properties, paramSpecsByProperty);
   }

   /**
    * Returns a PropertyValue array for each property in the given properties array and each each of the given objects.
    *
    * @param dataService
    * @param objs array of objects whose properties values are being queried
    * @param properties list of property names
    * @return returns an array of PropertyValue corresponding to the properties value for every object
    * @throws Exception if arguments are invalid or if no data can be retrieved
    *
    * @deprecated use {@link #getProperties(DataService, Object[], String[], Map)} instead
    */
   @Deprecated
   public static PropertyValue[] getProperties(DataService dataService, Object[] objs, String[] properties)
         throws Exception {
      return getProperties(dataService, objs, properties, null);
   }


   /**
    * Returns a PropertyValue array for each property in the given properties array and each of the given objects.
    *
    * @param dataService
    * @param objs array of objects whose properties values are being queried
    * @param properties list of property names
    * @param paramSpecsByProperty Mapping of property name to a list of ParameterSpecs for that property
    * @return returns an array of PropertyValue corresponding to the properties value for every object
    * @throws Exception if arguments are invalid or if no data can be retrieved
    */
   public static PropertyValue[] getProperties(DataService dataService, Object[] objs, String[] properties, Map<String,
         List<ParameterSpec>> paramSpecsByProperty) throws Exception {
      if (objs == null || objs.length == 0 || properties == null || properties.length == 0) {
         throw new Exception(Utils.getLocalizedString("error.invalidQueryInput"));
      }

      // the first member is used to name the query
      Object obj = objs[0];

      QuerySpec query = buildQuerySpec(objs, properties, paramSpecsByProperty);

      query.name = getReferenceUid(obj) + ".properties";

      ResultSet resultSet = getData(dataService, query);

      ArrayList<PropertyValue> result = new ArrayList<>();

      if (resultSet != null) {
         ResultItem[] items = resultSet.items;

         // Only the first item is checked for null before the loop. Each value is stamped with its
         // item's resourceObject so that, when many objects are queried, callers can tell which
         // object a value came from.
         if (items != null && items.length > 0 && items[0] != null) {
            for (ResultItem item : items) {
               for (PropertyValue v : item.properties) {
                  v.resourceObject = item.resourceObject;
                  result.add(v);
               }
            }
         }
      }

      // request did not succeed, throw exception
      if (result.isEmpty() && resultSet.error != null) {
         throw resultSet.error;
      }

      return ArrayUtil.toArray(result, PropertyValue.class);
   }

   /**
    * Queries a non-harvested property of related objects.
    * @param dataService
    * @param object the source object from which the relationship can be traversed
    * @param relationship the properties relationship.
    * @param targetType Type of the target object
    * @param property property to be queried
    * @return Returns PropertyValue array which contains property values
    * for the specified object relationship and the target type.
    *
    * @deprecated
    */
   @Deprecated
   public static PropertyValue[] getPropertyForRelatedObjects(DataService dataService, Object object,
         String relationship, String targetType, String property) throws Exception {
      return getPropertiesForRelatedObjects(dataService, object, relationship,
            targetType, new String[]{ property });
   }

   /**
    * Queries a non-harvested property of related objects.
    * @param dataService
    * @param obj the source object from which the relationship can be traversed
    * @param relationship the properties relationship
    * @param targetType Type of the target object
    * @param properties array of properties to be queried
    * @return Returns PropertyValue array which contains property values
    * for the specified object relationship and the target type.
    *
    * @deprecated
    */
   @Deprecated
   public static PropertyValue[] getPropertiesForRelatedObjects(DataService dataService, Object obj,
         String relationship, String targetType, String[] properties) throws Exception {
      if (obj == null || properties == null || properties.length == 0) {
         throw new Exception(Utils.getLocalizedString("error.invalidQueryInput"));
      }

      // With no relationship, this falls back to reading the properties of obj itself, and
      // targetType is ignored.
      if (StringUtil.isNullOrEmpty(relationship)) {
         return getProperties(dataService, obj, properties);
      }

      ObjectIdentityConstraint objectConstraint = createObjectIdentityConstraint(obj);
      RelationalConstraint relationalConstraint =
            createRelationalConstraint(relationship, objectConstraint, true, targetType);

      QuerySpec query = buildQuerySpec(relationalConstraint, properties);

      // For example, uid "u1" and relationship "rel" give the name "u1.rel.properties".
      query.name = getReferenceUid(obj) + "." + relationship + ".properties";

      ResultSet resultSet = getData(dataService, query);

      ArrayList<PropertyValue> result = new ArrayList<>();

      if (resultSet != null && resultSet.items != null) {
         for (ResultItem item : resultSet.items) {
            // Null items, null property arrays and null values are skipped. Unlike getProperties,
            // resourceObject is not stamped on the values here.
            if (item != null && item.properties != null) {
               for (PropertyValue propValue : item.properties) {
                  if (propValue != null) {
                     result.add(propValue);
                  }
               }
            }
         }
      }

      if (result.isEmpty() && resultSet.error != null) {
         throw resultSet.error;
      }

      return ArrayUtil.toArray(result, PropertyValue.class);
   }

   /**
    * Gets the data from the query spec.
    *
    * @param dataService
    * @param query
    * @return ResultSet
    * @throws Exception if the data service returns no result
    *
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(RequestSpec)} directly instead
    */
   @Deprecated
   public static ResultSet getData(DataService dataService, QuerySpec query) throws Exception {

      RequestSpec requestSpec = new RequestSpec();

      requestSpec.querySpec = new QuerySpec[]{ query };

      Response response = new Response();

      response = dataService.getData(requestSpec);

      ResultSet retVal[] = response.resultSet;

      // The request holds exactly one query, so only the first result set is relevant. A null or
      // empty response is turned into an exception rather than an empty result.
      if (retVal == null || retVal.length == 0 || retVal[0] == null) {
         throw new Exception(Utils.getLocalizedString("error.emptyResult"));
      }

      return retVal[0];
   }

   /**
    * Given an object and a list of properties for that object, builds the query spec needed for
    * the dataservice.
    *
    * @param entity
    * @param properties
    * @return query spec
    *
    * @deprecated use {@link #buildQuerySpec(Object, String[], Map)} instead
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(Object entity, String[] properties) {
      return buildQuerySpec(entity, properties, null);
   }

   /**
    * Given an object and a list of properties for that object, builds the query spec needed for
    * the dataservice.
    *
    * @param entity
    * @param properties
    * @param paramSpecsByProperty Mapping of property name to list of ParameterSpecs for that property.
    */
   public static QuerySpec buildQuerySpec(Object entity, String[] properties, Map<String, List<ParameterSpec>>
         paramSpecsByProperty) {
      // initialize object identity constraint for the entity
      ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
      oc.target = entity;

      // get the target type
      String targetType = QueryUtil.getReferenceType(entity);

      Set<String> targetTypes = new HashSet<>();
      targetTypes.add(targetType);

      QuerySpec query = buildQuerySpec(oc, properties, targetTypes, paramSpecsByProperty);

      return query;
   }

   /**
    * Given list of objects and a list of properties for each of those objects, builds the query
    * spec needed for the dataservice.
    *
    * @param entities
    * @param properties
    * @return query spec
    *
    * @deprecated use {@link #buildQuerySpec(Object[], String[], Map)} instead
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(Object[] entities, String[] properties) {
      return buildQuerySpec(entities, properties, null);
   }

   /**
    * Given a list of objects and a list of properties for each of those objects, builds the query
    * spec needed for the data service.
    *
    * @param entities Objects to query property values for
    * @param properties Properties to query for each object
    * @param paramSpecsByProperty Mapping of property name to a list of ParameterSpecs for that property
    * @return query spec
    */
   public static QuerySpec buildQuerySpec(Object[] entities, String[] properties,
         Map<String, List<ParameterSpec>> paramSpecsByProperty) {

      // A single entity gets a plain identity constraint instead of a one-element composite.
      if (entities.length == 1) {
         return buildQuerySpec(entities[0], properties, paramSpecsByProperty);
      }
      // initialize composite constraint
      CompositeConstraint cc = new CompositeConstraint();
      // OR means an object matching any one of the identity constraints is returned.
      cc.conjoiner = Conjoiner.OR;

      // initialize ObjectIdentityConstraints for each entity
      Constraint[] nestedConstraints = new Constraint[entities.length];

      // collect target types
      Set<String> targetTypes = new HashSet<>();

      String targetType = null;   // for getReferenceType

      // targetTypes is a set, so entities of the same type produce a single PropertySpec. An
      // entity whose type is unsupported adds a null entry, which gives one spec with a null type.
      for (int index = 0; index < entities.length; index++) {
         ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
         oc.target = entities[index];
         nestedConstraints[index] = oc;

         // Null targets are still wrapped in constraints, but the type lookup rejects a null
         // reference with an exception.
         targetType = QueryUtil.getReferenceType(oc.target);
         targetTypes.add(targetType);
      }

      cc.nestedConstraints = nestedConstraints;

      QuerySpec query = buildQuerySpec(cc, properties, targetTypes, paramSpecsByProperty);

      return query;
   }

   /**
    * Given a list of objects and a list of properties for each of those objects, builds the query
    * spec needed for the data service.
    *
    * @param constraint Constraint for the query spec
    * @param properties Properties to query for each object
    * @return query spec
    *
    * @deprecated use {@link #buildQuerySpec(Constraint, String[], Set, Map)} instead
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(Constraint constraint, String[] properties) {
      // The cast picks the Set overload, since a bare null would match more than one overload.
      QuerySpec query = buildQuerySpec(constraint, properties, (Set<String>)null);

      return query;
   }

   /**
    * Given a list of objects and a list of properties for each of those objects, builds the query
    * spec needed for the data service.
    *
    * @param constraint
    * @param properties
    * @param targetTypes
    * @return query spec
    *
    * @deprecated use {@link #buildQuerySpec(Constraint, String[], Set, Map)} instead
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(Constraint constraint, String[] properties, Set<String> targetTypes) {
      return buildQuerySpec(constraint, properties, targetTypes, null);
   }

   /**
    * Given a list of objects and a list of properties for each of those objects, builds the query
    * spec needed for the data service.
    *
    * @param constraint Constraint for the query spec
    * @param properties Properties to query for each object
    * @param targetTypes Types of objects in the query spec
    * @param paramSpecsByProperty Mapping of property name to a list of ParameterSpecs for that property
    * @return query spec
    */
   public static QuerySpec buildQuerySpec(Constraint constraint, String[] properties,
         Set<String> targetTypes, Map<String, List<ParameterSpec>> paramSpecsByProperty) {
      QuerySpec query = new QuerySpec();
      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.constraint = constraint;

      List<PropertySpec> pSpecs = new ArrayList<>();

      // One PropertySpec is built per target type, each carrying the same property names. With no
      // types, a single untyped spec is built.
      if (targetTypes != null) {
         for (String targetType: targetTypes) {
            PropertySpec propSpec = createPropertySpec(properties, targetType, paramSpecsByProperty);
            pSpecs.add(propSpec);
         }
      } else {
         PropertySpec propSpec = createPropertySpec(properties, null, paramSpecsByProperty);
         pSpecs.add(propSpec);
      }

      // The order of the specs follows the set's iteration order, which is not defined for a
      // HashSet.
      resourceSpec.propertySpecs = pSpecs.toArray(new PropertySpec[0]);
      query.resourceSpec = resourceSpec;

      return query;
   }

   /**
    * Creates a PropertySpec for a particular targetType and array of properties.
    */
   private static PropertySpec createPropertySpec(String[] properties, String targetType,
         Map<String, List<ParameterSpec>> parameterSpecsByProperty) {
      PropertySpec propSpec = new PropertySpec();
      propSpec.type = targetType;
      propSpec.propertyNames = properties;

      // parameters stays unset when there is no map or there are no properties. Properties missing
      // from the map contribute nothing. A property name that appears twice adds its list twice.
      if (parameterSpecsByProperty != null && !parameterSpecsByProperty.isEmpty()
            && !ArrayUtil.isNullOrEmpty(properties)) {
         List<ParameterSpec> parameterSpecs = new ArrayList<>();

         for (String property : properties) {
            if (parameterSpecsByProperty.get(property) != null) {
               parameterSpecs.addAll(parameterSpecsByProperty.get(property));
            }
         }

         // An empty array is stored when no property had parameters, as long as the map itself was
         // not empty.
         propSpec.parameters = parameterSpecs.toArray(new ParameterSpec[0]);
      }

      return propSpec;
   }


   /**
    * Finds the given property's property value and returns the value.
    *
    * @param prop - property name
    * @param resultItems
    * @return Will return null if no value is found.
    *
    *  @deprecated
    */
   @SuppressWarnings("unchecked")
   @Deprecated
   public static <T> T findPropertyValueIn(String prop, List<ResultItem> resultItems) {
      if (resultItems == null || resultItems.isEmpty()) {
         // something wrong with getting the actual data
         return null;
      }

      // Items are searched in order, and the first value whose name matches wins, even if later
      // items hold the same property.
      for (ResultItem resultItem : resultItems) {
         PropertyValue[] propValues = resultItem.properties;

         if (propValues == null || propValues.length == 0) {
            // something wrong with the resultItem's properties
            continue;
         }

         for (PropertyValue propValue : propValues) {
            if (propValue.propertyName.equals(prop)) {
               return (T)propValue.value;
            }
         }
      }

     return null;
   }

   /**
    * Does the query constraint validation, including nested constraints
    * @param constraint
    * @return true if constraint is valid, false otherwise
   */
   public static boolean validateQueryConstraint(Constraint constraint) {
      if (constraint == null) {
         // A null constraint is invalid. A warning is logged, which a caller can use to find the
         // bad constraint.
         _logger.warn("Invalid constraint: constraint is null");
         return false;
      } else if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oic = (ObjectIdentityConstraint)constraint;
         final boolean isValid = oic.target != null;

         if (!isValid) {
            _logger.warn("Invalid constraint: constraint target is null");
         }

         return isValid;
      } else if (constraint instanceof RelationalConstraint) {
         RelationalConstraint rc = (RelationalConstraint)constraint;
         if (StringUtil.isNullOrEmpty(rc.relation)) {
            _logger.warn("Invalid constraint: relational constraint's relation is null");
            return false;
         }

         // A relational constraint is valid only if its relation is non-empty and the constraint
         // on related objects is valid too.
         return validateQueryConstraint(rc.constraintOnRelatedObject);
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint)constraint;
         if (cc.nestedConstraints == null) {
            _logger.warn("Invalid composite constraint: nested constraints are null");
            return false;
         }

         if (cc.nestedConstraints.length == 0) {
            _logger.warn("Invalid composite constraint: nested constraints are empty");
            return false;
         }

         // A composite is valid only with a non-null conjoiner, at least one nested constraint,
         // and every nested constraint valid, checked recursively.
         if (cc.conjoiner == null) {
            _logger.warn("Invalid composite constraint: conjoiner is null");
            return false;
         }

         for (Constraint c : cc.nestedConstraints) {
            if (!validateQueryConstraint(c)) {
               return false;
            }
         }
      } else if (constraint instanceof PropertyConstraint) {
         PropertyConstraint pc = (PropertyConstraint)constraint;
         final boolean isValid = pc.comparator != null;

         if (!isValid) {
            _logger.warn("Invalid constraint: property constraint comparator is null");
         }

         return isValid;
      }

      // Constraint types not listed above are accepted without any checks.
      return true;
   }

   /**
    * Waits until a newly added object can be queried with all of the required properties.
    * The method will block until the object is available or until this
    * method times out. It will wait a maximum of (30 * 1 = ) 30 seconds for the properties to be
    * available. If the properties are not available by then, the method will return false
    * signaling that the operation timed out.
    *
    * The method only waits by issuing a query for requiredProperties on the particular object
    * repeatedly until it successfully returns the properties (or times out).
    *
    * @param dataService
    * @param object - object for which to wait until its properties are available
    * @param requiredProperties - properties that we want to make sure are available
    * @return true if the properties were found, false otherwise
    *
    * @deprecated
    */
   @Deprecated
   public static Boolean waitUntilSearchable(DataService dataService, Object object,
         String[] requiredProperties) {
      // true means wait until all required properties appear with non-null values.
      return waitUntilStatusChange(dataService, object, requiredProperties, true);
   }

   /**
    * Waits until a newly added object can be queried with its "name" property.
    * The method will block until the object is available or until this
    * method times out. It will wait a maximum of (30 * 1 = ) 30 seconds for the property to be
    * available. If the property is not available by then, the method will return false
    * signaling that the operation timed out.
    *
    * @param dataService
    * @param object - object for which to wait until its properties are available
    * @return true if the property was found, false otherwise
     *
     * @deprecated
    */
   @Deprecated
   public static Boolean waitUntilSearchable(DataService dataService, Object object) {
      // Only the "name" property is checked, so an object without a name never counts as
      // searchable.
      return waitUntilSearchable(dataService, object, new String[] { "name" });
   }

   /**
    * Waits until a newly deleted object cannot be queried anymore.
    * The method will block until the object is not available. It will wait a
    * maximum of (30 * 1 = ) 30 seconds for the object to disappear. If the
    * object is still there after 30 seconds, false will be returned.
    *
    * @param dataService
    * @param object - object for which to wait until its properties are not available anymore
    * @param requiredProperties - properties that we want to make sure are gone
    * @return true if the properties are gone, false otherwise
    *
    * @deprecated
    */
   @Deprecated
   public static Boolean waitUntilNotSearchable(DataService dataService, Object object,
         String[] requiredProperties) {
      // false means wait until the properties are no longer all present.
      return waitUntilStatusChange(dataService, object, requiredProperties, false);
   }

   /**
    * Waits until a newly deleted object cannot be queried anymore.
    * The method will block until the object is not available. It will wait a
    * maximum of (30 * 1 = ) 30 seconds for the object to disappear. If the
    * object is still there after 30 seconds, false will be returned.
    *
    * @param dataService
    * @param object - object for which to wait until its properties are not available anymore
    * @return true if the object is gone, false otherwise
    *
    * @deprecated
    */
   @Deprecated
   public static Boolean waitUntilNotSearchable(DataService dataService, Object object) {
      return waitUntilNotSearchable(dataService, object, new String[] { "name" });
   }

   /**
    * Waits until the status of an object changes.
    *
    * @param dataService
    * @param object - object to poll
    * @param requiredProperties - properties whose presence is checked
    * @param waitUntilObjectFound true to wait until the properties appear, false to wait until they are gone
    * @return true if the expected status was reached in time
    *
    * @deprecated
    */
   @Deprecated
   private static Boolean waitUntilStatusChange(DataService dataService, Object object,
         String[] requiredProperties, boolean waitUntilObjectFound) {
      // The limit is 30 attempts with a 1000 ms sleep between them, so the wait is about 30
      // seconds plus query time. A query that throws is logged and counted as an attempt, and the
      // same sleep follows before the next attempt.
      final int numberOfAttempts = 30;
      PropertyValue[] properties = null;
      boolean syncSuccesfully = false;

      for (int count = 0; count < numberOfAttempts; count ++) {
         try {
            properties = QueryUtil.getProperties(dataService, object, requiredProperties);
            // In the "not searchable" mode, the object counts as gone as soon as any required
            // property is missing or null, not only when the object itself has vanished.
            boolean hasProperties = checkProperties(properties, requiredProperties);
            if (waitUntilObjectFound && hasProperties ) {
               syncSuccesfully = true;
               break;
            } else if (!waitUntilObjectFound && !hasProperties) {
               syncSuccesfully = true;
               break;
            } else {
               Thread.sleep(1000);
            }
         } catch (Exception e) {
            _logger.error(e);
            try {
               Thread.sleep(1000);
            } catch (InterruptedException ie) {
               _logger.error(ie);
            }
         }
      }

      return syncSuccesfully;
   }

   /**
    * Waits until the value of a particular property of the specified object changes.
    * The method will block until either the value of the object's property changes or
    * until this method times out. It will wait a maximum of (30 * 1 = ) 30 seconds for
    * the value of the property to change. If it does not change by then, the method will
    * return false signaling that the operation timed out.
    *
    * @deprecated
    *
    */
   @Deprecated
   public static Boolean waitUntilPropertyChanged(DataService dataService, Object object, PropertyChangeInfo propInfo)
         throws Exception {
      // property name of interest
      String property = propInfo.getPropertyName();
      // 30 seconds timeout, 1 second sleep interval
      final int numberOfAttempts = 30;

      boolean objectChanged = false;

      _logger.debug("Start waiting for change in property '" + property + "' on object "
            + QueryUtil.getReferenceUid(object));

      for (int count = 0; count < numberOfAttempts; count++) {
         // Unlike waitUntilStatusChange, exceptions from the query are not caught here and end the
         // wait.
         Object propValue = QueryUtil.getProperty(dataService, object, property);
         // propInfo alone decides what counts as a change. A null value is passed to it when the
         // property has no value.
         objectChanged = propInfo.isChanged(propValue);
         if (objectChanged) {
            _logger.debug("Property '" + property + "' on object " + QueryUtil.getReferenceUid(object)
                  + " has changed!");
            break;
         }

         _logger.debug("No change detected for property '" + property + "' on object "
               + QueryUtil.getReferenceUid(object));
         // An interrupted sleep is logged and the loop simply carries on.
         try {
            Thread.sleep(1000);
         } catch (Exception e) {
            _logger.error(e);
         }
      }

      return objectChanged;
   }

   /**
    * Creates a relational constraint given a relation, a constraint on the object, a boolean
    * describing whether or not the relation has an inverse relation and an optional target type.
    * @param relationship name indicating the relationship between objects
    * @param constraintOnRelatedObject a constraint on the object(s) related to the query object
    * @param hasInverseRelation
    * @param targetType
    * @return
    */
   public static RelationalConstraint createRelationalConstraint(String relationship,
         Constraint constraintOnRelatedObject, Boolean hasInverseRelation, String targetType) {
      RelationalConstraint rc = new RelationalConstraint();
      rc.relation = relationship;
      // The helpers in this class always pass true here.
      rc.hasInverseRelation = hasInverseRelation;
      rc.constraintOnRelatedObject = constraintOnRelatedObject;
      rc.targetType = targetType;

      return rc;
   }

   /**
    * Creates constraint to query objects by relationship.
    * @param object managed object reference.
    * @param relationship relationship of the managedObject.
    * @param targetType Type of the object related to the managed object.
    * @return Constraint to query related objects
    */
   public static Constraint createConstraintForRelationship(Object object,
         String relationship, String targetType) {
      // This is the same pairing as in getPropertiesForRelatedObjects, with the inverse relation
      // set to true.
      ObjectIdentityConstraint objectConstraint = createObjectIdentityConstraint(object);

      RelationalConstraint relationalConstraint =
            createRelationalConstraint(relationship, objectConstraint, true, targetType);

      return relationalConstraint;
   }

   /**
    * Create Property Constraint.
    * @param objectType Type of the object to apply the constraint.
    * @param propertyName property name to apply the constraint.
    * @param comparator comparator for the constraint.
    * @param comparableValue comparable value for the constraint.
    * @return
    */
   public static PropertyConstraint createPropertyConstraint(String objectType, String propertyName,
         Comparator comparator, Object comparableValue) {
      PropertyConstraint constraint = new PropertyConstraint();

      constraint.targetType = objectType;
      constraint.propertyName = propertyName;
      constraint.comparator = comparator;
      constraint.comparableValue = comparableValue;

      return constraint;
   }

   /**
    * Combines an array of constraints into a single constraint which makes sense to pass to the DS.
    * Specifically, if the array of constraints is empty, it will return null
    * while if the array of constraints has a single Constraint element, it will return that Constraint.
    * In all other cases, it will return a single CompositeConstraint.
    * @param constraints array of constraints.
    * @param conjoiner conjoiner.
    * @return Compound constraint for the array of constraints.
    */
   public static Constraint combineIntoSingleConstraint(Constraint[] constraints, Conjoiner conjoiner) {
      // A single constraint is returned unchanged, and the conjoiner is ignored in that case.
      if (constraints == null || constraints.length == 0) {
         return null;
      } else if (constraints.length == 1) {
         return constraints[0];
      } else {
         return createCompositeConstraint(constraints, conjoiner);
      }
   }

   /**
    * Like {@link #combineIntoSingleConstraint(Constraint[], Conjoiner)} but allows to directly
    * create a compound constraint out of an array of objects instead of creating an array of
    * constraints and then combining them.
    * @param entities entities to be included into the constraint.
    * @param conjoiner conjoiner.
    * @return composite constraint for the entities
    */
   public static Constraint combineIntoSingleConstraint(Object[] entities, Conjoiner conjoiner) {
      if (entities == null || entities.length == 0) {
         return null;
      } else {
         Constraint[] nestedConstraints = new Constraint[entities.length];

         for (int index = 0; index < entities.length; index++) {
            ObjectIdentityConstraint oc = createObjectIdentityConstraint(entities[index]);
            nestedConstraints[index] = oc;
         }

         // As with the array form, one entity yields its bare identity constraint, and the
         // conjoiner is ignored.
         if (entities.length == 1) {
            return nestedConstraints[0];
         } else {
            return createCompositeConstraint(nestedConstraints, conjoiner);
         }
      }
   }

   /**
    * Creates Composite Constraint for the query specification
    * @param nestedConstraints array of nested constraints.
    * @param conjoiner conjoiner.
    * @return Composite constraint for the array of nested constraints.
    */
   public static CompositeConstraint createCompositeConstraint(Constraint[] nestedConstraints,
         Conjoiner conjoiner) {
      CompositeConstraint compositeConstraint = new CompositeConstraint();
      compositeConstraint.nestedConstraints = nestedConstraints;
      compositeConstraint.conjoiner = conjoiner;
      return compositeConstraint;
   }

   /**
    * Create Object Identity Constraint for the query specification
    * @param entity identity entity for the object identity constraint.
    * @return ObjectIdentityConstraint for the entity.
    */
   public static ObjectIdentityConstraint createObjectIdentityConstraint(Object entity) {
      ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
      oc.target = entity;

      return oc;
   }

   /**
    * Creates an empty resource specification with a single property spec
    * that requests no properties.
    *
    * @return ResourceSpec
    */
   public static ResourceSpec createEmptyResourceSpec() {
      PropertySpec propSpec = new PropertySpec();
      // An empty, non-null name array asks for no properties while still returning the matching
      // objects.
      propSpec.propertyNames = new String[]{};

      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.propertySpecs = new PropertySpec[]{ propSpec };

      return resourceSpec;
   }

   /**
    * Find all MoRefs in the query result and return them as an array.
    * @param result The result object from the response
    * @return Object[] Returns an array of MoRefs
    */
   public static Object[] findMoRefsIn(ResultSet result) {
      // This stays null unless there is at least one item.
      Object[] refs = null;

      if (result != null) {
         ResultItem[] resultItems = result.items;

         if (resultItems != null && resultItems.length > 0) {
            // The array's component type is taken from the first item's class, so every other item
            // must be assignable to it. No items, or a null result, yields null rather than an
            // empty array.
            refs = (Object[])Array.newInstance(
               resultItems[0].resourceObject.getClass(), resultItems.length);

            for (int i = 0; i < resultItems.length; i++) {
               refs[i] = resultItems[i].resourceObject;
            }
         }
      }

      return refs;
   }

   /**
    * Check if the result set contains all the required properties
    * @param properties
    * @param propertyNames
    * @return
    */
   private static boolean checkProperties(PropertyValue[] properties, String[] propertyNames) {
      // Fewer values than requested names means false. Any null value, or a null value entry, also
      // means false, even if all the names are present.
      if (properties == null || propertyNames == null || properties.length < propertyNames.length) {
         return false;
      }
      Set<String> propertyNameSet = new HashSet<>();
      for (PropertyValue property : properties) {
         if (property == null || property.value == null) {
            return false;
         }
         propertyNameSet.add(property.propertyName);
      }

      for (String propertyName : propertyNames) {
         // Null names in the request are skipped, so they never cause a failure.
         if (propertyName != null && !propertyNameSet.contains(propertyName)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Helper method to retrieve Localized strings.
    *
    * @param key
    * @return
    */
   public static String getLocalizedString(String key) {
      return Utils.getLocalizedString(key);
   }

   /**
    * Compares two query specifications returning true if their resource spec,
    * result spec and options are equal.
    *
    * @param a first query specification
    * @param b second query specification
    * @return whether both are equivalent
    */
   public static boolean areEquivalent(QuerySpec a, QuerySpec b) {
      // Both null, or the same instance, counts as equivalent. The query name is not compared.
      if (a == b) {
         return true;
      } else if (a == null || b == null) {
         return false;
      } else {
         return ObjectUtil.objectsEqual(a.resourceSpec, b.resourceSpec)
               && ObjectUtil.objectsEqual(a.resultSpec, b.resultSpec)
               && ObjectUtil.objectsEqual(a.options, b.options);
      }
   }

   /**
    * Utility method to determine if an object can be found through the data service.
    *
    * @param reference
    * @param dataService
    * @return whether the query for the object returned any items.
    * @throws IllegalArgumentException
    */
   public static boolean objectExists(Object reference, DataService dataService) {
      if (reference == null || dataService == null) {
         throw new IllegalArgumentException("Arguments cannot be null.");
      }

      try {
         // create a constraint to make sure we are querying for correct object
         QuerySpec query = buildQuerySpec(reference, new String[]{ });
         ResultSet resultSet = getData(dataService, query);

         // Any item returned means the object exists. Errors are logged and reported as false.
         return resultSet.items.length != 0;
      } catch (Exception e) {
         _logger.error("isValidObjectRef: Error in querying from data service, object reference = "
               + reference, e);
      }

      return false;
   }

}
