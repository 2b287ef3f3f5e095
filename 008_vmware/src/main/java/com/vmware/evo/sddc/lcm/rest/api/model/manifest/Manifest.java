/*
 * Top-level manifest model checked with Jakarta Bean Validation: four required numeric header
 * fields, a non-empty release collection and optional maps. Each brace-wrapped message is a key
 * resolved from a message bundle.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.manifest;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class Manifest {
    @NotNull(message = "{manifest.MANIFEST_VERSION_NULL}")
    private Integer manifestVersion;

    @NotNull(message = "{manifest.MANIFEST_SEQUENCE_NUMBER_NULL}")
    private Integer sequenceNumber;

    @NotNull(message = "{manifest.MANIFEST_CREATION_TIME_NULL}")
    private Long creationTime;

    @NotNull(message = "{manifest.MANIFEST_PUBLISHED_DATE_NULL}")
    private Long publishedDate;

    @NotEmpty(message = "{manifest.MANIFEST_RELEASE_EMPTY}")
    @Valid
    private Collection<Release> releases;

    /**
     * Optional: a null collection passes, but any elements present are still validated.
     */
    @Valid
    private Collection<SddcManagerRelease> sddcManagerReleases;

    private Map<String, Collection<String>> releaseVersionCompatibilitySets;

    private Map<String, List<AsyncPatch>> asyncPatches;

    private Map<String, URL> downloadURLs;
}
