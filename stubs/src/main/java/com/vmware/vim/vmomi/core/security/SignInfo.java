// Stand-in for the SOAP binding runtime's SignInfo: the key and token that requests are signed with.
package com.vmware.vim.vmomi.core.security;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * What a signed request carries: the holder-of-key private key and the token it proves, and how
 * long the signed message is valid. The signer reads the key and token as getPrivateKey/getToken;
 * the callers' own sign information gives them as getSignerPrivateKey/getSamlToken: each pair is
 * read through the other, so an implementation gives one of them.
 */
public interface SignInfo {
   default PrivateKey getPrivateKey() {
      return getSignerPrivateKey();
   }

   default Object getToken() {
      return getSamlToken();
   }

   default PrivateKey getSignerPrivateKey() {
      return getPrivateKey();
   }

   default SamlToken getSamlToken() {
      Object token = getToken();
      return token instanceof SamlToken ? (SamlToken) token : null;
   }

   /** How long a signed message is valid, in seconds (the signer's default: ten minutes). */
   default int getMessageValidity() {
      return 600;
   }
}
