/*
 * Holds the outcome of a three-stage workflow in nested data objects: a host seed result, a
 * cluster result and an add-hosts result. Each stage object pairs its stage-specific payload with
 * an optional FailureInfo, which joins a localizable context message to an exception. All four
 * classes extend DynamicDataImpl and carry annotations giving a wsdl name and a fixed property
 * order. Fields are public and also reachable through plain getters and setters, with no
 * validation and no required call order. Each toString renders its fields in property order and
 * embeds nested objects by calling their own toString and indenting the result.
 */
package com.vmware.vim.binding.vcint.vlcm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.v7_0_2_0;
import com.vmware.vim.binding.vim.DesiredSoftwareSpec;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list matches the field declarations and the order toString prints them:
 * hostSeedResult, clusterResult, addHostsResult.
 */
@internal
@versionClass(v7_0_2_0.class)
@wsdlName("VcintVlcmClusterHostSeedingWorkflowResult")
@data
@propertyOrder({ "hostSeedResult", "clusterResult", "addHostsResult", })
public
class ClusterHostSeedingWorkflowResult extends DynamicDataImpl {
   // Fixed serial version identifier; Java serialization rejects streams written under a different
   // value, so changing it breaks reading earlier serialized instances.
   private static final long serialVersionUID = 1L;

   // Each stage field is public and can be assigned directly, bypassing the setters; any of them
   // may stay null, which the optional getters allow and toString prints as null.
   public HostSeedResult hostSeedResult;
   public ClusterResult clusterResult;
   public AddHostsResult addHostsResult;

   /**
    * Default constructor. Performs no class initialization.
    */
   public ClusterHostSeedingWorkflowResult() {
   }

   // Stores the three references exactly as passed, with no null checks and no copying, so later
   // changes to a passed object show through this one.
   public ClusterHostSeedingWorkflowResult(HostSeedResult hostSeedResult, ClusterResult clusterResult, AddHostsResult addHostsResult) {
      this.hostSeedResult = hostSeedResult;
      this.clusterResult = clusterResult;
      this.addHostsResult = addHostsResult;
   }

   // Shared failure record referenced by all three stage results; unlike the stage accessors, its
   // getters and setters carry no optional annotation.
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("VcintVlcmClusterHostSeedingWorkflowResultFailureInfo")
   @data
   @propertyOrder({ "context", "fault", })
   public static class FailureInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public LocalizableMessage context;
      // Typed as java.lang.Exception, so any exception can be stored; toString shows it through
      // the exception's own toString.
      public Exception fault;

      /**
       * Default constructor. Performs no class initialization.
       */
      public FailureInfo() {
      }

      public FailureInfo(LocalizableMessage context, Exception fault) {
         this.context = context;
         this.fault = fault;
      }

      @versionClass(v7_0_2_0.class)
      public LocalizableMessage getContext() {
         return this.context;
      }

      @versionClass(v7_0_2_0.class)
      public void setContext(LocalizableMessage context) {
         this.context = context;
      }

      @versionClass(v7_0_2_0.class)
      public Exception getFault() {
         return this.fault;
      }

