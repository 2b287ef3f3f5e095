/*
 * Read-only description of a base image release: display name and version, release time, and
 * source versions compatible with ESX Quick Patch. Release time appears in two fields, the
 * deprecated releaseDate and releaseTimestamp, which share one JSON format.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Unlike AddOnInfo it has no vendor; NON_NULL drops any field left null.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "BaseImage contains bits to install/update the appropriate Cloud Foundation software components in your management domain or " + "workload domain.", name = "BaseImageDetails")
@JsonInclude(Include.NON_NULL)
public class BaseImageDetails {

   /**
    * The example shows a display name made of a version and a build number.
    */
   @Schema(description = "BaseImage display name",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.REQUIRED,
           example = "7.0.0-0.0.30340198")
   private String displayName;

   @Schema(description = "BaseImage display version",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.REQUIRED)
   private String displayVersion;

   /**
    * Deprecated but still serialized when set; releaseTimestamp has the same type and format.
    */
   @Deprecated
   @Schema(description = "BaseImage release date",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
   private Instant releaseDate;

   /**
    * Written as a UTC string, so the XXX offset prints as Z; when parsing, the bracketed
    * fractional seconds may be left out.
    */
   @Schema(description = "Timestamp of BaseImage release",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
   private Instant releaseTimestamp;

   /**
    * NON_NULL omits a null list, but an empty one is written as [].
    */
   @Schema(description = "ESX Quick Patch compatible source image versions",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   private List<Version> quickPatchCompatibleVersions;
}
