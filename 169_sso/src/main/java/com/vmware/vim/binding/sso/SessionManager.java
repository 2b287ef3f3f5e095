package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.sso.version.version1;

/**
 * SessionManager is an SSO server interface to support login/logout methods
 * and locale settings of the server.
 * defaultLocale(string)
 * Represents the default locale of the server.
 * supportedLocales(string[])
 * Represents the supported locales of the server
 *
 */
@com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName(
   "sso.SessionManager"
)
@com.vmware.vim.binding.vmodl.managed
@com.vmware.vim.binding.vmodl.versionClass(
   version1.class
)
@com.vmware.vim.binding.vmodl.wsdlName(
   value = "SsoSessionManager"
)
public
interface SessionManager  extends com.vmware.vim.binding.vmodl.ManagedObject{

   /**
    * 
    * This read-only property represents the default locale of the server.
    */
   @com.vmware.vim.binding.vmodl.readonly
   @com.vmware.vim.binding.vmodl.name(
      value = "defaultLocale"
   )
   @com.vmware.vim.binding.vmodl.privilege(
      value = "System.Anonymous"
   )
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   void getDefaultLocale(
      com.vmware.vim.vmomi.core.Future<
         String
      > task_completed
   );
   /**
    * This is the blocking form of the defaultLocale property. The readonly and privilege
    * annotations appear only on the Future form above.
    */
   @com.vmware.vim.binding.vmodl.name(
      value = "defaultLocale"
   )
   String getDefaultLocale();

   /**
    * 
    * This read-only property represents the supported locales of the server.
    */
   @com.vmware.vim.binding.vmodl.readonly
   @com.vmware.vim.binding.vmodl.name(
      value = "supportedLocales"
   )
   @com.vmware.vim.binding.vmodl.privilege(
      value = "System.Anonymous"
   )
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   @com.vmware.vim.binding.vmodl.map
   void getSupportedLocales(
      com.vmware.vim.vmomi.core.Future<
         String[]
      > task_completed
   );
   /**
    * This is the blocking form of supportedLocales. It returns the array directly, while the
    * Future form carries the map annotation.
    */
   @com.vmware.vim.binding.vmodl.name(
      value = "supportedLocales"
   )
   String[] getSupportedLocales();

   /**
    * 
    * Logs in to the SSO server.
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   @com.vmware.vim.binding.vmodl.wsdlName(
      value = "Login"
   )
   @com.vmware.vim.binding.vmodl.privilege(
      value = "System.Anonymous"
   )
   @com.vmware.vim.binding.vmodl.faults(
      value = "SsoFaultInvalidCredentials"
   )
   void login(
      com.vmware.vim.vmomi.core.Future<
         Void
      > task_completed
   );
   /**
    * This takes no arguments, so no credentials are passed through this call. InvalidCredentials
    * corresponds to the fault "SsoFaultInvalidCredentials" listed on the Future form.
    */
   @com.vmware.vim.binding.vmodl.wsdlName(
      value = "Login"
   )
   void login()
      throws com.vmware.vim.binding.sso.fault.InvalidCredentials;

   /**
    * 
    * Logs out of the SSO server.
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   @com.vmware.vim.binding.vmodl.wsdlName(
      value = "Logout"
   )
   @com.vmware.vim.binding.vmodl.privilege(
      value = "System.Anonymous"
   )
   @com.vmware.vim.binding.vmodl.faults(
      value = "InvalidRequest"
   )
   void logout(
      com.vmware.vim.vmomi.core.Future<
         Void
      > task_completed
   );
   /**
    * The exception here is InvalidRequest from vmodl.fault, not sso.fault. It matches the
    * unprefixed fault name "InvalidRequest" on the Future form.
    */
   @com.vmware.vim.binding.vmodl.wsdlName(
      value = "Logout"
   )
   void logout()
      throws com.vmware.vim.binding.vmodl.fault.InvalidRequest;

   /**
    * 
    * Sets the locale of the server.
    *   @param locale the locale to set
    *
    *   @return the locale string returned by the server
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   @com.vmware.vim.binding.vmodl.wsdlName(
      value = "SetLocale"
   )
   @com.vmware.vim.binding.vmodl.privilege(
      value = "System.Anonymous"
   )
   void setLocale(
      @com.vmware.vim.binding.vmodl.versionClass(
         version1.class
      )
      @com.vmware.vim.binding.vmodl.name(
         value = "locale"
      )
      String locale ,
      com.vmware.vim.vmomi.core.Future<
         String
      > task_completed
   );
   /**
    * This is the blocking form of SetLocale. It returns the string sent back by the server rather
    * than echoing the argument.
    */
   @com.vmware.vim.binding.vmodl.wsdlName(
      value = "SetLocale"
   )
   String setLocale(
      String locale
   );

   /**
    * 
    * Gets the current locale of the server.
    *   @return the current locale
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   @com.vmware.vim.binding.vmodl.wsdlName(
      value = "GetLocale"
   )
   @com.vmware.vim.binding.vmodl.privilege(
      value = "System.Anonymous"
   )
   void getLocale(
      com.vmware.vim.vmomi.core.Future<
         String
      > task_completed
   );
   /**
    * This is the blocking form of GetLocale. It reports the current locale, which is separate from
    * the defaultLocale property.
    */
   @com.vmware.vim.binding.vmodl.wsdlName(
      value = "GetLocale"
   )
   String getLocale();
}
