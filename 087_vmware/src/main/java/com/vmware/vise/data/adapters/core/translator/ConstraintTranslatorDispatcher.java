/*
 * Routes each constraint to the translator for its kind. It also translates the two kinds that
 * have no dedicated translator: object identity constraints and plain resource-type constraints.
 * The constructor builds the relational, composite and property translators and gives this
 * dispatcher to those that translate nested constraints, so recursion comes back through
 * getTranslator. Resource types are accepted only when the resolver has a default model for them
 * and the property validator supports that model; unsupported types yield an empty result map.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.adapters.core.CorePropertyConverter;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.ReferenceConverter;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;
import com.vmware.vise.data.adapters.core.translator.cornercase.RelationalConstraintSpecialCases;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.RelationalConstraint;

import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translate ViSE constraint AST into CIS Data Service's criteria.
 */
public final class ConstraintTranslatorDispatcher
implements TranslatorResolver, ConstraintTranslator<Constraint> {
   private final static Logger _logger =
         LoggerFactory.getLogger(ConstraintTranslatorDispatcher.class);

   private final RequestPropertyValidator _propertyValidator;
   private final ConstraintTranslator<RelationalConstraint> _relationalConstraintTranslator;
   private final ConstraintTranslator<CompositeConstraint> _compositeConstraintTranslator;
   private final ConstraintTranslator<PropertyConstraint> _propertyConstraintTranslator;
   private final CoreResourceModelResolver _resourceModelResolver;

   public ConstraintTranslatorDispatcher(
		 final RequestPropertyValidator propertyValidator,
		 final CorePropertyConverter propertyConverter,
		 final CoreResourceModelResolver resourceModelResolver,
		 final ViseAggregatedModelLookup aggregatedModelLookup,
         final RelationshipRegistry relationshipRegistry) {
      // Only these two dependencies are checked here; the others are passed on as given.
      Validate.notNull(propertyValidator, "propertyValidator");
      Validate.notNull(relationshipRegistry, "relationshipRegistry");

      _propertyValidator = propertyValidator;

      // Recursive dependencies:
      _relationalConstraintTranslator =  new RelationalConstraintSpecialCases(
          this, new RelationalConstraintTranslator(this, _propertyValidator, propertyConverter,
              resourceModelResolver, aggregatedModelLookup, relationshipRegistry));

      _compositeConstraintTranslator = new CompositeConstraintTranslator(this,
    		  _propertyValidator, aggregatedModelLookup, resourceModelResolver);

      // The property translator receives a text-search helper that holds this dispatcher, and a
      // client-side filtering helper built from the same validator, converter and resolver.
      _propertyConstraintTranslator = new PropertyConstraintTranslator(
          _propertyValidator, propertyConverter, aggregatedModelLookup,
          new TextSearchConstraintTranslator(this),
          new ClientSideFiltering(_propertyValidator, propertyConverter, resourceModelResolver));

      _resourceModelResolver = resourceModelResolver;
   }

   @Override
   public <T extends Constraint> ConstraintTranslator<T> getTranslator(final T constraint) {
      final ConstraintTranslator<? extends Constraint> translator;
      // Anything not matched below, including object identity constraints and the bare Constraint
      // class, is handled by this dispatcher's own translate.
      if        (constraint instanceof CompositeConstraint) {
         translator = _compositeConstraintTranslator;
      } else if (constraint instanceof RelationalConstraint) {
         translator = _relationalConstraintTranslator;
      } else if (constraint instanceof PropertyConstraint) {
         translator = _propertyConstraintTranslator;
      } else {
         translator = this; // for object constraint and resource type constraints
      }
      // Each branch picks the translator matching the instanceof test just made, which is what the
      // unchecked cast relies on.
      @SuppressWarnings("unchecked")
      final ConstraintTranslator<T> workaroundJavaGenerics = (ConstraintTranslator<T>) translator;
      return workaroundJavaGenerics;
   }

   @Override
   public Map<String, TranslationResult> translate(
		   final CoreQueryService queryService, final Constraint constraint,
		   final QueryContext queryContext) {
	   final Map<String, TranslationResult> results;
	   // An exact Constraint instance means a resource-type constraint. Any other subclass
	   // reaching this method, such as a composite passed in directly, gets an empty map and a
	   // warning.
	   if        (constraint instanceof ObjectIdentityConstraint) {
		   results = translateObjIdConstraint((ObjectIdentityConstraint)constraint);
	   } else if (constraint.getClass().equals(Constraint.class)) {
		   results = translateResTypeConstraint(constraint);
	   } else  {
		   results = Collections.emptyMap();
		   _logger.warn("Constraint type is unknown to Data Service: {}", constraint.getClass());
	   }
	   return results;
   }

   /**
    * A supported type matches all of its objects, giving a one-entry map of type to all; an
    * unsupported type gives an empty map.
    */
   private Map<String, TranslationResult> translateResTypeConstraint(final Constraint constraint) {
	   final String targetType = constraint.targetType;
	   if (isResourceTypeSupported(targetType)) {
		   return Collections.singletonMap(targetType, TranslationResult.all());
	   } else {
		   return Collections.emptyMap();
	   }
   }

   private Map<String, TranslationResult> translateObjIdConstraint(
		   final ObjectIdentityConstraint viseObjectIdentityConstraint) {
      assert viseObjectIdentityConstraint != null;
      // Validate.notNull throws NullPointerException for a missing target before any lookup.
      Validate.notNull(viseObjectIdentityConstraint.target);

      final Object modelKey = viseObjectIdentityConstraint.target;
      final String resourceType = tryGetResourceObjectType(modelKey);

      final Map<String, TranslationResult> results;
      // If ReferenceConverter throws UnsupportedOperationException for the target, the type is
      // null and the result is an empty map instead of an error.
      if (modelKey != null && resourceType != null && isResourceTypeSupported(resourceType)) {
         // Builds a one-predicate AND filter equating "@modelKey" with the target, keyed by the
         // type derived from the target rather than the constraint's targetType.
         final PropertyPredicate corePropertyPredicate = new PropertyPredicate(
        		 "@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, modelKey);
         final Filter objIdFilter = new Filter(
        		 Collections.singletonList(corePropertyPredicate), LogicalOperator.AND);

         results = Collections.singletonMap(resourceType, TranslationResult.filter(objIdFilter));
      } else {
         results = Collections.emptyMap();
      }
      return results;
   }

   /**
    * Only UnsupportedOperationException from the resolver becomes false; any other exception from
    * the resolver or the validator propagates to the caller.
    */
   private boolean isResourceTypeSupported(final String resourceType) {
      final String defaultModel;
      try {
         defaultModel = _resourceModelResolver.getDefaultModel(resourceType);
      } catch (UnsupportedOperationException ignore) {
         return false;
      }

	   return _propertyValidator.isModelSupported(defaultModel);
   }

   private static String tryGetResourceObjectType(final Object viseObjectReference) {
      try {
         return ReferenceConverter.getResourceObjectType(viseObjectReference);
      } catch (UnsupportedOperationException ignore) {
         return null;
      }
   }
}
