/*
 * Lifecycle states of a repository sync.
 */
package com.vmware.evo.sddc.lcm.model.bundle.repo.sync;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

public enum BundleRepoSyncStatus {
    CREATED, INPROGRESS, SUCCESS, FAILED;

    /**
     * Wraps valueOf so an unknown name becomes an LcmException with
     * BUNDLE_REPO_SYNC_STATUS_INVALID and the bad value. A null value still throws
     * NullPointerException from valueOf.
     */
    public static BundleRepoSyncStatus value(String value) throws LcmException {
        try {
            return BundleRepoSyncStatus.valueOf(value);
        } catch (IllegalArgumentException e) {
            throw new LcmException(LcmErrorCode.BUNDLE_REPO_SYNC_STATUS_INVALID.withArgs(value));
        }
    }
}
