/*
 * Provides a fallback translation for property constraints that cannot be filtered by the query
 * service. It first checks that the property is selectable, then refuses with an exception when
 * strict mode is set in the query options. Otherwise it runs a nested select of each resource's
 * model key and property value, tests every value against a Guava predicate built from the
 * constraint's comparator, and turns the matching model keys into an equality result on
 * "@modelKey" for the constraint's target type. Ordering comparators take a separate path that
 * first coerces the constraint value to the type of the first non-null property value found.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.vise.data.adapters.core.CorePropertyConverter;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.internal.QueryOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fallback strategy for translations that would otherwise be rejected.
 * 
 * <p>The filtering for such properties is implemented client-side: the
 * property values are selected and the matching resources are then
 * turned into an equality predicate on their model keys.
 */
public final class ClientSideFiltering implements PropertyConstraintTranslator.PropertyConstraintTranslationHandler {

   /**
    * Keeps the collaborators used for each translation: the converter maps constraint names to
    * core properties, and the validator and resolver drive the nested select.
    */
   public ClientSideFiltering(
         RequestPropertyValidator propertyValidator,
         CorePropertyConverter propertyConverter,
         CoreResourceModelResolver resourceModelResolver) {

      _propertyValidator = propertyValidator;
      _propertyConverter = propertyConverter;
      _resourceModelResolver = resourceModelResolver;
   }

   /**
    * Returns an empty map to decline the constraint, or a single-entry map from the target type to
    * the result; that entry's value is null when no predicate exists for the comparator.
    */
   @Override
   public Map<String, TranslationResult> tryTranslateConstraint(
         CoreQueryService queryService,
         PropertyConstraint constraint,
         QueryContext queryContext) {

      // The core property name from this conversion is used for the selectability check, the
      // strict-mode check and the nested select alike.
      final String coreProperty = _propertyConverter.toCoreProperty(
            constraint.targetType, constraint.propertyName);

      // This check runs before the strict-mode check, so a non-selectable property is declined
      // with an empty map rather than raising UnsupportedOperationException.
      if (!_propertyValidator.canSelectByProperty(coreProperty)) {
         return Collections.emptyMap();
      }

      if (!isClientSideFilteringEnabled(coreProperty, queryContext)) {
         throw new UnsupportedOperationException(
               "Cannot filter by non-filterable property: " + coreProperty);
      }

      // Logged at warn level because each client-side filter runs an extra select over the target
      // type with TranslationResult.all() as its filter.
      _logger.warn("Client-side filtering requested by property {} " +
            "(PropertyConstraint[{}; {}; {}])",
            coreProperty, constraint.targetType, constraint.comparator,
            constraint.comparableValue);

      final TranslationResult translationResult =
            fitlerAtClientSide(queryService, constraint, coreProperty, queryContext);

      return Collections.singletonMap(constraint.targetType, translationResult);
   }

   /**
    * Indicates whether client-side filtering is enabled
    * for the specified property in the given query context
    * 
    * @param property property selected for query criteria
    * @param queryContext query translation context of interest
    * @return {@code true} if client-side filtering is enabled,
    *    otherwise {@code false}
    */
   public static boolean isClientSideFilteringEnabled(String property, QueryContext queryContext) {
      assert property != null;
      assert queryContext != null;

      // Both static checks read the same option, so filtering and sorting are enabled or disabled
      // together; a query with a null options map counts as lenient.
      final Map<String, Object> queryOptions = queryContext.getViseQuery().options;
      final boolean strictMode = isStrictModeEnabled(queryOptions);

      // Strict vs. Lenient is the only dimension governing client-side filtering availability
      return !strictMode;
   }

   /**
    * Indicates whether client-side sorting is enabled for the specified
    * property in the given query context
    * 
    * @param property property selected for query criteria
    * @param queryContext query translation context of interest
    * @return {@code true} if client-side sorting is enabled, otherwise {@code false}
    */
   public static boolean isClientSideSortingEnabled(String property, QueryContext queryContext) {
      assert property != null;
      assert queryContext != null;

      // Same rule as isClientSideFilteringEnabled: lenient mode enables it, strict mode disables
      // it.
      final Map<String, Object> queryOptions = queryContext.getViseQuery().options;
      final boolean strictMode = isStrictModeEnabled(queryOptions);

      // Strict vs. Lenient is the only dimension governing client-side sorting availability
      return !strictMode;
   }

