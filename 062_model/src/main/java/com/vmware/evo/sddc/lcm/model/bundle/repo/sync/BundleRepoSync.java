/*
 * Tracks one repository sync run. It starts as CREATED with a start time and moves through
 * INPROGRESS to SUCCESS or FAILED. Once either end state is reached, status, end time and error
 * stay fixed.
 */
package com.vmware.evo.sddc.lcm.model.bundle.repo.sync;

import static com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSyncStatus.CREATED;
import static com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSyncStatus.FAILED;
import static com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSyncStatus.INPROGRESS;
import static com.vmware.evo.sddc.lcm.model.bundle.repo.sync.BundleRepoSyncStatus.SUCCESS;

import lombok.Getter;
import lombok.Setter;

@Getter
public class BundleRepoSync {
    private final String repoSyncId;
    private final Long startTime;
    private Long endTime;

    @Setter
    private Integer bundlesProcessed;
    @Setter
    private Integer totalBundlesToProcess;
    private BundleRepoSyncError error;
    private BundleRepoSyncStatus status;

    public BundleRepoSync(final String repoSyncId) {
        this.repoSyncId = repoSyncId;
        this.startTime = System.currentTimeMillis();
        this.status = CREATED;
    }

    public void markSyncSuccess() {
        setStatus(BundleRepoSyncStatus.SUCCESS);
    }

    public void markSyncInProgress() {
        setStatus(INPROGRESS);
    }

    public void setError(BundleRepoSyncError error) {
        // The guard is repeated here, not only in setStatus, so a later error cannot replace the
        // recorded one after the run has finished.
        if (status == SUCCESS || status == FAILED) {
            return;
        }

        this.error = error;
        setStatus(FAILED);
    }

    private void setStatus(BundleRepoSyncStatus status) {
        if (this.status == SUCCESS || this.status == FAILED) {
            return;
        }

        this.status = status;
        // Stamped on every accepted change, including INPROGRESS, so it holds the time of the
        // latest transition.
        this.endTime = System.currentTimeMillis();
    }
}
