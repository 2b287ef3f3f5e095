/*
 * Turns a list of hosts into NSX transport nodes in parallel, with one asynchronous task per host
 * on the injected executor. createTransportNode first builds a shared list of host switch
 * descriptions from the cVDS configs. Each task then tries to recover any node that already exists
 * for the host before creating one from its discovered node id. It then polls the manager until
 * the node reports success or failure. A node that is failed or still pending goes through error
 * resolution and, if it does not reach success, is deleted. The call throws once all tasks are
 * done if any host ended without a node id, so callers get the ids of all hosts or an exception.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.HostInfo;
import com.vmware.evo.sddc.orchestrator.exceptions.OrchTaskException;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtCommonOperations;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtUtils;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.CvdsConfig;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeState;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone;
import com.vmware.vcf.common.nsxt.sdk.client.model.VdsUplink;
import com.vmware.vcf.common.nsxt.services.spi.NsxtTransportNodeCreationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Service to create Transport Node
 */
@Service
@Slf4j
@Qualifier("nsxt30xTransportNodeCreationService")
public class Nsxt30xTransportNodeCreationServiceImpl implements NsxtTransportNodeCreationService {

    /**
     * Opens a manager connection for each operation and supplies the common operations used here
     * for sleeping and for polling with waitForState.
     */
    @Autowired
    private NsxtConnectionFactory nsxtConnectionFactory;

    /**
     * Only getHostSwitchNvds uses this, to get the N-VDS argument for building the switch.
     */
    @Autowired
    private NsxtUtils nsxtUtils;

    /**
     * Minutes to pause before creating nodes on a vLCM-enabled cluster. The default of 0 means no
     * pause unless the property is set; a value of 2 gives a 120000 ms sleep.
     */
    @Value("${nsxt.vlcm.network.refresh.waittime.minutes:0}")
    private int networkRefreshWaitTime;

    /**
     * Runs one creation task per host. The setter lets tests supply their own executor.
     */
    @Setter
    @Autowired
    @VisibleForTesting
    private Executor taskExecutor;

