/*
 * Contract for starting bundle deletions, returning one future per bundle id.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public interface BinaryDownloadService {
    Map<String, CompletableFuture<Void>> deleteBinaries(Set<String> bundleId, String taskId);
}
