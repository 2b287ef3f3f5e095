/*
 * Holds one set of I/O statistics for a backing object: an identifier string, an optional array of
 * IOLatency entries and an IODiagnosticsObjectLayout. All three are public fields that the
 * constructors, getters and setters read and write directly, with no copying or checks. The class
 * annotations give the wire name VsanObjectIOStats and fix the property order as identifier,
 * latency stats and layout, and toString follows the same order. toString first renders the
 * inherited dynamic type and dynamic properties, then the three fields, as multi-line text.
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
@wsdlName("VsanObjectIOStats")
@data
@propertyOrder({ "backingObjectId", "ioLatencyStats", "objectLayout",
})
public class ObjectIOStats extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String backingObjectId;
   // May be null, since its accessors are marked optional. The array reference is stored and
   // returned as is, so changing its elements through either reference changes what this object
   // holds.
   public IOLatency[] ioLatencyStats;
   public IODiagnosticsObjectLayout objectLayout;

   public ObjectIOStats() {
   }

   // Assigns the arguments as given; null is accepted for any of them and later prints as null.
   public ObjectIOStats(
      String backingObjectId,
      IOLatency[] ioLatencyStats,
      IODiagnosticsObjectLayout objectLayout
   ) {
      this.backingObjectId = backingObjectId;
      this.ioLatencyStats = ioLatencyStats;
      this.objectLayout = objectLayout;
   }

   @versionClass(version18.class)
   public String getBackingObjectId() {
      return this.backingObjectId;
   }

   @versionClass(version18.class)
   public void setBackingObjectId(String backingObjectId) {
      this.backingObjectId = backingObjectId;
   }

   @list
   @optional
   @versionClass(version18.class)
   public IOLatency[] getIoLatencyStats() {
      return this.ioLatencyStats;
   }

   @list
   @optional
   @versionClass(version18.class)
   public void setIoLatencyStats(IOLatency[] ioLatencyStats) {
      this.ioLatencyStats = ioLatencyStats;
   }

   @versionClass(version18.class)
   public IODiagnosticsObjectLayout getObjectLayout() {
      return this.objectLayout;
   }

   @versionClass(version18.class)
   public void setObjectLayout(IODiagnosticsObjectLayout objectLayout) {
      this.objectLayout = objectLayout;
   }

   public String toString() {
      // 200 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.ObjectIOStats) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Writes each entry on its own line after six spaces, with a comma after every entry but
         // the last. With two properties the text is "[", newline, first entry, comma, newline,
         // second entry, newline, then three spaces and "]". An empty array gives the brackets
         // with one newline between them.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + String.valueOf(this.getDynamicProperty()[i]), true)
            );
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("backingObjectId = ");
      objString.append(this.getBackingObjectId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ioLatencyStats = ");
      if (this.getIoLatencyStats() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.IOLatency) [\n");

         for(int i = 0; i < this.getIoLatencyStats().length; ++i) {
            objString.append("      ");
            // A null element prints as the word null, because string concatenation turns null into
            // that text.
            objString.append(StringUtil.indent("" + this.getIoLatencyStats()[i], true));
            if (i < this.getIoLatencyStats().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("objectLayout = ");
      if (this.getObjectLayout() == null) {
         objString.append("null");
      } else {
         // Only a non-null layout is passed through StringUtil.indent; a null one is written as
         // the bare word.
         objString.append(StringUtil.indent("" + this.getObjectLayout(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
