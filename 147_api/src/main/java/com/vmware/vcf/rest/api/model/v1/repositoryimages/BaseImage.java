/*
 * Describes one base image as the API returns it: version and display strings, two optional UTC
 * release instants and an optional list of quick-patch compatible source versions. Lombok
 * generates accessors, all-field equality, both constructors and a builder, and Jackson leaves out
 * any null field, so unset optional values vanish from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonFormat.Shape;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "BaseImage", description = "BaseImage contains bits to install/update the appropriate Cloud Foundation software components in a domain.")
@JsonInclude(Include.NON_NULL)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class BaseImage {
    /**
     * Required and read-only only in the published schema; nothing here rejects a null, which
     * Jackson then omits from the output.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, description = "BaseImage Version")
    private String version;
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, description = "BaseImage display name")
    private String displayName;
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, description = "BaseImage display version")
    private String displayVersion;
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED, description = "BaseImage release date")
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", shape = Shape.STRING, timezone = "UTC")
    private Instant releaseDate;
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED, description = "Timestamp of BaseImage release")
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", shape = Shape.STRING, timezone = "UTC")
    private Instant releaseTimestamp;
    /**
     * The inclusion rule drops only a null list; an empty list is still written as an empty JSON
     * array.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED, description = "ESX Quick Patch compatible source image versions")
    private List<QuickPatchCompatibleVersion> quickPatchCompatibleVersions;

}
