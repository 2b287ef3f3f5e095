/*
 * Records one storage resource's capacity figures: a name and a description as
 * ExtendedElementDescription objects, plus three Long counts for capacity available before and
 * after a new consumer, and the total. The five-argument constructor and the setters only store
 * values. Nothing checks that availableAfter is at most availableBefore, or that either stays
 * within total, so any combination, including negatives, is accepted. The Long getters carry
 * @optional while the name and description getters do not, and toString prints every field in
 * @propertyOrder order.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Storage resource usage before and after accommodating a new consumer.
 **/
@versionClass(version11.class)
@wsdlName("PbmPlacementResourceUtilization")
@data
@propertyOrder({"name", "description", "availableBefore", "availableAfter", "total"})
public class ResourceUtilization extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    **/
   public ResourceUtilization() {
   }
   
   /**
    * Convenience constructor.
    **/
   public ResourceUtilization(
         ExtendedElementDescription name,
         ExtendedElementDescription description,
         Long availableBefore,
         Long availableAfter,
         Long total) {
      // Stores all five references unchanged. Passing null for any Long leaves that count absent
      // rather than zero.
      this.name = name;
      this.description = description;
      this.availableBefore = availableBefore;
      this.availableAfter = availableAfter;
      this.total = total;
   }
   
   /**
    * Resource name.
    **/
   public ExtendedElementDescription name;

   /**
    * Description of this resource.
    **/
   public ExtendedElementDescription description;

   /**
    * Resource capacity available immediately <em>before</em> accommodating
    * the new consumer.
    **/
   public Long availableBefore;

   /**
    * Resource capacity still available immediately <em>after</em> 
    * accommodating the new consumer.
    **/
   public Long availableAfter;

   /**
    * Total capacity of the resource.
    **/
   public Long total;

   @versionClass(version11.class)
   public ExtendedElementDescription getName() {
      return this.name;
   }

   @versionClass(version11.class)
   public void setName(ExtendedElementDescription name) {
      this.name = name;
   }

   @versionClass(version11.class)
   public ExtendedElementDescription getDescription() {
      return this.description;
   }

   @versionClass(version11.class)
   public void setDescription(ExtendedElementDescription description) {
      this.description = description;
   }

   // A boxed Long allows null, which is distinct from 0: a count of 0 prints as 0 in toString, and
   // a missing one prints as null.
   @optional
   @versionClass(version11.class)
   public Long getAvailableBefore() {
      return this.availableBefore;
   }

   @optional
   @versionClass(version11.class)
   public void setAvailableBefore(Long availableBefore) {
      this.availableBefore = availableBefore;
   }

   // If code subtracts availableAfter from availableBefore, for example 500 - 300 = 200, both must
   // first be checked for null, because unboxing a null Long throws NullPointerException.
   @optional
   @versionClass(version11.class)
   public Long getAvailableAfter() {
      return this.availableAfter;
   }

   @optional
   @versionClass(version11.class)
   public void setAvailableAfter(Long availableAfter) {
      this.availableAfter = availableAfter;
   }

   // total can be null just like the two available counts, and nothing here compares it with them.
   @optional
   @versionClass(version11.class)
   public Long getTotal() {
      return this.total;
   }

   @optional
   @versionClass(version11.class)
   public void setTotal(Long total) {
      this.total = total;
   }

   // The nested descriptions are printed through their own toString and StringUtil.indent with
   // false, while the three counts are appended directly.
   @Override
   public String toString() {
   final StringBuilder objString = new StringBuilder(280);
   objString.append("(pbm.placement.ResourceUtilization) {\n");
   objString.append("   ");
   objString.append("dynamicType");
   objString.append(" = ");
   objString.append(this.getDynamicType());
   objString.append(",\n");
   objString.append("   ");
   objString.append("dynamicProperty");
   objString.append(" = ");
   if (this.getDynamicProperty() == null) {
      objString.append("null");
   } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         if (i < this.getDynamicProperty().length -1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("name");
   objString.append(" = ");
   // The explicit null check is needed because the name is formatted through StringUtil.indent. A
   // null name prints just null.
   if (this.getName() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getName(), false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("description");
   objString.append(" = ");
   if (this.getDescription() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getDescription(), false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("availableBefore");
   objString.append(" = ");
   // append(Object) writes null for a missing count and the decimal digits otherwise, so a count
   // of 1024 prints as 1024.
   objString.append(this.getAvailableBefore());
   objString.append(",\n");
   objString.append("   ");
   objString.append("availableAfter");
   objString.append(" = ");
   objString.append(this.getAvailableAfter());
   objString.append(",\n");
   objString.append("   ");
   objString.append("total");
   objString.append(" = ");
   // The last property ends with a newline only, with no comma, before the closing brace.
   objString.append(this.getTotal());
   objString.append("\n");
   objString.append("}");
   return objString.toString();
   }
}
