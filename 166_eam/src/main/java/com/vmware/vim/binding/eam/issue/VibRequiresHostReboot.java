/*
 * Carries, as a serializable data object, the issue raised when a VIB needs its host rebooted. All
 * of its state lives in VibIssue. The two constructors forward to the matching parent constructors
 * and add nothing. toString reads each inherited property through its getter, in a fixed sequence
 * from dynamicType to hostName. It produces a bracketed, indented text whose first line names the
 * type as eam.issue.VibRequiresHostReboot.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue raised when a VIB requires a host reboot.
 */
@data @wsdlName("VibRequiresHostReboot")
@versionClass(version1.class) @Deprecated
public class VibRequiresHostReboot extends VibIssue { 

  /**
   * Serialization version. Keeping it at 1 lets instances serialized earlier still be read back as
   * long as the fields stay compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Delegates to VibIssue's no-argument constructor and leaves every property at the parent's
   * defaults.
   */
  public VibRequiresHostReboot() {
      super();
   } 

  /**
   * Passes its eleven arguments straight to VibIssue in the same order. Reordering either list
   * would silently store values in the wrong properties, since several neighbouring parameters
   * share the type String.
   */
  public VibRequiresHostReboot(
      int key, 
      String description, 
      Calendar time, 
      ManagedObjectReference agency, 
      String agencyName, 
      String solutionId, 
      String solutionName, 
      ManagedObjectReference agent, 
      String agentName, 
      ManagedObjectReference host, 
      String hostName
   ) {
      super(
         key,
         description,
         time,
         agency,
         agencyName,
         solutionId,
         solutionName,
         agent,
         agentName,
         host,
         hostName
      );
   } 

  public String toString() { 
      // The starting capacity of 520 only avoids early resizing. Longer output still works because
      // the builder expands as needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.VibRequiresHostReboot) {\n");

      objString.append("   ");
      objString.append("dynamicType = "); 
      objString.append(this.getDynamicType()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("dynamicProperty = "); 
      // The null test keeps the loop below from dereferencing a missing array. In that case the
      // text reads "dynamicProperty = null".
      if (this.getDynamicProperty() == null) { 
         objString.append("null");
      } else { 
         objString.append("(vmodl.DynamicProperty) [\n");
         // The length is re-read from the getter on every pass. Each element is prefixed with six
         // spaces, converted with "" + element, and passed to StringUtil.indent with true.
         for (int idx = 0; idx < this.getDynamicProperty().length; idx++) {
            objString.append("      "); 
            objString.append(
               StringUtil.indent(
                  "" + this.getDynamicProperty()[idx],
                  true 
               ));
            // Separates entries with commas but leaves none after the last. For example, three
            // properties print two commas.
            if (idx < this.getDynamicProperty().length - 1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]"); 
      }
      objString.append(",\n");  


      objString.append("   ");
      objString.append("key = "); 
      objString.append(this.getKey()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("description = "); 
      objString.append(this.getDescription()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("time = "); 
      objString.append(this.getTime()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("agency = "); 
      // Managed object references are null-checked before StringUtil.indent is applied, and a
      // missing agency prints as null.
      if (this.getAgency() == null) { 
         objString.append("null");
      } else { 
         objString.append(
            StringUtil.indent(
               "" + this.getAgency(),
               false
            )
         );
      }
      objString.append(",\n");  


      objString.append("   ");
      objString.append("agencyName = "); 
      objString.append(this.getAgencyName()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("solutionId = "); 
      objString.append(this.getSolutionId()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("solutionName = "); 
      objString.append(this.getSolutionName()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("agent = "); 
      // Same null-or-indent handling as agency, applied to the agent reference.
      if (this.getAgent() == null) { 
         objString.append("null");
      } else { 
         objString.append(
            StringUtil.indent(
               "" + this.getAgent(),
               false 
            ));
      }
      objString.append(",\n");  


      objString.append("   ");
      objString.append("agentName = "); 
      objString.append(this.getAgentName()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("host = "); 
      if (this.getHost() == null) { 
         objString.append("null");
      } else { 
         objString.append(
            StringUtil.indent(
               "" + this.getHost(),
               false 
            ));
      }
      objString.append(",\n");  


      objString.append("   ");
      objString.append("hostName = "); 
      objString.append(this.getHostName()); 
      // The closing brace follows hostName directly with no comma, because hostName is the last
      // entry.
      objString.append("\n}"); 

      return objString.toString();
   } 

}
