/*
 * Models, as a serializable data object, the issue raised when a VIB must be uninstalled manually.
 * It extends VibIssue with a single string array property, bulletin. The full constructor hands
 * the eleven inherited values to VibIssue before keeping bulletin. The accessors and the public
 * field all share one array reference, and nothing is copied. toString emits the inherited
 * properties in a fixed order, then bulletin as a bracketed list of plain strings.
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
 * Issue raised when a user wishes to uninstall a VIB and it is required to 
 * uninstall the VIB manually.
 */
@data @wsdlName("VibRequiresManualUninstallation")
@propertyOrder({ "bulletin" })
@versionClass(version1.class) @Deprecated
public class VibRequiresManualUninstallation extends VibIssue { 

  // Serialization version. If it changes, objects serialized with the current value can no longer
  // be deserialized into this class.
  private static final long serialVersionUID = 1L;

  // Holds the bulletin strings. Being public, it can be replaced directly, bypassing setBulletin,
  // and null is a legal value.
  public String[] bulletin;

   // bulletin stays null, the Java default for a reference field. The inherited properties are
   // whatever VibIssue's no-argument constructor leaves.
   public VibRequiresManualUninstallation() {
      super();
   } 

  // Forwards key through hostName to VibIssue in declaration order, then keeps bulletin. Swapping
  // String arguments would compile but store values in the wrong properties.
  public VibRequiresManualUninstallation(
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
      // Keeps the caller's array, not a copy. Mutations made through either reference are visible
      // through both.
      this.bulletin = bulletin;
   } 

   @map
   @versionClass(version1.class) @Deprecated
   public String[] getBulletin() { 
      // Hands out the internal array directly, so callers should not modify it unless they intend
      // to change this issue.
      return this.bulletin;
   } 

   @map
   @versionClass(version1.class) @Deprecated
   public void setBulletin(String[] bulletin) { 
      // Stores the given reference with no defensive copy or null check.
      this.bulletin = bulletin;
   } 

  public String toString() { 
      // The initial capacity of 560 allows for the extra bulletin entry. Longer text still fits
      // because the builder expands.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(eam.issue.VibRequiresManualUninstallation) {\n");

      objString.append("   ");
      objString.append("dynamicType = "); 
      objString.append(this.getDynamicType()); 
      objString.append(",\n");  


      objString.append("   ");
      objString.append("dynamicProperty = "); 
      // No loop runs for a null array, which prints as null. An empty array prints
      // "(vmodl.DynamicProperty) [" then "   ]" on the next line.
      if (this.getDynamicProperty() == null) { 
         objString.append("null");
      } else { 
         objString.append("(vmodl.DynamicProperty) [\n");
         // Adds a comma after every element except the final one. For example, one element prints
         // with no comma at all.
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
      // Guarding against null keeps a missing agency printed as null. A present reference is
      // converted with "" + and passed through StringUtil.indent with false.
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
      // A comma is needed after hostName here because bulletin is printed after it.
      objString.append(",\n");  


      objString.append("   ");
      objString.append("bulletin = "); 
      // For bulletin {"x"} the entry reads "(STRING) [", then "      x", then "   ]". The single
      // element gets no comma because it is also the last.
      if (this.getBulletin() == null) { 
         objString.append("null");
      } else { 
         objString.append("(STRING) [\n");
         for (int idx = 0; idx < this.getBulletin().length; idx++) {
            objString.append("      "); 
            // Bulletin strings go in unchanged, without StringUtil.indent. A null string prints as
            // null.
            objString.append(this.getBulletin()[idx]);
            if (idx < this.getBulletin().length - 1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]"); 
      }
      // The final property ends with a newline and the closing brace, not the ",\n" separator.
      objString.append("\n}"); 

      return objString.toString();
   } 

}
