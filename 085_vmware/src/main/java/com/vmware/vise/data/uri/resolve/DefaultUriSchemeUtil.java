package com.vmware.vise.data.uri.resolve;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.lang3.StringUtils;

/**
 * Vise UID utility class.
 * <p> 
 * This class provides methods for creation of Default Vise URIs and allows for easy 
 * extraction of the type and the resource identification part of these URIs.
 * <p>
 * Default Vise URI is in the following format:
 * {@code urn:vri:<type>:<resource-id> } <br>
 * Examples: {@code urn:vri:MyResource:J8HbK80lj6h87+MnK+V2bw== }, 
 * {@code urn:vri:Engine:4234 }
 * <p>
 * <b>Notes:</b> <br>
 * <ul>
 * <li>Resource ID can be any String; the ':' and '!' characters in it are escaped.</li>
 * </ul>
 */
public final class DefaultUriSchemeUtil {

    /**
     * The prefix that identifies the default URI Scheme.
     */
    static final String PREFIX = "urn:vri";

    /**
     * Used to separate the type and id parts of the Default Vise URI Scheme.
     */
    private static final char TYPE_DELIMITER = ':';

    private static final char NSS_DELIMITER = ':';

    private static final String PREFIX_PLUS_NSS_DELIMITER = PREFIX + NSS_DELIMITER;
    
    /**
     * Joins id segments; getIdSegments splits the unescaped id on the same string.
     */
    private static final String ID_SEGMENT_DELIMITER = "/"; 
        
    /**
     * The escape character used to escape the ':' delimiter
     */
    static final char ESCAPE_CHAR = '!';
    
    /**
     * The escaped delimiter character used to escape the ':' delimiter
     */
    static final char ESCAPE_CHAR_FOR_DELIMITER = '_';

