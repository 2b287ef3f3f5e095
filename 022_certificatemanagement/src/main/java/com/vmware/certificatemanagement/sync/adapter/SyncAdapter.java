package com.vmware.certificatemanagement.sync.adapter;

import com.vmware.certificatemanagement.sync.CertMgmtProviderData;

import java.util.ArrayList;

/**
 * Publishes the trusted roots that root fetch finds to the sync service. The Spring profile picks
 * the implementation: SyncAdapterImpl when syncing is enabled, SyncAdapterDummyImpl otherwise.
 */
public interface SyncAdapter {

    void initialize() throws Exception;

    void updateMetaData(CertMgmtProviderData certData);

    void addMetaData(CertMgmtProviderData certData);

    /**
     * dataId is the certCN of the entry to withdraw.
     */
    void deleteMetaData(String dataId);

    /**
     * Added roots are passed as full entries, deleted roots only by their ids.
     */
    void pushToSyncMetaData(ArrayList<CertMgmtProviderData> addedRoots, ArrayList<String> deletedRoots);
}
