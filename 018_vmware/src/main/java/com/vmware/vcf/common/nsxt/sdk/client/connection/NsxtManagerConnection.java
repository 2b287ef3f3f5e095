package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.evo.sddc.common.certificateutil.CertificateUtil;
import com.vmware.vcf.secure.https.vapi.VapiHttpConfiguration;
import com.vmware.vcf.shared.ValidationHelper;

import java.security.cert.Certificate;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Wrapper class for the NSX-T Manager API connection library and all the
 * operations that can be performed against the API.
 */
@Slf4j
@NoArgsConstructor
public class NsxtManagerConnection extends DefaultNsxtManagerOperations implements AutoCloseable {

    /**
     * This constructor created the wrapper class for SDK ApiConnection,.
     *
     * @param hostname
     * @param username
     * @param password
     */
    NsxtManagerConnection(String hostname, String username, String password,
                          VapiHttpConfiguration vapiHttpConfiguration) {
        // Validation runs after the superclass has stored the connection, so an invalid connection
        // throws a RuntimeException from the constructor.
        super(new ApiConnection(hostname, username, password, vapiHttpConfiguration));
        ValidationHelper.validateAndThrowOnFailureUsingException(apiConnection, RuntimeException.class);
    }

    /**
     * This constructor created the wrapper class for SDK ApiConnection,.
     *
     * @param apiConnection
     */
    NsxtManagerConnection(final ApiConnection apiConnection) {
        // No validation is done here; the caller must supply a usable connection.
        super(apiConnection);
    }

    /**
     * Creates an instance of {@code NsxtManagerConnection}, creates an NSX-T Manager connection with the specified
     * host, username, password, and a trusted certificate. This constructor initializes the internal API connection
     * and validates it.
     *
     * @param address the hostname of the NSX-T Manager to connect to.
     * @param username the username for authentication.
     * @param password the password for authentication.
     * @param vapiHttpConfiguration the HTTP client configuration for VAPI communication.
     * @param certificateToTrust the certificate to trust for secure communication.
     */
    public NsxtManagerConnection(final String address, final String username, final String password,
                                 final VapiHttpConfiguration vapiHttpConfiguration, final Certificate certificateToTrust) {
        super(new ApiConnection(address, username, password, vapiHttpConfiguration, certificateToTrust));
        ValidationHelper.validateAndThrowOnFailureUsingException(apiConnection, RuntimeException.class);
    }

    /**
     * Get NSX manager SSL certificate thumbprint.
     *
     * @return - NSX manager SSL certificate thumbprint
     */
    public String getCertificateThumbprint() {
        // The thumbprint is read over TLS from port 443 of the stored hostname, independent of how
        // the API connection itself was configured.
        return CertificateUtil.getSha256Thumbprint(
                        apiConnection.getHostname(), 443)
                .orElseThrow(() -> new IllegalStateException("Unable to retrieve SSL thumbprint"));
    }

    /**
     * Get the hostname of the NSX-T Manager.
     *
     * @return hostname the hostname of the NSX-T Manager.
     */
    public String getHostName() {
        return apiConnection.getHostname();
    }

    /**
     * Get the username of the NSX-T Manager.
     *
     * @return username the username of the NSX-T Manager.
     */
    public String getUserName() {
        return apiConnection.getUsername();
    }

    /**
     * Get the password of the NSX-T Manager.
     *
     * @return password the password of the NSX-T Manager.
     */
    public String getPassword() {
        return apiConnection.getPassword();
    }

    /**
     * Close the API connection.
     */
    @Override
    public void close() {
        // A failure to close is only logged, so close() never throws. This lets try-with-resources
        // blocks finish without masking their own exceptions.
        if (apiConnection != null) {
            try {
                apiConnection.close();
            } catch (Exception e) {
                log.error("Unable to close API connection cleanly", e);
            }
        }
    }
}
