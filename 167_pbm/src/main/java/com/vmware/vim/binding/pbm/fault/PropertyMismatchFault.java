package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PropertyMismatchFault is the fault thrown when there is a mismatch is property instance value
 * 
 */
@versionClass(version1.class)
@wsdlName("PbmPropertyMismatchFault")
@propertyOrder({"capabilityInstanceId","requirementPropertyInstance",})
@fullyQualifiedVmodlName("pbm.fault.PropertyMismatchFault")
public class PropertyMismatchFault extends CompatibilityCheckFault {
   // Bump this if the serialized form of the fault changes, so that a stream written with the old
   // layout is rejected rather than misread.
   private static final long serialVersionUID = 1L;

   /**
    * Unique id of the constraint instance which doesn't have a property map.
    * 
    */
   @versionClass(version1.class)
   private CapabilityMetadata.UniqueId capabilityInstanceId;

   /**
    * Requirement PropertyInstance that was there in faulting capability with Id
    * capabilityInstanceId
    * 
    */
   @versionClass(version1.class)
   private PropertyInstance requirementPropertyInstance;

   /**
    * Default constructor for serialization
    */
   public PropertyMismatchFault() {}

   /**
    * Constructor which sets all properties
    * 
    * @param hub Placement hub that didn't match a policy
    * @param capabilityInstanceId Unique id of the constraint instance which doesn't have
    *           a property map.
    * @param requirementPropertyInstance Requirement PropertyInstance that was there in faulting
    *           capability with Id capabilityInstanceId
    */
   public PropertyMismatchFault(PlacementHub hub, CapabilityMetadata.UniqueId capabilityInstanceId, PropertyInstance requirementPropertyInstance) {
      // The hub is passed to the CompatibilityCheckFault constructor and stored there, which is
      // why it is missing from this class's @propertyOrder.
      super(hub);
            // Both values are stored by reference, and null is accepted for either one.
            this.capabilityInstanceId = capabilityInstanceId;
            this.requirementPropertyInstance = requirementPropertyInstance;
   }

/**
 * Getters and Setters for all the properties
 */

   /**
    * The value can be passed null if the property is optional.
    * 
    * @return Unique id of the constraint instance which doesn't have a property map.
    */
   @versionClass(version1.class)
   public CapabilityMetadata.UniqueId getCapabilityInstanceId() {
      return capabilityInstanceId;
   }

   /**
    * The object can be set to null if the property is optional.
    * 
    * @param capabilityInstanceId Unique id of the constraint instance which doesn't have
    *           a property map.
    */
   @versionClass(version1.class)
   public void setCapabilityInstanceId(CapabilityMetadata.UniqueId capabilityInstanceId) {
      this.capabilityInstanceId = capabilityInstanceId;
   }

   /**
    * The value can be passed null if the property is optional.
    * 
    * @return Requirement PropertyInstance that was there in faulting capability with
    *         Id capabilityInstanceId
    */
   @versionClass(version1.class)
   public PropertyInstance getRequirementPropertyInstance() {
      return requirementPropertyInstance;
   }

   /**
    * The object can be set to null if the property is optional.
    * 
    * @param requirementPropertyInstance Requirement PropertyInstance that was there in
    *           faulting capability with Id capabilityInstanceId
    */
   @versionClass(version1.class)
   public void setRequirementPropertyInstance(PropertyInstance requirementPropertyInstance) {
      this.requirementPropertyInstance = requirementPropertyInstance;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // A larger starting capacity of 200 is used because five fields are printed, three of which
      // may be nested objects.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.fault.PropertyMismatchFault) {\n");
          objString.append("   ").append("faultCause = ");
          if (getFaultCause() == null) {
             objString.append("null");
    } else {
             objString.append(StringUtil.indent(""+getFaultCause(), false));
    }
   objString.append(",\n");
          objString.append("   ").append("faultMessage = ");
          if (getFaultMessage() == null) {
             objString.append("null");
    } else {
             objString.append("(vmodl.LocalizableMessage) [\n");
             for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                   objString.append(",");
       }
                objString.append("\n");
    }
             objString.append("   ").append("]");
    }
   objString.append(",\n");
          // The hub comes from the superclass getter but is printed between the inherited fields
          // and this class's own fields, in the same order used by the constructor.
          objString.append("   ").append("hub = ");
          if (getHub() == null) {
             objString.append("null");
    } else {
             objString.append(StringUtil.indent(""+getHub(), false));
    }
   objString.append(",\n");
          objString.append("   ").append("capabilityInstanceId = ");
          if (getCapabilityInstanceId() == null) {
             objString.append("null");
    } else {
             // The id's multi-line text is indented with false, so it lines up after the field
             // label.
             objString.append(StringUtil.indent(""+getCapabilityInstanceId(), false));
    }
   objString.append(",\n");
          objString.append("   ").append("requirementPropertyInstance = ");
          if (getRequirementPropertyInstance() == null) {
             objString.append("null");
    } else {
             objString.append(StringUtil.indent(""+getRequirementPropertyInstance(), false));
    }
   objString.append("\n}");
   return objString.toString();
    }
}
