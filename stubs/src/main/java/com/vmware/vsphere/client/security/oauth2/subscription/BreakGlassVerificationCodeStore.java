// Stand-in for the web client security library's com.vmware.vsphere.client.security.oauth2.subscription.BreakGlassVerificationCodeStore: the one-time verification codes of the break-glass login, kept in memory per user.
package com.vmware.vsphere.client.security.oauth2.subscription;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Verification codes of the break-glass login: one code per user, valid for a few minutes.
 */
public class BreakGlassVerificationCodeStore {
   private static final long VALIDITY_MS = TimeUnit.MINUTES.toMillis(5);

   private final SecureRandom _random = new SecureRandom();
   private final Map<String, Code> _codes = new ConcurrentHashMap<>();

   private static final class Code {
      final String value;
      final String remoteAddress;
      final long validUntil;

      Code(String value, String remoteAddress, long validUntil) {
         this.value = value;
         this.remoteAddress = remoteAddress;
         this.validUntil = validUntil;
      }
   }

   /**
    * Generates a code for the user. Answers the epoch milliseconds until which the new code is
    * valid, or, when the user already has a valid code, that code's expiry negated.
    */
   public long generateCode(String username, String remoteAddress) {
      long now = System.currentTimeMillis();
      Code existing = _codes.get(username);
      if (existing != null && existing.validUntil > now) {
         return -existing.validUntil;
      }
      Code code = new Code(String.format("%06d", _random.nextInt(1_000_000)), remoteAddress,
            now + VALIDITY_MS);
      _codes.put(username, code);
      return code.validUntil;
   }
}
