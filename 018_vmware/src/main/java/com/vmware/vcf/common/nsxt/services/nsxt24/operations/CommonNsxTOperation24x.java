/*
 * Calls a remote manager's REST API to look up transport zones, host switch profiles, transport
 * nodes and their states, fabric host nodes and transport node profiles, and to create or delete
 * transport nodes, fabric host nodes and profiles. Each REST operation builds its own basic-auth
 * client from the RemoteEndpoint's address, username and password through the injected
 * HttpClientFactory, so the methods share no connection state.
 * buildMultipleTransportZonesAssignToSingleNvds assembles a StandardHostSwitch24x from zones,
 * profiles, pnics and vmkernel mappings, and that switch feeds transport node creation from a
 * discovered node or createTransportNodeProfile; both resolve zone names to IDs through
 * getTransportZoneByName. Callers can poll with waitForState, using the state checks that accept
 * only "success". Fabric node deletion looks the host up, deletes it, then confirms through the
 * node's state endpoint that it is gone.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.operations;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeState;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.AssignedByDhcp24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.HostNode24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.HostSwitchProfileTypeIdEntry24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.HostSwitchSpec24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.NodeListResult24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.Pnic24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.StandardHostSwitch24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.SwitchProfile24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.SwitchProfilelist24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TNCreationFromDiscoveredNodeRequest24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TNCreationFromDiscoveredNodeResponse24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportNode24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportNodeList24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportNodeProfile24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportNodeProfileListResult24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportNodeStatus24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportNodeStatusList24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportZone24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportZoneEndpoint24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.TransportZonelist24x;
import com.vmware.vcf.common.nsxt.services.nsxt24.model.VmknicNetwork24x;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateHttpClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Spring component whose only injected dependency is the HTTP client factory; the remaining fields
 * are path constants, timing values and one error template.
 */
@Slf4j
@Component
public class CommonNsxTOperation24x {

    /**
     * Every REST method calls this factory once per invocation to get a client bound to the given
     * endpoint's address and basic-auth credentials.
     */
    @Autowired
    public HttpClientFactory httpClientFactory;

    /**
     * Listed in full by getTransportZoneByName and getTransportZones; matching by display name
     * happens in this class, not on the server.
     */
    public static final String GET_TRANSPORT_ZONES_API_PATH = "/api/v1/transport-zones";
    /**
     * Read in full by getSwitchProfiles; filtering by uplink and NIOC profile names is done
     * afterwards in memory.
     */
    public static final String GET_SWITCH_PROFILES_API_PATH = "/api/v1/host-switch-profiles";

    /**
     * Returns states for all transport nodes in one response; getTransportNodeStateByName picks
     * one out by transport node ID.
     */
    public static final String GET_TRASPORT_NODE_STATE_PATH = "/api/v1/transport-nodes/state";
    /**
     * Shared by getTransportNodeIDByName and getTransportNodeByName, which both download the full
     * node list and match the display name.
     */
    public static final String GET_TRANSPORT_NODES_API_PATH = "/api/v1/transport-nodes";
    /**
     * Format template; String.format puts the node ID in place of %s, so "n1" gives
     * "/api/v1/transport-nodes/n1".
     */
    public static final String DELETE_TRANSPORT_NODE =  "/api/v1/transport-nodes/%s";
    /**
     * Used both for POSTing a new profile and for GETting the list of existing profiles.
     */
    public static final String TRANSPORT_NODE_PROFILE = "/api/v1/transport-node-profiles";
    /**
     * Format template filled with the discovered node ID; the POST to it also needs the
     * action=create_transport_node query parameter.
     */
    public static final String CREATE_TRANSPORT_NODE_USING_DISCOVERED_NODE =  "/api/v1/fabric/discovered-nodes/%s";

    /**
     * Also the prefix for per-node URLs: deleteFabricHostNode appends "/" + id, and
     * verifyDeleteFabricNode appends "/" + id + GET_FABRIC_NODE_STATE.
     */
    public static final String FABRIC_HOST_NODES_API_PATH = "/api/v1/fabric/nodes";
    /**
     * Paired with HOSTNODE_RESOURCE_TYPE as resource_type=HostNode so the fabric node listing
     * returns host nodes.
     */
    public static final String RESOURCE_TYPE_QUERY_PARAM = "resource_type";
    public static final String HOSTNODE_RESOURCE_TYPE = "HostNode";
    /**
     * deleteFabricHostNode sends this parameter with the capitalized strings "True" or "False".
     */
    public static final String UNPREPARE_HOST_QUERY_PARAM = "unprepare_host";
    /**
     * Suffix for a fabric node's state URL; with ID "h1" the full path is
     * "/api/v1/fabric/nodes/h1/state".
     */
    public static final String GET_FABRIC_NODE_STATE = "/state";

    /**
     * Format template filled with the manager address when the fabric host node listing does not
     * return 200; it is an instance field, not static.
     */
    public String GET_ERROR = "Error getting the Fabric Nodes of resource type as Host Node on NSX Manager: %s";

    /**
     * Millisecond values matching the units waitForState and sleepThread take: WAIT_15_MIN is
     * 900000, SLEEP_3_SEC is 3000 and SLEEP_30_SEC is 30000.
     */
    public static final long WAIT_15_MIN = Duration.ofMinutes(15).toMillis();
    public static final long SLEEP_3_SEC = Duration.ofSeconds(3).toMillis();
    public static final long SLEEP_30_SEC = Duration.ofSeconds(30).toMillis();


