/*
 * Searches an external SCIM 2.0 identity provider for users and groups of one domain and maps the
 * results into SSO principals. Each search gets a bearer token from a per-domain TemporalCache,
 * builds a SCIM query URI with a count and an escaped filter, and rewrites that URI through
 * CommunicationUtil. It then sends a GET with SCIM headers and turns each returned resource into a
 * PersonUser or Group. Tokens come from a vAPI call that creates an OAuth2 client with the
 * VIEW_IDP capability in the tenant parsed from the provider's OIDC discovery endpoint.
 * initProvider must run before any search, because it creates both the token cache and the
 * RestTemplate.
 */
package com.vmware.vcenter.tokenservice.external.identitymanagement;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.GroupDetail;
import com.vmware.identity.idm.InvalidArgumentException;
import com.vmware.identity.idm.PersonDetail;
import com.vmware.identity.idm.PersonUser;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SecurityDomain;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.idm.server.ServerUtils;
import com.vmware.identity.interop.Validate;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.tokenservice.clients.VapiClient;
import com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch.OAuthTokenData;
import com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch.ScimListResponse;
import com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch.WS1GroupSpec;
import com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch.WS1UserSpec;
import com.vmware.vcenter.tokenservice.providers.VcIdentityInfoProvider;
import com.vmware.vcenter.tokenservice.structures.IdentityProviderInfo;
import com.vmware.vcenter.tokenservice.utils.CommunicationUtil;
import com.vmware.vcenter.tokenservice.utils.LogUtil;
import com.vmware.vcenter.tokenservice.utils.TemporalCache;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Root Ws1 provider that is responsible for performing any Ws1 provider specific operations
 */
public class Ws1IdentityManagementProvider extends ExternalIdentityManagementProvider {
    private static final IDiagnosticsLogger logger = DiagnosticsLoggerFactory.getLogger(Ws1IdentityManagementProvider.class);
    static final String DOMAIN_NAME = "Workspace One Access";
    private static final String SCIM_CONTENT_TYPE_VALUE = "application/scim+json";
    private static final String USERS_ENDPOINT_SUBSTRING = "Users";
    private static final String GROUPS_ENDPOINT_SUBSTRING = "Groups";

    private static final String SEARCH_QUERY_PARAM_COUNT = "count";
    private static final String SEARCH_QUERY_PARAM_FILTER = "filter";
    private static final String SEARCH_TERM_KEY = "searchTerm";
    private static final String TARGET_DOMAIN_KEY = "targetDomain";
    /**
     * Expands to userName sw "{searchTerm}" and domain eq "{targetDomain}"; the braced names are
     * URI template variables that buildSearchUri fills with escaped values, so the user name must
     * start with the search term and match the domain exactly.
     */
    private static final String USERS_SEARCH_FILTER = String.format(
            "userName sw \"{%s}\" and domain eq \"{%s}\"",
            SEARCH_TERM_KEY, TARGET_DOMAIN_KEY);
    /**
     * Same shape as the user filter but matched against displayName, so group searches are prefix
     * matches on the group's display name within the domain.
     */
    private static final String GROUPS_SEARCH_FILTER = String.format(
            "displayName sw \"{%s}\" and domain eq \"{%s}\"",
            SEARCH_TERM_KEY, TARGET_DOMAIN_KEY);

    /**
     * Keyed by domain name; stays null until initProvider runs, so a search before initialisation
     * fails on the first cache lookup.
     */
    private TemporalCache<String, OAuthTokenData> authTokenCache;
    private RestTemplate restTemplate;

