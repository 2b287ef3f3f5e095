package com.vmware.vise.data.uri;

import com.vmware.vise.util.StringUtil;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Utility methods for creating and reading data from a default URI scheme
 * as described in https://tools.ietf.org/html/rfc2141
 *
 */
public final class DefaultUriSchemeUtil {
   /**
    * Prefix for all vise default type URNs
    */
   static final String PREFIX = "urn:vri";

   /**
    * Delimiter used to separate type from resource identification.
    * For now, this is the same delimiter used to separate resource-name-space 
    * and unique-name-string.
    */
   private static final char TYPE_DELIMITER = ':';
   /**
    * URN Namespace identifier
    */
   private static final char NSS_DELIMITER = ':';
   /**
    * The PREFIX + NSS_DELIMITER
    */
   private static final String PREFIX_PLUS_NSS_DELIMITER = "urn:vri:";
   /**
    * Joins and splits idSegments. It is not escaped, so a segment containing "/" cannot be told
    * apart from two segments after a round trip.
    */
   private static final String ID_SEGMENT_DELIMITER = "/";
   
   /**
    * Character which will be used in escaping delimiters with escape.
    * For more details of the escaping see "Section 3.7 Characters" of RFC2141
    * (https://www.ietf.org/rfc/rfc2141.txt) and "2.2. Reserved Characters" of
    * RFC2396 (https://www.ietf.org/rfc/rfc2396.txt)
    */
   static final char ESCAPE_CHAR = '!';
   /**
    * escape sequence for the characters ':' and '!' according to 
    * "Section 3.7 Characters" of RFC2141 (https://www.ietf.org/rfc/rfc2141.txt)
    */
   static final char ESCAPE_CHAR_FOR_DELIMITER = '_';
   
   /**
    * Creates the resource object URI from the given type and id.
    * Type defines the static type of the managed object, e.g. 
    * "urn:vri:com.vmware.vise.data.datagroup.DataGroup:lh60se-5d1cfc46",
    * where "com.vmware.vise.data.datagroup.DataGroup" is the type 
    * and "lh60se-5d1cfc46" is the id.
    *
    * @param type represents the identification of the type of the resource 
    *       that the URI identifies, should not be null or empty
    * @param id should be a valid resource identification, e.g. "31" or
    *       "groupBy:categories" or 
    *       "urn:ex-name-space:T38067692:VirtualMachine#10:4249"
    * @return a valid resource object URI
    */
   public static URI createUri(final String type, final String id) {
      if (StringUtil.isNullOrEmpty(type)) {
         throw new IllegalArgumentException("The type of the resource that the URI identifies "
               + "should be specified!");
      }
      
      if (StringUtil.isNullOrEmpty(id)) {
         throw new IllegalArgumentException("The resource identification part of the URI "
               + "should be specified!");
      }

      // the TYPE_DELIMITER is used to separate TYPE from resource identity part
      // of the URN are valid even if they contain "urn:xxx:" (not checked)

      String escapedId = escapeUriComponent(id);
      try {
         // The scheme is "urn" and the scheme-specific part begins with "vri:", which gives
         // "urn:vri:<type>:<escapedId>". The type is not escaped, so it must not contain ':'.
         return new URI(PREFIX, type + TYPE_DELIMITER + escapedId, null);
      } catch (URISyntaxException e) {
         throw new IllegalArgumentException(e);
      }
   }
   
   /**
    * Creates the resource object URI from the given type and id.
    * Type defines the static type of the managed object, e.g. 
    * "urn:vri:com.vmware.vise.data.datagroup.DataGroup:lh60se-5d1cfc46",
    * where "com.vmware.vise.data.datagroup.DataGroup" is the type 
    * and "lh60se-5d1cfc46" is the id.
    *
    * @param type represents the identification of the type of the resource 
    *       that the URI identifies, should not be null or empty
    * @param idSegments should be a valid resource identification, e.g. "31" or 
    *    new String[] {"groupBy", "categories"} or 
    *    new String[] {"urn", "ex-name-space", "T38067692", "VirtualMachine#10", "4249"} 
    * @return a valid resource object URI
    */
   public static URI createUri(final String type, final String[] idSegments) {
      if (StringUtil.isNullOrEmpty(type)) {
         throw new IllegalArgumentException("The type of the URI should be specified!");
      }

      if (idSegments == null || idSegments.length == 0) {
         throw new IllegalArgumentException("The idSegments of the URI should be specified!");
      }

      // The argument is an initial capacity, not content.
      StringBuffer allSegments = new StringBuffer(idSegments.length);
      // set/add the first n-1 segments with delimiter "/" after each segment
      for (int i=0; i < idSegments.length - 1; i++) {
         allSegments.append(idSegments[i]);
         allSegments.append(ID_SEGMENT_DELIMITER);
      }
      // set/add the last element of the segment (i.e. without "/" at the end)
      allSegments.append(idSegments[idSegments.length - 1]);
      return createUri(type, allSegments.toString());

   }
    
   /**
    * @return the type segment of the given resource URI
    */
   public static String getType(final URI resourceURI) {
      return parseSchemeSpecificPart(resourceURI, true);
   }

   /**
    * @return the id segment of the given resource URI
    */
   public static String getId(final URI resourceURI) {
      return unescapeUriComponent(parseSchemeSpecificPart(resourceURI, false));
   }
   
   /**
    * Retrieves resource id segments from the {@code resourceURI} that 
    * are separated by "/"
    * @return the id segments of the given resource URI
    */
   public static String[] getIdSegments(final URI resourceURI) {
      String allSegments = getId(resourceURI);
      // if only one result is returned then we return single segmented array
      if (allSegments.indexOf(ID_SEGMENT_DELIMITER) == -1) {
         return new String[] {allSegments};
      }
      return allSegments.split(ID_SEGMENT_DELIMITER);
   }
   
