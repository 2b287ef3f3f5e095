package com.vmware.vise.data.query.util;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryInternal;
import com.vmware.vise.data.query.impl.Utils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides utilities to help programming against vise query model
 */
public class QueryUtil {

   private static final Log _logger = LogFactory.getLog(QueryUtil.class);

   public static final Constraint[] EMPTY_CONSTRAINTS = new Constraint[] {};
   public static final QuerySpec[] EMPTY_QUERY_SPEC_ARRAY = new QuerySpec[] {};
   public static final ResultSet[] EMPTYSET = new ResultSet[] {};
   public static final ResultItem[] EMPTY_RESULT_ITEM_ARRAY =
      new ResultItem[] {};
   public static final PropertyValue[] EMPTY_PROPERTY_VALUE_ARRAY =
      new PropertyValue[] {};
   public static final ResultSet EMPTY_RESULT_SET = new ResultSet();
   public static final TypeInfo[] EMPTY_TYPE_INFO = new TypeInfo[] {};

   static {
      // The shared empty result set gets a non-null empty items array, so callers can iterate it
      // without a null check. Its fields are public and still mutable.
      EMPTY_RESULT_SET.items = QueryUtil.EMPTY_RESULT_ITEM_ARRAY;
   }

   // used only for looking up ObjectRefTypeAdapters for an object reference type
   // getReferenceType(), getReference(), getReferenceUid(), getReferenceServerGuid()
   private static volatile DataServiceExtensionRegistryInternal _dataAdapterRegistry =
      null;

   /**
    * Sets the data adapter registry used by the QueryUtil
    *
    * @param dataAdapterRegistry
    */
   public static void setDataServiceExtensionRegistry(
         DataServiceExtensionRegistry dataAdapterRegistry) {
      // Null is accepted and clears the registry; any other implementation is rejected because the
      // lookups need the internal interface.
      if (dataAdapterRegistry != null
            && !(dataAdapterRegistry instanceof DataServiceExtensionRegistryInternal)) {
         throw new IllegalArgumentException(
               "dataAdapterRegistry should be an instance of DataServiceExtensionRegistryInternal");
      }
      // The field is volatile, so a registry set on one thread is visible to lookups on other
      // threads without locking.
      _dataAdapterRegistry =
            (DataServiceExtensionRegistryInternal) dataAdapterRegistry;
   }

   /**
    * @deprecated Do not use this utility method to get the resource
    *             type of a Resource Object Reference. To get the resource type of a
    *             Resource Object Reference, register a
    *             ResourceObjectReferenceAdapter for the Resource Object Reference
    *             Type, and use getResourceType method in the
    *             ResourceObjectReferenceAdapter to get the resource type.
    *
    * @param reference
    * @return resource type for the given reference
    */
   @Deprecated
   public static String getReferenceType(final Object reference) {
      if (reference == null) {
         throw new IllegalArgumentException("Invalid argument to lookup reference type.");
      }

      // The registry must be set through setDataServiceExtensionRegistry before these lookups run;
      // while it is null they throw NullPointerException.
      ResourceObjectReferenceAdapter adapter =
            _dataAdapterRegistry.getObjectRefTypeAdapter(reference.getClass());
      if (adapter == null) {
         return null;
      }
      return adapter.getResourceType(reference);
   }

   /**
    * @deprecated Do not use this utility method to get the server guid
    *             of a Resource Object Reference. To get the server guid of a
    *             Resource Object Reference, register a
    *             ResourceObjectReferenceAdapter for the Resource Object Reference
    *             Type, and use getServerGuid method in the
    *             ResourceObjectReferenceAdapter to get the server guid.
    *
    * @param reference
    * @return server guid for the given reference
    */
   @Deprecated
   public static String getReferenceServerGuid(final Object reference) {
      if (reference == null) {
         throw new IllegalArgumentException("Invalid argument to lookup reference serverGuid.");
      }

      ResourceObjectReferenceAdapter adapter =
            _dataAdapterRegistry.getObjectRefTypeAdapter(reference.getClass());
      if (adapter == null) {
         return null;
      }
      return adapter.getServerGuid(reference);
   }

