/*
 * Wraps the set of credentials, each with its secret history, as the single body used when
 * importing or exporting credentials.
 */
package com.vmware.vcf.css.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.Data;

@Data
@Schema(description = "Credential Data, used for import/export API's")
public class CredentialData {

    @Schema(description = "Collection of Credential Info",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{css.CS_CSS_CREDENTIAL_INFO_NULL}")
    @Valid
    private Collection<CredentialInfo> credentialInfo;
}
