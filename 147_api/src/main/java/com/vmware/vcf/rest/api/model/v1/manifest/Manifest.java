/*
 * Top-level model of the lifecycle manifest, read from and written to JSON by Jackson and checked
 * with bean validation. Version, sequence number and both timestamps must be present, and the
 * releases collection must be non-empty; @Valid on releases and SDDC Manager releases carries
 * validation into each entry. Timestamps are parsed through UtcTimeDeserializer and written as UTC
 * strings in the stated pattern. The raw JSON text can be kept alongside in a field that Jackson,
 * toString and equality all ignore.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.UtcTimeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Null fields are dropped on output and unknown input properties are ignored; Lombok's all-args
 * constructor takes every field, manifestJson included, in declaration order.
 */
@Schema(description = "LCM 2.0 Manifest model that represents the metadata of the VMware Cloud foundation components and releases that Lyfe cycle manager utilises.",
        name = "Manifest")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class Manifest {

    // version - int (Manifest version)
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Manifest version supported by VCF", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{manifest.VCF_REST_MANIFEST_VERSION_NULL}")
    private Integer version;
    // sequenceNumber - int (Manifest sequence number)
    @Schema(description = "Manifest sequence number which signifies an update in manifest", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{manifest.MANIFEST_SEQUENCE_NUMBER_NULL}")
    private Integer sequenceNumber;
    // creationTime - Manifest created time in ISO-8601 format
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "Creation time for the manifest e.g. 2020-06-08T02:20:15.844Z, in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{manifest.REST_API_MANIFEST_CREATION_TIME_NULL}")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @JsonDeserialize(using = UtcTimeDeserializer.class)
    private Instant creationTime;
    // publishedDate - publishedDate (Date of publish of manifest in ISO-8601 format)
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "Date of publish of the manifest e.g. 2020-06-08T02:20:15.844Z, in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{manifest.REST_API_MANIFEST_PUBLISHED_DATE_NULL}")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @JsonDeserialize(using = UtcTimeDeserializer.class)
    private Instant publishedDate;
    // releases - array of objects (Releases available of VCF)
    @Schema(description = "Releases of VCF in the ascending order of product version",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotEmpty(message = "{manifest.MANIFEST_RELEASE_EMPTY}")
    @Valid
    private Collection<Release> releases;

    @Schema(description = "Collection of bundles that are recalled and their replacements, if applicable",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Deprecated
    private Collection<BundleRecall> recalledBundles;

    /**
     * Being a Set, entries that compare equal under SddcManagerRelease's equals collapse to one
     * when deserialized, and the ascending order named in the description is not guaranteed by the
     * type.
     */
    @Schema(description = "Product releases in the ascending order of product version",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private Set<SddcManagerRelease> sddcManagerReleases;

    @Schema(description = "Async patches used by Async Patch Tool", accessMode = Schema.AccessMode.READ_ONLY)
    private Map<String, List<AsyncPatch>> asyncPatches;

    /**
     * Two-level map: the outer key is a VVS product release Id as described, and each inner string
     * key leads to a VvsVersionAliases value.
     */
    @Schema(description = "VVS product release Id to VCF version mapping", accessMode = Schema.AccessMode.READ_ONLY)
    private Map<String, Map<String, VvsVersionAliases>> vvsMappings;

    @Schema(description = "String content of manifest object, not meant to be explicitly passed into API",
            hidden = true)
    @JsonIgnore
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private String manifestJson;
}
