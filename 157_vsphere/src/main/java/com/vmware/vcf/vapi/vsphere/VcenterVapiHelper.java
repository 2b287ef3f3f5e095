/*
 * Fetches vCenter topology nodes over REST and turns asynchronous vAPI invocations into blocking
 * calls. getTopologyNodes opens a REST client from the factory for each call and first tries the
 * /api path. If that throws anything, it retries the older path, whose JSON wraps the node array
 * under a value key. Either way the caller gets the same array type with the response's status
 * code. The static invoke waits on an Invocable's future and rethrows failures unchecked, and most
 * stub calls in the other classes go through it.
 */
package com.vmware.vcf.vapi.vsphere;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.std.errors.NotFound;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VcenterVapiHelper {
    private final VapiRestClientFactory vapiRestClientFactory;
    private static final String VC_REST_TOPOLOGY_NODES_ENDPOINT = "/vcenter/topology/nodes";
    private static final String VC_API_TOPOLOGY_NODES_ENDPOINT = "/api/vcenter/topology/nodes";

    @Autowired
    public VcenterVapiHelper(VapiRestClientFactory vapiRestClientFactory) {
        this.vapiRestClientFactory = vapiRestClientFactory;
    }

    public ResponseEntity<TopologyNodesSummary[]> getTopologyNodes(RemoteEndpoint endpoint) {
        // Try-with-resources closes the client after either attempt, including the fallback
        // request made inside the catch block.
        try (VapiRestClient vapiRestClient = vapiRestClientFactory.createVapiRestClient(endpoint)) {
            try {
                // Try the /api first
                ResponseEntity<TopologyNodesSummary[]> topologyNode =
                    vapiRestClient.exchange(VC_API_TOPOLOGY_NODES_ENDPOINT,
                        HttpMethod.GET, TopologyNodesSummary[].class);
                HttpStatusCode sc = topologyNode.getStatusCode();
                TopologyNodesSummary[] body = topologyNode.getBody();
                // Only the body and status code are copied into the new response, so headers from
                // the exchange are not passed on.
                return new ResponseEntity<>(body, sc);
            } catch (Exception ex) {
                // standard vapi /api endpoint failed. Retry using the 6.x endpoint.
                ResponseEntity<Vcenter6xTopologyNodeResponse> topologyNode =
                    vapiRestClient.exchange(VC_REST_TOPOLOGY_NODES_ENDPOINT,
                        HttpMethod.GET, Vcenter6xTopologyNodeResponse.class);
                HttpStatusCode sc = topologyNode.getStatusCode();
                Vcenter6xTopologyNodeResponse body = topologyNode.getBody();
                // A missing body on the older endpoint gives the caller a null array with the real
                // status code rather than an exception.
                TopologyNodesSummary[] nodes = body != null ? body.value : null;
                return new ResponseEntity<>(nodes, sc);
            }
        }
    }

    @Data
    public static class TopologyNodesSummary {
        public TopologyNodesSummary() {
            // reset default constructor to be public.
        }

        private String type;
        private String node;
        @JsonProperty("replication_partners")
        private List<String> replicationPartners;
        @JsonProperty("client_affinity")
        private String clientAffinity;
    }

    /**
     * Wrapper for the older endpoint's response, which holds the node array under the JSON key
     * value.
     */
    @Data
    public static class Vcenter6xTopologyNodeResponse {
        public Vcenter6xTopologyNodeResponse() {
            // reset default constructor to be public.
        }

        private TopologyNodesSummary[] value;
    }

    /**
     * Blocks the calling thread until the invocation's future completes.
     */
    public static<T> T invoke(Invocable<T> invocable) {
        try {
            return invocable.invoke().get();
        } catch (InterruptedException | ExecutionException e) {
            // For an ExecutionException the cause is the error raised by the remote call. When the
            // cause is null, the code below falls through to the generic RuntimeException wrapper.
            Throwable t = e.getCause();
            // NotFound failures are logged only at trace level and all others at error level, but
            // both are rethrown below.
            if (Objects.nonNull(t) && t instanceof NotFound) {
                log.trace("Exception occurred during VC vAPI invocation", e);
            } else {
                log.error("Exception occurred during VC vAPI invocation", e);
            }
            // A cause that is already unchecked is rethrown unchanged so callers can catch its
            // specific type; anything else is wrapped with the text of the outer exception.
            if (Objects.nonNull(t) && t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            } else {
                throw new RuntimeException("Exception occurred during vAPI invocation: " + e);
            }
        }
    }
}
