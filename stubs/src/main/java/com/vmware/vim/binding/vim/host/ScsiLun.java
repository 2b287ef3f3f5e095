// Stand-in for the SOAP binding's data object vim.host.ScsiLun: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.ScsiLun")
@wsdlName("ScsiLun")
@propertyOrder({"uuid", "canonicalName", "lunType", "operationalState", "deviceName", "deviceType"})
public class ScsiLun extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String uuid;
   public String canonicalName;
   public String lunType;
   public String[] operationalState;
   public String deviceName;
   public String deviceType;

   public ScsiLun() {
   }

   public String getUuid() {
      return this.uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public String getCanonicalName() {
      return this.canonicalName;
   }

   public void setCanonicalName(String canonicalName) {
      this.canonicalName = canonicalName;
   }

   public String getLunType() {
      return this.lunType;
   }

   public void setLunType(String lunType) {
      this.lunType = lunType;
   }

   public String[] getOperationalState() {
      return this.operationalState;
   }

   public void setOperationalState(String[] operationalState) {
      this.operationalState = operationalState;
   }

   public String getDeviceName() {
      return this.deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public String getDeviceType() {
      return this.deviceType;
   }

   public void setDeviceType(String deviceType) {
      this.deviceType = deviceType;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.ScsiLun.DurableName")
   @wsdlName("ScsiLunDurableName")
   @propertyOrder({"data", "namespaceId", "namespace"})
   public static class DurableName extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // In this stub, namespaceId is a String and data and namespace are Object. In the vSphere
      // API, namespaceId is a byte, data is a byte array and namespace is a string.
      public Object data;
      public String namespaceId;
      public Object namespace;

      public DurableName() {
      }

      public DurableName(Object namespace, String namespaceId, Object data) {
         this.namespace = namespace;
         this.namespaceId = namespaceId;
         this.data = data;
      }

      public Object getData() {
         return this.data;
      }

      public void setData(Object data) {
         this.data = data;
      }

      public String getNamespaceId() {
         return this.namespaceId;
      }

      public void setNamespaceId(String namespaceId) {
         this.namespaceId = namespaceId;
      }

      public Object getNamespace() {
         return this.namespace;
      }

      public void setNamespace(Object namespace) {
         this.namespace = namespace;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.ScsiLun.Descriptor")
   @wsdlName("ScsiLunDescriptor")
   @propertyOrder({"id", "quality"})
   public static class Descriptor extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String id;
      // quality is an Object in this stub, unlike the vSphere API, where it is a string.
      public Object quality;

      public Descriptor() {
      }

      public Descriptor(Object quality, String id) {
         this.quality = quality;
         this.id = id;
      }

      public String getId() {
         return this.id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public Object getQuality() {
         return this.quality;
      }

      public void setQuality(Object quality) {
         this.quality = quality;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.ScsiLun.Capabilities")
   @wsdlName("ScsiLunCapabilities")
   @propertyOrder({"updateDisplayNameSupported"})
   public static class Capabilities extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean updateDisplayNameSupported;

      public Capabilities() {
      }

      public Capabilities(boolean updateDisplayNameSupported) {
         this.updateDisplayNameSupported = updateDisplayNameSupported;
      }

      public boolean isUpdateDisplayNameSupported() {
         return this.updateDisplayNameSupported;
      }

      public void setUpdateDisplayNameSupported(boolean updateDisplayNameSupported) {
         this.updateDisplayNameSupported = updateDisplayNameSupported;
      }
   }
}
