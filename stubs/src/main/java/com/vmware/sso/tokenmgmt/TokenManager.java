// Stand-in for the sign-in token management library: the tokens of a session, one for each domain.
package com.vmware.sso.tokenmgmt;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface TokenManager {

   /** The token for the domain, waiting for its acquisition. */
   TokenEx getTokenForSsoDomain(SsoDomain ssoDomain) throws TokenException;

   /** The tokens (or failures) of every domain acquired so far. */
   Collection<TokenAcquisitionResult> getAllTokens();

   /** Acquires the tokens of all domains from a token of one domain; the callback hears of each. */
   void acquireAllTokensByToken(SsoDomain authorizationTokenSsoDomain, SamlToken authorizationToken,
         TokenSpec tokenSpec, SsoDomain ssoDomainOfActAsToken, TokenAcquisitionCallback callback,
         Executor callbackExecutor) throws TokenException;

   /** Sets the token that the domain uses, issued by the given domain. */
   void setTokenForSsoDomain(SsoDomain domainWhichWillUseTheToken, SsoDomain domainOfIssuerOfToken, SamlToken token);

   /** Sets the token being acquired that the domain will use, issued by the given domain. */
   void setTokenForSsoDomain(SsoDomain domainWhichWillUseTheToken, SsoDomain domainOfIssuerOfToken,
         Future<SamlToken> tokenFuture);
}
