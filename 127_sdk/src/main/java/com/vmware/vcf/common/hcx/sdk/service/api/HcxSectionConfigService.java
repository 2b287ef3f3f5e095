package com.vmware.vcf.common.hcx.sdk.service.api;

import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxClientException;
import com.vmware.vcf.common.hcx.sdk.model.ConfigReachabilityTestResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxSectionConfigResponse;

/**
 * vCenter, SSO and NSX configuration sections of an HCX manager.
 */
public interface HcxSectionConfigService {

    /**
     * vCenter, SSO and NSX each have a read and a write call, and all of them return the same
     * section response type.
     */
    HcxSectionConfigResponse getVCenterConfiguration(HcxRestClient hcxRestClient) throws HcxClientException;

    /**
     * The credentials are passed with each call as string arguments.
     */
    HcxSectionConfigResponse configureVCenter(HcxRestClient hcxRestClient, String vcFqdn, String username, String password) throws HcxClientException;

    HcxSectionConfigResponse getVCenterSsoConfiguration(HcxRestClient hcxRestClient) throws HcxClientException;

    HcxSectionConfigResponse configureVCenterSso(HcxRestClient hcxRestClient, String vcSsoFqdn) throws HcxClientException;

    HcxSectionConfigResponse getNsxConfiguration(HcxRestClient hcxRestClient) throws HcxClientException;

    HcxSectionConfigResponse configureNsx(HcxRestClient hcxRestClient, String nsxFqdn, String username, String password) throws HcxClientException;

    /**
     * The response type has no fields, so the outcome shows only as a return or an
     * HcxClientException.
     */
    ConfigReachabilityTestResponse testConfigReachability(HcxRestClient hcxRestClient, String address) throws HcxClientException;
}
