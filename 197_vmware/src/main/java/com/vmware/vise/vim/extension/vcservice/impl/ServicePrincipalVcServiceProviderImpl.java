/*
 * Builds logged-in VcServiceImpl instances for one service principal by asking the VcSource for
 * vCenter servers under the NEAREST strategy and logging in to a chosen one. Both provide methods
 * fetch the server list again on each call and throw VcServiceNotFound when it is empty. The
 * no-argument form takes the first entry, while the guid form searches the servers and their
 * peers. Every login goes through createVcService, which hands the principal and the collaborators
 * held in final fields to VcExtensionUtil.loginToVc.
 */
package com.vmware.vise.vim.extension.vcservice.impl;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;
import com.vmware.vise.vim.extension.vcservice.CannotCreateVcServiceException;
import com.vmware.vise.vim.extension.vcservice.ServicePrincipalVcServiceProvider;
import com.vmware.vise.vim.extension.vcservice.VcServiceNotFound;

import java.util.List;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation for {@link ServicePrincipalVcServiceProvider}
 */
public class ServicePrincipalVcServiceProviderImpl implements ServicePrincipalVcServiceProvider {

   private static final Log _logger = LogFactory.getLog(ServicePrincipalVcServiceProviderImpl.class);
   private final ServicePrincipal _svcPrincipal;
   private final VcSource _vcSource;
   private final SSLConfigurationProvider _sslConfigurationProvider;
   private final SidecarUrlService _sidecarUrlService;
   private final ConfigurationService _configurationService;

   /**
    * Create instance
    * @param svcPrincipal The {@link ServicePrincipal} for which we need to create new {@link VcServiceImpl} instances
    * @param vcSource The {@link VcSource} for finding the suitable VC servers to connect to
    * @param sslConfigurationProvider An SSL configuration provider
    * @param sidecarUrlService Returns VIM service URLs
    * @param configurationService The configuration service to use
    */
   public ServicePrincipalVcServiceProviderImpl(final ServicePrincipal svcPrincipal,
                                                final VcSource vcSource,
                                                final SSLConfigurationProvider sslConfigurationProvider,
                                                final SidecarUrlService sidecarUrlService,
                                                final ConfigurationService configurationService) {
      // Validate.notNull returns its argument, so each field is checked and assigned in one step.
      // A null collaborator makes construction fail with a NullPointerException, so the provide
      // methods use the fields without further checks.
      _svcPrincipal = Validate.notNull(svcPrincipal);
      _vcSource = Validate.notNull(vcSource);
      _sslConfigurationProvider = Validate.notNull(sslConfigurationProvider);
      _sidecarUrlService = Validate.notNull(sidecarUrlService);
      _configurationService = Validate.notNull(configurationService);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public VcServiceImpl provide() throws VcServiceNotFound, CannotCreateVcServiceException {
      // The list is fetched on every call rather than cached, so each returned service follows the
      // current answer of the VcSource.
      final List<ServerInfoEx> vcs = _vcSource.getVcs(VcSource.Strategy.NEAREST);

      if (vcs.isEmpty()) {
         throw new VcServiceNotFound("Couldn't find a local vCenter server");
      }

      // Only the first server of the NEAREST ordering is tried; if its login fails, later entries
      // are not tried.
      final VcServiceImpl vcService = createVcService(vcs.get(0));

      if (vcService == null) {
         throw new CannotCreateVcServiceException("Cannot create vCenter server instance");
      }

      return vcService;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public VcServiceImpl provide(final String serviceGuid) throws VcServiceNotFound, CannotCreateVcServiceException {
      // A null guid fails with NullPointerException and an empty one with
      // IllegalArgumentException, before the VcSource is consulted.
      Validate.notEmpty(serviceGuid);

      final List<ServerInfoEx> vcServerInfos = _vcSource.getVcs(VcSource.Strategy.NEAREST);

      if (vcServerInfos.isEmpty()) {
         throw new VcServiceNotFound("Couldn't find a local vCenter server");
      }

      // The search runs in list order and checks each server before its peers, and the first match
      // wins: for servers [A with peers B and C, then D], D's guid is compared only after A, B and
      // C.
      for (final ServerInfoEx vcServerInfo : vcServerInfos) {

         // check if the input {@code serviceGuid} is for the VC
         if (serviceGuid.equals(vcServerInfo.serviceGuid)) {
            return createVcService(vcServerInfo);
         }

         // if the serviceGuid is not for the VC, check the peers of that VC
         for (final ServerInfoEx peerVc : vcServerInfo.peers) {
            if (serviceGuid.equals(peerVc.serviceGuid)) {
               return createVcService(peerVc);
            }
         }
      }

      // Reached when neither a listed server nor any of its peers has the guid; the message is the
      // same as in the empty-list case.
      throw new VcServiceNotFound("Couldn't find a local vCenter server");
   }

   private VcServiceImpl createVcService(final ServerInfoEx vcServerInfo) throws CannotCreateVcServiceException {

      final VcServiceImpl result = VcExtensionUtil.loginToVc(_svcPrincipal,
            vcServerInfo,
            _sslConfigurationProvider,
            null,
            true,
            _sidecarUrlService,
            _configurationService);

      // A null from the login helper becomes the checked exception, so callers of this method
      // never receive null.
      if (result == null) {
         throw new CannotCreateVcServiceException("Cannot create vCenter server instance");
      }

      return result;
   }
}
