/*
 * Searches an external cloud identity service for users and groups over REST and returns them as
 * directory principals, acting as a pseudo-domain for the identity manager. initProvider builds a
 * single-entry cache of an OAuth token, and the two search methods read that token and send it in
 * a custom header. They resolve their endpoint from the password-grant provider info, call the
 * service through a RestTemplate, and map each JSON result to a PersonUser or Group. Tokens are
 * fetched with form POSTs over HttpURLConnection. Most failures are logged and yield an empty set
 * or a null token rather than an exception.
 */
package com.vmware.vcenter.tokenservice.external.identitymanagement;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.GroupDetail;
import com.vmware.identity.idm.InvalidArgumentException;
import com.vmware.identity.idm.PersonDetail;
import com.vmware.identity.idm.PersonUser;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SecurityDomain;
import com.vmware.identity.idm.SidecarServiceEndpoint;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.idm.server.ServerUtils;
import com.vmware.identity.interop.Validate;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.tokenservice.clients.VapiClient;
import com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch.CspGroupSearchResultSpec;
import com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch.CspGroupSpec;
import com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch.CspUserSearchQuery;
import com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch.CspUserSearchResultSpec;
import com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch.OAuthTokenData;
import com.vmware.vcenter.tokenservice.providers.VcIdentityInfoProvider;
import com.vmware.vcenter.tokenservice.structures.IdentityProviderInfo;
import com.vmware.vcenter.tokenservice.utils.CommunicationUtil;
import com.vmware.vcenter.tokenservice.utils.LogUtil;
import com.vmware.vcenter.tokenservice.utils.TemporalCache;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.security.auth.login.LoginException;

import org.apache.http.client.utils.URIBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Supplies the token grants, endpoint lookups and result mapping on top of
 * ExternalIdentityManagementProvider. All fixed search and token logic lives in this class.
 */
public class CspIdentityManagementProvider extends ExternalIdentityManagementProvider {

    private static final IDiagnosticsLogger logger = DiagnosticsLoggerFactory.getLogger(CspIdentityManagementProvider.class);
    /**
     * Serves as the fallback result of getDomain and as the constant result of getAlias.
     */
    static final String DOMAIN_NAME = "VMware Cloud Services";
    /**
     * Names the request header that carries the access token, used in place of an Authorization
     * header.
     */
    private static final String CSP_AUTH_TOKEN = "csp-auth-token";
    private static final String USERS_ENDPOINT_SUBSTRING = "users";
    private static final String GROUPS_ENDPOINT_SUBSTRING = "groups";
    /**
     * Key in the user-search response map whose value holds the list of user records.
     */
    private static final String USER_SEARCH_RESULT = "results";
    /**
     * Query-parameter name for the group filter, appended to the groups endpoint URL.
     */
    private static final String SEARCH_TERM = "searchTerm";

    /**
     * Used only by the two search methods. Token requests go through HttpURLConnection and are not
     * affected by replacing this template.
     */
    private RestTemplate restTemplate = new RestTemplate();
    /**
     * The key type is Void, so the cache holds one token for the whole provider, shared by user
     * and group searches. It stays null until initProvider runs.
     */
    private TemporalCache<Void, OAuthTokenData> authTokenCache;

    // TODO: Find a way to pass credentials to this IDM provider when it is constructed
    private final String testUsername = "testuser@directory.example";
    private final String testPassword = "<password>";

    public CspIdentityManagementProvider(CasIdmClient casIdmClient, VcIdentityInfoProvider identityInfoProvider,
            VapiClient vapiClient) {
        super(casIdmClient, identityInfoProvider, vapiClient);
    }

