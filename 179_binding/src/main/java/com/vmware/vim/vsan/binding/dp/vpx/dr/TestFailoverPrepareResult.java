/*
 * Extends PrepareResult with one property, a ManagedObjectReference named network, which the
 * getter and setter annotations tie to the vim Network type. The constructor and setter store the
 * reference as given. toString prints the dynamic type, the dynamic properties and then the
 * network reference, or "null" when it is unset.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version23.class)
@wsdlName("DpDrTestFailoverPrepareResult")
@data
@propertyOrder("network")
public class TestFailoverPrepareResult extends PrepareResult
{

   private static final long serialVersionUID = 1L;

   /**
    * Holds a reference to a managed object, not the object itself; the value is public and may be
    * null.
    */
   public ManagedObjectReference network;

   /**
    * Default constructor
    */
   public TestFailoverPrepareResult() {
   }

   /**
    * Constructor that sets all properties
    */
   public TestFailoverPrepareResult(ManagedObjectReference network)
   {
      // Sets only network; the implicit no-argument PrepareResult constructor runs first, so the
      // parent's state is whatever that constructor leaves.
      this.network = network;
   }

   /**
    * @return network to connect prot VMs and replicas
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version23.class)
   public ManagedObjectReference getNetwork() {
      // @managedObjectType names com.vmware.vim.binding.vim.Network as the expected type, but this
      // getter and the setter do not check it.
      return this.network;
   }

   /**
    * @param network network to connect prot VMs and replicas
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version23.class)
   public void setNetwork(ManagedObjectReference network) {
      this.network = network;
   }

   /**
    * Return the properties as a string
    *
    * @return the properties as a string
    */
   @Override
   public String toString() {
      // 120 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.dr.TestFailoverPrepareResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), /* skipFirstLine */ true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("network = ");
      // When the reference is set, its own toString text is appended through StringUtil.indent
      // with skipFirstLine set to false.
      if (getNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNetwork(), /* skipFirstLine */ false));
      }
      // No comma follows network, because it is the last property.
      objString.append("\n}");
      return objString.toString();
   }
}
