/*
 * Translates a RelationalConstraint into per-resource-type TranslationResult maps. It first
 * translates the nested constraint on the related objects, then builds a resolver function and
 * applies it to the query service. Forward multi-cardinality relations are rewritten using their
 * inverse relationships from the RelationshipRegistry, unless strict mode is set in the query
 * options. For inverse relations there are three choices, tried in this order: a
 * single-cardinality forward shortcut, a fixed table of same-instance relationships, then a
 * general inverse resolver. Relationship metadata missing from the registry is looked up through
 * aggregated-model projections.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.google.common.base.Function;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multimap;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.adapters.core.CorePropertyConverter;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.InvalidPropertyNameException;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.internal.QueryOption;
import com.vmware.vise.search.model.ModelUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translates VISE QS RelationalConstraint into a CoreQS filter using relationship registry {@code RelationshipRegistry}
 * to find VMODL2 relationship equivalents for the given relation.
 */
public final class RelationalConstraintTranslator
      implements ConstraintTranslator<RelationalConstraint> {
   /**
    * It maps relationship to the type of its source and target instances in case they are the same.
    */
   @SuppressWarnings("squid:S1192")
   private static final Map<String, String> SAME_INSTANCE_TYPE_BY_RELATIONSHIP =
         new ImmutableMap.Builder<String, String>()
         .put("Folder/hostProfile", "HostProfile")
         .put("Folder/childrenLibraries", "com.vmware.content.Library")
         .build();

   private static final Logger _logger = LoggerFactory.getLogger(RelationalConstraintTranslator.class);

   private final TranslatorResolver _translatorResolver;
   private final RequestPropertyValidator _propertyValidator;
   private final CorePropertyConverter _propertyConverter;
   private final CoreResourceModelResolver _resourceModelResolver;
   private final ViseAggregatedModelLookup _aggregatedModelLookup;
   private final AggregatedModelOps _aggregatedModelOps;
   private final RelationshipRegistry _relationshipRegistry;

   public RelationalConstraintTranslator(
         TranslatorResolver translatorResolver,
         RequestPropertyValidator propertyValidator,
         CorePropertyConverter propertyConverter,
         CoreResourceModelResolver resourceModelResolver,
         ViseAggregatedModelLookup aggregatedModelLookup,
         RelationshipRegistry relationshipRegistry) {
      _translatorResolver = translatorResolver;
      _propertyValidator = propertyValidator;
      _propertyConverter = propertyConverter;
      _resourceModelResolver = resourceModelResolver;
      _aggregatedModelLookup = aggregatedModelLookup;
      // Built from the same lookup passed in, so type-relatedness checks use the same
      // aggregated-model data as findRelationshipInfo.
      _aggregatedModelOps = new AggregatedModelOps(aggregatedModelLookup);
      _relationshipRegistry = relationshipRegistry;
   }

   @Override
   public Map<String, TranslationResult> translate(CoreQueryService queryService,
         RelationalConstraint constraint, QueryContext queryContext) {
      Validate.notNull(queryService, "DataProviderConnection is null");
      Validate.notNull(constraint, "RelationalConstraint is null");
      Validate.notNull(constraint.relation,
            "RC.relation is null");
      Validate.notNull(constraint.constraintOnRelatedObject,
            "RC.constraintOnRelatedObject is null");

      // ignore the constraint if it is forward relation but no resource type
      // is specified, which leads to query all types
      if (!constraint.hasInverseRelation && constraint.targetType == null) {
         _logger.warn("Ignoring forward RelationalConstraint with null targetType on relation '{}'. "
               + "Please specify targetType to avoid performance hit of unnecessary processing.",
               constraint.relation);
         // A forward relation without a source type is dropped entirely: no per-type result is
         // produced.
         return Collections.emptyMap();
      }

      // Translate constraint on related objects
      Constraint constrOnRelObj = constraint.constraintOnRelatedObject;
      // The keys of this map are the resource types of the related objects. Both resolver builders
      // iterate these keys and use them to choose relationship names.
      Map<String, TranslationResult> relatedObjectsFilters =
            _translatorResolver.getTranslator(constrOnRelObj).translate(
                  queryService, constrOnRelObj, queryContext);

      Function<CoreQueryService, Map<String, TranslationResult>> realtedObjectsResolver;
      try {
         if (constraint.hasInverseRelation) {
            // Find resources that have relationship from previous step as
            // inverse
            realtedObjectsResolver = getResolverForInverseRelation(
                  constraint.targetType, constraint.relation, relatedObjectsFilters, queryContext);
         } else {
            // Find resources that have relationship from targetType to
            // objects from previous step
            realtedObjectsResolver = getResolverForForwardRelation(
                  constraint.targetType, constraint.relation, relatedObjectsFilters, queryContext);
         }
      } catch (InvalidPropertyNameException e) {
         // An unknown relation name yields an empty result instead of propagating the exception.
         return Collections.emptyMap();
      }
      // Building the resolver only prepares the filters; the query service is used only when the
      // resolver is applied here.
      return realtedObjectsResolver.apply(queryService);
   }

   private Function<CoreQueryService, Map<String, TranslationResult>> getResolverForForwardRelation(
         String sourceType, String viseRelationName,
         Map<String, TranslationResult> filterOnRelatedObjects, QueryContext queryContext) {

      // The VISE relation name is converted in the context of the source type, giving the core
      // forward relationship name looked up below.
      String forwardRelName = _propertyConverter.toCoreProperty(sourceType, viseRelationName);
      // We need to find the inverse relationship(s) to know what to query
      // for.
      // - if the forward relation 'Datastore.vm' is single cardinality, we use
      // it directly to add a property filter to the Datastore being queried.
      // - if the forward relation 'Datastore.vm' is multi-cardinality, we
      //   filter on the inverse relations of the related objects, unless the
      //   strict translator mode disables the inversion.

      RelationshipInfo forwardRelInfo = findRelationshipInfo(forwardRelName);

      _logger.trace("getResolverForForwardRelation: forwardRelInfo({}.{}) = {}",
            sourceType, viseRelationName, forwardRelInfo);

      // Inversion needs known metadata, multi-cardinality, and strict mode off. If metadata is
      // missing or the relation is single-valued, the forward relationship is filtered on
      // directly.
      if (forwardRelInfo != null && forwardRelInfo.isMultiCardinality()
            && !isForwardRelationshipInversionDisabled(viseRelationName, queryContext)) {
         // implement multi-cardinality forward relation via its inverses

         Set<String> inverseNames = forwardRelInfo.getInverseRelationships();
         assert !inverseNames.isEmpty() : "Empty inverse relationships set for " + forwardRelName;

         // store inverse relationships as map keyed by types
         Multimap<String, String> relationshipsByType = HashMultimap.create(inverseNames.size(), 1);
         for (String inverseName : inverseNames) {

            RelationshipInfo inverseRelInfo = _relationshipRegistry.getRelationship(inverseName);
            assert inverseRelInfo != null : "Registry contains no info for relationship " + inverseName;

            // Each related type is paired with the inverse relationship re-expressed for that
            // type. A type for which the inverse cannot be projected gets no entry.
            for (String relatedObjectType : filterOnRelatedObjects.keySet()) {
               String inverseForRelatedType = getRelationshipProjectionInType(inverseRelInfo,
                     relatedObjectType);
               if (inverseForRelatedType != null) {
                  relationshipsByType.put(relatedObjectType, inverseForRelatedType);
               }
            }
         }
         _logger.debug("VISE forward relation {}.{} will be handled with inverse Core relationships: {}",
               sourceType, viseRelationName, relationshipsByType);
         return new InverseRelationshipResolver(_propertyValidator, _resourceModelResolver, sourceType,
               relationshipsByType, filterOnRelatedObjects, queryContext);
      } else {
         // otherwise use the forward relationship directly
         return new ForwardRelationshipResolver(_aggregatedModelLookup, _propertyValidator,
            _resourceModelResolver, sourceType, forwardRelName,
            filterOnRelatedObjects, queryContext);
      }
   }

   private Function<CoreQueryService, Map<String, TranslationResult>> getResolverForInverseRelation(
         String targetType, String viseRelationName,
         Map<String, TranslationResult> filterOnRelatedObjects, QueryContext queryContext) {

      // get all inverse relationships by types
      Multimap<String, String> relationshipByType = HashMultimap.create(
            filterOnRelatedObjects.size(), 1);
      // Related types whose filter already matches nothing contribute no relationship, so they
      // cannot widen the result.
      for (Map.Entry<String, TranslationResult> entry : filterOnRelatedObjects.entrySet()) {
         String relatedType = entry.getKey();
         TranslationResult relatedFilter = entry.getValue();

         if (relatedFilter.getOutcome() == TranslationResult.Outcome.MatchesNothing) {
            continue;
         }
         String coreRelationshipName = _propertyConverter.toCoreProperty(relatedType, viseRelationName);
         relationshipByType.put(relatedType, coreRelationshipName);
      }

      // size() counts type-to-relationship pairs, so this holds only when exactly one related type
      // produced exactly one relationship name.
      boolean canResolveAsGoingThroughForwardRelation =
            relationshipByType.size() == 1;

      if (canResolveAsGoingThroughForwardRelation) {
         // One inverse relation -> if its single inverse is a forward 'single'
         // relation, query through that forward relation instead.
         String relationshipName = relationshipByType.values().iterator().next();
         // If that relationship has exactly one inverse and the inverse is single-valued, the
         // query runs on that inverse's source type as a plain property filter.
         RelationshipInfo forwardRelInfo = getSingleInverseOf(relationshipName);
         if (forwardRelInfo != null && !forwardRelInfo.isMultiCardinality()) {
            // delegate to ForwardRelationshipResolver
            String sourceType = forwardRelInfo.getSourceType();
            String relName = forwardRelInfo.getName();
            return new ForwardRelationshipResolver(_aggregatedModelLookup, _propertyValidator,
               _resourceModelResolver, sourceType, relName,
               filterOnRelatedObjects, queryContext);
         }
      }

      // Used when every collected relationship appears in the same-instance table. If all related
      // filters matched nothing, the values are empty, containsAll returns true, and the resolver
      // gets an empty type set.
      if (SAME_INSTANCE_TYPE_BY_RELATIONSHIP.keySet().containsAll(relationshipByType.values())) {
         Set<String> thisObjectTypes = new HashSet<>(relationshipByType.size());
         for (String relationship : relationshipByType.values()) {
            thisObjectTypes.add(SAME_INSTANCE_TYPE_BY_RELATIONSHIP.get(relationship));
         }
         return new SameInstanceRelationshipResolver(_propertyValidator, _resourceModelResolver,
               thisObjectTypes, filterOnRelatedObjects, queryContext);
      }

      // regular case for inverse relationship
      String currentObjType;
      // The caller's targetType is passed on only when the relation name is qualified with a
      // resource model; otherwise the resolver gets null.
      if (targetType != null && ModelUtils.isQualifiedWithResourceModel(viseRelationName)) {
         currentObjType = targetType;
      } else {
         currentObjType = null;
      }
      return new InverseRelationshipResolver(_propertyValidator, _resourceModelResolver, currentObjType,
            relationshipByType, filterOnRelatedObjects, queryContext);
   }


   /**
    * Returns the registry entry of the sole inverse, or null when metadata is missing or there are
    * zero or several inverses. The inverse itself is looked up directly, without projection.
    */
   private RelationshipInfo getSingleInverseOf(String relationshipName) {
      RelationshipInfo relInfo = findRelationshipInfo(relationshipName);
      if (relInfo != null && relInfo.getInverseRelationships().size() == 1) {
         return _relationshipRegistry.getRelationship(relInfo.getInverseRelationships().iterator().next());
      }
      return null;
   }


   /**
    * Retrieves the metadata of given CoreQS relationship. If metadata for the exact relationship is not found in
    * the {@code RelationshipRegistry} we attempt to find metadata for its projection to aggregated model.
    */
   private RelationshipInfo findRelationshipInfo(String coreRelationshipName) {
      // An exact registry match wins. Only otherwise is a projection onto an aggregated model
      // tried.
      RelationshipInfo existingInfo = _relationshipRegistry.getRelationship(coreRelationshipName);
      if (existingInfo != null) {
         return existingInfo;
      }

      QualifiedProperty relQualProp = QualifiedProperty.forQualifiedName(coreRelationshipName);
      String model = relQualProp.getResourceModel();
      // VMODL2 names are never projected, so a miss in the registry is final for them.
      if (ModelUtils.isVmodl2Name(model)) {
         return null;
      }

      // The first aggregate whose children cover the decomposed model wins, following the
      // iteration order of getAllAggregatedModels.
      for (String aggregate : _aggregatedModelLookup.getAllAggregatedModels()) {
         Set<String> childModels = _aggregatedModelLookup.getChildrenOfAggregatedModel(aggregate);
         if (childModels.containsAll(decomposeModel(model))) {
            String projectedRelationship = QualifiedProperty.forModelAndSimpleProperty(
                  aggregate, relQualProp.getSimpleProperty()).toString();
            RelationshipInfo projectedRelInfo = _relationshipRegistry
                  .getRelationship(projectedRelationship);
            if (projectedRelInfo != null) {
               // The result keeps the requested name and uses the model as its source type.
               // Cardinality and inverses are copied from the aggregated relationship.
               return new RelationshipInfo(coreRelationshipName, model,
                     projectedRelInfo.isMultiCardinality(),
                     projectedRelInfo.getInverseRelationships());
            }
         }
      }
      return null;
   }

   /**
    * An aggregated model expands to its children, and any other model is treated as a set
    * containing only itself. So containsAll above tests whether a plain model is one of the
    * aggregate's children.
    */
   private Set<String> decomposeModel(String modelName) {
      return _aggregatedModelLookup.getAllAggregatedModels().contains(modelName)
            ? _aggregatedModelLookup.getChildrenOfAggregatedModel(modelName)
            : Collections.singleton(modelName);
   }

   /**
    * If resourceType equals the relationship's source type, the name is returned as is. If the two
    * types are related, the simple property name is kept and requalified with resourceType's
    * default model. Otherwise null is returned.
    */
   private String getRelationshipProjectionInType(RelationshipInfo relationshipInfo,
         String resourceType) {
      String originalType = relationshipInfo.getSourceType();
      if (originalType.equals(resourceType)) {
         return relationshipInfo.getName();
      }
      if (_aggregatedModelOps.typesAreRelated(originalType, resourceType)) {
         QualifiedProperty relProp =
               QualifiedProperty.forQualifiedName(relationshipInfo.getName());

         String substituteModel = _resourceModelResolver.getDefaultModel(resourceType);
         return QualifiedProperty.forModelAndSimpleProperty(substituteModel,
               relProp.getSimpleProperty()).toString();
      }

      // if no substitution possible return null
      return null;
   }

   private static boolean isForwardRelationshipInversionDisabled(String viseRelationName,
         QueryContext queryContext) {
      // Only a Boolean.TRUE value for the strict-mode option disables inversion. Missing options,
      // a missing key or any other value leave it enabled.
      Map<String, Object> queryOptions = queryContext.getViseQuery().options;
      if (queryOptions == null) {
         return false;
      }

      Object disabled = queryOptions.get(QueryOption.VISE_TO_RISE_TRANSLATOR_STRICT_MODE.name());
      return Boolean.TRUE.equals(disabled);
   }
}
