// Stand-in for the web client security library's com.vmware.vsphere.client.security.oauth2.subscription.LoginRestrictionChecker: the check of whether sign-in is restricted (break-glass login); here no restriction is known, so every check is a normal login.
package com.vmware.vsphere.client.security.oauth2.subscription;

/**
 * The sign-in restriction check. The host has no subscription connectivity check, so the last
 * check is always a normal login.
 */
public class LoginRestrictionChecker {

   /** The kinds of login a check allows; callers name only the normal one. */
   public enum LoginType {
      NORMAL
   }

   /** The result of a check. */
   public static final class Check {
      public final LoginType loginType;

      public Check(LoginType loginType) {
         this.loginType = loginType;
      }
   }

   private volatile Check _lastCheck = new Check(LoginType.NORMAL);

   public Check getLastCheck() {
      return _lastCheck;
   }
}
