/*
 * Pairs one IO diagnostics target with an optional array of stats records, as a VMODL data object.
 * It nests the other types: the target holds type, entity and object UUIDs, and each stats record
 * holds per-object figures and a time range. toString renders the nested target and each stats
 * record through their own toString, indented under this object.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsTargetStats")
@data
@propertyOrder({"target","objectsIODiagnosticsStats"})
public class IODiagnosticsTargetStats
    extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public IODiagnosticsTargetStats() {
      super();
   }

   // Both references are stored as given; a null target or a null array is accepted and prints as
   // null.
   public IODiagnosticsTargetStats(IODiagnosticsTarget target,
         IODiagnosticsStats[] objectsIODiagnosticsStats) {
      this.target = target;
      this.objectsIODiagnosticsStats = objectsIODiagnosticsStats;
   }

   /**
    * Target for IO diagnostics.
    */
   public IODiagnosticsTarget target;

   /**
    * IO diagnostics stats for each IO diagnostics object.
    */
   public IODiagnosticsStats[] objectsIODiagnosticsStats;

   @versionClass(version18.class)
   public IODiagnosticsTarget getTarget() {
      return this.target;
   }

   @versionClass(version18.class)
   public void setTarget(IODiagnosticsTarget target) {
      this.target = target;
   }

   @list
   @optional
   @versionClass(version18.class)
   public IODiagnosticsStats[] getObjectsIODiagnosticsStats() {
      return this.objectsIODiagnosticsStats;
   }

   // @list and @optional sit on both getter and setter of the same property, so changing one
   // without the other leaves the pair inconsistent.
   @list
   @optional
   @versionClass(version18.class)
   public void setObjectsIODiagnosticsStats(
         IODiagnosticsStats[] objectsIODiagnosticsStats) {
      this.objectsIODiagnosticsStats = objectsIODiagnosticsStats;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity; nested dumps can exceed it and the builder grows.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.IODiagnosticsTargetStats) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("target = ");
      // The single nested target goes through StringUtil.indent with false, while the array
      // elements below use true; the nested text comes from IODiagnosticsTarget.toString.
      if (this.getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("objectsIODiagnosticsStats = ");
      // Each stats record expands to its own multi-line block, so with two records the output
      // nests two full IODiagnosticsStats dumps separated by a comma.
      if (this.getObjectsIODiagnosticsStats() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.IODiagnosticsStats) [\n");
         for (int i = 0; i < this.getObjectsIODiagnosticsStats().length; i++) {
            // Concatenating with "" makes a null element print as null rather than failing.
            objString.append("      ").append(StringUtil.indent("" + this.getObjectsIODiagnosticsStats()[i], true));
            if (i < this.getObjectsIODiagnosticsStats().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This is the final property, so a bare newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
