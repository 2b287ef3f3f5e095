/*
 * Request-side LAG settings, checked by Jakarta Bean Validation before use. Each field pairs a
 * presence check with a value check, and the error text comes from message keys in the clusters
 * bundle. The three mode fields take their allowed values from nested constant classes. Each of
 * those classes builds a REGEX for the Pattern check and an ALLOWED_VALUES list for the Swagger
 * example out of the same constants, so both stay in step. Lombok supplies getters, setters, a
 * builder and a package-private all-argument constructor.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.hibernate.validator.constraints.Range;

/**
 * Class to hold VDS LAG Specification.
 *
 */
@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "This specification contains VDS (vSphere distributed switch) LAG configurations",
        name = "LagSpec")
public class LagSpec {

    /**
     * NotBlank rejects null, empty and whitespace-only names. Size then caps the length at 16
     * characters, so a 17-character name fails while a 16-character one passes.
     */
    @Schema(description = "LAG name", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{clusters.DM_VDS_LAG_NAME_BLANK}")
    @Size(max = 16, message = "{clusters.DM_VDS_LAG_NAME_MAXSIZE}")
    private String name;

    /**
     * The null check and the range check share one message key, so a missing count and a bad count
     * give the client the same error. Range is inclusive: 2 and 30 pass, 1 and 31 fail.
     */
    @Schema(description = "Number of uplinks/ports in this LAG", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{clusters.DM_VDS_LAG_PORT_OUT_OF_RANGE}")
    @Range(min = 2L, max = 30L, message = "{clusters.DM_VDS_LAG_PORT_OUT_OF_RANGE}")
    private Integer uplinksCount;

    /**
     * Pattern must match the whole value and ignores case, so "passive" passes but "ACTIVE " with
     * a trailing space fails. Pattern lets null through, which is why NotNull is also needed. Case
     * is only ignored during the check, so the value is stored exactly as the client sent it.
     */
    @Schema(description = "LACP mode of this LAG",
            example = "One among:" + LacpMode.ALLOWED_VALUES, requiredMode = Schema.RequiredMode.REQUIRED)
    @Pattern(
            regexp = LacpMode.REGEX,
            message = "{clusters.DM_VDS_LAG_INVALID_LACP_MODE}",
            flags = Pattern.Flag.CASE_INSENSITIVE
    )
    @NotNull(message = "{clusters.DM_VDS_LAG_INVALID_LACP_MODE}")
    private String lacpMode;

    /**
     * Same two-step check as lacpMode, against the twenty load balancing names in
     * LoadBalancingMode.REGEX; "source_mac" passes because case is ignored.
     */
    @Schema(
            description = "Load balancing mode of this LAG",
            example = "One among:" + LoadBalancingMode.ALLOWED_VALUES,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @Pattern(
            regexp = LoadBalancingMode.REGEX,
            message = "{clusters.DM_VDS_LAG_INVALID_LOAD_BALANCING_MODE}",
            flags = Pattern.Flag.CASE_INSENSITIVE
    )
    @NotNull(message = "{clusters.DM_VDS_LAG_INVALID_LOAD_BALANCING_MODE}")
    private String loadBalancingMode;

    /**
     * Accepts SLOW or FAST in any case, for example "Fast"; a null value fails on NotNull, not on
     * Pattern.
     */
    @Schema(
            description = "LACP timeout mode of this LAG",
            example = "One among:" + LacpTimeoutMode.ALLOWED_VALUES,
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @Pattern(
            regexp = LacpTimeoutMode.REGEX,
            message = "{clusters.DM_VDS_LAG_INVALID_LACP_TIMEOUT_MODE}",
            flags = Pattern.Flag.CASE_INSENSITIVE
    )
    @NotNull(message = "{clusters.DM_VDS_LAG_INVALID_LACP_TIMEOUT_MODE}")
    private String lacpTimeoutMode;

    /**
     * Plain compile-time String constants, which is why they can be used inside the annotation
     * attributes above.
     */
    public static class LacpMode {

        public static final String ACTIVE = "ACTIVE";

        public static final String PASSIVE = "PASSIVE";

        /**
         * Expands to "(ACTIVE|PASSIVE)". A new mode must also be added to ALLOWED_VALUES, or the
         * documented example will fall out of step with validation.
         */
        public static final String REGEX = "(" + ACTIVE + "|" + PASSIVE + ")";

        public static final String ALLOWED_VALUES = ACTIVE + ", " + PASSIVE;
    }

    public static class LacpTimeoutMode {

        public static final String SLOW = "SLOW";

        public static final String FAST = "FAST";

        public static final String REGEX = "(" + SLOW + "|" + FAST + ")";

        /**
         * Gives "SLOW, FAST", which the Swagger example prefixes with "One among:".
         */
        public static final String ALLOWED_VALUES = SLOW + ", " + FAST;
    }

    public static class LoadBalancingMode {

        public static final String SOURCE_MAC = "SOURCE_MAC";

        public static final String DESTINATION_MAC = "DESTINATION_MAC";

        public static final String SOURCE_AND_DESTINATION_MAC = "SOURCE_AND_DESTINATION_MAC";

        public static final String DESTINATION_IP_AND_VLAN = "DESTINATION_IP_AND_VLAN";

        public static final String SOURCE_IP_AND_VLAN = "SOURCE_IP_AND_VLAN";

        public static final String SOURCE_AND_DESTINATION_IP_AND_VLAN = "SOURCE_AND_DESTINATION_IP_AND_VLAN";

        public static final String DESTINATION_TCP_UDP_PORT = "DESTINATION_TCP_UDP_PORT";

        public static final String SOURCE_TCP_UDP_PORT = "SOURCE_TCP_UDP_PORT";

        public static final String SOURCE_AND_DESTINATION_TCP_UDP_PORT = "SOURCE_AND_DESTINATION_TCP_UDP_PORT";

        public static final String DESTINATION_IP_AND_TCP_UDP_PORT = "DESTINATION_IP_AND_TCP_UDP_PORT";

        public static final String SOURCE_IP_AND_TCP_UDP_PORT = "SOURCE_IP_AND_TCP_UDP_PORT";

        public static final String SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT =
                "SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT";

        public static final String DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN =
                "DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN";

        public static final String SOURCE_IP_AND_TCP_UDP_PORT_AND_VLAN =
                "SOURCE_IP_AND_TCP_UDP_PORT_AND_VLAN";

        public static final String SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN =
                "SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN";

        public static final String DESTINATION_IP = "DESTINATION_IP";

        public static final String SOURCE_IP = "SOURCE_IP";

        public static final String SOURCE_AND_DESTINATION_IP = "SOURCE_AND_DESTINATION_IP";

        public static final String VLAN = "VLAN";

        public static final String SOURCE_PORT_ID = "SOURCE_PORT_ID";

        /**
         * Alternation of the same twenty constants listed above. Some names are prefixes of
         * others, such as SOURCE_IP and SOURCE_IP_AND_VLAN, but the whole value has to match and
         * the regex engine backtracks through the alternatives, so their order does not change
         * which values are accepted.
         */
        public static final String REGEX = "(" + SOURCE_MAC + "|" + DESTINATION_MAC + "|"
                + SOURCE_AND_DESTINATION_MAC + "|"
                + DESTINATION_IP_AND_VLAN + "|" + SOURCE_IP_AND_VLAN + "|"
                + SOURCE_AND_DESTINATION_IP_AND_VLAN + "|"
                + DESTINATION_TCP_UDP_PORT + "|" + SOURCE_TCP_UDP_PORT + "|"
                + SOURCE_AND_DESTINATION_TCP_UDP_PORT + "|"
                + DESTINATION_IP_AND_TCP_UDP_PORT + "|" + SOURCE_IP_AND_TCP_UDP_PORT + "|"
                + SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT + "|"
                + DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN + "|" + SOURCE_IP_AND_TCP_UDP_PORT_AND_VLAN + "|"
                + SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN + "|"
                + DESTINATION_IP + "|" + SOURCE_IP + "|"
                + SOURCE_AND_DESTINATION_IP + "|"
                + VLAN + "|" + SOURCE_PORT_ID + ")";

        /**
         * Lists the same twenty constants, in the same order as REGEX, separated by ", ". A
         * constant added to one string must be added to the other.
         */
        public static final String ALLOWED_VALUES =
                SOURCE_MAC + ", " + DESTINATION_MAC + ", " + SOURCE_AND_DESTINATION_MAC + ", "
                        + DESTINATION_IP_AND_VLAN + ", " + SOURCE_IP_AND_VLAN + ", " + SOURCE_AND_DESTINATION_IP_AND_VLAN
                        + ", "
                        + DESTINATION_TCP_UDP_PORT + ", " + SOURCE_TCP_UDP_PORT + ", "
                        + SOURCE_AND_DESTINATION_TCP_UDP_PORT + ", "
                        + DESTINATION_IP_AND_TCP_UDP_PORT + ", " + SOURCE_IP_AND_TCP_UDP_PORT + ", "
                        + SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT + ", "
                        + DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN + ", " + SOURCE_IP_AND_TCP_UDP_PORT_AND_VLAN + ", "
                        + SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN + ", "
                        + DESTINATION_IP + ", " + SOURCE_IP + ", "
                        + SOURCE_AND_DESTINATION_IP + ", "
                        + VLAN + ", " + SOURCE_PORT_ID;
    }
}
