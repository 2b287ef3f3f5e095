/*
 * Applies sync operations to trust data through an injected VcTrustAdapter. Add, update and delete
 * calls check the incoming VcTrustDataItem or id, forward it to the adapter, and report a Status
 * with the dataId and the hash of the trust Info. enumerateItems reports every item with that same
 * hash, so a changed Info appears as a changed value for its dataId. Failures are logged and
 * rethrown as a bare SyncException. canDeleteItemMetadata answers false for local-domain VcTrust
 * entries and for any VcIdentity entry.
 */
package com.vmware.vcenter.trustmanagement.sync;

import com.vmware.af.VmAfClient;
import com.vmware.hvc.providers.ApiSyncProviderBaseWithCachedData;
import com.vmware.vcenter.trust.VcTrustsTypes;
import com.vmware.vcenter.trustmanagement.impl.AlreadyExistsException;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.TrustUtil;
import com.vmware.vcenter.trustmanagement.sync.adapter.VcTrustAdapter;
import com.vmware.vcenter.trustmanagement.sync.adapter.VcTrustDataItem;
import com.vmware.vsync.data.SyncId;
import com.vmware.vsync.exceptions.SyncException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sync provider for VcTrust and VcIdentity data items. It delegates its
 * operations to a VcTrustAdapter.
 */
public class TrustManagementSyncProvider extends ApiSyncProviderBaseWithCachedData {

    private static final Log logger = LogFactory
            .getLog(TrustManagementSyncProvider.class);

    private VcTrustAdapter vcTrustAdapter;

    public TrustManagementSyncProvider(Map<String, Object> providerParams) throws Exception {
        super(providerParams);
    }

    /**
     * Rejects a null or empty id before the lookup; the adapter decides what comes back for an
     * unknown id.
     */
    public Object getObjectFromId(SyncId replicaId, String itemId) throws Exception {
        TrustUtil.validateNotNullOrEmpty(itemId, "dataId");
        logger.info(String.format("Get data with dataId %s at source.", itemId));
        return vcTrustAdapter.getVcTrustDataFromId(itemId);
    }

	@Override
	protected Status addData(Object object) throws SyncException {
		try {
			VcTrustDataItem vcTrustData = castFrom(object);
			String dataId = vcTrustData.getDataId();
			TrustUtil.validateNotNullOrEmpty(dataId, "dataId");
			VcTrustsTypes.Info vcTrustInfo = vcTrustData.getTrustInfo();
			TrustUtil.validateNotNull(vcTrustInfo, "info");
			logger.info(String.format("Adding data with dataId %s at destination.", dataId));

			try {
				vcTrustAdapter.addData(vcTrustData);
				// The hash of the Info object serves as the version value and matches what
				// enumerateItems reports for the same dataId.
				return new Status(this, false, dataId, vcTrustInfo.hashCode());
			} catch (AlreadyExistsException e) {
				// Data is added without first checking for existence.
				String err = String
						.format("dataId %s already exists.", dataId);
				logger.error(err);
				// An item that already exists is returned with the boolean flag set to true,
				// instead of being turned into a SyncException.
				return new Status(this, true, dataId, vcTrustInfo.hashCode());
			}
		} catch (Exception ex) {
			logger.error(ex);
			throw new SyncException();
		}
	}

	@Override
	protected void deleteData(String dataToDelete) throws SyncException {
		try {
			TrustUtil.validateNotNullOrEmpty(dataToDelete, "dataId");
			logger.info(String.format("Deleting data with dataId: %s at destination.", dataToDelete));
			vcTrustAdapter.deleteData(dataToDelete);
		} catch (Exception ex) {
			handleException(ex);
		}
	}

	@Override
	protected Status updateData(Object object) throws SyncException {
		VcTrustDataItem vcTrustData = null;
		String dataId = null;
		try {
			vcTrustData = castFrom(object);
			dataId = vcTrustData.getDataId();
			logger.info(String.format("Updating data with dataId %s at destination.", dataId));
			vcTrustAdapter.updateData(vcTrustData);
		} catch (Exception ex) {
			handleException(ex);
		}
		// Reached only on success, because handleException always throws, so vcTrustData is set by
		// this point.
		return new Status(this, false, dataId, vcTrustData.getTrustInfo().hashCode());
	}

    /**
     * Takes a domain id rather than a dataId and asks the adapter to unlink that domain.
     */
    public void delete(String id) throws SyncException {
        try {
            TrustUtil.validateNotNullOrEmpty(id, "domainId");
            logger.info(String.format("Unlink %s at destination.", id));
            vcTrustAdapter.unlink(id);
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    private void handleException(Exception ex) throws SyncException {
        logger.error(ex);
        throw new SyncException();
    }

	/**
	 * Null is rejected with InvalidArgumentException; a non-null object of another type throws
	 * ClassCastException, which callers also wrap as SyncException.
	 */
	private VcTrustDataItem castFrom(Object obj) throws InvalidArgumentException {
		TrustUtil.validateNotNull(obj, "data");
		return (VcTrustDataItem) obj;
	}

	public VcTrustAdapter getVcTrustAdapter() {
		return vcTrustAdapter;
	}

	public void setVcTrustAdapter(VcTrustAdapter vcTrustAdapter) {
		this.vcTrustAdapter = vcTrustAdapter;
	}

    @Override
    public Map<String, Integer> enumerateItems() throws Exception {
        logger.info("Enumerating VCTrusts and VcIdentity.");
    	Map<String, Integer> dataMap = new HashMap<String, Integer>();
		try {
			// An adapter failure is logged and rethrown unchanged, so no partial map is returned.
			// If two items share a dataId, the later item's hash is kept.
			List<VcTrustDataItem> vcTrustData =  vcTrustAdapter.listVcTrustData();
			for (VcTrustDataItem trustData : vcTrustData) {
				dataMap.put(trustData.getDataId(),
						trustData.getTrustInfo().hashCode());
			}
		} catch (Exception e) {
			logger.error("Failed to enumerate VCTrusts and VcIdentity: "
					+ e.toString());
			throw e;
		}
        return dataMap;
    }

    @Override
    public boolean canDeleteItemMetadata(String itemId) throws Exception {
        try {
            // The domain lookup runs before the null check, so even a null itemId needs it to
            // succeed; its exception is logged and rethrown.
            VmAfClient vmAfClient = new VmAfClient("localhost");
            String currentDomainId = vmAfClient.getDomainID().toLowerCase();
            if (itemId == null) {
                return true;
            }
            // Matching is case-insensitive substring search. Example: with domain id ABC,
            // vctrust-abc and vctrust-abcd both return false, vcidentity-xyz returns false for any
            // domain, and vctrust-other returns true.
            itemId = itemId.toLowerCase();
            if (itemId.contains(currentDomainId) && itemId.contains("vctrust")) {
                logger.info("Requesting sync-aas to not delete VcTrust for current domain with ID: " + itemId);
                return false;
            } else if (itemId.contains("vcidentity")) {
                logger.info("Requesting sync-aas to not delete VcIdentity object:" + itemId);
                return false;
            }
        } catch (Exception ex) {
            logger.error("Exception while getting domain id: ", ex);
            throw ex;
        }
        return true;
    }
}
