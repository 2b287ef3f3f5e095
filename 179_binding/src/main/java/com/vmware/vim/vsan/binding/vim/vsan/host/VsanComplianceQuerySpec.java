/*
 * Describes a compliance query through three properties, all with @optional accessors: an array of
 * vSAN object UUIDs, an SPBM profile ID and an SPBM profile generation ID. Each is a nullable
 * reference in a public field, and the constructor, setters and getters read and write them
 * directly with no validation or copying. toString renders the dynamic type and properties, then
 * the UUID list one entry per line, then the profile ID and the generation ID.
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
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Specification for querying the compliance of vSAN objects.
 */
@versionClass(version18.class)
@wsdlName("VsanComplianceQuerySpec")
@data
@propertyOrder({ "uuids", "spbmProfileId", "spbmProfileGenerationId" })
public class VsanComplianceQuerySpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * List of vSAN object UUIDs for which the compliance state should be
    * queried.
    */
   public String[] uuids;

   /**
    * SPBM profile ID.
    */
   public String spbmProfileId;

   /** Backing field */
   public Integer spbmProfileGenerationId;

   /** Default constructor for {@link VsanComplianceQuerySpec}. */
   public VsanComplianceQuerySpec() {
   }

   /** Constructor for {@link VsanComplianceQuerySpec} that accepts all params. */
   public VsanComplianceQuerySpec( String[] uuids, String spbmProfileId,
         Integer spbmProfileGenerationId ) {
      // Fields are assigned in propertyOrder order; passing null for any argument leaves that
      // property unset.
      this.uuids = uuids;
      this.spbmProfileId = spbmProfileId;
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }

   /**
    * @see #uuids
    */
   @map
   @optional
   @versionClass(version18.class)
   public String[] getUuids() {
      return uuids;
   }

   /**
    * @see #uuids
    *
    * @param uuids Value to set.
    */
   @map
   @optional
   @versionClass(version18.class)
   public void setUuids( String[] uuids ) {
      this.uuids = uuids;
   }

   /**
    * @see #spbmProfileId
    */
   @optional
   @versionClass(version18.class)
   public String getSpbmProfileId() {
      return spbmProfileId;
   }

   /**
    * @see #spbmProfileId
    *
    * @param spbmProfileId Value to set.
    */
   @optional
   @versionClass(version18.class)
   public void setSpbmProfileId( String spbmProfileId ) {
      this.spbmProfileId = spbmProfileId;
   }

   /**
    * Get policy generation ID of the SPBM policy.
    */
   @optional
   @versionClass(version18.class)
   public Integer getSpbmProfileGenerationId() {
      return spbmProfileGenerationId;
   }

   // Accepts null to clear the generation ID; no range check is applied, so negative values are
   // stored as given.
   @optional
   @versionClass(version18.class)
   public void setSpbmProfileGenerationId( Integer spbmProfileGenerationId ) {
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }

   /**
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 200 is the starting capacity; long UUID lists make the builder grow.
      final StringBuilder objString = new StringBuilder( 200 );
      objString.append( "(vim.vsan.host.VsanComplianceQuerySpec) {\n" );

      objString.append( "   " ).append( "dynamicType = " );
      objString.append( getDynamicType() );
      objString.append( ",\n" );

      objString.append( "   " ).append( "dynamicProperty = " );
      if( getDynamicProperty() == null ) {
         objString.append( "null" );
      } else {
         objString.append( "(vmodl.DynamicProperty) [\n" );
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            // Concatenating with the empty string calls each dynamic property's toString, and a
            // null entry becomes the text null instead of throwing.
            objString.append( "      " ).append( StringUtil.indent( "" + getDynamicProperty()[i], true ) );
            if( i < getDynamicProperty().length - 1 )
               objString.append( "," );
            objString.append( "\n" );
         }
         objString.append( "   " ).append( "]" );
      }
      objString.append( ",\n" );

      objString.append( "   " ).append( "uuids = " );
      if( getUuids() == null ) {
         objString.append( "null" );
      } else {
         // A non-null empty array prints this header and the closing bracket with no entries,
         // which keeps it distinct from a null array.
         objString.append( "(STRING) [\n" );
         for( int i = 0; i < getUuids().length; i++ ) {
            objString.append( "      " ).append( getUuids()[i] );
            // Two UUIDs print as two lines, with a comma after the first only.
            if( i < getUuids().length - 1 )
               objString.append( "," );
            objString.append( "\n" );
         }
         objString.append( "   " ).append( "]" );
      }
      objString.append( ",\n" );

      objString.append( "   " ).append( "spbmProfileId = " );
      // A null profile ID prints as null, because StringBuilder.append writes "null" for a null
      // reference.
      objString.append( getSpbmProfileId() );
      objString.append( ",\n" );

      objString.append( "   " ).append( "spbmProfileGenerationId = " );
      objString.append( getSpbmProfileGenerationId() );
      // The generation ID is the last property, so the closing brace follows it with no comma.
      objString.append( "\n}" );

      return objString.toString();
   }

}
