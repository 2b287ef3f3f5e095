/*
 * Declares a remote SSO administration interface for signing and trust settings. It covers known
 * and trusted certificate chains, the token signer's key and chain, trusted STS and external
 * identity provider configuration, token lifetime, renewal and delegation limits, clock tolerance,
 * password expiration and the authentication policy. Each operation is declared twice under one
 * wire name. The asynchronous form takes a trailing Future that receives the result and carries
 * the version, privilege and any fault-name annotations. The synchronous form returns the value
 * directly and throws the matching checked faults. Four nested data classes follow, of which only
 * CertificateChain appears in the operation signatures here.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Registers the interface under the vmodl name sso.admin.ConfigurationManagementService and the
 * WSDL name SsoAdminConfigurationManagementService, with version1 as its base version class.
 * Individual operations and parameters carry their own version classes, some later (version1_5,
 * version2, version3, version3_2, version3_5), so a caller must check that the peer's version
 * covers the operation it uses.
 */
@fullyQualifiedVmodlName("sso.admin.ConfigurationManagementService")
@managed
@versionClass(com.vmware.vim.binding.sso.version.version1.class)
@wsdlName("SsoAdminConfigurationManagementService")
public interface ConfigurationManagementService extends ManagedObject {

    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("GetKnownCertificateChains")
    @privilege("System.Anonymous")
    @list
    @faults({
        "SsoFaultInvalidCredentials",
    })
    void getKnownCertificateChains(
        @list Future<CertificateChain[]> _result);

    @wsdlName("GetKnownCertificateChains")
    CertificateChain[] getKnownCertificateChains() throws
        com.vmware.vim.binding.sso.fault.InvalidCredentials;

    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("GetTrustedCertificates")
    @privilege("System.Anonymous")
    @map
    @faults({
        "SsoFaultInvalidCredentials",
    })
    @Deprecated
    void getTrustedCertificates(
        @map Future<String[]> _result);

    @wsdlName("GetTrustedCertificates")
    @Deprecated
    String[] getTrustedCertificates() throws
        com.vmware.vim.binding.sso.fault.InvalidCredentials;

    @versionClass(com.vmware.vim.binding.sso.version.version1_5.class)
    @wsdlName("GetIssuersCertificates")
    @privilege("System.Anonymous")
    @map
    @faults({
        "SsoFaultInvalidCredentials",
    })
    void getIssuersCertificates(
        @map Future<String[]> _result);