   /**
    * @param returnType if true the first part, which is the static type, 
    *                   is parsed. If false the vmomi id of the uri is returned.
    */
   private static String parseSchemeSpecificPart(final URI resourceURI,
                                                 final boolean returnType) {
      checkValid(resourceURI);
      
      // cut PREFIX + NSS_DELIMITER
      String schemeSpecificPart = resourceURI.getSchemeSpecificPart();
      // Skips the "vri" namespace identifier and the first ':' after it, leaving "<type>:<id>".
      String typeAndId = 
            schemeSpecificPart.substring(schemeSpecificPart.indexOf(NSS_DELIMITER) + 1);
      
      // The last ':' is used because escaped ids contain none, while type names may not contain
      // one either. If a type did contain ':', everything before the id would be returned as the
      // type.
      int typeDelimiterIndex = typeAndId.lastIndexOf(TYPE_DELIMITER);
      if (typeDelimiterIndex == -1) {
         throw new IllegalArgumentException("The provided URI does not contain valid "
               + "type delimiter.");
      }

      // parse type or id
      return returnType ? typeAndId.substring(0, typeDelimiterIndex):
                          typeAndId.substring(typeDelimiterIndex + 1);
   }

   /**
    * When used externally would allow accidentally passing any URI string, 
    * thus calling this a valid URI
    */
   private static void checkValid(final URI resourceURI) {
      if (resourceURI == null) {
         throw new IllegalArgumentException("The provided URI is null");
      }
      // Checks the string form, so the check is case-sensitive and rejects a "URN:vri:" prefix.
      if (!resourceURI.toString().startsWith(PREFIX_PLUS_NSS_DELIMITER)) {
         throw new IllegalArgumentException("The provided URI doesn't use the default scheme: " + 
                                            PREFIX_PLUS_NSS_DELIMITER);
      }
   }

   /**
    * Escapes the delimiters used for constructing the URI. I.e. ':' and '!' 
    * according to: "Section 3.7 Characters" of RFC2141 and 
    * "2.2. Reserved Characters" of RFC2396.
    */
   @SuppressWarnings("boxing")
   static String escapeUriComponent(final String uriComponent) {
      
      if (StringUtil.isNullOrEmpty(uriComponent)) {
         return uriComponent;
      }
      
      // Strings without ':' or '!' are returned as the same instance, without allocating.
      boolean needsEscape = 
            uriComponent.indexOf(ESCAPE_CHAR) >= 0 || uriComponent.indexOf(TYPE_DELIMITER) >= 0;
      if (!needsEscape) {
         return uriComponent;
      }
 
      int length = uriComponent.length();
      // Preallocate enough for a small number of escaped characters
      StringBuilder escapedComponent = new StringBuilder(length + 10);
      
      for (int i = 0; i < length; i++) {
         char c = uriComponent.charAt(i);
         // ':' becomes "!_" and '!' becomes "!!", so that, for example, "a:b!c" turns into
         // "a!_b!!c".
         if (c == TYPE_DELIMITER) {
            escapedComponent.append(ESCAPE_CHAR).append(ESCAPE_CHAR_FOR_DELIMITER);
         } else if(c == ESCAPE_CHAR) {
            escapedComponent.append(ESCAPE_CHAR).append(ESCAPE_CHAR);
         } else {
            escapedComponent.append(c);
         }
      }
      
      return escapedComponent.toString();
   }
   
   /**
    * Unescapes the characters ':' and '!' from the escape sequence representations 
    * (see {@link #escapeUriComponent(String)}) according to:
    * Section 3.7 Characters" of RFC2141 and "2.2. Reserved Characters" of RFC2396.
    * A trailing escape character without a following character is kept as is.
    */
   @SuppressWarnings("boxing")
   static String unescapeUriComponent(final String escapedUriComponent) {
      if (StringUtil.isNullOrEmpty(escapedUriComponent)) {
         return escapedUriComponent;
      }
      
      boolean hasEscape = escapedUriComponent.indexOf(ESCAPE_CHAR) >= 0;
      if (!hasEscape) {
         return escapedUriComponent;
      }
 
      // The loop stops before the last character, so that reading the character after an escape
      // never goes past the end.
      int length = escapedUriComponent.length() - 1;
      // Preallocate enough for a small number of escaped characters
      StringBuilder unescapedComponent = new StringBuilder(length + 10);
      
      int i;
      for (i = 0; i < length; i++) {
         char c = escapedUriComponent.charAt(i);
         if (c != ESCAPE_CHAR) {
            unescapedComponent.append(c);
         } else {
            // Incrementing here consumes the escape pair. If a pair ends at the last character, i
            // finishes at length + 1 and the final character is not appended twice.
            char nextChar = escapedUriComponent.charAt(++i);
            switch(nextChar) {
               case ESCAPE_CHAR_FOR_DELIMITER:
                  unescapedComponent.append(TYPE_DELIMITER);
                  break;
               case ESCAPE_CHAR:
                  unescapedComponent.append(ESCAPE_CHAR);
                  break;
               default:
                  throw new IllegalArgumentException("Unsupported escape sequence: " +
                                                     (c + "" + nextChar));
            }
         }
      }
      
      // i equals length only when the last character was not consumed as part of a pair. A single
      // trailing '!' ends up here and is kept as it is.
      if (i == length) {
         unescapedComponent.append(escapedUriComponent.charAt(length));
      }
      
      return unescapedComponent.toString();
   }
}
