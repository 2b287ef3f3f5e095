/*
 * Connects to the SSO administration service and builds one local wrapper for each admin service.
 * The constructor first fetches the service content from the root service instance, then creates
 * the session manager stub. It logs in when authentication data is given. After that it creates a
 * stub for each service reference in the content and wraps it in the matching implementation
 * class. Services whose reference is absent are left null, so their getters return null. The
 * dispose method inherited from the base class logs out and then shuts down the VMOMI client.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.sso.admin.CertificateManager;
import com.vmware.vim.binding.sso.admin.ComputerManagementService;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.DeploymentInformationService;
import com.vmware.vim.binding.sso.admin.DomainManagementService;
import com.vmware.vim.binding.sso.admin.IdentitySourceManagementService;
import com.vmware.vim.binding.sso.admin.LockoutPolicyService;
import com.vmware.vim.binding.sso.admin.PasswordPolicyService;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.binding.sso.admin.ReplicationService;
import com.vmware.vim.binding.sso.admin.RoleManagementService;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.sso.admin.ServiceInstance;
import com.vmware.vim.binding.sso.admin.SmtpManagementService;
import com.vmware.vim.binding.sso.admin.SsoHealthManagementService;
import com.vmware.vim.binding.sso.admin.SystemManagementService;
import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.admin.AboutInfoService;
import com.vmware.vim.sso.admin.CertificateManagement;
import com.vmware.vim.sso.admin.ComputerManagement;
import com.vmware.vim.sso.admin.DeploymentInformation;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.LockoutPolicyConfigurator;
import com.vmware.vim.sso.admin.PasswordPolicyConfigurator;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.PrincipalSelfManagement;
import com.vmware.vim.sso.admin.Replication;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.SmtpConfigurator;
import com.vmware.vim.sso.admin.SsoHealthManagement;
import com.vmware.vim.sso.admin.SystemManagement;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;

/**
 * SSO administration client implementation.
 */
public final class AdminClientImpl extends AbstractClient implements AdminClient {

   /**
    * Value of the managed object reference that names the root service instance.
    * createServiceContent pairs it with the WSDL type name.
    */
   private static final String                      SERVICE_NAME = "SsoAdminServiceInstance";

   /**
    * Creates every stub in this class and is shut down by shutdownClient.
    */
   private final Client                             _client;
   private final ServerConfigurator                 _serverConfigurator;
   private final PrincipalManagement                _principalManagement;
   private final PrincipalSelfManagement            _principalSelfManagement;
   private final PrincipalDiscovery                 _principalDiscovery;
   private final RoleManagement                     _roleManagement;
   private final SmtpConfigurator                   _smtpConfigurator;
   /**
    * Null when the service content has no about-info reference.
    */
   private final AboutInfoService                   _aboutInfoService;
   private final PasswordPolicyConfigurator         _passPolicyConfigurator;
   private final LockoutPolicyConfigurator          _lockoutConfigurator;
   private final DomainManagement                   _domainManagement;
   /**
    * Null when the service content has no computer management reference.
    */
   private final ComputerManagement                 _computerManagement;
   /**
    * Null when the service content has no health management reference.
    */
   private final SsoHealthManagement                _ssoHealthManagement;
   /**
    * Null when the service content has no identity-source reference.
    */
   private final IdentitySourceManagement           _identitySourceManagement;
   /**
    * Null when the service content has no system management reference.
    */
   private final SystemManagement                   _systemManagement;
   private final DeploymentInformation              _deploymentInformation;
   private final Replication                        _replication;

   /**
    * Used by the base class for login and logout. It must exist before login, so the constructor
    * creates it right after fetching the service content.
    */
   private final SessionManager                     _sessionManager;

