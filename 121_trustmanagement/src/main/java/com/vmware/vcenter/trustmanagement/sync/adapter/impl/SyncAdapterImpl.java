package com.vmware.vcenter.trustmanagement.sync.adapter.impl;

import com.vmware.sync.GrpcUtils;
import com.vmware.sync.SyncMetadataUtils;
import com.vmware.sync.subscribe.SubscribableImpl;
import com.vmware.vcenter.trust.VcTrustsTypes;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.TrustUtil;
import com.vmware.vcenter.trustmanagement.sync.TrustManagementSyncImpl;
import com.vmware.vcenter.trustmanagement.sync.adapter.SyncAdapter;
import com.vmware.vcenter.trustmanagement.sync.adapter.VcTrustDataItem;
import com.vmware.vcenter.trustmanagement.sync.adapter.VcTrustDataTransformer;

import io.grpc.BindableService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Bridges the trust adapter to the sync layer: it serves the sync gRPC endpoint and keeps per-item
 * sync metadata in the local provider in step with trust changes.
 */
public class SyncAdapterImpl implements SyncAdapter {
    private static final Log logger = LogFactory.getLog(SyncAdapterImpl.class);
    private final int syncPort;
    private final TrustManagementSyncImpl syncImpl;
    private final SubscribableImpl subscribableImpl;
    private final List<BindableService> serviceList;

    /**
     * Only callers holding this privilege are admitted to the gRPC server started in initialize().
     */
    static final String SYNC_PRIVILEGE = "Trust.Manage";
    static final String SERVER_NAME = "vmware-trustmanagement";

    /**
     * SyncAdapterImpl constructor.
     * @param port port the grpc server is started on.
     * @param syncImpl A TrustManagementSyncImpl, which will be directly manipulated
     *                 by this SyncAdapterImpl to perform the data transformations.
     * @throws Exception any exception such as Validation errors.
     */
    public SyncAdapterImpl(int port, TrustManagementSyncImpl syncImpl)
            throws Exception {
        // With no subscribable service, a null entry ends up in the service list handed to the
        // gRPC server.
        this(port, syncImpl, null);
    }

    /**
     * SyncAdapterImpl constructor.
     * @param port port the grpc server is started on.
     * @param syncImpl A TrustManagementSyncImpl, which will be directly manipulated
     *                 by this SyncAdapterImpl to perform the data transformations.
     * @param subscribableImpl Bindable Service to call sync apis.
     * @throws Exception any exception such as Validation errors.
     */
    public SyncAdapterImpl(int port,
                           TrustManagementSyncImpl syncImpl,
                           SubscribableImpl subscribableImpl) throws Exception {
        logger.info("Instantiate SyncAdapterImpl " + this.hashCode());

        // A zero port is rejected here; any other int, including negative or out-of-range values,
        // passes this check.
        TrustUtil.validateCondition(
                port != 0,
                "SyncPort is non-zero value."
        );
        TrustUtil.validateNotNull(syncImpl, "syncImpl");

        this.syncPort = port;
        this.syncImpl = syncImpl;
        // Registers this instance as the trust adapter's sync adapter before construction
        // finishes, so the adapter can reach it once syncImpl is wired in.
        this.syncImpl.getVcTrustAdapter().setSyncAdapter(this);
        this.subscribableImpl = subscribableImpl;
        // Copied into a mutable list; the order here is the order the services are passed to the
        // server.
        this.serviceList = new ArrayList<BindableService>(
                Arrays.<BindableService>asList(syncImpl, subscribableImpl));
    }

    /**
     * Initializes the sync service.
     * Start up the local infra and listens to incoming sync calls.
     * @throws Exception any exception.
     */
    @Override
    public void initialize() throws Exception {
        logger.info("Initializing the local provider.");
        // The local provider must exist before the server starts, since incoming sync calls and
        // the metadata methods below read it.
        this.syncImpl.initLocalProvider();

        Set<String> sPrivileges = new HashSet<>();
        sPrivileges.add(SYNC_PRIVILEGE);

        logger.info(String.format("Starting grpc server at port %s", this.syncPort));
        GrpcUtils.startGrpcServer(this.syncPort, this.serviceList, SERVER_NAME, sPrivileges);
        logger.info("Initialized the local provider.");
    }

