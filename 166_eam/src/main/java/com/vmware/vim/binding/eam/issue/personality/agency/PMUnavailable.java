/*
 * Holds one agency-level issue as a serializable data object that adds no fields to its parent and
 * only passes values through. The full constructor gives all seven values to the parent unchanged.
 * toString prints them one per line, headed by this class's own label so a dump shows which issue
 * type was raised.
 */
package com.vmware.vim.binding.eam.issue.personality.agency;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyPMUnavailable")
@Deprecated
@data
public class PMUnavailable extends PMIssue
{
   /**
    * Fixed at 1 so the serialized class version stays the same when the class is recompiled;
    * changing it stops earlier serialized instances from being read back.
    */
   private static final long serialVersionUID = 1L;

   public PMUnavailable()
   {
   }

   public PMUnavailable(
         int key,
         java.lang.String description,
         java.util.Calendar time,
         com.vmware.vim.binding.vmodl.ManagedObjectReference agency,
         java.lang.String agencyName,
         java.lang.String solutionId,
         java.lang.String solutionName)
   {
      // Values go up in declaration order; swapping two adjacent String parameters such as
      // agencyName and solutionId would still compile but store each in the other's field.
      super(
            key,
            description,
            time,
            agency,
            agencyName,
            solutionId,
            solutionName);
   }


   @Override
   public String toString() {
      // 360 is only the starting capacity; the builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(eam.issue.personality.agency.PMUnavailable) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // Puts a comma after every element but the last, so with two properties only the first
            // line ends in one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("time = ").append(getTime()).append(",\n");
      objString.append("   ").append("agency = ");
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      // The final field ends in a bare newline instead of ",\n", so no comma comes before the
      // closing brace.
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
