/*
 * Parses and builds HTTP Authorization header values and checks status strings. The basic-auth
 * helpers strip the "Basic " prefix and Base64-decode or encode a user:password pair. extractRoles
 * reads the payload segment of a bearer JWT through the private JwtBody type, and getAuthToken
 * pulls the bearer token out of Spring HttpHeaders. The methods are static and share only the
 * prefix and charset constants.
 */
package com.vmware.evo.sddc.common.http;

import com.google.gson.Gson;
import com.vmware.evo.sddc.common.core.error.CoreErrorCodes;
import com.vmware.evo.sddc.common.http.exception.InvalidAuthorizationHeaderException;
import com.vmware.evo.sddc.common.http.exception.InvalidBasicAuthHeaderException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;

@Slf4j
public class HttpUtils {

    private static final String DEFAULT_CHARSET = StandardCharsets.UTF_8.name();
    /**
     * The prefixes end with a space, so a substring taken at their length leaves only the encoded
     * token.
     */
    public static final String BASIC_AUTH_TOKEN_PREFIX = "Basic ";
    public static final String BEARER_AUTH_TOKEN_PREFIX = "Bearer ";
    public static final String AUTH_HEADER = "Authorization";

    public static String[] extractAndDecodeBasicAuthHeader(String basicAuthToken) throws IOException {
        final String invalidBasicAuthTokenMsg = "Invalid basic authentication token";

        if (StringUtils.isEmpty(basicAuthToken) || !basicAuthToken.startsWith(BASIC_AUTH_TOKEN_PREFIX)) {
            throw new InvalidBasicAuthHeaderException(invalidBasicAuthTokenMsg);
        }

        byte[] encodedUserPassBytes = basicAuthToken.substring(BASIC_AUTH_TOKEN_PREFIX.length()).getBytes(DEFAULT_CHARSET);
        // Malformed Base64 makes the decoder throw IllegalArgumentException, which is not wrapped
        // here.
        byte[] decodedUserPass = Base64.getDecoder().decode(encodedUserPassBytes);

        String usernamePassword = new String(decodedUserPass, DEFAULT_CHARSET);
        // The limit of 2 keeps colons inside the password: "user:pa:ss" gives ["user", "pa:ss"],
        // while text with no colon gives one element and is rejected.
        String[] usernamePasswordArray = usernamePassword.split(":", 2);
        if (usernamePasswordArray.length!=2) {
            throw new InvalidBasicAuthHeaderException(invalidBasicAuthTokenMsg);
        }
        return usernamePasswordArray;
    }

        public static List<String> extractRoles(String bearerAuthToken) {
            if (StringUtils.isEmpty(bearerAuthToken) || !bearerAuthToken.startsWith(BEARER_AUTH_TOKEN_PREFIX)) {
                throw new InvalidAuthorizationHeaderException(CoreErrorCodes.AUTHENTICATION_TOKEN_FORMAT_INVALID);
            }

            try {
                String token = bearerAuthToken.substring(BEARER_AUTH_TOKEN_PREFIX.length());
                // Only the second dot-separated segment, the payload, is decoded; a token with no
                // dot fails the index and lands in the catch.
                String[] splitString = token.split("\\.");
                String jwtBodyString = new String(Base64.getUrlDecoder().decode(splitString[1]));
                JwtBody jwtBody = new Gson().fromJson(jwtBodyString, JwtBody.class);
                return jwtBody.getRole();
            } catch (Exception e) {
                log.error("Error in parsing bearer auth token", e);
                throw new InvalidAuthorizationHeaderException(CoreErrorCodes.AUTHENTICATION_TOKEN_FORMAT_INVALID, e);
            }
        }

    @Getter
    @ToString
    private class JwtBody {
        /**
         * Field names match the JSON keys Gson reads; a payload with no role key leaves role null,
         * and extractRoles returns that null.
         */
        private String user;
        private List<String> role;
    }

    public static String getBasicAuthHeader(String username, String password) {
        String authCredential = username + ":" + password;
        return BASIC_AUTH_TOKEN_PREFIX + Base64.getEncoder().encodeToString((authCredential).getBytes());
    }

    public static boolean isStatus2xx(String statusCodeString) {
        if (StringUtils.isBlank(statusCodeString)) {
            return false;
        }
        // The last space-separated token is matched by enum constant name, so "200 OK" yields OK
        // and returns true, while an unmatched name is logged and gives false.
        final String[] statusParts = statusCodeString.trim().split(" ");
        final String statusCode = statusParts[statusParts.length - 1];
        try {
            return HttpStatus.valueOf(statusCode).is2xxSuccessful();
        } catch (IllegalArgumentException e) {
            log.error("No matching HttpStatus type found for {}", statusCode.split(" ")[0], e);
        }
        return false;
    }

    public static String getAuthToken(HttpHeaders headers) {
        try {
            String authorizationHeader = headers.getFirst("Authorization");
            // A missing or non-bearer header returns null rather than throwing, and the catch also
            // turns other failures, such as null headers, into null.
            if (authorizationHeader == null || !authorizationHeader.startsWith("Bearer ")) {
                log.warn("Authorization header is missing or does not start with 'Bearer '");
                return null;
            }
            return authorizationHeader.substring("Bearer ".length());
        }
        catch (Exception e) {
            log.error("Error parsing HTTP header to get auth token: {}", e.getMessage());
            return null;
        }
    }

}
