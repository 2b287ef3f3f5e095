/*
 * Carries the request body for scheduling, starting or cancelling a bundle download. The schema
 * states a precedence among the three fields: cancelNow overrides both downloadNow and
 * scheduledTimestamp, and downloadNow overrides scheduledTimestamp.
 */
package com.vmware.vcf.rest.api.model.v1.bundles;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.time.Instant;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Schema(
    description = "Bundle Download Specification. " +
                    "This specification gets used in the Bundle Download API",
    name = "BundleDownloadSpec")
@Data
@NoArgsConstructor
@ToString
public class BundleDownloadSpec {

    @Schema(description = "Bundle Download Scheduled Time",
                example = "2025-01-24T10:00:00Z")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant scheduledTimestamp;

    @Schema(description = "Flag for enabling Download Now. " +
                            "If true, scheduledTimestamp is ignored")
    private Boolean downloadNow;

    @Schema(description = "Flag for cancelling the download." +
                            " If true, scheduledTimestamp/downloadNow is ignored")
    private Boolean cancelNow;

    @ConstructorProperties({"scheduledTimestamp", "downloadNow", "cancelNow"})
    public BundleDownloadSpec(final Instant scheduledTimestamp, final Boolean downloadNow, final Boolean cancelNow) {
        this.scheduledTimestamp = scheduledTimestamp;
        this.downloadNow = downloadNow;
        this.cancelNow = cancelNow;
    }
}
