package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An vGPU Device info.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("VcintVgpuInfo")
@data @propertyOrder({"deviceId","deviceName","supportedGpuClass","supportedGpuSharing","gpuMem"})
public class VgpuInfo extends DynamicDataImpl {
   
   /**
    * Serial Id
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Pci device id of the device
    */
   public int deviceId;
   /**
    * Human readable name of the gpu device
    */
   public String deviceName;
   /**
    * Class of GPUs that are supported by this driver
    */
   public String[] supportedGpuClass;
   /**
    * gpu sharing are supported by the gpu driver.
    */
   public String[] supportedGpuSharing;
   /**
    * Total memory in MB for this device.
    */
   public int gpuMem;

   // Leaves deviceName and both arrays null and deviceId and gpuMem at 0.
   public VgpuInfo() {
      // No-op constructor.
   }

   public VgpuInfo(
        int _deviceId,
        String _deviceName,
        String[] _supportedGpuClass,
        String[] _supportedGpuSharing,
        int _gpuMem
   ) {
      this.deviceId = _deviceId;
      this.deviceName = _deviceName;
      // Both arrays are stored by reference, not copied. Later writes to the caller's array show
      // up in this object and in its string form.
      this.supportedGpuClass = _supportedGpuClass;
      this.supportedGpuSharing = _supportedGpuSharing;
      this.gpuMem = _gpuMem;
   }
   
   /**
    * Getter method for Pci device id of the device
    */
   @versionClass(v7_0_3_0.class)
   public int getDeviceId() {
      return deviceId;
   }

   /**
    * Setter method for Pci device id of the device
    */
   @versionClass(v7_0_3_0.class)
   public void setDeviceId(int _deviceId) {
      this.deviceId = _deviceId;
   }
   /**
    * Getter method for Human readable name of the gpu device
    */
   @versionClass(v7_0_3_0.class)
   public String getDeviceName() {
      return deviceName;
   }

   /**
    * Setter method for Human readable name of the gpu device
    */
   @versionClass(v7_0_3_0.class)
   public void setDeviceName(String _deviceName) {
      this.deviceName = _deviceName;
   }
   /**
    * Getter method for Class of GPUs that are supported by this driver
    */
   @map
   @optional
   @versionClass(v7_0_3_0.class)
   public String[] getSupportedGpuClass() {
      // Returns the stored array itself, so a caller writing into it changes this object. Null
      // when the optional value was not set.
      return supportedGpuClass;
   }

   /**
    * Setter method for Class of GPUs that are supported by this driver
    */
   @map
   @optional
   @versionClass(v7_0_3_0.class)
   public void setSupportedGpuClass(String[] _supportedGpuClass) {
      // Keeps the reference it is given. Null is accepted because the property is optional.
      this.supportedGpuClass = _supportedGpuClass;
   }
   /**
    * Getter method for gpu sharing are supported by the gpu driver.
    */
   @map
   @optional
   @versionClass(v7_0_3_0.class)
   public String[] getSupportedGpuSharing() {
      return supportedGpuSharing;
   }

   /**
    * Setter method for gpu sharing are supported by the gpu driver.
    */
   @map
   @optional
   @versionClass(v7_0_3_0.class)
   public void setSupportedGpuSharing(String[] _supportedGpuSharing) {
      this.supportedGpuSharing = _supportedGpuSharing;
   }
   /**
    * Getter method for Total memory in MB for this device.
    */
   @versionClass(v7_0_3_0.class)
   public int getGpuMem() {
      return gpuMem;
   }

   /**
    * Setter method for Total memory in MB for this device.
    */
   @versionClass(v7_0_3_0.class)
   public void setGpuMem(int _gpuMem) {
      this.gpuMem = _gpuMem;
   }


   /**
    * Builds a string representation of this VgpuInfo object for debugging.
    * @return string representation
    */
   @Override
   public String toString() {
      // 280 is only an initial capacity; the builder grows past it as needed.
      StringBuilder objStrBuilder = new StringBuilder(280);
      objStrBuilder.append("(vcint.VgpuInfo) {\n");
                        objStrBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objStrBuilder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objStrBuilder.append("null");
         } else {
            objStrBuilder.append("(vmodl.DynamicProperty) [\n");
               for (int index = 0; index < getDynamicProperty().length; index++) {
                  objStrBuilder.append("      ")
                      .append(StringUtil.indent("" + getDynamicProperty()[index], true));
                  if (index < getDynamicProperty().length - 1) {
                     objStrBuilder.append(",");
                  }
                  objStrBuilder.append("\n");
               }
            objStrBuilder.append("   ").append("]");
         }
         objStrBuilder.append(",\n");
      // deviceId is printed in decimal.
      objStrBuilder.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
      objStrBuilder.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
         objStrBuilder.append("   ").append("supportedGpuClass = ");
         // A null array prints "null". An empty array prints the header and closing bracket with
         // nothing between them, so the two cases stay distinguishable.
         if (getSupportedGpuClass() == null) {
            objStrBuilder.append("null");
         } else {
            objStrBuilder.append("(STRING) [\n");
               for (int index = 0; index < getSupportedGpuClass().length; index++) {
                  objStrBuilder.append("      ")
                      .append(getSupportedGpuClass()[index]);
                  if (index < getSupportedGpuClass().length - 1) {
                     // A comma follows every entry except the last, so two sharing modes yield one
                     // comma.
                     objStrBuilder.append(",");
                  }
                  objStrBuilder.append("\n");
               }
            objStrBuilder.append("   ").append("]");
         }
         objStrBuilder.append(",\n");
                  objStrBuilder.append("   ").append("supportedGpuSharing = ");
         if (getSupportedGpuSharing() == null) {
            objStrBuilder.append("null");
         } else {
            objStrBuilder.append("(STRING) [\n");
               for (int index = 0; index < getSupportedGpuSharing().length; index++) {
                  objStrBuilder.append("      ")
                      .append(getSupportedGpuSharing()[index]);
                  if (index < getSupportedGpuSharing().length - 1) {
                     objStrBuilder.append(",");
                  }
                  objStrBuilder.append("\n");
               }
            objStrBuilder.append("   ").append("]");
         }
         objStrBuilder.append(",\n");
      // gpuMem is the last property, so it ends with a newline and no comma.
      objStrBuilder.append("   ").append("gpuMem = ").append(getGpuMem()).append("\n");
      objStrBuilder.append("}");
      return objStrBuilder.toString();      
   }
}
