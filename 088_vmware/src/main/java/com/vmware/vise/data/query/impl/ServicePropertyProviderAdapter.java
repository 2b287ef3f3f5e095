/*
 * Turns an annotated provider bean into a property source for the query framework. The constructor
 * scans the bean class's declared methods once, through processProvider, and fills three maps. One
 * holds methods keyed by a generated property name, for methods carrying a type annotation.
 * Another holds methods keyed by a type/property pattern pair, taken from ModelMetadata on the
 * method and on the class. The third lists property names per type, which getProvidedTypeInfos
 * reports. getProperties resolves each requested property for each object, first by exact name and
 * otherwise by pattern matching on the object's type, then calls the method reflectively through
 * invokeMethod.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.common.MappingUtil;
import com.vmware.vise.data.common.PathTemplate;
import com.vmware.vise.data.common.UnsupportedPropertyException;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.Config;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Adapts user defined instances of PropertyProviderBean so that they can be accessed by
 * the framework. Computes mappings between types and properties for the provider
 * bean class from its annotations and invokes the matching provider methods for
 * the requested objects and properties.
 */
public class ServicePropertyProviderAdapter implements PropertyProviderAdapter {
   /**
    * Bean whose methods are invoked reflectively; when it is null, processProvider registers
    * nothing.
    */
   private PropertyProviderBean _providerInstance;
   /**
    * Type name to property names in registration order; a name registered twice for a type is
    * listed twice. Read only by getProvidedTypeInfos.
    */
   private Map<String, ArrayList<String>> _propertyByType;
   /**
    * Property name to method, for methods carrying a type annotation; getProperties looks here
    * first, whatever the object's type.
    */
   private Map<String, Method> _methodByGeneratedPropertyName;
   /**
    * Pair of type pattern and namespaced property pattern to accessor method, searched by
    * getPropertyAccessor when the name lookup finds nothing.
    */
   private Map<Pair<String, String>, Method> _methodByTypePropertyPair;

   private static final Log _logger = 
         LogFactory.getLog(ServicePropertyProviderAdapter.class);

   public ServicePropertyProviderAdapter(PropertyProviderBean providerInstance) {
      _providerInstance = providerInstance;
      _propertyByType = new HashMap<String, ArrayList<String>>();
      _methodByGeneratedPropertyName = new HashMap<String, Method>();
      _methodByTypePropertyPair = new HashMap<Pair<String, String>, Method>();
      
      // Must run after the maps are created, since it fills them.
      processProvider();
   }

