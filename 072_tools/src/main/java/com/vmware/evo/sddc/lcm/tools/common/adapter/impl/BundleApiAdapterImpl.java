/*
 * Reads bundle metadata from the LCM service through BundlesApi, putting a fresh bearer token from
 * TokenDependent on the client before every request. Credentials reach TokenDependent through
 * setTokenDependentData, which must run before any read. Failures become LcmException: a missing
 * bundle gets BUNDLE_NOT_FOUND, and everything else gets SDDC_SERVICE_API_CALL_FAILED naming the
 * request path and the LCM systemd service.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED;
import static com.vmware.evo.sddc.lcm.model.internal.VcfServiceType.LCM;
import static com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil.getSystemdServiceName;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.tools.common.adapter.BundleApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.vcf.rest.api.model.v1.bundles.Bundle;
import com.vmware.vcf.rest.api.model.v1.bundles.PageOfBundle;
import com.vmware.vcf.rest.api.runtime.ApiException;
import com.vmware.vcf.rest.api.service.BundlesApi;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

/**
 * Registered only when the mocklcm Spring profile is not active.
 */
@Component
@Profile("!mocklcm")
@Slf4j
@RequiredArgsConstructor
public class BundleApiAdapterImpl implements BundleApiAdapter {
    private final BundlesApi bundlesApi;
    private final TokenDependent tokenDependent;

    @Override
    public Bundle getBundle(String id) {
        try {
            setTokenAuth();
            return bundlesApi.getBundle(id);
        } catch (ApiException e) {
            log.debug("Exception thrown when getting bundle by id {}: {}", id, e.getResponseBody());
            // A 404 alone is not enough; the body must also contain the BUNDLE_NOT_FOUND code
            // text, so other 404s are reported as a general call failure.
            if (e.getCode() == HttpStatus.NOT_FOUND.value() &&
                    e.getResponseBody().contains(BUNDLE_NOT_FOUND.toString())) {
                log.debug("Bundle {} manifest does not exist in lcm", id);
                throw new LcmException(BUNDLE_NOT_FOUND.withArgs(id), e);
            }
            String localVarPath = "/v1/bundles/{id}";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    getSystemdServiceName(LCM)), e);
        } catch (LcmException lex) {
            throw lex;
        } catch (Exception e) {
            log.debug("Failed to retrieve uploads for bundle {}", id);
            String localVarPath = "/v1/bundles/{id}";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    getSystemdServiceName(LCM)), e);
        }
    }

    @Override
    public List<Bundle> getBundles() {
        try {
            setTokenAuth();
            // Only the elements of the single returned page are passed on; the rest of the page
            // data is dropped.
            PageOfBundle resp = bundlesApi.getBundles(null, null, null);
            return resp.getElements();
        } catch (LcmException lex) {
            throw lex;
        } catch (Exception e) {
            String localVarPath = "/v1/bundles";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    getSystemdServiceName(LCM)), e);
        }
    }

    @Override
    public List<Bundle> getBundlesForSkipUpgrade(String domainId, String targetVersion) {
        try {
            setTokenAuth();
            PageOfBundle bundles = bundlesApi.getBundlesForSkipUpgrade(domainId, targetVersion);
            return bundles.getElements();
        } catch (LcmException lex) {
            throw lex;
        } catch (Exception e) {
            String localVarPath = "/v1/bundles/domains/";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    getSystemdServiceName(LCM)), e);
        }
    }

    @Override
    public void setTokenDependentData(String sddcMgrFqdn, String ssoUserName, String ssoPassword) {
        tokenDependent.setSddcMgrFqdn(sddcMgrFqdn);
        tokenDependent.setSsoUserName(ssoUserName);
        tokenDependent.setSsoPassword(ssoPassword);
    }

    /**
     * getToken runs on every call, so each request gets a token obtained just before it, either
     * refreshed from the cached id or newly created.
     */
    private void setTokenAuth() {
        bundlesApi.getApiClient().addDefaultHeader("Authorization", "Bearer " + tokenDependent.getToken());
    }
}
