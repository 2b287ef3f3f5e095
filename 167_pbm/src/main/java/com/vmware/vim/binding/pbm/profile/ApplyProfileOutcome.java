/*
 * Holds the result of applying one profile: the profile's ID, per-entity reconfiguration outcomes,
 * per-disk-chain associate-and-apply statuses, and an exception recorded during the operation. It
 * is a plain data carrier built on DynamicDataImpl. Values go in through the public fields, the
 * full constructor or the setters, and each getter returns its field unchanged. toString first
 * prints the inherited dynamicType and dynamicProperty, then reads every property back through the
 * getters in the order @propertyOrder declares.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code PbmProfileApplyOutcome} captures the outcome of 
 * applying a given profile
 * 
 * 
 * 
 */
@internal
@versionClass(version1.class)
@wsdlName("PbmProfileApplyOutcome")
@data
@propertyOrder({"profileId", "reconfigOutcome", "diskChainReconfigOutcome", "fault"})
public class ApplyProfileOutcome extends
                               DynamicDataImpl
{
   // Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize
   // with InvalidClassException.
   private static final long serialVersionUID = 1L;
   
   /**
    * {@code PbmProfileApplyOutcome#profileId} captures the profile ID
    */
   public ProfileId profileId;
   /**
    * {@code PbmProfileApplyOutcome#reconfigOutcome} captures the outcome of 
    * applying profile to entity
    */
   public ReconfigOutcome[] reconfigOutcome;
   /**
    * {@code PbmProfileApplyOutcome#diskChainReconfigOutcome} captures the outcome of reconfiguring disk chains
    */
   public AssociateAndApplyPolicyStatus[] diskChainReconfigOutcome;
   /**
    * {@code PbmProfileApplyOutcome#fault} Fault occurring during operation
    */
   public java.lang.Exception fault;
   
   // Leaves all four properties null, and toString prints each of them as the literal text null.
   public ApplyProfileOutcome() {
   }

   // Assigns the four arguments as given, with no null checks and no copying, so any array passed
   // in stays shared with the caller.
   public ApplyProfileOutcome(
         ProfileId profileId, 
         ReconfigOutcome[] reconfigOutcome,
         AssociateAndApplyPolicyStatus[] diskChainReconfigOutcome,
         java.lang.Exception fault) {
      super();
      
      // profileId is the only property whose accessors lack @optional, yet a null value is still
      // accepted here.
      this.profileId = profileId;
      this.reconfigOutcome = reconfigOutcome;
      this.diskChainReconfigOutcome = diskChainReconfigOutcome;
      this.fault = fault;
   }

   /**
    * Get the {@code profileId} property.
    *
    * @return Value of {@code profileId}.
    */
   @versionClass(version1.class)
   public ProfileId getProfileId() {
      return this.profileId;
   }
   /**
    * Set the {@code profileId} property.
    */
   @versionClass(version1.class)
   public void setProfileId(ProfileId profileId) {
      this.profileId = profileId;
   }
   
   /**
    * Get the {@code reconfigOutcome} property.
    *
    * @return Value of {@code reconfigOutcome}.
    */
   @list
   @optional
   @versionClass(version1.class)
   public ReconfigOutcome[] getReconfigOutcome() {
      return this.reconfigOutcome;
   }
   /**
    * Set the {@code reconfigOutcome} property.
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setReconfigOutcome(ReconfigOutcome[] reconfigOutcome) {
      // Stores the caller's array reference itself, so later edits to that array show through
      // getReconfigOutcome and toString; null is allowed and prints as null.
      this.reconfigOutcome = reconfigOutcome;
   }
   
   /**
    * Get the {@code diskChainReconfigOutcome} property.
    *
    * @return Value of {@code diskChainReconfigOutcome}.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public AssociateAndApplyPolicyStatus[] getDiskChainReconfigOutcome() {
      return this.diskChainReconfigOutcome;
   }
   /**
    * Set the {@code diskChainReconfigOutcome} property.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.v7_0_2_0.class)
   public void setDiskChainReconfigOutcome(AssociateAndApplyPolicyStatus[] diskChainReconfigOutcome) {
      this.diskChainReconfigOutcome = diskChainReconfigOutcome;
   }

   /**
    * Get the {@code fault} property.
    *
    * @return Value of {@code fault}.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public java.lang.Exception getFault() {
      return this.fault;
   }
   /**
    * Set the {@code fault} property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public void setFault(java.lang.Exception fault) {
      // The exception is only kept as data and is never thrown here; toString prints it through
      // its own toString text.
      this.fault = fault;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows when the dump runs longer.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(pbm.profile.ApplyProfileOutcome) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");    
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [" + "\n");       
         // Trace for two dynamic properties: at i=0 the indented first item is followed by a
         // comma, and at i=1, which equals length-1, no comma is added. Every item ends with a
         // newline, and the list closes with three spaces and ]. An empty array yields the header
         // line followed directly by "   ]".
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
      objString.append("   ").append("profileId = ");    
      if (getProfileId() == null) {
         objString.append("null");
      } else {
         // Concatenating with "" turns the value into its toString text before StringUtil.indent
         // gets it; single objects pass false here, while array elements pass true.
         objString.append(StringUtil.indent("" +  getProfileId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("reconfigOutcome = ");    
      if (getReconfigOutcome() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.ReconfigOutcome) [" + "\n");       
         for (int i = 0; i < getReconfigOutcome().length; i++) {
            // A null element is not skipped: "" + null yields the text null, so it still takes a
            // line and, unless it is last, a comma.
            objString.append("      ").append(StringUtil.indent("" +  getReconfigOutcome()[i], true));            
            if (i < getReconfigOutcome().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskChainReconfigOutcome = ");    
      if (getDiskChainReconfigOutcome() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.AssociateAndApplyPolicyStatus) [" + "\n");       
         for (int i = 0; i < getDiskChainReconfigOutcome().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +  getDiskChainReconfigOutcome()[i], true));            
            if (i < getDiskChainReconfigOutcome().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");    
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +  getFault(), false));
      }
      // The last property gets no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");
      
      return objString.toString();
   }
}
