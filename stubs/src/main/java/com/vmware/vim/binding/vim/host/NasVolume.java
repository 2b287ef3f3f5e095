// Stand-in for the SOAP binding's data object vim.host.NasVolume: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.NasVolume")
@wsdlName("NasVolume")
@propertyOrder({"remoteHost", "remotePath"})
public class NasVolume extends com.vmware.vim.binding.vim.host.FileSystemVolume {
   private static final long serialVersionUID = 1L;

   public String remoteHost;
   public String remotePath;

   public NasVolume() {
   }

   public String getRemoteHost() {
      return this.remoteHost;
   }

   public void setRemoteHost(String remoteHost) {
      this.remoteHost = remoteHost;
   }

   public String getRemotePath() {
      return this.remotePath;
   }

   public void setRemotePath(String remotePath) {
      this.remotePath = remotePath;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NasVolume.Specification")
   @wsdlName("NasVolumeSpecification")
   @propertyOrder({"remoteHost", "remotePath", "accessMode", "vmknicBound", "vmknicToBind", "localPath"})
   public static class Specification extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String remoteHost;
      public String remotePath;
      public String accessMode;
      public boolean vmknicBound;
      public String vmknicToBind;
      public String localPath;

      public Specification() {
      }

      public String getRemoteHost() {
         return this.remoteHost;
      }

      public void setRemoteHost(String remoteHost) {
         this.remoteHost = remoteHost;
      }

      public String getRemotePath() {
         return this.remotePath;
      }

      public void setRemotePath(String remotePath) {
         this.remotePath = remotePath;
      }

      public String getAccessMode() {
         return this.accessMode;
      }

      public void setAccessMode(String accessMode) {
         this.accessMode = accessMode;
      }

      public boolean isVmknicBound() {
         return this.vmknicBound;
      }

      public void setVmknicBound(boolean vmknicBound) {
         this.vmknicBound = vmknicBound;
      }

      public String getVmknicToBind() {
         return this.vmknicToBind;
      }

      public void setVmknicToBind(String vmknicToBind) {
         this.vmknicToBind = vmknicToBind;
      }

      public String getLocalPath() {
         return this.localPath;
      }

      public void setLocalPath(String localPath) {
         this.localPath = localPath;
      }
   }
}