   /**
    * @deprecated Do not use this utility method to get the uid of a
    *             Resource Object Reference. To get the uid of a Resource Object
    *             Reference, register a ResourceObjectReferenceAdapter for the
    *             Resource Object Reference Type, and use getUid method in the
    *             ResourceObjectReferenceAdapter to get the uid.
    *
    * @param reference
    * @return uid for the given reference
    */
   @Deprecated
   public static String getReferenceUid(final Object reference) {
      if (reference == null) {
         throw new IllegalArgumentException("Invalid argument to lookup reference uid.");
      }

      ResourceObjectReferenceAdapter adapter =
            _dataAdapterRegistry.getObjectRefTypeAdapter(reference.getClass());
      if (adapter == null) {
         return null;
      }
      return adapter.getUid(reference);
   }

   /**
    * @deprecated Do not use this utility method to get an Resource
    *             Object Reference with a uid. To get an Resource Object Reference
    *             with a uid, register a ResourceObjectReferenceAdapter for the
    *             Resource Object Reference Type, and use getReference method in
    *             the ResourceObjectReferenceAdapter to get the reference.
    *
    * @param uid
    * @return the reference for the given uid, or null if no adapter is found
    */
   @Deprecated
   public static Object getReference(final String uid) {
      if (uid == null) {
         throw new IllegalArgumentException("Invalid argument to lookup reference.");
      }
      ResourceObjectReferenceAdapter adapter =
            _dataAdapterRegistry.getObjectRefTypeAdapter(uid);
      if (adapter == null) {
         return null;
      }
      return adapter.getReference(uid);
   }

   /**
    * @deprecated Do not use this class
    */

   @Deprecated
   public static class PropertyValueMap {
      public PropertyValueMap() {
      }

      public PropertyValueMap(PropertyValue[] pvs) {
         this.putProperties(pvs);
      }

      public void putProperty(PropertyValue value) {
         // The key combines the object's uid and the property name, for example "uid1|name". A
         // later put with the same object and name replaces the earlier value, and an unregistered
         // reference type gives a "null|" prefix.
         String key = getReferenceUid(value.resourceObject) + "|"
               + value.propertyName;
         this.data.put(key, value);
      }

      public void putProperties(PropertyValue[] values) {
         for (PropertyValue pv : values) {
            this.putProperty(pv);
         }
      }

      /**
       * Returns null for a null entity or name instead of building a key.
       */
      public PropertyValue getProperty(Object entity, String propertyName) {
         if (entity == null || propertyName == null) {
            return null;
         }

         String key = getReferenceUid(entity) + "|" + propertyName;
         return this.data.get(key);
      }

      public Map<String, PropertyValue> data = new HashMap<String, PropertyValue>();
   }

   public static interface PropertyChangeInfo {
      /**
       * The name of property for which caller wants to know the value has changed
       * or not.
       *
       * @return
       */
      public String getPropertyName();

      /**
       * Checks if the new property value is changed or not.
       *
       * @param newValue
       * @return true if new value is changed, otherwise false.
       */
      public boolean isChanged(Object newValue);
   }

   /**
    *
    * Get the latest value of a property.
    *
    * @param dataService
    * @param obj
    * @param prop
    * @return the property value, or null if not found
    * @throws Exception
    * @deprecated Do not use this method.
    */
   @Deprecated
   @SuppressWarnings("unchecked")
   public static <T> T getProperty(DataService dataService, final Object obj,
         final String prop)
               throws Exception {
      if (obj == null || StringUtils.isEmpty(prop)) {
         throw new Exception(Utils.getLocalizedString("error.invalidQueryInput")); //$NON-NLS-1$
      }

      PropertyValue[] properties = QueryUtil.getProperties(dataService, obj,
            new String[] { prop });

      // Returns the first value whose name matches; values with a null name are skipped.
      for (PropertyValue property : properties) {
         if ((property != null) && property.propertyName != null
               && property.propertyName.equals(prop)) {

            return (T) property.value;
         }
      }

      return null;
   }

