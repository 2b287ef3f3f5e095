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
 * Utility class for build and manipulate the queries
 */
public class QueryUtil {
   
   /** Log */
   private static final Log _logger = LogFactory.getLog(QueryUtil.class);

   /**
    * Empty constraint array.
    */
   public static final Constraint[] EMPTY_CONSTRAINTS = new Constraint[0];

   /**
    * Zero-length arrays cannot be modified, so one shared instance serves every caller.
    */
   public static final QuerySpec[] EMPTY_QUERY_SPEC_ARRAY = new QuerySpec[0];

   public static final ResultSet[] EMPTYSET = new ResultSet[0];
   
   public static final ResultItem[] EMPTY_RESULT_ITEM_ARRAY = new ResultItem[0];

   public static final PropertyValue[] EMPTY_PROPERTY_VALUE_ARRAY = new PropertyValue[0];

   public static final ResultSet EMPTY_RESULT_SET = new ResultSet();

   public static final FacetInfo[] EMPTY_FACET_INFO_ARRAY = new FacetInfo[0];

   public static final TypeInfo[] EMPTY_TYPE_INFO = new TypeInfo[0];

   static{
      // The shared empty result set is given zero-length arrays, so readers see empty items and
      // facets instead of null.
      EMPTY_RESULT_SET.items = EMPTY_RESULT_ITEM_ARRAY;
      EMPTY_RESULT_SET.facets = EMPTY_FACET_INFO_ARRAY;
   }

   /**
    * Object reference adapter registry.
    */
   private static volatile DataServiceExtensionRegistryInternal _dataAdapterRegistry = null;
   
   /**
    * DataService extension registry setter.
    *
    * @param dataAdapterRegistry
    *        the registry
    * @throws IllegalArgumentException
    *         if the argument is not of type {@link DataServiceExtensionRegistryInternal}
    */
   public static void setDataServiceExtensionRegistry(DataServiceExtensionRegistry dataAdapterRegistry) {
      // Null is accepted and clears the registry. Any other implementation is rejected because the
      // lookups call getObjectRefTypeAdapter through the internal type.
      if (dataAdapterRegistry != null && !(dataAdapterRegistry instanceof DataServiceExtensionRegistryInternal)) {
         throw new IllegalArgumentException("dataAdapterRegistry should be an instance of DataServiceExtensionRegistryInternal");
      }
      // The field is volatile, so a registry set on one thread is seen by lookups on other
      // threads.
      _dataAdapterRegistry = (DataServiceExtensionRegistryInternal) dataAdapterRegistry;
   }

   /**
    * Get the reference type of an object reference
    * @param objectReference
    *           The object reference
    * @return
    *     the unique type of object reference
    * @deprecated use {@link com.vmware.vise.data.model.IdentifiableBase IdentifiableBase}
    */
   @Deprecated
   public static String getReferenceType(Object objectReference) {
      if (objectReference == null) {
         throw new IllegalArgumentException(
               "Invalid argument to lookup reference type.");
      }

      // setDataServiceExtensionRegistry must have been given a non-null registry first. A class
      // with no adapter yields null, not an error.
      ResourceObjectReferenceAdapter adapter = _dataAdapterRegistry
            .getObjectRefTypeAdapter(objectReference.getClass());
      if (adapter == null) {
         return null;
      }

      return adapter.getResourceType(objectReference);
   }

   /**
    * Get the serverGuid part from the supplied object reference
    * @param objectReference
    *           The object reference
    * @return
    *     the serverGuid part of the supplied object reference,
    *     if it happens to be associated with multiple serverGuids,
    *     return <code>AnyServerGuid.VALUE</code>
    * @deprecated use {@link com.vmware.vise.data.model.IdentifiableBase IdentifiableBase}
    */
   @Deprecated
   public static String getReferenceServerGuid(Object objectReference) {
      if (objectReference == null) {
         throw new IllegalArgumentException(
               "Invalid argument to lookup reference serverGuid.");
      }

      // Same lookup as getReferenceType: a non-null registry is required, and a class with no
      // adapter yields null.
      ResourceObjectReferenceAdapter adapter = _dataAdapterRegistry
            .getObjectRefTypeAdapter(objectReference.getClass());
      if (adapter == null) {
         return null;
      }

      return adapter.getServerGuid(objectReference);
   }

   /**
    * Get the UID part from the supplied object reference
    * @param objectReference
    *           The object reference
    * @return
    *     the UID part of the supplied object reference
    * @deprecated use {@link com.vmware.vise.data.model.IdentifiableBase IdentifiableBase}
    */
   @Deprecated
   public static String getReferenceUid(Object objectReference) {
      if (objectReference == null) {
         throw new IllegalArgumentException(
               "Invalid argument to lookup reference uid.");
      }

      // Same lookup as getReferenceType. A null uid here also flows into the PropertyValueMap
      // keys.
      ResourceObjectReferenceAdapter adapter = _dataAdapterRegistry
            .getObjectRefTypeAdapter(objectReference.getClass());
      if (adapter == null) {
         return null;
      }

      return adapter.getUid(objectReference);
   }

   /**
    * Get the object reference for the supplied key string
    * @param refStr
    *           The key that is returned by toString() method fo an object reference
    * @return
    *     the object reference based on the supplied key.
    *     Returns null if unable to parse the key.
    * @deprecated use {@link com.vmware.vise.data.model.IdentifiableBase#equals IdentifiableBase equals()}
    */
   @Deprecated
   public static Object getReference(String refStr) {
      if (refStr == null) {
         throw new IllegalArgumentException(
               "Invalid argument to lookup reference.");
      }

      // Here the adapter is found from the key string itself rather than from a class. The string
      // must be in a format a registered adapter recognises.
      ResourceObjectReferenceAdapter adapter = _dataAdapterRegistry
            .getObjectRefTypeAdapter(refStr);
      if (adapter == null) {
         return null;
      }

      return adapter.getReference(refStr);
   }


