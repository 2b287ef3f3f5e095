package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Object sync state
 */
@versionClass(version7.class)
@wsdlName("VsanHostVsanObjectSyncState")
@data
@propertyOrder({"uuid","components"})
public class VsanObjectSyncState extends DynamicDataImpl
{
   /** Serial version UID */
   private static final long serialVersionUID = 1L;

   public String uuid;

   // Stored and returned by reference, with no copy. Null means no component list, which prints
   // differently from an empty array.
   public VsanComponentSyncState[] components;

   /**
    * Default constructor for VsanObjectSyncState
    */
   public VsanObjectSyncState()
   {
   }

   /**
    * Fully initializing constructor for VsanObjectSyncState
    *
    * @param uuid unique id of vsan object
    * @param components sync state of components
    */
   public VsanObjectSyncState(
         final String uuid,
         final VsanComponentSyncState[] components)
   {
      this.uuid = uuid;
      // Both arguments are stored as passed, and either may be null.
      this.components = components;
   }

   /**
    * unique id of vsan object
    *
    * @return Value of the uuid property, possibly null.
    */
   @versionClass(version7.class)
   public String getUuid()
   {
      return this.uuid;
   }

   /**
    * unique id of vsan object
    *
    * @param uuid unique id of vsan object
    */
   @versionClass(version7.class)
   public void setUuid(final String uuid)
   {
      this.uuid = uuid;
   }

   /**
    * sync state of components
    *
    * @return Value of the components property, possibly null.
    */
   @list
   @versionClass(version7.class)
   public VsanComponentSyncState[] getComponents()
   {
      // The caller receives the stored array itself, so replacing its entries changes this object.
      return this.components;
   }

   /**
    * sync state of components
    *
    * @param components sync state of components
    */
   @list
   @versionClass(version7.class)
   public void setComponents(final VsanComponentSyncState[] components)
   {
      this.components = components;
   }

   /**
    * Returns a string representation of this VsanObjectSyncState.
    *
    * @return a string representation of this VsanObjectSyncState.
    */
   @java.lang.Override()
   public java.lang.String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.VsanObjectSyncState) {").append("\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++ )
         {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("uuid = ");
      objString.append(this.getUuid()).append(",").append("\n");
      objString.append("   ").append("components = ");
      // Null prints as "null", while an empty array prints brackets with nothing between.
      if (this.getComponents() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.vsan.host.VsanComponentSyncState) [").append("\n");
         for (int i = 0; i < this.getComponents().length; i++ )
         {
            // Concatenating with "" turns a null entry into "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getComponents()[i], true));
            if (i < this.getComponents().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The list branches end without a newline, unlike the scalar fields, so one is added before
      // the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
