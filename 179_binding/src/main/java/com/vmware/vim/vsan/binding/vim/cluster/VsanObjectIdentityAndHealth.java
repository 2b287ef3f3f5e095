/*
 * Holds, as a plain data object, the identities, overall health, space summaries and raw text
 * reported for a vSAN object, and renders them as readable text. Callers fill it through the
 * all-arguments constructor or the setters and read it back through the getters, which return the
 * stored references unchanged. toString prints the inherited dynamic type and dynamic properties
 * first, then the four own fields in the order given by @propertyOrder. Any field may be null, and
 * toString prints a null field as the word null.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;

/**
 * Information about identities and health of a vSAN managed object.
 */
@versionClass(version9.class)
@wsdlName("VsanObjectIdentityAndHealth")
@data
@propertyOrder({ "identities", "health", "spaceSummary", "rawData" })
public class VsanObjectIdentityAndHealth extends DynamicDataImpl {
private static final long serialVersionUID = 1L;
// Public and mutable, so code may bypass the setters; the getters and toString read whatever is
// stored here at the time of the call.
public VsanObjectIdentity[] identities;
public VsanObjectOverallHealth health;
public VsanObjectSpaceSummary[] spaceSummary;
public String rawData;

   // Leaves every field null, so toString on a fresh instance prints null for each of the four own
   // fields.
   public VsanObjectIdentityAndHealth() {}

   public VsanObjectIdentityAndHealth(
         VsanObjectIdentity[] identities,
         VsanObjectOverallHealth health,
         VsanObjectSpaceSummary[] spaceSummary,
         String rawData) {

      // Stores the given arrays by reference, so later changes the caller makes to those arrays
      // show up in this object.
      this.identities = identities;
      this.health = health;
      this.spaceSummary = spaceSummary;
      this.rawData = rawData;
   }

   /**
    * <p>
    * @return the identities
    */
   @list
   @optional
   @versionClass(version9.class)
   public VsanObjectIdentity[] getIdentities() {
      // Returns the stored array itself rather than a copy, or null when no identities were set.
      return this.identities;
   }

   /**
    * <p>
    * @param identities the identities to set
    */
   @list
   @optional
   @versionClass(version9.class)
   public void setIdentities(VsanObjectIdentity[] identities) {
      this.identities = identities;
   }

   /**
    * <p>
    * @return the health
    */
   @optional
   @versionClass(version9.class)
   public VsanObjectOverallHealth getHealth() {
      return this.health;
   }

   /**
    * <p>
    * @param health the health to set
    */
   @optional
   @versionClass(version9.class)
   public void setHealth(VsanObjectOverallHealth health) {
      this.health = health;
   }

   /**
    * <p>
    * @return the spaceSummary
    */
   @list
   @optional
   @versionClass(version9.class)
   public VsanObjectSpaceSummary[] getSpaceSummary() {
      return this.spaceSummary;
   }

   /**
    * <p>
    * @param spaceSummary the spaceSummary to set
    */
   @list
   @optional
   @versionClass(version9.class)
   public void setSpaceSummary(VsanObjectSpaceSummary[] spaceSummary) {
      this.spaceSummary = spaceSummary;
   }

   /**
    * <p>
    * @return the rawData
    */
   @optional
   @versionClass(version9.class)
   public String getRawData() {
      return this.rawData;
   }

   /**
    * <p>
    * @param rawData the rawData to set
    */
   @optional
   @versionClass(version9.class)
   public void setRawData(String rawData) {
      this.rawData = rawData;
   }

   @Override
   public String toString() {
      // The 240-character starting capacity only sizes the buffer up front; the builder grows as
      // needed for longer output.
      StringBuilder objString = new StringBuilder(3 * 80);
      objString.append("(vim.cluster.VsanObjectIdentityAndHealth) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");   //NOI18N
      objString.append("   ").append("dynamicProperty = ");   //NOI18N
      if (this.getDynamicProperty() == null) {
         objString.append("null");   //NOI18N
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");   //NOI18N

         // Each element goes on its own line with a six-space lead and a comma after every element
         // but the last. For two elements the block is the opening bracket line, element 0 with a
         // comma, element 1 without, then the indented closing bracket. An empty array prints the
         // bracket pair with nothing between.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));   //NOI18N
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");   //NOI18N
            }
            objString.append("\n");   //NOI18N
         }
         objString.append("   ").append("]");   //NOI18N
      }
      objString.append(",\n");   //NOI18N
      objString.append("   ").append("identities = ");   //NOI18N
      if (this.getIdentities() == null) {
         objString.append("null");   //NOI18N
      }
      else {
         objString.append("(vim.cluster.VsanObjectIdentity) [\n");   //NOI18N

         for (int i = 0; i < this.getIdentities().length; i++) {
            // String concatenation turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getIdentities()[i], true));   //NOI18N
            if (i < this.getIdentities().length - 1) {
               objString.append(",");   //NOI18N
            }
            objString.append("\n");   //NOI18N
         }
         objString.append("   ").append("]");   //NOI18N
      }
      objString.append(",\n");   //NOI18N
      objString.append("   ").append("health = ");   //NOI18N
      if (this.getHealth() == null) {
         objString.append("null");   //NOI18N
      }
      else {
         // Health is a single object, so it is placed inline after the label with no bracket
         // block, unlike the array fields.
         objString.append(StringUtil.indent("" + this.getHealth(), false));   //NOI18N
      }
      objString.append(",\n");   //NOI18N
      objString.append("   ").append("spaceSummary = ");   //NOI18N
      if (this.getSpaceSummary() == null) {
         objString.append("null");   //NOI18N
      }
      else {
         objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");   //NOI18N

         for (int i = 0; i < this.getSpaceSummary().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getSpaceSummary()[i], true));   //NOI18N
            if (i < this.getSpaceSummary().length - 1) {
               objString.append(",");   //NOI18N
            }
            objString.append("\n");   //NOI18N
         }
         objString.append("   ").append("]");   //NOI18N
      }
      objString.append(",\n");   //NOI18N
      // The last field gets no trailing comma, and a null rawData appends the text null.
      objString.append("   ").append("rawData = ").append(this.getRawData());   //NOI18N
      objString.append("\n").append("}");   //NOI18N
      return objString.toString();
   }
}
