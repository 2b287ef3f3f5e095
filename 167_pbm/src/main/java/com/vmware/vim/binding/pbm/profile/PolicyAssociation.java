package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.v8_0_0_1;
import com.vmware.vim.binding.pbm.version.v8_0_2_0;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PolicyAssociation</code> data class represents the association of a
 * datastore and profile.
 */
@data
@wsdlName("PbmPolicyAssociation")
@versionClass(version11.class)
@propertyOrder({ "entity", "policySpec", "defaultPolicy", "hub", "volumeAllocationType", "emptyProfileSpec" })
@internal
public class PolicyAssociation extends DynamicDataImpl {
   // Kept at 1 so the serialized form stays readable as long as the field list does not change;
   // adding, removing or retyping a field without bumping it can make older serialized copies fail
   // or load with wrong values.
   private static final long serialVersionUID = 1L;

   /**
    * Represents enumeration of different <code>Volume Allocation Type</code>.
    *
    * <p>
    * This enum was introduced in vSphere API 8.0.0.1.
    */
   @wsdlName("PbmPolicyAssociationVolumeAllocationType")
   @versionClass(v8_0_0_1.class)
   public static enum VolumeAllocationType {
      /**
       * The FullyInitialized volume allocation type means that the virtual disk
       * is allocated and all of its blocks are initialized.
       */
      FullyInitialized,

      /**
       * The ReserveSpace volume allocation type means that the virtual disk is
       * fully allocated but blocks are not initialized.
       */
      ReserveSpace,

      /**
       * The ConserveSpaceWhenPossible volume allocation type means that only
       * the actual blocks used by the filesystem are allocated.
       */
      ConserveSpaceWhenPossible
   }

   /**
    * The entity the PolicySpec is applied to.
    */
   public ServerObjectRef entity;

   /**
    * The ProfileSpec applied to the entity identified by entity field. If this
    * field is not set, it indicates the profile is removed from the entity.
    */
   public ProfileSpec policySpec;

   /**
    * If the datastore accommodates multiple policies, the default policy is
    * onlyservable by the default mapping and provides for placement of metadata
    * objects.
    */
   public boolean defaultPolicy;

   /**
    * PlacementHub specifies the datastore who is associated with policy.
    */
   public PlacementHub hub;

   /**
    * See {@link com.vmware.vim.binding.pbm.profile.PolicyAssociation.VolumeAllocationType}.
    * For vSAN datastores, this field is ignored. For other datastores VSAN
    * uses the property to determine the block allocation since the creation of
    * the disk.
    *
    * <p>
    * This member was introduced in vSphere API 8.0.0.1.
    *
    * @see com.vmware.vim.binding.pbm.profile.PolicyAssociation.VolumeAllocationType
    */
   public String volumeAllocationType;

   /**
    * If VmwOffline VMs via VADP, empty = true indicates partially modify the
    * VM state to update the storage policy. An empty storage policy means the
    * response for PbmQueryAssociatedProfile to VM entity. The value will be set
    * to false if there is a policy attached. Multi-VC use case, the ownership
    * migration is a multiphase process, an interim update to associated
    * storagePolicy requires profileSpec to be empty. In iofilters path, it is
    * used to distinguish add and remove of profile. On upgrade, the previously
    * associated empty profile gets removed but the entry still holds the
    * profile id. So empty must be set for remove in the upgraded scenario only.
    *
    * <p>
    * This member was introduced in vSphere API 8.0.2.0.
    */
   public Boolean emptyProfileSpec;

   // The no-argument constructor leaves every reference field null and defaultPolicy false; a
   // deserializer or binding layer can then fill fields one by one through the setters or public
   // fields.
   public PolicyAssociation() {
   }

   // Arguments follow the propertyOrder annotation, so callers pass them in the wire order; every
   // value is stored as given, with no null checks and no check that volumeAllocationType names a
   // VolumeAllocationType constant.
   public PolicyAssociation(
      ServerObjectRef               entity,
      ProfileSpec                   policySpec,
      boolean                       defaultPolicy,
      PlacementHub                  hub,
      String                        volumeAllocationType,
      Boolean                       emptyProfileSpec)
   {
      super();
      this.entity = entity;
      this.policySpec = policySpec;
      this.defaultPolicy = defaultPolicy;
      this.hub = hub;
      // The allocation type is held as a String rather than the enum, so any text is accepted here
      // and a null means the field is unset.
      this.volumeAllocationType = volumeAllocationType;
      // A Boolean rather than a boolean gives three states: null leaves the flag unset, which is
      // different from an explicit false.
      this.emptyProfileSpec = emptyProfileSpec;
   }

