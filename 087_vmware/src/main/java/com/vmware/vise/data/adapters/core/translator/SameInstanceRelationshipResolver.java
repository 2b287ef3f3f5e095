package com.vmware.vise.data.adapters.core.translator;

import com.google.common.base.Function;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class represents a complex resolver for same-instance relationships. It constructs a filter that selects all
 * objects from {@code sourceTypes} that are on the same instance as the objects matched by the {@link
 * #_relatedObjectsByType} results.
 */
public final class SameInstanceRelationshipResolver implements
                                                    Function<CoreQueryService, Map<String, TranslationResult>> {

   private final RequestPropertyValidator _propertyValidator;
   private final CoreResourceModelResolver _resourceModelResolver;
   private final Set<String> _sourceTypes;
   private final Map<String, TranslationResult> _relatedObjectsByType;
   private final QueryContext _queryContext;

   public SameInstanceRelationshipResolver(
         final RequestPropertyValidator propertyValidator,
         final CoreResourceModelResolver resourceModelResolver,
         final Set<String> sourceTypes,
         final Map<String, TranslationResult> relatedObjectsByType, final QueryContext queryContext) {

      _propertyValidator = propertyValidator;
      _resourceModelResolver = resourceModelResolver;
      _sourceTypes = sourceTypes;
      _relatedObjectsByType = relatedObjectsByType;
      _queryContext = queryContext;
   }

   /**
    * Executes a query for each entry of {@link #_relatedObjectsByType} using
    * {@link TranslatorTools.Select#execute(QueryContext, String, TranslationResult, String, String)}. The
    * collected instance IDs are used to build an equality filter for each source type.
    */
   @Override
   public Map<String, TranslationResult> apply(CoreQueryService queryService) {

      // One Select serves every related type below.
      final TranslatorTools.Select select =
            new TranslatorTools.Select("RelationalConstraint", _propertyValidator, _resourceModelResolver,
                  queryService);

      // A set merges instance IDs shared by several related types and keeps only one null if any
      // row lacked the column.
      final Set<Object> targetInstanceIds = new HashSet<Object>();

      // Execute a query for each related type.
      for (Map.Entry<String, TranslationResult> entry : _relatedObjectsByType.entrySet()) {
         final String relatedType = entry.getKey();
         final TranslationResult relatedResult = entry.getValue();

         // Each type's instance ID property is qualified with that type's default model.
         final String selectionProperty = getInstanceIdProperty(relatedType);

         final ResultSet relatedObjectInstances =
               select.execute(_queryContext, relatedType, relatedResult, "@modelKey",
                              selectionProperty);

         // Nulls from rows or missing columns are added as values too.
         targetInstanceIds.addAll(ResultSetTable.getProperty(relatedObjectInstances, selectionProperty));
      }

      // Execute translation for the source objects using as a filter the target/connected objects IDs.

      final Map<String, TranslationResult> resultsByType = new HashMap<String, TranslationResult>(_sourceTypes.size());

      for (String sourceType : _sourceTypes) {
         final String sourceInstanceId = getInstanceIdProperty(sourceType);

         // The same collected ID set is applied to every source type, so all of them match objects
         // on any instance the related objects live on.
         final TranslationResult translation = TranslatorTools.toEqualityPredicateResult(sourceInstanceId,
                                                                                         targetInstanceIds,
                                                                                         false, _queryContext);
         resultsByType.put(sourceType, translation);
      }
      return resultsByType;
   }

   private String getInstanceIdProperty(String resourceType) {
      String defaultModel = _resourceModelResolver.getDefaultModel(resourceType);
      return QualifiedProperty.forModelAndSimpleProperty(defaultModel, "@instanceUuid")
            .toString();
   }
}
