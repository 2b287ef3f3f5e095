/*
 * Holds one optional array of ServerObjectRef, zoneClusters, in a data object derived from
 * DynamicDataImpl. The no-argument constructor leaves the array unset for later filling, and the
 * one-argument constructor sets it directly. The public field and the accessors share the same
 * reference. toString renders the inherited dynamic fields followed by the array, one element per
 * line.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(MultipleClustersPerVsphereZone.class)
@wsdlName("PbmPlacementHubInfo")
@data
@propertyOrder("zoneClusters")
public class PlacementHubInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

   /**
    * The field is public and also reachable through the accessors; both use the same array, and
    * null means no clusters were supplied.
    */
   public ServerObjectRef[] zoneClusters;

   public PlacementHubInfo() {}

   public PlacementHubInfo(

      ServerObjectRef[] zoneClusters)
   {
      super(
      );
      this.zoneClusters = zoneClusters;
   }

    /**
     * The version class here is MultipleClustersPerVsphereZone rather than a numbered version, the
     * same one placed on the class itself.
     */
    @map
    @optional
    @versionClass(MultipleClustersPerVsphereZone.class)
    public ServerObjectRef[] getZoneClusters() {
        return this.zoneClusters;
    }

    @map
    @optional
    @versionClass(MultipleClustersPerVsphereZone.class)
    public void setZoneClusters(ServerObjectRef[] zoneClusters) {
        this.zoneClusters = zoneClusters;
    }



   @Override
   public String toString() {
      // Follows the same layout as the other placement data types: a header line, then
      // dynamicType, dynamicProperty and zoneClusters, with entries one per line behind a
      // six-space prefix.
      final StringBuilder objString= new StringBuilder(120);
      objString.append("(pbm.placement.PlacementHubInfo) {\n");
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
      objString.append("   ").append("zoneClusters = ");
      // Null prints as null, and an empty array prints as the type header followed directly by a
      // closing bracket; a single cluster prints one line with no trailing comma.
      if (getZoneClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.ServerObjectRef) [\n");
         for (int i = 0; i < getZoneClusters().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getZoneClusters()[i], true));
            if (i < getZoneClusters().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
