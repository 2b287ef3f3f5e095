/*
 * Defines a data object, bound to version v9_0_0_0 under the wsdl name VsanFaultDomainUpdateSpec,
 * that extends VsanFaultDomainSpec with a single operation string. Hosts and name are inherited
 * and passed up by the constructor. @propertyOrder lists only operation, the one property this
 * class declares. toString prints the dynamic properties, hosts, name and then operation.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@wsdlName("VsanFaultDomainUpdateSpec")
@data
@propertyOrder("operation")
@versionClass(v9_0_0_0.class)
public class FaultDomainUpdateSpec extends VsanFaultDomainSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Held as free text; neither the constructor nor the setter limits which values it may take.
    */
   public String             operation;

   public FaultDomainUpdateSpec() {
   }

   /**
    * The parent stores hosts and name; only operation is assigned here, with no copy of the hosts
    * array.
    */
   public FaultDomainUpdateSpec(ManagedObjectReference[] hosts, String name, String operation) {
      super(hosts, name);
      this.operation = operation;
   }

   @versionClass(v9_0_0_0.class)
   public String getOperation() {
      return operation;
   }

   @versionClass(v9_0_0_0.class)
   public void setOperation(String operation) {
      this.operation = operation;
   }

   @Override
   public String toString() {
      // The 200-character starting capacity is larger than the destroy spec's 160 to fit the extra
      // operation line; the builder still grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.FaultDomainUpdateSpec) {\n");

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

      // Unlike the destroy spec, name is followed by ",\n" here because operation is printed after
      // it.
      objString.append("   ").append("name = ").append(getName()).append(",\n");

      // As the final property, operation is followed directly by the closing "\n}"; a null value
      // prints as the text "null".
      objString.append("   ").append("operation = ").append(getOperation());

      objString.append("\n}");
      return objString.toString();
   }
}