   /**
    * Builds one TypeInfo per registered type, in HashMap iteration order; returns null rather than
    * an empty array when the bean registered nothing.
    */
   public TypeInfo[] getProvidedTypeInfos() {
      if (_propertyByType.size() == 0) {
         return null;
      }
      ArrayList<TypeInfo> providedTypes = new ArrayList<TypeInfo>();
      for (Map.Entry<String, ArrayList<String>> entry : _propertyByType.entrySet()) {
         TypeInfo ti = new TypeInfo();
         ti.type = entry.getKey();
         ti.properties = entry.getValue().toArray(new String[0]);
         providedTypes.add(ti);
      }
      
      return providedTypes.toArray(new TypeInfo[0]);
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertySpec) {
      ValidationUtil.paramsNotNull(propertySpec);
      
      Object[] objectRefs = propertySpec.objects;
      PropertySpec[] properties = propertySpec.properties;
      ResultSet resultSet= null;
      
      // Returns null, not an empty ResultSet, when there is no object or no property to fetch.
      if (objectRefs == null || objectRefs.length == 0
          || properties == null || properties.length == 0) {
         return resultSet;
      }
      resultSet = new ResultSet();
      final List<Exception> dataExceptions = new ArrayList<Exception>();      
      
      List<ResultItem> resultItems = new ArrayList<ResultItem>();

      // A ResultItem is created per PropertySpec and per object, so two specs over three objects
      // yield six items, each holding only that spec's properties.
      for (PropertySpec spec : properties) {

         final Map<String, ParameterSpec> parameters = new HashMap<String, ParameterSpec>();
         
         if (spec.parameters != null) {
            for (ParameterSpec param : spec.parameters) {
               // Parameters are keyed by the property they apply to; a later entry with the same
               // name replaces an earlier one.
               parameters.put(param.propertyName, param); 
            }
         }

         for (Object ref : objectRefs) {
            ResultItem resultItem = new ResultItem();
            resultItem.resourceObject = ref;
            resultItems.add(resultItem);
            List<PropertyValue> propertyValues = new ArrayList<PropertyValue>();
            for (String propName : spec.propertyNames) {
               Map<String, Object> mappings = null;
               // A method found by generated name needs no pattern mappings, so mappings stays
               // null for it.
               Method m = _methodByGeneratedPropertyName.get(propName);
               if (m == null) {
                  mappings = new HashMap<String, Object>();
                  
                  // Get the accessor on the property provider for this
                  // resource object
                  m = getPropertyAccessor(ref, propName, mappings);
               }

               // A property with no matching method is left out of the item without any error.
               if (m != null) {
                  // Invoke accessor
                  PropertyValue value;
                  try {
                     value = invokeMethod(m, propName, ref,
                           parameters.get(propName), mappings);
                  } catch (Exception ex) {
                     // A provider signals an unsupported property by throwing
                     // UnsupportedPropertyException; Method.invoke wraps it, so the cause is
                     // checked, and such properties are dropped without logging or error.
                     if (!(ex.getCause() instanceof UnsupportedPropertyException)) {
                        Throwable throwable = ex;
                        // Unwrapping the reflective wrapper makes the log entry and the
                        // DataException carry the provider's own exception.
                        if (ex instanceof InvocationTargetException) {
                           throwable = ex.getCause();
                        }
                        String errMsg = String.format(
                              "Error when fetching property {%1s} "
                                    + "from property provider {%2s}",
                              propName, _providerInstance.getClass().toString());
                      
                        _logger.error(errMsg, throwable);
                        dataExceptions.add(DataException.newInstance(throwable, ref, propName));
                     }
                     // Only the failed property is skipped; the remaining properties and objects
                     // are still fetched.
                     continue;
                  }
                  propertyValues.add(value);
               }
            }
            // An item with no fetched values keeps its properties field unset.
            if (propertyValues.size() != 0) {
               resultItem.properties = propertyValues.toArray(new PropertyValue[0]);
            }
         }
      }
      resultSet.items = resultItems.toArray(new ResultItem[0]);
      // Duplicate failures are merged first; a single remaining error is set directly, while
      // several are wrapped in a CompositeException.
      if (dataExceptions.size() > 0) {
         List<Exception> dataExceptionsMerged = ResultUtil.mergeDuplicates(dataExceptions);
         if (dataExceptionsMerged.size() > 1) {
            resultSet.error = new CompositeException(dataExceptionsMerged);
         } else {
            resultSet.error = dataExceptionsMerged.get(0);
         }
      }
      
      return resultSet;
   }

   public PropertyProviderBean getPropertyProvider() {
      return _providerInstance;
   }

   /*
    *  Merge a specific value with a general (potentially empty) one:
    *  - an empty value yields the other one
    *  - if both are set, the specific value is used only if it matches the general one
    */
   private static String getPropertyAccessorParam(String general, String specific) {
      if (StringUtil.isNullOrEmpty(general)) {
         return specific;
      } else if (StringUtil.isNullOrEmpty(specific)) {
         return general;
      } else {
         // For example, general empty and specific "name" gives "name"; when both are set and
         // PathTemplate.matches fails, null is returned, and a null property name makes
         // processPropertyAccessor skip the method.
         if (PathTemplate.matches(general, specific)) {
            return specific;
         } else {
            return null;
         }
      }
   }
   
   /*
    *  Merge a specific set of values with a general (potentially empty) set:
    *  - an empty set yields the other one
    *  - if both sets are not empty, then an intersection is computed
    */   
   private static String[] getPropertyAccessorTypes(String[] general, String[] specific) {
      if (ArrayUtil.isNullOrEmpty(general)) {
         return specific;
      } else if (ArrayUtil.isNullOrEmpty(specific)) {
         return general;
      } else {
         // The intersection keeps the order of specific and compares strings exactly: general
         // {"A","B"} and specific {"B","C"} give {"B"}; no overlap gives an empty array, and
         // processPropertyAccessor then skips the method.
         ArrayList<String> result = new ArrayList<String>(specific.length);
         for (String specificElement : specific) {
            for (String generalElement : general) {
               // exact match
               if (generalElement.equals(specificElement)) {
                  result.add(specificElement);
                  break;
               }
            }
         }
         
         return result.toArray(new String[result.size()]);
      }
   }
   