   /**
    *
    * @param dataService
    * @param objs Array of mo ref
    * @param prop
    * @return
    * @throws Exception
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static PropertyValue[] getProperty(DataService dataService,
         final Object[] objs, String prop)
               throws Exception {
      return getProperties(dataService, objs, new String[] { prop });
   }

   /**
    * Get properties for a given resource object, it is using the object identity
    * constraint.
    *
    * @param dataService
    * @param obj
    * @param properties
    * @return
    * @throws Exception
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static PropertyValue[] getProperties(DataService dataService,
         final Object obj,
         final String[] properties) throws Exception {
      return getProperties(dataService, obj, properties, null);
   }

   /**
    * Get properties for a given resource object, it is using the object identity
    * constraint and parameter specs by property to specify data access parameters.
    *
    * @param dataService
    * @param obj
    * @param properties
    * @param paramSpecsByProperty
    * @return
    * @throws Exception
    */
   public static PropertyValue[] getProperties(DataService dataService,
         final Object obj,
         final String[] properties, Map<String, List<ParameterSpec>> paramSpecsByProperty) throws Exception {
      return getProperties(dataService, new Object[]{obj}, properties, paramSpecsByProperty);
   }

   /**
    * Get properties for the given resource objects, it is using the object
    * identity constraints.
    *
    * @param dataService
    * @param objs
    * @param properties
    * @return
    * @throws Exception
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static PropertyValue[] getProperties(DataService dataService,
         final Object[] objs,
         final String[] properties) throws Exception {
      return getProperties(dataService, objs, properties, null);
   }

   /**
    * Get properties for the given resource objects, it is using the object
    * identity constraints and parameter specs by property to specify data access
    * parameters.
    *
    * @param dataService
    * @param objs
    * @param properties
    * @param paramSpecsByProperty
    * @return
    * @throws Exception
    */
   public static PropertyValue[] getProperties(DataService dataService,
         final Object[] objs,
         final String[] properties, Map<String, List<ParameterSpec>> paramSpecsByProperty)
               throws Exception {
      if (objs == null || objs.length == 0 || properties == null
            || properties.length == 0) {
         throw new Exception(Utils.getLocalizedString("error.invalidQueryInput")); //$NON-NLS-1$
      }

      Object obj = objs[0];

      // build query
      QuerySpec query = buildQuerySpec(objs, properties, paramSpecsByProperty);
      // The query name comes from the first object only, even when several objects are queried
      // together.
      query.name = getReferenceUid(obj) + ".properties"; //$NON-NLS-1$

      // query the data
      ResultSet resultSet = getData(dataService, query);

      ArrayList<PropertyValue> result = new ArrayList<PropertyValue>();

      if (resultSet != null) {
         ResultItem[] items = resultSet.items;
         // Only items[0] is null-checked; a null later item, or a null properties array on any
         // item, throws NullPointerException in the loops below.
         if (items != null && items.length > 0 && items[0] != null) {
            for (ResultItem item : items) {
               for (PropertyValue v : item.properties) {
                  // Each value is stamped with its owning object so callers can tell apart results
                  // for several objects queried in one request.
                  v.resourceObject = item.resourceObject;
                  result.add(v);
               }
            }
         }
      }

      // resultSet is dereferenced here without the null check used above; getData never returns
      // null, so the guard above is only defensive. The error is rethrown only when nothing was
      // collected, so partial results win over a reported error.
      if (result.isEmpty() && resultSet.error != null) {
         throw resultSet.error;
      }

      return result.toArray(new PropertyValue[result.size()]);

   }

