/*
 * Defines the request body that describes an NSX edge cluster to create, with its name, type,
 * passwords, form factor, routing and Tier-0/Tier-1 settings, edge nodes, address pools and
 * transit subnets. Lombok generates the accessors, a builder and both constructors, and Swagger
 * annotations describe each field for the generated API schema. Jakarta Bean Validation checks
 * each field separately, and the class-level profile constraint checks the object as a whole.
 * Validation cascades into nested edge node, pool, host group and profile specs.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.clusters.HostGroupSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.IpAddressPoolSpec;
import com.vmware.vcf.rest.api.model.validation.EdgeClusterProfileConstraint;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The class-level EdgeClusterProfileConstraint runs on the whole object in addition to the field
 * checks below, so it can compare fields with each other. Braced messages are keys that are looked
 * up in the validation resource bundle.
 */
@Getter
@Setter
@Schema(name = "EdgeClusterCreationSpec",
        description = "This specification contains the parameters required to add a NSX edge cluster spanning " +
        "multiple VI clusters.")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Valid
@EdgeClusterProfileConstraint
public class EdgeClusterCreationSpec {

    
    /**
     * NotBlank rejects null, empty and whitespace-only names, and Size caps the name at 80
     * characters.
     */
    @Schema(description = "Name for the edge cluster.",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{edgeclusters.ECM_EDGE_CLUSTER_NAME_BLANK}")
    @Size(max = 80, message = "{edgeclusters.ECM_EDGE_CLUSTER_NAME_MAXSIZE}")
    private String edgeClusterName;

    
    /**
     * The pattern must match the whole value and ignores case, so "nsx-t" passes but "NSX-T2"
     * fails. Pattern accepts null, so NotBlank is what makes the field required.
     */
    @Schema(description = "Type of edge cluster", requiredMode = Schema.RequiredMode.REQUIRED, example = "One among: NSX-T")
    @Pattern(regexp = "(NSX-T)",
            flags = Pattern.Flag.CASE_INSENSITIVE,
            message = "{edgeclusters.ECM_EDGE_CLUSTER_TYPE_INVALID}")
    @NotBlank(message = "{edgeclusters.ECM_EDGE_CLUSTER_TYPE_INVALID}")
    private String edgeClusterType;

    
    /**
     * All three password fields use the same message key, so a failure message does not say which
     * password was blank.
     */
    @Schema(description = "Edge Password for root user.",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{edgeclusters.ECM_EDGE_PASSWORD_BLANK}")
    private String edgeRootPassword;

    
    @Schema(description = "Edge Password for admin user",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{edgeclusters.ECM_EDGE_PASSWORD_BLANK}")
    private String edgeAdminPassword;

    
    @Schema(description = "Edge Password for audit",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{edgeclusters.ECM_EDGE_PASSWORD_BLANK}")
    private String edgeAuditPassword;

    
    /**
     * A null value passes the Pattern check but fails NotBlank. Matching ignores case, so "medium"
     * is accepted.
     */
    @Schema(description = "Edge Form Factor",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: XLARGE, LARGE, MEDIUM, SMALL")
    @Pattern(regexp = "(XLARGE|LARGE|MEDIUM|SMALL)",
            flags = Pattern.Flag.CASE_INSENSITIVE,
            message = "{edgeclusters.ECM_EDGE_FORMFACTOR_INVALID}")
    @NotBlank(message = "{edgeclusters.ECM_EDGE_FORMFACTOR_INVALID}")
    private String edgeFormFactor;

    
    /**
     * The empty alternative in the pattern lets an empty string pass as well as null, so this
     * field is optional. Values such as "active_standby" also pass because matching ignores case.
     */
    @Schema(description = "High-availability Mode for Tier-0",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: ACTIVE_ACTIVE, ACTIVE_STANDBY")
    @Pattern(regexp = "(ACTIVE_ACTIVE|ACTIVE_STANDBY|)",
            flags = Pattern.Flag.CASE_INSENSITIVE,
            message = "{edgeclusters.ECM_EDGE_HA_T0_MODE_INVALID}" )
    private String tier0ServicesHighAvailability;

    
    /**
     * Only null is rejected here. No range is checked, so zero or a negative MTU passes this
     * field's checks.
     */
    @Schema(description = "Maximum transmission unit",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{edgeclusters.ECM_MTU_BLANK}")
    private Integer mtu;

    
    /**
     * The bounds cover 1 to 4294967295 (2^32 - 1), the unsigned 32-bit range, so a long is needed.
     * A null ASN passes, because Min and Max accept null.
     */
    @Schema(description = "ASN to be used for the edge cluster", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Min(value = 1, message = "{edgeclusters.ECM_MIN_ASN}")
    @Max(value = 4294967295L, message = "{edgeclusters.ECM_MAX_ASN}")
    private Long asn;

    
    /**
     * NotEmpty rejects null and an empty list, and Valid validates each NsxTEdgeNodeSpec.
     */
    @Schema(description = "Specifications for Edge Node. " +
            "Number of Edge Nodes cannot exceed 8 if HA mode is ACTIVE-ACTIVE " +
            "and can not exceed 2 if HA mode is ACTIVE-STANDBY",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{edgeclusters.ECM_EDGE_SPECS_EMPTY}")
    @NotNull(message = "{edgeclusters.ECM_EDGE_SPECS_EMPTY}")
    @Valid
    private List<NsxTEdgeNodeSpec> edgeNodeSpecs;

    
    @Schema(description = "Specifications for new NSX IP address pool(s)")
    @Valid
    private List<IpAddressPoolSpec> newIpAddressPoolSpecs;

    
    /**
     * hidden keeps this field out of the generated API schema, but it is still bound and
     * validated.
     */
    @Schema(description = "Specifications for new vSphere host group(s)",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            hidden = true)
    @Valid
    private List<HostGroupSpec> newHostGroupSpecs;

    
    /**
     * As with the HA mode, the trailing empty alternative lets an empty string pass as well as
     * EBGP or STATIC in any case.
     */
    @Schema(description = "Tier 0 Routing type -eg eBGP, Static", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: EBGP, STATIC")
    @Pattern(regexp = "(EBGP|STATIC|)",
            flags = Pattern.Flag.CASE_INSENSITIVE,
            message = "{edgeclusters.ECM_ROUTING_TYPE_INVALID}")
    private String tier0RoutingType;

    
    /**
     * Only the length is checked. Null or empty names pass.
     */
    @Schema(description = "Name for the Tier-0", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Size(max = 30, message = "{edgeclusters.ECM_TIER0_NAME_MAXSIZE}")
    private String tier0Name;

    
    @Schema(description = "Name for the Tier-1", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Size(max = 30, message = "{edgeclusters.ECM_TIER1_NAME_MAXSIZE}")
    private String tier1Name;

    
    /**
     * This is a Boolean wrapper, so a request that leaves it out gives null, not false.
     */
    @Schema(description = "Select whether Tier-1 being created per this spec is hosted on the new " +
            "Edge cluster or not (default value is false, meaning hosted)",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Boolean tier1Unhosted;

    
    /**
     * Both Pattern and NotBlank must pass, so the value must be CUSTOM or DEFAULT in any letter
     * case.
     */
    @Schema(description = "Type of edge cluster profile", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: DEFAULT, CUSTOM")
    @Pattern(regexp = "(CUSTOM|DEFAULT)",
            flags = Pattern.Flag.CASE_INSENSITIVE,
            message = "{edgeclusters.ECM_EDGE_CLUSTER_PROFILE_TYPE_INVALID}")
    @NotBlank(message = "{edgeclusters.ECM_EDGE_CLUSTER_PROFILE_TYPE_INVALID}")
    private String edgeClusterProfileType;

    
    /**
     * Field-level annotations accept null here even though the schema marks it required. Its own
     * constraints run only when it is present.
     */
    @Schema(description = "Specification for Edge cluster profile", requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    private NsxTEdgeClusterProfileSpec edgeClusterProfileSpec;

    
    @Schema(description = "Set to true to bypass normal ICMP-based check of Edge TEP / host TEP " +
            "routability (default is false, meaning do check)", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Boolean skipTepRoutabilityCheck;

    
    @Schema(description = "Transit subnet addresses in CIDR notation that " +
            "are used to assign addresses to logical links connecting Tier-0 and Tier-1s")
    @Valid
    private List<@Pattern(regexp =
            "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\/" +
                    "(([0-9])|([12][0-9])|(3[0-2]))$",
            message = "{edgeclusters.ECM_IPADDRESS_CIDR_PATTERN}")
            String> transitSubnets;

    
    /**
     * Size(max = 1) allows a null, empty or single-entry list. Each entry must pass the same CIDR
     * pattern as transitSubnets.
     */
    @Schema(description = "Subnet addresses in CIDR notation that are used to assign addresses to "
            + "logical links connecting service routers and distributed routers")
    @Valid
    @Size(max = 1, message = "{edgeclusters.ECM_EDGE_ONLY_ONE_INTERNAL_TRANSIT_SUBNET_ALLOWED}")
    private List<@Pattern(regexp =
            "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\/" +
                    "(([0-9])|([12][0-9])|(3[0-2]))$",
            message = "{edgeclusters.ECM_IPADDRESS_CIDR_PATTERN}")
            String> internalTransitSubnets;
}