    @wsdlName("GetIssuersCertificates")
    String[] getIssuersCertificates() throws
        com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Requires Sso.AdminServer.Administer and is deprecated. Besides the three common
     * authentication faults, it declares the two ExternalSTS certificate-chain faults for an
     * untrusted path or extra certificates in the chain. The stsConfig parameter carries its own
     * wire name and version2 tag.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version2.class)
    @wsdlName("ImportTrustedSTSConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
        "SsoAdminFaultExternalSTSCertChainInvalidTrustedPathFault",
        "SsoAdminFaultExternalSTSExtraneousCertsInCertChainFault",
    })
    @Deprecated
    void importTrustedSTSConfiguration(
        @name("stsConfig") @versionClass(com.vmware.vim.binding.sso.version.version2.class) TrustedSTSConfig stsConfig,
        Future<Void> _result);

    @wsdlName("ImportTrustedSTSConfiguration")
    @Deprecated
    void importTrustedSTSConfiguration(
        TrustedSTSConfig stsConfig) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials,
            com.vmware.vim.binding.sso.admin.fault.ExternalSTSCertChainInvalidTrustedPathFault,
            com.vmware.vim.binding.sso.admin.fault.ExternalSTSExtraneousCertsInCertChainFault;

    /**
     * Removes a trusted STS entry keyed by its issuer name. Both forms are deprecated and declare
     * the same five faults as the import operation, including the two certificate-chain faults.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version2.class)
    @wsdlName("RemoveTrustedSTSConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
        "SsoAdminFaultExternalSTSCertChainInvalidTrustedPathFault",
        "SsoAdminFaultExternalSTSExtraneousCertsInCertChainFault",
    })
    @Deprecated
    void removeTrustedSTSConfiguration(
        @name("issuerName") @versionClass(com.vmware.vim.binding.sso.version.version2.class) String issuerName,
        Future<Void> _result);

    @wsdlName("RemoveTrustedSTSConfiguration")
    @Deprecated
    void removeTrustedSTSConfiguration(
        String issuerName) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials,
            com.vmware.vim.binding.sso.admin.fault.ExternalSTSCertChainInvalidTrustedPathFault,
            com.vmware.vim.binding.sso.admin.fault.ExternalSTSExtraneousCertsInCertChainFault;

    /**
     * Takes the whole external identity provider configuration as a single String document rather
     * than a typed object. It declares the same Administer privilege and the same five faults as
     * the STS import, but unlike that import it is not deprecated.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version2.class)
    @wsdlName("ImportExternalIDPConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
        "SsoAdminFaultExternalSTSCertChainInvalidTrustedPathFault",
        "SsoAdminFaultExternalSTSExtraneousCertsInCertChainFault",
    })
    void importExternalIDPConfiguration(
        @name("externalIDPConfigDoc") @versionClass(com.vmware.vim.binding.sso.version.version2.class) String externalIDPConfigDoc,
        Future<Void> _result);

    @wsdlName("ImportExternalIDPConfiguration")
    void importExternalIDPConfiguration(
        String externalIDPConfigDoc) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials,
            com.vmware.vim.binding.sso.admin.fault.ExternalSTSCertChainInvalidTrustedPathFault,
            com.vmware.vim.binding.sso.admin.fault.ExternalSTSExtraneousCertsInCertChainFault;

    /**
     * Typed version3 counterpart of the document import, taking an IDPConfiguration. Its
     * certificate-chain faults come from sso.admin.fault without the ExternalSTS prefix, and it
     * does not declare InvalidCredentials, so the synchronous form throws only four checked
     * exceptions.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version3.class)
    @wsdlName("CreateExternalIDPConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoAdminFaultCertChainInvalidTrustedPathFault",
        "SsoAdminFaultExtraneousCertsInCertChainFault",
    })
    void createExternalIDPConfiguration(
        @name("config") @versionClass(com.vmware.vim.binding.sso.version.version3.class) IDPConfiguration config,
        Future<Void> _result);

    @wsdlName("CreateExternalIDPConfiguration")
    void createExternalIDPConfiguration(
        IDPConfiguration config) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.admin.fault.CertChainInvalidTrustedPathFault,
            com.vmware.vim.binding.sso.admin.fault.ExtraneousCertsInCertChainFault;

    /**
     * Looks up one configuration by entity ID and still requires the Administer privilege even
     * though it only reads. The declared faults are NotAuthenticated and NoSuchConfigFault, the
     * latter for an unknown entity ID; NoPermission is not among them.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version3.class)
    @wsdlName("GetExternalIDPConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoAdminFaultNoSuchConfigFault",
    })
    void getExternalIDPConfiguration(
        @name("entityID") @versionClass(com.vmware.vim.binding.sso.version.version3.class) String entityID,
        Future<IDPConfiguration> _result);

    @wsdlName("GetExternalIDPConfiguration")
    IDPConfiguration getExternalIDPConfiguration(
        String entityID) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.admin.fault.NoSuchConfigFault;

    /**
     * Declares the same privilege and fault set as createExternalIDPConfiguration and takes the
     * full IDPConfiguration to store. NoSuchConfigFault is not declared here.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version3.class)
    @wsdlName("SetExternalIDPConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoAdminFaultCertChainInvalidTrustedPathFault",
        "SsoAdminFaultExtraneousCertsInCertChainFault",
    })
    void setExternalIDPConfiguration(
        @name("config") @versionClass(com.vmware.vim.binding.sso.version.version3.class) IDPConfiguration config,
        Future<Void> _result);

    @wsdlName("SetExternalIDPConfiguration")
    void setExternalIDPConfiguration(
        IDPConfiguration config) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.admin.fault.CertChainInvalidTrustedPathFault,
            com.vmware.vim.binding.sso.admin.fault.ExtraneousCertsInCertChainFault;

    /**
     * Removes the configuration for one entity ID and declares NoSuchConfigFault for an unknown
     * ID, alongside the authentication and permission faults.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version3.class)
    @wsdlName("DeleteExternalIDPConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoAdminFaultNoSuchConfigFault",
    })
    void deleteExternalIDPConfiguration(
        @name("entityID") @versionClass(com.vmware.vim.binding.sso.version.version3.class) String entityID,
        Future<Void> _result);

    @wsdlName("DeleteExternalIDPConfiguration")
    void deleteExternalIDPConfiguration(
        String entityID) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.admin.fault.NoSuchConfigFault;

    /**
     * Tagged version3_5, a later version than the plain delete, with the same three faults.
     * Callers talking to a version3 peer must fall back to deleteExternalIDPConfiguration.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
    @wsdlName("DeleteExternalIDPConfigurationAndUsers")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoAdminFaultNoSuchConfigFault",
    })
    void deleteExternalIDPConfigurationAndUsers(
        @name("entityID") @versionClass(com.vmware.vim.binding.sso.version.version3_5.class) String entityID,
        Future<Void> _result);

    @wsdlName("DeleteExternalIDPConfigurationAndUsers")
    void deleteExternalIDPConfigurationAndUsers(
        String entityID) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.admin.fault.NoSuchConfigFault;

    @versionClass(com.vmware.vim.binding.sso.version.version3.class)
    @wsdlName("EnumerateExternalIDPEntityIDs")
    @privilege("Sso.AdminServer.Administer")
    @map
    void enumerateExternalIDPEntityIDs(
        @optional @map Future<String[]> _result);

    @wsdlName("EnumerateExternalIDPEntityIDs")
    @optional
    String[] enumerateExternalIDPEntityIDs();

    /**
     * Spelled with "Idp" rather than "IDP". The wire names are matched exactly, so these spellings
     * must not be normalised. It requires only System.Anonymous, like the other chain getters.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version2.class)
    @wsdlName("GetExternalIdpTrustedCertificateChains")
    @privilege("System.Anonymous")
    @list
    @faults({
        "SsoFaultInvalidCredentials",
    })
    void getExternalIdpTrustedCertificateChains(
        @list Future<CertificateChain[]> _result);

    @wsdlName("GetExternalIdpTrustedCertificateChains")
    CertificateChain[] getExternalIdpTrustedCertificateChains() throws
        com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Takes a single wire parameter named entityId, in lower camel case, unlike the entityID used
     * by the version3 operations. It returns one CertificateChain.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version2.class)
    @wsdlName("GetExternalIdpTrustedCertificateChain")
    @privilege("System.Anonymous")
    @faults({
        "SsoFaultInvalidCredentials",
    })
    void getExternalIdpTrustedCertificateChain(
        @name("entityId") @versionClass(com.vmware.vim.binding.sso.version.version2.class) String entityId,
        Future<CertificateChain> _result);

    @wsdlName("GetExternalIdpTrustedCertificateChain")
    CertificateChain getExternalIdpTrustedCertificateChain(
        String entityId) throws
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Removes a trusted certificate identified by its fingerprint string. The async Future is
     * typed Boolean while the synchronous form returns a primitive boolean.
     * CertificateDeletionFault is listed first among the four faults, and the throws clause below
     * follows that order.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1_5.class)
    @wsdlName("DeleteTrustedCertificate")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultCertificateDeletionFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void deleteTrustedCertificate(
        @name("fingerprint") @versionClass(com.vmware.vim.binding.sso.version.version1_5.class) String fingerprint,
        Future<Boolean> _result);

    @wsdlName("DeleteTrustedCertificate")
    boolean deleteTrustedCertificate(
        String fingerprint) throws
            com.vmware.vim.binding.sso.admin.fault.CertificateDeletionFault,
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("SetNewSignerIdentity")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void setNewSignerIdentity(
        @name("signingKey") @versionClass(com.vmware.vim.binding.sso.version.version1.class) @secret String signingKey,
        @name("signingCertificateChain") @versionClass(com.vmware.vim.binding.sso.version.version1.class) CertificateChain signingCertificateChain,
        Future<Void> _result);

    @wsdlName("SetNewSignerIdentity")
    void setNewSignerIdentity(
        String signingKey,
        CertificateChain signingCertificateChain) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("SetSignerIdentity")
    @privilege("dynamic")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void setSignerIdentity(
        @name("adminUser") @versionClass(com.vmware.vim.binding.sso.version.version1.class) PrincipalId adminUser,
        @name("adminPass") @versionClass(com.vmware.vim.binding.sso.version.version1.class) @secret String adminPass,
        @name("signingKey") @versionClass(com.vmware.vim.binding.sso.version.version1.class) @secret String signingKey,
        @name("signingCertificateChain") @versionClass(com.vmware.vim.binding.sso.version.version1.class) CertificateChain signingCertificateChain,
        Future<Void> _result);

    /**
     * The four parameters appear in the same order as the annotated async form (user, password,
     * key, chain), without the wire-name annotations.
     */
    @wsdlName("SetSignerIdentity")
    void setSignerIdentity(
        PrincipalId adminUser,
        String adminPass,
        String signingKey,
        CertificateChain signingCertificateChain) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Needs only System.Anonymous privilege. The async Future is typed Long while the synchronous
     * form returns a primitive long.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("GetClockTolerance")
    @privilege("System.Anonymous")
    @faults({
        "SsoFaultInvalidCredentials",
    })
    void getClockTolerance(
        Future<Long> _result);

    @wsdlName("GetClockTolerance")
    long getClockTolerance() throws
        com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * The wire parameter is named milliseconds, so a five-minute tolerance is passed as 5 × 60 ×
     * 1000 = 300000.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("SetClockTolerance")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void setClockTolerance(
        @name("milliseconds") @versionClass(com.vmware.vim.binding.sso.version.version1.class) long milliseconds,
        Future<Void> _result);

    @wsdlName("SetClockTolerance")
    void setClockTolerance(
        long milliseconds) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Reading the delegation limit needs System.Read rather than Administer. It declares the three
     * common faults NotAuthenticated, NoPermission and InvalidCredentials.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("GetDelegationCount")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void getDelegationCount(
        Future<Integer> _result);

    @wsdlName("GetDelegationCount")
    int getDelegationCount() throws
        com.vmware.vim.binding.sso.fault.NotAuthenticated,
        com.vmware.vim.binding.sso.fault.NoPermission,
        com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Declares only NotAuthenticated and InvalidCredentials, while setRenewCount below also lists
     * NoPermission. The synchronous twin's throws clause follows this two-fault list.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("SetDelegationCount")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultInvalidCredentials",
    })
    void setDelegationCount(
        @name("delegationCount") @versionClass(com.vmware.vim.binding.sso.version.version1.class) int delegationCount,
        Future<Void> _result);

    @wsdlName("SetDelegationCount")
    void setDelegationCount(
        int delegationCount) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Read counterpart of setRenewCount. It uses System.Read privilege and the three common
     * faults, like getDelegationCount.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("GetRenewCount")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void getRenewCount(
        Future<Integer> _result);

    @wsdlName("GetRenewCount")
    int getRenewCount() throws
        com.vmware.vim.binding.sso.fault.NotAuthenticated,
        com.vmware.vim.binding.sso.fault.NoPermission,
        com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Writes the renew count as a plain int under the Administer privilege and declares all three
     * common faults.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("SetRenewCount")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void setRenewCount(
        @name("renewCount") @versionClass(com.vmware.vim.binding.sso.version.version1.class) int renewCount,
        Future<Void> _result);

    @wsdlName("SetRenewCount")
    void setRenewCount(
        int renewCount) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Bearer token lifetime getter. It needs System.Read, delivers a Long through the Future and
     * returns a primitive long in the synchronous form.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("GetMaximumBearerTokenLifetime")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void getMaximumBearerTokenLifetime(
        Future<Long> _result);

    @wsdlName("GetMaximumBearerTokenLifetime")
    long getMaximumBearerTokenLifetime() throws
        com.vmware.vim.binding.sso.fault.NotAuthenticated,
        com.vmware.vim.binding.sso.fault.NoPermission,
        com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Sets the bearer token lifetime limit. The wire parameter name maxLifetime is shared with the
     * HoK setter, which is a separate operation with its own wire name.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("SetMaximumBearerTokenLifetime")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void setMaximumBearerTokenLifetime(
        @name("maxLifetime") @versionClass(com.vmware.vim.binding.sso.version.version1.class) long maxLifetime,
        Future<Void> _result);

    @wsdlName("SetMaximumBearerTokenLifetime")
    void setMaximumBearerTokenLifetime(
        long maxLifetime) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Read counterpart for holder-of-key tokens, kept apart from the bearer lifetime. It declares
     * the same privilege and faults as getMaximumBearerTokenLifetime.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("GetMaximumHoKTokenLifetime")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void getMaximumHoKTokenLifetime(
        Future<Long> _result);

    @wsdlName("GetMaximumHoKTokenLifetime")
    long getMaximumHoKTokenLifetime() throws
        com.vmware.vim.binding.sso.fault.NotAuthenticated,
        com.vmware.vim.binding.sso.fault.NoPermission,
        com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Sets the holder-of-key lifetime independently of the bearer limit, under the Administer
     * privilege.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("SetMaximumHoKTokenLifetime")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void setMaximumHoKTokenLifetime(
        @name("maxLifetime") @versionClass(com.vmware.vim.binding.sso.version.version1.class) long maxLifetime,
        Future<Void> _result);

    @wsdlName("SetMaximumHoKTokenLifetime")
    void setMaximumHoKTokenLifetime(
        long maxLifetime) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Reads the whole password expiration settings object in one call, needing only System.Read.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("GetPasswordExpirationConfiguration")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void getPasswordExpirationConfiguration(
        Future<PasswordExpirationConfig> _result);

    @wsdlName("GetPasswordExpirationConfiguration")
    PasswordExpirationConfig getPasswordExpirationConfiguration() throws
        com.vmware.vim.binding.sso.fault.NotAuthenticated,
        com.vmware.vim.binding.sso.fault.NoPermission,
        com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Replaces the settings with the PasswordExpirationConfig passed in, under the Administer
     * privilege.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("UpdatePasswordExpirationConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void updatePasswordExpirationConfiguration(
        @name("config") @versionClass(com.vmware.vim.binding.sso.version.version1.class) PasswordExpirationConfig config,
        Future<Void> _result);

    @wsdlName("UpdatePasswordExpirationConfiguration")
    void updatePasswordExpirationConfiguration(
        PasswordExpirationConfig config) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Takes SAML metadata as a raw String document named samlConfigDoc. It declares only the three
     * common faults.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version2.class)
    @wsdlName("ImportSAMLMetadata")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void importSAMLMetadata(
        @name("samlConfigDoc") @versionClass(com.vmware.vim.binding.sso.version.version2.class) String samlConfigDoc,
        Future<Void> _result);

    @wsdlName("ImportSAMLMetadata")
    void importSAMLMetadata(
        String samlConfigDoc) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Deletes a relying party by name. NoSuchRelyingPartyFault is declared first, ahead of the
     * three common faults, and the synchronous throws clause keeps that order.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version2.class)
    @wsdlName("DeleteRelyingParty")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultNoSuchRelyingPartyFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void deleteRelyingParty(
        @name("rpName") @versionClass(com.vmware.vim.binding.sso.version.version2.class) String rpName,
        Future<Void> _result);

    @wsdlName("DeleteRelyingParty")
    void deleteRelyingParty(
        String rpName) throws
            com.vmware.vim.binding.sso.admin.fault.NoSuchRelyingPartyFault,
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission,
            com.vmware.vim.binding.sso.fault.InvalidCredentials;

    /**
     * Declares no faults and needs only System.Anonymous privilege.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version1_5.class)
    @wsdlName("GetIssuerName")
    @privilege("System.Anonymous")
    void getIssuerName(
        Future<String> _result);

    /**
     * Has no throws clause, so callers see only unchecked exceptions.
     */
    @wsdlName("GetIssuerName")
    String getIssuerName();

    /**
     * Reports the JIT flag for one entity ID. It declares NoSuchConfigFault for an unknown ID but
     * not NoPermission.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
    @wsdlName("IsExternalIDPJitEnabled")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoAdminFaultNoSuchConfigFault",
    })
    void isExternalIDPJitEnabled(
        @name("entityID") @versionClass(com.vmware.vim.binding.sso.version.version3_5.class) String entityID,
        Future<Boolean> _result);

    @wsdlName("IsExternalIDPJitEnabled")
    boolean isExternalIDPJitEnabled(
        String entityID) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.admin.fault.NoSuchConfigFault;

    /**
     * Declares only NotAuthenticated and NoPermission. NoSuchConfigFault is not among them,
     * although the matching getter declares it.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
    @wsdlName("SetExternalIDPJitAttribute")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
    })
    void setExternalIDPJitAttribute(
        @name("entityID") @versionClass(com.vmware.vim.binding.sso.version.version3_5.class) String entityID,
        @name("enableJit") @versionClass(com.vmware.vim.binding.sso.version.version3_5.class) boolean enableJit,
        Future<Void> _result);

    @wsdlName("SetExternalIDPJitAttribute")
    void setExternalIDPJitAttribute(
        String entityID,
        boolean enableJit) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission;

    /**
     * Tagged version3_2 and writes the whole AuthnPolicy in one call.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version3_2.class)
    @wsdlName("SetAuthnPolicy")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
    })
    void setAuthnPolicy(
        @name("policy") @versionClass(com.vmware.vim.binding.sso.version.version3_2.class) AuthnPolicy policy,
        Future<Void> _result);

    @wsdlName("SetAuthnPolicy")
    void setAuthnPolicy(
        AuthnPolicy policy) throws
            com.vmware.vim.binding.sso.fault.NotAuthenticated,
            com.vmware.vim.binding.sso.fault.NoPermission;

    @versionClass(com.vmware.vim.binding.sso.version.version3_2.class)
    @wsdlName("GetAuthnPolicy")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
    })
    void getAuthnPolicy(
        @optional Future<AuthnPolicy> _result);

    @wsdlName("GetAuthnPolicy")
    @optional
    AuthnPolicy getAuthnPolicy() throws
        com.vmware.vim.binding.sso.fault.NotAuthenticated,
        com.vmware.vim.binding.sso.fault.NoPermission;

    @versionClass(com.vmware.vim.binding.sso.version.version1.class)
    @wsdlName("SsoAdminConfigurationManagementServiceCertificateChain")
    @data
    @propertyOrder({
        "certificates",
    })
    public static class CertificateChain extends DynamicDataImpl {
        // Pinned so that recompiling the class does not change its serialization identity.
        // Changing this value would stop previously serialized instances from deserializing.
        private static final long serialVersionUID = 1L;

        // Public and also reachable through the accessors below, so callers may read or write it
        // either way.
        public String[] certificates;

        public CertificateChain() {
        }

        // Stores the caller's array reference as given without copying, so later changes to that
        // array show through this object.
        public CertificateChain(
                String[] certificates) {

            this.certificates = certificates;
        }

        // Returns the stored array itself rather than a copy, so changing an element changes this
        // chain.
        @map
        @versionClass(com.vmware.vim.binding.sso.version.version1.class)
        public String[] getCertificates() {
            return this.certificates;
        }

        @map
        @versionClass(com.vmware.vim.binding.sso.version.version1.class)
        public void setCertificates(String[] newCertificates) {
            this.certificates = newCertificates;
        }

        @Override
        public String toString() {
            // 120 is only the builder's starting capacity, and the builder grows as needed for
            // long chains.
            StringBuilder objString = new StringBuilder(120);
            objString.append("(sso.admin.CertificateChain) {\n");

            // Emits the inherited dynamic type first, then the dynamic properties, then the
            // class's own fields, one "name = value" per line, each indented three spaces.
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints the word null. An empty array still prints an opening bracket
            // line and a closing bracket, because the loop body never runs.
            if (getDynamicProperty() == null)  {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // The "" + prefix turns a null element into the text "null" before indenting,
                    // so StringUtil.indent never receives a null reference.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // A comma follows every element except the last: with two elements, i = 0 gets
                    // a comma and i = 1 (equal to length - 1) does not.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("certificates = ");
            // Traced for certificates {"A","B"}: the output is "certificates = (STRING) [", then "
            // A,", then "      B", then "   ]". Each certificate string is appended raw, with no
            // inner indentation of multi-line values.
            if (getCertificates() == null)  {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < getCertificates().length; i++) {
                    objString.append("      ").append(getCertificates()[i]);
                    if (i < getCertificates().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // Closes the object block without a trailing comma after the last field.
            objString.append("\n}");


            return objString.toString();
        }
    }

    /**
     * Pairs a token attribute name with a store attribute name as two strings, in that serialized
     * order, tagged version2. No operation in this interface takes or returns it.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version2.class)
    @wsdlName("SsoAdminConfigurationManagementServiceAttributeConfig")
    @data
    @propertyOrder({
        "tokenAttribute",
        "storeAttribute",
    })
    public static class AttributeConfig extends DynamicDataImpl {
        // Same fixed serialization identity as the other data classes in this interface.
        private static final long serialVersionUID = 1L;

        public String tokenAttribute;

        public String storeAttribute;

        public AttributeConfig() {
        }

        // Both fields are plain references, and either may be left null.
        public AttributeConfig(
                String tokenAttribute,
                String storeAttribute) {

            this.tokenAttribute = tokenAttribute;
            this.storeAttribute = storeAttribute;
        }

        @versionClass(com.vmware.vim.binding.sso.version.version2.class)
        public String getTokenAttribute() {
            return this.tokenAttribute;
        }

        @versionClass(com.vmware.vim.binding.sso.version.version2.class)
        public void setTokenAttribute(String newTokenAttribute) {
            this.tokenAttribute = newTokenAttribute;
        }

        @versionClass(com.vmware.vim.binding.sso.version.version2.class)
        public String getStoreAttribute() {
            return this.storeAttribute;
        }

        @versionClass(com.vmware.vim.binding.sso.version.version2.class)
        public void setStoreAttribute(String newStoreAttribute) {
            this.storeAttribute = newStoreAttribute;
        }

        @Override
        public String toString() {
            // 160 is only an initial capacity, sized for two short string fields plus the
            // dynamic-property block.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(sso.admin.AttributeConfig) {\n");

            // The dynamic type and property block is printed exactly as in CertificateChain.
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null)  {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // String fields are appended directly, so a null value prints as "null", because
            // StringBuilder appends null strings that way. For example, tokenAttribute "mail"
            // gives "   tokenAttribute = mail,". Only the last field omits the trailing comma.
            objString.append("   ").append("tokenAttribute = ").append(getTokenAttribute()).append(",\n");
            objString.append("   ").append("storeAttribute = ").append(getStoreAttribute());
            objString.append("\n}");


            return objString.toString();
        }
    }

    /**
     * Holds one claim as a name/value string pair and is tagged version3_5. TokenClaimGroupMapping
     * uses it as the claim to match.
     */
    @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
    @wsdlName("SsoAdminConfigurationManagementServiceTokenClaimAttribute")
    @data
    @propertyOrder({
        "claimName",
        "claimValue",
    })
    public static class TokenClaimAttribute extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String claimName;

        public String claimValue;

        public TokenClaimAttribute() {
        }

        public TokenClaimAttribute(
                String claimName,
                String claimValue) {

            // Stores both strings as given, with no validation or trimming.
            this.claimName = claimName;
            this.claimValue = claimValue;
        }

        @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
        public String getClaimName() {
            return this.claimName;
        }

        @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
        public void setClaimName(String newClaimName) {
            this.claimName = newClaimName;
        }

        @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
        public String getClaimValue() {
            return this.claimValue;
        }

        @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
        public void setClaimValue(String newClaimValue) {
            this.claimValue = newClaimValue;
        }

        @Override
        public String toString() {
            // Renders like AttributeConfig, with claimName then claimValue in the @propertyOrder
            // sequence.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(sso.admin.TokenClaimAttribute) {\n");

            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null)  {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Example: claimName "role" and claimValue "admin" print as "   claimName = role,"
            // followed by "   claimValue = admin".
            objString.append("   ").append("claimName = ").append(getClaimName()).append(",\n");
            objString.append("   ").append("claimValue = ").append(getClaimValue());
            objString.append("\n}");


            return objString.toString();
        }
    }

    @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
    @wsdlName("SsoAdminConfigurationManagementServiceTokenClaimGroupMapping")
    @data
    @propertyOrder({
        "tokenClaim",
        "groups",
    })
    public static class TokenClaimGroupMapping extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Holds a reference to the nested claim object, shared and not copied.
        public TokenClaimAttribute tokenClaim;

        // Stored by reference like CertificateChain.certificates, so the getter and constructor
        // expose the caller's array.
        public String[] groups;

        public TokenClaimGroupMapping() {
        }

        public TokenClaimGroupMapping(
                TokenClaimAttribute tokenClaim,
                String[] groups) {

            // Stores both references as given; either may be null.
            this.tokenClaim = tokenClaim;
            this.groups = groups;
        }

        @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
        public TokenClaimAttribute getTokenClaim() {
            return this.tokenClaim;
        }

        @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
        public void setTokenClaim(TokenClaimAttribute newTokenClaim) {
            this.tokenClaim = newTokenClaim;
        }

        @map
        @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
        public String[] getGroups() {
            return this.groups;
        }

        @map
        @versionClass(com.vmware.vim.binding.sso.version.version3_5.class)
        public void setGroups(String[] newGroups) {
            this.groups = newGroups;
        }

        @Override
        public String toString() {
            // Prints the nested claim with its own multi-line toString, then the groups array in
            // the same bracket format as certificates.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(sso.admin.TokenClaimGroupMapping) {\n");

            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null)  {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("tokenClaim = ");
            // The null check prints a plain "null" for a missing claim. Otherwise the claim's full
            // block is passed through StringUtil.indent with false, unlike the true used for
            // dynamic-property elements.
            if (getTokenClaim() == null)  {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getTokenClaim(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("groups = ");
            // Groups follow the certificates pattern: null prints "null", and for {"g1","g2"} the
            // lines are "      g1," then "      g2" inside the brackets.
            if (getGroups() == null)  {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < getGroups().length; i++) {
                    objString.append("      ").append(getGroups()[i]);
                    if (i < getGroups().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // Closes the mapping block; the nested claim's own closing brace was already emitted
            // inside the indented text.
            objString.append("\n}");


            return objString.toString();
        }
    }
}
