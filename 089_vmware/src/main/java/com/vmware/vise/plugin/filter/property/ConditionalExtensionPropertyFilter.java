/*
 * Decides, for a set of plugin extensions, which ones show and which are enabled for a group of
 * context objects, by evaluating boolean property conditions written in conjunctive normal form.
 * filter validates that the objects share one server and one type. It then collects the CNFs of
 * the conditional extensions and gathers every property name and resource model they use into a
 * single request to the property retrieval service. Each extension's relevance and availability
 * CNFs are then evaluated against the returned per-object booleans. Extensions without property
 * CNFs are always reported as enabled. Irrelevant extensions, and all conditional ones when
 * retrieval fails, are left out of the result.
 */
package com.vmware.vise.plugin.filter.property;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginSingleInstanceExtensionContext;
import com.vmware.vise.plugin.data.DsPropertyRetrievalService;
import com.vmware.vise.plugin.data.model.PropertyRetrievalSpec;
import com.vmware.vise.plugin.filter.RemotePluginConditionalExtensionFilter;
import com.vmware.vise.plugin.manifest.model.object.FilteringConditions;
import com.vmware.vise.plugin.manifest.model.object.FilteringConditions.PropertyConditionCnf;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.time.StopWatch;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConditionalExtensionPropertyFilter implements RemotePluginConditionalExtensionFilter {

    private final static Log _logger = LogFactory.getLog(ConditionalExtensionPropertyFilter.class);
    private final DsPropertyRetrievalService _dsPropertyRetrievalService;

    public ConditionalExtensionPropertyFilter(final DsPropertyRetrievalService dataService) {
        _dsPropertyRetrievalService = dataService;
    }

    @Override
    public Map<ExtensionSpec, Boolean> filter(final List<ManagedObjectReference> managedObjectReferences,
            final Set<ExtensionSpec> extensionSpecs) {
        Validate.notEmpty(managedObjectReferences, "Context objects are null or empty.");
        Validate.notEmpty(extensionSpecs, "Extension specs are null or empty.");
        // Both checks throw IllegalArgumentException, and they run before
        // PropertyEvaluationContext is built, because that context takes the server guid and type
        // from the first object only.
        validateObjectsAreFromOneVc(managedObjectReferences);
        validateObjectsAreHomogeneous(managedObjectReferences);

        final PropertyEvaluationContext objectsData = new PropertyEvaluationContext(managedObjectReferences);

        final Map<ExtensionSpec, ExtensionSpecCnfs> cnfsBySpec = new HashMap<>();
        final Map<ExtensionSpec, Boolean> nonConditionalExtensions = new HashMap<>();

        // Gather the CNFs needed later in the evaluation
        for (final ExtensionSpec spec : extensionSpecs) {
            final RemotePluginSingleInstanceExtensionContext rpxc =
                    (RemotePluginSingleInstanceExtensionContext) spec.remotePluginExtensionContext;
            final FilteringConditions availabilityConditions = rpxc.remotePluginFilterContext == null ? null
                : rpxc.remotePluginFilterContext.getAvailabilityFilteringConditions();
            final FilteringConditions relevanceConditions = rpxc.remotePluginFilterContext == null ? null
                : rpxc.remotePluginFilterContext.getRelevanceFilteringConditions();

            // isEmpty looks only at the property CNF, so a spec whose conditions hold only
            // privileges is treated here as non-conditional and reported as true.
            if (isEmpty(availabilityConditions) && isEmpty(relevanceConditions)) {
                nonConditionalExtensions.put(spec, Boolean.TRUE);
                continue;
            }
            final ExtensionSpecCnfs cnfs = new ExtensionSpecCnfs(availabilityConditions, relevanceConditions);
            cnfsBySpec.put(spec, cnfs);
        }

        // all extensions are non-conditional, no need to make any Data Service calls
        if (cnfsBySpec.isEmpty()) {
            // Skipping the retrieval call here also means an empty request is never sent.
            return nonConditionalExtensions;
        }

        // Prepare properties and objects for the Data Service request
        final Set<String> usedProperties =
                cnfsBySpec.values().stream()
                .map(ExtensionSpecCnfs::getMergedCnfClauses)
                // get all property variables as strings
                .map(this::getVariables)
                .flatMap(Collection::stream)
                .collect(Collectors.toSet());
        // per CNF, use its own resource models, or the context objects' type
        // when it declares none
        final Set<String> allResourceModels =
                cnfsBySpec.values().stream()
                .map((cnfs) -> cnfs.getMergeResourceModels(objectsData))
                .flatMap(Collection::stream)
                .collect(Collectors.toSet());
        // The request carries the property names with any leading negation stripped, the union of
        // resource models, the composed object ids and the shared server guid.
        final PropertyRetrievalSpec dataModel =
                new PropertyRetrievalSpec(usedProperties,
                        allResourceModels,
                        objectsData.objectValues,
                        objectsData.vcGuid);

        Map<String, Map<String, Boolean>> evaluations;
        try {
            final StopWatch dataServiceCallMeasureStopWatch = new StopWatch();
            dataServiceCallMeasureStopWatch.start();
            // The returned map has one inner map of property name to boolean per entry; the call
            // is timed and the duration is logged at info level in nanoseconds.
            evaluations = _dsPropertyRetrievalService.retrieveBooleanProperties(dataModel);
            dataServiceCallMeasureStopWatch.stop();
            _logger.info(String.format("Data service properties retrieval for data model %s\ntook: %s nanoseconds",
                    dataModel,
                    dataServiceCallMeasureStopWatch.getNanoTime()));
        } catch (final RuntimeException exception) {
            // Only the non-conditional map is returned, so every conditional extension gets no
            // entry, hidden rather than disabled, until retrieval succeeds.
            _logger.error("Exception while evaluating data service properties " + dataModel, exception);

            // In case of DS error, we will return extensions available by
            // default and we will potentially hide only some useful extension(s)
            return nonConditionalExtensions;
        }

        final Map<ExtensionSpec, Boolean> result = new HashMap<>();
        for (final Map.Entry<ExtensionSpec, ExtensionSpecCnfs> entry : cnfsBySpec.entrySet()) {
            // A null result means at least one object failed relevance, so the spec is omitted
            // instead of being mapped to false.
            final Boolean evaluationResult = evaluateCnfsForAllObjects(entry.getValue(), evaluations);
            // skip reporting extensions which were marked as not relevant
            if (evaluationResult == null) {
                continue;
            }
            result.put(entry.getKey(), evaluationResult);
        }
        // return catenated list with all conditional and non-conditional extensions
        result.putAll(nonConditionalExtensions);
        return result;
    }

    /**
     * Compares server guids by equality; one distinct guid, however many objects, passes.
     */
    private void validateObjectsAreFromOneVc(final List<ManagedObjectReference> managedObjectReferences) {
        final boolean areObjectsFromDifferentVcs =
            managedObjectReferences.stream()
                .map(ManagedObjectReference::getServerGuid)
                .distinct()
                .count()
                > 1;
        if (areObjectsFromDifferentVcs) {
            throw new IllegalArgumentException(
                    "Condition based filtering is available only to objects from a single vCenter Server.");
        }
    }

    private void validateObjectsAreHomogeneous(final List<ManagedObjectReference> managedObjectReferences) {
        final boolean areObjectsWithDifferentType =
            managedObjectReferences.stream()
                .map(ManagedObjectReference::getType)
                .distinct()
                .count()
                > 1;
        if (areObjectsWithDifferentType) {
            throw new IllegalArgumentException("Condition based filtering applies only to homogeneous objects.");
        }
    }

    /**
     * Flattens all clauses into one set of bare property names; for example the clauses
     * [["a","!b"],["b","c"]] give {a, b, c}, so each property is requested once whether or not it
     * is negated.
     */
    private Set<String> getVariables(final List<List<String>> clauses) {
        return clauses.stream()
                .flatMap(Collection::stream)
                // remove negation for calculating the set of property keys
                .map(property -> property.startsWith("!") ? property.substring(1) : property)
                .collect(Collectors.toSet());
    }

    /**
     * Every object must be relevant: the first irrelevant object makes the whole spec irrelevant
     * even if others pass. Availability is an AND across objects, and relevance is checked before
     * availability for each object. With an empty evaluation map the loop never runs and the
     * result is true.
     */
    private Boolean evaluateCnfsForAllObjects(final ExtensionSpecCnfs extensionSpecCnfs,
            final Map<String, Map<String, Boolean>> objectEvaluations) {
        final PropertyConditionCnf availability = extensionSpecCnfs.availability;
        final PropertyConditionCnf relevance = extensionSpecCnfs.relevance;

        for (final Map<String, Boolean> objectEvaluation : objectEvaluations.values()) {
            final boolean isRelevant = evaluateCnf(relevance, objectEvaluation);
            if (!isRelevant) {
                return null;
            }
            final boolean isAvailable = evaluateCnf(availability, objectEvaluation);
            if (!isAvailable) {
                // availability is false for that object, so the aggregated result
                // will also be false
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * A null CNF stands for an absent condition and counts as satisfied.
     */
    private boolean evaluateCnf(final PropertyConditionCnf cnf, Map<String, Boolean> objectEvaluation) {
        if (cnf == null) {
            return true;
        }
        return cnfConjunctionEvaluation(cnf, objectEvaluation);
    }

    /**
     * All clauses must hold, so a CNF with no clauses is true. For example, [["a","!b"],["c"]]
     * means (a or not b) and c. With a=false, b=false and c=true, the first clause passes through
     * !b and the second through c, giving true.
     */
    private boolean cnfConjunctionEvaluation(final PropertyConditionCnf cnf, Map<String, Boolean> objectEvaluation) {
        for (final List<String> clause : cnf.clauses) {
            if (!clauseDisjunctionEvaluation(clause, objectEvaluation)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true at the first literal that evaluates true; a clause with no literals is false. A
     * literal prefixed with "!" looks up the bare name and inverts the retrieved value.
     */
    private boolean clauseDisjunctionEvaluation(final List<String> clause, final Map<String, Boolean> objectEvaluation) {
        for (final String literal : clause) {
            final boolean isNegated = literal.startsWith("!");
            // remove negation to look up the property value
            final String finalLiteral = isNegated ? literal.substring(1) : literal;
            Boolean eval = objectEvaluation.get(finalLiteral);
            if (isNegated) {
                eval = !eval;
            }
            if (eval) {
                // just one successful literal is enough for the entire clause
                // evaluation to be true
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the data shared by all specs in one filter call, derived from the already validated
     * context objects.
     */
    private static class PropertyEvaluationContext {

        final Set<String> objectValues;
        final String vcGuid;
        final String objectsType;

        PropertyEvaluationContext(final List<ManagedObjectReference> managedObjectReferences) {
            objectValues = constructDataServiceObjectIds(managedObjectReferences);
            final ManagedObjectReference firstObject = managedObjectReferences.get(0);
            vcGuid = firstObject.getServerGuid();
            objectsType = firstObject.getType();
        }

        private Set<String> constructDataServiceObjectIds(final List<ManagedObjectReference> managedObjectReferences) {
            final Set<String> constructedObjectIds = new HashSet<>();
            for (final ManagedObjectReference mor : managedObjectReferences) {
                // The id joins the object's value and its server guid with a colon, so value x on
                // server g becomes "x:g".
                final String constructedObjectId = mor.getValue() + ":" + mor.getServerGuid();
                constructedObjectIds.add(constructedObjectId);
            }
            return constructedObjectIds;
        }

    }

    /**
     * Holds the availability and relevance CNFs of one spec. A field is null when that condition
     * set or its CNF is absent, which evaluateCnf reads as satisfied.
     */
    private static class ExtensionSpecCnfs {
        public PropertyConditionCnf availability;
        public PropertyConditionCnf relevance;

        public ExtensionSpecCnfs(final FilteringConditions availabilityConditions,
                final FilteringConditions relevanceConditions) {
            this.availability = isEmpty(availabilityConditions) ?
                    null : availabilityConditions.propertyConditionCnf;
            this.relevance = isEmpty(relevanceConditions) ?
                    null : relevanceConditions.propertyConditionCnf;
        }

        /**
         * Concatenates availability clauses then relevance clauses; the result feeds only
         * property-name collection, never evaluation, since the two CNFs are evaluated separately.
         */
        public List<List<String>> getMergedCnfClauses() {
            Stream<List<String>> mergedCnfsStream = Stream.empty();
            if (availability != null) {
                mergedCnfsStream = availability.clauses.stream();
            }
            if (relevance != null) {
                mergedCnfsStream = Stream.concat(mergedCnfsStream, relevance.clauses.stream());
            }
            return mergedCnfsStream.collect(Collectors.toList());
        }

        /**
         * For example, if the availability CNF has no resource models, the relevance CNF lists M
         * and the objects have type T, the result is {T, M}.
         */
        public Set<String> getMergeResourceModels(final PropertyEvaluationContext objectsData) {
            final Set<String> combinedResourceModels = getCombinedResourceModels(availability, objectsData);
            combinedResourceModels.addAll(getCombinedResourceModels(relevance, objectsData));
            return combinedResourceModels;
        }

        /**
         * An absent CNF contributes nothing, while a present CNF without models falls back to the
         * context objects' type.
         */
        private static Set<String> getCombinedResourceModels(PropertyConditionCnf cnf,
                final PropertyEvaluationContext objectsData) {
            final Set<String> combinedResourceModels = new HashSet<>();
            if (cnf != null) {
                if (CollectionUtils.isEmpty(cnf.resourceModels)) {
                    // add VC object type
                    combinedResourceModels.add(objectsData.objectsType);
                } else {
                    combinedResourceModels.addAll(cnf.resourceModels);
                }
            }
            return combinedResourceModels;
        }

    }

    /**
     * A condition set counts as empty here when it or its property CNF is null, whatever
     * privileges it lists.
     */
    private static boolean isEmpty(final FilteringConditions filteringConditions) {
        return filteringConditions == null || filteringConditions.propertyConditionCnf == null;
    }

}
