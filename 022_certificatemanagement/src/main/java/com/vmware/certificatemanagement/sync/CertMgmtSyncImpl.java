package com.vmware.certificatemanagement.sync;

import com.vmware.hvc.providers.ProviderConstants;
import com.vmware.sync.ProxyProviderWithCachedData;
import com.vmware.sync.SyncImplBase;
import com.vmware.vsync.data.SyncId;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sync service for the trusted roots; the local and remote providers both use the machine keystore.
 */
public class CertMgmtSyncImpl extends SyncImplBase {

    private static final Log logger = LogFactory.getLog(CertMgmtSyncImpl.class);

    public static final String REPLICA_TABLE_NAME = "certificatemanagement_sync_replica";
    public static final String ITEM_TABLE_NAME = "certificatemanagement_sync_item";
    public static final String SERVICE_TYPE = "certificatemanagement";
    private static final String MACHINE_KEYSTORE_NAME = "machine";

    /**
     * The key store is set before any provider exists, because both remote variants read it
     * through getKeyStore().
     */
    public CertMgmtSyncImpl() {
        setKeyStore(MACHINE_KEYSTORE_NAME);
    }

    @Override
    protected void createRemoteProxyProvider(String replicaName, URI replicaUrl) throws Exception {
        // This variant starts the remote proxy with no cached data.
        remote = new ProxyProviderWithCachedData(replicaName, replicaUrl, SERVICE_TYPE, null, getKeyStore());
    }

    @Override
    protected void createRemoteProxyProvider(String replicaName, URI replicaUrl,
            Map<SyncId, Object> cachedData) throws Exception {
        remote = new ProxyProviderWithCachedData(replicaName, replicaUrl, SERVICE_TYPE, cachedData, getKeyStore());
    }

    @Override
    public String getItemTableName() {
        return ITEM_TABLE_NAME;
    }

    @Override
    public String getReplicaTableName() {
        return REPLICA_TABLE_NAME;
    }

    public CertMgmtSyncProvider getLocalProvider() {
        // The cast holds only once initLocalProvider has set local to a CertMgmtSyncProvider.
        return (CertMgmtSyncProvider) local;
    }

    @Override
    public void initLocalProvider() throws Exception {
        logger.info("Start initLocalProvider.");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(ProviderConstants.replicaTableNameKey, REPLICA_TABLE_NAME);
        map.put(ProviderConstants.itemTableNameKey, ITEM_TABLE_NAME);
        // The service type doubles as the local replica name.
        map.put(ProviderConstants.replicaNameKey, SERVICE_TYPE);
        CertMgmtSyncProvider syncProvider = new CertMgmtSyncProvider(map);
        // The local provider gets the machine key store through its own setter; it is not taken
        // from this object.
        syncProvider.setKeyStore(MACHINE_KEYSTORE_NAME);
        local = syncProvider;
        logger.info("Finished initLocalProvider.");
    }
}
