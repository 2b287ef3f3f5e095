/*
 * Turns one property constraint on a filterable property into a core query filter, keyed by the
 * constraint's target type. tryTranslateConstraint converts the property name to a core property
 * and checks it with the validator. It rules out textual comparators on properties that are
 * neither string nor key-value, and coerces the comparable value. translateToCore then builds one
 * comparison predicate, or a LIKE predicate for STARTS_WITH, ENDS_WITH and CONTAINS. The
 * strict-mode query option changes the result for textual comparators on non-string properties,
 * case handling, and how CONTAINS templates are built.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ArrayOperator;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.internal.provider.util.filter.OperatorLikeEvaluator;
import com.vmware.cis.data.internal.provider.util.filter.OperatorLikeEvaluator.StringMatchingMode;
import com.vmware.cis.data.internal.util.UnqualifiedProperty;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vise.data.adapters.core.CorePropertyConverter;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.internal.QueryOption;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class FilterablePropertyHandler implements PropertyConstraintTranslator.PropertyConstraintTranslationHandler {
   /**
    * Log output is recorded under the PropertyConstraintTranslator category rather than under this
    * class.
    */
   private final Logger _logger = LoggerFactory.getLogger(PropertyConstraintTranslator.class);

   private final CorePropertyConverter _propertyConverter;
   private final RequestPropertyValidator _propertyValidator;

   /**
    * Both collaborators are required; the asserts check this only when assertions are enabled.
    */
   FilterablePropertyHandler(CorePropertyConverter propertyConverter,
         RequestPropertyValidator propertyValidator) {
      assert propertyConverter != null;
      assert propertyValidator != null;

      _propertyConverter = propertyConverter;
      _propertyValidator = propertyValidator;
   }

   /**
    * Returns null when this handler does not translate the constraint and an empty map when the
    * constraint should match nothing. Otherwise it returns a single entry keyed by the
    * constraint's target type, even when the translation places no restriction.
    */
   @Override
   public Map<String, TranslationResult> tryTranslateConstraint(CoreQueryService queryService,
         PropertyConstraint constraint, QueryContext queryContext) {
      String coreProperty = _propertyConverter.toCoreProperty(constraint.targetType,
            constraint.propertyName);

      // Properties the validator rejects for filtering are not translated here at all.
      if (!_propertyValidator.canFilterByProperty(coreProperty)) {
         return null;
      }

      QuerySchema.PropertyInfo propertyInfo = _propertyValidator.getPropertyInfo(coreProperty);

      if (!QuerySchema.PropertyType.STRING.equals(propertyInfo.getType())
            && !QuerySchema.PropertyType.KEY_VALUE.equals(propertyInfo.getType())) {
         // Textual comparators over non-string properties match nothing in strict
         // mode; otherwise the constraint is not translated here.
         if (isTextComparator(constraint.comparator)) {
            if (isStrictModeEnabled(queryContext)) {
               _logger.debug(
                     "Cannot evaluate textual comparators over non-string property '{}' of type '{}'.",
                     coreProperty, propertyInfo.getType());
               return Collections.emptyMap();
            } else {
               return null;
            }
         }
      }

      Object comparableValue = constraint.comparableValue;

      // The value is coerced to the schema type of the property before any predicate is built. A
      // value that cannot be coerced gives an empty map rather than an exception.
      try {
         comparableValue = ClientSideTypeCoercer.tryToCoerce(comparableValue,
               propertyInfo.getType());
      } catch (IllegalArgumentException e) {
         _logger.debug("Client side type coercion of the comparable value wasn't successful: {}",
               constraint.comparableValue);
         return Collections.emptyMap();
      }

      Comparator comparator = constraint.comparator;

      if ((coreProperty
            .equals("inventoryservice:InventoryServiceCategory/associableEntityType")
            || coreProperty
                  .equals("inventoryservice:InventoryServiceCategory/associableEntityTypeName"))
            && Comparator.CONTAINS.equals(comparator)) {
         // CONTAINS over the associable entity type of a category is evaluated as EQUALS
         comparator = Comparator.EQUALS;
      }

      TranslationResult translationResult = translateToCore(coreProperty, comparator,
            comparableValue, propertyInfo, queryContext);
      return Collections.singletonMap(
            constraint.targetType,
            translationResult);
   }

   /**
    * Comparators with a direct core operator become one comparison predicate. STARTS_WITH,
    * ENDS_WITH and CONTAINS become a LIKE predicate. Any other comparator throws, for example
    * TEXTUALLY_MATCHES on a string property, which passes the earlier type check.
    * Case-insensitivity is computed once and reused by both branches.
    */
   private TranslationResult translateToCore(String coreProperty, Comparator comparator,
         Object comparableValue, QuerySchema.PropertyInfo propertyInfo, QueryContext queryContext) {
      ComparisonOperator coreOperator = getEquivalentCoreOperator(comparator);
      boolean ignoreCase = getIgnoreCaseForFilter(coreProperty, propertyInfo, queryContext);
      Filter filter;

      if (coreOperator != null) {
         // The array operator is chosen by TranslatorTools from the property and operator, so
         // multi-valued properties are handled there.
         ArrayOperator arrayOperator = TranslatorTools.getArrayOperator(coreProperty, coreOperator,
               queryContext);
         PropertyPredicate corePropertyPredicate =
               new PropertyPredicate(coreProperty, arrayOperator, coreOperator, comparableValue,
                     ignoreCase);
         filter = new Filter(Arrays.asList(corePropertyPredicate));
      } else {
         switch (comparator) {
            case STARTS_WITH:
            case ENDS_WITH:
               /*
                * STARTS_WITH and ENDS_WITH ignore case only in strict mode.
                */
               boolean ignoreCaseToUse = isStrictModeEnabled(queryContext) ? ignoreCase : false;
               filter =
                     convertToStringMatchingFilter(
                           coreProperty,
                           comparator,
                           comparableValue,
                           ignoreCaseToUse,
                           queryContext);
               break;
            case CONTAINS:
               filter =
                     convertToStringMatchingFilter(
                           coreProperty,
                           comparator,
                           comparableValue,
                           ignoreCase,
                           queryContext);
               break;
            default:
               throw new UnsupportedOperationException("Unsupported comparator: " + comparator);
         }
      }

      // A null filter means the string matching had no usable term, such as an empty string or
      // only wildcards. The constraint then restricts nothing and gives the all result.
      return filter == null ? TranslationResult.all() : TranslationResult.filter(filter);
   }

   /**
    * Maps the ordering and equality comparators one to one, with SMALLER becoming LESS. Null tells
    * the caller to try the string-matching comparators instead.
    */
   private static ComparisonOperator getEquivalentCoreOperator(Comparator viseComparator) {
      switch (viseComparator) {
         case EQUALS:
            return ComparisonOperator.EQUAL;
         case NOT_EQUALS:
            return ComparisonOperator.NOT_EQUAL;
         case GREATER:
            return ComparisonOperator.GREATER;
         case GREATER_OR_EQUALS:
            return ComparisonOperator.GREATER_OR_EQUAL;
         case SMALLER:
            return ComparisonOperator.LESS;
         case SMALLER_OR_EQUALS:
            return ComparisonOperator.LESS_OR_EQUAL;
         default:
            return null;
      }
   }

   /**
    * Accepts only String or KeyValue values; Validate.isTrue throws IllegalArgumentException for
    * anything else. Returns null when no matching template can be built, which the caller turns
    * into the all result.
    */
   private static Filter convertToStringMatchingFilter(String coreProperty,
         Comparator viseComparator, Object comparableValue, boolean ignoreCase,
         QueryContext queryContext) {
      Validate.isTrue(comparableValue instanceof String || comparableValue instanceof KeyValue,
            String.format(
                  "Comparator %s expects comparable value of type String or KeyValue,"
                        + " but got %s",
                  viseComparator.name(),
                  comparableValue.getClass().getName()));

      Object matchComparableValue = null;
      if (comparableValue instanceof String) {
         matchComparableValue = getStringMatchComparableValue(viseComparator,
               (String) comparableValue, queryContext);
      }
      if (comparableValue instanceof KeyValue) {
         matchComparableValue = getKeyValueMatchComparableValue(viseComparator,
               (KeyValue) comparableValue, queryContext);
      }

      // Covers an empty string, a wildcard-only CONTAINS term, and a key or value that templates
      // to nothing.
      if (matchComparableValue == null) {
         return null;
      }

      return
            matchFilter(coreProperty, matchComparableValue, ignoreCase, queryContext);
   }

   private static Object getStringMatchComparableValue(Comparator comparator,
         String comparableValue, QueryContext queryContext) {
      assert comparator != null;
      assert comparableValue != null;

      // An empty search string would match everything, so no template is produced.
      if (comparableValue.isEmpty()) {
         return null;
      }

      return getMatchingValue(comparableValue, comparator, queryContext);
   }

   /**
    * The key and the value are templated separately with the same comparator. If either part
    * yields null or an empty template, the whole pair gives null and no filter.
    */
   private static Object getKeyValueMatchComparableValue(Comparator comparator,
         KeyValue comparableValue, QueryContext queryContext) {
      assert comparator != null;
      assert comparableValue != null;

      String name = comparableValue.getKey();
      String value = comparableValue.getValue();

      String matchName = getMatchingValue(name, comparator, queryContext);
      String matchValue = getMatchingValue(value, comparator, queryContext);
      if (matchName == null || matchValue == null
            || matchName.isEmpty() || matchValue.isEmpty()) {
         return null;
      }

      return new KeyValue(matchName, matchValue);
   }

   /**
    * For STARTS_WITH, "ab" gives the LIKE template "ab%" after escaping, so wildcards typed by the
    * user match literally. CONTAINS is the only other comparator expected here.
    */
   private static String getMatchingValue(String comparableString, Comparator viseComparator,
         QueryContext queryContext) {
      if (viseComparator == Comparator.STARTS_WITH) {
         return OperatorLikeEvaluator.toSearchTemplate(comparableString, StringMatchingMode.StartsWith);
      } else if (viseComparator == Comparator.ENDS_WITH) {
         return OperatorLikeEvaluator.toSearchTemplate(comparableString, StringMatchingMode.EndsWith);
      } else {
         assert viseComparator == Comparator.CONTAINS;

         // Strict mode builds a LIKE template, while non-strict mode builds an asterisk template
         // from any wildcards the user typed.
         if (isStrictModeEnabled(queryContext)) {
            // In strict mode a LIKE search template is used
            StringMatchingMode matchingMode = StringMatchingMode.Contains;
            return OperatorLikeEvaluator.toSearchTemplate(comparableString, matchingMode);
         } else {
            String matchTemplate = escapeForContainsMatching(comparableString);

            // For example, "***" strips to an empty string and gives null, so no filter is
            // applied.
            if (StringUtils.strip(matchTemplate, "*").isEmpty()) {
               /*
                * A template made only of wildcards has no base term,
                * so no filter is applied.
                */
               return null;
            }

            return matchTemplate;
         }
      }
   }

   /**
    * Splits user wildcards from the base term, escapes the base term, and adds asterisks at the
    * edges. For an escaped base term B, input with no wildcards or with both leading and trailing
    * wildcards gives "*B*". A leading wildcard only gives "*B" and a trailing wildcard only gives
    * "B*".
    */
   private static String escapeForContainsMatching(String value) {
      assert value != null;

      TextSearchTools.SearchTermWildcardInfo wildcardInfo =
            TextSearchTools.getSearchTermWildcardInfo(value);

      String result = TextSearchTools.escapeWilcards(wildcardInfo.getBaseTerm());
      if (wildcardInfo.hasLeadingWildcard() || !wildcardInfo.hasTrailingWildcard()) {
         result = "*" + result;
      }
      if (wildcardInfo.hasTrailingWildcard() || !wildcardInfo.hasLeadingWildcard()) {
         result = result + "*";
      }

      return result;
   }

   /**
    * Builds one LIKE predicate whose value is a template from getMatchingValue. The AND operator
    * has only this single predicate to combine.
    */
   private static Filter matchFilter(String coreProperty, Object comparableValue,
         boolean ignoreCase, QueryContext queryContext) {
      ArrayOperator arrayOperator = TranslatorTools.getArrayOperator(coreProperty,
            ComparisonOperator.LIKE, queryContext);
      PropertyPredicate matchAllValuesPredicate =
            new PropertyPredicate(coreProperty, arrayOperator, ComparisonOperator.LIKE,
                  comparableValue, ignoreCase);

      return new Filter(Arrays.asList(matchAllValuesPredicate), LogicalOperator.AND);
   }

   /**
    * Includes TEXTUALLY_MATCHES, which translateToCore cannot handle. A non-string property with
    * that comparator is therefore still caught by the type check.
    */
   private boolean isTextComparator(Comparator comparator) {
      switch (comparator) {
         case STARTS_WITH:
         case ENDS_WITH:
         case CONTAINS:
         case TEXTUALLY_MATCHES:
            return true;
         default:
            return false;
      }
   }


   private static boolean isStrictModeEnabled(QueryContext queryContext) {
      // A missing option reads as null and counts as non-strict; only an explicit TRUE enables
      // strict mode.
      Boolean value = (Boolean) queryContext.getQueryOption(QueryOption.VISE_TO_RISE_TRANSLATOR_STRICT_MODE);
      return Boolean.TRUE.equals(value);
   }

   /**
    * In strict mode, case is ignored only for properties whose unqualified name appears in the
    * FILTER_PROPERTIES_WITH_IGNORED_CASE option. A missing option means case is never ignored.
    * Otherwise, case is ignored for every string or key-value property.
    */
   private static boolean getIgnoreCaseForFilter(String coreProperty,
         QuerySchema.PropertyInfo propertyInfo,
         QueryContext queryContext) {
      assert coreProperty != null;
      assert propertyInfo != null;
      assert queryContext != null;

      boolean ignoreCase;

      if (isStrictModeEnabled(queryContext)) {
         @SuppressWarnings("unchecked")
         Collection<String> properties = (Collection<String>) queryContext
               .getQueryOption(QueryOption.FILTER_PROPERTIES_WITH_IGNORED_CASE);
         ignoreCase =
               properties != null
                     && properties.contains(UnqualifiedProperty.unqualify(coreProperty));
      } else {
         ignoreCase =
               propertyInfo.getType().equals(QuerySchema.PropertyType.STRING)
                     || propertyInfo.getType().equals(QuerySchema.PropertyType.KEY_VALUE);
      }


      return ignoreCase;
   }
}
