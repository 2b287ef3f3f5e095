/*
 * Checks that an OVA path was given and that the file exists on the local file system, and reports
 * the outcome as an ErrorResponse built by ResponseUtil.
 */
package com.vmware.evo.sddc.common.validation.primitive;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.common.validation.errors.ValidationCode;
import com.vmware.evo.sddc.common.validation.util.ResponseUtil;

import java.io.File;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class OvaValidator {

    @Autowired
    private ResponseUtil responseUtil;

    public ErrorResponse isExistsOva(String ovaLocation, String product) {
        // A blank location returns at once with an ERROR OVA_NOT_PROVIDED response naming the
        // product, so no File is built from it.
        if (StringUtils.isBlank(ovaLocation)) {
            log.debug("OVA for {} is not provided", product);
            return responseUtil.buildResponseFromCode(
                    ValidationCode.OVA_NOT_PROVIDED,
                    Severity.ERROR,
                    product);
        }
        File ovaFile = new File(ovaLocation);
        log.info("For file {} isExists = {}", ovaLocation, ovaFile.exists());
        // A file that exists gives an INFO response and a missing one gives ERROR, with the
        // location and then the product as message arguments.
        return responseUtil.buildResponse(ovaFile.exists(), ValidationCode.OVA, ovaLocation, product);
    }
}
