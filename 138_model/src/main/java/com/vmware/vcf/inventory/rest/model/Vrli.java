/*
 * Inventory record of one Vrli deployment in a workload domain, kept as a plain data object;
 * Lombok generates the accessors, equals, hashCode, toString and the empty constructor, and the
 * Schema annotations describe each field in the generated OpenAPI document.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Model for Vrli component that is part of a workload domain
 */

@Data
@NoArgsConstructor
@Schema(description = "Vrli Model")
public class Vrli {

    /**
     * REQUIRED only affects the published schema; nothing in this class rejects a null id or
     * domainId.
     */
    @Schema(description = "Vrli ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;

    @Schema(description = "Domain ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String domainId;

    @Schema(description = "Load Balancer Hostname")
    private String loadBalancerHostname;

    @Schema(description = "Vrli node size - all nodes are always from the same size")
    private VrealizeProductNodeSize nodeSize;

    @Schema(description = "Admin email to send Vrli notifications")
    private String adminEmail;

    /**
     * Boxed Boolean, so the field can be null as well as true or false when the setting was never
     * set.
     */
    @Schema(description = "Configuration setting whether to enable Vrli on all new resources that can be monitored")
    private Boolean enhancedLoggingEnabled;

    @Schema(description = "External Syslog Server to use")
    private String externalSyslogServerAddress;

    @Schema(description = "Address of external Vrli to pair with the current instance. In DR models, Vrlis on both sites are paired with each other")
    private String externalVrliServerAddress;

    @Schema(description = "Vrli Master Node")
    private VrealizeVirtualAppliance masterNode;

    /**
     * The master node sits outside this collection and is held in masterNode.
     */
    @Schema(description = "Vrli Worker Nodes")
    private Collection<VrealizeVirtualAppliance> workerNodes;

    @Schema(description = "Vrli product version")
    private String version;

    @Schema(description = "Vrli Status")
    private Status status;
}
