/*
 * Exposes NSX cluster backup and restore calls: start backupToRemote, read backup status,
 * configuration and history, update the configuration, and read restore status. The constructor
 * creates a stub for each NSX service once from the connection's API client. Every call reuses
 * those stubs and wraps the stub request in ComplexHelpers.invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.Cluster;
import com.vmware.nsx.cluster.backups.Config;
import com.vmware.nsx.cluster.backups.History;
import com.vmware.nsx.cluster.backups.Status;
import com.vmware.nsx.model.BackupConfiguration;
import com.vmware.nsx.model.BackupOperationHistory;
import com.vmware.nsx.model.ClusterRestoreStatus;
import com.vmware.nsx.model.CurrentBackupOperationStatus;

public class NsxtManagerLCMBackupOperations extends AbstractNsxtManagerOperations implements CustomOperation{
    private final Cluster cluster;
    private final com.vmware.nsx.cluster.backups.Config config;
    private final com.vmware.nsx.cluster.backups.Status backUpStatus;
    private final com.vmware.nsx.cluster.backups.History history;

    private final com.vmware.nsx.cluster.restore.Status restoreStatus;

    /**
     * Leaves the connection and every stub null, so any operation method called on an instance
     * built this way throws NullPointerException.
     */
    public NsxtManagerLCMBackupOperations() {
        super(null);
        this.cluster = null;
        this.config = null;
        this.backUpStatus = null;
        this.history = null;
        this.restoreStatus = null;
    }

    public NsxtManagerLCMBackupOperations(ApiConnection apiConnection) {
        super(apiConnection);
        this.cluster = this.apiConnection.getApiClient().createStub(Cluster.class);
        this.config = this.apiConnection.getApiClient().createStub(Config.class);
        this.backUpStatus = this.apiConnection.getApiClient().createStub(Status.class);
        this.history = this.apiConnection.getApiClient().createStub(History.class);
        // Restore status uses the cluster.restore Status stub, a different type from the imported
        // backups Status held in backUpStatus.
        this.restoreStatus = this.apiConnection.getApiClient().createStub(com.vmware.nsx.cluster.restore.Status.class);

    }

    public void performBackup() {
        ComplexHelpers.invoke(cluster.backupToRemote());
    }

    public CurrentBackupOperationStatus getBackupStatus(){
       return ComplexHelpers.invoke(backUpStatus.get());
    }

    public BackupConfiguration getBackupConfig(){
        return ComplexHelpers.invoke(config.get());
    }

    public BackupOperationHistory getBackupHistory(){
        return ComplexHelpers.invoke(history.get());
    }

    public BackupConfiguration updateBackupConfig(BackupConfiguration backupConfiguration){
        // Returns the configuration produced by the update call rather than the argument passed
        // in.
        return ComplexHelpers.invoke(config.update(backupConfiguration));
    }


    public ClusterRestoreStatus getRestoreStatus(){
        return ComplexHelpers.invoke(restoreStatus.get());
    }
}
