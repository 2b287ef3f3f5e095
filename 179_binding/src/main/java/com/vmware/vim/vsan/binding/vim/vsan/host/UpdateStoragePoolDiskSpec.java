/*
 * Carries a disk update request as a data object: an array of disk UUID strings and a nullable
 * format version number. The two-argument constructor, the setters and direct writes to the public
 * fields all change the same two fields, and the getters return them unchanged. toString builds a
 * multi-line text dump: first the inherited dynamic type and dynamic property array, then each
 * field in the order the propertyOrder annotation lists them.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * The {@link UpdateStoragePoolDiskSpec} data object specifies the updates for an
 * new disk add.
 */
@versionClass(version20.class)
@wsdlName("VimVsanHostUpdateStoragePoolDiskSpec")
@data
@propertyOrder({ "diskUuids", "diskFormatVersion" })
public class UpdateStoragePoolDiskSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Holds the caller's array reference itself, so later edits to that array show through
   // getDiskUuids and in the toString output.
   public String[] diskUuids;

   // Boxed so it can be null when no version is given; toString then prints the word null for it.
   public Long diskFormatVersion;

   public UpdateStoragePoolDiskSpec() {
   }

   public UpdateStoragePoolDiskSpec( String[] diskUuids, Long diskFormatVersion ) {
      this.diskUuids = diskUuids;
      this.diskFormatVersion = diskFormatVersion;
   }

   /**
    * Get diskUuids property.
    */
   @map
   @optional
   @versionClass(version20.class)
   public String[] getDiskUuids() {
      return diskUuids;
   }

   /**
    * Set diskUuids property.
    * <p>
    * @param diskUuids New value of property.
    */
   @map
   @optional
   @versionClass(version20.class)
   public void setDiskUuids( String[] diskUuids ) {
      this.diskUuids = diskUuids;
   }

   /**
    * Get the new disk format version for the disks specified using diskUuids.
    */
   @optional
   @versionClass(version20.class)
   public Long getDiskFormatVersion() {
      return diskFormatVersion;
   }

   /**
    * Set disk format version.
    * <p>
    * @param diskFormatVersion New value of property.
    */
   @optional
   @versionClass(version20.class)
   public void setDiskFormatVersion( Long diskFormatVersion ) {
      this.diskFormatVersion = diskFormatVersion;
   }

   /**
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity; the StringBuilder grows as needed when the disk list is
      // long.
      final StringBuilder objString = new StringBuilder( 160 );
      objString.append( "(vim.vsan.host.UpdateStoragePoolDiskSpec) {\n" );

      objString.append( "   " ).append( "dynamicType = " );
      objString.append( getDynamicType() );
      objString.append( ",\n" );

      objString.append( "   " ).append( "dynamicProperty = " );
      if( getDynamicProperty() == null ) {
         objString.append( "null" );
      } else {
         objString.append( "(vmodl.DynamicProperty) [\n" );
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            // Concatenating with the empty string turns a null dynamic property entry into the
            // text "null" instead of throwing.
            objString.append( "      " ).append( StringUtil.indent( "" + getDynamicProperty()[i], true ) );
            // Commas go only between entries: with three dynamic properties, indexes 0 and 1 get
            // one and index 2 does not.
            if( i < getDynamicProperty().length - 1 )
               objString.append( "," );
            objString.append( "\n" );
         }
         objString.append( "   " ).append( "]" );
      }
      objString.append( ",\n" );

      objString.append( "   " ).append( "diskUuids = " );
      if( getDiskUuids() == null ) {
         objString.append( "null" );
      } else {
         // An empty but non-null array still prints this header and the closing bracket with no
         // entries, which keeps it distinct from a null array.
         objString.append( "(STRING) [\n" );
         for( int i = 0; i < getDiskUuids().length; i++ ) {
            // Disk UUIDs are appended as raw strings, one per line, without the indent applied to
            // nested dynamic properties.
            objString.append( "      " ).append( getDiskUuids()[i] );
            if( i < getDiskUuids().length - 1 )
               objString.append( "," );
            objString.append( "\n" );
         }
         objString.append( "   " ).append( "]" );
      }
      objString.append( ",\n" );

      objString.append( "   " ).append( "diskFormatVersion = " );
      objString.append( getDiskFormatVersion() );
      objString.append( "\n}" );

      return objString.toString();
   }

}