   /**
    * Get property value for a single target property and single related
    * resource.
    *
    * @param dataService
    * @param object resource colleting the relationship definition to other resource.
    * @param relationship name of related resources
    * @param targetType the type of related resources you are interested, null
    *          means all related resources you and do not want to specify type
    * @param property the property in the relation you are interested
    * @return
    * @throws Exception
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static PropertyValue[] getPropertyForRelatedObjects(
         DataService dataService, final Object object,
         final String relationship, String targetType,
         final String property) throws Exception {
      return getPropertiesForRelatedObjects(dataService, object, relationship,
            targetType, new String[] { property });
   }

   /**
    * Get a list of property values on related resources.
    *
    * @param dataService
    * @param obj resource colleting the relationship definition to other resource.
    * @param relationship name of related resources
    * @param targetType the type of related resources you are interested, null
    *          means all related resources you and do not want to specify type
    * @param properties a list of properties in the relation you are interested
    * @return
    * @throws Exception
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static PropertyValue[] getPropertiesForRelatedObjects(
         DataService dataService, final Object obj,
         final String relationship, String targetType,
         final String[] properties) throws Exception {
      if (obj == null
            || properties == null || properties.length == 0) {
         throw new Exception(Utils.getLocalizedString("error.invalidQueryInput")); //$NON-NLS-1$
      }

      if (StringUtils.isEmpty(relationship)) {
         return QueryUtil.getProperties(dataService, obj, properties);
      }

      ObjectIdentityConstraint objectConstraint = createObjectIdentityConstraint(obj);

      // build relationship constraint
      RelationalConstraint relationalConstraint = createRelationalConstraint(relationship, objectConstraint, true, targetType);

      // build query
      QuerySpec query = buildQuerySpec(relationalConstraint, properties);
      query.name = getReferenceUid(obj) + "." + relationship //$NON-NLS-1$
            + ".properties"; //$NON-NLS-1$

      // query the data
      ResultSet resultSet = getData(dataService, query);

      ArrayList<PropertyValue> result = new ArrayList<PropertyValue>();

      if (resultSet != null && resultSet.items != null) {
         for (ResultItem item : resultSet.items) {
            if (item != null && item.properties != null) {
               for (PropertyValue propValue : item.properties) {
                  if (propValue != null) {
                     result.add(propValue);
                  }
               }
            }
         }
      }

      // As in getProperties, an error on the result set surfaces only when no property values came
      // back at all.
      if (result.isEmpty() && resultSet.error != null) {
         throw resultSet.error;
      }

      return result.toArray(new PropertyValue[result.size()]);

   }

   /**
    * @deprecated Please use
    *             DataService.getData(com.vmware.vise.data.query.RequestSpec)
    */
   @Deprecated
   public static ResultSet getData(DataService dataService, final QuerySpec query) throws Exception {

      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { query };

      // This Response is replaced at once by the service result.
      Response response = new Response();
      response = dataService.getData(requestSpec);

      ResultSet[] retVal = response.resultSet;

      // A missing, empty or null-first result array is treated as an error, so callers of this
      // method never receive null. Only the first result set is returned because exactly one query
      // is sent.
      if (retVal == null || retVal.length == 0 || retVal[0] == null) {
         throw new Exception(Utils.getLocalizedString("error.emptyResult")); //$NON-NLS-1$
      }

      return retVal[0];
   }

   /**
    *
    * @param entity
    * @param properties
    * @return
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(final Object entity,
         final String[] properties) {
      return buildQuerySpec(entity, properties, null);
   }

   /**
    *
    * @param entity
    * @param properties
    * @param paramSpecsByProperty
    * @return
    */
   public static QuerySpec buildQuerySpec(final Object entity,
         final String[] properties, Map<String, List<ParameterSpec>> paramSpecsByProperty) {
      ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
      oc.target = entity;

      // Resolving the type needs the registry to be set; otherwise the static registry field is
      // null and this call throws NullPointerException.
      String targetType = getReferenceType(entity);
      Set<String> targetTypes = new HashSet<String>();
      targetTypes.add(targetType);
      return buildQuerySpec(oc, properties, targetTypes, paramSpecsByProperty);
   }

   /**
    *
    * @param entities
    * @param properties
    * @return
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(final Object[] entities,
         final String[] properties) {
      return buildQuerySpec(entities, properties, null);
   }

   /**
    *
    * @param entities
    * @param properties
    * @param paramSpecsByProperty
    * @return
    */
   public static QuerySpec buildQuerySpec(final Object[] entities,
         final String[] properties, Map<String, List<ParameterSpec>> paramSpecsByProperty) {
      // A single entity skips the OR composite and uses a plain identity constraint. An empty
      // array falls through and builds an OR composite with no nested constraints, which
      // validateQueryConstraint rejects.
      if (entities.length == 1) {
         return buildQuerySpec(entities[0], properties, paramSpecsByProperty);
      }

      // build query
      CompositeConstraint cc = new CompositeConstraint();
      cc.conjoiner = Conjoiner.OR;
      Constraint[] nestedConstraints = new Constraint[entities.length];

      // One PropertySpec is emitted per distinct resource type, so objects of mixed types each get
      // the properties requested for their own type. A null type from an unregistered reference
      // class is kept as one null entry.
      Set<String> targetTypes = new HashSet<String>();
      String targetType = null;
      for (int index = 0; index < entities.length; index++) {
         ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
         oc.target = entities[index];
         nestedConstraints[index] = oc;

         targetType = getReferenceType(oc.target);
         targetTypes.add(targetType);
      }

      cc.nestedConstraints = nestedConstraints;

      return buildQuerySpec(cc, properties, targetTypes, paramSpecsByProperty);
   }

