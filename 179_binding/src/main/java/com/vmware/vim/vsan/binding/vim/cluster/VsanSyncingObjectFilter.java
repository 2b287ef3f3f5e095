/*
 * Bundles filter criteria for listing syncing objects: a resync type and status as strings, a
 * count and an offset as Longs, and a flag for including dedup-metadata objects. Every property is
 * optional and held in a public field, and the accessors read and write that field directly with
 * no range or value checks. The flag has two readers, the deprecated isIncludeDedupObject and
 * getIncludeDedupObject, and both return the same field. toString lists the inherited dynamic
 * properties and then each criterion in propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * The filter criteria used to list the syncing objects
 */
@versionClass(version10.class)
@wsdlName("VsanSyncingObjectFilter")
@data
@propertyOrder({"resyncType", "resyncStatus", "numberOfObjects", "offset", "includeDedupObject"})
public class VsanSyncingObjectFilter extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanSyncingObjectFilter() {}

   // Parameters follow propertyOrder; passing null for any of them leaves that criterion unset,
   // just as the no-arg constructor does.
   public VsanSyncingObjectFilter(
      final String resyncType,
      final String resyncStatus,
      final Long numberOfObjects,
      final Long offset,
      final Boolean includeDedupObject) {
      this.resyncType = resyncType;
      this.resyncStatus = resyncStatus;
      this.numberOfObjects = numberOfObjects;
      this.offset = offset;
      this.includeDedupObject = includeDedupObject;
   }

   public String resyncType;
   public String resyncStatus;
   // Long rather than long, so an unset count or offset stays null; no check rejects negative or
   // zero values.
   public Long numberOfObjects;
   public Long offset;
   // Boolean, so the flag has three states: true, false, or null when not set.
   public Boolean includeDedupObject;

   /**
    * Sync Type used in filter
    */
   @optional
   @versionClass(version10.class)
   public String getResyncType() {
      return resyncType;
   }

   /**
    * Sync Type used in filter
    */
   @optional
   @versionClass(version10.class)
   public void setResyncType(String resyncType) {
      // Stored as free text; no check limits it to known resync types.
      this.resyncType = resyncType;
   }

   /**
    * Sync Status used in filter
    */
   @optional
   @versionClass(version10.class)
   public String getResyncStatus() {
      return resyncStatus;
   }

   /**
    * Sync Status used in filter
    */
   @optional
   @versionClass(version10.class)
   public void setResyncStatus(String resyncStatus) {
      this.resyncStatus = resyncStatus;
   }

   /**
    * Number of objects used in filter
    */
   @optional
   @versionClass(version10.class)
   public Long getNumberOfObjects() {
      return numberOfObjects;
   }

   /**
    * Number of objects used in filter
    */
   @optional
   @versionClass(version10.class)
   public void setNumberOfObjects(Long numberOfObjects) {
      this.numberOfObjects = numberOfObjects;
   }

   /**
    * Offset used in filter
    */
   @optional
   @versionClass(version10.class)
   public Long getOffset() {
      return offset;
   }

   /**
    * Offset used in filter
    */
   @optional
   @versionClass(version10.class)
   public void setOffset(Long offset) {
      this.offset = offset;
   }

   /**
    * If Dedup-metadata objects should be included in the output.
    * 
    * <p><b>Deprecated:</b> use getIncludeDedupObject.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isIncludeDedupObject() {
      // Reads the same field as getIncludeDedupObject, so both readers always agree; a null field
      // returns null rather than false.
      return includeDedupObject;
   }

   /**
    * If Dedup-metadata objects should be included in the output.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getIncludeDedupObject() {
      return includeDedupObject;
   }

   /**
    * If Dedup-metadata objects should be included in the output.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setIncludeDedupObject(Boolean includeDedupObject) {
      this.includeDedupObject = includeDedupObject;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanSyncingObjectFilter) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resyncType = ").append(getResyncType()).append(",\n");
      objString.append("   ").append("resyncStatus = ").append(getResyncStatus()).append(",\n");
      // Boxed values go through StringBuilder.append, so an unset numberOfObjects prints null
      // while a count of 0 prints 0.
      objString.append("   ").append("numberOfObjects = ").append(getNumberOfObjects()).append(",\n");
      objString.append("   ").append("offset = ").append(getOffset()).append(",\n");
      // Uses the deprecated isIncludeDedupObject reader; it returns the same field as
      // getIncludeDedupObject, so the output does not depend on which reader is used.
      objString.append("   ").append("includeDedupObject = ").append(isIncludeDedupObject());
      objString.append("\n}");

      return objString.toString();
   }
}
