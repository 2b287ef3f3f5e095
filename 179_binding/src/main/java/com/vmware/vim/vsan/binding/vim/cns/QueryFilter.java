/*
 * Holds the criteria for a volume query as a serializable data object: volume ids, names, cluster
 * ids, one policy id, datastore references, labels, three status strings and a paging cursor. Each
 * property is a public field that is also reachable through a getter and setter pair, and each
 * pair carries matching annotations for optionality and version. Nothing is validated or copied:
 * the constructor and the setters store the given references, so arrays stay shared with the
 * caller. toString walks the properties in the same order as @propertyOrder and renders a nested,
 * indented text form, printing null for each unset property.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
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
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * CnsQueryFilter data object type.<br>
 * Encapsulates filtering criteria used by CNS to perform query operation.
 */
@versionClass(version11.class)
@wsdlName("CnsQueryFilter")
@data
@propertyOrder({
   "volumeIds",
   "names",
   "containerClusterIds",
   "storagePolicyId",
   "datastores",
   "labels",
   "complianceStatus",
   "datastoreAccessibilityStatus",
   "cursor",
   "healthStatus"
})
public class QueryFilter extends DynamicDataImpl {
   // Fixed at 1 so serialized instances keep a stable class identifier; changing it stops streams
   // written with the old value from being read back into this class.
   private static final long serialVersionUID = 1L;

   /**
    * An array of VolumeId objects is used to query a list
    * of Volume objects that match the volumeId values.
    */
   public VolumeId[] volumeIds;

   /**
    * An array of volume names is used to query a list
    * of Volume objects that match the specified names.
    */
   public String[] names;

   /** 
    * An array of Container Cluster ids is used to query a list
    * of Volume objects that match the specified Container Cluster ids.
    */
   public String[] containerClusterIds;

   /**
    * A Policy Id is used to query a list of Volume objects
    * that have been assigned the specific policy.
    */
   public String storagePolicyId;

   /**
    * An array of Datastore ManagedObjectReference objects used 
    * to query a list of Volume objects backed by the specified datastores.
    */
   public ManagedObjectReference[] datastores;

   /** 
    * A list of labels is used to query a list of Volume objects
    * that are labeled with the value.
    */
   public KeyValue[] labels;

   /**
    * Policy compliance status used to query Volume objects.
    */
   public String complianceStatus;

   /**
    * Datastore accessibility status used to query Volume objects.
    */
   public String datastoreAccessibilityStatus;

   /** 
    * This parameter is used to paginate the result/request.
    */
   public Cursor cursor;

   /**
    * Health status used to query Volume objects.
    */
   public String healthStatus;

   /**
    * Default constructor for QueryFilter.
    */
   public QueryFilter() {
   }

   /**
    * Fully initializing constructor for QueryFilter.
    */
   public QueryFilter(
         VolumeId[]                                volumeIds,
         String[]                                  names,
         String[]                                  containerClusterIds,
         String                                    storagePolicyId,
         ManagedObjectReference[]                  datastores,
         KeyValue[]                                labels,
         String                                    complianceStatus,
         String                                    datastoreAccessibilityStatus,
         Cursor                                    cursor,
         String                                    healthStatus) {

      // Stores each argument as given, with no null checks or defensive copies; any argument may
      // be null, matching the all-optional properties, and arrays passed here remain shared with
      // the caller.
      this.volumeIds = volumeIds;
      this.names = names;
      this.containerClusterIds = containerClusterIds;
      this.storagePolicyId = storagePolicyId;
      this.datastores = datastores;
      this.labels = labels;
      this.complianceStatus = complianceStatus;
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
      this.cursor = cursor;
      this.healthStatus = healthStatus;
   }