   /**
    *
    * @param constraint
    * @param properties
    * @return
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(final Constraint constraint,
         final String[] properties) {
      return QueryUtil.buildQuerySpec(constraint, properties,
            (Set<String>) null);
   }

   /**
    *
    * @param constraint
    * @param properties
    * @param targetTypes
    * @return
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(final Constraint constraint,
         final String[] properties,
         final Set<String> targetTypes) {
      return buildQuerySpec(constraint, properties, targetTypes, null);
   }

   /**
    *
    * @param constraint
    * @param properties
    * @param targetTypes
    * @param paramSpecsByProperty   PropertySpec created will have list of ParameterSpec
    *                               matching requested properties
    * @return
    */
   public static QuerySpec buildQuerySpec(final Constraint constraint,
         final String[] properties,
         final Set<String> targetTypes, Map<String, List<ParameterSpec>> paramSpecsByProperty) {

      QuerySpec query = new QuerySpec();
      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.constraint = constraint;

      List<PropertySpec> pSpecs = new ArrayList<PropertySpec>();
      // A null targetTypes yields a single untyped PropertySpec; an empty set yields no
      // PropertySpec at all.
      if (targetTypes != null) {
         for (String targetType : targetTypes) {
            PropertySpec propSpec = createPropertySpec(properties, targetType, paramSpecsByProperty);
            pSpecs.add(propSpec);
         }
      } else {
         PropertySpec propSpec = createPropertySpec(properties, null, paramSpecsByProperty);
         pSpecs.add(propSpec);
      }

      resourceSpec.propertySpecs =
         pSpecs.toArray(new PropertySpec[0]);
      query.resourceSpec = resourceSpec;

      return query;
   }

   private static PropertySpec createPropertySpec(
         final String[] properties,
         String targetType,
         Map<String, List<ParameterSpec>> parameterSpecsByProperty) {
      PropertySpec propSpec = new PropertySpec();
      propSpec.type = targetType;
      propSpec.propertyNames = properties;

      // Parameters are attached only when some map entries exist and properties are requested.
      // Lists for several properties are concatenated in property order, and a property with no
      // entry contributes nothing.
      if (parameterSpecsByProperty != null && !parameterSpecsByProperty.isEmpty() && !ArrayUtils.isEmpty(properties)) {
         List<ParameterSpec> parameterSpecs = new ArrayList<>();
         for (String property : properties) {
            if(parameterSpecsByProperty.get(property) != null) {
               parameterSpecs.addAll(parameterSpecsByProperty.get(property));
            }
         }

         propSpec.parameters = parameterSpecs.toArray(new ParameterSpec[0]);
      }

      return propSpec;
   }