   /*
    * Finds the accessor method registered for the type of the resource object
    * and the property, filling in the mappings of the matched pattern
    */
   private Method getPropertyAccessor(Object resourceObject, String propertyName,
         Map<String, Object> mappings) {
      String resourceObjectType = QueryUtil.getReferenceType(resourceObject);
      // Keys are scanned in HashMap order and the first matching pattern wins, so when several
      // patterns match one type and property, registration order does not decide which method is
      // used.
      for (Pair<String, String> typePropertyPair :
         _methodByTypePropertyPair.keySet()) {
         if (MappingUtil.matchesMapping(typePropertyPair.first, typePropertyPair.second,
               resourceObjectType, propertyName, mappings)) {
            return _methodByTypePropertyPair.get(typePropertyPair);
         }
      }
      return null;
   }

   /*
    * Invokes a method of the provider bean which sets as argument the resourceObject
    * and if parameters of the property are provided tries to find a parameter with
    * parameter name equal to the property name. Then it invokes a method of the 
    * property provider which set as arguments the resourceObject and if a parameter
    * is provided as second argument.
    */
   private PropertyValue invokeMethod(Method method,
                                      String propertyName,
                                      Object resourceObject, 
                                      ParameterSpec param,
                                      Map<String, Object> mappings)
         throws Exception {
      
      // Returns null without calling the bean when the method or the object is missing.
      if (method == null) {
         return null;
      }
      if (resourceObject == null) {
         return null;
      }
      
      PropertyValue propValue = new PropertyValue();
      propValue.propertyName = propertyName;
      propValue.resourceObject = resourceObject;
      Object argToPass = null;
      if (param != null) {
         argToPass = param.parameter;
      }
      
      Object[] methodArgs;
      // The argument array comes from MappingUtil.resolveArgs, given the method, the candidates
      // (object, then parameter value or null) and the pattern mappings; the slow-call warning
      // also prints it.
      methodArgs = MappingUtil.resolveArgs(method, new Object[] { resourceObject,
            argToPass }, mappings);
      // Wall-clock timing around the call; the finally block warns when it exceeds
      // Config.PROPERTY_PROVIDER_BEAN_METHOD_TIME_THRESHOLD milliseconds, whether the call
      // returned or threw.
      long startTime = System.currentTimeMillis();
      Exception exceptionThrown = null;
      try {
         propValue.value = method.invoke(_providerInstance, methodArgs);
      } catch (Exception exception) {
         // Recorded so the warning can include the failure message; the exception still propagates
         // to getProperties.
         exceptionThrown = exception;
         throw exception;
      } finally {
         long totalRunningTime = System.currentTimeMillis() - startTime;
         if (totalRunningTime > Config.PROPERTY_PROVIDER_BEAN_METHOD_TIME_THRESHOLD
               && _logger.isWarnEnabled()) {
            _logger.warn("A PropertyProviderBean method's execution took too long: "
                  + totalRunningTime
                  + " milliseconds."
                  + (exceptionThrown != null
                        ? " The method failed with an exception: "
                              + exceptionThrown.getMessage()
                        : "") + " (Provider instance: " + _providerInstance
                  + ", method: " + method + ", property: " + "ref: "
                  + resourceObject + ", method args: "
                  + Arrays.toString(methodArgs) + ")");
         }
      }
    
      return propValue;
   }

   /*
    * For all the methods of the propertProvider class it checks the annotations and add
    * related types and properties to the provide type list.
    */
   private void processProvider() {
      if (_providerInstance == null) {
         return;
      }
      // The class-level ModelMetadata supplies defaults that processPropertyAccessor merges with
      // each method's own annotation.
      Class klass = _providerInstance.getClass();
      ModelMetadata typePropertyAnnotation = (ModelMetadata) 
         klass.getAnnotation(ModelMetadata.class);
      
      // Only methods declared by the bean's own class are scanned, not inherited ones. Each method
      // goes through both registration paths, so a single method can end up in both maps.
      Method[] methods = klass.getDeclaredMethods();
      for (Method method : methods) {
         processPropertyAccessor(method, typePropertyAnnotation);
         processGetMethod(method);
      }
   }

