/*
 * Manages the BGP neighbor configs under one tier-0 locale service. Every method takes the tier-0
 * id and the locale service id and forwards them, in that order, to the tier-0 BGP neighbor
 * operations of the inherited API connection. The name list and the full list are built by
 * streaming those neighbors. Create, patch, lookup by name and delete by id or by name are
 * forwarded unchanged.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.BgpNeighborConfig;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class NsxtPolicyManagerTier0BgpNeighborOperations extends AbstractNsxtManagerOperations {

    NsxtPolicyManagerTier0BgpNeighborOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public List<String> getTier0BgpNeighborConfigNames(String tier0Id, String localeServiceId) {
        return apiConnection.tier0BgpNeighbors().stream(tier0Id, localeServiceId)
                .map(BgpNeighborConfig::getDisplayName).collect(Collectors.toList());
    }

    /**
     * Collects the stream into a List, so the collection holds the neighbors in the order the
     * stream yields them.
     */
    public Collection<BgpNeighborConfig> list(String tier0Id, String localeServiceId) {
        return apiConnection.tier0BgpNeighbors().stream(tier0Id, localeServiceId)
                .collect(Collectors.toList());
    }

    /**
     * Sends the config built by the caller as given and returns only the id read from the create
     * result.
     */
    public String createDirect(String tier0Id, String localeServiceId,
                               BgpNeighborConfig newTier0BgpNeighbor) {
        return apiConnection.tier0BgpNeighbors().create(tier0Id, localeServiceId, newTier0BgpNeighbor).getId();
    }

    public void patch(String tier0Id, String localeServiceId,
                      BgpNeighborConfig tier0BgpNeighbor) {
        apiConnection.tier0BgpNeighbors().patch(tier0Id, localeServiceId, tier0BgpNeighbor);
    }

    public BgpNeighborConfig getTier0BgpNeighborConfigByName(String tier0Id, String localeServiceId,
                                                             String tier0BgpNeighborName) {
        return apiConnection.tier0BgpNeighbors()
                .getByName(tier0Id, localeServiceId, tier0BgpNeighborName);
    }

    public void deleteTier0BgpNeighborConfig(String tier0Id, String localeServiceId, String tier0BgpNeighborId) {
        apiConnection.tier0BgpNeighbors().delete(tier0Id, localeServiceId, tier0BgpNeighborId);
    }

    /**
     * Deletes by display name rather than by id; the lookup from name to config happens inside the
     * neighbor operations.
     */
    public void deleteTier0BgpNeighborConfigByName(String tier0Id, String localeServiceId,
                                                    String tier0BgpNeighborName) {
        apiConnection.tier0BgpNeighbors().deleteByName(tier0Id, localeServiceId, tier0BgpNeighborName);
    }
}
