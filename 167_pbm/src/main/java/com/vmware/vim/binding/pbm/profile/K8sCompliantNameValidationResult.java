/*
 * Records the outcome of checking one name against k8s naming rules as a name string, a validity
 * flag and an optional fault. It is a plain record whose public fields are mirrored by
 * v9_1_0_0-tagged getters and setters; nothing here performs the check, and toString prints the
 * three values after the inherited dynamic ones.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v9_1_0_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A data object layout to indicate the k8s compliant naming convention for a
 * given name.
 */
@data
@wsdlName("PbmK8sCompliantNameValidationResult")
@versionClass(v9_1_0_0.class)
@internal
@propertyOrder({
    "k8sCompliantName",
    "valid",
    "fault",
})
public class K8sCompliantNameValidationResult extends DynamicDataImpl {

   // Held at 1L; serialized objects stay compatible only while it keeps this value.
   private static final long serialVersionUID = 1L;

   public String k8sCompliantName;
   // A primitive, so it can never be null and reads false until set.
   public boolean valid;
   public Exception fault;

   // With no arguments the name and fault are null and valid is false.
   public K8sCompliantNameValidationResult() {
   }

   public K8sCompliantNameValidationResult(String k8sCompliantName,
                                           boolean valid,
                                           Exception fault) {
      this.k8sCompliantName = k8sCompliantName;
      this.valid = valid;
      this.fault = fault;
   }

   @versionClass(v9_1_0_0.class)
   public String getK8sCompliantName() {
      return this.k8sCompliantName;
   }

   @versionClass(v9_1_0_0.class)
   public void setK8sCompliantName(String k8sCompliantName) {
      this.k8sCompliantName = k8sCompliantName;
   }

   // Named isValid rather than getValid, following the bean convention for boolean properties.
   @versionClass(v9_1_0_0.class)
   public boolean isValid() {
      return this.valid;
   }

   @versionClass(v9_1_0_0.class)
   public void setValid(boolean valid) {
      this.valid = valid;
   }

   // Only fault is @optional; the name and flag have no such annotation.
   @optional
   @versionClass(v9_1_0_0.class)
   public Exception getFault() {
      return this.fault;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.K8sCompliantNameValidationResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(vmodl.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null) {
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("k8sCompliantName = ").append(this.getK8sCompliantName()).append(",\n");
      // valid always prints true or false, since it has no null state.
      objString.append("   ").append("valid = ").append(this.isValid()).append(",\n");
      // A null fault prints null; otherwise its toString output is passed through
      // StringUtil.indent, and this final line carries no comma.
      objString.append("   ").append("fault = ").append(this.getFault() == null ? "null"
            : StringUtil.indent("" + this.getFault(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
