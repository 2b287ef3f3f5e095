/*
 * Describes one vRA deployment tied to a domain for the REST API: load balancer hostnames for the
 * CAFE, IaaS Web and IaaS Manager roles, appliance nodes grouped by role, product version, status
 * and free-form load balancer data. Lombok generates accessors, equals, hashCode, toString, a
 * builder and both constructors, and the Swagger annotations feed the published schema.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "vRA Model")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Vra {

   /**
    * Marked required only in the schema; nothing in this class rejects a null id or domainId.
    */
   @Schema(description = "vRA ID", requiredMode = Schema.RequiredMode.REQUIRED)
   private String  id;

   @Schema(description = "Domain ID", requiredMode = Schema.RequiredMode.REQUIRED)
   private String  domainId;

   @Schema(description = "vRA CAFE load balancer hostname")
   private String  cafeLbHostname;

   @Schema(description = "vRA IaaS Web load balancer hostname ")
   private String  webLbHostname;

   @Schema(description = "vRA IaaS Manager load balancer hostname")
   private String  managerLbHostname;

   /**
    * All five role collections hold the same appliance type, so a node's role is known only from
    * which collection holds it.
    */
   @Schema(description = "vRA CAFE Virtual Appliances")
   private Collection<VrealizeVirtualAppliance> cafeNodes;

   @Schema(description = "vRA IaaS Web Virtual Appliances")
   private Collection<VrealizeVirtualAppliance> webNodes;

   @Schema(description = "vRA IaaS Manager Virtual Appliances")
   private Collection<VrealizeVirtualAppliance> managerNodes;

   @Schema(description = "vRA IaaS DEM Virtual Appliances")
   private Collection<VrealizeVirtualAppliance> demNodes;

   @Schema(description = "vRA Proxy Agent Virtual Appliances")
   private Collection<VrealizeVirtualAppliance> agentNodes;

   @Schema(description = "vRA product version")
   private String version;

   @Schema(description = "vRA Status")
   private Status status;

   @Schema(description = "Vrealize Loadbalancer data")
   private Map<String, String> vrealizeLoadBalancer;
}
