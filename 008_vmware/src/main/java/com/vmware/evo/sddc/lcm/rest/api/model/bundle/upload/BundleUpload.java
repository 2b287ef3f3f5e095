package com.vmware.evo.sddc.lcm.rest.api.model.bundle.upload;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Schema(name = "BundleUpload",
        description = "Represents a upload record of a bundle.")
@Since(1.0)
@Getter
@Setter
public class BundleUpload {
	/**
	 * Uniquely identity a upload.
	 */
    @Schema(description = "Uniquely identity a upload", accessMode = Schema.AccessMode.READ_WRITE)
    private String uploadId;

    /**
     * Bundle id associated with this download.
     */
    @Schema(description = "Bundle id associated with this download", accessMode = Schema.AccessMode.READ_WRITE)
    private String bundleId;

    /**
     * Upload status.
     */
    @Schema(description = "Upload status", accessMode = Schema.AccessMode.READ_WRITE, allowableValues = {"VALIDATING", "SCHEDULED", "INPROGRESS", "SUCCESS", "FAILED"})
    private String status;

    /**
     * Upload start time (Unix epoch time).
     */
    @Schema(description = "Upload start time (Unix epoch time)", accessMode = Schema.AccessMode.READ_WRITE)
    private Long startTime;

    /**
     * Upload end time (Unix epoch time).
     */
    @Schema(description = "Upload end time (Unix epoch time)", accessMode = Schema.AccessMode.READ_WRITE)
    private Long endTime;

    /**
     * Error information for a failed upload.
     */
    @Schema(description = "Error information for a failed upload", accessMode = Schema.AccessMode.READ_WRITE)
    private UploadBundleError uploadError;
}
