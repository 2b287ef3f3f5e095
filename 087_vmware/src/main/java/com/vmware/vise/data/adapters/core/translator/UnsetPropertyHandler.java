/*
 * Translates a property constraint that compares a property for equality with the string "null"
 * into a core UNSET predicate, so that the constraint asks for items whose property has no value.
 * Each check that fails returns null, which leaves the constraint untranslated by this handler.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.data.adapters.core.CorePropertyConverter;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.PropertyConstraint;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

final class UnsetPropertyHandler
      implements
         PropertyConstraintTranslator.PropertyConstraintTranslationHandler {
   private final CorePropertyConverter _propertyConverter;
   private final RequestPropertyValidator _propertyValidator;

   UnsetPropertyHandler(CorePropertyConverter propertyConverter, RequestPropertyValidator propertyValidator) {
      assert propertyConverter != null;
      assert propertyValidator != null;
      _propertyConverter = propertyConverter;
      _propertyValidator = propertyValidator;
   }

   @Override
   public Map<String, TranslationResult> tryTranslateConstraint(CoreQueryService queryService,
         PropertyConstraint constraint,
         QueryContext queryContext) {
      // we are handling only equality
      if (!Comparator.EQUALS.equals(constraint.comparator)) {
         return null;
      }

      // we are handling only comparison with the "null" string
      if (!(constraint.comparableValue instanceof String)) {
         return null;
      }
      String comparableValueStr = (String) constraint.comparableValue;
      // The match ignores case, so "NULL" or "Null" qualify, but a null reference or any other
      // text does not.
      if (!"null".equalsIgnoreCase(comparableValueStr)) {
         return null;
      }

      // we are handling only properties which can use UNSET in CIS core
      String coreProperty = _propertyConverter.toCoreProperty(constraint.targetType, constraint.propertyName);
      // The VISE property is converted to its core name first, because the validator decides per
      // core property whether UNSET may be used.
      if (!_propertyValidator.canUseUnsetOnProperty(coreProperty)) {
         return null;
      }

      // The predicate carries Boolean.TRUE as its value, with no array quantifier or case flag.
      PropertyPredicate propertyPredicate =
            new PropertyPredicate(coreProperty, PropertyPredicate.ComparisonOperator.UNSET, Boolean.TRUE);

      // The single result is keyed by the constraint's target type.
      return Collections.singletonMap(constraint.targetType, TranslationResult.filter(
                  new Filter(Arrays.asList(propertyPredicate))));
   }
}
