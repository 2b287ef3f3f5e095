package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.OidcEndPoint;
import com.vmware.nsx.model.UpdateOidcEndPointThumbprintRequest;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Operations with the NSX-T Manager OIDC endpoints
 **/
@Slf4j
public class NsxtManagerOidcOperations extends AbstractNsxtManagerOperations {

    private AbstractNsxtManagerOperations parent;

    public static final String VCENTER_OIDC_TYPE = "vcenter";

    private String INSTANCE_ID_SUFFIX = "/openidconnect/.well-known/openid-configuration";
    private String INSTANCE_ID_SCHEME = "https://";

    NsxtManagerOidcOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * create oidc endpoint
     *
     * @param hostName   host name of the endpoint
     * @param thumbprint sha256 thumbprint of the certificate
     * @param oidcType   type of OIDC
     * @return oidc id
     * @throws URISyntaxException if the OIDC uri cannot be built from the host name
     */
    public String create(String hostName, String thumbprint, String oidcType) throws URISyntaxException {
        String oidc_uri = getOidcUriFromHostName(hostName);
        // Normalised the same way as in updateOidcEndpointIfExists, so stored thumbprints compare
        // equal ignoring case.
        thumbprint = formatThumbprint(thumbprint);

        OidcEndPoint oidcEndPoint = new OidcEndPoint.Builder()
                .setOidcUri(oidc_uri)
                .setThumbprint(thumbprint)
                .setOidcType(oidcType)
                .build();

        return apiConnection.oidcOperation().create(oidcEndPoint).getId();
    }

    /**
     * Lists all OIDC endpoints
     *
     * @return collection of all OIDC endpoints
     */
    public Collection<OidcEndPoint> list() {
        return apiConnection.oidcOperation().list();
    }

    /**
     * update the thumbprint of the OIDC endpoint
     *
     * @param oidc_uri         OIDC endpoint uri for which thumbprint needs to be updated
     * @param thumbprintSha256 actual thumbprint
     */
    public void updateThumbprint(String oidc_uri, String thumbprintSha256) {
        thumbprintSha256 = formatThumbprint(thumbprintSha256);
        UpdateOidcEndPointThumbprintRequest updateRequest = new UpdateOidcEndPointThumbprintRequest.Builder()
                .setOidcUri(oidc_uri)
                .setThumbprint(thumbprintSha256)
                .build();
        apiConnection.oidcOperation().updateThumbprint(updateRequest);
        log.debug("Successfully updated thumbprint on uri {}, to: {}", oidc_uri, thumbprintSha256);
    }

    /**
     * Formats the thumbprint to the desired format, which is trimmed and without colons (:)
     *
     * @param thumbprint the thumbprint to format
     * @return the formatted thumbprint
     * @throws IllegalArgumentException if the thumbprint is null
     */
    public static String formatThumbprint(String thumbprint) {
        if (thumbprint == null) {
            throw new IllegalArgumentException("Thumbprint is required");
        }

        // Only colons and outer whitespace are removed; e.g. " AB:CD:EF " becomes "ABCDEF". Case
        // is kept, so callers compare with equalsIgnoreCase.
        return thumbprint.trim().replaceAll(":", "");
    }

    /**
     * Creates OIDC uri
     *
     * @param hostName host name of the endpoint
     * @return the OIDC uri
     * @throws URISyntaxException if the resulting uri is invalid
     */
    private String getOidcUriFromHostName(String hostName) throws URISyntaxException {
        // A host name with characters illegal in a URI makes this throw URISyntaxException rather
        // than produce a bad endpoint.
        return new URI(INSTANCE_ID_SCHEME + hostName + INSTANCE_ID_SUFFIX).toString();
    }

    /**
     * Check if an oidc endpoint exists for the given host names and oidcType.
     * If it exists, update the thumbprint if it is different
     * @param addresses        host names to look for in the OIDC endpoint uris
     * @param sha256Thumbprint expected thumbprint
     * @param oidcType         type of OIDC
     * @return true if a matching OIDC endpoint exists
     */
    public boolean updateOidcEndpointIfExists(List<String> addresses, String sha256Thumbprint, String oidcType) {
        log.debug("Provided host names: {}", addresses);
        Collection<OidcEndPoint> oidcEndpoints = list();
        log.debug("OIDC endpoints list: {}", oidcEndpoints);
        log.debug("OIDC type: {} ", oidcType);
        // Normalised before comparison so a colon-separated input matches a stored colon-free
        // thumbprint.
        sha256Thumbprint = NsxtManagerOidcOperations.formatThumbprint(sha256Thumbprint);
        // A null or empty endpoint list means nothing can match, so the method returns false
        // without creating anything.
        if (oidcEndpoints != null && oidcEndpoints.size() > 0) {
            List<OidcEndPoint> matchingOidc = new ArrayList<>();
            for (String address : addresses) {
                for (OidcEndPoint oidcEndpoint : oidcEndpoints) {
                    // Matching compares the URI host with the address, ignoring case; the same
                    // endpoint can be added once per matching address.
                    if (hostMatches(oidcEndpoint.getOidcUri(), address)
                            && oidcEndpoint.getOidcType().equalsIgnoreCase(oidcType)) {
                        matchingOidc.add(oidcEndpoint);
                    }
                }
            }
            log.debug("Matching OIDCs found: {}", matchingOidc);
            if (CollectionUtils.isNotEmpty(matchingOidc)) { // Ignoring all the OIDCs except for the first one
                // The loop returns on its first pass, so only the first match is examined or
                // updated; later matches keep their old thumbprints.
                for (OidcEndPoint oidcEndPoint : matchingOidc) {
                    if (oidcEndPoint.getThumbprint().equalsIgnoreCase(sha256Thumbprint)) {
                        log.info("OIDC endpoint {} already has the same thumbprint", oidcEndPoint.getOidcUri());
                        return true;
                    }
                    log.warn("OpenId Connect creation encounter existing record with URI {}, Thumbprint is {}. "
                                    + "Actual vCenter thumbprint of is {}", oidcEndPoint.getOidcUri(),
                            oidcEndPoint.getThumbprint(), sha256Thumbprint);
                    // Any mismatch on the first match is overwritten and still reported as true,
                    // meaning an endpoint exists.
                    updateThumbprint(oidcEndPoint.getOidcUri(), sha256Thumbprint);
                    return true;
                }
            } else {
                log.debug("Failed to find OIDC endpoint of type {}, and host names: {}", oidcType, addresses);
            }
        }
        return false;
    }

    private static boolean hostMatches(String oidcUri, String address) {
        try {
            URI uri = new URI(oidcUri);
            // A host the URI class cannot parse, such as an IPv6 address as create writes it, is
            // read from the authority; brackets around an IPv6 host are dropped.
            String host = uri.getHost() != null ? uri.getHost() : uri.getAuthority();
            return host != null && StringUtils.strip(host, "[]").equalsIgnoreCase(address);
        } catch (URISyntaxException e) {
            return false;
        }
    }

}
