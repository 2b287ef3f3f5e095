/*
 * Describes one vRealize appliance VM by ID, hostname, management IP, VM name and status; Vra
 * keeps collections of these for each role. Lombok generates accessors, a builder and both
 * constructors.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Vrealize Virtual Appliance Model")
public class VrealizeVirtualAppliance {

   /**
    * Fields are protected, so subclasses and classes in this package can reach them without the
    * generated getters.
    */
   @Schema(description = "Vrealize Virtual Appliance ID", requiredMode = Schema.RequiredMode.REQUIRED)
   protected String id;

   @Schema(description = "Hostname of entity")
   protected String hostName;

   @Schema(description = "Public management subnet IP address of entity")
   protected String managementIpAddress;

   @Schema(description = "VM/Appliance name")
   protected String vmName;

   @Schema(description = "Vrealize Virtual Appliance status")
   protected Status status;
}
