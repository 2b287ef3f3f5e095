/*
 * Records one version transition of a resource as a Lombok data object with a builder; Jackson
 * omits any null field, so a partly filled change serializes only what was set.
 */
package com.vmware.vcf.rest.api.model.v1.history;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "Version", description = "Represents version information for a resource")
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VersionChange {

    /**
     * Plain strings with no format check, so any version text is accepted as-is.
     */
    @Schema(description = "The version to which this resource was upgraded")
    private String toVersion;

    @Schema(description = "The version from which this resource was upgraded")
    private String fromVersion;

    /**
     * Serialized as a string in this pattern with the UTC zone, so the XXX offset part always
     * renders as Z rather than a numeric offset.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ssXXX", timezone = "UTC")
    @Schema(description = "The timestamp of when this version change happened")
    private Instant creationTime;

}
