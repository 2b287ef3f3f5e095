/*
 * Bundles the optional inputs of a domain update request, such as cluster, NSX, name, isolation,
 * transition and DNS/NTP changes, with Lombok getters, setters and a builder. Bean Validation
 * checks the name rules and descends into the four nested specs marked Valid. The other nested
 * specs get no cascaded checks through this object.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.api.model.v1.clusters.ClusterSpec;
import com.vmware.vcf.rest.api.model.v1.common.DnsNtpUpdateSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(description = "Contains the parameters required to perform update operation on domain", name = "DomainUpdateSpec")
@Builder
@Setter
@Getter
public class DomainUpdateSpec {
    @Schema(description = "Cluster Specification for the domain")
    @Valid
    private ClusterSpec clusterSpec;

    @Schema(description = "NSX Specification for the domain")
    private NsxTSpec nsxTSpec;

    /**
     * A Boolean rather than a boolean, so an omitted flag stays null and can be told apart from an
     * explicit false.
     */
    @Schema(description = "Enable deletion for the domain")
    private Boolean markForDeletion;

    /**
     * Size and Pattern both accept null, so leaving the name out passes. A name such as "wld-01"
     * (6 letters, digits and hyphens) passes both checks. "ab" fails the 3-character minimum, and
     * "wld_01" fails the pattern because of the underscore.
     */
    @Schema(description = "Name of the domain")
    @Size(min = 3, max = 20, message = "{domains.DM_DOMAINNAME_SIZERANGE}")
    @Pattern(regexp = "^[a-zA-Z0-9-]+$", message = "{domains.DM_DOMAINNAME_PATTERN}")
    private String name;

    @Schema(description = "Isolation Spec to break ELM of Domain")
    private IsolationSpec isolationSpec;

    @Schema(description = "Break Elm spec to break ELM or reconcile post breaking in SDDC manager")
    private BreakElmSpec breakElmSpec;

    @Schema(description = "Acknowledgment spec to set acknowledgment flag")
    private AcknowledgmentSpec acknowledgmentSpec;

    @Schema(description = "Parameters required to check compliance of standalone hosts in a domain before transition to vSphere Lifecycle Manager Images")
    @Valid
    private ImageComplianceCheckSpec imageComplianceCheckSpec;

    @Schema(description = "Parameters required to run transition from baseline to vSphere Lifecycle Manager Images for standalone hosts")
    @Valid
    private TransitionSpec transitionSpec;

    @Schema(description = "Spec containing the DNS/NTP details that need to be updated")
    @Valid
    private DnsNtpUpdateSpec dnsNtpUpdateSpec;
}
