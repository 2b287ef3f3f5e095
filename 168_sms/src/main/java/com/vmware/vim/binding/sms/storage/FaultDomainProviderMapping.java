/*
 * Links one provider reference, activeProvider, with an array of FaultDomainId values, as a
 * DynamicDataImpl data object. The reference and the array are independent fields, set through the
 * constructor, the public fields or the setters, and both are stored without copying. toString
 * prints the inherited dynamic type and properties, then activeProvider as a single value and
 * faultDomainId as a bracketed list. A null field prints as "null" instead of throwing.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents the active fault domain provider mapping
 */
@versionClass(version11.class)
@wsdlName("FaultDomainProviderMapping")
@propertyOrder({"activeProvider", "faultDomainId"})
@data
public class FaultDomainProviderMapping extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Both fields start null.
   public FaultDomainProviderMapping() {
   }

   // Stores the reference and the array as given; either may be null and neither is checked.
   public FaultDomainProviderMapping(
      ManagedObjectReference activeProvider,
      FaultDomainId[] faultDomainId) {
      this.activeProvider = activeProvider;
      this.faultDomainId = faultDomainId;
   }

   // Public, so assigning it directly has the same effect as setActiveProvider.
   public ManagedObjectReference activeProvider;

   @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
   @versionClass(version11.class)
   public ManagedObjectReference getActiveProvider() {
      // Its getter and setter carry no @optional, while faultDomainId's accessors do.
      return activeProvider;
   }

   @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
   @versionClass(version11.class)
   public void setActiveProvider(ManagedObjectReference activeProvider) {
      this.activeProvider = activeProvider;
   }

   // Kept by reference, so a caller that still holds the array can change it after it has been
   // set.
   public FaultDomainId[] faultDomainId;

   @list
   @optional
   @versionClass(version11.class)
   public FaultDomainId[] getFaultDomainId() {
      return faultDomainId;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setFaultDomainId(FaultDomainId[] faultDomainId) {
      this.faultDomainId = faultDomainId;
   }

   public String toString() {
      // 160 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.FaultDomainProviderMapping) {\n");

      /* dynamicType */
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* dynamicProperty */
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int ii=0; ii<getDynamicProperty().length; ii++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
            if (ii < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* activeProvider */
      objString.append("   ");
      objString.append("activeProvider = ");
      if (getActiveProvider() == null) {
         objString.append("null");
      } else {
         // A single reference, printed via StringUtil.indent with false and without a list header.
         objString.append(StringUtil.indent("" + getActiveProvider(), false));
      }
      // Ends in a comma because faultDomainId follows.
      objString.append(",\n");

      /* faultDomainId */
      objString.append("   ");
      objString.append("faultDomainId = ");
      if (getFaultDomainId() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.replication.FaultDomainId) [\n");
         // A comma goes after every element except the last. An empty array prints just the header
         // and "   ]".
         for (int ii=0; ii<getFaultDomainId().length; ii++) {
            objString.append("      ");
            // A null FaultDomainId element becomes the text "null" through the "" concatenation.
            objString.append(StringUtil.indent("" + getFaultDomainId()[ii], true));
            if (ii < getFaultDomainId().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The final field ends without a comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
