/*
 * Retrieves compatibility matrix metadata for one source through the injected
 * CompatibilityMatrixApi client, passing the source in string form. Any failure is logged at debug
 * level with its cause. It is then rethrown as LcmException SDDC_SERVICE_API_CALL_FAILED, naming
 * the endpoint path and the LCM systemd service.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityMatrixApiAdapter;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.rest.api.model.v1.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.rest.api.runtime.ApiException;
import com.vmware.vcf.rest.api.service.CompatibilityMatrixApi;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class CompatibilityMatrixApiAdapterImpl implements CompatibilityMatrixApiAdapter {
    @Autowired
    CompatibilityMatrixApi compatibilityMatrixApi;

    @Override
    public CompatibilityMatrixMetadata getCompatibilityMatrixMetadata(CompatibilityMatrixSource compatibilityMatrixSource) throws ApiException {
        try {
            // String.valueOf uses the enum's toString and turns a null source into the text
            // "null", so null reaches the API instead of failing here.
            return compatibilityMatrixApi.getCompatibilityMatrixMetadata(String.valueOf(compatibilityMatrixSource));
        } catch (Exception ex) {
            log.debug("Failed to retrieve compatibility matrix metadata for source - {} ",
                    compatibilityMatrixSource, ex);
            // The placeholder stays unfilled because the path is used only in the error message.
            String localVarPath =
                    "/v1/compatibility-matrices/{compatibilityMatrixSource}/metadata";
            throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath, SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), ex);
        }
    }
}
