/*
 * Describes one zone: its id, the clusters and datacenters tied to it, and whole-number CPU and
 * memory consumption percentiles. ZoneInfo holds arrays of two nested data classes, ClusterInfo
 * and DatacenterInfo, and all three extend DynamicDataImpl, so each also carries the inherited
 * dynamic type and dynamic properties. State lives in public fields, reached directly or through
 * getters and setters that store and return references unchanged, with no checks and no required
 * call order. Each toString prints the inherited fields first, then its own fields in
 * @propertyOrder order, and nests each child object's own text for references and arrays.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * List of performance statistics of ZoneInfo
 */
@versionClass(MultipleClustersPerVsphereZone.class)
@wsdlName("VcintZoneInfo")
@data @propertyOrder({"zoneId","clusterInfos","datacenterInfos","cpuConsumptionPercentile","memConsumptionPercentile"})
public class ZoneInfo extends DynamicDataImpl {
   
   /**
    * Serial Id
    */
   private static final long serialVersionUID = 1L;
   // Two association states, ADDED and REMOVING. No code here converts between these constants and
   // ClusterInfo.associationState, which is a plain String.
   @versionClass(MultipleClustersPerVsphereZone.class)
   @wsdlName("VcintZoneInfoZoneClusterAssociationState")
   public enum ZoneClusterAssociationState {
      /**
       * Association State Added
       */
      ADDED,
      /**
       * Association State Removing
       */
      REMOVING
   }

   /**
    * Stats Cluster Info with AssociationState
    */
   @versionClass(MultipleClustersPerVsphereZone.class)
   @wsdlName("VcintZoneInfoClusterInfo")
   @data @propertyOrder({"cluster","clusterName","associationState"})
   public static class ClusterInfo extends DynamicDataImpl {
      
      /**
       * Serial Id
       */
      private static final long serialVersionUID = 1L;
      
      /**
       * Id of Cluster
       */
      public ManagedObjectReference cluster;
      /**
       * Name of Cluster
       */
      public String clusterName;
      /**
       * Association State of Cluster
       */
      public String associationState;

      // Leaves cluster, clusterName and associationState null until a setter or direct field write
      // fills them.
      public ClusterInfo() {
         // No-op constructor.
      }

      // Stores each argument as given, null included, with no validation.
      public ClusterInfo(
           ManagedObjectReference _cluster,
           String _clusterName,
           String _associationState
      ) {
         // The reference is kept, not copied, so the caller and this object share one
         // ManagedObjectReference instance.
         this.cluster = _cluster;
         this.clusterName = _clusterName;
         // Any string is accepted here; nothing checks it against ADDED or REMOVING.
         this.associationState = _associationState;
      }
      
      /**
       * Getter method for Id of Cluster
       */
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(MultipleClustersPerVsphereZone.class)
      public ManagedObjectReference getCluster() {
         // Returns the stored reference itself, so changes made through it show in this object.
         return cluster;
      }

      /**
       * Setter method for Id of Cluster
       */
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(MultipleClustersPerVsphereZone.class)
      public void setCluster(ManagedObjectReference _cluster) {
         // @managedObjectType names ClusterComputeResource as the expected kind, but the
         // assignment itself accepts any ManagedObjectReference.
         this.cluster = _cluster;
      }
      /**
       * Getter method for Name of Cluster
       */
      @versionClass(MultipleClustersPerVsphereZone.class)
      public String getClusterName() {
         return clusterName;
      }

      /**
       * Setter method for Name of Cluster
       */
      @versionClass(MultipleClustersPerVsphereZone.class)
      public void setClusterName(String _clusterName) {
         this.clusterName = _clusterName;
      }
      /**
       * Getter method for Association State of Cluster
       */
      @versionClass(MultipleClustersPerVsphereZone.class)
      public String getAssociationState() {
         return associationState;
      }

      /**
       * Setter method for Association State of Cluster
       */
      @versionClass(MultipleClustersPerVsphereZone.class)
      public void setAssociationState(String _associationState) {
         // Null is allowed and clears the state; toString then prints the text null for it.
         this.associationState = _associationState;
      }


