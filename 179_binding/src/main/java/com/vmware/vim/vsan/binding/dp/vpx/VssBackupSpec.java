/*
 * Carries two backup settings as plain Strings, vssSnapshotBackupType and
 * vssSnapshotBackupContext, in a data object built on DynamicDataImpl. It is filled through the
 * two-argument constructor or the setters and read back through the getters. Nothing here checks
 * that the strings match the VssBackupType or VssBackupContext constant names the javadoc points
 * to. toString lists the inherited dynamic fields, then both settings in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Data object specifying the Microsoft VSS specific backup settings
 */
@internal
@versionClass(version21.class)
@wsdlName("DpVssBackupSpec")
@data
@propertyOrder(value = {"vssSnapshotBackupType", "vssSnapshotBackupContext"})
public class VssBackupSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Type of VSS backup that will be created 
    * @see VssBackupType
    */
   public String vssSnapshotBackupType;

   /**
    * Context of the created VSS snapshot 
    * @see VssBackupContext 
    */
   public String vssSnapshotBackupContext;

   // Both strings stay null until set, and toString then prints them as the text null.
   public VssBackupSpec() {
   }

   // Arguments follow the @propertyOrder order, type first, then context; swapping them still
   // compiles because both are Strings.
   public VssBackupSpec(String vssSnapshotBackupType,
         String vssSnapshotBackupContext) {
      super();
      this.vssSnapshotBackupType = vssSnapshotBackupType;
      this.vssSnapshotBackupContext = vssSnapshotBackupContext;
   }

   @versionClass(version21.class)
   public String getVssSnapshotBackupType() {
      return this.vssSnapshotBackupType;
   }

   @versionClass(version21.class)
   public void setVssSnapshotBackupType(String vssSnapshotBackupType) {
      this.vssSnapshotBackupType = vssSnapshotBackupType;
   }

   @versionClass(version21.class)
   public String getVssSnapshotBackupContext() {
      return this.vssSnapshotBackupContext;
   }

   @versionClass(version21.class)
   public void setVssSnapshotBackupContext(String vssSnapshotBackupContext) {
      this.vssSnapshotBackupContext = vssSnapshotBackupContext;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.VssBackupSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null; otherwise each entry goes on its own line,
      // comma-separated except after the last.
      if( getDynamicProperty() == null ) {
         objString.append("null");

      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            if( i < getDynamicProperty().length - 1 ) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vssSnapshotBackupType = ");
      // StringBuilder.append writes a null String as null, so an unset setting shows up without a
      // separate null check.
      objString.append(getVssSnapshotBackupType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vssSnapshotBackupContext = ");
      objString.append(getVssSnapshotBackupContext());
      // The last property ends with the closing brace instead of a comma, keeping the block well
      // formed.
      objString.append("\n}");

      return objString.toString();
   }
}