    /**
     * The Method to create TransportNode on the selected Hosts
     *
     * @param nsxtManager       NSXT manager endpoint.
     * @param zoneNames         list of TransportZoneNames.
     * @param listOfHosts       Hosts to be configured as Transport Node.
     * @param uplinkProfileName Name of UplinkHostSwitchProfileName
     * @param deviceToUplinkMap Device to UplinkMap.
     * @param vlcmEnabledCluster VLCM enabled cluster.
     * @param ipAddressPoolId id of an address pool.
     */
    @Override
    public List < String > createTransportNode(RemoteEndpoint nsxtManager, List < String > zoneNames,
                                               List < HostInfo > listOfHosts, String uplinkProfileName,
                                               Map < String, String > deviceToUplinkMap, Boolean isMigratePnics,
                                               Map < String, String > vmkernelInterfaceToSegmentsMap,
                                               String niocProfileName, Boolean vlcmEnabledCluster,
                                               String ipAddressPoolId, List < CvdsConfig > listOfCvdsConfig,
                                               Map < String, String > mapOfCvdsNameToId) {
        log.debug("Inside the NSXT_30X_TRANSPORT_NODE_CREATION_SERVICE");

        // BooleanUtils.isTrue treats null as false, so a null flag skips the pause just like false
        // does.
        if (BooleanUtils.isTrue(vlcmEnabledCluster)) {
            log.debug("Network refreshes in the background, hence going on sleep for: {} milli seconds",
                TimeUnit.MINUTES.toMillis(networkRefreshWaitTime));
            nsxtConnectionFactory.getNsxtCommonOperations().sleepThread(TimeUnit.MINUTES.toMillis(networkRefreshWaitTime));
        }

        // Results are keyed by host name. If a host name appears twice in the input, the later
        // task replaces the earlier one in the task map and only one outcome is recorded for that
        // name.
        Map < String, String > succeededHosts = new HashMap<>();
        List < String > failedHosts = new ArrayList<>();
        Map < String, CompletableFuture < String > > createTransportNodeTasks = new HashMap<>();
        try {
            // Captured by the per-host lambdas below, which need an effectively final reference.
            RemoteEndpoint remoteEndpoint = nsxtManager;
            List<StandardHostSwitch> listOfStandardHostSwitches = new ArrayList<>();
            // Each cVDS config becomes one host switch, and every host gets the same list. A cVDS
            // name missing from mapOfCvdsNameToId yields a null vdsId on that switch.
            if (CollectionUtils.isNotEmpty(listOfCvdsConfig)) {
                for(CvdsConfig cvdsConfig: listOfCvdsConfig) {
                    List<String> tzNames = cvdsConfig.getTzConfigs().stream().map(tzConfig -> tzConfig.getName()).collect(Collectors.toList());
                    StandardHostSwitch standardHostSwitchCvds = getHostSwitchCvds(nsxtManager, tzNames,
                            cvdsConfig.getUplinkConfig().getUplinkProfileName(), cvdsConfig.getUplinkConfig().getDeviceToUplinkMap(), niocProfileName,
                            cvdsConfig.getName(), mapOfCvdsNameToId.get(cvdsConfig.getName()), ipAddressPoolId,cvdsConfig.getHostSwitchOperationalMode());
                    listOfStandardHostSwitches.add(standardHostSwitchCvds);
                }
            }
            // without cVDS configs a single null host switch is passed on
            else {
                StandardHostSwitch standardHostSwitchNvds = null;
                listOfStandardHostSwitches.add(standardHostSwitchNvds);
            }
            // The TransportNode is built inside the supplier, so it is created on an executor
            // thread. Each node gets the host name as display name, and the same switch list
            // instance is shared by all nodes.
            listOfHosts.stream().forEach(hostInfo -> {
                String hostName = hostInfo.getHostName();
                createTransportNodeTasks.put(hostName, CompletableFuture.supplyAsync(() -> createTransportNode(
                        remoteEndpoint, hostInfo, buildTransportNode(hostName, listOfStandardHostSwitches)
                ), taskExecutor));
            });

            // Blocks until every task has finished. If any task completed exceptionally, join
            // throws a CompletionException. Control then goes straight to the outer catch, and the
            // per-host tally below is skipped.
            CompletableFuture.allOf(createTransportNodeTasks.values().toArray(
                    new CompletableFuture[createTransportNodeTasks.size()])).join();

            createTransportNodeTasks.entrySet().stream().forEach(
                    createTransportNodeTask -> {
                        String hostName = createTransportNodeTask.getKey();
                        try {
                            // All futures are already complete at this point, so get does not
                            // block. A null id means neither creation nor remediation produced a
                            // node in success state, and the host is counted as failed.
                            String transportNodeId = createTransportNodeTask.getValue().get();
                            if (Objects.nonNull(transportNodeId)) {
                                succeededHosts.put(hostName, transportNodeId);
                            } else {
                                failedHosts.add(hostName);
                            }
                        } catch (Exception e) {
                            log.debug("Error getting create TransportNode task status for Host: {}", hostName, e);
                            failedHosts.add(hostName);
                        }
                    }
            );
            // For example, with hosts a, b and c where only c has no id, the message lists [c] and
            // no ids are returned, even for a and b.
            if (CollectionUtils.isNotEmpty(failedHosts)) {
                String message = String.format("Hosts: %s failed to configure as TransportNode.", failedHosts);
                throw new RuntimeException(message);
            }
            log.info("Successful TransportNodes - {}.", succeededHosts.keySet());
        } catch (Exception e) {
            // Every failure reaches this catch, including the RuntimeException thrown just above.
            // The failure is logged, followed by a three-minute pause, then rethrown as an
            // OrchTaskException carrying the update error code.
            log.error(NsxtErrorCodes.UNABLE_TO_UPDATE_TRANSPORT_NODE.toString(), e);
            nsxtConnectionFactory.getNsxtCommonOperations().sleepThread(NsxtCommonOperations.SLEEP_3_MIN);
            throw new OrchTaskException(NsxtErrorCodes.UNABLE_TO_UPDATE_TRANSPORT_NODE, e);
        }
        // The ids come out in HashMap iteration order, not in the order of listOfHosts.
        return new ArrayList<>(succeededHosts.values());
    }

