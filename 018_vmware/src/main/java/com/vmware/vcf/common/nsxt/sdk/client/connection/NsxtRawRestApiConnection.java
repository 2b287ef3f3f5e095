/*
 * Calls NSX manager REST endpoints directly over HTTP, outside the SDK stubs. It covers transport
 * node SSH start and stop, the SSH start-on-boot setting, network interface updates, restarting an
 * edge node's local controller, ALB OVA upload and ALB cluster config deletion. Each method reads
 * the address, credentials and, for the upload, the port from the single RemoteEndpoint given at
 * construction. Each method also obtains its own HTTP client from HttpClientFactory, so no client
 * outlives a call. Paths are built by filling node or interface ids into the constant templates.
 * The methods share no mutable state and need no particular call order.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtCommonOperations;
import com.vmware.vcf.common.nsxt.rest.model.NodeNetworkInterfaceProperties;
import com.vmware.vcf.common.nsxt.rest.model.NodeServiceStatusProperties;
import com.vmware.vcf.common.nsxt.rest.model.NodeSshServiceProperties;
import com.vmware.vcf.common.nsxt.rest.model.SshServiceProperties;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateHttpClient;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@Slf4j
public class NsxtRawRestApiConnection implements AutoCloseable {

    /**
     * One path serves two purposes: the start/stop POST, which adds an action query parameter, and
     * the GET/PUT of SSH service properties that carries start_on_boot.
     */
    private static final String TRANSPORT_NODE_API_ENABLE_DISABLE_SSH_TEMPLATE = "/api/v1/transport-nodes/%s/node/services/ssh";

    private static final String TRANSPORT_NODE_API_CHECK_SSH_STATUS_TEMPLATE = "/api/v1/transport-nodes/%s/node/services/ssh/status";
    private static final String TRANSPORT_NODE_API_STATE_TEMPLATE = "/api/v1/transport-nodes/%s/state";
    private static final String TRANSPORT_NODE_API_TEMPLATE = "/api/v1/transport-nodes/%s";
    private static final String UPDATE_NODE_NETWORK_INTERFACE_API_TEMPLATE =
            "/api/v1/transport-nodes/%s/node/network/interfaces/%s";
    private static final String RESTART_LOCAL_CONTROLLER_URI =
            "/api/v1/transport-nodes/%s/node/services/local-controller";
    /**
     * This path has no placeholders and is used verbatim. The clustering id travels only as a
     * query parameter.
     */
    private static final String ALB_CLUSTER_CONFIG_URI = "/policy/api/v1/alb/controller-nodes/clusterconfig";
    private static final String ALB_CLUSTERING_ID_QUERY_PARAM = "clustering_id";
    /**
     * The query parameter key is shared by the SSH start/stop call and the local-controller
     * restart call. Each call adds exactly one value for it.
     */
    private final static String ACTION_QUERY_PARAM = "action";

    private final static String SSH_START_ACTION = "start";
    private final static String SSH_STOP_ACTION = "stop";
    private final static String RESTART_ACTION = "restart";


    /**
     * This factory is used per call: for basic-auth REST clients everywhere except the OVA upload,
     * which uses a plain RestTemplate.
     */
    private final HttpClientFactory httpClientFactory;

    /**
     * This endpoint supplies the host, username and password for every request, and the port only
     * for the upload URL.
     */
    private final RemoteEndpoint remoteEndpoint;
    private NsxtCommonOperations nsxtCommonOperations;



    /**
     * The constructor is package-private, so instances are obtained through code in this package.
     * It only stores its arguments and makes no network call.
     */
    NsxtRawRestApiConnection(final RemoteEndpoint remoteEndpoint,
                             final HttpClientFactory httpClientFactory, NsxtCommonOperations nsxtCommonOperations) {
        this.remoteEndpoint = remoteEndpoint;
        this.httpClientFactory = httpClientFactory;
        this.nsxtCommonOperations = nsxtCommonOperations;
    }


    /** Get status of ssh service on target node using {@Link GET /api/v1/transport-nodes/{node-id}/node/services/ssh/status} */
    public NodeServiceStatusProperties checkSshStatusOnTargetNode(String nodeId) {
        final String relativePath = String.format(TRANSPORT_NODE_API_CHECK_SSH_STATUS_TEMPLATE, nodeId);
        // The client is created with basic auth on every call, so a changed password in the
        // endpoint takes effect on the next request.
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient = httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(
                remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
        NodeServiceStatusProperties responseBody = vcfRestTemplateHttpClient.get(relativePath, NodeServiceStatusProperties.class).getBody();
        log.debug("Transport node SSH status API response body: {}", responseBody);
        return responseBody;
    }

    /** Enable/Disable ssh on target node using {@Link POST  /api/v1/transport-nodes/{node-id}/node/services/ssh} */
    public NodeServiceStatusProperties enableDisableSshOnTargetNode(String nodeId, Boolean enableSsh) {
        // Create query parameters
        MultiValueMap<String, String> queryParamMap = new LinkedMultiValueMap<>();
        // enableSsh is unboxed here, so a null argument throws NullPointerException before any
        // request. true sends action=start and false sends action=stop.
        if (enableSsh) {
            queryParamMap.add(ACTION_QUERY_PARAM, SSH_START_ACTION);
        } else {
            queryParamMap.add(ACTION_QUERY_PARAM, SSH_STOP_ACTION);
        }

        final String relativePath = String.format(TRANSPORT_NODE_API_ENABLE_DISABLE_SSH_TEMPLATE, nodeId);
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient = httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(
                remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
        // The POST has no body because the action goes in the query string. The returned body is
        // whatever status the manager reports and may be null.
        ResponseEntity<NodeServiceStatusProperties> responseEntity = vcfRestTemplateHttpClient
                .post(relativePath, queryParamMap, null,
                        NodeServiceStatusProperties.class);
        return responseEntity.getBody();
    }

    /** Reconfigure the properties of ssh service so it will be started/stopped at boot time
     * using  {@Link /api/v1/transport-nodes/{node-id}/node/services/ssh} */
    public void enableDisableSshOnBootOfTargetNode(String nodeId, Boolean enableSshAfterNodeReboot) {
        // No action parameter is added, so the same path acts as the readable and writable SSH
        // properties resource rather than the start/stop trigger.
        final String relativePath = String.format(TRANSPORT_NODE_API_ENABLE_DISABLE_SSH_TEMPLATE, nodeId);
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient = httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(
                remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());

        // Get the current ssh properties
        ResponseEntity<NodeSshServiceProperties> responseEntity = vcfRestTemplateHttpClient.get(
                relativePath, NodeSshServiceProperties.class);
        NodeSshServiceProperties sshSvcProps = responseEntity.getBody();
        // A missing body stops the method before anything is changed on the node.
        if (sshSvcProps == null) {
            String msg = "Null response body when reading ssh service properties for TN " + nodeId;
            log.error(msg);
            throw new IllegalStateException(msg);
        }

        // Change to the requested start_on_boot
        SshServiceProperties svcProps = sshSvcProps.getServiceProperties();
        // Both the message and the full response JSON are logged before the throw, which helps
        // diagnose a body that came back without service_properties.
        if (svcProps == null) {
            String msg = String.format("ssh service properties response for TN %s has no properties", nodeId);
            log.error(msg);
            log.error("sshSvcProps resp = {}", GsonUtil.toJson(sshSvcProps));
            throw new NullPointerException(msg);
        }
        // The PUT is skipped when nothing would change. For example, current true and requested
        // true returns early. Current null and requested false are not equal, so the PUT still
        // runs. A null request throws here.
        if (enableSshAfterNodeReboot.equals(svcProps.getStartOnBoot())) {
            log.info("Transport Node {} already has ssh start_on_boot = {}", nodeId, svcProps.getStartOnBoot());
            return;
        }
        log.info("Changing transport Node {} to ssh start_on_boot = {}", nodeId, enableSshAfterNodeReboot);
        // The fetched object is edited in place and the whole object is sent back by the following
        // PUT, so every other SSH property keeps the value just read.
        svcProps.setStartOnBoot(enableSshAfterNodeReboot);

        // Send the updated ssh service properties to NSXT manager
        vcfRestTemplateHttpClient.put(relativePath, sshSvcProps,
                NodeSshServiceProperties.class);
    }

    /** Update a network interface of a transport node using {@link /api/v1/transport-nodes/{node-id}/node/network/interfaces/{interface-id}} */
    public NodeNetworkInterfaceProperties updateFabricNodeNetworkInterface(String nodeId,
                                                                           String interfaceId,
                                                                           NodeNetworkInterfaceProperties
                                                                                   interfaceProperties) {
        final String relativePath = String.format(UPDATE_NODE_NETWORK_INTERFACE_API_TEMPLATE, nodeId, interfaceId);
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient = httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(
                remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
        // The properties are turned into a JSON string with Gson before the PUT, so Gson's field
        // naming decides the wire format. The returned body is the manager's view of the
        // interface.
        ResponseEntity<NodeNetworkInterfaceProperties> responseEntity = vcfRestTemplateHttpClient.put(relativePath,
                GsonUtil.toJson(interfaceProperties), NodeNetworkInterfaceProperties.class);
        return responseEntity.getBody();
    }

    /** Restart the local controller on an edge node only */
    public ResponseEntity<NodeServiceStatusProperties> restartLocalControllerOnEdgeNode(String edgeNodeId) {

        // Only the id is substituted. The caller must pass an edge node id, because the path and
        // action are the same for any transport node id.
        final String relativePath = String.format(RESTART_LOCAL_CONTROLLER_URI, edgeNodeId);

        // Create query parameters
        MultiValueMap<String, String> queryParamMap = new LinkedMultiValueMap<>();
        queryParamMap.add(ACTION_QUERY_PARAM, RESTART_ACTION);
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(remoteEndpoint.getAddress(),
                        remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
        // The full ResponseEntity is returned so callers can inspect the HTTP status as well as
        // the reported service status.
        return vcfRestTemplateHttpClient.post(relativePath, queryParamMap, null, NodeServiceStatusProperties.class);

    }

    /** Upload ALB OVA  */
    public String uploadAlbOva(FileSystemResource file) throws Exception {

        // An absolute https URL is built with the endpoint's port. The action, product and file
        // type are fixed in the query string, so this method uploads only ALB controller OVA
        // bundles.
        String uri = String.format("https://%s:%d/api/v1/repository/bundles?action=upload&product=ALB_CONTROLLER&file_type=OVA",
                remoteEndpoint.getAddress(), remoteEndpoint.getPort());

        // Create HttpHeaders
        HttpHeaders httpHeaders = new HttpHeaders();
        // Basic auth is set by hand because this request goes through a plain RestTemplate, not
        // the basic-auth client used elsewhere.
        httpHeaders.setBasicAuth(remoteEndpoint.getUsername(),
                remoteEndpoint.getPassword(), StandardCharsets.UTF_8);
        httpHeaders.setContentType(MediaType.MULTIPART_FORM_DATA);

        // Create MultiValueMap for the file
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // The form part is named file. The FileSystemResource is streamed as the multipart
        // content.
        body.add("file", file);

        // Create HttpEntity with headers and body
        HttpEntity<MultiValueMap<String, Object>> request = new HttpEntity<>(body, httpHeaders);

        // Make the POST request and get the response
        ResponseEntity<String> response = httpClientFactory
                .createRestTemplate()
                .getRestOperations(uri)
                .exchange(
                        uri,
                        HttpMethod.POST,
                        request,
                        String.class
                );

        // Extract the bundle id from the JSON response
        ObjectMapper mapper = new ObjectMapper();
        // The response is read as a flat map and bundle_id is returned, or null when that key is
        // absent. Malformed JSON is logged with the raw body and also yields null rather than an
        // exception, so callers must check for null.
        try {
            // Map the JSON string to a Map<String, String>
            Map<String, String> responseMap = mapper.readValue(response.getBody(), Map.class);
            // Return the value of the "bundle_id" key
            return responseMap.get("bundle_id");
        } catch (JsonProcessingException e) {
            log.error("Problem in deserialization of the JSON content: {} \n {}",  response.getBody(), e);
            return null;
        }
    }

    /** Delete ALB Cluster configuration */
    public void deleteAlbClusterConfig(String albClusteringId) throws Exception {
        // Create query parameters
        MultiValueMap<String, String> queryParamMap = new LinkedMultiValueMap<>();
        // A null or empty id leaves the query map empty, so the DELETE is sent without
        // clustering_id.
        if (null != albClusteringId && !albClusteringId.isEmpty()) {
            queryParamMap.add(ALB_CLUSTERING_ID_QUERY_PARAM, albClusteringId);
        }
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient = httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(
                remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());

        ResponseEntity<Object> response = vcfRestTemplateHttpClient.delete(ALB_CLUSTER_CONFIG_URI, queryParamMap, null,
                Object.class);
        log.info("Delete response of ALB Cluster config {}", response);
        // Only ACCEPTED and METHOD_NOT_ALLOWED count as success. For example, 202 returns
        // normally, while 200 or 404 throws with the status and body. A null response passes
        // silently.
        if (Objects.nonNull(response) && response.getStatusCode() != HttpStatus.ACCEPTED
                && response.getStatusCode() != HttpStatus.METHOD_NOT_ALLOWED) {
            log.error("Error occurred while deleting ALB Cluster config {}", response.getStatusCode());
            String err = String.format("Error occurred with status code : [%s] and response [%s]",
                    response.getStatusCode(), response.getBody());
            throw new Exception(err);
        }
    }

    /**
     * There is nothing to release, because no client or stream is kept between calls.
     */
    @Override
    public void close() {}

}
