/*
 * Removes the Export-Package header from the manifests of a fixed list of bundles, so those
 * bundles export no packages once processed. Only bundles whose id exactly matches a listed
 * symbolic name are selected.
 */
package com.vmware.vise.extensionfw.impl.sandboxing;

import com.vmware.vise.extensionfw.BundleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.apache.commons.lang3.StringUtils;

/**
 * This implementation of BundleManifestPreprocessor is for blacklisted bundles.
 * The logic here is to remove the 'Export-Package' attribute from MANIFEST file.
 */
public class BlacklistedBundlesPreprocessor extends BundleManifestPreprocessor {

    private static final List<String> BLACKLISTED_BUNDLES_IDS = new ArrayList<String>();

    static {
        BLACKLISTED_BUNDLES_IDS.add("com.springsource.javax.servlet");
        BLACKLISTED_BUNDLES_IDS.add("org.everit.osgi.bundles.javax.servlet-api");
    }

    @Override
    public boolean isApplicable(BundleInfo bundleInfo) {
        String bsn = bundleInfo.getId();
        // A null or empty id can never match the list, so it is rejected before the lookup.
        if (StringUtils.isEmpty(bsn)) {
            return false;
        }
        // The match is exact and case-sensitive.
        return BLACKLISTED_BUNDLES_IDS.indexOf(bsn) != -1;
    }

    @Override
    public void processBundleManifest(Manifest bundleManifest) {
        // Only the main attributes are changed; per-entry manifest sections are left as they are.
        bundleManifest.getMainAttributes().remove(new Attributes.Name("Export-Package"));
    }
}
