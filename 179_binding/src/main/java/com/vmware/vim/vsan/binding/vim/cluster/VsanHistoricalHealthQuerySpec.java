/*
 * Describes a request for past health results. It names the clusters to look at, a time window
 * given by start and end Calendar values, an optional test or test-group filter, and whether
 * remediation details should be returned. All six values live in public fields, filled either
 * through the all-argument constructor or one by one through setters. Nothing checks that the
 * window is in order or that the cluster list is non-empty. The remediation flag is a nullable
 * Boolean reachable through two getters, and toString reads it through the deprecated is-form
 * after printing the other properties in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version21;

import java.util.Calendar;

/**
 * Defines a query spec in Historical health service.
 * 
 */
@versionClass(version16.class)
@wsdlName("VsanHistoricalHealthQuerySpec")
@data
@propertyOrder({ "clusters", "start", "end", "testId", "groupId", "includeHealthRemediation" })
public class VsanHistoricalHealthQuerySpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Cluster references. The getter hands back this same array, so changes made to it alter the
   // spec.
   public ManagedObjectReference[] clusters;
   public Calendar start;
   public Calendar end;
   public String testId;
   public String groupId;
   // Boxed so the flag can be left unset: a default-constructed spec holds null here, not false,
   // and unboxing it directly would throw NullPointerException.
   public Boolean includeHealthRemediation;

   public VsanHistoricalHealthQuerySpec() { }

   // Parameters are positional, with two Calendars and two Strings, so swapping start with end or
   // testId with groupId compiles silently. No check is made that start comes before end.
   public VsanHistoricalHealthQuerySpec(ManagedObjectReference[] clusters, Calendar start, Calendar end, String testId, String groupId, Boolean includeHealthRemediation) {
      this.clusters = clusters;
      this.start = start;
      this.end = end;
      this.testId = testId;
      this.groupId = groupId;
      this.includeHealthRemediation = includeHealthRemediation;
   }

   /**
    * Managed object references of target clusters.
    *
    * @return clusters
    **/
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version16.class)
   public ManagedObjectReference[] getClusters() {
      return this.clusters;
   }

   /**
    * Managed object references of target clusters.
    **/
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version16.class)
   public void setClusters(ManagedObjectReference[] clusters) {
      this.clusters = clusters;
   }

   /**
    * Start time.
    *
    * @return start
    **/
   @versionClass(version16.class)
   public Calendar getStart() {
      return this.start;
   }

   /**
    * Start time.
    **/
   @versionClass(version16.class)
   public void setStart(Calendar start) {
      this.start = start;
   }

   /**
    * End time.
    *
    * @return end
    **/
   @optional
   @versionClass(version16.class)
   public Calendar getEnd() {
      // End is annotated @optional while start is not, so a spec may leave end null.
      return this.end;
   }

   /**
    * End time.
    **/
   @optional
   @versionClass(version16.class)
   public void setEnd(Calendar end) {
      this.end = end;
   }

   /**
    * Query test id.
    *
    * @return testId
    **/
   @optional
   @versionClass(version16.class)
   public String getTestId() {
      return this.testId;
   }

   /**
    * Query test id.
    **/
   @optional
   @versionClass(version16.class)
   public void setTestId(String testId) {
      this.testId = testId;
   }

   /**
    * Query test group id.
    *
    * @return groupId
    **/
   @optional
   @versionClass(version16.class)
   public String getGroupId() {
      return this.groupId;
   }

   /**
    * Query test group id.
    **/
   @optional
   @versionClass(version16.class)
   public void setGroupId(String groupId) {
      this.groupId = groupId;
   }

   /**
    * Whether to include health check resolution details. By default, the
    * resolution information won't be included.
    *
    * @return includeHealthRemediation
    **/
   @Deprecated
   @optional
   @versionClass(version21.class)
   public Boolean isIncludeHealthRemediation() {
      // Reads the same field as getIncludeHealthRemediation, so a value set through the setter is
      // seen by both accessors.
      return this.includeHealthRemediation;
   }

   /**
    * Whether to include health check resolution details. By default, the
    * resolution information won't be included.
    *
    * @return includeHealthRemediation
    **/
   @optional
   @versionClass(version21.class)
   public Boolean getIncludeHealthRemediation() {
      return this.includeHealthRemediation;
   }

   /**
    * Whether to include health check resolution details. By default, the
    * resolution information won't be included.
    **/
   @optional
   @versionClass(version21.class)
   public void setIncludeHealthRemediation(Boolean includeHealthRemediation) {
      this.includeHealthRemediation = includeHealthRemediation;
   }

   @Override
   public String toString() {
      // 320 is an initial capacity hint; the builder grows past it when the cluster list is long.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanHistoricalHealthQuerySpec) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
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
      
      objString.append("   ");
      objString.append("clusters = ");
      // A null cluster array prints null. Otherwise each reference goes on its own line under a
      // vim.ClusterComputeResource header, with commas only between entries.
      if (getClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ClusterComputeResource) [\n");
         for (int i = 0; i < getClusters().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getClusters()[i], true));
            if (i < getClusters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("start = ");
      // A Calendar is appended through String.valueOf, so a null start or end prints null, and a
      // set one prints Calendar's own toString rather than a formatted date.
      objString.append(getStart());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("end = ");
      objString.append(getEnd());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("testId = ");
      objString.append(getTestId());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("groupId = ");
      objString.append(getGroupId());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("includeHealthRemediation = ");
      // Uses the deprecated is-accessor, which reads the same field as the get-form, so the output
      // is unaffected; a null flag prints null.
      objString.append(isIncludeHealthRemediation());
      objString.append("\n}");
      return objString.toString();
   }

}
