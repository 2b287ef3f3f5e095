// Stand-in for the SOAP binding's managed-object interface vim.SessionManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.SessionManager")
@managed
@wsdlName("SessionManager")
public interface SessionManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("messageLocaleList")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getMessageLocaleList(com.vmware.vim.vmomi.core.Future<String[]> result);

   String[] getMessageLocaleList();

   void logout();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Logout")
   void logout(com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vim.UserSession loginBySessionTicket(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("LoginBySessionTicket")
   void loginBySessionTicket(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.UserSession> result);

   com.vmware.vim.binding.vim.UserSession loginBySSPI(String arg0, String arg1);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("LoginBySSPI")
   void loginBySSPI(@name("arg0") String arg0, @name("arg1") String arg1, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.UserSession> result);

   com.vmware.vim.binding.vim.UserSession loginByToken(String arg0) throws com.vmware.vim.binding.vim.fault.InvalidLogin;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("LoginByToken")
   void loginByToken(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.UserSession> result);

   com.vmware.vim.binding.vim.UserSession cloneSession(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CloneSession")
   void cloneSession(@name("cloneTicket") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.UserSession> result);

   String acquireCloneTicket();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AcquireCloneTicket")
   void acquireCloneTicket(com.vmware.vim.vmomi.core.Future<String> result);

   String acquireSessionTicket(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AcquireSessionTicket")
   void acquireSessionTicket(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<String> result);

   com.vmware.vim.binding.vim.SessionManager.GenericServiceTicket acquireGenericServiceTicket(com.vmware.vim.binding.vim.SessionManager.HttpServiceRequestSpec arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AcquireGenericServiceTicket")
   void acquireGenericServiceTicket(@name("arg0") com.vmware.vim.binding.vim.SessionManager.HttpServiceRequestSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.SessionManager.GenericServiceTicket> result);

   void setLocale(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SetLocale")
   void setLocale(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<java.lang.Void> result);

   com.vmware.vim.binding.vim.UserSession login(String userName, String password, String locale) throws com.vmware.vim.binding.vim.fault.InvalidLogin;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Login")
   void login(@name("userName") String userName, @name("password") String password, @name("locale") String locale, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.UserSession> result);

   void updateMessage(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateMessage")
   void updateMessage(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.SessionManager.GenericServiceTicket")
   @wsdlName("SessionManagerGenericServiceTicket")
   public static class GenericServiceTicket extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public GenericServiceTicket() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.SessionManager.HttpServiceRequestSpec")
   @wsdlName("SessionManagerHttpServiceRequestSpec")
   @propertyOrder({"url"})
   public static class HttpServiceRequestSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String url;

      public HttpServiceRequestSpec() {
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }
   }
}
