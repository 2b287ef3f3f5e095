package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.cloud.foundation.rest.lcm.model.ServiceInfo;

/**
 * Declares one call, getLcmAboutInfo, that returns a ServiceInfo.
 */
public interface LcmAboutInfoApiAdapter {
    public ServiceInfo getLcmAboutInfo();
}
