package com.vmware.evo.sddc.lcm.rest.api.model.upgrade.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Schema(name = "PrecheckResource", description = "Resource object for the upgrade precheck\n"
        + "Notes regarding the usage of resource ID and Type:\n"
        + "\n"
        + "ResourceType - DOMAIN resourceId - Domain ID domainId (O) - can be NULL or, same as resource ID\n"
        + "ResourceType - CLUSTER resourceId - cluster ID domainId (O)\n"
        + "ResourceType - VCENTER resourceId - vcenter UUID domainId (O)\n"
        + "ResourceType - VSAN resourceId - cluster ID domainId (O)\n"
        + "ResourceType - VSAN resourceId - cluster ID (O)  domainId (O)\n"
        + "    If no clusterId is present, then domain ID is mandatory and validate its a domain with single vSAN cluster\n"
        + "    If clusterId is present, domainId is optional\n"
        + "ResourceType - ESX resourceId - ESX ID  domainId (O)\n"
        + "ResourceType - NSX resourceId - NSX ID  domainId (O)\n"
        + "ResourceType - NSX_T resourceId - NSX_T ID  domainId (O)\n"
        + "ResourceType - VRA resourceId - VRA ID  domainId (O)\n"
        + "ResourceType - VROPS resourceId - VROPS ID  domainId (O)\n"
        + "ResourceType - VRLI resourceId - VRLI ID  domainId (O)\n"
        + "\n"
        + "Note: the IDs of the resources MUST be as returned by the logical inventory")
@Getter
@Setter
public class PrecheckResource {

    /**
     * This may be null, for example for hosts outside any domain. For a DOMAIN resource it may
     * also repeat resourceId.
     */
    @Schema(description = "Domain ID for the resource, domainId can be NULL for "
                          + "resources not part of any domain e.g. unmanaged ESXi hosts",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String domainId;

    /**
     * This is free text, not an enum. The expected values (DOMAIN, CLUSTER, VCENTER, VSAN, ESX,
     * NSX and others) come only from the schema description.
     */
    @Schema(description = "Type of the resource",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String resourceType;

    /**
     * Unlike its sibling fields, this one leaves the schema accessMode at the annotation's
     * default.
     */
    @Schema(description = "Group of the resource",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    protected String resourceGroup;

    /**
     * The ID must match what the logical inventory returns. For a DOMAIN resource, it equals
     * domainId.
     */
    @Schema(description = "ID of the resource, if the ResourceType is DOMAIN, then the resourceId == DomainId",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String resourceId;

    @Schema(description = "Logical name of the resource; for ESX hosts, it could be host name/FQDN"
            + "for cluster, it could be the name of the cluster",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String name;
}
