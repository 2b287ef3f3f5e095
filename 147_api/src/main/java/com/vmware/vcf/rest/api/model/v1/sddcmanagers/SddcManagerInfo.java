/*
 * Base summary of an SDDC Manager: id, FQDN, version and a deprecated IP address. It is exposed
 * through getters and a SuperBuilder, so subclasses such as SddcManager reuse its builder. Null
 * fields are omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@Getter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
"id", "fqdn", "version", "ipAddress"
})))
@Schema(description = "SDDC Manager Information", name = "SddcManagerInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SddcManagerInfo {

    @Schema(description = "ID of the SDDC Manager")
    private String id;

    @Schema(description = "FQDN of the SDDC Manager")
    private String fqdn;

    @Schema(description = "Version of the SDDC Manager", accessMode = Schema.AccessMode.READ_ONLY)
    private String version;

    // Kept for compatibility but marked deprecated and not required, so clients may omit it.
    @Deprecated
    @Schema(description = "[Deprecated] IP Address of the SDDC Manager", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String ipAddress;


}
