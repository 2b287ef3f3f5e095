/*
 * Describes one resource, a host or a VM, to query. It holds the address, the login credentials
 * and the resource type. Instances are built through the Lombok builder or constructors and read
 * through getters, and null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents a resource(such as host or VM) identity query request
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "ResourceIdentityQueryRequest", description = "Represents a resource(such as host or VM) identity query request")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceIdentityQueryRequest {

    /**
     * Address used to reach the resource; the schema marks it as required.
     */
    @Schema(description = "Fully Qualified Domain Name of the resource(such as host or VM)", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, example = "esxi-3.rainpole.local")
    private String fqdn;

    /**
     * Account name for logging in to the resource; it is paired with password.
     */
    @Schema(description = "Username credential for the resource", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String userName;

    /**
     * Held as plain text in this object, so anything that logs or serializes it exposes the value.
     */
    @Schema(description = "Password credential for the resource", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String password;

    /**
     * The schema allows only ESXi or VIRTUAL_MACHINE, matched as written with that case, though
     * the field itself is an unchecked string.
     */
    @Schema(description = "Host or VM type", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, allowableValues = {
            "ESXi", "VIRTUAL_MACHINE"})
    private String type;

}
