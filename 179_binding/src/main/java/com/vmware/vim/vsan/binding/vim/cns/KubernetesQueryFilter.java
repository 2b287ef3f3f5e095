/*
 * Carries the container-specific part of a volume query. It adds four string arrays, for
 * namespace, pod, PVC and PV names, on top of the ten criteria that the long constructor hands to
 * QueryFilter. Values arrive either through that constructor or through the no-argument
 * constructor followed by setters. Nothing is validated or copied, so each array is held by
 * reference and may be null. toString reads every property back through its getter: first
 * dynamicType and dynamicProperty, then the QueryFilter criteria, then the four local arrays in
 * @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The CnsKubernetesQueryFilter data object type specifies search criteria
 * for querying volumes and has search filters specific to container volumes.
 */
@versionClass(version12.class)
@wsdlName("CnsKubernetesQueryFilter")
@data
@propertyOrder({"namespaces", "podNames", "pvcNames", "pvNames"})
public class KubernetesQueryFilter extends QueryFilter {
   // Java serialization checks this value, so changing it makes previously serialized instances
   // fail to deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;

   // Fields
   /** List of names of namespace objects. */
   public String[] namespaces;
   /** List of names of pod objects. */
   public String[] podNames;
   /** List of names of persistent volume claim objects. */
   public String[] pvcNames;
   /** List of names of persistent volume objects. */
   public String[] pvNames;

   // Leaves the four local arrays null until the setters fill them.
   public KubernetesQueryFilter() {
   }

   // Argument order matters: the first ten go to QueryFilter and the last four stay here.
   // Neighbouring parameters share String or String[] types, so swapping two of them still
   // compiles and silently misfiles a criterion.
   public KubernetesQueryFilter(VolumeId[] volumeIds, String[] names,
         String[] containerClusterIds, String storagePolicyId,
         ManagedObjectReference[] datastores, KeyValue[] labels,
         String complianceStatus, String datastoreAccessibilityStatus,
         Cursor cursor, String healthStatus, String[] namespaces,
         String[] podNames, String[] pvcNames, String[] pvNames) {
      // super must run first, so the inherited criteria are set before the local arrays are
      // assigned.
      super(volumeIds, names, containerClusterIds, storagePolicyId,
            datastores, labels, complianceStatus,
            datastoreAccessibilityStatus, cursor, healthStatus);
      // Arrays are stored as given, not copied. A caller that later edits its array changes this
      // filter too, and a null argument stays null.
      this.namespaces = namespaces;
      this.podNames = podNames;
      this.pvcNames = pvcNames;
      this.pvNames = pvNames;
   }

   // Returns the stored array itself, so changes made through it alter the filter. It may be null,
   // since no constructor or setter rejects null.
   @map
   @optional
   @versionClass(version12.class)
   public String[] getNamespaces() {
      return namespaces;
   }

   // Each setter carries the same @map, @optional and version12 markers as its matching getter, so
   // each property's getter and setter are annotated identically.
   @map
   @optional
   @versionClass(version12.class)
   public void setNamespaces(String[] namespaces) {
      this.namespaces = namespaces;
   }

   @map
   @optional
   @versionClass(version12.class)
   public String[] getPodNames() {
      // Returns the shared array reference, not a copy.
      return podNames;
   }

   @map
   @optional
   @versionClass(version12.class)
   public void setPodNames(String[] podNames) {
      this.podNames = podNames;
   }

   @map
   @optional
   @versionClass(version12.class)
   public String[] getPvcNames() {
      return pvcNames;
   }

   @map
   @optional
   @versionClass(version12.class)
   public void setPvcNames(String[] pvcNames) {
      // Replaces the reference outright; passing null clears the criterion.
      this.pvcNames = pvcNames;
   }

   @map
   @optional
   @versionClass(version12.class)
   public String[] getPvNames() {
      return pvNames;
   }

   @map
   @optional
   @versionClass(version12.class)
   public void setPvNames(String[] pvNames) {
      this.pvNames = pvNames;
   }

   // Builds a multi-line dump wrapped in a "(vim.cns.KubernetesQueryFilter) { ... }" block, with
   // one "name = value" entry per property indented three spaces. Properties are fetched through
   // getters rather than fields, so a subclass that overrides a getter changes what is printed.
   public String toString() {
      // 640 is only the starting capacity; the builder grows past it for large filters.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.cns.KubernetesQueryFilter) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints its type header and the
      // closing bracket with nothing between, so the two cases stay distinguishable in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line, indented six spaces. The test i < length - 1 puts a
         // comma after every element but the last: with three entries, commas follow indices 0 and
         // 1 only.
         for (int i=0; i<getDynamicProperty().length; i++) {
            // Concatenating with "" converts each entry with String.valueOf, so a null entry
            // prints as null instead of throwing. The text then passes through StringUtil.indent
            // with true, which the string arrays below skip.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("volumeIds = ");
      if (getVolumeIds() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cns.VolumeId) [\n");
         for (int i=0; i<getVolumeIds().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVolumeIds()[i], true));
            if (i < getVolumeIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("names = ");
      if (getNames() == null) {
         objString.append("null");
      } else {
         // String arrays are labelled (STRING) and their entries appended directly, with no
         // StringUtil.indent step.
         objString.append("(STRING) [\n");
         for (int i=0; i<getNames().length; i++) {
            objString.append("      ").append(getNames()[i]);
            if (i < getNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("containerClusterIds = ");
      if (getContainerClusterIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getContainerClusterIds().length; i++) {
            objString.append("      ").append(getContainerClusterIds()[i]);
            if (i < getContainerClusterIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Scalar criteria sit on one line each; a null value prints as the text null through
      // StringBuilder.append.
      objString.append("   ").append("storagePolicyId = ").append(getStoragePolicyId()).append(",\n");
      objString.append("   ").append("datastores = ");
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         // The header names vim.Datastore, while the Java element type is ManagedObjectReference.
         objString.append("(vim.Datastore) [\n");
         for (int i=0; i<getDatastores().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDatastores()[i], true));
            if (i < getDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("labels = ");
      if (getLabels() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i=0; i<getLabels().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLabels()[i], true));
            if (i < getLabels().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("complianceStatus = ").append(getComplianceStatus()).append(",\n");
      objString.append("   ").append("datastoreAccessibilityStatus = ").append(getDatastoreAccessibilityStatus()).append(",\n");
      // cursor is a single object, so it is printed without brackets and indented with false,
      // unlike array elements, which pass true.
      objString.append("   ").append("cursor = ");
      if (getCursor() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCursor(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("healthStatus = ").append(getHealthStatus()).append(",\n");
      // The four local arrays follow the inherited properties, in the same order as
      // @propertyOrder.
      objString.append("   ").append("namespaces = ");
      if (getNamespaces() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getNamespaces().length; i++) {
            objString.append("      ").append(getNamespaces()[i]);
            if (i < getNamespaces().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("podNames = ");
      if (getPodNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getPodNames().length; i++) {
            objString.append("      ").append(getPodNames()[i]);
            if (i < getPodNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pvcNames = ");
      if (getPvcNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getPvcNames().length; i++) {
            objString.append("      ").append(getPvcNames()[i]);
            if (i < getPvcNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pvNames = ");
      if (getPvNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getPvNames().length; i++) {
            objString.append("      ").append(getPvNames()[i]);
            if (i < getPvNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a newline and the closing brace instead of the ",\n" separator
      // used between properties.
      objString.append("\n}");
      return objString.toString();
   }
}
