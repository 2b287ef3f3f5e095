/*
 * Checks that vSAN credentials from a RemoteEndpoint can open a session through
 * VsanManagerFactory, and reports the outcome as a VIM_CREDENTIALS ErrorResponse. The two final
 * collaborators come in through the Lombok-generated constructor, which Spring uses for injection.
 */
package com.vmware.evo.sddc.common.validation.primitive;

import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.validation.errors.ValidationCode;
import com.vmware.evo.sddc.common.validation.util.ResponseUtil;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
@Slf4j
public class VsanValidator {
    private final VsanManagerFactory vsanManagerFactory;
    private final ResponseUtil responseUtil;

    /**
     * A manager returned without an exception counts as success, and it is closed unused. Any
     * exception from creating or closing it is logged and leaves result false, so a failure shows
     * up only as a failed credentials response.
     */
    public ErrorResponse checkCredentials(RemoteEndpoint remoteEndpoint) {
        log.debug("Validating provided VSAN credentials");
        String ipAddress = remoteEndpoint.getAddress();
        String username = remoteEndpoint.getUsername();
        String password = remoteEndpoint.getPassword();

        boolean result = false;
        try (VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(ipAddress, username, password)) {
            log.debug("Successfully established VSAN connection to {} with user {}", ipAddress, username);
            result = true;
        } catch (Exception e) {
            log.debug("Failed to establish VSAN connection to {} with user {}", ipAddress, username, e);
        }
        return responseUtil.buildResponse(result, ValidationCode.VIM_CREDENTIALS, ipAddress, username);
    }
}
