package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.admin.fault.SmtpConfigNotSetFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Service to configure/get an SMTP service for the SSO service.
 */
@Deprecated
@wsdlName("SsoAdminSmtpManagementService")
@fullyQualifiedVmodlName("sso.admin.SmtpManagementService")
@managed
@versionClass(version1.class)
public interface SmtpManagementService extends ManagedObject {
    /**
     * This is the asynchronous form, which delivers its result through the Future. The overload
     * below shares the wsdlName and declares the same four faults as checked exceptions. Both
     * require Sso.AdminServer.Administer.
     */
    @Deprecated
    @wsdlName("GetSmtpConfiguration")
    @versionClass(version1.class)
    @privilege("Sso.AdminServer.Administer")
    @faults({"SsoAdminFaultSmtpConfigNotSetFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", })
    void getSmtpConfiguration(
        Future<SmtpConfig> _returnval
   );
     /**
      * Gets the configured SMTP server information. @return  SMTP server configuration.
      *
      * @return This method returns a {@link SmtpConfig}.
      * @throws InvalidCredentials <code>InvalidCredentials</code> is thrown. <ul><li>If the provided credentials are invalid.</li></ul>
      * @throws NoPermission <code>NoPermission</code> is thrown. <ul></ul>
      * @throws NotAuthenticated <code>NotAuthenticated</code> is thrown. <ul></ul>
      * @throws SmtpConfigNotSetFault <code>SmtpConfigNotSetFault</code> is thrown. <ul></ul>
      */
   @Deprecated
   @wsdlName("GetSmtpConfiguration")
   SmtpConfig getSmtpConfiguration() throws SmtpConfigNotSetFault, NotAuthenticated, NoPermission, InvalidCredentials;
   /**
    * Unlike getSmtpConfiguration and sendMail, this operation does not list SmtpConfigNotSetFault.
    * Completion carries no value, only success or a fault.
    */
   @Deprecated
   @wsdlName("UpdateSmtpConfiguration")
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", })
   void updateSmtpConfiguration(
        @name("config")
        @versionClass(version1.class)
      SmtpConfig config
      , Future<Void> _returnval
   );
     /**
      * Configures an SMTP server for sending email. @param  config SMTP server configuration.
      *
      * @param config SMTP server configuration.
      * @throws InvalidCredentials <code>InvalidCredentials</code> is thrown. <ul><li>If the provided credentials are invalid.</li></ul>
      * @throws NoPermission <code>NoPermission</code> is thrown. <ul></ul>
      * @throws NotAuthenticated <code>NotAuthenticated</code> is thrown. <ul></ul>
      */
   @Deprecated
   @wsdlName("UpdateSmtpConfiguration")
   void updateSmtpConfiguration(
      SmtpConfig config
   ) throws NotAuthenticated, NoPermission, InvalidCredentials;
   /**
    * SmtpConfigNotSetFault is among the declared faults, so callers must handle sending before any
    * configuration has been stored through updateSmtpConfiguration.
    */
   @Deprecated
   @wsdlName("SendMail")
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoAdminFaultSmtpConfigNotSetFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", })
   void sendMail(
        @name("content")
        @versionClass(version1.class)
      MailContent content
      , Future<Void> _returnval
   );
     /**
      * Sends a email using the configured SMTP server. @param  content Mail content.
      *
      * @param content Mail content.
      * @throws InvalidCredentials <code>InvalidCredentials</code> is thrown. <ul><li>If the provided credentials are invalid.</li></ul>
      * @throws NoPermission <code>NoPermission</code> is thrown. <ul></ul>
      * @throws NotAuthenticated <code>NotAuthenticated</code> is thrown. <ul></ul>
      * @throws SmtpConfigNotSetFault <code>SmtpConfigNotSetFault</code> is thrown. <ul></ul>
      */
   @Deprecated
   @wsdlName("SendMail")
   void sendMail(
      MailContent content
   ) throws SmtpConfigNotSetFault, NotAuthenticated, NoPermission, InvalidCredentials;
}
