/*
 * Supplies access tokens and a base URL for calls to SDDC Manager, using credentials and an
 * optional FQDN set by initialize or the setters. getToken chooses a source. With no FQDN and
 * blank credentials it asks TokenService for an inter-web-app token. Otherwise it first tries to
 * refresh an access token from the refresh token id held in RefreshTokenCache, and only if that
 * yields nothing does it create a new token pair through TokensApi with retries, caching the new
 * refresh token id. When an FQDN is set, the TokensApi client's base path is pointed at it before
 * either call.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter;

import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_CREATE_TOKEN;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_CREATE_TOKEN_API_ERROR;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_CREATE_TOKEN_UNVERIFIED_PEER_ERROR;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_CREATE_TOKEN_WITH_RETRIES;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.INVALID_SSO_CREDENTIALS_ERROR;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.SDDC_MANAGER_USERNAME_NOT_PROVIDED;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.SSL_TLS_ERROR;
import static org.springframework.http.HttpStatus.INTERNAL_SERVER_ERROR;
import static org.springframework.http.HttpStatus.TOO_MANY_REQUESTS;
import static org.springframework.http.HttpStatus.UNAUTHORIZED;

import com.vmware.cloud.foundation.rest.commonsvcs.model.TokenCreationSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TokenPair;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.TokensApi;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.util.RefreshTokenCache;
import com.vmware.vcf.security.token.service.TokenService;

import java.net.SocketTimeoutException;
import java.util.Optional;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.http.URIScheme;
import org.apache.hc.core5.net.URIBuilder;
import org.bouncycastle.tls.TlsException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.PermissionDeniedDataAccessException;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class TokenDependent {

    @Autowired
    @Getter
    private TokensApi tokensApi;

    @Autowired
    private TokenService tokenService;

    @Autowired
    private RefreshTokenCache refreshTokenCache;

    @Setter
    private String ssoUserName;

    @Setter
    private String ssoPassword;

    @Setter
    private String sddcMgrFqdn;

    /**
     * Wait in milliseconds between token creation attempts; the default of 30000 is logged as 30
     * seconds.
     */
    @Value("${token.creation.retry.wait.interval:30000}")
    private long tokenCreationRetryInterval;

    /**
     * Number of retries after the first attempt, so the default of 8 allows up to 9 createToken
     * calls.
     */
    @Value("${token.creation.max.retry.count:8}")
    private int tokenCreationMaxRetryCount;

    /**
     * Host used by getBaseUrl when no FQDN is set, paired with plain HTTP rather than HTTPS.
     */
    private String DEFAULT_HOST_NAME = "localhost";

    /**
     * Initializes the token dependent class
     *
     * @param sddcMgrFqdn The Fully Qualified Domain Name of the SDDC Manager
     * @param ssoUserName The SSO user name
     * @param ssoPassword The SSO password
     */
    public void initialize(String sddcMgrFqdn, String ssoUserName, String ssoPassword) {
        // A blank user name is rejected before any field changes, so a failed call leaves earlier
        // values intact.
        if (StringUtils.isBlank(ssoUserName)) {
            throw new BundleTransferUtilityException(SDDC_MANAGER_USERNAME_NOT_PROVIDED);
        }
        setSsoPassword(ssoPassword);
        setSsoUserName(ssoUserName);
        // An empty FQDN leaves any earlier FQDN in place rather than clearing it, so getBaseUrl
        // and getToken keep targeting it.
        if (StringUtils.isNotEmpty(sddcMgrFqdn)) {
            setSddcMgrFqdn(sddcMgrFqdn);
        }
    }

    /**
     * Gets the bearer authorization header value for the sso user name
     *
     * @return The header value holding the generated token
     * @throws BundleTransferUtilityException If the ssoUserName is blank
     */
    public String getTokenHeaderValue() {
        // Because blank user names are refused here, this method never reaches the inter-web-app
        // token branch of getToken, which needs a blank user name.
        if (StringUtils.isBlank(ssoUserName)) {
            throw new BundleTransferUtilityException(SDDC_MANAGER_USERNAME_NOT_PROVIDED);
        }
        return "Bearer " + getToken();
    }

    public String getBaseUrl() {
        String hostName = DEFAULT_HOST_NAME;
        String scheme = URIScheme.HTTP.getId();
        if (StringUtils.isNotBlank(sddcMgrFqdn)) {
            hostName = sddcMgrFqdn;
            scheme = URIScheme.HTTPS.getId();
        }
        return new URIBuilder().setScheme(scheme).setHost(hostName).toString();
    }

    /**
     * Gets the token for the sso user name
     *
     * @return The generated token
     * @throws BundleTransferUtilityException when failed to create token
     */
    public String getToken() throws BundleTransferUtilityException {
        // Created before the try so the generic catch below can put the user name into its error.
        TokenCreationSpec tokenSpec = new TokenCreationSpec();
        try {
            tokenSpec.setPassword(ssoPassword);
            tokenSpec.setUsername(ssoUserName);
            // Only here does the TokensApi client change its base path; with no FQDN it keeps
            // whatever base path it already had.
            if (StringUtils.isNotEmpty(sddcMgrFqdn)) {
                log.info("Setting base path - {}", sddcMgrFqdn);
                String basePath = getBaseUrl();
                tokensApi.getApiClient().setBasePath(basePath);
            } else {
                log.debug("Since there is no FQDN fetching token from SDDC Manager " +
                        "if the application is running inside of SDDC Manager");
                // Both user name and password must be blank; if one is blank and the other set,
                // the call falls through to the refresh-or-create path.
                if (StringUtils.isBlank(ssoUserName) && StringUtils.isBlank(ssoPassword)) {
                    log.debug("Since SSOUsername and SSOPassword are null, assuming that util is running " +
                            "inside of SDDC Manager as a super user");
                    try {
                        return tokenService.createInterWebAppToken("lcm", "lcm");
                    } catch (PermissionDeniedDataAccessException pe) {
                        log.debug("The util does not have the permissions to access the token inside of SDDC Manager");
                        // Rethrown, but the outer generic catch below still wraps it as
                        // FAILED_TO_CREATE_TOKEN.
                        throw pe;
                    }
                }
            }

            // An empty or missing cached id, or a refresh that fails with ApiException, yields an
            // empty Optional.
            Optional<String> token = getRefreshedToken(refreshTokenCache.getRefreshTokenId());
            // orElseGet runs the lambda only when refresh gave nothing, so a new pair is created
            // and its refresh token id cached for the next call.
            return token.orElseGet(() -> {
                TokenPair tokenPair = createToken(tokenSpec);
                refreshTokenCache.setRefreshTokenId(tokenPair.getRefreshToken().getId());
                return tokenPair.getAccessToken();
            });
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to create token. Exception {}", e.getMessage());
            throw new BundleTransferUtilityException(
                    FAILED_TO_CREATE_TOKEN.withArgs(tokenSpec.getUsername()), e);
        }
    }

    /**
     * Loops while retryCount is at most the maximum, so with the defaults of 8 and 30000 ms it
     * makes up to 9 attempts with 8 waits, about 240 seconds of sleeping, before giving up.
     */
    private TokenPair createToken(TokenCreationSpec tokenCreationSpec) throws BundleTransferUtilityException {
        int retryCount = 0;
        while (retryCount <= tokenCreationMaxRetryCount) {
            try {
                // The first attempt runs at once; only retries sleep first.
                if (retryCount > 0) {
                    log.debug("Failed to create token. Will retry after {} seconds", tokenCreationRetryInterval / 1000);
                    Thread.sleep(tokenCreationRetryInterval);
                }

                return tokensApi.createToken(tokenCreationSpec);
            } catch (ApiException e) {
                Throwable cause = e.getCause();
                // Certificate and TLS failures end the loop immediately, reporting the FQDN and
                // the cause message.
                if (cause instanceof SSLPeerUnverifiedException) {
                    throw new BundleTransferUtilityException(
                            FAILED_TO_CREATE_TOKEN_UNVERIFIED_PEER_ERROR.withArgs(sddcMgrFqdn, cause.getMessage()),
                            e);
                } else if (cause instanceof SSLException || cause instanceof TlsException) {
                    throw new BundleTransferUtilityException(
                            SSL_TLS_ERROR.withArgs(sddcMgrFqdn, cause.getMessage()), e);
                } else if (Integer.valueOf(UNAUTHORIZED.value()).equals(e.getCode())) {
                    throw new BundleTransferUtilityException(
                            INVALID_SSO_CREDENTIALS_ERROR.withArgs(tokenCreationSpec.getUsername()), e);
                } else if (Integer.valueOf(TOO_MANY_REQUESTS.value()).equals(e.getCode()) ||
                        e.getCode() >= Integer.valueOf(INTERNAL_SERVER_ERROR.value())
                        || cause instanceof SocketTimeoutException) {
                    log.debug("Exception while creating token - status code:{} response: {}. Retrying create token " +
                            "request.", e.getCode(), e.getResponseBody());
                    ++retryCount;
                } else {
                    throw new BundleTransferUtilityException(FAILED_TO_CREATE_TOKEN_API_ERROR.withArgs(e.getCode(),
                            e.getResponseBody()), e);
                }
            } catch (Exception e) {
                throw new BundleTransferUtilityException(FAILED_TO_CREATE_TOKEN_WITH_RETRIES
                        .withArgs(retryCount), e);
            }
        }

        // Reached only after every allowed attempt ended in a transient error.
        log.error("Unable to create token after {} retries.", tokenCreationMaxRetryCount);
        throw new BundleTransferUtilityException(
                FAILED_TO_CREATE_TOKEN_WITH_RETRIES.withArgs(tokenCreationMaxRetryCount));
    }

    /**
     * Refresh failures are only logged, so getToken falls back to creating a new token; exceptions
     * other than ApiException are not caught here and reach getToken's generic handler.
     */
    private Optional<String> getRefreshedToken(String refreshTokenId) {
        String refreshedAccessToken = null;
        if (StringUtils.isNotEmpty(refreshTokenId)) {
            try {
                log.debug("Trying to refresh access token with the cached refresh token");
                refreshedAccessToken = tokensApi.refreshAccessToken(refreshTokenId);
            } catch (ApiException e) {
                log.error(String.format("Error while trying to refresh access token.\n%s %s",
                        e.getCode(), e.getResponseBody()), e);
            }
        }
        return Optional.ofNullable(refreshedAccessToken);
    }
}
