/*
 * Wires trust-management data into the sync framework. It fixes the replica, item and subscription
 * table names and builds the local TrustManagementSyncProvider. It also creates remote proxy
 * providers that reach peers through VCTRUST_ENVOY_SERVICE_TYPE using the machine keystore. A
 * VcTrustAdapter must be injected with setVcTrustAdapter before initLocalProvider runs, because
 * that method hands the adapter to the new provider. Afterwards the inherited local and remote
 * fields hold the providers.
 */
package com.vmware.vcenter.trustmanagement.sync;

import com.vmware.hvc.providers.ProviderConstants;
import com.vmware.sync.Constants;
import com.vmware.sync.ProxyProviderWithCachedData;
import com.vmware.sync.SyncImplBase;
import com.vmware.vcenter.trustmanagement.sync.adapter.VcTrustAdapter;
import com.vmware.vsync.data.SyncId;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TrustManagementSyncImpl extends SyncImplBase {

    private static final Log logger = LogFactory
            .getLog(TrustManagementSyncImpl.class);

    public static final String REPLICA_TABLE_NAME = "trustmanagement_sync_replica";
    public static final String ITEM_TABLE_NAME = "trustmanagement_sync_item";
    public static final String SUBSCRIBABLE_TABLE_NAME = "trustmanagement_subscriptions";
    private static final String MACHINE_KEYSTORE_NAME = "machine";
    
    private VcTrustAdapter vcTrustAdapter;

    /**
     * Selects the machine keystore at construction, so both remote proxy variants below read it
     * back through getKeyStore.
     */
    public TrustManagementSyncImpl() throws Exception {
        setKeyStore(MACHINE_KEYSTORE_NAME);
    }

    @Override
    protected void createRemoteProxyProvider(
            String replicaName, URI replicaUrl) throws Exception { 
        // Passes null as cached data; the overload below differs only in forwarding a
        // caller-supplied SyncId map.
        remote = new ProxyProviderWithCachedData(replicaName,
                replicaUrl, Constants.VCTRUST_ENVOY_SERVICE_TYPE, null,
                getKeyStore());
    }

    @Override
    protected void createRemoteProxyProvider(
            String replicaName, URI replicaUrl, Map<SyncId, Object> cachedData) throws Exception {
        remote = new ProxyProviderWithCachedData(replicaName,
                replicaUrl, Constants.VCTRUST_ENVOY_SERVICE_TYPE, cachedData,
                getKeyStore());
    }

    public static String getSubscribableTableName() {
        return SUBSCRIBABLE_TABLE_NAME;
    }

    @Override
    public String getItemTableName() throws Exception {
        return ITEM_TABLE_NAME;
    }

    @Override
    public String getReplicaTableName() throws Exception {
        return REPLICA_TABLE_NAME;
    }

    /**
     * Casts the inherited local field, so it yields this provider only after initLocalProvider has
     * assigned it.
     */
    public TrustManagementSyncProvider getLocalProvider() throws Exception {
        return (TrustManagementSyncProvider) local;
    }
    

    @Override
    public void initLocalProvider() throws Exception {
    	logger.info("Start initLocalProvider.");
        // Parameter map handed to the provider constructor; the replica name reuses the same
        // service-type constant the remote proxies connect with.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(ProviderConstants.replicaTableNameKey, REPLICA_TABLE_NAME);
        map.put(ProviderConstants.itemTableNameKey, ITEM_TABLE_NAME);
        map.put(ProviderConstants.subscribableTableNameKey, SUBSCRIBABLE_TABLE_NAME);
        map.put(ProviderConstants.replicaNameKey, Constants.VCTRUST_ENVOY_SERVICE_TYPE);
        logger.info("Instantiate syncProvider");
        TrustManagementSyncProvider syncProvider = new TrustManagementSyncProvider(map);
        // The assert is evaluated only when the JVM runs with assertions enabled; otherwise a
        // missing adapter is passed on as null.
        assert(vcTrustAdapter != null);
        // The adapter reference is copied now, so a later setVcTrustAdapter call does not reach a
        // provider already built.
        syncProvider.setVcTrustAdapter(vcTrustAdapter);
        syncProvider.setKeyStore(MACHINE_KEYSTORE_NAME);
        local = syncProvider;
        logger.info("Finished initLocalProvider.");
    }

	public VcTrustAdapter getVcTrustAdapter() {
		return vcTrustAdapter;
	}

	public void setVcTrustAdapter(VcTrustAdapter vcTrustAdapter) {
		this.vcTrustAdapter = vcTrustAdapter;
	}
    
    @Override
    protected boolean alwaysPerformMetadataMaintenance() {
        return true;
    }
}
