/*
 * Describes, as a serializable data object, the issue raised when a VM is corrupted. It extends
 * VmIssue with one optional property, missingFile. The full constructor forwards the inherited
 * fields, including the vm reference, to VmIssue and then stores missingFile. toString visits the
 * inherited properties from dynamicType to vm in order and then appends missingFile as the final
 * entry.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue raised when a VM is corrupted
 */
@data @wsdlName("VmCorrupted")
@propertyOrder({ "missingFile" })
@versionClass(version1.class)
public class VmCorrupted extends VmIssue { 

  // Serialization version. Changing it stops instances serialized under the current value from
  // deserializing.
  private static final long serialVersionUID = 1L;

  // Public, so it can be written without the setter. It is null when never set.
  public String missingFile;

   // missingFile stays null, Java's default for a String field. The inherited values come from
   // VmIssue's no-argument constructor.
   public VmCorrupted() {
      super();
   } 

  // The first twelve parameters, ending with vm, are passed unchanged to VmIssue in the same
  // order. missingFile is stored afterwards. Nothing is validated, so nulls are accepted.
  public VmCorrupted(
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
      ManagedObjectReference vm, 
      String missingFile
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
      this.missingFile = missingFile;
   } 

   @optional
   @versionClass(version1.class)
   public String getMissingFile() { 
      // Returns null when no file name was supplied, whether from the default constructor, a null
      // argument or setMissingFile(null).
      return this.missingFile;
   } 

   @optional
   @versionClass(version1.class)
   public void setMissingFile(String missingFile) { 
      // Overwrites the stored name with no checks. Passing null clears it.
      this.missingFile = missingFile;
   } 

  public String toString() { 
      // 600 characters is a starting size only. Output longer than that still builds because the
      // builder grows.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(eam.issue.VmCorrupted) {\n");

      objString.append("   ");
      objString.append("dynamicType = "); 
      objString.append(this.getDynamicType()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("dynamicProperty = "); 
      // A null array prints null. Otherwise each element is indented on its own line, with commas
      // between elements and none after the last.
      if (this.getDynamicProperty() == null) { 
         objString.append("null");
      } else { 
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // Missing references print null. Present ones are turned into text with "" + and passed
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
      // A comma follows hostName here because vm and missingFile come after it.
      objString.append(",\n");  


      objString.append("   ");
      objString.append("vm = "); 
      // The vm reference gets the same null check and indentation as agency, agent and host.
      if (this.getVm() == null) { 
         objString.append("null");
      } else { 
         objString.append(
            StringUtil.indent(
               "" + this.getVm(),
               false 
            ));
      }
      objString.append(",\n");  


      objString.append("   ");
      objString.append("missingFile = "); 
      // The name is appended directly. StringBuilder prints a null String as null, so an unset
      // missingFile reads "missingFile = null".
      objString.append(this.getMissingFile()); 
      // missingFile is last, so it closes with a newline and brace and has no trailing comma.
      objString.append("\n}"); 

      return objString.toString();
   } 

}
