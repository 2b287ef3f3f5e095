/*
 * Declares two ways to turn CRL certificate validation on or off on an NSX endpoint, one of them
 * for custom trust. Both return a boolean and signal failure with NsxtServiceException.
 */
package com.vmware.vcf.common.nsxt.services.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.nsxt.services.exceptions.NsxtServiceException;

public interface NsxtSecurityGlobalConfigService {

    boolean manageCrlCertValidation(RemoteEndpoint remoteEndpoint, boolean shouldBeEnabled) throws NsxtServiceException;

    boolean manageCrlCertValidationWithCustomTrust(RemoteEndpoint endpointCredentials, boolean shouldBeEnabled) throws NsxtServiceException;
}
