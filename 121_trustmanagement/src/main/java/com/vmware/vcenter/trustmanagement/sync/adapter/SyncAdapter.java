package com.vmware.vcenter.trustmanagement.sync.adapter;

/**
 * Interface for Sync to use in VcTrustAdapter for reporting changes.
 */
public interface SyncAdapter {
    /**
     * Runs once before the adapter starts reporting changes.
     */
    void initialize() throws Exception;
    /**
     * The adapter calls these when local trust data changes, so sync can update its metadata.
     */
    void updateMetaData(VcTrustDataItem.ItemType itemType, String dataId);
    void addMetaData(VcTrustDataItem.ItemType itemType, String dataId);
    void deleteMetaData(VcTrustDataItem.ItemType itemType, String dataId);
}
