/*
 * Checks whether the LCM service on a given SDDC Manager runs at least a required version.
 * isLcmAtVersionOrAbove logs in through TokenDependent and points VcfServicesApi at the host. It
 * then reads the LCM service version through VcfServicesUtil and compares it using
 * VMwareProductVersion. checkLcmVersion turns a false result into an exception, and failures
 * anywhere along the way surface as BundleTransferUtilityException.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.adapter.VcfServicesApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.util.VcfServicesUtil;
import com.vmware.vcf.rest.api.model.VcfService;
import com.vmware.vcf.rest.api.service.VcfServicesApi;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@RequiredArgsConstructor
@Slf4j
@Component
public class VcfServicesApiAdapterImpl implements VcfServicesApiAdapter {

    private final TokenDependent tokenDependent;

    private final VcfServicesApi vcfServicesApi;

    private final VcfServicesUtil vcfServicesUtil;

    /**
     * This function verifies that the LCM version matches the expectation and is thrown otherwise
     */
    @Override
    public void checkLcmVersion(final String minRequiredVersion, final String sddcMgrFqdn, final String ssoUsername,
        final String ssoPassword) throws BundleTransferUtilityException {

        // Lookup failures already throw from this call, so the flag only decides between a version
        // that is too low and one that is acceptable.
        final boolean isAtMinimumVersion = isLcmAtVersionOrAbove(minRequiredVersion, sddcMgrFqdn, ssoUsername, ssoPassword);

        if (!isAtMinimumVersion) {
            throw new BundleTransferUtilityException(
                BundleTransferUtilityErrorCodes.LCM_VERSION_LOWER_THAN_EXPECTED.withArgs(minRequiredVersion,
                    minRequiredVersion));
        }
    }

    /**
     * This function returns true if the LCM version is at or above the minimum requested version otherwise false
     *
     * @throws BundleTransferUtilityException
     */
    @Override
    public boolean isLcmAtVersionOrAbove(final String minRequiredVersion, final String sddcFqdn, final String ssoUsername,
        final String sssoPassword) {
        try {
            initialize(sddcFqdn, ssoUsername, sssoPassword);

            log.info("Checking if LCM is at minimum version {}", minRequiredVersion);
            final String lcmVersion = getLcmVersion();
            log.info("LCM version is {}", lcmVersion);
            return new VMwareProductVersion(lcmVersion).compareTo(
                new VMwareProductVersion(minRequiredVersion)) >= 0;

        } catch (Exception e) {
            log.error("Failed to check LCM version. Exception ", e);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_CHECK_LCM_VERSION, e);
        }
    }

    private void initialize(final String sddcMgrFqdn, final String ssoUsername, final String ssoPassword) {
        // TokenDependent is initialized with this host and these credentials before its base URL
        // and header value are read on the next lines.
        tokenDependent.initialize(sddcMgrFqdn, ssoUsername, ssoPassword);
        vcfServicesApi.getApiClient().setBasePath(tokenDependent.getBaseUrl());
        final String authToken = tokenDependent.getTokenHeaderValue();
        vcfServicesApi.getApiClient().addDefaultHeader("Authorization", authToken);
    }

    private String getLcmVersion() throws BundleTransferUtilityException {
        try {
            final Optional<VcfService> vcfService = vcfServicesUtil.getLcmVcfService(vcfServicesApi);
            // An absent LCM service entry and an entry with no version are handled the same way.
            if (vcfService.isEmpty() || (vcfService.get().getVersion() == null)) {
                // This is thrown inside the try, so the catch below wraps it again: the caller
                // receives FAILED_TO_GET_LCM_VERSION with this error as its cause.
                throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAILED_TO_FIND_LCM_VERSION_IN_RESPONSE.withArgs(vcfService));
            }
            return vcfService.get().getVersion();
        } catch (final Exception e) {
            log.error("Failed to get LCM version.", e);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_GET_LCM_VERSION, e);
        }
    }

}
