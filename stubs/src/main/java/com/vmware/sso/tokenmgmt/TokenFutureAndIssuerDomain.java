// Stand-in for the sign-in token management library: a token being acquired, with the domain that
// issues it; its result is the token with that issuer.
package com.vmware.sso.tokenmgmt;

import com.vmware.vim.sso.client.SamlToken;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TokenFutureAndIssuerDomain implements Future<TokenEx> {

   private final SsoDomain issuerDomain;
   private final Future<SamlToken> future;

   public TokenFutureAndIssuerDomain(SsoDomain issuerDomain, Future<SamlToken> future) {
      this.issuerDomain = issuerDomain;
      this.future = future;
   }

   public SsoDomain getIssuerDomain() {
      return issuerDomain;
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return future.cancel(mayInterruptIfRunning);
   }

   @Override
   public boolean isCancelled() {
      return future.isCancelled();
   }

   @Override
   public boolean isDone() {
      return future.isDone();
   }

   @Override
   public TokenEx get() throws InterruptedException, ExecutionException {
      return new TokenEx(future.get(), issuerDomain);
   }

   @Override
   public TokenEx get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return new TokenEx(future.get(timeout, unit), issuerDomain);
   }
}
