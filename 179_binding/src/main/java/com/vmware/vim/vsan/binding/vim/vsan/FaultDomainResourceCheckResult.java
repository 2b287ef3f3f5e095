/*
 * Adds an array of per-host results to the ten fault-domain values inherited from
 * EntityResourceCheckDetails, which nests host results under one fault domain. The constructor
 * forwards the first ten arguments to the parent constructor and stores the hosts array itself.
 * toString repeats the parent's fields with this class's own type label. It then prints each host
 * entry, indented, through that entry's own toString.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * VSAN fault domain resource check result
 */
@versionClass( version10.class  )
@wsdlName( "VsanFaultDomainResourceCheckResult" )
@data
@propertyOrder({ "hosts" })
public class FaultDomainResourceCheckResult extends EntityResourceCheckDetails {

   // Fixed serialization version for this subclass.
   private static final long serialVersionUID = 1L;

   /**
    * Hosts in the faultDomain
    */
   public HostResourceCheckResult[] hosts;

   // hosts stays null along with all inherited fields; toString prints "hosts = null".
   public FaultDomainResourceCheckResult() {
   }

   // The first ten parameters must keep the parent constructor's order; hosts comes last.
   public FaultDomainResourceCheckResult(
      final String name,
      final String uuid,
      final Boolean isNew,
      final Long capacity,
      final Long postOperationCapacity,
      final Long usedCapacity,
      final Long postOperationUsedCapacity,
      final Long additionalRequiredCapacity,
      final Long maxComponents,
      final Long components,
      final HostResourceCheckResult[] hosts) {
      // The parent constructor assigns the ten shared values; this class adds no checks on them.
      super(
            name,
            uuid,
            isNew,
            capacity,
            postOperationCapacity,
            usedCapacity,
            postOperationUsedCapacity,
            additionalRequiredCapacity,
            maxComponents,
            components);
      // The array is stored by reference, so changes to the caller's array stay visible through
      // getHosts.
      this.hosts = hosts;
   }

   // Optional list: a null array and an empty array are both possible, and they print differently.
   @list
   @optional
   @versionClass( version10.class  )
   public HostResourceCheckResult[] getHosts() {
      return this.hosts;
   }

   @list
   @optional
   @versionClass( version10.class  )
   public void setHosts(final HostResourceCheckResult[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public String toString() {
      // 520 is the parent's 480 plus room for the hosts header; the builder grows past it if
      // needed.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vsan.FaultDomainResourceCheckResult) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ").append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ").append("isNew = ");
      objString.append(isIsNew());
      objString.append(",\n");

      objString.append("   ").append("capacity = ");
      objString.append(getCapacity());
      objString.append(",\n");

      objString.append("   ").append("postOperationCapacity = ");
      objString.append(getPostOperationCapacity());
      objString.append(",\n");

      objString.append("   ").append("usedCapacity = ");
      objString.append(getUsedCapacity());
      objString.append(",\n");

      objString.append("   ").append("postOperationUsedCapacity = ");
      objString.append(getPostOperationUsedCapacity());
      objString.append(",\n");

      objString.append("   ").append("additionalRequiredCapacity = ");
      objString.append(getAdditionalRequiredCapacity());
      objString.append(",\n");

      objString.append("   ").append("maxComponents = ");
      objString.append(getMaxComponents());
      objString.append(",\n");

      objString.append("   ").append("components = ");
      objString.append(getComponents());
      // Unlike the parent's output, components ends with a comma here, because hosts follows it.
      objString.append(",\n");

      objString.append("   ").append("hosts = ");
      // A null hosts array prints "null"; an empty one prints the header followed directly by a
      // closing bracket.
      if (getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.HostResourceCheckResult) [\n");

         for (int i = 0; i < getHosts().length; ++i) {
            // Each host is indented with flag true, so its multi-line string nests under this
            // object. With two hosts, only the first gets a trailing comma.
            objString.append("      ")
               .append(StringUtil.indent("" + getHosts()[i], true));
            if (i < getHosts().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }
      // hosts is the final field, so it is closed with a newline and no comma.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