   // The volumeIds accessors are the only pair here marked @list; the name, cluster id, datastore
   // and label arrays are marked @map instead. Keep a getter and its setter annotated identically,
   // as every pair in this class is.
   @list
   @optional
   @versionClass(version11.class)
   public VolumeId[] getVolumeIds() {
      return this.volumeIds;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setVolumeIds(VolumeId[] volumeIds) {
      this.volumeIds = volumeIds;
   }

   @map
   @optional
   @versionClass(version11.class)
   public String[] getNames() {
      return this.names;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setNames(String[] names) {
      this.names = names;
   }

   @map
   @optional
   @versionClass(version11.class)
   public String[] getContainerClusterIds() {
      return this.containerClusterIds;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setContainerClusterIds(String[] containerClusterIds) {
      this.containerClusterIds = containerClusterIds;
   }

   // A single policy id rather than an array, so one filter can name at most one policy.
   @optional
   @versionClass(version11.class)
   public String getStoragePolicyId() {
      return this.storagePolicyId;
   }

   @optional
   @versionClass(version11.class)
   public void setStoragePolicyId(String storagePolicyId) {
      this.storagePolicyId = storagePolicyId;
   }

   // @managedObjectType names the kind of managed object the references point to; the array itself
   // holds plain references, not the datastore objects.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference[] getDatastores() {
      return this.datastores;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version11.class)
   public void setDatastores(ManagedObjectReference[] datastores) {
      this.datastores = datastores;
   }

   @map
   @optional
   @versionClass(version11.class)
   public KeyValue[] getLabels() {
      return this.labels;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setLabels(KeyValue[] labels) {
      this.labels = labels;
   }

   @optional
   @versionClass(version11.class)
   public String getComplianceStatus() {
      return this.complianceStatus;
   }

   @optional
   @versionClass(version11.class)
   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   // Both accessors are deprecated, so callers get compiler warnings, but the value is still
   // stored and still printed by toString.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public String getDatastoreAccessibilityStatus() {
      return this.datastoreAccessibilityStatus;
   }

   @optional
   @versionClass(version11.class)
   @Deprecated
   public void setDatastoreAccessibilityStatus(String datastoreAccessibilityStatus) {
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
   }

   @optional
   @versionClass(version11.class)
   public Cursor getCursor() {
      return this.cursor;
   }

   @optional
   @versionClass(version11.class)
   public void setCursor(Cursor cursor) {
      this.cursor = cursor;
   }

   // healthStatus is the one property tagged with version12; every other property in this class
   // uses version11.
   @optional
   @versionClass(version12.class)
   public String getHealthStatus() {
      return this.healthStatus;
   }

   @optional
   @versionClass(version12.class)
   public void setHealthStatus(String healthStatus) {
      this.healthStatus = healthStatus;
   }

   @Override
   public String toString() {
      // 480 is only an initial capacity; the builder grows when the rendered text is longer, so
      // the number affects allocation, not output.
      StringBuilder objString = new StringBuilder(480);

      objString.append("(vim.cns.QueryFilter) {\n");

      /* Write property: dynamicType */
      objString.append("   ");
      objString.append("dynamicType = ");
      // dynamicType and dynamicProperty come from DynamicDataImpl and are printed before this
      // class's own properties.
      objString.append(getDynamicType());
      objString.append(",\n");

      /* Write property: dynamicProperty */
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last: with three elements, indices 0 and 1 get a
         // comma and index 2 does not. An empty, non-null array prints the type header followed
         // directly by the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing, and StringUtil.indent is given true for array elements.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* Write property: volumeIds */
      objString.append("   ");
      objString.append("volumeIds = ");
      if (getVolumeIds() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cns.VolumeId) [\n");
         for (int i = 0; i < getVolumeIds().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVolumeIds()[i], true));
            if (i < getVolumeIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* Write property: names */
      objString.append("   ");
      objString.append("names = ");
      if (getNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getNames().length; i++) {
            objString.append("      ");
            // String elements are appended directly without indenting; StringBuilder writes a null
            // element as the text null.
            objString.append(getNames()[i]);
            if (i < getNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* Write property: containerClusterIds */
      objString.append("   ");
      objString.append("containerClusterIds = ");
      if (getContainerClusterIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getContainerClusterIds().length; i++) {
            objString.append("      ");
            objString.append(getContainerClusterIds()[i]);
            if (i < getContainerClusterIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* Write property: storagePolicyId */
      objString.append("   ");
      objString.append("storagePolicyId = ");
      // Scalar strings are appended without quotes, so a null value and the literal string null
      // print the same.
      objString.append(getStoragePolicyId());
      objString.append(",\n");

      /* Write property: datastores */
      objString.append("   ");
      objString.append("datastores = ");
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getDatastores().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDatastores()[i], true));
            if (i < getDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* Write property: labels */
      objString.append("   ");
      objString.append("labels = ");
      if (getLabels() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getLabels().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getLabels()[i], true));
            if (i < getLabels().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* Write property: complianceStatus */
      objString.append("   ");
      objString.append("complianceStatus = ");
      objString.append(getComplianceStatus());
      objString.append(",\n");

      /* Write property: datastoreAccessibilityStatus */
      objString.append("   ");
      objString.append("datastoreAccessibilityStatus = ");
      objString.append(getDatastoreAccessibilityStatus());
      objString.append(",\n");

      /* Write property: cursor */
      objString.append("   ");
      objString.append("cursor = ");
      if (getCursor() == null) {
         objString.append("null");
      } else {
         // The single nested cursor goes through StringUtil.indent with false, unlike array
         // elements, which pass true.
         objString.append(StringUtil.indent("" + getCursor(), false));
      }
      objString.append(",\n");

      /* Write property: healthStatus */
      objString.append("   ");
      objString.append("healthStatus = ");
      // healthStatus is the last property, so it is followed by a newline and the closing brace
      // instead of a comma.
      objString.append(getHealthStatus());

      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