    /**
     * Calls SyncMetadataUtils to update the data item metadata.
     * Log and ignore the exception if any exceptions.
     * @param itemType type of the data item.
     * @param stringId Subscriber ID of the data item.
     */
    @Override
    public void updateMetaData(VcTrustDataItem.ItemType itemType, String stringId) {
        // Failures in this method are logged and swallowed, so a caller never learns the metadata
        // went stale.
        logger.info(String.format("Updating metadata with trust ID %s.", stringId));
        try {
            String dataId = getDataId(itemType, stringId);
            // The hash is taken from the stored trust info, so the item must already exist
            // locally; call this after the data change, not before.
            int hashCode = getHashCode(dataId);
            SyncMetadataUtils.updateMetaData(dataId, hashCode, this.syncImpl.getLocalProvider());
            logger.info(String.format("Updated metadata with data ID %s.", dataId));
        } catch (Exception e) {
            logger.error(String.format("Failed to update metadata with trust ID %s.", stringId));
        }
    }

    /**
     * Calls SyncMetadataUtils to add the data item metadata.
     * Log and ignore the exception if any exceptions.
     * @param itemType type of the data item.
     * @param stringId String ID uniquely identifies the data item.
     */
    @Override
    public void addMetaData(VcTrustDataItem.ItemType itemType, String stringId) {
        // Same contract as updateMetaData: errors are logged, never thrown, and the item must
        // already be stored so its hash can be read.
        logger.info(String.format("Adding metadata with trust ID %s.", stringId));
        try {
            String dataId = getDataId(itemType, stringId);
            int hashCode = getHashCode(dataId);
            SyncMetadataUtils.addMetaData(dataId, hashCode, this.syncImpl.getLocalProvider());
            logger.info(String.format("Added metadata with data ID %s.", dataId));
        } catch (Exception e) {
            logger.error(String.format("Failed to add metadata with trust ID %s.", stringId));
        }
    }

    /**
     * Calls SyncMetadataUtils to delete the data item metadata.
     * Log and ignore the exception if any exceptions.
     * @param itemType type of the data item.
     * @param stringId String ID uniquely identifies the data item.
     */
    @Override
    public void deleteMetaData(VcTrustDataItem.ItemType itemType, String stringId) {
        logger.info(String.format("Deleting metadata with trust ID %s.", stringId));
        try {
            // No hash is needed for a delete, so this works even after the item has been removed
            // locally.
            String dataId = getDataId(itemType, stringId);
            SyncMetadataUtils.deleteMetadata(dataId, this.syncImpl.getLocalProvider());
        } catch (Exception e) {
            logger.error(String.format("Failed to delete metadata with trust ID %s.", stringId));
        }
    }

    /**
     * Rejects an ID that fails TrustUtil's ID check before building the sync data ID from the item
     * type and trust ID.
     */
    private String getDataId(VcTrustDataItem.ItemType itemType, String stringId)
            throws InvalidArgumentException {
        TrustUtil.validateAsId(stringId, "trustId");
        return VcTrustDataTransformer.getDataItemId(itemType, stringId);
    }

    /**
     * Reads the item back through the trust adapter; a missing item or info throws, which the
     * callers turn into a logged error.
     */
    private int getHashCode(String dataId) throws Exception {
        VcTrustDataItem dataItem = this.syncImpl.getVcTrustAdapter()
                .getVcTrustDataFromId(dataId);
        TrustUtil.validateNotNull(dataItem, "dataItem");
        VcTrustsTypes.Info vcInfo = dataItem.getTrustInfo();
        TrustUtil.validateNotNull(vcInfo, "trustInfo");
        // Info.hashCode() stands in as the change marker, so two infos that hash the same are
        // treated as unchanged.
        return vcInfo.hashCode();
    }

}
