/*
 * Checks whether a named policy exists on a vCenter and turns the outcome into an ErrorResponse
 * through ResponseUtil. Each call opens its own policy-manager session with the endpoint's
 * credentials, makes a single lookup and closes the session again, so nothing carries over between
 * calls.
 */
package com.vmware.evo.sddc.common.validation.primitive;

import com.vmware.evo.sddc.common.client.vmware.pbm.PbmManagerBase;
import com.vmware.evo.sddc.common.client.vmware.pbm.PbmManagerFactory;
import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.common.validation.errors.ValidationCode;
import com.vmware.evo.sddc.common.validation.util.ResponseUtil;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class PolicyValidator {


    @Autowired
    private PbmManagerFactory pbmManagerFactory;

    @Autowired
    private ResponseUtil responseUtil;

    /**
     * Any exception is reported as a credentials error, not as a missing policy. That covers
     * failures in opening the session, in the lookup itself, or in closing it. Only a lookup that
     * completes and closes cleanly reaches the POLICY_EXISTENCE response.
     */
    public ErrorResponse checkPolicyExists(RemoteEndpoint vc, String policyName) {
        String vcIp = vc.getAddress();
        String username = vc.getUsername();

        log.debug("Validating if policy {} exists within vC {}", policyName, vcIp);
        boolean result;
        try (PbmManagerBase pbManager = pbmManagerFactory.createPbmManager(vcIp, username, vc.getPassword())) {
            result = pbManager.isPolicyByNamePresent(policyName);
            log.debug("Policy {} existence within vC: {}", policyName, result);
        } catch (Exception e) {
            log.debug("Failed to establish connection to vC {} with user {}", vcIp, username, e);
            return responseUtil.buildResponseFromCode(ValidationCode.VIM_CREDENTIALS, Severity.ERROR, vcIp, username);
        }
        return responseUtil.buildResponse(result, ValidationCode.POLICY_EXISTENCE, policyName, vcIp);
    }
}
