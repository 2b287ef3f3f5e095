/*
 * Marks a remote depot that could not be reached, adding no fields of its own to DepotIssue. Its
 * constructors only forward to DepotIssue, so the URL and the seven shared issue values are all
 * stored there. The class differs from its parent only by its wsdlName annotation and by the type
 * label that toString prints first.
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
 * InaccessibleDepot is logged when the remote depot cannot be accessed
 * 
 * @since eam 7.1
 */
 
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyInaccessibleDepot")
@Deprecated
@data
public class InaccessibleDepot extends DepotIssue {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field as DepotIssue's no-argument constructor sets it, which for remoteDepotUrl
    * is null.
    */
   public InaccessibleDepot() {
   }

   public InaccessibleDepot( int key, String description, Calendar time, ManagedObjectReference agency,
                             String agencyName, String solutionId, String solutionName, String remoteDepotUrl) {
      // All eight arguments pass through unchanged in DepotIssue's order, with remoteDepotUrl
      // last.
      super(key, description, time, agency, agencyName,solutionId,solutionName,remoteDepotUrl);
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // The output matches DepotIssue's toString except for the label, since there is no extra
      // field to print.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(eam.issue.personality.agency.InaccessibleDepot) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i ++) {
            // A null entry in the dynamic property array prints as null through String.valueOf.
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The issue fields print in the same order as the constructor parameters.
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
      // remoteDepotUrl is read from DepotIssue and ends the list without a comma.
      objString.append("   ").append("remoteDepotUrl = ").append(getRemoteDepotUrl());
      objString.append("\n}");
      return objString.toString();
   }

}
