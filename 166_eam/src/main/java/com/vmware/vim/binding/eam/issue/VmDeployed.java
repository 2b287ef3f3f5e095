/*
 * Represents, as a serializable data object, the issue raised when a VM is deployed. It adds no
 * properties to VmIssue. Both constructors only delegate to the parent, and all data is read back
 * through the inherited getters. toString prints the twelve inherited properties in a fixed order
 * from dynamicType to vm, one indented "name = value" line each, inside braces headed by the type
 * name.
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
 * Issue raised when a VM is deployed
 */
@data @wsdlName("VmDeployed")
@versionClass(version1.class)
public class VmDeployed extends VmIssue { 

  /**
   * Serialization version. Altering it makes previously serialized instances of this class
   * unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Relies entirely on VmIssue's no-argument constructor for the initial property values.
   */
  public VmDeployed() {
      super();
   } 

  /**
   * Accepts the twelve inherited properties, from key to vm, and forwards them to VmIssue in the
   * same order without checks or copies.
   */
  public VmDeployed(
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
      String hostName, 
      ManagedObjectReference vm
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
         hostName,
         vm
      );
   } 

  public String toString() { 
      // 560 characters is only an initial capacity. The builder enlarges itself if the text grows
      // past it.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(eam.issue.VmDeployed) {\n");

      objString.append("   ");
      objString.append("dynamicType = "); 
      objString.append(this.getDynamicType()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("dynamicProperty = "); 
      // A null array prints null and skips the loop. An empty array prints the header and closing
      // bracket with nothing between them.
      if (this.getDynamicProperty() == null) { 
         objString.append("null");
      } else { 
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is converted with "" + element, so a null entry prints null. Only the last
         // element has no comma: with three elements, the first two end in commas.
         for (int idx = 0; idx < this.getDynamicProperty().length; idx++) {
            objString.append("      "); 
            objString.append(
               StringUtil.indent(
                  "" + this.getDynamicProperty()[idx],
                  true 
               ));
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
      // The null check means a missing agency prints the word null. A present reference is passed
      // through StringUtil.indent with false.
      if (this.getAgency() == null) { 
         objString.append("null");
      } else { 
         objString.append(
            StringUtil.indent(
               "" + this.getAgency(),
               false 
            ));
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
      // hostName is not last in this type, so it is followed by the ",\n" separator before vm.
      objString.append(",\n");  


      objString.append("   ");
      objString.append("vm = "); 
      // An absent vm prints null. Otherwise its text is passed through StringUtil.indent like the
      // other references.
      if (this.getVm() == null) { 
         objString.append("null");
      } else { 
         objString.append(
            StringUtil.indent(
               "" + this.getVm(),
               false 
            ));
      }
      // vm is the final property, so the text ends with a newline and closing brace and has no
      // trailing comma.
      objString.append("\n}"); 

      return objString.toString();
   } 

}