    /**
     * The list is not copied, so every node built here refers to the same switch list.
     */
    private TransportNode buildTransportNode(String hostName, List<StandardHostSwitch> listOfStandardHostSwitches) {
        return TransportNode.builder().displayName(hostName).standardHostSwitches(listOfStandardHostSwitches).build();
    }

    private String createTransportNode(RemoteEndpoint remoteEndpoint, HostInfo hostInfo,
                                       TransportNode vcfTransportNode) {
        // This initial null is always overwritten by the remediation result.
        String transportNodeId = null;
        String hostName = hostInfo.getHostName();

        // re-validate the host to check if it is partially/incorrectly configured
        // as TransportNode and remediate it.
        transportNodeId = remediateFailedHost(remoteEndpoint, hostName);
        // With a single argument, isNoneBlank is true only when the id is not null, not empty and
        // not whitespace.
        if (StringUtils.isNoneBlank(transportNodeId)) {
            log.debug("Create TransportNode for Host: {} remediated successfully. TransportNodeId: {}",
                    hostName, transportNodeId);
            return transportNodeId;
        } else {
            // the host is not partially/incorrectly configured.
            // create Host TransportNode using existing discovered-node-id.
          return createTransportNodeFromDiscoveredNode(
                    remoteEndpoint, hostInfo.getNsxtHostTransportNodeId(), vcfTransportNode);
        }
    }

    /**
     * Uses its own connection, which try-with-resources closes. The create call returns the new
     * node id at once, but the node is only usable after the manager finishes configuring the
     * host. The id is therefore returned only once the node has been seen in success state, or
     * obtained through remediation in the catch.
     */
    private String createTransportNodeFromDiscoveredNode(RemoteEndpoint remoteEndpoint, String discoveredNodeId,
                                                         TransportNode vcfTransportNode) {
        try (NsxtManagerConnection nsxtManager = nsxtConnectionFactory.openManagerConnection(remoteEndpoint)) {
            log.info("Started configuring Host: {} as TransportNode from discovered node id: {}.",
                    vcfTransportNode.getDisplayName(), discoveredNodeId);
            String transportNodeId = nsxtManager.transportNodes()
                    .createTransportNodeFromDiscoveredNodeId(discoveredNodeId, vcfTransportNode);
            // Polls every 30 seconds for up to 15 minutes. The condition is true on either
            // terminal state, so the wait ends as soon as the node is success or failed. An
            // exception thrown from the error callback lands in the catch below.
            nsxtConnectionFactory.getNsxtCommonOperations().waitForState(
                    String.format("Host: %s to be configured as TransportNode",
                            vcfTransportNode.getDisplayName()),
                    NsxtCommonOperations.WAIT_15_MIN,
                    NsxtCommonOperations.SLEEP_30_SEC,
                    () -> isTransportNodeStateSuccess(nsxtManager, vcfTransportNode.getDisplayName())
                            || isTransportNodeStateFailed(nsxtManager, vcfTransportNode.getDisplayName()),
                    status -> status,
                    error -> {
                        throw new RuntimeException(String.format("TransportNode preparation failed for the host %s",
                                vcfTransportNode.getDisplayName()));
                    }
            );
            // The wait does not report which terminal state was reached, so the state is queried
            // again. Success returns the id; failed throws into the catch, which starts
            // remediation.
            if (isTransportNodeStateSuccess(nsxtManager, vcfTransportNode.getDisplayName())) {
                return transportNodeId;
            } else if (isTransportNodeStateFailed(nsxtManager, vcfTransportNode.getDisplayName())) {
                throw new RuntimeException(String.format("TransportNode preparation failed for the host %s",
                        vcfTransportNode.getDisplayName()));
            }
        } catch (Exception e) {
            // After a three-minute pause, remediation's result becomes this method's result. A
            // node that later resolves to success still yields its id, while a deleted node yields
            // null.
            log.error("Error creating TransportNode for Host: {}.", vcfTransportNode.getDisplayName(), e);
            nsxtConnectionFactory.getNsxtCommonOperations().sleepThread(NsxtCommonOperations.SLEEP_3_MIN);
            // a partially configured TN for this host may have been left behind; remediate it.
            return remediateFailedHost(remoteEndpoint, vcfTransportNode.getDisplayName());
        }
        // Reached when the recheck sees neither success nor failed. The caller treats this null as
        // a failed host.
        return null;
    }

