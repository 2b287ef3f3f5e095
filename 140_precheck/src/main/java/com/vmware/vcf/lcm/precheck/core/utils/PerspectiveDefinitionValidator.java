package com.vmware.vcf.lcm.precheck.core.utils;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.utils.ConfigDeserializerUtil;
import com.vmware.vcf.lcm.precheck.core.models.PerspectiveDefinition;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspectiveCatalogDefinition.PerspectiveReference;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;

/**
 *  Utility class to validate the perspective definition.
 */
public class PerspectiveDefinitionValidator {

    private static final Logger logger = LcmLogger.getLogger(PerspectiveDefinitionValidator.class);

    /**
     * Method to validate the perspective definition payload. This method performs following checks:
     * 1. The perspective definition must not be null.
     * 2. Ensures the given ID in perspective definition(id key) is matching with perspectiveId in perspective catalog.
     * 3. Validates there should be no cycles for child perspectives
     *
     * @param perspectiveDefinition perspective definition to be validated
     * @param perspectiveMap A map containing perspective ID and perspective reference
     * @return boolean indicates validation status.
     */
    public static boolean validate(PerspectiveDefinition perspectiveDefinition,
                                   Map<String, PerspectiveReference> perspectiveMap,
                                   String perspectiveId) {

        // Every failure, whether a thrown IllegalArgumentException, NullPointerException or
        // IOException, is logged and turned into false, so callers never see an exception.
        try {
            // Null is checked first because both later steps dereference the definition.
            validateNonNullObjects(perspectiveDefinition);
            validatePerspectiveDefinitionId(perspectiveDefinition, perspectiveId);
            validateChildPerspectives(perspectiveDefinition, perspectiveMap);
            logger.debug("Precheck Perspective definition validation is successful for perspective ID : {}",
                    perspectiveDefinition.getId());
            return true;
        } catch (Exception e) {
            logger.error("Precheck Perspective definition validation failed", e);
            return false;
        }
    }

    private static void validateNonNullObjects(PerspectiveDefinition perspectiveDefinition) {
        // only the definition itself is checked for null
        Objects.requireNonNull(perspectiveDefinition,
                String.format("Perspective definition cannot be null"));
    }

    private static void validatePerspectiveDefinitionId(PerspectiveDefinition perspectiveDefinition,
                                                        String perspectiveId) {
        // Objects.equals makes a null perspectiveId match only a definition whose ID is also null.
        if (!Objects.equals(perspectiveId, perspectiveDefinition.getId())) {
            String errorMessage = String.format(
                    "The ID '%s' in perspective definition should be the same as the perspective ID '%s'",
                    perspectiveDefinition.getId(), perspectiveId);
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * This method checks for cycles in the perspective definition.
     * It performs a Depth-First Search (DFS) traversal of the perspective definition and checks
     * if there are any cycles in the perspective definition.
     *
     * @param perspectiveDefinition      The current perspective definition being validated.
     * @param visitedPerspectives        The set of perspective IDs that have been visited.
     * @param currentTraversalPath       The set of perspective IDs that are currently being traversed.
     * @param perspectiveMap             A map containing perspective ID and perspective reference.
     * @return true if a cycle is detected, false otherwise.
     * @throws IOException                If an I/O error occurs while loading perspective definitions.
     */
    private static boolean validateChildPerspectivesHelper(PerspectiveDefinition perspectiveDefinition,
                                                           Set<String> visitedPerspectives,
                                                           Set<String> currentTraversalPath,
                                                           Map<String, PerspectiveReference> perspectiveMap)
            throws IOException {
        // If the perspective is already on the current traversal path, a cycle exists
        if (currentTraversalPath.contains(perspectiveDefinition.getId())) {
            // An ID already on the current path means this branch has looped back to one of its
            // ancestors.
            return true;
        }
        // If the perspective has already been visited, return false indicating no cycle
        if (visitedPerspectives.contains(perspectiveDefinition.getId())) {
            // A node fully explored earlier, with no cycle found, is skipped, so shared children
            // in a diamond-shaped graph are loaded only once.
            return false;
        }


        // Mark the current perspective ID as visited and add it to the current traversal path
        visitedPerspectives.add(perspectiveDefinition.getId());
        // The ID stays in the visited set for good but leaves the path once its subtree is done;
        // removing it from visited would let shared nodes be re-walked.
        currentTraversalPath.add(perspectiveDefinition.getId());

        // Iterate through child perspectives and recursively check for cycles
        if (perspectiveDefinition.getChildPerspectives() != null) {
            for (String childPerspectiveId : perspectiveDefinition.getChildPerspectives()) {
                String[] agentPerspective = PrecheckPerspectiveUtil.parseAgentPerspectiveId(childPerspectiveId);
                // A child ID without an "agent.perspective" shape parses to two empty strings and
                // is rejected here, before the map lookup.
                if (agentPerspective[0].equals("") || agentPerspective[1].equals("")) {
                    throw new IllegalArgumentException(
                            String.format("The format of child perspective ID %s is invalid", childPerspectiveId));
                }

                // A well-formed child ID that is absent from the map makes get return null, and
                // the NullPointerException is caught by validate as a failure.
                String path = perspectiveMap.get(childPerspectiveId).getPath();
                PerspectiveDefinition childPerspectiveDefinition =
                        ConfigDeserializerUtil.deserialize(path, PerspectiveDefinition.class);
                if (childPerspectiveDefinition == null) {
                    throw new IllegalArgumentException(String.format(
                            "Could not load the perspective definition for ID : %s", childPerspectiveId));
                }

                // Recursively check for cycles in child perspectives
                if (validateChildPerspectivesHelper(childPerspectiveDefinition, visitedPerspectives,
                        currentTraversalPath, perspectiveMap)) {
                    // On the first cycle found the search returns at once without clearing the
                    // path; this is harmless because the sets are discarded after this call.
                    return true;
                }
            }
        }
        // Remove the current perspective ID from the current traversal path after all its descendants are processed
        currentTraversalPath.remove(perspectiveDefinition.getId());
        // No cycle detected for this perspective
        return false;
    }

    /**
     * Entry point for validating child perspectives within a perspective definition.
     * This method initializes the visited and current traversal path sets and then calls the helper method.
     *
     * @param perspectiveDefinition The perspective definition to be validated.
     * @param perspectiveMap        A map containing perspective ID and perspective reference.
     * @throws IOException              If an I/O error occurs while loading perspective definitions.
     * @throws IllegalArgumentException If a cycle is detected in the perspective definition.
     */
    private static void validateChildPerspectives(PerspectiveDefinition perspectiveDefinition,
                                                 Map<String,
                                                 PerspectiveReference> perspectiveMap)
            throws IOException {
        // Fresh sets per call keep the search state from leaking between validations.
        Set<String> visitedAgentPerspectiveIds = new HashSet<>();
        Set<String> currentTraversalPath = new HashSet<>();

        if (validateChildPerspectivesHelper(perspectiveDefinition, visitedAgentPerspectiveIds,
                currentTraversalPath, perspectiveMap)) {
            throw new IllegalArgumentException(String.format(
                    "Found cycle in the perspective definition for ID : %s",
                    perspectiveDefinition.getId()));
        }
    }
}
