package com.vmware.vise.data.uri;

import com.vmware.vise.util.StringUtil;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * The default URI scheme looks as follows: urn:vri:&lt;Type&gt;:&lt;ID&gt;
 * <p>
 * Note, that the default scheme doesn't ensure that the same URI will refer to the same underlying
 * resource if the server is reinstalled.
 * <p>
 * This utility class is a helper class for creating, parsing and processing URIs that use the
 * default scheme.
 * <p>
 * NOTE: A client plugin solution can use this scheme if it is ok with the fact that the URIs might
 * not refer to the same resource if the server is reinstalled.<br>
 * Otherwise, it should have its own URI scheme providing a mapping of its identifiers to uniquely
 * defined URIs.
 */
public final class DefaultUriSchemeUtil {
    // Note that the following constants should not be changed as it would break the backwards
    // compatibility of the DefaultUriSchemeUtil utility methods.

    /**
     * The prefix of the URI (i.e. the scheme)
     */
    final static String PREFIX = "urn:vri";

    private final static char TYPE_DELIMITER = ':';
    private final static char NSS_DELIMITER = ':';
    /**
     * Has to equal PREFIX followed by NSS_DELIMITER; checkValid matches URIs against it.
     */
    private final static String PREFIX_PLUS_NSS_DELIMITER = "urn:vri:";
    private final static String ID_SEGMENT_DELIMITER = "/";

    /**
     * Every escape sequence starts with '!', so a literal '!' in an id is escaped too, as "!!".
     */
    final static char ESCAPE_CHAR = '!';
    /**
     * After ESCAPE_CHAR, '_' stands for an escaped ':'.
     */
    final static char ESCAPE_CHAR_FOR_DELIMITER = '_';

    /**
     * Returns a URI that looks like this: "urn:vri:&lt;type&gt;:&lt;id&gt;"
     *
     * @param type the type of the resource that the URI identifies
     * @param id the specific id of the identified resource (needs to be unique within the specified
     * type)
     *
     * @return a new URI
     *
     * @throws IllegalArgumentException in case any of the arguments is null or empty
     */
    public static URI createUri(String type, String id) {
        if (StringUtil.isNullOrEmpty(type)) {
            throw new IllegalArgumentException("The type of the resource "
                    + "that the URI identifies should be specified!");
        }
        if (StringUtil.isNullOrEmpty(id)) {
            throw new IllegalArgumentException("The resource identification part of the URI "
                    + "should be specified!");
        }
        // Escaping removes every ':' from the id, so parseSchemeSpecificPart can split at the last
        // ':' and the type itself may contain ':'.
        id = escapeUriComponent(id);
        URI result;
        try {
            // PREFIX contains ':', so the parsed URI has scheme "urn" and a scheme-specific part
            // starting with "vri:". For type "Host" and id "a:b" this gives "urn:vri:Host:a!_b".
            result = new URI(PREFIX, type + NSS_DELIMITER + id, null);
        } catch (URISyntaxException e) {
            // Re-throw the exception as an unchecked one
            throw new IllegalArgumentException(e);
        }

        return result;
    }

    /**
     * Returns a URI that looks like this: "urn:vri:&lt;type&gt;:&lt;idSegments[0]&gt;/ &lt;idSegments[1]&gt;
     * /.../&lt;idSegments[idSegments.length-1]&gt;"
     *
     * @param type the type of the resource that the URI identifies
     * @param idSegments contains the Id segments that should be used in the URI
     *
     * @return a new URI
     *
     * @throws IllegalArgumentException in case any of the arguments is null or invalid
     */
    public static URI createUri(String type, String[] idSegments) {
        if (StringUtil.isNullOrEmpty(type)) {
            throw new IllegalArgumentException("The type of the URI should be specified!");
        }
        if (idSegments == null || idSegments.length == 0) {
            throw new IllegalArgumentException("The idSegments of the URI should be specified!");
        }

        // The capacity is only an initial size.
        StringBuffer buffer = new StringBuffer(idSegments.length);
        // Segments are joined with "/", e.g. {"a", "b"} gives the id "a/b"; a null segment is
        // appended as "null".
        for (int i = 0; i < idSegments.length - 1; i++) {
            buffer.append(idSegments[i]);
            buffer.append(ID_SEGMENT_DELIMITER);
        }
        buffer.append(idSegments[idSegments.length - 1]);

        // "/" is not escaped, so a segment that contains "/" comes back from getIdSegments as
        // several segments.
        return createUri(type, buffer.toString());
    }

    /**
     * Returns the type of the resource that the provided URI refers to. The URI has to use the
     * default scheme.
     *
     * @return The type of the URI that was used for generation of the provided URI instance
     *
     * @throws IllegalArgumentException if the provided URI is null or doesn't use the default
     * scheme
     */
    public static String getType(URI uri) {
        return parseSchemeSpecificPart(uri, true);
    }

    /**
     * Returns the Id of the resource that the provided URI refers to. The URI has to use the
     * default scheme.
     *
     * @return The id of the resource that the provided URI refers to
     *
     * @throws IllegalArgumentException if the provided URI is null or doesn't use the default
     * scheme
     */
    public static String getId(URI uri) {
        String result = parseSchemeSpecificPart(uri, false);
        // Unescaping runs after the split, so an escaped ':' never counts as the type delimiter.
        result = unescapeUriComponent(result);

        return result;
    }

