package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VsanEpicObjectResult represents the result of a single object
 * operation
 */
@internal
@versionClass(version15.class)
@wsdlName("VsanEpicObjectResult")
@data
@propertyOrder({
   "objectId",
   "result",
   "fault",
})
public class VsanEpicObjectResult extends DynamicDataImpl
{

   // Serial id stays 1; the field types Object and Exception must remain serializable for
   // instances to round-trip.
   private static final long serialVersionUID = 1L;

   /** Target objects for operation */
   public String objectId;

   /** Operation specific result. The Any type should contain the operation
   * specific result type.
   */
   public Object result;

   /** Fault indicating what went wrong */
   public Exception fault;

   public VsanEpicObjectResult()
   {
   }

   /**
    * @param objectId Target objects for operation
    * @param result Operation specific result. The Any type should contain the operation
   * specific result type.
    * @param fault Fault indicating what went wrong
    */
   public VsanEpicObjectResult(
      String objectId,
      Object result,
      Exception fault)
   {
      this.objectId = objectId;
      this.result = result;
      this.fault = fault;
   }

   /** Target objects for operation */
   @optional
   @versionClass(version15.class)
   public String getObjectId()
   {
      return this.objectId;
   }

   /** Target objects for operation */
   @optional
   @versionClass(version15.class)
   public void setObjectId(String objectId)
   {
      this.objectId = objectId;
   }

   /** Operation specific result. The Any type should contain the operation
   * specific result type.
   */
   @optional
   @versionClass(version15.class)
   public Object getResult()
   {
      return this.result;
   }

   /** Operation specific result. The Any type should contain the operation
   * specific result type.
   */
   @optional
   @versionClass(version15.class)
   public void setResult(Object result)
   {
      this.result = result;
   }

   /** Fault indicating what went wrong */
   @optional
   @versionClass(version15.class)
   public Exception getFault()
   {
      return this.fault;
   }

   /** Fault indicating what went wrong */
   @optional
   @versionClass(version15.class)
   public void setFault(Exception fault)
   {
      this.fault = fault;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanEpicObjectResult) {\n");
      objString.append("   " + "dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      objString.append("   " + "objectId = ");
      objString.append(this.getObjectId());
      objString.append(",\n");
      objString.append("   " + "result = ");
      // Result and fault are printed through their own toString, indented with false so the first
      // line sits after "result = " or "fault = ".
      if (this.getResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResult(), false));
      }
      objString.append(",\n");
      objString.append("   " + "fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         // Exception text here is whatever the fault's toString gives, usually the class name and
         // message, not a stack trace.
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
