/*
 * Manages identity sources (LDAP servers, Active Directory domains, the local OS domain and the
 * default-domain list) by turning each call into one request on a remote management service. Every
 * method follows the same path: argument checks through ValidateUtil, then an anonymous
 * VmomiClientCommand whose actionCommand converts arguments, makes one service call and converts
 * any result. Each outer method passes to executeEnsuringDomainErrorIs the domain exception
 * classes matching the service faults its actionCommand declares. Authentication type and
 * credentials are checked together by one private helper that several register, update and probe
 * methods share. The two fields are set once in the constructor and never change.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.IdentitySourceManagementService;
import com.vmware.vim.binding.sso.admin.fault.ADIDSAlreadyExistFault;
import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
import com.vmware.vim.binding.sso.admin.fault.DomainManagerFault;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.sso.admin.fault.HostNotJoinedRequiredDomainFault;
import com.vmware.vim.binding.sso.admin.fault.InvalidProviderFault;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.admin.AuthenticationAccountInfo;
import com.vmware.vim.sso.admin.CertificateManagement;
import com.vmware.vim.sso.admin.ExternalDomainSchemaDetails;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.IdentitySources;
import com.vmware.vim.sso.admin.LdapIdentitySource;
import com.vmware.vim.sso.admin.LdapIdentitySourceDetails;
import com.vmware.vim.sso.admin.exception.ADIDPRegistrationServiceException;
import com.vmware.vim.sso.admin.exception.ADIDSAlreadyExistException;
import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainManagerException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.InvalidProviderException;
import com.vmware.vim.sso.admin.exception.LocalOSDomainRegistrationException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

import java.net.URI;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * This class is an VMOMI implementation of the
 * {@link IdentitySourceManagement} interface.
 */
