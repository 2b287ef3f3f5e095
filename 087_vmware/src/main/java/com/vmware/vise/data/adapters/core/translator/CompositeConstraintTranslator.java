/*
 * Translates a composite constraint, a list of nested constraints joined by one conjoiner, into
 * one filter result per resource type. A single nested constraint is handed straight to its own
 * translator. Otherwise the nested constraints are translated recursively and fed into a
 * heterogeneous builder that groups them by resource type. Each per-type builder then yields an
 * outcome: match nothing, match everything, or a predicate tree. Trees with sub-trees are resolved
 * by first querying the sub-trees' object keys and folding those keys back in as an "@modelKey"
 * predicate. The strict-mode query option turns off conjunction optimizations in both the builder
 * and the clause reducer.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.internal.QueryOption;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Translates Composite Constraints.
 * Conjunction optimizations could be disabled by:
 * - QueryOption: QueryOption.VISE_TO_RISE_TRANSLATOR_STRICT_MODE
 */
final class CompositeConstraintTranslator implements
        ConstraintTranslator<CompositeConstraint> {
    // Will retrieve nested constraints' translators
    private final TranslatorResolver _translatorResolver;

    /**
     * Passed both to the result builder and to the Select that collects sub-tree object keys.
     */
    private final RequestPropertyValidator _requestPropertyValidator;
    private final ViseAggregatedModelLookup _aggregatedModelLookup;
    /**
     * Used only to run the key-collecting Select in evaluateToObjectIdSet.
     */
    private final CoreResourceModelResolver _resourceModelResolver;

    public CompositeConstraintTranslator(
            final TranslatorResolver translatorResolver,
            final RequestPropertyValidator requestPropertyValidator,
            final ViseAggregatedModelLookup aggregatedModelLookup,
            final CoreResourceModelResolver resourceModelResolver) {
       _translatorResolver = translatorResolver;
       _requestPropertyValidator = requestPropertyValidator;
       _aggregatedModelLookup = aggregatedModelLookup;
       _resourceModelResolver = resourceModelResolver;
    }

    @Override
    public Map<String, TranslationResult> translate(
    		final CoreQueryService queryService,
            final CompositeConstraint constraint,
            final QueryContext queryContext) {
        final Constraint[] viseNestedConstraints = constraint.nestedConstraints;
        // Validate.notEmpty throws for a null or empty nested array, so an empty composite never
        // reaches a builder.
        Validate.notEmpty(viseNestedConstraints);

        // One nested constraint needs no combining, so its translation is returned as is, whatever
        // the conjoiner.
        if (viseNestedConstraints.length == 1) {
            final Constraint nested = viseNestedConstraints[0];
            return _translatorResolver.getTranslator(nested).translate(queryService, nested, queryContext);
        } else {
            final Map<String, HomogeneousResultBuilder.CompositeTranslationResult> compositeResultsByType =
                translateCompositeConstraint(queryService, constraint, queryContext);

            final Map<String, TranslationResult> resultsByType = new HashMap<>();

            for (final Map.Entry<String, HomogeneousResultBuilder.CompositeTranslationResult> compositeTypeResult : compositeResultsByType.entrySet()) {
                final String resourceType = compositeTypeResult.getKey(); // Aka CoreResourceType.

                final HomogeneousResultBuilder.CompositeTranslationResult compositeResult = compositeTypeResult.getValue();

                final TranslationResult translation;

                // A type whose outcome matches nothing is left out of the returned map entirely;
                // absence of a type is how an empty result is expressed.
                switch (compositeResult.getOutcome()) {
                case MatchesNothing:
                   continue;
                case MatchesAll:
                    translation = TranslationResult.all();
                    break;

                case Filter:
                    translation = translateExpression(
                        queryService, resourceType, compositeResult.getExpression(), queryContext);
                    break;

                default:
                    throw ResultNegationTransformer.unexpectedOutcome(compositeResult.getOutcome());
                }

                resultsByType.put(resourceType, translation);
            }

            return resultsByType;
        }
    }

    /**
     * Nested composites recurse here, so their per-type results reach the parent builder still in
     * composite form and can be merged under the parent's conjoiner. Other constraints go through
     * the resolver and arrive as plain translation results.
     */
    private Map<String, HomogeneousResultBuilder.CompositeTranslationResult> translateCompositeConstraint(
    		final CoreQueryService queryService,
            final CompositeConstraint constraint,
            final QueryContext queryContext) {
        final boolean optimizeConjunctions = !isRiseToViseQuery(queryContext);

        final HeterogeneousResultBuilder resultBuilder = HeterogeneousResultBuilder.forConjoiner(
            constraint.conjoiner,
            _requestPropertyValidator,
            _aggregatedModelLookup,
            optimizeConjunctions,
            queryContext);

        for (final Constraint nested : constraint.nestedConstraints) {
            if (nested instanceof CompositeConstraint) {
				final Map<String, HomogeneousResultBuilder.CompositeTranslationResult> nestedResults = translateCompositeConstraint(queryService,
						(CompositeConstraint) nested, queryContext);
				resultBuilder.addCompositeResults(nestedResults);

            } else {
				final Map<String, TranslationResult> nestedResults = _translatorResolver.getTranslator(nested)
						.translate(queryService, nested, queryContext);
				resultBuilder.addResults(nestedResults);
            }
        }

        return runBuilders(resultBuilder.build());
    }

    /**
     * Finishes each per-type builder and keeps its outcome under the same resource type key.
     */
    private Map<String, HomogeneousResultBuilder.CompositeTranslationResult> runBuilders(final Map<String, HomogeneousResultBuilder> buildersByType) {
        final Map<String, HomogeneousResultBuilder.CompositeTranslationResult> resultsByType = new HashMap<>();
        for (final Map.Entry<String, HomogeneousResultBuilder> byTypeBuilder : buildersByType.entrySet()) {
            final String targetType = byTypeBuilder.getKey();
            final HomogeneousResultBuilder.CompositeTranslationResult result = byTypeBuilder.getValue().build();
            resultsByType.put(targetType, result);
        }
        return resultsByType;
    }

    /**
     * Turns one predicate tree into a filter result for a resource type, recursing through
     * evaluateToObjectIdSet for its sub-trees. A tree with only leaves maps directly to a Filter
     * with the tree's operator.
     */
    private TranslationResult translateExpression(
    		final CoreQueryService queryService,
            final String resourceType,
            final HomogeneousResultBuilder.PredicateTree expression,
            final QueryContext queryContext) {
        final LogicalOperator operator = expression.getOperator();

        if (expression.getSubTrees().isEmpty()) {
            return TranslationResult.filter(new Filter(expression.getLeaves(), operator));

        } else {
            // First, calculate matches for all the sub-trees.
            Set<Object> matchedIdsForSubtrees = null;
            // Sub-tree key sets are combined with the tree's operator. Under AND, {1,2} and then
            // {2,3} leave {2}; under OR they give {1,2,3}. The first sub-tree seeds the set, so it
            // is not null after the loop.
            for (final HomogeneousResultBuilder.PredicateTree subTree : expression.getSubTrees()) {
                final Collection<Object> matchedIdsForSubtree =
                    evaluateToObjectIdSet(queryService, resourceType, subTree, queryContext);
                if (matchedIdsForSubtrees == null) {
                    matchedIdsForSubtrees = new HashSet<>(matchedIdsForSubtree);
                } else {
                    if (operator == LogicalOperator.AND) {
                        matchedIdsForSubtrees.retainAll(matchedIdsForSubtree);
                    } else {
                        assert operator == LogicalOperator.OR;

                        matchedIdsForSubtrees.addAll(matchedIdsForSubtree);
                    }
                }

                // Under AND an empty intersection cannot grow back, so the remaining sub-trees are
                // not queried and nothing matches.
                if (matchedIdsForSubtrees.isEmpty() && operator == LogicalOperator.AND) {
                    return TranslationResult.empty();
                }
            }

            final boolean optimizeConjunctions = !isRiseToViseQuery(queryContext);

            final ClauseReducer clauseReducer = new ClauseReducer(expression.getOperator(), optimizeConjunctions);

            clauseReducer.addAll(expression.getLeaves());

            assert !matchedIdsForSubtrees.isEmpty() || operator == LogicalOperator.OR;

            // Under OR an empty key set adds no predicate, leaving the leaves alone to decide.
            // Under AND the set is non-empty here, because the loop returns early otherwise.
            if (!matchedIdsForSubtrees.isEmpty()) {
                final PropertyPredicate matchingSubTreeObjects = TranslatorTools.toEqualityPredicate(
                    "@modelKey", matchedIdsForSubtrees, false, queryContext);

                clauseReducer.add(matchingSubTreeObjects);
            }

            final List<PropertyPredicate> translatedCriteria = clauseReducer.getEquivalent(queryContext);

            // A null reduction is read by operator: under AND it matches nothing, under OR it
            // matches everything.
            if (translatedCriteria == null) {
                if (operator == LogicalOperator.AND) {
                    return TranslationResult.empty();

                } else {
                    assert operator == LogicalOperator.OR;

                    return TranslationResult.all();
                }

            } else {
                return TranslationResult.filter(
                    new Filter(translatedCriteria, expression.getOperator()));
            }
        }
    }

    /**
     * Property-to-resource references or nested subqueries are complex&mdash;to support
     * them with the available API, one must evaluate them first.
     */
    private Collection<Object> evaluateToObjectIdSet(
    		final CoreQueryService queryService,
            final String resourceType, final HomogeneousResultBuilder.PredicateTree expression,
            final QueryContext queryContext) {
        // Recursing back into translateExpression reduces sub-trees at any depth bottom-up before
        // the parent combines their keys.
        final TranslationResult translation =
            translateExpression(queryService, resourceType, expression, queryContext);

        final Collection<Object> objectIds =
            TranslatorTools.tryGetKeysFromModelKeySet(translation);

        // When the keys can be read straight from the translation, no query is run. Otherwise a
        // Select for "@modelKey" on this resource type fetches the matching keys.
        if (objectIds != null) {
            return objectIds;
        }

        final ResultSet objectIdsResult = new TranslatorTools.Select(
        		"CompositeConstraint",
        		_requestPropertyValidator,
        		_resourceModelResolver,
        		queryService).execute(queryContext, resourceType, translation, "@modelKey");

        return ResultSetTable.getKeys(objectIdsResult);
    }

    /**
     * True only when the options map holds Boolean.TRUE under the strict-mode option name; a null
     * map, a missing entry or the string "true" all count as false.
     */
    private static boolean isRiseToViseQuery(final QueryContext queryContext) {
       final Map<String, Object> queryOptions = queryContext.getViseQuery().options;
       if (queryOptions == null) {
          return false;
       } else {
          final Object optionValue = queryOptions.get(
             QueryOption.VISE_TO_RISE_TRANSLATOR_STRICT_MODE.name());
          return Boolean.TRUE.equals(optionValue);
       }
    }
}