    /**
     * Returns the Id segments of the resource that the provided URI refers to. The URI has to use
     * the default scheme.
     *
     * @return array containing the Id segments
     *
     * @throws IllegalArgumentException if the provided URI is null or doesn't use the default
     * scheme
     */
    public static String[] getIdSegments(URI uri) {
        String uriId = getId(uri);

        // Runs on the unescaped id, so a ':' inside a segment stays in that segment.
        int segmentSeparatorIndex = uriId.indexOf(ID_SEGMENT_DELIMITER);
        if (segmentSeparatorIndex == -1) {
            // A single segment behaves like a single id
            return new String[] {uriId};
        }

        // String.split drops trailing empty strings, so "a/b/" yields {"a", "b"}.
        return uriId.split(ID_SEGMENT_DELIMITER);
    }

    private static String parseSchemeSpecificPart(URI uri, boolean parseType) {
        checkValid(uri);

        String ssPart = uri.getSchemeSpecificPart();
        // Skips the "vri:" segment, e.g. "vri:Host:x" becomes "Host:x".
        ssPart = ssPart.substring(ssPart.indexOf(NSS_DELIMITER) + 1);

        // The last ':' is used because the escaped id never contains one; type "a:b" with id "x"
        // parses back as type "a:b".
        int separatorIndex = ssPart.lastIndexOf(TYPE_DELIMITER);
        if (separatorIndex == -1) {
            // Reached for "urn:vri:Host", where no ':' follows the type.
            throw new IllegalArgumentException(
                    "The provided URI does not contain valid type delimiter.");
        }
        String result;
        if (parseType) {
            result = ssPart.substring(0, separatorIndex);
        } else {
            result = ssPart.substring(separatorIndex + 1);
        }

        return result;
    }

    private static void checkValid(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("The provided URI is null");
        }
        // Compares the full string form, so a prefix written in another case is rejected.
        if (!(uri.toString().startsWith(PREFIX_PLUS_NSS_DELIMITER))) {
            throw new IllegalArgumentException(
                    "The provided URI doesn't use the default scheme: "
                            + PREFIX_PLUS_NSS_DELIMITER);
        }
    }

    /**
     * Escape reserved characters in the string.
     * <p>
     * Reserved characters are {@link #NSS_DELIMITER} and {@link #ESCAPE_CHAR} which are replaced with
     * the corresponding escape sequence.
     * <p>
     * Example: For characters the escape sequences are:
     * <li>':' characters will be escaped into "!_"
     * <li>'!' characters will be escaped into "!!"
     *
     * @param str -
     * the string to be checked for reserved characters
     * @return escaped string
     */
    static String escapeUriComponent(String str) {
        // Null and empty strings are returned unchanged.
        if (StringUtil.isNullOrEmpty(str)) {
            return str;
        }

        // Optimize for very common case where there is nothing to do
        if ((str.indexOf(ESCAPE_CHAR) < 0) && (str.indexOf(NSS_DELIMITER) < 0)) {
            return str;
        }

        // go through the string char by char doing a replacement
        int len = str.length();
        StringBuilder sb = new StringBuilder(len + 10);
        for (int i = 0; i < len; ++i) {
            char ch = str.charAt(i);

            // For example, "a:b!c" becomes "a!_b!!c".
            if (ch == NSS_DELIMITER) {
                sb.append(ESCAPE_CHAR)
                        .append(ESCAPE_CHAR_FOR_DELIMITER);
            } else if (ch == ESCAPE_CHAR) {
                sb.append(ESCAPE_CHAR)
                        .append(ESCAPE_CHAR);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Unescape special characters in the string that represents a URI component.
     * <p>
     * Example: For characters ':' and '!', the escape sequences are:
     * <li>':' characters has been escaped into "!_"
     * <li>'!' characters has been escaped into "!!"
     *
     * @param str -
     * the string to be checked for escaped characters
     * @return string with unescaped 'special' characters
     */
    static String unescapeUriComponent(String str) {
        if (StringUtil.isNullOrEmpty(str)) {
            return str;
        }

        // Optimize for very common case where there is nothing to do
        if ((str.indexOf(ESCAPE_CHAR) < 0)) {
            return str;
        }

        // go through string charater by charater and remove extra '!' escaping
        int lastCharIndex = str.length() - 1;
        StringBuilder sb = new StringBuilder(lastCharIndex + 10);
        int i;
        // The loop stops before the last character, so reading the partner after i++ stays in
        // range.
        for (i = 0; i < lastCharIndex; ++i) {
            char ch = str.charAt(i);
            if (ch != ESCAPE_CHAR) {
                sb.append(ch);
                continue;
            }

            i++;
            ch = str.charAt(i);

            // "!_" becomes ':' and "!!" becomes '!', e.g. "a!_b" gives "a:b".
            switch (ch) {
            case ESCAPE_CHAR_FOR_DELIMITER:
                sb.append(NSS_DELIMITER);
                break;
            case ESCAPE_CHAR:
                sb.append(ESCAPE_CHAR);
                break;

            default:
                // Any other pair, such as "!x", is rejected.
                throw new IllegalArgumentException("Unsupported escape sequence: "
                        + ESCAPE_CHAR + ch);
            }
        }

        // i equals lastCharIndex only when the last character was not consumed as the second half
        // of a pair. "ab" appends 'b' here; for "a!!" i ends at 3 and nothing more is appended.
        if (i == lastCharIndex) {
            sb.append(str.charAt(lastCharIndex));
        }

        return sb.toString();
    }
}
