// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.LocalOSDomainRegistrationException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import java.net.URI;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface DomainManagement {

    /** The credentials of a directory account. */
    final class AuthenticationCredentails implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private final String username;
        private final String password;

        public AuthenticationCredentails(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }

    void addExternalDomain(ExternalDomain.Type serverType, String domainName, String domainAlias, ExternalDomainDetails details, ExternalDomain.AuthenticationType authenticationType, AuthenticationCredentails authnCredentials) throws DirectoryServiceConnectionException, DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException;

    void registerLocalOSDomain(String domainName) throws DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException, LocalOSDomainRegistrationException;

    void deleteDomain(String name) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException;

    ExternalDomain findExternalDomain(String filter) throws NotAuthenticatedException, NoPermissionException;

    void setBrandName(String brandName) throws NotAuthenticatedException, NoPermissionException;

    String getBrandName() throws NotAuthenticatedException, NoPermissionException;

    void setLogonBanner(String logonBanner) throws NotAuthenticatedException, NoPermissionException;

    String getLogonBanner() throws NotAuthenticatedException, NoPermissionException;

    void setLogonBannerTitle(String logonBannerTitle) throws NotAuthenticatedException, NoPermissionException;

    String getLogonBannerTitle() throws NotAuthenticatedException, NoPermissionException;

    void setLogonBannerContent(String logonBannerContent) throws NotAuthenticatedException, NoPermissionException;

    String getLogonBannerContent() throws NotAuthenticatedException, NoPermissionException;

    void setLogonBannerCheckboxFlag(boolean enableLogonBannerCheckbox) throws NotAuthenticatedException, NoPermissionException;

    boolean getLogonBannerCheckboxFlag() throws NotAuthenticatedException, NoPermissionException;

    void disableLogonBanner() throws NotAuthenticatedException, NoPermissionException;

    boolean isLogonBannerDisabled() throws NotAuthenticatedException, NoPermissionException;

    Domains getDomains() throws NotAuthenticatedException, NoPermissionException;

    CertificateManagement getSslCertificateManagement();

    String getSystemDomainName();

    String getLocalOSDomainName() throws NotAuthenticatedException, NoPermissionException;

    void probeConnectivity(URI serviceUri, ExternalDomain.AuthenticationType authenticationType, AuthenticationCredentails authenticationCredentials) throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException;

    void probeConnectivity(URI serviceUri, ExternalDomain.AuthenticationType authenticationType, AuthenticationCredentails authenticationCredentials, Collection<X509Certificate> certificates) throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException;

    void updateExternalDomainAuthnType(String name, ExternalDomain.AuthenticationType authnType, AuthenticationCredentails authnCredentials) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException, DirectoryServiceConnectionException;

    void updateExternalDomainDetails(String name, ExternalDomainDetails details) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException;

    List<String> getDefaultDomains() throws NoPermissionException, NotAuthenticatedException;

    void setDefaultDomains(List<String> domainNames) throws DomainNotFoundException, DuplicateDomainNameException, NotAuthenticatedException, NoPermissionException;

    CertPath getSslIdentity(String host, int port) throws DirectoryServiceConnectionException, NotAuthenticatedException, NoPermissionException;

    boolean registerUpnSuffix(String domainName, String upnSuffix) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException;

    boolean unRegisterUpnSuffix(String domainName, String upnSuffix) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException;

    Set<String> getUpnSuffixes(String domainName) throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException;

    String getSystemTenantName();
}
