/*
 * Runs two NSX Manager checks. Each opens its own connection through the injected factory, reads
 * the product version, and closes the connection when the try block exits. The response utility
 * turns each outcome into an ErrorResponse from a validation code and message arguments. The
 * version check compares the version against a minimum; the credential check only needs the
 * version call to succeed.
 */
package com.vmware.evo.sddc.common.validation.primitive;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.common.validation.errors.ValidationCode;
import com.vmware.evo.sddc.common.validation.util.ResponseUtil;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerVersionOperations;
import com.vmware.vcf.common.nsxt.services.util.NsxtVersionUtil;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class NsxtValidator {
    @Autowired
    private ResponseUtil responseUtil;

    @Autowired
    private NsxtConnectionFactory nsxtConnectionFactory;

    public ErrorResponse checkNsxtVersion(final RemoteEndpoint nsxt, final String minVersion) {
        String nsxtIp = nsxt.getAddress();
        log.debug("Validating NSX {} version, minimum expected version is {}", nsxtIp, minVersion);
        String version;
        boolean result;

        try (NsxtManagerConnection nsxtConnection = nsxtConnectionFactory.openManagerConnection(nsxt)) {
            NsxtManagerVersionOperations versionOperations = nsxtConnection.versionOperations();
            version = versionOperations.getNsxtVersion().getProductVersion();
            NsxtVersionUtil nsxtVersionUtil = new NsxtVersionUtil();
            // Passes when the comparison is zero or positive, so a version equal to minVersion
            // passes.
            result = 0 <= nsxtVersionUtil.compareNsxtVersions(version, minVersion);
        } catch (Exception e) {
            // A failure anywhere in the connect, read or compare steps gives an NSXT_CONNECTION
            // error carrying address and username, not an NSXT_VERSION result.
            log.debug("Failed to validate NSX {} version", nsxtIp, e);
            return responseUtil.buildResponseFromCode(ValidationCode.NSXT_CONNECTION, Severity.ERROR,
                    new Object[]{nsxtIp, nsxt.getUsername()});
        }

        // Reached only after the try block completes, so both version and result are assigned.
        return responseUtil.buildResponse(result, ValidationCode.NSXT_VERSION,
                new Object[]{nsxtIp, version, minVersion});
    }

    /**
     * Tests the credentials with one authenticated version call; the returned version is only
     * logged.
     */
    public ErrorResponse checkNsxTCredentials(final RemoteEndpoint nsxt) {
        String nsxtIp = nsxt.getAddress();
        log.debug("Validating NSX credentials {}", nsxtIp);

        // Starts false, so the Unauthorized branch falls through and is reported as a failed
        // credentials check.
        boolean result = false;

        try (NsxtManagerConnection nsxtConnection = nsxtConnectionFactory.openManagerConnection(nsxt)) {
            String version = nsxtConnection.versionOperations().getNsxtVersion().getProductVersion();
            log.debug("NSX connection established successfully with given credentials. Made a test call to version service and got version: {}", version);
            result = true;
        } catch (Unauthorized ex) {
            log.debug("Failed to validate NSX {} credentials", nsxtIp, ex);
        } catch (Exception e) {
            log.debug("Failed to validate NSX {} connectivity", nsxtIp, e);
            // Other failures report NSXT_CONNECTION with result still false, and only the address
            // as argument.
            return responseUtil.buildResponse(result, ValidationCode.NSXT_CONNECTION, new Object[]{nsxtIp});
        }
        // True when the version call succeeded; false here comes only from the Unauthorized
        // branch.
        return responseUtil.buildResponse(result, ValidationCode.NSXT_CREDENTIALS, new Object[]{nsxtIp});
    }
}
