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
 * LegacyHubsNotSupported Fault thrown when hubs like VasaDataStoreHub, VmRdmHub are provided
 * 
 */
@versionClass(version2.class)
@wsdlName("PbmLegacyHubsNotSupported")
@propertyOrder("hubs")
@fullyQualifiedVmodlName("pbm.fault.LegacyHubsNotSupported")
public class LegacyHubsNotSupported extends PBMFault {
   /**
    * Bump this if the serialized form of the fault changes, so that a stream written with the old
    * layout is rejected rather than misread.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Hubs which are legacy constructs and not supported now
    * 
    */
   @list @versionClass(version2.class)
   private PlacementHub[] hubs;

   /**
    * Default constructor for serialization
    */
   public LegacyHubsNotSupported() {}

   /**
    * Constructor which sets all properties
    * 
    * @param hubs Hubs which are legacy constructs and not supported
    *           now
    */
   public LegacyHubsNotSupported(PlacementHub[] hubs) {
            // The caller's array is stored as given and not copied, so later changes to it show up
            // in this fault.
            this.hubs = hubs;
   }

/**
 * Getters and Setters for all the properties
 */

   /**
    * The value can be passed null if the property is optional.
    * 
    * @return Hubs which are legacy constructs and not supported
    *         now
    */
   @list
   @versionClass(version2.class)
   public PlacementHub[] getHubs() {
      // Returns the stored array itself, so a caller that edits it edits the fault.
      return hubs;
   }

   /**
    * The object can be set to null if the property is optional.
    * 
    * @param hubs Hubs which are legacy constructs and not supported
    *           now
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
      // The capacity of 120 is only a starting size; the builder grows when the printed hubs make
      // the text longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.fault.LegacyHubsNotSupported) {\n");
          objString.append("   ").append("faultCause = ");
          if (getFaultCause() == null) {
             objString.append("null");
    } else {
             // The fault cause is indented with false, while list items below use true, so a
             // nested object lines up after the "faultCause = " label.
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
                // A comma goes after every element but the last: with 3 hubs the commas follow
                // items 0 and 1 only.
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
             // An empty hubs array still prints its brackets with nothing inside, which tells it
             // apart from a null array printed as "null".
             objString.append("(pbm.placement.PlacementHub) [\n");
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
