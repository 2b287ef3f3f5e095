/*
 * Issues random string tokens that stand for a SolutionInstallContext and keeps the
 * token-to-context pairs in one in-memory Guava cache owned by each service instance. createToken
 * stores a pair, isValidToken and findToken look a token up, and removeToken drops it early.
 * Entries also disappear by themselves once their lifetime ends, and every removal, explicit or by
 * expiry, is logged by the removal listener.
 */
package com.vmware.vise.plugin.extension.install.impl;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.vmware.vise.plugin.extension.install.SolutionInstallTokenService;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallContext;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the API for generating simple tokens (strings)
 * representing Solution {@link SolutionInstallContext}.
 *
 */
public class SolutionInstallTokenServiceImpl implements SolutionInstallTokenService {

   private static final Log _logger = LogFactory.getLog(SolutionInstallTokenServiceImpl.class);

   /**
    * Lifetime is counted from the put, not from the last read, because the cache uses
    * expireAfterWrite. The 32 random bytes Base64-encode to a 44-character token: 32 bytes make 11
    * three-byte groups, the last one padded with one '='.
    */
   private static final int SIMPLE_TOKEN_LIFETIME_IN_MINUTES = 30;
   private static final byte SIMPLE_TOKEN_LENGTH_BYTES = 32;

   private static final SecureRandom RANDOM = new SecureRandom();

   /**
    * Guava calls this listener on invalidation and on expiry, but it evicts expired entries lazily
    * during other cache operations, so the expiry log line may appear later than the 30 minutes.
    */
   private final RemovalListener<String, SolutionInstallContext> _removalListener =
         new TokenRemovalListener();

   private final Cache<String, SolutionInstallContext> _tokenCache =
         CacheBuilder.newBuilder()
               .removalListener(_removalListener)
               .expireAfterWrite(SIMPLE_TOKEN_LIFETIME_IN_MINUTES, TimeUnit.MINUTES)
               .build();

   @Override
   public String createToken(final SolutionInstallContext context) {
      Validate.notNull(context);

      String token = generateSecureToken();
      _tokenCache.put(token, context);

      _logger.info("Created secure token for context: " + context);

      return token;
   }

   @Override
   public boolean isValidToken(final String simpleToken) {
      // Blank or null input returns false before the cache is touched, so this method never throws
      // on bad input.
      if (StringUtils.isBlank(simpleToken)) {
         return false;
      }

      SolutionInstallContext context = _tokenCache.getIfPresent(simpleToken);
      return context != null;
   }

   @Override
   public SolutionInstallContext findToken(final String simpleToken) {
      Validate.notNull(simpleToken);

      // The result is null both for a token that was never issued and for one that has expired or
      // been removed.
      SolutionInstallContext context = _tokenCache.getIfPresent(simpleToken);

      _logger.info("Retrieved token for context: " + context);

      return context;
   }

   @Override
   public void removeToken(final String simpleToken) {
      // Invalidating a token that is not present does nothing and does not trigger the listener.
      _tokenCache.invalidate(simpleToken);
   }

   /**
    * Generates a new secure(ish) token.
    * @return the new token
    */
   private String generateSecureToken() {
      byte[] randomBytes = new byte[SIMPLE_TOKEN_LENGTH_BYTES];
      RANDOM.nextBytes(randomBytes);
      return Base64.getEncoder().encodeToString(randomBytes);
   }

   private static class TokenRemovalListener
         implements RemovalListener<String, SolutionInstallContext> {

      @Override
      public void onRemoval(
         RemovalNotification<String, SolutionInstallContext> notification) {
         _logger.info("Removed secure token for context: " + notification.getValue());
      }
   }
}
