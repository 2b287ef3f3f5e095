/*
 * Pairs one host reference with an optional RuntimeStats object, as a data object bound to
 * version3 under the wire name VsanRuntimeStatsHostMap. Values arrive through the two-argument
 * constructor, the setters or the public fields. The getters return those values unchanged.
 * toString prints the dynamic properties, then host, then stats, passing each nested object
 * through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.RuntimeStats;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass({
    version3.class
})
@wsdlName("VsanRuntimeStatsHostMap")
@data
@propertyOrder( { "host", "stats" } )
public class RuntimeStatsHostMap extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Its accessors declare the referenced managed object type as HostSystem and, unlike those for
   // stats, carry no @optional mark; the field itself still accepts null.
   public ManagedObjectReference host;
   public RuntimeStats stats;

   // Leaves host and stats null until they are set.
   public RuntimeStatsHostMap() {
   }

   public RuntimeStatsHostMap(
      final ManagedObjectReference host,
      final RuntimeStats stats
   ) {
      this.host = host;
      this.stats = stats;
   }

   @versionClass({
      version3.class
   })
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @versionClass({
      version3.class
   })
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass({
      version3.class
   })
   @optional
   public RuntimeStats getStats() {
      return this.stats;
   }

   @versionClass({
      version3.class
   })
   @optional
   public void setStats(final RuntimeStats stats) {
      this.stats = stats;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity; the builder grows when the stats block is large.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.RuntimeStatsHostMap) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("host = ");
         // A null host or stats prints as the text null instead of being passed to
         // StringUtil.indent.
         if (this.getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("stats = ");
         if (this.getStats() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getStats(), false));
         }
         // stats is last, so it ends with a bare newline before the closing brace.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
