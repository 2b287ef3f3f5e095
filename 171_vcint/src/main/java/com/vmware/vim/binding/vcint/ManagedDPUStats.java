/*
 * Holds one DPU's identifier and four integer usage figures, readable through public fields or
 * matching getters and setters. toString prints the dynamic type, any dynamic properties, and then
 * each field in @propertyOrder order as indented lines. Nothing here states units or checks
 * ranges, so a usage value larger than its capacity is stored as given.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.v8_0_0_1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Utilization statistics of a DPU.
 * @since 8.0.0.1
 */
@versionClass(v8_0_0_1.class)
@wsdlName("VcintManagedDPUStats")
@data
@propertyOrder({"id","cpuUsage","cpuNumCores","memUsage","memCapacity"})
public class ManagedDPUStats extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String id;
   // The int fields default to 0, so a stat that was never set cannot be told apart from one
   // reported as zero.
   public int cpuUsage;
   public int cpuNumCores;
   public int memUsage;
   public int memCapacity;

   public ManagedDPUStats() { }

   // The four int parameters sit next to each other, so swapping, say, memUsage and memCapacity
   // compiles without warning; keep call sites in @propertyOrder order.
   public ManagedDPUStats(
      String id,
      int cpuUsage,
      int cpuNumCores,
      int memUsage,
      int memCapacity) {
      this.id = id;
      this.cpuUsage = cpuUsage;
      this.cpuNumCores = cpuNumCores;
      this.memUsage = memUsage;
      this.memCapacity = memCapacity;
   }

   @versionClass(v8_0_0_1.class)
   public String getId() {
      return this.id;
   }

   @versionClass(v8_0_0_1.class)
   public void setId(String id) {
      this.id = id;
   }

   @versionClass(v8_0_0_1.class)
   public int getCpuUsage() {
      return this.cpuUsage;
   }

   @versionClass(v8_0_0_1.class)
   public void setCpuUsage(int cpuUsage) {
      this.cpuUsage = cpuUsage;
   }

   @versionClass(v8_0_0_1.class)
   public int getCpuNumCores() {
      return this.cpuNumCores;
   }

   @versionClass(v8_0_0_1.class)
   public void setCpuNumCores(int cpuNumCores) {
      this.cpuNumCores = cpuNumCores;
   }

   @versionClass(v8_0_0_1.class)
   public int getMemUsage() {
      return this.memUsage;
   }

   @versionClass(v8_0_0_1.class)
   public void setMemUsage(int memUsage) {
      this.memUsage = memUsage;
   }

   @versionClass(v8_0_0_1.class)
   public int getMemCapacity() {
      return this.memCapacity;
   }

   @versionClass(v8_0_0_1.class)
   public void setMemCapacity(int memCapacity) {
      this.memCapacity = memCapacity;
   }

   @Override
   public String toString() {
      // 280 is an initial capacity only; longer output simply grows the buffer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vcint.ManagedDPUStats) {\n");
      objString.append("   ")
         .append("dynamicType = ")
         .append(getDynamicType())
         .append(",\n");
      objString.append("   ")
         .append("dynamicProperty = ");
      // Same rendering as the other data classes: null prints as null, otherwise each element is
      // indented and all but the last end with a comma.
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
         .append("id = ")
         .append(getId())
         .append(",\n");
      // append(int) writes the value as plain decimal text, e.g. 0 for an unset field.
      objString.append("   ")
         .append("cpuUsage = ")
         .append(getCpuUsage())
         .append(",\n");
      objString.append("   ")
         .append("cpuNumCores = ")
         .append(getCpuNumCores())
         .append(",\n");
      objString.append("   ")
         .append("memUsage = ")
         .append(getMemUsage())
         .append(",\n");
      // Last property, so there is no trailing comma before the closing brace.
      objString.append("   ")
         .append("memCapacity = ")
         .append(getMemCapacity())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
