/*
 * Read-only auto-rotation policy for a credential, giving the rotation interval in days and the
 * next run time. The builder and the public setters both fill it, and JSON output leaves out null
 * fields.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Since(1.0)
@Schema(name = "AutoRotateCredentialPolicy", description = "Represents a auto-rotate policy for a credential")
@AllArgsConstructor
@Getter
@Setter(value = AccessLevel.PUBLIC)
@Builder
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AutoRotateCredentialPolicy {

    /**
     * A boxed Integer, so this can be null and is then left out of the JSON.
     */
    @Schema(description = "Frequency in days", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer frequencyInDays;

    /**
     * Written as a UTC string with milliseconds. Because the zone is UTC, the offset prints as
     * "Z".
     */
    @Schema(description = "The timestamp at which auto-rotate for credential will run",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant nextSchedule;

}
