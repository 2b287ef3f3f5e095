// Stand-in for the sign-in token management library: told of each token a token manager acquires
// for a domain, of each failure, and when all acquisitions have ended.
package com.vmware.sso.tokenmgmt;

import java.util.Collection;

public interface TokenAcquisitionCallback {

   void tokenAcquired(String stsUrl, SsoDomain domainWhichWillUseTheToken, TokenEx token);

   void tokenAcquisitionFailed(String stsUrl, SsoDomain domainOfIssuer, SsoDomain domainWhichWillUseTheToken,
         Throwable error);

   void allTokensAcquired(Collection<TokenAcquisitionResult> outcomes);
}
