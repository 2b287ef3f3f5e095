/*
 * Represents one credentials expiration task: its ID, overall status, the per-credential checks it
 * ran, and its start and end times. Each element is a CredentialExpirationCheck, so the task-level
 * status sits here while per-credential errors sit inside the elements. Lombok generates the
 * accessors, builder and constructors, and Jackson omits null fields.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 *  Represents a credential expiration task
 * </p>
 *
 */
@Since(1.0)
@Schema(description = "Represents a credentials expiration task response",
        name = "CredentialsExpiration")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class CredentialsExpiration {

    @Schema(description = "ID of expiration task",  accessMode = READ_ONLY)
    private String id;

    @Schema(description = "Execution status of the expiration",
            example = "One among: COMPLETED, FAILED, IN_PROGRESS", accessMode = READ_ONLY)
    @NotNull
    private String status;

    @Schema(description = "List of one or more expiration checks" +
            " that are performed as part of the credentials expiration task", accessMode = READ_ONLY)
    private List<CredentialExpirationCheck> elements;

    /**
     * Uses the same optional-millisecond pattern as CredentialExpirationCheck, so task and check
     * timestamps parse alike.
     */
    @Schema(description = "Creation timestamp", accessMode = READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant creationTimestamp;

    @Schema(description = "Completion timestamp", accessMode = READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant completionTimestamp;

}