   /**
    * Creates new SSO administration client implementation.
    *
    * @param client
    *           configured VMOMI client.
    * @param authData
    *           authentication data or {@code null} if the client is to work in
    *           authentication-free mode.
    * @throws SystemException
    *            if any error interferes with the initialization of the client.
    */
   public AdminClientImpl(final Client client, final ClientConfiguration.AuthenticationData authData)
         throws SystemException {
      assert client != null;
      this._client = client;
      // Fetched first and without a signed context, because every stub below is built from
      // references in this content.
      final ServiceContent serviceContent = createServiceContent();
      this._sessionManager = this._client.createStub(SessionManager.class,
            serviceContent.getSessionManager());
      // With null authentication data no login happens. The authenticated flag stays false, and
      // dispose skips the remote logout.
      if (authData != null) {
         login(authData);
      }
      this._serverConfigurator = new ServerConfiguratorImpl(
            this._client.createStub(
                  ConfigurationManagementService.class,
                  serviceContent.getConfigurationManagementService()));

      // This single principal management stub is shared by the principal management wrapper and
      // the self-management wrapper below.
      final PrincipalManagementService vmomiPrincipalMgmt =
         this._client.createStub(
               PrincipalManagementService.class,
               serviceContent.getPrincipalManagementService());
      this._principalManagement = new PrincipalManagementImpl(vmomiPrincipalMgmt);

      // This discovery stub is likewise shared with the self-management wrapper.
      final PrincipalDiscoveryService vmomiPrincipalDiscovery =
         this._client.createStub(
               PrincipalDiscoveryService.class,
               serviceContent.getPrincipalDiscoveryService());
      this._principalDiscovery = new PrincipalDiscoveryImpl(vmomiPrincipalDiscovery);

      // Self management combines the two stubs created above rather than creating new ones.
      this._principalSelfManagement = new PrincipalSelfManagementImpl(vmomiPrincipalMgmt,
            vmomiPrincipalDiscovery);

      this._roleManagement = new RoleManagementImpl(this._client.createStub(
            RoleManagementService.class,
            serviceContent.getRoleManagementService()));

      this._smtpConfigurator = new SmtpConfiguratorImpl(this._client.createStub(
            SmtpManagementService.class,
            serviceContent.getSmtpManagementService()));

      // An absent reference gives a null stub and therefore a null service. The about info itself
      // is still taken from the service content near the end.
      final ManagedObjectReference aboutInfoSvcMoRef = serviceContent
            .getAboutInfoService();
      final com.vmware.vim.binding.sso.AboutInfoService aboutInfoSvcStub = (aboutInfoSvcMoRef != null) ? this._client
            .createStub(
                  com.vmware.vim.binding.sso.AboutInfoService.class,
                  aboutInfoSvcMoRef) : null;
      this._aboutInfoService = (aboutInfoSvcStub != null) ? new AboutInfoServiceImpl(
            aboutInfoSvcStub) : null;

      this._passPolicyConfigurator = new PasswordPolicyConfiguratorImpl(
            this._client.createStub(
                  PasswordPolicyService.class,
                  serviceContent.getPasswordPolicyService()));

      this._lockoutConfigurator = new LockoutPolicyConfiguratorImpl(
            this._client.createStub(
                  LockoutPolicyService.class,
                  serviceContent.getLockoutPolicyService()));

      // The domain management stub is always created. Its certificate manager is used only when
      // the identity-source service is absent.
      final DomainManagementService vmodlDomainMgmt =
         this._client.createStub(
            DomainManagementService.class,
            serviceContent.getDomainManagementService());
      final ManagedObjectReference identitySrcMgmtMoRef = serviceContent
            .getIdentitySourceManagementService();
      // Null when the server exposes no identity-source service. This also decides where the
      // certificate manager reference is read from.
      final IdentitySourceManagementService vmodlIdSMgmt = (identitySrcMgmtMoRef != null) ? this._client
            .createStub(
                  IdentitySourceManagementService.class,
                  identitySrcMgmtMoRef)
            : null;
      final CertificateManagement certificateManagement;
      try {
         // Example: if the identity-source reference is present, the certificate manager reference
         // comes from that service; if it is absent, the reference comes from domain management.
         // Either way this is a remote call.
         final ManagedObjectReference certManagerMoRef = (vmodlIdSMgmt != null) ? vmodlIdSMgmt
               .getSslCertificateManager()
               : vmodlDomainMgmt.getSslCertificateManager();
         // One certificate management wrapper is shared by domain management and, when present,
         // identity-source management.
         certificateManagement = new CertificateManagementImpl(this._client.createStub(
               CertificateManager.class,
               certManagerMoRef));
      } catch (final RuntimeServiceFault e) {
         // A runtime fault from the certificate manager lookup is rethrown unchecked. The
         // constructor then fails with IllegalStateException rather than SystemException.
         throw new IllegalStateException("Cannot retrieve service content", e);
      }
      this._domainManagement = new DomainManagementImpl(vmodlDomainMgmt, certificateManagement);

      final ManagedObjectReference computerMgmtMoRef = serviceContent
            .getComputerManagementService();
      final ComputerManagementService vmodlComputerMgmt = (computerMgmtMoRef != null) ? this._client
            .createStub(
                  ComputerManagementService.class,
                  computerMgmtMoRef)
            : null;
      // Both the stub and the wrapper stay null when the reference is absent.
      this._computerManagement = (vmodlComputerMgmt != null) ? new ComputerManagementImpl(
            vmodlComputerMgmt) : null;

      final ManagedObjectReference ssoHealthMgmtMoRef = serviceContent
            .getSsoHealthManagementService();
      final SsoHealthManagementService vmodlSsoHealthMgmt = (ssoHealthMgmtMoRef != null) ? this._client
            .createStub(
                  SsoHealthManagementService.class,
                  ssoHealthMgmtMoRef)
            : null;
      // Same null rule as computer management.
      this._ssoHealthManagement = (vmodlSsoHealthMgmt != null) ? new SsoHealthManagementImpl(
            vmodlSsoHealthMgmt) : null;

      // Requires the identity-source stub and uses the shared certificate management wrapper.
      this._identitySourceManagement = (vmodlIdSMgmt != null) ? new IdentitySourceManagementImpl(
            vmodlIdSMgmt,
            certificateManagement) : null;

      // Deployment information and replication are always created, without null checks on their
      // references.
      this._deploymentInformation = new DeploymentInformationImpl(
            this._client.createStub(
                  DeploymentInformationService.class,
                  serviceContent.getDeploymentInformationService()));

      this._replication = new ReplicationImpl(this._client.createStub(
            ReplicationService.class,
            serviceContent.getReplicationService()));

      // Uses the about info already held in the service content. If the API revision does not
      // match, it only logs a warning.
      populateAboutInfo(serviceContent.getAboutInfo());

      final ManagedObjectReference systemMgmtMoRef = serviceContent.getSystemManagementService();
      final SystemManagementService vmodlSystemMgmt = (systemMgmtMoRef != null) ? this._client
            .createStub(
                  SystemManagementService.class,
                  systemMgmtMoRef)
            : null;
      // Null when the server exposes no system management service.
      this._systemManagement = (vmodlSystemMgmt != null) ? new SystemManagementImpl(
            vmodlSystemMgmt) : null;
   }