   /**
    * PropertyValueMap Container to save property values with key = &lt;object
    * reference uid&gt;|&lt;property name&gt;
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static class PropertyValueMap {
      /** Contains the map of property values */
      public Map<String, PropertyValue> data = new HashMap<String, PropertyValue>();

      /**
       * Creates a new instance.
       */
      public PropertyValueMap() {
         // Nothing to do
      }

      /**
       * Creates a new instance.
       *
       * @param pValues
       *           values to put
       */
      public PropertyValueMap(PropertyValue[] pValues) {
         putProperties(pValues);
      }

      /**
       * put the property value to the map
       *
       * @param pValue
       *           The property value to put
       */
      public void putProperty(PropertyValue pValue) {
         // The key is "<uid>|<propertyName>", e.g. "a1|name". A later value for the same object
         // and property replaces the earlier one.
         String uid = QueryUtil.getReferenceUid(pValue.resourceObject);
         // If no adapter matches, uid is null and the key starts with "null|", so such objects
         // share keys for the same property name.
         String key = uid + "|" + pValue.propertyName;
         data.put(key, pValue);
      }

      /**
       * put the property values to the map
       *
       * @param pValues
       *           The property values to put
       */
      public void putProperties(PropertyValue[] pValues) {
         for (PropertyValue pValue : pValues) {
            putProperty(pValue);
         }
      }

