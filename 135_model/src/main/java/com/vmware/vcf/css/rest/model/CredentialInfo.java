/*
 * Pairs a credential with its collection of past secrets. It forms one element of CredentialData,
 * and @Valid checks both parts.
 */
package com.vmware.vcf.css.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.Data;

@Data
@Schema(description = "Credential Info Model")
public class CredentialInfo {

    @Schema(description = "Credential",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{css.CS_CSS_CREDENTIAL_NULL}")
    @Valid
    private Credential credential;

    /**
     * An empty collection passes, because only null is rejected.
     */
    @Schema(description = "Collection of Credentials History",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{css.CS_CSS_CREDENTIAL_HISTORY_NULL}")
    @Valid
    private Collection<CredentialHistory> credentialHistory;
}
