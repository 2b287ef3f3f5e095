/*
 * Wraps one batch of VsanAssociatedObjects records together with the offset and limit integers
 * reported for that batch. The constructor takes all three properties, and plain getters and
 * setters sit over the public fields, with no check that the length of data relates to offset or
 * limit. toString prints the dynamic type and properties, then nests each record's own multi-line
 * toString inside a data list, followed by offset and limit.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Result holding the {@link VsanAssociatedObjects} entries together with the
 * offset and limit they were fetched with.
 */
@versionClass(version9.class)
@wsdlName("VsanHostAssociatedObjectsResult")
@data
@propertyOrder({ "data", "offset", "limit" })
public class VsanAssociatedObjectsResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Backing fields
    */

   public VsanAssociatedObjects[] data;

   // Primitive int fields default to 0 when the no-argument constructor is used, so an unset
   // offset or limit looks the same as an explicit zero.
   public int offset;

   public int limit;

   /**
    * Default constructor for {@link VsanAssociatedObjectsResult}.
    */
   public VsanAssociatedObjectsResult() {
   }

   /**
    * Constructor for {@link VsanAssociatedObjectsResult} accepting mandatory
    * params.
    */
   public VsanAssociatedObjectsResult( VsanAssociatedObjects[] data, int offset, int limit ) {
      this.data = data;
      this.offset = offset;
      this.limit = limit;
   }

   @list
   @versionClass(version9.class)
   public VsanAssociatedObjects[] getData() {
      return data;
   }

   @list
   @versionClass(version9.class)
   public void setData( VsanAssociatedObjects[] data ) {
      this.data = data;
   }

   @versionClass(version9.class)
   public int getOffset() {
      return offset;
   }

   @versionClass(version9.class)
   public void setOffset( int offset ) {
      this.offset = offset;
   }

   @versionClass(version9.class)
   public int getLimit() {
      return limit;
   }

   @versionClass(version9.class)
   public void setLimit( int limit ) {
      this.limit = limit;
   }

   /**
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Starting capacity only; each nested record adds several lines, and the builder grows as
      // needed.
      final StringBuilder objString = new StringBuilder( 200 );
      objString.append( "(vim.vsan.host.VsanAssociatedObjectsResult) {\n" );

      objString.append( "   " ).append( "dynamicType = " );
      objString.append( getDynamicType() );
      objString.append( ",\n" );

      objString.append( "   " ).append( "dynamicProperty = " );
      if( getDynamicProperty() == null ) {
         objString.append( "null" );
      } else {
         objString.append( "(vmodl.DynamicProperty) [\n" );
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            objString.append( "      " ).append( StringUtil.indent( "" + getDynamicProperty()[i], true ) );
            if( i < getDynamicProperty().length - 1 )
               objString.append( "," );
            objString.append( "\n" );
         }
         objString.append( "   " ).append( "]" );
      }
      objString.append( ",\n" );

      objString.append( "   " ).append( "data = " );
      if( getData() == null ) {
         objString.append( "null" );
      } else {
         objString.append( "(vim.vsan.host.VsanAssociatedObjects) [\n" );
         for( int i = 0; i < getData().length; i++ ) {
            // Concatenating with the empty string calls each record's multi-line toString, whose
            // text is passed through StringUtil.indent before it goes into the list; a null record
            // prints as "null".
            objString.append( "      " ).append( StringUtil.indent( "" + getData()[i], true ) );
            // With three records, indexes 0 and 1 end in a comma and index 2 does not.
            if( i < getData().length - 1 )
               objString.append( "," );
            objString.append( "\n" );
         }
         objString.append( "   " ).append( "]" );
      }
      objString.append( ",\n" );

      objString.append( "   " ).append( "offset = " );
      // Offset and limit print as bare decimal numbers: offset 100 and limit 50 print as 100 and
      // 50.
      objString.append( getOffset() );
      objString.append( ",\n" );

      objString.append( "   " ).append( "limit = " );
      objString.append( getLimit() );
      // limit is the last property, so the closing brace follows it with no comma.
      objString.append( "\n}" );

      return objString.toString();
   }

}
