package com.vmware.vcf.lcm.precheck.core.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PrecheckPerspectiveUtil is a utility class for perspectives related operations.
 */
public class PrecheckPerspectiveUtil {
    private static final Pattern AGENT_PERSPECTIVE_ID_PATTERN = Pattern.compile(
            PlatformConstants.PrecheckPerspective.AGENT_PERSPECTIVE_ID_REGEX);

    /**
     * Concatenates an agent type and a perspective ID into a single string.
     * This method uses the {@code PrecheckPerspective.AGENT_PERSPECTIVE_DELIMITER} to join the parts.
     *
     * @param agentType   The type of the agent (e.g., "edge", "dsdk").
     * @param perspectiveId  The local identifier for the perspective (e.g., "t0_gateway_utilization").
     * @return The combined unique perspective ID (e.g., "edge.t0_gateway_utilization").
     * @throws IllegalArgumentException if agent type or perspective ID is null or empty.
     */
    public static String getAgentPerspectiveUniqueId(String agentType, String perspectiveId) {
        // Both parts must be non-empty, so the result always contains the delimiter with text on
        // each side.
        if (agentType == null || agentType.isEmpty() || perspectiveId == null || perspectiveId.isEmpty()) {
            throw new IllegalArgumentException("Agent type and perspective ID cannot be null or empty.");
        }
        return String.format(
                "%s%s%s",
                agentType,
                PlatformConstants.PrecheckPerspective.AGENT_PERSPECTIVE_DELIMITER,
                perspectiveId
        );
    }

    /**
     * Parses a unique perspective ID into its constituent agent type and perspective ID parts.
     *
     * @param perspectiveUniqueId The combined unique perspective ID (e.g., "edge.t0_gateway_utilization").
     * @return An array of two strings: [agentType, perspectiveId].
     * If the ID is malformed or empty, both parts will be empty strings.
     */
    public static String[] parseAgentPerspectiveId(String perspectiveUniqueId) {
        // A null ID throws NullPointerException here rather than returning empty parts.
        final Matcher matcher = AGENT_PERSPECTIVE_ID_PATTERN.matcher(perspectiveUniqueId);

        // find is safe here because the regex is anchored with ^ and $, so it behaves like a full
        // match; for example "edge" with no dot, or ".x", yields two empty strings.
        if (matcher.find()) {
            // If a match is found, group(1) is the agent type and group(2) is the perspective ID.
            return new String[]{matcher.group(1), matcher.group(2)};
        } else {
            // If the ID is malformed, return empty strings for both parts.
            return new String[]{"", ""};
        }
    }
}
