/*
 * Opens an authenticated connection to the local vCenter SDK endpoint and posts events through its
 * EventManager. The constructor runs a fixed chain of private steps, and each step fills fields
 * that the next one reads: host name, SAML token and key, key stores, HTTP client settings,
 * client, then token login and service content. A finished instance offers postEvent for sending
 * EventEx objects. The static createKeyAnyValue helper builds the key/value arguments those events
 * carry. If setup fails, any client already created is shut down and the error is rethrown, so the
 * constructor either returns a logged-in manager or throws.
 */
package com.vmware.vcenter.topology.impl.vmdireventmanager;

import com.vmware.vcenter.topology.vapi.impl.setup.ServiceUtil;
import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.version.internal.version8;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

import java.net.InetAddress;
import java.net.URI;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VmdirEventManager {
    private SamlToken samltoken;
    private Key key;
    private KeyStore trustStore;
    private KeyStore keyStore;
    private String host;
    private Client _client;
    private HttpClientConfiguration clientConfig;
    private ServiceInstanceContent _sic;
    private static final String VPXD_EXTENSION = "vpxd-extension";
    private static Log _log = LogFactory.getLog(VmdirEventManager.class);
    private EventManager eventMgr;
  
   public VmdirEventManager() throws Exception {
      initializeEventManager();
   }

   /**
    * The order is required: the HTTP settings read the host and both key stores, the client reads
    * those settings, login needs the client, and the EventManager stub needs the service content
    * fetched during login.
    */
   private void initializeEventManager() throws Exception {
      try {   
         _log.debug("Initializing the EventManager");
      
         getLocalHostName();
         getSamlTokenAndPrivateKey();
         loadKeyStores();
         getHttpConfig();
         connectToVc();
         getSessionManagerAndLoginToVc();
      
         eventMgr = _client.createStub(EventManager.class, _sic.getEventManager());
      } catch(Exception e) {
         _log.error("Error occurred while initializing the EventManager");
        _log.error(e.getMessage());   
        // The client exists only if connectToVc succeeded, so a failure in an earlier step has
        // nothing to shut down.
        if (_client != null) {
           _client.shutdown();
        }
        throw e;
      }
   }

   private void getLocalHostName() throws Exception {
      // The local host name is used both as the proxy host and as the server address in
      // connectToVc.
      host = InetAddress.getLocalHost().getHostName();      
   }

   private void getSamlTokenAndPrivateKey() throws Exception {
      _log.debug("Retrieve the saml token and the private key");
      samltoken = ServiceUtil.getSamlTokenForSolution("vpxd-extension");
      key = ServiceUtil.getKeyFromVecs("vpxd-extension", "vpxd-extension");
   }

   private void loadKeyStores() throws Exception {
      _log.debug("Loading the trusted roots store and the vpxd-extension keystore");
      trustStore  = ServiceUtil.loadKeyStore("TRUSTED_ROOTS");
      keyStore    = ServiceUtil.loadKeyStore("vpxd-extension");
   }

   private void getHttpConfig() {
      _log.debug("Initializing the HTTP configuration");
      // One worker thread with an unbounded queue; allowing core timeout lets that single thread
      // end after 10 idle seconds instead of living forever.
      ThreadPoolExecutor exe = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
      exe.allowCoreThreadTimeOut(true);
      HttpConfiguration httpConfig = new HttpConfigurationImpl();
      httpConfig.setTrustStore(trustStore); 
      // Requests are routed through a proxy on port 80 of the local host.
      httpConfig.setDefaultProxy(host, 80, "http");
      httpConfig.setKeyStore(keyStore);
      
      clientConfig = new HttpClientConfigurationImpl();
      clientConfig.setHttpConfiguration(httpConfig);
      clientConfig.setExecutor(exe);
   }

   private void connectToVc() throws Exception {
      String urlpath = "https://" + host + ":8089/sdk/vimService";
      _log.debug("Connecting to the VC with URL " + urlpath);
      URI _serverUri = new URI(urlpath); 
      _client = com.vmware.vim.vmomi.client.Client.Factory.createClient(_serverUri, version8.class, clientConfig);
   }

   private void getSessionManagerAndLoginToVc() throws Exception {
      _log.info("Logging into the VC with the token");                  
      // The root object is reached by a fixed type and id, both "ServiceInstance"; its content
      // holds the references to the session and event managers.
      ManagedObjectReference svcRef = new ManagedObjectReference("ServiceInstance", "ServiceInstance");
      ServiceInstance svc = _client.createStub(
                   ServiceInstance.class, svcRef);
      _sic = svc.retrieveContent();
      
      SessionManager vcSessionManager = _client.createStub(SessionManager.class, _sic.getSessionManager() );
      // The cast throws ClassCastException if the key loaded from the store is not a private key;
      // the signing context goes on the session manager stub before login so that the login call
      // carries the token.
      RequestContextImpl reqCtx = ServiceUtil.prepareSignInfo(
                   (PrivateKey) key, samltoken);
      ((Stub) vcSessionManager)._setRequestContext(reqCtx);
      vcSessionManager.loginByToken("en_US");                     
   }

   /**
    * Builds one event argument; the key and value are stored as given.
    */
   public static KeyAnyValue createKeyAnyValue(String key, Object value) {
     KeyAnyValue keyValue = new KeyAnyValueImpl();
     keyValue.setKey(key);
     keyValue.setValue(value);
     return keyValue;
   }
 
   public void postEvent(EventEx event) throws Exception {
      try{
         // The second argument is passed as null; any failure is logged and rethrown to the
         // caller.
         eventMgr.postEvent(event, null);
      } catch (Exception e) { 
        _log.error("Failed to post VmDir event");
        _log.error(e.getMessage());
		throw e;
      }
   }
}
