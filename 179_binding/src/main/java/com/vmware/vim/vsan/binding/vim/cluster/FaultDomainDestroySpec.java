/*
 * Defines a data object, bound to version v9_0_0_0 under the wsdl name VsanFaultDomainDestroySpec,
 * that adds no fields to VsanFaultDomainSpec. It inherits hosts and name, and its constructor
 * passes both straight to the parent. toString prints the dynamic properties, the hosts array and
 * the name.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@wsdlName("VsanFaultDomainDestroySpec")
@data
@versionClass(v9_0_0_0.class)
public class FaultDomainDestroySpec extends VsanFaultDomainSpec {

   /**
    * Fixes the serialization version at 1 for this subclass.
    */
   private static final long serialVersionUID = 1L;

   public FaultDomainDestroySpec() {
   }

   /**
    * Hands both values to the parent constructor, which takes the hosts array and the fault domain
    * name.
    */
   public FaultDomainDestroySpec(ManagedObjectReference[] hosts, String name) {
      super(hosts, name);
   }

   @Override
   public String toString() {
      // Sized for the short output with no extra fields; the builder grows if the hosts list is
      // long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.FaultDomainDestroySpec) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                    StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]),
                            true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("hosts = ");
      if (getHosts() == null) {
         objString.append("null");
      } else {
         // Each host reference is printed on its own indented line, with a comma after all but the
         // last one.
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getHosts().length; i++) {
            objString.append("      ").append(
                    StringUtil.indent("" + getHosts()[i], true));
            if (i < getHosts().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Name is the last property, so it gets no trailing comma before the closing brace.
      objString.append("   ").append("name = ").append(getName());

      objString.append("\n}");
      return objString.toString();
   }
}
