/*
 * Top-level catalog carrying a version, a sequence number, creation and publish instants, and
 * patches grouped under string keys into lists of Patch. Timestamps are written as UTC strings and
 * read back through UtcTimeDeserializer. toBuilder = true lets callers derive a changed copy from
 * an existing catalog; the copy shares the same patches map reference. No field has constraints or
 * @Valid, so validating a catalog does not cascade into its Patch entries.
 */
package com.vmware.vcf.rest.api.model.v1.productversioncatalog;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.Instant;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "ProductVersionCatalog",
        description = "LCM Product Version Catalog that contains async patches for VMware"
                + " Cloud foundation components (VC/ESX/NSX) that's used by Lifecycle Manager.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class ProductVersionCatalog implements Serializable {

    private static final long serialVersionUID = 1L;

    @Schema(description = "Product Version catalog version supported by VCF", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer version;

    /**
     * Integer wrapper, so an absent number stays null and is dropped from output rather than
     * written as 0.
     */
    @Schema(
            description = "Product Version catalog sequence number which signifies an update in the product version"
                    + " catalog",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Integer sequenceNumber;

    /**
     * With timezone UTC the XXX offset prints as "Z", giving e.g. 2020-06-08T02:20:15.844Z for an
     * instant with milliseconds.
     */
    @Schema(
            description = "Creation time for the Product Version catalog e.g. 2020-06-08T02:20:15.844Z, in"
                    + " yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format",
            accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @JsonDeserialize(using = UtcTimeDeserializer.class)
    private Instant creationTime;

    @Schema(
            description = "Time of publish of the Product Version catalog e.g. 2020-06-08T02:20:15.844Z, in"
                    + " yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format",
            accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @JsonDeserialize(using = UtcTimeDeserializer.class)
    private Instant publishedTime;

    /**
     * The only field marked READ_WRITE; a null map is omitted from JSON, and each key maps to its
     * own list of patches.
     */
    @Schema(description = "Patches used for the product version catalog", accessMode = Schema.AccessMode.READ_WRITE)
    private Map<String, List<Patch>> patches;
}
