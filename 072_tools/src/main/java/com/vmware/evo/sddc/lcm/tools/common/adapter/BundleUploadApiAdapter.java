package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.cloud.foundation.rest.lcm.model.BundleUpload;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * Declares bundle upload operations: getting an upload record by id or all records for a bundle,
 * creating a record from a bundle id, upload id and checksum, and uploading partner bundles,
 * partner metadata, the compatibility set and bundle manifests; the last three are declared to
 * throw Exception.
 */
public interface BundleUploadApiAdapter {
    public BundleUpload getBundleUpload(String bundleUploadId);
    public Collection<BundleUpload> getBundleUploadsByBundleId(String bundleId);
    public BundleUpload createBundleUpload(String bundleId, String bundleUploadId, String checksum);
    public void uploadPartnerBundle(String partnerLogicalBundleFile);
    public void uploadPartnerBundleMetadata() throws Exception;
    public void uploadCompatibilitySet() throws Exception;
    public void uploadBundleManifests(List<File> productBundlesToUpload) throws Exception;

}
