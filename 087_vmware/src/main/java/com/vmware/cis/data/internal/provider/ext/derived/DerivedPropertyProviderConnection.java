package com.vmware.cis.data.internal.provider.ext.derived;

import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.internal.provider.ComputedPropertyConnection;
import com.vmware.cis.data.internal.provider.util.property.PropertyByName;
import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds the derived properties of a repository to a data provider.
 */
public final class DerivedPropertyProviderConnection extends ComputedPropertyConnection {

   private final Map<String, DerivedPropertyDescriptor> _descriptors;

   public DerivedPropertyProviderConnection(DataProvider provider,
         DerivedPropertyRepository repository) {
      super(provider, null);
      _descriptors = repository.getAllDerivedProperties();
   }

   @Override
   protected boolean isComputed(String property) {
      return _descriptors.containsKey(property);
   }

   @Override
   protected Collection<String> getSourceProperties(String property) {
      return _descriptors.get(property).getSourceProperties();
   }

   @Override
   protected List<?> computeValues(String property, List<Object> keys,
         List<PropertyByName> sources) {
      DerivedPropertyDescriptor descriptor = _descriptors.get(property);
      List<Object> values = new ArrayList<>(keys.size());
      for (PropertyByName source : sources) {
         Map<String, Object> sourceValues = new HashMap<>();
         for (String sourceProperty : descriptor.getSourceProperties()) {
            sourceValues.put(sourceProperty, source.getValue(sourceProperty));
         }
         values.add(descriptor.invokeDerivedPropertyMethod(sourceValues));
      }
      return values;
   }

   @Override
   protected Map<String, QuerySchema.PropertyInfo> getComputedProperties() {
      Map<String, QuerySchema.PropertyInfo> properties = new LinkedHashMap<>();
      for (String property : _descriptors.keySet()) {
         properties.put(property,
               QuerySchema.PropertyInfo.forNonFilterableProperty(QuerySchema.PropertyType.STRING));
      }
      return properties;
   }
}
