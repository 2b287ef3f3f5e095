package com.vmware.vise.vim.extension.vcservice.impl;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.lookup.LookupUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The VC servers the lookup service has registered (service type com.vmware.cis/vcenterserver,
 * their VIM endpoint): each one's service id, SDK URL, version, node, certificate and sign-in
 * domain. The local VC server is the one registered on the lookup service's local node.
 */
public class LsVcSource implements VcSource {

   private static final Log _logger = LogFactory.getLog(LsVcSource.class);

   private static final ServiceRegistration.EndpointType VIM_ENDPOINT =
         new ServiceRegistration.EndpointType("vmomi", "com.vmware.vim");

   private final LookupService _lookupService;

   public LsVcSource(final LookupService lookupService) {
      Validate.notNull(lookupService);
      _lookupService = lookupService;
   }

   @Override
   public List<ServerInfoEx> getVcs() {
      return getVcs(Strategy.ALL);
   }

   @Override
   public List<ServerInfoEx> getVcs(final Strategy strategy) {
      List<ServerInfoEx> vcs = new ArrayList<>();
      ServiceRegistration.Info[] infos = _lookupService.find(LookupUtil.VCENTER, VIM_ENDPOINT);
      // Finding no registration gives an empty list, never null.
      if (infos == null) {
         return vcs;
      }
      // The local node is asked for only with NEAREST. With ALL, the lookup service's order is
      // kept.
      String localNodeId = strategy == Strategy.NEAREST ? _lookupService.getLocalHostNodeId() : null;
      for (ServiceRegistration.Info info : infos) {
         ServerInfoEx vc = toServerInfo(info);
         // A server without a VIM URL is left out, and a warning is logged.
         if (vc == null) {
            continue;
         }
         if (localNodeId != null && localNodeId.equals(vc.nodeId)) {
            // Prepending puts servers on the local node first. With several there, the last one
            // found ends up first.
            vcs.add(0, vc);
         } else {
            vcs.add(vc);
         }
      }
      return vcs;
   }

   @Override
   public String getServiceIdOfLocalVc() {
      String localNodeId = _lookupService.getLocalHostNodeId();
      if (localNodeId == null) {
         return null;
      }
      // This searches the full list, so a server without a VIM endpoint is never taken as local.
      for (ServerInfoEx vc : getVcs(Strategy.ALL)) {
         if (localNodeId.equals(vc.nodeId)) {
            return vc.serviceGuid;
         }
      }
      return null;
   }

   private static ServerInfoEx toServerInfo(final ServiceRegistration.Info info) {
      ServiceRegistration.Endpoint endpoint = LookupUtil.getEndpoint(info, VIM_ENDPOINT.getType());
      if (endpoint == null || endpoint.getUrl() == null) {
         _logger.warn("The VC server " + info.getServiceId() + " has no VIM endpoint in the lookup service.");
         return null;
      }
      ServerInfoEx vc = new ServerInfoEx();
      vc.serviceGuid = info.getServiceId();
      vc.name = endpoint.getUrl().getHost();
      vc.serviceUrl = endpoint.getUrl().toString();
      vc.version = info.getServiceVersion();
      vc.nodeId = info.getNodeId();
      vc.ssoDomain = LookupUtil.getSsoDomain(info).orElse(null);
      String[] sslTrust = endpoint.getSslTrust();
      if (sslTrust != null && sslTrust.length > 0) {
         // Only the first trust anchor is kept. A certificate that cannot be read leaves the
         // thumbprint unset but keeps the server.
         vc.sslTrustAnchor = sslTrust[0];
         try {
            vc.thumbprint = CertificateUtil.getThumbprint(sslTrust[0]);
         } catch (Exception e) {
            _logger.warn("The certificate of the VC server " + vc.serviceGuid + " cannot be read.", e);
         }
      }
      return vc;
   }
}
