/*
 * Holds two arrays, VirtualDiskProtectionStats entries in protectedDisks and int keys in
 * unprotectedDiskKeys, on top of whatever PeProtectionStats holds. Values arrive through the
 * two-array constructor or the setters, which store the arrays as given with no copying or checks.
 * They leave through the matching getters. toString reads every field through its getter and
 * builds an indented, comma-separated text block, printing null for any absent array.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Data object specifying the status of protection of disks of a VM that is
 * located on a protection endpoint
 */
@internal
@versionClass(version21.class)
@wsdlName("DpVmPeProtectionStats")
@data
@propertyOrder(value = {"protectedDisks", "unprotectedDiskKeys"})
public class VmPeProtectionStats extends com.vmware.vim.vsan.binding.dp.vpx.PeProtectionStats {

   private static final long serialVersionUID = 1L;

   /**
    * Array of protected virtual disks
    * @see VirtualDiskProtectionStats 
    */
   public VirtualDiskProtectionStats[] protectedDisks;

   /**
    * Array of keys of disks which are not protected. A virtual disk is not 
    * protected if it does not belong to any data protection group.
    */
   public int[] unprotectedDiskKeys;

   // Leaves both arrays null, and toString then prints protectedDisks = null and
   // unprotectedDiskKeys = null rather than an empty list.
   public VmPeProtectionStats() {
   }

   // Calls super() first so the parent's no-argument setup runs, then keeps the caller's arrays by
   // reference, so later edits to those arrays show through the getters and toString.
   public VmPeProtectionStats(
         VirtualDiskProtectionStats[] protectedDisks,
         int[] unprotectedDiskKeys) {
      super();
      this.protectedDisks = protectedDisks;
      this.unprotectedDiskKeys = unprotectedDiskKeys;
   }

   @map
   @optional
   @versionClass(version21.class)
   public VirtualDiskProtectionStats[] getProtectedDisks() {
      return this.protectedDisks;
   }

   @map
   @optional
   @versionClass(version21.class)
   public void setProtectedDisks(VirtualDiskProtectionStats[] protectedDisks) {
      this.protectedDisks = protectedDisks;
   }

   @map
   @optional
   @versionClass(version21.class)
   public int[] getUnprotectedDiskKeys() {
      return this.unprotectedDiskKeys;
   }

   @map
   @optional
   @versionClass(version21.class)
   public void setUnprotectedDiskKeys(int[] unprotectedDiskKeys) {
      this.unprotectedDiskKeys = unprotectedDiskKeys;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows as needed, so long arrays still render
      // fully.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.VmPeProtectionStats) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if( getDynamicProperty() == null ) {
         objString.append("null");

      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing, so arrays with gaps still print.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            // Adds a comma after every element but the last: with two elements the first line ends
            // with a comma and the second does not.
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
      objString.append("protectedDisks = ");
      if( getProtectedDisks() == null ) {
         objString.append("null");

      } else {
         objString.append("(dp.vpx.VirtualDiskProtectionStats) [\n");

         for( int i = 0; i < getProtectedDisks().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProtectedDisks()[i],
                  true));
            if( i < getProtectedDisks().length - 1 ) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("unprotectedDiskKeys = ");
      if( getUnprotectedDiskKeys() == null ) {
         objString.append("null");

      } else {
         // Keys are plain ints, so each is appended directly with no indenting; an empty array
         // prints this header, then three spaces and a closing bracket on the next line.
         objString.append("(INT) [\n");

         for( int i = 0; i < getUnprotectedDiskKeys().length; i++ ) {
            objString.append("      ");
            objString.append(getUnprotectedDiskKeys()[i]);
            if( i < getUnprotectedDiskKeys().length - 1 ) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
