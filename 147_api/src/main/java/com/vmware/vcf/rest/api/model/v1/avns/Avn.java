/*
 * Holds one Application virtual Network (AVN) as exchanged by the REST API. Lombok generates the
 * getters, setters, builder and equals/hashCode, and Jackson leaves null fields out of the JSON it
 * writes. Bean Validation checks the required fields. Each constraint message is a key of the form
 * {avns.X}, where X matches a constant of AvnsAnnotationErrorCode. Instances are validated as
 * elements of AvnsCreationSpec's list.
 */
package com.vmware.vcf.rest.api.model.v1.avns;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Defines an Application virtual Network (AVN) and its attributes.
 */
@Getter
@Setter
@Builder
@EqualsAndHashCode
@Since(1.0)
@Schema(
    description = "Defines an Application virtual Network (AVN) and its attributes",
    name = "Avn"
)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
public class Avn {

    /**
     * Has no constraint, so a spec may omit it; when null it is left out of serialized output.
     */
    @Schema(
        description = "The UUID of the AVN",
        accessMode = READ_WRITE,
        example = "3f39d4a1-78d2-11e8-af85-f1cf26258cdc"
    )
    private String id;

    @Schema(
        description = "User provided name of the AVN",
        example = "vRealize-AVN",
        accessMode = READ_WRITE,
        requiredMode = REQUIRED
    )
    @NotBlank(message = "{avns.AVN_NAME_BLANK}")
    private String name;

    @Schema(
        description = "The region type of AVN; X_REGION or REGION_A",
        example = RegionType.REGION_A,
        accessMode = READ_WRITE,
        requiredMode = REQUIRED
    )
    @NotBlank(message = "{avns.AVN_REGIONTYPE_BLANK}")
    @Pattern(
        regexp = RegionType.REGEX,
        message = "{avns.AVN_INVALID_REGIONTYPE}",
        flags = Pattern.Flag.CASE_INSENSITIVE
    )
    private String regionType;

    /**
     * Only checked for being non-blank, so a malformed address still passes here; the same holds
     * for subnetMask and gateway.
     */
    @Schema(
        description = "Subnet assigned to the AVN",
        example = "192.168.31.0",
        accessMode = READ_WRITE,
        required = true
    )
    @NotBlank(message = "{avns.AVN_SUBNET_BLANK}")
    private String subnet;

    @Schema(
        description = "Subnet mask for the network assigned to the AVN",
        example = "255.255.255.0",
        accessMode = READ_WRITE,
        requiredMode = REQUIRED
    )
    @NotBlank(message = "{avns.AVN_SUBNET_MASK_BLANK}")
    private String subnetMask;

    @Schema(
        description = "Gateway of the AVN subnet",
        example = "192.168.31.1",
        accessMode = READ_WRITE,
        requiredMode = REQUIRED
    )
    @NotBlank(message = "{avns.AVN_GATEWAY_BLANK}")
    private String gateway;

    @Schema(
        description = "MTU for the AVN",
        example = "1600",
        accessMode = READ_WRITE,
        requiredMode = REQUIRED
    )
    @NotNull(message = "{avns.AVN_MTU_BLANK}")
    @Min(value = 1600, message = "{avns.AVN_MIN_MTU}")
    @Max(value = 9000, message = "{avns.AVN_MAX_MTU}")
    private Integer mtu;

    /**
     * Optional and unchecked; no range is enforced on the ID.
     */
    @Schema(
        description = "VLAN ID for the VLAN backed AVN",
        example = "30",
        accessMode = READ_WRITE
    )
    private Integer vlanId;

    @Schema(
        description = "Port group name identifying the AVN on the distributed switch",
        accessMode = READ_WRITE,
        example = "sfo-m01-seg01-pg"
    )
    private String portGroupName;
    
    @Schema(
        description = "Port group source ID identifying the AVN on the distributed switch",
        accessMode = READ_WRITE,
        example = "sfo-m01-seg01-pg"
    )
    private String portGroupSourceId;

    /**
     * Optional and unchecked, like the port group fields and routerName.
     */
    @Schema(
        description = "AVN search domain",
        example = "rainpole.io",
        accessMode = READ_WRITE
    )
    private String domainName;

    @Schema(
        description = "Name of Tier-1 Gateway AVN is connected to",
        example = "sfo-m01-ec01-t1-gw01",
        accessMode = READ_WRITE
    )
    private String routerName;
}
