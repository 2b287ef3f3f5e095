package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This data object type holds the parameters for creating a volume.
 *
 */

@versionClass(version11.class)
@wsdlName("CnsVolumeCreateSpec")
@data
@propertyOrder( {
  "name",
  "volumeType",
  "volumeId",
  "datastores",
  "metadata",
  "backingObjectDetails",
  "profile",
  "activeClusters",
  "createSpec",
  "volumeSource",
})

public class VolumeCreateSpec extends DynamicDataImpl
{
   // Fixed at 1 so that serialized instances remain compatible as long as the fields stay
   // unchanged.
   private static final long serialVersionUID = 1L;

   /**
    * The name of the volume.
    * <p><b>Required:</b> Yes
    * <p><b>Type:</b> String
    */
   public String name;

   /**
    * Volume Type information.
    * <p><b>Required:</b> Yes
    * <p><b>Type:</b> String
    */
   public String volumeType;

   /**
    * Volume Id information.
    * <p><b>Required:</b> No
    * <p><b>Type:</b> {@link VolumeId vim.cns.VolumeId}
    */
   public VolumeId volumeId;

   /**
    * Reference to datastores.
    * <p><b>Required:</b> No
    * <p><b>Type:</b> {@link ManagedObjectReference} datastores[]
    */
   public ManagedObjectReference[] datastores;

   /**
    * Volume metadata.
    * <p><b>Required:</b> No
    * <p><b>Type:</b> {@link VolumeMetadata vim.cns.VolumeMetadata}
    */
   public VolumeMetadata metadata;

   /**
    * Backing object details based on the backing type.
    * <p><b>Required:</b> Yes
    * <p><b>Type:</b> {@link BackingObjectDetails vim.cns.BackingObjectDetails}
    */
   public BackingObjectDetails backingObjectDetails;

   /**
    * Profile specification.
    * <p><b>Required:</b> No
    * <p>Type: {@link ProfileSpec vim.vm.ProfileSpec[]}
    */
   public ProfileSpec[] profile;

   /**
    * References to the active clusters.
    * <p><b>Required:</b> No
    * <p>Type: {@link ManagedObjectReference} activeClusters[]
    */
   public ManagedObjectReference[] activeClusters;

   /**
    * The BaseCreateSpec property contains the base create spec.
    * <p><b>Required:</b> No
    * <p><b>Type:</b> {@link BaseCreateSpec vim.cns.BaseCreateSpec}
    */
   public BaseCreateSpec createSpec;

   /**
    * Property contains the volume source details.
    * <p><b>Required:</b> No
    * <p><b>Type:</b> {@link VolumeSource vim.cns.VolumeSource}
    */
   public VolumeSource volumeSource;

   /**
    * Get The name of the volume.
    *
    * @return A String value corresponding to the name property
    */
   @versionClass(version11.class)
   public String getName() {
      return this.name;
   }

