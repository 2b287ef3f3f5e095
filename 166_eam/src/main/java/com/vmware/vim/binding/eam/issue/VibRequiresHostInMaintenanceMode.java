/*
 * Represents, as a serializable data object, the issue raised when a VIB is to be installed on a
 * host that is not in maintenance mode. It adds no properties of its own, so both constructors
 * only hand their arguments to VibIssue, and every value is read back through inherited getters.
 * toString is the only behaviour defined here. It visits the inherited properties in a fixed
 * order, from dynamicType to hostName, and builds an indented, multi-line text with one "name =
 * value" entry per property.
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
 * Issue raised when a user wishes to install a VIB but did not put host in
 * maintenance mode.
 */
@data @wsdlName("VibRequiresHostInMaintenanceMode")
@versionClass(version1.class) @Deprecated
public class VibRequiresHostInMaintenanceMode extends VibIssue { 

  /**
   * Fixed serialization version. Changing it makes previously serialized instances of this class
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Sets nothing itself; every property keeps whatever VibIssue's no-argument constructor gives
   * it.
   */
  public VibRequiresHostInMaintenanceMode() {
      super();
   } 

  /**
   * Takes the eleven inherited properties in the order VibIssue's constructor expects and forwards
   * them unchanged. Nothing is checked or copied, so null references pass straight through to the
   * parent.
   */
  public VibRequiresHostInMaintenanceMode(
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
      // The capacity of 520 characters is only a sizing hint. The builder grows when the text is
      // longer, so a low estimate costs an extra copy, not correctness.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.VibRequiresHostInMaintenanceMode) {\n");

      objString.append("   ");
      objString.append("dynamicType = "); 
      objString.append(this.getDynamicType()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("dynamicProperty = "); 
      // A null dynamicProperty array prints as the bare word null. An empty array prints the
      // "(vmodl.DynamicProperty) [" header followed directly by an indented closing bracket.
      if (this.getDynamicProperty() == null) { 
         objString.append("null");
      } else { 
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element gets its own line with a six-space prefix. "" + element converts it to
         // text and yields "null" for a null element rather than throwing.
         for (int idx = 0; idx < this.getDynamicProperty().length; idx++) {
            objString.append("      "); 
            objString.append(
               StringUtil.indent(
                  "" + this.getDynamicProperty()[idx],
                  true 
               ));
            // Only the last element gets no comma. With two elements the body is six spaces, the
            // first element, a comma and a newline, then six spaces, the second element and a
            // newline.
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
      // The reference is appended only after a null check, so an absent agency prints as null. A
      // present one is turned into text and passed through StringUtil.indent with false.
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
      if (this.getAgent() == null) { 
         objString.append("null");
      } else { 
         objString.append(
            StringUtil.indent(
               "" + this.getAgent(),
               false
            )
         );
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
            )
         );
      }
      objString.append(",\n");  


      objString.append("   ");
      objString.append("hostName = "); 
      objString.append(this.getHostName()); 
      // hostName is the final property, so it ends with a newline and the closing brace instead of
      // the ",\n" separator, and the output has no trailing comma.
      objString.append("\n}"); 

      return objString.toString();
   } 

}
