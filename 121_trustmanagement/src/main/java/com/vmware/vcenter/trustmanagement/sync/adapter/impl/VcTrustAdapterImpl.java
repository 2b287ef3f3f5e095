package com.vmware.vcenter.trustmanagement.sync.adapter.impl;

import com.vmware.af.VmAfClient;
import com.vmware.vcenter.identity.VcIdentityTypes;
import com.vmware.vcenter.trust.VcTrustsTypes;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.NotFoundException;
import com.vmware.vcenter.trustmanagement.impl.TrustUtil;
import com.vmware.vcenter.trustmanagement.impl.VcIdentity;
import com.vmware.vcenter.trustmanagement.impl.VcTrusts;
import com.vmware.vcenter.trustmanagement.sync.adapter.SyncAdapter;
import com.vmware.vcenter.trustmanagement.sync.adapter.VcTrustAdapter;
import com.vmware.vcenter.trustmanagement.sync.adapter.VcTrustDataItem;
import com.vmware.vcenter.trustmanagement.sync.adapter.VcTrustDataTransformer;
import com.vmware.vcenter.trustmanagement.util.TrustLock;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Applies data items received from sync to the local VcTrusts store and reads local trust and
 * identity data back out for sync.
 */
public class VcTrustAdapterImpl implements VcTrustAdapter {
    private static final Log logger = LogFactory.getLog(VcTrustAdapterImpl.class);
    /**
     * Volatile because it is set after construction by SyncAdapterImpl and read on other threads
     * handling sync calls.
     */
    private volatile SyncAdapter syncAdapter;
    private final String localDomainId;
    private TrustLock locks;

    public VcTrustAdapterImpl(TrustLock locks) {
        this.locks = locks;
        // Reads the local domain ID once at construction; records carrying this ID are never
        // added, updated or deleted through sync.
        VmAfClient afClient = new VmAfClient("localhost");
        this.localDomainId = afClient.getDomainID();
    }

    /**
     * Adds VcTrust data record into the local infra.
     * If the data item is of type VcIdentity, the method calls updateData() instead
     * If the data item contains the local domain ID, the data item is ignored
     * @param trustData VcTrustDataItem containing the Trust data item to be transformed
     *                  and added to the local infra.
     * @throws Exception any exception such as Validation errors, error converting data etc.
     */
    @Override
    public void addData(VcTrustDataItem trustData) throws Exception {
        logger.info("Adding data.");
        TrustUtil.validateNotNull(trustData, "trustData");
        // Identity items have no create path, so they are routed to updateData, which applies the
        // same local-domain skip.
        if (VcTrustDataItem.ItemType.VcIdentity.equals(trustData.getItemType())) {
            logger.info(
                    String.format(
                        "Data type for ID %s is VcIdentity, call updateData instead.",
                        trustData.getDataId())
            );
            updateData(trustData);
            return;
        }
        if (this.localDomainId.equals(trustData.getTrustId())) {
            logger.info(
                    String.format(
                    "Skip adding record containing local domain ID."
                            + "The data ID is: %s.",
                        trustData.getDataId()));
            return;
        }
        validateSyncAdapterNotNull();
        VcTrusts vcTrusts = new VcTrusts(this.syncAdapter, this.locks);
        VcTrustsTypes.CreateSpec createSpec =
                VcTrustDataTransformer.buildVcTrustCreateSpecFromDataItem(trustData);
        // The two boolean flags differ from deleteTrust's, whose last argument is documented as
        // true for sync-originated changes.
        vcTrusts.create(createSpec, false, true);
    }

    /**
     * Updates local infra VcTrust data records with data from VcTrust Data Item.
     * If the data item contains the local domain ID, the data item is ignored
     * @param trustData VcTrustDataItem containing the Trust data item to be transformed
     *                  and updated in the local infra.
     * @throws Exception any exception such as Validation errors, error converting data etc.
     */
    @Override
    public void updateData(VcTrustDataItem trustData) throws Exception {
        logger.info("Updating data.");
        TrustUtil.validateNotNull(trustData, "trustData");
        if (this.localDomainId.equals(trustData.getTrustId())) {
            logger.info(
                    String.format(
                        "Skip updating record containing local domain ID. "
                            + "The data ID is: %s.",
                        trustData.getDataId()));
            return;
        }
        validateSyncAdapterNotNull();
        VcTrusts vcTrusts = new VcTrusts(this.syncAdapter, this.locks);
        VcTrustsTypes.UpdateSpec updateSpec =
                VcTrustDataTransformer.buildVcTrustUpdateSpecFromDataItem(trustData);
        String trustId = trustData.getTrustId();
        // The trust ID is validated only after the update spec is built, so a conversion error
        // surfaces before an ID error.
        TrustUtil.validateAsId(trustId, "trustId");
        try {
            vcTrusts.update(trustId, updateSpec, false, true);
        } catch (NotFoundException ex) {
            logger.error(String.format("Failed to update. Record with ID %s not Found", trustId));
        }
    }

