/*
 * Extends CapabilityProfileRequirement with an array of ServerObjectRef entries for the host
 * clusters the destination storage relates to. The two-argument constructor passes profileId to
 * the parent constructor, then stores the array. The setters and getters only swap references. The
 * clusters accessors carry @map and @optional, and the type is tagged with the
 * MultipleClustersPerVsphereZone version class. toString prints the inherited profileId before the
 * clusters list.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Capability profile requirement that lists the host clusters the
 * destination storage relates to.
 **/
@versionClass(MultipleClustersPerVsphereZone.class)
@wsdlName("PbmPlacementZoneTopologyRequirement")
@data
@propertyOrder("clusters")
public class ZoneTopologyRequirement extends CapabilityProfileRequirement {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    **/
   public ZoneTopologyRequirement() {
   }
   
   /**
    * Convenience constructor.
    **/
   public ZoneTopologyRequirement(
         ProfileId profileId,
         ServerObjectRef[] clusters) {
         // The parent constructor runs first and sets profileId. clusters is assigned only after
         // it returns.
         super(profileId);
      // The array reference is kept as passed, not copied, so later edits to the caller's array
      // show up here.
      this.clusters = clusters;
   }
   
   /**
    * Host clusters of this requirement.
    **/
   public ServerObjectRef[] clusters;

   /**
    * May return null, and toString prints a null array differently from an empty one.
    */
   @map
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public ServerObjectRef[] getClusters() {
      return this.clusters;
   }

   @map
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public void setClusters(ServerObjectRef[] clusters) {
      this.clusters = clusters;
   }

   /**
    * The layout follows the other placement types, with profileId from the parent listed before
    * this class's clusters.
    */
   @Override
   public String toString() {
   final StringBuilder objString = new StringBuilder(160);
   objString.append("(pbm.placement.ZoneTopologyRequirement) {\n");
   objString.append("   ");
   objString.append("dynamicType");
   objString.append(" = ");
   objString.append(this.getDynamicType());
   objString.append(",\n");
   objString.append("   ");
   objString.append("dynamicProperty");
   objString.append(" = ");
   if (this.getDynamicProperty() == null) {
      objString.append("null");
   } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         if (i < this.getDynamicProperty().length -1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("profileId");
   objString.append(" = ");
   // The null check is needed because the profile id is formatted through its own toString and
   // StringUtil.indent.
   if (this.getProfileId() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getProfileId(), false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("clusters");
   objString.append(" = ");
   // Null clusters print null. An empty array prints "(pbm.ServerObjectRef) [" and then "   ]" on
   // the next line.
   if (this.getClusters() == null) {
      objString.append("null");
   } else {
      objString.append("(pbm.ServerObjectRef) [\n");
      for (int i = 0; i < this.getClusters().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getClusters()[i], true));
         // With one cluster, i = 0 fails 0 < 0, so a single element gets no comma.
         if (i < this.getClusters().length -1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append("\n");
   objString.append("}");
   return objString.toString();
   }
}
