package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.nsx.model.NodeSyslogExporterProperties;
import com.vmware.nsx.model.NodeSyslogExporterPropertiesListResult;
import com.vmware.vapi.std.errors.NotFound;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Strings;
import org.springframework.util.CollectionUtils;

/**
 * List of operations performed on Nsxt Manager regarding  Service
 */
@Slf4j
public class NsxtManagerServiceOperations extends AbstractNsxtManagerOperations {

    /**
     * Never assigned or read in the code here.
     */
    private AbstractNsxtManagerOperations parent;

    /**
     * Number of retries.
     */
    private static final int RETRIAL_ATTEMPTS = 5;
    /**
     * wait time 20 seconds.
     */
    private static final int WAIT_FOR_20S = 20;

    /**
     * Level of syslog messages.
     */
    private static final String LEVEL = "INFO";

    NsxtManagerServiceOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Get the ssh status of NSX Manager Node
     *
     * @return the boolean response for running the ssh service
     */
    public boolean getSshRunningStatus() {
        final NodeServiceStatusProperties sshStatus = apiConnection.nodeServices().getSshStatus();
        // Null-safe comparison, so a null runtime state reads as not running instead of throwing.
        return Strings.CS.equals(sshStatus.getRuntimeState(), "running");
    }

    /**
     * Start the ssh service of NSX Manager Node
     *
     * @return the boolean response for starting the ssh service
     */
    public boolean startSshService() {
        final NodeServiceStatusProperties sshStatus = apiConnection.nodeServices().startSshService();
        // If the start call already reports running, no polling or waiting happens.
        if ("running".equals(sshStatus.getRuntimeState())) {
            return true;
        }
        return checkForStatus("running", RETRIAL_ATTEMPTS);
    }

    /**
     * Stop the ssh service of NSX Manager Node
     *
     * @return the boolean response for stopping the ssh service
     */
    public boolean stopSshService() {
        final NodeServiceStatusProperties sshStatus = apiConnection.nodeServices().stopSshService();
        // Skips polling when the stop call already reports stopped.
        if ("stopped".equals(sshStatus.getRuntimeState())) {
            return true;
        }
        return checkForStatus("stopped", RETRIAL_ATTEMPTS);
    }

    /**
     * Restart the ssh service of NSX Manager Node
     *
     * @return the boolean response for restarting the ssh service
     */
    public boolean restartSshService() {
        final NodeServiceStatusProperties sshStatus = apiConnection.nodeServices().restartSshService();
        // Restart is judged done once the state is running again, checked the same way as start.
        if ("running".equals(sshStatus.getRuntimeState())) {
            return true;
        }
        return checkForStatus("running", RETRIAL_ATTEMPTS);
    }
    
    /**
     * Disable the ssh service start on boot.
     */
    public void disableSshOnBoot() {
        apiConnection.nodeServices().disableSshOnBoot();
    }

    /**
     * Checks if the ssh service has reached the expected status.
     * @param status The expected runtime state
     * @param retries The number of retries
     * @return Boolean status of the service
     */
    private boolean checkForStatus(final String status, final int retries) {
        // Polls at least once even when retries is 0 or less; with 5 retries that is up to 5
        // polls, each followed by a 20 second wait, so up to about 100 seconds, and a match on the
        // fifth poll is not seen until after its wait.
        int attempts = 0;
        do {
            final NodeServiceStatusProperties sshStatus = apiConnection.nodeServices().getSshStatus();
            if (status.equals(sshStatus.getRuntimeState())) {
                return true;
            }
            ++attempts;
            TimerUtil.waitInSeconds(WAIT_FOR_20S);
        } while (attempts < retries);
        return false;
    }

    /**
     * Get the list of syslog exporters for specific Node.
     *
     * @return list of syslog exporter servers.
     */
    public List<String> getListOfSyslogServers() {
        final NodeSyslogExporterPropertiesListResult listOfSyslogExporters = apiConnection.nodeServices().getSyslogExporters();
        // A null response or an empty result list both give an empty list, never null.
        if ((listOfSyslogExporters == null) || (CollectionUtils.isEmpty(listOfSyslogExporters.getResults()))) {
            return Collections.emptyList();
        }
        return listOfSyslogExporters
                .getResults()
                .stream()
                .map(exporter -> exporter.getServer())
                .collect(Collectors.toList());
    }

    /**
     * Get syslog details for specific Node.
     *
     * @param exporterName name of the exporter.
     * @return syslog exporter server.
     */
    public String getSyslogServer(final String exporterName) {
        // Stays null when the exporter is not found, so callers get null for a missing name.
        NodeSyslogExporterProperties syslogExporter = null;
        try {
            syslogExporter = apiConnection.nodeServices().getSyslogExporter(exporterName);
        } catch (NotFound ex) {
            // NotFound is logged and swallowed; any other exception is logged and rethrown.
            log.warn("Didn't find any Exporter with name : {} for manager : {}", exporterName, apiConnection.getHostname(), ex);
        } catch (Exception ex) {
            log.error("Caught an exception while retrieving Exporter with name : {}, for manager : {}", exporterName,
                    apiConnection.getHostname(), ex);
            throw ex;
        }
        return syslogExporter == null ? null : syslogExporter.getServer();
    }

    /**
     * Create a syslog exporter.
     *
     * @param exporterName name of the exporter.
     * @param serverIp     syslog exporter IP.
     * @param protocol     protocol to be used for syslog export.
     * @param port         port to be used for syslog export.
     */
    public boolean createSyslogExporter(final String exporterName,
                                        final String serverIp,
                                        final String protocol,
                                        final Long port) {

        // The level is always fixed at the class default rather than taken from the caller.
        final NodeSyslogExporterProperties syslogExporter = new NodeSyslogExporterProperties();
        syslogExporter.setExporterName(exporterName);
        syslogExporter.setServer(serverIp);
        syslogExporter.setLevel(LEVEL);
        syslogExporter.setProtocol(protocol);
        syslogExporter.setPort(port);
        // Success means only that the create call returned a non-null result.
        return apiConnection.nodeServices().createSyslogExporter(syslogExporter) != null;
    }

    /**
     * Delete syslog exporter for specific Node.
     *
     * @param exporterName name of the exporter.
     */
    public void deleteSyslogExporter(final String exporterName) {
        apiConnection.nodeServices().deleteSyslogExporter(exporterName);
    }
}
