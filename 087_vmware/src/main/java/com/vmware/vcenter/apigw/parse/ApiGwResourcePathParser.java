package com.vmware.vcenter.apigw.parse;

/**
 * Parses resource paths for the API gateway.
 * <p>
 * Example of a full request URI, where the servlet context is "/api-gw" and
 * the servlet name has been omitted:
 * <pre>
 * /api-gw/vcenters/vc-instance-007/vslm/cluster:85
 * </pre>
 * See {@link ApiGwResourcePath} for a description of the expected URI syntax.
 * <p>
 * This class is immutable and thread-safe.
 */
public final class ApiGwResourcePathParser {

   private static final char PATH_SEPARATOR_CHAR = '/';
   private static final String PATH_SEPARATOR = Character.toString(
         PATH_SEPARATOR_CHAR);

   /*
    * Scopes for the second level of the API gateway path.
    */
   private static final String SCOPE_VCENTERS = "vcenters";
   /**
    * Recognized only so that parse can report it as unsupported rather than unknown.
    */
   private static final String SCOPE_LOCAL_VC = "vcenter";
   private static final String SCOPE_GLOBAL = "global";

   private final String _rootUrlPath;

   /**
    * Creates a parser that handles URI paths that begin with the given
    * servlet path (the root URI path).
    *
    * @param rootUrlPath root URL. Must start with slash '/'; a trailing slash
    *    is added if missing; not null. No whitespace or % encoding.
    * @throws NullPointerException if rootUrlPath is {@code null}.
    */
   public ApiGwResourcePathParser(String rootUrlPath) {
      assert (rootUrlPath != null);
      assert !rootUrlPath.isEmpty();
      assert rootUrlPath.startsWith(PATH_SEPARATOR);

      // Ensure the URI path ends with a slash
      if (!rootUrlPath.endsWith(PATH_SEPARATOR)) {
         // The trailing slash makes the prefix match whole segments: with root "/api-gw/", a path
         // "/api-gwx/..." is rejected.
         rootUrlPath += PATH_SEPARATOR;
      }

      _rootUrlPath = rootUrlPath;
   }

   /**
    * Parses a request URI path.
    * <p>
    * The request URI path excludes the query string.
    *
    * @param urlPath URI path (absolute path). Not null. Must be percent-encoded.
    * @return parsed path information.
    * @throws IllegalArgumentException if {@code urlPath} does not have a valid
    *    path syntax for this API gateway.
    * @throws UnsupportedOperationException if {@code urlPath} includes an
    *    unsupported feature.
    * @throws NullPointerException if {@code urlPath} is {@code null}.
    */
   public ApiGwResourcePath parse(String urlPath) {
      assert (urlPath != null);

      // Matching happens on the still-encoded path, before any segment is decoded.
      if (!urlPath.startsWith(_rootUrlPath)) {
         throw new IllegalArgumentException(
               String.format("Request path does not start with '%s' : '%s'",
               _rootUrlPath, urlPath));
      }
      String pathWithoutRoot = urlPath.substring(_rootUrlPath.length());
      // Splitting happens before decoding, so an encoded "%2F" stays inside one segment instead of
      // adding a separator. String.split drops trailing empty segments, so "vcenters/n/c/" parses
      // like "vcenters/n/c".
      String[] segments = percentDecode(pathWithoutRoot.split(PATH_SEPARATOR));
      // Reached when the rest of the path is only slashes; an empty rest instead yields one empty
      // segment, rejected by parseScope.
      if (segments.length == 0) {
         throw new IllegalArgumentException(
               "Request path is too short : " + urlPath);
      }

      String scope = parseScope(segments[0], urlPath);
      // Scope matching is exact and case-sensitive, and happens after decoding, so "vcenter%73"
      // also matches "vcenters".
      switch (scope) {
         case SCOPE_VCENTERS:
            return parseVcentersPath(segments, urlPath);
         case SCOPE_LOCAL_VC:
            throw new UnsupportedOperationException(
                  "Local VC requests are not yet implemented");
         case SCOPE_GLOBAL:
            throw new UnsupportedOperationException(
                  "Global requests are not yet implemented");
         default:
            throw new IllegalArgumentException(
                  String.format("Unrecognized scope segment '%s' in OData "
                  + "request path : '%s'", scope, urlPath));
      }
   }

   /**
    * Parse and validate the scope path segment.
    *
    * @param pathSegment Non-null percent-decoded path segment.
    * @param path full path for error reporting.
    * @return Non-null, non-empty string containing raw scope for passing on
    *    to scope handler.
    * @throws IllegalArgumentException on empty segment.
    */
   private static String parseScope(String pathSegment, String path) {
      final String scope = pathSegment;

      if (scope.isEmpty()) {
         throw new IllegalArgumentException(
               "Request path has empty scope segment : " + path);
      }
      return scope;
   }

