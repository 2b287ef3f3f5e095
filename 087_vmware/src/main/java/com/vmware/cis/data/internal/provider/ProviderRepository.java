package com.vmware.cis.data.internal.provider;

import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.internal.provider.util.SchemaUtil;
import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * The data providers of a connection, indexed by the models of their schemas. The schemas are
 * read once, when the repository is made.
 */
public final class ProviderRepository implements ProviderBySchemaLookup {

   private final Map<String, List<DataProvider>> _providersByModel;
   private final QuerySchema _schema;

   private ProviderRepository(Map<String, List<DataProvider>> providersByModel,
         QuerySchema schema) {
      _providersByModel = providersByModel;
      _schema = schema;
   }

   public static ProviderBySchemaLookup forProviders(Collection<DataProvider> providers) {
      Validate.notNull(providers, "The data providers are required.");
      // Insertion order is kept, so getProvidersForModel returns providers in the order they were
      // given.
      Map<String, List<DataProvider>> providersByModel = new LinkedHashMap<>();
      // Merging starts from an empty schema, so no providers give an empty schema.
      QuerySchema merged = QuerySchema.forModels(Collections.emptyMap());
      for (DataProvider provider : providers) {
         // Each schema is read only here, so later schema changes of a provider are not seen.
         QuerySchema schema = provider.getSchema();
         for (String model : schema.getModels().keySet()) {
            providersByModel.computeIfAbsent(model, m -> new ArrayList<>()).add(provider);
         }
         merged = SchemaUtil.merge(merged, schema);
      }
      return new ProviderRepository(providersByModel, merged);
   }

   @Override
   public Collection<DataProvider> getProvidersForModel(String model) {
      List<DataProvider> providers = _providersByModel.get(model);
      // An unknown model gives an empty list, never null. Lists are handed out as read-only views.
      return providers == null ? Collections.<DataProvider>emptyList()
            : Collections.unmodifiableList(providers);
   }

   @Override
   public QuerySchema getSchema() {
      return _schema;
   }
}
