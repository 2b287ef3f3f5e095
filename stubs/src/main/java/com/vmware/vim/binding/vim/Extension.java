// Stand-in for the SOAP binding's data object vim.Extension: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.Extension")
@wsdlName("Extension")
@propertyOrder({"version", "server", "key", "company", "description", "client", "lastHeartbeatTime", "taskList", "resourceList", "faultList", "privilegeList", "healthInfo"})
public class Extension extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String version;
   public Extension.ServerInfo[] server;
   public String key;
   public String company;
   public com.vmware.vim.binding.vim.Description description;
   public com.vmware.vim.binding.vim.Extension.ClientInfo[] client;
   public java.util.Calendar lastHeartbeatTime;
   public com.vmware.vim.binding.vim.Extension.TaskTypeInfo[] taskList;
   public com.vmware.vim.binding.vim.Extension.ResourceInfo[] resourceList;
   public com.vmware.vim.binding.vim.Extension.FaultTypeInfo[] faultList;
   public com.vmware.vim.binding.vim.Extension.PrivilegeInfo[] privilegeList;
   public com.vmware.vim.binding.vim.Extension.HealthInfo healthInfo;

   public Extension() {
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public Extension.ServerInfo[] getServer() {
      return this.server;
   }

   public void setServer(Extension.ServerInfo[] server) {
      this.server = server;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getCompany() {
      return this.company;
   }

   public void setCompany(String company) {
      this.company = company;
   }

   public com.vmware.vim.binding.vim.Description getDescription() {
      return this.description;
   }

   public void setDescription(com.vmware.vim.binding.vim.Description description) {
      this.description = description;
   }

   public com.vmware.vim.binding.vim.Extension.ClientInfo[] getClient() {
      return this.client;
   }

   public void setClient(com.vmware.vim.binding.vim.Extension.ClientInfo[] client) {
      this.client = client;
   }

   public java.util.Calendar getLastHeartbeatTime() {
      return this.lastHeartbeatTime;
   }

   public void setLastHeartbeatTime(java.util.Calendar lastHeartbeatTime) {
      this.lastHeartbeatTime = lastHeartbeatTime;
   }

   public com.vmware.vim.binding.vim.Extension.TaskTypeInfo[] getTaskList() {
      return this.taskList;
   }

   public void setTaskList(com.vmware.vim.binding.vim.Extension.TaskTypeInfo[] taskList) {
      this.taskList = taskList;
   }

   public com.vmware.vim.binding.vim.Extension.ResourceInfo[] getResourceList() {
      return this.resourceList;
   }

   public void setResourceList(com.vmware.vim.binding.vim.Extension.ResourceInfo[] resourceList) {
      this.resourceList = resourceList;
   }

   public com.vmware.vim.binding.vim.Extension.FaultTypeInfo[] getFaultList() {
      return this.faultList;
   }

   public void setFaultList(com.vmware.vim.binding.vim.Extension.FaultTypeInfo[] faultList) {
      this.faultList = faultList;
   }

   public com.vmware.vim.binding.vim.Extension.PrivilegeInfo[] getPrivilegeList() {
      return this.privilegeList;
   }

   public void setPrivilegeList(com.vmware.vim.binding.vim.Extension.PrivilegeInfo[] privilegeList) {
      this.privilegeList = privilegeList;
   }

   public com.vmware.vim.binding.vim.Extension.HealthInfo getHealthInfo() {
      return this.healthInfo;
   }

   public void setHealthInfo(com.vmware.vim.binding.vim.Extension.HealthInfo healthInfo) {
      this.healthInfo = healthInfo;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Extension.ClientInfo")
   @wsdlName("ExtensionClientInfo")
   @propertyOrder({"url", "version", "description", "company", "type"})
   public static class ClientInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String url;
      public String version;
      public com.vmware.vim.binding.vim.Description description;
      public String company;
      public String type;

      public ClientInfo() {
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public com.vmware.vim.binding.vim.Description getDescription() {
         return this.description;
      }

      public void setDescription(com.vmware.vim.binding.vim.Description description) {
         this.description = description;
      }

      public String getCompany() {
         return this.company;
      }

      public void setCompany(String company) {
         this.company = company;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Extension.ResourceInfo")
   @wsdlName("ExtensionResourceInfo")
   @propertyOrder({"locale", "module", "data"})
   public static class ResourceInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String locale;
      public String module;
      public com.vmware.vim.binding.vim.KeyValue[] data;

      public ResourceInfo() {
      }

      public ResourceInfo(String locale, String module, com.vmware.vim.binding.vim.KeyValue[] data) {
         this.locale = locale;
         this.module = module;
         this.data = data;
      }

      public String getLocale() {
         return this.locale;
      }

      public void setLocale(String locale) {
         this.locale = locale;
      }

      public String getModule() {
         return this.module;
      }

      public void setModule(String module) {
         this.module = module;
      }

      public com.vmware.vim.binding.vim.KeyValue[] getData() {
         return this.data;
      }

      public void setData(com.vmware.vim.binding.vim.KeyValue[] data) {
         this.data = data;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Extension.ServerInfo")
   @wsdlName("ExtensionServerInfo")
   @propertyOrder({"url", "serverThumbprint", "description", "company", "type", "adminEmail", "serverCertificate"})
   public static class ServerInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String url;
      public String serverThumbprint;
      public com.vmware.vim.binding.vim.Description description;
      public String company;
      public String type;
      public String[] adminEmail;
      public String serverCertificate;

      public ServerInfo() {
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public String getServerThumbprint() {
         return this.serverThumbprint;
      }

      public void setServerThumbprint(String serverThumbprint) {
         this.serverThumbprint = serverThumbprint;
      }

      public com.vmware.vim.binding.vim.Description getDescription() {
         return this.description;
      }

      public void setDescription(com.vmware.vim.binding.vim.Description description) {
         this.description = description;
      }

      public String getCompany() {
         return this.company;
      }

      public void setCompany(String company) {
         this.company = company;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String[] getAdminEmail() {
         return this.adminEmail;
      }

      public void setAdminEmail(String[] adminEmail) {
         this.adminEmail = adminEmail;
      }

      public String getServerCertificate() {
         return this.serverCertificate;
      }

      public void setServerCertificate(String serverCertificate) {
         this.serverCertificate = serverCertificate;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Extension.TaskTypeInfo")
   @wsdlName("ExtensionTaskTypeInfo")
   public static class TaskTypeInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String taskID;

      public TaskTypeInfo() {
      }

      public TaskTypeInfo(String taskID) {
         this.taskID = taskID;
      }

      public String getTaskID() {
         return this.taskID;
      }

      public void setTaskID(String taskID) {
         this.taskID = taskID;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Extension.FaultTypeInfo")
   @wsdlName("ExtensionFaultTypeInfo")
   @propertyOrder({"faultID"})
   public static class FaultTypeInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String faultID;

      public FaultTypeInfo() {
      }

      public FaultTypeInfo(String faultID) {
         this.faultID = faultID;
      }

      public String getFaultID() {
         return this.faultID;
      }

      public void setFaultID(String faultID) {
         this.faultID = faultID;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Extension.PrivilegeInfo")
   @wsdlName("ExtensionPrivilegeInfo")
   @propertyOrder({"privID", "privGroupName"})
   public static class PrivilegeInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String privID;
      public String privGroupName;

      public PrivilegeInfo() {
      }

      public PrivilegeInfo(String privID, String privGroupName) {
         this.privID = privID;
         this.privGroupName = privGroupName;
      }

      public String getPrivID() {
         return this.privID;
      }

      public void setPrivID(String privID) {
         this.privID = privID;
      }

      public String getPrivGroupName() {
         return this.privGroupName;
      }

      public void setPrivGroupName(String privGroupName) {
         this.privGroupName = privGroupName;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Extension.HealthInfo")
   @wsdlName("ExtensionHealthInfo")
   @propertyOrder({"url"})
   public static class HealthInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String url;

      public HealthInfo() {
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }
   }
}
