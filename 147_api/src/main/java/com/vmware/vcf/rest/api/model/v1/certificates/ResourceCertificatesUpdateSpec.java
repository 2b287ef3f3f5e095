/*
 * Holds the auto-renew settings sent to update resource certificates, with public getters and
 * setters beside the builder. Neither field carries a validation constraint, so any string or null
 * passes this class; null fields are dropped when it is written as JSON.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "ResourceCertificatesUpdateSpec", description = "Represents resource certificate(s) update spec")
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceCertificatesUpdateSpec {


    /**
     * REQUIRED only marks the API schema; nothing here rejects a missing value or one other than
     * ENABLE or DISABLE.
     */
    @Schema(description = "Represents the auto-renew configuration",
            requiredMode = REQUIRED,
            example = "One among: ENABLE, DISABLE",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String autoRenew;

    /**
     * Kept as plain text; the HH:mm format is not checked here, so "2:5" passes this class.
     */
    @Schema(description = "Represents the starting time of the 1-hour time window during which auto-renewal triggers"
            + " every day. "
            + "Time should be given in 24-hour format as HH:mm."
            + " Note that the auto-renewal will trigger at the specified time or up to an hour later, "
            + "considering factors such as daylight saving time.",
            accessMode = Schema.AccessMode.READ_WRITE
    )
    private String autoRenewTriggerTimeWindow;

}
