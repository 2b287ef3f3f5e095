// Stand-in for the sync framework's metadata helpers: a service reports the items it adds, changes or
// removes (id and version) into its local provider's item table, which other replicas read.
package com.vmware.sync;

import com.vmware.hvc.providers.ApiSyncProviderBaseWithCachedData;

import java.util.Objects;

public final class SyncMetadataUtils {

    private SyncMetadataUtils() {
    }

    public static void addMetaData(String itemId, int version, ApiSyncProviderBaseWithCachedData provider) {
        record(provider, itemId).putItemMetadata(itemId, version);
    }

    public static void updateMetaData(String itemId, int version, ApiSyncProviderBaseWithCachedData provider) {
        record(provider, itemId).putItemMetadata(itemId, version);
    }

    public static void deleteMetadata(String itemId, ApiSyncProviderBaseWithCachedData provider) {
        record(provider, itemId).removeItemMetadata(itemId);
    }

    private static ApiSyncProviderBaseWithCachedData record(ApiSyncProviderBaseWithCachedData provider, String itemId) {
        Objects.requireNonNull(provider, "The local sync provider is not initialized");
        Objects.requireNonNull(itemId, "itemId");
        return provider;
    }
}
