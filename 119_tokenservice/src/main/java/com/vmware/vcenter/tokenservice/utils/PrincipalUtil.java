/*
 * Builds and checks principal identifiers in the name@domain and domain\name forms. Every failure
 * is logged and thrown as IllegalArgumentException through one helper. createPrincipalId parses a
 * user name into a PrincipalId, the format helpers join a name and a domain, and
 * validatePrincipalId checks both parts of an existing id.
 */
package com.vmware.vcenter.tokenservice.utils;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.PrincipalId;

import org.apache.commons.lang.StringUtils;

public class PrincipalUtil {

   private static final IDiagnosticsLogger logger =
      DiagnosticsLoggerFactory.getLogger(PrincipalUtil.class);

   final static char UPN_SEPARATOR = '@';
   final static char NETBIOS_SEPARATOR = '\\';

   /**
    * Both parts must be non-blank; e.g. name bob and domain corp give corp\bob.
    */
   public static String getNetbios(String name, String domain) {
      validateNotBlank(name, "name");
      validateNotBlank(domain, "domain");
      return domain + NETBIOS_SEPARATOR + name;
   }

   public static String getUpn(String name, String domain) {
      validateNotBlank(name, "name");
      validateNotBlank(domain, "domain");
      return name + UPN_SEPARATOR + domain;
   }

   /**
    * A null id is rejected before its parts are read; the domain is checked before the name.
    */
   public static void validatePrincipalId(PrincipalId pId)
      throws IllegalArgumentException {

      if (pId == null) {
         logAndThrowIllegalArgumentException("PrincipalId is null.");
      }

      validateNotBlank(pId.getDomain(), "PrincipalId domain");
      validateNotBlank(pId.getName(), "PrincipalId name");
   }

   public static PrincipalId createPrincipalId(String userName)
      throws IllegalArgumentException {

      if (StringUtils.isBlank(userName)) {
         String errMsg = "User name is blank.";
         logAndThrowIllegalArgumentException(errMsg);
      }

      String name;
      String domainName;

      // An @ takes priority over a backslash and the last one is used, so corp\alice@example gives
      // name corp\alice and domain example, and a@b@c gives name a@b and domain c. JwtUtil.isUpn
      // rejects the first of these because it contains a backslash.
      int atIndex = userName.lastIndexOf('@');
      if (atIndex == -1) {
         // Without an @, the split is at the last backslash, so corp\sub\bob gives domain corp\sub
         // and name bob.
         int backslashIndex = userName.lastIndexOf('\\');
         if (backslashIndex == -1) {
            String errMsg = String.format(
               "User name %s does not contain domain. Expected: name@domain or domain\\username",
               userName
            );

            // logAndThrowIllegalArgumentException always throws, so the substring calls below
            // never see an index of -1.
            logAndThrowIllegalArgumentException(errMsg);
         }

         domainName = userName.substring(0, backslashIndex);
         if (StringUtils.isBlank(domainName)) {
            String errMsg = String.format(
               "Expect domain name before the last %s in user name: %s",
               '\\',
               userName
            );
            logAndThrowIllegalArgumentException(errMsg);
         }

         name = userName.substring(backslashIndex + 1);
         if (StringUtils.isBlank(name)) {
            String errMsg = String.format(
               "Expect name after the last %s in user name: %s",
               '\\',
               userName
            );
            logAndThrowIllegalArgumentException(errMsg);
         }
      } else {
         name = userName.substring(0, atIndex);
         if (StringUtils.isBlank(name)) {
            String errMsg = String.format(
               "Expect name before the last %s in user name: %s",
               '@',
               userName
            );
            logAndThrowIllegalArgumentException(errMsg);
         }

         domainName = userName.substring(atIndex + 1);
         if (StringUtils.isBlank(domainName)) {
            String errMsg = String.format(
               "Expect domain name after the last %s in user name: %s",
               '@',
               userName
            );
            logAndThrowIllegalArgumentException(errMsg);
         }
      }

      return new PrincipalId(name, domainName);
   }

   private static void validateNotBlank(String value, String fieldName) {
      if (StringUtils.isBlank(value)) {
         logAndThrowIllegalArgumentException(fieldName + " is blank.");
      }
   }

   private static void logAndThrowIllegalArgumentException(String errMsg) {
      logger.error(errMsg);
      throw new IllegalArgumentException(errMsg);
   }
}
