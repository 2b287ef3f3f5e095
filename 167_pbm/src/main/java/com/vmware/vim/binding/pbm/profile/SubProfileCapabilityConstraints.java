/*
 * Models capability constraints split into named sub-profiles. The outer object extends
 * CapabilityConstraints and holds an array of SubProfile entries, each pairing a name with an
 * array of capability instances and an optional force-provision flag. SubProfileWithCandidates
 * extends SubProfile with an optional array of placement hubs, so one subProfiles array may mix
 * both kinds. All state lives in public fields, reachable directly or through getters and setters
 * that store and return the same array references. Each toString nests the text of its elements,
 * so printing the outer object prints every sub-profile, capability and hub beneath it.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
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
 * This data object is used for storing constraints when metadata profiles have
 * sub-profiles.
 *
 */
@data
@propertyOrder({
   "subProfiles"
})
@versionClass(version1.class)
@wsdlName("PbmCapabilitySubProfileConstraints")
public class SubProfileCapabilityConstraints extends CapabilityConstraints {

   private static final long serialVersionUID = 1L;

   /**
    * SubProfile data object defines a named sub-profile with its capability
    * constraints.
    *
    */
   @data
   @propertyOrder({
      "name",
      "capability",
      "forceProvision"
   })
   @versionClass(version1.class)
   @wsdlName("PbmCapabilitySubProfile")
   public static class SubProfile extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      
      // Label for this sub-profile; nothing here enforces uniqueness across the entries of one
      // subProfiles array.
      public String name;
      // Marked @list but not @optional on its accessors; the array is kept by reference, so later
      // changes the caller makes to it show up here.
      public CapabilityInstance[] capability;
      // A boxed Boolean with three states: true, false, or null when unset, which toString prints
      // as null.
      public Boolean forceProvision;

      /**
       * Default constructor for SubProfile.
       *
       */
      public SubProfile() {
      }

      /**
       * SubProfile constructor with properties.
       *
       */
      public SubProfile(String name, CapabilityInstance[] capability, Boolean forceProvision) {
         // Assigns all three values as given; pass null for forceProvision to leave it unset.
         this.name = name;
         this.capability = capability;
         this.forceProvision = forceProvision;
      }

      /**
       * Getter for name.
       *
       */
      @versionClass(version1.class)
      public String getName() {
         return name;
      }

      /**
       * Setter for name.
       *
       */
      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Getter for capability.
       *
       */
      @list
      @versionClass(version1.class)
      public CapabilityInstance[] getCapability() {
         return capability;
      }

      /**
       * Setter for capability.
       *
       */
      @list
      @versionClass(version1.class)
      public void setCapability(CapabilityInstance[] capability) {
         this.capability = capability;
      }

      /**
       * Getter for forceProvision.
       *
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isForceProvision() {
         // Returns the same field as getForceProvision; this deprecated form is still the one both
         // toString methods call.
         return forceProvision;
      }

      /**
       * Getter for forceProvision.
       *
       */
      @optional
      @versionClass(version1.class)
      public Boolean getForceProvision() {
         // Gives the same result as isForceProvision, without the deprecation mark.
         return forceProvision;
      }

      /**
       * Setter for forceProvision.
       *
       */
      @optional
      @versionClass(version1.class)
      public void setForceProvision(Boolean forceProvision) {
         this.forceProvision = forceProvision;
      }
      
