package com.vmware.evo.sddc.common.services.adapters.networkPool;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Network;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NetworkPool;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.service.NetworkpoolsApi;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * An Adapter that proivdes operations on the Network Pool and its networks.
 */
@Component
@Profile("!mocknetworkpool")
@Slf4j
public class NetworkPoolAdapterImpl implements NetworkPoolAdapter {

    @Value("${networkpool.server.protocol:http}")
    private String serverProtocol;

    @Value("${networkpool.server.address:127.0.0.1}")
    private String serverAddress;

    @Value("${networkpool.server.port:80}")
    private Integer serverPort;

    // Base path of the API; when empty, it is built from serverProtocol, serverAddress and serverPort.
    @Value("${networkpool.server.api.base.path:}")
    private String networkApiBasePath;

    @Value("${networkpool.api.client.max.requests.per.host:25}")
    private int networkApiMaxRequestsPerHost;

    @Value("${networkpool.api.client.max.idle.connections:15}")
    private int networkApiMaxIdleConnections;

    @Value("${networkpool.api.client.keep.alive.duration:5}")
    private int networkApiKeepAliveDuration;

    private volatile ApiClient apiClient;

    private static final int COUNT_OF_IPS = 1;

    /**
     * The maps of reserved IP addresses. The execution ID maps to the number
     * of reserved IPs by this execution.
     */
    private static final Map<String, Map<UUID, Integer>> reservedIpsInfoMap =
            new ConcurrentHashMap<>();

    private final TraceableHttpClientFactory traceableHttpClientFactory;

    @Autowired
    public NetworkPoolAdapterImpl(TraceableHttpClientFactory traceableHttpClientFactory) {
        this.traceableHttpClientFactory = traceableHttpClientFactory;
    }

