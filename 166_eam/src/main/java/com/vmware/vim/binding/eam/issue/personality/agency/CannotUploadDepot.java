/*
 * Describes a failed upload of a depot to a local location, extending DepotIssue with one
 * localDepotUrl string. The full constructor passes eight values up to DepotIssue, the seven
 * shared issue values plus remoteDepotUrl, and then stores localDepotUrl. toString prints every
 * inherited field before remoteDepotUrl, and localDepotUrl comes last.
 */
package com.vmware.vim.binding.eam.issue.personality.agency;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * CannotUploadDepot is logged when the agency fails to upload the
 * depot to the local depot URL
 * 
 * @since eam 7.1
 */
 
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyCannotUploadDepot")
@Deprecated
@data
@propertyOrder("localDepotUrl")
public class CannotUploadDepot extends DepotIssue {

   private static final long serialVersionUID = 1L;

   /**
    * This is a plain string with no format check, and the getter and setter accept and return null
    * unchanged.
    */
   public String localDepotUrl;

   public CannotUploadDepot() {
   }

   public CannotUploadDepot( int key, String description, Calendar time, ManagedObjectReference agency,
                             String agencyName, String solutionId, String solutionName, String remoteDepotUrl,
                             String localDepotUrl) {
      // Argument order must match DepotIssue's constructor, where remoteDepotUrl comes last.
      // Swapping the two URL strings would still compile, since both are String.
      super(key, description, time, agency, agencyName,solutionId,solutionName,remoteDepotUrl);
      this.localDepotUrl = localDepotUrl;
   }

   /**
    * File URL where the depot is uploaded
    * 
    * @return localDepotUrl
    */

   @versionClass(version7_1.class)
   @Deprecated
   public String getLocalDepotUrl() {
      return this.localDepotUrl;
   }

   /**
    * File URL where the depot is uploaded
    * 
    * @param localDepotUrl
    */

   @versionClass(version7_1.class)
   @Deprecated
   public void setLocalDepotUrl(String localDepotUrl) {
      this.localDepotUrl = localDepotUrl;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // The starting capacity of 440 is only a sizing hint.
      final StringBuilder objString = new StringBuilder(440);
      objString.append("(eam.issue.personality.agency.CannotUploadDepot) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i ++) {
            // String.valueOf turns null elements into the text null, and a comma separates the
            // elements but does not follow the last.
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
         // The agency reference goes through StringUtil.indent with the flag false, unlike the
         // true used for dynamic properties.
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
      objString.append("   ").append("remoteDepotUrl = ").append(getRemoteDepotUrl()).append(",\n");
      // Unlike the earlier lines, no trailing comma or newline is appended here, because this is
      // the last field and the closing line adds the newline.
      objString.append("   ").append("localDepotUrl = ").append(getLocalDepotUrl());
      objString.append("\n}");
      return objString.toString();
   }

}
