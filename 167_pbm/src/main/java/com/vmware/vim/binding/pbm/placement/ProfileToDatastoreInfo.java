/*
 * Links one ProfileInfo to an array of PlacementHub entries, the datastores listed for that
 * profile. Both fields are public and only assigned, so the array passed in is held by reference,
 * and later changes to it show through getDatastores. The datastores accessors carry @list and
 * @optional, which the profile accessors do not. toString nests the profile's and each hub's own
 * toString output inside this object's text.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>ProfileToDatastoreInfo</code> datastore hub information compliant
 * for the specific storage policy profile.
 **/
@internal
@versionClass(v7_0.class)
@wsdlName("PbmProfileToDatastoreInfo")
@data
@propertyOrder({"profile", "datastores"})
public class ProfileToDatastoreInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    **/
   public ProfileToDatastoreInfo() {
   }
   
   /**
    * Convenience constructor.
    **/
   public ProfileToDatastoreInfo(
         ProfileInfo profile,
         PlacementHub[] datastores) {
      // No copy is made here: the caller's array and this object share the same element slots.
      this.profile = profile;
      this.datastores = datastores;
   }
   
   /**
    * Storage policy profile information 
    **/
   public ProfileInfo profile;

   /**
    * Datastore information compliant with the storage policy profile.
    **/
   public PlacementHub[] datastores;

   @versionClass(v7_0.class)
   public ProfileInfo getProfile() {
      return this.profile;
   }

   @versionClass(v7_0.class)
   public void setProfile(ProfileInfo profile) {
      this.profile = profile;
   }

   // Returns null when no array was set, so callers must check for null before reading length.
   @list
   @optional
   @versionClass(v7_0.class)
   public PlacementHub[] getDatastores() {
      return this.datastores;
   }

   @list
   @optional
   @versionClass(v7_0.class)
   public void setDatastores(PlacementHub[] datastores) {
      this.datastores = datastores;
   }

   // Prints dynamicType, dynamicProperty, profile and datastores in that order. The last property
   // closes with a newline and no comma.
   @Override
   public String toString() {
   final StringBuilder objString = new StringBuilder(160);
   objString.append("(pbm.placement.ProfileToDatastoreInfo) {\n");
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
   objString.append("profile");
   objString.append(" = ");
   // The profile is printed through the ProfileInfo dump defined above, passed to
   // StringUtil.indent with false, whereas the list elements below use true.
   if (this.getProfile() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getProfile(), false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("datastores");
   objString.append(" = ");
   // Null datastores print null. An empty array prints the "(pbm.placement.PlacementHub) [" line
   // followed directly by "   ]".
   if (this.getDatastores() == null) {
      objString.append("null");
   } else {
      objString.append("(pbm.placement.PlacementHub) [\n");
      for (int i = 0; i < this.getDatastores().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDatastores()[i], true));
         // For three hubs, indices 0 and 1 satisfy i < 2 and get commas, and index 2 does not.
         if (i < this.getDatastores().length -1) {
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
