package com.vmware.evo.sddc.common.services.adapters.networkPool;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Network;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NetworkPool;
import com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;
import com.vmware.evo.sddc.common.services.error.SddcManagerServicesIsException;
import com.vmware.evo.sddc.common.util.json.GsonUtil;

import jakarta.annotation.PostConstruct;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;

/**
 * Mock Adapter that serves the Network Pools and their networks from JSON
 * files on the classpath.
 */
@Component
@Profile("mocknetworkpool")
@Slf4j
public class NetworkPoolAdapterMockImpl extends NetworkPoolAdapterImpl {

    @Value("${networkpools.json.filename}")
    private String networkpoolsSpec;

    @Value("${networkpool.networks.json.filename}")
    private String networkpoolNetworksSpec;

    List<NetworkPool> inMemoryNetworkPools = null;
    List<Network> inMemoryNetworks = null;

    public NetworkPoolAdapterMockImpl(TraceableHttpClientFactory traceableHttpClientFactory) {
        super(traceableHttpClientFactory);
    }

    /**
     * A parse failure is only logged, leaving both lists null; a missing file fails in getFile
     * before the try, and that IOException escapes.
     */
    void setupMockDataFromFile() throws IOException {
        Resource networkPoolsJsonResource = new ClassPathResource(networkpoolsSpec);
        File networkPoolsFile = networkPoolsJsonResource.getFile();
        Resource networksJsonResource = new ClassPathResource(networkpoolNetworksSpec);
        File networksFile = networksJsonResource.getFile();
        try {
            // Arrays.stream(...).collect gives a modifiable list, which reserveIpFromNetwork
            // relies on when it changes free lists.
            inMemoryNetworkPools = Arrays.stream(GsonUtil.fromJson(FileUtils.readFileToString(networkPoolsFile,
                    Charset.defaultCharset()), NetworkPool[].class)).collect(Collectors.toList());
            inMemoryNetworks = Arrays.stream(GsonUtil.fromJson(FileUtils.readFileToString(networksFile,
                    Charset.defaultCharset()), Network[].class)).collect(Collectors.toList());
        } catch (Exception e) {
            log.error("Cannot read network and pool files", e);
        }
    }

    @PostConstruct
    void setupMockData() throws IOException {
        setupMockDataFromFile();
    }

    /**
     * Get all networks in network pool.
     *
     * @param networkPoolId Id of the network pool.
     * @return A list of all the networks associated with the network pool id.
     */
    @Override
    public List<Network> getAllNetworksInNetworkPool(String networkPoolId) {
        // The pool ID is ignored; every pool returns the same loaded network list.
        return inMemoryNetworks;
    }

    /**
     * Reserve an IP from a network associated with the network pool.
     *
     * @param networkPoolId ID of the network pool.
     * @param networkId     ID of the network from which to reserve an IP.
     * @return The IP that is reserved by this API call from the provided
     * network.
     */
    @Override
    public String reserveIpFromNetwork(String networkPoolId, String networkId) {
        // Pool IDs are compared as strings against the UUID form, so the argument must use the
        // same text form, such as lowercase UUID text.
        boolean isIdValid = inMemoryNetworkPools.stream()
                .anyMatch(np -> np.getId().toString().equals(networkPoolId));

        if (!isIdValid) {
            String errMsg = String.format("Unsupported network pool id: %s", networkPoolId);
            log.error(errMsg);
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_FAILED_TO_ASSIGN_IP.withArgs(errMsg));
        }

        Network network = inMemoryNetworks.stream()
                .filter(n -> n.getId().equals(networkId))
                .findFirst()
                .orElseThrow(() -> new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_FAILED_TO_ASSIGN_IP.withArgs("Unsupported network id")));

        // The free list is changed in place, so a reserved IP stays out of the loaded data for the
        // rest of the process; releasing does not return it.
        List<String> freeIps = network.getFreelist();
        if (!freeIps.isEmpty()) {
            String reservedIp = freeIps.get(0);
            // Removes by value, dropping the first occurrence, which is the element just taken.
            freeIps.remove(reservedIp);
            network.setFreelist(freeIps);
            // The free count is stored as text, e.g. three left after a reservation gives "3".
            network.setFreeIpCount(String.valueOf(freeIps.size()));
            return reservedIp;
        } else {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_FAILED_TO_ASSIGN_IP.withArgs("No free IPs"));
        }
    }

    /**
     * Release an IP to the network associated with the network pool. Does
     * nothing in the mock.
     *
     * @param networkPoolId ID of the network pool.
     * @param networkId     ID of the network of which to release an IP.
     * @param ips           The list of IPs to be released.
     */
    @Override
    public void releaseIpToNetwork(String networkPoolId, String networkId, List<String> ips) {
    }

    /**
     * Gets the network pool for the provided id.
     *
     * @param networkPoolId The ID of the network pool to query.
     * @return The {@link NetworkPool} object identified by the provided id.
     */
    @Override
    public NetworkPool getNetworkPool(String networkPoolId) {
        NetworkPool testNetworkPool = new NetworkPool();
        // The ID must parse as a UUID or IllegalArgumentException is thrown; the network IDs are
        // random on every call.
        testNetworkPool.setId(UUID.fromString(networkPoolId));
        testNetworkPool.setName("TestNetworkPool");
        testNetworkPool.setNetworks(Arrays.asList(UUID.randomUUID(), UUID.randomUUID()));
        return testNetworkPool;
    }

    /**
     * Gets all the network pools.
     *
     * @return The {@link List<NetworkPool>} object for all the network pools.
     */
    @Override
    public List<NetworkPool> getAllNetworkPools() {
        return inMemoryNetworkPools;
    }
}
