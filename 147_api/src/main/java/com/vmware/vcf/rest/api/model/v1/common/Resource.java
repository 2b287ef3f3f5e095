package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Representation of a resource in the system.<br>
 *<br>
 * A resource is a vCenter, NSX Manager, ESX host or any VM that is a part of the system.The type<br>
 * of resource is identified by <code>type</code> field and <code>resourceId</code><br>
 * helps in identifying the resource using pre defined API
 */
@Schema(description = "Represents the resource in the system", name = "Resource")
@Builder
@Getter
@Setter(AccessLevel.PRIVATE)
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Since(1.0)
@EqualsAndHashCode
public class Resource implements Serializable {

    /**
     * Default serial version UID for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Id of the resource.
     */
    @Schema(description = "Resource ID", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, example = "BE8A5E04-92A0-43F6-A166-AA041F4327CC")
    private String resourceId;

    /**
     * The resource FQDN.
     */
    @Schema(description = "Resource FQDN", accessMode = Schema.AccessMode.READ_WRITE, example = "sfo-vc01.corp.example")
    private String fqdn;

    /**
     * Type of the resource.
     */
    @Schema(description = "Resource type", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, example = "One among: SDDC_MANAGER, PSC, VCENTER, NSXT_MANAGER, NSX_ALB, ESXI, HCX_MANAGER, VSP")
    private String type;

    /**
     * Name of the resource.
     */
    @Schema(description = "Name of the resource", accessMode = Schema.AccessMode.READ_WRITE)
    private String name;

    /**
     * Subject Alternative Name of the resource.
     */
    @Schema(description = "Subject alternative name(s)", accessMode = Schema.AccessMode.READ_WRITE, example = "sfo-vc01.corp.example")
    private String[] sans;

    /**
     * Non-Default constructor
     *
     * @param resourceId the resource ID
     * @param type       the resource type
     */
    public Resource(final String resourceId, final String type) {
        // Only id and type are set here; fqdn, name and sans stay null and, with NON_NULL, are
        // omitted from the JSON.
        this.resourceId = resourceId;
        // Setters are private, so after construction the fields change only through the builder or
        // constructors; equals and hashCode cover every field, including the sans array.
        this.type = type;
    }
}
