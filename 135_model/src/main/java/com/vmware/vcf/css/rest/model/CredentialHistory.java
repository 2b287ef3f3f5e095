/*
 * Records one earlier secret of a credential and when it expired. Its toString masks non-blank
 * secrets in the same way as Credential.
 */
package com.vmware.vcf.css.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
@Schema(description = "Credential History Model, assocoated with credential itself, to keep tarck of previous secret (password) and change time.")
public class CredentialHistory {
    private static final String MASK_SECRET = "******";

    @Schema(description = "Credential Expired Time",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Min(value = 1L, message = "Expire time cannot be null")
    private long expiredTime;

    @Schema(description = "Secret",
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull(message = "Secret cannot be null")
    private String secret;

    /*
     * Masking secret during dump
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("CredentialHistory{");
        sb.append("expiredTime=").append(expiredTime);
        // Blank secrets, including null, are printed unmasked; for example "pw" becomes '******'.
        if (StringUtils.isBlank(secret)) {
            sb.append(", secret='").append(secret).append('\'');
        } else {
            sb.append(", secret='").append(MASK_SECRET).append('\'');
        }
        sb.append('}');
        return sb.toString();
    }
}
