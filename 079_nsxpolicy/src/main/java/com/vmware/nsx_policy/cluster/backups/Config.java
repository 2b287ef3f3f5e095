package com.vmware.nsx_policy.cluster.backups;

import com.vmware.nsx_policy.model.BackupConfiguration;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provide operations for configuring a backup for NSX
 */
public interface Config extends Service, ConfigTypes, CompletionStageService {

    /**
     * Return the current backup configuration
     * @return invocation producing a com.vmware.nsx_policy.model.BackupConfiguration
     */
    GetInvocation get();
    /**
     * get takes no parameters, so this invocation has no setters and is sent only through invoke.
     */
    public interface GetInvocation extends Invocable<BackupConfiguration> {}

    /**
     * Update the backup Configuration.
     * @param backupConfiguration Backup configuration details (required)
     * @return invocation producing a com.vmware.nsx_policy.model.BackupConfiguration
     */
    UpdateInvocation update(BackupConfiguration backupConfiguration);
    /**
     * Each setter returns the same invocation so the optional parameters can be chained before
     * invoke. A parameter that is never set stays unset in the input struct, which declares it
     * optional.
     */
    public interface UpdateInvocation extends Invocable<BackupConfiguration> {

        /**
         * Sets the frame type of the request.
         * @param frameType frame type (optional)
         * @return this invocation
         */
        UpdateInvocation frameType(String frameType);

        /**
         * Sets the site id of the request.
         * @param siteId site id (optional)
         * @return this invocation
         */
        UpdateInvocation siteId(String siteId);
    }
}
