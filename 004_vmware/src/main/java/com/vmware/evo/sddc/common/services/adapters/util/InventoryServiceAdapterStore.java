package com.vmware.evo.sddc.common.services.adapters.util;

import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapterFactory;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope
@Component
@Slf4j
public class InventoryServiceAdapterStore {
    @Autowired
    private InventoryServiceAdapterFactory inventoryServiceAdapterFactory;

    /**
     * HashMap with no synchronization. Two threads asking for a new user agent at the same time
     * may race, so access is expected to be single-threaded or the map replaced with a concurrent
     * one.
     */
    private Map<String, InventoryServiceAdapter> adapterForUserAgent = new HashMap<>();

    /**
     * Each constant is the user agent sent by its adapter, so the inventory service can tell apart
     * calls from different callers. Changing a value changes what the server sees.
     */
    private static final String CLUSTER_EXPANSION_USER_AGENT = "DomainManager_HostManager_DM";
    private static final String NSXT_FEDERATION_USER_AGENT = "DomainManager_Nsxt_Federation";
    private static final String NSXT_PLUGIN_USER_AGENT = "CommonCore_Nsxt_Plugin";
    private static final String NSXT_EDGE_CLUSTER_USER_AGENT = "DomainManager_Nsxt_Edge_Cluster";
    private static final String OPS_MANAGER_FUNCTIONALITY_USER_AGENT = "OperationsManager_Functionality";
    private static final String INVENTORY_MGMT_SVC_USER_AGENT = "CommonCore_Inventory_Mgmt_Svc";

    private InventoryServiceAdapter fetchInventoryServiceAdapterForUserAgent(String userAgent) {
        // The factory runs at most once per user agent. Later calls return the cached adapter, and
        // a null result is not cached, so the factory is asked again next time.
        return adapterForUserAgent.computeIfAbsent(userAgent, k -> inventoryServiceAdapterFactory.getInventoryServiceAdapter(userAgent));
    }

    /**
     * This method returns inventoryServiceAdapter associated with cluster expansion user-agent
     *
     * @return InventoryServiceAdapter
     */
    public InventoryServiceAdapter getClusterExpansionInventoryServiceAdapter() {
        return fetchInventoryServiceAdapterForUserAgent(CLUSTER_EXPANSION_USER_AGENT);
    }

    /**
     * This method returns inventoryServiceAdapter associated with Nsxt plugin user-agent
     *
     * @return InventoryServiceAdapter
     */
    public InventoryServiceAdapter getNsxtPluginInventoryServiceAdapter() {
        return fetchInventoryServiceAdapterForUserAgent(NSXT_PLUGIN_USER_AGENT);
    }

    /**
     * This method returns inventoryServiceAdapter associated with Nsxt federation user-agent
     *
     * @return InventoryServiceAdapter
     */
    public InventoryServiceAdapter getNsxtFederationInventoryServiceAdapter() {
        return fetchInventoryServiceAdapterForUserAgent(NSXT_FEDERATION_USER_AGENT);
    }

    /**
     * This method returns inventoryServiceAdapter associated with Nsxt edge cluster user-agent
     *
     * @return InventoryServiceAdapter
     */
    public InventoryServiceAdapter getNsxtEdgeClusterInventoryServiceAdapter() {
        return fetchInventoryServiceAdapterForUserAgent(NSXT_EDGE_CLUSTER_USER_AGENT);
    }

    /**
     * This method returns inventoryServiceAdapter associated with operations manager user-agent
     *
     * @return InventoryServiceAdapter
     */
    public InventoryServiceAdapter getOperationsManagerFunctionalityInventoryServiceAdapter() {
        return fetchInventoryServiceAdapterForUserAgent(OPS_MANAGER_FUNCTIONALITY_USER_AGENT);
    }

    /**
     * This method returns inventoryServiceAdapter associated with Inventory Mgmt SVC user-agent
     *
     * @return InventoryServiceAdapter
     */
    public InventoryServiceAdapter getCommonCoreInventoryMgmtServiceAdapter() {
        return fetchInventoryServiceAdapterForUserAgent(INVENTORY_MGMT_SVC_USER_AGENT);
    }
}
