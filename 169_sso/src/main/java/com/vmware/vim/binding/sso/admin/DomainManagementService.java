package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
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

/**
 * DomainManagementService service is the host of all the domain management
 * operations.
 */
@fullyQualifiedVmodlName(value = "sso.admin.DomainManagementService")
@managed
@versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
@wsdlName(value = "SsoAdminDomainManagementService")
public interface DomainManagementService extends ManagedObject {
   /**
    * Checks whether connectivity can be established to the AD/LDAP server at the given URI
    * @param serviceUri the URI to the AD/LDAP server
    * @param authenticationType type of authentication required to connect to the
    *    remote ServerDetails service. Valid type are ["password", "passwordSecureID",
    *    "kerberos" and "activeDirectory". A null input will be treated as "password"].
    * @param authnCredentials optional credential required to authenticate
    *    the caller to the external domain.
    * @param certificates list of certificates that need to be added to the trust store.
    * @throws DirectoryServiceConnectionFault Thrown to wrap the vmodl.fault.HostCommunication exception that
    *    is generated when the connection to an external domain could not be established.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "ProbeConnectivity")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoAdminFaultDirectoryServiceConnectionFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void probeConnectivity(
      @name(value = "serviceUri") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) java.net.URI serviceUri,
      @name(value = "authenticationType") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String authenticationType,
      @name(value = "authnCredentials") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) AuthenticationCredentails authnCredentials,
      @name(value = "certificates") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version3_5.class) @map String[] certificates,
      Future<Void> future);

   /**
    * Blocking form of ProbeConnectivity. It shares the wsdl name with the Future form and reports
    * its faults as checked exceptions. certificates is optional and belongs to version3_5.
    */
   @wsdlName(value = "ProbeConnectivity")
   public void probeConnectivity(java.net.URI serviceUri,
                                 String authenticationType,
                                 AuthenticationCredentails authnCredentials,
                                 String[] certificates)
      throws com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;
   @backwardCompatibility(value = {"serviceUri", "authenticationType", "authnCredentials"})
   public void probeConnectivity(java.net.URI serviceUri,
                                 String authenticationType,
                                 AuthenticationCredentails authnCredentials,
                                 Future<Void> future);
   /**
    * Blocking twin of the backward-compatible form; it declares the same four faults as the full
    * form.
    */
   @backwardCompatibility(value = {"serviceUri", "authenticationType", "authnCredentials"})
   public void probeConnectivity(java.net.URI serviceUri,
                                 String authenticationType,
                                 AuthenticationCredentails authnCredentials)
      throws com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Add external domain to the local domain, all its users and groups will
    * be available to the system domain via this local domain.
    * @param serverType the ExternalDomain server type which represents
    *    the external server type, for e.g MicrosoftAD.
    * @param domainName the name of the remote ServerDetails service that allows the
    *    client to see and connect to the service properly.
    * @param domainAlias optional alias for domain.
    * @param details the details associated with external domain.
    * @param authenticationType type of authentication required to connect to the
    *    remote service. Valid type are ["password", "passwordSecureID", and
    * "activeDirectory". A null input will be treated as "password"].
    * @param authnCredentials optional credential required to authenticate
    *    the caller to the external domain.
    * @throws DirectoryServiceConnectionFault Thrown to wrap the vmodl.fault.HostCommunication exception that
    *    is generated when the connection to an external domain could not be established.
    * @throws DuplicateDomainNameFault Duplicate domain name. This is only thrown when
    *    domain name is not specified.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "AddExternalDomain")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoAdminFaultDirectoryServiceConnectionFault","SsoAdminFaultDuplicateDomainNameFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void addExternalDomain(
      @name(value = "serverType") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String serverType,
      @name(value = "domainName") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String domainName,
      @name(value = "domainAlias") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String domainAlias,
      @name(value = "details") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) ExternalDomainDetails details,
      @name(value = "authenticationType") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String authenticationType,
      @name(value = "authnCredentials") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) AuthenticationCredentails authnCredentials,
      Future<Void> future);

   @wsdlName(value = "AddExternalDomain")
   public void addExternalDomain(String serverType,
                                 String domainName,
                                 String domainAlias,
                                 ExternalDomainDetails details,
                                 String authenticationType,
                                 AuthenticationCredentails authnCredentials)
      throws com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault,
      com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Registers the machine local OS domain.
    * @param domainName local OS domain name.
    * @throws DuplicateDomainNameFault Duplicate domain name.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @throws LocalOSDomainRegistrationFault Could not register local OS domain.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "RegisterLocalOSDomain")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoAdminFaultDuplicateDomainNameFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials","SsoAdminFaultLocalOSDomainRegistrationFault"})
   public void registerLocalOSDomain(@name(value = "domainName") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String domainName,
                                     Future<Void> future);

   /**
    * Throws LocalOSDomainRegistrationFault in addition to the common faults, and
    * DuplicateDomainNameFault as well.
    */
   @wsdlName(value = "RegisterLocalOSDomain")
   public void registerLocalOSDomain(String domainName)
      throws com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials,
      com.vmware.vim.binding.sso.admin.fault.LocalOSDomainRegistrationFault;

   /**
    * Returns all the domains
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "GetDomains")
   @privilege(value = "System.Read")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void getDomains(Future<Domains> future);

   /**
    * Needs only System.Read; the result type is Domains.
    */
   @wsdlName(value = "GetDomains")
   public Domains getDomains()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Finds an external domain under given name and returns its information back.
    * @param name the ExternalDomain name.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "FindExternalDomain")
   @privilege(value = "System.Read")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void findExternalDomain(@name(value = "name") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String name,
                                  @optional Future<ExternalDomain> future);

   @wsdlName(value = "FindExternalDomain")
   @optional
   public ExternalDomain findExternalDomain(String name)
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Set brand name
    * @param brandName the string to change the brand name to.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version2.class)
   @wsdlName(value = "SetBrandName")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void setBrandName(@name(value = "brandName") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version2.class) String brandName,
                            Future<Void> future);

   @wsdlName(value = "SetBrandName")
   public void setBrandName(String brandName)
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Get brand name
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version2.class)
   @wsdlName(value = "GetBrandName")
   @privilege(value = "System.Read")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void getBrandName(@optional Future<String> future);

   @wsdlName(value = "GetBrandName")
   @optional
   public String getBrandName()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Set logon banner. The banner message appears on the login page.
    * @param logonBanner the string to customize logon banner message.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @deprecated Use SSO Admin {@link #setLogonBannerTitle(String)} instead.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version3_1.class)
   @wsdlName(value = "SetLogonBanner")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   @Deprecated
   public void setLogonBanner(@name(value = "logonBanner") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version3_1.class) String logonBanner,
                              Future<Void> future);

   /**
    * Deprecated in favour of setLogonBannerTitle; kept for version3_1 callers.
    */
   @wsdlName(value = "SetLogonBanner")
   @Deprecated
   public void setLogonBanner(String logonBanner)
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Get logon banner. This function can be used for UI login page to retrieve the logon banner.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @deprecated Use SSO Admin {@link #getLogonBannerTitle()} instead.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version3_1.class)
   @wsdlName(value = "GetLogonBanner")
   @privilege(value = "System.Read")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   @Deprecated
   public void getLogonBanner(@optional Future<String> future);

   /**
    * Deprecated in favour of getLogonBannerTitle; may return null.
    */
   @wsdlName(value = "GetLogonBanner")
   @Deprecated
   @optional
   public String getLogonBanner()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Set logon banner title. The banner title appears on the login page.
    * @param logonBannerTitle the string to customize logon banner title.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @since 3.2
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class)
   @wsdlName(value = "SetLogonBannerTitle")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void setLogonBannerTitle(@name(value = "logonBannerTitle") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class) String logonBannerTitle,
                                   Future<Void> future);

   @wsdlName(value = "SetLogonBannerTitle")
   public void setLogonBannerTitle(String logonBannerTitle)
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Get logon banner title. This function can be used for UI login page to retrieve the logon banner title.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @since 3.2
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class)
   @wsdlName(value = "GetLogonBannerTitle")
   @privilege(value = "System.Read")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void getLogonBannerTitle(@optional Future<String> future);

   /**
    * May return null; reading it needs only System.Read.
    */
   @wsdlName(value = "GetLogonBannerTitle")
   @optional
   public String getLogonBannerTitle()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Set logon banner content. The banner message appears on the checkbox of the login page and is linked to the banner title.
    * @param logonBannerContent the string to customize logon banner content.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @since 3.2
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class)
   @wsdlName(value = "SetLogonBannerContent")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void setLogonBannerContent(@name(value = "logonBannerContent") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class) String logonBannerContent,
                                     Future<Void> future);

   @wsdlName(value = "SetLogonBannerContent")
   public void setLogonBannerContent(String logonBannerContent)
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Get logon banner content. This function can be used for UI login page to retrieve the logon banner content.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @since 3.2
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class)
   @wsdlName(value = "GetLogonBannerContent")
   @privilege(value = "System.Read")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void getLogonBannerContent(@optional Future<String> future);

   /**
    * May return null.
    */
   @wsdlName(value = "GetLogonBannerContent")
   @optional
   public String getLogonBannerContent()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Sets flag for the checkbox of the logon banner. The flag is used to display the checkbox. If the flag is set, user has to click on checkbox before logs in.
    * @param enableLogonBannerCheckbox Flag to enable checkbox for logon banner.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @since 3.2
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class)
   @wsdlName(value = "SetLogonBannerCheckboxFlag")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void setLogonBannerCheckboxFlag(@name(value = "enableLogonBannerCheckbox") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class) Boolean enableLogonBannerCheckbox,
                                          Future<Void> future);

   @wsdlName(value = "SetLogonBannerCheckboxFlag")
   public void setLogonBannerCheckboxFlag(Boolean enableLogonBannerCheckbox)
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Returns the logon banner checkbox flag. This function can be used for UI login page to check if logon banner check box is set or not.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @since 3.2
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class)
   @wsdlName(value = "GetLogonBannerCheckboxFlag")
   @privilege(value = "System.Read")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void getLogonBannerCheckboxFlag(@optional Future<Boolean> future);

   @wsdlName(value = "GetLogonBannerCheckboxFlag")
   @optional
   public Boolean getLogonBannerCheckboxFlag()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Disables logon banner.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @since 3.2
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class)
   @wsdlName(value = "DisableLogonBanner")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void disableLogonBanner(Future<Void> future);

   /**
    * Takes no arguments; it needs Sso.AdminServer.Administer.
    */
   @wsdlName(value = "DisableLogonBanner")
   public void disableLogonBanner()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Checks if logon banner is disabled.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @since 3.2
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version3_2.class)
   @wsdlName(value = "IsLogonBannerDisabled")
   @privilege(value = "System.Read")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void isLogonBannerDisabled(@optional Future<Boolean> future);

   @wsdlName(value = "IsLogonBannerDisabled")
   @optional
   public Boolean isLogonBannerDisabled()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Return the system domain name.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "GetSystemDomainName")
   @privilege(value = "System.Anonymous")
   @faults(value = {"SsoFaultInvalidCredentials"})
   public void getSystemDomainName(Future<String> future);

   /**
    * Privilege is System.Anonymous, and the only declared fault is InvalidCredentials, so no
    * NotAuthenticated or NoPermission is declared here.
    */
   @wsdlName(value = "GetSystemDomainName")
   public String getSystemDomainName()
      throws com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Return the system tenant name.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version2.class)
   @wsdlName(value = "GetSystemTenantName")
   @privilege(value = "System.Anonymous")
   @faults(value = {"SsoFaultInvalidCredentials"})
   public void getSystemTenantName(Future<String> future);

   /**
    * Anonymous like getSystemDomainName. This appears at version2.
    */
   @wsdlName(value = "GetSystemTenantName")
   public String getSystemTenantName()
      throws com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Returns the machine local OS domain.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "GetLocalOSDomainName")
   @privilege(value = "System.Read")
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void getLocalOSDomainName(@optional Future<String> future);

   @wsdlName(value = "GetLocalOSDomainName")
   @optional
   public String getLocalOSDomainName()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Updates name, user, password and SPN attributes for an external domain.
    * @param name the name of the external domain.
    * @param details the details associated with external domain.
    * @throws DomainNotFoundFault Domain under the given name could not be located.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "UpdateExternalDomainDetails")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoAdminFaultDomainNotFoundFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void updateExternalDomainDetails(
      @name(value = "name") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String name,
      @name(value = "details") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) ExternalDomainDetails details,
      Future<Void> future);

   /**
    * Throws DomainNotFoundFault when no domain has the given name.
    */
   @wsdlName(value = "UpdateExternalDomainDetails")
   public void updateExternalDomainDetails(String name, ExternalDomainDetails details)
      throws com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Updates authentication type along with credentials for an external domain.
    * @param name the name of the external domain.
    * @param authnType the authentication type can be one among activeDirectory,
    *    password or passwordSecureID or kerberos.
    * @param authnCredentials the authentication credentials specific to authentication type.
    * @throws DomainNotFoundFault Domain under the given name could not be located.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "UpdateExternalDomainAuthnType")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoAdminFaultDomainNotFoundFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void updateExternalDomainAuthnType(
      @name(value = "name") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String name,
      @name(value = "authnType") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String authnType,
      @name(value = "authnCredentials") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) AuthenticationCredentails authnCredentials,
      Future<Void> future);

   @wsdlName(value = "UpdateExternalDomainAuthnType")
   public void updateExternalDomainAuthnType(String name,
                                             String authnType,
                                             AuthenticationCredentails authnCredentials)
      throws com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Keyword: SsoAdminDomainManagementServiceRegisterUpnSuffixRequestType Adds the given upnSuffix to domain.
    * @param domainName name of the domain.
    * @param upnSuffix suffix which needs to be added to domain UPN.
    * @throws DomainNotFoundFault Domain under the given name could not be located.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version2_5.class)
   @wsdlName(value = "RegisterUpnSuffix")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoAdminFaultDomainNotFoundFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void registerUpnSuffix(
      @name(value = "domainName") @versionClass(value = com.vmware.vim.binding.sso.version.version2_5.class) String domainName,
      @name(value = "upnSuffix") @versionClass(value = com.vmware.vim.binding.sso.version.version2_5.class) String upnSuffix,
      Future<Boolean> future);

   /**
    * Returns a primitive boolean, so a success flag always comes back.
    */
   @wsdlName(value = "RegisterUpnSuffix")
   public boolean registerUpnSuffix(String domainName, String upnSuffix)
      throws com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Keyword: SsoAdminDomainManagementServiceUnRegisterUpnSuffixRequestType Removes
    * the given upnSuffix from the domain.
    * @param domainName name of the domain.
    * @param upnSuffix suffix which needs to removed from domain UPN.
    * @throws DomainNotFoundFault Domain under the given name could not be located.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    * @return true if the upn is successfully removed from domain or else false.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version2_5.class)
   @wsdlName(value = "UnRegisterUpnSuffix")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoAdminFaultDomainNotFoundFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void unRegisterUpnSuffix(
      @name(value = "domainName") @versionClass(value = com.vmware.vim.binding.sso.version.version2_5.class) String domainName,
      @name(value = "upnSuffix") @versionClass(value = com.vmware.vim.binding.sso.version.version2_5.class) String upnSuffix,
      Future<Boolean> future);

   /**
    * Returns true when the suffix is removed, otherwise false; an unknown domain raises
    * DomainNotFoundFault instead.
    */
   @wsdlName(value = "UnRegisterUpnSuffix")
   public boolean unRegisterUpnSuffix(String domainName, String upnSuffix)
      throws com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Keyword: SsoAdminDomainManagementServiceGetUpnSuffixesRequestType Gets the list of upnSuffices for a domain.
    * @param domainName name of the domain.
    * @throws DomainNotFoundFault Domain under the given name could not be located.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version2_5.class)
   @wsdlName(value = "GetUpnSuffixes")
   @privilege(value = "System.Read")
   @map
   @faults(value = {"SsoAdminFaultDomainNotFoundFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void getUpnSuffixes(@name(value = "domainName") @versionClass(value = com.vmware.vim.binding.sso.version.version2_5.class) String domainName,
                              @optional @map Future<String[]> future);

   @wsdlName(value = "GetUpnSuffixes")
   @optional
   public String[] getUpnSuffixes(String domainName)
      throws com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Delete domain, the system identity source, or the machine local OS domain cannot be deleted.
    * @param name name of the domain that should be deleted.
    * @throws DomainNotFoundFault Domain under the given name could not be located.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "DeleteDomain")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoAdminFaultDomainNotFoundFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void deleteDomain(@name(value = "name") @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) String name,
                            Future<Void> future);

   /**
    * Unknown names raise DomainNotFoundFault.
    */
   @wsdlName(value = "DeleteDomain")
   public void deleteDomain(String name)
      throws com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Returns the certificate manager.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "GetSslCertificateManager")
   @privilege(value = "System.Anonymous")
   @faults(value = {"SsoFaultInvalidCredentials"})
   public void getSslCertificateManager(
      @managedObjectType(value = "com.vmware.vim.binding.sso.admin.CertificateManager") Future<ManagedObjectReference> future);

   /**
    * Returns a reference typed as CertificateManager under System.Anonymous. Only
    * InvalidCredentials is declared.
    */
   @wsdlName(value = "GetSslCertificateManager")
   @managedObjectType(value = "com.vmware.vim.binding.sso.admin.CertificateManager")
   public ManagedObjectReference getSslCertificateManager()
      throws com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Set list of default domains that are used for authentication, all the domain in the list
    * should belong to the same trust boundary or domain groups.
    * @param domainNames list of default domains used for authentication.
    * @throws DomainNotFoundFault Domain under the given name could not be located.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "SetDefaultDomains")
   @privilege(value = "Sso.AdminServer.Administer")
   @faults(value = {"SsoAdminFaultDomainNotFoundFault","SsoAdminFaultDuplicateDomainNameFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void setDefaultDomains(
      @name(value = "domainNames") @optional @versionClass(value = com.vmware.vim.binding.sso.version.version1.class) @map String[] domainNames,
      Future<Void> future);

   @wsdlName(value = "SetDefaultDomains")
   public void setDefaultDomains(String[] domainNames)
      throws com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault,
      com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Returns the list of default domains that are used for authentication.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @wsdlName(value = "GetDefaultDomains")
   @privilege(value = "Sso.AdminServer.Administer")
   @map
   @faults(value = {"SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void getDefaultDomains(@optional @map Future<String[]> future);

   /**
    * Unlike the other getters this needs Sso.AdminServer.Administer, not System.Read. The result
    * may be null.
    */
   @wsdlName(value = "GetDefaultDomains")
   @optional
   public String[] getDefaultDomains()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Get the SSL identity of the AD/LDAP server if it is configured in ldaps mode.
    * @throws DirectoryServiceConnectionFault Thrown to wrap the vmodl.fault.HostCommunication exception
    *    thrown by proxy when the connection to the AD/LDAP service could not be established.
    * @throws NotAuthenticated Thrown if the authenticated user does not have the necessary credentials.
    * @throws NoPermission Thrown when the authenticated user does not have permission to perform the operation.
    * @throws InvalidCredentials if the credentials for the authenticated user are invalid.
    */
   @versionClass(value = com.vmware.vim.binding.sso.version.version1_5.class)
   @wsdlName(value = "GetSslIdentity")
   @privilege(value = "System.Read")
   @faults(value = {"SsoAdminFaultDirectoryServiceConnectionFault","SsoFaultNotAuthenticated","SsoFaultNoPermission","SsoFaultInvalidCredentials"})
   public void getSslIdentity(
      @name(value = "host") @versionClass(value = com.vmware.vim.binding.sso.version.version1_5.class) String host,
      @name(value = "ldapsPort") @versionClass(value = com.vmware.vim.binding.sso.version.version1_5.class) int ldapsPort,
      @optional Future<ConfigurationManagementService.CertificateChain> future);

   @wsdlName(value = "GetSslIdentity")
   @optional
   public ConfigurationManagementService.CertificateChain getSslIdentity(String host,
                                                                         int ldapsPort)
      throws com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault,
      com.vmware.vim.binding.sso.fault.NotAuthenticated,
      com.vmware.vim.binding.sso.fault.NoPermission,
      com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * Authentication credentials can be specified by a username and a password pair.
    */
   @propertyOrder(value = {"username","password","useMachineAccount","spn"})
   @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
   @data
   @wsdlName(value = "SsoAdminDomainManagementServiceAuthenticationCredentails")
   public static class AuthenticationCredentails extends DynamicDataImpl {

      /**
       * Returns the user ID portion for retrieving user credentials from the
       * remote domain.
       */
      @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
      public String getUsername() {
         // May be null when the no-argument constructor was used and no value was set.
         return username;
      }
      
      /**
       * Set the user id portion for retrieving user credentials.
       * @param username
       */
      @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
      public void setUsername(String username) {
         // Stored as given; null and empty values are not rejected here.
         this.username = username;
      }

      /**
       * Returns the password portion for retrieving user credentials.
       */
      @secret
      @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
      public String getPassword() {
         // Marked @secret, like setPassword; the value is stored and returned in clear here.
         return password;
      }
      
      /**
       * Sets password portion for user credentials retrieval
       */
      @secret
      @versionClass(value = com.vmware.vim.binding.sso.version.version1.class)
      public void setPassword(String password) {
         // Stored as given; any masking of the value happens only in toString.
         this.password = password;
      }

      /**
       * Returns the flag that says to use service principal name (SPN) or
       * machine account
       */
      @versionClass(value = com.vmware.vim.binding.sso.version.version1_5.class)
      @optional
      public Boolean getUseMachineAccount() {
         // Boxed Boolean: null means the flag was not sent, which differs from false.
         return useMachineAccount;
      }

      /**
       * Set the flag which denotes to use machine account or service
       * principal name (SPN).
       */
      @versionClass(value = com.vmware.vim.binding.sso.version.version1_5.class)
      @optional
      public void setUseMachineAccount(Boolean useMachineAccount) {
         // Accepts null, which leaves the flag unset.
         this.useMachineAccount = useMachineAccount;
      }

      /**
       * return the set service principal name.
       */
      @versionClass(value = com.vmware.vim.binding.sso.version.version1_5.class)
      @optional
      public String getSpn() {
         // Null unless set; the field is optional and belongs to version1_5.
         return spn;
      }
      
      /**
       * Set the service principal name (SPN) for authentication.
       * @param spn
       */
      @versionClass(value = com.vmware.vim.binding.sso.version.version1_5.class)
      @optional
      public void setSpn(String spn) {
         // Accepts null, which leaves the SPN unset.
         this.spn = spn;
      }
      
      // The no-argument constructor leaves every field null. Callers fill the fields through the
      // setters or the public fields.
      public AuthenticationCredentails() {
      }
      
      // Every field is stored as passed, nulls included; nothing is checked here.
      public AuthenticationCredentails(String username, String password, Boolean useMachineAccount, String spn) {
         this.username = username;
         this.password = password;
         this.useMachineAccount = useMachineAccount;
         this.spn = spn;
      }

      // This leaves useMachineAccount and spn null. Those fields are optional and belong to
      // version1_5, so these credentials also fit peers that do not know them.
      public AuthenticationCredentails(String username, String password) {
         this.username = username;
         this.password = password;
      }


      /**
       * Returns the flag that says to use service principal name (SPN) or
       * machine account
       */
      @optional
      @versionClass(value = com.vmware.vim.binding.sso.version.version1_5.class)
      @Deprecated
      public Boolean isUseMachineAccount() {
         // Same value as getUseMachineAccount; it stays only for callers that use the "is" form,
         // and toString also reads through it.
         return useMachineAccount;
      }

      // Output lists dynamicType, dynamicProperty, username, password, useMachineAccount and spn
      // in that order. The last four follow the order in @propertyOrder.
      @Override
      public String toString() {
         // 240 is only the builder's starting capacity; longer output grows the builder, so the
         // value never limits the text.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(sso.admin.AuthenticationCredentails) {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         // A null dynamicProperty array prints as "null" rather than an empty list.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(" + "vmodl" + ".DynamicProperty" + ") [");
            objString.append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // A comma is added after every element but the last, so two properties print as
               // "a,", then "b".
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("username");
         objString.append(" = ");
         objString.append(getUsername());
         objString.append(",\n");
         objString.append("   ");
         objString.append("password");
         // The password is never written out: a set value prints only as "(not shown)", so only
         // whether one is present shows. Keep this mask if the layout changes, because this text
         // may end up in logs.
         objString.append(" = ");
         if (getPassword() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("useMachineAccount");
         objString.append(" = ");
         // This reads through the deprecated isUseMachineAccount, which returns the same field as
         // getUseMachineAccount, so a null flag prints as "null".
         objString.append(isUseMachineAccount());
         objString.append(",\n");
         objString.append("   ");
         objString.append("spn");
         objString.append(" = ");
         objString.append(getSpn());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

      // Public fields and getters/setters share the same storage, so writing through either is
      // seen by both.
      public String username;

      public String password;

      public Boolean useMachineAccount;

      public String spn;

      // Fixed serial version. Changing the fields without keeping this compatible breaks
      // deserialization of stored instances.
      private static final long serialVersionUID = 1L;
   }
}
