/*
 * Models, as a serializable data object, the issue raised when a VIB must be installed manually.
 * It extends VibIssue with one extra property, bulletin, an array of strings. The full constructor
 * forwards the eleven inherited values to VibIssue and then stores bulletin. Reads and writes of
 * bulletin go through getBulletin and setBulletin or the public field, and all of them touch the
 * same array reference. toString prints the inherited properties in a fixed order and then lists
 * bulletin as its last entry.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue raised when a user wishes to install a VIB and it is required to 
 * install the VIB manually.
 */
@data @wsdlName("VibRequiresManualInstallation")
@propertyOrder({ "bulletin" })
@versionClass(version1.class) @Deprecated
public class VibRequiresManualInstallation extends VibIssue { 

  // Serialization version for this class. Altering it breaks deserialization of instances stored
  // under the current value.
  private static final long serialVersionUID = 1L;

  // Public, so callers can change it without the setter. It may be null, and toString handles that
  // case by printing null.
  public String[] bulletin;

   // Leaves bulletin null, which is Java's default for an array field, and the inherited
   // properties at VibIssue's defaults.
   public VibRequiresManualInstallation() {
      super();
   } 

  // The first eleven parameters go to VibIssue unchanged. The twelfth, bulletin, is kept as the
  // same array the caller passed.
  public VibRequiresManualInstallation(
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
      String[] bulletin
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
      // Stores the caller's array reference, not a copy, so later changes to its elements by the
      // caller show up in this object.
      this.bulletin = bulletin;
   } 

   @map
   @versionClass(version1.class) @Deprecated
   public String[] getBulletin() { 
      // Returns the stored array itself. A caller that edits its elements changes this issue's
      // bulletin list.
      return this.bulletin;
   } 

   @map
   @versionClass(version1.class) @Deprecated
   public void setBulletin(String[] bulletin) { 
      // Replaces the reference without copying or validating. Null is accepted.
      this.bulletin = bulletin;
   } 

  public String toString() { 
      // Capacity 560 is larger than in the subclasses without bulletin, to leave room for the
      // extra entry. It is still only an initial size.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(eam.issue.VibRequiresManualInstallation) {\n");

      objString.append("   ");
      objString.append("dynamicType = "); 
      objString.append(this.getDynamicType()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("dynamicProperty = "); 
      // A null array prints null. An array of length zero prints only the header line and the
      // closing bracket.
      if (this.getDynamicProperty() == null) { 
         objString.append("null");
      } else { 
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every element appears on its own line behind six spaces, and all elements but the last
         // are followed by a comma.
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
      if (this.getAgency() == null) { 
         objString.append("null");
      } else { 
         // A null agency prints null. Otherwise the reference text goes through StringUtil.indent
         // with false.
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
      // Unlike the files without bulletin, hostName is followed by a comma here, because bulletin
      // comes after it.
      objString.append(",\n");  


      objString.append("   ");
      objString.append("bulletin = "); 
      // For bulletin {"a", "b"} this yields "(STRING) [", then "      a,", then "      b", and
      // finally "   ]". A null array prints just null.
      if (this.getBulletin() == null) { 
         objString.append("null");
      } else { 
         objString.append("(STRING) [\n");
         for (int idx = 0; idx < this.getBulletin().length; idx++) {
            objString.append("      "); 
            // Strings are appended as they are, without StringUtil.indent. A null element prints
            // as null because StringBuilder.append does that for a null String.
            objString.append(this.getBulletin()[idx]);
            if (idx < this.getBulletin().length - 1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]"); 
      }
      // bulletin is the last property, so the text closes with a newline and brace and has no
      // trailing comma.
      objString.append("\n}"); 

      return objString.toString();
   } 

}
