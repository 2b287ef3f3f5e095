/*
 * Manages local users, groups and roles in an SSO domain through the SSO admin SDK, and acquires
 * SAML tokens from the domain's security token service. Every public operation follows the same
 * path. getSamlToken builds a token service client whose issuer certificates come from an
 * unauthenticated admin client, then logs in with the given credentials. The token is wrapped into
 * authentication data, an authenticated AdminClient is opened against the admin server, the
 * lookups or changes run, and the client is disposed in a finally block. The SSO VMODL bindings
 * are registered once when the class loads, and the two injected helpers supply TLS socket
 * factories and certificate chains.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.certificateutil.CertificateRetrustService;
import com.vmware.evo.sddc.common.client.vmware.CustomVlsiHttpConfigurationCompiler;
import com.vmware.evo.sddc.common.services.psc.exception.PscException;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.RoleManagement.Role;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.impl.AdminClientImpl;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.AuthenticationFailedException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.exception.VmodlAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.cert.CertPathBuilderException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.stereotype.Service;

import static java.lang.String.format;

@Slf4j
@Service
public class SSOEntityService {

    private static final String SSO_ADMIN_SERVICE_URL_FORMAT = "https://%s/sso-adminserver/sdk/%s";

    /**
     * Uses the same host-then-domain order as the admin URL; the result is the endpoint handed to
     * the token service connection config in getSecurityTokenService.
     */
    private static final String SECURITY_TOKEN_SERVICE_URL_FORMAT = "https://%s/sts/STSService/%s";
    /**
     * Lifetime requested for each SAML token, in seconds, so 3600 is one hour. Tokens are not
     * kept, so every operation asks for a fresh one.
     */
    private static final long DEFAULT_TOKEN_LIFETIME_SECONDS = 3600;

    /**
     * Package prefix of the SSO VMODL bindings, which must be registered in VmodlContext before
     * any admin or token client is built.
     */
    private static final String VMODL_CONTEXT_SSO = "com.vmware.vim.binding.sso";

    /**
     * Supplies the Apache TLS socket factory that getAdminClient plugs into every admin server
     * connection.
     */
    final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory;
    /**
     * Resolves certificate chains when the token service is configured, both for issuer
     * certificates and for the token service host.
     */
    final SslUtil sslUtil;

    static {
        // Runs once when the class is loaded. VmodlContext is process wide, so another class may
        // already have registered the same package; that case only logs a warning and the existing
        // context stays in use.
        try {
            VmodlContext.initContext(new String[]{VMODL_CONTEXT_SSO});
        } catch (VmodlAlreadyLoadedException e) {
            log.warn("Already loaded " + VMODL_CONTEXT_SSO);
        }
    }

    public SSOEntityService(final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory, final SslUtil sslUtil) {
        this.sslSocketFactoryFactory = sslSocketFactoryFactory;
        this.sslUtil = sslUtil;
    }

    /**
     * Deletes each named local person user of the domain through a single admin client, so one
     * token and one connection serve the whole list. Names that are not found are logged and
     * skipped. Any exception stops the loop and is rethrown as IllegalStateException naming every
     * requested user, but users deleted before the failure stay deleted. An empty list still logs
     * in and then does nothing.
     */
    public void deleteUsers(final String pscAdminUserId,
                            final String pscAdminPassword,
                            final String pscLocation,
                            final String pscAdminDomain,
                            final List<String> principals) {

        AdminClient adminClient = null;
        try {

            final long startTime = Instant.now().toEpochMilli();

            log.debug("Begin deleting users {} on vCenter {} domain {}",
                    principals.stream().collect(Collectors.joining(", ")), pscLocation, pscAdminDomain);

            adminClient = createAdminClient(pscLocation, pscAdminUserId, pscAdminPassword, pscAdminDomain);

            for(final String principal : principals) {

                final long userDeletionStartTime = Instant.now().toEpochMilli();

                // The lookup uses the admin domain as the principal's domain, so only users of
                // that domain match, while the delete call takes just the bare name.
                final PrincipalId principalId = new PrincipalId(principal, pscAdminDomain);


                // A null result means the user does not exist; deleting only after a hit keeps
                // absent names from raising an error inside the loop.
                PersonUser princ = adminClient.getPrincipalDiscovery().findPersonUser(principalId);

                if (princ != null) {
                    log.info("About to delete {} - {}", principal, pscAdminDomain);
                    adminClient.getPrincipalManagement().deleteLocalPrincipal(principal);

                    log.debug("Took {}ms to delete user {}", Instant.now().toEpochMilli() - userDeletionStartTime, principal);

                } else {
                    log.info("Cannot find user {}, skipping deletion", principalId.getName());
                }
            }

            log.debug("Took {}ms to delete {} users in domain {} on vCenter {} in total", Instant.now().toEpochMilli() - startTime,
                    principals.size(), pscAdminDomain, pscLocation);

        } catch (Exception e) {
            throw new IllegalStateException("Failed to delete users " + principals.stream().collect(Collectors.joining(", ")) +
                    " in domain " + pscAdminDomain, e);
        } finally {
            // Runs even when login or a deletion fails, and dispose accepts the null that is left
            // when createAdminClient threw.
            dispose(adminClient);
        }
    }

    /**
     * Deletes user from the SSO
     */
    public void deleteUser(final String pscAdminUserId,
                           final String pscAdminPassword,
                           final String pscLocation,
                           final String pscAdminDomain,
                           final String principal) {
        // Does the same lookup-then-delete as deleteUsers for one name, with its own client. A
        // missing user is only logged, while any failure, including a failed login, surfaces as
        // IllegalStateException.
        AdminClient adminClient = null;
        try {

            adminClient = createAdminClient(pscLocation, pscAdminUserId, pscAdminPassword, pscAdminDomain);
            final PrincipalId principalId = new PrincipalId(principal, pscAdminDomain);
            PersonUser princ = adminClient.getPrincipalDiscovery().findPersonUser(principalId);
            if(princ!=null){
                log.info("About to delete {} - {}",principal, pscAdminDomain);
                adminClient.getPrincipalManagement().deleteLocalPrincipal(principal);
            }
            else{
                log.info("Cannot find user {}", principalId.getName());
            }

        } catch (Exception e) {
            throw new IllegalStateException("Failed to delete user " + principal, e);
        } finally {
            dispose(adminClient);
        }
    }

    /**
     * Resets the user password in the SSO
     */
    public void resetUserPassword(final String pscAdminUserId,
                                  final String pscAdminPassword,
                                  final String pscLocation,
                                  final String pscAdminDomain,
                                  final String principal,
                                  final String newPassword) {
        AdminClient adminClient = null;
        try {
            adminClient = createAdminClient(pscLocation, pscAdminUserId, pscAdminPassword, pscAdminDomain);
            // There is no lookup first, so an absent user or a password the server rejects reaches
            // the caller as the server's exception wrapped in IllegalStateException.
            adminClient.getPrincipalManagement().resetLocalPersonUserPassword(principal, newPassword.toCharArray());

        } catch (Exception e) {
            throw new IllegalStateException("Failed to reset password of user " + principal, e);
        } finally {
            dispose(adminClient);
        }
    }

    /**
     * Checks if User exists in the SSO
     */
    public boolean isUserExists(final String pscAdminUserId,
                                 final String pscAdminPassword,
                                 final String pscLocation,
                                 final String pscAdminDomain,
                                 final String principal) {
        // Unlike the group checks, a failure to connect or look up is thrown as
        // IllegalStateException rather than reported as false, so false means the server answered
        // that the user is absent.
        AdminClient adminClient = null;
        try {
            adminClient = createAdminClient(pscLocation, pscAdminUserId, pscAdminPassword, pscAdminDomain);
            final PrincipalId principalId = new PrincipalId(principal, pscAdminDomain);
            PersonUser princ = adminClient.getPrincipalDiscovery().findPersonUser(principalId);
            if(princ!=null){
                log.info("User with username {} exists in domain {}",principal, pscAdminDomain);
                return true;
            }
            else{
                log.info("Cannot find user with username {} in domain {} ", principal, pscAdminDomain);
                return false;
            }

        } catch (Exception e) {
            throw new IllegalStateException("Failed to fetch user " + principal, e);
        } finally {
            dispose(adminClient);
        }
    }

    /**
     * Creates the user if missing and sets the given role on it
     *
     * @return boolean - true/false
     */
    private boolean createUser(final String pscAdminUserId,
                               final String pscAdminPassword,
                               final String pscLocation,
                               final String pscAdminDomain,
                               final String principal,
                               final String password,
                               final Role role) {
        // Creates the user if needed and grants the role. An existing user is reused and its
        // password is left unchanged; a missing one is created with empty person details. The role
        // is set only when the user lacks it, so repeating the call changes nothing. Every
        // exception is logged and turned into false, so callers cannot tell a login failure from a
        // refused role change.
        AdminClient adminClient = null;
        try {

            adminClient = createAdminClient(pscLocation, pscAdminUserId, pscAdminPassword, pscAdminDomain);
            PersonUser princ = null;
            PrincipalId principalId = new PrincipalId(principal, pscAdminDomain);
            princ = adminClient.getPrincipalDiscovery().findPersonUser(principalId);

            log.debug("Creating {} with username {}",role, principal);
            if (princ == null) {
                final PersonDetails p = new PersonDetails.Builder().createPersonDetails();
                // principalId is replaced by the id the server returns, so the role checks below
                // use the server's form of the principal rather than the one built locally.
                principalId = adminClient.getPrincipalManagement().createLocalPersonUser(
                        principal, p, password.toCharArray());
                log.debug("created username: {}", principalId.getName());
            }

            // Only the requested role is checked. A user who holds Administrator but is asked for
            // RegularUser therefore falls through to setRole with RegularUser.
            if(Role.Administrator.equals(role) && adminClient.getRoleManagement().hasAdministratorRole(principalId)) {
                // NOOP
                log.debug("Administrator role is already set on user {}",principalId.getName());
                return true;
            }
            else if (Role.RegularUser.equals(role) && adminClient.getRoleManagement().hasRegularUserRole(principalId)){
                // NOOP
                log.debug("Regular user role is already set on user {}",principalId.getName());
                return true;
            }
            else{
                log.debug("Setting role management for: {}", principalId.getName());
                // setRole's boolean is returned as the method result.
                return adminClient.getRoleManagement().setRole(principalId, role);
            }
        } catch (Exception e) {
            log.error("Failed to create user: {}", principal, e);
            return false;
        } finally {
            dispose(adminClient);
        }
    }

    public boolean createSsoUser(final String pscAdminUserId,
                               final String pscAdminPassword,
                               final String pscLocation,
                               final String pscAdminDomain,
                               final String principal,
                               final String password,
                               final boolean isAdminRole) {
        // Maps the flag onto a role: false gives RegularUser and true gives Administrator.
        // createUser does all the remaining work.
        Role role = Role.RegularUser;
         if (isAdminRole) {
           role = Role.Administrator;
         }
        return createUser(pscAdminUserId, pscAdminPassword, pscLocation,
                                  pscAdminDomain, principal, password, role);
    }

    /**
     * Creates Regular User
     */
    public boolean createRegularSsoUser(final String pscAdminUserId,
                                        final String pscAdminPassword,
                                        final String pscLocation,
                                        final String pscAdminDomain,
                                        final String principal,
                                        final String password) {
        return createUser(pscAdminUserId, pscAdminPassword, pscLocation,
                          pscAdminDomain, principal, password, Role.RegularUser);
    }

    /**
     * Creates each listed group in the domain unless it already exists, using one admin client.
     * Returns true once the whole list is processed, which includes an empty list. Returns false
     * on the first exception, and groups created before it stay in place.
     */
    public boolean createGroups(final String pscAdminId,
                                final String pscAdminPassword,
                                final String pscLocation,
                                final String pscDomain,
                                final List<String> groups) {
        AdminClient adminClient = null;
        try {
            adminClient = createAdminClient(pscLocation, pscAdminId, pscAdminPassword, pscDomain);
            for (final String groupName : groups) {
                final PrincipalId groupPrincipalId = new PrincipalId(groupName, pscDomain);
                final Group groupFetched = adminClient.getPrincipalDiscovery().findGroup(groupPrincipalId);

                if (groupFetched == null) {
                    log.debug("Group: {} not found. Creating group.", groupName);
                    final GroupDetails groupDetails = new GroupDetails(groupName);
                    adminClient.getPrincipalManagement().createLocalGroup(groupName, groupDetails);
                    log.debug("Created group: {} successfully.", groupName);
                } else {
                    log.debug("Group: {} is already available.", groupName);
                }
            }
            return true;
        } catch (final Exception ex) {
            log.error("Exception while creating group", ex);
            return false;
        } finally {
            dispose(adminClient);
        }
    }

    /**
     * Errors are logged and returned as false, so false means either that the group is absent or
     * that the lookup could not be made.
     */
    public boolean isGroupExisting(final String pscAdminUserId,
                                   final String pscAdminPassword,
                                   final String pscLocation,
                                   final String pscAdminDomain,
                                   final String groupName) {
        AdminClient adminClient = null;
        try {
            adminClient = createAdminClient(pscLocation, pscAdminUserId, pscAdminPassword, pscAdminDomain);
            final PrincipalId groupPrincipalId = new PrincipalId(groupName, pscAdminDomain);
            final Group fetchedGroup = adminClient.getPrincipalDiscovery().findGroup(groupPrincipalId);

            if (fetchedGroup == null) {
                log.debug("Group with id: {} not found", groupName);
                return false;
            } else {
                log.debug("Found group with id: {}", groupName);
                return true;
            }
        } catch (final Exception ex) {
            log.error("Exception while looking up group: {}", groupName, ex);
            return false;
        } finally {
            dispose(adminClient);
        }
    }

    /**
     * The user may belong to another domain (principalDomain), while every group is looked up in
     * the admin domain. Groups are handled in list order, and the method returns false at the
     * first missing group or exception, keeping the memberships added before it. For groups [A, B,
     * C] with B missing, the user ends up in A only and the result is false.
     */
    public boolean assignUserGroups(final String pscAdminUserId,
                                    final String pscAdminPassword,
                                    final String pscLocation,
                                    final String pscAdminDomain,
                                    final String principalName,
                                    final String principalDomain,
                                    final List<String> groups) {
        AdminClient adminClient = null;
        try {
            adminClient = createAdminClient(pscLocation, pscAdminUserId, pscAdminPassword, pscAdminDomain);
            log.debug("Principal name {}, principal domain {}", principalName, principalDomain);
            final PrincipalId principalId = new PrincipalId(principalName, principalDomain);
            for (final String groupName : groups) {
                final PrincipalId groupPrincipalId = new PrincipalId(groupName, pscAdminDomain);
                final Group fetchedGroup = adminClient.getPrincipalDiscovery().findGroup(groupPrincipalId);

                if (fetchedGroup == null) {
                    log.debug("Cannot find group with id: {} ", groupName);
                    return false;
                }

                log.debug("Assigning user: {} to group: {}", principalName, groupName);
                adminClient.getPrincipalManagement().addUserToLocalGroup(principalId, groupName);
            }

            return true;
        } catch (final Exception ex) {
            log.error("Exception while assigning groups to user: {}", principalName, ex);
            return false;
        } finally {
            dispose(adminClient);
        }
    }

    /**
     * Mirrors assignUserGroups but removes memberships. It uses the same domains and order and
     * stops at the same first missing group, so removals done before that point are not undone.
     */
    public boolean unAssignUserGroups(final String pscAdminUserId,
                                      final String pscAdminPassword,
                                      final String pscLocation,
                                      final String pscAdminDomain,
                                      final String principalName,
                                      final String principalDomain,
                                      final List<String> groups) {
        AdminClient adminClient = null;
        try {
            adminClient = createAdminClient(pscLocation, pscAdminUserId, pscAdminPassword, pscAdminDomain);
            log.debug("Principal name {}, principal domain {}", principalName, principalDomain);
            final PrincipalId principalId = new PrincipalId(principalName, principalDomain);
            for (final String groupName : groups) {
                final PrincipalId groupPrincipalId = new PrincipalId(groupName, pscAdminDomain);
                final Group fetchedGroup = adminClient.getPrincipalDiscovery().findGroup(groupPrincipalId);

                if (fetchedGroup == null) {
                    log.debug("Cannot find group with id: {} ", groupName);
                    return false;
                }

                log.debug("Unassigning user: {} from group: {}", principalName, groupName);
                adminClient.getPrincipalManagement().removeFromLocalGroup(principalId, groupName);
            }

            return true;
        } catch (final Exception ex) {
            log.error("Exception while Unassigning user from groups : {}", principalName, ex);
            return false;
        } finally {
            dispose(adminClient);
        }
    }

    /**
     * Gets the SAML Token
     *
     * @return SamlToken
     */
    public SamlToken getSamlToken(
            final String fqdn, final String username, final String password, final String domain) {
        // Requests a one hour token with confirmation NONE by sending the plain credentials to the
        // domain's token service. Each call builds a new token service client, and that client
        // opens and disposes its own admin client to fetch issuer certificates.
        try {
            final SecurityTokenService tokenService = getSecurityTokenService(fqdn, domain);
            final TokenSpec tokenSpec =
                    new TokenSpec.Builder(DEFAULT_TOKEN_LIFETIME_SECONDS)
                            .confirmation(TokenSpec.Confirmation.NONE)
                            .createTokenSpec();
            return tokenService.acquireToken(username, password, tokenSpec);
        } catch (Exception e) {
            // The SDK's authentication failure is mapped to the project's
            // AuthenticationFailedException, so callers can tell bad credentials apart. Every
            // other failure, including certificate and connection errors, becomes PscException.
            if (e instanceof AuthenticationFailedException) {
                throw new com.vmware.evo.sddc.common.services.psc.exception.AuthenticationFailedException(
                        format("Unable to obtain Security Token Service from SSO '%s' as provided " +
                                                         "credentials are invalid",
                               fqdn), e);
            }

            throw new PscException(format("Unable to obtain Security Token Service from SSO '%s'", fqdn), e);
        }
    }

    /**
     * Returns an authenticated client that speaks the version2_5 binding; the caller owns it and
     * must dispose it.
     */
    public AdminClient createAdminClient(final String fqdn,
                                         final String username,
                                         final String password,
                                         final String domain) {

        return createAdminClient(fqdn, username, password, domain, false);
    }

    /**
     * Same as createAdminClient but selects the version3_5 SSO binding; the caller must dispose
     * the result.
     */
    public AdminClient createNewAdminClient(final String fqdn,
                                            final String username,
                                            final String password,
                                            final String domain) {

        return createAdminClient(fqdn, username, password, domain, true);
    }

    /**
     * Builds the VMODL client for the admin server URL of the given host and domain and wraps it
     * in an AdminClientImpl. authenticationData may be null, as getSecurityTokenService passes it,
     * which gives an unauthenticated client used only to read server configuration.
     */
    private AdminClient getAdminClient(final String hostname, final String domain,
                                       final ClientConfiguration.AuthenticationData authenticationData,
                                       final boolean useNewVimBindingSsoVersion) throws URISyntaxException {
        final HttpConfiguration httpConfiguration = new HttpConfigurationImpl();
        final HttpClientConfiguration httpClientConfiguration = new HttpClientConfigurationImpl();
        httpClientConfiguration.setHttpConfiguration(httpConfiguration);
        // The custom compiler makes every admin server connection use the socket factory produced
        // by the injected factory.
        httpClientConfiguration.setHttpConfigurationCompiler(new CustomVlsiHttpConfigurationCompiler(sslSocketFactoryFactory.createSslConnectionSocketFactory()));
        final URI sosAdminServiceUrl = new URI(format(SSO_ADMIN_SERVICE_URL_FORMAT, hostname, domain));

        // The flag selects which SSO VMODL version the client speaks: true gives version3_5 and
        // false gives version2_5.
        final Class<?> vimBindingSsoVersion = useNewVimBindingSsoVersion ? version3_5.class : version2_5.class;

        log.debug(("Using vim Binding SSO Version: {}"), vimBindingSsoVersion);


        final Client client =
                Client.Factory.createClient(
                        sosAdminServiceUrl,
                        vimBindingSsoVersion, //NOSONAR -- Runtime value type
                        httpClientConfiguration);
        try {
            // A certificate failure while constructing the admin client arrives as InternalError
            // whose root cause is a CertPathBuilderException.
            return new AdminClientImpl(client, authenticationData);
        } catch (com.vmware.vim.sso.admin.exception.InternalError e) {
            // Untrusted server certificate: retrust with the server and retry once
            final Throwable throwable = ExceptionUtils.getRootCause(e);
            // Only a certificate path failure triggers a retry. The server's certificate bundle is
            // retrusted through the host's certificate management API, and if that reports
            // success, construction is tried once more with the same client. Any other
            // InternalError, a failed retrust, or a second failure propagates to the caller.
            if (throwable instanceof CertPathBuilderException) {
                final CertificateRetrustService service = new CertificateRetrustService();
                if (service.retrustWithTheServer(format("https://%s/api/vcenter/certificate-management/vcenter/certificate-bundle", hostname))) {
                    return new AdminClientImpl(client, authenticationData);
                }
            }
            throw e;
        }
    }

    /**
     * The order is fixed: a token must exist before authentication data can be built. Login errors
     * from getSamlToken (PscException or AuthenticationFailedException) are therefore thrown
     * before any authenticated connection is opened. Only a malformed admin URL is wrapped here.
     */
    private AdminClient createAdminClient(final String fqdn,
                                          final String username,
                                          final String password,
                                          final String domain,
                                          final boolean useNewVimBindingSsoVersion) {

        final SamlToken samlToken = getSamlToken(fqdn, username, password, domain);

        final ClientConfiguration.AuthenticationData data = new ClientConfiguration.AuthenticationData(samlToken);

        AdminClient adminClient;

        try {
            adminClient = getAdminClient(fqdn, domain, data, useNewVimBindingSsoVersion);
        } catch (final URISyntaxException e) {
            throw new PscException(format("Unable to get admin client from sso-adminserver @ '%s'", fqdn), e);
        }
        log.debug("Admin client {} created successfully on {}", username, fqdn);
        return adminClient;
    }

    /**
     * Checks for null because callers run it from finally blocks, where createAdminClient may have
     * thrown before the variable was set.
     */
    private static void dispose(final AdminClient adminClient) {
        if (adminClient != null) {
            adminClient.dispose();
        }
    }

    /**
     * Prepares a token service client in three steps. It reads the domain's token issuer
     * certificates over an unauthenticated admin connection, expands each certificate into its
     * validating chain, and reads the chain the host presents. The expanded issuer chain is passed
     * as the config's issuer certificates, and the host chain goes into the connection config for
     * the token service URL.
     */
    private SecurityTokenService getSecurityTokenService(final String ssoServiceHostname, final String domain)
            throws Exception {

        final AdminClient ssoAdminClient = getAdminClient(ssoServiceHostname, domain, null, false);

        final Set<X509Certificate> issuersCertificates = ssoAdminClient.getServerConfigurator().getIssuersCertificates();

        // The admin client is released right after the certificates are read, since nothing else
        // is needed from it.
        ssoAdminClient.dispose();

        log.debug("Issuers Certificate for SSO Service Hostname {} at {} domain: {}", ssoServiceHostname, domain,
                issuersCertificates.stream().map(Certificate::toString).collect(Collectors.joining(", ")));
        List<X509Certificate> issuerCertChain = new ArrayList<>();
        for (X509Certificate issuerCert : issuersCertificates) {
            // Each issuer is resolved on its own and failures are only logged, so one bad
            // certificate does not stop the rest. An empty Optional adds nothing, and if no issuer
            // resolves, the config receives an empty issuer array.
            try {
                Certificate[] certArray = new Certificate[]{issuerCert};
                Optional<X509Certificate[]> issuerValidatingChain = sslUtil.getCertificateChain(certArray);
                issuerValidatingChain.ifPresent(c -> issuerCertChain.addAll(Arrays.asList(c)));
            } catch (Exception e) {
                log.error("Unable to verify issuer certificate {} wth error {}", issuerCert, e.getMessage(), e);
            }
        }

        log.debug("Found validating certificate for issuer certificate: {}", issuerCertChain.toArray());

        // Built from the same host and domain as the admin server URL.
        final URL stsUrl = new URI(format(SECURITY_TOKEN_SERVICE_URL_FORMAT, ssoServiceHostname, domain)).toURL();
        // Get the certificate for the sts server
        Certificate[] certificates = sslUtil.getCertificateChain(ssoServiceHostname);
        final SecurityTokenServiceConfig.ConnectionConfig stsConnectionConfig =
                new SecurityTokenServiceConfig.ConnectionConfig(stsUrl, (X509Certificate[]) certificates, null);
        final SecurityTokenServiceConfig stsConfig =
                new SecurityTokenServiceConfig(stsConnectionConfig, issuerCertChain.toArray(new X509Certificate[0]), null);

        return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
    }
}