      @versionClass(v7_0_2_0.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         // The capacity of 160 is only an initial size hint; the builder grows as needed for long
         // nested values.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vcint.vlcm.FailureInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Every element is rendered through StringUtil.indent with the flag true, and a comma
            // follows all but the last; with two dynamic properties the first line ends in a comma
            // and the second does not.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("context = ");
         if (this.getContext() == null) {
            objString.append("null");
         } else {
            // The context's multi-line text is passed through StringUtil.indent with the flag
            // false so it nests under this field, unlike the true flag used for dynamic property
            // elements.
            objString.append(StringUtil.indent("" + this.getContext(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (this.getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFault(), false));
         }
         // The final field closes with a newline and brace instead of a comma, so the rendered
         // block has no trailing separator.
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Result of the host seeding stage: an optional desired software spec plus an optional
   // FailureInfo; nothing in the class ties the two, so either, both or neither may be set.
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("VcintVlcmClusterHostSeedingWorkflowResultHostSeedResult")
   @data
   @propertyOrder({ "desiredSoftwareSpec", "failureInfo", })
   public static class HostSeedResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public DesiredSoftwareSpec desiredSoftwareSpec;
      public FailureInfo failureInfo;

      /**
       * Default constructor. Performs no class initialization.
       */
      public HostSeedResult() {
      }

      // Assigns both references as given; passing null for either leaves that property unset.
      public HostSeedResult(DesiredSoftwareSpec desiredSoftwareSpec, FailureInfo failureInfo) {
         this.desiredSoftwareSpec = desiredSoftwareSpec;
         this.failureInfo = failureInfo;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public DesiredSoftwareSpec getDesiredSoftwareSpec() {
         return this.desiredSoftwareSpec;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public void setDesiredSoftwareSpec(DesiredSoftwareSpec desiredSoftwareSpec) {
         this.desiredSoftwareSpec = desiredSoftwareSpec;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public FailureInfo getFailureInfo() {
         return this.failureInfo;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public void setFailureInfo(FailureInfo failureInfo) {
         this.failureInfo = failureInfo;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vcint.vlcm.HostSeedResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("desiredSoftwareSpec = ");
         // A null spec prints as the literal null; otherwise the spec's own toString output is
         // indented under this field.
         if (this.getDesiredSoftwareSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDesiredSoftwareSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("failureInfo = ");
         if (this.getFailureInfo() == null) {
            objString.append("null");
         } else {
            // Calling the nested FailureInfo's toString here embeds its full block, including its
            // own dynamicType and dynamicProperty lines, one indentation level deeper.
            objString.append(StringUtil.indent("" + this.getFailureInfo(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Result of the cluster stage: an optional managed object reference to a cluster plus an
   // optional FailureInfo.
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("VcintVlcmClusterHostSeedingWorkflowResultClusterResult")
   @data
   @propertyOrder({ "cluster", "failureInfo", })
   public static class ClusterResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Holds only a reference to the cluster object, not its data; the annotations on its
      // accessors name ClusterComputeResource as the referenced type.
      public ManagedObjectReference cluster;
      public FailureInfo failureInfo;

      /**
       * Default constructor. Performs no class initialization.
       */
      public ClusterResult() {
      }

      public ClusterResult(ManagedObjectReference cluster, FailureInfo failureInfo) {
         this.cluster = cluster;
         this.failureInfo = failureInfo;
      }

      // The managedObjectType annotation declares the expected target type of the reference; the
      // setter itself does not check the reference's type.
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @optional
      @versionClass(v7_0_2_0.class)
      public ManagedObjectReference getCluster() {
         return this.cluster;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @optional
      @versionClass(v7_0_2_0.class)
      public void setCluster(ManagedObjectReference cluster) {
         this.cluster = cluster;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public FailureInfo getFailureInfo() {
         return this.failureInfo;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public void setFailureInfo(FailureInfo failureInfo) {
         this.failureInfo = failureInfo;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vcint.vlcm.ClusterResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("cluster = ");
         if (this.getCluster() == null) {
            objString.append("null");
         } else {
            // The reference is rendered through its own toString, indented like any other nested
            // value.
            objString.append(StringUtil.indent("" + this.getCluster(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("failureInfo = ");
         if (this.getFailureInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFailureInfo(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Result of the add-hosts stage: wraps the Folder.BatchAddHostsToClusterResult object plus an
   // optional FailureInfo.
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("VcintVlcmClusterHostSeedingWorkflowResultAddHostsResult")
   @data
   @propertyOrder({ "result", "failureInfo", })
   public static class AddHostsResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Typed as the nested result class of Folder, so this field holds the batch add-hosts
      // outcome object rather than individual host entries.
      public Folder.BatchAddHostsToClusterResult result;
      public FailureInfo failureInfo;

      /**
       * Default constructor. Performs no class initialization.
       */
      public AddHostsResult() {
      }

      // Stores both references unchanged; with a null result and a non-null failureInfo, toString
      // shows result = null followed by the failure block.
      public AddHostsResult(Folder.BatchAddHostsToClusterResult result, FailureInfo failureInfo) {
         this.result = result;
         this.failureInfo = failureInfo;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public Folder.BatchAddHostsToClusterResult getResult() {
         return this.result;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public void setResult(Folder.BatchAddHostsToClusterResult result) {
         this.result = result;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public FailureInfo getFailureInfo() {
         return this.failureInfo;
      }

      @optional
      @versionClass(v7_0_2_0.class)
      public void setFailureInfo(FailureInfo failureInfo) {
         this.failureInfo = failureInfo;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vcint.vlcm.AddHostsResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("result = ");
         if (this.getResult() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getResult(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("failureInfo = ");
         if (this.getFailureInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFailureInfo(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Returns the field directly, so callers receive the same mutable object the workflow result
   // holds.
   @optional
   @versionClass(v7_0_2_0.class)
   public HostSeedResult getHostSeedResult() {
      return this.hostSeedResult;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public void setHostSeedResult(HostSeedResult hostSeedResult) {
      this.hostSeedResult = hostSeedResult;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public ClusterResult getClusterResult() {
      return this.clusterResult;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public void setClusterResult(ClusterResult clusterResult) {
      this.clusterResult = clusterResult;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public AddHostsResult getAddHostsResult() {
      return this.addHostsResult;
   }

   // Replaces the reference without touching the previous AddHostsResult, which may still be
   // shared elsewhere.
   @optional
   @versionClass(v7_0_2_0.class)
   public void setAddHostsResult(AddHostsResult addHostsResult) {
      this.addHostsResult = addHostsResult;
   }

   @Override
   public String toString() {
      // Uses a larger initial capacity hint of 200 than the nested classes; the builder still
      // grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vcint.vlcm.ClusterHostSeedingWorkflowResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Same element format as in the nested classes: each dynamic property indented with
            // the true flag, commas between elements only.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostSeedResult = ");
      if (this.getHostSeedResult() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string invokes HostSeedResult.toString, which in turn
         // invokes FailureInfo.toString, so a fully populated result prints three nested levels,
         // each indented under its parent field.
         objString.append(StringUtil.indent("" + this.getHostSeedResult(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("clusterResult = ");
      if (this.getClusterResult() == null) {
         objString.append("null");
      } else {
         // The cluster stage block is embedded the same way, so a cluster with a failure shows the
         // reference and then the nested FailureInfo block.
         objString.append(StringUtil.indent("" + this.getClusterResult(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("addHostsResult = ");
      if (this.getAddHostsResult() == null) {
         objString.append("null");
      } else {
         // The add-hosts block is last; after it the method closes with a newline and brace,
         // leaving no trailing comma.
         objString.append(StringUtil.indent("" + this.getAddHostsResult(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
