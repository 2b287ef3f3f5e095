// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.CertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.CertificateDeletionException;
import com.vmware.vim.sso.admin.exception.ExternalSTSCertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.ExternalSTSExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.ExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NoSuchConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchExternalSTSConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchRelyingPartyException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;
import org.w3c.dom.Document;

public interface ServerConfigurator {

    long getClockTolerance() throws SystemException;

    int getDelegationCount() throws SystemException, NotAuthenticatedException;

    Set<CertPath> getKnownCertificateChains() throws SystemException;

    long getMaximumBearerTokenLifetime() throws SystemException, NotAuthenticatedException;

    long getMaximumHoKTokenLifetime() throws SystemException, NotAuthenticatedException;

    PasswordExpirationConfig getPasswordExpirationConfiguration() throws SystemException, NotAuthenticatedException;

    int getRenewCount() throws SystemException, NotAuthenticatedException;

    Set<X509Certificate> getTrustedCertificates() throws SystemException;

    Set<X509Certificate> getIssuersCertificates();

    Set<CertPath> getExternalIdpTrustedCertificateChains();

    boolean deleteTrustedCertificate(String fingerprint) throws CertificateDeletionException, NotAuthenticatedException, NoPermissionException;

    void setClockTolerance(long milliseconds) throws SystemException, NotAuthenticatedException;

    void setDelegationCount(int delegationCount) throws SystemException, NotAuthenticatedException;

    void setMaximumBearerTokenLifetime(long maxLifetime) throws SystemException, NotAuthenticatedException;

    void setMaximumHoKTokenLifetime(long maxLifetime) throws SystemException, NotAuthenticatedException;

    void setNewSignerIdentity(PrivateKey signingKey, CertPath signingCertificateChain ) throws SystemException, NotAuthenticatedException;

    void setRenewCount(int renewCount) throws SystemException, NotAuthenticatedException;

    void updatePasswordExpirationConfiguration(PasswordExpirationConfig config) throws SystemException, NotAuthenticatedException;

    void importSAMLMetadata(Document samlConfigDoc) throws NotAuthenticatedException, NoPermissionException;

    void deleteRelyingParty(String relyingPartyName) throws NoSuchRelyingPartyException, NotAuthenticatedException, NoPermissionException;

    CertPath getExternalIdpTrustedCertificateChain(String entityId);

    void importTrustedSTSConfiguration(TrustedSTSConfig stsConfig) throws NotAuthenticatedException, NoPermissionException, ExternalSTSCertChainInvalidTrustedPathException, ExternalSTSExtraneousCertsInCertChainException;

    void removeTrustedSTSConfiguration(String issuerName) throws NotAuthenticatedException, NoPermissionException, NoSuchExternalSTSConfigException;

    void importExternalIDPConfiguration(Document configDoc) throws NotAuthenticatedException, NoPermissionException, ExternalSTSCertChainInvalidTrustedPathException, ExternalSTSExtraneousCertsInCertChainException;

    String getIssuerName();

    void createExternalIDPConfiguration(IDPConfiguration config) throws NotAuthenticatedException, NoPermissionException, CertChainInvalidTrustedPathException, ExtraneousCertsInCertChainException;

    IDPConfiguration getExternalIDPConfiguration(String entityID) throws NotAuthenticatedException, NoPermissionException, NoSuchConfigException;

    void setExternalIDPConfiguration(IDPConfiguration config) throws NotAuthenticatedException, NoPermissionException, CertChainInvalidTrustedPathException, ExtraneousCertsInCertChainException;

    void deleteExternalIDPConfiguration(String entityID) throws NotAuthenticatedException, NoPermissionException, NoSuchConfigException;

    void deleteExternalIDPConfigurationAndUsers(String entityID) throws NotAuthenticatedException, NoPermissionException, NoSuchConfigException;

    List<String> enumerateExternalIDPEntityIDs() throws NotAuthenticatedException, NoPermissionException;

    boolean isExternalIDPJitEnabled(String entityID) throws NotAuthenticatedException, NoPermissionException, NoSuchConfigException;

    void setExternalIDPJitAttribute(String entityID, boolean enableJit) throws NotAuthenticatedException, NoPermissionException;

    void setAuthnPolicy(AuthnPolicy anthnPolicy) throws NotAuthenticatedException, NoPermissionException;

    AuthnPolicy getAuthnPolicy() throws NotAuthenticatedException, NoPermissionException;
}
