/*
 * Filters extensions by testing the property constraints stored in each extension's metadata
 * against live property values of the context objects. apply reads the context objects and
 * collects every property name that the extensions' constraints mention. It fetches those names
 * plus @modelKey for all context objects in one query and wraps each returned item in a holder of
 * property values. An extension is kept only if every returned object satisfies its constraints
 * under its AND or OR conjoiner. If no constraint names a property, the list passes unchanged
 * unless none of the objects exist; a failed query returns the input unfiltered.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.util.PropertyConstraintCompUtil;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Filters the extensions based on object properties.
 *
 */

public class ObjectPropertyFilter implements ExtensionObjectFilter {
   /**
    * The single required filter property, propertyConditions, typed as CompositeConstraint; the
    * array is built once in the constructor and the same instance is returned to every caller.
    */
   private final PropertyInfo[] _filterProperties;
   /**
    * The single required context property, contextObjects, typed as an Object array.
    */
   private final PropertyInfo[] _contextProperties;
   private final QueryService _queryService;
   private final ObjectReferenceService _objRefService;

   private static final Log _logger = LogFactory.getLog(ObjectPropertyFilter.class);

   private static final String PROPERTY_CONDITIONS = "propertyConditions";
   private static final String CONTEXT_OBJECTS = "contextObjects";
   private static final String TYPE = "/@type";
   /**
    * Compared case-insensitively, so an expected value of "NULL" or "null" becomes a real null.
    */
   private static final String NULL_STRING = "null";


   @Autowired
   public ObjectPropertyFilter(final QueryServiceFactory queryServiceFactory,
         @Qualifier("objectReferenceService") final ObjectReferenceService objectReferenceService) {
      _objRefService = objectReferenceService;
      // The query service is obtained once here and shared by every apply call.
      _queryService = queryServiceFactory.getQueryService();
      PropertyInfo prop = new PropertyInfo();
      prop.name = PROPERTY_CONDITIONS;
      prop.type = CompositeConstraint.class.getName();
      prop.optional = false;
      _filterProperties = new PropertyInfo[] { prop };
      
      PropertyInfo contextProp =
            new PropertyInfo();
      contextProp.name = CONTEXT_OBJECTS;
      contextProp.type = Object[].class.getName();
      contextProp.optional = false;
      _contextProperties = new PropertyInfo[] { contextProp };

   }


