/*
 * Registers SDDC Manager as an OAuth2 client of the broker reached through a vCenter FQDN, and can
 * look up or delete that registration for a tenant. Each operation builds a fresh WS1BRestClient
 * from the factory and authenticates with an admin client token for the tenant. Registration fills
 * a client description from the injected properties and a newly generated secret, then POSTs it to
 * the tenant's client collection URI. Lookup and delete address a single client at that URI plus
 * "/" plus the id. A 409 on registration deletes the client with the configured id and registers
 * again. HTTP status failures are mapped to FederatedBrokerIdentityErrorCode values and thrown as
 * FederatedBrokerIdentityException.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.core.error.FederatedBrokerIdentityErrorCode;
import com.vmware.evo.sddc.common.core.error.FederatedBrokerIdentityException;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.security.tools.PasswordGenerator;
import com.vmware.vcf.vapi.vsphere.model.response.SDDCManagerOauth2ClientInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpStatusCodeException;

@Slf4j
@Configuration
@PropertySource({"classpath:federatedIdentityProvider.properties"})
public class SddcManagerRelyingPartyServiceImpl implements SddcManagerRelyingPartyService {

    // Template with two %s slots, filled first with the vCenter FQDN and then with the tenant.
    // Lookup and delete append "/" and a client id to the result.
    @Value("${sddcmanager.oauth2.client.uri:https://%s/acs/t/%s/broker/oauth2-clients}")
    private String CLIENT_URI;

    // Spring splits the comma-separated property into the array, so the default yields four
    // scopes.
    @Value("${sddcmanager.oauth2.client.scopes:openid,user,group,profile}")
    private String[] SCOPES;

    // Empty by default, and copied unchanged into ruleSetNames.
    @Value("${sddcmanager.oauth2.client.rule.sets:}")
    private String[] RULE_SET;

    @Value("${sddcmanager.oauth2.client.grant.types:client_credentials, authorization_code}")
    private String[] GRANT_TYPE;

    // Each template is formatted with the SDDC Manager FQDN and then the singleSignOn value. The
    // default produces two URIs, a login one and a login callback one.
    @Value("${sddcmanager.oauth2.client.redirect.uris:https://%s/ui/api/internal/%s/login,https://%s/ui/api/internal/%s/login/callback}")
    private String[] REDIRECT_URIS;

    // Formatted with the same two arguments, in the same order, as REDIRECT_URIS.
    @Value("${sddcmanager.oauth2.logout.uris:https://%s/ui/api/internal/%s/logout/callback}")
    private String[] LOGOUT_URIS;

    // This value and the two TTLs below are copied unchanged into every registration request.
    @Value("${sddcmanager.oauth2.accessTokenTTL:30}")
    private int accessTokenTTL;

    @Value("${sddcmanager.oauth2.refreshTokenTTL:1440}")
    private int refreshTokenTTL;

    @Value("${sddcmanager.oauth2.refreshTokenIdleTTL:1440}")
    private int refreshTokenIdleTTL;

    // The same id is sent on registration and used as the path segment when deleting. A 409
    // conflict therefore always replaces the registration under this id.
    @Value("${sddcmanager.oauth2.clientId:vcf-sddc-manager-client-id}")
    private String clientId;

    // Used on every call, so no WS1BRestClient is cached between operations.
    private final WS1BRestClientFactory ws1BRestClientFactory;

    @Autowired
    public SddcManagerRelyingPartyServiceImpl(WS1BRestClientFactory ws1BRestClientFactory) {
        this.ws1BRestClientFactory = ws1BRestClientFactory;
    }

    // Fetches the tenant's admin token through a client built only for that purpose, then
    // delegates. The delegate builds its own client for the POST.
    public SDDCManagerOauth2ClientInfo registerSddcManagerAsRelyingParty(VapiRestClient vapiRestClient, String tenant, String vcFqdn, String sddcFqdn, String singleSignOn) {
        return registerSddcManagerAsRelyingParty(vapiRestClient, tenant, vcFqdn, getWS1BRestAPIClient(vcFqdn).getAdminClientToken(tenant, vapiRestClient), sddcFqdn, singleSignOn);
    }

    // The token is passed in rather than fetched, so the caller decides which credentials perform
    // the registration.
    @Override
    public SDDCManagerOauth2ClientInfo registerSddcManagerAsRelyingParty(VapiRestClient vapiRestClient, String tenant, String vCFqdn,
            String adminToken, String sddcFqdn, String singleSignOn) {
        try {
            log.info("Adding SDDC Manager as RP with TENANT : {}", tenant);

            WS1BRestClient ws1BRestClient = getWS1BRestAPIClient(vCFqdn);

            String uri = String.format(CLIENT_URI, vCFqdn, tenant);

            // A new secret is generated on each call, so the retry after a conflict sends a
            // different secret from the first attempt.
            SDDCManagerOauth2ClientInfo clientInfo = prepareClientInfo(sddcFqdn, singleSignOn);

            ResponseEntity<SDDCManagerOauth2ClientInfo> response = ws1BRestClient.exchange(uri, HttpMethod.POST,
                    SDDCManagerOauth2ClientInfo.class, clientInfo, adminToken);
            SDDCManagerOauth2ClientInfo registeredInfo = response.getBody();

            // With assertions disabled, a null body fails at the log call below with a
            // NullPointerException. The generic catch then turns it into
            // InternalServerErrorException.
            assert registeredInfo != null;
            log.info("Successfully registered SDDC Manager as Relying Party with scope {} grant types {} rulesetnames {} clientid {} redirect_uri {} logout_uri {}",
                    registeredInfo.getScope(), registeredInfo.getGrantTypes(), registeredInfo.getRuleSetNames(),
                    registeredInfo.getClientId(), registeredInfo
                            .getRedirectUris(), registeredInfo.getPostLogoutRedirectUris());

            return response.getBody();
        } catch (HttpStatusCodeException e) {
            log.error("Caught exception while registering SDDC Manager as Relying Party {} ", e.getMessage(), e);

            // A 409 means the client id already exists. The old client is deleted and a new one is
            // created, and the caller gets the body of the new registration.
            if (HttpStatus.CONFLICT.equals(e.getStatusCode())) {
                log.info("SDDC Manager is already registered as RP, updating the registration");
                return updateSddcManagerRelyingPartyRegistration(vapiRestClient, tenant, vCFqdn, adminToken, sddcFqdn, singleSignOn);
            }
            // Any status other than 409 gets a mapped error code. For example, 403 becomes the
            // FORBIDDEN code, and the HTTP status value is kept on the exception.
            FederatedBrokerIdentityErrorCode errorCode = createErrorCodeFromHttpStatus(e.getStatusCode());

            throw new FederatedBrokerIdentityException(e.getStatusCode().value(),
                    errorCode.withArgs(e.getMessage()), e.getMessage());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new InternalServerErrorException(e.getMessage(), e);
        }
    }

    // Deletes before re-registering, because the POST conflicts while a client with the same id
    // exists. Any failure in either step, including the new registration, is reported as
    // SDDCMANAGER_RP_UNREGISTRATION_FAILED. If the second POST again returns 409, the cycle runs
    // through this method again.
    private SDDCManagerOauth2ClientInfo updateSddcManagerRelyingPartyRegistration(VapiRestClient vapiRestClient, String tenant, String vCFqdn,
            String adminToken, String sddcFqdn, String singleSignOn) {
        try {
            unregisterSddcManagerAsRelyingParty(vapiRestClient, tenant, vCFqdn);
            return registerSddcManagerAsRelyingParty(vapiRestClient, tenant, vCFqdn, adminToken, sddcFqdn, singleSignOn);
        } catch (Exception e) {
            throw new FederatedBrokerIdentityException(FederatedBrokerIdentityErrorCode.SDDCMANAGER_RP_UNREGISTRATION_FAILED
                .withArgs(e.getMessage()), e.getMessage(), e);
        }

    }

    // The clientId parameter shadows the field, so this checks whatever id the caller passes, not
    // necessarily the configured one. It returns false only when the broker answers 200 with a
    // body whose id differs. Every other failure ends in an exception, never in false.
    @Override
    public boolean isSddcManagerRegisteredAsRelyingParty(VapiRestClient vapiRestClient, String tenant, String vcFqdn, String clientId) {
        try {
            log.info("Verifying SDDC Manager as RP with TENANT : {}, id : {}", tenant, clientId);
            WS1BRestClient ws1BRestClient = getWS1BRestAPIClient(vcFqdn);
            String adminClientToken = ws1BRestClient.getAdminClientToken(tenant, vapiRestClient);
            String tenantUri = String.format(CLIENT_URI, vcFqdn, tenant);
            String uri = String.format("%s/%s", tenantUri, clientId);

            ResponseEntity<SDDCManagerOauth2ClientInfo> response = ws1BRestClient.exchange(uri, HttpMethod.GET,
                    SDDCManagerOauth2ClientInfo.class, adminClientToken);

            SDDCManagerOauth2ClientInfo registeredInfo = response.getBody();

            // The exception thrown in this branch is caught by the generic catch below and
            // rethrown as InternalServerErrorException. Only an HttpStatusCodeException from
            // exchange keeps its HTTP status.
            if (!HttpStatus.OK.equals(response.getStatusCode()) || registeredInfo == null) {
                String errorMsg = String.format("Failed to fetch the OAuth2 client info with status code %s",
                        response.getStatusCode());
                log.error(errorMsg);

                FederatedBrokerIdentityErrorCode errorCode = createErrorCodeFromHttpStatus(response.getStatusCode());

                throw new FederatedBrokerIdentityException(response.getStatusCode().value(),
                        errorCode.withArgs(errorMsg), errorMsg);
            }

            log.debug("Successfully got registered sddcmanager as Relying Party info with scope {} grant types {} rulesetnames {} clientid {} redirect_uri {} logout_uri {}",
                    registeredInfo.getScope(), registeredInfo.getGrantTypes(), registeredInfo.getRuleSetNames(),
                    registeredInfo.getClientId(), registeredInfo
                            .getRedirectUris(), registeredInfo.getPostLogoutRedirectUris());

            // The comparison uses exact string equality with the id that was requested.
            return clientId.equals(registeredInfo.getClientId());

        } catch (HttpStatusCodeException e) {
            log.error("Caught exception while getting registered SDDC Manager as Relying Party {} ", e.getMessage(), e);
            FederatedBrokerIdentityErrorCode errorCode = createErrorCodeFromHttpStatus(e.getStatusCode());
            throw new FederatedBrokerIdentityException(e.getStatusCode().value(),
                    errorCode.withArgs(e.getMessage()), e.getMessage());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new InternalServerErrorException(e.getMessage(), e);
        }
    }

    // Always deletes the configured clientId, whatever id a lookup was made with. The admin token
    // is fetched freshly for the DELETE.
    @Override
    public void unregisterSddcManagerAsRelyingParty(VapiRestClient vapiRestClient, String tenant,
                                                    String vcFqdn) {
        // The URI is built outside the try block, so a formatting failure propagates unwrapped.
        String tenantUri = String.format(CLIENT_URI, vcFqdn, tenant);
        String uri = String.format("%s/%s", tenantUri, clientId);
        try {
            log.info("Unregister SDDC Manager as RP with TENANT : {}, id : {}", tenant, clientId);
            WS1BRestClient ws1BRestClient = getWS1BRestAPIClient(vcFqdn);
            ResponseEntity<Void> response = ws1BRestClient.exchange(uri, HttpMethod.DELETE,
                    Void.class, ws1BRestClient.getAdminClientToken(tenant, vapiRestClient));

            // Both 204 and 200 count as success. Any other status that exchange returns without
            // throwing is turned into a mapped FederatedBrokerIdentityException.
            if (!HttpStatus.NO_CONTENT.equals(response.getStatusCode()) && !HttpStatus.OK.equals(response.getStatusCode())) {
                String errorMsg = String.format("Failed to un-register SDDC Manager as RP with status code %s",
                        response.getStatusCode());
                log.error(errorMsg);
                FederatedBrokerIdentityErrorCode errorCode = createErrorCodeFromHttpStatus(response.getStatusCode());
                throw new FederatedBrokerIdentityException(response.getStatusCode().value(),
                        errorCode.withArgs(errorMsg), errorMsg);
            }
            log.error("Successfully un-register SDDC Manager as RP with TENANT : {}, id : {}", tenant, clientId);

        } catch (HttpStatusCodeException e) {
            log.error("Caught exception while deleting registered SDDC Manager as Relying Party {} ", e.getMessage(), e);
            FederatedBrokerIdentityErrorCode errorCode = createErrorCodeFromHttpStatus(e.getStatusCode());
            throw new FederatedBrokerIdentityException(e.getStatusCode().value(),
                    errorCode.withArgs(e.getMessage()), e.getMessage());
        } catch (FederatedBrokerIdentityException e) {
            throw e;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new FederatedBrokerIdentityException(FederatedBrokerIdentityErrorCode.SDDCMANAGER_RP_UNREGISTRATION_FAILED
                .withArgs(e.getMessage()), e.getMessage(), e);
        }
    }

    // Shared by registration, lookup and deletion, so all three report the same error codes. Only
    // 400, 409, 404, 401 and 403 get their own code. Every other status, for example 422 or 502,
    // falls through to the INTERNAL_SERVER_ERROR code.
    private FederatedBrokerIdentityErrorCode createErrorCodeFromHttpStatus(HttpStatusCode status) {
        if (HttpStatus.BAD_REQUEST.equals(status)) {
            return FederatedBrokerIdentityErrorCode.SDDCMANAGER_RP_REGISTRATION_FAILED_BAD_REQUEST;
        } else if (HttpStatus.CONFLICT.equals(status)) {
            return FederatedBrokerIdentityErrorCode.SDDCMANAGER_RP_REGISTRATION_FAILED_CONFLICT;
        } else if (HttpStatus.NOT_FOUND.equals(status)) {
            return FederatedBrokerIdentityErrorCode.SDDCMANAGER_RP_REGISTRATION_FAILED_NOT_FOUND;
        } else if (HttpStatus.UNAUTHORIZED.equals(status)) {
            return FederatedBrokerIdentityErrorCode.SDDCMANAGER_RP_REGISTRATION_FAILED_UNAUTHORIZED;
        } else if (HttpStatus.FORBIDDEN.equals(status)) {
            return FederatedBrokerIdentityErrorCode.SDDCMANAGER_RP_REGISTRATION_FAILED_FORBIDDEN;
        } else {
            return FederatedBrokerIdentityErrorCode.SDDCMANAGER_RP_REGISTRATION_FAILED_INTERNAL_SERVER_ERROR;
        }
    }

    private WS1BRestClient getWS1BRestAPIClient(String vcFqdn) {
        return ws1BRestClientFactory.createWS1BRestClient(vcFqdn);
    }

    // Each template is formatted with sddcFqdn and then singleSignOn. For example, "sddc01" and
    // "sso1" turn the default login template into ".../ui/api/internal/sso1/login". Arguments
    // beyond the template's %s slots are ignored, while a template with a third %s throws
    // MissingFormatArgumentException. The arrays from the properties are wrapped with
    // Arrays.asList, and the URI lists are rebuilt on every call.
    private SDDCManagerOauth2ClientInfo prepareClientInfo(String sddcFqdn, String singleSignOn) {
        List<String> redirectUris = new ArrayList<>();
        List<String> postLogoutRedirectUris = new ArrayList<>();

        for (String redirect_uri : REDIRECT_URIS) {
            String uri = String.format(redirect_uri, sddcFqdn, singleSignOn);
            redirectUris.add(uri);
        }
        for (String logout_uri : LOGOUT_URIS) {
            String uri = String.format(logout_uri, sddcFqdn, singleSignOn);
            postLogoutRedirectUris.add(uri);
        }

        return SDDCManagerOauth2ClientInfo
                .builder()
                .clientId(clientId)
                .clientSecret(PasswordGenerator.generatePassword())
                .ruleSetNames(Arrays.asList(RULE_SET))
                .accessTokenTTL(accessTokenTTL)
                .refreshTokenTTL(refreshTokenTTL)
                .grantTypes(Arrays.asList(GRANT_TYPE))
                .redirectUris(redirectUris)
                .postLogoutRedirectUris(postLogoutRedirectUris)
                .refreshTokenIdleTTL(refreshTokenIdleTTL)
                .scope(Arrays.asList(SCOPES))
                .build();
    }

    @Override
    public String getClientId() {
        return clientId;
    }
}
