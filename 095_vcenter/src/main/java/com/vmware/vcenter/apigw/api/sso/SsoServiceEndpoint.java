package com.vmware.vcenter.apigw.api.sso;

import java.net.URI;
import java.security.KeyStore;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <p>
 * Provides information about an endpoint of an SSO Service.
 * 
 * <p>
 * An implementation of this interface is expected to contain a URI with a host name that
 * is resolvable inside the SSO domain that aims to provide a reference to.
 */
public interface SsoServiceEndpoint {

    /**
     * @return the type of the service
     */
    @Nonnull
    public SsoServiceEndpointType getSsoServiceEndpointType();

    /**
     * @return the vCenter/SSO node id
     */
    @Nonnull
    public String getNodeId();

    /**
     * @return the URI to be used for accessing the SSO service's endpoint
     */
    @Nonnull
    public URI getUri();

    /**
     * The original <CODE>URI</CODE> as reported by the server, this URI can contain elements like 
     * internal network names/IP addresses that cannot always be resolved from outside of the 
     * SSO domain (i.e. from a remote system). 
     *
     * @return the original URI to be used for accessing the SSO service's endpoint inside the SSO domain
     */
    @Nonnull
    public URI getOriginalUri();

    /**
     * Contains a local representation of the Service URI. A local URI will contain an internal
     * IP or internal network name that is resolvable inside the SSO domain.
     *
     * An empty result means that local/remote SSO domain clients should use {@link #getUri()}.
     *
     * @return local representation of the URI
     */
    @Nonnull
    public Optional<URI> getLocalUri();

    /**
     * Contains a local representation of the Service Original URI. A local URI will contain an
     * internal IP or internal network name that is resolvable inside of the SSO domain.
     *
     * @return local representation of the Original URI
     */
    @Nonnull
    public Optional<URI> getOriginalLocalUri();

    /**
     * @return the protocol to use, in notations like "SSOStsV1"
     */
    @Nonnull
    public String getEndpointProtocol();

    /**
     * @return the unique ID of the service
     */
    @Nonnull
    public String getServiceUuid();

    /**
     * @return the information on the SSO domain this endpoint refers to
     */
    @Nonnull
    public SsoDomain getSsoDomain();

    /**
     * Returns {@code true} only if this endpoint has support for multi-token
     * (advanced) actor delegations.
     */
    public boolean hasMultiTokenSupport();

    /**
     * @return the trust store to be used for connecting to the endpoint
     */
    @Nullable
    public KeyStore getTrustStore();

    /**
     * @return the VMODL version id of the endpoint
     */
    @Nonnull
    public String getVmodlVersionId();
}
