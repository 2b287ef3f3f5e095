package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.cloud.foundation.rest.lcm.model.BundleSoftwareTypeVersionSpec;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibilityCheckStatus;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibilityInfo;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibilityValidationResponse;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibleProductVersions;

import java.util.Map;

/**
 * Declares upgrade compatibility operations: validating a payload map against a host, fetching
 * compatible product versions for a bundle software type and version spec, reading patch
 * compatibility info for an SDDC id, and reading or setting a check status that is read as a
 * boolean but set as CompatibilityCheckStatus.
 */
public interface LcmUpgradeCompatibilityApiAdapter {
    /** Compatibility supported methods */
    public CompatibilityValidationResponse performCompatibilityValidation(Map<String, String> payload, String host);

    public CompatibleProductVersions fetchCompatibleProductVersions(BundleSoftwareTypeVersionSpec bundleSoftwareTypeVersionSpec);

    public CompatibilityInfo getSddcPatchCompatibilityInfo(String sddcId);

    public boolean getCompatibilityCheckStatus();

    public void setCompatibilityCheckStatus(CompatibilityCheckStatus checkStatus);
}
