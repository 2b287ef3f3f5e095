/*
 * Models one vSphere distributed switch within a request: its name, the network types it carries,
 * MTU, NSX switch settings, vmnic-to-uplink mappings, NSX teaming policies and LAGs. Lombok
 * supplies getters, setters, toString, both constructors and a builder whose toBuilder starts from
 * an existing instance's values. Bean Validation cascades through @Valid into the NSX config, each
 * VmnicToUplink element, the teaming list and the LAG list. The range and size rules check only
 * values that are present, so a null mtu or null nsxTeamings passes. For example, mtu 9000 passes,
 * 9200 fails with the clusters.DM_MTU_OUT_OF_RANGE message, and two teaming entries exceed the
 * maximum of one.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.clusters.LagSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.NsxtSwitchConfig;
import com.vmware.vcf.rest.api.model.v1.clusters.TeamingSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.Range;

@Since(value = 1.0)
@Schema(description = "Spec contains parameters for DVS", name = "DvsSpec")

@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class DvsSpec {

    /**
     * vSphere Distributed Switch Name. It will be auto-generated if blank.
     */
    @Schema(description = "vSphere Distributed Switch Name. It will be auto-generated"
            + " if blank", example = "VdsName", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String dvsName;

    /**
     * Types of networks in this Distributed vSphere Switch.
     * Custom network types can also be provided if they are defined in networkSpecs.
     */
    @Schema(description = "Types of networks in this Distributed vSphere Switch."
            + " One among: VSAN"
            + ", VMOTION"
            + ", MANAGEMENT"
            + ", VM_MANAGEMENT"
            + ", NFS"
            + ", FLEET_MANAGEMENT"
            + " or any custom network types defined in networkSpecs",
            example = "MANAGEMENT",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<String> networks;

    /**
     * vSphere Distributed Switch MTU Size.
     */
    @Schema(description = "Distributed vSphere Switch MTU (default value is "
            + "9000)."
            + " If not specified during cluster "
            + "creation or domain creation"
            + " (with NSX sharing), this value will be automatically populated"
            + " with the NSX Global Config Physical Uplink MTU"
            + " from the associated NSX cluster.",
            minimum = "1280",
            maximum = "9190",
            example = "9000")
    @Range(min = 1280L,
            max = 9190L,
            message = "{clusters.DM_MTU_OUT_OF_RANGE}")
    private Integer mtu;

    /**
     * NSX Switch Configuration.
     */
    @Schema(description = "The NSX Configurations to be associated with vSphere Distributed Switch")
    @Valid
    private NsxtSwitchConfig nsxtSwitchConfig;

    /**
     * Adapters to uplinks map.
     */
    @Schema(description = "List of vmnic to uplink mapping", requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    private List<@Valid VmnicToUplink> vmnicsToUplinks;

    /**
     * NSX Teaming Policies.
     */
    @Valid
    @Size(max = 1, message = "{clusters.DM_TEAMING_POLICIES_MAXSIZE}")
    @Schema(description = "The teaming policies to be associated with the uplink profile in NSX")
    private List<TeamingSpec> nsxTeamings;

    /**
     * LAG Spec for VDS.
     */
    @Schema(description = "List of LAGs to be associated with the vSphere Distributed Switch",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private List<LagSpec> lagSpecs;
}
