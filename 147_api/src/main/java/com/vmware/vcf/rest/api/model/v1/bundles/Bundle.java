package com.vmware.vcf.rest.api.model.v1.bundles;

import com.vmware.vcf.rest.api.model.v1.bundles.download.BundleDownload;
import com.vmware.vcf.rest.api.model.v1.bundles.download.DownloadProgressIndicator;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "Bundle", description = "Bundle")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Bundle {
    private String id;

    private String type;

    private String description;

    private String version;

    private String severity;

    private String vendor;

    /**
     * The release date is kept as a string, and nothing here parses it.
     */
    private String releasedDate;

    /**
     * Boxed Boolean: Lombok names the accessors getIsCumulative and setIsCumulative, the JSON key
     * stays isCumulative, and null means unset.
     */
    private Boolean isCumulative;

    private Double sizeMB;

    private String downloadStatus;

    private DownloadProgressIndicator downloadProgress;

    private Long downloadStartTime;

    private Long downloadEndTime;

    private BundleDownload bundleDownload;

    private List<BundleComponent> components;
}
