// Stand-in for the directory client library's account calls (native in the product): service accounts as service principals of the directory stand-in, with their passwords and group memberships; strings come back in native memory as the library hands them out.
package com.vmware.identity.interop.directory;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;

import standin.directory.LocalNode;

/**
 * Accounts are entries {@code cn=<name>,cn=ServicePrincipals,<domain>} (object class
 * vmwServicePrincipal), groups their {@code memberOf} values, the password the entry's
 * {@code userPassword}.
 */
public final class Directory {

   public static final int ERROR_ENTRY_NOT_FOUND = 9106;
   public static final int ERROR_ENTRY_ALREADY_EXIST = 9107;
   public static final int ERROR_USER_INVALID_CREDENTIAL = 9234;

   private static final String PASSWORD_CHARS_UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ";
   private static final String PASSWORD_CHARS_LOWER = "abcdefghijkmnopqrstuvwxyz";
   private static final String PASSWORD_CHARS_DIGIT = "23456789";
   private static final String PASSWORD_CHARS_SPECIAL = "!#%+-.=?@_";
   private static final SecureRandom RANDOM = new SecureRandom();

   private Directory() {
   }

   private static standin.directory.Directory tree() {
      return standin.directory.Directory.get();
   }

   private static String domain() {
      return LocalNode.setting("domain.name", "example.local");
   }

   private static String accountDn(String name) {
      return "cn=" + name + ",cn=ServicePrincipals," + LocalNode.domainDn(domain());
   }

   private static List<standin.directory.Directory.Entry> find(String dn, String filter) {
      try {
         return tree().search(dn, standin.directory.Directory.SCOPE_BASE, filter);
      } catch (standin.directory.Directory.DirectoryException e) {
         if (e.getFailure() == standin.directory.Directory.Failure.NO_SUCH_OBJECT) {
            return Collections.emptyList();
         }
         throw e;
      }
   }

   private static standin.directory.Directory.Entry account(String name) {
      List<standin.directory.Directory.Entry> found = find(accountDn(name), "(objectClass=vmwServicePrincipal)");
      if (found.isEmpty()) {
         throw new DirectoryException(ERROR_ENTRY_NOT_FOUND, "No account " + name);
      }
      return found.get(0);
   }

   /** The account name of a UPN ("name@domain") or of a plain name. */
   private static String name(String upnOrName) {
      int at = upnOrName.indexOf('@');
      return at < 0 ? upnOrName : upnOrName.substring(0, at);
   }

   private static void out(String value, PointerByReference ref, IntByReference len) {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      Memory memory = new Memory(bytes.length + 1L);
      memory.write(0, bytes, 0, bytes.length);
      memory.setByte(bytes.length, (byte) 0);
      ref.setValue(memory);
      len.setValue(bytes.length);
   }

   private static String newPassword() {
      String all = PASSWORD_CHARS_UPPER + PASSWORD_CHARS_LOWER + PASSWORD_CHARS_DIGIT + PASSWORD_CHARS_SPECIAL;
      StringBuilder sb = new StringBuilder();
      for (String set : new String[] { PASSWORD_CHARS_UPPER, PASSWORD_CHARS_LOWER, PASSWORD_CHARS_DIGIT, PASSWORD_CHARS_SPECIAL }) {
         sb.append(set.charAt(RANDOM.nextInt(set.length())));
      }
      while (sb.length() < 20) {
         sb.append(all.charAt(RANDOM.nextInt(all.length())));
      }
      return sb.toString();
   }

   private static void setPassword(String name, String password) {
      tree().modify(accountDn(name), Collections.singletonList(new standin.directory.Directory.Mod(
            standin.directory.Directory.ModOp.REPLACE, "userPassword",
            Collections.singletonList(password.getBytes(StandardCharsets.UTF_8)))));
   }

   /** A new password that meets the directory's password policy. */
   public static void GetPassword(String server, String upn, String password, PointerByReference passwordRef,
         IntByReference passwordLenRef) {
      out(newPassword(), passwordRef, passwordLenRef);
   }

   public static synchronized void CreateSvcAccount(String name, String password) {
      if (!find(accountDn(name), "(objectClass=*)").isEmpty()) {
         throw new DirectoryException(ERROR_ENTRY_ALREADY_EXIST, "Account " + name + " exists");
      }
      tree().add(accountDn(name), List.of(
            new standin.directory.Directory.Mod(standin.directory.Directory.ModOp.ADD, "objectClass",
                  List.of("vmwServicePrincipal".getBytes(StandardCharsets.UTF_8))),
            new standin.directory.Directory.Mod(standin.directory.Directory.ModOp.ADD, "cn",
                  List.of(name.getBytes(StandardCharsets.UTF_8))),
            new standin.directory.Directory.Mod(standin.directory.Directory.ModOp.ADD, "userPrincipalName",
                  List.of((name + "@" + domain()).getBytes(StandardCharsets.UTF_8))),
            new standin.directory.Directory.Mod(standin.directory.Directory.ModOp.ADD, "userPassword",
                  List.of(password.getBytes(StandardCharsets.UTF_8)))));
   }

   public static synchronized void AddAccountToGroup(String group, String name) {
      account(name);
      tree().modify(accountDn(name), Collections.singletonList(new standin.directory.Directory.Mod(
            standin.directory.Directory.ModOp.ADD, "memberOf",
            Collections.singletonList(group.getBytes(StandardCharsets.UTF_8)))));
   }

   public static synchronized void DeleteSvcAccount(String name) {
      account(name);
      tree().delete(accountDn(name), false);
   }

   public static void GetAccountUPN(String name, PointerByReference upnRef, IntByReference upnLenRef) {
      account(name);
      out(name + "@" + domain(), upnRef, upnLenRef);
   }

   public static synchronized void ForceResetPassword(String upn, PointerByReference passwordRef,
         IntByReference passwordLenRef) {
      account(name(upn));
      String password = newPassword();
      setPassword(name(upn), password);
      out(password, passwordRef, passwordLenRef);
   }

   public static synchronized void ResetPasswordWithOldPassword(String user, String oldPassword,
         PointerByReference passwordRef, IntByReference passwordLenRef) {
      List<byte[]> current = account(name(user)).get("userPassword");
      if (current == null || !new String(current.get(0), StandardCharsets.UTF_8).equals(oldPassword)) {
         throw new DirectoryException(ERROR_USER_INVALID_CREDENTIAL, "Wrong password of " + user);
      }
      String password = newPassword();
      setPassword(name(user), password);
      out(password, passwordRef, passwordLenRef);
   }

   /** Native memory handed out by these calls is freed with its Java owner. */
   public static void FreeNativeMemory(Pointer pointer) {
   }
}
