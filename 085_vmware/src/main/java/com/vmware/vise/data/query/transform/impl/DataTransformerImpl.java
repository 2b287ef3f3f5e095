/*
 * Implements query rewriting by delegating every query to one QuerySpecTransformer, configured
 * once in the constructor. That transformer is given three constraint transformers and one
 * property spec transformer: formatting suffix stripping, duplicate identity removal, and
 * enum-value translation. transformQueries runs transformQuery on each spec and collects the
 * outcomes in a map keyed by the input spec.
 */
package com.vmware.vise.data.query.transform.impl;

import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryInternal;
import com.vmware.vise.data.query.transform.DataTransformer;
import com.vmware.vise.data.query.transform.Transformer;
import com.vmware.vise.metadata.ObjectModelProviderRegistryInternal;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.Validate;

/**
 * Default implementation of {@link DataTransformer}
 */
public final class DataTransformerImpl implements DataTransformer {
   
   private final QuerySpecTransformer _querySpecTransformer;
   
   /**
    * Create an instance of {@link DataTransformerImpl}.
    * @param dataServiceExtensionRegistry the extension registry
    * @param metadataRegistry the metadata registry
    */
   public DataTransformerImpl(
         DataServiceExtensionRegistryInternal dataServiceExtensionRegistry,
         MetadataServiceRegistryInternal metadataRegistry,
         ObjectModelProviderRegistryInternal ompRegistryInternal) {
      // Validate.notNull throws on a null provider registry here. The other two registries are
      // checked only by the asserts in buildQueryTransformer, which take effect only when
      // assertions are enabled.
      Validate.notNull(ompRegistryInternal);
      
      _querySpecTransformer = 
            buildQueryTransformer(dataServiceExtensionRegistry, 
                metadataRegistry, ompRegistryInternal);
   }

   @Override
   public Transformer.Result<QuerySpec> transformQuery(QuerySpec querySpec) {
      return _querySpecTransformer.transform(querySpec);
   }

   @Override
   public Map<QuerySpec, Transformer.Result<QuerySpec>> transformQueries(List<QuerySpec> querySpecs) {
      // A null or empty list yields the immutable empty map, so callers must not add to the
      // returned map.
      if (CollectionUtils.isEmpty(querySpecs)) {
         return Collections.emptyMap();
      }
      
      // Keys are the input specs, so specs that are equal to one another collapse into a single
      // entry, and the later one's result wins.
      Map<QuerySpec, Transformer.Result<QuerySpec>> transformedQueries = new HashMap<>();
      for (QuerySpec querySpec : querySpecs) {
         Transformer.Result<QuerySpec> transformedQueryResult = transformQuery(querySpec);
         if (transformedQueryResult.isTransformed()) {
            transformedQueries.put(querySpec, transformedQueryResult);
         } else {
            // An untransformed query maps to a fresh Result that holds the original spec with no
            // error attached.
            transformedQueries.put(querySpec, new Transformer.Result<>(querySpec, false, null));
         }
      }

      return transformedQueries;
   }

   private static QuerySpecTransformer buildQueryTransformer(
         DataServiceExtensionRegistryInternal dataServiceExtensionRegistry,
         MetadataServiceRegistryInternal metadataRegistry,
         ObjectModelProviderRegistryInternal objectModelProviderRegistry) {
      assert dataServiceExtensionRegistry != null;
      assert metadataRegistry != null;
      
      // The constraint transformers are registered in this order: formatting, normalize, enum. The
      // enum transformer is the only one that needs a registry, namely the metadata registry.
      QuerySpecTransformer querySpecTransformer = new QuerySpecTransformer();
      querySpecTransformer.registerConstraintTransformer(
            new FormattingPropertyConstraintTransformer());
      querySpecTransformer.registerConstraintTransformer(
            new NormalizeConstraintTransformer());
      querySpecTransformer.registerConstraintTransformer(
            new EnumPropertyConstraintTransformer(metadataRegistry));
      querySpecTransformer.registerPropertySpecTransformer(
            new FormattingPropertySpecTransformer());
      return querySpecTransformer;
   }
}
