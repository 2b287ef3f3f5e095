/*
 * Base issue type, itself extending AgencyIssue, which CannotDeleteSoftware, CannotStageSoftware
 * and VUMUnavailable extend; its constructor forwards key, description, time, agency, agency name,
 * solution id and solution name to AgencyIssue. Each of those subclasses overrides toString again,
 * so their instances print their own header rather than this one. It is deprecated and declares no
 * fields.
 */
package com.vmware.vim.binding.eam.issue.integrity.agency;

import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.version.version6_7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version6_7.class)
@wsdlName("IntegrityAgencyVUMIssue")
@Deprecated
@data
public class VUMIssue extends AgencyIssue {
   
   private static final long serialVersionUID = 1L;
   
   public VUMIssue() {
   }
   
   /**
    * The seven values pass to AgencyIssue unchanged and in order; subclasses depend on this order
    * when they call super.
    */
   public VUMIssue(final int key,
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
      // Initial capacity of 360 only; the builder enlarges itself if needed.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(360);
      objString.append("(eam.issue.integrity.agency.VUMIssue) {\n");
      
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Concatenating with "" makes a null element print as null; each element after
            // indenting gets a comma unless it is the last.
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
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      
      // No comma follows this last field, so the closing brace sits directly on the next line.
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append("\n");
      
      objString.append("}");
      
      return objString.toString();
   }
   
}
