package com.vmware.evo.sddc.security.tools.ciphers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes that describe a cipher key/value model
 */
public class CipherAttributes {
    // The attribute name for the version
    public static final String VERSION_KEY = "v";

    // The attribute name for the cipher text
    public static final String CIPHER_KEY = "x";

    // The attribute name for the alias of the key that was used to encrypt the cipher text
    public static final String KEY_ALIAS_KEY = "k";

    // Special pseudo-version identifier for values that consist of the bare cipher text only
    public static final String ALPHA_VERSION = "alpha";

    /**
     * The map of attributes
     */
    private final Map<String, String> properties = new LinkedHashMap<>();

    /**
     * Instantiates an instance of this class
     */
    public CipherAttributes() {
        super();
    }

    /**
     * Instantiates an instance of this class
     * @param cipherBytes       the cipher bytes to parse
     * @param requiredAttribute optional varargs list of required attributes
     */
    public CipherAttributes(final byte[] cipherBytes,
                            final String... requiredAttribute) {
        super();
        // The bytes are decoded with the platform default charset, so non-ASCII attribute data
        // depends on the JVM's default encoding.
        final String cipherAttributeData = new String(cipherBytes);
        parse(cipherAttributeData);
        // Version and cipher text are always required, so any input that parses to neither,
        // including empty data, is rejected here.
        checkRequiredAttributes(requiredAttribute);
    }

    /**
     * Gets the version
     * @return the version
     */
    public String getVersion() {
        return getAttribute(VERSION_KEY);
    }

    /**
     * Sets the version
     * @param version the version to set
     */
    public void setVersion(final String version) {
        setAttribute(VERSION_KEY, version);
    }

    /**
     * Gets the cipher text
     * @return the cipher text
     */
    public String getCipherText() {
        return getAttribute(CIPHER_KEY);
    }

    /**
     * Sets the cipher text
     * @param cipherText the cipher text to set
     */
    public void setCipherText(final String cipherText) {
        setAttribute(CIPHER_KEY, cipherText);
    }

    /**
     * Sets the alias of the key that was used when performing the encryption
     * @param keyAlias the key alias to set
     */
    public void setKeyAlias(final String keyAlias) {
        setAttribute(KEY_ALIAS_KEY, keyAlias);
    }

    /**
     * Gets the value of an attribute
     * @param key the key of the attribute to get its value
     * @return the attribute's value
     */
    public String getAttribute(final String key) {
        return properties.get(key);
    }

    /**
     * Sets the value of an attribute
     * @param key   the key of the attribute to set its value
     * @param value the value of the attribute to set
     */
    public void setAttribute(final String key, final String value) {
        properties.put(key, value);
    }

    /**
     * Parses the attribute value into a map by key/value pairs
     * @param data the attribute data to parse
     * - empty/missing/null data is ignored
     * - CSV data (preferred format)
     * - JSON data (deprecated format)
     * - bare cipher text (alpha format)
     */
    private void parse(final String data) {
        // Empty or null data leaves the map empty, and checkRequiredAttributes then throws for the
        // missing version.
        if (data == null || data.length() == 0) {
            // do nothing
        } else if (data.charAt(0) == '{') {
            parseJson(data);
        } else if (data.indexOf(',') > 0 || data.indexOf(':') > 0) {
            parseCSV(data);
        } else {
            // Any text without a separator after its first character is treated as an alpha value.
            // For example, "abc" becomes v=alpha, x=abc.
            setVersion(ALPHA_VERSION);
            setCipherText(data);
        }
    }

    /**
     * Creates a CSV string with key/value attribute pairs
     * @return a CSV attribute string
     */
    public String toCSV() {
        final StringWriter sw = new StringWriter();
        final PrintWriter csv = new PrintWriter(sw);

        final int size = properties.size();
        int i = 1;

        // combine all properties into a single line in the form:
        // attribute1:value1,attribute2:value2,...
        for (final String key : properties.keySet()) {
            csv.print(key);
            csv.print(':');
            csv.print(properties.get(key));
            // The counter starts at 1, so the comma goes between pairs and never after the last.
            // For example, {v:bravo, x:abc} gives "v:bravo,x:abc".
            if (i++ < size) {
                csv.print(',');
            }
        }
        return sw.toString();
    }

    /**
     * Parses a line into key/value pairs
     * @param data the text to parse
     */
    private void parseCSV(final String data) {
        final String attributes = data;
        // Keys and values must not contain ',' or ':', because split would break them into extra
        // or shortened pairs.
        final String[] pairs = attributes.split(",");

        for (final String pair : pairs) {
            final String[] kv = pair.split(":");
            // A pair without ':' leaves kv with one element and throws
            // ArrayIndexOutOfBoundsException.
            properties.put(kv[0], kv[1]);
        }
    }

    /**
     * Creates a JSON string with key/value
     * @return a JSON string
     */
    @Deprecated
    public String toJson() {
        final StringWriter sw = new StringWriter();
        final PrintWriter json = new PrintWriter(sw);

        final int size = properties.size();
        int i = 1;

        // combine all properties into a single line in the form:
        // {"attribute":"value",...}
        json.print('{');
        for (final String key : properties.keySet()) {
            json.print('"');
            json.print(key);
            json.print('"');
            json.print(':');
            json.print('\"');
            json.print(properties.get(key));
            json.print('\"');
            if (i++ < size) {
                json.print(',');
            }
        }
        json.print('}');
        return sw.toString();
    }

    /**
     * Parses a line into json key/data pairs
     * @param data the text to parse
     */
    @Deprecated
    private void parseJson(final String data) {
        if (data.startsWith("{") && data.endsWith("}")) {
            final String json = data;
            // Only the outer braces are removed, and each key and value loses its first and last
            // character, which are assumed to be quotes.
            final String attributes = stripStartEnd(json);
            final String[] pairs = attributes.split(",");

            for (final String pair : pairs) {
                final String[] kv = pair.split(":");
                properties.put(stripStartEnd(kv[0]), stripStartEnd(kv[1]));
            }
        } else {
            throw new IllegalArgumentException("invalid format for cipher arguments, expecting a JSON map");
        }
    }

    /**
     * Strips the start and end characters of a string
     * @param text the text to process
     * @return the stripped text
     */
    protected final String stripStartEnd(final String text) {
        // Text shorter than two characters throws StringIndexOutOfBoundsException.
        return text.substring(1, text.length() - 1);
    }

    /**
     * Validates that all required attributes exist be included as attributes
     * @param requiredAttribute optional varargs list of required attributes
     */
    public void checkRequiredAttributes(final String... requiredAttribute) {
        checkKeys(VERSION_KEY, CIPHER_KEY);
        checkKeys(requiredAttribute);
    }

    /**
     * Validates that all required keys exist
     * @param keys          the keys to be checked
     * @throws IllegalArgumentException if a key is missing or its value is null
     */
    private void checkKeys(final String... keys) {
        // A null varargs array means there is nothing extra to check.
        if (keys == null) {
            return;
        }

        for (final String key : keys) {
            if (!properties.containsKey(key)) {
                throw new IllegalArgumentException("cipher arguments do not contain a required key: " + key);
            } else if (getAttribute(key) == null) {
                throw new IllegalArgumentException("cipher arguments contain a required key that is null: " + key);
            }
        }
    }

    @Override
    public String toString() {
        // special case for alpha values, which are the bare cipher text
        if (ALPHA_VERSION.equals(getVersion())) {
            return getCipherText();
        } else {
            return toCSV();
        }
    }
}
