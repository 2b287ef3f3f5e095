/*
 * Carries the arguments for associating a profile with an entity and applying that profile's
 * configuration: a server object reference, a vim.vm ProfileSpec and an optional cluster ID
 * string. Values go in through the constructor, the public fields or the setters and come back
 * unchanged from the getters. toString prints the inherited dynamic fields first, then entity,
 * profile and clusterId in @propertyOrder order.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Arguments to associate profile with entity and apply configuration for that profile
 * 
 */
@internal
@versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
@wsdlName("PbmAssociateAndApplyProfileSpec")
@data
@propertyOrder({"entity", "profile", "clusterId"})
public class AssociateAndApplyProfileSpec extends
                               DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Data descriptor to associate profile with entity
    */
   public ServerObjectRef entity;
   
   /**
    * Profile specification with associate and apply operation
    */
   public ProfileSpec profile;
   
   /**
    * Cluster ID, if any.
    */
   public String clusterId;

   
   
   // Leaves entity, profile and clusterId null; toString then prints null for each of them.
   public AssociateAndApplyProfileSpec() {
   }

   // Stores the three arguments without checks. Only profile lacks @optional on its accessors, but
   // a null profile is still accepted here.
   public AssociateAndApplyProfileSpec(
         ServerObjectRef entity, 
         ProfileSpec profile,
         String clusterId) {
      super();
      
      this.entity = entity;
      this.profile = profile;
      this.clusterId = clusterId;
   }

   /**
    * Get the {@code entity} property.
    *
    * @return Value of {@code entity}.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public ServerObjectRef getEntity() {
      return this.entity;
   }
   /**
    * Set the {@code entity} property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }
   
   /**
    * Get the {@code profile} property.
    *
    * @return Value of {@code profile}.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public ProfileSpec getProfile() {
      return this.profile;
   }
   /**
    * Set the {@code profile} property.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public void setProfile(ProfileSpec profile) {
      // The ProfileSpec object is stored by reference, so changes the caller makes to it later
      // show through getProfile and toString.
      this.profile = profile;
   }

   /**
    * Get the {@code clusterId} property.
    *
    * @return Value of {@code clusterId}.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v8_0_1_0.class)
   public String getClusterId() {
      return this.clusterId;
   }
   /**
    * Set the {@code clusterId} property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v8_0_1_0.class)
   public void setClusterId(String clusterId) {
      // clusterId is tagged with the v8_0_1_0 version class, while entity and profile carry
      // v7_0_2_0.
      this.clusterId = clusterId;
   }

   @Override
   public String toString() {
      // The capacity of 200 only sizes the first buffer; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(pbm.profile.AssociateAndApplyProfileSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");    
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [" + "\n");       
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +  getDynamicProperty()[i], true));            
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");    
      if (getEntity() == null) {
         objString.append("null");
      } else {
         // entity is passed through StringUtil.indent with false, as single objects are in these
         // classes, so its nested lines line up under the property name.
         objString.append(StringUtil.indent("" +  getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");    
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +  getProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("clusterId = ");
      // clusterId has no null branch. StringBuilder.append of a null String writes null, so the
      // output matches the other properties' null form, and a non-null ID is written raw without
      // StringUtil.indent.
      objString.append(getClusterId());
      objString.append("\n}");
      
      return objString.toString();
   }
}