    /**
     * Factory method for the creation of URIs using the Default Vise URI 
     * Scheme. If ':' is used in the id part it is escaped.
     * 
     * @param type {@code String} that represents the type of the resource  
     *        referenced by the URI
     * @param id {@code String} the resource identifying part of the URI. 
     *        It is escaped if needed.
     * @return An {@link URI} instance built from the specified type and id.
     */
    public static URI createUri(String type, String id) {
        if (StringUtils.isEmpty(type)) {
            throw new IllegalArgumentException("The type of the resource that the URI "
                    + "identifies should be specified!");
        }
        if (StringUtils.isEmpty(id)) {
            throw new IllegalArgumentException("The resource identification part of "
                    + "the URI should be specified!");
        }
        // Escaping happens before joining, so the id holds no raw ':' and the last ':' in the URI
        // always marks where the type ends.
        id = escapeUriComponent(id);
        try {
            // The three-argument constructor joins scheme and part with ':' and reparses the
            // result, so the URI's own scheme is "urn" and its scheme-specific part begins with
            // "vri:". Characters not legal in a URI are quoted, and a failing parse is rethrown as
            // IllegalArgumentException. For example, ("Engine", "4234") gives urn:vri:Engine:4234.
            return new URI(PREFIX, type + TYPE_DELIMITER + id, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }
    
    /**
     * Factory method for the creation of URIs using the Default Vise URI 
     * Scheme. This method accepts an array of {@code String}s which when 
     * concatenated will make up the resource identifying part of the URI. 
     * This is helpful when the resource identifying part of the URI 
     * consists of multiple Strings.
     * 
     * @param type {@code String} that represents the type of the resource  
     *        referenced by the URI
     * @param idSegments an array of Strings described above
     * @return An {@link URI} instance built from the specified type and id.
     */
    public static URI createUri(String type, String[] idSegments) {
        if (StringUtils.isEmpty(type)) {
            throw new IllegalArgumentException(
                    "The type of the URI should be specified!");
        }
        if (idSegments == null || idSegments.length == 0) {
            throw new IllegalArgumentException(
                    "The idSegments of the URI should be specified!");
        }
        StringBuffer buffer = new StringBuffer(idSegments.length);
        for (int i = 0; i < idSegments.length - 1; i++) {
            buffer.append(idSegments[i]);
            buffer.append(ID_SEGMENT_DELIMITER);
        }
        // The last segment gets no trailing delimiter, so {"a","b","c"} becomes "a/b/c", which is
        // then escaped as one id.
        buffer.append(idSegments[idSegments.length - 1]);
        return createUri(type, buffer.toString());
    }

    /**
     * Extracts the type portion of the specified URI parsing the 
     * scheme specific part.
     * 
     * @param uri {@link URI} The URI that will be parsed.
     * @return The type portion of the {@link URI}.
     */
    public static String getType(URI uri) {
        return parseSchemeSpecificPart(uri, true);
    }

    /**
     * Returns the id portion of the specified URI parsing the scheme 
     * specific part. If the URI was created using an array of Strings
     * it will represent them as a concatenation of all of them.
     * 
     * @param uri {@link URI} The URI that will be parsed.
     * @return The id portion of the {@link URI}.
     */
    public static String getId(URI uri) {
        String result = parseSchemeSpecificPart(uri, false);
        // Unescaping runs only after the split on the last ':', so restored ':' characters are
        // never mistaken for the separator.
        result = unescapeUriComponent(result);
        return result;
    }
    
    /**
     * Returns the id portion of the specified URI parsing the scheme specific 
     * part. If the URI was created using an array of Strings it will return 
     * the array of the original Strings. 
     * 
     * @param uri {@link URI} The URI that will be parsed.
     * @return The id portion of the {@link URI}.
     */
    public static String[] getIdSegments(URI uri) {
        String uriId = getId(uri);
        //If the id is not an array then return array with one entry
        int segmentSeparatorIndex = uriId.indexOf(ID_SEGMENT_DELIMITER);
        if (segmentSeparatorIndex == -1) {
            // An id without '/' comes back as a one-element array.
            return new String[]{uriId};
        }
        return uriId.split(ID_SEGMENT_DELIMITER);
    }

    private static String parseSchemeSpecificPart(URI uri, boolean parseType) {
        checkValid(uri);
        // This is the decoded form, e.g. "vri:Engine:4234". checkValid has ensured it starts with
        // "vri:", so the first ':' is the one after "vri".
        String ssPart = uri.getSchemeSpecificPart();
        
        //Skip the "vri" namespace identifier
        ssPart = ssPart.substring(ssPart.indexOf(NSS_DELIMITER) + 1);
        
        // Searching from the right lets the type itself contain ':', because escaping keeps raw
        // ':' out of the id. For example, "A:B:4234" gives type "A:B" and id "4234".
        int separatorIndex = ssPart.lastIndexOf(TYPE_DELIMITER);
        if (separatorIndex == -1) {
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

    /**
     * Checks if the provided {@link URI} is valid
     * @param uri the URI to check
     */
    private static void checkValid(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("The provided URI is null");
        }
        // Compares against the raw string form, so a URI in another scheme is rejected before any
        // substring arithmetic.
        if (!uri.toString().startsWith(PREFIX_PLUS_NSS_DELIMITER)) {
            throw new IllegalArgumentException(
                    "The provided URI doesn't use the default scheme: " 
                    + PREFIX_PLUS_NSS_DELIMITER);
        }
    }

    /**
     * Escapes the ':' and '!' characters so the String can be used as the
     * resource identification part of the URI.
     * 
     * @param str The String to escape
     * @return The escaped copy of the String
     */
    static String escapeUriComponent(String str) {
        if (StringUtils.isEmpty(str)) {
            return str;
        }
        // Fast path: when neither '!' nor ':' occurs, the input itself is returned.
        if (str.indexOf(ESCAPE_CHAR) < 0 && str.indexOf(TYPE_DELIMITER) < 0) {
            // Simple case which has just ID and no special characters
            return str;
        }

        int len = str.length();
        StringBuilder sb = new StringBuilder(len + 10);
        // Escaping '!' as well keeps the mapping reversible. For example, "a:b!c" becomes
        // "a!_b!!c".
        for (int i = 0; i < len; ++i) {
            char ch = str.charAt(i);
            if (ch == TYPE_DELIMITER) {
                // escape ':' to avoid conflict with the type delimiter
                sb.append(ESCAPE_CHAR)
                    .append(ESCAPE_CHAR_FOR_DELIMITER);
            } else if (ch == ESCAPE_CHAR) {
                // escape the escape char itself
                sb.append(ESCAPE_CHAR)
                    .append(ESCAPE_CHAR);
            } else {
                sb.append(ch);
            }
        }

        return sb.toString();
    }

    /**
     * Unescape the URI component
     * 
     * @param str the escaped String
     * @return the unescaped copy of the String
     */
    static String unescapeUriComponent(String str) {
        if (StringUtils.isEmpty(str)) {
            return str;
        }
        if (str.indexOf(ESCAPE_CHAR) < 0) {
            // Simple case which has just ID and no special characters
            return str;
        }

        int lastCharIndex = str.length() - 1;        
        StringBuilder sb = new StringBuilder(lastCharIndex + 10);
        
        int i;
        // The loop stops before the last char. An escape at the second-to-last position reads the
        // final char as its pair.
        for (i = 0; i < lastCharIndex; ++i) {
            char ch = str.charAt(i);
            if (ch == ESCAPE_CHAR) {
                ++i;
                char nextChar = str.charAt(i);
                switch (nextChar) {
                case ESCAPE_CHAR:
                    sb.append(ESCAPE_CHAR);
                    break;
                case ESCAPE_CHAR_FOR_DELIMITER:
                    sb.append(TYPE_DELIMITER);
                    break;
                default:
                    // A '!' followed by anything other than '!' or '_' is rejected.
                    throw new IllegalArgumentException(
                            "Unsupported escape sequence: " + ch + nextChar);
                }

            } else {
                sb.append(ch);
            }
        }
        // i equals lastCharIndex only when the final char was not consumed as part of an escape
        // pair. "a!!b" gives "a!b", with 'b' appended here, while "a!_" gives "a:" and ends with i
        // past the end.
        if (i == lastCharIndex) {
            sb.append(str.charAt(lastCharIndex));
        }

        return sb.toString();
    }
}
