/*
 * Holds one batch of snap health entries as a vmodl data object: a health type, a
 * VsanSnapHealthData array, an expiration type, a notify flag and a ttl, in the order fixed by
 * @propertyOrder. The fields are public, and the getters and setters only read and write them, so
 * field access and accessor calls see the same state. toString renders these properties in that
 * same order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanSnapHealthData;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * Internal data type tagged v9_0_0_0; extending DynamicDataImpl gives it dynamicType and
 * dynamicProperty as well, which toString prints first.
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSnapHealthStats")
@data
@propertyOrder({"healthType", "data", "expirationType", "notifyHealthService", "ttl"})
public class VsanSnapHealthStats extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Not marked @optional, unlike data, notifyHealthService and ttl.
   public String healthType;

   public VsanSnapHealthData[] data;

   public String expirationType;

   public Boolean notifyHealthService;

   public Integer ttl;

   // Leaves every field null; values are then set through the setters or the public fields.
   public VsanSnapHealthStats() {
   }

   // Stores each argument as given; the data array is kept by reference, so later changes to the
   // caller's array show up in this object.
   public VsanSnapHealthStats(String healthType, VsanSnapHealthData[] data, String expirationType, Boolean notifyHealthService, Integer ttl) {
      this.healthType = healthType;
      this.data = data;
      this.expirationType = expirationType;
      this.notifyHealthService = notifyHealthService;
      this.ttl = ttl;
   }

   @versionClass(v9_0_0_0.class)
   public String getHealthType() {
      return healthType;
   }

   @versionClass(v9_0_0_0.class)
   public void setHealthType(String healthType) {
      this.healthType = healthType;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public VsanSnapHealthData[] getData() {
      return data;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setData(VsanSnapHealthData[] data) {
      this.data = data;
   }

   @versionClass(v9_0_0_0.class)
   public String getExpirationType() {
      return expirationType;
   }

   @versionClass(v9_0_0_0.class)
   public void setExpirationType(String expirationType) {
      this.expirationType = expirationType;
   }

   // Deprecated duplicate of getNotifyHealthService that returns the same field; toString still
   // calls this one.
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isNotifyHealthService() {
      return notifyHealthService;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getNotifyHealthService() {
      return notifyHealthService;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setNotifyHealthService(Boolean notifyHealthService) {
      this.notifyHealthService = notifyHealthService;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Integer getTtl() {
      return ttl;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setTtl(Integer ttl) {
      this.ttl = ttl;
   }

   // Builds a multi-line description; 280 is only the builder's starting capacity, and it grows as
   // needed.
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanSnapHealthStats) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while a non-null one prints each element on its own line,
      // indented through StringUtil.indent.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element except the last; for a length of 2 only index 0
            // gets one, since 0 < 1 but 1 < 1 fails.
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("healthType = ").append(getHealthType()).append(",\n");
      objString.append("   ").append("data = ");
      if(getData() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanSnapHealthData) [\n");
         for (int i=0; i < getData().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getData()[i], true));
            if(i < getData().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("expirationType = ").append(getExpirationType()).append(",\n");
      // A null Boolean or Integer prints as null here, because StringBuilder.append takes it as an
      // Object.
      objString.append("   ").append("notifyHealthService = ").append(isNotifyHealthService()).append(",\n");
      objString.append("   ").append("ttl = ").append(getTtl()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
