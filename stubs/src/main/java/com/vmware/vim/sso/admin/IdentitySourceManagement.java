// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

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
import java.net.URI;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

public interface IdentitySourceManagement {

    /** The credentials of a directory account, or the node's machine account (with its service principal name). */
    final class AuthenticationCredentials implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private final String username;
        private final String password;
        private final boolean useMachineAccount;
        private final String spn;

        public AuthenticationCredentials(String username, String password, boolean useMachineAccount, String spn) {
            this.username = username;
            this.password = password;
            this.useMachineAccount = useMachineAccount;
            this.spn = spn;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public boolean useMachineAccount() {
            return useMachineAccount;
        }

        public String getSpn() {
            return spn;
        }
    }

    void registerLdap(LdapIdentitySource.KnownType type, String name, String domainAlias, LdapIdentitySourceDetails details, LdapIdentitySource.KnownAuthenticationType authenticationType, AuthenticationCredentials authnCredentials) throws DuplicateDomainNameException, InvalidProviderException, NotAuthenticatedException, NoPermissionException, DirectoryServiceConnectionException, ADIDSAlreadyExistException;

    void registerActiveDirectory(String domainName, AuthenticationCredentials authnCredentials, ExternalDomainSchemaDetails schemaMapping) throws DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException, InvalidPrincipalException, ADIDPRegistrationServiceException;

    void registerLocalOS(String name) throws DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException, LocalOSDomainRegistrationException;

    IdentitySources get() throws NotAuthenticatedException, NoPermissionException;

    AuthenticationAccountInfo getActiveDirectoryAuthnAccountInfo() throws NotAuthenticatedException, NoPermissionException;

    String getSystemDomainName();

    void updateLdap(String name, LdapIdentitySourceDetails details) throws DomainNotFoundException, InvalidProviderException, DirectoryServiceConnectionException, NoPermissionException, NotAuthenticatedException;

    void updateActiveDirectory(String domainName, AuthenticationCredentials authnCredentials, ExternalDomainSchemaDetails schemaMapping) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException, DomainManagerException, InvalidPrincipalException, DuplicateDomainNameException;

    void updateLdapAuthnType(String name, LdapIdentitySource.KnownAuthenticationType authnType, AuthenticationCredentials authnCredentials) throws DomainNotFoundException, NotAuthenticatedException, DirectoryServiceConnectionException, NoPermissionException;

    void delete(String name) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException;

    void setDefaultDomains(List<String> domainNames) throws DomainNotFoundException, DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException;

    List<String> getDefaultDomains() throws NotAuthenticatedException, NoPermissionException;

    CertificateManagement getSslCertificateManagement();

    void probeConnectivity(URI serviceUri, LdapIdentitySource.KnownAuthenticationType authenticationType, AuthenticationCredentials authnCredentials) throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException;

    void probeConnectivity(URI serviceUri, LdapIdentitySource.KnownAuthenticationType authenticationType, AuthenticationCredentials authnCredentials, Collection<X509Certificate> certificates) throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException;

    void probeConnectivity(String domainName, AuthenticationCredentials authnCredentials, LdapIdentitySource identitySource) throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException;

    CertPath getSslIdentity(String host, int ldapsPort) throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException;
}
