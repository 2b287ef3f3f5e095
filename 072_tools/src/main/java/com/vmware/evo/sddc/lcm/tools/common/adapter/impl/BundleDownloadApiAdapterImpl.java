/*
 * Fetches the bundle download marker from the LCM service and turns any failure into an
 * LcmException with SDDC_SERVICE_API_CALL_FAILED, naming the marker path and the LCM systemd
 * service.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED;
import static com.vmware.evo.sddc.lcm.model.internal.VcfServiceType.LCM;
import static com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil.getSystemdServiceName;

import com.vmware.cloud.foundation.rest.lcm.model.BundleDownloadMarker;
import com.vmware.cloud.foundation.rest.lcm.service.BundleDownloadServiceApi;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.tools.common.adapter.BundleDownloadApiAdapter;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class BundleDownloadApiAdapterImpl implements BundleDownloadApiAdapter {

    private final BundleDownloadServiceApi bundleDownloadServiceApi;

    @Override
    public BundleDownloadMarker getBundleDownloadMarker() {
        // No authorization header is set here, so the request goes out with whatever the
        // BundleDownloadServiceApi client already holds.
        try {
            return bundleDownloadServiceApi.getBundleDownloadMarker();
        } catch (Exception e) {
            // The full exception is logged at debug level and then kept as the cause of the
            // wrapping LcmException.
            log.debug("Failed to retrieve bundle download marker with exception: ", e);
            String localVarPath = "/lcm/bundledownloads/marker";
            throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    getSystemdServiceName(LCM)), e);
        }
    }
}
