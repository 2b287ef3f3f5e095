/*
 * Fault under DpsFault that lists hosts as ManagedObjectReference values, each marked as referring
 * to a HostSystem. Its class and field carry version21 rather than version16. The constructor
 * passes the reason up and keeps the array reference; getHosts and setHosts share it with callers
 * without copying. toString prints the base fields and then each reference's own string form under
 * a vim.HostSystem label.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Fault listing the hosts that are incompatible with the DPS.
 */
@internal
@versionClass(version21.class)
@wsdlName("DpFaultIncompatibleHost")
@propertyOrder("hosts")
@fullyQualifiedVmodlName("dp.vpx.fault.IncompatibleHost")
public class IncompatibleHost extends DpsFault {

   private static final long serialVersionUID = 1L;
   /**
    * Holds references, not host objects, and the managedObjectType annotation records HostSystem
    * as their target type; it is null when unset.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version21.class)
   private ManagedObjectReference[] hosts;

   public IncompatibleHost() {
   }

   public IncompatibleHost(String reason, ManagedObjectReference[] hosts) {
      super(reason);
      this.hosts = hosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version21.class)
   public ManagedObjectReference[] getHosts() {
      // Returns the stored array without copying it.
      return this.hosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version21.class)
   public void setHosts(ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   public String toString() {
      // Initial capacity only; a long host list simply grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.fault.IncompatibleHost) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+super.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+super.getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ").append("hosts = ");
      if (getHosts() == null) {
         objString.append("null");
      } else {
         // The label names the referenced type, yet each element printed is the
         // ManagedObjectReference itself.
         objString.append("(vim.HostSystem) [\n");
         for (int i=0; i<getHosts().length; i++) {
            objString.append("      ");
            // A null reference in the array prints as null because of the string concatenation.
            objString.append(StringUtil.indent(""+getHosts()[i], true));
            if (i < getHosts().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
