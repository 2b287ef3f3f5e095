/*
 * REST model of a vCenter inventory item. It adds domain, appliance VM, deployment datastore, PSC
 * and SSO join fields to the data inherited from InventoryItem.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Vcenter Model")
public class Vcenter extends InventoryItem {

    @Schema(description = "Domain ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String domainId;
    @Schema(description = "Domain Type")
    private DomainType domainType;
    @Schema(description = "Vcenter's Appliance VM's name")
    private String vmName;
    /**
     * Marked deprecated; the datastore is also referenced by the source id field that follows.
     */
    @Deprecated
    @Schema(description = "Datastore name for Vm deployment")
    private String datastoreForVmDeploymentName;
    @Schema(description = "Datastore source ID for VM deployment")
    private String datastoreForVmDeploymentSourceId;

    @Schema(description = "PSC ID")
    private String pscId;

    @Schema(description = "Join SSO Status")
    private VcenterJoinSsoStatus vcenterJoinSsoStatus;

    /**
     * Values for domainType: management, VI or VDI.
     */
    public enum DomainType {
        MANAGEMENT,
        VI,
        VDI
    }

}