    /**
     * The check is non-exclusive, so both the node state and its deployment state must equal
     * success, ignoring case.
     */
    private boolean isTransportNodeStateSuccess(NsxtManagerConnection nsxtApiClient, String transportNodeName) {
        TransportNodeState state = nsxtApiClient.transportNodes().getHostTransportNodeStateByName(transportNodeName);
        return validateTransportNodeState(state, "success", "success");
    }

    /**
     * Both the node state and the deployment state must equal failed, ignoring case.
     */
    private boolean isTransportNodeStateFailed(NsxtManagerConnection nsxtApiClient, String transportNodeName) {
        TransportNodeState state = nsxtApiClient.transportNodes().getHostTransportNodeStateByName(transportNodeName);
        return validateTransportNodeState(state, "failed", "failed");
    }

    /**
     * Remediate any host that has been partially or incorrectly configured as a TransportNode in NSX-Manager.
     *
     * @param remoteEndpoint NSXT manager endpoint.
     * @param hostName       name of the host.
     * @return the id of a TransportNode in success state, or null if none exists.
     */
    private String remediateFailedHost(RemoteEndpoint remoteEndpoint, String hostName) {
        // A node found in success state is returned as it is. Otherwise error resolution is tried,
        // and if that does not reach success the node is deleted and null is returned, so the
        // caller goes on to create a new node. A failed deletion throws instead.
        try (NsxtManagerConnection nsxtManager = nsxtConnectionFactory.openManagerConnection(remoteEndpoint)) {
            TransportNode transportNode = nsxtManager.transportNodes().getTransportNodeByHostNameOrNull(hostName);
            if (Objects.nonNull(transportNode)) {
                TransportNodeState transportNodeState = getTransportNodeState(hostName, nsxtManager);
                if (validateTransportNodeState(transportNodeState, "success",
                        "success")) {
                    log.info("Host {} is configured as TransportNode and its State is Success.", hostName);
                    return transportNode.getId();
                } else {
                    String transportNodeId = resolveFailedTransportNode(nsxtManager, hostName, transportNodeState);
                    if (Objects.nonNull(transportNodeId)) {
                        log.debug("Successfully configured Host: {} as TransportNode, after resolving errors. " +
                                "TransportNodeId: {}", hostName, transportNodeId);
                        return transportNodeId;
                    } else {
                        // The state captured before resolution is passed here, not the state
                        // re-read during resolution.
                        boolean tnDeleted = deleteTransportNode(nsxtManager, transportNodeState, hostName);
                        String message = null;
                        if (BooleanUtils.isFalse(tnDeleted)) {
                            message = String.format("Deletion of failed TransportNode for Host: %s failed, " +
                                            "after resolving errors.", hostName);
                            log.error(message, hostName);
                            throw new RuntimeException(message);
                        } else {
                            message = String.format("Deletion of failed TransportNode for Host: %s succeeded," +
                                    " after resolving errors.", hostName);
                            log.debug(message, hostName);
                        }
                    }
                }
            } else {
                log.debug("Transport Node for Host: {} does not exist ", hostName);
            }
        } catch (Exception e) {
            log.error("Remediation failed for Host: {}.", hostName, e);
            // Rethrowing makes the per-host task fail rather than report a null id.
            throw e;
        }
        return null;
    }

    private TransportNodeState getTransportNodeState(String hostName, NsxtManagerConnection nsxtManager) {
        return nsxtManager.transportNodes().getHostTransportNodeStateByName(hostName);
    }

