package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.admin.fault.ADIDSAlreadyExistFault;
import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
import com.vmware.vim.binding.sso.admin.fault.DomainManagerFault;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.sso.admin.fault.HostNotJoinedRequiredDomainFault;
import com.vmware.vim.binding.sso.admin.fault.InvalidProviderFault;
import com.vmware.vim.binding.sso.admin.fault.LocalOSDomainRegistrationFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.backwardCompatibility;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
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

import java.net.URI;

/**
 * Identity Source management service
 *
 **/

@fullyQualifiedVmodlName("sso.admin.IdentitySourceManagementService")
@managed
@versionClass(version1_5.class)
@wsdlName("SsoAdminIdentitySourceManagementService")
public interface IdentitySourceManagementService extends ManagedObject {


    /**
     * authentication credentials
     *
     */
    @versionClass(version1_5.class)
    @wsdlName("SsoAdminIdentitySourceManagementServiceAuthenticationCredentials")
    @data
    @propertyOrder({"username", "password", "useMachineAccount", "spn"})
    public class AuthenticationCredentials extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        /**
         * user name
         */
        public String username;

        /**
         * password
         */
        public String password;

        /**
         * set whether to use machine account or not
         */
        public Boolean useMachineAccount;

        /**
         * principal name
         */
        public String spn;

        public AuthenticationCredentials() {
        }

        // Stores all four values as given, with no checks. The password is held as a plain String.
        public AuthenticationCredentials( String username, String password, Boolean useMachineAccount, String spn ) {
            this.username = username;
            this.password = password;
            this.useMachineAccount = useMachineAccount;
            this.spn = spn;
        }

        @versionClass(version1_5.class)
        public String getUsername() {
            return username;
        }

        @versionClass(version1_5.class)
        public void setUsername( String username ) {
            this.username = username;
        }

        // The secret marker goes on both the getter and the setter of the password.
        @secret
        @versionClass(version1_5.class)
        public String getPassword() {
            return password;
        }

        @secret
        @versionClass(version1_5.class)
        public void setPassword( String password ) {
            this.password = password;
        }

        // Kept next to getUseMachineAccount as a second accessor for the same field. Both return
        // the boxed Boolean unchanged, so null means the value was never set.
        @optional
        @versionClass(version1_5.class)
        @Deprecated
        public Boolean isUseMachineAccount() {
            return useMachineAccount;
        }

        @optional
        @versionClass(version1_5.class)
        public Boolean getUseMachineAccount() {
            return useMachineAccount;
        }

        @optional
        @versionClass(version1_5.class)
        public void setUseMachineAccount( Boolean useMachineAccount ) {
            this.useMachineAccount = useMachineAccount;
        }

        @optional
        @versionClass(version1_5.class)
        public String getSpn() {
            return spn;
        }

        @optional
        @versionClass(version1_5.class)
        public void setSpn( String spn ) {
            this.spn = spn;
        }

