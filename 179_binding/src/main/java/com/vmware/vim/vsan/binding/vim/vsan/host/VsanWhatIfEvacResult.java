/*
 * Holds three evacuation what-if details side by side, one under each of the names noAction,
 * ensureAccess and evacAllData, as a data object built on DynamicDataImpl. Values come in through
 * the three-argument constructor or the setters and go out through the getters, which toString
 * also reads in the order given by propertyOrder. No method checks or links the three fields, and
 * any of them may be null.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Each accessor below carries the same version annotation as the class, and the names in
 * propertyOrder match the three fields in the order toString prints them.
 */
@versionClass(version3.class)
@wsdlName("VsanWhatIfEvacResult")
@data
@propertyOrder(value = {"noAction", "ensureAccess", "evacAllData"})
public class VsanWhatIfEvacResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public VsanWhatIfEvacDetail noAction;
   public VsanWhatIfEvacDetail ensureAccess;
   public VsanWhatIfEvacDetail evacAllData;

   public VsanWhatIfEvacResult() {
      // Empty constructor
   }

   // Stores the three references exactly as passed, with no copy and no null check; the
   // no-argument constructor leaves all three null instead.
   public VsanWhatIfEvacResult(
      VsanWhatIfEvacDetail noAction,
      VsanWhatIfEvacDetail ensureAccess,
      VsanWhatIfEvacDetail evacAllData) {
      this.noAction = noAction;
      this.ensureAccess = ensureAccess;
      this.evacAllData = evacAllData;
   }

   @versionClass(version3.class)
   public VsanWhatIfEvacDetail getNoAction() {
      return this.noAction;
   }

   @versionClass(version3.class)
   public void setNoAction(VsanWhatIfEvacDetail noAction) {
      this.noAction = noAction;
   }

   @versionClass(version3.class)
   public VsanWhatIfEvacDetail getEnsureAccess() {
      return this.ensureAccess;
   }

   @versionClass(version3.class)
   public void setEnsureAccess(VsanWhatIfEvacDetail ensureAccess) {
      this.ensureAccess = ensureAccess;
   }

   @versionClass(version3.class)
   public VsanWhatIfEvacDetail getEvacAllData() {
      return this.evacAllData;
   }

   @versionClass(version3.class)
   public void setEvacAllData(VsanWhatIfEvacDetail evacAllData) {
      this.evacAllData = evacAllData;
   }

   /**
    * Returns the string representation of this data object.
    */
   public String toString() {
      // Builds a multi-line block of header, dynamicType, dynamicProperty and then the three
      // details in property order, where every entry but the last ends with a comma; 200 is only
      // the starting capacity and the builder grows past it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.VsanWhatIfEvacResult) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Separates array items: with three dynamic properties, i = 0 and i = 1 get a comma
            // and i = 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("noAction = ");
      // A null detail prints the literal null, while a present one is turned to text by string
      // concatenation, which calls its toString, and then passed through StringUtil.indent.
      if (getNoAction() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNoAction(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("ensureAccess = ");
      if (getEnsureAccess() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEnsureAccess(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("evacAllData = ");
      if (getEvacAllData() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEvacAllData(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
