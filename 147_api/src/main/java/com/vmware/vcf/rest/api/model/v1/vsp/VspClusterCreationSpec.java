/*
 * Carries the parameters for creating a VSP cluster: the target domain, FQDNs, networking and IP
 * pools, sizing, and DNS and NTP servers. Jakarta Bean Validation annotations enforce a few rules
 * when the object is validated. The Swagger schema annotations only document the other fields, so
 * nothing in this class checks fields such as size or type. Lombok supplies getters, setters and a
 * builder, and toBuilder() starts a new builder from an existing spec's values to derive a changed
 * copy.
 */
package com.vmware.vcf.rest.api.model.v1.vsp;

import com.vmware.vcf.rest.api.model.v1.sddcs.IPv4Pool;
import com.vmware.vcf.rest.api.model.v1.sddcs.IPv6Pool;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.List;
import java.util.UUID;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * This specification contains the parameters required to create a new VSP cluster.
 */
@Schema(name = "VspClusterCreationSpec",
        description = "This specification contains the parameters required to create a new VSP cluster")
@Getter
@Setter
@Builder(toBuilder = true)
public class VspClusterCreationSpec {

    @Schema(description = "ID of the workload where the cluster is located",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{vspclusterspec.VSP_CLUSTER_DOMAIN_ID_BLANK}")
    private String domainId;

    @Schema(description = "Platform FQDN used to communicate with the cluster",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "vsp-cluster.corp.example")
    @NotBlank(message = "{vspclusterspec.VSP_CLUSTER_PLATFORM_FQDN_BLANK}")
    private String platformFqdn;

    @Schema(description = "SSH password for vmware-system-user and admin@vsp.local on VMSP " +
            "cluster nodes. Password must be at least 15 characters long. If blank the password will be auto-generated.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.WRITE_ONLY,
            example = "Changeme1@!#$%?^*")
    @Size(min = 15, message = "{vspclusterspec.VSP_PASSWORD_LENGTH_INVALID}")
    private String systemUserPassword;

    /**
     * The allowed values come from VspClusterTypeValues.ALL_CONSTANTS, so the description reads
     * MANAGEMENT, CONSUMPTION. No annotation here restricts the field to those values.
     */
    @Schema(description = "The VSP cluster type. Allowed values: " + VspClusterTypeValues.ALL_CONSTANTS)
    private String type;

    @Schema(description = "Managed object ID of the vSphere network, where the VMs of the cluster will be attached.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String networkMoId;

    @Schema(description = "Managed object ID of the resource pool, where the VMs of the cluster will be placed.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String resourcePoolMoId;

    @Schema(description = "Network gateway CIDR for IPv4.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String gatewayCidrIpv4;

    @Schema(description = "Network gateway CIDR for IPv6.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String gatewayCidrIpv6;

    @Schema(description = "IPv4 pool.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{vspclusterspec.VSP_IPV4_POOL_BLANK}")
    private IPv4Pool ipv4Pool;

    @Schema(description = "IPv6 pool.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private IPv6Pool ipv6Pool;

    /**
     * This field is required only in the schema. With no constraint annotation, a null or unlisted
     * size passes validation of this class.
     */
    @Schema(description = "Size of VSP cluster. One among: small, medium, large",
            example = "Small",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String size;

    @Schema(description = "Internal Cluster CIDR for IPv4. The set of addresses must be completely unique and not in use anywhere in your entire environment.",
            example = "198.18.0.0/15",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String internalClusterCidrIpv4;

    @Schema(description = "Internal Cluster CIDR for IPv6. The set of addresses must be completely unique and not in use anywhere in your entire environment.",
            example = "fd00::/111",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String internalClusterCidrIpv6;

    @Schema(description = "This field is ignored.",
            example = "sddc-01-vmsp-cluster",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            maxLength = 40,
            pattern = "^[a-z0-9]([-a-z0-9]{0,38}[a-z0-9])?$",
            hidden = true)
    @Pattern(regexp = "^[a-z0-9]([-a-z0-9]{0,38}[a-z0-9])?$", message = "{vspclusterspec.VSP_CLUSTER_NAME}")
    private String name;

    @Schema(description = "VSP cluster instance FQDN.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "services.corp.example")
    private String instanceFqdn;

    @Schema(description = "VSP cluster fleet FQDN.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "fleet.corp.example")
    private String fleetFqdn;

    /**
     * The field is typed as UUID, so JSON text that is not a valid UUID cannot bind to it.
     */
    @Schema(description = "VSP cluster ID.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "119519d3-af10-4b68-98ef-1af80ccd582c")
    private UUID clusterId;

    @Schema(description = "VSP component version.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "9.1.0.1234")
    private String version;

    /**
     * The list has no size or element constraints here, so null, empty and duplicate entries all
     * pass validation.
     */
    @Schema(description = "List of DNS servers.",
            example = "[\"10.0.0.80\", \"10.0.0.81\", ...]",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<String> dnsServers;

    @Schema(description = "List of NTP servers.",
            example = "[\"10.0.0.70\", \"10.0.0.71\", ...]",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<String> ntpServers;

}
