package com.vmware.evo.sddc.common.services.adapters.networkPool;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Network;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NetworkPool;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An Adapter that proivdes operations on the Network Pool and its networks.
 */
public interface NetworkPoolAdapter {

    /**
     * Get all networks in network pool.
     *
     * @param networkPoolId Id of the network pool.
     * @return A list of all the networks associated with the network pool id.
     * @throws Exception
     */
    List<Network> getAllNetworksInNetworkPool(String networkPoolId) throws Exception;

    /**
     * Reserve an IP from a network associated with the network pool.
     *
     * @param networkPoolId ID of the network pool.
     * @param networkId     ID of the network from which to reserve an IP.
     * @return The IP that is reserved by this API call from the provided
     * network.
     * @throws Exception
     */
    String reserveIpFromNetwork(String networkPoolId, String networkId) throws Exception;

    /**
     * Release an IP to the network associated with the network pool.
     *
     * @param networkPoolId ID of the network pool.
     * @param networkId     ID of the network of which to release an IP.
     * @param ips           The list of IPs to be released.
     * @throws Exception
     */
    void releaseIpToNetwork(String networkPoolId, String networkId, List<String> ips) throws Exception;

    /**
     * Gets the network pool for the provided id.
     *
     * @param networkPoolId The ID of the network pool to query.
     * @return The {@link NetworkPool} object identified by the provided id.
     * @throws Exception
     */
    NetworkPool getNetworkPool(String networkPoolId) throws Exception;

    /**
     * Gets all the network pools.
     *
     * @return The {@link List<NetworkPool>} object for all the network pools.
     * @throws Exception
     */
    List<NetworkPool> getAllNetworkPools() throws Exception;

    /**
     * Record the number of reserved IPs for a network.
     *
     * @param networkId        The network ID for which the number of IPs will
     *                         be reserved.
     * @param executionId      The unique execution ID.
     * @param numOfIpsToReserve The number of IPs to reserve in the given
     *                         network.
     */
    void reserveNetworkIpAddresses(String networkId, UUID executionId, int numOfIpsToReserve);

    /**
     * Release IP addresses assigned to the network by the execution ID.
     *
     * @param networkId   The network for which IP address should be released.
     * @param executionId The unique execution ID.
     */
    void releaseNetworkIpAddresses(String networkId, UUID executionId);

    /**
     * Get the number of reserved IPs for the provided network in all the running
     * executions.
     *
     * @param networkId The ID of the network for which the number of reserved
     *                  IPs will be returned.
     * @return The number of reserved IPs for a network from all the running
     * executions.
     */
    int getNumOfReservedIpsInNetwork(String networkId);

    /**
     * Get the number of reserved IPs for the provided network by ignoring the
     * execution ID.
     *
     * @param networkId   The ID of the network for which the number of reserved
     *                    IPs will be returned by ignoring the IPs reserved for
     *                    the provided execution ID.
     * @param executionId Exclude the reservation for the provided execution ID.
     * @return The number of reserved IPs for the provided network (excluding
     * the specified execution ID).
     */
    int getNumOfReservedIpsInNetworkWithExclusionOnExecutionId(String networkId, UUID executionId);

    /**
     * Retrieves the mapping of the network IDs to their associated execution
     * IDs and the number of reserved IP addresses for each one of them.
     *
     * @return The {@code Map<String, Map<UUID, Integer>>} object for the
     * mapping of the IDs of the networks to the execution IDs that reserved
     * them along with the number of IPs each execution ID reserved.
     */
    Map<String, Map<UUID, Integer>> getReservedIpsInfoMap();
}