   /**
    * Set The name of the volume.
    *
    * @param name A String value to assign to the name property
    */
   @versionClass(version11.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Get Volume Type information.
    *
    * @return A String value corresponding to the volumeType property
    */
   @versionClass(version11.class)
   public String getVolumeType() {
      return this.volumeType;
   }

   /**
    * Set Volume Type information.
    *
    * @param volumeType A String value to assign to the volumeType property
    */
   @versionClass(version11.class)
   public void setVolumeType(String volumeType) {
      this.volumeType = volumeType;
   }

   /**
    * Get Volume Id information.
    * <p>
    * This property is optional.
    *
    * @return A VolumeId value corresponding to the volumeId property
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public VolumeId getVolumeId() {
      // volumeId is tagged v9_1_0_0, later than the version11 of the class; a spec containing it
      // fits only sessions at that version.
      return this.volumeId;
   }

   /**
    * Set Volume Id information.
    *
    * @param volumeId A VolumeId value to assign to the volumeId property
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   /**
    * Get Reference to datastores.
    * <p>
    * This property is optional.
    *
    * @return A ManagedObjectReference value corresponding to the datastores
    *         property
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference[] getDatastores() {
      // The array is marked @map and holds Datastore references; null and an empty array print
      // differently in toString.
      return this.datastores;
   }

   /**
    * Set Reference to datastores.
    *
    * @param datastores A ManagedObjectReference value to assign to the
    *                   datastores property
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version11.class)
   public void setDatastores(ManagedObjectReference[] datastores) {
      this.datastores = datastores;
   }

   /**
    * Get Volume metadata.
    * <p>
    * This property is optional.
    *
    * @return A VolumeMetadata value corresponding to the metadata property
    */
   @optional
   @versionClass(version11.class)
   public VolumeMetadata getMetadata() {
      return this.metadata;
   }

   /**
    * Set Volume metadata.
    *
    * @param metadata A VolumeMetadata value to assign to the metadata property
    */
   @optional
   @versionClass(version11.class)
   public void setMetadata(VolumeMetadata metadata) {
      this.metadata = metadata;
   }

   /**
    * Get Backing object details based on the backing type.
    *
    * @return A BackingObjectDetails value corresponding to the
    *         backingObjectDetails property
    */
   @versionClass(version11.class)
   public BackingObjectDetails getBackingObjectDetails() {
      return this.backingObjectDetails;
   }

   /**
    * Set Backing object details based on the backing type.
    *
    * @param backingObjectDetails A BackingObjectDetails value to assign to the
    *                             backingObjectDetails property
    */
   @versionClass(version11.class)
   public void setBackingObjectDetails(BackingObjectDetails backingObjectDetails) {
      this.backingObjectDetails = backingObjectDetails;
   }

   /**
    * Get Profile specification.
    * <p>
    * This property is optional.
    *
    * @return A ProfileSpec value corresponding to the profile property
    */
   @list
   @optional
   @versionClass(version11.class)
   public ProfileSpec[] getProfile() {
      return this.profile;
   }

   /**
    * Set Profile specification.
    *
    * @param profile A ProfileSpec value to assign to the profile property
    */
   @list
   @optional
   @versionClass(version11.class)
   public void setProfile(ProfileSpec[] profile) {
      this.profile = profile;
   }

   /**
    * Get References to the active clusters.
    * <p>
    * This property is optional.
    *
    * @return A ManagedObjectReference value corresponding to the activeClusters
    *         property
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public ManagedObjectReference[] getActiveClusters() {
      // Tagged MultipleClustersPerVsphereZone and holds ClusterComputeResource references.
      return this.activeClusters;
   }

   /**
    * Set References to the active clusters.
    *
    * @param activeClusters A ManagedObjectReference value to assign to the
    *                       activeClusters property
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public void setActiveClusters(ManagedObjectReference[] activeClusters) {
      this.activeClusters = activeClusters;
   }

   /**
    * Get The BaseCreateSpec property contains the base create spec.
    * <p>
    * This property is optional.
    *
    * @return A BaseCreateSpec value corresponding to the createSpec property
    */
   @optional
   @versionClass(version12.class)
   public BaseCreateSpec getCreateSpec() {
      // createSpec and volumeSource are both tagged version12.
      return this.createSpec;
   }

   /**
    * Set The BaseCreateSpec property contains the base create spec.
    *
    * @param createSpec A BaseCreateSpec value to assign to the createSpec
    *                   property
    */
   @optional
   @versionClass(version12.class)
   public void setCreateSpec(BaseCreateSpec createSpec) {
      this.createSpec = createSpec;
   }

   /**
    * Get Property contains the volume source details.
    * <p>
    * This property is optional.
    *
    * @return A VolumeSource value corresponding to the volumeSource property
    */
   @optional
   @versionClass(version12.class)
   public VolumeSource getVolumeSource() {
      return this.volumeSource;
   }

   /**
    * Set Property contains the volume source details.
    *
    * @param volumeSource A VolumeSource value to assign to the volumeSource
    *                     property
    */
   @optional
   @versionClass(version12.class)
   public void setVolumeSource(VolumeSource volumeSource) {
      this.volumeSource = volumeSource;
   }

   // The output follows propertyOrder; name and volumeType are appended directly, while nested
   // objects are indented.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.cns.VolumeCreateSpec) {\n");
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
                     .append(StringUtil.indent(
                        ""+getDynamicProperty()[i], true));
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
               .append("name = ")
               .append(getName())
               .append(",\n");
      objString.append("   ")
               .append("volumeType = ")
               .append(getVolumeType())
               .append(",\n");
      objString.append("   ")
               .append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("datastores = ");
      // Printed as "(vim.Datastore) [" followed by one indented entry on each line.
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getDatastores().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        ""+getDatastores()[i], true));
            if (i < getDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("metadata = ");
      if (getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getMetadata(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("backingObjectDetails = ");
      if (getBackingObjectDetails() == null) {
         objString.append("null");
      } else {
         // Wrapped over two lines only because of its length; it behaves the same as the other
         // single-object branches.
         objString.append(StringUtil.indent(
            ""+getBackingObjectDetails(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < getProfile().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        ""+getProfile()[i], true));
            if (i < getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("activeClusters = ");
      if (getActiveClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ClusterComputeResource) [\n");
         for (int i = 0; i < getActiveClusters().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        ""+getActiveClusters()[i], true));
            if (i < getActiveClusters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("createSpec = ");
      if (getCreateSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getCreateSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("volumeSource = ");
      if (getVolumeSource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVolumeSource(), false));
      }
      // volumeSource is the last property, so it gets a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   // All fields are left null, including name, volumeType and backingObjectDetails, which are
   // marked as required.
   public VolumeCreateSpec() {
   }

   // Parameters are taken in propertyOrder and stored without copying or checks.
   public VolumeCreateSpec(
      String name,
      String volumeType,
      VolumeId volumeId,
      ManagedObjectReference[] datastores,
      VolumeMetadata metadata,
      BackingObjectDetails backingObjectDetails,
      ProfileSpec[] profile,
      ManagedObjectReference[] activeClusters,
      BaseCreateSpec createSpec,
      VolumeSource volumeSource
   ) {
      this.name = name;
      this.volumeType = volumeType;
      this.volumeId = volumeId;
      this.datastores = datastores;
      this.metadata = metadata;
      this.backingObjectDetails = backingObjectDetails;
      this.profile = profile;
      this.activeClusters = activeClusters;
      this.createSpec = createSpec;
      this.volumeSource = volumeSource;
   }
}
