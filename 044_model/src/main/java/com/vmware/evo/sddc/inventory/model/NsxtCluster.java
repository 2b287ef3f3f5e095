package com.vmware.evo.sddc.inventory.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.collections4.CollectionUtils;

/**
 * This class is a model for NSX clusters.
 * 
 */
@Data
// Lombok memebers are added to hashCode and equals (callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class NsxtCluster extends BaseEntity {

    /**
     * Default version id generateed for serialization
     */
    private static final long serialVersionUID = 1L;

    /**
     * List of domain ids to which NSXT cluster is associated
     */
    private Collection<String> domainIds;

    /**
     * No validation applies, so configuration may be null.
     */
    private String configuration;

    private String clusterFqdn;

    /**
     * Must hold at least one manager entry when validated; a null or empty list is rejected.
     */
    @NotEmpty(message = "NSX nsxtClusterDetails cannot be empty")
    private List<NsxtManagerConfig> nsxtClusterDetails;

    /**
     * Status of the NSXT cluster
     */
    @NotNull(message = "NSX status cannot be empty")
    private Status status;

    /**
     * Version of the NSXT cluster
     */
    @NotBlank(message = "NSX version cannot be empty")
    private String version;

    /**
     * Indicates whether the cluster is shared across the domains or not
     */
    private Boolean shared;

    /**
     * @return true if the cluster is shared by more than one domain, false
     *         otherwise
     */
    @JsonIgnore
    public boolean isSharedWithMultipleDomains() {
        // Null or empty domainIds counts as not shared, so this never throws on a cluster with no
        // domains.
        if (CollectionUtils.isNotEmpty(domainIds)) {
            // Only the count of entries matters here; the shared flag is not consulted and may
            // disagree with this result.
            return domainIds.size() > 1;
        }
        // A single domain or none both give false.
        return false;
    }

    /**
     * Checks whether the cluster is mapped to single domain and that domain id
     * equals to provided {@code domainId}
     * 
     * @param domainId ID of the domain
     * @return true if the cluster is mapped to single domain and is same as
     *         {@code domainId}, false otherwise.
     */
    @JsonIgnore
    public boolean isMappedToSingleDomain(final String domainId) {
        // Exactly one domain is required, so a cluster also listed under other domains gives false
        // even when domainId is among them.
        if (CollectionUtils.isNotEmpty(domainIds) && domainIds.size() == 1) {
            // A null domainId gives true only if the collection holds a null entry and accepts
            // contains(null).
            return domainIds.contains(domainId);
        }
        return false;
    }

}