    /**
     * Calls VcTrusts.delete() to
     * Deletes local infra VcTrusts record pointed to by the trustId
     * @param dataId String identifier of the data item to be deleted from the local infra.
     * @throws Exception any exception such as Validation errors, error converting data etc.
     */
    @Override
    public void deleteData(String dataId) throws Exception {
        logger.info("Deleting data " + dataId);
        TrustUtil.validateAsId(dataId, "dataId");
        // Only VcTrust items can be deleted; an identity data ID is skipped quietly rather than
        // rejected.
        if (VcTrustDataItem.ItemType.VcTrust !=
                VcTrustDataTransformer.getDataItemIdType(dataId)) {
            logger.info(
                    String.format(
                        "Skip deleting record with non-VCTrust data ID %s",
                        dataId));
            return;
        }
        String trustId = VcTrustDataTransformer.getTrustId(dataId);
        deleteTrust(trustId, true);
    }

    /**
     * Deletes local infra VcTrusts record pointed to by the trustId
     * @param trustId Subscriber string identifier of the trust data item to be removed.
     * @throws Exception any exception such as Validation errors, error converting data etc.
     */
    @Override
    public void unlink(String trustId) throws Exception {
        // Passing false here is the unlink case described on deleteTrust, as opposed to a deletion
        // coming from sync.
        deleteTrust(trustId, false);
    }

    /**
     * Fetches Trust Data for dataId from the local infra.
     * Calls getDataFromVcTrust() or getDataFromVcIdentity() to get VcTrustDataItem data items
     * from local infra and convert them into format required by VC Trust Sync
     * @param dataId String Data ID of the trust data to be fetched from the local infra.
     * @return VcTrustDataItem containing the Trust data.
     * @throws Exception any exception such as Validation errors, error converting data etc.
     */
    @Override
    public VcTrustDataItem getVcTrustDataFromId(String dataId) throws Exception {
        logger.info("Getting data for " + dataId);
        TrustUtil.validateAsId(dataId, "dataId");
        VcTrustDataItem.ItemType itemType = VcTrustDataTransformer.getDataItemIdType(dataId);
        String trustId = VcTrustDataTransformer.getTrustId(dataId);
        // The trust ID taken from the data ID is validated separately, so a well-formed data ID
        // with a bad embedded ID still fails.
        TrustUtil.validateAsId(trustId, "trustId");
        validateSyncAdapterNotNull();
        switch (itemType) {
            case VcTrust:
                return getDataFromVcTrust(trustId);
            case VcIdentity:
                return getDataFromVcIdentity(trustId);
            // Any item type other than VcTrust or VcIdentity throws InvalidArgumentException.
            default:
                String errorMsg = String.format("Data item type %s not supported.", itemType);
                logger.error(errorMsg);
                throw new InvalidArgumentException(errorMsg);
        }
    }

    /**
     * Sets the SyncAdapter for this VcTrustAdapterImpl.
     * @param syncAdapter SyncAdapter to be set for the VcTrustAdapterImpl sync.
     * @throws Exception any exception.
     */
    @Override
    public void setSyncAdapter(SyncAdapter syncAdapter) throws Exception {
        logger.info("Set Sync Adapter.");
        TrustUtil.validateNotNull(syncAdapter, "syncAdapter");
        this.syncAdapter = syncAdapter;
    }

