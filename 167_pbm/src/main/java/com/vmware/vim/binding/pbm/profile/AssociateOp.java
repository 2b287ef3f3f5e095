/*
 * Describes one association request: which profile to attach, optional disk entities, a
 * replication spec, a placement hub and key-value profile parameters. These sit on top of the
 * entity that the ChangeAssociationOp superclass handles. The full constructor forwards entity to
 * the superclass and keeps the other five arguments in public fields, which the getters and
 * setters read and write directly. toString dumps the dynamic fields, then entity, then the five
 * own properties in @propertyOrder order. It prints arrays element by element and single objects
 * indented.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code PbmProfileAssociateOp} captures the meta-data
 * required to associate a profile to an entity.
 * 
 */
@internal
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmProfileAssociateOp")
@data
@propertyOrder({"profile", "diskEntity", "replicationSpec", "hub", "profileParams"})
public class AssociateOp extends
                               ChangeAssociationOp
{
   // Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize
   // with InvalidClassException.
   private static final long serialVersionUID = 1L;
   
   /**
    * {@code PbmProfileAssociateOp#profile} captures the profile to
    * be associated with the entity
    */
   public ProfileId profile;
   /**
    * {@code PbmProfileAssociateOp#diskEntity} captures
    * the disk entities, keyed as a map
    */
   public ServerObjectRef[] diskEntity;
   /**
    * {@code PbmProfileAssociateOp#replicationSpec} captures
    * the replication spec
    */
   public ReplicationSpec replicationSpec;
   /**
    * {@code PbmProfileAssociateOp#hub} captures the placement hub
    */
   public PlacementHub hub;
   /**
    * {@code PbmProfileAssociateOp#profileParams} profile parameters
    * to be passed for association.
    */
   public KeyValue[] profileParams;

   // Leaves the five fields declared here null, and nothing is passed to the superclass.
   public AssociateOp() {
   }

   // entity comes first, followed by the five own properties in @propertyOrder order. entity goes
   // to super because this class declares no entity field of its own.
   public AssociateOp(
         ServerObjectRef entity, 
         ProfileId profile,
         ServerObjectRef[] diskEntity,
         ReplicationSpec replicationSpec,
         PlacementHub hub,
         KeyValue[] profileParams) {
      // Java requires the super call first, so the entity is handed to ChangeAssociationOp before
      // any of this class's fields are assigned.
      super(entity);
      
      this.profile = profile;
      // The arrays are stored as given, with no copying, so the caller and this object share them.
      this.diskEntity = diskEntity;
      this.replicationSpec = replicationSpec;
      this.hub = hub;
      this.profileParams = profileParams;
   }

   /**
    * Get the {@code profile} property.
    *
    * @return Value of {@code profile}.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public ProfileId getProfile() {
      return this.profile;
   }
   /**
    * Set the {@code profile} property.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setProfile(ProfileId profile) {
      this.profile = profile;
   }
   
   /**
    * Get the {@code diskEntity} property.
    *
    * @return Value of {@code diskEntity}.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public ServerObjectRef[] getDiskEntity() {
      // diskEntity and profileParams carry @map on their accessors but are held as plain arrays.
      // Order and any duplicate entries are kept exactly as the caller supplied them.
      return this.diskEntity;
   }
   /**
    * Set the {@code diskEntity} property.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public void setDiskEntity(ServerObjectRef[] diskEntity) {
      this.diskEntity = diskEntity;
   }
   
   /**
    * Get the {@code replicationSpec} property.
    *
    * @return Value of {@code replicationSpec}.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public ReplicationSpec getReplicationSpec() {
      return this.replicationSpec;
   }
   /**
    * Set the {@code replicationSpec} property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public void setReplicationSpec(ReplicationSpec replicationSpec) {
      this.replicationSpec = replicationSpec;
   }

   /**
    * Get the {@code hub} property.
    *
    * @return Value of {@code hub}.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public PlacementHub getHub() {
      // hub carries the version12 version class, and profileParams carries v7_0_0_1; profile alone
      // uses version1.
      return this.hub;
   }
   /**
    * Set the {@code hub} property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public void setHub(PlacementHub hub) {
      this.hub = hub;
   }

   /**
    * Get the {@code profileParams} property.
    *
    * @return Value of {@code profileParams}.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_0_1.class)
   public KeyValue[] getProfileParams() {
      return this.profileParams;
   }
   /**
    * Set the {@code profileParams} property.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_0_1.class)
   public void setProfileParams(KeyValue[] profileParams) {
      this.profileParams = profileParams;
   }

   @Override
   public String toString() {
      // 320 is only the starting capacity of the buffer; a longer dump makes the builder grow.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(pbm.profile.AssociateOp) {\n");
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
      // entity is read through the inherited getter, so it prints whatever ChangeAssociationOp
      // returns, between dynamicProperty and profile.
      if (getEntity() == null) {
         objString.append("null");
      } else {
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
      objString.append("   ").append("diskEntity = ");    
      if (getDiskEntity() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.ServerObjectRef) [" + "\n");       
         // Trace with three disk refs: elements 0 and 1 get a trailing comma, and element 2, being
         // length-1, does not. Each element is prefixed with six spaces, indented with true and
         // ended by a newline, and a null element prints as null.
         for (int i = 0; i < getDiskEntity().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +  getDiskEntity()[i], true));            
            if (i < getDiskEntity().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("replicationSpec = ");    
      if (getReplicationSpec() == null) {
         objString.append("null");
      } else {
         // The replication spec is printed through its own toString and passed to
         // StringUtil.indent with false, like the other single-object properties.
         objString.append(StringUtil.indent("" +  getReplicationSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hub = ");    
      if (getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +  getHub(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profileParams = ");    
      if (getProfileParams() == null) {
         objString.append("null");
      } else {
         // The header labels the elements vim.KeyValue, and each pair prints through its own
         // toString in array order; an empty array gives the header and then "   ]".
         objString.append("(vim.KeyValue) [" + "\n");       
         for (int i = 0; i < getProfileParams().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +  getProfileParams()[i], true));            
            if (i < getProfileParams().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // profileParams is the last property, so no comma precedes the closing brace.
      objString.append("\n}");
      
      return objString.toString();
   }
}
