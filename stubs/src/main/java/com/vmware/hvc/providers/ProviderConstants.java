// Stand-in for the sync framework's provider parameters: the keys of the map a sync provider is created with.
package com.vmware.hvc.providers;

public final class ProviderConstants {

    public static final String replicaTableNameKey = "replicaTableName";
    public static final String itemTableNameKey = "itemTableName";
    public static final String subscribableTableNameKey = "subscribableTableName";
    public static final String replicaNameKey = "replicaName";

    private ProviderConstants() {
    }
}
