package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The <code>Profile</code> data class is the base type for representing a
 * VM/VMDK profile.
 */
@data
@wsdlName("PbmProfile")
@versionClass(version1.class)
@propertyOrder({ "profileId", "name", "description", "creationTime", "createdBy", "lastUpdatedTime", "lastUpdatedBy" })
public class Profile extends DynamicDataImpl {
   // Kept at 1; changing the set of fields or their types without bumping it can break reading
   // older serialized copies.
   private static final long serialVersionUID = 1L;

   /**
    * The PBM profile id.
    */
   public ProfileId profileId;

   /**
    * The profile name.
    */
   public String name;

   /**
    * The profile description.
    */
   public String description;

   /**
    * The timestamp for when the profile was created.
    */
   public Calendar creationTime;

   /**
    * The user name who created the profile.
    */
   public String createdBy;

   /**
    * Timestamp of the last update.
    */
   public Calendar lastUpdatedTime;

   /**
    * User name who made the latest update.
    */
   public String lastUpdatedBy;

   public Profile() {
   }

   // The Calendar arguments are stored by reference, so a caller who changes its Calendar later
   // also changes the timestamp in this profile.
   public Profile(
      ProfileId                     profileId,
      String                        name,
      String                        description,
      Calendar                      creationTime,
      String                        createdBy,
      Calendar                      lastUpdatedTime,
      String                        lastUpdatedBy)
   {
      super();
      this.profileId = profileId;
      this.name = name;
      this.description = description;
      this.creationTime = creationTime;
      this.createdBy = createdBy;
      this.lastUpdatedTime = lastUpdatedTime;
      this.lastUpdatedBy = lastUpdatedBy;
   }

   /**
    * Get the PBM profile id.
    *
    * @return The PBM profile id.
    */
   @versionClass(version1.class)
   public ProfileId getProfileId() {
      return this.profileId;
   }

   /**
    * Set the PBM profile id.
    *
    * @param profileId See {@link #getProfileId} .
    */
   @versionClass(version1.class)
   public void setProfileId(ProfileId profileId) {
      this.profileId = profileId;
   }

   /**
    * Get the profile name.
    *
    * @return The profile name.
    */
   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   /**
    * Set the profile name.
    *
    * @param name See {@link #getName} .
    */
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Get the profile description.
    *
    * @return The profile description.
    */
   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * Set the profile description.
    *
    * @param description See {@link #getDescription} .
    */
   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Get the timestamp for when the profile was created.
    *
    * @return The timestamp for when the profile was created.
    */
   @versionClass(version1.class)
   public Calendar getCreationTime() {
      // The stored Calendar is returned directly, so changes made through the result also change
      // this object.
      return this.creationTime;
   }

   /**
    * Set the timestamp for when the profile was created.
    *
    * @param creationTime See {@link #getCreationTime} .
    */
   @versionClass(version1.class)
   public void setCreationTime(Calendar creationTime) {
      this.creationTime = creationTime;
   }

   /**
    * Get the user name who created the profile.
    *
    * @return The user name who created the profile.
    */
   @versionClass(version1.class)
   public String getCreatedBy() {
      return this.createdBy;
   }

   /**
    * Set the user name who created the profile.
    *
    * @param createdBy See {@link #getCreatedBy} .
    */
   @versionClass(version1.class)
   public void setCreatedBy(String createdBy) {
      this.createdBy = createdBy;
   }

   /**
    * Get timestamp of the last update.
    *
    * @return Timestamp of the last update.
    */
   @versionClass(version1.class)
   public Calendar getLastUpdatedTime() {
      return this.lastUpdatedTime;
   }

   /**
    * Set timestamp of the last update.
    *
    * @param lastUpdatedTime See {@link #getLastUpdatedTime} .
    */
   @versionClass(version1.class)
   public void setLastUpdatedTime(Calendar lastUpdatedTime) {
      this.lastUpdatedTime = lastUpdatedTime;
   }

   /**
    * Get user name who made the latest update.
    *
    * @return User name who made the latest update.
    */
   @versionClass(version1.class)
   public String getLastUpdatedBy() {
      return this.lastUpdatedBy;
   }

   /**
    * Set user name who made the latest update.
    *
    * @param lastUpdatedBy See {@link #getLastUpdatedBy} .
    */
   @versionClass(version1.class)
   public void setLastUpdatedBy(String lastUpdatedBy) {
      this.lastUpdatedBy = lastUpdatedBy;
   }

   @Override
   public String toString() {
      // 360 is the starting capacity for seven fields plus the header; a longer result grows the
      // builder.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(pbm.profile.Profile) {\n");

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
               .append("profileId = ");
      if (getProfileId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfileId(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("name = ")
               .append(getName())
               .append(",\n");
      objString.append("   ")
               .append("description = ")
               .append(getDescription())
               .append(",\n");
      // The Calendar is appended through its own toString, which gives a full field dump rather
      // than a short date, and prints "null" when the value is unset.
      objString.append("   ")
               .append("creationTime = ")
               .append(getCreationTime())
               .append(",\n");
      objString.append("   ")
               .append("createdBy = ")
               .append(getCreatedBy())
               .append(",\n");
      objString.append("   ")
               .append("lastUpdatedTime = ")
               .append(getLastUpdatedTime())
               .append(",\n");
      objString.append("   ")
               .append("lastUpdatedBy = ")
               .append(getLastUpdatedBy())
               .append("\n");

      objString.append("}");
      return objString.toString();
   }
}
