package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.vise.data.adapters.core.CorePropertyConverter;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.InvalidPropertyNameException;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;
import com.vmware.vise.data.query.PropertyConstraint;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

public final class PropertyConstraintTranslator implements ConstraintTranslator<PropertyConstraint> {
   /** This set of {@link PropertyConstraint} is handled in a sequential mode. For a given constraint at run time, only
    * its first appropriate translation handler capable of providing a translation will be applied. All other handlers
    * will be skipped. The chain ends with a "null handler" which provides a fallback for unsupported operations. */
   private final PropertyConstraintTranslationHandler[] _handlerChain;

   private final RequestPropertyValidator _propertyValidator;
   private final CorePropertyConverter _propertyConverter;
   private final ViseAggregatedModelLookup _aggregatedModelLookup;

   public PropertyConstraintTranslator(
      RequestPropertyValidator propertyValidator,
      CorePropertyConverter propertyConverter,
      ViseAggregatedModelLookup aggregatedModelLookup,
      PropertyConstraintTranslationHandler textSearchConstraintTranslator,
      PropertyConstraintTranslationHandler clientSideContainsTranslator)  {

      _propertyValidator = propertyValidator;
      _propertyConverter = propertyConverter;
      _aggregatedModelLookup = aggregatedModelLookup;

      // Order matters, because the first non-null translation wins. Invalid names are rejected
      // before anything else. @type is handled before generic property handling. NullHandler must
      // stay last, since it never returns null.
      this._handlerChain = new PropertyConstraintTranslationHandler[] {
         new RejectInvalidProperties(),
         textSearchConstraintTranslator,
         new AtTypeFilterHandler(),
         new ChildTypePropertyTranslator(propertyValidator, propertyConverter),
         new UnsetPropertyHandler(propertyConverter, propertyValidator),
         new FilterablePropertyHandler(propertyConverter, propertyValidator),
         clientSideContainsTranslator,
         new NullHandler(),
      };
   }

   /**
    * Attempts to translate given input {@link PropertyConstraint} to a {@link TranslationResult} using one of its
    * supported translation handlers.
    *
    * @throws UnsupportedOperationException if none of this translator handlers supports translating the request
    * @throws NullPointerException if a required field of {@code constraint} is missing
    * @throws IllegalArgumentException if {@code constraint} is malformed
    */
   @Override
   public Map<String, TranslationResult> translate(CoreQueryService queryService, PropertyConstraint constraint, QueryContext queryContext) {
      // All three fields are checked before any handler runs, so no handler has to guard against
      // them being null or empty.
      Validate.notEmpty(constraint.propertyName, "PropertyConstraint without propertyName");
      Validate.notNull(constraint.comparableValue, "PropertyConstraint without comparableValue");
      Validate.notNull(constraint.comparator, "PropertyConstraint without comparator");

      // An empty map is a real translation that matches nothing, and it stops the chain. Only null
      // passes to the next handler.
      for (PropertyConstraintTranslationHandler handler : _handlerChain) {
         Map<String, TranslationResult> translation = handler.tryTranslateConstraint(queryService, constraint, queryContext);
         if (translation != null) {
            return translation;
         }
      }

      // This is reached only if a handler was replaced or removed, since NullHandler never returns
      // null.
      throw new UnsupportedOperationException(String.format(
         "Failed to translate PropertyConstraint[targetType = %s; property = %s; comparator = %s; comparableValue = %s]",
         constraint.targetType, constraint.propertyName, constraint.comparator, constraint.comparableValue));
   }

   public interface PropertyConstraintTranslationHandler {
      /**
       * Attempts for translate a {@code PropertyConstraint constraint} to {@link TranslationResult}.
       * @return {@code null} if that handler can't process the request
       */
      Map<String, TranslationResult> tryTranslateConstraint(CoreQueryService queryService, PropertyConstraint constraint, QueryContext queryContext);
   }

   /** The last handler of the chain. Fails for a selectable property which no other handler could filter by, and
    * otherwise matches nothing. */
   private final class NullHandler implements PropertyConstraintTranslationHandler {
      @Override
      public Map<String, TranslationResult> tryTranslateConstraint(CoreQueryService queryService, PropertyConstraint constraint, QueryContext queryContext) {
         String coreProperty = _propertyConverter.toCoreProperty(constraint.targetType, constraint.propertyName);
         // A property that can be selected but reaches this handler cannot be filtered, and that
         // is reported as an error. Any other property silently yields no matches.
         if (_propertyValidator.canSelectByProperty(coreProperty)) {
            throw new UnsupportedOperationException(String.format(
               "Filtering by non-filterable property requested: %s. No result will be returned for that filter.", coreProperty));
         }
         return Collections.emptyMap();
      }
   }

   private final class RejectInvalidProperties implements PropertyConstraintTranslationHandler {
      @Override
      public Map<String, TranslationResult> tryTranslateConstraint(CoreQueryService queryService, PropertyConstraint constraint, QueryContext queryContext) {
         try {
            // The converted name is discarded. The call only serves to detect invalid names, which
            // then match nothing rather than failing.
            _propertyConverter.toCoreProperty(constraint.targetType, constraint.propertyName);
            return null;
         } catch (InvalidPropertyNameException ignore) {
            return Collections.emptyMap();
         }
      }
   }

   /** This is a special-case handler which filters by service-defined type. */
   private final class AtTypeFilterHandler implements PropertyConstraintTranslationHandler {
      @Override
      public Map<String, TranslationResult> tryTranslateConstraint(
         CoreQueryService queryService, PropertyConstraint constraint, QueryContext queryContext) {

         if (!PropertyUtil.isType(constraint.propertyName)) {
            return null;
         }
         if (!(constraint.comparableValue instanceof String)) {
            throw new IllegalArgumentException("PropertyConstraint for @type needs comparableValue of type String, but got: " + constraint.comparableValue.getClass());
         }

         final String typeFilter = (String)constraint.comparableValue;
         final AggregatedModelOps aggrOps = new AggregatedModelOps(_aggregatedModelLookup);
         final Set<String> targetTypeSet;

         // The target type is intersected with the requested type for EQUALS, and the requested
         // type is subtracted for NOT_EQUALS. Each type that remains matches all of its objects.
         switch (constraint.comparator) {
            case EQUALS:
               targetTypeSet = aggrOps.intersection(constraint.targetType, typeFilter);
               break;
            case NOT_EQUALS:
               targetTypeSet = aggrOps.difference(constraint.targetType, typeFilter);
               break;
            default:
               throw new IllegalArgumentException("PropertyConstraint for @type doesn't make sense with comparator = " + constraint.comparator);
         }

         // An empty set gives an empty map, which matches nothing and still ends the chain.
         final Map<String, TranslationResult> matchedTypesResult = new HashMap<>();
         for (String targetType : targetTypeSet) {
            matchedTypesResult.put(targetType, TranslationResult.all());
         }

         return matchedTypesResult;
      }
   }
}
