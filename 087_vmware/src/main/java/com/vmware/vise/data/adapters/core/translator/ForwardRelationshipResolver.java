/*
 * Translates a forward relational constraint on a source type into a filter over that source type.
 * It first collects the keys of related objects that match each related type's translation result.
 * If the relationship property is filterable, those keys become an equality filter on it.
 * Otherwise, every source resource is fetched with its relationship values and matched in memory,
 * and the matches become a @modelKey equality filter. All inputs are fixed at construction; apply
 * receives only the query service.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.google.common.base.Function;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ForwardRelationshipResolver implements
      Function<CoreQueryService, Map<String, TranslationResult>> {
   private static final Logger _logger = LoggerFactory.getLogger(ForwardRelationshipResolver.class);

   /*
    * Internal services
    */
   private final ViseAggregatedModelLookup _aggregatedModelLookup;
   private final RequestPropertyValidator _propertyValidator;
   private final CoreResourceModelResolver _resourceModelResolver;

   /*
    * RelationalConstraint data
    */
   private final String _sourceType;
   private final String _relationshipProperty;
   /**
    * Maps each related type to the translation result that selects the related objects of that
    * type.
    */
   private final Map<String, TranslationResult> _relatedObjectsByType;
   private final QueryContext _queryContext;

   public ForwardRelationshipResolver(ViseAggregatedModelLookup aggregatedModelLookup,
         RequestPropertyValidator propertyValidator,
         CoreResourceModelResolver resourceModelResolver, String sourceType,
         String relationshipProperty,
         Map<String, TranslationResult> relatedObjectsByType,
         QueryContext queryContext) {
      _aggregatedModelLookup = aggregatedModelLookup;
      _propertyValidator = propertyValidator;
      _resourceModelResolver = resourceModelResolver;

      _sourceType = sourceType;
      _relationshipProperty = relationshipProperty;
      _relatedObjectsByType = relatedObjectsByType;
      _queryContext = queryContext;
   }

   /**
    * Returns an empty map when the relationship property is not selectable. Otherwise it returns a
    * single entry keyed by the source type.
    */
   @Override
   public Map<String, TranslationResult> apply(CoreQueryService queryService) {
      if (!_propertyValidator.canSelectByProperty(_relationshipProperty)) {
         // A non-selectable relationship property can't be translated here
         return Collections.emptyMap();
      }

      TranslationResult translationResult = translateSupportedRelationship(queryService);
      return Collections.singletonMap(_sourceType, translationResult);
   }

   /**
    * Related keys are gathered into a set, so a key reached through more than one type is counted
    * once.
    */
   public TranslationResult translateSupportedRelationship(CoreQueryService queryService) {
      TranslatorTools.Select select = new TranslatorTools.Select("RelationalConstraint", _propertyValidator,
            _resourceModelResolver, queryService);

      /*
       * We'd like to filter using values of a relationship property of the source
       * resource type.
       */

      Set<Object> relatedObjectIds = new HashSet<>();
      for (Map.Entry<String, TranslationResult> entry : _relatedObjectsByType.entrySet()) {
         String relatedType = entry.getKey();
         TranslationResult relatedObjFilter = entry.getValue();

         if (relatedObjFilter.getOutcome() == TranslationResult.Outcome.MatchesNothing) {
            /*
             * A filter that matches nothing contributes no related objects.
             */
            continue;
         }

         Collection<Object> keysFromResult;
         // Types that are not aggregated models skip the query when their result already carries
         // the keys. The assignment inside the condition runs only for those types.
         if (!_aggregatedModelLookup.getAllAggregatedModels().contains(relatedType)
               && (keysFromResult = TranslatorTools.tryGetKeysFromModelKeySet(relatedObjFilter)) != null) {
            for (Object key : keysFromResult) {
               relatedObjectIds.add(key);
            }
            continue;
         }

         // @type is selected only so that the size check below can confirm every item returned it;
         // the loop uses only the keys.
         ResultSet relatedObjects = select.execute(_queryContext, relatedType, relatedObjFilter,
               "@modelKey", "@type");
         List<Object> relatedObjectsKeys = ResultSetTable.getKeys(relatedObjects);
         List<Object> relatedObjectsTypes = ResultSetTable.getProperty(relatedObjects,
               "@type");

         if (relatedObjectsKeys.size() != relatedObjectsTypes.size()) {
            throw new IllegalStateException(String.format(
                  "Internal error: %s not returned for all items in the result.",
                  "@type"));
         }

         for (int i = 0; i < relatedObjectsKeys.size(); i++) {
            Object relatedObjKey = relatedObjectsKeys.get(i);
            relatedObjectIds.add(relatedObjKey);
         }
      }

      // An empty set of related keys still goes into the equality result; what that matches
      // depends on TranslatorTools.
      if (_propertyValidator.canFilterByProperty(_relationshipProperty)) {
         return TranslatorTools.toEqualityPredicateResult(_relationshipProperty,
               relatedObjectIds, false, _queryContext);
      } else {
         /*
          * If relationship property is not filterable we have to
          * resort to client-side filtering.
          */
         return filterAtClientSide(queryService, relatedObjectIds);
      }
   }

   /**
    * Throws UnsupportedOperationException unless client-side filtering is enabled for this
    * property in the query context. When it is enabled, it logs a warning because the whole source
    * type is read.
    */
   private TranslationResult filterAtClientSide(CoreQueryService queryService,
         Set<Object> relatedObjectIds) {
      if (!ClientSideFiltering.isClientSideFilteringEnabled(_relationshipProperty, _queryContext)) {
         throw new UnsupportedOperationException("Cannot filter by non-filterable property: "
               + _relationshipProperty);
      }

      _logger.warn("Forward RelationalConstraint with relation = {} will be evaluated "
            + "client-side because the relationship property is not filterable.",
            _relationshipProperty);

      /*
       * Retrieve all values of the property for each resource that may match the nested
       * constraint and use them to evaluate whether the resource matches the constraint
       */
      ResultSet resultSet = selectRelationshipForFiltering(queryService);

      int relationsipPropIdx = resultSet.getProperties().indexOf(_relationshipProperty);
      // When the result has no column for the relationship property, the empty result is returned.
      if (relationsipPropIdx == -1) {
         return TranslationResult.empty();
      }

      List<Object> matchingResourceIds = new ArrayList<>(resultSet.getItems().size());
      for (ResourceItem item : resultSet.getItems()) {
         Object relationsipPropertyValue = item.getPropertyValues().get(relationsipPropIdx);
         // A resource matches when any of its relationship values is one of the collected related
         // keys.
         if (containsAny(relationsipPropertyValue, relatedObjectIds)) {
            matchingResourceIds.add(item.getKey());
         }
      }

      return TranslatorTools.toEqualityPredicateResult("@modelKey",
            matchingResourceIds, false, _queryContext);
   }

   /**
    * A null value never matches. Collections, object arrays and single values are all treated as a
    * collection of values.
    */
   private boolean containsAny(Object relationsipPropertyValue, Set<Object> relatedObjectIds) {
      if (relationsipPropertyValue == null) {
         return false;
      }

      Collection<?> relPropCollection = toCollection(relationsipPropertyValue);
      return CollectionUtils.containsAny(relatedObjectIds, relPropCollection);
   }

   /**
    * Uses the all result as the filter, so every resource of the source type is returned with its
    * key and relationship values.
    */
   private ResultSet selectRelationshipForFiltering(CoreQueryService queryService) {
      String nestedQueryPurpose = String.format("RelationalConstraint %s client-side",
            _relationshipProperty);
      TranslatorTools.Select select = new TranslatorTools.Select(nestedQueryPurpose, _propertyValidator,
            _resourceModelResolver, queryService);

      return select.execute(
            _queryContext,
            _sourceType,
            TranslationResult.all(),
            "@modelKey",
            _relationshipProperty);
   }

   /**
    * A collection is used as is, an object array is wrapped as a list, and any other value becomes
    * a one-element set.
    */
   private static Collection<?> toCollection(Object value) {
      if (value instanceof Collection) {
         return (Collection<?>) value;
      } else if (value.getClass().isArray()) {
         return Arrays.asList((Object[]) value);
      } else {
         return Collections.singleton(value);
      }
   }
}
