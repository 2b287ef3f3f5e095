/*
 * Describes why a bundle download failed, with a code, a message, stack trace text and a retry
 * flag. Lombok supplies the accessors, builder and constructors, and Jackson drops null fields
 * from the output.
 */
package com.vmware.vcf.rest.api.model.v1.bundles.download;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "DownloadBundleError",
        description = "Describe a download error")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DownloadBundleError {
    @Schema(description = "Error code", accessMode = Schema.AccessMode.READ_ONLY)
    private String errorCode;
    @Schema(description = "Error message", accessMode = Schema.AccessMode.READ_ONLY)
    private String errorMessage;
    @Schema(description = "Exception stack trace string", accessMode = Schema.AccessMode.READ_ONLY)
    private String stackTraceStr;
    /**
     * This is a Boolean wrapper, so it may be null, and then no retriable key is written.
     */
    @Schema(description = "Error is retriable", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean retriable;
}
