/*
 * Holds one fault domain's entry in a compliance resource check. Each entry has a name, a uuid, a
 * three-state isNew flag and the host check results nested under it. Every accessor reads or
 * writes a public field directly, with no validation. toString prints the inherited dynamic type
 * and properties, then the four fields in their declared property order, as an indented block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanFaultDomainComplianceResourceCheck")
@data
@propertyOrder({ "fdName", "uuid", "isNew", "hosts" })
public class VsanFaultDomainComplianceResourceCheck extends DynamicDataImpl {

   // Fixed serialization id; changing it stops instances serialized under the current value from
   // deserializing.
   private static final long serialVersionUID = 1L;

   public String fdName;

   public String uuid;

   // Boxed so that null can mean the flag was never set, apart from true and false.
   public Boolean isNew;

   // Held by reference. The constructor and setHosts keep the caller's array, and getHosts returns
   // that same array, so changing its elements changes this object.
   public VsanHostComplianceResourceCheck[] hosts;

   public VsanFaultDomainComplianceResourceCheck() {
   }

   // Arguments follow the propertyOrder annotation. The no-argument constructor leaves all four
   // fields null instead.
   public VsanFaultDomainComplianceResourceCheck(
      String fdName,
      String uuid,
      Boolean isNew,
      VsanHostComplianceResourceCheck[] hosts
   ) {
      this.fdName = fdName;
      this.uuid = uuid;
      this.isNew = isNew;
      this.hosts = hosts;
   }

   @optional
   @versionClass(version3.class)
   public String getFdName() {
      return this.fdName;
   }

   @optional
   @versionClass(version3.class)
   public void setFdName(String fdName) {
      this.fdName = fdName;
   }

   @optional
   @versionClass(version3.class)
   public String getUuid() {
      return this.uuid;
   }

   @optional
   @versionClass(version3.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   // Reads the same field as getIsNew. toString calls this form, so the printout shows isNew
   // whichever accessor is used.
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isIsNew() {
      return this.isNew;
   }

   @optional
   @versionClass(version3.class)
   public Boolean getIsNew() {
      return this.isNew;
   }

   @optional
   @versionClass(version3.class)
   public void setIsNew(Boolean isNew) {
      this.isNew = isNew;
   }

   @list
   @optional
   @versionClass(version3.class)
   public VsanHostComplianceResourceCheck[] getHosts() {
      return this.hosts;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setHosts(VsanHostComplianceResourceCheck[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows when many hosts are printed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanFaultDomainComplianceResourceCheck) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the type header line and then
      // the closing bracket straight away.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" +  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fdName = ").append(getFdName()).append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("isNew = ").append(isIsNew()).append(",\n");
      objString.append("   ").append("hosts = ");
      if (getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHostComplianceResourceCheck) [\n");
         for (int i = 0; i < getHosts().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +  getHosts()[i], true));
            // Every element but the last gets a comma. With two hosts the lines end "<host0>," and
            // "<host1>", followed by the closing bracket.
            if (i < getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The hosts block ends with a bare newline, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