   /**
    * Parse a path from the root of the API gateway that begins with
    * '/vcenters/{node}', then the rest of the path.
    *
    * @param segments decoded segments (must not have leading /).
    * @param path full original path for error reporting.
    * @return non-null result for a request in the form
    *    '/api-gw/vcenters/{node-id}/{collection}' or
    *    '/api-gw/vcenters/{node-id}/{collection}/{odata-id}'
    * @throws IllegalArgumentException if the path is not recognized.
    */
   private static ApiGwResourcePath parseVcentersPath(
         String[] segments, String path) {
      assert (segments != null);
      assert (segments.length > 0);
      assert (SCOPE_VCENTERS.equals(segments[0]));
      assert (path != null);

      // Needs scope, node and collection; a fourth segment is optional.
      if (segments.length < 3) {
         throw new IllegalArgumentException(
               "Request path is too short : " + path);
      }

      // (segments[0] is 'vcenters')
      final String nodeId = parseNodeId(segments[1], path);
      String resourceCollection = parseResourceCollection(segments[2], path);
      String resourceId = "";
      if (segments.length == 4) {
         resourceId = parseResourceId(segments[3], path);
      } else if (segments.length > 4) {
         throw new IllegalArgumentException(
               String.format("Too many segments in request path after resource "
               + "collection '%s' : '%s'", resourceCollection, path));
      }

      return new ApiGwResourcePath(nodeId, resourceCollection, resourceId);
   }

   /**
    * Parse and validate the node ID path segment.
    *
    * @param pathSegment Non-null parser-decoded path segment.
    * @param path full path for error reporting.
    * @return Non-null, non-whitespace node id.
    * @throws IllegalArgumentException on invalid whitespace or empty node id.
    */
   private static String parseNodeId(String pathSegment, String path) {
      final String nodeId = pathSegment;

      if (nodeId.isEmpty()) {
         throw new IllegalArgumentException(
               "Request path has empty node id segment : " + path);
      }
      if (ApiGwParseUtil.containsWhitespace(nodeId)) {
         throw new IllegalArgumentException(
               "Whitespace in node id segment of request path: " + path);
      }
      return nodeId;
   }

   /**
    * Parse and validate the resource collection segment.
    *
    * @param pathSegment Non-null percent-decoded path segment.
    * @param path full path for error reporting.
    * @return Non-null, non-whitespace resource collection.
    * @throws IllegalArgumentException on invalid whitespace or empty segment.
    * @throws UnsupportedOperationException if the collection uses
    *    collection navigation.
    */
   private static String parseResourceCollection(
         String pathSegment, String path) {
      final String resourceCollection = pathSegment;

      if (resourceCollection.isEmpty()) {
         throw new IllegalArgumentException(
               "Request path has empty resource collection segment: " + path);
      }
      if (ApiGwParseUtil.containsWhitespace(resourceCollection)) {
         throw new IllegalArgumentException(
               "Whitespace in resource collection segment of request path: "
               + path);
      }
      // A collection ending in ")" is taken as OData navigation, e.g. "vslm(1)", and answered as
      // unsupported rather than malformed.
      if (resourceCollection.endsWith(")")) {
         // OData collection navigation is not supported by the API gateway.
         throw new UnsupportedOperationException(
               "Collection navigation is not supported: " + path);
      }

      return resourceCollection;
   }

   /**
    * Parse and validate the resource ID path segment.
    *
    * @param pathSegment Non-null percent-decoded path segment.
    * @param path full path for error reporting.
    * @return Non-null, non-whitespace resource id.
    * @throws IllegalArgumentException on invalid whitespace or empty resource
    *    id.
    */
   private static String parseResourceId(String pathSegment, String path) {
      final String resourceId = pathSegment;

      if (resourceId.isEmpty()) {
         throw new IllegalArgumentException(
               "Request path has empty resource id segment : " + path);
      }
      if (ApiGwParseUtil.containsWhitespace(resourceId)) {
         throw new IllegalArgumentException(
               "Whitespace in resource id segment of request path: " + path);
      }
      return resourceId;
   }

   /**
    * Percent-decodes a sequence of percent-encoded strings.
    *
    * @param pathSegments sequence of percent-encoded strings.
    * @return percent-decoded strings.
    * @throws NullPointerException if pathSegments is {@code null}.
    * @throws IllegalArgumentException if detects that the input string is
    *    not properly percent-encoded.
    * @throws IllegalStateException if UTF-8 encoding is not supported.
    */
   private static String[] percentDecode(String[] pathSegments) {
      assert (pathSegments != null);

      // Output has the same length and order as the input, so segment indexes keep their meaning.
      String[] result = new String[pathSegments.length];
      for (int i = 0; i < pathSegments.length; i++) {
         result[i] = ApiGwParseUtil.percentDecode(pathSegments[i]);
      }
      return result;
   }
}