    /**
     * Polls methodToCall until checkRule accepts a non-null result, sleeping sleepTimeMs between
     * attempts; once more than maxExecutionTimeMs has passed since the first attempt it hands the
     * latest state to fallbackMethod and returns normally, so any timeout error must come from the
     * fallback. With WAIT_15_MIN and SLEEP_3_SEC that is roughly 300 attempts, fewer if each call
     * itself takes time.
     */
    public <T> void waitForState(String condition, long maxExecutionTimeMs, long sleepTimeMs, Supplier<T> methodToCall,
            Predicate<T> checkRule, Consumer<T> fallbackMethod) {
        long startTime = System.currentTimeMillis();

        while (true) {
            log.debug("Waiting for {}", condition);

            // Both values are reset on every pass, so the fallback and the timeout log see only
            // the outcome of the final attempt.
            T currentState = null;
            Exception lastException = null;
            try {
                // Any exception from the supplier is swallowed here and the loop retries; it
                // surfaces only as a debug line and, if the final attempt threw, as the error log
                // on timeout.
                currentState = methodToCall.get();
            } catch (Exception e) {
                log.debug("Failed retrieving update while waiting for {}. Will retry. Exception message is: {}",
                        condition, e.getMessage());
                lastException = e;
            }

            // A null result counts as "not yet", so checkRule never receives null.
            if (currentState != null && checkRule.test(currentState)) {
                log.debug("Finished waiting for {}", condition);
                return;
            }

            // The deadline is checked only after an attempt, so at least one attempt always runs
            // even when maxExecutionTimeMs is zero, and elapsed time must strictly exceed the
            // limit.
            if (System.currentTimeMillis() - startTime > maxExecutionTimeMs) {
                log.debug("Timeout waiting for {}", condition);
                if (Objects.nonNull(lastException)) {
                    log.error("Failed retrieving update multiple times. Printing last known exception", lastException);
                }
                // currentState is null here when the final supplier call threw or returned null,
                // so the fallback must accept null.
                fallbackMethod.accept(currentState);
                return;
            }

            try {
                // An interrupt only ends the current sleep early; polling continues until success
                // or timeout.
                Thread.sleep(sleepTimeMs);
            } catch (InterruptedException e) {
                //Ignore and re-attempt
            }
        }
    }

    /**
     * Blocks the caller for the given milliseconds; an interrupt ends the sleep early and is
     * logged, not rethrown.
     */
    public static void sleepThread(long milliSeconds) {
        try {
            TimeUnit.MILLISECONDS.sleep(milliSeconds);
        } catch (InterruptedException e) {
            log.error("sleep thread fails", e);
        }
    }

    /**
     * Downloads every transport zone and returns the first one, in server order, whose display
     * name exactly and case-sensitively equals nodeName, which here holds a zone name. It returns
     * null when the response, body or list is missing, when the status is neither 200 nor 201, or
     * when no zone matches.
     */
    public TransportZone24x getTransportZoneByName(RemoteEndpoint nsxtCluster, String nodeName){
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                                                                         nsxtCluster.getUsername(),
                                                                         nsxtCluster.getPassword());

