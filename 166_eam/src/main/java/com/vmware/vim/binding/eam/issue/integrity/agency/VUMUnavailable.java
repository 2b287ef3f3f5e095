/*
 * Represents a deprecated agency issue that extends VUMIssue without adding fields: the
 * constructor forwards its seven values, from key to solution name, to the superclass, and
 * toString prints them as an indented brace block headed by this type's name. The printed layout
 * matches VUMIssue's except for that header line.
 */
package com.vmware.vim.binding.eam.issue.integrity.agency;

import com.vmware.vim.binding.eam.version.version6_7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version6_7.class)
@wsdlName("IntegrityAgencyVUMUnavailable")
@Deprecated
@data
public class VUMUnavailable extends com.vmware.vim.binding.eam.issue.integrity.agency.VUMIssue {
   
   private static final long serialVersionUID = 1L;
   
   public VUMUnavailable() {
   }
   
   /**
    * All seven arguments are forwarded in order; a swap among the String parameters would compile
    * but store values under the wrong names.
    */
   public VUMUnavailable(final int key,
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
      // 360 is just a starting size for the builder.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(360);
      objString.append("(eam.issue.integrity.agency.VUMUnavailable) {\n");
      
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Two elements print as two lines, the first ending with a comma; an empty array prints
         // only the bracket lines.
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
      // A missing agency prints as null; a present one is rendered through StringUtil.indent with
      // false.
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      
      // As the last field, solutionName ends with a newline and no comma.
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append("\n");
      
      objString.append("}");
      
      return objString.toString();
   }
   
}
