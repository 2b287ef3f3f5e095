/*
 * Pairs one SPBM profile ID and generation number with the array of vSAN object identifiers tied
 * to it, as a plain data record. Getters and setters read and write the public fields directly,
 * with no checks or copying. The all-argument constructor fills the three fields in the
 * propertyOrder sequence. VsanAssociatedObjectsResult holds arrays of these records, and its
 * toString embeds this class's toString for each entry, so a change to the format here also
 * changes that nested output.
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
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * VSAN objects associated with an SPBM policy ID and generation number.
 */
@versionClass(version9.class)
@wsdlName("VsanHostAssociatedObjects")
@data
@propertyOrder({ "spbmProfileId", "spbmProfileGenerationNum", "vsanObjects" })
public class VsanAssociatedObjects extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Backing fields
    */

   public String spbmProfileId;

   // A primitive int, so a record built with the no-argument constructor reports 0 here rather
   // than null, and an unset value cannot be told apart from an explicit zero.
   public int spbmProfileGenerationNum;

   // Stored by reference: the constructor and setVsanObjects keep the caller's array, so later
   // edits to it appear through getVsanObjects and in toString.
   public String[] vsanObjects;

   /**
    * Default constructor for {@link VsanAssociatedObjects}.
    */
   public VsanAssociatedObjects() {
   }

   /**
    * Constructor for {@link VsanAssociatedObjects} accepting all params.
    */
   public VsanAssociatedObjects( String spbmProfileId, int spbmProfileGenerationNum, String[] vsanObjects ) {
      // Arguments are assigned in the same order as the propertyOrder list: profile ID, generation
      // number, then objects.
      this.spbmProfileId = spbmProfileId;
      this.spbmProfileGenerationNum = spbmProfileGenerationNum;
      this.vsanObjects = vsanObjects;
   }

   @versionClass(version9.class)
   public String getSpbmProfileId() {
      return spbmProfileId;
   }

   @versionClass(version9.class)
   public void setSpbmProfileId( String spbmProfileId ) {
      this.spbmProfileId = spbmProfileId;
   }

   @versionClass(version9.class)
   public int getSpbmProfileGenerationNum() {
      return spbmProfileGenerationNum;
   }

   @versionClass(version9.class)
   public void setSpbmProfileGenerationNum( int spbmProfileGenerationNum ) {
      this.spbmProfileGenerationNum = spbmProfileGenerationNum;
   }

   @map
   @optional
   @versionClass(version9.class)
   public String[] getVsanObjects() {
      return vsanObjects;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setVsanObjects( String[] vsanObjects ) {
      this.vsanObjects = vsanObjects;
   }

   /**
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 200 is only an initial capacity; a long vsanObjects list makes the builder grow.
      final StringBuilder objString = new StringBuilder( 200 );
      objString.append( "(vim.vsan.host.VsanAssociatedObjects) {\n" );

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

      objString.append( "   " ).append( "spbmProfileId = " );
      // A null profile ID prints as the word null, because StringBuilder.append writes "null" for
      // a null String.
      objString.append( getSpbmProfileId() );
      objString.append( ",\n" );

      objString.append( "   " ).append( "spbmProfileGenerationNum = " );
      // The int prints as a decimal number: a generation of 3 prints as 3, and a never-set value
      // prints as 0.
      objString.append( getSpbmProfileGenerationNum() );
      objString.append( ",\n" );

      objString.append( "   " ).append( "vsanObjects = " );
      if( getVsanObjects() == null ) {
         objString.append( "null" );
      } else {
         objString.append( "(STRING) [\n" );
         for( int i = 0; i < getVsanObjects().length; i++ ) {
            // Object identifiers are appended as-is, one per line, without the indent applied to
            // nested dynamic properties.
            objString.append( "      " ).append( getVsanObjects()[i] );
            // The comma goes after every entry except the last, so two objects give one separating
            // comma.
            if( i < getVsanObjects().length - 1 )
               objString.append( "," );
            objString.append( "\n" );
         }
         objString.append( "   " ).append( "]" );
      }
      objString.append( "\n}" );

      return objString.toString();
   }

}
