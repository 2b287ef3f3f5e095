// Stand-in for the sync framework's base of a service's local sync provider: keeps the item table (each
// published data item's id and version, the hash its service gives it) in memory, rebuilt from the
// service's own items by metadata maintenance, and applies the items of other replicas through the
// service's add/update/delete operations.
package com.vmware.hvc.providers;

import com.vmware.vsync.data.SyncId;
import com.vmware.vsync.exceptions.SyncException;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class ApiSyncProviderBaseWithCachedData {

    private static final Log logger = LogFactory.getLog(ApiSyncProviderBaseWithCachedData.class);

    /** The outcome of applying one item: its id and version here, and whether it was already present. */
    public static class Status {
        private final ApiSyncProviderBaseWithCachedData provider;
        private final boolean conflict;
        private final String itemId;
        private final int version;

        public Status(ApiSyncProviderBaseWithCachedData provider, boolean conflict, String itemId, int version) {
            this.provider = provider;
            this.conflict = conflict;
            this.itemId = itemId;
            this.version = version;
        }

        public boolean isConflict() {
            return conflict;
        }

        public String getItemId() {
            return itemId;
        }

        public int getVersion() {
            return version;
        }

        @Override
        public String toString() {
            return provider.itemTableName + "[" + itemId + "@" + version + (conflict ? ", present" : "") + "]";
        }
    }

    private final String replicaName;
    private final String itemTableName;
    private final Map<String, Integer> itemTable = new ConcurrentHashMap<>();
    private volatile String keyStore;

    protected ApiSyncProviderBaseWithCachedData(Map<String, Object> providerParams) throws Exception {
        replicaName = required(providerParams, ProviderConstants.replicaNameKey);
        itemTableName = required(providerParams, ProviderConstants.itemTableNameKey);
    }

    private static String required(Map<String, Object> params, String key) {
        Object v = params.get(key);
        if (!(v instanceof String) || ((String) v).isEmpty()) {
            throw new IllegalArgumentException("The sync provider parameter " + key + " is missing");
        }
        return (String) v;
    }

    /** The object of a published item, as other replicas receive it. */
    public abstract Object getObjectFromId(SyncId replicaId, String itemId) throws Exception;

    protected abstract Status addData(Object object) throws SyncException;

    protected abstract Status updateData(Object object) throws SyncException;

    protected abstract void deleteData(String itemId) throws SyncException;

    /** The service's own items: id -> version. */
    public abstract Map<String, Integer> enumerateItems() throws Exception;

    /** Whether maintenance may drop the metadata of an item that the service no longer lists. */
    public boolean canDeleteItemMetadata(String itemId) throws Exception {
        return true;
    }

    /** A replica left the sync group (unlink): what the service holds of it beyond its items is removed here. */
    public void delete(String id) throws SyncException {
        logger.info("Unlink of " + id + ": nothing is held for it in " + itemTableName);
    }

    /** Applies an item of another replica: added when it is new here, else updated; an add that finds it present becomes an update. */
    public Status apply(Object item, boolean known) throws SyncException {
        Status s = known ? updateData(item) : addData(item);
        return s.isConflict() ? updateData(item) : s;
    }

    /** Removes an item that another replica no longer publishes. */
    public void remove(String itemId) throws SyncException {
        deleteData(itemId);
    }

    /** Brings the item table in line with the service's own items. */
    public void maintainMetadata() throws Exception {
        Map<String, Integer> now = enumerateItems();
        itemTable.putAll(now);
        for (String id : itemTable.keySet()) {
            if (!now.containsKey(id) && canDeleteItemMetadata(id)) {
                itemTable.remove(id);
            }
        }
    }

    public Map<String, Integer> itemMetadata() {
        return Collections.unmodifiableMap(itemTable);
    }

    public void putItemMetadata(String itemId, int version) {
        itemTable.put(itemId, version);
    }

    public void removeItemMetadata(String itemId) {
        itemTable.remove(itemId);
    }

    public String getReplicaName() {
        return replicaName;
    }

    public String getKeyStore() {
        return keyStore;
    }

    public void setKeyStore(String keyStore) {
        this.keyStore = keyStore;
    }
}
