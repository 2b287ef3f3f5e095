package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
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
 * Service interface for managing authentication session of other services
 */
@managed
@wsdlName("CisLicenseSessionManagementService")
@fullyQualifiedVmodlName("cis.license.SessionManagementService")
@versionClass(version1.class)
public interface SessionManagementService extends ManagedObject {
  /**
   * Logs in the caller session with a SAML token
   */
  @privilege("System.Anonymous")
  @wsdlName("LoginByToken")
  @versionClass(version1.class)
  public void loginByToken(Future<Void> _completion);
  
  /**
   * Logs in the caller session with a SAML token
   */
  @wsdlName("LoginByToken")
  public void loginByToken();
  
  /**
   * Logs in the caller session with username/password for internal usage only
   */
  @privilege("System.Anonymous")
  @wsdlName("Login")
  @versionClass(version1.class)
  @internal
  public void login(@versionClass(version1.class) @name("username")String userName, @versionClass(version1.class) @name("password")String password, Future<Void> _completion);
  
  /**
   * Logs in the caller session with username/password for internal usage only
   * @param userName User name of user
   * @param password password of user
   */
  @wsdlName("Login")
  public void login(String userName, String password);
  
  /**
   * Logs the current session out
   */
  @privilege("System.Anonymous")
  @wsdlName("Logout")
  @versionClass(version1.class)
  public void logout(Future<Void> _completion);
  
  /**
   * Logs the current session out
   */
  @wsdlName("Logout")
  public void logout();
  
}
