package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;

import java.util.Map;

/**
 * Declares manifest reads, either plain or by manifest id, image type and domain id, and three
 * saves: from a map dump, from a dump with bundle version, dry-run and automerge values, or from a
 * differently packaged Manifest model with host, protocol and token.
 */
public interface LcmManifestApiAdapter {
    public Manifest getManifest();

    public Manifest getManifest(String manifestId, String imageType, String domainId);

    public void saveManifest(Map<String, Object> manifestDump);

    public void saveManifest(Map<String, Object> manifestDump, String installedBundleVersion, String dryRunValue, String automergeValue);

    public void saveManifest(com.vmware.vcf.rest.api.model.Manifest manifest, String host, String protocol, String token)
            throws BundleTransferUtilityException;
}
