/*
 * Carries a cluster burn-in test result as an array of VsanBurnInTest items plus a String array of
 * hosts. Each is held in a public field and exposed through a getter and setter that pass the
 * reference through unchanged. Both properties are optional and deprecated; hosts is marked @map
 * yet stored as a flat String array. toString writes the inherited dynamic data, then items, then
 * hosts, following the @propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
* This data object type encapsulates VSAN cluster burn in test result list.
*
*/
@versionClass(version3.class)
@wsdlName("VsanClusterBurnInTestResultList")
@data
@Deprecated
@propertyOrder({"items","hosts"})
public class VsanClusterBurnInTestResultList extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public VsanClusterBurnInTestResultList() {
   }
   
   // Keeps the caller's array references without copying; nulls are accepted for either.
   public VsanClusterBurnInTestResultList(VsanBurnInTest[] items, String[] hosts) {
      this.items = items;
      this.hosts = hosts;
   }
   
   /**
   * A list of burn in test result.
   * @return items.
   *
   */
   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public VsanBurnInTest[] getItems() {
      return items;
   }
   
   public VsanBurnInTest[] items;
   
   /**
   * A list of burn in test result.
   * @param items.
   *
   */
   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setItems(VsanBurnInTest[] items) {
      this.items = items;
   }
   
   /**
   * Map hostname to its VSAN cluster member UUID.
   * @return hosts.
   *
   */
   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   public String[] getHosts() {
      // Returns the live array; the class itself checks neither its length nor its contents.
      return hosts;
   }
   
   public String[] hosts;
   
   /**
   * Map hostname to its VSAN cluster member UUID.
   * @param hosts.
   *
   */
   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setHosts(String[] hosts) {
      this.hosts = hosts;
   }
   
   public String toString() {
      // 160 is just the initial capacity of the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanClusterBurnInTestResultList) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("items = ");
      if (this.getItems() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanBurnInTest) [\n");
         for (int i = 0; i < this.getItems().length; ++i) {
             // Each item's own toString output goes through StringUtil.indent before being
             // appended; a null item prints as null through the string concatenation.
             objString.append("      ").append(StringUtil.indent("" + this.getItems()[i], true));
             if (i < this.getItems().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hosts = ");
      if (this.getHosts() == null) {
         objString.append("null");
      } else {
         // Hosts are printed under a STRING type tag, each entry appended directly without
         // StringUtil.indent.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getHosts().length; ++i) {
             objString.append("      ").append(this.getHosts()[i]);
             // Commas separate entries, with none after the last; an empty array prints as an
             // opening bracket line followed by the closing bracket.
             if (i < this.getHosts().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes the object after the hosts block, which takes no trailing comma.
      objString.append("\n}");
      
      return objString.toString();
   }
}
