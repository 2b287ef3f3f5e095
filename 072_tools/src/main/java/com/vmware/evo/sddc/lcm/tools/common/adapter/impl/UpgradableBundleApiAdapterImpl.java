/*
 * Fetches upgradable items and NSX upgrade resources for a domain from the LCM REST API through
 * the generated UpgradablesApi client; the bean is not created under the mocklcm profile. Both
 * methods follow one pattern. Each puts a bearer token from TokenDependent on the shared client's
 * default headers, makes the call, and turns any non-LCM failure into an LcmException that names
 * the request path and the LCM systemd service.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.adapter.UpgradableBundleApiAdapter;
import com.vmware.vcf.rest.api.model.NsxtResources;
import com.vmware.vcf.rest.api.model.v1.upgradables.PageOfUpgradable;
import com.vmware.vcf.rest.api.model.v1.upgradables.Upgradable;
import com.vmware.vcf.rest.api.service.UpgradablesApi;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Profile("!mocklcm")
public class UpgradableBundleApiAdapterImpl implements UpgradableBundleApiAdapter {

    @Autowired
    private UpgradablesApi upgradablesApi;

    @Autowired
    private TokenDependent tokenDependent;

    @Override
    public List<Upgradable> getUpgradables() {
        try {
            // The token is set on the client right before each call, so every request carries
            // whatever TokenDependent returns at that moment rather than a value fixed at startup.
            upgradablesApi.getApiClient().addDefaultHeader("Authorization", "Bearer " + tokenDependent.getToken());
            final PageOfUpgradable pageOfUpgradable = upgradablesApi.getUpgradables();
            // Only the elements of the returned page are handed back, and the page wrapper itself
            // is dropped.
            return pageOfUpgradable.getElements();
        } catch (final LcmException lex) {
            // An LcmException is rethrown as is, so errors already in LCM form are not wrapped a
            // second time.
            throw lex;
        } catch (final Exception e) {
            log.error("Exception thrown when retrieving lcm upgradables: {}", e.getMessage());
            final String localVarPath = "/v1/system/upgradables";
            throw new LcmException(
                LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    @Override
    public NsxtResources getNsxtUpgradables(final String domainId) {
        try {
            upgradablesApi.getApiClient().addDefaultHeader("Authorization", "Bearer " + tokenDependent.getToken());
            return upgradablesApi.getNsxUpgradeResources(domainId, null);
        } catch (final LcmException lex) {
            throw lex;
        } catch (final Exception e) {
            log.error("Exception thrown when retrieving nsxt upgrade resources with errors: {}", e.getMessage());
            // The message carries the path template with the literal {domainId} placeholder, and
            // the original exception travels as the cause.
            final String localVarPath = "/v1/upgradables/domains/{domainId}/nsxt";
            throw new LcmException(
                LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }
}
