package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyViolation;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Result entry for one object found noncompliant by a regulation check; internal and tied to
 * version16, with wire order set by the property order below.
 */
@internal
@versionClass(version16.class)
@wsdlName("VsanPolicyRegulationNoncompliantObj") @data
@propertyOrder({
    "objIdentity",
    "targetType",
    "violations",
})
public class VsanPolicyRegulationNoncompliantObj extends DynamicDataImpl  {
   private static final long serialVersionUID = 1L;


   // Marked Required, yet nothing here rejects null; toString prints "null" for it.
   public VsanObjectIdentity objIdentity;
   public String targetType;
   // Optional list; null means no violation details were given, which is not the same as an empty
   // array.
   public VsanPolicyViolation[] violations;


   /**
    * Constructor for VsanPolicyRegulationNoncompliantObj<br>
    * Sets all fields to their defaults.
    */
   public VsanPolicyRegulationNoncompliantObj() {
   }


   /**
    * Constructor for VsanPolicyRegulationNoncompliantObj<br>
    * Sets all fields to the given values.
    */
   public VsanPolicyRegulationNoncompliantObj(
       final VsanObjectIdentity objIdentity,
       final String targetType,
       final VsanPolicyViolation[] violations
   ) {
      // Values are stored as given, with no copy of the violations array.
      this.objIdentity = objIdentity;
      this.targetType = targetType;
      this.violations = violations;
   }


   /**
    * objIdentity <br>
    * <b>Required:</b> <code>true</code> <br>
    * @return  Object Identity of the noncompliant object.<br>
   */
   @versionClass(version16.class)
   public VsanObjectIdentity getObjIdentity() {
      return this.objIdentity;
   }


   /**
    * objIdentity <br>
    * <b>Required:</b> <code>true</code> <br>
    * @param objIdentity  Object Identity of the noncompliant object.<br>
   */
   @versionClass(version16.class)
   public void setObjIdentity(final VsanObjectIdentity objIdentity) {
      this.objIdentity = objIdentity;
   }


   /**
    * targetType <br>
    * <b>Required:</b> <code>true</code> <br>
    * @return  Type of object matching the target.<br>
   */
   @versionClass(version16.class)
   public String getTargetType() {
      return this.targetType;
   }


   /**
    * targetType <br>
    * <b>Required:</b> <code>true</code> <br>
    * @param targetType  Type of object matching the target.<br>
   */
   @versionClass(version16.class)
   public void setTargetType(final String targetType) {
      this.targetType = targetType;
   }


   /**
    * violations <br>
    * <b>Required:</b> <code>false</code> <br>
    * @return  Detailed information on the exact violations noticed during conformance check.<br>
   */
   @list
   @optional
   @versionClass(version16.class)
   public VsanPolicyViolation[] getViolations() {
      return this.violations;
   }


   /**
    * violations <br>
    * <b>Required:</b> <code>false</code> <br>
    * @param violations  Detailed information on the exact violations noticed during conformance check.<br>
   */
   @list
   @optional
   @versionClass(version16.class)
   public void setViolations(final VsanPolicyViolation[] violations) {
      this.violations = violations;
   }


   // Debug dump in property order; nested objects are indented so their own multi-line output
   // nests in this one.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanPolicyRegulationNoncompliantObj) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("objIdentity = ");
      if (this.getObjIdentity() == null) {
         objString.append("null");
      } else {
         // The indent flag is false here, unlike the true used for list elements, since this value
         // follows its label on the same line.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getObjIdentity(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("targetType = ");
      objString.append(this.getTargetType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("violations = ");
      if (this.getViolations() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanPolicyViolation) [\n");
         for (int i = 0; i < this.getViolations().length; i++) {
            objString.append("      ");
            // Each violation's own toString is indented so it nests inside the list.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getViolations()[i], true));
            if (i < this.getViolations().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // The last property has no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