      /**
       * Builds a string representation of this ClusterInfo object for debugging.
       * @return string representation
       */
      @Override
      public String toString() {
         // 200 is only a starting capacity; the builder grows when nested text is longer.
         StringBuilder objStrBuilder = new StringBuilder(200);
         objStrBuilder.append("(vcint.ClusterInfo) {\n");
                           // dynamicType is appended directly, so a null value shows as the text
                           // null.
                           objStrBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objStrBuilder.append("   ").append("dynamicProperty = ");
            // A null array prints null, while an empty array prints an opening and closing bracket
            // with no entries, so the two cases stay distinguishable.
            if (getDynamicProperty() == null) {
               objStrBuilder.append("null");
            } else {
               objStrBuilder.append("(vmodl.DynamicProperty) [\n");
                  for (int index = 0; index < getDynamicProperty().length; index++) {
                     objStrBuilder.append("      ")
                         .append(StringUtil.indent("" + getDynamicProperty()[index], true));
                     // A comma goes after every entry but the last: with three entries, indexes 0
                     // and 1 get a comma and index 2 does not.
                     if (index < getDynamicProperty().length - 1) {
                        objStrBuilder.append(",");
                     }
                     objStrBuilder.append("\n");
                  }
               objStrBuilder.append("   ").append("]");
            }
            objStrBuilder.append(",\n");
         objStrBuilder.append("   ").append("cluster = ");
         // The null check comes first so a missing cluster prints null; a present one is passed to
         // StringUtil.indent with false, unlike array entries, which use true.
         if (getCluster() == null) {
            objStrBuilder.append("null");
         } else {
            objStrBuilder.append(StringUtil.indent("" + getCluster(), false));
         }
         objStrBuilder.append(",\n");
         objStrBuilder.append("   ").append("clusterName = ").append(getClusterName()).append(",\n");
         // The last field ends with a newline and no comma, so the closing brace follows directly.
         objStrBuilder.append("   ").append("associationState = ").append(getAssociationState()).append("\n");
         objStrBuilder.append("}");
         return objStrBuilder.toString();      
      }
   }
   /**
    * Stats DatacenterInfo Info with DCName
    */
   @versionClass(MultipleClustersPerVsphereZone.class)
   @wsdlName("VcintZoneInfoDatacenterInfo")
   @data @propertyOrder({"datacenter","dcName"})
   public static class DatacenterInfo extends DynamicDataImpl {
      
      /**
       * Serial Id
       */
      private static final long serialVersionUID = 1L;
      
      /**
       * Id of Datacenter
       */
      public ManagedObjectReference datacenter;
      /**
       * Name of Datacenter
       */
      public String dcName;

      // Leaves datacenter and dcName null until set.
      public DatacenterInfo() {
         // No-op constructor.
      }

      // Stores both arguments as given, with no validation.
      public DatacenterInfo(
           ManagedObjectReference _datacenter,
           String _dcName
      ) {
         this.datacenter = _datacenter;
         this.dcName = _dcName;
      }
      
      /**
       * Getter method for Id of Datacenter
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(MultipleClustersPerVsphereZone.class)
      public ManagedObjectReference getDatacenter() {
         // Returns the stored reference itself; @managedObjectType names Datacenter as the
         // expected kind.
         return datacenter;
      }

      /**
       * Setter method for Id of Datacenter
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(MultipleClustersPerVsphereZone.class)
      public void setDatacenter(ManagedObjectReference _datacenter) {
         // Accepts any ManagedObjectReference; the annotation does not restrict what this
         // assignment stores.
         this.datacenter = _datacenter;
      }
      /**
       * Getter method for Name of Datacenter
       */
      @versionClass(MultipleClustersPerVsphereZone.class)
      public String getDcName() {
         return dcName;
      }

      /**
       * Setter method for Name of Datacenter
       */
      @versionClass(MultipleClustersPerVsphereZone.class)
      public void setDcName(String _dcName) {
         this.dcName = _dcName;
      }


