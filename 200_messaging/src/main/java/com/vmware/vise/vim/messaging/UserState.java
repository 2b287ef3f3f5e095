package com.vmware.vise.vim.messaging;

import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.util.WebUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;

/**
 * This class contains the state associated with the current user.
 * This state includes for example cached data retrieved from the server session.
 */
public class UserState {

   private final LinkedVcGroupRegistry _linkedVcGroupRegistry;
   private String  _clientId;
   private String  _hashedClientId;
   private HttpServletRequest _fakeHttpRequest;

   private final Map<String, VcService> _vcServices = new HashMap<String, VcService>();

   /**
    * Constructor.
    *
    * @param linkedVcGroupRegistry
    *       [required] Registry containing all registered linked vc groups in the system.
    */
   public UserState(LinkedVcGroupRegistry linkedVcGroupRegistry) {
      Validate.notNull(linkedVcGroupRegistry);

      _linkedVcGroupRegistry = linkedVcGroupRegistry;
   }

   public void init() {
      // Pollers need user session context like VC services,
      // but they do not have it. Fake HTML request is created and stored
      // to SessionUtil class for this user. When pollers need user session,
      // they get it from this class
      _clientId = WebUtils.getCurrentClientId();
      _fakeHttpRequest = Session.createFakeHttpRequest(_clientId);
      // Set the request to the session util, so it can be used later to retrieve HttpSession
      // and generate hashed info such as session id.
      HttpServletRequest originalRequest = SessionUtil.getHttpRequest();
      SessionUtil.setHttpRequest(_fakeHttpRequest);
      // The fake request is installed only while the hashed session id is computed, then the
      // caller's request is put back, even if it was null.
      try {
         SessionUtil.getHashedSessionId(_fakeHttpRequest.getSession());
      } finally {
         SessionUtil.setHttpRequest(originalRequest);
      }

      // hashed clientId is used to identify the pollers
      _hashedClientId = SessionUtil.getHashedClientId(_clientId);

      LinkedVcGroup[] groups = _linkedVcGroupRegistry.getLinkedVcGroups();
      // Null groups and null VC entries are skipped; VCs sharing a service GUID are kept once, the
      // last one seen winning.
      for (LinkedVcGroup group: groups) {
         if (group == null) {
            continue;
         }
         for (VcService vc: group.getVcServices()) {
            if (vc == null) {
               continue;
            }
            _vcServices.put(vc.getServiceGuid(), vc);
         }
      }
   }

   // Getters

   public Set<VcService> getVcServices() {
      // Returns a copy, so callers iterating or changing it do not affect the map.
      return new HashSet<VcService>(_vcServices.values());
   }

   public VcService getVcServiceByGuid(String guid) {
      return _vcServices.get(guid);
   }

   public HttpServletRequest getRequest() {
      return _fakeHttpRequest;
   }

   public String getHashedClientId() {
      return _hashedClientId;
   }

   public boolean isClientIdValid() {
      return SessionUtil.isValidClientId(_clientId);
   }

   public String getClientId() {
      return _clientId;
   }
}
