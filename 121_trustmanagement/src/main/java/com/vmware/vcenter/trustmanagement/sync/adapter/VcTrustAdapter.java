/*
 * Declares what the sync provider needs from trust management: add, update, delete and fetch by
 * dataId, list every item, unlink a domain, and register a SyncAdapter for change reports.
 */
package com.vmware.vcenter.trustmanagement.sync.adapter;

import java.util.List;

/**
 * Trust Management interface decoupled from the actual VC Trust Management
 * implementation.
 */
public interface VcTrustAdapter {
	void setSyncAdapter(SyncAdapter syncAdapter) throws Exception;
	void addData(VcTrustDataItem vcTrustDataItem) throws Exception;
    void updateData(VcTrustDataItem vcTrustDataItem) throws Exception;
	void deleteData(String dataId) throws Exception;
	VcTrustDataItem getVcTrustDataFromId(String dataId) throws Exception;
	List<VcTrustDataItem> listVcTrustData() throws Exception;
	void unlink(String domainId) throws Exception;
}
