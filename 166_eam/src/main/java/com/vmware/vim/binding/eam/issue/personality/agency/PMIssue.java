/*
 * Root data object for the personality agency issues, adding nothing to AgencyIssue except its own
 * wsdlName annotation and toString label. The full constructor forwards key, description, time,
 * agency, agencyName, solutionId and solutionName unchanged. DepotIssue and
 * CannotConfigureSolutions build on it. toString prints the dynamic type and properties and then
 * the seven issue values in constructor order.
 */
package com.vmware.vim.binding.eam.issue.personality.agency;

import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * PMIssue is the base issue of the personality agency issues
 * 
 * @since eam 7.1
 */
 
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyPMIssue")
@Deprecated
@data
public class PMIssue extends AgencyIssue {

   private static final long serialVersionUID = 1L;

   /**
    * Assigns nothing itself, so the fields keep whatever the implicit AgencyIssue() call leaves.
    */
   public PMIssue() {
   }

   public PMIssue( int key, String description, Calendar time, ManagedObjectReference agency,
                   String agencyName, String solutionId, String solutionName ) {
      // No checks are made before forwarding.
      super(key, description, time, agency, agencyName,solutionId,solutionName);
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // The capacity is smaller than in the subclasses because fewer fields are printed.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(eam.issue.personality.agency.PMIssue) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i ++) {
            // String.valueOf turns each element into text, so null entries show as null, before
            // StringUtil.indent runs with the flag true.
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
         // A non-null agency reference is turned into text and indented with the flag false.
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      // solutionName is the last field here, so no comma follows it.
      objString.append("   ").append("solutionName = ").append(getSolutionName());
      objString.append("\n}");
      return objString.toString();
   }

}
