package com.vmware.vise.search;

/**
 * Enum for defining the login method used to perform login operation.
 */
public enum LoginMethod {
   /*
    * The client credentials, in the form of a session cookie, will be provided.
    */
   TICKETING,
   /*
    * SAML token, in the form of {@link SamlToken} will be provided.
    */
   SAML_TOKEN,
   /*
    * Username and password credentials, as well as remote address from where
    * login is performed, will be provided.
    */
   USERNAME_PASSWORD,;
}