   /**
    * Ordering comparators are sent to filterByInequalityComparator, because they need the
    * property's value type before a predicate can be built; all others get a predicate built from
    * the constraint's string value.
    */
   private TranslationResult fitlerAtClientSide(
         final CoreQueryService queryService, final PropertyConstraint constraint,
         final String coreProperty, final QueryContext queryContext) {

      if (isInequalityComparator(constraint.comparator)) {
         return filterByInequalityComparator(queryService, constraint,
               coreProperty, queryContext);
      }

      final Predicate<Object> predicate = tryCreatePredicateForConstraint(constraint);
      if (predicate == null) {
         return null; // Comparator not supported
      }
      else if (predicate == PREDICATE_MATCH_EVERYTHING) {
         return TranslationResult.all();
      }

      final ResultSet resultSet = selectResultForFiltering(
            queryService, constraint, coreProperty, queryContext);

      return filterResultByPredicate(predicate, resultSet, coreProperty, queryContext);
   }

   private Predicate<Object> tryCreatePredicateForConstraint(PropertyConstraint constraint) {
      // The constraint value must be non-null because every string-based predicate below is built
      // from its toString form.
      assert constraint.comparableValue != null;
      final String comparableValueAsString = constraint.comparableValue.toString(); 

      final Predicate<Object> predicate;

      switch (constraint.comparator) {
      case CONTAINS:
         predicate = createPredicateForContains(comparableValueAsString);
         break;
      case EQUALS:
         predicate = createPredicateForEquals(comparableValueAsString);
         break;
      case NOT_EQUALS:
         // Negating the equality predicate also negates the "null" check, so NOT_EQUALS "null"
         // matches every non-null value.
         predicate = Predicates.not(createPredicateForEquals(comparableValueAsString));
         break;
      case STARTS_WITH:
         // Explicit STARTS_WITH and ENDS_WITH compare case-sensitively, unlike the prefix and
         // suffix tests derived from CONTAINS wildcards, which ignore case.
         predicate = createPredicateForStartsWith(comparableValueAsString, false);
         break;
      case ENDS_WITH:
         predicate = createPredicateForEndsWith(comparableValueAsString, false);
         break;
      default:
         predicate = null; // No predicate can be constructed for the comparator
         break;
      }
      return predicate;
   }

   private TranslationResult filterByInequalityComparator(
         CoreQueryService queryService, PropertyConstraint constraint,
         String coreProperty, QueryContext queryContext) {
      
      // The select runs before the coercion because the target type of the coercion is taken from
      // the values it returns.
      final ResultSet resultSet = selectResultForFiltering(
            queryService, constraint, coreProperty, queryContext);

      // With no items, or only null values for the property, there is no value to take a type
      // from, so the result is empty.
      if (resultSet.getItems().isEmpty()) {
         return TranslationResult.empty();
      }

      // Column of the property within each item's value list, found by name in the result's
      // property list.
      final int predicatePropIdx = resultSet.getProperties().indexOf(coreProperty);
      Object actualPropertyValue = null;
      for (final ResourceItem item : resultSet.getItems()) {
         actualPropertyValue = item.getPropertyValues().get(predicatePropIdx);
         if (actualPropertyValue != null) {
            break;
         }
      }

      if (actualPropertyValue == null) {
         return TranslationResult.empty();
      }

      /*
       * The constraint value is coerced to the type of the
       * first non-null property value.
       */
      final QuerySchema.PropertyType propertyType = ClientSideTypeCoercer.getPropertyType(actualPropertyValue);
      // The coerced value feeds createPredicateForOrdering, which compares it directly when it is
      // Comparable and by string form otherwise.
      final Object comparableValue = ClientSideTypeCoercer.tryToCoerce(
            constraint.comparableValue, propertyType);

      final Predicate<Object> predicate =
            createPredicateForOrdering(constraint.comparator, comparableValue);

      return filterResultByPredicate(predicate, resultSet, coreProperty, queryContext);
   }

   private ResultSet selectResultForFiltering(
         final CoreQueryService queryService, PropertyConstraint constraint,
         String coreProperty, QueryContext queryContext) {

      // The nested query purpose names the comparator, e.g. "Comparator.CONTAINS client-side".
      final String nestedQueryPurpose = String.format("Comparator.%s client-side", constraint.comparator.name());
      final TranslatorTools.Select select =
            new TranslatorTools.Select(
                  nestedQueryPurpose, _propertyValidator, _resourceModelResolver, queryService);

      // Selects the model key and the filtered property for the constraint's target type, with
      // TranslationResult.all() as the filter.
      return select.execute(queryContext, constraint.targetType, TranslationResult.all(),
            RIS_RESOURCE_IDENTIFIER, coreProperty);
   }

