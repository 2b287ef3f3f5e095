/*
 * Holds five boolean switches as a mutable data record, which the recovery object record keeps in
 * its flags property. Every field is a primitive boolean, so none can be null and each starts
 * false under the no-argument constructor. Getters use the is prefix and setters store the value
 * as given. toString prints the dynamic fields and then each switch in propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryFlags")
@data
@propertyOrder({ "includeAbsent", "includeDegraded", "includeActive", "force", "recoverAll"})
public class VsanRecoveryFlags extends DynamicDataImpl {
   // Fixed version for Java serialization of this record.
   private static final long serialVersionUID = 1L;
   
   // Starts false unless set; no property here is marked optional, so every switch always has a
   // value.
   public boolean includeAbsent;
   
   public boolean includeDegraded;
   
   public boolean includeActive;
   
   public boolean force;
   
   public boolean recoverAll;
   
   // All five switches start false.
   public VsanRecoveryFlags() {
   }
   
   // Five boolean parameters in propertyOrder sequence. Any two can be swapped without a compile
   // error, so positional calls must follow this order exactly.
   public VsanRecoveryFlags(
         boolean includeAbsent,
         boolean includeDegraded,
         boolean includeActive,
         boolean force,
         boolean recoverAll
   ) {
      this.includeAbsent = includeAbsent;
      this.includeDegraded = includeDegraded;
      this.includeActive = includeActive;
      this.force = force;
      this.recoverAll = recoverAll;
   }
   
   // Getters read the field directly, so a value assigned through the public field or through the
   // setter is returned the same way.
   @versionClass(version11.class)
   public boolean isIncludeAbsent() {
      return this.includeAbsent;
   }
   
   @versionClass(version11.class)
   public void setIncludeAbsent(boolean includeAbsent) {
      this.includeAbsent = includeAbsent;
   }
   
   @versionClass(version11.class)
   public boolean isIncludeDegraded() {
      return this.includeDegraded;
   }
   
   @versionClass(version11.class)
   public void setIncludeDegraded(boolean includeDegraded) {
      this.includeDegraded = includeDegraded;
   }
   
   @versionClass(version11.class)
   public boolean isIncludeActive() {
      return this.includeActive;
   }
   
   @versionClass(version11.class)
   public void setIncludeActive(boolean includeActive) {
      this.includeActive = includeActive;
   }
   
   @versionClass(version11.class)
   public boolean isForce() {
      return this.force;
   }
   
   @versionClass(version11.class)
   public void setForce(boolean force) {
      this.force = force;
   }
   
   @versionClass(version11.class)
   public boolean isRecoverAll() {
      return this.recoverAll;
   }
   
   @versionClass(version11.class)
   public void setRecoverAll(boolean recoverAll) {
      this.recoverAll = recoverAll;
   }
   
   @Override
   public String toString() {
      // 280 is only a starting capacity for the builder; it grows if the text runs longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.VsanRecoveryFlags) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // No dynamic properties prints null, not an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i0], true));
            // Comma after each element except the last.
            if (i0 < this.getDynamicProperty().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Booleans append as true or false; the last switch, recoverAll, ends its line without a
      // comma.
      objString.append("   ").append("includeAbsent = ").append(this.isIncludeAbsent()).append(",\n");
      objString.append("   ").append("includeDegraded = ").append(this.isIncludeDegraded()).append(",\n");
      objString.append("   ").append("includeActive = ").append(this.isIncludeActive()).append(",\n");
      objString.append("   ").append("force = ").append(this.isForce()).append(",\n");
      objString.append("   ").append("recoverAll = ").append(this.isRecoverAll()).append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
