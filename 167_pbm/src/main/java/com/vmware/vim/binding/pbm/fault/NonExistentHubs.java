package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * NonExistentHubs Fault thrown when provided hubs doesn't exists or not of type legacy hubs
 * 
 */
@versionClass(version2.class)
@wsdlName("PbmNonExistentHubs")
@propertyOrder("hubs")
@fullyQualifiedVmodlName("pbm.fault.NonExistentHubs")
public class NonExistentHubs extends PBMFault {
   /**
    * Bump this if the serialized form of the fault changes, so that a stream written with the old
    * layout is rejected rather than misread.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Hubs which are not present in server
    * 
    */
   @list @versionClass(version2.class)
   private PlacementHub[] hubs;

   /**
    * Default constructor for serialization
    */
   public NonExistentHubs() {}

   /**
    * Constructor which sets all properties
    * 
    * @param hubs Hubs which are not present in server
    */
   public NonExistentHubs(PlacementHub[] hubs) {
            // The caller's array is stored as given and not copied.
            this.hubs = hubs;
   }

/**
 * Getters and Setters for all the properties
 */

   /**
    * The value can be passed null if the property is optional.
    * 
    * @return Hubs which are not present in server
    */
   @list
   @versionClass(version2.class)
   public PlacementHub[] getHubs() {
      // Returns the stored array itself, so edits to it change this fault.
      return hubs;
   }

   /**
    * The object can be set to null if the property is optional.
    * 
    * @param hubs Hubs which are not present in server
    */
   @list
   @versionClass(version2.class)
   public void setHubs(PlacementHub[] hubs) {
      this.hubs = hubs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // The capacity of 120 is only a starting size and grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.fault.NonExistentHubs) {\n");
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
          objString.append("   ").append("hubs = ");
          if (getHubs() == null) {
             objString.append("null");
    } else {
             objString.append("(pbm.placement.PlacementHub) [\n");
             // The loop reads getHubs() on every pass, so it assumes no other thread changes the
             // field while this runs.
             for (int i = 0; i < getHubs().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+getHubs()[i], true));
                if (i < getHubs().length - 1) {
                   objString.append(",");
       }
                objString.append("\n");
    }
             objString.append("   ").append("]");
    }
   objString.append("\n}");
   return objString.toString();
    }
}
