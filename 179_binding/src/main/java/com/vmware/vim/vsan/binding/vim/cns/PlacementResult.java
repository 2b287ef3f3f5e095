/*
 * Reports where a volume was placed: one datastore reference, an array of faults met during
 * placement, and the clusters the datastore is attached to. datastore and clusters are
 * ManagedObjectReference values whose accessors carry @managedObjectType for Datastore and
 * ClusterComputeResource, while faults are held as plain Exception objects. clusters is tagged
 * with the MultipleClustersPerVsphereZone version class instead of the version16 used by the other
 * two properties. Nothing is validated or copied, and toString prints each property through its
 * getter in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * The CnsPlacementResult data object type contains a datastore to which a volume
 * is placed, any faults that were encountered during the placement, and
 * clusters to which the datastore is attached.
 */
@versionClass(version16.class)
@wsdlName("CnsPlacementResult")
@data
@propertyOrder({"datastore", "placementFaults", "clusters"})
public class PlacementResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Fields
   /** Datastore of the placement result. */
   public ManagedObjectReference datastore;
   /** List of faults returned in the placement result. */
   public Exception[] placementFaults;
   /** List of clusters to which a datastore in placement result is attached. */
   public ManagedObjectReference[] clusters;

   // Leaves all three properties null until the setters fill them.
   public PlacementResult() {
   }

   // Arrays are kept by reference, so a caller's later edits to them show through here.
   public PlacementResult(ManagedObjectReference datastore,
         Exception[] placementFaults, ManagedObjectReference[] clusters) {
      this.datastore = datastore;
      this.placementFaults = placementFaults;
      this.clusters = clusters;
   }

   // The getter and setter both name Datastore in @managedObjectType, but the field is a plain
   // ManagedObjectReference. The compiler cannot stop a reference to another kind of object from
   // being stored.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version16.class)
   public ManagedObjectReference getDatastore() {
      return datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version16.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   // Faults are typed as java.lang.Exception, so any exception subclass can be stored. Null and an
   // empty array are both possible.
   @list
   @optional
   @versionClass(version16.class)
   public Exception[] getPlacementFaults() {
      return placementFaults;
   }

   @list
   @optional
   @versionClass(version16.class)
   public void setPlacementFaults(Exception[] placementFaults) {
      this.placementFaults = placementFaults;
   }

   // Unlike the other properties, clusters is marked @map and versioned by
   // MultipleClustersPerVsphereZone; the setter carries the same markers.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public ManagedObjectReference[] getClusters() {
      return clusters;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public void setClusters(ManagedObjectReference[] clusters) {
      this.clusters = clusters;
   }

   // The dump lists dynamicType, dynamicProperty, datastore, placementFaults and clusters, each on
   // its own line indented three spaces.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.PlacementResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         // A single datastore reference is printed without brackets and indented with false; a
         // null datastore prints null.
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("placementFaults = ");
      if (getPlacementFaults() == null) {
         objString.append("null");
      } else {
         // The header reads vmodl.MethodFault although the Java element type is Exception. Each
         // fault's text comes from String.valueOf, so a null entry prints null.
         objString.append("(vmodl.MethodFault) [\n");
         for (int i=0; i<getPlacementFaults().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPlacementFaults()[i], true));
            if (i < getPlacementFaults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clusters = ");
      if (getClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ClusterComputeResource) [\n");
         for (int i=0; i<getClusters().length; i++) {
            // A comma follows each cluster except the last: with two clusters, only the first is
            // followed by one.
            objString.append("      ").append(StringUtil.indent("" + getClusters()[i], true));
            if (i < getClusters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The final property closes with a newline and brace rather than the ",\n" separator.
      objString.append("\n}");
      return objString.toString();
   }
}
