/*
 * Creates NSX-T transport nodes for a list of hosts on one NSX manager. All nodes share a single
 * standard host switch, built once from the zones, uplink profile, NIOC profile and
 * device-to-uplink map. For each host, the loop skips it if already prepared, waits out a pending
 * state, creates a node from the discovered node, then polls until it is configured; failures go
 * into a map keyed by node id. Failed nodes then get up to five rounds of delete, recreate and
 * wait. A leftover failure or any exception becomes an OrchTaskException with the
 * update-transport-node code; otherwise the first-pass node ids are returned.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import static com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes.UNABLE_TO_UPDATE_TRANSPORT_NODE;
import static com.vmware.vcf.common.nsxt.services.nsxt24.operations.CommonNsxTOperation24x.SLEEP_30_SEC;
import static com.vmware.vcf.common.nsxt.services.nsxt24.operations.CommonNsxTOperation24x.WAIT_15_MIN;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.HostInfo;
import com.vmware.evo.sddc.orchestrator.exceptions.OrchTaskException;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.CvdsConfig;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.StandardHostSwitch24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TNCreationFromDiscoveredNodeResponse24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportNode24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportNodeStatus24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.operations.CommonNsxTOperation24x;
import com.vmware.vcf.common.nsxt.services.spi.NsxtTransportNodeCreationService;
import com.vmware.vcf.secure.http.HttpClientFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Injection points pick this implementation of the interface through the qualifier name.
 */
@Service
@Qualifier("nsxt24xTransportNodeCreationService")
@Slf4j
public class Nsxt24xTransportNodeCreationServiceImpl implements NsxtTransportNodeCreationService {

    @Autowired
    private NsxtConnectionFactory nsxtConnectionFactory;

    @Autowired
    private CommonNsxTOperation24x commonNsxTOperation24x;

    @Autowired
    private HttpClientFactory httpClientFactory;

    public static final String TRANSPORT_TYPE_OVERLAY = "OVERLAY";

    /**
     * The setter lets tests replace the injected executor.
     */
    @VisibleForTesting
    @Setter
    @Autowired
    private Executor taskExecutor;

