/*
 * Carries a single acknowledgment that offline backups have been taken. Unlike the DNS types, it
 * has setters and no validation constraint, so the field may stay null.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "Acknowledgment spec", name = "AcknowledgmentSpec")
@Valid
@Builder
@Getter
@Setter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"ackThatOfflineBackupsTaken"})))
@NoArgsConstructor
public class AcknowledgmentSpec {

    @Schema(description = "Set to true, to acknowledge offline backups are taken")
    private Boolean ackThatOfflineBackupsTaken;
}
