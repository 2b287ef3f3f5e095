/*
 * Carries one download record of a bundle as a JSON payload. Lombok generates the accessors,
 * equals, hashCode, toString, a builder and both constructors, and Jackson leaves out any field
 * that is null. Details of a failed attempt sit in the nested DownloadBundleError.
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
@Schema(name = "BundleDownload",
        description = "Represents a download record of a bundle. A bundle may be associated with multiple downloads if previous downloads failed")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BundleDownload {
    @Schema(description = "Uniquely identity a download", accessMode = Schema.AccessMode.READ_ONLY)
    private String downloadId;
    @Schema(description = "Bundle id associated with this download", accessMode = Schema.AccessMode.READ_ONLY)
    private String bundleId;
    @Schema(description = "The scheduled time when the download to start", accessMode = Schema.AccessMode.READ_ONLY)
    private Long scheduledTime;
    /**
     * Status is a plain String, and the allowed values listed here only feed the API schema, so
     * nothing in this class rejects other text.
     */
    @Schema(
            description = "Bundle download status",
            readOnly = true,
            allowableValues = {"PENDING", "SCHEDULED", "INPROGRESS", "SUCCESS", "FAILED"})
    private String status;
    @Schema(description = "The actual start download time", accessMode = Schema.AccessMode.READ_ONLY)
    private Long startTime;
    @Schema(description = "The actual end download time", accessMode = Schema.AccessMode.READ_ONLY)
    private Long endTime;

    /**
     * Stays null, and so absent from the JSON, unless something sets it.
     */
    @Schema(description = "The error information of a dowload failed", accessMode = Schema.AccessMode.READ_ONLY)
    private DownloadBundleError downloadError;
}
