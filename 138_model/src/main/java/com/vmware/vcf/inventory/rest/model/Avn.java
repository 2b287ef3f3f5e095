/*
 * Holds the settings of one AVN as a REST model: name, region, subnet, mask, gateway and optional
 * switch, routing and teaming details. Lombok generates the getters, setters, equals, hashCode,
 * toString, a builder and both constructors, while the Schema annotations document each field for
 * OpenAPI. The @NotNull fields are checked only where Bean Validation is run on the object.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "AVN Model")
public class Avn {
    @Schema(description = "The UUID of the AVN", accessMode = Schema.AccessMode.READ_WRITE, example = "3f39d4a1-78d2-11e8-af85-f1cf26258cdc")
    private String id;

    @Schema(description = "User provided name of the AVN", example = "vRealize-AVN", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull
    private String name;

    /**
     * A plain String, so values other than the two named in the description are not rejected here.
     */
    @Schema(description = "The region type of AVN; X_REGION or REGION_A", example = "REGION_A", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull
    private String regionType;

    @Schema(description = "Subnet assigned to the AVN", example = "192.168.31.0", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull
    private String subnet;

    @Schema(description = "Subnet mask for the network assigned to the AVN", example = "255.255.255.0", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull
    private String subnetMask;

    @Schema(description = "Gateway of the AVN subnet", example = "192.168.31.1", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull
    private String gateway;

    /**
     * Boxed Integer, so null means the MTU was not given, unlike a primitive that would read as
     * zero.
     */
    @Schema(description = "MTU for the AVN", example = "1500", accessMode = Schema.AccessMode.READ_WRITE)
    private Integer mtu;

    @Schema(description = "VLAN ID for the VLAN backed AVN", example = "200", accessMode = Schema.AccessMode.READ_WRITE)
    private Integer vlanId;

    @Deprecated
    @Schema(description = "Port group name identifying the AVN on the distributed switch", example = "sfo-m01-seg01-pg", accessMode = Schema.AccessMode.READ_WRITE)
    private String portGroupName;

    @Schema(description = "Port group source ID identifying the AVN on the distributed switch", example = "sfo-m01-seg01-pg", accessMode = Schema.AccessMode.READ_WRITE)
    private String portGroupSourceId;

    @Schema(description = "AVN search domain", example = "vcf.example", accessMode = Schema.AccessMode.READ_WRITE)
    private String domainName;

    @Schema(description = "Name of routing NSX edge AVN is connected to", example = "sfo-m01-seg01-t0-gw01", accessMode = Schema.AccessMode.READ_WRITE)
    private String routerName;

    @Schema(description = "Uplink Teaming Policy Name", example = "uplink-1-failover-order", accessMode = Schema.AccessMode.READ_WRITE)
    private String uplinkNamedTeamingPolicyName;

}
