/*
 * Implements the SyncAdapter operations as no-ops that only write an info log line, so
 * initialization and metadata add, update and delete calls start no server and change no stored
 * metadata.
 */
package com.vmware.vcenter.trustmanagement.sync.adapter.impl;

import com.vmware.vcenter.trustmanagement.sync.adapter.SyncAdapter;
import com.vmware.vcenter.trustmanagement.sync.adapter.VcTrustDataItem;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SyncAdapterNullImpl implements SyncAdapter {
    private static final Log logger = LogFactory.getLog(SyncAdapterNullImpl.class);

    @Override
    public void initialize() {
        logger.info("NullImpl - initializing.");
    }

    /**
     * Both arguments are ignored, so a null item type or ID raises no error here, unlike the
     * validating implementation.
     */
    @Override
    public void updateMetaData(VcTrustDataItem.ItemType itemType, String stringId) {
        logger.info("NullImpl - updating metadata.");
    }

    @Override
    public void addMetaData(VcTrustDataItem.ItemType itemType, String stringId) {
        logger.info("NullImpl - adding metadata.");
    }

    @Override
    public void deleteMetaData(VcTrustDataItem.ItemType itemType, String stringId) {
        logger.info("NullImpl - deleting metadata.");
    }
}
