/*
 * Describes one port group on a vSphere Distributed Switch: its name, transport type, binding,
 * VLAN and uplink teaming. Instances are created with the builder or the no-argument constructor.
 * The class has getters but no setters, and null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(
        name = "Portgroup",
        description =
                "Portgroup associated with the vSphere Distributed Switch")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Portgroup {
    /**
     * `REQUIRED` only marks the schema, because there is no validation annotation to reject a null
     * name.
     */
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED,
            description = "Port group name")
    private String name;

    /**
     * The listed values are documentation only, so any string is accepted.
     */
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED,
            description = "Port group transport type",
            example =
                    "One among: VSAN, VMOTION, MANAGEMENT, PUBLIC, NFS, VREALIZE, ISCSI, "
                            + "EDGE_INFRA_OVERLAY_UPLINK, VM_MANAGEMENT, VSAN_EXTERNAL, FLEET_MANAGEMENT")
    private String transportType;

    /**
     * The expected values match the constants in `PortBindingType`, but nothing here checks them.
     */
    @Schema(description = "Port binding type",
            example = "One among: STATIC, EPHEMERAL")
    private String portBindingType;

    /**
     * This is an `Integer`, so it can be null, and it is then left out of the JSON.
     */
    @Schema(description = "VLAN ID")
    private Integer vlanId;

    @Schema(description = "vSphere Distributed Portgroup Id")
    private String id;

    /**
     * These are uplink names given as plain strings.
     */
    @Schema(description = "List of active uplinks")
    private List<String> activeUplinks;

    @Schema(description = "List of standby uplinks")
    private List<String> standbyUplinks;
}
