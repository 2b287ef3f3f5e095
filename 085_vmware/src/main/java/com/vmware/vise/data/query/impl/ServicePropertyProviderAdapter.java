package com.vmware.vise.data.query.impl;

import com.vmware.vise.core.model.exception.CompositeException;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.annotation.ModelMetadata;
import com.vmware.vise.data.common.MappingUtil;
import com.vmware.vise.data.common.PathTemplate;
import com.vmware.vise.data.common.UnsupportedPropertyException;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.internal.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.Config;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.Pair;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The <code>PropertyProviderAdapter</code> for a {@link PropertyProviderBean}.
 * This is a glue code between the <code>PropertyProviderBean</code>'s methods
 * for getting properties / extended properties and the DataService
 * inside the framework.
 */
public class ServicePropertyProviderAdapter implements
      PropertyProviderAdapter {

   /**
    * The {@link PropertyProviderBean} instance
    */
   private PropertyProviderBean _providerInstance;

   /**
    * Map of:
    *    - key: model type
    *    - value: list of properties
    */
   private Map<String, ArrayList<String>> _propertyByType;

   /**
    * Map of:
    *  - key: generated property name (through @type annotation)
    *  - value: corresponding getX/isX method
    */
   private Map<String, Method> _methodByGeneratedPropertyName;

   /**
    * Map of:
    *  - key: <model type, property> pair
    *  - value: corresponding getX/isX method
    *
    *  For example:
    *       getX(Foo, Y) is going to be added as
    *       <<"Foo", "Y">, corresponding Method>
    */
   private Map<Pair<String, String>, Method> _methodByTypePropertyPair;

   private final static Log _logger = LogFactory
            .getLog(ServicePropertyProviderAdapter.class);

   /**
    * Constructs a new ServicePropertyProviderAdapter instance
    *    with the property provider object passed as argument.
    *
    * @param provider
    *          instance of PropertyProviderBean
    */
   public ServicePropertyProviderAdapter(PropertyProviderBean provider) {
      // Reflection runs once here and fills the maps; a null provider leaves them empty, so
      // getProvidedTypeInfos returns null.
      this._providerInstance = provider;

      this._propertyByType = new HashMap<>();
      this._methodByGeneratedPropertyName = new HashMap<>();
      this._methodByTypePropertyPair = new HashMap<>();

      processProvider();
   }

   /**
    * The information (mainly types that the current property provider
    *     provides) about the current PPA instance.
    */
   public TypeInfo[] getProvidedTypeInfos() {
      // Null, not an empty array, signals a provider that declares no types.
      if (this._propertyByType.size() == 0) {
         return null;
      }

      final ArrayList<TypeInfo> types = new ArrayList<>();

      for (Map.Entry<String, ArrayList<String>> entry : this._propertyByType
            .entrySet()) {
         final TypeInfo ti = new TypeInfo();
         ti.type = entry.getKey();
         // all properties defined on the current type or parent types
         ti.properties = entry.getValue().toArray(new String[0]);

         types.add(ti);
      }

      return types.toArray(new TypeInfo[0]);
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      Validate.notNull(propertyRequest);

      final Object[] objects = propertyRequest.objects;
      final PropertySpec[] properties = propertyRequest.properties;

      // Null here means nothing was asked for; an empty but non-null ResultSet is never returned
      // for such input.
      if (objects == null || objects.length == 0 || properties == null
            || properties.length == 0) {
         return null;
      }

      final ResultSet result = new ResultSet();

      final List<DataException> faults = new ArrayList<>();
      final ArrayList<ResultItem> items = new ArrayList<>();

      for (final PropertySpec propSpec : properties) {
         // Create a map of parameter specs for the current propSpec (query)

         final HashMap<String, ParameterSpec> parameterByPropMap =
                  new HashMap<>();

         if (propSpec.parameters != null) {
            // propSpec has params
            for (ParameterSpec paramSpec : propSpec.parameters) {
               parameterByPropMap.put(paramSpec.propertyName, paramSpec);
            }
         }

         // One ResultItem is created per object for each PropertySpec, so an object named by two
         // specs appears in two items, to be joined later by ResultsMerger.
         for (final Object ref : objects) {
            final ResultItem ri = new ResultItem();
            ri.resourceObject = ref;
            items.add(ri);

            final ArrayList<PropertyValue> propertyValues = new ArrayList<>();

            for (final String property : propSpec.propertyNames) {
               Map<String, Object> discoveredArgsByName = null;

               Method method;

               // (optimization) check if the method for the got property is
               // already in the map of generated property names
               method = _methodByGeneratedPropertyName.get(property);
               if (method == null) {
                  // this is the first time we meet the method for the property
                  // so we need to find the method that can provide it
                  discoveredArgsByName = new HashMap<>();

                  method = getPropertyAccessor(
                              // for getters, the accessors take at least the
                              // modelType argument
                              ref, property, discoveredArgsByName);
               }

               // A property with no accessor is silently omitted: it produces no value and no
               // fault.
               if (method != null) {
                  try {
                     PropertyValue pv = invokeMethod(method, property, ref,
                           parameterByPropMap.get(property),
                           discoveredArgsByName);
                     propertyValues.add(pv);
                  } catch (Exception ex) {
                     // failures caused by an UnsupportedPropertyException are
                     // neither logged nor reported
                     if (!(ex
                        .getCause() instanceof UnsupportedPropertyException)) {
                        final Throwable t;
                        if (ex instanceof InvocationTargetException) {
                           t = ((InvocationTargetException) ex).getCause();
                        } else {
                           t = ex;
                        }

                        final String errorMessage =
                              String.format("Error when fetching property {%1s} "
                                     + "from property provider {%2s}", property,
                                    this._providerInstance.getClass().toString());
                        _logger.error(errorMessage, t);
                        final DataException de = DataException.newInstance(t, ref,
                              property);
                        faults.add(de);
                     }
                  }
               }
            }

            // An item with no values keeps null properties but is still returned, so the object
            // stays in the result.
            if (propertyValues.size() != 0) {
               ri.properties = propertyValues.toArray(new PropertyValue[0]);
            }
         }
      }

      result.items = items.toArray(new ResultItem[0]);

      // if there are exceptions in the resultSet merge them into a composite
      // exception
      if (faults.size() > 0) {
         // Duplicate faults are collapsed first; one remaining fault is stored directly and
         // several go into a CompositeException.
         List<DataException> mergedFaults = ResultUtil.mergeDuplicates(faults);

         if (mergedFaults.size() > 1) {
            result.error = new CompositeException(mergedFaults);
         } else {
            result.error = mergedFaults.get(0);
         }
      }

      return result;
   }

   /**
    * @return the underlying PropertyProviderBean instance
    */
   public PropertyProviderBean getPropertyProvider() {
      return this._providerInstance;
   }

   /**
    * Resolves a class-level and a method-level value: either one alone wins. When both are set,
    * the method value is used only if it matches the class template; otherwise the result is null
    * and processPropertyAccessor skips the method.
    */
   private static String getPropertyAccessorParam(String classParam,
         String methodParam) {
      if (StringUtils.isEmpty(classParam)) {
         return methodParam;
      }
      if (StringUtils.isEmpty(methodParam)) {
         return classParam;
      }

      if (PathTemplate.matches(classParam, methodParam)) {
         return methodParam;
      } else {
         return null;
      }
   }

   /**
    * When both sides list types the result is their intersection in method order; an empty
    * intersection means the method is not registered.
    */
   private static String[] getPropertyAccessorTypes(String[] classTypes,
         String[] methodTypes) {
      if (ArrayUtils.isEmpty(classTypes)) {
         return methodTypes;
      }
      if (ArrayUtils.isEmpty(methodTypes)) {
         return classTypes;
      }

      final ArrayList<String> result =
         new ArrayList<>(methodTypes.length);

      for (String methodType : methodTypes) {
         for (String classType : classTypes) {
            if (classType.equals(methodType)) {
               result.add(methodType);
               break;
            }
         }
      }
      return result.toArray(new String[result.size()]);
   }

   /**
    * Get the property accessor method which is most suitable for given object
    * and property name
    *
    * @param object
    *           Resource object
    * @param property
    *           property name
    * @param discoveredArgsByName
    *           A map, which will be populated with all args, that are
    *           discovered, to be injected into the method.
    * @return the matching method, or <code>null</code> if there is none
    */
   private Method getPropertyAccessor(Object object, String property,
         Map<String, Object> discoveredArgsByName) {
      final String type = QueryUtil.getReferenceType(object);

      // try to find a mapping matching the input type/property
      for (Pair<String, String> typePropertyPair :
            _methodByTypePropertyPair.keySet()) {
         if (MappingUtil.matchesMapping(
               typePropertyPair.first, typePropertyPair.second,
               type, property, discoveredArgsByName)) {

            return _methodByTypePropertyPair.get(typePropertyPair);
         }
      }
      return null;
   }

   /**
    * Invoke a method with given object as parameter and add property to
    * resource object
    *
    * @param method
    *           to be invoked
    * @param propertyName
    *           property name that the method belongs too
    * @param object
    *           Resource object
    * @param paramSpec
    *           property parameter as the additional parameter to base
    *           parameter: object
    * @param discoveredArgsByName
    *           A map, which will be populated with all args, that are
    *           discovered, to be injected into the method.
    * @return PropertyValue
    * @throws Exception
    *            the exception is thrown if invoking the method throws an
    *            exception.
    */
   private PropertyValue invokeMethod(Method method, String propertyName,
         Object object,
         ParameterSpec paramSpec, Map<String, Object> discoveredArgsByName)
         throws Exception {
      if (method == null || object == null) {
         return null;
      }

      final PropertyValue pv = new PropertyValue();

      pv.propertyName = propertyName;
      pv.resourceObject = object;

      Object parameter = null;
      if (paramSpec != null) {
         parameter = paramSpec.parameter;
      }

      // get the method args to invoke, possibly injected dependencies too!
      final Object[] methodArgs = MappingUtil.resolveArgs(method,
            new Object[] { object, parameter }, discoveredArgsByName);

      // The timing wraps only the invoke call, and the finally block logs slow calls whether they
      // succeed or throw. The exception is still rethrown to getProperties.
      final long startMillis = System.currentTimeMillis();
      Exception exc = null;

      try {
         pv.value = method.invoke(this._providerInstance, methodArgs);
      } catch (Exception e) {
         exc = e;
         throw e;
      } finally {
         long elapsedTime = System.currentTimeMillis() - startMillis;

         if (elapsedTime > Config.PROPERTY_PROVIDER_BEAN_METHOD_TIME_THRESHOLD) {

            if (_logger.isWarnEnabled()) {
               final StringBuilder msgSb = new StringBuilder();

               msgSb.append("A PropertyProviderBean method's execution took ");
               msgSb.append("too long: ");
               msgSb.append(elapsedTime);
               msgSb.append(" milliseconds.");
               if (exc != null) {
                  msgSb.append(" The method failed with an exception: ");
                  msgSb.append(exc.getMessage());
               }
               msgSb.append(" (Provider instance: ");
               msgSb.append(this._providerInstance);
               msgSb.append(", method: ");
               msgSb.append(method);
               msgSb.append(", property: ref: ");
               msgSb.append(object);
               msgSb.append(", method args: ");
               msgSb.append(Arrays.toString(methodArgs));
               msgSb.append(")");

               _logger.warn(msgSb.toString());
            }
         }
      }
      return pv;
   }

   private void processProvider() {
      if (this._providerInstance == null) {
         return;
      }

      final Class<? extends PropertyProviderBean> clazz =
            this._providerInstance.getClass();
      final ModelMetadata classLevelModel = clazz.getAnnotation(ModelMetadata.class);

      // getDeclaredMethods covers only methods declared on the provider's own class, not inherited
      // ones.
      final Method[] methods = clazz.getDeclaredMethods();
      for (final Method method : methods) {
         // Is there a property accessor definition
         processPropertyAccessor(method, classLevelModel);

         // If the current method is a getter we are compiling a map of
         // <Property-X, X.Method> and add all properties:
         processGetMethod(method);
      }
   }

   private void processGetMethod(Method method) {
      final String generatedPropertyName = Utils.getPropertyName(method);

      if (StringUtils.isEmpty(generatedPropertyName)) {
         return;
      }

      boolean hasTypeAnnotation = false;

      // search all annotation on the current methods and if
      //    we find "type" the current method is a getter and is
      //    going to be added to the getters list.
      final Annotation[] annotations = method.getAnnotations();
      for (Annotation annotation : annotations) {
         if (type.class.isInstance(annotation)) {
            hasTypeAnnotation = true;

            populateTypeToPropertyMapping(
                  ((type) annotation),
                  generatedPropertyName);

            break;
         }
      }

      if (hasTypeAnnotation) {
         // The @type getter is made accessible before it is stored in the map, so later invoke
         // calls can reach it.
         applyWorkaroundForJavaBug4071957(method);
         _methodByGeneratedPropertyName.put(generatedPropertyName, method);
      }
   }

   private void processPropertyAccessor(Method method,
                                        ModelMetadata classLevelModel) {
      String propertyName = Utils.getPropertyName(method);

      if (StringUtils.isEmpty(propertyName)) {
         return;
      }

      final ModelMetadata methodLevelModel =
                method.getAnnotation(ModelMetadata.class);

      String[] types = null;
      String propertyNamespace = null;

      if (methodLevelModel != null) {
         // A non-empty property on the method annotation replaces the name derived from the
         // getter.
         if (StringUtils.isNotEmpty(methodLevelModel.property())) {
            propertyName = methodLevelModel.property();
         }

         types = methodLevelModel.type();
         propertyNamespace = methodLevelModel.propertyNamespace();
      }
      if (classLevelModel != null) {
         propertyName = getPropertyAccessorParam(
               classLevelModel.property(), propertyName);
         propertyNamespace = getPropertyAccessorParam(
               classLevelModel.propertyNamespace(), propertyNamespace);
         types = getPropertyAccessorTypes(
               classLevelModel.type(), types);
      }

      if (ArrayUtils.isEmpty(types) || StringUtils.isEmpty(propertyName)) {
         return;
      }

      // The namespace is applied last, after the class and method values have been merged.
      propertyName = Utils.getNamespacedProperty(
            propertyName, propertyNamespace);

      for (final String type : types) {
         applyWorkaroundForJavaBug4071957(method);
         // A later method with the same type and property replaces the earlier entry in the map,
         // but its property is still appended to _propertyByType again.
         _methodByTypePropertyPair.put(new Pair<>(type, propertyName, true),
               method);
         populateTypeToPropertyMapping(type, propertyName);
      }
   }

   /**
    * Marks public methods as accessible so they can be invoked reflectively
    * even when declared in a non-public class.
    */
   private void applyWorkaroundForJavaBug4071957(Method method) {
      if (Modifier.isPublic(method.getModifiers())) {
         method.setAccessible(true);
      }
   }

   private void populateTypeToPropertyMapping(type typeAnnotation,
         String propertyName) {
      // get the types for which the current property is accessible
      // (provided as a comma separated list)
      final String[] typeNames = typeAnnotation.value().split(",");

      for (String typeName : typeNames) {
         // filter out leading and trailing whitespaces from the
         //    type name
         typeName = typeName.trim();
         populateTypeToPropertyMapping(typeName, propertyName);
      }
   }

   private void populateTypeToPropertyMapping(String type, String property) {
      // check if this type is already discovered
      ArrayList<String> properties = this._propertyByType.get(type);
      if (properties == null) { // type is not discovered
         properties = new ArrayList<>();
         this._propertyByType.put(type, properties);
      }

      properties.add(property);
   }

   @Override
   public String toString() {
      return super.toString() +
             "(" + _providerInstance.getClass().getName() + ")";
   }
}
