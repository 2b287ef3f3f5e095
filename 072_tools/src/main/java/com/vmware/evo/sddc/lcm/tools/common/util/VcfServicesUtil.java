/*
 * Finds the LCM entry in the service list returned by a VCF services API client, and converts API
 * failures into a bundle transfer error.
 */
package com.vmware.evo.sddc.lcm.tools.common.util;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.vcf.rest.api.model.VcfService;
import com.vmware.vcf.rest.api.runtime.ApiException;
import com.vmware.vcf.rest.api.service.VcfServicesApi;

import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class VcfServicesUtil {
    public Optional<VcfService> getLcmVcfService(VcfServicesApi vcfServicesApi) {
        try {
            // Returns the first element whose name equals "LCM" exactly, case included, or an
            // empty Optional when none does.
            return vcfServicesApi.getVcfServices().getElements().stream()
                    .filter(vcfService -> vcfService.getName().equals("LCM"))
                    .findFirst();
        } catch(ApiException exception) {
            log.error("Failed to get LCM version. API status code {}. API response {}.", exception.getCode(), exception.getResponseBody());
            // The status code and response body feed both the log line and the error code
            // arguments, and the ApiException is kept as the cause.
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_GET_LCM_VERSION_API_FAILURE.withArgs(exception.getCode(), exception.getResponseBody()), exception);
        }
    }
}
