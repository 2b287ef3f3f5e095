/*
 * Connects to the SSO group-check service. The constructor fetches the service content of the root
 * instance, creates the session manager stub, and logs in every time. It then creates the
 * group-check stub and an optional about-info wrapper, and finally stores the server info. Each
 * getGroupChecker call wraps the single shared group-check stub in a new GroupCheckerImpl. The
 * dispose method inherited from the base class logs out and shuts down the VMOMI client.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.groupcheck.GroupCheckService;
import com.vmware.vim.binding.sso.groupcheck.ServiceContent;
import com.vmware.vim.binding.sso.groupcheck.ServiceInstance;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.admin.AboutInfoService;
import com.vmware.vim.sso.admin.GroupChecker;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.GroupCheckClient;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;

/**
 * Group check based client implementation.
 */
public final class GroupCheckClientImpl extends AbstractClient implements GroupCheckClient {

   /**
    * Reference value of the root instance for this service. It differs from the value the admin
    * client uses.
    */
   private static final String             SERVICE_NAME = "ServiceInstance";

   private final Client                    _client;
   private final SessionManager            _sessionManager;
   private final AboutInfoService          _aboutInfoService;
   /**
    * One stub shared by every GroupChecker this client hands out.
    */
   private final GroupCheckService         _groupCheckService;

   /**
    * Creates new group check client implementation.
    *
    * @param client
    *           configured VMOMI client.
    * @param authData
    *           authentication data used to login. May not be {@code null}.
    *
    * @throws SystemException
    *            if any error interferes with the initialization of the client.
    */
   public GroupCheckClientImpl(final Client client, final ClientConfiguration.AuthenticationData authData)
         throws SystemException {
      assert client != null;
      // Unlike the admin client, authentication data is required here, because login is called
      // unconditionally.
      assert authData != null;
      this._client = client;
      // Fetched before login, because the session manager reference comes from this content.
      final ServiceContent serviceContent = createServiceContent();
      this._sessionManager = this._client.createStub(SessionManager.class,
            serviceContent.getSessionManager());
      // Login runs before the group-check stub is created, so a failed login ends construction
      // before any further stubs are built.
      login(authData);
      this._groupCheckService = this._client.createStub(
            GroupCheckService.class,
            serviceContent.getGroupCheckService());
      // An absent about-info reference leaves both the stub and the service null.
      final ManagedObjectReference aboutInfoSvcMoRef = serviceContent
            .getAboutInfoService();
      final com.vmware.vim.binding.sso.AboutInfoService aboutInfoSvcStub = (aboutInfoSvcMoRef != null) ? this._client
            .createStub(
                  com.vmware.vim.binding.sso.AboutInfoService.class,
                  aboutInfoSvcMoRef) : null;
      this._aboutInfoService = (aboutInfoSvcStub != null) ? new AboutInfoServiceImpl(
            aboutInfoSvcStub) : null;
      // Stores the server info from the content fetched at the start. A mismatched API revision
      // only produces a warning.
      populateAboutInfo(serviceContent.getAboutInfo());
   }

   @Override
   public GroupChecker getGroupChecker() {
      // Creates a new wrapper on each call. All wrappers share the same stub and the same
      // logged-in session.
      return new GroupCheckerImpl(this._groupCheckService);
   }

   @Override
   protected SessionManager getSessionManager() {
      return this._sessionManager;
   }

   @Override
   public AboutInfoService getAboutInfoService() {
      return this._aboutInfoService;
   }

   @Override
   protected void shutdownClient() {
      this._client.shutdown();
   }

   /**
    * Follows the same steps as the admin client's version, but uses the group-check binding types
    * and this class's SERVICE_NAME.
    */
   private ServiceContent createServiceContent() throws SystemException {
      final VmodlType type = VmodlTypeMap.Factory.getTypeMap()
            .getVmodlType(ServiceInstance.class);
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
}
