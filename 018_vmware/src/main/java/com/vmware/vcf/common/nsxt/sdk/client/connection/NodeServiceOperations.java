/*
 * Controls the node's SSH and migration coordinator services and its syslog exporters through NSX
 * manager stubs built in the constructor. The start, restart, stop and status calls each send one
 * request through invoke and return the service status. disableSshOnBoot is the one method that
 * chains calls: it reads the SSH properties, changes one flag and writes them back. The syslog
 * methods list, read, create and delete exporters by name.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static java.lang.Boolean.FALSE;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.nsx.model.NodeSshServiceProperties;
import com.vmware.nsx.model.NodeSyslogExporterProperties;
import com.vmware.nsx.model.NodeSyslogExporterPropertiesListResult;
import com.vmware.nsx.node.services.MigrationCoordinator;
import com.vmware.nsx.node.services.Ssh;
import com.vmware.nsx.node.services.ssh.Status;
import com.vmware.nsx.node.services.syslog.Exporters;

public class NodeServiceOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final Status sshStatus;
    private final Ssh sshService;
    private final MigrationCoordinator migrationCoordinatorService;
    /**
     * Fully qualified because its simple name clashes with the imported SSH Status class.
     */
    private final com.vmware.nsx.node.services.migration_coordinator.Status migrationCoordinatorStatus;
    private final Exporters exporters;

    /**
     * Passes null to the parent and leaves every stub null, so the operations only work on
     * instances built with a connection.
     */
    public NodeServiceOperations() {
        super(null);
        sshStatus = null;
        sshService = null;
        migrationCoordinatorService = null;
        migrationCoordinatorStatus = null;
        exporters = null;
    }

    NodeServiceOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        sshStatus = apiConnection.getApiClient().createStub(Status.class);
        sshService = apiConnection.getApiClient().createStub(Ssh.class);
        migrationCoordinatorService = apiConnection.getApiClient().createStub(MigrationCoordinator.class);
        migrationCoordinatorStatus = apiConnection.getApiClient()
                .createStub(com.vmware.nsx.node.services.migration_coordinator.Status.class);
        exporters = apiConnection.getApiClient().createStub(Exporters.class);
    }

    public NodeServiceStatusProperties getSshStatus() {
        // Status is read from a separate status stub, not from the Ssh stub that starts and stops
        // the service.
        return invoke(sshStatus.get());
    }

    public NodeServiceStatusProperties startSshService() {
        return invoke(sshService.start());
    }

    public NodeServiceStatusProperties restartSshService() {
        return invoke(sshService.restart());
    }

    public NodeServiceStatusProperties stopSshService() {
        return invoke(sshService.stop());
    }

    public NodeServiceStatusProperties getMigrationCoordinatorServiceStatus() {
        // The migration coordinator's status also has its own stub, apart from the service stub
        // used for start, restart and stop.
        return invoke(migrationCoordinatorStatus.get());
    }

    public NodeServiceStatusProperties startMigrationCoordinatorService() {
        return invoke(migrationCoordinatorService.start());
    }

    public NodeServiceStatusProperties restartMigrationCoordinatorService() {
        return invoke(migrationCoordinatorService.restart());
    }

    public NodeServiceStatusProperties stopMigrationCoordinatorService() {
        return invoke(migrationCoordinatorService.stop());
    }

    public void disableSshOnBoot() {
        // The current properties are read first, so that the update below sends every other
        // setting back unchanged.
        NodeSshServiceProperties nodeSshServiceProperties = invoke(sshService.get());
        // Only the start-on-boot flag is changed; the running SSH service is not stopped here.
        nodeSshServiceProperties.getServiceProperties().setStartOnBoot(FALSE);
        // Writes back the whole properties object that was read and modified above.
        invoke(sshService.update(nodeSshServiceProperties));
    }

    public NodeSyslogExporterPropertiesListResult getSyslogExporters() {
        return invoke(exporters.list());
    }

    public NodeSyslogExporterProperties getSyslogExporter(String exporterName) {
        // Exporters are addressed by name, not by a generated id.
        return invoke(exporters.get(exporterName));
    }

    public NodeSyslogExporterProperties createSyslogExporter(NodeSyslogExporterProperties nodeSyslogExporterProperties) {
        return invoke(exporters.create(nodeSyslogExporterProperties));
    }

    public void deleteSyslogExporter(String exporterName) {
        // Deletion goes through the stub's delete0 call, keyed by the exporter name.
        invoke(exporters.delete0(exporterName));
    }
}
