/*
 * Stands for the deprecated issue in which a host lacks the agency's VIB. It extends VibIssue and
 * is the parent of the invalid-format and unmet-dependency and unmet-requirement issues in this
 * package. It keeps no state of its own: its constructors forward the eleven shared issue values
 * upward. Its toString prints those values in the same order as its siblings, under its own type
 * label.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue class indicating the host does not have the VIB installed for the agency
 */
@versionClass(com.vmware.vim.binding.eam.version.version1.class)
@wsdlName("VibNotInstalled")
@Deprecated
@data
public class VibNotInstalled extends com.vmware.vim.binding.eam.issue.VibIssue {
   /**
    * Serialization version; changing it breaks reading of objects written under the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for VibNotInstalled
    */
   public VibNotInstalled() {}

   /**
    * Constructor for VibNotInstalled
    */
   public VibNotInstalled(int key, String description, Calendar time, ManagedObjectReference agency,
         String agencyName, String solutionId, String solutionName, ManagedObjectReference agent,
         String agentName,
         ManagedObjectReference host, String hostName) {
      // Subclasses call this constructor with the same eleven values, so the order must stay
      // aligned with VibIssue.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName,
         host, hostName);
   }

   /**
    * The subclasses override this again, so its header appears only for direct VibNotInstalled
    * objects.
    */
   @Override
   public String toString() {
      // The starting capacity avoids early regrowth for typical output; longer text still fits
      // because the builder expands.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.VibNotInstalled) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Without this check the loop would throw on a null property array.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element's text is indented with true before it is appended after six spaces.
            objString.append("      ").append(
               StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < (getDynamicProperty().length - 1)) {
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
      // The agency reference goes through StringUtil.indent only when it is present; a missing one
      // is written as null.
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
      objString.append("   ").append("agent = ");
      if (getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agentName = ").append(getAgentName()).append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // hostName closes the list, so its line ends with a newline instead of a comma.
      objString.append("   ").append("hostName = ").append(getHostName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