        @Override
        public String toString() {
            // Starts with room for 240 characters; longer output grows the builder as usual.
            StringBuilder objString = new StringBuilder(240);
            objString.append("(sso.admin.AuthenticationCredentials) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("username = ");
            objString.append(getUsername());
            objString.append(",\n");
            objString.append("   ");
            objString.append("password = ");
            if (getPassword() == null) {
                objString.append("null");
            } else {
                // The password text is never written out; only whether it is null shows, so
                // logging this object does not leak it.
                objString.append("(not shown)");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("useMachineAccount = ");
            // Reads through the deprecated isUseMachineAccount, which returns the same field as
            // getUseMachineAccount. The value may be null, which prints as null.
            objString.append(isUseMachineAccount());
            objString.append(",\n");
            objString.append("   ");
            objString.append("spn = ");
            objString.append(getSpn());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Register LDAP as an identity source.
     *
     * @param providerType type of external identity provider.
     * @param domainName name of the domain you want to register as identity source.
     * @param domainAlias alternative name of the domain you want to register.
     * @param details ldap connection detail.
     * @param authenticationType authentication type.
     * @param authnCredentials Authentication credential data.
     * @throws DuplicateDomainNameFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     * @throws DirectoryServiceConnectionFault
     * @throws ADIDSAlreadyExistFault
     * @throws InvalidProviderFault
     */
    @versionClass(version1_5.class)
    @wsdlName("RegisterLdap")
    @privilege("Sso.IdentitySource.Administer")
    @faults({"SsoAdminFaultDuplicateDomainNameFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", "SsoAdminFaultDirectoryServiceConnectionFault", "SsoAdminFaultADIDSAlreadyExistFault", "SsoAdminFaultInvalidProviderFault"})
    public void registerLdap(@name("serverType") @versionClass(version1_5.class) String providerType, @name("domainName") @versionClass(version1_5.class) String domainName, @name("domainAlias") @versionClass(version1_5.class) @optional String domainAlias, @name("details") @versionClass(version1_5.class) LdapIdentitySourceDetails details, @name("authenticationType") @versionClass(version1_5.class) String authenticationType, @name("authnCredentials") @versionClass(version1_5.class) @optional AuthenticationCredentials authnCredentials, Future<Void> _trigger);

    /**
     * Blocking form of registerLdap. It shares the wire name RegisterLdap with the Future form
     * above, which reports its result through _trigger instead of returning or throwing. The two
     * must keep the same parameters in the same order.
     */
    @wsdlName("RegisterLdap")
    public void registerLdap(String providerType, String domainName, String domainAlias, LdapIdentitySourceDetails details, String authenticationType, AuthenticationCredentials authnCredentials) throws DuplicateDomainNameFault, NotAuthenticated, NoPermission, InvalidCredentials, DirectoryServiceConnectionFault, ADIDSAlreadyExistFault, InvalidProviderFault;


    /**
     * Register Active Directory as an identity source.
     *
     * @param domainName Name of the domain you want to register as identity source.
     * @param authnCredentials Credential data for use of machine account.
     * @param schemaMapping Custom schema mapping information for the domain.
     * @throws DuplicateDomainNameFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     * @throws ADIDSAlreadyExistFault
     * @throws HostNotJoinedRequiredDomainFault
     * @throws DomainManagerFault
     * @throws InvalidPrincipalFault
     */
    @versionClass(version1_5.class)
    @wsdlName("RegisterActiveDirectory")
    @privilege("Sso.IdentitySource.Administer")
    @faults({"SsoAdminFaultDuplicateDomainNameFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", "SsoAdminFaultADIDSAlreadyExistFault", "SsoAdminFaultHostNotJoinedRequiredDomainFault", "SsoAdminFaultDomainManagerFault", "SsoFaultInvalidPrincipalFault"})
    public void registerActiveDirectory(@name("domainName") @versionClass(version1_5.class) String domainName, @name("authnCredentials") @versionClass(version1_5.class) AuthenticationCredentials authnCredentials, @name("schemaMapping") @versionClass(version1_5.class) @optional ExternalDomainSchemaDetails schemaMapping, Future<Void> _trigger);

    /**
     * Blocking form of RegisterActiveDirectory. Unlike registerLdap, authnCredentials is not
     * optional here, and only schemaMapping may be null.
     */
    @wsdlName("RegisterActiveDirectory")
    public void registerActiveDirectory(String domainName, AuthenticationCredentials authnCredentials, ExternalDomainSchemaDetails schemaMapping) throws DuplicateDomainNameFault, NotAuthenticated, NoPermission, InvalidCredentials, ADIDSAlreadyExistFault, HostNotJoinedRequiredDomainFault, DomainManagerFault, InvalidPrincipalFault;


    /**
     * Register Local OS as an identity source.
     *
     * @param name Domain name of localhost
     * @throws DuplicateDomainNameFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     * @throws LocalOSDomainRegistrationFault
     */
    @versionClass(version1_5.class)
    @wsdlName("RegisterLocalOS")
    @privilege("Sso.IdentitySource.Administer")
    @faults({"SsoAdminFaultDuplicateDomainNameFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", "SsoAdminFaultLocalOSDomainRegistrationFault"})
    public void registerLocalOS(@name("name") @versionClass(version1_5.class) String name, Future<Void> _trigger);

    /**
     * Blocking form of RegisterLocalOS; name is the domain name of the local host.
     */
    @wsdlName("RegisterLocalOS")
    public void registerLocalOS(String name) throws DuplicateDomainNameFault, NotAuthenticated, NoPermission, InvalidCredentials, LocalOSDomainRegistrationFault;


    /**
     * List ALL identity sources.
     *
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     */
    @versionClass(version1_5.class)
    @wsdlName("Get")
    @privilege("System.Read")
    @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
    public void get(Future<IdentitySources> _trigger);

    /**
     * Blocking form of Get; it returns every identity source in one result.
     */
    @wsdlName("Get")
    public IdentitySources get() throws NotAuthenticated, NoPermission, InvalidCredentials;


    /**
     * Obtain information about the active directory authentication service account information.
     * @return Authentication account information, or null.
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     */
    @versionClass(version1_5.class)
    @wsdlName("GetActiveDirectoryAuthnAccountInfo")
    @privilege("System.Read")
    @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
    public void getActiveDirectoryAuthnAccountInfo(@optional Future<AuthenticationAccountInfo> _trigger);

    /**
     * May return null, matching the optional mark on the Future form.
     */
    @wsdlName("GetActiveDirectoryAuthnAccountInfo")
    public @optional AuthenticationAccountInfo getActiveDirectoryAuthnAccountInfo() throws NotAuthenticated, NoPermission, InvalidCredentials;


    /**
     * Returns the name of system domain.
     * @return Name of system domain
     * @throws InvalidCredentials
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_getSystemDomainName")
    @privilege("System.Anonymous")
    @faults({"SsoFaultInvalidCredentials"})
    public void getSystemDomainName(Future<String> _trigger);

    /**
     * Needs only System.Anonymous, so a caller without admin rights can call it;
     * InvalidCredentials is the only fault declared.
     */
    @wsdlName("IdS_getSystemDomainName")
    public String getSystemDomainName() throws InvalidCredentials;


    /**
     * Update LDAP identity source.
     *
     * @param name Name of the identity source
     * @param details LDAP connection details
     * @throws DomainNotFoundFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     * @throws DirectoryServiceConnectionFault
     * @throws InvalidProviderFault
     */
    @versionClass(version1_5.class)
    @wsdlName("UpdateLdap")
    @privilege("Sso.IdentitySource.Administer")
    @faults({"SsoAdminFaultDomainNotFoundFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", "SsoAdminFaultDirectoryServiceConnectionFault", "SsoAdminFaultInvalidProviderFault"})
    public void updateLdap(@name("name") @versionClass(version1_5.class) String name, @name("details") @versionClass(version1_5.class) LdapIdentitySourceDetails details, Future<Void> _trigger);

    /**
     * Blocking form of UpdateLdap; name must match an existing source, otherwise
     * DomainNotFoundFault is raised.
     */
    @wsdlName("UpdateLdap")
    public void updateLdap(String name, LdapIdentitySourceDetails details) throws DomainNotFoundFault, NotAuthenticated, NoPermission, InvalidCredentials, DirectoryServiceConnectionFault, InvalidProviderFault;


    /**
     * Updates Active Directory identity source.
     *
     * @param domainName Name of domain configured as Active Directory identity source
     * @param authnCredentials Credential data for use of machine account
     * @param schemaMapping Custom schema mapping information for the domain.
     * @throws DomainNotFoundFault
     * @throws DomainManagerFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     * @throws InvalidPrincipalFault
     * @throws DuplicateDomainNameFault
     */
    @versionClass(version1_5.class)
    @wsdlName("UpdateActiveDirectory")
    @privilege("Sso.IdentitySource.Administer")
    @faults({"SsoAdminFaultDomainNotFoundFault", "SsoAdminFaultDomainManagerFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", "SsoFaultInvalidPrincipalFault", "SsoAdminFaultDuplicateDomainNameFault"})
    public void updateActiveDirectory(@name("domainName") @versionClass(version1_5.class) String domainName, @name("authnCredentials") @versionClass(version1_5.class) AuthenticationCredentials authnCredentials, @name("schemaMapping") @versionClass(version1_5.class) @optional ExternalDomainSchemaDetails schemaMapping, Future<Void> _trigger);

    /**
     * DuplicateDomainNameFault is declared for an update as well as for a register.
     */
    @wsdlName("UpdateActiveDirectory")
    public void updateActiveDirectory(String domainName, AuthenticationCredentials authnCredentials, ExternalDomainSchemaDetails schemaMapping) throws DomainNotFoundFault, DomainManagerFault, NotAuthenticated, NoPermission, InvalidCredentials, InvalidPrincipalFault, DuplicateDomainNameFault;


    /**
     * update LDAP authentication type.
     *
     * @param name Name of the identity source
     * @param authnType LDAP authentication type.
     * @param authnCredentials Credential data for use of username and password
     * @throws DomainNotFoundFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     * @throws DirectoryServiceConnectionFault
     */
    @versionClass(version1_5.class)
    @wsdlName("UpdateLdapAuthnType")
    @privilege("Sso.IdentitySource.Administer")
    @faults({"SsoAdminFaultDomainNotFoundFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", "SsoAdminFaultDirectoryServiceConnectionFault"})
    public void updateLdapAuthnType(@name("name") @versionClass(version1_5.class) String name, @name("authnType") @versionClass(version1_5.class) String authnType, @name("authnCredentials") @versionClass(version1_5.class) @optional AuthenticationCredentials authnCredentials, Future<Void> _trigger);

    /**
     * authnCredentials is optional, so a call may change only the authentication type.
     */
    @wsdlName("UpdateLdapAuthnType")
    public void updateLdapAuthnType(String name, String authnType, AuthenticationCredentials authnCredentials) throws DomainNotFoundFault, NotAuthenticated, NoPermission, InvalidCredentials, DirectoryServiceConnectionFault;


    /**
     * Delete identity source.
     *
     * @param name Name of the identity source
     * @throws DomainNotFoundFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     */
    @versionClass(version1_5.class)
    @wsdlName("Delete")
    @privilege("Sso.IdentitySource.Administer")
    @faults({"SsoAdminFaultDomainNotFoundFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
    public void delete(@name("name") @versionClass(version1_5.class) String name, Future<Void> _trigger);

    /**
     * Blocking form of Delete; an unknown name raises DomainNotFoundFault.
     */
    @wsdlName("Delete")
    public void delete(String name) throws DomainNotFoundFault, NotAuthenticated, NoPermission, InvalidCredentials;


    /**
     * Set default domains.
     *
     * @param domainNames Default domain names
     * @throws DomainNotFoundFault
     * @throws DuplicateDomainNameFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_setDefaultDomains")
    @privilege("Sso.IdentitySource.Administer")
    @faults({"SsoAdminFaultDomainNotFoundFault", "SsoAdminFaultDuplicateDomainNameFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
    public void setDefaultDomains(@name("domainNames") @versionClass(version1_5.class) @optional @map String[] domainNames, Future<Void> _trigger);

    /**
     * domainNames is optional and marked as a map on the wire. DuplicateDomainNameFault is
     * declared for repeated names.
     */
    @wsdlName("IdS_setDefaultDomains")
    public void setDefaultDomains(String[] domainNames) throws DomainNotFoundFault, DuplicateDomainNameFault, NotAuthenticated, NoPermission, InvalidCredentials;


    /**
     * Get default domains.
     * @return Default domains
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_getDefaultDomains")
    @privilege("Sso.IdentitySource.Administer")
    @map
    @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
    public void getDefaultDomains(@optional @map Future<String[]> _trigger);

    /**
     * May return null. It needs the Administer privilege, unlike get, which needs only
     * System.Read.
     */
    @wsdlName("IdS_getDefaultDomains")
    public @optional String[] getDefaultDomains() throws NotAuthenticated, NoPermission, InvalidCredentials;


    /**
     * Returns the managed object reference of CertificateManager.
     * @return Managed object reference of CertificateManager
     * @throws InvalidCredentials
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_getSslCertificateManager")
    @privilege("System.Anonymous")
    @faults({"SsoFaultInvalidCredentials"})
    public void getSslCertificateManager(@managedObjectType("com.vmware.vim.binding.sso.admin.CertificateManager") Future<ManagedObjectReference> _trigger);

    /**
     * Needs only System.Anonymous. The reference it returns points to a CertificateManager object.
     */
    @wsdlName("IdS_getSslCertificateManager")
    @managedObjectType("com.vmware.vim.binding.sso.admin.CertificateManager")
    // Manager to add or retrieve SSL certificates.
    public ManagedObjectReference getSslCertificateManager() throws InvalidCredentials;


    /**
     * This method tries the connection specified to a secure LDAP service using SSL (LDAPS) or regular LDAP, depending on URI, and returns any errors if the connection is unsuccessful. authnCredentials can be null.
     * @param serviceUri URI to connect to. This can be ldaps:// URI or ldap:// URI.
     * @param authenticationType Authentication type.
     * @param authnCredentials Credential data for the connection.
     * @param certificates Certificates for the ldap server.
     * @throws DirectoryServiceConnectionFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_probeConnectivity")
    @privilege("Sso.IdentitySource.Administer")
    @faults({"SsoAdminFaultDirectoryServiceConnectionFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
    public void probeConnectivity(@name("serviceUri") @versionClass(version1_5.class) URI serviceUri, @name("authenticationType") @versionClass(version1_5.class) String authenticationType, @name("authnCredentials") @versionClass(version1_5.class) @optional AuthenticationCredentials authnCredentials, @name("certificates") @versionClass(version3_5.class) @optional @map String[] certificates, Future<Void> _trigger);

    /**
     * Full form, including certificates, which were added at version3_5; authnCredentials and
     * certificates may both be null.
     */
    @wsdlName("IdS_probeConnectivity")
    public void probeConnectivity(URI serviceUri, String authenticationType, AuthenticationCredentials authnCredentials, String[] certificates) throws DirectoryServiceConnectionFault, NotAuthenticated, NoPermission, InvalidCredentials;

    /**
     * Older three-argument Future form without certificates, kept so that callers from before
     * version3_5 still bind. The backwardCompatibility list names the parameters it sends.
     */
    @backwardCompatibility({"serviceUri", "authenticationType", "authnCredentials"})
    public void probeConnectivity(URI serviceUri, String authenticationType, AuthenticationCredentials authnCredentials, Future<Void> _trigger);

    /**
     * Blocking form of the older three-argument overload; its parameter list must stay in step
     * with the Future form above.
     */
    @backwardCompatibility({"serviceUri", "authenticationType", "authnCredentials"})
    public void probeConnectivity(URI serviceUri, String authenticationType, AuthenticationCredentials authnCredentials) throws DirectoryServiceConnectionFault, NotAuthenticated, NoPermission, InvalidCredentials;


    /**
     * This method is used to validate the connectivity and authentication of an LDAP identity source.
     * @param domainName Domain name
     * @param authnCredential identity source authentication credentials
     * @param identitySource Identity source.
     * @throws DirectoryServiceConnectionFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     */
    @versionClass(version3_5.class)
    @wsdlName("IdS_probeLdapConnectivity")
    @privilege("Sso.IdentitySource.Administer")
    @faults({"SsoAdminFaultDirectoryServiceConnectionFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
    public void probeLdapConnectivity(@name("domainName") @versionClass(version3_5.class) String domainName, @name("authnCredential") @versionClass(version3_5.class) AuthenticationCredentials authnCredential, @name("identitySource") @versionClass(version3_5.class) LdapIdentitySource identitySource, Future<Void> _trigger);

    /**
     * Marked version3_5 only, so servers at version1_5 do not offer it.
     */
    @wsdlName("IdS_probeLdapConnectivity")
    public void probeLdapConnectivity(String domainName, AuthenticationCredentials authnCredential, LdapIdentitySource identitySource) throws DirectoryServiceConnectionFault, NotAuthenticated, NoPermission, InvalidCredentials;


    /**
     * Retrieves the certificate chain of an external ldaps server.
     * @param host Host of external ldaps
     * @param ldapsPort Port of external ldaps
     * @return Certificate chain of the server, or null.
     * @throws DirectoryServiceConnectionFault
     * @throws NotAuthenticated
     * @throws NoPermission
     * @throws InvalidCredentials
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_getSslIdentity")
    @privilege("System.Read")
    @faults({"SsoAdminFaultDirectoryServiceConnectionFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
    public void getSslIdentity(@name("host") @versionClass(version1_5.class) String host, @name("ldapsPort") @versionClass(version1_5.class) int ldapsPort, @optional Future<ConfigurationManagementService.CertificateChain> _trigger);

    /**
     * May return null; ldapsPort is a primitive int, so it is always sent.
     */
    @wsdlName("IdS_getSslIdentity")
    public @optional ConfigurationManagementService.CertificateChain getSslIdentity(String host, int ldapsPort) throws DirectoryServiceConnectionFault, NotAuthenticated, NoPermission, InvalidCredentials;

}
