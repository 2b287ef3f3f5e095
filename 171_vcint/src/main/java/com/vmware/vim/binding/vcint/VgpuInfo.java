/*
 * Describes one vGPU device: an integer id, a name, two string arrays of supported GPU classes and
 * sharing modes, and a memory figure. Callers use the public fields or the getters and setters,
 * which reach the same storage. The arrays are stored and returned by reference, so the object
 * shares them with whoever passed them in or read them out. toString prints each array element on
 * its own line and prints scalar fields inline.
 */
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
 * Information about a vgpu device.
 * @since 7.0.3.0
 */
@versionClass(v7_0_3_0.class)
@wsdlName("VcintVgpuInfo")
@data
@propertyOrder({"deviceId","deviceName","supportedGpuClass","supportedGpuSharing","gpuMem"})
public class VgpuInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // deviceId and gpuMem default to 0 when the no-arg constructor is used; nothing here checks
   // their range.
   public int deviceId;
   public String deviceName;
   // Both arrays start as null; their accessors are marked @map and @optional, and null, empty and
   // filled arrays are all accepted.
   public String[] supportedGpuClass;
   public String[] supportedGpuSharing;
   public int gpuMem;

   public VgpuInfo() { }

   public VgpuInfo(
      int deviceId,
      String deviceName,
      String[] supportedGpuClass,
      String[] supportedGpuSharing,
      int gpuMem) {
      this.deviceId = deviceId;
      this.deviceName = deviceName;
      // Keeps the caller's array itself rather than a copy, so later writes to that array show up
      // in this object and in its toString.
      this.supportedGpuClass = supportedGpuClass;
      this.supportedGpuSharing = supportedGpuSharing;
      this.gpuMem = gpuMem;
   }

   @versionClass(v7_0_3_0.class)
   public int getDeviceId() {
      return this.deviceId;
   }

   @versionClass(v7_0_3_0.class)
   public void setDeviceId(int deviceId) {
      this.deviceId = deviceId;
   }

   @versionClass(v7_0_3_0.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   @versionClass(v7_0_3_0.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   @map
   @optional
   @versionClass(v7_0_3_0.class)
   public String[] getSupportedGpuClass() {
      // Returns the stored array itself, so writing an element into the result changes this
      // object.
      return this.supportedGpuClass;
   }

   @map
   @optional
   @versionClass(v7_0_3_0.class)
   public void setSupportedGpuClass(String[] supportedGpuClass) {
      this.supportedGpuClass = supportedGpuClass;
   }

   @map
   @optional
   @versionClass(v7_0_3_0.class)
   public String[] getSupportedGpuSharing() {
      return this.supportedGpuSharing;
   }

   @map
   @optional
   @versionClass(v7_0_3_0.class)
   public void setSupportedGpuSharing(String[] supportedGpuSharing) {
      this.supportedGpuSharing = supportedGpuSharing;
   }

   @versionClass(v7_0_3_0.class)
   public int getGpuMem() {
      return this.gpuMem;
   }

   @versionClass(v7_0_3_0.class)
   public void setGpuMem(int gpuMem) {
      this.gpuMem = gpuMem;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vcint.VgpuInfo) {\n");
      objString.append("   ")
         .append("dynamicType = ")
         .append(getDynamicType())
         .append(",\n");
      objString.append("   ")
         .append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
         .append("deviceId = ")
         .append(getDeviceId())
         .append(",\n");
      objString.append("   ")
         .append("deviceName = ")
         .append(getDeviceName())
         .append(",\n");
      objString.append("   ")
         .append("supportedGpuClass = ");
      // A null array prints as null; an empty array prints "(STRING) [" and then the closing
      // bracket line with nothing between them.
      if (getSupportedGpuClass() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSupportedGpuClass().length; i++) {
            // Elements are appended as they are, without the indentation applied to dynamic
            // properties, and a null element prints as null. For {"a","b"} this gives the lines "
            // a," and "      b" and then "   ]".
            objString.append("      ").append(getSupportedGpuClass()[i]);
            // The comma goes after every element except the last, so a single-element array prints
            // with no comma.
            if (i < getSupportedGpuClass().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
         .append("supportedGpuSharing = ");
      if (getSupportedGpuSharing() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSupportedGpuSharing().length; i++) {
            objString.append("      ").append(getSupportedGpuSharing()[i]);
            if (i < getSupportedGpuSharing().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // gpuMem is the last property, so its line ends with a newline and no comma.
      objString.append("   ")
         .append("gpuMem = ")
         .append(getGpuMem())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