    /**
     * Deletion is attempted only when a state exists and its state is not exactly "success"
     * (case-sensitive comparison). Otherwise false is returned, and remediateFailedHost then
     * throws.
     */
    private boolean deleteTransportNode(NsxtManagerConnection nsxtManager, TransportNodeState transportNodeState,
                                        String hostName) {
        boolean transportNodeDeleted = false;
        if (Objects.nonNull(transportNodeState) &&
                !Strings.CS.equals(transportNodeState.getState(), "success")) {
            String transportNodeId = transportNodeState.getTransportNodeId();
            nsxtManager.transportNodes().deleteTransportNode(transportNodeId, true, false);
            // Polls every 30 seconds for up to 15 minutes. A timeout only logs, so the final
            // answer comes from the check after the wait.
            nsxtConnectionFactory.getNsxtCommonOperations().waitForState(
                    String.format("transport node %s to be deleted", hostName),
                    NsxtCommonOperations.WAIT_15_MIN,
                    NsxtCommonOperations.SLEEP_30_SEC,
                    () -> nsxtManager.transportNodes().isHostTransportNodeDeleted(transportNodeId),
                    tnDeleted -> tnDeleted,
                    error -> log.error("Tranport node deletion failed for the host {}", hostName)
            );
            transportNodeDeleted = nsxtManager.transportNodes().isHostTransportNodeDeleted(transportNodeId);
        }
        log.debug("Failed TransportNode deleted for Host: {} : {} ", hostName, transportNodeDeleted);
        return transportNodeDeleted;
    }

    /**
     * An empty or null expected list always gives false, so a blank expectation can never match. A
     * null needle also gives false, because equalsIgnoreCase(null) is false.
     */
    private boolean matchesAnyOf(final String needle, final List<String> haystack) {
        if (CollectionUtils.isEmpty(haystack)) return false;
        log.debug("Checking if {} contains '{}'.", haystack, needle);
        return haystack.stream().anyMatch(e -> e.equalsIgnoreCase(needle));
    }

    /**
     * The checks run in sequence and fall through. A pending node is waited on and then re-read,
     * so if it turned failed it is handled by the failed block below. The method returns null when
     * no step reaches success, and the caller then deletes the node.
     */
    private String resolveFailedTransportNode(NsxtManagerConnection nsxtManager, String hostName,
                                              TransportNodeState transportNodeState) {
        log.debug("transportNodeState for the host: {} is: {}", hostName, transportNodeState);
        if (validateTransportNodeState(transportNodeState, "success",
                "success")) {
            log.debug("TransportNode {} is in SUCCESS state", hostName);
            return transportNodeState.getTransportNodeId();
        }
        // This check is exclusive, so it matches when either the node state or the deployment
        // state is pending or in_progress.
        if (validateTransportNodeState(transportNodeState, Arrays.asList(new String[]{"pending", "in_progress"}),
                Arrays.asList(new String[]{"pending", "in_progress"}), true)) {
            log.debug("Waits for TransportNode {} to process from NSX whiles TN is in pending state.", hostName);
            waitForTransportNodeStateChange(nsxtManager, hostName, "success",
                    "success", NsxtCommonOperations.WAIT_15_MIN);
            log.debug("Wait completes for TransportNode {} to process from NSX while TN is in pending state. " +
                    "Now again validates the current TN state", hostName);
            transportNodeState = getTransportNodeState(hostName, nsxtManager);
            log.debug("transportNodeState for the host:{} is: {}", hostName, transportNodeState);
            // After the wait, this check is non-exclusive: it throws only when both states are
            // still pending or in_progress. A node that is half moved on falls through.
            if (validateTransportNodeState(transportNodeState, Arrays.asList(new String[]{"pending", "in_progress"}),
                    Arrays.asList(new String[]{"pending", "in_progress"}))) {
                log.error("TransportNode {} is still in pending state", hostName);
                throw new RuntimeException(String.format("TransportNode preparation failed " +
                        "(TN is still in pending state) for the host %s", hostName));
            }
        }
        // A null expected state becomes an empty list, which never matches. In exclusive mode this
        // leaves only a failed deployment state to match.
        if (validateTransportNodeState(transportNodeState, null, "failed", true)) {
            log.debug("TransportNode {} is in failed state. Attempt resolving.", hostName);
            // Asks the manager to resolve the errors, then waits up to 15 minutes for success and
            // re-reads the state before deciding.
            nsxtManager.transportNodes().resolveErrors(hostName, transportNodeState);
            waitForTransportNodeStateChange(nsxtManager, hostName, "success",
                    "success", NsxtCommonOperations.WAIT_15_MIN);
            transportNodeState = getTransportNodeState(hostName, nsxtManager);
            if (validateTransportNodeState(transportNodeState, "success",
                    "success")) {
                log.info("TransportNodeState is Success for Host: {}, after resolving errors.", hostName);
                return transportNodeState.getTransportNodeId();
            } else {
                log.warn("TransportNodeState is NOT Success for Host: {}, after resolving errors.", hostName);
            }
        }
        return null;
    }

