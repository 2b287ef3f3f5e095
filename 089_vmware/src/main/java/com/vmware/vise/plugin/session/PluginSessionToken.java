package com.vmware.vise.plugin.session;

import com.vmware.vise.util.annotations.VisibleForTesting;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Remote plugin session token.
 * The token consists of an issuer, a version and a secure random value and is serialized as
 * {@code vmw-sid:[issuer:<issuer>,version:<version>,value:<value>]}.
 */
public class PluginSessionToken {
   public static final String  PSID_HEADER = "vmware-api-session-id";
   public static final String  TOKEN_PREFIX = "vmw-sid";
   private static final String TOKEN_VERSION = "2";
   private static final SecureRandom RANDOM = new SecureRandom();

   @VisibleForTesting
   static final byte SESSION_TOKEN_LENGTH_BYTES = 32;

   private static final String ISSUER_FRAGMENT = "issuer";
   private static final String VERSION_FRAGMENT = "version";
   private static final String VALUE_FRAGMENT = "value";
   private static final String FRAGMENT_DELIMITER = ",";
   private static final String PLACEHOLDER = "%s";

   /**
    * Prefix of every serialized token for a given issuer, e.g. "vmw-sid:[issuer:abc", so tokens
    * can be routed by issuer without parsing them.
    */
   private static final String ROUTING_PREFIX = TOKEN_PREFIX + ":[" + ISSUER_FRAGMENT + ":" + PLACEHOLDER;
   private static final String TOKEN_FORMAT = TOKEN_PREFIX + ":[" + ISSUER_FRAGMENT + ":" + PLACEHOLDER
         + FRAGMENT_DELIMITER + VERSION_FRAGMENT + ":" + PLACEHOLDER
         + FRAGMENT_DELIMITER + VALUE_FRAGMENT + ":" + PLACEHOLDER + "]";
   /**
    * The value groups are greedy, so a commas inside the issuer or version would shift the split;
    * Base64 values never contain commas, and the match is all-or-nothing because of the anchors.
    */
   private static final Pattern PSID_PATTERN = Pattern.compile(String.format("^%s:\\["
         + "%s:(.+),"
         + "%s:(.+),"
         + "%s:(.+)\\]$", TOKEN_PREFIX, ISSUER_FRAGMENT, VERSION_FRAGMENT, VALUE_FRAGMENT));

   private final String _tokenIssuer;
   private final String _tokenVersion;
   private final String _tokenValue;

   /**
    * Creates a fresh token of the current version with a new random value each time, so two
    * instances from this constructor are practically never equal.
    */
   public PluginSessionToken(final String tokenIssuer) {
      _tokenIssuer = tokenIssuer;
      _tokenVersion = TOKEN_VERSION;
      _tokenValue = generateSecureToken();
   }

   /**
    * Used only by fromString, which keeps whatever version the serialized form carried rather than
    * the current one.
    */
   private PluginSessionToken(final String tokenIssuer, final String tokenVersion, final String tokenValue) {
      _tokenIssuer = tokenIssuer;
      _tokenVersion = tokenVersion;
      _tokenValue = tokenValue;
   }

   /**
    * @return the issuer of the session token
    */
   public String getIssuer() {
      return _tokenIssuer;
   }

   @VisibleForTesting
   String getVersion() {
      return _tokenVersion;
   }

   @VisibleForTesting
   String getValue() {
      return _tokenValue;
   }

   /**
    * Serializes the session token so that it can be used as a value in an http header.
    *
    * You should use the getters to obtain individual components of the token.
    *
    * @return a raw representation of this session token
    */
   public String serialize() {
      return String.format(TOKEN_FORMAT, _tokenIssuer, _tokenVersion, _tokenValue);
   }

   /**
    * Standard Base64 may emit '+', '/' and '=', none of which the parse pattern rejects.
    */
   private String generateSecureToken() {
      final byte[] randomBytes = new byte[SESSION_TOKEN_LENGTH_BYTES];
      RANDOM.nextBytes(randomBytes);

      return Base64.getEncoder().encodeToString(randomBytes);
   }

   public static String getRoutingPrefix(final String issuer) {
      return String.format(ROUTING_PREFIX, issuer);
   }

   /**
    * Creates a new @{@link PluginSessionToken} instance from a serialized representation.
    *
    * @param serializedToken the serialized PSID
    *
    * @return a PSID instance, or null if the input is null or not a valid PSID
    */
   public static PluginSessionToken fromString(final String serializedToken) {
      if (serializedToken == null) {
         return null;
      }

      final Matcher matcher = PSID_PATTERN.matcher(serializedToken);
      if (!matcher.matches()) {
         return null;
      }

      // The pattern has exactly three capture groups, so groups 1 to 3 always exist once matches()
      // succeeds.
      assert matcher.groupCount() == 3;
      final String issuer = matcher.group(1);
      final String version = matcher.group(2);
      final String secureRandomValue = matcher.group(3);
      return new PluginSessionToken(issuer, version, secureRandomValue);
   }

   @Override
   public String toString() {
      return String.format("issuer: %s, version: %s, value: %s", _tokenIssuer, _tokenVersion, _tokenValue);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      PluginSessionToken that = (PluginSessionToken) o;
      return Objects.equals(_tokenIssuer, that._tokenIssuer) &&
            Objects.equals(_tokenVersion, that._tokenVersion) &&
            Objects.equals(_tokenValue, that._tokenValue);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_tokenIssuer, _tokenVersion, _tokenValue);
   }
}
