/*
 * A read-only JSON model of one NSX Manager node, giving its identifier, FQDN, deprecated IP
 * address and VM name, with null fields omitted from output.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"id", "fqdn", "ipAddress", "name"})))
@Schema(name = "NsxTManager", description = "NSX Manager representation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxTManager {
    @Schema(description = "ID of the manager", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @Schema(description = "FQDN of the manager", accessMode = Schema.AccessMode.READ_ONLY)
    private String fqdn;

    // The field is still serialized when set; @Deprecated only warns Java callers, and the schema
    // text marks it for API users.
    @Deprecated
    @Schema(description = "[Deprecated] IP address of the manager", accessMode = Schema.AccessMode.READ_ONLY)
    private String ipAddress;

    @Schema(description = "NSX Manager VM name in vCenter", accessMode = Schema.AccessMode.READ_ONLY)
    private String name;
}
