/*
 * Builds CIS core property predicates and filters from values handed over by constraint
 * translators, and runs the nested core query for a translated constraint. The equality and
 * not-equal builders both call getArrayOperator, which calls isArrayProperty, so that array-valued
 * properties get an ANY or ALL quantifier. That array check reads strict-mode options from the
 * query context and otherwise falls back to hardcoded schema knowledge. Select takes a
 * TranslationResult, trims the requested properties to those the core supports, derives or
 * defaults the model to select from, and dispatches the query through the core query service.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.google.common.collect.ImmutableSet;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.internal.provider.util.QueryQualifier;
import com.vmware.cis.data.internal.util.UnqualifiedProperty;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;
import com.vmware.vise.data.adapters.core.translator.hardcoded.TranslatorHardcodedSchemaKnowledge;
import com.vmware.vise.data.query.internal.QueryOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TranslatorTools {
   /**
    * Operators that, on an array property, need every element to satisfy them, so getArrayOperator
    * pairs these with ALL; for example NOT_EQUAL 'x' on an array passes only when no element
    * equals 'x'.
    */
   public static final Set<ComparisonOperator> NEGATIVE_OPERATORS = ImmutableSet.of(ComparisonOperator.NOT_EQUAL,
         ComparisonOperator.NOT_IN, ComparisonOperator.NOT_LIKE);

   /**
    * Handling for the equality and membership check
    */
   public static PropertyPredicate toEqualityPredicate(String propertyName, Collection<? extends Object> valueSet,
         boolean ignoreCase, QueryContext queryContext) {
      // Validate.notEmpty throws NullPointerException for a null collection and
      // IllegalArgumentException for an empty one; callers that want an empty set to mean no match
      // use toEqualityPredicateResult instead.
      Validate.notEmpty(valueSet, "The valueSet must be non-empty");

      // create one predicate to determine whether the item matches any of the items present in the filter valueSet
      final ComparisonOperator comparisonOp;
      final Object comparableValue;
      // Example: values {"a","b"} give IN with the list [a, b], while {"a"} gives EQUAL with the
      // value a itself.
      if (valueSet.size() > 1) {
         // comparing one property to multiple values
         comparisonOp = ComparisonOperator.IN;
         // The values are copied into a list in iteration order and wrapped read-only, so later
         // changes to the caller's collection do not reach the predicate.
         comparableValue = Collections.unmodifiableList(new ArrayList<>(valueSet));
      } else {
         // comparing one property to one value
         comparisonOp = ComparisonOperator.EQUAL;
         comparableValue = valueSet.iterator().next();
      }

      // The quantifier depends on both the property and the chosen operator; for a non-array
      // property it is null.
      final PropertyPredicate.ArrayOperator arrayOperator = getArrayOperator(propertyName, comparisonOp, queryContext);
      return //
      new PropertyPredicate(propertyName, arrayOperator, comparisonOp, comparableValue, ignoreCase);
   }

   public static TranslationResult toEqualityPredicateResult(String propertyName, Collection<?> valueSet,
         boolean ignoreCase, QueryContext queryContext) {
      // An empty value set cannot match any item, so it becomes MatchesNothing instead of a
      // predicate, which toEqualityPredicate would reject.
      if (valueSet.isEmpty()) {
         return TranslationResult.empty();
      } else {
         PropertyPredicate predicate = toEqualityPredicate(propertyName, valueSet, ignoreCase, queryContext);
         // Wraps the single predicate in an AND filter so the result carries a Filter outcome.
         Filter filter = new Filter(Arrays.asList(predicate), LogicalOperator.AND);
         return TranslationResult.filter(filter);
      }
   }

   public static PropertyPredicate toNotEqualPredicate(String propertyName, Object comparableValue,
         boolean ignoreCase, QueryContext queryContext) {
      // Unlike the equality builder, this takes one value and rejects null with the
      // NullPointerException from Validate.notNull.
      Validate.notNull(comparableValue, "The value must not be null.");

      final ComparisonOperator comparisonOp = ComparisonOperator.NOT_EQUAL;
      // NOT_EQUAL is a negative operator, so an array property gets ALL here.
      final PropertyPredicate.ArrayOperator arrayOperator = getArrayOperator(propertyName, comparisonOp, queryContext);
      return //
      new PropertyPredicate(propertyName, arrayOperator, comparisonOp, comparableValue, ignoreCase);
   }

   /**
    * Returns null for non-array properties; for array properties ALL with negative operators and ANY otherwise.
    */
   public static PropertyPredicate.ArrayOperator getArrayOperator(String property,
         ComparisonOperator coreOperator, QueryContext queryContext) {
      assert property != null;
      assert coreOperator != null;
      final boolean isArrayProperty = isArrayProperty(property, queryContext);
      final PropertyPredicate.ArrayOperator arrayOperator;
      // Non-array properties take no quantifier, and the null is passed straight into the
      // PropertyPredicate.
      if (!isArrayProperty) {
         arrayOperator = null;
      } else if (NEGATIVE_OPERATORS.contains(coreOperator)) {
         arrayOperator = PropertyPredicate.ArrayOperator.ALL;
      } else {
         arrayOperator = PropertyPredicate.ArrayOperator.ANY;
      }
      return arrayOperator;
   }

   private static boolean isArrayProperty(String property, QueryContext queryContext) {
      assert property != null;

      boolean isArrayProperty = false;

      // Without a context or query options, the answer comes from the hardcoded schema knowledge.
      if (queryContext == null || queryContext.getViseQuery().options == null) {
         isArrayProperty = TranslatorHardcodedSchemaKnowledge.isArrayProperty(property);
      } else {
         Map<String, Object> queryOptions = queryContext.getViseQuery().options;
         Object isStrictMode = queryOptions.get(QueryOption.VISE_TO_RISE_TRANSLATOR_STRICT_MODE.name());

         // Strict mode is on for any non-null option value except Boolean.FALSE, so even the
         // String "false" turns it on.
         if (isStrictMode != null && !Boolean.FALSE.equals(isStrictMode)) {

            @SuppressWarnings("unchecked")
            Collection<String> arrayProperties =
                  (Collection<String>) queryOptions.get(QueryOption.ARRAY_PROPERTIES.name());
            // In strict mode only the ARRAY_PROPERTIES option counts; when it is missing or empty
            // no property is treated as an array, and the hardcoded knowledge is not consulted.
            if (arrayProperties == null || arrayProperties.isEmpty()) {
               return false;
            }

            // The property is unqualified before the lookup, so the option must hold unqualified
            // names to match.
            String unqualifiedProperty = UnqualifiedProperty.unqualify(property);
            isArrayProperty = arrayProperties.contains(unqualifiedProperty);

         } else {
            isArrayProperty = TranslatorHardcodedSchemaKnowledge.isArrayProperty(property);
         }
      }
      return isArrayProperty;
   }

   /**
    Tries to extract a collection of keys from the translation result.
    */
   public static Collection<Object> tryGetKeysFromModelKeySet(TranslationResult result) {
      // A result counts as a key set only if it is a Filter outcome with exactly one criterion on
      // the "@modelKey" property; MatchesAll, MatchesNothing and wider filters all give null.
      boolean isModelKeyResult = result.getOutcome() == TranslationResult.Outcome.Filter
            && result.getFilter().getCriteria().size() == 1
            && "@modelKey".equals(result.getFilter().getCriteria().get(0).getProperty());

      if (!isModelKeyResult) {
         return null;
      }

      PropertyPredicate modelKeyPredicate = result.getFilter().getCriteria().get(0);
      // EQUAL yields a one-element list; IN yields the comparable value cast to a collection, as
      // toEqualityPredicate builds it; any other operator on the key gives null.
      if (modelKeyPredicate.getOperator() == ComparisonOperator.EQUAL) {
         return Collections.singletonList(modelKeyPredicate.getComparableValue());
      } else if (modelKeyPredicate.getOperator() == ComparisonOperator.IN) {
         @SuppressWarnings("unchecked")
         Collection<Object> keys = (Collection<Object>) modelKeyPredicate.getComparableValue();
         return keys;
      }
      return null;
   }

   /**
    * Runs one nested core query for a translated constraint; the client string is used only in log
    * messages.
    */
   public static final class Select {
      private static final Logger _logger = LoggerFactory.getLogger(Select.class);

      private final String _client;
      private final RequestPropertyValidator _propertyValidator;
      private final CoreResourceModelResolver _resourceModelResolver;
      private final CoreQueryService _queryService;

      public Select(
            String client,
            RequestPropertyValidator propertyValidator,
            CoreResourceModelResolver resourceModelResolver,
            CoreQueryService queryService) {
         _client = client;
         _propertyValidator = propertyValidator;
         _resourceModelResolver = resourceModelResolver;
         _queryService = queryService;
      }

      public ResultSet execute(
            QueryContext queryContext,
            String resourceType,
            TranslationResult resourceFilter,
            String... properties) {
         Validate.notNull(properties, "Argument `properties' is required.");

         // A MatchesNothing result skips the core entirely and answers with an empty result set
         // naming all requested properties.
         if (resourceFilter.getOutcome() == TranslationResult.Outcome.MatchesNothing) {
            return ResultSet.Builder.properties(properties).build();
         }

         // Properties the core cannot select are dropped, and the query selects only the rest.
         final List<String> supportedProperties =
               _propertyValidator.getSelectableProperties(Arrays.asList(properties));

         if (supportedProperties.isEmpty()) {
            _logger.warn("{} translates to empty result set because the properties are not supported by the Core: {}",
                  _client, properties);
            return ResultSet.Builder.properties(properties).build();
         }

         // The models to select from are derived from the supported properties and the translated
         // filter.
         final Collection<String> fromClause =
               QueryQualifier.getFromClause(supportedProperties, resourceFilter.getFilter(), Collections.<String>emptyList());

         /*
          * In case the translation generates a result that doesn't select from any model, then we revert to the
          * default model of the resource type.
          */
         if (fromClause.isEmpty()) {
            String defaultModel;
            // When nothing names a model, the resource type's default model is used; if that model
            // is not supported, the empty result lists only the supported properties, unlike the
            // earlier empty results.
            defaultModel = _resourceModelResolver.getDefaultModel(resourceType);
            if (!_propertyValidator.isModelSupported(defaultModel)) {
               _logger.warn("Model '{}' extracted for type '{}' is not supported", defaultModel, resourceType);
               return ResultSet.Builder.properties(supportedProperties).build();
            }
            fromClause.add(defaultModel);
         }

         final Filter filter = resourceFilter.getFilter();
         final Query query = Query.Builder.select(supportedProperties).from(fromClause).where(filter).build();

         _logger.debug("Dispatching nested query to evaluate {}: {}", _client, query);

         // The query runs with the caller's context, and its result set is returned unchanged.
         return _queryService.executeQuery(query, queryContext);
      }
   }
}
