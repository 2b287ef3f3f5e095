/*
 * Describes how a storage item is backed: two identifiers, an auto-tiering flag and two Long
 * figures. All are stored in public boxed fields, so null can stand for an unset value. Every
 * property is marked optional, and the constructor and setters copy values in without checks. Two
 * readers, isAutoTieringEnabled and getAutoTieringEnabled, return the same field, and toString
 * reads it through the first. toString prints the inherited dynamic type and properties, followed
 * by each own field in declaration order.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("BackingConfig")
@data
@propertyOrder({
   "thinProvisionBackingIdentifier",
   "deduplicationBackingIdentifier",
   "autoTieringEnabled",
   "deduplicationEfficiency",
   "performanceOptimizationInterval"
})
public class BackingConfig extends DynamicDataImpl  {

   private static final long serialVersionUID = 1L;

   public BackingConfig() {
   }

   // Stores the five arguments in @propertyOrder order and passes nothing to a parent constructor.
   // Since all are object types, passing null for any of them leaves that property unset.
   public BackingConfig(
            String thinProvisionBackingIdentifier,
            String deduplicationBackingIdentifier,
            Boolean autoTieringEnabled,
            Long deduplicationEfficiency,
            Long performanceOptimizationInterval) {
      this.thinProvisionBackingIdentifier = thinProvisionBackingIdentifier;
      this.deduplicationBackingIdentifier = deduplicationBackingIdentifier;
      this.autoTieringEnabled = autoTieringEnabled;
      this.deduplicationEfficiency = deduplicationEfficiency;
      this.performanceOptimizationInterval = performanceOptimizationInterval;

   }

   @optional
   @versionClass(version5.class)
   public String getThinProvisionBackingIdentifier() {
      return this.thinProvisionBackingIdentifier;
   }

   @optional
   @versionClass(version5.class)
   public void setThinProvisionBackingIdentifier(String thinProvisionBackingIdentifier) {
      this.thinProvisionBackingIdentifier = thinProvisionBackingIdentifier;

   }

   @optional
   @versionClass(version5.class)
   public String getDeduplicationBackingIdentifier() {
      return this.deduplicationBackingIdentifier;
   }

   @optional
   @versionClass(version5.class)
   public void setDeduplicationBackingIdentifier(String deduplicationBackingIdentifier) {
      this.deduplicationBackingIdentifier = deduplicationBackingIdentifier;

   }

   // Marked deprecated, yet toString still reads through it. It returns the same Boolean field as
   // getAutoTieringEnabled, including null when the flag was never set.
   @Deprecated
   @optional
   @versionClass(version5.class)
   public Boolean isAutoTieringEnabled() {
      return this.autoTieringEnabled;
   }

   // Returns a Boolean, so a caller that unboxes it to boolean gets a NullPointerException when
   // the flag is unset.
   @optional
   @versionClass(version5.class)
   public Boolean getAutoTieringEnabled() {
      return this.autoTieringEnabled;
   }

   @optional
   @versionClass(version5.class)
   public void setAutoTieringEnabled(Boolean autoTieringEnabled) {
      this.autoTieringEnabled = autoTieringEnabled;

   }

   // The type is Long, not long, so null is possible; the value comes back exactly as it was
   // stored.
   @optional
   @versionClass(version5.class)
   public Long getDeduplicationEfficiency() {
      return this.deduplicationEfficiency;
   }

   @optional
   @versionClass(version5.class)
   public void setDeduplicationEfficiency(Long deduplicationEfficiency) {
      this.deduplicationEfficiency = deduplicationEfficiency;

   }

   // No unit or range is enforced for the interval; any Long, whether negative, zero or null, is
   // kept.
   @optional
   @versionClass(version5.class)
   public Long getPerformanceOptimizationInterval() {
      return this.performanceOptimizationInterval;
   }

   @optional
   @versionClass(version5.class)
   public void setPerformanceOptimizationInterval(Long performanceOptimizationInterval) {
      this.performanceOptimizationInterval = performanceOptimizationInterval;

   }

   // These public fields are the storage the accessors use, so writing a field directly has the
   // same effect as calling its setter.
   public String thinProvisionBackingIdentifier;
   public String deduplicationBackingIdentifier;
   public Boolean autoTieringEnabled;
   public Long deduplicationEfficiency;
   public Long performanceOptimizationInterval;
   public String toString() {
      // 280 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(sms.storage.BackingConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Prints null for a missing dynamic property array. Otherwise it prints one indented element
      // per line, with a comma after every element but the last, so a single element gets no
      // comma.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("thinProvisionBackingIdentifier = ");
      objString.append(this.getThinProvisionBackingIdentifier());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deduplicationBackingIdentifier = ");
      objString.append(this.getDeduplicationBackingIdentifier());
      objString.append(",\n");
      objString.append("   ");
      objString.append("autoTieringEnabled = ");
      // Reads the flag through the deprecated isAutoTieringEnabled; a null flag prints as null
      // rather than false.
      objString.append(this.isAutoTieringEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deduplicationEfficiency = ");
      objString.append(this.getDeduplicationEfficiency());
      objString.append(",\n");
      objString.append("   ");
      objString.append("performanceOptimizationInterval = ");
      objString.append(this.getPerformanceOptimizationInterval());
      // The last field ends the block with a newline and a closing brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
