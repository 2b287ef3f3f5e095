// Stand-in for the web client security library's com.vmware.vsphere.client.security.oauth2.subscription.LoginRestrictionChecker: the check of whether sign-in is restricted to the break-glass login (a subscription connectivity check); the host has no subscription service, so the check never passes: every check reports a restricted login.
package com.vmware.vsphere.client.security.oauth2.subscription;

/**
 * The sign-in restriction check. The host has no subscription connectivity check, so the last
 * check reports a restricted login (only the break-glass login is open).
 */
public class LoginRestrictionChecker {

   /** The kinds of login a check allows: the normal sign-in, or only the break-glass login. */
   public enum LoginType {
      NORMAL, RESTRICTED
   }

   /** The result of a check. */
   public static final class Check {
      public final LoginType loginType;

      public Check(LoginType loginType) {
         this.loginType = loginType;
      }
   }

   private volatile Check _lastCheck = new Check(LoginType.RESTRICTED);

   public Check getLastCheck() {
      return _lastCheck;
   }
}
