/*
 * Holds one manifest: format version, sequence number, creation and publication times in epoch
 * milliseconds, a sorted set of releases, manager releases and async patches grouped by key. The
 * collection getters create and store an empty collection on first use, so addRelease,
 * removeRelease and callers never see null. Bean validation requires the scalar fields and at
 * least one release.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.Sets;
import com.vmware.evo.sddc.lcm.model.UtcTimeDeserializer;
import com.vmware.evo.sddc.lcm.model.manifest.asyncpatch.AsyncPatch;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"version", "sequenceNumber", "creationTime", "publishedDate", "releases", "sddcManagerReleases", "asyncPatches"})})
@Builder
public class Manifest implements Cloneable {

    private static final int version_1 = 1;
    // Publishes the single format number defined here, 1.
    public static final Integer currentVersion = version_1;

    @NotNull(message = "Manifest version cannot be null. Ex: 1")
    @Valid
    private Integer version;

    @NotNull(message = "Manifest sequenceNumber cannot be null. Ex: 1")
    @Valid
    @Getter
    private Integer sequenceNumber;

    @NotNull(message = "Manifest creationTime cannot be null. Ex: 1552978800000 in epoch")
    @Valid
    @JsonDeserialize(using = UtcTimeDeserializer.class)
    private Long creationTime;

    @NotNull(message = "Manifest publishedDate cannot be null. Ex: 1552978800000 in epoch ")
    @Valid
    @JsonDeserialize(using = UtcTimeDeserializer.class)
    @Getter
    private Long publishedDate;

    // The TreeSet orders releases by their natural ordering, so a release comparing equal to one
    // already held counts as a duplicate and is not added.
    @NotEmpty(message = "Manifest should contain at least a release")
    @Valid
    private SortedSet<Release> releases;

    @Valid
    private Set<SddcManagerRelease> sddcManagerReleases;

    /**
     * Async patches in the manifest, grouped in lists by key.
     */
    @Valid
    @Setter
    private Map<String, List<AsyncPatch>> asyncPatches;

    // Lombok skips this getter because one is declared; the first call stores a new HashMap, so
    // edits made through the returned map stay with this manifest.
    public Map<String, List<AsyncPatch>> getAsyncPatches() {
        if (asyncPatches == null) {
            asyncPatches = new HashMap<>();
        }
        return asyncPatches;
    }

    public SortedSet<Release> getReleases() {
        if (releases == null) {
            releases = Sets.newTreeSet();
        }
        return releases;
    }

    public Set<SddcManagerRelease> getSddcManagerReleases() {
        if (sddcManagerReleases == null) {
            sddcManagerReleases = new HashSet<>();
        }
        return sddcManagerReleases;
    }

    // Returns false when an equal-comparing release is already present, and removal returns false
    // when none is.
    public boolean addRelease(Release release) {
        return getReleases().add(release);
    }

    public boolean removeRelease(Release release) {
        return getReleases().remove(release);
    }

    @Override
    public Manifest clone() {
        // Object.clone copies fields shallowly, so the copy shares the release set, manager
        // release set and patch map with this manifest. The catch branch, not reached since
        // Cloneable is implemented, would clone each release and manager release but still share
        // the patch map.
        try {
            return (Manifest) super.clone();
        } catch (CloneNotSupportedException ignored) {
            return new Manifest(
                    this.getVersion(),
                    this.getSequenceNumber(),
                    this.getCreationTime(),
                    this.getPublishedDate(),
                    this.getReleases().stream().map(Release::clone).collect(Collectors.toCollection(TreeSet::new)),
                    this.getSddcManagerReleases().stream().map(SddcManagerRelease::clone).collect(Collectors.toSet()),
                    this.getAsyncPatches()
            );
        }
    }
}
