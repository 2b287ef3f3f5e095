package com.vmware.vise.search;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.search.util.KeyValuePair;

import java.security.PrivateKey;
import java.util.Collection;

/**
 * Specification for the login details.
 */
public class LoginSpec{
   /**
    * The login method which will be performed.
    * 
    * @see LoginMethod
    */
   public LoginMethod loginMethod;

   /**
    * The username which will be used for login.
    */
   public String userName;

   /**
    * The password which will be used for login.
    */
   public String password;

   /**
    * The SAML token which will be used for login.
    */
   public SamlToken ssoToken;

   /**
    * The collection of cookies which will be used for login.
    */
   public Collection<CookieInfo> cookies;

   /**
    * The remote address from where login will be performed.
    */
   public String webServicesUrl;

   /**
    * Private key for the client certificate
    */
   public PrivateKey clientPrivateKey;

   /*
    * Specification for the cookie info.
    */
   static public class CookieInfo extends KeyValuePair<String, String> {
      /**
       * Name and value are kept as the key and the value of the pair.
       */
      public CookieInfo(String name, String value) {
         super(name, value);
      }
   }
}
