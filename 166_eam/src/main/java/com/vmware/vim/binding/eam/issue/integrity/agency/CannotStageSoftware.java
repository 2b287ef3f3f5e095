/*
 * Models a deprecated agency issue holding key, description, time, agency reference, agency name,
 * solution id and solution name, all set through the superclass VUMIssue by the constructor.
 * toString lists them in that order as "name = value" lines inside braces, headed by this type's
 * name. No state is added here.
 */
package com.vmware.vim.binding.eam.issue.integrity.agency;

import com.vmware.vim.binding.eam.version.version6_7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version6_7.class)
@wsdlName("IntegrityAgencyCannotStageSoftware")
@Deprecated
@data
public class CannotStageSoftware extends com.vmware.vim.binding.eam.issue.integrity.agency.VUMIssue {
   
   private static final long serialVersionUID = 1L;
   
   public CannotStageSoftware() {
   }
   
   /**
    * Each argument goes to the superclass in declaration order; callers must keep the String
    * arguments in the same order or they land in the wrong fields.
    */
   public CannotStageSoftware(final int key,
            final java.lang.String description,
            final java.util.Calendar time,
            final com.vmware.vim.binding.vmodl.ManagedObjectReference agency,
            final java.lang.String agencyName,
            final java.lang.String solutionId,
            final java.lang.String solutionName) {
      super(
            key,
            description,
            time,
            agency,
            agencyName,
            solutionId,
            solutionName
      );
   }
   
   @Override
   public java.lang.String toString() {
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(360);
      objString.append("(eam.issue.integrity.agency.CannotStageSoftware) {\n");
      
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints null; otherwise each element goes on its own line
      // inside brackets, e.g. one element prints with no comma at all.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      
      objString.append("   ").append("time = ").append(getTime()).append(",\n");
      
      objString.append("   ").append("agency = ");
      // The agency reference is printed as null when absent, otherwise through StringUtil.indent
      // with false.
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      
      // Being last, solutionName is closed with a newline rather than ",\n", keeping the block
      // free of a trailing comma.
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append("\n");
      
      objString.append("}");
      
      return objString.toString();
   }
   
}
