/*
 * Spring service that creates LicenseService sessions. It validates the credentials and gets a
 * SAML token for the FQDN from SSOEntityService. It then passes that token, together with the SSL
 * socket factory from its base class, to the LicenseService constructor. A list overload tries the
 * endpoints in order and returns the first session that connects.
 */
package com.vmware.evo.sddc.common.services.licensing;

import com.vmware.evo.sddc.common.client.vmware.AbstractVimManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.licensing.exception.LicenseException;
import com.vmware.evo.sddc.common.services.licensing.model.PscEndpoint;
import com.vmware.evo.sddc.common.util.SSOEntityService;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;
import com.vmware.vim.sso.client.SamlToken;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class LicenseServiceFactory extends AbstractVimManagerFactory {

    final SSOEntityService ssoEntityService;

    public LicenseServiceFactory(final SSOEntityService ssoEntityService,
            final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory) {
        super(sslSocketFactoryFactory);
        this.ssoEntityService = ssoEntityService;
    }

    public LicenseService createLicenseService(final String fqdn, final String username, final String password, final String domain) {
        // All four values must be non-blank. Validate throws NullPointerException for null and
        // IllegalArgumentException for blank text.
        Validate.notBlank(fqdn, "fqdn cannot be blank.");
        Validate.notBlank(username, "Username cannot be blank.");
        Validate.notBlank(password, "Password cannot be blank.");
        Validate.notBlank(domain, "Domain cannot be blank.");
        final RemoteEndpoint remoteEndpoint = new RemoteEndpoint(fqdn, null, null);
        // A new token is requested on every call, so each LicenseService gets its own login.
        final SamlToken samlToken = ssoEntityService.getSamlToken(fqdn, username, password, domain);
        return new LicenseService(fqdn, samlToken, this.getSSLConnectionSocketFactory());
    }

    public LicenseService createLicenseService(final List<PscEndpoint> remoteEndPoints) {
        // Any exception, validation failures included, is logged and the next endpoint is tried.
        // An empty list, or a list where every endpoint fails, ends in LicenseException.
        for (PscEndpoint remoteEndpoint : remoteEndPoints) {
            try {
                return createLicenseService(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword(), remoteEndpoint.getSsoDomain());
            } catch (Exception e) {
                log.error("Failed to instantiate License Service with endpoint {}", remoteEndpoint.getAddress(), e);
                continue;
            }
        }
        throw new LicenseException("Unable to instantiate License Service");
    }

}
