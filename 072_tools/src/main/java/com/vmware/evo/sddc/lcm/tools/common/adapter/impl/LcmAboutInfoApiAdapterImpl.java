/*
 * Fetches LCM build information through the LCM info service client and turns any failure into an
 * LcmException that names the called path and the LCM systemd service, so callers see which
 * backend call broke.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.cloud.foundation.rest.lcm.model.ServiceInfo;
import com.vmware.cloud.foundation.rest.lcm.service.LcmInfoServiceApi;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmAboutInfoApiAdapter;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Profile("!mocklcm")
public class LcmAboutInfoApiAdapterImpl implements LcmAboutInfoApiAdapter {
    @Autowired
    private LcmInfoServiceApi lcmInfoServiceApi;

    /**
     * About info calls the lcm backend api to retrieve the lcm build information
     * @return ServiceInfo the lcm about info
     */
    @Override
    public ServiceInfo getLcmAboutInfo() {
        try {
            return lcmInfoServiceApi.getAbout();
        } catch (Exception e) {
            // Only the message is logged, at debug level; the full cause travels inside the thrown
            // exception.
            log.debug("Lcm About api threw exception: {}", e.getMessage());
            // The path is a fixed label for the error text and is not used to make the request.
            String localVarPath = "/lcm/about";
            throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }
}