   private TranslationResult filterResultByPredicate(Predicate<Object> predicate,
         ResultSet resultSet, String coreProperty, QueryContext queryContext) {

      // Column positions are looked up by name, so the select's column order does not matter here.
      final int predicatePropIdx = resultSet.getProperties().indexOf(coreProperty);
      final int modelKeyIdx = resultSet.getProperties().indexOf(RIS_RESOURCE_IDENTIFIER);
      final List<Object> matchingResourceIds = new ArrayList<Object>(resultSet.getItems().size());

      // Matching model keys are kept in result order; e.g. items (k1, "Alpha") and (k2, "beta")
      // under EQUALS "alpha" give [k1].
      for (final ResourceItem item : resultSet.getItems()) {
         final Object actualPropertyValue = item.getPropertyValues().get(predicatePropIdx);
         if (deepApplyPredicate(predicate, actualPropertyValue)) {
            matchingResourceIds.add(item.getPropertyValues().get(modelKeyIdx));
         }
      }

      // The model-key equality predicate is case-sensitive (false) since keys are matched exactly
      // as returned.
      return TranslatorTools.toEqualityPredicateResult(
            RIS_RESOURCE_IDENTIFIER, matchingResourceIds, false, queryContext);
   }

   @SuppressWarnings("unchecked")
   private boolean deepApplyPredicate(Predicate<Object> predicate, Object propertyValue) {
      // A multi-valued property matches when any element satisfies the predicate; an empty array
      // or collection never matches.
      if (isArray(propertyValue)) {
         return Iterables.any(Arrays.asList((Object[]) propertyValue), predicate);
      }
      else if (propertyValue instanceof Collection) {
         return Iterables.any((Collection<Object>) propertyValue, predicate);
      }
      else {
         return predicate.apply(propertyValue);
      }
   }

   private Predicate<Object> createPredicateForEquals(final String comparableValue) {
      // The string "null" in any letter case turns the constraint into a null check instead of a
      // text comparison.
      if (comparableValue.equalsIgnoreCase(MAGIC_NULL_CHECK)) {
         return new Predicate<Object>() {
            @Override
            public boolean apply(Object input) {
               return input == null;
            }
         };
      }
      else {
         return new Predicate<Object>() {
            @Override
            public boolean apply(Object input) {
               // Compares the text form of the value ignoring case, e.g. "ON" matches a value
               // whose toString is "on"; null values never match.
               return input != null && comparableValue.equalsIgnoreCase(input.toString());
            }
         };
      }
   }

   private Predicate<Object> createPredicateForContains(String comparableValue) {
      // Stripping asterisks leaves nothing for an empty value or one made only of asterisks such
      // as "**", so the constraint matches everything.
      if (StringUtils.strip(comparableValue, "*").isEmpty()) {
         return PREDICATE_MATCH_EVERYTHING;
      }

      final TextSearchTools.SearchTermWildcardInfo wildcardInfo =
            TextSearchTools.getSearchTermWildcardInfo(comparableValue);
      // The wildcard information is derived from the raw term, and only the base term without its
      // wildcards is unescaped into the text searched for.
      final String template = TextSearchTools.unescapeSearchTemplate(
            wildcardInfo.getBaseTerm());

      // Exclusive-or selects exactly one wildcard side; terms with none or both sides fall through
      // to a plain substring search.
      final boolean onlyOneSideHasWildcard =
            wildcardInfo.hasLeadingWildcard() ^ wildcardInfo.hasTrailingWildcard();

      if (!onlyOneSideHasWildcard) {
         // base term is unwrapped or wrapped with wildcards on both sides
         return createContainsPredicate(template);
      }
      else if (wildcardInfo.hasLeadingWildcard()) {
         // base term has only leading wildcard, hence is a suffix
         return createPredicateForEndsWith(template, true);
      }
      else {
         // base term has trailing wildcard, hence is a prefix
         assert wildcardInfo.hasTrailingWildcard();
         return createPredicateForStartsWith(template, true);
      }
   }

   private Predicate<Object> createContainsPredicate(final String template) {
      return new Predicate<Object>() {
         @Override
         public boolean apply(Object input) {
            // Substring search ignoring case; null values never match.
            return input != null &&
               StringUtils.containsIgnoreCase(input.toString(), template);
         }
      };
   }

   private Predicate<Object> createPredicateForStartsWith(final String template,
         final boolean ignoreCase) {
      return new Predicate<Object>() {
         @Override
         public boolean apply(Object input) {
            // Null property values never satisfy a prefix test.
            if (input == null) {
               return false;
            }
            else if (ignoreCase) {
               return StringUtils.startsWithIgnoreCase(input.toString(), template);
            }
            else {
               return StringUtils.startsWith(input.toString(), template);
            }
         }
      };
   }

