package com.vmware.vcf.common.hcx.sdk.service.api;

import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.model.services.HcxService;
import com.vmware.vcf.common.hcx.sdk.model.services.HcxServiceOperation;
import com.vmware.vcf.common.hcx.sdk.model.services.HcxServiceOperationResponse;
import com.vmware.vcf.common.hcx.sdk.model.services.HcxServicesStatusResponse;

/**
 * Status and start or stop of the services of an HCX manager.
 */
public interface HcxServiceOperations {

    /**
     * These calls declare no checked exception, unlike the other HCX service interfaces.
     */
    HcxServicesStatusResponse getHcxServicesStatus(HcxRestClient hcxRestClient);

    /**
     * Each call acts on one service with one action; the status of all services comes from
     * getHcxServicesStatus.
     */
    HcxServiceOperationResponse manageHcxService(HcxRestClient hcxRestClient, HcxService service, HcxServiceOperation action);
}