      /**
       * Builds a string representation of this DatacenterInfo object for debugging.
       * @return string representation
       */
      @Override
      public String toString() {
         // 160 is only a starting capacity for the builder.
         StringBuilder objStrBuilder = new StringBuilder(160);
         objStrBuilder.append("(vcint.DatacenterInfo) {\n");
                           objStrBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objStrBuilder.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objStrBuilder.append("null");
            } else {
               objStrBuilder.append("(vmodl.DynamicProperty) [\n");
                  for (int index = 0; index < getDynamicProperty().length; index++) {
                     objStrBuilder.append("      ")
                         .append(StringUtil.indent("" + getDynamicProperty()[index], true));
                     if (index < getDynamicProperty().length - 1) {
                        objStrBuilder.append(",");
                     }
                     objStrBuilder.append("\n");
                  }
               objStrBuilder.append("   ").append("]");
            }
            objStrBuilder.append(",\n");
         objStrBuilder.append("   ").append("datacenter = ");
         // Same null handling as the cluster reference in ClusterInfo: null prints as text,
         // otherwise the reference's text goes through StringUtil.indent with false.
         if (getDatacenter() == null) {
            objStrBuilder.append("null");
         } else {
            objStrBuilder.append(StringUtil.indent("" + getDatacenter(), false));
         }
         objStrBuilder.append(",\n");
         // dcName is the final field, so it ends with a newline and no comma.
         objStrBuilder.append("   ").append("dcName = ").append(getDcName()).append("\n");
         objStrBuilder.append("}");
         return objStrBuilder.toString();      
      }
   }
   /**
    * Getter method for the zone id
    */
   @versionClass(MultipleClustersPerVsphereZone.class)
   public String getZoneId() {
      // Reads a field declared further down; Java lets methods use fields declared later in the
      // class.
      return zoneId;
   }

   /**
    * Setter method for the zone id
    */
   @versionClass(MultipleClustersPerVsphereZone.class)
   public void setZoneId(String _zoneId) {
      this.zoneId = _zoneId;
   }
   /**
    * Getter method for the clusters of the zone
    */
   @list
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public ClusterInfo[] getClusterInfos() {
      // Returns the array itself, not a copy; writing into it changes this object, and the result
      // is null when the list was never set.
      return clusterInfos;
   }

   /**
    * Setter method for the clusters of the zone
    */
   @list
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public void setClusterInfos(ClusterInfo[] _clusterInfos) {
      // Keeps the caller's array, so later writes by the caller into that array show here.
      this.clusterInfos = _clusterInfos;
   }
   /**
    * Getter method for the datacenters of the zone
    */
   @list
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public DatacenterInfo[] getDatacenterInfos() {
      return datacenterInfos;
   }

   /**
    * Setter method for the datacenters of the zone
    */
   @list
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public void setDatacenterInfos(DatacenterInfo[] _datacenterInfos) {
      this.datacenterInfos = _datacenterInfos;
   }
   /**
    * Getter method for the CPU consumption percentile
    */
   @versionClass(MultipleClustersPerVsphereZone.class)
   public int getCpuConsumptionPercentile() {
      // Being an int, an unset value reads as 0 and cannot be told apart from a real 0 percentile.
      return cpuConsumptionPercentile;
   }

   /**
    * Setter method for the CPU consumption percentile
    */
   @versionClass(MultipleClustersPerVsphereZone.class)
   public void setCpuConsumptionPercentile(int _cpuConsumptionPercentile) {
      // Stored without a range check; negative values or values above 100 are kept as given.
      this.cpuConsumptionPercentile = _cpuConsumptionPercentile;
   }
   /**
    * Getter method for the memory consumption percentile
    */
   @versionClass(MultipleClustersPerVsphereZone.class)
   public int getMemConsumptionPercentile() {
      return memConsumptionPercentile;
   }

   /**
    * Setter method for the memory consumption percentile
    */
   @versionClass(MultipleClustersPerVsphereZone.class)
   public void setMemConsumptionPercentile(int _memConsumptionPercentile) {
      this.memConsumptionPercentile = _memConsumptionPercentile;
   }

   // Public, so code can bypass the accessors; declaring fields after the methods makes no
   // difference in Java.
   public String zoneId;
   public ClusterInfo[] clusterInfos;
   public DatacenterInfo[] datacenterInfos;
   // Primitive percentiles default to 0, whereas zoneId and both arrays default to null.
   public int cpuConsumptionPercentile;
   public int memConsumptionPercentile;
   // After this constructor zoneId and both arrays are null and both percentiles are 0.
   public ZoneInfo() {
      // No-op constructor.
   }

   // Keeps both array references as given rather than copying them.
   public ZoneInfo(
        String _zoneId,
        ClusterInfo[] _clusterInfos,
        DatacenterInfo[] _datacenterInfos,
        int _cpuConsumptionPercentile,
        int _memConsumptionPercentile
   ) {
      this.zoneId = _zoneId;
      this.clusterInfos = _clusterInfos;
      this.datacenterInfos = _datacenterInfos;
      this.cpuConsumptionPercentile = _cpuConsumptionPercentile;
      this.memConsumptionPercentile = _memConsumptionPercentile;
   }
   
   /**
    * Builds a string representation of this ZoneInfo object for debugging.
    * @return string representation
    */
   @Override
   public String toString() {
      // 280 is only a starting capacity; nested cluster and datacenter text can exceed it.
      StringBuilder objStrBuilder = new StringBuilder(280);
      objStrBuilder.append("(vcint.ZoneInfo) {\n");
                        objStrBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objStrBuilder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objStrBuilder.append("null");
         } else {
            objStrBuilder.append("(vmodl.DynamicProperty) [\n");
               for (int index = 0; index < getDynamicProperty().length; index++) {
                  objStrBuilder.append("      ")
                      .append(StringUtil.indent("" + getDynamicProperty()[index], true));
                  if (index < getDynamicProperty().length - 1) {
                     objStrBuilder.append(",");
                  }
                  objStrBuilder.append("\n");
               }
            objStrBuilder.append("   ").append("]");
         }
         objStrBuilder.append(",\n");
      // zoneId is appended directly, printing null when unset.
      objStrBuilder.append("   ").append("zoneId = ").append(getZoneId()).append(",\n");
         objStrBuilder.append("   ").append("clusterInfos = ");
         if (getClusterInfos() == null) {
            objStrBuilder.append("null");
         } else {
            // Each ClusterInfo entry prints its own multi-line block through its toString inside
            // the brackets; with two clusters, the first block is followed by a comma and the
            // second is not.
            objStrBuilder.append("(vcint.ClusterInfo) [\n");
               for (int index = 0; index < getClusterInfos().length; index++) {
                  objStrBuilder.append("      ")
                      .append(StringUtil.indent("" + getClusterInfos()[index], true));
                  if (index < getClusterInfos().length - 1) {
                     objStrBuilder.append(",");
                  }
                  objStrBuilder.append("\n");
               }
            objStrBuilder.append("   ").append("]");
         }
         objStrBuilder.append(",\n");
                  objStrBuilder.append("   ").append("datacenterInfos = ");
         if (getDatacenterInfos() == null) {
            objStrBuilder.append("null");
         } else {
            // Datacenter entries follow the same pattern as clusters, each printed through
            // DatacenterInfo.toString.
            objStrBuilder.append("(vcint.DatacenterInfo) [\n");
               for (int index = 0; index < getDatacenterInfos().length; index++) {
                  objStrBuilder.append("      ")
                      .append(StringUtil.indent("" + getDatacenterInfos()[index], true));
                  if (index < getDatacenterInfos().length - 1) {
                     objStrBuilder.append(",");
                  }
                  objStrBuilder.append("\n");
               }
            objStrBuilder.append("   ").append("]");
         }
         objStrBuilder.append(",\n");
      // Percentiles print as plain integers, 0 when never set.
      objStrBuilder.append("   ").append("cpuConsumptionPercentile = ").append(getCpuConsumptionPercentile()).append(",\n");
      // The last field ends with a newline and no comma before the closing brace.
      objStrBuilder.append("   ").append("memConsumptionPercentile = ").append(getMemConsumptionPercentile()).append("\n");
      objStrBuilder.append("}");
      return objStrBuilder.toString();      
   }
}
