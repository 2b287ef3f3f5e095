/*
 * Defines the request body that describes one VSP cluster inside an SDDC deployment, extending the
 * common deployment spec with cluster FQDNs, address pools, sizing, internal CIDRs and a password.
 * Bean Validation constraints on selected fields reject bad input before it is used, while the
 * Swagger schema metadata documents the field defaults and hides some fields from the published
 * API. The class has no logic of its own: Lombok generates the accessors, constructors, builder,
 * equality and string form.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Lombok's SuperBuilder works only when the parent type carries the same annotation, and toBuilder
 * lets callers copy a spec and change a few fields. Because callSuper is true, fields inherited
 * from SddcDeploymentSpec also take part in equals and hashCode.
 */
@Schema(name = "SddcVspClusterSpec", description = "Specification VSP cluster deployment")
@Since(1.0)
@Getter
@Setter
@SuperBuilder(toBuilder = true)
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class SddcVspClusterSpec extends SddcDeploymentSpec {
    /**
     * The two CIDR defaults are used only as the schema example and defaultValue. Nothing here
     * assigns them, so the fields stay null unless a caller or the builder sets them.
     */
    public static final String DEFAULT_INTERNAL_CLUSTER_CIDER_IPV4 = "198.18.0.0/15";
    public static final String DEFAULT_INTERNAL_CLUSTER_CIDER_IPV6 = "fd00::/111";
    /**
     * The name must start and end with a lowercase letter or digit, and any middle characters may
     * also be hyphens, so it is 1 to 1 + 38 + 1 = 40 characters long, which matches maxLength. For
     * example "a" and "sddc-01-vmsp-cluster" pass, while "a-" and "Vsp" fail.
     */
    public static final String CLUSTER_NAME_REGEX = "^[a-z0-9]([-a-z0-9]{0,38}[a-z0-9])?$";

    /**
     * NotBlank rejects null, empty and whitespace-only values.
     */
    @Schema(description = "VSP cluster primary FQDN.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "vsp-cluster.corp.example"
    )
    @NotBlank(message = "{vspclusterspec.VSP_CLUSTER_PLATFORM_FQDN_BLANK}")
    private String platformFqdn;

    /**
     * Bean Validation treats null as valid for Size, so an omitted password passes this check. Any
     * non-null value shorter than 15 characters, including an empty string, is rejected.
     */
    @Schema(description = "SSH password for vmware-system-user and admin@vsp.local on VMSP cluster nodes."
            + " Password must be at least 15 characters long. If blank the password will be auto-generated.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "Broadcom1@!#$%?^*"
    )
    @Size(min = 15, message = "{vspclusterspec.VSP_PASSWORD_LENGTH_INVALID}")
    private String systemUserPassword;

    /**
     * NotNull checks only that the pool is present. Without Valid, the pool's own constraints are
     * not cascaded from here.
     */
    @Schema(description = "IPv4 address pool.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE
    )
    @NotNull(message = "{vspclusterspec.VSP_IPV4_POOL_BLANK}")
    private IPv4Pool ipv4Pool;

    @Schema(description = "IPv6 address pool.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE
    )
    private IPv6Pool ipv6Pool;

    @Schema(description = "Size of VSP cluster. One among: small, medium, large",
            example = "Small",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE
    )
    private String size;

    /**
     * Hidden leaves this field out of the generated OpenAPI document, but it still has Lombok
     * accessors and builder support like the other fields.
     */
    @Schema(description = "Spec for the VSP worker nodes.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Hidden
    private VspWorkersSpec workersSpec;

    @Schema(description =
            "Internal Cluster CIDR for IPv4. "
                    + "The set of addresses must be completely unique and not in use anywhere in your entire environment.",
            example = DEFAULT_INTERNAL_CLUSTER_CIDER_IPV4,
            defaultValue = DEFAULT_INTERNAL_CLUSTER_CIDER_IPV4,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE
    )
    private String internalClusterCidrIpv4;

    @Schema(description =
            "Internal Cluster CIDR for IPv6. "
                    + "The set of addresses must be completely unique and not in use anywhere in your entire environment.",
            example = DEFAULT_INTERNAL_CLUSTER_CIDER_IPV6,
            defaultValue = DEFAULT_INTERNAL_CLUSTER_CIDER_IPV6,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE
    )
    private String internalClusterCidrIpv6;

    /**
     * Although the schema hides this field, the Pattern constraint still validates it whenever a
     * value is supplied. A null value passes.
     */
    @Schema(description =
            "This field is ignored.",
            example = "sddc-01-vmsp-cluster",
            defaultValue = "mgmt-vsp-cluster",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            maxLength = 40,
            pattern = CLUSTER_NAME_REGEX,
            hidden = true
    )
    @Pattern(regexp = CLUSTER_NAME_REGEX,
            message = "{vspclusterspec.VSP_CLUSTER_NAME}"
    )
    private String name;

    @Schema(description = "VSP cluster instance FQDN.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "instance.corp.example"
    )
    private String instanceFqdn;

    @Schema(description = "VSP cluster fleet FQDN. This should be provided in VVF and primary VCF instance."
            + " If building a secondary VCF instance, do not provide this field.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "instance.corp.example"
    )
    private String fleetFqdn;

    @Schema(description =
            "VSP binaries local folder",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "/nfs/vmsp",
            hidden = true
    )
    private String vspDir;
}
