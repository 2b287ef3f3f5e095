package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * LoginSpec
 */
public class LoginSpec {

   /**
    * Plain holder of login parameters; fields are public and volatile so one thread can fill them
    * and another read them without locking.
    */
   public LoginSpec() {
   }

   // the web service URL in the following format:
   // https://203.0.113.4/sdk or https://203.0.113.4:443/sdk
   public volatile String serviceUrl;
   // a token to use to authenticate into VC
   public volatile SamlToken token;
   // a private key to use to authenticate into VC with token
   public volatile PrivateKey privateKey;
   // the vc service thumbprint
   public volatile String thumbprint;
   /**
    * Class identifying the VMODL version to connect with.
    */
   public volatile Class<?> vmodlVersion;
   // the service instance guid
   public volatile String serviceGuid;
   // the locale
   public volatile String locale;
   /**
    * Token for SSPI-based login, in base64 form.
    */
   public volatile String base64SspiToken;
   // user credentials
   public volatile String userName;
   public volatile String password;
   /**
    * When true, the server's SSL thumbprint is not checked.
    */
   public volatile boolean ignoreSslThumbprint = false;
   public volatile boolean isSingleServerLogin = false;
   // if not null will be used to "clone" a session from another distributed
   // service
   public volatile String cloneSessionTicket;
   // SSL trust anchor, usually the pem string representing the root certificate
   // of the server
   public volatile String sslTrustAnchor;

   /**
    * Known service endpoints for this login; may be null.
    */
   public volatile ServiceEndpointEx[] endpoints;

}
