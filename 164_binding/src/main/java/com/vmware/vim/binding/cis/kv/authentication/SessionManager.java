package com.vmware.vim.binding.cis.kv.authentication;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * SessionManager provides login and logout for access to the KV database.
 *
 */
@fullyQualifiedVmodlName("cis.kv.authentication.SessionManager")
@managed
@versionClass(disabled.class)
@wsdlName("KVSessionManager")
public interface SessionManager
extends ManagedObject
{
   /**
    * Login SAML authenticated user by SAML token.
    */
   @versionClass(disabled.class)
   @wsdlName("KVSamlLogin")
   @privilege("System.Anonymous")
   public void loginBySamlToken(
      Future<Void> _returnValue
   );

   /**
    * Log out a user.
    */
   @versionClass(disabled.class)
   @wsdlName("KVLogout")
   @privilege("System.Anonymous")
   public void logout(
      Future<Boolean> _returnValue
   );

   /**
    * Login with auth credentials.
    *
    * @internal
    *
    * @param username Login with this user name
    *
    * @param password Login with this password
    */
   @versionClass(disabled.class)
   @wsdlName("KVLogin")
   @privilege("System.Anonymous")
   @internal
   public void login(
      @name("username")
      @versionClass(disabled.class)
      String username,
      @name("password")
      @versionClass(disabled.class)
      String password,
      Future<Void> _returnValue
   );
}
