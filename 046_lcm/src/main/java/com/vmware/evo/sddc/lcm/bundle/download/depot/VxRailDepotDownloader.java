/*
 * Logs in to a depot through a form-based SSO endpoint and builds Apache HttpClient 5 clients that
 * carry this depot type's shared cookies, on top of the generic depot downloader. getHttpClient
 * reuses the cookie store kept by CookieUtils for this depot type and runs the SSO login only when
 * that store is empty, either from the start or after an expired CTSESSION cookie cleared it.
 * validateUser always runs the login and turns HTTP, unknown-host and other failures into depot
 * exceptions. The CTSESSION value seen in the login response sits in one mutable field shared by
 * every caller of this singleton, and validateUser and the GET builder reset it to null.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot;

import com.vmware.evo.sddc.lcm.bundle.download.depot.config.DepotConfig;
import com.vmware.evo.sddc.lcm.bundle.download.depot.cookie.LcmCookieSpecProvider;
import com.vmware.evo.sddc.lcm.bundle.download.depot.exception.HTTPException;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.CookieUtils;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ServicesConfigClient;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotIndexFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;
import com.vmware.evo.sddc.lcm.model.error.BundleDepotErrorCode;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.HttpClientService;

import java.io.IOException;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpHead;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.cookie.BasicCookieStore;
import org.apache.hc.client5.http.cookie.Cookie;
import org.apache.hc.client5.http.cookie.CookieSpecFactory;
import org.apache.hc.client5.http.cookie.CookieStore;
import org.apache.hc.client5.http.entity.UrlEncodedFormEntity;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpHeaders;
import org.apache.hc.core5.http.HttpStatus;
import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.config.Registry;
import org.apache.hc.core5.http.config.RegistryBuilder;
import org.apache.hc.core5.http.message.BasicNameValuePair;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Deprecated
@Component("com.vmware.evo.sddc.lcm.bundle.download.depot.VxRailDepotDownloader")
@Scope("singleton")
@Profile("depot")
@Qualifier("vxRailDepotDownloader")
@Slf4j
public class VxRailDepotDownloader extends DepotDownloader {
    /**
     * Name prefix matched against Set-Cookie header values and, ignoring case, against stored
     * cookie names.
     */
    public static final String CTSESSION = "CTSESSION";
    /**
     * A Set-Cookie value starting with this text means the server dropped the session, which
     * getSSOToken reports as a 401.
     */
    public static final String CTSESSION_DELETED = CTSESSION + "=deleted;";

    /**
     * When the property is unset, the SpEL default evaluates to 1048576 bytes.
     */
    @Value("${lcm.depot.adapter.buffersize:#{1024*1024}}")
    int bufferSize;

    /**
     * The host part of this URL also becomes the domain handed to the HTTP client service and
     * named in depot exceptions.
     */
    @Value("${lcm.depot.vxrail.sso.url:https://sso.emc.com/sso/login.htm?CTAuthMode=BASIC}")
    String vxRailSsoUriString;

    /**
     * Raw CTSESSION header value from the last login, or null when none was seen or after a reset;
     * shared by every caller of this singleton bean.
     */
    String ctSessionCookieString = null;

    public VxRailDepotDownloader(
            HttpClientFactory httpClientFactory,
            DepotConfig depotConfig,
            LcmProxyConfiguration lcmProxyConfiguration,
            DepotUtil depotUtil,
            FeatureRepository featureRepository,
            DepotConfigClient depotConfigClient,
            ServicesConfigClient servicesConfigClient) {
        super(httpClientFactory, depotConfig, lcmProxyConfiguration, depotUtil, featureRepository,
                depotConfigClient, servicesConfigClient, null, null);
    }

    /**
     * Posts the credentials to the VxRail SSO login and records the CTSESSION
     * cookie value returned in the Set-Cookie headers.
     *
     * @param user            username to authenticate
     * @param password        password to authenticate
     * @param authCookieStore not used
     * @throws IOException if the SSO URI cannot be built, the request fails or
     *                     the SSO response is not a redirect
     */
    private void getSSOToken(String user, String password, CookieStore authCookieStore) throws IOException {
        // With empty path arguments, the configured SSO string is the only input, and a null
        // result stops the login before any connection is made.
        URI vxRailSsoUri = getURIForFilePath("", "", vxRailSsoUriString);
        if (vxRailSsoUri == null) {
            throw new IOException("Could not create a URI for VxRail SSO:" + vxRailSsoUriString);
        }

        // Registers LcmCookieSpecProvider under the id vmware-depot so the client can select that
        // cookie policy.
        Registry<CookieSpecFactory> cookieSpecRegistry = RegistryBuilder.<CookieSpecFactory>create()
                .register("vmware-depot", new LcmCookieSpecProvider())
                .build();

        // Uses the host of the SSO URL but the port from DepotConfig, together with the cookie
        // store shared for this depot type.
        HttpClientService httpClientService = httpClientFactory.createHttpClientService(
                getDomainName(vxRailSsoUriString), user, password, depotConfig.getPort(),
                                        CookieUtils.getDepotCookies(DepotType.VXRAIL_DEPOT), cookieSpecRegistry, getDefaultRequestConfig());
        // The proxy must be set before the client is built on the next line.
        setProxyConfig(httpClientService);
        CloseableHttpClient httpClient = httpClientService.getHttpClient(getDefaultConnectionConfig());

        HttpPost ssoRequest = new HttpPost(vxRailSsoUri);
        // The login form repeats the credentials as auth_mode, user and password fields,
        // URL-encoded as UTF-8 below.
        List<NameValuePair> formParams = new ArrayList<NameValuePair>(3);
        formParams.add(new BasicNameValuePair("auth_mode", "BASIC"));
        formParams.add(new BasicNameValuePair("user", user));
        formParams.add(new BasicNameValuePair("password", password));
        UrlEncodedFormEntity reqEntity = new UrlEncodedFormEntity(formParams, Charset.forName("UTF-8"));
        ssoRequest.setEntity(reqEntity);

        log.debug("Performing SSO Auth with {}", vxRailSsoUriString);

        // The finally block below closes this response even when the status check throws.
        CloseableHttpResponse ssoResponse = httpClient.execute(ssoRequest);
        log.info("SSO Request: {}", ssoRequest);
        Header[] setHeaderCookies;
        try {
            // Success is a 302 redirect; any other code, including 200, becomes an HTTPException
            // carrying that code, which validateUser maps to depot exceptions.
            if (ssoResponse.getCode() != HttpStatus.SC_MOVED_TEMPORARILY) {
                String errMsg = "Error getting SSO Auth, got response: " + ssoResponse.toString();
                log.error(errMsg);
                throw new HTTPException(ssoResponse.getCode(), ssoResponse.toString());
            }
            // Headers are copied out before the response is closed so the loop below can still
            // read them.
            setHeaderCookies = ssoResponse.getHeaders(HttpHeaders.SET_COOKIE);
        } finally {
            ssoResponse.close();
        }
        // If several headers start with CTSESSION the last one wins, and a deleted marker throws
        // at once. Example: "CTSESSION=deleted; path=/" clears the field and raises 401, while
        // "CTSESSION=abc; path=/" is stored whole.
        for (Header cookieHeader : setHeaderCookies) {
            log.debug("Set header with cookies: {} : {}", cookieHeader.getName(), cookieHeader.getValue());
            if (cookieHeader.getValue().startsWith(CTSESSION)) {
                if (cookieHeader.getValue().startsWith(CTSESSION_DELETED)) {
                    ctSessionCookieString = null;
                    throw new HTTPException(HttpStatus.SC_UNAUTHORIZED);
                }
                // The whole header value is kept, attributes included, not just the cookie value.
                ctSessionCookieString = cookieHeader.getValue();
            }
        }
    }

    /**
     * @deprecated
     *
     * Builds a plain HEAD request for the given URI.
     */
    @Override
    @Deprecated
    protected HttpHead getHttpHeadRequest(URI uri, String bundleName, String componentName)
            throws IOException {
        // Plain HEAD request with no extra headers; bundle and component names are not used.
        HttpHead httpHead;
        httpHead = new HttpHead(uri);
        return httpHead;
    }

    @Override
    @Deprecated
    public CloseableHttpClient getHttpClient(String user, String password, CookieStore authCookieStore) {
        // The store is shared per depot type, so a session cookie held there is reused by later
        // calls.
        CookieStore cookies = CookieUtils.getDepotCookies(DepotType.VXRAIL_DEPOT);
        // Find what cookies have at this point
        List<Cookie> cookieList = cookies.getCookies();
        // Only the first cookie named CTSESSION is checked; if it has expired the whole store is
        // cleared, which forces a new login below. A store holding other cookies but no CTSESSION
        // is left as is and no login happens.
        for (Cookie cookie : cookieList) {
            if (cookie.getName().equalsIgnoreCase(CTSESSION)) {
                if (cookie.isExpired(new Date())) {
                    cookies.clear();
                }
                break;
            }
        }
        // If we got no usable (or any) cookies, get a new one via basic auth
        if (cookies.getCookies().isEmpty()) {
            try {
                log.debug(
                        "Authenticating to vxRail depot using basic auth");
                // After the login the same store object is written back through
                // updateDepotCookies.
                getSSOToken(user, password, cookies);
                // If cookies were valid we should have the session cookie here
                CookieUtils.updateDepotCookies(DepotType.VXRAIL_DEPOT, cookies);
            } catch (Exception exp) {
                log.error("Exception occurred while validating the user credentials", exp);
                // Any login failure, including a 401, reaches the caller as an unchecked
                // RuntimeException wrapping the cause.
                throw new RuntimeException(exp);
            }
        }

        Registry<CookieSpecFactory> cookieSpecRegistry = RegistryBuilder.<CookieSpecFactory>create()
                .register("vmware-depot", new LcmCookieSpecProvider())
                .build();

        // The store is fetched again from CookieUtils rather than taken from the local variable,
        // so the client gets whatever updateDepotCookies recorded.
        HttpClientService httpClientService = httpClientFactory.createHttpClientService(
                getDomainName(vxRailSsoUriString), user, password, depotConfig.getPort(), CookieUtils.getDepotCookies(DepotType.VXRAIL_DEPOT), cookieSpecRegistry, getDefaultRequestConfig());
        setProxyConfig(httpClientService);
        return httpClientService.getHttpClient(getDefaultConnectionConfig());
    }

    /**
     * @deprecated
     *
     * Authenticates against VxRail SSO and maps failures to depot exceptions.
     */
    @Override
    @Deprecated
    public void validateUser(String user, String password) throws DepotIndexFileNotFoundException,
            DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException {
        // Validation always performs the SSO login, whatever cookies are cached.
        CookieStore cookies = new BasicCookieStore();
        String domaim = getDomainName(vxRailSsoUriString);
        try {
            log.debug(
                    "Authenticating to vxRail depot using basic auth");
            getSSOToken(user, password, cookies);
            CookieUtils.updateDepotCookies(DepotType.VXRAIL_DEPOT, cookies);
            // The captured session value is discarded once validation succeeds.
            ctSessionCookieString = null;
        } catch (HTTPException exp) {
            int httpStatusCode = exp.getStatusCode();
            log.error("Got Http error while authenticating with VxRail SSO");
            // A 401, which also covers the deleted-session case in getSSOToken, means rejected
            // credentials; any other status becomes a connection failure.
            if (httpStatusCode == HttpStatus.SC_UNAUTHORIZED) {
                throw new DepotInvalidCredentialException(domaim, user, "Error while authenticating with VxRail SSO");
            }
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_VXRAIL_SSO_ERROR.withArgs(domaim));
        } catch (UnknownHostException unknownHostExp) {
            log.error("Got UnknownHostException connecting to " + domaim);
            throw new DepotUnknownHostException(domaim, "Error connecting to " + domaim, unknownHostExp);
        } catch (Exception exp) {
            // Everything else, such as the IOException for an unparsable SSO URI, becomes a
            // connection failure without the cause attached.
            log.error("Got exception while authenticating with VxRail SSO : " + exp.getMessage());
            throw new DepotConnectionFailureException(
                    BundleDepotErrorCode.DEPOT_CONNECTION_FAILURE_VXRAIL_SSO_ERROR.withArgs(domaim));
        }
    }

    /**
     * @deprecated
     *
     * Builds a plain GET request for the given URI and resets the session cookie value.
     */
    @Override
    @Deprecated
    protected HttpGet getHttpGetRequest(URI uri, String bundleName, String componentName) throws IOException {
        HttpGet httpGet;
        httpGet = new HttpGet(uri);
        // Each GET built here resets the session value; bundle and component names are not used.
        ctSessionCookieString = null;
        return httpGet;
    }
}