   /**
    * Find prop value in a list of result items
    *
    * @param prop
    * @param resultItems
    * @return The value of the first matching property, or null
    *
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static <T> T findPropertyValueIn(String prop,
         List<ResultItem> resultItems) {
      if (resultItems == null || resultItems.isEmpty()) {
         return null;
      }

      for (ResultItem resultItem : resultItems) {
         PropertyValue[] propValues = resultItem.properties;
         if (propValues == null || propValues.length == 0) {
            continue;
         }
         for (PropertyValue propValue : propValues) {
            // A value with a null propertyName throws NullPointerException here, and a null item
            // in the list fails one line earlier.
            if (propValue.propertyName.equals(prop)) {
               return (T) propValue.value;
            }
         }
      }

      return null;
   }

   /**
    * validate query constraint:<br>
    * <br>
    * 1. Check if the constraint structure is valid.<br>
    * 2. object identity - target is not null<br>
    * 3. relational - relation is not null<br>
    * 4. compositive - non-empty nested constraints and conjoiner are not null<br>
    * 5. property - comparator is not null<br>
    *
    * @param constraint
    * @return
    */
   public static boolean validateQueryConstraint(Constraint constraint) {
      if (constraint == null) {
         _logger.warn("Invalid constraint: constraint is null");
         return false;
      }

      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;
         boolean isValid = oic.target != null;

         if (!isValid) {
            _logger.warn("Invalid constraint: constraint target is null");
         }

         return isValid;
      } else
      if (constraint instanceof RelationalConstraint) {
         RelationalConstraint rc = (RelationalConstraint) constraint;
         if (StringUtils.isEmpty(rc.relation)) {
            _logger.warn("Invalid constraint: relational constraint's relation is null");
            return false;
         }

         // A relational constraint is valid only if its relation is non-empty and the nested
         // constraint is valid; a null nested constraint fails.
         return validateQueryConstraint(rc.constraintOnRelatedObject);
      } else
      if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint) constraint;
         if (cc.nestedConstraints == null) {
            _logger.warn("Invalid composite constraint: nested constraints are null");
            return false;
         }
         if (cc.nestedConstraints.length == 0) {
            _logger.warn("Invalid composite constraint: nested constraints are empty");
            return false;
         }
         if (cc.conjoiner == null) {
            _logger.warn("Invalid composite constraint: conjoiner is null");
            return false;
         }

         // Every nested constraint must be valid, checked recursively; the first invalid one stops
         // the check.
         for (Constraint c : cc.nestedConstraints) {
            if (!validateQueryConstraint(c)) {
               return false;
            }
         }
      } else
      if (constraint instanceof PropertyConstraint) {
         PropertyConstraint pc = (PropertyConstraint) constraint;
         boolean isValid = pc.comparator != null;

         if (!isValid) {
            _logger.warn("Invalid constraint: property constraint comparator is null");
         }

         return isValid;
      }

      // A composite that passed every check, and any other constraint type, are treated as valid.
      return true;
   }

   /**
    *
    * @param dataService
    * @param object
    * @param requiredProperties
    * @return
    * @deprecated DO NOT USE THIS METHOD.
    */
   @Deprecated
   public static Boolean waitUntilSearchable(DataService dataService,
         Object object, String[] requiredProperties) {

      return waitUntilStatusChange(dataService, object, requiredProperties, true);
   }

   /**
    *
    * @param dataService
    * @param object
    * @return
    * @deprecated DO NOT USE THIS METHOD.
    */
   @Deprecated
   public static Boolean waitUntilSearchable(DataService dataService,
         Object object) {

      return waitUntilSearchable(dataService, object,
            new String[] { "name" });
   }

   /**
    *
    * @param dataService
    * @param object
    * @param requiredProperties
    * @return
    * @deprecated DO NOT USE THIS METHOD.
    */
   @Deprecated
   public static Boolean waitUntilNotSearchable(DataService dataService,
         Object object, String[] requiredProperties) {

      return waitUntilStatusChange(dataService, object, requiredProperties, false);
   }

   /**
    *
    * @param dataService
    * @param object
    * @return
    * @deprecated DO NOT USE THIS METHOD.
    */
   @Deprecated
   public static Boolean waitUntilNotSearchable(DataService dataService,
         Object object) {

      return waitUntilNotSearchable(dataService, object,
            new String[] { "name" });
   }

   /**
    *
    * @param dataService
    * @param object
    * @param requiredProperties
    * @param waitUntilObjectFound
    * @return
    * @deprecated DO NOT USE THIS METHOD.
    */
   @Deprecated
   private static Boolean waitUntilStatusChange(DataService dataService,
         Object object, String[] requiredProperties, boolean waitUntilObjectFound) {
      int numberOfAttempts = 30;
      PropertyValue[] properties = null;
      boolean syncSuccesfully = false;

      // The loop polls up to 30 times with a 1 second sleep between failed checks, so it waits
      // about 30 seconds at most. An exception is logged and followed by the same sleep.
      for (int count = 0; count < numberOfAttempts; count++) {
         try {
            properties = QueryUtil.getProperties(dataService, object,
                  requiredProperties);

            boolean hasProperties = checkProperties(properties, requiredProperties);

            // Waiting for the object to appear succeeds once all required properties have values.
            // Waiting for it to vanish succeeds once they do not.
            if (waitUntilObjectFound && hasProperties) {
               syncSuccesfully = true;
               break;
            } else if (!waitUntilObjectFound && !hasProperties) {
               syncSuccesfully = true;
               break;
            }
         } catch (Exception e) {
            _logger.error(e);
         }
         try {
            Thread.sleep(1000);
         } catch (InterruptedException e) {
            _logger.error(e);
         }
      }

      return syncSuccesfully;
   }

   /**
    * Wait until a specific property value on an object has changed or until
    * timeout expires
    *
    * @param dataService
    * @param object
    * @param propInfo
    * @return true if the property value has changed, otherwise false
    * @deprecated Do not use this method.
    */
   @Deprecated
   public static Boolean waitUntilPropertyChanged(DataService dataService,
         Object object, PropertyChangeInfo propInfo) throws Exception {
      String property = propInfo.getPropertyName();
      int numberOfAttempts = 30; // wait for 30 sec
      boolean objectChanged = false;
      int count;

      _logger.debug("Start waiting for change in property '" + property + "' "
                    + "on object " + QueryUtil.getReferenceUid(object));

      // Exceptions from the property query propagate and end the wait; only an interrupted sleep
      // is logged and the loop goes on. The interrupt status is not restored.
      for (count = 0; count < numberOfAttempts; count++) {
         Object propValue = QueryUtil.getProperty(dataService, object,
                                                  property);

         objectChanged = propInfo.isChanged(propValue);

         if (objectChanged) {
            _logger.debug("Property '" + property + "' on object "
                          + QueryUtil.getReferenceUid(object)
                          + " has changed!");
            break;
         } else {
            _logger.debug("No change detected for property '" + property
                          + "' on object "
                          + QueryUtil.getReferenceUid(object));
         }
         try {
            Thread.sleep(1000);
         } catch (Exception e) {
            _logger.error(e);
         }
      }

      return objectChanged;
   }

   public static RelationalConstraint createRelationalConstraint(String relationship, Constraint constraintOnRelatedObject, Boolean hasInverseRelation, String targetType) {
      RelationalConstraint rc = new RelationalConstraint();
      rc.relation = relationship;
      rc.hasInverseRelation = hasInverseRelation;
      rc.constraintOnRelatedObject = constraintOnRelatedObject;
      rc.targetType = targetType;
      return rc;
   }

   public static Constraint createConstraintForRelationship(Object object, String relationship, String targetType) {
      ObjectIdentityConstraint objectConstraint =
         createObjectIdentityConstraint(object);

      // build relationship constraint
      RelationalConstraint relationalConstraint =
         createRelationalConstraint(relationship, objectConstraint, true,
            targetType);

      return relationalConstraint;
   }

   public static PropertyConstraint createPropertyConstraint(String objectType,
         String propertyName, Comparator comparator, Object comparableValue) {
      PropertyConstraint constraint = new PropertyConstraint();
      constraint.targetType = objectType;
      constraint.propertyName = propertyName;
      constraint.comparator = comparator;
      constraint.comparableValue = comparableValue;
      return constraint;
   }

   /**
    * @return A constraint object, a CompositeConstraint if there is more than one
    *         constraint; the only constraint object if there is only one
    *         constraint, or null if constraints are null or empty
    */
   public static Constraint combineIntoSingleConstraint(Constraint[] constraints, Conjoiner conjoiner) {
      if ((constraints == null) || (constraints.length == 0)) {
         return null;
      }

      // A single constraint is returned as is, with no composite wrapper, and the conjoiner is
      // then ignored.
      if (constraints.length == 1) {
         return constraints[0];
      }

      return createCompositeConstraint(constraints, conjoiner);
   }

   /**
    * @return A constraint object, or null if entities are null or empty
    */
   public static Constraint combineIntoSingleConstraint(Object[] entities, Conjoiner conjoiner) {
      if ((entities == null) || (entities.length == 0)) {
         return null;
      }

      Constraint[] nestedConstraints = new Constraint[entities.length];
      for (int index = 0; index < entities.length; index++) {
         ObjectIdentityConstraint oc = createObjectIdentityConstraint(entities[index]);
         nestedConstraints[index] = oc;
      }

      // The identity constraints are built before the size check, so one entity yields its plain
      // identity constraint.
      if (entities.length == 1) {
         return nestedConstraints[0];
      }

      return createCompositeConstraint(nestedConstraints, conjoiner);
   }

   public static CompositeConstraint createCompositeConstraint(
         Constraint[] nestedConstraints, Conjoiner conjoiner) {

      CompositeConstraint compositeConstraint = new CompositeConstraint();
      compositeConstraint.nestedConstraints = nestedConstraints;
      compositeConstraint.conjoiner = conjoiner;

      return compositeConstraint;
   }

   public static ObjectIdentityConstraint createObjectIdentityConstraint(
         Object entity) {
      ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
      oc.target = entity;
      return oc;
   }

   /**
    * A spec with an empty property name list asks only for matching objects and no property
    * values.
    */
   public static ResourceSpec createEmptyResourceSpec() {
      PropertySpec propSpec = new PropertySpec();
      propSpec.propertyNames = new String[0];

      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.propertySpecs = new PropertySpec[]{propSpec};
      return resourceSpec;
   }

   /**
    * Collects the resource objects of all result items; the array type is taken
    * from the first item.
    */
   public static Object[] findMoRefsIn(ResultSet result) {
      Object[] refs = null;

      if (result != null) {
         ResultItem[] resultItems = result.items;
         if (resultItems != null && resultItems.length > 0) {
            // The array's component type comes from the first item's resourceObject class, so a
            // later item of an unrelated class makes the store throw ArrayStoreException; a null
            // first resourceObject throws NullPointerException here.
            refs =
               (Object[]) Array.newInstance(
                  resultItems[0].resourceObject.getClass(), resultItems.length);

            for (int i = 0; i < resultItems.length; i++) {
               refs[i] = resultItems[i].resourceObject;
            }
         }
      }
      return refs;
   }

   /**
    * Checks that the properties array contains valid values for all propertyNames.
    * Checks if required properties exist in the result items.
    *
    * @param properties - result items' properties array
    * @param propertyNames - property names to search for
    * @return true if all property names are found in properties
    */
   private static boolean checkProperties(PropertyValue[] properties, String[] propertyNames) {
      // There must be at least as many values as names. Any null value, or value with a null value
      // field, fails the whole check, even for properties that were not required.
      if((properties == null) || (propertyNames == null) || (properties.length < propertyNames.length)) {
         return false;
      }

      Set<String> propertyNameSet = new HashSet<String>();
      for(PropertyValue property : properties) {
         if((property == null) || (property.value == null)) {
            return false;
         }

         propertyNameSet.add(property.propertyName);
      }

      for(String propertyName : propertyNames) {
         // Null entries in propertyNames are ignored rather than required.
         if((propertyName != null) && !propertyNameSet.contains(propertyName)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Get a localized String
    *
    * @param key String key
    * @return String returns the localized string value
    */
   public static String getLocalizedString(String key) {
      return Utils.getLocalizedString(key);
   }

   /**
    * Utility method for comparing two QuerySpecs for equivalency
    * @param a the first QuerySpec to compare
    * @param b the second QuerySpec to compare
    * @return boolean whether the two QuerySpecs are equivalent
    */
   public static boolean areEquivalent( QuerySpec a, QuerySpec b ) {
      // Two specs are equivalent when their resource spec, result spec and options are equal by
      // equals. Same reference, or both null, counts as equivalent.
      if (a == b) return true;
      if (a == null || b == null ) return false;
      return Objects.equals(a.resourceSpec, b.resourceSpec)
            && Objects.equals(a.resultSpec, b.resultSpec)
            && Objects.equals(a.options, b.options);
   }

   /**
    * Returns whether or not an object with the specified reference exists
    *
    * @param objectReference: The object reference to validate the object's existence for
    *
    * @param dataService: Data Service used to check for the existence
    *        of the object reference
    *
    * @return true if the object exists, false if the passed in objectReference is invalid
    * or the data service was unable to successfully query with the passed in object reference.
    */
   public static boolean objectExists(Object objectReference, DataService dataService) {

      // Null arguments throw instead of returning false, unlike query failures, which are caught
      // below.
      if( objectReference == null || dataService == null ) {
         throw new IllegalArgumentException("Arguments cannot be null.");
      }

      try {
         // No properties are requested; only whether any item comes back matters.
         QuerySpec query = QueryUtil.buildQuerySpec(objectReference,
                                                    new String[] {});
         ResultSet resultSet = QueryUtil.getData(dataService, query);

         // A null items array throws NullPointerException, which the catch below turns into false,
         // the same answer as a query failure.
         if ( resultSet.items.length == 0) {
            return false;
         } else {
            return true;
         }

      } catch(Exception e) {
         _logger.error("isValidObjectRef: Error in querying from data service, object reference = " +
                        objectReference, e);
         return false;
      }
   }
}
