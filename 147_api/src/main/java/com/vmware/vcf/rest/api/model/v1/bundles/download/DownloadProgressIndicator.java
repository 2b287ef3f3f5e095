/*
 * Reports download progress as a count of bytes received plus a cancel flag. Lombok generates the
 * accessors and both constructors, and null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.bundles.download;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(name = "DownloadProgressIndicator",
        description = "Download progress indicator")
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class DownloadProgressIndicator {

    @Schema(description = "Number of bytes downloaded", accessMode = Schema.AccessMode.READ_ONLY)
    private Long downloadedBytes;

    /**
     * The false default applies only through the no-args constructor, since the all-args
     * constructor takes whatever is passed, even null. Because the field is a Boolean wrapper,
     * Lombok names its getter getIsDownloadCancelled.
     */
    @Schema(description = "is download cancelled", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isDownloadCancelled = false;
}
