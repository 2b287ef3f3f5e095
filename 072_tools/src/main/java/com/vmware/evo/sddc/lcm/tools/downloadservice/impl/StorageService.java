/*
 * Service interface that reports disk usage and starts storage cleanups, returning one future per
 * requested storage type.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.lcm.tools.downloadservice.model.StorageInfo;
import com.vmware.vcf.downloadservice.model.v1.depot.StorageCleanupRequest;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public interface StorageService {
    StorageInfo getSystemStorage();

    /**
     * Futures are keyed by storage type name, so callers can track each cleanup separately.
     */
    Map<String, CompletableFuture<Void>> cleanupStorage(List<StorageCleanupRequest.StorageType> storageTypes);
}
