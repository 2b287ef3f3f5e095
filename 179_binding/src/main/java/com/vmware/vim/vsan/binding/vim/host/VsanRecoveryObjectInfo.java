/*
 * Describes one recovery object as a mutable data record that nests the other recovery types. It
 * holds a VsanRecoveryFlags record in flags, a VsanRecoveryObjectProps record in props and an
 * optional array of VsanRecoveryComponentInfo records in comps. Beside these it holds a uuid, a
 * recoverable boolean and optional errs and msgs string arrays. Constructors and setters store the
 * arrays and nested records by reference, so the caller and this object share them and later
 * changes through either are seen by both. toString walks the whole tree and indents each nested
 * record's own text, so printing one object also prints every component.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryObjectInfo")
@data
@propertyOrder({ "uuid", "recoverable", "flags", "errs", "msgs", "props", "comps"})
public class VsanRecoveryObjectInfo extends DynamicDataImpl {
   // Fixed version for Java serialization of this record.
   private static final long serialVersionUID = 1L;
   
   public String uuid;
   
   // This is a primitive, so it reads false until set.
   public boolean recoverable;
   
   // Nested record; toString prints null when it is absent and the record's own indented text
   // otherwise.
   public VsanRecoveryFlags flags;
   
   // Optional array. null and an empty array print differently: null as the word, and empty as
   // brackets with nothing between.
   public String[] errs; /* optional */
   
   public String[] msgs; /* optional */
   
   public VsanRecoveryObjectProps props;
   
   public VsanRecoveryComponentInfo[] comps; /* optional */
   
   // Leaves every reference null and recoverable false.
   public VsanRecoveryObjectInfo() {
   }
   
   // Arrays and nested records are stored by reference, so later edits to a passed array show up
   // in this object.
   public VsanRecoveryObjectInfo(
         String uuid,
         boolean recoverable,
         VsanRecoveryFlags flags,
         String[] errs,
         String[] msgs,
         VsanRecoveryObjectProps props,
         VsanRecoveryComponentInfo[] comps
   ) {
      this.uuid = uuid;
      this.recoverable = recoverable;
      this.flags = flags;
      this.errs = errs;
      this.msgs = msgs;
      this.props = props;
      this.comps = comps;
   }
   
   @versionClass(version11.class)
   public String getUuid() {
      return this.uuid;
   }
   
   @versionClass(version11.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }
   
   @versionClass(version11.class)
   public boolean isRecoverable() {
      return this.recoverable;
   }
   
   @versionClass(version11.class)
   public void setRecoverable(boolean recoverable) {
      this.recoverable = recoverable;
   }
   
   @versionClass(version11.class)
   public VsanRecoveryFlags getFlags() {
      return this.flags;
   }
   
   @versionClass(version11.class)
   public void setFlags(VsanRecoveryFlags flags) {
      this.flags = flags;
   }
   
   @map
   @optional
   @versionClass(version11.class)
   public String[] getErrs() {
      return this.errs;
   }
   
   @map
   @optional
   @versionClass(version11.class)
   public void setErrs(String[] errs) {
      this.errs = errs;
   }
   
   @map
   @optional
   @versionClass(version11.class)
   public String[] getMsgs() {
      return this.msgs;
   }
   
   @map
   @optional
   @versionClass(version11.class)
   public void setMsgs(String[] msgs) {
      this.msgs = msgs;
   }
   
   @versionClass(version11.class)
   public VsanRecoveryObjectProps getProps() {
      return this.props;
   }
   
   @versionClass(version11.class)
   public void setProps(VsanRecoveryObjectProps props) {
      this.props = props;
   }
   
   @list
   @optional
   @versionClass(version11.class)
   public VsanRecoveryComponentInfo[] getComps() {
      return this.comps;
   }
   
   @list
   @optional
   @versionClass(version11.class)
   public void setComps(VsanRecoveryComponentInfo[] comps) {
      this.comps = comps;
   }
   
   @Override
   public String toString() {
      // 360 is only a starting capacity; long arrays or nested records make the text longer and
      // the builder grows.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.VsanRecoveryObjectInfo) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i0], true));
            if (i0 < this.getDynamicProperty().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      // recoverable prints as true or false and never as null.
      objString.append("   ").append("recoverable = ").append(this.isRecoverable()).append(",\n");
      objString.append("   ").append("flags = ");
      // Nested records print through their own toString, passed to StringUtil.indent with false,
      // while dynamic property and component elements are passed with true.
      if (this.getFlags() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFlags(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("errs = ");
      if (this.getErrs() == null) {
         objString.append("null");
      } else {
         // String elements are appended directly without StringUtil.indent; a null element prints
         // as null.
         objString.append("(STRING) [\n");
         for (int i1 = 0; i1 < this.getErrs().length; i1++) {
            objString.append("      ").append(this.getErrs()[i1]);
            // Comma after each element except the last: three errors give commas after indexes 0
            // and 1 only.
            if (i1 < this.getErrs().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("msgs = ");
      if (this.getMsgs() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i1 = 0; i1 < this.getMsgs().length; i1++) {
            objString.append("      ").append(this.getMsgs()[i1]);
            if (i1 < this.getMsgs().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("props = ");
      if (this.getProps() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getProps(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("comps = ");
      if (this.getComps() == null) {
         objString.append("null");
      } else {
         // Each component prints its full multi-line text through StringUtil.indent, so the output
         // grows with the number of components.
         objString.append("(vim.host.VsanRecoveryComponentInfo) [\n");
         for (int i1 = 0; i1 < this.getComps().length; i1++) {
            objString.append("      ").append(StringUtil.indent(""+this.getComps()[i1], true));
            if (i1 < this.getComps().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // comps is the last property, so the block ends with a newline instead of a comma.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
