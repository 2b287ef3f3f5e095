/*
 * Carries two object counters for a health report as a data object: numAutoManagedObjects and
 * numFTT3ManagedObjects. The values arrive through the two-argument constructor, through the
 * setters or by writing the public fields directly. toString prints the inherited dynamic type and
 * dynamic properties first, then both counters.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * The VsanHealthObjectStats data object maps to the following vSphere VMOMI 
 * data object: vim.host.VsanHealthObjectStats.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanHealthObjectStats")
@data
@propertyOrder({"numAutoManagedObjects","numFTT3ManagedObjects"})
public class VsanHealthObjectStats extends DynamicDataImpl
{
      // Fixed serialization version; changing it breaks deserialization of instances serialized
      // earlier.
      private static final long serialVersionUID = 1L;
  
   /** 
    * The number of objects that have been auto-managed. 
    */
   public long numAutoManagedObjects;
  
   /** 
    * The number of objects that have reached the equivalent of FTT3.
    */
   public long numFTT3ManagedObjects;

   // Both counters start at 0 because primitive long fields cannot be null, so an unset counter
   // looks the same as a real zero.
   public VsanHealthObjectStats()
   {
   }

   // Takes both counters in @propertyOrder order; both are long, so swapping the arguments
   // compiles and silently exchanges the values.
   public VsanHealthObjectStats(
      long numAutoManagedObjects,
      long numFTT3ManagedObjects)
   {

      this.numAutoManagedObjects = numAutoManagedObjects;
      this.numFTT3ManagedObjects = numFTT3ManagedObjects;
   }

   // Not marked @optional, and the primitive return type means a number is always returned, 0 when
   // it was never set.
   @versionClass(v9_1_0_0.class)
   public long getNumAutoManagedObjects()
   {
      return this.numAutoManagedObjects;
   }

   /**
    * Sets the value for the numAutoManagedObjects property.
    *
    * @param numAutoManagedObjects The value for the numAutoManagedObjects property.
    */
   @versionClass(v9_1_0_0.class)
   public void setNumAutoManagedObjects(long numAutoManagedObjects)
   {
      // Any long is accepted, including negative values; nothing checks the range.
      this.numAutoManagedObjects = numAutoManagedObjects;
   }

   @versionClass(v9_1_0_0.class)
   public long getNumFTT3ManagedObjects()
   {
      return this.numFTT3ManagedObjects;
   }

   /**
    * Sets the value for the numFTT3ManagedObjects property.
    *
    * @param numFTT3ManagedObjects The value for the numFTT3ManagedObjects property.
    */
   @versionClass(v9_1_0_0.class)
   public void setNumFTT3ManagedObjects(long numFTT3ManagedObjects)
   {
      this.numFTT3ManagedObjects = numFTT3ManagedObjects;
   }

   @Override
   public String toString()
   {
      // 160 is only the initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanHealthObjectStats) {\n");
  
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");        
  
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");        
  
      objString.append("   ").append("numAutoManagedObjects = ");
      // Appends the number in decimal, so a counter that was never set prints as 0, never as null.
      objString.append(getNumAutoManagedObjects());
      objString.append(",\n");        
  
      objString.append("   ").append("numFTT3ManagedObjects = ");
      objString.append(getNumFTT3ManagedObjects());
      // Final property, so the dump ends with a newline and a brace instead of a comma.
      objString.append("\n}");
  
      return objString.toString();
   }

}
