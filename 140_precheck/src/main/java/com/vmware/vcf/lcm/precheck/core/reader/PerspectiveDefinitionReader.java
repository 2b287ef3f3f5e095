package com.vmware.vcf.lcm.precheck.core.reader;

import com.vmware.vcf.lcm.internal.taskrunner.spel.SpelExpressionUtil;
import com.vmware.vcf.lcm.internal.taskrunner.utils.ConfigDeserializerUtil;
import com.vmware.vcf.lcm.precheck.core.models.PerspectiveDefinition;
import com.vmware.vcf.lcm.precheck.core.models.PerspectiveDefinition.PrecheckDefinition;
import com.vmware.vcf.lcm.precheck.core.models.PerspectiveDefinition.RunCondition;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspectiveCatalogDefinition;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspectiveCatalogDefinition.PerspectiveReference;
import com.vmware.vcf.lcm.precheck.core.utils.PerspectiveDefinitionValidator;
import com.vmware.vcf.lcm.precheck.core.utils.PrecheckPerspectiveUtil;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PerspectiveDefinitionReader {

    private static final Logger logger = LoggerFactory.getLogger(PerspectiveDefinitionReader.class);

    // Structure: agentType -> (perspectiveId -> PerspectiveReference)
    // This ensures precheck definitions from different agents with same perspective IDs don't overwrite each other
    @Getter
    private final Map<String, Map<String, PerspectiveReference>> agentPerspectiveConfigMap =
        new ConcurrentHashMap<>();

    /**
     * Replaces any earlier catalog for the same agent type; any failure is logged and swallowed,
     * leaving the previous entry untouched.
     */
    public void loadPrecheckPerspectiveCatalog(String agentType, String perspectiveCatalogPath, String pathPrefix) {
        try {
            // The prefix is joined before the blank check, so a blank catalog path with a prefix
            // still resolves to the prefix directory.
            if (StringUtils.isNotBlank(pathPrefix)) {
                // prefix perspectiveCatalogPath with pathPrefix, if provided
                perspectiveCatalogPath = Paths.get(pathPrefix, perspectiveCatalogPath).toString();
            }
            if (StringUtils.isNotBlank(perspectiveCatalogPath)) {
                logger.debug("Loading the perspective catalog for agent {}, path: {}", agentType,
                    perspectiveCatalogPath);
                PrecheckPerspectiveCatalogDefinition precheckPerspectiveCatalogDefinition =
                    ConfigDeserializerUtil.deserialize(
                        perspectiveCatalogPath,
                        PrecheckPerspectiveCatalogDefinition.class);
                Map<String, PerspectiveReference> perspectives =
                    // In case of duplicate perspective ID/key for a particular agent type,
                    // the last entry will override earlier entries in perspectiveCatalog.
                    // avoid plugins with duplication in perspectiveCatalog
                    new HashMap<>();
                // A catalog with no perspectives still registers an empty map for the agent.
                if (precheckPerspectiveCatalogDefinition.getPerspectives() != null) {
                    for (PrecheckPerspectiveCatalogDefinition.PerspectiveReference perspectiveReference
                        : precheckPerspectiveCatalogDefinition.getPerspectives()) {
                        // Mutates the deserialized reference so its stored path is already
                        // prefixed when looked up later.
                        addPathPrefixToPerspectiveReferencePath(perspectiveReference, pathPrefix);
                        // Keys are agent-qualified ids, not bare perspective ids; lookups must
                        // build the same key.
                        perspectives.put(PrecheckPerspectiveUtil.getAgentPerspectiveUniqueId(agentType,
                            perspectiveReference.getId()), perspectiveReference);
                    }
                }
                agentPerspectiveConfigMap.put(agentType, perspectives);
                logger.debug("Registered perspective map : {} for agent type : {}", perspectives, agentType);
            } else {
                logger.warn("perspectiveCatalogPath is Blank ({}). Skipping the perspective catalog for agentType: {}",
                    perspectiveCatalogPath,
                    agentType);

            }
        } catch (Exception e) {
            logger.error("Failed to load precheck perspective catalog for agent {}, path: {}",
                agentType,
                perspectiveCatalogPath,
                e);
        }
    }

    /**
     * Merges all agent perspectives into a single map.
     * At runtime, we assume perspective IDs are unique across all agents.
     *
     * @param agentPerspectiveConfigMap the nested map of agentType -> perspectiveId -> PerspectiveReference
     * @return merged map of perspectiveId -> PerspectiveReference
     */
    public Map<String, PerspectiveReference> mergeAllAgentPerspectives(
            Map<String, Map<String, PerspectiveReference>> agentPerspectiveConfigMap) {
        // On the same key in two agents, whichever agent the iteration reaches last wins;
        // ConcurrentHashMap gives no order.
        Map<String, PerspectiveReference> mergedMap = new HashMap<>();
        for (Map.Entry<String, Map<String, PerspectiveReference>> agentEntry : agentPerspectiveConfigMap.entrySet()) {
            mergedMap.putAll(agentEntry.getValue());
        }
        return mergedMap;
    }

    /**
     * Get the perspective definition for a given agent and perspective ID
     *
     * @param agentType the agent type
     * @param perspectiveId perspective ID (without agent prefix)
     * @return the perspective definition or null if not found
     */
    public PerspectiveDefinition getPerspectiveDefinition(String agentType, String perspectiveId) {
        // Returns null when the agent or key is missing, the file cannot be read, or validation
        // fails.
        try {
            // Construct the full perspective ID to look up in the catalog map
            Map<String, PerspectiveReference> precheckPerspectiveConfig = this.agentPerspectiveConfigMap.get(
                agentType);
            // The caller passes the bare id; the catalog map is keyed by the agent-qualified form.
            String agentPerspectiveKey = PrecheckPerspectiveUtil.getAgentPerspectiveUniqueId(agentType, perspectiveId);
            if (precheckPerspectiveConfig != null && precheckPerspectiveConfig.containsKey(agentPerspectiveKey)) {
                // The definition file is read from disk on every call; nothing is cached.
                PerspectiveDefinition perspectiveDefinition = getPerspectiveDefinitionByFilePath(
                    precheckPerspectiveConfig.get(agentPerspectiveKey).getPath());
                // Perform runtime validation before returning the perspective definition
                // NOTE: The merged map is passed (uniqueness assumed at runtime)
                return PerspectiveDefinitionValidator.validate(perspectiveDefinition,
                        mergeAllAgentPerspectives(this.agentPerspectiveConfigMap), perspectiveId)
                    ? perspectiveDefinition : null;
            } else {
                logger.warn("Perspective definition {} not found in the catalogs", perspectiveId);
            }
        } catch (Exception e) {
            logger.error("Error reading perspective definition for agent {} with perspective ID - {}", agentType,
                perspectiveId, e);
        }
        return null;
    }

    /**
     * Gets the list of prechecks instances that need to be run for a given perspective definition.
     *
     * @param perspectiveDefinition the root perspective definition
     * @return List of all prechecks instances of current perspective definition
     */
    public List<PrecheckDefinition> retrievePrechecks(PerspectiveDefinition perspectiveDefinition) {
        // Process the perspective definition as a directed acyclic graph
        // from root perspective to the leaf perspectives
        // and list all the precheck instances that needs to be run.
        if (perspectiveDefinition == null) {
            logger.debug("Given perspective definition is empty");
            // Null here, unlike the empty list the wrapper returns for a disabled root.
            return null;
        }
        Set<String> visitedPerspectiveIds = new HashSet<>();
        Set<String> uniquePrecheckIds = new HashSet<>();
        List<PrecheckDefinition> prechecks = new ArrayList<>();
        List<PerspectiveDefinition> perspectiveQueue = new ArrayList<>();
        perspectiveQueue.add(perspectiveDefinition);
        // The root is marked visited even if a child lists it again.
        visitedPerspectiveIds.add(perspectiveDefinition.getId());

        while (!perspectiveQueue.isEmpty()) {
            // Add all prechecks from the current perspective to the list
            PerspectiveDefinition currentPerspective = perspectiveQueue.remove(0);
            if (currentPerspective.getPrechecks() != null) {
                for (PrecheckDefinition precheck : currentPerspective.getPrechecks()) {
                    // check if the precheck is enabled
                    if (!precheck.isEnabled()) {
                        continue;
                    }
                    // The first enabled occurrence of a precheck id wins; later duplicates are
                    // dropped.
                    if (!uniquePrecheckIds.contains(precheck.getId())) {
                        uniquePrecheckIds.add(precheck.getId());
                        prechecks.add(precheck);
                    } else {
                        continue;
                    }
                }
            }
            // Iterate through each child perspective
            if (currentPerspective.getChildPerspectives() != null) {
                for (String childPerspectiveId : currentPerspective.getChildPerspectives()) {
                    // Child ids are agent-qualified, so the single-argument lookup is used.
                    PerspectiveDefinition childPerspective = getPerspectiveDefinition(childPerspectiveId);
                    // Visited is checked and recorded on the loaded definition's id, the same
                    // key used for the root, so cycle detection works.
                    if (childPerspective != null && !visitedPerspectiveIds.contains(childPerspective.getId())
                            && childPerspective.isEnabled()) {
                        perspectiveQueue.add(childPerspective);
                        visitedPerspectiveIds.add(childPerspective.getId());
                    } else {
                        logger.debug("The child perspective definition is empty or disabled for perspective ID {}",
                                childPerspectiveId);
                        continue;
                    }
                }
            }
        }
        logger.info("List of unique precheck IDs for perspective ID : {} are {}",
                perspectiveDefinition.getId(), uniquePrecheckIds);
        return prechecks;
    }

    /**
     * Wrapper method to retrieve prechecks for a given agent type and perspective ID
     */
    public List<PrecheckDefinition> retrievePrechecks(String agentType, String perspectiveId) {
        try {
            PerspectiveDefinition perspectiveDefinition = getPerspectiveDefinition(agentType, perspectiveId);
            if (perspectiveDefinition == null) {
                logger.debug("Given perspective definition is empty/invalid for perspective ID : {}, agent : {}",
                        perspectiveId, agentType);
                return null;
            }
            if (!perspectiveDefinition.isEnabled()) {
                logger.debug("The perspective definition is disabled for perspective ID : {}, agent : {}",
                        perspectiveId, agentType);
                return new ArrayList<>();
            }
            return retrievePrechecks(perspectiveDefinition);
        } catch (Exception e) {
            logger.error("Error fetching precheck definitions for agent {} with perspective ID - {}", agentType,
                perspectiveId, e);
        }
        return new ArrayList<>();
    }

    /**
     * Get the perspective definition for an agentPerspectiveId
     *
     * @param agentPerspectiveId perspective ID prefixed with the agent type
     * @return the perspective definition or null if not found
     */
    public PerspectiveDefinition getPerspectiveDefinition(String agentPerspectiveId) {
        try {
            String[] agentPerspective = PrecheckPerspectiveUtil.parseAgentPerspectiveId(agentPerspectiveId);
            if (agentPerspective[0].equals("") || agentPerspective[1].equals("")) {
                throw new IllegalArgumentException(
                    String.format("The format of perspective ID %s is invalid", agentPerspectiveId));
            }
            Map<String, PerspectiveReference> precheckPerspectiveConfig = this.agentPerspectiveConfigMap.get(
                agentPerspective[0]);
            // The full qualified id is the map key, matching what loadPrecheckPerspectiveCatalog
            // stored.
            if (precheckPerspectiveConfig != null && precheckPerspectiveConfig.containsKey(agentPerspectiveId)) {
                PerspectiveDefinition perspectiveDefinition = getPerspectiveDefinitionByFilePath(
                    precheckPerspectiveConfig.get(agentPerspectiveId).getPath());
                // Perform runtime validation before returning the perspective definition
                // NOTE: The merged map is passed (uniqueness assumed at runtime).
                return PerspectiveDefinitionValidator.validate(perspectiveDefinition,
                        mergeAllAgentPerspectives(this.agentPerspectiveConfigMap), agentPerspective[1])
                    ? perspectiveDefinition : null;
            } else {
                logger.warn("Perspective definition {} not found in the catalogs", agentPerspectiveId);
            }
        } catch (Exception e) {
            logger.error("Error reading perspective definition for perspective ID - {}", agentPerspectiveId, e);
        }
        return null;
    }

    /**
     * Get the perspective definition for a given perspective definition file path
     *
     * @param perspectiveFilePath full path of the perspective definition file
     * @return the perspective definition or null if not found
     */
    public PerspectiveDefinition getPerspectiveDefinitionByFilePath(String perspectiveFilePath) {
        try {
            return ConfigDeserializerUtil.deserialize(
                    perspectiveFilePath,
                    PerspectiveDefinition.class);
        } catch (Exception e) {
            logger.error("Failed to deserialize the perspective definition from file path: {} due to exception:",
                perspectiveFilePath,
                e);
        }
        return null;
    }

    /**
     * A blank prefix leaves the path as written in the catalog.
     */
    private void addPathPrefixToPerspectiveReferencePath(PerspectiveReference perspectiveReference, String pathPrefix) {
        // prefix with path prefix, if provided
        if (StringUtils.isNotBlank(pathPrefix)) {
            perspectiveReference.setPath(Paths.get(pathPrefix, perspectiveReference.getPath()).toString());
        }
    }

    /**
     * Filters and returns only the {@link PrecheckDefinition} instances that should be included
     * based on their configured run conditions (SpEL rules) and the given input payload.
     *
     * <p>This method evaluates the precheck rules in the given list using a SpEL expression context.
     * The expression uses the provided {@code inputPayload} object as context to determine
     * whether each precheck should be run.
     *
     * <p>If a precheck does not have a rule/run condition defined, it is considered to be
     * unconditionally importable and included in the result list.
     *
     * @param precheckDefinitions the list of precheck definitions to evaluate; may be null or empty
     * @param inputPayload the payload object (e.g., mm spec, upgrade spec, etc.) used as context
     *        for SpEL expression evaluation
     * @return a list of {@code PrecheckDefinition} instances that should be executed;
     *         returns {@code null} if the input list is {@code null}, or an empty list if the input list is empty
     */
    public List<PrecheckDefinition> filterPrechecksByRunCondition(
            List<PrecheckDefinition> precheckDefinitions,
            Object inputPayload) {

        // Null in gives null out, empty gives an immutable empty list; callers must handle both.
        if (precheckDefinitions == null) {
            logger.warn("Precheck definition list is null. Returning null result.");
            return null;
        }

        if (precheckDefinitions.isEmpty()) {
            logger.warn("Precheck definition list is empty. Returning empty result.");
            return Collections.emptyList();
        }

        logger.debug("Evaluating {} precheck rules with payload type: {}",
                precheckDefinitions.size(),
                inputPayload != null ? inputPayload.getClass().getSimpleName() : "null");

        // toList() returns an unmodifiable list.
        return precheckDefinitions.stream()
                .filter(precheck -> shouldIncludePrecheck(precheck, inputPayload))
                .toList();
    }

    /**
     * Determines whether the given precheck definition should be included in the result set,
     * based on its rule and run condition and the given inputPayload.
     *
     * <p>A null precheck is skipped. If the precheck has no rules or no run condition, it is
     * included by default. Otherwise, the SpEL expression is evaluated against the input payload.
     *
     * @param precheck     the precheck definition to evaluate
     * @param inputPayload the payload used as SpEL context
     * @return {@code true} if the precheck should be included; {@code false} otherwise
     */
    private boolean shouldIncludePrecheck(PrecheckDefinition precheck, Object inputPayload) {

        // Null entries are dropped instead of failing the whole filter.
        if (precheck == null) {
            logger.warn("Encountered null precheck definition. Skipping.");
            return false;
        }

        // A precheck with no rules or no run condition always runs.
        if (precheck.getRules() == null) {
            logger.info("No rules found for precheck '{}'. Automatically including it.", precheck.getId());
            return true;
        }

        RunCondition condition = precheck.getRules().getRunCondition();

        if (condition == null) {
            logger.info("No run condition found for precheck '{}'. Automatically including it.", precheck.getId());
            return true;
        }

        boolean result = evaluateCondition(condition, inputPayload);

        logger.debug("Evaluation of precheck '{}' returned {} for expression '{}'.",
                precheck.getId(), result, condition.getExpression());

        return result;
    }

    /**
     * Evaluates a SpEL expression defined in the given run condition using the specified
     * inputPayload as the context.
     *
     * @param condition the run condition containing the SpEL expression
     * @param inputPayload the input object used as the evaluation context
     * @return {@code true} if the expression evaluates to true; {@code false} if it evaluates
     *         to false or if any error occurs during evaluation
     */
    private boolean evaluateCondition(RunCondition condition, Object inputPayload) {
        try {
            return SpelExpressionUtil.evaluateRunCondition(
                condition.getExpression(),
                condition.getStaticMethodClassPaths(),
                condition.getBeanClassPaths(),
                inputPayload
            );
        } catch (Exception ex) {
            logger.error("Error evaluating run condition expression '{}': {}",
                    condition.getExpression(), ex.getMessage(), ex);
            return false;
        }
    }
}
