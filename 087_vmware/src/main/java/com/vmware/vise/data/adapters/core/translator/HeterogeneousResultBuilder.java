package com.vmware.vise.data.adapters.core.translator;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;
import com.vmware.vise.data.adapters.core.translator.HomogeneousResultBuilder.CompositeTranslationResult;
import com.vmware.vise.data.query.Conjoiner;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Builds heterogeneous results by combining normalized TranslationResults and/or
 * CompositeTranslationResults.<br>
 * It takes the nuances of Aggregate Models (and particularly their child models) into account
 * when performing the operations/logic that combine different result sets.<br>
 * <br>
 * Subclasses of this work in two steps: (i) <em>add</em> or register a number of <em>Type - Result</em>
 * pairs and (ii) <em>build</em> the final result set(s), mapped by <em>Type</em>.<br>
 * <br>
 * The result set(s) returned by {@link #build} is a Map of <em>Type - HomogeneousResultBuilder</em> pairs.
 * Types that are related (i.e. they have a subtype or a supertype relationship in the Aggregate and
 * Child Models hierarchy) are combined at the level of their common child models; how exactly depends
 * on the actual subclass implementation.
 */
abstract class HeterogeneousResultBuilder {

   private final RequestPropertyValidator _propertyValidator;
   private final ViseAggregatedModelLookup _aggregatedModelLookup;
   protected final AggregatedModelOps _aggregatedModelOps;
   protected final boolean _optimizeConjunctions;
   protected final QueryContext _queryContext;

   /**
    * Creates an instance that combines results as suggested by provided {@code conjoiner}.
    * <br>
    * The semantics of each {@code conjoiner} in regards to combining results is:
    * <ul>
    * <li>AND : intersection</li>
    * <li>OR : union</li>
    * <li>EXCEPT : difference</li>
    * </ul>
    *
    * @param conjoiner conjoiner to base the instance on. Null is accepted and assumed as
    *                  {@link Conjoiner#AND}.
    * @param requestPropertyValidator A RequestPropertyValidator which will try to ensure that only
    *                                 valid properties are used
    * @param aggregatedModelLookup A ViseAggregatedModelLookup instance useful to determine the
    *                              Aggregate Model/Child Model relationship internal to VISE
    * @param optimizeConjunctions Whether to optimize conjunctions of homogeneous results (i.e. that target the same
    *                             resource type)
    * @return an implementation of {@link HeterogeneousResultBuilder} that implements the semantics of
    *         the supplied {@code Conjoiner} value.
    * @throws UnsupportedOperationException if any other conjoiner is used
    */
   public static HeterogeneousResultBuilder forConjoiner(
         final Conjoiner conjoiner,
         final RequestPropertyValidator requestPropertyValidator,
         final ViseAggregatedModelLookup aggregatedModelLookup,
         final boolean optimizeConjunctions,
         final QueryContext queryContext) {

      // A null conjoiner is treated as AND.
      if (conjoiner == null) {
         return new IntersectionBuilder(
               requestPropertyValidator, aggregatedModelLookup, optimizeConjunctions, queryContext);
      }

      switch (conjoiner) {
         case OR: return new UnionBuilder(
               requestPropertyValidator, aggregatedModelLookup, optimizeConjunctions, queryContext);
         case AND: return new IntersectionBuilder(
               requestPropertyValidator, aggregatedModelLookup, optimizeConjunctions, queryContext);
         case EXCEPT: return new DifferenceBuilder(
               requestPropertyValidator, aggregatedModelLookup, optimizeConjunctions, queryContext);
      }

      // Reached for any conjoiner value that the switch does not handle.
      throw new UnsupportedOperationException("Unsupported conjoiner: " + conjoiner);
   }

   /**
    * Registers a mapping of <em>type</em> to {@link CompositeTranslationResult} in this builder
    * according to the instance's semantics.<br>
    * The returned instance is identical to the receiver, which allows to chain calls.<br>
    * <br>
    *
    * @param resultsByType TypeName-CompositeTranslationResult map of result sets to be (logically)
    *                      combined to the rest of the result sets.
    * @return {@code this}, provided just to allow chaining.
    */
   public final HeterogeneousResultBuilder addCompositeResults(
         final Map<String, CompositeTranslationResult> resultsByType) {

      // Both add variants share one generic path; the subclass decides whether the map is ORed,
      // ANDed or subtracted.
      add(resultsByType);

      return this;
   }

   /**
    * Variant of {@code addCompositeResults()} that accepts a <code>Map<String, TranslationResult></code>.
    * Semantics identical to {@code addCompositeResults()}.
    *
    * @param resultsByType TypeName-TranslationResult map of result sets to be (logically)
    *                      combined to the rest of the result sets.
    * @return {@code this}, provided just to allow chaining.
    */
   public final HeterogeneousResultBuilder addResults(final Map<String, TranslationResult> resultsByType) {

      add(resultsByType);

      return this;
   }

   /**
    * Builds the final map of {@link HomogeneousResultBuilder}s, taking into account the
    * entire collection of previously added results.
    * <br>
    *
    * @return TypeName-HomogeneousResultBuilder map that holds the combined result.
    * @see HeterogeneousResultBuilder class description.
    */
   public abstract Map<String, HomogeneousResultBuilder> build();

   /** Ensures {@code resultsByType} is registered in this result builder according to the instance's semantics */
   protected abstract <T> void add(final Map<String, T> resultsByType);

   ////////////////////////////////////////////////////////
   // Protected and utility
   ///////////////////////////////////////////////////////

   protected HeterogeneousResultBuilder(
         final RequestPropertyValidator requestPropertyValidator,
         final ViseAggregatedModelLookup aggregatedModelLookup,
         final boolean optimizeConjunctions,
         final QueryContext queryContext) {

      _propertyValidator = requestPropertyValidator;
      _aggregatedModelLookup = aggregatedModelLookup;
      // The ops helper is built from the same lookup that toChildModelResult uses, so the type
      // decompositions and the child-model conversions stay consistent.
      _aggregatedModelOps = new AggregatedModelOps(aggregatedModelLookup);
      _optimizeConjunctions = optimizeConjunctions;
      _queryContext = queryContext;
   }

   ////////////////////////////////////
   // UnionBuilder
   ///////////////////////////////////
   private static final class UnionBuilder extends HeterogeneousResultBuilder {

      private final Map<String, HomogeneousResultBuilder> _resultBuildersByType = new HashMap<>();

      public UnionBuilder(
            final RequestPropertyValidator requestPropertyValidator,
            final ViseAggregatedModelLookup aggregatedModelLookup,
            final boolean optimizeConjunctions,
            final QueryContext queryContext) {
         super(requestPropertyValidator, aggregatedModelLookup, optimizeConjunctions, queryContext);
      }

      private boolean hasRelatedTypeInResult(final String typename) {
         for (final String otherType : _resultBuildersByType.keySet()) {
            // A type is not counted as related to itself, so a lone type never gets expanded.
            if (!typename.equals(otherType) && typesAreRelated(typename, otherType)) {
               return true;
            }
         }

         return false;
      }

      @Override
      protected final <T> void add(final Map<String, T> resultsByType) {

         for (final Entry<String, T> resultToAdd : resultsByType.entrySet()) {

            final String resourceType = resultToAdd.getKey();
            final T result = resultToAdd.getValue();

            // Repeated additions for the same type are ORed into one builder, so only types that
            // differ need the hierarchy handling in build().
            HomogeneousResultBuilder builder = _resultBuildersByType.get(resourceType);
            if (builder == null) {
               builder = new HomogeneousResultBuilder(
                     LogicalOperator.OR, _optimizeConjunctions, _queryContext);
               _resultBuildersByType.put(resourceType, builder);
            }

            addToBuilder(builder, result);
         }
      }

      @Override
      public final Map<String, HomogeneousResultBuilder> build() {

         // Insertion order keeps the pass-through types ahead of the expanded child types in the
         // returned map.
         final Map<String, HomogeneousResultBuilder> expandedResultsByType = new LinkedHashMap<>();
         final SetMultimap<String, Entry<String, HomogeneousResultBuilder>> resultsToExpand = HashMultimap.create();

         for (final Entry<String, HomogeneousResultBuilder> resultByType : _resultBuildersByType.entrySet()) {

            final String resultType = resultByType.getKey();

            // there is at least one related Aggregate or Child model type in this Collection
            if (hasRelatedTypeInResult(resultType)) {
               // schedule expansion of this result into each of its decomposed types
               final Set<String> resultTypeExpanded = _aggregatedModelOps.decompose(resultType);
               for (final String expandedType : resultTypeExpanded) {
                  // The multimap groups, per child type, every original result that must be ORed
                  // into it; being a set, the same original entry is registered once per child.
                  resultsToExpand.put(expandedType, resultByType);
               }
            }
            else {
               expandedResultsByType.put(resultType, resultByType.getValue());
            }
         }

         // now expand the scheduled results
         for (final Entry<String, Collection<Entry<String, HomogeneousResultBuilder>>> resultToExpand :
               resultsToExpand.asMap().entrySet()) {

            final String childType = resultToExpand.getKey();
            final HomogeneousResultBuilder expansionBuilder = new HomogeneousResultBuilder(
                  LogicalOperator.OR, _optimizeConjunctions, _queryContext);

            for (final Entry<String, HomogeneousResultBuilder> originalTR : resultToExpand.getValue()) {

               final String originalType = originalTR.getKey();
               // Each original builder is built again for every child type it expands into, so the
               // conversion starts from the full combined result each time.
               final CompositeTranslationResult originalResult = originalTR.getValue().build();
               final CompositeTranslationResult convertedResult = toChildModelResult(
                     originalResult, originalType, childType);

               expansionBuilder.add(convertedResult);
            }

            // An expanded child type that is also a registered type with no related type in the
            // result cannot happen, since being related is symmetric; so this put never overwrites
            // an entry that was passed through unexpanded.
            expandedResultsByType.put(childType, expansionBuilder);
         }

         return expandedResultsByType;
      }
   }

   ////////////////////////////
   // Merger (Algorithm for Intersection-alike builders)
   ///////////////////////////
   private static abstract class Merger extends HeterogeneousResultBuilder {

      ////////////////////////////
      // Members
      ////////////////////////////
      protected Map<String, HomogeneousResultBuilder> _resultBuildersByType = null;

      ////////////////////////////
      // Constructor(s)
      ////////////////////////////
      public Merger(
            final RequestPropertyValidator requestPropertyValidator,
            final ViseAggregatedModelLookup aggregatedModelLookup,
            final boolean optimizeConjunctions,
            final QueryContext queryContext) {
         super(requestPropertyValidator, aggregatedModelLookup, optimizeConjunctions, queryContext);
      }

      ////////////////////////////
      // HeterogeneousResultBuilder specific methods
      ////////////////////////////

      /** Base implementation of this abstract method */
      @Override
      public final Map<String, HomogeneousResultBuilder> build() {
         // Empty when nothing was ever added; otherwise a read-only view, so callers cannot add or
         // remove types. The builders inside it are shared and can still be changed.
         return _resultBuildersByType == null ? Collections.emptyMap() : Collections.unmodifiableMap(_resultBuildersByType);
      }

      /** Base implementation of this abstract method */
      @Override
      protected final <T> void add(final Map<String, T> resultsByType) {
         // The first added map becomes the starting set as it is; every later map is combined with
         // it. An empty first map still marks the builder as started, so the results of later
         // intersections stay empty.
         if (_resultBuildersByType == null) {
            bootstrapFrom(resultsByType);
         }
         else {
            mergeWith(resultsByType);
         }
      }


      ////////////////////////////
      // Merger API
      ////////////////////////////

      /** Merges the results passed as a parameter into the current results */
      protected abstract <T> void mergeWith(Map<String, T> resultsByType);

      ////////////////////////////
      // Util
      ////////////////////////////

      /**
       * Bootstraps this result builder from the parameter by creating a new collection of
       * {@link HomogeneousResultBuilder} who in turn will each be initialized with the
       * respective parameter result.
       * <br>
       */
      private <T> void bootstrapFrom(final Map<String, T> resultsByType) {

         // Each type gets its own AND builder, so later same-type results in an intersection or
         // difference are ANDed into it.
         _resultBuildersByType = new HashMap<>();

         for (final Entry<String, T> resultByType : resultsByType.entrySet()) {

            final String typename = resultByType.getKey();
            final T result = resultByType.getValue();
            final HomogeneousResultBuilder builderForType = new HomogeneousResultBuilder(
                  LogicalOperator.AND, _optimizeConjunctions, _queryContext);
            addToBuilder(builderForType, result);
            _resultBuildersByType.put(typename, builderForType);
         }
      }
   }

   ////////////////////////////////////
   // IntersectionBuilder
   ///////////////////////////////////
   private static final class IntersectionBuilder extends Merger {

      ////////////////////////////
      // Constructor(s)
      ////////////////////////////
      public IntersectionBuilder(
            final RequestPropertyValidator requestPropertyValidator,
            final ViseAggregatedModelLookup aggregatedModelLookup,
            final boolean optimizeConjunctions,
            final QueryContext queryContext) {
         super(requestPropertyValidator, aggregatedModelLookup, optimizeConjunctions, queryContext);
      }

      ////////////////////////////
      // Merger specific method
      ////////////////////////////

      /** Sets the current results with an intersection of the results passed as a parameter and the current results */
      @Override
      protected <T> void mergeWith(final Map<String, T> resultsByType) {

         final Map<String, HomogeneousResultBuilder> mergedResults = new HashMap<>();

         for (final Entry<String, HomogeneousResultBuilder> existingRT: _resultBuildersByType.entrySet()) {

            final String existingType = existingRT.getKey();
            final HomogeneousResultBuilder existingResult = existingRT.getValue();

            for (final Entry<String, T> addedRT : resultsByType.entrySet()) {

               final String addedType = addedRT.getKey();
               Validate.notNull(addedType,
                     "Internal error: null key in the <Type -> TranslationResult> map.");

               // Identical types need no child-model conversion; the added result is ANDed into
               // the existing builder, which is reused and so mutated in place.
               if (addedType.equals(existingType)) {
                  // same-type results are combined directly in the existing builder
                  addToBuilder(existingResult, addedRT.getValue());
                  mergedResults.put(addedType, existingResult);
                  // Skips the intersection step, because a type intersected with itself would only
                  // rebuild what the existing builder already holds.
                  continue;
               }

               // find the most specific types that exist as children in both Types and
               // for each one convert & merge compatible results. Multiple 'compatible' types
               // will result in multiple results (cloned from the intersected ones).
               final Set<String> intersection = _aggregatedModelOps.intersection(existingType, addedType);
               // An empty intersection means the two types share no child model, so this pair adds
               // nothing and the combination is empty for them. Because mergedResults is keyed by
               // type, a child type reached from several existing/added pairs keeps only the
               // builder of the last pair visited.
               for (final String commonChildType : intersection) {
                  final HomogeneousResultBuilder childModelBuilder = new HomogeneousResultBuilder(
                        LogicalOperator.AND, _optimizeConjunctions, _queryContext);

                  // existingResult.build() is taken once per common child type, so each child
                  // builder gets its own converted copy of the existing result and not the shared
                  // builder.
                  final CompositeTranslationResult convertExisting = toChildModelResult(
                        existingResult.build(), existingType, commonChildType);

                  final T convertAdded = toChildModelResult(
                        addedRT.getValue(), addedType, commonChildType);

                  addToBuilder(childModelBuilder, convertExisting);
                  addToBuilder(childModelBuilder, convertAdded);

                  mergedResults.put(commonChildType, childModelBuilder);
               }
            }
         }

         // Types from the existing results that matched nothing in the added map are dropped here,
         // which is what makes the merge an intersection: an added map with no related types
         // empties the result.
         _resultBuildersByType = mergedResults;
      }
   }

   ////////////////////////////////////
   // DifferenceBuilder (EXCEPT == difference)
   ///////////////////////////////////
   private static final class DifferenceBuilder extends Merger {

      ///////////////////////
      // Constructor(s)
      ///////////////////////
      public DifferenceBuilder(
            final RequestPropertyValidator requestPropertyValidator,
            final ViseAggregatedModelLookup aggregatedModelLookup,
            final boolean optimizeConjunctions,
            final QueryContext queryContext) {
         super(requestPropertyValidator, aggregatedModelLookup, optimizeConjunctions, queryContext);
      }

      ///////////////////////
      // Merger specific method
      ///////////////////////

      /** Difference of the current result (dubbed 'organic') and the parameter, returned in {@link #build()} */
      @Override
      protected <T> void mergeWith(final Map<String, T> resultsByType) {

         // An empty except map leaves the existing builders in place, which also keeps types with
         // no counterpart.
         if (resultsByType.isEmpty()) {
            // difference of organic content to nothing is the organic content itself
            // nothing needs to be added.
            return;
         }

         final Map<String, HomogeneousResultBuilder> mergedResultsByType = new HashMap<>();

         for (final Entry<String, HomogeneousResultBuilder> existingRT: _resultBuildersByType.entrySet()) {

            final String existingType = existingRT.getKey();

            // Keeps an organic type unchanged only when no except type is related to it; related
            // types are rebuilt below from their child-model pieces, so the original entry is not
            // carried over for them.
            if (!typesIsRelatedToAnyOf(existingType, resultsByType.keySet())) {
               // copy the organic RT to the difference
               mergedResultsByType.put(existingType, _resultBuildersByType.get(existingType));
            }

            for (final Entry<String, T> exceptRT : resultsByType.entrySet()) {

               final String exceptType = exceptRT.getKey();

               if (!typesAreRelated(existingType, exceptType)) {
                  continue;
               }

               // part of the difference that is not affected by the except
               final Set<String> unaffectedSubTypes = _aggregatedModelOps.difference(existingType, exceptType);
               // Each child model of the existing type that no except type covers keeps the
               // organic result unchanged, converted to that child model. A child model that
               // another except type covers gets its negated entry from that except type below.
               for (final String unaffectedType : unaffectedSubTypes) {
                  if (typesIsRelatedToAnyOf(unaffectedType, resultsByType.keySet())) {
                     continue;
                  }
                  final CompositeTranslationResult childModelResult = toChildModelResult(
                        existingRT.getValue().build(), existingType, unaffectedType);
                  final HomogeneousResultBuilder originalForUnaffected = new HomogeneousResultBuilder(
                        LogicalOperator.AND, _optimizeConjunctions, _queryContext).add(childModelResult);
                  mergedResultsByType.put(unaffectedType, originalForUnaffected);
               }

               // common subtypes: the organic result combined with the negated except result
               final Set<String> commonSubTypes = _aggregatedModelOps.intersection(existingType, exceptType);
               // For each child model shared by both types the result is organic AND NOT except,
               // both converted to that child model first so that their properties line up.
               for (final String commonSubType : commonSubTypes) {
                  final HomogeneousResultBuilder builderForSubType = new HomogeneousResultBuilder(
                        LogicalOperator.AND, _optimizeConjunctions, _queryContext);
                  final CompositeTranslationResult originalForSubType = toChildModelResult(
                        existingRT.getValue().build(), existingType, commonSubType);
                  final T exceptionForSubType = toChildModelResult(exceptRT.getValue(), exceptType, commonSubType);

                  builderForSubType.add(originalForSubType);
                  builderForSubType.add(negateResult(exceptionForSubType));

                  mergedResultsByType.put(commonSubType, builderForSubType);
               }
            }
         }

         _resultBuildersByType = mergedResultsByType;
      }

      /**
       * True as soon as one candidate is related; an empty candidate set gives false, but
       * mergeWith has already returned early when its except map is empty.
       */
      private boolean typesIsRelatedToAnyOf(final String existingType, final Set<String> candidateTypes) {

         for (final String candidate : candidateTypes) {
            if (typesAreRelated(existingType, candidate)) {
               return true;
            }
         }
         return false;
      }
   }

   ////////////////////////
   // Util methods
   ////////////////////////
   /**
    * Whether the two parameters are somehow related in the Aggregate and Child Models hierarchy.
    * Both parameters can be child or Aggregate Models or any other VC managed entity.
    */
   protected final boolean typesAreRelated(final String t1, final String t2) {
      return _aggregatedModelOps.typesAreRelated(t1, t2);
   }

   /**
    * Converts the supplied result into an equivalent result (at the translation level) by
    * returning an equivalent set/result filtered at the child model level.
    * <br>
    * <em>E.g.</em> Converting a <code>vise.aggregate.Resources(h1, h2, vm1, vm2, vm3)</code>
    * result at the VirtualMachine child model will result in <code>VirtualMachine(vm1, vm2, vm3)</code>.
    * <br>
    *
    * The semantics of this method is such that it ensures compatibility of the result type
    * with the result of the parameter.
    * <br>
    *
    * @throws IllegalStateException if the supplied result is neither a TranslationResult nor a
    *         CompositeTranslationResult.
    */
   protected final <T> T toChildModelResult(
         final T original,
         final String aggregatedType,
         final String childType) {

      // A type with no aggregated model is treated as its own aggregated model, and a child with
      // no mapping as its own child model, so plain entity types pass through unconverted.
      final String aggregatedModel = _aggregatedModelLookup
            .getAggregatedModelOfType(aggregatedType).orElse(aggregatedType);
      final String childModel = _aggregatedModelLookup
            .getChildModelOfType(aggregatedModel, childType).orElse(childType);

      // The runtime type decides which transformer overload is used; the cast back to T holds
      // because each overload returns the same kind of result it was given.
      if (original instanceof TranslationResult) {
         return (T) new AggregateModelResultTransformer(_propertyValidator)
               .toChildModelResult((TranslationResult) original, aggregatedModel, childModel);
      }
      else if (original instanceof CompositeTranslationResult) {
         return (T) new AggregateModelResultTransformer(_propertyValidator)
               .toChildModelResult((CompositeTranslationResult) original, aggregatedModel, childModel);
      }
      else {
         // null or any other result class is rejected instead of being dropped, so a wrong entry
         // in a results map fails here.
         throw new IllegalStateException(String.format(
               "BUG: toChildModelResult: unsupported type %s.",
               original == null ? null : original.getClass().getName()));
      }
   }

   /**
    * @throws IllegalStateException if the supplied result is neither a TranslationResult nor a
    *         CompositeTranslationResult
    */
   protected <T> CompositeTranslationResult negateResult(final T result) {

      final CompositeTranslationResult negatedResult;
      // Only the single-result branch receives the optimizeConjunctions flag and the query
      // context; the composite branch negates without them.
      if (result instanceof TranslationResult) {
         negatedResult = ResultNegationTransformer
               .negateResult((TranslationResult) result, _optimizeConjunctions, _queryContext);
      }
      else if (result instanceof CompositeTranslationResult) {
         negatedResult = ResultNegationTransformer.negateResult((CompositeTranslationResult) result);
      }
      else {
         throw new IllegalStateException(String.format("BUG: cannot negate result of type %s.",
               result == null ? null : result.getClass().getName()));
      }
      return negatedResult;
   }

   /**
    * Passes a single or composite result to the matching add overload, since the generic T carries
    * no type at compile time.
    */
   protected static <T> void addToBuilder(final HomogeneousResultBuilder builder, final T result)  {
      if (result instanceof TranslationResult) {
         builder.add(((TranslationResult) result));
      }
      else if (result instanceof CompositeTranslationResult) {
         builder.add(((CompositeTranslationResult) result));
      }
      else {
         // A null result also ends up here, as instanceof is false for null.
         throw new IllegalStateException(String.format(
               "BUG: cannot add %s to CompositeResultBuilder.",
               result == null ? null : result.getClass().getName()));
      }
   }
}
