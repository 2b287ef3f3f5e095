/*
 * Retrieves upgrades from the LCM REST API through the generated UpgradesApi client, filtered by
 * bundle id and upgrade status; the bean is inactive under the mocklcm profile. A bearer token
 * from TokenDependent is added to the client before the call. Any non-LCM failure becomes an
 * LcmException for the /v1/upgrades path.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.adapter.UpgradeBundleApiAdapter;
import com.vmware.vcf.rest.api.model.v1.upgrades.PageOfUpgrade;
import com.vmware.vcf.rest.api.model.v1.upgrades.Upgrade;
import com.vmware.vcf.rest.api.service.UpgradesApi;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Profile("!mocklcm")
public class UpgradeBundleApiAdapterImpl implements UpgradeBundleApiAdapter {

    @Autowired
    private UpgradesApi upgradesApi;

    @Autowired
    private TokenDependent tokenDependent;

    /**
     * Get upgrades
     *
     * @return all upgrades
     */
    @Override
    public List<Upgrade> getUpgrades(final String bundleId, final String upgradeStatus) {
        try {
            upgradesApi.getApiClient().addDefaultHeader("Authorization", "Bearer " + tokenDependent.getToken());
            // The argument order differs from this method's parameters: upgradeStatus goes first
            // and bundleId second. The last two arguments are left null.
            final PageOfUpgrade pageOfUpgrade = upgradesApi.getUpgrades(upgradeStatus, bundleId, null, null);
            return pageOfUpgrade.getElements();
        } catch (final LcmException lex) {
            throw lex;
        } catch (final Exception e) {
            // Only the bundle id and status are logged here, and the exception's details travel as
            // the cause of the LcmException below.
            log.error("Exception thrown when getting upgrades with bundle id {} and status {}", bundleId, upgradeStatus);
            final String localVarPath = "/v1/upgrades";
            throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }
}
