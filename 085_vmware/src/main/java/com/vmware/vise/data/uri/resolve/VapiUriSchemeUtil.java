package com.vmware.vise.data.uri.resolve;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.lang3.StringUtils;

/**
 * The URIs of the resources of API services: {@code urn:vapi:<type>:<id>:<node-uuid>}, where the
 * node is the server that holds the resource. The id and the node are escaped like the id of the
 * default scheme, so the last two {@code ':'} separate them and the type may hold {@code ':'}.
 */
public final class VapiUriSchemeUtil {

   private static final char DELIMITER = ':';

   private VapiUriSchemeUtil() {
   }

   /**
    * The URI of a resource of the given type and id on the given node.
    */
   public static URI createUri(String type, String id, String nodeUuid) {
      // An empty part would leave two delimiters adjacent, and the getters could no longer split
      // the URI back into its parts.
      if (StringUtils.isEmpty(type) || StringUtils.isEmpty(id) || StringUtils.isEmpty(nodeUuid)) {
         throw new IllegalArgumentException(
               "The type, the id and the node of the resource must be specified: " + type + ", "
                     + id + ", " + nodeUuid);
      }
      try {
         // The type is not escaped, so any ':' in it stays; that is why the getters find the id
         // and the node from the end.
         return new URI("urn", "vapi" + DELIMITER + type + DELIMITER
               + DefaultUriSchemeUtil.escapeUriComponent(id) + DELIMITER
               + DefaultUriSchemeUtil.escapeUriComponent(nodeUuid), null);
      } catch (URISyntaxException e) {
         // The syntax error becomes unchecked, like the empty-argument error above.
         throw new IllegalArgumentException(e);
      }
   }

   /**
    * Whether the URI belongs to this scheme.
    */
   public static boolean isVapiUri(URI uri) {
      return uri != null && "urn".equals(uri.getScheme())
            && uri.getSchemeSpecificPart().startsWith("vapi" + DELIMITER)
            && StringUtils.countMatches(uri.getSchemeSpecificPart(), DELIMITER) >= 3;
   }

   public static String getType(URI uri) {
      String part = checkValid(uri);
      // The second-to-last ':' starts the id, e.g. "vapi:a:b:42:n1" gives idStart 8 and the type
      // "a:b".
      int idStart = part.lastIndexOf(DELIMITER, part.lastIndexOf(DELIMITER) - 1);
      return part.substring(part.indexOf(DELIMITER) + 1, idStart);
   }

   public static String getId(URI uri) {
      String part = checkValid(uri);
      int nodeStart = part.lastIndexOf(DELIMITER);
      // For "vapi:a:b:42:n1", nodeStart is 11 and idStart is 8, so the id is "42".
      int idStart = part.lastIndexOf(DELIMITER, nodeStart - 1);
      return DefaultUriSchemeUtil.unescapeUriComponent(part.substring(idStart + 1, nodeStart));
   }

   public static String getNodeUuid(URI uri) {
      String part = checkValid(uri);
      // Everything after the last ':' is the node.
      return DefaultUriSchemeUtil.unescapeUriComponent(
            part.substring(part.lastIndexOf(DELIMITER) + 1));
   }

   /**
    * Throws IllegalArgumentException for null and for any URI that isVapiUri rejects.
    */
   private static String checkValid(URI uri) {
      if (!isVapiUri(uri)) {
         throw new IllegalArgumentException("Not a URI of an API resource: " + uri);
      }
      return uri.getSchemeSpecificPart();
   }
}
