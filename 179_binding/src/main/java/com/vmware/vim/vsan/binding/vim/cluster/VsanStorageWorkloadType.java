/*
 * Describes one storage workload type, marked deprecated. It is made of an array of VMDK load test
 * specs plus an identifier, a name, a description and an optional duration. Every field is public,
 * and each getter and setter reads or writes it directly, so values get no validation and arrays
 * are shared rather than copied. The annotations record the wire name, the property order and
 * which accessors are optional; only duration is marked optional, and it carries a different
 * version class from the rest. toString renders the inherited dynamic properties, then the spec
 * array element by element, then the four scalar fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestSpec;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VSAN storage workload type definition.
 * 
 * <p><b>Deprecated.</b>
 */
@versionClass(version9.class)
@Deprecated
@wsdlName("VsanStorageWorkloadType")
@data
@propertyOrder({"specs", "typeId", "name", "description", "duration"})
public class VsanStorageWorkloadType extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanStorageWorkloadType() {}

   // Arguments follow the same order as the propertyOrder annotation: specs, typeId, name,
   // description, duration.
   public VsanStorageWorkloadType(
      final VsanVmdkLoadTestSpec[] specs,
      final String typeId,
      final String name,
      final String description,
      final Long duration) {
      // Stores the specs array reference as given; a null array is allowed and prints as null.
      this.specs = specs;
      this.typeId = typeId;
      this.name = name;
      this.description = description;
      this.duration = duration;
   }

   public VsanVmdkLoadTestSpec[] specs;
   public String typeId;
   public String name;
   public String description;
   // Boxed Long, so an absent duration can stay null instead of defaulting to zero.
   public Long duration;

   /**
    * VMDK load test specifications.
    * 
    * <p><b>Deprecated.</b>
    */
   @list
   @versionClass(version9.class)
   @Deprecated
   public VsanVmdkLoadTestSpec[] getSpecs() {
      // Returns the stored array itself, so callers that change its elements change this object.
      return specs;
   }

   /**
    * VMDK load test specifications.
    * 
    * <p><b>Deprecated.</b>
    */
   @list
   @versionClass(version9.class)
   @Deprecated
   public void setSpecs(VsanVmdkLoadTestSpec [] specs) {
      this.specs = specs;
   }

   /**
    * Identifier of the workload type.
    * 
    * <p><b>Deprecated.</b>
    */
   @versionClass(version9.class)
   @Deprecated
   public String getTypeId() {
      return typeId;
   }

   /**
    * Identifier of the workload type.
    * 
    * <p><b>Deprecated.</b>
    */
   @versionClass(version9.class)
   @Deprecated
   public void setTypeId(String typeId) {
      this.typeId = typeId;
   }

   /**
    * Name of the workload type.
    * 
    * <p><b>Deprecated.</b>
    */
   @versionClass(version9.class)
   @Deprecated
   public String getName() {
      return name;
   }

   /**
    * Name of the workload type.
    * 
    * <p><b>Deprecated.</b>
    */
   @versionClass(version9.class)
   @Deprecated
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Description of the workload type.
    * 
    * <p><b>Deprecated.</b>
    */
   @versionClass(version9.class)
   @Deprecated
   public String getDescription() {
      return description;
   }

   /**
    * Description of the workload type.
    * 
    * <p><b>Deprecated.</b>
    */
   @versionClass(version9.class)
   @Deprecated
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Duration of the VMDK load test.
    * 
    * <p><b>Deprecated.</b>
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Long getDuration() {
      return duration;
   }

   /**
    * Duration of the VMDK load test.
    * 
    * <p><b>Deprecated.</b>
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setDuration(Long duration) {
      this.duration = duration;
   }

   @Override
   public String toString() {
      // 280 is an initial capacity hint for five properties plus dynamic data; longer output
      // simply grows the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanStorageWorkloadType) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("specs = ");
      if (getSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanVmdkLoadTestSpec) [\n");
         // Specs use the same layout as dynamic properties: each element on its own indented line
         // and commas only between elements, so three specs give commas after the first two.
         for (int i = 0; i < getSpecs().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSpecs()[i], true));
            if (i < getSpecs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // String fields are appended unquoted; a null typeId, name or description shows as null.
      objString.append("   ").append("typeId = ").append(getTypeId()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      // duration is appended as a boxed Long, so an unset value prints null rather than 0.
      objString.append("   ").append("duration = ").append(getDuration());
      objString.append("\n}");

      return objString.toString();
   }
}
