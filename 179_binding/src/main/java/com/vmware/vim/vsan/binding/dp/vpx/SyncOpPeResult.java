/*
 * Holds the result of a synchronization operation for one protected entity: the entity and an
 * optional base snapshot. Values are set through the constructor, the setters or the public fields
 * and read back through the getters, with no copying or checks. toString prints the inherited
 * dynamic type and properties, then pe and basePeSnapshot, each through its own toString and
 * StringUtil.indent. SyncOpResult keeps arrays of these objects in peResults. Every accessor here
 * carries v9_1_0_0.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * The SyncOpPeResult data object represents synchronization operation result
 * on a given PE.
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("DpSyncOpPeResult")
@data
@propertyOrder({"pe", "basePeSnapshot"})
public class SyncOpPeResult extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // Public and also reachable through getPe/setPe. Both paths write the same value.
   public ProtectedEntity pe;

   // Null when no base snapshot is set. toString then prints null for it.
   public ProtectedEntitySnapshot basePeSnapshot;


   /**
    * Default constructor.
    */
   public SyncOpPeResult()
   {
   }

   /**
    * Fully initialized constructor.
    *
    * @param pe The pe associated with this result.
    *
    * @param basePeSnapshot Base PE Snapshot.
    */
   public SyncOpPeResult(ProtectedEntity pe, ProtectedEntitySnapshot basePeSnapshot)
   {
      // Both arguments are stored as given, and null is accepted for either.
      this.pe = pe;
      this.basePeSnapshot = basePeSnapshot;
   }

   /**
    * The pe associated with this result.
    */
   @versionClass(v9_1_0_0.class)
   public ProtectedEntity getPe()
   {
      return this.pe;
   }

   /**
    * The pe associated with this result.
    */
   @versionClass(v9_1_0_0.class)
   public void setPe(ProtectedEntity pe)
   {
      this.pe = pe;
   }

   /**
    * Base PE Snapshot.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public ProtectedEntitySnapshot getBasePeSnapshot()
   {
      return this.basePeSnapshot;
   }

   /**
    * Base PE Snapshot.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setBasePeSnapshot(ProtectedEntitySnapshot basePeSnapshot)
   {
      this.basePeSnapshot = basePeSnapshot;
   }

   /**
    * Returns a human readable representation of this object.
    */
   @Override
   public String toString()
   {
      // Starts with a capacity of 160 for a two-property object. Longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.SyncOpPeResult) {\n");
      objString.append("   ")
            .append("dynamicType = ")
            .append(this.getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas join the elements but do not follow the last. An empty array yields only the
         // header line and '   ]'.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pe = ");
      if (this.getPe() == null) {
         objString.append("null");
      } else {
         // The entity is rendered by its own toString, and the false flag is passed to
         // StringUtil.indent, as for every single nested object in these classes.
         objString.append(StringUtil.indent("" + this.getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("basePeSnapshot = ");
      if (this.getBasePeSnapshot() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getBasePeSnapshot(), false));
      }
      // No comma follows the last property. The closing brace goes on a new line.
      objString.append("\n}");
      return objString.toString();
   }

}