   private void processGetMethod(Method method) {
      boolean isTypeMethod = false;
      // Methods for which Utils.getPropertyName yields nothing are ignored.
      String propertyName = Utils.getPropertyName(method);
      if (StringUtil.isNullOrEmpty(propertyName)) {
         return;
      }

      // Look for a type annotation declaring the types of the property
      Annotation[] annotations = method.getAnnotations();
      for (Annotation annotation : annotations) {
         // Only the first type annotation is used.
         if (type.class.isInstance(annotation)) {
            isTypeMethod = true;
            populateTypeToPropertyMapping((type) annotation, propertyName);
            break;
         } 
      }

      if (isTypeMethod) {

         applyWorkaroundForJavaBug4071957(method);
         // Register method which generates the property
         _methodByGeneratedPropertyName.put(propertyName, method);
      }
   }

   private void processPropertyAccessor(Method method,
                                        ModelMetadata typePropertyAnnotation) {
      String propertyName = Utils.getPropertyName(method);
      if (StringUtil.isNullOrEmpty(propertyName)) {
         return;
      }
      // A method-level annotation can rename the property and supplies its types and namespace.
      ModelMetadata typePropertyMapping =
            method.getAnnotation(ModelMetadata.class);
      
      String[] propertyTypes = null;
      String propertyNamespace = null;
      
      if (typePropertyMapping != null) {
         if (!StringUtil.isNullOrEmpty(typePropertyMapping.property())) {
            propertyName = typePropertyMapping.property();
         }
         
         propertyTypes = typePropertyMapping.type();
         
         propertyNamespace = typePropertyMapping.propertyNamespace();
      }
      
      if (typePropertyAnnotation != null) {
         // Resolve the exact parameters for this property-accessor:
         //   * take out local values first, each of which wins over global
         //   * hence start off with global values... 
         propertyName = getPropertyAccessorParam(typePropertyAnnotation.property(),
               propertyName);
         propertyNamespace = getPropertyAccessorParam(typePropertyAnnotation.propertyNamespace(),
               propertyNamespace);
         propertyTypes = getPropertyAccessorTypes(typePropertyAnnotation.type(),
               propertyTypes);
      }
      
      // Without a type or a name the method cannot be keyed, so it is not registered.
      if (ArrayUtil.isNullOrEmpty(propertyTypes) 
            || StringUtil.isNullOrEmpty(propertyName)) {
         return;
      }

      propertyName = Utils.getNamespacedProperty(propertyName, propertyNamespace);

      // Register method which implements the property accessor
      for (String propertyType : propertyTypes) {
         applyWorkaroundForJavaBug4071957(method);
         // The method is registered once per type. A later method with the same type and property
         // replaces this entry here, while its name is still appended to _propertyByType.
         _methodByTypePropertyPair.put(new Pair<String, String>(propertyType, 
               propertyName, true), method);

         populateTypeToPropertyMapping(propertyType, propertyName);
      }
   }

   /*
    *  Refer to java bug 4071957 for more details on why this is needed
    */
   private void applyWorkaroundForJavaBug4071957(Method method) {
      // setAccessible(true) turns off the language access check, so invoke does not reject a
      // public method whose declaring class is not public; non-public methods are left as they
      // are.
      if (Modifier.isPublic(method.getModifiers())) {
         method.setAccessible(true);
      }
   }

   private void populateTypeToPropertyMapping(
         type propertyTypeAnnotation,
         String propertyName) {
      // The annotation value is a comma-separated list of types, so "A, B" registers the property
      // under "A" and "B".
      String[] propertyTypes = propertyTypeAnnotation.value().split(",");
      for (String propertyType : propertyTypes) {
         propertyType = propertyType.trim();
         populateTypeToPropertyMapping(propertyType, propertyName);
      }
   }

   private void populateTypeToPropertyMapping(
         String propertyType,
         String propertyName) {
      // The list for a type is created the first time that type is seen.
      ArrayList<String> properties = _propertyByType.get(propertyType);
      if (properties == null) {
         properties = new ArrayList<String>();
         _propertyByType.put(propertyType, properties);
      }

      properties.add(propertyName);
   }
   
   @Override
   public String toString() {
   	// Identifies the adapter in logs by the class name of its bean.
   	return super.toString() + "(" + _providerInstance.getClass().getName() + ")";
   }

}
