/*
 * Holds four optional strings naming an object's compliance level, incompliance reason, rebuild
 * state and policy application state, as a data object built on DynamicDataImpl. Values can come
 * from the four-argument constructor, from the setters or from direct assignment to the public
 * fields. All three routes write the same fields, so they can be used in any mix and any order.
 * toString reads the values back through the getters and renders a multi-line block. The block
 * shows the inherited dynamic type and dynamic properties first, then the four strings in the
 * order the property-order annotation lists.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;

@versionClass(VSAN_OBJ_HEALTH_V2.class)
@wsdlName("VsanObjectHealthStateV2")
@data
@propertyOrder( { "complianceLevel",
      "incomplianceReason",
      "rebuildState",
      "policyApplicationState" })
public class VsanObjectHealthStateV2 extends DynamicDataImpl {

   // Fixed at 1 so that serialized instances stay readable while the field layout is unchanged;
   // without it Java would derive an identifier from the class shape, and any edit to the class
   // would break that.
   private static final long serialVersionUID = 1L;


   //
   // Instance Data Members
   //

   public String complianceLevel;
   // Public like its siblings, so callers may bypass the setter entirely; nothing checks the
   // content, and null means the property is unset.
   public String incomplianceReason;
   public String rebuildState;
   public String policyApplicationState;

   //
   // Constructors
   //

   /**
    * Default constructor for class VsanObjectHealthStateV2. Explicitly declare default constructor when
    * other constructors are present
    */
   public VsanObjectHealthStateV2() {
   }

   /**
    * Constructor for the VsanObjectHealthStateV2
    */
   public VsanObjectHealthStateV2(
         String complianceLevel,
         String incomplianceReason,
         String rebuildState,
         String policyApplicationState) {

      // Assign all the instance data members
      this.complianceLevel = complianceLevel;
      // Each argument is stored as given, null included, with no validation; passing null for all
      // four leaves the object in the same state as the no-argument constructor.
      this.incomplianceReason = incomplianceReason;
      this.rebuildState = rebuildState;
      this.policyApplicationState = policyApplicationState;
   }

   //
   // Accessors and Mutators
   //

   // Accessor for complianceLevel
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public String getComplianceLevel() {
      return this.complianceLevel;
   }

   // Mutator for complianceLevel
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public void setComplianceLevel(String complianceLevel) {
      this.complianceLevel = complianceLevel;
   }

   // Accessor for incomplianceReason
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public String getIncomplianceReason() {
      return this.incomplianceReason;
   }

   // Mutator for incomplianceReason
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public void setIncomplianceReason(String incomplianceReason) {
      this.incomplianceReason = incomplianceReason;
   }

   // Accessor for rebuildState
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public String getRebuildState() {
      return this.rebuildState;
   }

   // Mutator for rebuildState
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public void setRebuildState(String rebuildState) {
      this.rebuildState = rebuildState;
   }

   // Accessor for policyApplicationState
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public String getPolicyApplicationState() {
      return this.policyApplicationState;
   }

   // Mutator for policyApplicationState
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public void setPolicyApplicationState(String policyApplicationState) {
      this.policyApplicationState = policyApplicationState;
   }




   /**
    *  Get the string representation of the object.
    *  
    *  @return the string representation.
    */
   public String toString() {

      // 240 is only the starting capacity; StringBuilder grows past it, so long values cost a
      // resize but are never cut off.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanObjectHealthStateV2) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With two dynamic properties p0 and p1 this loop emits six spaces, p0, a comma and a
         // newline, then six spaces, p1 and a newline; the test i < length - 1 holds only for i =
         // 0, so no comma follows the last entry.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null string is appended by StringBuilder as the four letters null, so an unset field and
      // a field holding the text null print the same.
      objString.append("   ").append("complianceLevel = ").append(getComplianceLevel()).append(
            ",\n");
      objString.append("   ").append("incomplianceReason = ").append(
            getIncomplianceReason()).append(",\n");
      objString.append("   ").append("rebuildState = ").append(getRebuildState()).append(
            ",\n");
      // The last property ends with a bare newline instead of a comma, closing the list before the
      // brace.
      objString.append("   ").append("policyApplicationState = ").append(
            getPolicyApplicationState()).append("\n");
      objString.append("}");
      return objString.toString();

   }

}
