/*
 * Describes one placement candidate by two strings, hubType and hubId, held in a DynamicDataImpl
 * subclass. Callers either pass both strings to the two-argument constructor or start empty and
 * use the setters. Neither field is checked, so either may be null or empty, and toString prints
 * them as given after the inherited dynamic fields.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  *  Data object representing a potential placement candidate.
 */
@versionClass(version1.class)
@wsdlName("PbmPlacementHub")
@data
@propertyOrder({"hubType", "hubId"})
public class PlacementHub extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

   public String hubType;
   public String hubId;

   public PlacementHub() {}

   // Arguments are stored in the order hubType then hubId, matching the declared property order.
   public PlacementHub(

      String hubType,

      String hubId)
   {
      super(
      );
      this.hubType = hubType;
      this.hubId = hubId;
   }

   @versionClass(version1.class)
   public String getHubType() {
      return this.hubType;
   }

   @versionClass(version1.class)
   public void setHubType(String hubType) {
      this.hubType = hubType;
   }

   @versionClass(version1.class)
   public String getHubId() {
      return this.hubId;
   }

   @versionClass(version1.class)
   public void setHubId(String hubId) {
      this.hubId = hubId;
   }

   @Override
   public String toString() {
      // Unlike the array fields of the sibling classes, the two strings need no loop and each sits
      // on one line; 160 is only the builder's starting capacity.
      final StringBuilder objString= new StringBuilder(160);
      objString.append("(pbm.placement.PlacementHub) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The strings are appended directly, so a null hubType or hubId prints as null through
      // StringBuilder.append.
      objString.append("   ").append("hubType = ").append(getHubType()).append(",\n");
      objString.append("   ").append("hubId = ").append(getHubId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
