// Stand-in for the SOAP binding's data object vim.ServiceInstanceContent: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ServiceInstanceContent")
@wsdlName("ServiceContent")
@propertyOrder({"extensionManager", "about", "sessionManager", "taskManager", "propertyCollector", "customFieldsManager", "eventManager", "rootFolder", "accountManager", "viewManager", "authorizationManager", "searchIndex", "setting", "guestOperationsManager", "fileManager", "licenseManager", "dvSwitchManager", "alarmManager", "customizationSpecManager", "certificateManager", "perfManager", "userDirectory"})
public class ServiceInstanceContent extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference extensionManager;
   public com.vmware.vim.binding.vim.AboutInfo about;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference sessionManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference taskManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference propertyCollector;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference customFieldsManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference eventManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference rootFolder;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference accountManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference viewManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference authorizationManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference searchIndex;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference setting;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference guestOperationsManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference fileManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference licenseManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference dvSwitchManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference alarmManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference customizationSpecManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference certificateManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference perfManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference userDirectory;

   public ServiceInstanceContent() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getExtensionManager() {
      return this.extensionManager;
   }

   public void setExtensionManager(com.vmware.vim.binding.vmodl.ManagedObjectReference extensionManager) {
      this.extensionManager = extensionManager;
   }

   public com.vmware.vim.binding.vim.AboutInfo getAbout() {
      return this.about;
   }

   public void setAbout(com.vmware.vim.binding.vim.AboutInfo about) {
      this.about = about;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getSessionManager() {
      return this.sessionManager;
   }

   public void setSessionManager(com.vmware.vim.binding.vmodl.ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getPerfManager() {
      return this.perfManager;
   }

   public void setPerfManager(com.vmware.vim.binding.vmodl.ManagedObjectReference perfManager) {
      this.perfManager = perfManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getUserDirectory() {
      return this.userDirectory;
   }

   public void setUserDirectory(com.vmware.vim.binding.vmodl.ManagedObjectReference userDirectory) {
      this.userDirectory = userDirectory;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getTaskManager() {
      return this.taskManager;
   }

   public void setTaskManager(com.vmware.vim.binding.vmodl.ManagedObjectReference taskManager) {
      this.taskManager = taskManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getPropertyCollector() {
      return this.propertyCollector;
   }

   public void setPropertyCollector(com.vmware.vim.binding.vmodl.ManagedObjectReference propertyCollector) {
      this.propertyCollector = propertyCollector;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getCustomFieldsManager() {
      return this.customFieldsManager;
   }

   public void setCustomFieldsManager(com.vmware.vim.binding.vmodl.ManagedObjectReference customFieldsManager) {
      this.customFieldsManager = customFieldsManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getEventManager() {
      return this.eventManager;
   }

   public void setEventManager(com.vmware.vim.binding.vmodl.ManagedObjectReference eventManager) {
      this.eventManager = eventManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getRootFolder() {
      return this.rootFolder;
   }

   public void setRootFolder(com.vmware.vim.binding.vmodl.ManagedObjectReference rootFolder) {
      this.rootFolder = rootFolder;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getAccountManager() {
      return this.accountManager;
   }

   public void setAccountManager(com.vmware.vim.binding.vmodl.ManagedObjectReference accountManager) {
      this.accountManager = accountManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getViewManager() {
      return this.viewManager;
   }

   public void setViewManager(com.vmware.vim.binding.vmodl.ManagedObjectReference viewManager) {
      this.viewManager = viewManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getAuthorizationManager() {
      return this.authorizationManager;
   }

   public void setAuthorizationManager(com.vmware.vim.binding.vmodl.ManagedObjectReference authorizationManager) {
      this.authorizationManager = authorizationManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getSearchIndex() {
      return this.searchIndex;
   }

   public void setSearchIndex(com.vmware.vim.binding.vmodl.ManagedObjectReference searchIndex) {
      this.searchIndex = searchIndex;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getSetting() {
      return this.setting;
   }

   public void setSetting(com.vmware.vim.binding.vmodl.ManagedObjectReference setting) {
      this.setting = setting;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getGuestOperationsManager() {
      return this.guestOperationsManager;
   }

   public void setGuestOperationsManager(com.vmware.vim.binding.vmodl.ManagedObjectReference guestOperationsManager) {
      this.guestOperationsManager = guestOperationsManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getFileManager() {
      return this.fileManager;
   }

   public void setFileManager(com.vmware.vim.binding.vmodl.ManagedObjectReference fileManager) {
      this.fileManager = fileManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getLicenseManager() {
      return this.licenseManager;
   }

   public void setLicenseManager(com.vmware.vim.binding.vmodl.ManagedObjectReference licenseManager) {
      this.licenseManager = licenseManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDvSwitchManager() {
      return this.dvSwitchManager;
   }

   public void setDvSwitchManager(com.vmware.vim.binding.vmodl.ManagedObjectReference dvSwitchManager) {
      this.dvSwitchManager = dvSwitchManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getAlarmManager() {
      return this.alarmManager;
   }

   public void setAlarmManager(com.vmware.vim.binding.vmodl.ManagedObjectReference alarmManager) {
      this.alarmManager = alarmManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getCustomizationSpecManager() {
      return this.customizationSpecManager;
   }

   public void setCustomizationSpecManager(com.vmware.vim.binding.vmodl.ManagedObjectReference customizationSpecManager) {
      this.customizationSpecManager = customizationSpecManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getCertificateManager() {
      return this.certificateManager;
   }

   public void setCertificateManager(com.vmware.vim.binding.vmodl.ManagedObjectReference certificateManager) {
      this.certificateManager = certificateManager;
   }
}
