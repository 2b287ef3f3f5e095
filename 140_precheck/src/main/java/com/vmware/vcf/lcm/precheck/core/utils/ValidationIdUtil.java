package com.vmware.vcf.lcm.precheck.core.utils;

import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ValidationResult;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

/**
 * Utility class for managing a aggregated ID for a validation result.
 * The ID consists of two parts:
 * 1. AgentType (e.g., EDGE, BM)
 * 2. Unique ID string that agent associates with validation result
 *
 * This class provides static methods for generating and parsing these composite IDs.
 * This ensures that validation result from different agent are easily distinguishable,
 * while keeping validation ID generation and parsing logic within a single component.
 */
@Slf4j
public class ValidationIdUtil {

    /**
     * Placeholder class to represent a parsed validation result aggregated
     * id string.
     * Instances of this class are considered immutable once created.
     */
    public static class ParsedValidationId {
        private final AgentType agentType;
        private final String uniqueId;

        public ParsedValidationId(AgentType agentType, String uniqueId) {
            // Rejecting nulls at construction lets toString, equals and hashCode skip null checks.
            this.agentType = Objects.requireNonNull(agentType, "Agent type cannot be null.");
            this.uniqueId = Objects.requireNonNull(uniqueId, "Unique ID cannot be null.");
        }

        public AgentType getAgentType() {
            return agentType;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        @Override
        public String toString() {
            return String.format("%s:%s", agentType.name(), uniqueId);
        }

        /**
         * {@inheritDoc}
         * Compares this ParsedValidationId to the specified object. The result is
         * {@code true} if and only if the argument is not {@code null} and is a
         * ParsedValidationId object that represents the same agent type and
         * unique ID as this object.
         *
         * @param o the object to compare this ParsedValidationId against
         * @return {@code true} if the given object represents a ParsedValidationId
         * equivalent to this one, {@code false} otherwise
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ParsedValidationId that = (ParsedValidationId) o;
            // Comparing enum values with == is exact, since each enum constant is a single
            // instance.
            return agentType == that.agentType && uniqueId.equals(that.uniqueId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(agentType, uniqueId);
        }
    }

    /**
     * Generates a aggregated ID by combining the agent type and
     * unique string ID.
     *
     * @param agentType The type of agent (e.g., EDGE, BM). Cannot be null.
     * @param uniqueId A string identifier that is unique with respect to
     *                 that agent. Cannot be null or empty.
     * @return The generated aggregated ID as a String (e.g., "EDGE:edge-term-utilization-1").
     * @throws IllegalArgumentException if agentType is null, or if uniqueId is null or empty.
     */
    public static String generateId(AgentType agentType, String uniqueId) {
        if (agentType == null) {
            throw new IllegalArgumentException("AgentType cannot be null.");
        }
        // A blank unique ID such as "  " is rejected by the trim, yet a non-blank one is used
        // untrimmed, so surrounding spaces are kept.
        if (uniqueId == null || uniqueId.trim().isEmpty()) {
            throw new IllegalArgumentException("Unique ID string cannot be null or empty.");
        }
        // The result uses the enum constant name, for example EDGE and "t0-1" give "EDGE:t0-1".
        return String.format("%s:%s", agentType.name(), uniqueId);
    }

    /**
     * Parses a aggregated ID string back into a
     * {@link ParsedValidationId} object containing its constituent parts.
     *
     * @param validationIdString The aggregated ID string to parse
     * @return A {@link ParsedValidationId} object representing the parsed components.
     * @throws IllegalArgumentException if the provided ID string is invalid or its
     *         agent type token cannot be parsed.
     */
    public static ParsedValidationId parseId(String validationIdString) {
        if (validationIdString == null || validationIdString.trim().isEmpty()) {
            throw new IllegalArgumentException("Validation ID string cannot be null or empty.");
        }

        // The limit of 2 splits only at the first colon, so a unique ID that contains colons
        // survives a round trip, for example "EDGE:a:b" gives EDGE and "a:b".
        String[] parts = validationIdString.split(":", 2); // At most 2 parts
        if (parts.length != 2) {
            throw new IllegalArgumentException("Invalid validation ID format. Expected 2 parts separated by ':', but got " + parts.length + " in: " + validationIdString);
        }

        AgentType agentType;
        try {
            // valueOf matches the enum name exactly and is case-sensitive, which matches what
            // generateId writes.
            agentType = AgentType.valueOf(parts[0]);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid AgentType: " + parts[0] + ". Must be one of " + Arrays.toString(AgentType.values()), e);
        }

        // The part after the colon may be empty, as in "EDGE:", even though generateId would
        // reject such an ID.
        String uniqueId = parts[1];

        return new ParsedValidationId(agentType, uniqueId);
    }

    /**
     * Updates the {@code validationId} within the {@link ValidationResult}
     * list of the given list of {@link ResourceResult} objects.
     *
     * @param agentType The {@link AgentType} to use in the generated ID. Cannot be null.
     * @param resourceResults The list of resource results to update. Can be null.
     *                        If null, the method returns immediately without error
     *                        or modification.
     * @throws NullPointerException if {@code agentType} is null.
     */
    public static void updateResourceValidationIds(AgentType agentType, List<ResourceResult> resourceResults) {
        // The null list check runs before the agentType check, so a null list with a null
        // agentType returns without error.
        if (resourceResults == null) {
            return; // Handle null resource list gracefully
        }
        Objects.requireNonNull(agentType, "AgentType for ID generation cannot be null.");

        for (ResourceResult resourceResult : resourceResults) {
            if (resourceResult.getValidationResults() != null) {
                for (ValidationResult validationResult : resourceResult.getValidationResults()) {
                    // An existing validation ID is wrapped again with the agent prefix, so running
                    // this twice gives a double prefix such as "EDGE:EDGE:x". When the ID is null,
                    // the resource ID is used instead.
                    String newUniquePart =
                            validationResult.getValidationId() != null
                                    ? validationResult.getValidationId()
                                    : resourceResult.getResource().resourceId();

                    String newAggregatedId = generateId(agentType, newUniquePart);
                    validationResult.setValidationId(newAggregatedId);
                }
            }
            // Child results are handled recursively with the same agent type, so the whole tree is
            // updated, one stack frame per level.
            if (resourceResult.getChildResults() != null && !resourceResult.getChildResults().isEmpty()) {
                updateResourceValidationIds(agentType, resourceResult.getChildResults());
            }
        }
    }
}
