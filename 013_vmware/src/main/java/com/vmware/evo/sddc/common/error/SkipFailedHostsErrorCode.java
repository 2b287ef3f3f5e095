package com.vmware.evo.sddc.common.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Error codes for skipping failed hosts; the message text is in the shared messages bundle.
 */
public enum SkipFailedHostsErrorCode implements ErrorCode {

    // Skipping failed hosts did not succeed.
    SKIP_FAILED_HOSTS_FAILED,

    // Skipping failed hosts would leave too few healthy hosts.
    SKIP_FAILED_HOSTS_NOT_ENOUGH_HEALTHY_HOSTS_WOULD_REMAIN;

    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.common.error.messages";
}