    /**
     * Polls the state every 30 seconds until both the node state and the deployment state match
     * the expected values. A timeout only logs the last deployment state, so callers must query
     * again to learn the outcome.
     */
    private void waitForTransportNodeStateChange(NsxtManagerConnection nsxtManager, String hostName,
                                                 String expectedState, String expectedDeploymentState, long waitPeriod) {
        nsxtConnectionFactory.getNsxtCommonOperations().waitForState(
                String.format("TransportNode for Host %s to be configured after resolving errors.", hostName),
                waitPeriod,
                NsxtCommonOperations.SLEEP_30_SEC,
                () -> getTransportNodeState(hostName, nsxtManager),
                tnState -> validateTransportNodeState(tnState, expectedState, expectedDeploymentState),
                error -> log.debug("Timeout waiting for TransportNode {} to become Success. Last state is {}",
                        hostName, error.getNodeDeploymentState())
        );
    }

    private boolean validateTransportNodeState(final TransportNodeState transportNodeState,
                                               final String expectedState, final String expectedDeploymentState) {
        return validateTransportNodeState(transportNodeState, expectedState, expectedDeploymentState, false);
    }

    /**
     * Blank expected strings become empty lists, so a blank expectation never matches.
     */
    private boolean validateTransportNodeState(final TransportNodeState transportNodeState,
                                               final String expectedState, final String expectedDeploymentState,
                                               final boolean isExclusive) {
        List<String> expectedStateLst = new ArrayList<>();
        List<String> expectedDeploymentStateLst = new ArrayList<>();
        if (!StringUtils.isBlank(expectedState)) {
            expectedStateLst = Arrays.asList(new String[]{expectedState});
        }
        if (!StringUtils.isBlank(expectedDeploymentState)) {
            expectedDeploymentStateLst = Arrays.asList(new String[]{expectedDeploymentState});
        }
        return validateTransportNodeState(transportNodeState, expectedStateLst, expectedDeploymentStateLst, isExclusive);
    }

    private boolean validateTransportNodeState(final TransportNodeState transportNodeState,
                                               final List<String> expectedState, final List<String> expectedDeploymentState) {
        return validateTransportNodeState(transportNodeState, expectedState, expectedDeploymentState, false);
    }

    /**
     * Non-exclusive mode needs both states to match; exclusive mode needs only one. For example,
     * with state success and deployment state in_progress, checking for success on both gives
     * false in non-exclusive mode but true in exclusive mode.
     */
    private boolean validateTransportNodeState(final TransportNodeState transportNodeState,
                                               final List<String> expectedStates, final List<String> expectedDeploymentStates,
                                               final boolean isExclusive) {
        if (!isExclusive) {
            return Objects.nonNull(transportNodeState) && Objects.nonNull(transportNodeState.getNodeDeploymentState())
                    && matchesAnyOf(transportNodeState.getNodeDeploymentState().getState(), expectedDeploymentStates)
                    && Objects.nonNull(transportNodeState.getState()) &&
                    matchesAnyOf(transportNodeState.getState(), expectedStates);
        } else {
            return Objects.nonNull(transportNodeState) &&
                    (Objects.nonNull(transportNodeState.getNodeDeploymentState())
                            && matchesAnyOf(transportNodeState.getNodeDeploymentState().getState(),
                            expectedDeploymentStates)
                            || (Objects.nonNull(transportNodeState.getState()) &&
                            matchesAnyOf(transportNodeState.getState(), expectedStates)));
        }
    }