   @Override
   public boolean returnsInstantly() {
      // False because apply may run a query against the query service.
      return false;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return _contextProperties;
   }


   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }


   @Override
   public List<ExtensionInfo> apply(
         final List<ExtensionInfo> extensionInfos,
         final Map<String, Object> filterContext) {
      if (filterContext == null) {
         return extensionInfos;
      }
      // getContextObjects never returns an empty array unless the context held one; a missing key
      // yields a one-element array holding null.
      Object[] objectArr = getContextObjects(filterContext);
      if (objectArr.length == 0 || objectArr[0] == null) {
         return extensionInfos;
      }

      // Only the first object's type is looked up, and the queries below select every context
      // object from this one type.
      String objectType = _objRefService.getResourceObjectType(objectArr[0]);

      Set<String> propertySet = getProperties(extensionInfos);
      if(propertySet.isEmpty()) {
         // objectsExist runs outside the try block, so a failure here propagates to the caller
         // instead of falling back to the input list.
         if(!objectsExist(objectArr, objectType)) {
            return Collections.emptyList();
         }
         return extensionInfos;
      }

      // propertySet is the mutable HashSet built by getProperties, so @modelKey can be added to
      // the properties fetched.
      propertySet.add("@modelKey");

      String[] propertiesToFetch = extractPropertiesToFetch(objectArr, propertySet);

      // Empty only when the first context object is null.
      if (propertiesToFetch.length == 0) {
         return extensionInfos;
      }


      List<ExtensionInfo> result = null;
      try {
         // A single query for all objects: the collected properties, from objectType, restricted
         // to items whose @modelKey is one of the context objects.
         ResultSet resultSet =
               _queryService.select(propertiesToFetch)
               .from(objectType)
               .where("@modelKey", PropertyPredicate.ComparisonOperator.IN, Arrays.asList(objectArr))
               .fetch();

         Collection<ObjectRefPropertyValueHolder> objectPropertyValueList =
               createObjectPropertyValueList(resultSet);

         result = applyObjectData(extensionInfos, objectPropertyValueList);

      } catch (Exception e) {
         // Any failure leaves the extensions unfiltered; a permission failure returns quietly, and
         // every other failure is logged first.
         result = extensionInfos;
         if( isNoPermission(e)) {
            return result;
         }
         _logger.error("Error when doing filter based on object properties ", e);
      }
      return result;
   }


   /**
    * Inspects only the direct cause of e, which must be a DataException whose rootCause is a
    * NoPermission; a more deeply nested permission fault is logged as an error.
    */
   private boolean isNoPermission(final Exception e) {
      Throwable cause = e.getCause();
      return cause != null 
            && cause instanceof DataException
            && ((DataException) cause).rootCause instanceof NoPermission;
   }


   /**
    * For example, a context mapping contextObjects to a single reference yields a one-element
    * array, and an array value is returned as is.
    */
   private Object[] getContextObjects(final Map<String, Object> filterContext) {
      Object contextObjects = filterContext.get(CONTEXT_OBJECTS); 
      Object[] objectArr;
      if (contextObjects instanceof Object[]) {
         objectArr = (Object[]) contextObjects;
      } else {
         objectArr = new Object[] { contextObjects };
      }
      return objectArr;
   }   


   /**
    * Names are merged across all extensions, so one query covers every constraint. An extension
    * without constraints is logged and skipped here, but applyObjectData still evaluates it with
    * an empty constraint list.
    */
   private Set<String> getProperties(final List<ExtensionInfo> extensionInfos) {
      Set<String> propertySet = new HashSet<String>();
      for (ExtensionInfo ei : extensionInfos) {

         List<PropertyConstraint> propertyConstraints = extractPropertyConstraints(ei);
         if (propertyConstraints == null) {
            _logger.error("Invalid metadata for extension info:" + ei.getId());
            continue;
         }

         propertySet.addAll(extractPropertyNames(propertyConstraints));  
      }
      return propertySet;
   }


   /**
    * Produces one holder per returned item, keyed by the item key, with an entry for every
    * selected property, including those whose value is null.
    */
   private Collection<ObjectRefPropertyValueHolder> createObjectPropertyValueList(final ResultSet resultSet) {
      List<ObjectRefPropertyValueHolder> result = new ArrayList<ObjectRefPropertyValueHolder>();
      for (ResourceItem resourceItem : resultSet.getItems()) {

         Object objRef = resourceItem.getKey(); 
         ObjectRefPropertyValueHolder objectPropValueHolder = new ObjectRefPropertyValueHolder(objRef);
         result.add(objectPropValueHolder);

         for (String property : resultSet.getProperties()) {

            Object propertyValue = resourceItem.get(property);
            objectPropValueHolder.addPropertyValue(property, propertyValue);

         }
      }

      return result;
   }


   private Set<String> extractPropertyNames(final List<PropertyConstraint> propertyConstraints) {

      if (propertyConstraints == null) {
         return null;
      }

      Set<String> propertyNames = new HashSet<String>(propertyConstraints.size());

      for(PropertyConstraint propertyConstraint : propertyConstraints) {
         String propertyName = propertyConstraint.propertyName;
         if(StringUtils.isEmpty(propertyName)) {
            continue;
         }
         int index = propertyName.indexOf(TYPE);
         if (index >= 0) {
            propertyName = propertyName.substring(0, index);
         }

         propertyNames.add(propertyName);
      }

      return propertyNames;

   }

   /**
    * Returns null when there is no CompositeConstraint or it has no nested constraints. It returns
    * an empty list when none of the nested constraints is a PropertyConstraint with a name. Only
    * the first level of nested constraints is read.
    */
   private List<PropertyConstraint> extractPropertyConstraints(final ExtensionInfo extensionInfo) {
      List<PropertyConstraint> propertyConstraints = null;
      CompositeConstraint compositeConstraint = extractCompositeConstraint(extensionInfo);

      if(compositeConstraint == null || compositeConstraint.nestedConstraints == null){
         return propertyConstraints;
      } else {
         propertyConstraints = new ArrayList<PropertyConstraint>(compositeConstraint.nestedConstraints.length);
      }
      for (Constraint constraint : compositeConstraint.nestedConstraints) {
         if (constraint instanceof PropertyConstraint) {
            PropertyConstraint propCons = (PropertyConstraint) constraint;
            if (StringUtils.isNotEmpty(propCons.propertyName)) {
               propertyConstraints.add(propCons);
            }
         }
      }
      return propertyConstraints;
   }


   private CompositeConstraint extractCompositeConstraint(final ExtensionInfo extensionInfo) {
      if(extensionInfo.getMetadata() == null) {
         return null;
      }

      // A metadata value of another type under propertyConditions throws ClassCastException;
      // getProperties calls this outside the try block in apply.
      return (CompositeConstraint) extensionInfo.getMetadata().get(PROPERTY_CONDITIONS);
   }


   private Conjoiner extractComparisonConjoiner(final ExtensionInfo extensionInfo) {
      CompositeConstraint compositeConstraint = extractCompositeConstraint(extensionInfo);
      if(compositeConstraint == null
            || compositeConstraint.conjoiner == null) {
         // A missing constraint or conjoiner defaults to AND.
         return Conjoiner.AND;
      } 
      return compositeConstraint.conjoiner;
   }


   /**
    * Copies the set into an array in the set's iteration order; only the first object is checked
    * for null.
    */
   private String[] extractPropertiesToFetch(final Object[] objects, final Set<String> properties) {

      String[] propertiesToFetch = new String[0];

      Object object = objects[0];

      if (object == null) {
         return propertiesToFetch;
      }

      propertiesToFetch = new String[properties.size()];

      int idx = 0;
      for (String property : properties) {
         propertiesToFetch[idx++] = property;
      }

      return propertiesToFetch;

   }


   /**
    * The result keeps the input order. An extension with no constraints passes under AND, since
    * the empty conjunction is true. Under OR it fails unless the query returned no objects. When
    * no objects come back, every extension passes.
    */
   private List<ExtensionInfo> applyObjectData(
         final List<ExtensionInfo> extensionInfos,
         final Collection<ObjectRefPropertyValueHolder> objectData) {


      List<ExtensionInfo> passedExtensions = new ArrayList<ExtensionInfo>();

      for(ExtensionInfo extensionInfo : extensionInfos) {

         List<PropertyConstraint> propertyConstraints = extractPropertyConstraints(extensionInfo);
         if (propertyConstraints == null) {
            propertyConstraints = Collections.emptyList();
         }
         Conjoiner comparisonConjoiner = extractComparisonConjoiner(extensionInfo);

         boolean comparisonSucceeded =
               computeComparisonsForObjects(objectData,
                     propertyConstraints,
                     comparisonConjoiner);

         if (comparisonSucceeded) {
            passedExtensions.add(extensionInfo);
         }
      }
      return passedExtensions;


   }


   /**
    * Stops at the first failing constraint; an empty list yields true.
    */
   private boolean computeANDedComparisons(
         final ObjectRefPropertyValueHolder comparableObject,
         final List<PropertyConstraint> propertyConstraints) {
      boolean conjoinerResult = true;

      for (PropertyConstraint propertyConstraint : propertyConstraints) {
         conjoinerResult &= computeComparisonForObject(comparableObject, propertyConstraint);
         if (!conjoinerResult) {
            //if a single condition is false then the overall result is false
            return false;
         }
      }
      return true;
   }


   /**
    * Stops at the first matching constraint; an empty list yields false.
    */
   private boolean computeORedComparisons(
         final ObjectRefPropertyValueHolder comparableObject,
         final List<PropertyConstraint> propertyConstraints) {

      boolean conjoinerResult = false;

      for (PropertyConstraint propertyConstraint : propertyConstraints) {
         conjoinerResult |= computeComparisonForObject(comparableObject, propertyConstraint);
         if(conjoinerResult) {
            //if a single condition is true then the overall result is true
            return true;
         }
      }
      return false;
   }


   /**
    * Every object must satisfy the constraints, so one mismatching object rejects the extension
    * for the whole selection.
    */
   private boolean computeComparisonsForObjects(
         final Collection<ObjectRefPropertyValueHolder> comparableObjects,
         final List<PropertyConstraint> propertyConstraints,
         final Conjoiner comparisonConjoiner) {

      for (ObjectRefPropertyValueHolder objDataObj : comparableObjects) {
         boolean comparisonsSuccesful =
               computeComparisonsForObject(
                     objDataObj,
                     propertyConstraints,
                     comparisonConjoiner);
         if (!comparisonsSuccesful) {
            //if a single object fails to success then 
            // the result is false
            return false;
         }
      }

      return true;

   }

   private boolean computeComparisonsForObject(
         final ObjectRefPropertyValueHolder comparableObject,
         final List<PropertyConstraint> propertyConstraints,
         final Conjoiner comparisonConjoiner) {

      // Any conjoiner other than AND or OR makes the object fail.
      if (comparisonConjoiner == Conjoiner.AND) {
         return computeANDedComparisons(comparableObject, propertyConstraints);
      } else if (comparisonConjoiner == Conjoiner.OR ) {
         return computeORedComparisons(comparableObject, propertyConstraints);
      }

      return false;

   }


   private boolean computeComparisonForObject(
         final ObjectRefPropertyValueHolder comparableObject,
         final PropertyConstraint propertyConstraint) {
      final String propertyName = propertyConstraint.propertyName;
      // A constraint without a property name never matches.
      if(StringUtils.isEmpty(propertyName)) {
         return false;
      }

      // Resolves "/@type" names to a resource type and converts enums to their names before the
      // comparison.
      final Object actualValue = extractPropertyValue(comparableObject,
            propertyName);
      Object expectedValue = propertyConstraint.comparableValue;
      if(expectedValue != null
            && expectedValue.toString().equalsIgnoreCase(NULL_STRING)) {
         //null check since passing "null" as the expectedValue
         //will be understood as String.
         expectedValue = null;
      }
      // PropertyConstraintCompUtil applies the constraint's comparator to the actual and expected
      // values.
      return PropertyConstraintCompUtil.matchValues(
            actualValue, expectedValue, propertyConstraint.comparator);

   }


   /**
    * Returns null when the holder has no source object, when no property values were recorded, or
    * when the property is absent from the fetched values.
    */
   private Object extractPropertyValue(
         final ObjectRefPropertyValueHolder objectPropertyHolder,
         final String propertyName) {
      Object objRef = objectPropertyHolder.getSourceObject();
      Object actualValue = null;
      if (objRef == null) {
         return actualValue;
      }

      Map<String, Object> propValueMap = objectPropertyHolder.getPropertyValueMap();
      if(propValueMap == null) {
         return actualValue;
      }
      // For "parent/@type" the fetched value of "parent" is passed to the object reference
      // service. If that value is null, the result stays null.
      int index = propertyName.indexOf(TYPE); 	  
      if (index >= 0) {
         String objPropName = propertyName.substring(0, index);
         Object sourceObj = propValueMap.get(objPropName);
         if (sourceObj != null) {
            actualValue = _objRefService.getResourceObjectType(sourceObj);
         }
      } else {
         actualValue = propValueMap.get(propertyName) != null ? propValueMap
               .get(propertyName) : null;
      }

      // Enum constants are replaced by their name() so they can be compared with string values
      // from the constraint metadata.
      if (actualValue != null
            && actualValue.getClass().isEnum()) {
         actualValue = ((Enum)actualValue).name();
      }

      return actualValue;

   }


   /**
    * Per-object record of fetched values; the map is created lazily on the first addPropertyValue,
    * so it stays null when a query selected no properties.
    */
   private static class ObjectRefPropertyValueHolder  {
      final Object _sourceObject;
      Map<String, Object> _propertyValueMap;

      private ObjectRefPropertyValueHolder(final Object sourceObject) {
         _sourceObject = sourceObject;
      }

      private Object getSourceObject() {
         return _sourceObject;
      }

      private Map<String, Object> getPropertyValueMap() {
         return _propertyValueMap;
      }

      private void addPropertyValue(final String key, final Object value) {
         if(_propertyValueMap == null) {
            _propertyValueMap = new HashMap<String, Object>();
         }
         _propertyValueMap.put(key, value);
      }
   }

   /**
    * Fetches no properties, only the total count. It returns true when at least one of the given
    * objects of objectType is found.
    */
   private boolean objectsExist(final Object[] objects, final String objectType) {
      ResultSet result = _queryService.select()
            .from(objectType)
            .where("@modelKey", PropertyPredicate.ComparisonOperator.IN, Arrays.asList(objects))
            .withTotalCount()
            .fetch();
      return result.getTotalCount().intValue() > 0;
   }
}
