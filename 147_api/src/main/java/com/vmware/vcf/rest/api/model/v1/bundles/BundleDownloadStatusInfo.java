/*
 * Carries the download state of one component version's bundle as a JSON API model. Lombok
 * generates accessors, equality, a builder and both constructors. Fields left null are omitted
 * from the serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.bundles;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Model for download status of the bundle of a release component i.e <ComponentType, Version>.
 */
@Schema(description = "Model for download status for the bundle of a release component.",
        name = "BundleDownloadStatusInfo"
)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BundleDownloadStatusInfo {

    @Schema(description = "The type of the component that the bundle represents.")
    private String componentType;

    @Schema(description = "The version (patch version) of the component.")
    private String version;

    @Schema(description = "The bundle ID associated with a component version.")
    private String bundleId;

    @Schema(description = "The task ID of the download.")
    private String downloadId;

    @Schema(description = "The current status of the download.")
    @NotNull
    private String downloadStatus;

    /**
     * Long wrappers rather than primitives let each unset size or time stay null, so it is left
     * out of the JSON instead of appearing as zero.
     */
    @Schema(description = "The size of the file part that was downloaded so far.")
    private Long downloadedSize;

    @Schema(description = "The time when the download started.")
    private Long downloadStartTime;

    @Schema(description = "The time when the download finished or interrupted.")
    private Long downloadEndTime;

    @Schema(description = "The time when the download was scheduled to start.")
    @NotNull
    private Long downloadScheduledTime;

    /**
     * Because this is a Boolean wrapper, Lombok names the getter getIsDownloadCancellable, keeping
     * the is prefix in the accessor and in the JSON property.
     */
    @Schema(description = "True if download can be cancelled.")
    @NotNull
    private Boolean isDownloadCancellable;

    @Schema(description = "In case of failed download, the error message.")
    private String message;

    @Schema(description = "Indicates whether the bundle for this component version is downloadable currently or not.")
    private Boolean isDownloadable;

}
