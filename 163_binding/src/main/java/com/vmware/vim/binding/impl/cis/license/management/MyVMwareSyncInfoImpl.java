/*
 * Holds three int license totals (added, updated, removed), an inventory timestamp and a
 * MyVMwareSyncContext in one mutable DynamicDataImpl object. Values come in through the
 * five-argument constructor or the setters and come back out unchanged through the getters, with
 * no derivation or checks between fields. toString lists the dynamic type and properties, then the
 * totals, then the timestamp, and last the nested context, whose own multi-line text is embedded
 * through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.MyVMwareSyncContext;
import com.vmware.vim.binding.cis.license.management.MyVMwareSyncInfo;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class MyVMwareSyncInfoImpl extends DynamicDataImpl
      implements MyVMwareSyncInfo {
   private static final long serialVersionUID = 1L;
   /**
    * With the no-argument constructor the totals default to 0, so an unset total cannot be told
    * apart from a real zero; nothing rejects negative values.
    */
   private int licensesAddedTotal;
   private int licensesUpdatedTotal;
   private int licensesRemovedTotal;
   /**
    * Calendar is mutable and kept by reference, so later changes to the passed object show up
    * here.
    */
   private Calendar inventorySyncTimestamp;
   /**
    * The context is stored by reference, so one context object can be shared by this result and by
    * a spec object at the same time.
    */
   private MyVMwareSyncContext myVMwareSyncContext;

   public MyVMwareSyncInfoImpl() {
   }

   /**
    * Arguments are assigned in order; the three int parameters have the same type, so swapping
    * added and removed counts compiles without error.
    */
   public MyVMwareSyncInfoImpl(int licensesAddedTotal, int licensesUpdatedTotal,
         int licensesRemovedTotal, Calendar inventorySyncTimestamp, MyVMwareSyncContext
         myVMwareSyncContext) {
      this.licensesAddedTotal = licensesAddedTotal;
      this.licensesUpdatedTotal = licensesUpdatedTotal;
      this.licensesRemovedTotal = licensesRemovedTotal;
      this.inventorySyncTimestamp = inventorySyncTimestamp;
      this.myVMwareSyncContext = myVMwareSyncContext;
   }

   public int getLicensesAddedTotal() {
      return this.licensesAddedTotal;
   }

   public void setLicensesAddedTotal(int licensesAddedTotal) {
      this.licensesAddedTotal = licensesAddedTotal;
   }

   public int getLicensesUpdatedTotal() {
      return this.licensesUpdatedTotal;
   }

   public void setLicensesUpdatedTotal(int licensesUpdatedTotal) {
      this.licensesUpdatedTotal = licensesUpdatedTotal;
   }

   public int getLicensesRemovedTotal() {
      return this.licensesRemovedTotal;
   }

   public void setLicensesRemovedTotal(int licensesRemovedTotal) {
      this.licensesRemovedTotal = licensesRemovedTotal;
   }

   public Calendar getInventorySyncTimestamp() {
      return this.inventorySyncTimestamp;
   }

   public void setInventorySyncTimestamp(Calendar inventorySyncTimestamp) {
      this.inventorySyncTimestamp = inventorySyncTimestamp;
   }

   public MyVMwareSyncContext getMyVMwareSyncContext() {
      return this.myVMwareSyncContext;
   }

   public void setMyVMwareSyncContext(MyVMwareSyncContext myVMwareSyncContext) {
      this.myVMwareSyncContext = myVMwareSyncContext;
   }

   public String toString() {
      // 280 is only an initial capacity; the builder grows when the dynamic properties make the
      // text longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(cis.license.management.MyVMwareSyncInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with "" yields "null" for a null property rather than a
            // NullPointerException.
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            // Commas separate elements but none follows the last, so a single property prints
            // without a comma.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      // Ints print as decimal text, so 3 added licenses appear as "licensesAddedTotal = 3,".
      objString.append("   ").append("licensesAddedTotal = ").append(this.getLicensesAddedTotal()).append(",\n");
      objString.append("   ").append("licensesUpdatedTotal = ").append(this.getLicensesUpdatedTotal()).append(",\n");
      objString.append("   ").append("licensesRemovedTotal = ").append(this.getLicensesRemovedTotal()).append(",\n");
      // A null timestamp prints null through append(Object); otherwise Calendar's toString text is
      // printed.
      objString.append("   ").append("inventorySyncTimestamp = ").append(this.getInventorySyncTimestamp()).append(",\n");
      objString.append("   ").append("myVMwareSyncContext = ");
      if(this.getMyVMwareSyncContext() == null) {
         objString.append("null");
      } else {
         // The nested object's whole text goes through StringUtil.indent with false, whereas array
         // elements in this class use true.
         objString.append(StringUtil.indent(this.getMyVMwareSyncContext() + "", false));
      }

      // The last field has no trailing comma, so the closing brace follows on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
