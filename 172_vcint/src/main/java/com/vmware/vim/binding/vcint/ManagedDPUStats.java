package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.v8_0_0_1;
import com.vmware.vim.binding.vcint.version.v8_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds performance statistics of Managed DPU
 */
@versionClass(v8_0_0_1.class)
@wsdlName("VcintManagedDPUStats")
@data @propertyOrder({"id","cpuUsage","cpuNumCores","cpuCapacity","memUsage","memCapacity"})
public class ManagedDPUStats extends DynamicDataImpl {
   
   /**
    * Serial Id
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Id of the Managed DPU
    */
   public String id;
   /**
    * Percentage of CPU usage
    */
   public int cpuUsage;
   /**
    * No of CPU cores used
    */
   public int cpuNumCores;
   /**
    * Maximum number of CPU MHz for the specified
    * DPU(Default:null)
    */
   public Integer cpuCapacity;
   /**
    * Percentage of Memory usage
    */
   public int memUsage;
   /**
    * Maximum number of Memory in Mb
    */
   public int memCapacity;

   // Leaves id and cpuCapacity null and every int field at 0, so an unset usage reads the same as
   // a reported usage of 0.
   public ManagedDPUStats() {
      // No-op constructor.
   }

   // Stores every argument as given with no range check, so a percentage outside 0 to 100 or a
   // negative core count passes through. Only cpuCapacity may be null.
   public ManagedDPUStats(
        String _id,
        int _cpuUsage,
        int _cpuNumCores,
        Integer _cpuCapacity,
        int _memUsage,
        int _memCapacity
   ) {
      this.id = _id;
      this.cpuUsage = _cpuUsage;
      this.cpuNumCores = _cpuNumCores;
      this.cpuCapacity = _cpuCapacity;
      this.memUsage = _memUsage;
      this.memCapacity = _memCapacity;
   }
   
   /**
    * Getter method for Id of the Managed DPU
    */
   @versionClass(v8_0_0_1.class)
   public String getId() {
      return id;
   }

   /**
    * Setter method for Id of the Managed DPU
    */
   @versionClass(v8_0_0_1.class)
   public void setId(String _id) {
      this.id = _id;
   }
   /**
    * Getter method for Percentage of CPU usage
    */
   @versionClass(v8_0_0_1.class)
   public int getCpuUsage() {
      return cpuUsage;
   }

   /**
    * Setter method for Percentage of CPU usage
    */
   @versionClass(v8_0_0_1.class)
   public void setCpuUsage(int _cpuUsage) {
      this.cpuUsage = _cpuUsage;
   }
   /**
    * Getter method for No of CPU cores used
    */
   @versionClass(v8_0_0_1.class)
   public int getCpuNumCores() {
      return cpuNumCores;
   }

   /**
    * Setter method for No of CPU cores used
    */
   @versionClass(v8_0_0_1.class)
   public void setCpuNumCores(int _cpuNumCores) {
      this.cpuNumCores = _cpuNumCores;
   }
   /**
    * Getter method for Maximum number of CPU MHz for the specified
    * DPU(Default:null)
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public Integer getCpuCapacity() {
      return cpuCapacity;
   }

   /**
    * Setter method for Maximum number of CPU MHz for the specified
    * DPU(Default:null)
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setCpuCapacity(Integer _cpuCapacity) {
      // This property belongs to a later version than the class and is optional. Null means no
      // capacity was reported, which the int fields cannot express.
      this.cpuCapacity = _cpuCapacity;
   }
   /**
    * Getter method for Percentage of Memory usage
    */
   @versionClass(v8_0_0_1.class)
   public int getMemUsage() {
      return memUsage;
   }

   /**
    * Setter method for Percentage of Memory usage
    */
   @versionClass(v8_0_0_1.class)
   public void setMemUsage(int _memUsage) {
      this.memUsage = _memUsage;
   }
   /**
    * Getter method for Maximum number of Memory in Mb
    */
   @versionClass(v8_0_0_1.class)
   public int getMemCapacity() {
      return memCapacity;
   }

   /**
    * Setter method for Maximum number of Memory in Mb
    */
   @versionClass(v8_0_0_1.class)
   public void setMemCapacity(int _memCapacity) {
      this.memCapacity = _memCapacity;
   }


   /**
    * Builds a string representation of this ManagedDPUStats object for debugging.
    * @return string representation
    */
   @Override
   public String toString() {
      // 320 is only an initial capacity; the builder grows when the text is longer.
      StringBuilder objStrBuilder = new StringBuilder(320);
      objStrBuilder.append("(vcint.ManagedDPUStats) {\n");
                        objStrBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objStrBuilder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objStrBuilder.append("null");
         } else {
            objStrBuilder.append("(vmodl.DynamicProperty) [\n");
               for (int index = 0; index < getDynamicProperty().length; index++) {
                  objStrBuilder.append("      ")
                      .append(StringUtil.indent("" + getDynamicProperty()[index], true));
                  // A comma follows every entry except the last, so three entries yield two
                  // commas.
                  if (index < getDynamicProperty().length - 1) {
                     objStrBuilder.append(",");
                  }
                  objStrBuilder.append("\n");
               }
            objStrBuilder.append("   ").append("]");
         }
         objStrBuilder.append(",\n");
      objStrBuilder.append("   ").append("id = ").append(getId()).append(",\n");
      objStrBuilder.append("   ").append("cpuUsage = ").append(getCpuUsage()).append(",\n");
      objStrBuilder.append("   ").append("cpuNumCores = ").append(getCpuNumCores()).append(",\n");
      // A null cpuCapacity is appended as the text "null".
      objStrBuilder.append("   ").append("cpuCapacity = ").append(getCpuCapacity()).append(",\n");
      objStrBuilder.append("   ").append("memUsage = ").append(getMemUsage()).append(",\n");
      // The last property ends without a comma, so the closing brace follows directly.
      objStrBuilder.append("   ").append("memCapacity = ").append(getMemCapacity()).append("\n");
      objStrBuilder.append("}");
      return objStrBuilder.toString();      
   }
}
