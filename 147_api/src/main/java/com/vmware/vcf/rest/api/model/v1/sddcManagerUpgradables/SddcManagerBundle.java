package com.vmware.vcf.rest.api.model.v1.sddcManagerUpgradables;

import com.vmware.vcf.rest.api.model.v1.bundles.download.BundleDownload;
import com.vmware.vcf.rest.api.model.v1.bundles.download.DownloadProgressIndicator;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Null fields are omitted from the JSON. The size and the start and end times are boxed, so unset
 * ones stay null.
 */
@Schema(name = "SddcManagerBundle", description = "SDDC Manager bundle")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SddcManagerBundle {
    private String id;

    private String type;

    private String description;

    private String version;

    private String vendor;

    private String releasedDate;

    private Boolean isCumulative;

    private Double sizeMB;

    private String downloadStatus;

    private DownloadProgressIndicator downloadProgress;

    private Long downloadStartTime;

    private Long downloadEndTime;

    private BundleDownload bundleDownload;
}