      /**
       * get the property value with key = &lt;object reference uid&gt;|&lt;property name&gt;
       *
       * @param oRef
       *           The object reference
       * @param propName
       *           The name of property
       * @return the property value
       */
      public PropertyValue getProperty(Object oRef, String propName) {
         // Nulls return null before the uid lookup, which would otherwise throw
         // IllegalArgumentException for a null reference.
         if (oRef == null || propName == null) {
            return null;
         }
         // The key must be built exactly as in putProperty, or the lookup misses.
         String uid = QueryUtil.getReferenceUid(oRef);
         String key = uid + "|" + propName;
         return data.get(key);
      }
   }
   

   /**
    * Interface for detecting whether the target property has changed.
    */
   public interface PropertyChangeInfo {
      
      /**
       * Get the name of the property to be checked
       *
       * @return The name of the target property
       */
      String getPropertyName();
      
      /**
       * Checks whether the target property value has changed.
       * @param pValue
       *           The target property value
       * @return
       *       true if the target property value has changed
       */
      public boolean isChanged(Object pValue);
   }
   
   /**
    * Synchronously retrieve one single property value of target object
    *
    * @param dataService
    *           The dataService interface
    * @param target
    *           the target object
    * @param propertyName
    *           the name of property
    * @return
    *           the property value
    * @throws
    *           Exception thrown if failed to build the {@link QuerySpec} and
    *           retrieve reference type UID or if unable to find the
    *           corresponding property value.
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @SuppressWarnings("unchecked")
   @Deprecated
   public static <T> T getProperty(DataService dataService, Object target,
         String propertyName) throws Exception{
      // Checked here as well because the single target is wrapped in an array further down. A null
      // target would pass the array-level null and length checks there.
      if (target == null || StringUtil.isNullOrEmpty(propertyName)) {
         throw new Exception(Utils.getLocalizedString(
               "error.invalidQueryInput"));
      }

      PropertyValue[] pVals = getProperties(dataService, target,
            new String[] { propertyName });
      // The results may hold null entries or other names. The first value whose name equals
      // propertyName exactly is returned, and null if none matches.
      for (PropertyValue pValue : pVals) {
         if (pValue == null || pValue.propertyName == null) {
            continue;
         }
         if (pValue.propertyName.equals(propertyName)) {
        	 // The cast is unchecked. A mismatch with the caller's T surfaces as
        	 // ClassCastException where the caller assigns the result, not here.
        	 return (T) pValue.value;
         }
      }
      return null;
   }
   
   /**
    * Synchronously retrieve one single property value of a list of target
    * objects in one requestSpec batch request {@link RequestSpec}, the result 
    * is a list of PropertyValue, each has a reference to its {@link PropertyValue#resourceObject}.
    * Order preseving is not guaranteed, but you can still build the map 
    * using reference UID for reference.
    *
    * @param dataService
    *           The dataService interface
    * @param targets
    *           the array of target object
    * @param propertyName
    *           the name of property
    * @return
    *           the array of property values
    * @throws
    *           Exception thrown if failed to build the {@link QuerySpec} 
    *           or if unable to find the
    *           corresponding property value.
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static PropertyValue[] getProperty(DataService dataService, Object[] targets,
         String propertyName) throws Exception{
      // A null propertyName is not rejected. It becomes a one-element array holding null, which
      // passes the length check in getProperties.
      return getProperties(dataService, targets,
            new String[] {propertyName});
   }

   /**
    * Synchronously retrieve property values for target object. 
    * Get the properties for the given object
    *
    * @param dataService
    *           The dataService interface
    * @param target
    *           the target object
    * @param propertyNames
    *           the names of the properties we need to fetch for this Object
    * @return
    *           the array of property values
    * @throws
    *           Exception thrown if failed to build the {@link QuerySpec} 
    *           or if unable to find the
    *           corresponding property value.
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static PropertyValue[] getProperties (DataService dataService,
         Object target, String[] propertyNames) throws Exception{
      return getProperties(dataService, target, propertyNames, null);
   }
   
   /**
    * Synchronously retrieve property values for target object. 
    * Get the properties for the given object
    *
    * @param dataService
    *           The dataService interface
    * @param target
    *           the target object
    * @param propertyNames
    *           the names of the properties we need to fetch for this Object
    * @param parameterMap
    *           the map of property name and its parameter
    * @return
    *           the array of property values
    * @throws
    *           Exception thrown if failed to build the {@link QuerySpec} 
    *           or if unable to find the
    *           corresponding property value.
    */
   public static PropertyValue[] getProperties (DataService dataService,
         Object target, String[] propertyNames, Map<String, List<ParameterSpec>> parameterMap)
         throws Exception{
      // The single target becomes a one-element array. buildQuerySpec turns that back into a plain
      // identity constraint rather than an OR composite.
      return getProperties(dataService, new Object[]{target}, propertyNames, parameterMap);
   }
   
   /**
    * Synchronously retrieve property values for a list of target objects in 
    * one requestSpec batch request {@link RequestSpec}, the result is a list 
    * of PropertyValue, each has a reference to its {@link PropertyValue#resourceObject}.
    * Order preseving is not guaranteed, but you can still build the map 
    * using reference UID for reference.
    * 
    * @param dataService
    *           The dataService interface
    * @param targets
    *           the target objects
    * @param propertyNames
    *           the names of the properties we need to fetch for this Object
    * @return
    *           the array of property values
    * @throws
    *           Exception thrown if failed to build the {@link QuerySpec} 
    *           or if unable to find the
    *           corresponding property value.
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static PropertyValue[] getProperties(DataService dataService,
         Object[] targets, String[] propertyNames) throws Exception{
      return getProperties(dataService, targets, propertyNames, null);
   }
   
   /**
    * Synchronously retrieve property values for a list of target objects in 
    * one requestSpec batch request {@link RequestSpec}, the result is a list 
    * of PropertyValue, each has a reference to its {@link PropertyValue#resourceObject}.
    * Order preseving is not guaranteed, but you can still build the map 
    * using reference UID for reference.
    * 
    * @param dataService
    *           The dataService interface
    * @param targets
    *           the target objects
    * @param propertyNames
    *           the names of the properties we need to fetch for this Object
    * @param parameterMap
    *           the map of property name and its parameter
    * @return
    *           the array of property values
    * @throws
    *           Exception thrown if failed to build the {@link QuerySpec} 
    *           or if unable to find the
    *           corresponding property value.
    */
   public static PropertyValue[] getProperties(DataService dataService,
         Object[] targets, String[] propertyNames,
         Map<String, List<ParameterSpec>> parameterMap) throws Exception {

      // Null or empty targets or property names fail before any query is built or sent.
      if (targets == null || targets.length == 0 || propertyNames == null
            || propertyNames.length == 0) {
         throw new Exception(Utils.getLocalizedString(
               "error.invalidQueryInput"));
      }
      // The query name comes from the first target's uid alone, even when several targets are
      // queried. For example, uid "a1" gives "a1.properties".
      Object target = targets[0];
      QuerySpec qSpec = buildQuerySpec(targets, propertyNames, parameterMap);
      qSpec.name = QueryUtil.getReferenceUid(target) + ".properties";
      ResultSet rs = getData(dataService, qSpec);

      List<PropertyValue> pValList = new ArrayList<PropertyValue>();
      if (rs != null) {
         ResultItem[] items = rs.items;
         // Values are collected only when the first item is non-null. Every item visited must
         // carry a non-null properties array.
         if (items != null && items.length > 0
               && items[0] != null) {
            for (ResultItem item : items) {
               for (PropertyValue pValue : item.properties) {
                  // Each value is stamped with its item's resource object because result order is
                  // not promised. Callers regroup values by object using that field.
                  pValue.resourceObject = item.resourceObject;
                  pValList.add(pValue);
               }
            }
         }
      }
      // A partial result wins over the error. rs.error is thrown only when no property value at
      // all was collected, so any values that did arrive are returned and the error is dropped.
      if (pValList.isEmpty() && rs.error != null) {
         throw rs.error;
      }

      return ArrayUtil.toArray(pValList, PropertyValue.class);
   }

   /**
    * Synchronously retrieve one property value for each related object to the
    * specified target object
    *
    * @param dataService
    *           The dataService interface
    * @param target
    *           the target object
    * @param relation
    *           The relation type between the target and the related objects
    * @param relatedObjectType
	*           The model type of the related objects, only objects with
	*           this model type will be returned
    * @param propertyName
    *           the name of property
    * @return
    *           the array of property values
    * @throws
    *           Exception thrown if failed to build the {@link QuerySpec} and
    *           retrieve reference type UID or if unable to find the
    *           corresponding property value.
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static PropertyValue[] getPropertyForRelatedObjects(DataService dataService, Object target,
         String relation, String relatedObjectType, String propertyName) throws Exception{
      return getPropertiesForRelatedObjects(
            dataService, target, relation, relatedObjectType, new String[] { propertyName });
   }

   /**
    * Synchronously retrieve multi-properties of the related object for constraint
    * If relation is empty, will call getProperties to fetch the properties.
    *
    * @param dataService
    *           The dataService interface
    * @param target
    *           the target object
    * @param relation
    *           The relation type between the target and the related object
	* @param relatedObjectType
	*           The model type of the related objects, only object with this
	*           model type will be returned
    * @param propertyName
    *           the property name
    * @return
    *           the array of property values
    * @throws
    *           Exception thrown if failed the query or
    *           unable to find the corresponding property value.
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static PropertyValue[] getPropertiesForRelatedObjects(DataService dataService, Object target,
         String relation, String relatedObjectType, String[] propertyName) throws Exception{
      if (target == null || propertyName == null || propertyName.length == 0) {
         throw new Exception(Utils.getLocalizedString(
               "error.invalidQueryInput"));
      }

      // Without a relation, the target's own properties are fetched instead of those of related
      // objects.
      if (StringUtil.isNullOrEmpty(relation)) {
         return getProperties(dataService, target, propertyName);
      }

      ObjectIdentityConstraint objectConstraint = createObjectIdentityConstraint(target);
      // The inverse flag is always TRUE here. relatedObjectType, possibly null, becomes the
      // constraint's target type.
      RelationalConstraint relationalConstraint = createRelationalConstraint(relation, objectConstraint, Boolean.TRUE, relatedObjectType);
      // The two-argument overload passes no target types, so one PropertySpec with a null type is
      // built.
      QuerySpec qSpec = buildQuerySpec(relationalConstraint, propertyName);
      // The name joins uid and relation, e.g. uid "a1" and relation "r" give "a1.r.properties".
      qSpec.name = QueryUtil.getReferenceUid(target) + "." + relation + ".properties";
      ResultSet rs = getData(dataService, qSpec);

      List<PropertyValue> pValList = new ArrayList<PropertyValue>();
      if (rs != null && rs.items != null) {
         // Unlike getProperties, null items, null property arrays and null values are skipped
         // here. resourceObject is not set on the collected values.
         for (ResultItem item : rs.items) {
            if (item == null || item.properties == null) {
               continue;
            }

            for (PropertyValue pValue : item.properties) {
               if (pValue != null) {
                  pValList.add(pValue);
               }
            }
         }
      }
      // As in getProperties, the result set's error is thrown only when no value was collected.
      if (pValList.isEmpty() && rs.error != null) {
         throw rs.error;
      }

      return ArrayUtil.toArray(pValList, PropertyValue.class);
   }
   
   /**
    * Synchronously retrive resultSet of the query QuerySpec
    *
    * @param dataService
    *           The dataService interface
    * @param qSpec
    *           The query specification
    * @return
    *           the{@link ResultSet} based on the supplied requestspec
    * @throws
    *           Exception thrown if request failed or
    *           if unable to find the corresponding resultSet
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static ResultSet getData(DataService dataService,
         QuerySpec qSpec) throws Exception{
      // Each request carries exactly one query, which is why only the first result set is read.
      RequestSpec reqSpec = new RequestSpec();
      reqSpec.querySpec = new QuerySpec[] {qSpec};
      Response res = new Response();
      res = dataService.getData(reqSpec);

      ResultSet[] rss = res.resultSet;
      // A missing or null first result set becomes an exception, so this method never returns
      // null.
      if (rss == null || rss.length == 0 || rss[0] == null) {
         throw new Exception(Utils.getLocalizedString("error.emptyResult"));
      }

      return rss[0];
   }

   /**
    * Build QuerySpec for the target object
    *
    * @param target
    *           the target object
    * @param propertyNames
    *           the names of the properties to be retrieved
    * @return
    *           the QuerySpec
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(Object target,
         String[] propertyNames) {
      return buildQuerySpec(target, propertyNames, null);
   }
   
   /**
    * Build QuerySpec for the target object
    *
    * @param target
    *           the target object
    * @param propertyNames
    *           the names of the properties to be retrieved
    * @param parameterMap
    *           the map of property name and its parameter
    * @return
    *           the QuerySpec
    */
   public static QuerySpec buildQuerySpec(Object target,
	         String[] propertyNames, Map<String, List<ParameterSpec>> parameterMap) {
      // The type comes from the registry. For a class with no adapter it is null, and the single
      // PropertySpec is built with a null type.
      ObjectIdentityConstraint constraint = new ObjectIdentityConstraint();
      constraint.target = target;
      String type = QueryUtil.getReferenceType(constraint.target);
      Set<String> types = new HashSet<String>();
      types.add(type);
      return buildQuerySpec(constraint, propertyNames, types, parameterMap);
   }

   /**
    * Build QuerySpec for the targets in one search.
    *
    * @param targets
    *       the targets of the request
    * @param propertyNames
    *       the names of the properties to be retrieved
    * @return
    *       the QuerySpec
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(Object[] targets,
         String[] propertyNames) {
      return buildQuerySpec(targets, propertyNames, null);
   }
   
   /**
    * Build QuerySpec for the targets in one search.
    *
    * @param targets
    *       the targets of the request
    * @param propertyNames
    *       the names of the properties to be retrieved
    * @param parameterMap
    *       the map of property name and its parameter
    * @return
    *       the QuerySpec
    */
   public static QuerySpec buildQuerySpec(Object[] targets,
	         String[] propertyNames, Map<String, List<ParameterSpec>> parameterMap) {
      // One target gets a plain identity constraint. More than one are joined in an OR composite.
      // An empty array falls through and yields a composite with no nested constraints.
      if (targets.length == 1) {
         return buildQuerySpec(targets[0], propertyNames, parameterMap);
      }
      CompositeConstraint compositeConstraint = new CompositeConstraint();
      compositeConstraint.conjoiner = Conjoiner.OR;
      Constraint[] constraints = new Constraint[targets.length];
      // Types go into a set, so targets of the same type share one PropertySpec. Three targets of
      // types A, A and B give two specs.
      Set<String> types = new HashSet<String>();
      String type = null;
      for (int i = 0; i < targets.length; ++i) {
         ObjectIdentityConstraint constraint = new ObjectIdentityConstraint();
         constraint.target = targets[i];
         constraints[i] = constraint;
         // With no adapter for a target's class the type is null. Null is then one of the set's
         // members and produces an untyped PropertySpec.
         type = QueryUtil.getReferenceType(constraint.target);
         types.add(type);
      }
      compositeConstraint.nestedConstraints = constraints;

      return buildQuerySpec(compositeConstraint, propertyNames, types, parameterMap);
   }
   
   
   /**
    * Build QuerySpec based on the supplied parameters.
    *
    * @param constraint
    *       the request constraint
    * @param propertyNames
    *       the names of the properties to be retrieved
    * @return
    *       the QuerySpec
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(Constraint constraint,
         String[] propertyNames) {
      // The cast selects the Set overload. Passing null types yields exactly one PropertySpec with
      // no type.
      return buildQuerySpec(constraint, propertyNames, (Set<String>)null);
   }
   
   /**
    * Build QuerySpec based on the supplied parameters.
    *
    * @param constraint
    *       the request constraint
    * @param propertyNames
    *       the names of the properties to be retrieved
    * @param targetTypes
    *       the resource model types to be fetched
    * @return
    *       the QuerySpec
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static QuerySpec buildQuerySpec(Constraint constraint, String[] propertyNames, Set<String> targetTypes) {
      return buildQuerySpec(constraint, propertyNames, targetTypes, null);
   }

   /**
    * Build QuerySpec based on the supplied parameters.
    *
    * @param constraint
    *       the request constraint
    * @param propertyNames
    *       the names of the properties to be retrieved
    * @param targetTypes
    *       the resource model types to be fetched
    * @param parameterMap
    *       the map of property name and its parameter
    * @return
    *       the QuerySpec
    */
   public static QuerySpec buildQuerySpec(Constraint constraint,
         String[] propertyNames, Set<String> targetTypes, Map<String, List<ParameterSpec>> parameterMap) {
      QuerySpec qSpec = new QuerySpec();

      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.constraint = constraint;

      List<PropertySpec> list = new ArrayList<PropertySpec>();
      // Each target type gets one PropertySpec with the same names and parameters. A null set
      // gives one untyped spec. An empty set gives no specs at all.
      if (targetTypes != null) {
         for (String type : targetTypes) {
            list.add(createPropertySpec(propertyNames, type, parameterMap));
         }
      } else {
         list.add(createPropertySpec(propertyNames, null, parameterMap));
      }
      PropertySpec[] specArray = list.toArray(new PropertySpec[0]);
      resourceSpec.propertySpecs = specArray;

      qSpec.resourceSpec = resourceSpec;

      return qSpec;
   }
   
   private static PropertySpec createPropertySpec(String[] propertyNames, String queryTarget, Map<String, List<ParameterSpec>> parameterMap) {
      PropertySpec propSpec = new PropertySpec();
      propSpec.type = queryTarget;
      // The propertyNames array is assigned, not copied. Every spec built from one call shares the
      // same array.
      propSpec.propertyNames = propertyNames;

      // set the parameters of the properties
      if (parameterMap != null && !parameterMap.isEmpty() && !ArrayUtil.isNullOrEmpty(propertyNames)){
         // Parameters are gathered in property-name order. A name listed twice adds its parameters
         // twice, and names with no map entry add nothing.
         List<ParameterSpec> paramList = new ArrayList<ParameterSpec>();
         for (String propName : propertyNames){
            if (parameterMap.get(propName) != null){
               paramList.addAll(parameterMap.get(propName));
            }
         }
         // parameters is left unset when the map is null or empty or there are no names. It is an
         // empty array when no name has an entry.
         propSpec.parameters = paramList.toArray(new ParameterSpec[0]);
      }
      return propSpec;
   }

   /**
    * Finds the value of the property identified with the keyProp within a list
    * of result objects.
    * @param keyProp
    *           property to look in the list of result objects
    * @param resultItems
    *           list of result objects to look for the key property, should be
    *          non empty
    * @return the value of the first found property from the given list of
    *        result objects. Null if Key Property is not found or result
    *        objects does not contain the Key Property.
    * @deprecated use {@link com.vmware.vise.data.query.DataService#getData(com.vmware.vise.data.query.RequestSpec) DataService#getData()}.
    */
   @Deprecated
   public static <T> T findPropertyValueIn(String keyProp,
         List<ResultItem> resultItems) {
      if (resultItems == null || resultItems.isEmpty()) {
         return null;
      }
      for (ResultItem resultItem : resultItems) {
         PropertyValue[] propValueArray = resultItem.properties;
         if (propValueArray == null || propValueArray.length == 0) {
            continue;
         }
         for (PropertyValue propValue : propValueArray) {
            // Each value and its propertyName must be non-null. A null keyProp simply matches
            // nothing.
            if (propValue.propertyName.equals(keyProp)) {
               // Unchecked cast, as in getProperty. A wrong T fails at the caller's assignment.
               return (T) propValue.value;
            }
         }
      }
      return null;
   }


   /**
    * Validates the given {@link Constraint}. A constraint is considered valid if:<br>
    * 1. the constraint is not null.
    * 2. the {@link ObjectIdentityConstraint}'s target is not null.
    * 3. the {@link RelationalConstraint}'s relation is not null or empty and its
    *    constraint on the related object is valid.
    * 4. the {@link CompositeConstraint}'s nestedConstraints are not empty and all
    *    nested constraints are valid.
    * 5. the {@link CompositeConstraint}'s conjoiner is not null.
    * 6. the {@link PropertyConstraint}'s comparator is not null.
    *
    * @param constraint
    *       the constraint to be validated.
    * @return true if the given constraint is valid, false otherwise.
    */
   public static boolean validateQueryConstraint(Constraint constraint) {
      // null constraint
      if (constraint == null) {
         // Each failure is logged at warn level and reported as false, never thrown.
         _logger.warn("Invalid constraint: constraint is null");
         return false;
      }

      // Dispatch is by instanceof, so a subclass of one of these types is validated by the first
      // branch that matches it.
      if (constraint instanceof ObjectIdentityConstraint) {
            // null reference to target object
            if (((ObjectIdentityConstraint)constraint).target == null) {
               _logger.warn("Invalid constraint: constraint target is null");
               return false;
            }
      } else if (constraint instanceof RelationalConstraint) {
         // Only relation and the nested constraint are checked. targetType may be null.
         RelationalConstraint relationalConstraint = (RelationalConstraint) constraint;

         // relation is null
         if (StringUtil.isNullOrEmpty(relationalConstraint.relation)) {
            _logger.warn("Invalid constraint: relational constraint's relation is null");
            return false;
         }

         // Validate the nested relationalConstraint.constraintOnRelatedObject
         return validateQueryConstraint(relationalConstraint.constraintOnRelatedObject);
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;

         // null nested constraints
         if (compositeConstraint.nestedConstraints == null) {
            _logger.warn("Invalid composite constraint: nested constraints are null");
            return false;
         }
         // empty nested constraints
         if (compositeConstraint.nestedConstraints.length == 0) {
            _logger.warn("Invalid composite constraint: nested constraints are empty");
            return false;
         }
         // null conjoiner
         if (compositeConstraint.conjoiner == null) {
            _logger.warn("Invalid composite constraint: conjoiner is null");
            return false;
         }

         // validate all nested constraints. the composite constraint is not valid
         // if any of its nested constraints is invalid

         for (Constraint nestedConstraint : compositeConstraint.nestedConstraints) {
            // Validation stops at the first invalid nested constraint. A null element counts as
            // invalid.
            if (!QueryUtil.validateQueryConstraint(nestedConstraint)) {
               return false;
            }
         }
      } else if (constraint instanceof PropertyConstraint) {
          // Only the comparator is checked. propertyName and the compared value may be null.
          PropertyConstraint propertyConstraint = (PropertyConstraint) constraint;
          if (propertyConstraint.comparator == null) {
              _logger.warn("Invalid constraint: property constraint comparator is null");
              return false;
          }
       }
      // return true for all other types, marking the the constraint as valid.
      return true;
   }

   /**
    * Synchronously wait for a target object properties(array of 'propertyName') become 
    * searchable from mgmtsvr backend. This method will sleep for 1 second at maximum 
    * 30 times. So it was at most 30 seconds wait time.
    *
    * @deprecated Do not use any longer.
    *
    * @param dataService
    *           The dataService interface
    * @param target
    *           the target object
    * @param propertyNames
    *           objects retrieved from frontend only contain this set of
    *           properties, the name of property should not be null.
    * @return
    *           whether the target object became searchable or not
    */
   @Deprecated
   public static Boolean waitUntilSearchable(DataService dataService, Object target, String[] propertyNames) {
      return waitUntilStatusChange(dataService, target, propertyNames, true);
   }

   /**
    * Synchronously wait for a target object become searchable from mgmtsvr
    * backend. This method will sleep for 1 second at maximum 30 times. So it was
    * at most 30 seconds wait time.
    *
    * @deprecated Do not use any longer.
    *
    * @param dataService
    *           The dataService interface
    * @param target
    *           the target object
    * @return
    *           whether the target object became searchable or not
    */
   @Deprecated
   public static Boolean waitUntilSearchable(DataService dataService, Object target) {
      // The "name" property is used as the probe for searchability.
      String[] propertyNames = { "name" };
      return waitUntilSearchable(dataService, target, propertyNames);

   }

   /**
    * Synchronously wait for a target object properties(array of 'propertyName')
    * become not searchable from mgmtsvr backend. This method will sleep for 1
    * second at maximum 30 times. So it was at most 30 seconds wait time.
    *
    * @deprecated Do not use any longer.
    *
    * @param dataService
    *           The dataService interface
    * @param target
    *           the target object
    * @param propertyNames
    *           objects retrieved from the frontend only contain this set of
    *           properties, the name of property should not be null
    * @return
    *           whether the target object became non searchable or not
    */
   @Deprecated
   public static Boolean waitUntilNotSearchable(DataService dataService, Object target, String[] propertyNames) {
      return waitUntilStatusChange(dataService, target, propertyNames, false);
   }

   /**
    * Synchronously wait for a target object become not searchable from mgmtsvr
    * backend. This method will sleep for 1 second at maximum 30 times. So it
    * was at most 30 seconds wait time.
    *
    * @deprecated Do not use any longer.
    *
    * @param dataService
    *        The dataService interface
    * @param target
    *        the target object
    * @return
    *           whether the target object became non searchable or not
    */
   @Deprecated
   public static Boolean waitUntilNotSearchable(DataService dataService, Object target) {
      String[] propertyNames = { "name" };
      return waitUntilNotSearchable(dataService, target, propertyNames);
   }

   /**
    * This method is used for the implementation of waitUNtilSearchable and
    * waitUntilNotSearchable api.
    *
    * @deprecated Do not use any longer.
    *
    * @param dataService
    *           The dataService interface
    * @param target
    *           the target object
    * @param propertyNames
    *           objects retrieved from the frontend only contain this set of
    *           properties, the name of property should not be null
    * @param isSearchable
    *           This variable is used to determine whether We currently
    *           wait until the target object becomes searchable or not
    *           searchable.
    * @return
    *           whether the target object became searchable or not searchable
    */
   @Deprecated
   private static Boolean waitUntilStatusChange(DataService dataService, Object target, String[] propertyNames, boolean isSearchable) {
      boolean statusChanged = false;
      PropertyValue[] pValues = null;
      // At most 30 polls, with a one-second sleep after each poll that does not match. The wait
      // lasts roughly 30 seconds plus query time.
      for (int i = 0; i < 30 ; ++i) {
         try {
            pValues = getProperties(dataService, target, propertyNames);
            // "Searchable" means every requested property came back with a non-null value. Waiting
            // for not searchable stops as soon as that no longer holds.
            boolean currentSearchable =  checkProperties(pValues, propertyNames);
            if (isSearchable && currentSearchable) {
               statusChanged = true;
               break;
            } else if (!isSearchable && !currentSearchable) {
               statusChanged = true;
               break;
            }
         } catch (Exception exception) {
            // Query failures are logged and count as one used attempt.
            _logger.error(exception);
         }
         try {
            Thread.sleep(1000);
         } catch (InterruptedException exception) {
            _logger.error(exception);
         }
      }
      return statusChanged;
   }

   /**
    * Waits for a property value to change.
    * 
    * @deprecated Do not use any longer.
    * 
    * @param dataService
    *           The dataService interface
    * @param target
    *            The target object
    * @param changeInfo
    *            The object that contains the property name, and the object that is used to determine if the property value has changed.
    * @return true, if the change is detected, false otherwise
    */
   @Deprecated
   public static Boolean waitUntilPropertyChanged (DataService dataService,
         Object target, PropertyChangeInfo changeInfo) throws Exception {
      String propertyName = changeInfo.getPropertyName();
      boolean changeDetected = false;
      _logger.debug("Start waiting for change in property '" + propertyName +
            "' on object " + QueryUtil.getReferenceUid(target));
      for (int i = 0; i < 30 ; ++i) {
         // Unlike waitUntilStatusChange, a query failure here is not caught. It ends the wait by
         // propagating out of the method. A property that comes back missing reaches isChanged as
         // null.
         changeDetected = changeInfo.isChanged(getProperty(dataService, target, propertyName));
         if (changeDetected) {
            _logger.debug("Property '" + propertyName + "' on object " +
                  QueryUtil.getReferenceUid(target) + " has changed!");
            break;
         }
         _logger.debug("No change detected for property '" + propertyName +
               "' on object " + QueryUtil.getReferenceUid(target));
         try {
            // Only the sleep is guarded. An interruption is logged and the next poll starts
            // immediately.
            Thread.sleep(1000);
         } catch (Exception exception) {
            _logger.error(exception);
         }
      }
      return changeDetected;
   }
   

   /**
    * Create a RelationalConstraint
    * @param relation
    *       relation
    * @param constraintOnRelatedObjects
    *       the constraint on target object set
    * @param hasInverseRelation
    *       whether has inverse relation
    * @param targetType
    *       the target model type
    * @return
    *       the relational constraint
    */
   public static RelationalConstraint createRelationalConstraint(String relation, 
         Constraint constraintOnRelatedObjects, Boolean hasInverseRelation, String targetType) {
      RelationalConstraint constraint = new RelationalConstraint();
      constraint.relation = relation;
      // The field is a primitive boolean, so a null hasInverseRelation throws NullPointerException
      // on unboxing.
      constraint.hasInverseRelation = hasInverseRelation;
      constraint.constraintOnRelatedObject = constraintOnRelatedObjects;
      constraint.targetType = targetType;
      return constraint;
   }
   
   /**
    * Create a Constraint to fetch the related objects
    * @param objectRef
    *       target object reference
    * @param relation
    *       relation
    * @param targetType
    *       the target model type
    * @return
    *       the constraint
    */
   public static Constraint createConstraintForRelationship(Object objectRef, String relation, String targetType) {
      // The inverse flag is always TRUE, the same as in getPropertiesForRelatedObjects.
      return createRelationalConstraint(relation,createObjectIdentityConstraint(objectRef), Boolean.TRUE, targetType);
   }
   
   /**
    * Create a PropertyConstraint
    * @param targetProperty
    *       the model property type
    * @param propertyName
    *       the name of property
    * @param comparator
    *    the comparison operator
    * @param value
    *       the value to which the property value is compared
    * @return
    *       the property constraint
    */
   public static PropertyConstraint createPropertyConstraint(String targetProperty, String propertyName, 
         Comparator comparator, Object value) {
      PropertyConstraint constraint = new PropertyConstraint();
      // The targetProperty argument is stored as the constraint's target type.
      constraint.targetType = targetProperty;
      constraint.propertyName = propertyName;
      constraint.comparator = comparator;
      constraint.comparableValue = value;
      return constraint;
   }

   /**
    * Combine the given constraints into a single constraint. If there's a single
    * constraint in the list, that constraint is returned. Otherwise, a
    * {@link CompositeConstraint} constraint with the given array of constraints
    * and conjoiner is returned.
    * @param constraints
	*    The array of constraints to combine
	* @param conjoiner
	*    The conjoiner that will be used to conjoin the nested constraints
    * @return
	*    A single constraint
    */
   public static Constraint combineIntoSingleConstraint(Constraint[] constraints, Conjoiner conjoiner) {
	   // Null or empty input yields null rather than an empty composite, which
	   // validateQueryConstraint would reject. A single constraint is returned as is, and the
	   // conjoiner is ignored.
	   if (constraints == null || constraints.length == 0){
		   return null;
	   }
	   else if (constraints.length == 1) {
		   return constraints[0];
	   }
	   else {
		   return createCompositeConstraint(constraints, conjoiner);
	   }
   }
   
   /**
    * Combine the given object references into a single constraint. If there's a
	* single object reference in the list, an identity constraint to that
	* object reference is returned. Otherwise, a {@link CompositeConstraint}
	* constraint with identity constraints for each of the given object
	* references is returned.
    * @param objectReferences
	*    The array of object references
	* @param conjoiner
	*    The conjoiner that will be used to conjoin the nested constraints
    * @return
	*    A single constraint
    */
   public static Constraint combineIntoSingleConstraint(Object[] objectReferences, Conjoiner conjoiner) {
	   if (objectReferences == null || objectReferences.length == 0){
		   return null;
	   }
	   else {
		   Constraint[] constraints = new Constraint[objectReferences.length];
		   for (int i = 0; i < objectReferences.length; i++){
			   constraints[i] = createObjectIdentityConstraint(objectReferences[i]);
		   }

		   // With one reference the conjoiner is ignored and the plain identity constraint is
		   // returned.
		   if (objectReferences.length == 1) {
			   return constraints[0];
		   }
		   else {
			   return createCompositeConstraint(constraints, conjoiner);
		   }
	   }
   }
   
   /**
    * Create a composite constraint based on the supplied nestedConstraints and conjoiner
    * @param nestedConstraints
    *       supplied constraints
    * @param conjoiner
    *       the conjoiner between constraints
    * @return
    *       the composite constraint
    */
   public static CompositeConstraint createCompositeConstraint(Constraint[] nestedConstraints,
         Conjoiner conjoiner) {
      CompositeConstraint compositeConstraint = new CompositeConstraint();
      // The array is stored as given, not copied. Later changes to it show in the composite.
      compositeConstraint.nestedConstraints = nestedConstraints;
      compositeConstraint.conjoiner = conjoiner;
      return compositeConstraint;
   }

   /*
    * Create a ObjectIdentityConstraint
    * @param target
    *    target object
    * @return
    *    the identity constraint based on the target
    */
   public static ObjectIdentityConstraint createObjectIdentityConstraint(Object target) {
      ObjectIdentityConstraint identityConstraint = new ObjectIdentityConstraint();
      identityConstraint.target = target;
      return identityConstraint;
   }

   /**
    * Create an empty {@link ResourceSpec} which could be used as a placeholder for
    * Error detection in data services.
    * @return
    *           An instance of ResourceSpec
    */
   public static ResourceSpec createEmptyResourceSpec() {
      PropertySpec pSpec = new PropertySpec();
      // The names array is empty rather than null. No constraint or type is set.
      pSpec.propertyNames = new String[] {};
      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.propertySpecs = new PropertySpec[] { pSpec };
      return resourceSpec;
   }
   
   /**
    * Helper to extract the managed object references in the case we are sure that there is
    * only one type of MO in the resultSet.
    * @param result
    *           the result set
    * @return the array of MoRef, otherwise <code>null</code>
    * Assumes all result entries have the same type
    */
   public static Object[] findMoRefsIn(ResultSet result) {
      // Null, not an empty array, is returned when the result set is null or has no items.
      Object[] resources = null;
      if (result != null && result.items != null && result.items.length > 0) {
         // The array's component type is the first item's runtime class. Every later
         // resourceObject must be that class or a subclass, or storing it throws
         // ArrayStoreException. A null first resourceObject throws NullPointerException.
         resources = (Object[])Array.newInstance(result.items[0].resourceObject.getClass(),
               result.items.length);
         for (int i = 0; i < result.items.length; ++i) {
            resources[i] = result.items[i].resourceObject;
         }
      }
      return resources;
   }
   
   /**
    * Checks for null properties
    * 
    * @param pValues
    *        property values to be checked
    * @param propertyNames
    *        all properties that should be retrieved. We will check if all 
    *        properties are in pValues.
    * @return
    *        true if all properties are present otherwise false       
    */
   private static boolean checkProperties(PropertyValue[] pValues, String[] propertyNames){
      // There must be at least as many values as names; 2 names and 1 value give false. Any null
      // value fails, even one for an unrequested property.
      if(pValues == null || propertyNames == null || pValues.length < propertyNames.length) {
         return false;
      }
      Set<String> props = new HashSet<String>();
      // collect all properties
      for(PropertyValue pValue : pValues) {
         if(pValue == null || pValue.value == null){
            return false;
         }
         props.add(pValue.propertyName);
      }
      // check if all props are there
      for(String prop : propertyNames) {
         // Null entries in propertyNames are skipped and never cause a false result.
         if(prop != null && !props.contains(prop)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Utility method for getting localized string message.
    *
    * @param bundleName
    *    The bundle name
    *
    * @return
    *    Localized string
    */
   public static String getLocalizedString(final String bundleName) {
      return Utils.getLocalizedString(bundleName);
   }
   
   /**
    * Checks whether two supplied query specs values are equivalent
    * @param qs1
    *         fist input
    * @param qs2
    *         zecond input
    * @return
    *     whether two supplied query specs values are equivalent
    */
   public static boolean areEquivalent(QuerySpec qs1, QuerySpec qs2) {
      if (qs1 == qs2) {
         return true;
      }

      if (qs1 == null || qs2 == null) {
         return false;
      }

      // Only resourceSpec, resultSpec and options are compared. Two queries that differ only in
      // name are reported as equivalent.
      return ObjectUtil.objectsEqual(qs1.resourceSpec, qs2.resourceSpec) &&
             ObjectUtil.objectsEqual(qs1.resultSpec, qs2.resultSpec) &&
             ObjectUtil.objectsEqual(qs1.options, qs2.options);
   }

   /**
    * Utility method to check whether objectRef is a valid reference by querying from the data service.
    *
    * @param objectRef
    *       the object reference
    * @param dataService
    *       data service
    * @return
    *       True, if the given object reference is a valid key(a valid reference object)
    */
   public static boolean objectExists(Object objectRef, DataService dataService) {
      if (objectRef == null || dataService == null) {
         throw new IllegalArgumentException("Arguments cannot be null.");
      }
      else {
         try {
            // No property names are requested; only whether an item comes back matters.
            ResultSet resultSet = getData(dataService, buildQuerySpec(objectRef, new String[]{}));
            // items is read without a null check. Any exception, including the empty-result one
            // from getData, is caught below and reported as false.
            if (resultSet.items.length == 0) {
               return false;
            } else {
               return true;
            }
         } catch (Exception e) {
            _logger.error("isValidObjectRef: Error in querying from data service, object reference = " + objectRef, e);
            return false;
         }
         
      }
   
   }

}