    /**
     * Replaces the template used for user and group searches. It can be called before or after
     * initProvider.
     */
    protected void setRestTemplate(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    //TODO: Implement this method based on credentials that are passed to this IDM provider when it is constructed
    private boolean isUsingClientCredentials () {
        // With false returned, getNewData goes straight to the password grant and refreshData
        // always uses the refresh-token grant.
        return false;
    }

    /**
     * Both search methods dereference authTokenCache, so this must run before any search. Calling
     * it again builds a new cache and drops any token already held.
     */
    @Override
    public void initProvider() throws Exception {
        // The base initialization runs only when this feature switch is on. The token cache is
        // built either way.
        if (FeatureState.getAUTH_CSP_VMC_COMMERCIAL()) {
            super.initProvider();
        }
        // The authentication token cache is created when the provider is initialized rather than
        // when the constructor executes.
        authTokenCache = new TemporalCache<Void, OAuthTokenData>(createAuthTokenProvider());
    }

    @Override
    public String getName() {
        logEntering("getName");
        String name = "CspIdentityManagementProvider";
        logExiting("getName");
        return name;
    }

    /**
     * Technically, CSP is not a "domain" but in order to allow searching for users/groups across
     * it, the CSP provider pretends that it is a domain. Returns the name of the first trusted
     * external IdP domain, or the default CSP domain name if there is none.
     */
    public String getDomain() {
        logEntering("getDomain");
        // Only the first domain in the collection's iteration order is used. With several trusted
        // domains, the choice follows that order.
        Collection<SecurityDomain> domains = getExternalIdpTrustedDomains();
        String domain = DOMAIN_NAME;
        // The isEmpty and hasNext checks test the same thing. With no trusted domains, the default
        // name stays.
        if (!domains.isEmpty() && domains.iterator().hasNext()) {
            domain = domains.iterator().next().getName();
        }
        logExiting("getDomain");
        return domain;
    }

    @Override
    public String getAlias() {
        logEntering("getAlias");
        // Unlike getDomain, this ignores trusted domains, so alias and domain can differ.
        String alias = CspIdentityManagementProvider.DOMAIN_NAME;
        logExiting("getAlias");
        return alias;
    }

    @Override
    protected IdentityProviderInfo getPasswordGrantProviderInfo(String domain) {
        // The domain name is not used; the provider info is looked up by a fixed name.
        return identityInfoProvider.getProviderInfo("VMware Cloud Services password");
    }

    /**
     * Looked up by a fixed name, like the password-grant info. It is read only by the
     * client-credentials grant.
     */
    protected IdentityProviderInfo getClientCredentialsProviderInfo() {
        return identityInfoProvider.getProviderInfo("VMware Cloud Services client_credentials");
    }

    @Override
    protected IdentityProviderInfo getProviderInfoForStoreData() {
        // The internal idp information is returned as a placeholder for store auth data.
        return identityInfoProvider.getProviderInfo(true);
    }

    @Override
    protected boolean isIdpInfoValidForThisProvider(ProvidersTypes.Info info) {
        // CSP users and groups are retrieved over a REST API; hence, the protocol must be REST
        if (!ProvidersTypes.IdmProtocol.REST.equals(info.getIdmProtocol())) {
            logger.warn("Provider {} is not a valid CSP provider because it does not have a REST IDM protocol type",
                    info.getName());
            // A non-REST provider is rejected with a warning and no exception.
            return false;
        }
        return true;
    }

    @Override
    protected void addExtraParamsForOAuthGrant(ProvidersTypes.Info idpInfo, Map<String, Object> params) {
        // If there is an org ID configured in the provider info, add it to the list of parameters
        Set<String> orgIds = idpInfo.getOrgIds();
        // Only one org ID is sent. With several configured, the one picked depends on the set's
        // iteration order.
        if (!orgIds.isEmpty()) {
            String orgId = orgIds.iterator().next();
            params.put("orgId", orgId);
        }
    }

    @Override
    protected Set<PersonUser> findUsersInternal(String searchTerm, String domainName, int limit) throws InvalidArgumentException {
        // The start time is taken before validation, so the logged duration covers the token
        // lookup and the REST call.
        long startTime = System.currentTimeMillis();

        // This is the only failure that throws. Every later failure is logged and returns an empty
        // set.
        if (ServerUtils.isNullOrEmpty(domainName)) {
            throw new InvalidArgumentException(
                    "findUsersInternal failed - domainName should not be null or empty");
        }

        Set<PersonUser> users = new HashSet<>();

        // Only a limit of exactly zero short-circuits, before any token or network work is done.
        if (limit == 0) {
            return users;
        }

        // Null is the only possible Void key. The cache's data provider fetches or refreshes the
        // token as needed, and a null means every grant attempt failed.
        OAuthTokenData authToken = authTokenCache.get(null);

        if (authToken == null) {
            logger.error("Failed to get authorization token");
            return users;
        }

        // The endpoint always comes from the password-grant provider info, whichever grant
        // produced the token.
        IdentityProviderInfo providerInfo = getPasswordGrantProviderInfo(null);
        String usersSearchUrl = getIdmEndpoint(providerInfo.info, USERS_ENDPOINT_SUBSTRING);

        if (usersSearchUrl == null) {
            logger.error("Failed to get Users IDM endpoint from IDP info");
            return users;
        }

        // The headers set JSON for both Accept and Content-Type and put the access token in the
        // custom header.
        HttpHeaders headers = getHeaders(authToken.getAccessToken());
        CspUserSearchQuery searchParam = new CspUserSearchQuery(searchTerm);
        HttpEntity<CspUserSearchQuery> request = new HttpEntity<CspUserSearchQuery>(searchParam, headers);

        Map<String, ArrayList<CspUserSearchResultSpec>> response;
        try {
            // The response is read as an untyped map, and its "results" entry is converted below.
            // Only 4xx client errors are caught here. Server errors and I/O failures from
            // RestTemplate propagate to the caller.
            response = restTemplate.postForObject(usersSearchUrl, request, Map.class);
        } catch (HttpClientErrorException ex) {
            logger.error("POST request to CSP failed: {}", ex.getLocalizedMessage());
            return users; // empty set
        }
        // Jackson converts the raw list of maps into typed specs, so field names in the JSON must
        // match the spec's properties.
        ArrayList<CspUserSearchResultSpec> userResults = new ObjectMapper().convertValue(response.get(USER_SEARCH_RESULT), new TypeReference<ArrayList<CspUserSearchResultSpec>>() {});

        // Each spec becomes one PersonUser through buildPersonUser, which needs an '@' in the
        // account name.
        for (CspUserSearchResultSpec userSpec : userResults) {
            users.add(buildPersonUser(userSpec));
        }

        logger.info("{} users retrieved from CSP in {} ms", users.size(),
                System.currentTimeMillis() - startTime);
        return users;
    }

    @Override
    protected Set<Group> findGroupsInternal(String filter, String domainName, int limit) throws InvalidArgumentException {
        // Same sequence as findUsersInternal: validate, check limit, get the token, resolve the
        // endpoint. It differs in building a GET query and in catching every RestClientException.
        long startTime = System.currentTimeMillis();

        if (ServerUtils.isNullOrEmpty(domainName)) {
            throw new InvalidArgumentException(
                    "findGroupsInternal failed - domainName should not be null or empty");
        }

        Set<Group> groups = new HashSet<>();

        // Only zero short-circuits. Any other limit proceeds without further checks.
        if (limit == 0) {
            return groups;
        }

        OAuthTokenData authToken = authTokenCache.get(null);

        if (authToken == null) {
            logger.error("Failed to get authorization token");
            return groups;
        }

        IdentityProviderInfo providerInfo = getPasswordGrantProviderInfo(null);
        String groupsSearchUrl = getIdmEndpoint(providerInfo.info, GROUPS_ENDPOINT_SUBSTRING);

        if (groupsSearchUrl == null) {
            logger.error("Failed to get Groups IDM endpoint from IDP info");
            return groups;
        }

        URI searchUrl;
        try {
            searchUrl = new URIBuilder(groupsSearchUrl).addParameter(SEARCH_TERM, filter).build();
        } catch (URISyntaxException urise) {
            logger.error("Building group search URI failed: {}", urise.getLocalizedMessage());
            return groups;
        }

        HttpHeaders headers = getHeaders(authToken.getAccessToken());
        // A GET with no body, so the entity carries only the headers.
        HttpEntity<?> request = new HttpEntity<Object>(headers);

        ResponseEntity<CspGroupSearchResultSpec> results;
        try {
            // Passing a URI rather than a String means RestTemplate uses it as is, without
            // template expansion or re-encoding of the query. RestClientException covers client,
            // server and I/O errors alike.
            results = restTemplate.exchange(searchUrl, HttpMethod.GET, request, CspGroupSearchResultSpec.class);
        } catch (RestClientException ex) {
            logger.error("REST call to fetch groups failed", ex);
            return groups;
        }

        // A null body yields an empty set instead of an error.
        CspGroupSearchResultSpec response = results.getBody();
        if (response != null) {
            for (CspGroupSpec groupSpec: response.getResults()) {
                groups.add(buildGroup(groupSpec));
            }
        }

        logger.info("{} groups retrieved from CSP in {} ms", groups.size(),
                System.currentTimeMillis() - startTime);
        return groups;
    }

    /**
     * The cache calls these three callbacks: getNewData when it holds no token, refreshData to
     * replace one, and isDataExpiring to judge whether the held token is due for replacement.
     */
    private TemporalCache.DataProvider<Void, OAuthTokenData> createAuthTokenProvider() {
        return new TemporalCache.DataProvider<Void, OAuthTokenData>() {

            @Override
            public OAuthTokenData getNewData(Void criteria) {
                OAuthTokenData token = null;
                // The client-credentials grant is tried first when enabled. A null result from it
                // falls through to the password grant.
                if (isUsingClientCredentials()) {
                    logger.info("Using client credentials grant type to fetch token");
                    token = getTokenClientCredentialsGrantType();
                }
                if (token == null) {
                    logger.info("Using password grant type to fetch token");
                    token = getTokenPasswordGrantType();
                }
                return token;
            }

            @Override
            public OAuthTokenData refreshData(Void criteria, OAuthTokenData oldData) {
                // Client credentials has no refresh step, so a whole new token is requested.
                // Otherwise, the old token's refresh token is exchanged through the refresh_token
                // grant.
                if (isUsingClientCredentials()) {
                    logger.info("Using client credentials grant type to get a new token");
                    return getTokenClientCredentialsGrantType();
                } else {
                    // If using password grant type, get a refresh token.
                    logger.info("Using refresh token grant type to get a new auth token based on the old refresh token");
                    return getTokenRefreshTokenGrantType(oldData);
                }
            }

            @Override
            public boolean isDataExpiring(OAuthTokenData data) {
                // Expiry is judged on the access token alone. The ID and refresh tokens are not
                // checked.
                return isTokenExpiring(data.getAccessToken());
            }
        };
    }

    /**
     * Builds fresh headers on each call, so no header state is shared between requests.
     */
    private HttpHeaders getHeaders(String accessToken) {
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set(CSP_AUTH_TOKEN, accessToken);
        return headers;
    }

    private String getNameFromId(String username) {
        return username.substring(0, username.indexOf("@"));
    }

    private PersonUser buildPersonUser(CspUserSearchResultSpec userSpec) {
        // The principal's name is the account's part before '@', paired with the record's domain
        // field. The same PrincipalId is used for both id and alias.
        PrincipalId principalId = new PrincipalId(getNameFromId(userSpec.getAcct()), userSpec.getDomain());
        // Both boolean flags passed to the PersonUser constructor are the negation of the
        // accessible field, so an inaccessible account sets both to true.
        PersonDetail detail = new PersonDetail.Builder().firstName(userSpec.getFirstName()).lastName(userSpec.getLastName()).emailAddress(userSpec.getEmail()).build();
        // The unique ID is hardcoded
        return new PersonUser(principalId, principalId, "n/a", detail, !userSpec.getAccessible(), !userSpec.getAccessible());
    }

    /**
     * All three token methods follow the same steps: resolve provider info and the token endpoint,
     * open a connection, post form parameters with client basic auth, require HTTP 200, then parse
     * the JSON. Any exception is caught and logged, leaving null as the result.
     */
    private OAuthTokenData getTokenClientCredentialsGrantType() {
        long startTime = System.currentTimeMillis();
        IdentityProviderInfo providerInfo = getClientCredentialsProviderInfo();
        ProvidersTypes.Info idpInfo = providerInfo.info;
        OAuthTokenData token = null;
        URL url = getTokenEndpointUrl(idpInfo);
        if (url == null) {
            logger.warn("Could not get token endpoint from IDP info");
            return null;
        }

        try {
            HttpURLConnection conn = getTrustedConnectionFromUrl(url);
            // LinkedHashMap keeps insertion order, so grant_type comes first in the form body,
            // followed by any extra parameters.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("grant_type", "client_credentials");
            // Adds orgId when the provider info has one. The client secret goes in a header, not
            // in the form.
            addExtraParamsForOAuthGrant(idpInfo, params);
            addClientSecretBasicAuth(idpInfo, conn);
            doFormPostRequest(conn, params);
            // A non-200 status becomes a LoginException, which the first catch below logs, so the
            // method returns null.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new LoginException("Login Failed. Response code: "
                        + conn.getResponseCode() + ". Message: " + conn.getResponseMessage());
            }
            JsonObject jwtTokenJson = getJsonFromPostResponse(conn);
            // This return happens inside the try block and skips the timing log at the end.
            if (jwtTokenJson == null) {
                logger.warn("Could not get token JSON from POST response");
                return null;
            }
            // The access_token, id_token and refresh_token keys must be present in the response. A
            // missing key makes get return null, and the exception that follows is caught by the
            // last catch. A JSON null value for id_token or refresh_token becomes an empty string.
            String accessToken = jwtTokenJson.get("access_token").getAsString();
            // ID token and refresh token may be null in the response
            String idToken = !jwtTokenJson.get("id_token").isJsonNull() ?
                    jwtTokenJson.get("id_token").getAsString() : "";
            String refreshToken = !jwtTokenJson.get("refresh_token").isJsonNull() ?
                    jwtTokenJson.get("refresh_token").getAsString() : "";
            // If validation throws, the catch blocks log it and null is returned.
            Validate.validateNotEmpty(accessToken, "accessToken");
            // The empty-string defaults mean OAuthTokenData never receives null for the ID or
            // refresh token.
            token = new OAuthTokenData(idToken, accessToken, refreshToken);
        } catch (LoginException e) {
            logger.error("Login failure for user {}", testUsername, e);
        } catch (IOException e) {
            logger.error("I/O failure while processing resource owner password grant for user {}",
                    testUsername, e);
        } catch (CertificateException e) {
            logger.error("Failed to get a trusted socket connection to the endpoint {}",
                    url, e);
        } catch (JsonParseException e) {
            logger.error("Failed to parse JSON in response from {}", url, e);
        } catch (Exception e) {
            logger.error("Failed to process resource owner password grant for user {}",
                    testUsername, e);
        }

