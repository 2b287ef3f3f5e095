/*
 * Describes a Supervisor's VPC networking as a validated Lombok bean that Jackson serializes. The
 * two NSX path strings and the deprecated CIDR are optional. The private CIDR and the DNS and NTP
 * server lists are required, and validation cascades into the private CIDR.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * toBuilder = true adds a method that returns a builder prefilled with this instance's field
 * values, so a copy can differ in a few fields.
 */
@Schema(name = "SupervisorVpcNetwork", description = "This specification contains Supervisor's VPC network details.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder(toBuilder = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class SupervisorVpcNetwork {

    @Schema(description = "The nsx project path. Optional when a new NSX is deployed.", example = "/org/default/projects/ptenant0", requiredMode = NOT_REQUIRED)
    private String nsxProject;

    @Schema(description = "The NSX VPC connectivity profile. Optional when a new NSX is deployed.", example = "/orgs/default/projects/ptenant0/vpc-connectivity-profiles/default", requiredMode = NOT_REQUIRED)
    private String nsxVpcConnectivityProfile;

    @Deprecated
    @Schema(description = "[Deprecated] The private transit network CIDR", deprecated = true, requiredMode = NOT_REQUIRED)
    private Cidr privateTransitNetworkCidr;

    @NotNull(message = "{clusters.SUPERVISOR_VPC_NETWORK_PRIVATE_CIDR_NULL}")
    @Valid
    @Schema(description = "The private network CIDR", requiredMode = REQUIRED)
    private Cidr privateCidr;

    @NotEmpty(message = "{clusters.SUPERVISOR_VPC_NETWORK_DNS_BLANK}")
    @Schema(description = "The DNS server", example = "192.168.0.1", requiredMode = REQUIRED)
    private List<String> dnsServers;

    @NotEmpty(message = "{clusters.SUPERVISOR_VPC_NETWORK_NTP_BLANK}")
    @Schema(description = "The NTP server.", example = "ntp.example.com", requiredMode = REQUIRED)
    private List<String> ntpServers;

}
