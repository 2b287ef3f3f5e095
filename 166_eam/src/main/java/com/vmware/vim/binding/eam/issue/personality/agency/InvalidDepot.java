/*
 * Marks a remote depot found to be invalid, keeping all its state in DepotIssue and adding no
 * fields. Both constructors just forward to DepotIssue, so a full argument list stores the seven
 * shared issue values and the remote URL through the same chain that InaccessibleDepot uses. Only
 * the wsdlName annotation and the toString label tell the two classes apart.
 */
package com.vmware.vim.binding.eam.issue.personality.agency;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * InvalidDepot is logged when the remote depot is detected to be invalid
 * 
 * @since eam 7.1
 */
 
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyInvalidDepot")
@Deprecated
@data
public class InvalidDepot extends DepotIssue {

   private static final long serialVersionUID = 1L;

   /**
    * remoteDepotUrl stays null, because DepotIssue's no-argument constructor assigns nothing.
    */
   public InvalidDepot() {
   }

   public InvalidDepot( int key, String description, Calendar time, ManagedObjectReference agency, String agencyName,
                        String solutionId, String solutionName, String remoteDepotUrl ) {
      // Passes remoteDepotUrl last to match DepotIssue's parameter order.
      super(key, description, time, agency, agencyName, solutionId, solutionName, remoteDepotUrl);
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // The buffer is sized like the parent's, since the printed fields are the same.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(eam.issue.personality.agency.InvalidDepot) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null dynamic properties print as null, while an empty array prints an opening and a
      // closing bracket line with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // For example, two entries give the first followed by a comma and the second without
            // one.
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
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
      objString.append("   ").append("remoteDepotUrl = ").append(getRemoteDepotUrl());
      objString.append("\n}");
      return objString.toString();
   }

}