public class IdentitySourceManagementImpl
    implements IdentitySourceManagement
{
    /**
     * Prefix of the message thrown when credentials are supplied for an authentication type other
     * than password; the type's name is appended.
     */
    private static final String AUTH_CRED_NULL_ERR_MGS = "Authentication credentials should be NULL for authentication type ";

    /**
     * Remote identity-source service that every command calls.
     */
    private final IdentitySourceManagementService _service;
    /**
     * Held only so getSslCertificateManagement can hand it back; no other method uses it.
     */
    private final CertificateManagement _certificateManagement;

    /**
     * Creates a new instance of the Identity source manager.
     *
     * @param service service instance.
     * @param certificateManagement certificate management of the service.
     */
    public IdentitySourceManagementImpl(
        IdentitySourceManagementService service,
        CertificateManagement certificateManagement)
    {
        // Both collaborators must be non-null; like every assert, this check runs only when
        // assertions are enabled.
        assert service != null;
        assert certificateManagement != null;

        _service = service;
        _certificateManagement = certificateManagement;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.IdentitySourceManagement#registerLdap(com.vmware.vim.sso.admin.
     * LdapIdentitySource.KnownType, java.lang.String, java.lang.String,
     * com.vmware.vim.sso.admin.LdapIdentitySourceDetails,
     * com.vmware.vim.sso.admin.LdapIdentitySource.KnownAuthenticationType,
     * com.vmware.vim.sso.admin.IdentitySourceManagement.AuthenticationCredentials)
     */
    @Override
    public void registerLdap(
        final LdapIdentitySource.KnownType type,
        final String name,
        final String domainAlias,
        final LdapIdentitySourceDetails details,
        final LdapIdentitySource.KnownAuthenticationType authenticationType,
        final AuthenticationCredentials authnCredentials)
        throws DuplicateDomainNameException, InvalidProviderException, NotAuthenticatedException,
        NoPermissionException, DirectoryServiceConnectionException, ADIDSAlreadyExistException
    {
        // Validation happens in full before the command is built, so an invalid argument fails
        // locally and never reaches the service.
        ValidateUtil.validateNotNull(type, "server type");
        ValidateUtil.validateNotEmpty(name, "LDAP IdS name");
        // The alias is optional: null is accepted, but a supplied alias must not be empty.
        if (domainAlias != null) {
            ValidateUtil.validateNotEmpty(domainAlias, "LDAP IdS alias");
        }
        ValidateUtil.validateNotNull(details, "LDAP IdS details");
        // Also guarantees that authenticationType is non-null, which the call to name() inside
        // actionCommand depends on.
        validateAuthTypeAndCredentials(authenticationType, authnCredentials);

        // The command has no result, so it is typed Void and actionCommand returns null.
        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand()
                throws DuplicateDomainNameFault, InvalidProviderFault, ADIDSAlreadyExistFault,
                DirectoryServiceConnectionFault, NotAuthenticated
            {
                // Both enum arguments are sent as their constant names, so renaming an enum
                // constant changes what the service receives.
                _service.registerLdap(type.name(),
                                      name,
                                      domainAlias,
                                      VmodlTypeConversions.toVmodl(details),
                                      authenticationType.name(),
                                      SdkVmodlTypeConversions.toVmodl(authnCredentials));
                return null;
            }
        }.executeEnsuringDomainErrorIs(DuplicateDomainNameException.class,
                                       InvalidProviderException.class,
                                       ADIDSAlreadyExistException.class,
                                       NotAuthenticatedException.class,
                                       DirectoryServiceConnectionException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.IdentitySourceManagement#registerActiveDirectory(java.lang.String,
     * com.vmware.vim.sso.admin.IdentitySourceManagement.AuthenticationCredentials,
     * com.vmware.vim.sso.admin.ExternalDomainSchemaDetails)
     */
    @Override
    public void registerActiveDirectory(
        final String domainName,
        final AuthenticationCredentials authnCredentials,
        final ExternalDomainSchemaDetails schemaMapping) throws DuplicateDomainNameException, NotAuthenticatedException,
        NoPermissionException, InvalidPrincipalException, ADIDPRegistrationServiceException
    {
        // Only the domain name is checked here; the credentials and schema mapping go to their
        // converters as given.
        ValidateUtil.validateNotEmpty(domainName, "domain name");

        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws DuplicateDomainNameFault, NotAuthenticated, InvalidPrincipalFault,
                ADIDSAlreadyExistFault, HostNotJoinedRequiredDomainFault, DomainManagerFault
            {
                // Credentials and schema mapping are converted with different utility classes
                // before the call.
                _service.registerActiveDirectory(domainName,
                                                 SdkVmodlTypeConversions.toVmodl(authnCredentials),
                                                 VmodlTypeConversions.toVmodl(schemaMapping));
                return null;
            }
        }.executeEnsuringDomainErrorIs(DuplicateDomainNameException.class,
                                       NotAuthenticatedException.class,
                                       InvalidPrincipalException.class,
                                       ADIDPRegistrationServiceException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.sso.admin.IdentitySourceManagement#registerLocalOS(java.lang.String)
     */
    @Override
    public void registerLocalOS(final String name)
        throws DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException,
        LocalOSDomainRegistrationException
    {
        // The name must be non-empty; it is the only argument sent to the service.
        ValidateUtil.validateNotEmpty(name, "name");

        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws DuplicateDomainNameFault, NotAuthenticated {
                _service.registerLocalOS(name);
                return null;
            }
        }.executeEnsuringDomainErrorIs(DuplicateDomainNameException.class, NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.sso.admin.IdentitySourceManagement#get()
     */
    @Override
    public IdentitySources get() throws NotAuthenticatedException, NoPermissionException {
        // Read-only query; only NotAuthenticatedException is passed as the expected domain error.
        return new VmomiClientCommand<IdentitySources>() {

            @Override
            public IdentitySources actionCommand() throws NotAuthenticated {
                // The service's identity-source listing is converted into an IdentitySources
                // object before it is returned.
                return VmodlTypeConversions.fromVmodl(_service.get());
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.IdentitySourceManagement#getActiveDirectoryAuthnAccountInfo()
     */
    @Override
    public AuthenticationAccountInfo getActiveDirectoryAuthnAccountInfo()
        throws NotAuthenticatedException, NoPermissionException
    {
        // Same pattern as get(), returning the converted account info of the Active Directory
        // authentication account.
        return new VmomiClientCommand<AuthenticationAccountInfo>() {

            @Override
            public AuthenticationAccountInfo actionCommand() throws NotAuthenticated {
                return VmodlTypeConversions.fromVmodl(_service.getActiveDirectoryAuthnAccountInfo());
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.sso.admin.IdentitySourceManagement#getSystemDomainName()
     */
    @Override
    public String getSystemDomainName() {
        // Unlike the other methods, this one uses executeEnsuringNoDomainError, passes no domain
        // exception classes and declares no checked exceptions.
        return new VmomiClientCommand<String>() {

            @Override
            public String actionCommand() throws NotAuthenticated {
                // The domain name string comes back from the service unchanged.
                return _service.getSystemDomainName();
            }
        }.executeEnsuringNoDomainError();

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.IdentitySourceManagement#updateLdap(java.lang.String,
     * com.vmware.vim.sso.admin.LdapIdentitySourceDetails)
     */
    @Override
    public void updateLdap(final String name, final LdapIdentitySourceDetails details)
        throws DomainNotFoundException, InvalidProviderException, DirectoryServiceConnectionException,
        NoPermissionException, NotAuthenticatedException
    {
        // An update needs an existing source name and complete details; both are checked before
        // any remote work.
        ValidateUtil.validateNotEmpty(name, "LDAP IdS name");
        ValidateUtil.validateNotNull(details, "LDAP IdS details");

        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand()
                throws NotAuthenticated, DirectoryServiceConnectionFault, DomainNotFoundFault, InvalidProviderFault
            {
                _service.updateLdap(name, VmodlTypeConversions.toVmodl(details));
                return null;
            }
        }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                       DirectoryServiceConnectionException.class,
                                       InvalidProviderException.class,
                                       NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.IdentitySourceManagement#updateActiveDirectory(java.lang.String,
     * com.vmware.vim.sso.admin.IdentitySourceManagement#AuthenticationCredentials,
     * com.vmware.vim.sso.admin.ExternalDomainSchemaDetails)
     */
    @Override
    public void updateActiveDirectory(
        final String domainName, final AuthenticationCredentials authnCredentials,
        final ExternalDomainSchemaDetails schemaMapping)
        throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException,
        DomainManagerException, InvalidPrincipalException, DuplicateDomainNameException
    {
        // The name is checked for null and then for emptiness, and the credentials must be
        // present, unlike in registerActiveDirectory.
        ValidateUtil.validateNotNull(domainName, "domain name");
        ValidateUtil.validateNotEmpty(domainName, "domain name");
        ValidateUtil.validateNotNull(authnCredentials, "authentication credentials");

        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws DomainNotFoundFault, DomainManagerFault, NotAuthenticated,
                InvalidPrincipalFault, DuplicateDomainNameFault
            {
                // The schema mapping is not checked above, so whatever value the caller passed
                // goes into the conversion.
                _service.updateActiveDirectory(domainName,
                                               SdkVmodlTypeConversions.toVmodl(authnCredentials),
                                               VmodlTypeConversions.toVmodl(schemaMapping));
                return null;
            }
        }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                       DomainManagerException.class,
                                       NotAuthenticatedException.class,
                                       InvalidPrincipalException.class,
                                       DuplicateDomainNameException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.IdentitySourceManagement#updateLdapAuthnType(java.lang.String,
     * com.vmware.vim.sso.admin.LdapIdentitySource.KnownAuthenticationType,
     * com.vmware.vim.sso.admin.IdentitySourceManagement#AuthenticationCredentials)
     */
    @Override
    public void updateLdapAuthnType(
        final String name, final LdapIdentitySource.KnownAuthenticationType authnType,
        final AuthenticationCredentials authnCredentials)
        throws DomainNotFoundException, NotAuthenticatedException, DirectoryServiceConnectionException,
        NoPermissionException
    {
        // The name and the type are checked first; the shared helper then ties the credentials to
        // the type.
        ValidateUtil.validateNotEmpty(name, "LDAP IdS name");
        ValidateUtil.validateNotNull(authnType, "LDAP Auth. type");
        // For example, authnType password with null credentials fails here, while any other type
        // with non-null credentials throws IllegalArgumentException.
        validateAuthTypeAndCredentials(authnType, authnCredentials);

        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws NotAuthenticated, DirectoryServiceConnectionFault, DomainNotFoundFault {
                // Only the name, the type's constant name and the converted credentials are sent;
                // the source's other details stay as the service holds them.
                _service.updateLdapAuthnType(name, authnType.name(), SdkVmodlTypeConversions.toVmodl(authnCredentials));
                return null;
            }
        }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                       DirectoryServiceConnectionException.class,
                                       NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.sso.admin.IdentitySourceManagement#delete(java.lang.String)
     */
    @Override
    public void delete(final String name) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException {
        // The source is removed by name alone; an unknown name is reported through
        // DomainNotFoundException, which is among the expected errors.
        ValidateUtil.validateNotEmpty(name, "IdS name");

        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws NotAuthenticated, DomainNotFoundFault {
                _service.delete(name);
                return null;
            }
        }.executeEnsuringDomainErrorIs(DomainNotFoundException.class, NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.IdentitySourceManagement#setDefaultDomains(java.util.List)
     */
    @Override
    public void setDefaultDomains(final List<String> domainNames)
        throws DomainNotFoundException, DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException
    {
        // There is no argument check, so null or an empty list is allowed and handled inside
        // actionCommand.
        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws DomainNotFoundFault, DuplicateDomainNameFault, NotAuthenticated {
                // Null and empty lists both become a zero-length array, so the service never
                // receives null. For example, ["a","b"] becomes a two-element array in the same
                // order.
                String[] arrStr = (domainNames != null && !domainNames.isEmpty()) ? domainNames.toArray(new String[domainNames
                                .size()]) : new String[0];
                _service.setDefaultDomains(arrStr);
                return null;
            }
        }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                       DuplicateDomainNameException.class,
                                       NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.sso.admin.IdentitySourceManagement#getDefaultDomains()
     */
    @Override
    public List<String> getDefaultDomains() throws NotAuthenticatedException, NoPermissionException {
        // The raw array is fetched first; normalising it happens outside the command.
        String[] domains = new VmomiClientCommand<String[]>() {

            @Override
            public String[] actionCommand() throws NotAuthenticated {
                return _service.getDefaultDomains();
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
        // A null or empty array yields Collections.emptyList(), which cannot be modified.
        // Otherwise Arrays.asList returns a fixed-size list backed by the service's array.
        return (domains == null || domains.length == 0) ? Collections.<String> emptyList() : Arrays.asList(domains);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.sso.admin.IdentitySourceManagement#getSslCertificateManagement()
     */
    @Override
    public CertificateManagement getSslCertificateManagement() {
        // Returns the instance given to the constructor without making any remote call.
        return _certificateManagement;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.IdentitySourceManagement#probeConnectivity(java.net.URI,
     * com.vmware.vim.sso.admin.LdapIdentitySource.KnownAuthenticationType,
     * com.vmware.vim.sso.admin.IdentitySourceManagement#AuthenticationCredentials)
     */
    @Override
    public void probeConnectivity(
        final URI serviceUri, final LdapIdentitySource.KnownAuthenticationType authenticationType,
        final AuthenticationCredentials authnCredentials)
        throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException
    {
        // Delegates to the four-argument overload with null certificates, so both overloads share
        // the same checks and service call.
        probeConnectivity(serviceUri, authenticationType, authnCredentials, null);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.IdentitySourceManagement#probeConnectivity(java.net.URI,
     * com.vmware.vim.sso.admin.LdapIdentitySource.KnownAuthenticationType,
     * com.vmware.vim.sso.admin.IdentitySourceManagement#AuthenticationCredentials,
     * java.util.Collection)
     */
    @Override
    public void probeConnectivity(
        final URI serviceUri, final LdapIdentitySource.KnownAuthenticationType authenticationType,
        final AuthenticationCredentials authnCredentials,
        final Collection<X509Certificate> certificates)
        throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException
    {
        // The URI must be non-null; the type and credentials are checked by the shared helper.
        ValidateUtil.validateNotNull(serviceUri, "serviceUri");
        validateAuthTypeAndCredentials(authenticationType, authnCredentials);

        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws DirectoryServiceConnectionFault, NotAuthenticated {
                // The URI goes to the service as is, and the certificates, which may be null from
                // the overload above, go through certificatesToVmodl.
                _service.probeConnectivity(serviceUri, authenticationType.name(), SdkVmodlTypeConversions.toVmodl(authnCredentials),
                                           VmodlTypeConversions.certificatesToVmodl(certificates));
                return null;
            }
        }.executeEnsuringDomainErrorIs(DirectoryServiceConnectionException.class, NotAuthenticatedException.class);
    }

    /**
     * Probes an LDAP source described by an LdapIdentitySource object instead of a bare URI. Both
     * the source and its details must be non-null, and credentials are required whatever the
     * authentication type, because the shared helper is not used here. The call goes to
     * probeLdapConnectivity with the domain name as given, and failures are expected as connection
     * or authentication errors.
     */
    @Override
    public void probeConnectivity(
        final String domainName,
        final AuthenticationCredentials authnCredentials,
        final LdapIdentitySource identitySource)
        throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException
    {
        ValidateUtil.validateNotNull(identitySource, "identitySource");
        // getDetails() is called only after the source itself is known to be non-null, so the
        // order of these two checks matters.
        ValidateUtil.validateNotNull(identitySource.getDetails(), "identitySourceDetails");
        ValidateUtil.validateNotNull(authnCredentials, "authnCredentials");

        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws DirectoryServiceConnectionFault, NotAuthenticated {
                _service.probeLdapConnectivity(domainName, SdkVmodlTypeConversions.toVmodl(authnCredentials),
                                               VmodlTypeConversions.toVmodl(identitySource));
                return null;
            }
        }.executeEnsuringDomainErrorIs(DirectoryServiceConnectionException.class, NotAuthenticatedException.class);
    }

    /**
     * Fetches the certificate path a server presents on the given LDAPS port. host and ldapsPort
     * are passed to the service as given, and the service's result is converted into a
     * java.security.cert.CertPath. Only NotAuthenticatedException is passed as an expected domain
     * error, although actionCommand also declares DomainNotFoundFault and
     * DirectoryServiceConnectionFault.
     */
    @Override
    public CertPath getSslIdentity(final String host, final int ldapsPort)
        throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException
    {

        return new VmomiClientCommand<CertPath>() {

            @Override
            public CertPath actionCommand() throws DomainNotFoundFault, DirectoryServiceConnectionFault,
                NotAuthenticated
            {
                return SdkVmodlTypeConversions.fromVmodl(_service.getSslIdentity(host, ldapsPort));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Validate given authentication credentials for a given authentication type.
     *
     * @param authType authentication type.
     * @param authCredentials given authentication credentials.
     */
    private void validateAuthTypeAndCredentials(LdapIdentitySource.KnownAuthenticationType authType, AuthenticationCredentials authCredentials) {
        // The type is always required; the credentials rule below depends on it.
        ValidateUtil.validateNotNull(authType, "Authentication type");

        // Password authentication needs credentials, and every other type must come with null
        // credentials; no case accepts both a non-password type and credentials.
        if (authType == LdapIdentitySource.KnownAuthenticationType.password) {
            ValidateUtil.validateNotNull(authCredentials, "Authentication credentials");
        } else if (authCredentials != null) {
            // The message ends with the type's toString(), giving for example the prefix followed
            // by the offending type's name.
            throw new IllegalArgumentException(AUTH_CRED_NULL_ERR_MGS + authType.toString());
        }
    }
}