    /**
     * Get all networks in network pool.
     *
     * @param networkPoolId Id of the network pool.
     * @return A list of all the networks associated with the network pool id.
     * @throws Exception
     */
    @Override
    public List<Network> getAllNetworksInNetworkPool(String networkPoolId) throws Exception {
        if (networkPoolId != null) {
            try {
                log.trace("Fetching the networks associated with the network pool {}", networkPoolId);
                NetworkpoolsApi networkPoolService = getNetworkPoolService();
                return networkPoolService.getAllNetworksInNetworkPool(networkPoolId);
            } catch (Exception e) {
                log.error("Error occurred fetching all the networks from the network pool {}", networkPoolId, e);
                throw e;
            }
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Reserve an IP from a network associated with the network pool.
     *
     * @param networkPoolId ID of the network pool.
     * @param networkId     ID of the network from which to reserve an IP.
     * @return The IP that is reserved by this API call from the provided
     * network.
     * @throws Exception
     */
    @Override
    public String reserveIpFromNetwork(String networkPoolId, String networkId) throws Exception {
        // Calls are serialized on this instance, so two concurrent reservations never reach the
        // pool service at the same time from this bean.
        synchronized (this) {
            // The reserved IP to be assigned
             String ip = "";

            try {
                // Send a request to reserve the associated IP address.
                log.info("Allocating {} ips from the networkId {} and networkPoolId {}", COUNT_OF_IPS,
                        networkId, networkPoolId);
                NetworkpoolsApi networkPoolService = getNetworkPoolService();

                // Only the first entry of the returned list is used, because exactly COUNT_OF_IPS
                // (1) address is requested per call.
                ip = networkPoolService.reserveIpFromNetwork(networkPoolId, networkId, COUNT_OF_IPS).get(0);
                log.info("Allocated IP {} from networkId {} and networkPoolId {}", ip, networkId, networkPoolId);
            } catch (Exception e) {
                log.error("Error occurred fetching all the networks from the network pool {}", networkPoolId, e);
                throw e;
            }

            return ip;
        }
    }

    /**
     * Release an IP to the network associated with the network pool.
     *
     * @param networkPoolId ID of the network pool.
     * @param networkId     ID of the network of which to release an IP.
     * @param ipList        The list of IPs to be released.
     * @throws Exception
     */
    @Override
    public void releaseIpToNetwork(String networkPoolId, String networkId, List<String> ipList) throws Exception {
        // Release the IP.
        synchronized (this) {
            try {
                log.info("Releasing ips {} from networkPool {} and network {}", ipList, networkPoolId, networkId);
                NetworkpoolsApi networkPoolService = getNetworkPoolService();

                networkPoolService.releaseIpToNetwork(ipList, networkPoolId, networkId);
            } catch (Exception e) {
                log.error("Error occurred releasing ips {} from networkPool {} and network:{}", ipList, networkPoolId,
                        networkId, e);
                throw e;
            }
        }
    }

    /**
     * Gets the network pool for the provided id.
     *
     * @param networkPoolId The ID of the network pool to query.
     * @return The {@link NetworkPool} object identified by the provided id.
     * @throws Exception
     */
    @Override
    public NetworkPool getNetworkPool(String networkPoolId) throws Exception {
        try {
            log.trace("Getting network pool for id {}", networkPoolId);
            NetworkpoolsApi networkPoolService = getNetworkPoolService();

            return networkPoolService.getNetworkPool(networkPoolId);
        } catch (Exception e) {
            log.error("Failed to get network pool for id {}", networkPoolId, e);
            throw e;
        }
    }

    /**
     * Get the new network pool API Service object.
     *
     * @return The new {@link NetworkpoolsApi} object.
     */
    private NetworkpoolsApi getNetworkPoolService() {
        // A new service wrapper is made on each call, but all of them share the single lazily
        // built ApiClient.
        return new NetworkpoolsApi(getApiClient());
    }

    /*
     * Lazily creates the shared ApiClient from the Traceable Http Client, with a
     * dispatcher and connection pool configured from the properties.
     */
    private ApiClient getApiClient() {
        if (apiClient == null) {
            // Double-checked locking on the class; it relies on apiClient being volatile, so other
            // threads never see a partly configured client.
            synchronized (NetworkPoolAdapterImpl.class) {
                if (apiClient == null) {
                    // The traced client's HTTP client is rebuilt below, so its settings are kept
                    // and only the dispatcher and connection pool are replaced.
                    ApiClient client = traceableHttpClientFactory.getTraceableCommonsvcsApiClient();

                    Dispatcher dispatcher = new Dispatcher();
                    dispatcher.setMaxRequestsPerHost(networkApiMaxRequestsPerHost);
                    ConnectionPool connectionPool =
                            new ConnectionPool(networkApiMaxIdleConnections, networkApiKeepAliveDuration, TimeUnit.MINUTES);
                    client.setHttpClient(
                            client.getHttpClient()
                                    .newBuilder()
                                    .dispatcher(dispatcher)
                                    .connectionPool(connectionPool)
                                    .build()
                    );

                    // Use the configured base path, or build one from protocol, address and port.
                    String basePath = StringUtils.isNotEmpty(networkApiBasePath) ? networkApiBasePath : String.format("%s://%s:%s", serverProtocol, serverAddress, serverPort);
                    client.setBasePath(basePath);
                    apiClient = client;
                }
            }
        }
        return apiClient;
    }

    /**
     * Gets all the network pools.
     *
     * @return The {@link List<NetworkPool>} object for all the network pools.
     * @throws Exception
     */
    @Override
    public List<NetworkPool> getAllNetworkPools() throws Exception {
        try {
            log.trace("Getting all network pool(s).");
            NetworkpoolsApi networkpoolsApi = getNetworkPoolService();

            return networkpoolsApi.getAllNetworkPools();
        } catch (Exception e) {
            log.error("Failed to get all network pool(s)", e);
            throw e;
        }
    }

    /**
     * Record the number of reserved IPs for a network.
     *
     * @param networkId        The network ID for which the number of IPs will
     *                         be reserved.
     * @param executionId      The unique execution ID.
     * @param numOfIpsToReserve The number of IPs to reserve in the given
     *                         network.
     */
    @Override
    public void reserveNetworkIpAddresses(String networkId, UUID executionId, int numOfIpsToReserve) {
        synchronized (this) {
            // Used only when the network has no entry yet; otherwise it is replaced by the
            // existing inner map, which is then updated in place.
            Map<UUID, Integer> executionIdToIpMap = new HashMap<>();

            log.info("Reserving {} IP address in the network {} for the execution ID {}.", numOfIpsToReserve,
                    networkId, executionId);

            if (reservedIpsInfoMap.containsKey(networkId)) {
                executionIdToIpMap = reservedIpsInfoMap.get(networkId);

                if (executionIdToIpMap.containsKey(executionId)) {
                    log.warn("{} IPs are currently reserved for execution ID {}. This will be overwritten with {} IPs.",
                            executionIdToIpMap.get(executionId), executionId, numOfIpsToReserve);
                }
            }

            // A repeat call for the same execution replaces its count rather than adding to it,
            // e.g. 3 then 5 leaves 5.
            executionIdToIpMap.put(executionId, numOfIpsToReserve);
            // Putting the same inner map back is harmless; for a new network this adds the fresh
            // map.
            reservedIpsInfoMap.put(networkId, executionIdToIpMap);
        }
    }

    /**
     * Release IP addresses assigned to the network by the execution ID.
     *
     * @param networkId   The network for which IP address should be released.
     * @param executionId The unique execution ID.
     */
    @Override
    public void releaseNetworkIpAddresses(String networkId, UUID executionId) {
        synchronized (this) {
            log.info("Releasing all IP addresses in the network {} for the execution ID {}.", networkId, executionId);

            if (reservedIpsInfoMap.containsKey(networkId)) {
                Map<UUID, Integer> executionIdToIpMap = reservedIpsInfoMap.get(networkId);

                if (executionIdToIpMap.containsKey(executionId)) {
                    log.info("There are currently {} reserved IP addresses for execution ID {} before the update.",
                            executionIdToIpMap.get(executionId), executionId);
                    // Removing an execution that is absent only logs a warning; nothing is thrown.
                    executionIdToIpMap.remove(executionId);
                } else {
                    log.warn("There are no reserved IP addresses for the execution ID {}.", executionId);
                }

                // Check if there are no more reserved IP addresses in the system
                // related to the network.
                if (executionIdToIpMap.isEmpty()) {
                    reservedIpsInfoMap.remove(networkId);
                }
            } else {
                log.warn("There are no IP addresses reserved for network {}.", networkId);
            }
        }
    }

    /**
     * Get the number of reserved IPs for the provided network in all the running
     * executions.
     *
     * @param networkId The ID of the network for which the number of reserved
     *                  IPs will be returned.
     * @return The number of reserved IPs for a network from all the running
     * executions.
     */
    @Override
    public int getNumOfReservedIpsInNetwork(String networkId) {
        synchronized (this) {
            int reservedIpCount = 0;

            if (reservedIpsInfoMap.containsKey(networkId)) {
                Map<UUID, Integer> executionIdToIpMap = reservedIpsInfoMap.get(networkId);
                // Sums every execution's count, e.g. {A:2, B:3} gives 5; a network with no entry
                // gives 0.
                reservedIpCount = executionIdToIpMap.values().stream().mapToInt(ipCount -> ipCount).sum();
            } else {
                log.trace("No IP addresses are reserved for network {}.", networkId);
            }

            return reservedIpCount;
        }
    }

    /**
     * Get the number of reserved IPs for the provided network by ignoring the
     * execution ID.
     *
     * @param networkId   The ID of the network for which the number of reserved
     *                    IPs will be returned by ignoring the IPs reserved for
     *                    the provided execution ID.
     * @param executionId The execution ID for which the IPs will not be
     *                    considered as reserved IP addresses. (i.e. exclude
     *                    the IP addresses reserved from this execution as they
     *                    can be re-used). If the execution ID is null, all the
     *                    reserved IPs for the given network will be returned
     *                    with no filtering on execution ID.
     * @return The number of reserved IPs for the provided network by ignoring
     * the specified execution ID.
     */
    @Override
    public int getNumOfReservedIpsInNetworkWithExclusionOnExecutionId(String networkId,
                                                                      UUID executionId) {
        synchronized (this) {
            int reservedIpCount = 0;

            if (reservedIpsInfoMap.containsKey(networkId)) {
                if (executionId != null) {
                    Map<UUID, Integer> executionIdToIpMap =
                            getFilteredExecutionIdToReservedIps(executionId, reservedIpsInfoMap.get(networkId));

                    reservedIpCount = executionIdToIpMap.values().stream().mapToInt(Integer::intValue).sum();

                    log.trace("Found {} reserved IPs for network {} by excluding already reserved IPs for execution with ID {}.",
                            reservedIpCount, networkId, executionId);
                } else {
                    // A null execution ID means nothing is excluded; the nested call takes the
                    // same monitor again, which Java allows because it is reentrant.
                    reservedIpCount = getNumOfReservedIpsInNetwork(networkId);
                    log.trace("Searching for reserved IPs without considering execution ID since the IPs validation is " +
                            "running the workflow. Found {} for network {}.", reservedIpCount, networkId);
                }
            } else {
                log.trace("No IP addresses are reserved for network {}.", networkId);
            }

            return reservedIpCount;
        }
    }

    /**
     * Retrieves the mapping of the network IDs to their associated execution
     * IDs and the number of reserved IP addresses for each one of them.
     *
     * @return The {@code Map<String, Map<UUID, Integer>>} object for the
     * mapping of the IDs of the networks to the execution IDs that reserved
     * them along with the number of IPs each execution ID reserved.
     */
    @Override
    public synchronized Map<String, Map<UUID, Integer>> getReservedIpsInfoMap() {
        synchronized (this) {
            // Returns the live shared map, not a copy, so a caller's changes or iteration bypass
            // this monitor.
            return reservedIpsInfoMap;
        }
    }

    /**
     * Get a new map for the provided execution ID information that does not
     * contain the provided execution ID as a key.
     *
     * @param executionId            The execution ID to filter out.
     * @param executionIdsToReservedIps The map of execution IDs to and the number of reserved IP
     *                               addresses that they reserved.
     * @return The new map of execution IDs to and the number of reserved IP
     * addresses based on the given executionId to exclude.
     */
    private Map<UUID, Integer> getFilteredExecutionIdToReservedIps(UUID executionId, Map<UUID, Integer> executionIdsToReservedIps) {
        // Collectors.toMap cannot fail on duplicates here because the keys come from an existing
        // map.
        return executionIdsToReservedIps.entrySet().stream()
                .filter(entry -> !executionId.equals(entry.getKey()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }
}