    /**
     * Lets a different RestTemplate be injected; initProvider assigns a new one unconditionally,
     * so a template set before initProvider is replaced.
     */
    protected void setRestTemplate(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    public Ws1IdentityManagementProvider(CasIdmClient casIdmClient,
                                         VcIdentityInfoProvider identityInfoProvider, VapiClient vapiClient) {
        super(casIdmClient, identityInfoProvider, vapiClient);
    }

    @Override
    public void initProvider() throws Exception {
        // Only the superclass setup depends on the feature switch; the token cache and
        // RestTemplate below are created either way.
        if (FeatureState.getVCSA_WS1_INTEGRATION()) {
            logger.info("Creating Ws1 Identity management provider");
            super.initProvider();
        }

        // The cache does not fetch anything here; tokens are requested lazily per domain through
        // the data provider built by createAuthTokenProvider.
        this.authTokenCache =
                new TemporalCache<>(createAuthTokenProvider());
        this.restTemplate = new RestTemplate();
    }

    @Override
    public String getName() {
        String METHOD_NAME = "getName";
        logEntering(METHOD_NAME);
        String name = "Ws1IdentityManagementProvider";
        logExiting(METHOD_NAME);
        return name;
    }

    /**
     * Reports the name of the first trusted external IDP domain, falling back to DOMAIN_NAME when
     * getExternalIdpTrustedDomains returns an empty collection.
     */
    public String getDomain() {
        String METHOD_NAME = "getDomain";
        logEntering(METHOD_NAME);
        String domain = DOMAIN_NAME;
        Collection<SecurityDomain> domains = getExternalIdpTrustedDomains();
        if (!domains.isEmpty() && domains.iterator().hasNext()) {
            domain = domains.iterator().next().getName();
        }
        logExiting(METHOD_NAME);
        return domain;
    }

    @Override
    public String getAlias() {
        String METHOD_NAME = "getAlias";
        logEntering(METHOD_NAME);
        String alias = DOMAIN_NAME;
        logExiting(METHOD_NAME);

        return alias;
    }

    @Override
    protected IdentityProviderInfo getPasswordGrantProviderInfo(String name) {
        // The name passed in is used directly as a domain key for the provider lookup.
        return identityInfoProvider.getProviderInfoByDomain(name);
    }

    @Override
    protected IdentityProviderInfo getProviderInfoForStoreData() {
        logger.warn("Getting Ws1 provider info for store data");
        return identityInfoProvider.getProviderInfo(true);
    }

    @Override
    protected boolean isIdpInfoValidForThisProvider(ProvidersTypes.Info info) {
        if (!ProvidersTypes.IdmProtocol.SCIM2_0.equals(info.getIdmProtocol())) {
            logger.warn("Provider {} is not a valid Ws1 provider because it does not have a {} protocol type.",
                    info.getName(), ProvidersTypes.IdmProtocol.SCIM2_0);
            return false;
        }

        return true;
    }

    @Override
    protected void addExtraParamsForOAuthGrant(ProvidersTypes.Info idpInfo, Map<String, Object> params) {
        // No custom param logic needed
    }

    /**
     * An empty domain throws, a limit of 0 returns an empty set without any network call, and
     * every later failure is logged and also yields an empty set rather than an exception.
     */
    @Override
    protected Set<PersonUser> findUsersInternal(String searchTerm, String domainName, int limit) throws InvalidArgumentException {
        long startTime = System.currentTimeMillis();

        if (ServerUtils.isNullOrEmpty(domainName)) {
            throw new InvalidArgumentException(
                    "findUsersInternal failed - domainName should not be null or empty");
        }

        Set<PersonUser> users = new HashSet<>();
        if (0 == limit) {
            return users;
        }

        // A null result here means no broker token could be produced for this domain, so the
        // search stops before any HTTP traffic.
        OAuthTokenData authToken = authTokenCache.get(domainName);
        if (null == authToken) {
            logger.error("Failed to get authorization token");
            return users;
        }

        IdentityProviderInfo providerInfo = identityInfoProvider.getProviderInfoByDomain(domainName);

        // Build search request
        String usersSearchUrl = getIdmEndpoint(providerInfo.info, USERS_ENDPOINT_SUBSTRING);
        if (null == usersSearchUrl) {
            logger.error("Failed to get Users IDM endpoint from IDP info");
            return users;
        }
        URI fullUri = buildSearchUri(usersSearchUrl, limit, USERS_SEARCH_FILTER, searchTerm, domainName);
        if (null == fullUri) {
            logger.error("Failed to construct full Users search URI");
            return users;
        }

        // Send request
        ResponseEntity<ScimListResponse<WS1UserSpec>> response;
        try {
            response = doSearchRequest(fullUri, authToken.getAccessToken(),
                    new ParameterizedTypeReference<ScimListResponse<WS1UserSpec>>() {
                    });
        } catch (RestClientException e) {
            logger.error("REST call failed while searching users at {}", fullUri, e);
            return users;
        }

        // doSearchRequest has already rejected a null body, so this check is in practice about a
        // body whose resource list is absent.
        if (null == Objects.requireNonNull(response.getBody()).getResources()) {
            logger.error("User search results missing list of resources in REST call to search users at {}",
                    fullUri);
            return users;
        }
        // Each resource goes through buildPersonUser, whose Validate checks are not caught here,
        // so a malformed resource ends the whole search with that exception.
        for (WS1UserSpec userResource : response.getBody().getResources()) {
            users.add(buildPersonUser(userResource));
        }

        logger.info("{} users retrieved in {} ms",
                users.size(), System.currentTimeMillis() - startTime);
        return users;
    }

    @Override
    protected Set<Group> findGroupsInternal(String filter, String domainName, int limit) throws InvalidArgumentException {
        long startTime = System.currentTimeMillis();

        if (ServerUtils.isNullOrEmpty(domainName)) {
            throw new InvalidArgumentException(
                    "findGroupsInternal failed - domainName should not be null or empty");
        }

        Set<Group> groups = new HashSet<>();
        if (0 == limit) {
            return groups;
        }

        OAuthTokenData authToken = authTokenCache.get(domainName);
        if (null == authToken) {
            logger.error("Failed to get authorization token");
            return groups;
        }

        IdentityProviderInfo providerInfo = identityInfoProvider.getProviderInfoByDomain(domainName);

        // Build search request
        String groupsSearchUrl = getIdmEndpoint(providerInfo.info, GROUPS_ENDPOINT_SUBSTRING);
        if (null == groupsSearchUrl) {
            logger.error("Failed to get Groups IDM endpoint from IDP info");
            return groups;
        }
        URI fullUri = buildSearchUri(groupsSearchUrl, limit, GROUPS_SEARCH_FILTER, filter, domainName);
        if (null == fullUri) {
            logger.error("Failed to construct full Groups search URI");
            return groups;
        }

        // Send request
        ResponseEntity<ScimListResponse<WS1GroupSpec>> response;
        try {
            response = doSearchRequest(fullUri, authToken.getAccessToken(),
                    new ParameterizedTypeReference<ScimListResponse<WS1GroupSpec>>() {
                    });
        } catch (RestClientException e) {
            logger.error("REST call failed while searching groups at {}", fullUri, e);
            return groups;
        }

        // As with users, a null body cannot reach this point; only a missing resource list returns
        // the empty set.
        if (null == Objects.requireNonNull(response.getBody()).getResources()) {
            logger.error("Group search results missing list of resources in REST call to search groups at {}",
                    fullUri);
            return groups;
        }
        for (WS1GroupSpec groupResource : response.getBody().getResources()) {
            // The group's domain comes from the caller's domainName, not from the returned
            // resource.
            groups.add(buildGroup(groupResource, domainName));
        }

        logger.info("{} groups retrieved in {} ms",
                groups.size(), System.currentTimeMillis() - startTime);
        return groups;
    }

    /**
     * Supplies the cache with tokens per domain: first fetch and refresh both call getBrokerToken,
     * so a refresh never reuses the old token.
     */
    private TemporalCache.DataProvider<String, OAuthTokenData> createAuthTokenProvider() {
        return new TemporalCache.DataProvider<String, OAuthTokenData>() {
            @Override
            public OAuthTokenData getNewData(String domain) {
                logger.info("Getting a broker token from trustmanagement with the 'view' capability");
                return getBrokerToken(domain);
            }

            @Override
            public OAuthTokenData refreshData(String domain, OAuthTokenData oldData) {
                // A new token is requested instead of refreshing the old one.
                logger.info("Getting a NEW broker token from trustmanagement with the 'view' capability");
                return getBrokerToken(domain);
            }

            @Override
            public boolean isDataExpiring(OAuthTokenData data) {
                // Expiry is judged from the access token itself, because tokens from
                // getBrokerToken carry no separate expiration time.
                return isTokenExpiring(data.getAccessToken());
            }
        };
    }

    /**
     * Generates a reference broker token from outbound trustmanagement.
     *
     * @param domain corresponding to a specific trustmanagement tenant.
     * @return OAuthTokenData containing only a bearer token with an unknown expiration time.
     */
    private OAuthTokenData getBrokerToken(String domain) {
        // Each step below returns null on failure; the searches treat a null token as failure and
        // return empty results.
        IdentityProviderInfo providerInfo = identityInfoProvider.getProviderInfoByDomain(domain);
        if (null == providerInfo) {
            logger.warn("Could not find provider for domain {}", domain);
            return null;
        }

        if (null == providerInfo.info || null == providerInfo.info.getOidc()
                || null == providerInfo.info.getOidc().getDiscoveryEndpoint()) {
            logger.warn("Could not get discovery endpoint URI from OIDC info in provider info for domain {}",
                    domain);
            return null;
        }
        URI discoveryEndpoint = providerInfo.info.getOidc().getDiscoveryEndpoint();

        // The tenant is taken from the discovery endpoint's path; for a path such as /x/t/abc/y
        // the tenant is abc.
        String tenant = getTenantFromUri(discoveryEndpoint);
        if (null == tenant) {
            logger.warn("Could not parse broker tenant string from discovery endpoint URI {}", discoveryEndpoint);
            return null;
        }
        // The parsed text is upper-cased before the lookup, so abc is looked up as ABC; a value
        // the type reports as unknown ends the call.
        ProvidersTypes.TenantType tenantType =
                ProvidersTypes.TenantType.valueOf(tenant.toUpperCase());
        if (tenantType.isUnknown()) {
            logger.warn("Unknown broker tenant type '{}' parsed from discovery endpoint URI {}",
                    tenantType, discoveryEndpoint);
            return null;
        }

        // Requests a client holding only the VIEW_IDP capability in the parsed tenant, which is
        // enough to read users and groups.
        ProvidersTypes.Oauth2ClientCreateSpec clientSpec =
                new ProvidersTypes.Oauth2ClientCreateSpec.Builder(
                        Collections.singleton(ProvidersTypes.Capability.VIEW_IDP)
                ).setTenantType(tenantType).build();

        ProvidersTypes.Oauth2ClientInfo clientInfo;
        try {
            clientInfo = vapiClient.doProvidersCreateClient(clientSpec);
        } catch (Exception e) {
            logger.error("Failed to get broker token with 'view' capability in tenant {}",
                    tenantType, e);
            return null;
        }

        // Only the bearer JWT is kept, placed in the access-token position; the other two fields
        // stay null.
        return new OAuthTokenData(null, clientInfo.getOauth2BearerToken().getBearerJwtToken(), null);
    }

    private String getTenantFromUri(URI endpointUri) {
        String path = endpointUri.getPath();
        if (null != path) {
            // The reluctant group captures the first path segment after /t/ and needs a closing
            // slash, so a path ending in /t/abc with no trailing slash yields null.
            Matcher m = Pattern.compile("/t/(.+?)/").matcher(path);
            if (m.find()) {
                String tenant = m.group(1);
                if (null != tenant && !tenant.isEmpty()) {
                    return tenant;
                }
            }
        }
        return null;
    }

    /**
     * Returns the HTTP headers necessary to authenticate and authorize a SCIM REST API search request
     *
     * @param accessToken token allowing us to read from the IDM
     * @return HTTP header data
     */
    private HttpHeaders buildSearchHeaders(String accessToken) {
        // The SCIM media type is sent as both Content-Type and Accept, so the server replies in
        // the SCIM JSON form the response types expect.
        final MediaType scimMediaType = MediaType.parseMediaType(SCIM_CONTENT_TYPE_VALUE);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(scimMediaType);
        headers.setAccept(Collections.singletonList(scimMediaType));
        // Uses the HZN scheme rather than Bearer for the Authorization header.
        headers.set(HttpHeaders.AUTHORIZATION, String.format("HZN %s", accessToken));
        return headers;
    }

    /**
     * Constructs the URI of a SCIM REST API request to search for users/groups.
     * Values bound to the filter placeholders are escaped so that they cannot
     * alter the filter expression.
     *
     * @param baseUri    URI of search endpoint
     * @param limit      max number of search results
     * @param filter     filter expression to list resources
     * @param searchTerm search term (string) to bind to the filter placeholder
     * @param domainName targetDomain (string) to bind to the filter placeholder
     * @return URI of request
     */
    private URI buildSearchUri(String baseUri, int limit, String filter, String searchTerm,
                               String domainName) {
        // The filter is added still holding its {searchTerm} and {targetDomain} placeholders; only
        // the bound values are escaped, so the filter's own quotes stay intact.
        UriComponentsBuilder uriBuilder =
                UriComponentsBuilder.fromUriString(baseUri)
                        .queryParam(SEARCH_QUERY_PARAM_COUNT, limit)
                        .queryParam(SEARCH_QUERY_PARAM_FILTER, filter);

        Map<String, String> params = new HashMap<>();
        params.put(SEARCH_TERM_KEY, escapeFilterValue(searchTerm));
        params.put(TARGET_DOMAIN_KEY, escapeFilterValue(domainName));

        // buildAndExpand substitutes the escaped values and encode then percent-encodes the whole
        // URI, so quotes and spaces in the filter become URI-safe.
        URI uri =
                uriBuilder.buildAndExpand(params)
                        .encode()
                        .toUri();

        // The finished URI is passed through CommunicationUtil.getLocalhostUrl and back; a
        // conversion failure returns null, which both search methods log and turn into an empty
        // result.
        try {
            URL localUrl = uri.toURL();
            localUrl = CommunicationUtil.getLocalhostUrl(localUrl);
            uri = localUrl.toURI();
        } catch (MalformedURLException | URISyntaxException e) {
            logger.error("Could not construct localhost proxy URL for {}", uri, e);
            return null;
        }

        return uri;
    }

    // SCIM filter values are quoted strings, so backslashes and quotes are escaped
    private static String escapeFilterValue(String value) {
        if (null == value) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Sends a GET carrying only headers and converts the body into the caller's generic SCIM list
     * type through the type reference.
     */
    private <T> ResponseEntity<T> doSearchRequest(URI searchUri, String token,
                                                  ParameterizedTypeReference<T> typeRef)
            throws RestClientException {
        HttpHeaders headers = buildSearchHeaders(token);
        HttpEntity<?> request = new HttpEntity<>(headers);
        ResponseEntity<T> response =
                restTemplate.exchange(
                        searchUri,
                        HttpMethod.GET,
                        request,
                        typeRef
                );
        // Any status other than 200 is turned into a RestClientException, so a 204 or other
        // non-200 success is treated as failure; the callers catch it and return empty results.
        if (response.getStatusCode() != HttpStatus.OK) {
            logger.error("REST call failed with status code {} while searching {}",
                    response.getStatusCode(), searchUri);
            throw new RestClientException(
                    "REST call failed with status code " + response.getStatusCode());
        } else if (null == response.getBody()) {
            // A missing body is also reported as a RestClientException so callers can dereference
            // the body without a further null check.
            logger.error("Response body missing in REST call to search users at {}", searchUri);
            throw new RestClientException("Missing HTTP body in response");
        }

        return response;
    }

    /**
     * Builds a PersonUser from a generic WS1UserSpec object
     *
     * @param userSpec WS1UserSpec object that corresponds to a specific user
     * @return PersonUser object to be stored by vCenter SSO
     */
    private PersonUser buildPersonUser(WS1UserSpec userSpec) {

        // The user name and the schema extension's domain are required because together they form
        // the principal; the Validate checks reject a resource lacking either.
        Validate.validateNotNull(userSpec, "WS1UserSpec");
        Validate.validateNotEmpty(userSpec.getUserName(), "WS1UserSpec.userName");
        Validate.validateNotNull(userSpec.getUserSchemaExtension(),
                "WS1UserSpec.userSchemaExtension");
        Validate.validateNotEmpty(userSpec.getUserSchemaExtension().getDomain(),
                "WS1UserSpec.userSchemaExtension.domain");

        PrincipalId principalId =
                new PrincipalId(userSpec.getUserName(), userSpec.getUserSchemaExtension().getDomain());
        String emailAddress = null;
        // The first email is the fallback; any entry flagged primary replaces it, and with several
        // primaries the last one wins, e.g. [a, b primary] gives b.
        if (null != userSpec.getEmails() && !userSpec.getEmails().isEmpty()) {
            // Backup default
            emailAddress = userSpec.getEmails().get(0).getValue();
            // Proper primary email value
            for (WS1UserSpec.Email email : userSpec.getEmails()) {
                if (Boolean.TRUE.equals(email.getPrimary())) {
                    emailAddress = email.getValue();
                }
            }
        }
        PersonDetail.Builder detailBuilder = new PersonDetail.Builder()
                .emailAddress(emailAddress)
                .description(userSpec.getDescription());
        // Given and family names are copied only when a name object is present; otherwise the
        // first and last names stay unset.
        if (null != userSpec.getName()) {
            detailBuilder
                    .firstName(userSpec.getName().getGivenName())
                    .lastName(userSpec.getName().getFamilyName());
        }
        // The same principal is passed twice, and both trailing flags are true only when active is
        // explicitly false; a null active leaves both false.
        return new PersonUser(principalId,
                principalId,
                "n/a",
                detailBuilder.build(),
                Boolean.FALSE.equals(userSpec.getActive()),
                Boolean.FALSE.equals(userSpec.getActive()));
    }

    /**
     * Builds a group representation from a generic WS1GroupSpec object and the group's
     * associated identity provider domain
     *
     * @param groupSpec WS1GroupSpec object that corresponds to a specific group
     * @param domain    identity provider domain to assign as the associated vCenter SSO domain
     * @return Group object to be stored by vCenter SSO
     */
    private Group buildGroup(WS1GroupSpec groupSpec, String domain) {

        // Only the display name is required, since it becomes the group's principal name.
        Validate.validateNotNull(groupSpec, "WS1GroupSpec");
        Validate.validateNotEmpty(groupSpec.getDisplayName(), "WS1GroupSpec.displayName");

        PrincipalId principalId = new PrincipalId(groupSpec.getDisplayName(), domain);
        // The description is the only detail carried over; a null description is passed through as
        // it stands.
        GroupDetail detail = new GroupDetail(groupSpec.getDescription());
        return new Group(principalId, principalId, "n/a", detail);
    }

    /**
     * Both logging helpers delegate to LogUtil with this class's logger so entry and exit messages
     * share one logger.
     */
    private void logEntering(String methodName) {
        LogUtil.logEntering(logger, methodName);
    }

    private void logExiting(String methodName) {
        LogUtil.logExiting(logger, methodName);
    }
}