        ResponseEntity<TransportZonelist24x> responseEntity =
                vcfRestTemplateHttpClient.get(GET_TRANSPORT_ZONES_API_PATH, TransportZonelist24x.class);
        // The body is read only when the response entity exists; otherwise the method falls
        // through to null.
        TransportZonelist24x transportZonelist24x = Objects.nonNull(responseEntity) ? responseEntity.getBody() : null;
        if (Objects.nonNull(transportZonelist24x) && Objects.nonNull(transportZonelist24x.list)) {
            // Only 200 and 201 are accepted; a body that arrives with another status is ignored.
            if (Objects.nonNull(responseEntity) && (responseEntity.getStatusCode() == HttpStatus.CREATED
                    || responseEntity.getStatusCode() == HttpStatus.OK)) {
                return transportZonelist24x.list.stream().filter(x -> x.getDisplayname().equals(nodeName)).findFirst()
                        .orElse(null);
            }
        }
        return null;
    }


    /**
     * Builds the request body without calling the server for the switch part: one
     * StandardHostSwitchSpec holding the given switches, nodeName as display name, resource type
     * TransportNode, and one zone endpoint for each name in zoneList, in the same order. Each zone
     * name costs a separate full zone listing through getTransportZoneByName.
     */
    public TNCreationFromDiscoveredNodeRequest24x getRequestPacketforCreateTNFromDN(RemoteEndpoint nsxtCluster, List<String> zoneList, List<StandardHostSwitch24x> standardHostSwitch24xes, String nodeName) {
        TNCreationFromDiscoveredNodeRequest24x createTNFromDiscoveredNodeRequest24x = new TNCreationFromDiscoveredNodeRequest24x();
        HostSwitchSpec24x hostSwitchSpec24x = new HostSwitchSpec24x();
        hostSwitchSpec24x.setHost_switches(standardHostSwitch24xes);
        hostSwitchSpec24x.setResource_type("StandardHostSwitchSpec");
        createTNFromDiscoveredNodeRequest24x.setHost_switch_spec(hostSwitchSpec24x);
        createTNFromDiscoveredNodeRequest24x.setDisplay_name(nodeName);
        createTNFromDiscoveredNodeRequest24x.setResource_type("TransportNode");

        // Every name in zoneList must match an existing zone's display name; with no match
        // getTransportZoneByName returns null and the getId call in the next step throws
        // NullPointerException. Duplicate names produce duplicate endpoints.
        List<TransportZoneEndpoint24x> tzEndpointList = zoneList.stream()
                                                                .map(transportZoneName -> getTransportZoneByName(nsxtCluster, transportZoneName))
                                                                .map(transportZone -> TransportZoneEndpoint24x.builder()
                                                                                                              .transport_zone_id(transportZone.getId())
                                                                                                              .build())

                                                                .collect(Collectors.toList());
        createTNFromDiscoveredNodeRequest24x.setTransport_zone_endpoints(tzEndpointList);

        return createTNFromDiscoveredNodeRequest24x;
    }


    /**
     * POSTs to the discovered-node URL for nodeId with action=create_transport_node, sending the
     * body from getRequestPacketforCreateTNFromDN with hostname as display name. It returns the
     * response body on 200 or 201 and throws a plain Exception for any other status or a null
     * response.
     */
    public TNCreationFromDiscoveredNodeResponse24x createTransportNodeWithDiscoveredNode(RemoteEndpoint nsxtCluster,
            String hostname,
            String nodeId, List<String> zoneList, List<StandardHostSwitch24x> nsxtswitchList)
            throws Exception {

        // For nodeId "d1" this yields "/api/v1/fabric/discovered-nodes/d1".
        String CREATE_TN_URL_UPDATED_WITH_ID = String.format(CREATE_TRANSPORT_NODE_USING_DISCOVERED_NODE, nodeId);
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                                                                         nsxtCluster.getUsername(),
                                                                         nsxtCluster.getPassword());
        //Getting request packet for Create TN
        TNCreationFromDiscoveredNodeRequest24x createTNFromDiscoveredNodeRequest24x =
                getRequestPacketforCreateTNFromDN(nsxtCluster,
                                                  zoneList,
                                                  nsxtswitchList, hostname);
        //Adding query parameter action:create_transport_node in URL which is needed to set before calling API
        MultiValueMap<String, String> queryParamMap = new LinkedMultiValueMap<>();
        // The action goes in the query map, not the body, because the client appends this map to
        // the URL.
        queryParamMap.add("action", "create_transport_node");
        //Calling post API & storing response entity
        ResponseEntity<TNCreationFromDiscoveredNodeResponse24x> createTNResponse =
                vcfRestTemplateHttpClient.post(CREATE_TN_URL_UPDATED_WITH_ID, queryParamMap,
                                               createTNFromDiscoveredNodeRequest24x,
                                               TNCreationFromDiscoveredNodeResponse24x.class);
        // The body and headers are logged as JSON only on success; a failure leaves no log here
        // before the exception.
        if (Objects.nonNull(createTNResponse) && (createTNResponse.getStatusCode() == HttpStatus.CREATED
                || createTNResponse.getStatusCode() == HttpStatus.OK)) {
            log.debug("createTNResponse: body {} : status code {} : headers : {}",
                      GsonUtil.toJson(createTNResponse.getBody()),
                      createTNResponse.getStatusCode(),
                      GsonUtil.toJson(createTNResponse.getHeaders()));

            return createTNResponse.getBody();
        }

        throw new Exception("createTransportNodeWithDiscoveredNode failed");
    }

    /**
     * Sends the same request to the same URL with the same query parameter and success rule as
     * createTransportNodeWithDiscoveredNode; even the exception message is the same, so logs
     * cannot tell a failure of one apart from the other.
     */
    public TNCreationFromDiscoveredNodeResponse24x createTransportNode3xWithDiscoveredNode(RemoteEndpoint nsxtCluster,
            String hostname,
            String nodeId, List<String> zoneList, List<StandardHostSwitch24x> nsxtswitchList)
            throws Exception {

        String CREATE_TN_URL_UPDATED_WITH_ID = String.format(CREATE_TRANSPORT_NODE_USING_DISCOVERED_NODE, nodeId);
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                                                                         nsxtCluster.getUsername(),
                                                                         nsxtCluster.getPassword());

        // Zone names resolve to IDs just as in the other variant, so an unknown zone name fails
        // the same way before any POST is sent.
        TNCreationFromDiscoveredNodeRequest24x createTNFromDiscoveredNodeRequest24x =
                getRequestPacketforCreateTNFromDN(nsxtCluster,
                                                  zoneList,
                                                  nsxtswitchList, hostname);
        //Adding query parameter action:create_transport_node in URL which is needed to set before calling API
        MultiValueMap<String, String> queryParamMap = new LinkedMultiValueMap<>();
        queryParamMap.add("action", "create_transport_node");
        //Calling post API & storing response entity
        ResponseEntity<TNCreationFromDiscoveredNodeResponse24x> createTNResponse =
                vcfRestTemplateHttpClient.post(CREATE_TN_URL_UPDATED_WITH_ID, queryParamMap,
                                               createTNFromDiscoveredNodeRequest24x,
                                               TNCreationFromDiscoveredNodeResponse24x.class);
        //checking if the POST call failed or not
        if (Objects.nonNull(createTNResponse) && (createTNResponse.getStatusCode() == HttpStatus.CREATED
                || createTNResponse.getStatusCode() == HttpStatus.OK)) {

            log.debug("createTNResponse: body {} : status code {} : headers : {}",
                      GsonUtil.toJson(createTNResponse.getBody()),
                      createTNResponse.getStatusCode(),
                      GsonUtil.toJson(createTNResponse.getHeaders()));
            return createTNResponse.getBody();
        }
        throw new Exception("createTransportNodeWithDiscoveredNode failed");
    }

    /**
     * DELETEs the transport node with force passed as a query parameter; returns on 200 or 201 and
     * throws a plain Exception for any other status or a null response.
     */
    public void deleteTransportNode(RemoteEndpoint nsxtCluster, String nodeId, boolean force) throws Exception {
        String DELETE_TN_URL_UPDATED_WITH_ID = String.format(DELETE_TRANSPORT_NODE, nodeId);
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                                                                         nsxtCluster.getUsername(),
                                                                         nsxtCluster.getPassword());


        MultiValueMap<String, String> queryParamMap = new LinkedMultiValueMap<>();
        // String.valueOf yields lowercase "true" or "false", unlike the "True"/"False" strings
        // deleteFabricHostNode sends.
        queryParamMap.add("force", String.valueOf(force));
        ResponseEntity<String> deleteTNResponse =
                vcfRestTemplateHttpClient.delete(DELETE_TN_URL_UPDATED_WITH_ID, queryParamMap,
                                               null,
                                               String.class);
        if (Objects.nonNull(deleteTNResponse) && (deleteTNResponse.getStatusCode() == HttpStatus.CREATED
                || deleteTNResponse.getStatusCode() == HttpStatus.OK)) {

            // The body is already a String, so GsonUtil.toJson logs it as a quoted JSON string.
            log.debug("deleteTNResponse: {}", GsonUtil.toJson(deleteTNResponse.getBody()));
            return;
        }
        throw new Exception("delete TN failed");

    }

    /**
     * Finds the fabric host node whose FQDN or display name matches hostName, deletes it without
     * unpreparing the host, then confirms through its state endpoint. A missing node returns
     * without error, so repeated calls for a removed host succeed. Several matches throw
     * IllegalStateException from the lookup, and a non-200 delete or a failed check throws
     * RuntimeException.
     */
    public void deleteFabricNode(RemoteEndpoint nsxtCluster,
            String hostName) throws Exception {
        boolean fabricNodeDeleted = false;
        // The ID is taken before deletion because the node can no longer be looked up by name
        // afterwards, and the check needs it.
        HostNode24x hostNode = getFabricHostNodeByNameOrNull(nsxtCluster, hostName);
        if (Objects.isNull(hostNode)) {
            log.debug("FabricNode not found for the Host: {}", hostName);
            return;
        }
        String hostNodeId = hostNode.getId();
        log.debug("Fabric Node for Host: {} to be deleted.", hostName);

        // unprepareHost is always false from this caller, so the request carries
        // unprepare_host=False.
        ResponseEntity<?> fabricNodeDeleteResponse =
                deleteFabricHostNode(nsxtCluster, hostNode, false);

        // Only 200 counts as success here; unlike the transport node operations, 201 is not
        // accepted.
        if (Objects.nonNull(fabricNodeDeleteResponse) && (fabricNodeDeleteResponse.getStatusCode() == HttpStatus.OK)) {

            log.debug("deleteFNResponse: {}", GsonUtil.toJson(fabricNodeDeleteResponse.getBody()));
            // The check is a single call with no retry; if the state endpoint still returns a
            // body, fabricNodeDeleted stays false and the method throws.
            fabricNodeDeleted = verifyDeleteFabricNode(nsxtCluster, hostNodeId);
        }

        if (fabricNodeDeleted) {
            log.debug("Fabric Node deleted for Host: {}", hostName);
            return;
        }
        log.error("Fabric Node deletion failed for the host {}.", hostName);
        throw new RuntimeException(String.format("Deletion of Fabric Node for Host: %s failed.", hostName));
    }

    /**
     * GETs /api/v1/fabric/nodes?resource_type=HostNode and returns the results of that single
     * response. A null entity or a non-200 status throws RuntimeException with GET_ERROR naming
     * the address, and a 200 with no body fails Assert.notNull with IllegalArgumentException.
     */
    private Collection<HostNode24x> getFabricHostNodesList(
            RemoteEndpoint remoteEndpoint) {

        MultiValueMap<String, String> queryParamMap = new LinkedMultiValueMap<>();
        queryParamMap.add(RESOURCE_TYPE_QUERY_PARAM, HOSTNODE_RESOURCE_TYPE);

        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(remoteEndpoint.getAddress(),
                                                                         remoteEndpoint.getUsername(),
                                                                         remoteEndpoint.getPassword());
        ResponseEntity<NodeListResult24x> response =
                vcfRestTemplateHttpClient.get(FABRIC_HOST_NODES_API_PATH, queryParamMap, NodeListResult24x.class);
        if (Objects.nonNull(response) && response.getStatusCode() == HttpStatus.OK) {
            NodeListResult24x rsp = response.getBody();
            Assert.notNull(rsp, "Response should not be null");
            return rsp.getResults();
        }

        throw new RuntimeException(String.format(GET_ERROR, remoteEndpoint.getAddress()));
    }

    /**
     * Compares name case-insensitively with each node's FQDN, or with its display name when the
     * FQDN is null or blank. For example "HOST-01" matches a node with FQDN "host-01", and a node
     * with a blank FQDN but display name "host-01" matches too.
     */
    private HostNode24x getFabricHostNodeByNameOrNull(RemoteEndpoint remoteEndpoint,
            String name) {
        List<HostNode24x> hostNodes =
                getFabricHostNodesList(remoteEndpoint).stream().filter(hostNode -> name.equalsIgnoreCase(
                        StringUtils.isNotBlank(hostNode.getFqdn()) ? hostNode.getFqdn() : hostNode.getDisplayName()))
                                                      .collect(Collectors.toList());

        // No match is a normal outcome that deleteFabricNode treats as already deleted.
        if (CollectionUtils.isEmpty(hostNodes)) {
            return null;
        }
        // More than one match is rejected so a delete never acts on an ambiguous host.
        if (CollectionUtils.size(hostNodes) > 1) {
            throw new IllegalStateException(String.format("Multiple HostNode(s) found for Host: %s",
                                                                         name));
        }

        return hostNodes.get(0);
    }

    /**
     * Sends DELETE /api/v1/fabric/nodes/{id}?unprepare_host=True|False and returns the raw
     * response entity; status checks are left to the caller.
     */
    private ResponseEntity<?> deleteFabricHostNode(
            RemoteEndpoint remoteEndpoint, HostNode24x hostNode, boolean unprepareHost) {
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(remoteEndpoint.getAddress(),
                                                                         remoteEndpoint.getUsername(),
                                                                         remoteEndpoint.getPassword());
        String hostNodeId = hostNode.getId();
        // The manager receives the capitalized strings "True" or "False", not Java's lowercase
        // boolean text.
        String unprepare_host = unprepareHost ? "True" : "False";

        MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        queryParams.add(UNPREPARE_HOST_QUERY_PARAM, unprepare_host);

        return vcfRestTemplateHttpClient.delete(
                FABRIC_HOST_NODES_API_PATH + "/" + hostNodeId, queryParams,
                null, ResponseEntity.class);
    }

    /**
     * Treats the fabric node as deleted when its state request returns a null body or throws the
     * vAPI NotFound error; any other exception from the client propagates to the caller.
     */
    private boolean verifyDeleteFabricNode(
            RemoteEndpoint remoteEndpoint, String hostNodeId) {
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(remoteEndpoint.getAddress(),
                                                                         remoteEndpoint.getUsername(),
                                                                         remoteEndpoint.getPassword());

          try {
            ResponseEntity<?> response =
                    vcfRestTemplateHttpClient.get(FABRIC_HOST_NODES_API_PATH + "/" + hostNodeId + GET_FABRIC_NODE_STATE,
                                                  ResponseEntity.class);
            // Returns true exactly when the body is null, that is, when no state remains for the
            // node.
            return !Objects.nonNull(response.getBody());
        } catch(NotFound e) {
            return true;
        }

    }

    /**
     * Despite its name, matches on transport node ID, not display name: it downloads the states of
     * all transport nodes and returns the first with that ID. It returns null when the response,
     * body or list is missing or nothing matches; the HTTP status is not checked. A null nodeId
     * never matches, because equals(null) is false.
     */
    public TransportNodeStatus24x getTransportNodeStateByName(RemoteEndpoint nsxtCluster, String nodeId){
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                                                                         nsxtCluster.getUsername(),
                                                                         nsxtCluster.getPassword());

        ResponseEntity<TransportNodeStatusList24x> responseEntity =
                vcfRestTemplateHttpClient.get(GET_TRASPORT_NODE_STATE_PATH, TransportNodeStatusList24x.class);
        TransportNodeStatusList24x transportNodeStatusList24x = Objects.nonNull(responseEntity) ? responseEntity.getBody() : null;
        if (Objects.nonNull(transportNodeStatusList24x) && Objects.nonNull(transportNodeStatusList24x.list)) {
            return transportNodeStatusList24x.list.stream().filter(x -> x.getTransportNodeId().equals(nodeId)).findFirst()
                    .orElse(null);
        }
        return null;
    }

    /**
     * Downloads all transport nodes and returns the ID of the first whose display name exactly
     * equals nodeName, or null when nothing matches or the response, body or list is missing.
     */
    public String getTransportNodeIDByName(RemoteEndpoint nsxtCluster, String nodeName){
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                                                                         nsxtCluster.getUsername(),
                                                                         nsxtCluster.getPassword());

        ResponseEntity<TransportNodeList24x> responseEntity =
                vcfRestTemplateHttpClient.get(GET_TRANSPORT_NODES_API_PATH, TransportNodeList24x.class);
        TransportNodeList24x transportNodeList24x = Objects.nonNull(responseEntity) ? responseEntity.getBody() : null;
        if (Objects.nonNull(transportNodeList24x) && Objects.nonNull(transportNodeList24x.list)) {
            TransportNode24x transportNode24x = transportNodeList24x.list
                    .stream()
                    .filter(x -> x.getDisplayname().equals(nodeName))
                    .findFirst()
                    .orElse(null);
            return transportNode24x != null ? transportNode24x.getId() : null;
        }
        return null;
    }


    /**
     * Takes two full listings: name to ID through getTransportNodeIDByName, then ID to state
     * through getTransportNodeStateByName. An unknown name gives a null ID, no state matches, and
     * the result is false.
     */
    public boolean checkTransportNodeStateByName(RemoteEndpoint nsxtCluster, String transportNodeName){
        String transportNodeID = getTransportNodeIDByName(nsxtCluster, transportNodeName);
        TransportNodeStatus24x transportNodeStateByName =
                getTransportNodeStateByName(nsxtCluster, transportNodeID);
        // Only the exact lowercase string "success" counts as ready; any other state, such as an
        // in-progress one, returns false.
        if (transportNodeStateByName != null && transportNodeStateByName.getState().equals("success")) {
            return true;
        }
        return false;
    }

    /**
     * Same lookup as getTransportNodeIDByName, but returns the whole node object, or null, instead
     * of only its ID.
     */
    public TransportNode24x getTransportNodeByName(RemoteEndpoint nsxtCluster, String nodeName){

        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                                                                         nsxtCluster.getUsername(),
                                                                         nsxtCluster.getPassword());

        ResponseEntity<TransportNodeList24x> responseEntity =
                vcfRestTemplateHttpClient.get(GET_TRANSPORT_NODES_API_PATH, TransportNodeList24x.class);
        TransportNodeList24x transportNodeList24x = Objects.nonNull(responseEntity) ? responseEntity.getBody() : null;
        if (Objects.nonNull(transportNodeList24x) && Objects.nonNull(transportNodeList24x.list)) {
            return transportNodeList24x.list.stream().filter(x -> x.getDisplayname().equals(nodeName)).findFirst()
                    .orElse(null);
        }
        return null;
    }

    /**
     * Asks for the host transport node's state through the SDK connection rather than the REST
     * client, and returns true only when that state is exactly "success". A null state is logged
     * and gives false.
     */
    public boolean checkTransportNodeState(NsxtManagerConnection nsxtApiClient, String transportNodeId) {
        TransportNodeState state = nsxtApiClient.transportNodes().getHostTransportNodeState(transportNodeId);
        log.debug("current state of transport node preparation {} ",
                  Objects.nonNull(state) ? state.getState() : " state is null");
        // Putting the literal first keeps the comparison from failing when the state object
        // carries a null state string.
        if (Objects.nonNull(state) && "success".equals(state.getState())) {
            log.info("transport node status for the node {} is {}", transportNodeId, state.getState());
            return true;
        }
        return false;
    }
    /**
     * Returns the server's full zone list, or null when the response, body or list is missing; no
     * status code check is made.
     */
    public List<TransportZone24x> getTransportZones(RemoteEndpoint nsxtCluster){
        log.info("nsxtCluster.getAddress():" + nsxtCluster.getAddress());
        log.info("nsxtCluster.getUsername():" + nsxtCluster.getUsername());
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                                                                         nsxtCluster.getUsername(),
                                                                         nsxtCluster.getPassword());

        ResponseEntity<TransportZonelist24x> responseEntity =
                vcfRestTemplateHttpClient.get(GET_TRANSPORT_ZONES_API_PATH, TransportZonelist24x.class);
        TransportZonelist24x transportZonelist24x = Objects.nonNull(responseEntity) ? responseEntity.getBody() : null;
        if (Objects.nonNull(transportZonelist24x) && Objects.nonNull(transportZonelist24x.list)) {
            return transportZonelist24x.getList();
        }
        return null;
    }

    /**
     * Keeps zones whose display name appears in zoneNames. Results follow server order, not the
     * order of zoneNames, and a name listed twice still yields one zone. Returns null when the
     * listing returned null, and an empty list when names match nothing.
     */
    public List<TransportZone24x> getTransportZones(RemoteEndpoint nsxtCluster, List<String> zoneNames) {
        List<TransportZone24x> transportZonelist24x = getTransportZones(nsxtCluster);
        if (Objects.nonNull(transportZonelist24x)) {
            return transportZonelist24x.stream().filter(x -> zoneNames.contains(x.getDisplayname()))
                    .collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Returns every host switch profile from one GET, or null when the response, body or list is
     * missing; the status code is not checked.
     */
    public List<SwitchProfile24x> getSwitchProfiles(RemoteEndpoint nsxtCluster){
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                                                                         nsxtCluster.getUsername(),
                                                                         nsxtCluster.getPassword());

        ResponseEntity<SwitchProfilelist24x> responseEntity =
                vcfRestTemplateHttpClient.get(GET_SWITCH_PROFILES_API_PATH, SwitchProfilelist24x.class);
        SwitchProfilelist24x switchProfilelist24x = Objects.nonNull(responseEntity) ? responseEntity.getBody() : null;
        if (Objects.nonNull(switchProfilelist24x) && Objects.nonNull(switchProfilelist24x.list)) {
            return switchProfilelist24x.getList();
        }
        return null;
    }

    /**
     * Keeps profiles whose display name appears in either name list; a profile named in both lists
     * is returned once because each profile is tested once.
     */
    public List<SwitchProfile24x> getSwitchProfiles(RemoteEndpoint nsxtCluster, List<String> uplinkProfileNames,
                                                    List<String> niocProfileNames) {
        List<SwitchProfile24x> switchProfiles = getSwitchProfiles(nsxtCluster);
        if (Objects.nonNull(switchProfiles)) {
            return switchProfiles.stream().filter(
                    x -> uplinkProfileNames.contains(x.getDisplayname()) || niocProfileNames
                            .contains(x.getDisplayname())).collect(
                    Collectors.toList());
        }
        return null;
    }

    /**
     * Builds one host switch that carries every requested zone. The switch name comes from the
     * first matched zone in server order, profile IDs come from the matched switch profiles keyed
     * by their resource type, one pnic comes from each device-to-uplink entry, DHCP IP assignment
     * is added only when any zone is OVERLAY, and vmkernel migrations come from the
     * interface-to-segment map.
     */
    public StandardHostSwitch24x buildMultipleTransportZonesAssignToSingleNvds(RemoteEndpoint nsxtManager,
                                                                               List<String> zoneNames,
                                                                               List<String> uplinkProfileNames,
                                                                               List<String> niocProfileNames,
                                                                               Map<String, String> deviceToUplinkMap,
                                                                               Map<String, String> vmkernelInterfaceToSegmentsMap,
                                                                               boolean isMigratePnics) {

        List<TransportZone24x> transportZones = getTransportZones(nsxtManager, zoneNames);
        // Needs at least one requested zone to exist: an empty match list makes get() throw
        // NoSuchElementException, and a null listing throws NullPointerException. Zones other than
        // the first are assumed to share this switch name; the code does not check them.
        String hostSwitchName = transportZones.stream().findFirst().get().getHostSwitchName();

        List<SwitchProfile24x> switchProfiles =
                getSwitchProfiles(nsxtManager, uplinkProfileNames, niocProfileNames);
        // Each profile becomes an ID entry whose key is the profile's resource type, so an uplink
        // profile and a NIOC profile produce entries with different keys.
        List<HostSwitchProfileTypeIdEntry24x> hostSwitchProfileIdEntries =
                switchProfiles.stream().map(x -> new HostSwitchProfileTypeIdEntry24x.Builder(x.getId())
                                                                                    .setKey(x.getResourceType())
                                                                                    .build())
                              .collect(Collectors.toList());

        // Each map entry yields one pnic, with the key as device name and the value as uplink
        // name; pnic order follows the map's iteration order.
        List<Pnic24x> pnic24xes =
                deviceToUplinkMap.entrySet().stream().map(e -> new Pnic24x.Builder(e.getKey(), e.getValue()).build())
                                 .collect(Collectors.toList());

        AssignedByDhcp24x ipAssignmentSpec = null;
        // For example, requested zones of types VLAN and OVERLAY give a DHCP assignment spec,
        // while VLAN alone leaves it null and the builder gets null.
        Optional<TransportZone24x> overlayTZone =
                transportZones.stream().filter(transportZone -> "OVERLAY".equals(transportZone.getTransportType()))
                              .findAny();
        if (overlayTZone.isPresent()) {
            ipAssignmentSpec = new AssignedByDhcp24x.Builder().build();
        }

        List<VmknicNetwork24x> newVmkernalMapping = new ArrayList<>();
        // A null or empty map leaves the migration list empty rather than null, so the builder
        // always gets a list.
        if (vmkernelInterfaceToSegmentsMap != null && vmkernelInterfaceToSegmentsMap.size() > 0) {
            newVmkernalMapping = vmkernelInterfaceToSegmentsMap.entrySet().stream()
                                                               .map(segmentEntry -> new VmknicNetwork24x.Builder().setDestinationNetwork(
                                                                                                                          segmentEntry.getValue())
                                                                                                                  .setDeviceName(
                                                                                                                          segmentEntry.getKey())
                                                                                                                  .build())
                                                               .collect(Collectors.toList());
        }

        return new StandardHostSwitch24x.Builder().setHostSwitchName(hostSwitchName)
                                                  .setHostSwitchProfileIds(hostSwitchProfileIdEntries)
                                                  .setPnics(pnic24xes).setIpAssignmentSpec(ipAssignmentSpec)
                                                  .setIsMigratePnics(isMigratePnics)
                                                  .setVmkInstallMigration(newVmkernalMapping).build();
    }

    /**
     * Resolves each zone name to an ID with one zone listing per name, builds a profile with a
     * StandardHostSwitchSpec over hostSwitches, and POSTs it. Returns the new profile's ID only on
     * 201; any other status, including 200, or a null response throws RuntimeException.
     */
    public String createTransportNodeProfile(
            RemoteEndpoint nsxtCluster,
            String transportNodeProfileName,
            List<String> transportZones,
            List<StandardHostSwitch24x> hostSwitches,
            String description) {
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                                                                         nsxtCluster.getUsername(),
                                                                         nsxtCluster.getPassword());
        // As with transport node creation, every zone name must match an existing zone's display
        // name, or getId fails on the null lookup result before any POST is sent.
        List<TransportZoneEndpoint24x> tzEndpointList = transportZones.stream()
                                                                .map(transportZoneName -> getTransportZoneByName(nsxtCluster, transportZoneName))
                                                                .map(transportZone -> TransportZoneEndpoint24x.builder()
                                                                                                              .transport_zone_id(transportZone.getId())
                                                                                                              .build())

                                                                .collect(Collectors.toList());

        TransportNodeProfile24x tnp =
                TransportNodeProfile24x.builder()
                                     .displayName(transportNodeProfileName)
                                     .description(description)
                                     .hostSwitchSpec(HostSwitchSpec24x.builder()
                                                               .resource_type("StandardHostSwitchSpec")
                                                               .host_switches(hostSwitches).build())
                                     .transportZoneEndpoints(tzEndpointList)
                                     .build();

        log.debug("Creating TNP {}", tnp);
        ResponseEntity<TransportNodeProfile24x> createTNPResponse =
                vcfRestTemplateHttpClient.post(TRANSPORT_NODE_PROFILE, tnp, TransportNodeProfile24x.class);

        if (Objects.nonNull(createTNPResponse) && (createTNPResponse.getStatusCode() == HttpStatus.CREATED)) {
            TransportNodeProfile24x rsp = createTNPResponse.getBody();
            // A 201 with no body fails here with IllegalArgumentException instead of returning a
            // null ID.
            Assert.notNull(rsp, "Response should not be null");
            return rsp.getId();
        }
        throw new RuntimeException("Transport node profile creation failed");
    }

    /**
     * Returns the results of one GET of all profiles whenever a body is present, regardless of
     * status code; a null response or body throws RuntimeException.
     */
    public List<TransportNodeProfile24x> getTransportNodeProfiles(RemoteEndpoint nsxtCluster) {
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                        nsxtCluster.getUsername(),
                        nsxtCluster.getPassword());
        ResponseEntity<TransportNodeProfileListResult24x> responseEntity =
                vcfRestTemplateHttpClient.get(TRANSPORT_NODE_PROFILE, TransportNodeProfileListResult24x.class);
        TransportNodeProfileListResult24x tnpListResult = Objects.nonNull(responseEntity) ? responseEntity.getBody() : null;
        if (Objects.nonNull(tnpListResult)) {
            return tnpListResult.getResults();
        }
        throw new RuntimeException("Failed to get TransportNodeProfiles");
    }

    /**
     * Requires exactly one profile to match the cluster and vCenter name. Zero matches and more
     * than one match both throw the same "Can't find" RuntimeException, so the message does not
     * say which case occurred.
     */
    public TransportNodeProfile24x getTNPbyClusterNameAndDescription(RemoteEndpoint nsxtCluster,
            String clusterName,
            String vCenterName) {
        List<TransportNodeProfile24x> tnProfileLst = filterTransportNodeProfile(nsxtCluster, clusterName, vCenterName);
        if (CollectionUtils.isEmpty(tnProfileLst) || (tnProfileLst.size() > 1)) {
            String msg = String.format("Can't find the TransportNodeProfile for the Cluster: %s", clusterName);
            throw new RuntimeException(msg);
        }

        log.debug("TransportNodeProfile for Cluster: {} is: {}", clusterName, tnProfileLst.get(0));
        return tnProfileLst.get(0);
    }


    /**
     * Fetches every profile and keeps those whose display name starts with clusterName followed by
     * "-" and a UUID, or whose display name equals the short vCenter name, "-", and clusterName
     * while the description equals the full vCenterName. The patterns depend on the arguments, not
     * on the profile, yet they are compiled again for every profile tested.
     */
    private List<TransportNodeProfile24x> filterTransportNodeProfile(RemoteEndpoint nsxtCluster, String clusterName,
            String vCenterName) {

        log.debug("Finding TransportNodeProfile with Description: {} for Cluster: {} .", vCenterName, clusterName);

        Collection<TransportNodeProfile24x> transportNodeProfiles = getTransportNodeProfiles(nsxtCluster);
        log.debug("All TransportNodeProfiles: {}", transportNodeProfiles);
        Predicate<TransportNodeProfile24x> tnpPredicate = tnp -> {
            // TransportNodeProfile name is either the cluster name followed by a UUID, or the short vCenter name followed by the cluster name.
            Pattern patternWthUUID = Pattern.compile("^" + clusterName + "-([a-fA-F0-9]{8}(-[a-fA-F0-9]{4}){3}-[a-fA-F0-9]{12})");
            // The short name is the text before the first dot, or the whole name when there is
            // none: "vc01.lab.local" gives dotIndex 4 and "vc01", and "vc01" stays "vc01".
            int dotIndex = vCenterName.indexOf(".") != -1 ? vCenterName.indexOf(".")
                    : vCenterName.length();
            String vCenterNameWithoutDNS = vCenterName.substring(0, dotIndex);
            // With clusterName "c1" and vCenterName "vc01.lab.local" this pattern is "^vc01-c1$",
            // so only the display name "vc01-c1" matches; the UUID pattern instead accepts
            // "c1-0a1b2c3d-0a1b-0a1b-0a1b-0a1b2c3d4e5f" and, because only its start is anchored,
            // any suffix after the UUID.
            Pattern patternWithNames = Pattern.compile("^" + vCenterNameWithoutDNS + "-" + clusterName + "$");
            String tnpDisplayName = tnp.getDisplayName();
            String tnpDescription = tnp.getDescription();

            log.debug("TransportNodeProfile: [ DisplayName: {}, Description: {} ]", tnpDisplayName, tnpDescription);
            // The vCenter-based name only counts when the description equals the vCenter name.
            if (!patternWthUUID.matcher(tnpDisplayName).find() && !( patternWithNames.matcher(tnpDisplayName).find() && tnpDescription.equals(vCenterName))) {
                log.debug("TransportNodeProfile: {} does not belong to Cluster: {}", tnpDisplayName, clusterName);
                return false;
            }

            log.debug("TransportNodeProfile for Cluster: {} is: {}", clusterName, tnpDisplayName);
            return true;
        };

        // The filter keeps server order; deciding what zero or several matches mean is left to
        // getTNPbyClusterNameAndDescription.
        List<TransportNodeProfile24x> tnProfileLst = transportNodeProfiles.stream().filter(tnpPredicate)
                .collect(Collectors.toList());
        log.debug("Filtered TransportNodeProfiles: {}", tnProfileLst);

        return tnProfileLst;
    }
}
