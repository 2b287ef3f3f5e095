/*
 * Groups one placement hub with a list of HubCapacityInfo entries, each giving a category and the
 * percentage left in it. Like HubCapacityInfo it is marked @internal, and the two values live in
 * public fields shared by the constructor and accessors. The array is kept by reference, so edits
 * through the getter or to the caller's array show up here. toString prints the inherited dynamic
 * data, the hub as an indented nested block, and each capacity entry on its own line.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code HubSelectionInfo} data object specifies information on capacity for a
 * certain hub.
 */
@internal
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmPlacementHubSelectionInfo")
@data
@propertyOrder({"hub", "capacityInfo"})
public class HubSelectionInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // The no-argument constructor leaves both hub and capacityInfo null.
   public HubSelectionInfo() {
   }

   // Arguments are stored unchanged. Passing a null or empty array is allowed, and toString shows
   // the two cases differently.
   public HubSelectionInfo(PlacementHub hub, HubCapacityInfo[] capacityInfo) {
      this.hub = hub;
      this.capacityInfo = capacityInfo;
   }

   /**
    * The property {@code hub} holds the PlacementHub
    */
   public PlacementHub hub;

   /**
    * The property {@code capacityInfo} holds the capacity information for the
    * Hub.
    */
   public HubCapacityInfo[] capacityInfo;

   // The hub accessors carry no @optional marker, while the capacityInfo accessors are marked
   // @list and @optional.
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public PlacementHub getHub() {
      return hub;
   }

   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setHub(PlacementHub hub) {
      this.hub = hub;
   }

   // Returns the live array rather than a copy, so writing to an element changes this object's
   // contents.
   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public HubCapacityInfo[] getCapacityInfo() {
      return capacityInfo;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setCapacityInfo(HubCapacityInfo[] capacityInfo) {
      this.capacityInfo = capacityInfo;
   }

   @Override
   public String toString() {
      // Starts the buffer at 160 characters; the nested hub and capacity entries can grow it
      // beyond that.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.placement.HubSelectionInfo) {\n");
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
         // Dynamic properties are printed one per line, with a comma after every entry except the
         // last.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("hub = ");
      // A null hub prints the word null; otherwise the hub's own toString is indented with the
      // false flag used for single nested values.
      if (this.getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHub(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacityInfo = ");
      // A null array prints null, while an empty array prints an opening and closing bracket with
      // no entries.
      if (this.getCapacityInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.placement.HubCapacityInfo) [\n");
         // Each HubCapacityInfo is indented with the true flag used for list items. With two
         // entries, only index 0 gets a trailing comma.
         for (int i = 0; i < this.getCapacityInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getCapacityInfo()[i], true));
            if (i < this.getCapacityInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No comma follows capacityInfo because it is the last property before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