    /**
     * Returns the ids of the nodes created in the first pass, in host order; hosts skipped as
     * already prepared add nothing. An empty host list still opens the connection and builds the
     * switch, then returns an empty list.
     */
    @Override
    public List<String> createTransportNode(
            RemoteEndpoint nsxtManager,
            List<String> zoneNames,
            List<HostInfo> listOfHosts,
            String uplinkProfileName,
            Map<String, String> deviceToUplinkMap,
            Boolean isMigratePnics, Map<String, String> vmkernelInterfaceToSegmentsMap,
            String niocProfileName, Boolean vlcmEnabledCluster, String ipAddressPoolId,
            List<CvdsConfig> listOfCvdsConfig, Map<String, String> mapOfCvdsNameToId) {
        log.debug("Inside the NSXT_24X_TRANSPORT_NODE_CREATION_SERVICE");
        List<String> transportNodeList = new ArrayList<>();
        // Maps a failed node id to its host, so the recovery rounds know what to delete and which
        // host to recreate on.
        Map<String, HostInfo> failedTns = new HashMap<>();
        // The connection closes on every exit, including a throw. The id-based state checks use
        // this client, while the name-based calls take the endpoint.
        try (NsxtManagerConnection nsxtApiClient = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            Map<String, String> vmkIntToSegMap = new HashMap<>();
            log.debug("zone names {} ", zoneNames);

            // Each single profile name is wrapped in a one-element list. The resulting switch
            // object is reused for every host and for every recreation during recovery.
            StandardHostSwitch24x standardSwitch = commonNsxTOperation24x.buildMultipleTransportZonesAssignToSingleNvds(
                    nsxtManager, zoneNames,
                    Arrays.asList(uplinkProfileName),
                    Arrays.asList(niocProfileName), deviceToUplinkMap,
                    vmkIntToSegMap,
                    false);

            log.debug("All transport nodes will be configured with nvds {} ", standardSwitch);
            for (HostInfo hostInfo : listOfHosts) {
                // A true result means the host already has a prepared node, so no new node is
                // created and no id is added to the result.
                if (commonNsxTOperation24x.checkTransportNodeStateByName(nsxtManager, hostInfo.getHostName())) {
                    log.info("Skipping Transport node {} as it is already prepared", hostInfo.getHostName());
                    continue;
                }
                TransportNodeStatus24x state = commonNsxTOperation24x.getTransportNodeStateByName(
                        nsxtManager,
                        hostInfo.getHostName());
                log.info("transport node {} state is {} ", hostInfo.getHostName(),
                        (Objects.nonNull(state)) ? state.getState() : " state is null");
                // Only the exact state "pending" triggers this wait; a null state or any other
                // value goes straight to creation. Polling uses the boolean check itself as the
                // done condition, with WAIT_15_MIN as the limit and SLEEP_30_SEC between polls.
                // Whether this wait succeeds or not, the code still goes on to create a node for
                // the host.
                if (Objects.nonNull(state) && "pending".equals(state.getState())) {
                    log.info("transport node {} state is {} so waiting for sometime to complete",
                            hostInfo.getHostName(),
                            state.getState());
                    commonNsxTOperation24x.waitForState(
                            "Transport Node to configure",
                            WAIT_15_MIN,
                            SLEEP_30_SEC,
                            () -> commonNsxTOperation24x.checkTransportNodeStateByName(nsxtManager,
                                    hostInfo.getHostName()),

                            status -> status,

                            error -> {
                                log.debug("Tranport node preparation failed for the host {}", hostInfo.getHostName());
                                TransportNode24x tn = commonNsxTOperation24x.getTransportNodeByName(nsxtManager,
                                        hostInfo.getHostName());
                                // If no node is found by name, the host is still recorded with
                                // this default key, so recovery will try to rebuild it.
                                String tnId = "";
                                if (Objects.nonNull(tn)) {
                                    tnId = tn.getId();
                                } else {
                                    log.debug("transport node could not found with the name {}",
                                            hostInfo.getHostName());
                                }
                                failedTns.put(tnId, hostInfo);
                            });
                }
                log.info("Started preparing transport node {} ", hostInfo.getHostName());
                // Creation uses the discovered-node id carried in HostInfo, together with the same
                // zones and shared switch as every other host.
                TNCreationFromDiscoveredNodeResponse24x transportNodeWithDiscoveredNode =
                        commonNsxTOperation24x.createTransportNodeWithDiscoveredNode(
                                nsxtManager,
                                hostInfo.getHostName(),
                                hostInfo.getNsxtHostTransportNodeId(),
                                zoneNames,
                                Arrays.asList(standardSwitch));

                // The id is added to the result before the wait, so the list follows host order
                // whatever the wait outcome.
                String transportNodeId = transportNodeWithDiscoveredNode.getId();
                transportNodeList.add(transportNodeId);
                // A timeout or failure does not stop the loop; the error callback records the node
                // so later hosts are still processed.
                commonNsxTOperation24x.waitForState(
                        "Transport Node to configure",
                        WAIT_15_MIN,
                        SLEEP_30_SEC,
                        () -> commonNsxTOperation24x.checkTransportNodeState(nsxtApiClient,
                                transportNodeId),

                        status -> status,

                        error -> {
                            log.debug("Tranport node preparation failed for the host {}",
                                    hostInfo.getHostName());
                            failedTns.put(transportNodeId, hostInfo);
                        });
            } // This is where the host loop ends
            // So if the failedtns map is greater than 0 that means there are some failed nodes
            int attempts = 5;
            log.debug("Will attempt {} times to recover the failed transport nodes", attempts);
            if (failedTns.size() > 0) {
                log.debug("Transport node preparation failed for the hosts {}", failedTns);

                for (int i = 0; i < attempts; i++) {
                    log.debug("Attempt {} to delete the failed one and reconfigure transport node", i);

                    // Iterate over a snapshot, entries are removed from failedTns inside the loop
                    for (Map.Entry<String, HostInfo> tns : new HashMap<>(failedTns).entrySet()) {
                        try {
                            // The order is: delete the transport node, then the fabric node for
                            // the host name, then recreate. If any step throws, the catch below
                            // leaves the entry under its old key for the next round.
                            commonNsxTOperation24x.deleteTransportNode(nsxtManager, tns.getKey(),
                                    true);
                            log.debug("transport node by name  {} deleted", tns.getValue().getHostName());
                            commonNsxTOperation24x.deleteFabricNode(nsxtManager, tns.getValue().getHostName());
                            log.debug("Either Fabric Node for Host: {} does not exist or deleted successfully.",
                                    tns.getValue().getHostName());
                            // The id of the recreated node is used for the wait below and as the
                            // key in failedTns if the node fails to configure.
                            TNCreationFromDiscoveredNodeResponse24x recreatedNode =
                                    commonNsxTOperation24x.createTransportNodeWithDiscoveredNode(nsxtManager,
                                    tns.getValue().getHostName(),
                                    tns.getValue().getNsxtHostTransportNodeId(),
                                    zoneNames,
                                    Arrays.asList(standardSwitch));
                            String recreatedNodeId = recreatedNode.getId();
                            // The old entry is removed only once the node has been recreated.
                            failedTns.remove(tns.getKey());
                            // This wait polls the recreated node by id with the same limit and
                            // interval as the first pass. On failure it puts the host back under
                            // the new id, so the map size stays the same.
                            commonNsxTOperation24x.waitForState(
                                    "host control plane to configure",
                                    WAIT_15_MIN,
                                    SLEEP_30_SEC,
                                    () -> commonNsxTOperation24x.checkTransportNodeState(nsxtApiClient,
                                            recreatedNodeId),
                                    status -> status,
                                    error -> {
                                        log.debug("transport node recovery failed for host {} ",
                                                tns.getValue().getHostName());
                                        failedTns.put(recreatedNodeId, tns.getValue());
                                    });
                            log.debug("failed transport nodes left {} after recovering host {}", failedTns,
                                    tns.getValue().getHostName());
                        } catch (Exception e) {
                            log.debug("Error occurred while recovering failed transport node {}",
                                    tns.getValue().getHostName(),
                                    e);
                        }
                    }
                }
            }
            // Any entry still present after all rounds counts as a final failure for the whole
            // call, even if other hosts succeeded.
            if (failedTns.size() > 0) {
                log.debug("Transport nodes {} recovery failed after {} attempts ", failedTns, attempts);
                throw new OrchTaskException(NsxtErrorCodes.UNABLE_TO_UPDATE_TRANSPORT_NODE);
            }
        } catch (Exception e) {
            log.error(UNABLE_TO_UPDATE_TRANSPORT_NODE.toString(), e);
            throw new OrchTaskException(UNABLE_TO_UPDATE_TRANSPORT_NODE, e);
        }
        log.debug("Successfully configured transport nodes {} ", transportNodeList);
        return transportNodeList;
    }

    /**
     * Lombok generates accessors, equals, hashCode, toString, and both a no-arg and an all-args
     * constructor for the two instance fields.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    private static class CreateTransportNodeCreationRequest {
        private String compute_collection_id;  // Cluster Id
        private String transport_node_profile_id;  // TN Profile Id
        /**
         * Being static, this value is left out of the generated constructor and accessors, so the
         * all-args constructor takes exactly two arguments.
         */
        private static final String resource_type = "TransportNodeCollection";

    }
}
