package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code PbmAssociateAndApplyPolicyStatus} indicates status of the associate
 * and apply operation on a given entity.
 * 
 * 
 */
@internal
@versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
@wsdlName("PbmAssociateAndApplyPolicyStatus")
@data
@propertyOrder({"entity", "status", "fault", "profile"})
public class AssociateAndApplyPolicyStatus extends
                               DynamicDataImpl
{
   // Serialized form version; keep it unless the fields change incompatibly.
   private static final long serialVersionUID = 1L;
   
   /**
    * {@code PbmAssociateAndApplyPolicyStatusPolicyStatus} indicates status of the 
    * associate and apply operation.
    * 
    * 
    */
   @versionClass(version1.class)
   @wsdlName("PbmAssociateAndApplyPolicyStatusPolicyStatus")
   public enum PolicyStatus {
      /**
       * The operation succeeded.
       */
      success,
      /**
       * The operation failed.
       */
      failed,
      /**
       * The request was invalid.
       */
      invalid,
   }
   
   /**
    * {@code PbmAssociateAndApplyPolicyStatus#entity} entity identifier
    */
   public ServerObjectRef entity;
   /**
    * {@code PbmAssociateAndApplyPolicyStatus#status} status of reconfigure
    * operation
    */
   public java.lang.String status;
   /**
    * {@code PbmAssociateAndApplyPolicyStatus#fault} During reconfigure the fault
    * occurred while performing the operation
    *
    */
   public java.lang.Exception fault;
   /**
    * {@code PbmAssociateAndApplyPolicyStatus#profile} profile id associated with the entity
    *
    */
   public ProfileId profile;
   
   public AssociateAndApplyPolicyStatus() {
   }

   // Stores the given references as passed, with no copying or validation; null is accepted for
   // every argument.
   public AssociateAndApplyPolicyStatus(
         ServerObjectRef entity, 
         java.lang.String status,
         java.lang.Exception fault,
         ProfileId profile) {
      super();
      
      this.entity = entity;
      this.status = status;
      this.fault = fault;
      this.profile = profile;
   }

   /**
    * Get the {@code entity} property.
    *
    * @return Value of {@code entity}.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public ServerObjectRef getEntity() {
      // Not marked optional, unlike the other three properties, so callers should expect an entity
      // reference here.
      return this.entity;
   }
   /**
    * Set the {@code entity} property.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }
   
   /**
    * Get the {@code status} property.
    *
    * @return Value of {@code status}.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public java.lang.String getStatus() {
      return this.status;
   }
   /**
    * Set the {@code status} property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public void setStatus(java.lang.String status) {
      this.status = status;
   }

   /**
    * Get the {@code fault} property.
    *
    * @return Value of {@code fault}.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public java.lang.Exception getFault() {
      return this.fault;
   }
   /**
    * Set the {@code fault} property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public void setFault(java.lang.Exception fault) {
      this.fault = fault;
   }

   /**
    * Get the {@code profile} property.
    *
    * @return Value of {@code profile}.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v8_0_1_0.class)
   public ProfileId getProfile() {
      // The profile property has a later version class than the rest of this type and may be unset
      // when a peer uses the earlier version.
      return this.profile;
   }
   /**
    * Set the {@code profile} property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v8_0_1_0.class)
   public void setProfile(ProfileId profile) {
      this.profile = profile;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);

      objString.append("(pbm.profile.AssociateAndApplyPolicyStatus) {\n");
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
         objString.append(StringUtil.indent("" +  getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("status = ");
      // Status is appended directly; a null status prints as the text "null" through
      // StringBuilder's handling of null strings.
      objString.append(getStatus());
      objString.append(",\n");
      objString.append("   ").append("fault = ");    
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +  getFault(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +  getProfile(), false));
      }
      // Closes the object after the profile property, which is last in the property order
      // annotation.
      objString.append("\n}");
      
      return objString.toString();
   }
}
