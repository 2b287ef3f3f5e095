/*
 * Precheck spec that adds an API token and an SDDC hostname to the base PrimitivePrecheckSpec
 * fields. The six shared values are passed to the superclass constructor.
 * PrimitivePrecheckSpecBuilder only builds the base type, so this subclass is created through its
 * own constructor.
 */
package com.vmware.evo.sddc.lcm.model.internal.precheck;

import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;

public class SddcPrecheckSpec extends PrimitivePrecheckSpec {

    private final String webApiToken;

    private final String sddcHostname;

    public SddcPrecheckSpec(String precheckId, PrecheckResource resource, boolean useCache, String bundleId,
            String upgradeId, Long endTime, String webApiToken, String sddcHostname) {
        super(precheckId, resource, useCache, bundleId, upgradeId, endTime);
        this.webApiToken = webApiToken;
        this.sddcHostname = sddcHostname;
    }

    public String getWebApiToken() {
        return this.webApiToken;
    }

    public String getSddcHostname() {
        return this.sddcHostname;
    }
}
