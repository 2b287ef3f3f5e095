/*
 * Gathers the entry points of a PBM service instance in one data object: an embedded AboutInfo
 * value and six managed object references. Each reference carries a managedObjectType annotation
 * naming the session, capability metadata, profile, compliance, placement or replication type it
 * should point to. The class only stores these values and does no lookup or validation.
 * replicationManager is the only property marked optional and tied to version11, while the others
 * are tied to version1. toString renders every field, nesting the AboutInfo and reference text.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Holds properties of the Policy-based Management (PBM) Service Instance
 */

@versionClass(
   value = version1.class
)
@wsdlName(
   value = "PbmServiceInstanceContent"
)
@data
@propertyOrder(
   value = {
   "aboutInfo",
   "sessionManager",
   "capabilityMetadataManager",
   "profileManager",
   "complianceManager",
   "placementSolver",
   "replicationManager"
}
)
public class ServiceInstanceContent extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Fixed serialization version, so serialized instances stay readable as long as this value is
   // kept.
   private static final long serialVersionUID = 1L;

   // aboutInfo holds a whole AboutInfo object rather than a reference, so its name, version and
   // instanceUuid print inline in toString.
   public AboutInfo aboutInfo;
   // The target type of each reference below is stated only by the managedObjectType annotation on
   // its getter and setter. Any ManagedObjectReference can be stored in any of these fields.
   public com.vmware.vim.binding.vmodl.ManagedObjectReference sessionManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference capabilityMetadataManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference profileManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference complianceManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference placementSolver;
   // replicationManager may stay null; it is the one property marked optional.
   public com.vmware.vim.binding.vmodl.ManagedObjectReference replicationManager;

   // All seven fields start null with this constructor.
   public ServiceInstanceContent() {}

   // Arguments follow the propertyOrder annotation. Six of them share the ManagedObjectReference
   // type, so swapping two of them still compiles; the order must be matched by hand.
   public ServiceInstanceContent(
      AboutInfo aboutInfo,
      com.vmware.vim.binding.vmodl.ManagedObjectReference sessionManager,
      com.vmware.vim.binding.vmodl.ManagedObjectReference capabilityMetadataManager,
      com.vmware.vim.binding.vmodl.ManagedObjectReference profileManager,
      com.vmware.vim.binding.vmodl.ManagedObjectReference complianceManager,
      com.vmware.vim.binding.vmodl.ManagedObjectReference placementSolver,
      com.vmware.vim.binding.vmodl.ManagedObjectReference replicationManager
   )  {
      this.aboutInfo = aboutInfo;
      this.sessionManager = sessionManager;
      this.capabilityMetadataManager = capabilityMetadataManager;
      this.profileManager = profileManager;
      this.complianceManager = complianceManager;
      this.placementSolver = placementSolver;
      this.replicationManager = replicationManager;
   }

   /**
    * PBM AboutInfo
    *
    * @return aboutInfo
    */

   @versionClass(
      value = version1.class
   )

   public AboutInfo getAboutInfo()  {
      return aboutInfo;
   }

   /**
    * PBM AboutInfo
    *
    * @param aboutInfo
    */

   @versionClass(
      value = version1.class
   )

   public void setAboutInfo(final AboutInfo aboutInfo)  {
      // Stores the caller's AboutInfo instance itself, so later changes made through that
      // instance's setters show up here as well.
      this.aboutInfo = aboutInfo;
   }

   /**
    * Property to fetch SessionManager
    *
    * @return sessionManager
    */

   @managedObjectType("com.vmware.vim.binding.pbm.auth.SessionManager")

   @versionClass(
      value = version1.class
   )

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getSessionManager()  {
      return sessionManager;
   }

   /**
    * Property to fetch SessionManager
    *
    * @param sessionManager
    */

   @managedObjectType("com.vmware.vim.binding.pbm.auth.SessionManager")

   @versionClass(
      value = version1.class
   )

   public void setSessionManager(final com.vmware.vim.binding.vmodl.ManagedObjectReference sessionManager)  {
      // The reference is stored as given; the annotation records the expected SessionManager type
      // but nothing here compares it.
      this.sessionManager = sessionManager;
   }

   /**
    * Property to fetch CapabilityMetadataManager
    *
    * @return capabilityMetadataManager
    */

   @managedObjectType("com.vmware.vim.binding.pbm.capability.CapabilityMetadataManager")

   @versionClass(
      value = version1.class
   )

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getCapabilityMetadataManager()  {
      return capabilityMetadataManager;
   }

   /**
    * Property to fetch CapabilityMetadataManager
    *
    * @param capabilityMetadataManager
    */

   @managedObjectType("com.vmware.vim.binding.pbm.capability.CapabilityMetadataManager")

   @versionClass(
      value = version1.class
   )

   public void setCapabilityMetadataManager(final com.vmware.vim.binding.vmodl.ManagedObjectReference capabilityMetadataManager)  {
      // Like every other reference setter here, this accepts null and overwrites any earlier
      // value.
      this.capabilityMetadataManager = capabilityMetadataManager;
   }

   /**
    * Property to fetch ProfileManager
    *
    * @return profileManager
    */

   @managedObjectType("com.vmware.vim.binding.pbm.profile.ProfileManager")

   @versionClass(
      value = version1.class
   )

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getProfileManager()  {
      return profileManager;
   }

   /**
    * Property to fetch ProfileManager
    *
    * @param profileManager
    */

   @managedObjectType("com.vmware.vim.binding.pbm.profile.ProfileManager")

   @versionClass(
      value = version1.class
   )

   public void setProfileManager(final com.vmware.vim.binding.vmodl.ManagedObjectReference profileManager)  {
      this.profileManager = profileManager;
   }

   /**
    * Property to fetch ComplianceManager
    *
    * @return complianceManager
    */

   @managedObjectType("com.vmware.vim.binding.pbm.compliance.ComplianceManager")

   @versionClass(
      value = version1.class
   )

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getComplianceManager()  {
      return complianceManager;
   }

   /**
    * Property to fetch ComplianceManager
    *
    * @param complianceManager
    */

   @managedObjectType("com.vmware.vim.binding.pbm.compliance.ComplianceManager")

   @versionClass(
      value = version1.class
   )

   public void setComplianceManager(final com.vmware.vim.binding.vmodl.ManagedObjectReference complianceManager)  {
      // Assigning a new reference replaces the old one; nothing keeps a list or history of earlier
      // values.
      this.complianceManager = complianceManager;
   }

   /**
    * Property to fetch PlacementSolver
    *
    * @return placementSolver
    */

   @managedObjectType("com.vmware.vim.binding.pbm.placement.PlacementSolver")

   @versionClass(
      value = version1.class
   )

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getPlacementSolver()  {
      return placementSolver;
   }

   /**
    * Property to fetch PlacementSolver
    *
    * @param placementSolver
    */

   @managedObjectType("com.vmware.vim.binding.pbm.placement.PlacementSolver")

   @versionClass(
      value = version1.class
   )

   public void setPlacementSolver(final com.vmware.vim.binding.vmodl.ManagedObjectReference placementSolver)  {
      this.placementSolver = placementSolver;
   }

   /**
    * Property to fetch ReplicationManager
    *
    * @return replicationManager
    */

   @managedObjectType("com.vmware.vim.binding.pbm.replication.ReplicationManager")
   @optional

   @versionClass(
      value = version11.class
   )

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getReplicationManager()  {
      // Returns null when the value was never set, which the optional marking allows for this
      // property.
      return replicationManager;
   }

   /**
    * Property to fetch ReplicationManager
    *
    * @param replicationManager
    */

   @managedObjectType("com.vmware.vim.binding.pbm.replication.ReplicationManager")
   @optional

   @versionClass(
      value = version11.class
   )

   public void setReplicationManager(final com.vmware.vim.binding.vmodl.ManagedObjectReference replicationManager)  {
      // This setter, like its getter, carries version11 instead of version1, unlike the other six
      // properties.
      this.replicationManager = replicationManager;
   }

   // Renders the header, the inherited dynamic values and then the seven properties in
   // propertyOrder order. Each nested object is printed through its own toString.
   @Override
   public String toString() {
      // 360 is only the starting capacity; the builder grows when the nested texts are longer.
      StringBuilder objString = new StringBuilder(360);

      objString.append("(pbm.ServiceInstanceContent) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Element separators follow the same rule as in the other data classes: a comma after
         // every element except the last.
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");

      // Each nested value is checked for null first, so StringUtil.indent only receives real
      // object text; a null value prints as null.
      objString.append("   ").append("aboutInfo = ");
      if (getAboutInfo() == null) {
         objString.append("null");
      } else {
         // AboutInfo's own toString starts with (pbm.AboutInfo) { and spans several lines, so this
         // entry is multi-line when aboutInfo is set.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getAboutInfo(), false));
      }

      // Every property except the last is followed by a comma and newline before the next label.
      objString.append(",\n");
      objString.append("   ").append("sessionManager = ");
      if (getSessionManager() == null) {
         objString.append("null");
      } else {
         // The reference text comes from the ManagedObjectReference's own toString, passed through
         // StringUtil.indent with the same flag as aboutInfo.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSessionManager(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("capabilityMetadataManager = ");
      if (getCapabilityMetadataManager() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCapabilityMetadataManager(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("profileManager = ");
      if (getProfileManager() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getProfileManager(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("complianceManager = ");
      if (getComplianceManager() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComplianceManager(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("placementSolver = ");
      if (getPlacementSolver() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getPlacementSolver(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("replicationManager = ");
      // When replicationManager was never set, the last entry reads replicationManager = null.
      if (getReplicationManager() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReplicationManager(), false));
      }

      // No comma follows replicationManager; a newline and the closing brace end the text.
      objString.append("\n}");

      return objString.toString();
   }
}
