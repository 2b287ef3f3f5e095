package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.ComponentProperties;
import com.vmware.vise.data.query.ComputedPropertyInfo;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.internal.PropertyProviderBean;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.util.IdentityHashSet;
import com.vmware.vise.util.StringUtil;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Retrieves the specified component properties of the specified object type.
 */
public final class ComponentPropertyRetriever {
   /**
    * Shared instance returned for every null input, so callers must not add to the returned set.
    */
   private static final Set<String> EMPTY_PROPERTIES = new HashSet<String>(0);

   private final DataServiceExtensionRegistryInternal _dataAdapterRegistry;

   public ComponentPropertyRetriever(DataServiceExtensionRegistryInternal dataAdapterRegistry) {
      _dataAdapterRegistry = dataAdapterRegistry;
   }

   /**
    * Gets the minimal set of the properties that may be provided for evaluation of the given properties.
    *
    * @param type the type of the object
    * @param properties the properties of the object providing the values
    * of the requested properties.
    *
    * @return the minimal set of the requested properties - the requested properties that cannot be provided by other
    * properties and the additional component properties of their computed properties
    * that are part of the other requested properties.
    */
   public Set<String> getComponentProperties(String type, Set<String> properties) {
      // A null input gives an empty set. A null or empty type, or an empty set, gives back the
      // caller's own set, not a copy.
      if (properties == null) {
         return EMPTY_PROPERTIES;
      }

      if (StringUtil.isNullOrEmpty(type) || properties.isEmpty()) {
         return properties;
      }

      Collection<PropertyProviderInfo> propertyProviders =
            _dataAdapterRegistry.getPropertyProviders(type, properties);
      // With no provider registered for these properties, none of them can be expanded.
      if (propertyProviders.isEmpty()) {
         return properties;
      }

      // Providers are collected into sets so each instance is inspected once, even when it serves
      // several of the requested properties.
      @SuppressWarnings("unchecked")
      Set<PropertyProviderAdapter> propertyProviderAdapters = new IdentityHashSet();
      @SuppressWarnings("unchecked")
      Set<PropertyProviderBean> propertyProviderBeans = new IdentityHashSet();
      for (PropertyProviderInfo providerInfo:propertyProviders) {
         if (providerInfo.propertyProvider instanceof ServicePropertyProviderAdapter) {
            // Service adapters are resolved to their underlying PropertyProviderBean,
            // whose methods are inspected by property name.
            ServicePropertyProviderAdapter servicePropertyProvider =
                  (ServicePropertyProviderAdapter) providerInfo.propertyProvider;
            propertyProviderBeans.add(servicePropertyProvider.getPropertyProvider());
         } else {
            propertyProviderAdapters.add(providerInfo.propertyProvider);
         }
      }

      Map<String, Set<String>> componentProperties = new HashMap<String, Set<String>>();

      //first getting component properties from beans
      Map<String, Set<String>> componentPropertiesFromPropBeans =
            getComponentPropertiesFromPropertyBeans(properties, propertyProviderBeans);
      componentProperties.putAll(componentPropertiesFromPropBeans);

      //then getting component properties from adapters
      Map<String, Set<String>> componentPropertiesFromPropAdapters =
            getComponentPropertiesFromPropertyAdapters(properties, propertyProviderAdapters);
      // Adapter entries are added after bean entries, so an adapter's definition replaces a bean's
      // definition for the same property name.
      componentProperties.putAll(componentPropertiesFromPropAdapters);

      // Base case of the recursion: no requested property has component properties left.
      if (componentProperties.isEmpty()) {
         return properties;
      }

      // Components may themselves be computed, so the expansion repeats until nothing changes. For
      // example, {a, b} with a = {c, d} and c = {e} becomes {b, c, d}, then {b, d, e}, which is
      // returned. Component definitions must not form a cycle, or the recursion never ends.
      Set<String> componentEquivalentProperties = mergeComponentProperties(properties, componentProperties);
      return this.getComponentProperties(type, componentEquivalentProperties);
   }

   private static Map<String, Set<String>> getComponentPropertiesFromPropertyBeans(Set<String> properties,
         Set<PropertyProviderBean> propProviderBeans) {

      Map<String, Set<String>> componentProperties = new HashMap<String, Set<String>>(properties.size());

      //get the component properties from annotated methods of property beans
      for (PropertyProviderBean propProviderBean:propProviderBeans) {
         // getMethods returns public methods, including inherited ones. Only methods that map to a
         // requested property and carry @ComponentProperties count. If several match the same
         // name, the last one seen wins.
         Method[] propertyMethods = propProviderBean.getClass().getMethods();
         for (Method method:propertyMethods) {
            String propertyName = Utils.getPropertyName(method);
            if (StringUtil.isNullOrEmpty(propertyName)) {
               continue;
            }
            if (!properties.contains(propertyName)) {
               continue;
            }
            ComponentProperties componentPropertiesAnnotation =
                  method.getAnnotation(ComponentProperties.class);
            if (componentPropertiesAnnotation == null) {
               continue;
            }

            Set<String> equivalentProperties =
                  new HashSet<String>(componentPropertiesAnnotation.value().length);
            for (String simpleProp:componentPropertiesAnnotation.value()) {
               equivalentProperties.add(simpleProp);
            }
            componentProperties.put(propertyName, equivalentProperties);
         }
      }
      return componentProperties;
   }

   private Map<String, Set<String>> getComponentPropertiesFromPropertyAdapters(Set<String> properties,
         Set<PropertyProviderAdapter> propProviderAdapters) {

      Map<String, Set<String>> componentProperties = new HashMap<String, Set<String>>(properties.size());

      if (propProviderAdapters == null || propProviderAdapters.isEmpty()) {
         return componentProperties;
      }

      TypeInfo[] registeredTypes;
      for (PropertyProviderAdapter propProviderAdapter:propProviderAdapters) {
         //from each property provider adapter we're going to get the component properties of computed properties
         registeredTypes = _dataAdapterRegistry.getProvidedTypeInfos(propProviderAdapter);
         if (registeredTypes == null || registeredTypes.length == 0) {
            continue;
         }
         for (TypeInfo typeInfo:registeredTypes) {
            if (typeInfo.computedProperties == null) {
               continue;
            }
            for (ComputedPropertyInfo computedPropInfo:typeInfo.computedProperties) {
               if (properties.contains(computedPropInfo.propertyName)) {
                  // componentProperties of a matching computed property must not be null.
                  Set<String> equivalentProperties = new HashSet<String>(computedPropInfo.componentProperties.length);
                  for (String equiv:computedPropInfo.componentProperties) {
                     equivalentProperties.add(equiv);
                  }
                  componentProperties.put(computedPropInfo.propertyName, equivalentProperties);
               }
            }
         }
      }
      return componentProperties;
   }

   private Set<String> mergeComponentProperties(Set<String> properties,
         Map<String, Set<String>> componentProperties) {
      //build the final properties set, replacing each property that has component properties by them
      Set<String> componentEquivalentProperties = new HashSet<String>();
      // Properties without an entry are kept. The others are replaced by their components, and
      // duplicates collapse: {a, b} with a = {b, c} gives {b, c}.
      for (String property:properties) {
         Set<String> equivalentProps = componentProperties.get(property);
         if (equivalentProps == null) {
            componentEquivalentProperties.add(property);
         } else {
            componentEquivalentProperties.addAll(equivalentProps);
         }
      }
      return componentEquivalentProperties;
   }
}
