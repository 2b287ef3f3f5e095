/*
 * Base data object for issues about a remote depot, adding one remoteDepotUrl string to the seven
 * values inherited from PMIssue. Its constructor forwards those seven to PMIssue before storing
 * the URL. InaccessibleDepot, InvalidDepot and CannotUploadDepot extend it, pass their URL through
 * this constructor and read it with getRemoteDepotUrl. toString writes dynamicType and
 * dynamicProperty, then the issue fields, and ends with remoteDepotUrl.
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
 * DepotIssue is the base for issues about a remote depot
 * 
 * @since eam 7.1
 */
 
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyDepotIssue")
@Deprecated
@data
@propertyOrder("remoteDepotUrl")
public class DepotIssue extends PMIssue {

   private static final long serialVersionUID = 1L;

   /**
    * The URL is public and unchecked, and a null value is stored and printed as null.
    */
   public String remoteDepotUrl;

   /**
    * Leaves remoteDepotUrl null.
    */
   public DepotIssue() {
   }

   public DepotIssue( int key, String description, Calendar time, ManagedObjectReference agency,
                      String agencyName, String solutionId, String solutionName, String remoteDepotUrl) {
      // This call runs before the URL is stored, as Java requires, and the URL is then kept
      // without trimming or validation.
      super(key, description, time, agency, agencyName,solutionId,solutionName);
      this.remoteDepotUrl = remoteDepotUrl;
   }

   /**
    * Remote depot url
    * @return remoteDepotUrl
    */

   @versionClass(version7_1.class)
   @Deprecated
   public String getRemoteDepotUrl() {
      return this.remoteDepotUrl;
   }

   /**
    * Remote depot url
    * @param remoteDepotUrl
    */

   @versionClass(version7_1.class)
   @Deprecated
   public void setRemoteDepotUrl(String remoteDepotUrl) {
      this.remoteDepotUrl = remoteDepotUrl;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // The capacity of 400 only presizes the builder.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(eam.issue.personality.agency.DepotIssue) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The loop calls getDynamicProperty() on each pass, so the array is fetched again for
         // every length check and every element.
         for(int i = 0; i < getDynamicProperty().length; i ++) {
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
      // The Calendar is appended through its own toString, not formatted as a date.
      objString.append("   ").append("time = ").append(getTime()).append(",\n");
      objString.append("   ").append("agency = ");
      // A null agency prints as null, and otherwise its text is indented through StringUtil.indent
      // with the flag false.
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
      // The last field gets no comma, and the next line closes the brace.
      objString.append("   ").append("remoteDepotUrl = ").append(getRemoteDepotUrl());
      objString.append("\n}");
      return objString.toString();
   }

}
