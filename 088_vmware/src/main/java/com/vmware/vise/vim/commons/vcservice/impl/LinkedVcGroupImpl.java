package com.vmware.vise.vim.commons.vcservice.impl;

import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.vim.commons.ServiceEndpointType;
import com.vmware.vise.vim.commons.VcSessionListener;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The VC servers a user reaches through one VC server (the start-up one): that server and the
 * other VC servers its service directory lists, logged in to with the same credentials. A peer
 * that cannot be logged in to is left out of the group; the start-up server must log in.
 */
public class LinkedVcGroupImpl implements LinkedVcGroup {
   private static final Log _logger = LogFactory.getLog(LinkedVcGroupImpl.class);

   private final LoginSpec _startupLoginSpec;
   private final VcSessionListenerRegistry _listenerRegistry = new VcSessionListenerRegistry();
   /** The VC services by their service GUID, the start-up one first. Guarded by itself. */
   private final Map<String, VcServiceImpl> _vcServices = new LinkedHashMap<String, VcServiceImpl>();
   private volatile VcServiceImpl _startupVcService;

   public LinkedVcGroupImpl(LoginSpec startupLoginSpec) {
      if (startupLoginSpec == null) {
         throw new IllegalArgumentException("startupLoginSpec");
      }
      _startupLoginSpec = startupLoginSpec;
   }

   @Override
   public void login() throws Exception {
      // The service clears the credentials of its spec once logged in: peers get a copy first.
      LoginSpec peerTemplate = copy(_startupLoginSpec);
      VcServiceImpl startup = new VcServiceImpl(_startupLoginSpec, null, _listenerRegistry, null);
      startup.login();
      if (!Boolean.TRUE.equals(startup.getConnectionState())) {
         throw new IllegalStateException("Cannot log in to " + startup.getServiceUrl() + ": "
               + startup.getErrorCode());
      }
      _startupVcService = startup;
      synchronized (_vcServices) {
         _vcServices.put(startup.getServiceGuid(), startup);
      }

      for (ServiceEndpointEx endpoint : startup.getServiceEndPoints()) {
         if (endpoint.getServiceEndpointType() != ServiceEndpointType.VC) {
            continue;
         }
         String guid = endpoint.getVcGuid();
         synchronized (_vcServices) {
            if (guid == null || _vcServices.containsKey(guid)) {
               continue;
            }
         }
         LoginSpec peerSpec = copy(peerTemplate);
         peerSpec.serviceUrl = endpoint.url;
         peerSpec.serviceGuid = guid;
         peerSpec.thumbprint = endpoint.sslThumbprint;
         if (endpoint.sslThumbprint != null) {
            peerSpec.ignoreSslThumbprint = false;
         }
         peerSpec.vmodlVersion = null;
         try {
            VcServiceImpl peer = new VcServiceImpl(peerSpec, null, _listenerRegistry, null);
            peer.login();
            if (!Boolean.TRUE.equals(peer.getConnectionState())) {
               throw new IllegalStateException("Cannot log in to " + peer.getServiceUrl() + ": "
                     + peer.getErrorCode());
            }
            synchronized (_vcServices) {
               _vcServices.put(peer.getServiceGuid(), peer);
            }
         } catch (Exception e) {
            _logger.error("Cannot log in to the linked VC " + endpoint.url, e);
         }
      }
   }

   @Override
   public boolean supportsLoginByToken() {
      VcServiceImpl startup = _startupVcService;
      return startup != null && startup.supportsLoginByToken();
   }

   @Override
   public void logout() {
      List<VcServiceImpl> services;
      synchronized (_vcServices) {
         services = new ArrayList<VcServiceImpl>(_vcServices.values());
         _vcServices.clear();
      }
      for (VcServiceImpl service : services) {
         try {
            service.logout();
         } catch (Exception e) {
            _logger.error("Cannot log out of " + service.getServiceUrl(), e);
         }
      }
   }

   @Override
   public Collection<VcService> getVcServices() {
      synchronized (_vcServices) {
         return Collections.<VcService>unmodifiableList(new ArrayList<VcService>(_vcServices.values()));
      }
   }

   @Override
   public VcService getVcService(String vcServiceGuid) {
      synchronized (_vcServices) {
         return _vcServices.get(vcServiceGuid);
      }
   }

   /** The object of the VC server that the reference names (the start-up one when it names none). */
   @Override
   public ManagedObject getManagedObject(ManagedObjectReference mor) throws Exception {
      VcService service = mor.getServerGuid() == null ? _startupVcService
            : getVcService(mor.getServerGuid());
      if (service == null) {
         throw new IllegalArgumentException("No VC server " + mor.getServerGuid() + " in the group");
      }
      return service.getManagedObject(mor);
   }

   @Override
   public VcService getStartUpVcService() {
      return _startupVcService;
   }

   @Override
   public ServiceEndpointEx[] getServiceEndPoints() {
      Set<ServiceEndpointEx> endpoints = new LinkedHashSet<ServiceEndpointEx>();
      for (VcService service : getVcServices()) {
         Collections.addAll(endpoints, service.getServiceEndPoints());
      }
      return endpoints.toArray(new ServiceEndpointEx[0]);
   }

   @Override
   public ServiceEndpointEx getServiceEndpoint(String key,
         ServiceDirectory.ServiceProtocol serviceProtocol) {
      for (ServiceEndpointEx endpoint : getServiceEndPoints()) {
         // the callers name the service by its instance UUID (the VC GUID)
         if (endpoint.instanceUuid != null && endpoint.instanceUuid.equals(key)
               && (serviceProtocol == null || serviceProtocol.name().equals(endpoint.protocol))) {
            return endpoint;
         }
      }
      return null;
   }

   @Override
   public void addVcSessionListener(VcSessionListener sessionListener) {
      _listenerRegistry.addListener(sessionListener);
   }

   @Override
   public boolean removeVcSessionListener(VcSessionListener sessionListener) {
      return _listenerRegistry.removeListener(sessionListener);
   }

   private static LoginSpec copy(LoginSpec spec) {
      LoginSpec copy = new LoginSpec();
      copy.serviceUrl = spec.serviceUrl;
      copy.token = spec.token;
      copy.privateKey = spec.privateKey;
      copy.thumbprint = spec.thumbprint;
      copy.vmodlVersion = spec.vmodlVersion;
      copy.serviceGuid = spec.serviceGuid;
      copy.locale = spec.locale;
      copy.base64SspiToken = spec.base64SspiToken;
      copy.userName = spec.userName;
      copy.password = spec.password;
      copy.ignoreSslThumbprint = spec.ignoreSslThumbprint;
      copy.isSingleServerLogin = spec.isSingleServerLogin;
      copy.cloneSessionTicket = spec.cloneSessionTicket;
      copy.sslTrustAnchor = spec.sslTrustAnchor;
      copy.endpoints = spec.endpoints;
      return copy;
   }
}
