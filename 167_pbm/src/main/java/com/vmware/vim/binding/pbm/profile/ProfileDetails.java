package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v8_0_1_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>ProfileDetails</code> data class represents profile details for
 * profile subprofile types.
 *
 * <p>
 * This class was introduced in vSphere API 8.0.1.0.
 */
@data
@wsdlName("PbmProfileDetails")
@versionClass(v8_0_1_0.class)
@propertyOrder({ "profile", "iofInfos", "iofMethodFault", "isReplicationPolicy", "repMethodFault" })
@internal
public class ProfileDetails extends DynamicDataImpl {
   // Kept at 1 so serialized copies match only while the five fields keep their names and types.
   private static final long serialVersionUID = 1L;

   /**
    * Profile details of a capability based profile for subprofile type as
    * IO-filters.
    *
    * <p>
    * This member was introduced in vSphere API 8.0.1.0.
    */
   public CapabilityBasedProfile profile;

   /**
    * Vsan IO-filter Information.
    *
    * <p>
    * This member was introduced in vSphere API 8.0.1.0.
    */
   public IofilterInfo[] iofInfos;

   /**
    * Manage VSAN methods failure if any.
    *
    * <p>
    * This member was introduced in vSphere API 8.0.1.0.
    */
   public Exception iofMethodFault;

   /**
    * Classify as a replication policy or not.
    *
    * <p>
    * This member was introduced in vSphere API 8.0.1.0.
    */
   public boolean isReplicationPolicy;

   /**
    * Replication policy method failure if any.
    *
    * <p>
    * This member was introduced in vSphere API 8.0.1.0.
    */
   public Exception repMethodFault;

   public ProfileDetails() {
   }

   // The array is stored by reference, so changes the caller makes to it later are seen here; the
   // two fault fields are usually null when nothing failed.
   public ProfileDetails(
      CapabilityBasedProfile        profile,
      IofilterInfo[]                iofInfos,
      Exception                     iofMethodFault,
      boolean                       isReplicationPolicy,
      Exception                     repMethodFault)
   {
      super();
      this.profile = profile;
      this.iofInfos = iofInfos;
      this.iofMethodFault = iofMethodFault;
      this.isReplicationPolicy = isReplicationPolicy;
      this.repMethodFault = repMethodFault;
   }

   /**
    * Get profile details of a capability based profile for subprofile type as
    * IO-filters.
    *
    * @return Profile details of a capability based profile for subprofile type
    *         as IO-filters.
    * <p>
    *
    * This method was introduced in vSphere API 8.0.1.0.
    */
   @versionClass(v8_0_1_0.class)
   public CapabilityBasedProfile getProfile() {
      return this.profile;
   }

   /**
    * Set profile details of a capability based profile for subprofile type as
    * IO-filters.
    *
    * @param profile See {@link #getProfile} .
    * <p>
    *
    * This method was introduced in vSphere API 8.0.1.0.
    */
   @versionClass(v8_0_1_0.class)
   public void setProfile(CapabilityBasedProfile profile) {
      this.profile = profile;
   }

   /**
    * Get vsan IO-filter Information.
    *
    * @return Vsan IO-filter Information.
    * <p>
    *
    * This method was introduced in vSphere API 8.0.1.0.
    */
   @list
   @optional
   @versionClass(v8_0_1_0.class)
   public IofilterInfo[] getIofInfos() {
      return this.iofInfos;
   }

   /**
    * Set vsan IO-filter Information.
    *
    * @param iofInfos See {@link #getIofInfos} .
    * <p>
    *
    * This method was introduced in vSphere API 8.0.1.0.
    */
   @list
   @optional
   @versionClass(v8_0_1_0.class)
   public void setIofInfos(IofilterInfo[] iofInfos) {
      // The array passed in is stored without a copy, and null is allowed because the field is
      // optional.
      this.iofInfos = iofInfos;
   }

   /**
    * Get manage VSAN methods failure if any.
    *
    * @return Manage VSAN methods failure if any.
    * <p>
    *
    * This method was introduced in vSphere API 8.0.1.0.
    */
   @optional
   @versionClass(v8_0_1_0.class)
   public Exception getIofMethodFault() {
      return this.iofMethodFault;
   }

   /**
    * Set manage VSAN methods failure if any.
    *
    * @param iofMethodFault See {@link #getIofMethodFault} .
    * <p>
    *
    * This method was introduced in vSphere API 8.0.1.0.
    */
   @optional
   @versionClass(v8_0_1_0.class)
   public void setIofMethodFault(Exception iofMethodFault) {
      this.iofMethodFault = iofMethodFault;
   }

   /**
    * Get classify as a replication policy or not.
    *
    * @return Classify as a replication policy or not.
    * <p>
    *
    * This method was introduced in vSphere API 8.0.1.0.
    */
   @versionClass(v8_0_1_0.class)
   public boolean isIsReplicationPolicy() {
      // The getter name repeats "is" because the property itself is called isReplicationPolicy and
      // the boolean getter adds its own "is" prefix.
      return this.isReplicationPolicy;
   }

   /**
    * Set classify as a replication policy or not.
    *
    * @param isReplicationPolicy See {@link #isIsReplicationPolicy} .
    * <p>
    *
    * This method was introduced in vSphere API 8.0.1.0.
    */
   @versionClass(v8_0_1_0.class)
   public void setIsReplicationPolicy(boolean isReplicationPolicy) {
      this.isReplicationPolicy = isReplicationPolicy;
   }

   /**
    * Get replication policy method failure if any.
    *
    * @return Replication policy method failure if any.
    * <p>
    *
    * This method was introduced in vSphere API 8.0.1.0.
    */
   @optional
   @versionClass(v8_0_1_0.class)
   public Exception getRepMethodFault() {
      return this.repMethodFault;
   }

   /**
    * Set replication policy method failure if any.
    *
    * @param repMethodFault See {@link #getRepMethodFault} .
    * <p>
    *
    * This method was introduced in vSphere API 8.0.1.0.
    */
   @optional
   @versionClass(v8_0_1_0.class)
   public void setRepMethodFault(Exception repMethodFault) {
      this.repMethodFault = repMethodFault;
   }

   @Override
   public String toString() {
      // 280 is only the starting capacity; the iofInfos list can make the text much longer, and
      // the builder grows as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(pbm.profile.ProfileDetails) {\n");

      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");

      objString.append("   ")
               .append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("iofInfos = ");
      // A null iofInfos prints as "null", while an empty array prints an empty bracket pair.
      if (getIofInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.IofilterInfo) [\n");
         for (int i = 0; i < getIofInfos().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getIofInfos()[i], true));
            if (i < getIofInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("iofMethodFault = ");
      // The fault is printed through its own toString, so its text depends on the exception type.
      if (getIofMethodFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getIofMethodFault(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("isReplicationPolicy = ")
               .append(isIsReplicationPolicy())
               .append(",\n");
      objString.append("   ")
               .append("repMethodFault = ");
      if (getRepMethodFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRepMethodFault(), false));
      }
      // repMethodFault is the last field, so it ends with a bare newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