    /**
     * Builds an N-VDS switch in the NSX SDK model, assigning all the named transport zones to one
     * switch. A new empty vmkernel-to-segment map is passed, and the single uplink and NIOC
     * profile names are wrapped into one-element lists.
     */
    @VisibleForTesting
    private com.vmware.nsx.model.StandardHostSwitch getHostSwitchNvds(RemoteEndpoint nsxtManager,
                                                                      List < String > zoneNames,
                                                                      String uplinkProfileName,
                                                                      Map < String, String > deviceToUplinkMap,
                                                                      Map < String, String > vmkernelInterfaceToSegmentsMap,
                                                                      String niocProfileName) {
        try (NsxtManagerConnection nsxtApiClient = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            Map<String, String> vmkIntToSegMap = new HashMap<>();
            com.vmware.nsx.model.StandardHostSwitch standardSwitch = nsxtApiClient.buildMultipleTransportZonesAssignToSingleNvds(
                    nsxtUtils.getVcfCreatedNvds(nsxtManager), zoneNames, Arrays.asList(uplinkProfileName),
                    Arrays.asList(niocProfileName), deviceToUplinkMap, vmkIntToSegMap, false, true
            );

            log.debug("All transport nodes will be configured with nvds {} ", standardSwitch);
            return standardSwitch;
        } catch (Exception e) {
            log.debug("Error building StandardHostSwitch.", e);
            throw e;
        }
    }

    @VisibleForTesting
    private StandardHostSwitch getHostSwitchCvds(RemoteEndpoint nsxtManager, List<String> zoneNames,
                                                 String uplinkProfileName, Map<String, String> deviceToUplinkMap,
                                                 String niocProfileName, String vdsName, String vdsUuid,
                                                 String ipAddressPoolId, String hostSwitchOperationalMode) {

        try (NsxtManagerConnection nsxtApiClient = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            // The uplink profile and the transport zones are looked up by name through the open
            // connection. The switch type is fixed to VDS, and the cVDS name and id come from the
            // caller.
            StandardHostSwitch standardHostSwitch = StandardHostSwitch.builder()
                    .uplinkProfile(
                            nsxtApiClient.hostSwitches().getUplinkHostSwitchProfileByName(uplinkProfileName))
                    .uplinks(buildUplinks(deviceToUplinkMap))
                    .ipAddressPoolId(ipAddressPoolId)
                    .type("VDS")
                    .name(vdsName)
                    .mode(hostSwitchOperationalMode)
                    .vdsId(vdsUuid)
                    .transportZones(buildTransportZones(nsxtApiClient, zoneNames))
                    .build();

            log.debug("All transport nodes will be configured with cvds {} ", standardHostSwitch);
            return standardHostSwitch;
        } catch (Exception e) {
            log.debug("Error building StandardHostSwitch.", e);
            throw e;
        }
    }

    /**
     * Makes one lookup per zone name, keeping the input order, so the resulting list lines up with
     * zoneNames.
     */
    public List<TransportZone> buildTransportZones(NsxtManagerConnection nsxtManager, List<String> zoneNames) {
        return zoneNames.stream()
                .map(zoneName -> nsxtManager.transportZones().getTransportZoneByNm(zoneName))
                .collect(Collectors.toList());
    }

    /**
     * Each map entry becomes one uplink, with the key as uplinkName and the value as
     * vdsUplinkName. For example, the entry uplink-1 to uplink1 gives one VdsUplink with those two
     * names. The list order follows the map's iteration order.
     */
    public List<VdsUplink> buildUplinks(Map<String, String> deviceToUplinkMap) {
        return deviceToUplinkMap.entrySet().stream()
                .map(e -> VdsUplink.builder().uplinkName(e.getKey()).vdsUplinkName(e.getValue()).build())
                .collect(Collectors.toList());
    }
}