   @Override
   public PrincipalManagement getPrincipalManagement() {
      return this._principalManagement;
   }

   @Override
   public PrincipalSelfManagement getPrincipalSelfManagement() {
      return this._principalSelfManagement;
   }

   @Override
   public PrincipalDiscovery getPrincipalDiscovery() {
      return this._principalDiscovery;
   }

   @Override
   public ServerConfigurator getServerConfigurator() {
      return this._serverConfigurator;
   }

   @Override
   public RoleManagement getRoleManagement() {
      return this._roleManagement;
   }

   @Override
   public SmtpConfigurator getSmtpConfigurator() {
      return this._smtpConfigurator;
   }

   @Override
   public AboutInfoService getAboutInfoService() {
      // May be null; see the about-info reference check in the constructor.
      return this._aboutInfoService;
   }

   @Override
   public PasswordPolicyConfigurator getPasswordPolicyConfigurator() {
      return this._passPolicyConfigurator;
   }

   @Override
   public LockoutPolicyConfigurator getLockoutPolicyConfigurator() {
      return this._lockoutConfigurator;
   }

   @Override
   public DomainManagement getDomainManagement() {
      return this._domainManagement;
   }

   @Override
   public IdentitySourceManagement getIdentitySourceManagement() {
      // May be null when the server has no identity-source service.
      return this._identitySourceManagement;
   }

   @Override
   public SystemManagement getSystemManagement() {
      // May be null when the server has no system management service.
      return this._systemManagement;
   }

   @Override
   public DeploymentInformation getDeploymentInformation() {
      return this._deploymentInformation;
   }

   @Override
   public Replication getReplication() {
      return this._replication;
   }

   @Override
   protected SessionManager getSessionManager() {
      // The same stub instance is used for both login and logout.
      return this._sessionManager;
   }

   @Override
   protected void shutdownClient() {
      // Called from dispose after the logout attempt.
      this._client.shutdown();
   }

   /**
    * Builds a reference to the root service instance from the WSDL name of its binding type and
    * SERVICE_NAME, then retrieves its content through a VmomiClientCommand. It is called before
    * the session manager exists, so the request goes out without a login.
    */
   private ServiceContent createServiceContent() throws SystemException {
      // Looking up the type by binding class gives the WSDL type name that goes into the
      // reference.
      final VmodlType type = VmodlTypeMap.Factory.getTypeMap().getVmodlType(ServiceInstance.class);
      assert type != null;
      final ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setType(type.getWsdlName());
      moRef.setValue(SERVICE_NAME);
      final ServiceInstance serviceInstance = this._client.createStub(ServiceInstance.class, moRef);
      return new VmomiClientCommand<ServiceContent>() {
         @Override
         public ServiceContent actionCommand() throws ServiceFault, SystemException {
            return serviceInstance.retrieveServiceContent();
         }
      }.executeEnsuringNoDomainError();
   }

   @Override
   public ComputerManagement getComputerManagement() {
      // May be null when the server has no computer management service.
      return this._computerManagement;
   }

   @Override
   public SsoHealthManagement getSsoHealthManagement() {
      // May be null when the server has no health management service.
      return this._ssoHealthManagement;
   }
}
