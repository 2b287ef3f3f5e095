/*
 * Reads, updates and reprocesses Tier-1 gateways by passing each call straight to the tier1
 * operations of the shared ApiConnection. The only exception is the global listing, which reads
 * the global infra Tier-1 collection instead.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.Tier1;

import java.util.Collection;

public class NsxtTier1RouterOperations extends AbstractNsxtManagerOperations {

    NsxtTier1RouterOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public Tier1 getById(String id) {
        return apiConnection.tier1Operations().getById(id);
    }

    public Tier1 getByName(String name) {
        return apiConnection.tier1Operations().getByName(name);
    }

    public Collection<Tier1> getAllTier1s() {
        return apiConnection.tier1Operations().list();
    }

    public Tier1 update(Tier1 record) {
        return apiConnection.tier1Operations().update(record);
    }

    public void reprocess(String id) {
        apiConnection.tier1Operations().reprocess(id);
    }

    /**
     * The list comes from tier1sGlobalInfra rather than tier1Operations, so it can differ from
     * getAllTier1s.
     */
    public Collection<Tier1> getAllGlobalTier1s() {
        return apiConnection.tier1sGlobalInfra().list();
    }
}
