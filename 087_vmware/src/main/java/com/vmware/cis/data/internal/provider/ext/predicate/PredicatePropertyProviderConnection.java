package com.vmware.cis.data.internal.provider.ext.predicate;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.internal.provider.ComputedPropertyConnection;
import com.vmware.cis.data.internal.provider.util.filter.FilterEvaluator;
import com.vmware.cis.data.internal.provider.util.property.PropertyByName;
import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds the predicate properties of a repository to a data provider: each is true for the
 * resources that match its filter.
 */
public final class PredicatePropertyProviderConnection extends ComputedPropertyConnection {

   private final Map<String, PredicatePropertyDescriptor> _descriptors;

   public PredicatePropertyProviderConnection(DataProvider provider,
         PredicatePropertyRepository repository) {
      super(provider, null);
      _descriptors = repository.getDescriptors();
   }

   @Override
   protected boolean isComputed(String property) {
      return _descriptors.containsKey(property);
   }

   @Override
   protected Collection<String> getSourceProperties(String property) {
      Set<String> sources = new LinkedHashSet<>();
      for (PropertyPredicate predicate : _descriptors.get(property).getFilter().getCriteria()) {
         sources.add(predicate.getProperty());
      }
      return sources;
   }

   @Override
   protected List<?> computeValues(String property, List<Object> keys,
         List<PropertyByName> sources) {
      PredicatePropertyDescriptor descriptor = _descriptors.get(property);
      List<Boolean> values = new ArrayList<>(keys.size());
      for (PropertyByName source : sources) {
         values.add(FilterEvaluator.matches(descriptor.getFilter(), source));
      }
      return values;
   }

   @Override
   protected Map<String, QuerySchema.PropertyInfo> getComputedProperties() {
      Map<String, QuerySchema.PropertyInfo> properties = new LinkedHashMap<>();
      for (String property : _descriptors.keySet()) {
         properties.put(property,
               QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.BOOLEAN));
      }
      return properties;
   }
}
