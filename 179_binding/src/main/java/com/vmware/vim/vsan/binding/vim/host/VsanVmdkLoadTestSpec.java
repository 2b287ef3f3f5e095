/*
 * Describes one load test as a serializable data object: an optional disk-creation spec, a single
 * IO load spec, a sequence of IO load specs, and a step duration in seconds. All four fields are
 * public and optional, with getters and setters that read and write them directly, without
 * validation or copying. toString prints the inherited dynamic fields and then each field in
 * propertyOrder order. It nests the two object specs and lists the sequence one element per line.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.VirtualDiskManager;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifications for a load test for Vmdk IO
 */
@propertyOrder(value = {"vmdkCreateSpec", "vmdkIOSpec", "vmdkIOSpecSequence", "stepDurationSec"})
@Deprecated
@wsdlName("VsanVmdkLoadTestSpec")
@versionClass(version9.class)
@data()
public class VsanVmdkLoadTestSpec
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // Nested type from VirtualDiskManager; it may be null, and toString then prints null instead of
   // nested text.
   public VirtualDiskManager.FileBackedVirtualDiskSpec vmdkCreateSpec;

   public VsanVmdkIOLoadSpec vmdkIOSpec;

   // The array is kept exactly as supplied. null and an empty array are both allowed, and toString
   // tells them apart: null prints the word null, empty prints an empty bracketed list.
   public VsanVmdkIOLoadSpec[] vmdkIOSpecSequence;

   // Boxed Long, so an unset duration stays null rather than zero.
   public Long stepDurationSec;

   // Leaves all four fields null until the setters fill them.
   public VsanVmdkLoadTestSpec()
   {
   }

   // Stores each argument by reference; changing the caller's array or nested specs afterwards
   // changes this object too.
   public VsanVmdkLoadTestSpec(
         VirtualDiskManager.FileBackedVirtualDiskSpec vmdkCreateSpec,
         VsanVmdkIOLoadSpec vmdkIOSpec,
         VsanVmdkIOLoadSpec[] vmdkIOSpecSequence,
         Long stepDurationSec)
   {
      this.vmdkCreateSpec = vmdkCreateSpec;
      this.vmdkIOSpec = vmdkIOSpec;
      this.vmdkIOSpecSequence = vmdkIOSpecSequence;
      this.stepDurationSec = stepDurationSec;
   }

   /**
    * @return the value of the property
    */
   @optional()
   @versionClass(version9.class)
   @Deprecated
   public VirtualDiskManager.FileBackedVirtualDiskSpec getVmdkCreateSpec()
   {
      return this.vmdkCreateSpec;
   }

   /**
    * @param vmdkCreateSpec the vmdkCreateSpec to set
    */
   @optional()
   @versionClass(version9.class)
   @Deprecated
   public void setVmdkCreateSpec(VirtualDiskManager.FileBackedVirtualDiskSpec vmdkCreateSpec)
   {
      this.vmdkCreateSpec  = vmdkCreateSpec;
   }

   /**
    * @return the value of the property
    */
   @optional()
   @versionClass(version9.class)
   @Deprecated
   public VsanVmdkIOLoadSpec getVmdkIOSpec()
   {
      return this.vmdkIOSpec;
   }

   /**
    * @param vmdkIOSpec the vmdkIOSpec to set
    */
   @optional()
   @versionClass(version9.class)
   @Deprecated
   public void setVmdkIOSpec(VsanVmdkIOLoadSpec vmdkIOSpec)
   {
      this.vmdkIOSpec  = vmdkIOSpec;
   }

   /**
    * @return the value of the property
    */
   @list()
   @optional()
   @versionClass(version9.class)
   @Deprecated
   public VsanVmdkIOLoadSpec[] getVmdkIOSpecSequence()
   {
      return this.vmdkIOSpecSequence;
   }

   /**
    * @param vmdkIOSpecSequence the vmdkIOSpecSequence to set
    */
   @list()
   @optional()
   @versionClass(version9.class)
   @Deprecated
   public void setVmdkIOSpecSequence(VsanVmdkIOLoadSpec[] vmdkIOSpecSequence)
   {
      // Stores the caller's array itself, not a copy.
      this.vmdkIOSpecSequence  = vmdkIOSpecSequence;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public Long getStepDurationSec()
   {
      return this.stepDurationSec;
   }

   /**
    * @param stepDurationSec the stepDurationSec to set
    */
   @versionClass(version9.class)
   @Deprecated
   @optional()
   public void setStepDurationSec(Long stepDurationSec)
   {
      this.stepDurationSec  = stepDurationSec;
   }

   @Override
   public String toString()
   {

      // 240 is only a starting capacity; longer output, such as a long sequence, makes the builder
      // grow.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanVmdkLoadTestSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The same null-versus-list handling as the sequence below, applied to the inherited dynamic
      // properties.
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append(
                  "      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmdkCreateSpec = ");
      // Each object field is checked for null before indent is called, so a missing spec prints as
      // null.
      if (this.getVmdkCreateSpec() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVmdkCreateSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmdkIOSpec = ");
      if (this.getVmdkIOSpec() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVmdkIOSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmdkIOSpecSequence = ");
      // The sequence is listed element by element under a type label rather than as one nested
      // block.
      if (this.getVmdkIOSpecSequence() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.host.VsanVmdkIOLoadSpec) [\n");
         // Reads the array length on every pass, so the array must not be replaced while printing.
         for (int i = 0; i < this.getVmdkIOSpecSequence().length; i++)
         {
            objString.append(
                  "      ");
            // With true, each element is indented as a list entry; "" + turns a null element into
            // null.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVmdkIOSpecSequence()[i], true));
            // With two entries, a comma follows only index 0, and the final element ends without
            // one.
            if (i < this.getVmdkIOSpecSequence().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("stepDurationSec = ");
      // A null step duration prints as null, since append writes null for a null Long.
      objString.append(this.getStepDurationSec());
      objString.append("\n}");
      return objString.toString();
   }
}