   private Predicate<Object> createPredicateForEndsWith(final String template,
         final boolean ignoreCase) {
      return new Predicate<Object>() {
         @Override
         public boolean apply(Object input) {
            // Null property values never satisfy a suffix test.
            if (input == null) {
               return false;
            }
            else if (ignoreCase) {
               return StringUtils.endsWithIgnoreCase(input.toString(), template);
            }
            else {
               return StringUtils.endsWith(input.toString(), template);
            }
         }
      };
   }

   /**
    * These four comparators are the ones createPredicateForComparableInstance accepts; any other
    * comparator there throws IllegalStateException.
    */
   private boolean isInequalityComparator(Comparator comparator) {
      switch (comparator) {
      case SMALLER:
      case SMALLER_OR_EQUALS:
      case GREATER_OR_EQUALS:
      case GREATER:
         return true;
      default:
         return false;
      }
   }

   private Predicate<Object> createPredicateForOrdering(
         final Comparator comparator, final Object comparableValue) {

      if (comparableValue instanceof Comparable<?>) {
         return createPredicateForComparableInstance(comparator, comparableValue);
      }
      else {
         // Non-Comparable values are compared by text, so ordering is lexicographic: "10" is
         // smaller than "9".
         final String comparableAsString = comparableValue.toString();
         final Predicate<Object> predicateForStringComparison =
               createPredicateForComparableInstance(comparator, comparableAsString);

         return new Predicate<Object>() {
            @Override
            public boolean apply(Object input) {
               if (input != null) {
                  // The input is converted to its string form so it has the same type as the
                  // comparable string.
                  return predicateForStringComparison.apply(input.toString());
               }
               else {
                  return false;
               }
            }
         };
      }
   }

   @SuppressWarnings("unchecked")
   private Predicate<Object> createPredicateForComparableInstance(
         final Comparator comparator, final Object comparableValue) {
      assert comparableValue instanceof Comparable;

      final Comparable<Object> comparable = (Comparable<Object>) comparableValue;

      return new Predicate<Object>() {
         @Override
         public boolean apply(Object input) {
            if (input == null) {
               return false;
            }

            // Example for a constraint value of 5 with input 3: compareTo returns a positive
            // number, invertedOrder becomes negative, so SMALLER holds because 3 is below 5.
            final int order = comparable.compareTo(input);
            // compareTo orders comparableValue relative to the input;
            // the inverse orders the input relative to comparableValue
            final int invertedOrder = -order;

            switch (comparator) {
            case SMALLER:
               // Null inputs were rejected above, so every comparator here decides on the sign of
               // invertedOrder alone.
               return invertedOrder < 0;
            case SMALLER_OR_EQUALS:
               return invertedOrder <= 0;
            case GREATER_OR_EQUALS:
               return invertedOrder >= 0;
            case GREATER:
               return invertedOrder > 0;
            default:
               throw new IllegalStateException(
                     "BUG: unexpected comparator for this predicate: " + comparator);
            }
         }
      };
   }

   private static boolean isStrictModeEnabled(Map<String, Object> queryOptions) {
      if (queryOptions == null) {
         return false;
      }
      // Strict mode is on only when the option, looked up by the enum constant's name, holds
      // Boolean.TRUE; a string "true" or a missing entry leaves it off.
      final Object optionValue = queryOptions.get(QueryOption.VISE_TO_RISE_TRANSLATOR_STRICT_MODE.name());
      return Boolean.TRUE.equals(optionValue);
   }

   private static boolean isArray(Object propertyValue) {
      // Null is treated as a non-array so deepApplyPredicate passes it straight to the predicate.
      return propertyValue != null && propertyValue.getClass().isArray();
   }

   private static final Logger _logger = LoggerFactory.getLogger(ClientSideFiltering.class);

   /**
    * Compared ignoring case, so "NULL" or "Null" also trigger the null check.
    */
   private static final String MAGIC_NULL_CHECK = "null";
   /**
    * Model-key property selected by the nested query and used as the property of the resulting
    * equality predicate.
    */
   private static final String RIS_RESOURCE_IDENTIFIER = "@modelKey";
   /**
    * Also serves as a sentinel compared by reference in fitlerAtClientSide.
    */
   private static final Predicate<Object> PREDICATE_MATCH_EVERYTHING = Predicates.alwaysTrue();

   private final RequestPropertyValidator _propertyValidator;
   private final CorePropertyConverter _propertyConverter;
   private final CoreResourceModelResolver _resourceModelResolver;
}
