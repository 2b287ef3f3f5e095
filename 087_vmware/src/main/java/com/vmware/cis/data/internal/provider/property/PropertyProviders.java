package com.vmware.cis.data.internal.provider.property;

import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.internal.provider.ComputedPropertyConnection;
import com.vmware.cis.data.internal.provider.util.property.PropertyByName;
import com.vmware.cis.data.provider.DataProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds to a data provider the properties computed by the {@code @PropertyProvider} methods of
 * beans.
 */
public final class PropertyProviders {

   private PropertyProviders() {
   }

   /**
    * A data provider that answers the properties of the beans' property provider methods and
    * sends the rest of each query to the given provider.
    *
    * @param operationThreshold a call of a property provider method that takes longer, in
    *           milliseconds, is logged as a warning
    */
   public static DataProvider forBeans(Collection<?> beans, DataProvider provider,
         ExecutorService executor, long operationThreshold) {
      Validate.notNull(beans, "The property provider beans are required.");
      Map<String, PropertyProviderMethod> methods = new LinkedHashMap<>();
      for (Object bean : beans) {
         for (PropertyProviderMethod method : PropertyProviderMethod.forPropertyProvider(bean)) {
            PropertyProviderMethod existing = methods.putIfAbsent(method.getPropertyName(), method);
            Validate.isTrue(existing == null, "Property %s is provided by %s and %s",
                  method.getPropertyName(), existing, method);
         }
      }
      if (methods.isEmpty()) {
         return provider;
      }
      return new PropertyProviderConnection(provider, Collections.unmodifiableMap(methods),
            executor, operationThreshold);
   }

   private static final class PropertyProviderConnection extends ComputedPropertyConnection {

      private static final Logger _logger =
            LoggerFactory.getLogger(PropertyProviderConnection.class);

      private final Map<String, PropertyProviderMethod> _methods;
      private final long _operationThreshold;

      PropertyProviderConnection(DataProvider delegate, Map<String, PropertyProviderMethod> methods,
            ExecutorService executor, long operationThreshold) {
         super(delegate, executor);
         _methods = methods;
         _operationThreshold = operationThreshold;
      }

      @Override
      protected boolean isComputed(String property) {
         return _methods.containsKey(property);
      }

      @Override
      protected Collection<String> getSourceProperties(String property) {
         return Collections.emptyList();
      }

      @Override
      protected List<?> computeValues(String property, List<Object> keys,
            List<PropertyByName> sources) {
         PropertyProviderMethod method = _methods.get(property);
         long start = System.currentTimeMillis();
         List<Object> values = method.getPropertyValuesForKeys(keys);
         long duration = System.currentTimeMillis() - start;
         if (duration > _operationThreshold) {
            _logger.warn("Property provider {} took {} ms for {} resources", method, duration,
                  keys.size());
         }
         return values;
      }

      @Override
      protected Map<String, QuerySchema.PropertyInfo> getComputedProperties() {
         Map<String, QuerySchema.PropertyInfo> properties = new LinkedHashMap<>();
         for (String property : _methods.keySet()) {
            properties.put(property, QuerySchema.PropertyInfo.forNonFilterableProperty(
                  QuerySchema.PropertyType.STRING));
         }
         return properties;
      }
   }
}
