/*
 * Carries the passphrase sent with a restore request. RestoreSpec requires this object, but the
 * passphrase field itself has no validation constraint.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@Schema(description = "Restore Specification", name = "Encryption")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Encryption {
    @Schema(description = "Passphrase",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String passphrase;
}
