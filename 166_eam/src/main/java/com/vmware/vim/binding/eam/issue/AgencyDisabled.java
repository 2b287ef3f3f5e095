/*
 * Represents an agency-level issue that adds no data of its own. It reuses every field and
 * accessor inherited from AgencyIssue and changes only the type tag printed by toString. Both
 * constructors hand their work to the parent, so the seven values land in the same fields that
 * AgencyIssue and its ancestor Issue hold.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version7_6;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Tagged with version7_6, while its parent AgencyIssue carries version1; the wsdlName is the same
 * as the simple class name.
 */
@versionClass(version7_6.class)
@wsdlName("AgencyDisabled")
@data
public class AgencyDisabled extends AgencyIssue {

   private static final long serialVersionUID = 1L;


   /**
    * Constructor with no arguments sets all fields to
    * their default values.
    **/
   public AgencyDisabled() {
      // Leaves every inherited field at its Java default, so the reference and string fields
      // declared in AgencyIssue read as null until they are set.
      super();
   }
   
   
   /**
    * Initializing constructor sets all fields
    * to the provided values.
    **/
   public AgencyDisabled(
         final int _key,
         final String _description,
         final Calendar _time,
         final ManagedObjectReference _agency,
         final String _agencyName,
         final String _solutionId,
         final String _solutionName
      ) {
      // Passes all seven values straight up in the same order. AgencyIssue stores the last four
      // and hands key, description and time on to Issue.
      super(
         _key,
         _description,
         _time,
         _agency,
         _agencyName,
         _solutionId,
         _solutionName
      );
   }
   
   
   @Override
   public String toString() {
      // The output matches AgencyIssue.toString field for field and differs only in the header
      // line, so any change to the parent's layout has to be copied here by hand.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(eam.issue.AgencyDisabled) {\n");
      objString.append("   ");    objString.append("dynamicType = ");     objString.append(getDynamicType());     objString.append(",\n");
      objString.append("   ");    objString.append("dynamicProperty = "); if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(vmodl.DynamicProperty) [\n"); for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true)); if (i < getDynamicProperty().length-1) objString.append(","); objString.append("\n"); } objString.append("   ");  objString.append("]"); }  objString.append(",\n");
      objString.append("   ");    objString.append("key = ");     objString.append(getKey());     objString.append(",\n");
      objString.append("   ");    objString.append("description = ");     objString.append(getDescription());     objString.append(",\n");
      objString.append("   ");    objString.append("time = ");     objString.append(getTime());     objString.append(",\n");
      objString.append("   ");    objString.append("agency = ");   if (getAgency() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAgency(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("agencyName = ");     objString.append(getAgencyName());     objString.append(",\n");
      objString.append("   ");    objString.append("solutionId = ");     objString.append(getSolutionId());     objString.append(",\n");
      objString.append("   ");    objString.append("solutionName = ");     objString.append(getSolutionName());     objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
