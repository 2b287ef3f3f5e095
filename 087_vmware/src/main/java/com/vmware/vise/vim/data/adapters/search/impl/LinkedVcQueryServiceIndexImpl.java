package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vise.search.transport.QueryService;
import com.vmware.vise.search.transport.QueryServiceFactory;
import com.vmware.vise.search.transport.QueryServiceIndex;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.security.internal.AuthDataRegistryLocator;
import com.vmware.vise.vim.commons.security.internal.HttpSessionAuthDataRegistryLocator;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceDirectory;
import com.vmware.vise.vim.commons.vcservice.impl.LinkedVcGroupImpl;
import com.vmware.vise.vim.commons.vmomi.vc.VcAwareSharedHttpConfigPool;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implementation of the {@link QueryServiceIndex} that maintains a single backing query
 * service for a linked vCenter group.
 */
public class LinkedVcQueryServiceIndexImpl
      implements QueryServiceIndex, VcServiceDirectory {

   private final LoginSpec _loginSpec;
   private final LinkedVcGroup _linkedVcGroup;
   private final List<QueryService> _queryServices;

   /**
    * Constructor
    *
    * @param sharedHttpConfigPool
    * @param vcLoginSpec
    * @throws Exception
    */
   public LinkedVcQueryServiceIndexImpl(
         VcAwareSharedHttpConfigPool sharedHttpConfigPool,
         LoginSpec vcLoginSpec) throws Exception {
      _loginSpec = vcLoginSpec;
      _linkedVcGroup = createLinkedVcGroup(_loginSpec);

      AuthDataRegistryLocator authDataRegistryLocator = new HttpSessionAuthDataRegistryLocator();
      QueryService qs = new QueryServiceFactory(authDataRegistryLocator)
              .newQueryService(_linkedVcGroup, sharedHttpConfigPool, null);
      // Held as an immutable single-element list, which is shared by both getter methods.
      _queryServices =  Collections.singletonList(qs);
   }

   @Override
   public List<QueryService> getDefaultQueryServices() {
      return _queryServices;
   }

   @Override
   public List<QueryService> getQueryServices(String serviceGuid) {
      // NOTE: In this case there's only a single backing query service,
      // which handles all supported vCenters.
      return _queryServices;
   }

   private static LinkedVcGroup createLinkedVcGroup(LoginSpec vcLoginSpec) throws Exception {
      // Supply default value for the 'ignoreSslThumbprint' property in case
      // no SSL thumbprint is available - in this case ignoring it is the only valid option.
      if (StringUtil.isNullOrEmpty(vcLoginSpec.thumbprint)) {
         vcLoginSpec.ignoreSslThumbprint = true;
      }

      LinkedVcGroupImpl linkedVcGroup = new LinkedVcGroupImpl(vcLoginSpec);
      linkedVcGroup.login();
      return linkedVcGroup;
   }

   /**
    * This method deliberately does nothing, since the single service already covers every vCenter
    * in the group.
    */
   public void registerExtension(String extensionGuid, String vcGuid) {
      // Assumed that catalog is already querying all supported vCenters
   }

   public void unregisterExtension(String extensionGuid, String vcGuid) {
      // Assumed that catalog is already querying all supported vCenters
   }

   public void unregisterExtension(String extensionGuid) {
      // Assumed that catalog is already querying all supported vCenters
   }

   /**
    * Returns at most one GUID, or an empty set when the group does not know the service.
    */
   public Set<String> findVcGuidsByServiceGuid(String serviceGuid) {
      VcService vcService = _linkedVcGroup.getVcService(serviceGuid);
      if (vcService != null) {
         String guid = vcService.getServiceGuid();
         return Collections.singleton(guid);
      }
      return Collections.emptySet();
   }
}
