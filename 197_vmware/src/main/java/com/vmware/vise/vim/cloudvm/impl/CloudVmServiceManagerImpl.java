/*
 * Hands out one CloudVmService per endpoint URL per user session. getService looks for a session
 * entry keyed by the URL. On a miss it builds a CloudVmXmlRpcClient from the SSO service and the
 * keystore, wraps it in a service and stores it in the session. Any failure while building the
 * client is logged and rethrown as an unchecked RuntimeException.
 */
package com.vmware.vise.vim.cloudvm.impl;

import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.cloudvm.CloudVmService;
import com.vmware.vise.vim.cloudvm.CloudVmServiceManager;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.xmlrpc.XmlRpcClient;
import com.vmware.vise.vim.security.sso.SsoService;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the CloudVmServiceManager interface. <br>
 * Returns an appliance manager service for a server. <br />
 * The used client will be created on demand and cached in the current session.
 */
public class CloudVmServiceManagerImpl
   implements CloudVmServiceManager {

   private static final Log _logger = LogFactory.getLog(CloudVmServiceManagerImpl.class);

   private final KeystoreService _ksService;
   private final SsoService  _ssoService;


   public CloudVmServiceManagerImpl(SsoService ssoService, KeystoreService ksService) {
      _ssoService = ssoService;
      _ksService  = ksService;
   }

   @Override
   public CloudVmService getService(URL serviceEndpointUrl) {
      String sessionKey = getSessionKey(serviceEndpointUrl);
      CloudVmService service = (CloudVmService) SessionUtil.getData(sessionKey);

      if (service != null) {
         return service;
      }

      try {
         XmlRpcClient client = createXmlRpcClient(serviceEndpointUrl);
         service = new CloudVmService(client);
      } catch (Exception e) {
         _logger.error(e);
         // Callers of getService see only unchecked exceptions, because the cause is wrapped here.
         throw new RuntimeException(e);
      }

      SessionUtil.setDataIfAbsent(sessionKey, service);
      return service;
   }


   private XmlRpcClient createXmlRpcClient(URL url)
      throws MalformedURLException {

      XmlRpcClient client = new CloudVmXmlRpcClient(_ssoService, _ksService.getKeyStore(),
         url, true);
      return client;
   }

   private static String getSessionKey(URL serverUrl) {
      return "applmgmt-" + serverUrl;
   }

}
