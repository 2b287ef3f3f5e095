/*
 * Holds the input for a workflow that seeds hosts, sets up a cluster and adds hosts; it is plain
 * data with no behaviour beyond storing values and printing them. The top-level object nests three
 * optional parts. HostsSeedSpec wraps a SingleHostSpec. ClusterSpec carries either or both of a
 * ManagementSpec and a CreateSpec. AddHostsSpec carries arrays of new-host specs and host
 * references. Every class follows the same pattern: public fields, a no-argument constructor, an
 * all-fields constructor, getter and setter pairs that read and write those same fields without
 * checks, and a toString that prints each nested part through that part's own toString, so no call
 * order is required and no state is shared between objects.
 */
package com.vmware.vim.binding.vcint.vlcm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.ClusteredEsx_V1;
import com.vmware.vim.binding.vcint.version.v7_0_2_0;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(v7_0_2_0.class)
@wsdlName("VcintVlcmClusterHostSeedingWorkflowSpec")
@data
@propertyOrder({"hostsSeedSpec","clusterSpec","addHostsSpec",})
public class ClusterHostSeedingWorkflowSpec
   extends DynamicDataImpl
{
   // Only matters under Java serialization, where it pins this class's stream identifier at 1
   // however the class later changes.
   private static final long serialVersionUID = 1L;

   // Public and also reachable through the getters and setters; both routes read and write the
   // same field, so a value set one way is seen the other way.
   public HostsSeedSpec hostsSeedSpec;
   public ClusterSpec clusterSpec;
   public AddHostsSpec addHostsSpec;

   // Leaves all three parts null; callers fill them afterwards through the setters or the public
   // fields.
   public ClusterHostSeedingWorkflowSpec()
   {
   }

   // Parameter order follows @propertyOrder. The references are stored as given: nothing is copied
   // and nothing is checked for null, so the caller and this object share the same nested
   // instances.
   public ClusterHostSeedingWorkflowSpec(
      HostsSeedSpec hostsSeedSpec,
      ClusterSpec clusterSpec,
      AddHostsSpec addHostsSpec)
   {
      this.hostsSeedSpec = hostsSeedSpec;
      this.clusterSpec = clusterSpec;
      this.addHostsSpec = addHostsSpec;
   }

   // Wraps a single optional SingleHostSpec; its toString embeds that nested object's printed
   // form.
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("VcintVlcmClusterHostSeedingWorkflowSpecHostsSeedSpec")
   @data
   @propertyOrder({"singleHostSpec",})
   public static class HostsSeedSpec
      extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      public SingleHostSpec singleHostSpec;

      public HostsSeedSpec()
      {
      }

      public HostsSeedSpec(
         SingleHostSpec singleHostSpec)
      {
         this.singleHostSpec = singleHostSpec;
      }

      // Two optional properties, a ConnectSpec for a new host and a reference to an existing host.
      // Nothing here requires exactly one of them: both may be set, and both may be null.
      @internal
      @versionClass(v7_0_2_0.class)
      @wsdlName("VcintVlcmClusterHostSeedingWorkflowSpecHostsSeedSpecSingleHostSpec")
      @data
      @propertyOrder({"newHostCnxSpec","existingHost",})
      public static class SingleHostSpec
         extends DynamicDataImpl
      {
         private static final long serialVersionUID = 1L;

         public ConnectSpec newHostCnxSpec;
         // Declared as a plain ManagedObjectReference; the HostSystem type appears only in the
         // @managedObjectType on the accessors, so this field by itself does not restrict what
         // reference is stored.
         public ManagedObjectReference existingHost;

         public SingleHostSpec()
         {
         }

         public SingleHostSpec(
            ConnectSpec newHostCnxSpec,
            ManagedObjectReference existingHost)
         {
            this.newHostCnxSpec = newHostCnxSpec;
            this.existingHost = existingHost;
         }

         /**
          * @return the value of the property
          */
         @optional
         @versionClass(v7_0_2_0.class)
         public ConnectSpec getNewHostCnxSpec()
         {
            return this.newHostCnxSpec;
         }

         /**
          * @param newHostCnxSpec the new value of the property to set
          */
         @optional
         @versionClass(v7_0_2_0.class)
         public void setNewHostCnxSpec(ConnectSpec newHostCnxSpec)
         {
            this.newHostCnxSpec = newHostCnxSpec;
         }

         /**
          * @return the value of the property
          */
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @optional
         @versionClass(v7_0_2_0.class)
         public ManagedObjectReference getExistingHost()
         {
            return this.existingHost;
         }

         /**
          * @param existingHost the new value of the property to set
          */
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @optional
         @versionClass(v7_0_2_0.class)
         public void setExistingHost(ManagedObjectReference existingHost)
         {
            this.existingHost = existingHost;
         }

         /**
          * Returns a string representation of the object.
          * @return a string representation of the object.
          */
         @Override
         public String toString()
         {
            // The 160 is only the starting capacity; StringBuilder grows as needed when nested
            // objects print longer text.
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vcint.vlcm.SingleHostSpec) {\n");
            // getDynamicType() is appended directly, so a null value prints as the text "null"
            // under StringBuilder rules.
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints "null". An empty array skips the loop and prints the header, a
            // newline and "   ]".
            if (getDynamicProperty() == null) {
               objString.append("null");
            }
            else {
               objString.append("(vmodl.DynamicProperty) [\n");
               // getDynamicProperty() is called again on every pass. Example with two entries a
               // and b: the output lines are "      a,", then "      b", then "   ]". The comma is
               // added only while i is below length minus one, so the last entry has none.
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString
                     .append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString
               .append("   ")
               .append("newHostCnxSpec = ")
               .append((getNewHostCnxSpec() == null) ? "null" : StringUtil.indent("" + getNewHostCnxSpec(), false))
               .append(",\n");
            objString
               .append("   ")
               .append("existingHost = ")
               .append((getExistingHost() == null) ? "null" : StringUtil.indent("" + getExistingHost(), false))
               .append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      /**
       * @return the value of the property
       */
      @optional
      @versionClass(v7_0_2_0.class)
      public SingleHostSpec getSingleHostSpec()
      {
         return this.singleHostSpec;
      }

      /**
       * @param singleHostSpec the new value of the property to set
       */
      @optional
      @versionClass(v7_0_2_0.class)
      public void setSingleHostSpec(SingleHostSpec singleHostSpec)
      {
         this.singleHostSpec = singleHostSpec;
      }

      /**
       * Returns a string representation of the object.
       * @return a string representation of the object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(120);
         // The type label is the short form "vcint.vlcm.HostsSeedSpec", without the outer class
         // name.
         objString.append("(vcint.vlcm.HostsSeedSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString
            .append("   ")
            .append("singleHostSpec = ")
            .append((getSingleHostSpec() == null) ? "null" : StringUtil.indent("" + getSingleHostSpec(), false))
            .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Holds two optional parts, managementSpec and createSpec; the code does not choose between
   // them or require either.
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("VcintVlcmClusterHostSeedingWorkflowSpecClusterSpec")
   @data
   @propertyOrder({"managementSpec","createSpec",})
   public static class ClusterSpec
      extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      public ManagementSpec managementSpec;
      public CreateSpec createSpec;

      public ClusterSpec()
      {
      }

      public ClusterSpec(
         ManagementSpec managementSpec,
         CreateSpec createSpec)
      {
         this.managementSpec = managementSpec;
         this.createSpec = createSpec;
      }

      // A single property, cluster. @propertyOrder is given as one string rather than an array,
      // which Java's single-element annotation shorthand allows.
      @internal
      @versionClass(v7_0_2_0.class)
      @wsdlName("VcintVlcmClusterHostSeedingWorkflowSpecClusterSpecManagementSpec")
      @data
      @propertyOrder("cluster")
      public static class ManagementSpec
         extends DynamicDataImpl
      {
         private static final long serialVersionUID = 1L;

         public ManagementSpec()
         {
         }

         public ManagementSpec(
            ManagedObjectReference cluster)
         {
            this.cluster = cluster;
         }

         public ManagedObjectReference cluster;

         /**
          * @return the value of the property
          */
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @versionClass(v7_0_2_0.class)
         public ManagedObjectReference getCluster()
         {
            // Returns the stored reference, which stays null if neither the constructor nor the
            // setter supplied one.
            return this.cluster;
         }

         /**
          * @param cluster the new value of the property to set
          */
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @versionClass(v7_0_2_0.class)
         public void setCluster(ManagedObjectReference cluster)
         {
            this.cluster = cluster;
         }

         /**
          * Returns a string representation of the object.
          * @return a string representation of the object.
          */
         @Override
         public String toString()
         {
            final StringBuilder objString = new StringBuilder(120);
            objString.append("(vcint.vlcm.ManagementSpec) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            }
            else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString
                     .append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString
               .append("   ")
               .append("cluster = ")
               .append((getCluster() == null) ? "null" : StringUtil.indent("" + getCluster(), false))
               .append("\n");
            objString.append("}");
            // Output has the same shape as the other toString methods: type label, dynamicType,
            // dynamicProperty, then cluster with no trailing comma.
            return objString.toString();
         }
      }

      // Six properties in the order hostFolder, name, spec, xCCP_Host, xCCP_Cluster, xCCP_ResPool.
      // The first three have no @optional and use the v7_0_2_0 version class. The three xCCP_ ones
      // are @optional, use the ClusteredEsx_V1 version class, and their accessors name
      // ManagedEntity as the managed object type.
      @internal
      @versionClass(v7_0_2_0.class)
      @wsdlName("VcintVlcmClusterHostSeedingWorkflowSpecClusterSpecCreateSpec")
      @data
      @propertyOrder({"hostFolder","name","spec","xCCP_Host","xCCP_Cluster","xCCP_ResPool",})
      public static class CreateSpec
         extends DynamicDataImpl
      {
         private static final long serialVersionUID = 1L;

         public ManagedObjectReference hostFolder;
         // Plain String with no length or content check here; toString appends it unindented.
         public String name;
         // A cluster ConfigSpecEx that is stored and printed through its own toString; nothing
         // here inspects it.
         public ConfigSpecEx spec;
         // The three xCCP_ fields share one pattern: an untyped reference whose accessors carry
         // the ManagedEntity type and the ClusteredEsx_V1 version class.
         public ManagedObjectReference xCCP_Host;
         public ManagedObjectReference xCCP_Cluster;
         public ManagedObjectReference xCCP_ResPool;

         public CreateSpec()
         {
         }

         public CreateSpec(
            ManagedObjectReference hostFolder,
            String name,
            ConfigSpecEx spec,
            ManagedObjectReference xCCP_Host,
            ManagedObjectReference xCCP_Cluster,
            ManagedObjectReference xCCP_ResPool)
         {
            // Each argument is stored by reference with no validation, in the same order as
            // @propertyOrder.
            this.hostFolder = hostFolder;
            this.name = name;
            this.spec = spec;
            this.xCCP_Host = xCCP_Host;
            this.xCCP_Cluster = xCCP_Cluster;
            this.xCCP_ResPool = xCCP_ResPool;
         }

         /**
          * @return the value of the property
          */
         @managedObjectType("com.vmware.vim.binding.vim.Folder")
         @versionClass(v7_0_2_0.class)
         public ManagedObjectReference getHostFolder()
         {
            return this.hostFolder;
         }

         /**
          * @param hostFolder the new value of the property to set
          */
         @managedObjectType("com.vmware.vim.binding.vim.Folder")
         @versionClass(v7_0_2_0.class)
         public void setHostFolder(ManagedObjectReference hostFolder)
         {
            this.hostFolder = hostFolder;
         }

         /**
          * @return the value of the property
          */
         @versionClass(v7_0_2_0.class)
         public String getName()
         {
            return this.name;
         }

         /**
          * @param name the new value of the property to set
          */
         @versionClass(v7_0_2_0.class)
         public void setName(String name)
         {
            this.name = name;
         }

         /**
          * @return the value of the property
          */
         @versionClass(v7_0_2_0.class)
         public ConfigSpecEx getSpec()
         {
            return this.spec;
         }

         /**
          * @param spec the new value of the property to set
          */
         @versionClass(v7_0_2_0.class)
         public void setSpec(ConfigSpecEx spec)
         {
            this.spec = spec;
         }

         /**
          * @return the value of the property
          */
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @optional
         @versionClass(ClusteredEsx_V1.class)
         public ManagedObjectReference getXCCP_Host()
         {
            return this.xCCP_Host;
         }

         /**
          * @param xCCP_Host the new value of the property to set
          */
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @optional
         @versionClass(ClusteredEsx_V1.class)
         public void setXCCP_Host(ManagedObjectReference xCCP_Host)
         {
            this.xCCP_Host = xCCP_Host;
         }

         /**
          * @return the value of the property
          */
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @optional
         @versionClass(ClusteredEsx_V1.class)
         public ManagedObjectReference getXCCP_Cluster()
         {
            return this.xCCP_Cluster;
         }

         /**
          * @param xCCP_Cluster the new value of the property to set
          */
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @optional
         @versionClass(ClusteredEsx_V1.class)
         public void setXCCP_Cluster(ManagedObjectReference xCCP_Cluster)
         {
            this.xCCP_Cluster = xCCP_Cluster;
         }

         /**
          * @return the value of the property
          */
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @optional
         @versionClass(ClusteredEsx_V1.class)
         public ManagedObjectReference getXCCP_ResPool()
         {
            return this.xCCP_ResPool;
         }

         /**
          * @param xCCP_ResPool the new value of the property to set
          */
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @optional
         @versionClass(ClusteredEsx_V1.class)
         public void setXCCP_ResPool(ManagedObjectReference xCCP_ResPool)
         {
            this.xCCP_ResPool = xCCP_ResPool;
         }

         /**
          * Returns a string representation of the object.
          * @return a string representation of the object.
          */
         @Override
         public String toString()
         {
            // Starting capacity 320, more than the others, since this class prints six properties;
            // the buffer still grows if needed.
            final StringBuilder objString = new StringBuilder(320);
            objString.append("(vcint.vlcm.CreateSpec) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            }
            else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString
                     .append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString
               .append("   ")
               .append("hostFolder = ")
               .append((getHostFolder() == null) ? "null" : StringUtil.indent("" + getHostFolder(), false))
               .append(",\n");
            // name is appended without a null check or indent: null prints "null", and a name
            // containing line breaks is not re-indented.
            objString.append("   ").append("name = ").append(getName()).append(",\n");
            objString
               .append("   ")
               .append("spec = ")
               .append((getSpec() == null) ? "null" : StringUtil.indent("" + getSpec(), false))
               .append(",\n");
            objString
               .append("   ")
               .append("xCCP_Host = ")
               .append((getXCCP_Host() == null) ? "null" : StringUtil.indent("" + getXCCP_Host(), false))
               .append(",\n");
            objString
               .append("   ")
               .append("xCCP_Cluster = ")
               .append((getXCCP_Cluster() == null) ? "null" : StringUtil.indent("" + getXCCP_Cluster(), false))
               .append(",\n");
            objString
               .append("   ")
               .append("xCCP_ResPool = ")
               .append((getXCCP_ResPool() == null) ? "null" : StringUtil.indent("" + getXCCP_ResPool(), false))
               .append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      /**
       * @return the value of the property
       */
      @optional
      @versionClass(v7_0_2_0.class)
      public ManagementSpec getManagementSpec()
      {
         // managementSpec and createSpec are independent; setting one through its setter leaves
         // the other unchanged.
         return this.managementSpec;
      }

      /**
       * @param managementSpec the new value of the property to set
       */
      @optional
      @versionClass(v7_0_2_0.class)
      public void setManagementSpec(ManagementSpec managementSpec)
      {
         this.managementSpec = managementSpec;
      }

      /**
       * @return the value of the property
       */
      @optional
      @versionClass(v7_0_2_0.class)
      public CreateSpec getCreateSpec()
      {
         return this.createSpec;
      }

      /**
       * @param createSpec the new value of the property to set
       */
      @optional
      @versionClass(v7_0_2_0.class)
      public void setCreateSpec(CreateSpec createSpec)
      {
         this.createSpec = createSpec;
      }

      /**
       * Returns a string representation of the object.
       * @return a string representation of the object.
       */
      @Override
      public String toString()
      {
         // Starting capacity 160. The output embeds the full printed ManagementSpec and
         // CreateSpec, so it can be much longer than that.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vcint.vlcm.ClusterSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString
            .append("   ")
            .append("managementSpec = ")
            .append((getManagementSpec() == null) ? "null" : StringUtil.indent("" + getManagementSpec(), false))
            .append(",\n");
         objString
            .append("   ")
            .append("createSpec = ")
            .append((getCreateSpec() == null) ? "null" : StringUtil.indent("" + getCreateSpec(), false))
            .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Its three properties are an array of Folder.NewHostSpec, an array of host references, and a
   // desiredState string, all optional.
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("VcintVlcmClusterHostSeedingWorkflowSpecAddHostsSpec")
   @data
   @propertyOrder({"spec","existingHosts","desiredState",})
   public static class AddHostsSpec
      extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // Both arrays are kept by reference, so later changes to a passed array show through this
      // object. toString keeps null ("null") distinct from empty (a header and a bare "]").
      public Folder.NewHostSpec[] spec;
      // Its accessors are marked @map and @managedObjectType HostSystem, while spec's accessors
      // are marked @list; the Java type of both is still a plain array.
      public ManagedObjectReference[] existingHosts;
      // A free-form String that is neither checked nor constrained here; toString prints it raw.
      public String desiredState;

      public AddHostsSpec()
      {
      }

      public AddHostsSpec(
         Folder.NewHostSpec[] spec,
         ManagedObjectReference[] existingHosts,
         String desiredState)
      {
         // No copies are made: this.spec and this.existingHosts are the caller's array objects.
         this.spec = spec;
         this.existingHosts = existingHosts;
         this.desiredState = desiredState;
      }

      /**
       * @return the value of the property
       */
      @list
      @optional
      @versionClass(v7_0_2_0.class)
      public Folder.NewHostSpec[] getSpec()
      {
         return this.spec;
      }

      /**
       * @param spec the new value of the property to set
       */
      @list
      @optional
      @versionClass(v7_0_2_0.class)
      public void setSpec(Folder.NewHostSpec[] spec)
      {
         this.spec = spec;
      }

      /**
       * @return the value of the property
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(v7_0_2_0.class)
      public ManagedObjectReference[] getExistingHosts()
      {
         return this.existingHosts;
      }

      /**
       * @param existingHosts the new value of the property to set
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(v7_0_2_0.class)
      public void setExistingHosts(ManagedObjectReference[] existingHosts)
      {
         this.existingHosts = existingHosts;
      }

      /**
       * @return the value of the property
       */
      @optional
      @versionClass(v7_0_2_0.class)
      public String getDesiredState()
      {
         return this.desiredState;
      }

      /**
       * @param desiredState the new value of the property to set
       */
      @optional
      @versionClass(v7_0_2_0.class)
      public void setDesiredState(String desiredState)
      {
         this.desiredState = desiredState;
      }

      /**
       * Returns a string representation of the object.
       * @return a string representation of the object.
       */
      @Override
      public String toString()
      {
         // Starting capacity 200. Both arrays are printed element by element with the same comma
         // rule as dynamicProperty.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vcint.vlcm.AddHostsSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("spec = ");
         // A null spec array prints "null"; a non-null one, even if empty, prints the bracketed
         // form.
         if (getSpec() == null) {
            objString.append("null");
         }
         else {
            // The label "(vim.NewHostSpec)" is fixed text and differs from the Java type name
            // Folder.NewHostSpec.
            objString.append("(vim.NewHostSpec) [\n");
            for (int i = 0; i < getSpec().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getSpec()[i], true));
               if (i < getSpec().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("existingHosts = ");
         if (getExistingHosts() == null) {
            objString.append("null");
         }
         else {
            // Labelled "(vim.HostSystem)". Example with one reference r: the output is the header
            // line, then "      r" with no comma, then "   ]".
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getExistingHosts().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getExistingHosts()[i], true));
               if (i < getExistingHosts().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // desiredState is the last line before the brace, appended raw, so null prints "null".
         objString.append("   ").append("desiredState = ").append(getDesiredState()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @return the value of the property
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public HostsSeedSpec getHostsSeedSpec()
   {
      return this.hostsSeedSpec;
   }

   /**
    * @param hostsSeedSpec the new value of the property to set
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public void setHostsSeedSpec(HostsSeedSpec hostsSeedSpec)
   {
      // Replaces the stored reference with no check; passing null clears this part, and toString
      // then prints "null" for it.
      this.hostsSeedSpec = hostsSeedSpec;
   }

   /**
    * @return the value of the property
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public ClusterSpec getClusterSpec()
   {
      return this.clusterSpec;
   }

   /**
    * @param clusterSpec the new value of the property to set
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public void setClusterSpec(ClusterSpec clusterSpec)
   {
      // Overwrites clusterSpec only. hostsSeedSpec and addHostsSpec are independent and
      // unaffected.
      this.clusterSpec = clusterSpec;
   }

   /**
    * @return the value of the property
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public AddHostsSpec getAddHostsSpec()
   {
      return this.addHostsSpec;
   }

   /**
    * @param addHostsSpec the new value of the property to set
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public void setAddHostsSpec(AddHostsSpec addHostsSpec)
   {
      // Stores the given AddHostsSpec as is. Later changes to it, or to its arrays, show through
      // this object.
      this.addHostsSpec = addHostsSpec;
   }

   /**
    * Returns a string representation of the object.
    * @return a string representation of the object.
    */
   @Override
   public String toString()
   {
      // Builds the full tree. Each of the three parts prints its own nested specs recursively, so
      // the output for a fully filled spec reaches down to SingleHostSpec, ManagementSpec or
      // CreateSpec, and the arrays inside AddHostsSpec.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vcint.vlcm.ClusterHostSeedingWorkflowSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
               .append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString
         .append("   ")
         .append("hostsSeedSpec = ")
         .append((getHostsSeedSpec() == null) ? "null" : StringUtil.indent("" + getHostsSeedSpec(), false))
         .append(",\n");
      objString
         .append("   ")
         .append("clusterSpec = ")
         .append((getClusterSpec() == null) ? "null" : StringUtil.indent("" + getClusterSpec(), false))
         .append(",\n");
      objString
         .append("   ")
         .append("addHostsSpec = ")
         .append((getAddHostsSpec() == null) ? "null" : StringUtil.indent("" + getAddHostsSpec(), false))
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
