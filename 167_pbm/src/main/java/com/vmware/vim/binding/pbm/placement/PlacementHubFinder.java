/*
 * Declares a managed interface, extending Provider, that matches placement hubs against storage
 * requirements, given either as a ProfileId or as a CapabilityBasedProfileCreateSpec. Each
 * operation comes in two forms: one takes a Future and returns nothing, the other returns a
 * CompatibilityResult array or throws PBMFault. Both operations take an optional PlacementHub
 * array to search among and are annotated with the StorageProfile.View privilege string. The
 * nested Info data class extends ProviderInfo to describe one finder by its type, the hub type it
 * searches and a ManagedObjectReference to the finder itself.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.provider.Provider;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  *  Finds placement hubs that are compatible with a storage profile.
 */
@fullyQualifiedVmodlName("pbm.placement.PlacementHubFinder")
@managed
@internal
@versionClass(version1.class)
@wsdlName("PbmPlacementHubFinder")
public interface PlacementHubFinder extends Provider {

   /**
     * Find hubs that have compatibility with the storage profile specified.
     *
     * @param hubsToSearch search for hubs among these hubs to perform the matching.
     * @param profile id of profile to use to filter the set of hubs.
     * @param response receives the compatibility results.
    */
      @versionClass(version1.class)
      @wsdlName("PbmPlacementHubFinderFindMatchingHub")
      @privilege({
         "StorageProfile.View"
      })
      @internal
      @list
      @faults({"PbmFault"})
      void findMatchingHub(

         @name("hubsToSearch")
         @versionClass(version1.class)
         @optional
         @list PlacementHub[] hubsToSearch,

         @name("profile")
         @versionClass(version1.class)
         ProfileId profile,

         @optional
         @list Future<CompatibilityResult[]> response);

         @wsdlName("PbmPlacementHubFinderFindMatchingHub")
         @optional
         CompatibilityResult[] findMatchingHub(
         PlacementHub[] hubsToSearch,
         ProfileId profile)
      throws PBMFault;

   /**
     * Find hubs that have compatibility with the capability create spec specified.
     *
     * @param hubsToSearch search for hubs among these hubs to perform the matching.
     * @param createSpec capability create spec to use to filter the set of hubs.
     * @param response receives the compatibility results.
    */
      @versionClass(version1.class)
      @wsdlName("PbmPlacementHubFinderFindMatchingHubWithSpec")
      @privilege({
         "StorageProfile.View"
      })
      @internal
      @list
      @faults({"PbmFault"})
      void findMatchingHubWithSpec(

         @name("hubsToSearch")
         @versionClass(version1.class)
         @optional
         @list PlacementHub[] hubsToSearch,

         @name("createSpec")
         @versionClass(version1.class)
         CapabilityBasedProfileCreateSpec createSpec,

         @optional
         @list Future<CompatibilityResult[]> response);

         /**
          * Same pairing of forms as findMatchingHub, but the hubs are filtered by a capability
          * spec passed in the call rather than by the id of an existing profile.
          */
         @wsdlName("PbmPlacementHubFinderFindMatchingHubWithSpec")
         @optional
         CompatibilityResult[] findMatchingHubWithSpec(
         PlacementHub[] hubsToSearch,
         CapabilityBasedProfileCreateSpec createSpec)
      throws PBMFault;

   /**
    *  Hub finder information.
    */
    @internal
    @versionClass(version1.class)
    @wsdlName("PbmPlacementHubFinderInfo")
    @data
    @propertyOrder({"finderType", "supportedHubType", "finder"})
    class Info extends ProviderInfo {
        private static final long serialVersionUID = 1L;
      /**
       * Hub finder type.
       */
      public String finderType;

      /**
       * Type of hub whose resources are searched by this finder.
       */
      public String supportedHubType;

      /**
       * Managed object instance backing this finder.
       */
      public ManagedObjectReference finder;

      // Leaves finderType, supportedHubType and finder null for later setting.
      public Info() {}

      public Info(

         String uniqueId,

         String location,

         String description,

         String finderType,

         String supportedHubType,

         ManagedObjectReference finder)
      {
         // uniqueId, location and description belong to ProviderInfo and must go through its
         // constructor, which runs before the three finder-specific fields are assigned.
         super(
            uniqueId,
            location,
            description
         );
         // None of the three values is checked, so null strings or a reference of some other
         // managed type are stored as given.
         this.finderType = finderType;
         this.supportedHubType = supportedHubType;
         this.finder = finder;
      }

      @versionClass(version1.class)
      public String getFinderType() {
         return this.finderType;
      }

      @versionClass(version1.class)
      public void setFinderType(String finderType) {
         this.finderType = finderType;
      }

      @versionClass(version1.class)
      public String getSupportedHubType() {
         return this.supportedHubType;
      }

      @versionClass(version1.class)
      public void setSupportedHubType(String supportedHubType) {
         this.supportedHubType = supportedHubType;
      }

    // The annotation names PlacementHubFinder as the managed type for this reference, but the
    // getter returns whatever reference was stored without checking its type.
    @managedObjectType("com.vmware.vim.binding.pbm.placement.PlacementHubFinder")
      @versionClass(version1.class)
      public ManagedObjectReference getFinder() {
         return this.finder;
      }

    @managedObjectType("com.vmware.vim.binding.pbm.placement.PlacementHubFinder")
      @versionClass(version1.class)
      public void setFinder(ManagedObjectReference finder) {
         this.finder = finder;
      }


   @Override
   public String toString() {
      // The header reads (pbm.placement.Info), and the output lists the three inherited
      // ProviderInfo values before the finder fields, with all entries separated by ",\n".
      final StringBuilder objString= new StringBuilder(320);
      objString.append("(pbm.placement.Info) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited values are read through their getters because the fields belong to ProviderInfo;
      // a null string prints as null.
      objString.append("   ").append("uniqueId = ").append(getUniqueId()).append(",\n");
      objString.append("   ").append("location = ").append(getLocation()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("finderType = ").append(getFinderType()).append(",\n");
      objString.append("   ").append("supportedHubType = ").append(getSupportedHubType()).append(",\n");
      objString.append("   ").append("finder = ");
      // finder is a single reference rather than an array, so it gets no bracketed list and is
      // passed to StringUtil.indent with false instead of true; null prints as the word null.
      if (getFinder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFinder(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

    }

}