      /**
       * Returns a string representation of this object.
       * @return string representation of this object. 
       */
      @Override
      public String toString() {
         // Output follows the property order name, capability, forceProvision after the inherited
         // dynamic entries; 200 characters is only a starting capacity.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(pbm.profile.SubProfile) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("capability = ");
         // A null array prints null, while an empty array prints the bracketed header and the
         // closing bracket with nothing between them.
         if (getCapability() == null) {
            objString.append("null");
         } else {
            objString.append("(pbm.capability.CapabilityInstance) [\n");
            // Each capability instance is printed on its own line inside square brackets; with one
            // element no comma is written, since 0 is not below length - 1, which is 0.
            for (int i = 0; i < getCapability().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getCapability()[i], true));
               if (i < getCapability().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("forceProvision = ").append(isForceProvision());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * This data object extends <code>SubProfile</code> with <b>candidateHubs</b>
    * placement candidates. This is for internal use only.
    *
    */
   @data
   @propertyOrder({
      "candidateHubs"
   })
   @versionClass(version1.class)
   @wsdlName("PbmCapabilitySubProfileWithCandidates")
   @internal
   public static class SubProfileWithCandidates extends SubProfile {

      private static final long serialVersionUID = 1L;
      
      // Optional list of placement hubs; in toString a null value prints as null and an empty
      // array as an empty bracket pair.
      public PlacementHub[] candidateHubs;

      /**
       * Default constructor for SubProfileWithCandidates.
       *
       */
      public SubProfileWithCandidates() {
      }

      /**
       * SubProfileWithCandidates constructor with properties.
       *
       */
      public SubProfileWithCandidates(String name, CapabilityInstance[] capability, Boolean forceProvision, PlacementHub[] candidateHubs) {
         // The parent constructor fills name, capability and forceProvision before the hubs are
         // stored here.
         super(name, capability, forceProvision);
         this.candidateHubs = candidateHubs;
      }

      /**
       * Getter for candidateHubs.
       *
       */
      @list
      @optional
      @versionClass(version1.class)
      public PlacementHub[] getCandidateHubs() {
         return candidateHubs;
      }

      /**
       * Setter for candidateHubs.
       *
       */
      @list
      @optional
      @versionClass(version1.class)
      public void setCandidateHubs(PlacementHub[] candidateHubs) {
         this.candidateHubs = candidateHubs;
      }
      
      /**
       * Returns a string representation of this object.
       * @return string representation of this object. 
       */
      @Override
      public String toString() {
         // Repeats the parent's fields inline rather than calling super.toString, so a property
         // added to SubProfile must also be added here to appear in this output; the 240-character
         // capacity leaves room for the extra hubs list.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(pbm.profile.SubProfileWithCandidates) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("capability = ");
         if (getCapability() == null) {
            objString.append("null");
         } else {
            objString.append("(pbm.capability.CapabilityInstance) [\n");
            for (int i = 0; i < getCapability().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getCapability()[i], true));
               if (i < getCapability().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Uses the deprecated isForceProvision, so this line matches the parent's output.
         objString.append("   ").append("forceProvision = ").append(isForceProvision());
         objString.append(",\n");
         objString.append("   ").append("candidateHubs = ");
         if (getCandidateHubs() == null) {
            objString.append("null");
         } else {
            objString.append("(pbm.placement.PlacementHub) [\n");
            // Hubs print one per line, with commas after all but the last, in the same way as the
            // capability list above.
            for (int i = 0; i < getCandidateHubs().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getCandidateHubs()[i], true));
               if (i < getCandidateHubs().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   // Declared after the nested classes but printed as the outer object's only own property; it may
   // hold SubProfile or SubProfileWithCandidates elements, and each prints through its own
   // toString.
   public SubProfile[] subProfiles;

   /**
    * Default constructor for SubProfileCapabilityConstraints.
    *
    */
   public SubProfileCapabilityConstraints() {
   }

   /**
    * SubProfileCapabilityConstraints constructor with properties.
    *
    */
   public SubProfileCapabilityConstraints(SubProfile[] subProfiles) {
      // Keeps the caller's array reference; nothing copies it or checks it for null elements.
      this.subProfiles = subProfiles;
   }

   /**
    * Getter for subProfiles.
    *
    */
   @list
   @versionClass(version1.class)
   public SubProfile[] getSubProfiles() {
      return subProfiles;
   }

   /**
    * Setter for subProfiles.
    *
    */
   @list
   @versionClass(version1.class)
   public void setSubProfiles(SubProfile[] subProfiles) {
      this.subProfiles = subProfiles;
   }
   
   /**
    * Returns a string representation of this object.
    * @return string representation of this object. 
    */
   @Override
   public String toString() {
      // Starts with 120 characters, and the builder grows as needed once nested sub-profile text
      // is appended.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.profile.SubProfileCapabilityConstraints) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("subProfiles = ");
      if (getSubProfiles() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.SubProfile) [\n");
         for (int i = 0; i < getSubProfiles().length; i++) {
            // Each element's own toString runs here, so a SubProfileWithCandidates element prints
            // its own tag and hubs, and a null element prints as null because "" + null yields
            // that text.
            objString.append("      ").append(StringUtil.indent("" + getSubProfiles()[i], true));
            if (i < getSubProfiles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
