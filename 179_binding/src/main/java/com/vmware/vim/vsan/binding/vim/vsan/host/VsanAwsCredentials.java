/*
 * Holds an AWS region plus an access key ID, a secret access key and a session token for a vSAN
 * host, as a data record. The constructor, the setters and the public fields all write the same
 * four strings, and the getters return them unchanged, including the secret ones. Only toString
 * treats the three @secret properties differently: it prints "(not shown)" for any non-null value
 * and "null" otherwise, while region is printed in full.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * Contains AWS credentials for a VSAN host.
 */
@internal
@versionClass(version8.class)
@wsdlName("VsanHostVsanAwsCredentials")
@data
@propertyOrder({ "region", "accessKeyId", "secretAccessKey", "sessionToken" })
public class VsanAwsCredentials extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Backing fields
    */

   public String region;

   // Printed in plain text by toString is only the region above; this and the next two fields are
   // masked there.
   public String accessKeyId;

   // Public like the other fields, so code can read the value directly whatever masking toString
   // applies.
   public String secretAccessKey;

   // Its accessors carry both @secret and @optional; toString masks it the same way as the two
   // keys.
   public String sessionToken;

   /**
    * Default constructor for {@link VsanAwsCredentials}.
    */
   public VsanAwsCredentials() {
   }

   /**
    * Constructor for {@link VsanAwsCredentials} accepting all possible params.
    */
   public VsanAwsCredentials( String region, String accessKeyId, String secretAccessKey, String sessionToken ) {
      // Stores all four references as given, with no null checks; any null argument later prints
      // as "null" in toString.
      this.region = region;
      this.accessKeyId = accessKeyId;
      this.secretAccessKey = secretAccessKey;
      this.sessionToken = sessionToken;
   }

   @optional
   @versionClass(version8.class)
   public String getRegion() {
      return region;
   }

   @optional
   @versionClass(version8.class)
   public void setRegion( String region ) {
      this.region = region;
   }

   @secret
   @versionClass(version8.class)
   public String getAccessKeyId() {
      return accessKeyId;
   }

   @secret
   @versionClass(version8.class)
   public void setAccessKeyId( String accessKeyId ) {
      this.accessKeyId = accessKeyId;
   }

   @secret
   @versionClass(version8.class)
   public String getSecretAccessKey() {
      return secretAccessKey;
   }

   @secret
   @versionClass(version8.class)
   public void setSecretAccessKey( String secretAccessKey ) {
      this.secretAccessKey = secretAccessKey;
   }

   @secret
   @optional
   @versionClass(version8.class)
   public String getSessionToken() {
      return sessionToken;
   }

   @secret
   @optional
   @versionClass(version8.class)
   public void setSessionToken( String sessionToken ) {
      this.sessionToken = sessionToken;
   }

   /**
    * Secret properties are printed only as "(not shown)".
    *
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 240 is just an initial capacity; secret values are replaced by fixed text, so their length
      // does not change the output size.
      final StringBuilder objString = new StringBuilder( 240 );
      objString.append( "(vim.vsan.host.VsanAwsCredentials) {\n" );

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

      objString.append( "   " ).append( "region = " );
      objString.append( getRegion() );
      objString.append( ",\n" );

      objString.append( "   " ).append( "accessKeyId = " );
      // The null test keeps absent and present keys distinguishable: a missing key prints null, a
      // set one prints (not shown), and the value itself is never appended.
      if( getAccessKeyId() == null ) {
         objString.append( "null" );
      } else {
         objString.append( "(not shown)" );
      }
      objString.append( ",\n" );

      objString.append( "   " ).append( "secretAccessKey = " );
      if( getSecretAccessKey() == null ) {
         objString.append( "null" );
      } else {
         // Same masking: the output shows only whether a value exists, never its length or
         // content.
         objString.append( "(not shown)" );
      }
      objString.append( ",\n" );

      objString.append( "   " ).append( "sessionToken = " );
      // The optional token follows the same rule, so an object without a token shows sessionToken
      // = null.
      if( getSessionToken() == null ) {
         objString.append( "null" );
      } else {
         objString.append( "(not shown)" );
      }
      // The session token is the last property, so the closing brace follows it with no comma.
      objString.append( "\n}" );

      return objString.toString();
   }

}
