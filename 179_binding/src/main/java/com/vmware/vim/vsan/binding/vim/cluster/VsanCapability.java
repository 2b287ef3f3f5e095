package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Virtual SAN capability.
 */
@versionClass({
   // The type is bound to version10 while statuses uses version3, so the two can differ in
   // availability.
   version10.class
})
@wsdlName("VsanCapability")
@data
@propertyOrder({
   "target",
   "capabilities",
   "statuses"
})
public class VsanCapability extends DynamicDataImpl {

   // Fixed serial version; changing fields breaks compatibility with earlier serialized data.
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference target;
   public String[] capabilities;
   public String[] statuses;

   public VsanCapability() {
   }

   // Arrays are stored as given and never copied, so later changes by the caller show through.
   public VsanCapability(
      ManagedObjectReference target,
      String[] capabilities,
      String[] statuses)
   {
      this.target = target;
      this.capabilities = capabilities;
      this.statuses = statuses;
   }

   /**
    * Host or Virtual Center.
    */
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @optional
   @versionClass({
      version10.class
   })
   public ManagedObjectReference getTarget() {
      return target;
   }

   /**
    * Host or Virtual Center.
    */
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @optional
   @versionClass({
      version10.class
   })
   public void setTarget(ManagedObjectReference target) {
      this.target = target;
   }

   /**
    * Capabilities, for example:
    * * capability         -- VSAN typical capability
    * * allflash           -- VSAN AllFlash capability
    * * stretchedcluster   -- VSAN Stretched Cluster capability
    * * dataefficiency     -- VSAN Dedup and Compression capability
    * * clusterconfig      -- VSAN Cluster-Centric Configuration
    * * upgrade            -- Host upgrade support capability
    * * objectidentities   -- Object identities support capability
    * * iscsitargets       -- iSCSI target service
    * * witnessmanagement  -- Witness host management capability
    * * perfsvcverbosemode -- Performance service verbose mode
    * * encryption         -- Data-At-Rest encryption capability
    */
   @map
   @optional
   @versionClass({
      // Marked as a map, so entries are read as keyed pairs rather than a simple list.
      version10.class
   })
   public String[] getCapabilities() {
      return capabilities;
   }

   /**
    * Capabilities, for example:
    * * capability         -- VSAN typical capability
    * * allflash           -- VSAN AllFlash capability
    * * stretchedcluster   -- VSAN Stretched Cluster capability
    * * dataefficiency     -- VSAN Dedup and Compression capability
    * * clusterconfig      -- VSAN Cluster-Centric Configuration
    * * upgrade            -- Host upgrade support capability
    * * objectidentities   -- Object identities support capability
    * * iscsitargets       -- iSCSI target service
    * * witnessmanagement  -- Witness host management capability
    * * perfsvcverbosemode -- Performance service verbose mode
    * * encryption         -- Data-At-Rest encryption capability
    */
   @map
   @optional
   @versionClass({
      version10.class
   })
   public void setCapabilities(String[] capabilities) {
      this.capabilities = capabilities;
   }

   /**
    * VSAN capability collection status on target.
    */
   @map
   @optional
   @versionClass({
      // Versioned separately from the rest of the class, under the vsan version3 class.
      version3.class
   })
   public String[] getStatuses() {
      return statuses;
   }

   /**
    * VSAN capability collection status on target.
    */
   @map
   @optional
   @versionClass({
      version3.class
   })
   public void setStatuses(String[] statuses) {
      this.statuses = statuses;
   }

   @Override
   public String toString(){
       // 200 is an initial capacity only; long arrays simply grow the builder.
       StringBuilder objString = new StringBuilder(200);
       objString.append("(vim.cluster.VsanCapability) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if ( i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("target = ");
       if (getTarget() == null) {
           objString.append("null");
       } else {
           objString.append(StringUtil.indent("" + getTarget(), false));
       }
       objString.append(",\n");
       objString.append("   ").append("capabilities = ");
       // A null array prints "null", and an empty array prints an empty bracket pair.
       if (getCapabilities() == null) {
           objString.append("null");
       } else {
           objString.append("(STRING) [\n");
           for(int i = 0; i < getCapabilities().length; i++) {
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing.
               objString.append("      ").append("" + getCapabilities()[i]);
               if ( i < getCapabilities().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("statuses = ");
       if (getStatuses() == null) {
           objString.append("null");
       } else {
           objString.append("(STRING) [\n");
           for(int i = 0; i < getStatuses().length; i++) {
               objString.append("      ").append("" + getStatuses()[i]);
               if ( i < getStatuses().length - 1) {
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