        logger.info("Client credentials token successfully fetched in {} ms",
                System.currentTimeMillis() - startTime);
        return token;
    }

    /**
     * Same steps as the client-credentials method, but with a different grant type and user
     * credentials in the form.
     */
    private OAuthTokenData getTokenPasswordGrantType() {
        long startTime = System.currentTimeMillis();
        IdentityProviderInfo providerInfo = getPasswordGrantProviderInfo(null);
        ProvidersTypes.Info idpInfo = providerInfo.info;
        OAuthTokenData token = null;
        URL url = getTokenEndpointUrl(idpInfo);
        if (url == null) {
            logger.warn("Could not get token endpoint from IDP info");
            return null;
        }

        try {
            HttpURLConnection conn = getTrustedConnectionFromUrl(url);
            Map<String, Object> params = new LinkedHashMap<>();
            // The form body carries grant_type, username and password, then any org ID, in that
            // order.
            params.put("grant_type", "password");
            params.put("username", testUsername);
            params.put("password", testPassword);
            addExtraParamsForOAuthGrant(idpInfo, params);
            addClientSecretBasicAuth(idpInfo, conn);
            doFormPostRequest(conn, params);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new LoginException("Login Failed. Response code: "
                        + conn.getResponseCode() + ". Message: " + conn.getResponseMessage());
            }
            JsonObject jwtTokenJson = getJsonFromPostResponse(conn);
            if (jwtTokenJson == null) {
                logger.warn("Could not get token JSON from POST response");
                return null;
            }
            String accessToken = jwtTokenJson.get("access_token").getAsString();
            // Unlike the other two grants, a JSON null id_token is not defaulted here. getAsString
            // fails on it, and the failure falls into the catch blocks, so no token is returned.
            String idToken = jwtTokenJson.get("id_token").getAsString();
            String refreshToken = !jwtTokenJson.get("refresh_token").isJsonNull() ?
                    jwtTokenJson.get("refresh_token").getAsString() : "";
            // An empty access token also fails here, producing null through the catch blocks.
            Validate.validateNotEmpty(idToken, "idToken"); // the password grant type requires an ID token
            Validate.validateNotEmpty(accessToken, "accessToken");
            token = new OAuthTokenData(idToken, accessToken, refreshToken);
        } catch (LoginException e) {
            logger.error("Login failure for user {}", testUsername, e);
        } catch (IOException e) {
            logger.error("I/O failure while processing resource owner password grant for user {}",
                    testUsername, e);
        } catch (CertificateException e) {
            logger.error("Failed to get a trusted socket connection to the endpoint {}",
                    url, e);
        } catch (JsonParseException e) {
            logger.error("Failed to parse JSON in response from {}", url, e);
        } catch (Exception e) {
            logger.error("Failed to process resource owner password grant for user {}",
                    testUsername, e);
        }

        logger.info("Password grant token successfully fetched in {} ms",
                System.currentTimeMillis() - startTime);
        return token;
    }

    /**
     * Called only from refreshData. oldToken is the cached token, and its refresh token is sent to
     * get a new access token.
     */
    private OAuthTokenData getTokenRefreshTokenGrantType(OAuthTokenData oldToken) {
        long startTime = System.currentTimeMillis();
        IdentityProviderInfo providerInfo = getPasswordGrantProviderInfo(null);
        ProvidersTypes.Info idpInfo = providerInfo.info;
        OAuthTokenData token = null;
        URL url = getTokenEndpointUrl(idpInfo);
        if (url == null) {
            logger.warn("Could not get token endpoint from IDP info");
            return null;
        }

        try {
            HttpURLConnection conn = getTrustedConnectionFromUrl(url);
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("grant_type", "refresh_token");
            // If the old token was stored with an empty refresh token, that empty value is what
            // gets sent.
            params.put("refresh_token", oldToken.getRefreshToken());
            addExtraParamsForOAuthGrant(idpInfo, params);
            addClientSecretBasicAuth(idpInfo, conn);
            doFormPostRequest(conn, params);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new LoginException("Login Failed. Response code: "
                        + conn.getResponseCode() + ". Message: " + conn.getResponseMessage());
            }
            JsonObject jwtTokenJson = getJsonFromPostResponse(conn);
            if (jwtTokenJson == null) {
                logger.warn("Could not get token JSON from POST response");
                return null;
            }
            String accessToken = jwtTokenJson.get("access_token").getAsString();
            // Null ID and refresh tokens in the reply become empty strings, as in the
            // client-credentials grant.
            String idToken = !jwtTokenJson.get("id_token").isJsonNull() ?
                    jwtTokenJson.get("id_token").getAsString() : "";
            String refreshToken = !jwtTokenJson.get("refresh_token").isJsonNull() ?
                    jwtTokenJson.get("refresh_token").getAsString() : "";
            Validate.validateNotEmpty(accessToken, "accessToken");
            token = new OAuthTokenData(idToken, accessToken, refreshToken);
        } catch (LoginException e) {
            logger.error("Login failure for user {}", testUsername, e);
        } catch (IOException e) {
            logger.error("I/O failure while processing resource owner password grant for user {}",
                    testUsername, e);
        } catch (CertificateException e) {
            logger.error("Failed to get a trusted socket connection to the endpoint {}",
                    url, e);
        } catch (JsonParseException e) {
            logger.error("Failed to parse JSON in response from {}", url, e);
        } catch (Exception e) {
            logger.error("Failed to process resource owner password grant for user {}",
                    testUsername, e);
        }

        logger.info("Refresh token grant successfully fetched in {} ms",
                System.currentTimeMillis() - startTime);
        return token;
    }

    /**
     * Opens but does not connect. Callers set auth headers and the form body before any request is
     * sent.
     */
    @Override
    HttpURLConnection getTrustedConnectionFromUrl(URL url) throws Exception {
        // When the FIPS sidecar feature switch is on, the URL is first rewritten by
        // CommunicationUtil.getLocalhostUrl with the dynamic sidecar endpoint.
        if (FeatureState.getVC_FIPS_SIDECAR()) {
            url = CommunicationUtil.getLocalhostUrl(url, SidecarServiceEndpoint.DYNAMIC_OSCA_ENDPOINT);
        }
        // Plain HTTP connections are returned unchanged. Only HTTPS connections get the socket
        // factory below.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection instanceof HttpsURLConnection) {
            SSLContext sslContext;
            try {
                // Passing nulls to init makes JSSE use the platform's default key managers, trust
                // managers and random source. Certificate checks therefore follow the JVM's
                // default trust store.
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, null);
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                throw new Exception("Failed to build SSL Context: " + e.getMessage(), e);
            }
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
        }
        return connection;
    }

    /**
     * Maps a group record the same way users are mapped: a fixed "n/a" object ID and the same
     * PrincipalId for id and alias.
     */
    private Group buildGroup(CspGroupSpec groupSpec) {
        // The group name comes from the part of the display name before '@', so the display name
        // must contain '@'.
        PrincipalId principalId = new PrincipalId(getNameFromId(groupSpec.getDisplayName()), groupSpec.getDomain());
        GroupDetail groupDetail = new GroupDetail(groupSpec.getDescription());
        return new Group(principalId, principalId, "n/a", groupDetail);
    }

    /**
     * Entry and exit logging is delegated to LogUtil with this class's logger. It is used only by
     * getName and getDomain here.
     */
    private void logEntering(String methodName) {
        LogUtil.logEntering(logger, methodName);
    }

    private void logExiting(String methodName) {
        LogUtil.logExiting(logger, methodName);
    }

}
