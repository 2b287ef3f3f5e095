// Stand-in for the SOAP binding runtime's SignInfo: the key and token that requests are signed with.
package com.vmware.vim.vmomi.core.security;

import java.security.PrivateKey;

/**
 * What a signed request carries: the holder-of-key private key and the token it proves.
 */
public interface SignInfo {
   PrivateKey getPrivateKey();

   Object getToken();
}