    /**
     * Lists all the VcTrust and VcIdentity data in the local infra.
     * @return A list of VcTrustDataItem object containing the all the Trust data.
     * @throws Exception any exception.
     */
    @Override
    public List<VcTrustDataItem> listVcTrustData() throws Exception {
        logger.info("List all VcTrusts and VcIdentity.");
        List<VcTrustDataItem> trustList = new ArrayList<>();
        validateSyncAdapterNotNull();
        VcTrusts vcTrusts = new VcTrusts(this.syncAdapter, this.locks);
        List<VcTrustsTypes.Summary> summaryList = vcTrusts.list();
        // Throws if list() returns null; an empty list still yields one item, the local identity
        // added below.
        TrustUtil.validateNotNull(summaryList, "summaryList");
        for (VcTrustsTypes.Summary summary : summaryList) {
            trustList.add(getDataFromVcTrust(vcTrusts, summary.getDomain()));
        }
        // The local identity is always appended last, so the result never has fewer than one
        // entry.
        trustList.add(getDataFromVcIdentity());
        return trustList;
    }

    /**
     * Calls VcTrusts.delete() to delete local infra VcTrusts record pointed to by the trustId
     * @param trustId Subscriber string identifier of the data to be removed.
     * @param setMetaData true when the deletion comes from sync, false for an unlink.
     * @throws Exception any exception.
     */
    private void deleteTrust(String trustId, boolean setMetaData)
            throws Exception {
        TrustUtil.validateAsId(trustId, "trustId");
        // The local domain is never deleted, whether the request comes from sync or from an
        // unlink.
        if (this.localDomainId.equals(trustId)) {
            logger.info(
                    String.format(
                        "Skip deleting record containing local domain ID. The trust ID is: %s.",
                        trustId));
            return;
        }
        validateSyncAdapterNotNull();
        VcTrusts vcTrusts = new VcTrusts(this.syncAdapter, this.locks);
        try {
            vcTrusts.delete(trustId, false, setMetaData);
        } catch (NotFoundException ex) {
            logger.error(String.format("Failed to delete. Record with ID %s not Found", trustId));
        }
    }

    /**
     * Gets Trust Data for trustId from the local infra.
     * Calls VcTrusts.get() to get VcTrust data from local infra and convert them into the format
     * required by VC Trust sync.
     * @param trustId String (Subcriber) ID of the Trusted VC to fetch the data from local infra.
     * @return VcTrustDataItem containing the Trust data.
     * @throws Exception any exception.
     */
    private VcTrustDataItem getDataFromVcTrust(String trustId) throws Exception {
        // This path skips validateSyncAdapterNotNull; its callers have already run that check.
        VcTrusts vcTrusts = new VcTrusts(this.syncAdapter, this.locks);
        return getDataFromVcTrust(vcTrusts, trustId);
    }

    private VcTrustDataItem
    getDataFromVcTrust(VcTrusts vcTrusts, String trustId) throws Exception {
        VcTrustsTypes.Info vcTrustInfo = vcTrusts.get(trustId);
        return VcTrustDataTransformer.buildVcTrustDataItemFromVcTrust(trustId, vcTrustInfo);
    }

    /**
     * Checks if this trustId is the local VC domain ID.
     * If the trust ID matches, calls getDataFromVcIdentity() to fetch data from local infra
     * otherwise logs an error and throws.
     * @param trustId String ID to check if it matches local VC domain ID.
     * @return VcTrustDataItem containing VcIdentity data.
     * @throws Exception any exception such as InvalidArgumentException when the trustId
     * is not the local VC domain ID.
     */
    private VcTrustDataItem getDataFromVcIdentity(String trustId) throws Exception {
        // Identity data exists only for the local domain; asking for any other domain throws
        // rather than returning empty.
        if (!this.localDomainId.equals(trustId)) {
            String errorMsg = String.format(
                    "Tried to get VcIdentity data for domain ID:%s, but the local domain ID is: %s.",
                    trustId,
                    this.localDomainId
            );
            logger.error(errorMsg);
            throw new InvalidArgumentException(errorMsg);
        } else {
            return getDataFromVcIdentity();
        }
    }

    /**
     * Fetches VcIdentity info using VcIdentity.get() and
     * converts it into the format required by VC Trust Sync.
     * @return VcTrustDataItem containing VcIdentity data.
     * @throws Exception any exception.
     */
    private VcTrustDataItem getDataFromVcIdentity() throws Exception {
        VcIdentity vcIdentity = new VcIdentity();
        VcIdentityTypes.Info vcIdentityInfo  = vcIdentity.get();
        return VcTrustDataTransformer.buildVcTrustDataItemFromVcIdentity(vcIdentityInfo);
    }

    private void validateSyncAdapterNotNull() throws InvalidArgumentException {
        TrustUtil.validateNotNull(this.syncAdapter, "syncAdapter");
    }
}