   /**
    * Get the entity the PolicySpec is applied to.
    *
    * @return The entity the PolicySpec is applied to.
    */
   @versionClass(version11.class)
   public ServerObjectRef getEntity() {
      return this.entity;
   }

   /**
    * Set the entity the PolicySpec is applied to.
    *
    * @param entity See {@link #getEntity} .
    */
   @versionClass(version11.class)
   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }

   /**
    * Get the ProfileSpec applied to the entity identified by entity field. If
    * this field is not set, it indicates the profile is removed from the
    * entity.
    *
    * @return The ProfileSpec applied to the entity identified by entity field.
    */
   @optional
   @versionClass(version11.class)
   public ProfileSpec getPolicySpec() {
      return this.policySpec;
   }

   /**
    * Set the ProfileSpec applied to the entity identified by entity field. If
    * this field is not set, it indicates the profile is removed from the
    * entity.
    *
    * @param policySpec See {@link #getPolicySpec} .
    */
   @optional
   @versionClass(version11.class)
   public void setPolicySpec(ProfileSpec policySpec) {
      this.policySpec = policySpec;
   }

   /**
    * Get if the datastore accommodates multiple policies, the default policy is
    * onlyservable by the default mapping and provides for placement of metadata
    * objects.
    *
    * @return If the datastore accommodates multiple policies, the default
    *         policy is onlyservable by the default mapping and provides for
    *         placement of metadata objects.
    */
   @versionClass(version11.class)
   public boolean isDefaultPolicy() {
      return this.defaultPolicy;
   }

   /**
    * Set if the datastore accommodates multiple policies, the default policy is
    * onlyservable by the default mapping and provides for placement of metadata
    * objects.
    *
    * @param defaultPolicy See {@link #isDefaultPolicy} .
    */
   @versionClass(version11.class)
   public void setDefaultPolicy(boolean defaultPolicy) {
      this.defaultPolicy = defaultPolicy;
   }

   /**
    * Get placementHub specifies the datastore who is associated with policy.
    *
    * @return placementHub specifies the datastore who is associated with policy.
    */
   @versionClass(version11.class)
   public PlacementHub getHub() {
      return this.hub;
   }

   /**
    * Set placementHub specifies the datastore who is associated with policy.
    *
    * @param hub See {@link #getHub} .
    */
   @versionClass(version11.class)
   public void setHub(PlacementHub hub) {
      this.hub = hub;
   }

   /**
    * Get see {@link com.vmware.vim.binding.pbm.profile.PolicyAssociation.VolumeAllocationType
    * }. For vSAN datastores, this field is ignored. For other datastores VSAN
    * uses the property to determine the block allocation since the creation of
    * the disk.
    *
    * @return see {@link com.vmware.vim.binding.pbm.profile.PolicyAssociation.VolumeAllocationType
    *         }. For vSAN datastores, this field is ignored. For other datastores
    *         VSAN uses the property to determine the block allocation since the
    *         creation of the disk.
    * <p>
    *
    * This method was introduced in vSphere API 8.0.0.1.
    *
    * @see com.vmware.vim.binding.pbm.profile.PolicyAssociation.VolumeAllocationType
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public String getVolumeAllocationType() {
      return this.volumeAllocationType;
   }

   /**
    * Set see {@link com.vmware.vim.binding.pbm.profile.PolicyAssociation.VolumeAllocationType
    * }. For vSAN datastores, this field is ignored. For other datastores VSAN
    * uses the property to determine the block allocation since the creation of
    * the disk.
    *
    * @param volumeAllocationType See {@link #getVolumeAllocationType} .
    * <p>
    *
    * This method was introduced in vSphere API 8.0.0.1.
    *
    * @see com.vmware.vim.binding.pbm.profile.PolicyAssociation.VolumeAllocationType
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public void setVolumeAllocationType(String volumeAllocationType) {
      this.volumeAllocationType = volumeAllocationType;
   }

   /**
    * Get if VmwOffline VMs via VADP, empty = true indicates partially modify
    * the VM state to update the storage policy. An empty storage policy means
    * the response for PbmQueryAssociatedProfile to VM entity. The value will be
    * set to false if there is a policy attached. Multi-VC use case, the
    * ownership migration is a multiphase process, an interim update to
    * associated storagePolicy requires profileSpec to be empty. In iofilters
    * path, it is used to distinguish add and remove of profile. On upgrade, the
    * previously associated empty profile gets removed but the entry still holds
    * the profile id. So empty must be set for remove in the upgraded scenario
    * only.
    *
    * @return if VmwOffline VMs via VADP, empty = true indicates partially
    *         modify the VM state to update the storage policy. An empty storage
    *         policy means the response for PbmQueryAssociatedProfile to VM
    *         entity. The value will be set to false if there is a policy
    *         attached. Multi-VC use case, the ownership migration is a multiphase
    *         process, an interim update to associated storagePolicy requires
    *         profileSpec to be empty. In iofilters path, it is used to
    *         distinguish add and remove of profile. On upgrade, the previously
    *         associated empty profile gets removed but the entry still holds the
    *         profile id. So empty must be set for remove in the upgraded
    *         scenario only.
    * <p>
    *
    * This method was introduced in vSphere API 8.0.2.0.
    */
   @Deprecated
   @optional
   @versionClass(v8_0_2_0.class)
   public Boolean isEmptyProfileSpec() {
      // This deprecated accessor and getEmptyProfileSpec return the same field, so either one
      // shows changes made through setEmptyProfileSpec; it returns null when the flag was never
      // set.
      return this.emptyProfileSpec;
   }

   /**
    * Get if VmwOffline VMs via VADP, empty = true indicates partially modify
    * the VM state to update the storage policy. An empty storage policy means
    * the response for PbmQueryAssociatedProfile to VM entity. The value will be
    * set to false if there is a policy attached. Multi-VC use case, the
    * ownership migration is a multiphase process, an interim update to
    * associated storagePolicy requires profileSpec to be empty. In iofilters
    * path, it is used to distinguish add and remove of profile. On upgrade, the
    * previously associated empty profile gets removed but the entry still holds
    * the profile id. So empty must be set for remove in the upgraded scenario
    * only.
    *
    * @return if VmwOffline VMs via VADP, empty = true indicates partially
    *         modify the VM state to update the storage policy. An empty storage
    *         policy means the response for PbmQueryAssociatedProfile to VM
    *         entity. The value will be set to false if there is a policy
    *         attached. Multi-VC use case, the ownership migration is a multiphase
    *         process, an interim update to associated storagePolicy requires
    *         profileSpec to be empty. In iofilters path, it is used to
    *         distinguish add and remove of profile. On upgrade, the previously
    *         associated empty profile gets removed but the entry still holds the
    *         profile id. So empty must be set for remove in the upgraded
    *         scenario only.
    * <p>
    *
    * This method was introduced in vSphere API 8.0.2.0.
    */
   @optional
   @versionClass(v8_0_2_0.class)
   public Boolean getEmptyProfileSpec() {
      return this.emptyProfileSpec;
   }

   /**
    * Set if VmwOffline VMs via VADP, empty = true indicates partially modify
    * the VM state to update the storage policy. An empty storage policy means
    * the response for PbmQueryAssociatedProfile to VM entity. The value will be
    * set to false if there is a policy attached. Multi-VC use case, the
    * ownership migration is a multiphase process, an interim update to
    * associated storagePolicy requires profileSpec to be empty. In iofilters
    * path, it is used to distinguish add and remove of profile. On upgrade, the
    * previously associated empty profile gets removed but the entry still holds
    * the profile id. So empty must be set for remove in the upgraded scenario
    * only.
    *
    * @param emptyProfileSpec See {@link #getEmptyProfileSpec} .
    * <p>
    *
    * This method was introduced in vSphere API 8.0.2.0.
    */
   @optional
   @versionClass(v8_0_2_0.class)
   public void setEmptyProfileSpec(Boolean emptyProfileSpec) {
      this.emptyProfileSpec = emptyProfileSpec;
   }

   @Override
   public String toString() {
      // 320 is only the starting capacity of the builder; a longer result grows it, so the value
      // affects speed and never the output.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(pbm.profile.PolicyAssociation) {\n");

      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      // When the dynamic property array is null the text reads "null", and when it has no elements
      // an empty bracket pair is printed, so the two cases can be told apart.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element except the last; with three elements, commas follow
            // index 0 and index 1 only.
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
               .append("entity = ");
      // Nested objects are indented with the flag set to false, while list elements use true, so
      // nested blocks line up under their field name.
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("policySpec = ");
      if (getPolicySpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPolicySpec(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("defaultPolicy = ")
               .append(isDefaultPolicy())
               .append(",\n");
      objString.append("   ")
               .append("hub = ");
      if (getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHub(), false));
      }
      objString.append(",\n");
      // Appending a null String gives the text "null", so unlike the object fields it needs no
      // explicit null check.
      objString.append("   ")
               .append("volumeAllocationType = ")
               .append(getVolumeAllocationType())
               .append(",\n");
      // The last field ends with a bare newline and no comma, so the closing brace follows a
      // complete list.
      objString.append("   ")
               .append("emptyProfileSpec = ")
               .append(isEmptyProfileSpec())
               .append("\n");

      objString.append("}");
      return objString.toString();
   }
}
