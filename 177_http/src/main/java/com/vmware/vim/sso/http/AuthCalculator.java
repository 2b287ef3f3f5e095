package com.vmware.vim.sso.http;

import java.io.IOException;
import java.security.PrivateKey;

/**
 * An API for signing HTTP request on a client side.
 */
public interface AuthCalculator {

   /**
    * Formats a sequence of textual HTTP tokens for the given request. Only the
    * request method, the request URI and its content (if any) are used in the
    * token calculation process.<br>
    * The request content should be provided via the request's payload. Then
    * this payload stream should either be fully exhausted or the contained
    * bytes should be returned to the beginning of the stream before leaving the
    * method. Otherwise if the request payload is nonempty but has not been
    * consumed entirely a bad content-hash will be computed and this will
    * subsequently lead to an authentication exception on the verification side.
    * <p>
    * Also, there is no discrimination between 
    * <code>application/x-www-form-urlencoded</code> content and regular binary
    * content for the purposes of the request signing. Therefore it is up to the
    * client to transfer a form payload decoded from request parameters if
    * needed.
    * 
    * @param request
    *           the not <code>null</code> HTTP request
    * @param holderOfKey
    *           the not <code>null</code> private key corresponding to the
    *           subject's Holder-Of-Key certificate
    * @param samlToken
    *           the not <code>null</code> SAML token corresponding to the
    *           supplied holder-of-key and the subject
    * @return a non-empty sequence of strings representing the formatted token
    * @throws IOException
    *            in case of communication problem with the server
    */
   String[] computeToken(Request request, PrivateKey holderOfKey, String samlToken)
         throws IOException;
}
