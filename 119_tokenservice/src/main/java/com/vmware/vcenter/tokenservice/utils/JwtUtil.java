/*
 * Groups static helpers for loading an OAuth2 provider's public keys, fetching group claims from
 * the overflow link in an ID token's ovl claim, and parsing and filtering group names. Overflow
 * groups are fetched over HTTP with a bearer credential: either the ID token itself, or an access
 * token sent through a local sidecar URL in the Ws1Broker variant. getGroupNamesForDomains splits
 * raw groups with the UPN and NetBIOS helpers, keeps the wanted domains and URL-encodes the names.
 */
package com.vmware.vcenter.tokenservice.utils;

import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.util.JSONObjectUtils;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.tokenservice.exceptions.InternalException;
import com.vmware.vcenter.tokenservice.providers.PublicKeyProvider;
import com.vmware.vcenter.tokenservice.structures.IdentityProviderInfo;
import com.vmware.vcenter.tokenservice.validators.ArgumentsValidator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minidev.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class JwtUtil {

   private static final IDiagnosticsLogger log =
      DiagnosticsLoggerFactory.getLogger(JwtUtil.class);

   /**
    * Throws InternalException when the provider info carries no OAuth2 section, or when
    * publicKeyProvider returns no key set for the provider's public key URI.
    */
   public static Set<RSAPublicKey> getPublicKeysOauth2
   (IdentityProviderInfo idpInfo, PublicKeyProvider publicKeyProvider)
      throws Exception {

      Set<RSAPublicKey> identityProviderPublicKeys = null;

      final ProvidersTypes.Oauth2Info oauth2Info = idpInfo.info.getOauth2();
      ArgumentsValidator.throwIfNull(oauth2Info, InternalException.class,
         "No Oauth2Info!");

      URI publicKeyUri = oauth2Info.getPublicKeyUri();
      log.debug("Got publicKeyUri " + publicKeyUri.toString());
      identityProviderPublicKeys = publicKeyProvider
         .getOauth2IdentityProviderPublicKeys(publicKeyUri);
      ArgumentsValidator.throwIfNull(identityProviderPublicKeys,
         InternalException.class, "No IdentityProviderPublicKey!");

      return identityProviderPublicKeys;
   }

   public static boolean isGroupOverFlow(JSONObject idTokenJsonObject) {
      return idTokenJsonObject.get("ovl") != null;
   }

   public static JSONObject getGroupsFromOverflowLink(JWSObject idToken) throws InternalException {
      JSONObject idTokenJsonObject = new JSONObject(idToken.getPayload().toJSONObject());
      String ovlURI = (String) idTokenJsonObject.get("ovl");

      // The ID token's own compact serialization is sent as the bearer credential.
      return getGroupsJson(ovlURI, idToken.serialize());
   }

   public static JSONObject getGroupsFromWs1BrokerOverflowLink(JWSObject idToken, JWSObject accessToken) throws InternalException {
      JSONObject idTokenJsonObject = new JSONObject(idToken.getPayload().toJSONObject());
      String ovlURI = (String) idTokenJsonObject.get("ovl");
      try {
         // Route the overflow link through the local side car endpoint
         URL overflowSideCarURL = CommunicationUtil.getLocalhostUrl(new URL(ovlURI));
         // The access token is sent as the Bearer authorization
         return getGroupsJson(overflowSideCarURL.toString(), accessToken.serialize());
      } catch (MalformedURLException e) {
         log.error("Unable to generate side car URL for " + ovlURI, e);
         throw new InternalException("Failed to query overflow link " + ovlURI, e);
      }
   }


   private static JSONObject getGroupsJson(String ovlURL, String authorizationHeader) throws InternalException {
      JSONObject idTokenJsonWithGroups;

      long startTime = System.currentTimeMillis();
      // A new HTTP client is built for each call and closed by try-with-resources once the
      // response has been read or an error occurs.
      try (CloseableHttpClient client = HttpClientBuilder.create().build()) {
         HttpGet request = new HttpGet(ovlURL);
         // add token header
         request.addHeader("Authorization", "Bearer " + authorizationHeader);
         HttpResponse response = client.execute(request);

         int responseStatusCode = response.getStatusLine().getStatusCode();

         // Any status other than 200, including other 2xx codes, fails the lookup without reading
         // the body.
         if (responseStatusCode != 200) {
            throw new InternalException(String.format("Response status code %d when querying overflow link %s",
                  responseStatusCode,
                  ovlURL
            ));
         }

         StringBuilder result = new StringBuilder();
         try (BufferedReader rd = new BufferedReader(
            new InputStreamReader(response.getEntity().getContent()))) {

            String line;
            // readLine drops line breaks, so lines are joined without separators; JSON permits raw
            // line breaks only as whitespace, so the result still parses.
            while ((line = rd.readLine()) != null) {
               result.append(line);
            }
         }

         idTokenJsonWithGroups = new JSONObject(JSONObjectUtils.parseJSONObject(result.toString()));
      } catch (IOException | ParseException e) {
         log.error("Unable to get group information from " + ovlURL, e);
         throw new InternalException("Failed to query overflow link " + ovlURL, e);
      }

      log.info(
         "Successfully received Group Information from {} took {} ms",
         ovlURL,
         (System.currentTimeMillis() - startTime)
      );

      return idTokenJsonWithGroups;
   }

   /**
    * A string becomes a one-element list; a list is returned as is, without checking element
    * types; null gives null; anything else throws InternalException.
    */
   public static List<String> getListFromJsonObj(Object listObj)
      throws InternalException {
      if (listObj == null) {
         return null;
      }

      if (listObj instanceof String) {
         List<String> items = new ArrayList<>();
         items.add((String) listObj);
         return items;
      } else if (listObj instanceof List) {
         return (List<String>) listObj;
      }

      throw new InternalException("Unknown list object type: " + listObj);
   }

   public static boolean isUpn(String name) {
      if (StringUtils.isBlank(name)) {
         return false;
      }
      int first = name.indexOf("@");
      int last = name.lastIndexOf("@");
      int netbios = name.indexOf("\\");
      if (first != -1
         && first != 0
         && last != name.length() - 1
         && netbios == -1) {
         return true;
      }

      return false;
   }

   /**
    * Returns null for anything isUpn rejects, logging an error only when the input is not null.
    */
   public static String getDomainFromUpn(String upn) {
      if (!isUpn(upn)) {
         if (upn != null) {
            log.error("Invalid UPN format: {}", upn);
         }

         return null;
      } else {
         int last = upn.lastIndexOf("@");
         return upn.substring(last + 1);
      }
   }

   public static String getNameFromUpn(String upn) {
      if (!isUpn(upn)) {
         if (upn != null) {
            log.error("Invalid UPN format: {}", upn);
         }

         return null;
      } else {
         int last = upn.lastIndexOf("@");
         return upn.substring(0, last);
      }
   }

   public static boolean isNetBios(String name) {
      return StringUtils.countMatches(name, "\\") == 1;
   }

   public static String getDomainFromNetBios(String netBios) {
      // The regex \\\\ matches one literal backslash. split drops trailing empty strings, so dom\
      // yields one token and returns null, while dom\grp yields dom.
      String[] tokens = netBios.split("\\\\");
      if (tokens.length != 2) {
         log.error("Invalid NetBios format: {}", netBios);
         return null;
      }

      return tokens[0];
   }

   public static String getNameFromNetBios(String netBios) {
      String[] tokens = netBios.split("\\\\");
      if (tokens.length != 2) {
         log.error("Invalid NetBios format: {}", netBios);
         return null;
      }

      return tokens[1];
   }

   /**
    * Fills the two out lists in step, so index i of normGroupNames and normGroupIds describes the
    * same group. Domains match case-insensitively, groups without a domain are always kept, and
    * groups that fail to parse are logged and skipped. Example with domains {CORP}: eng@corp gives
    * eng and eng, CORP\dev ops gives dev ops and dev%20ops, other\x is skipped, and admins is
    * kept.
    */
   public static void getGroupNamesForDomains(Set<String> domains, Collection<String> rawGroups,
                                        /* out */ List<String> normGroupNames, /* out */ List<String> normGroupIds) {

      Set<String> lowerCaseDomains = new HashSet<>();
      for (String domain : domains) {
         lowerCaseDomains.add(domain.toLowerCase());
      }

      for (String name : rawGroups) {
         NormalizedGroupId normGroup = new NormalizedGroupId(name);
         if (normGroup.domain == null || lowerCaseDomains.contains(normGroup.domain.toLowerCase())) {
            if (normGroup.groupName == null || normGroup.encodedGroupName == null) {
               // there is a parsing error
               log.warn("Excluding group {} due to parsing error", name);
            } else {
               normGroupNames.add(normGroup.groupName);
               normGroupIds.add(normGroup.encodedGroupName);
            }
         }
      }
   }

   /**
    * Splits one raw group string into name, domain and URL-encoded name; a null groupName or
    * encodedGroupName marks a parse failure.
    */
   private static class NormalizedGroupId {
      private String groupName;
      private String encodedGroupName;
      private String domain;

      private NormalizedGroupId(String rawGroupName) {
         String groupName;

         if (JwtUtil.isUpn(rawGroupName)) {
            groupName = JwtUtil.getNameFromUpn(rawGroupName);
            domain = JwtUtil.getDomainFromUpn(rawGroupName);
         }
         else if (JwtUtil.isNetBios(rawGroupName)) {
            groupName = JwtUtil.getNameFromNetBios(rawGroupName);
            domain = JwtUtil.getDomainFromNetBios(rawGroupName);
         }
         else {
            // no domain part, treat domain as an unspecified one
            groupName = rawGroupName;
            domain = null;
         }

         // groupName is null when a NetBIOS string has a trailing backslash such as dom\, which
         // leaves all three fields null; the null domain passes the domain filter, so the caller
         // drops it through its parse-error check.
         if (groupName != null) {
            this.groupName = groupName;
            try {
               encodedGroupName = urlEncode(groupName);
            }
            catch (UnsupportedEncodingException uee) {
               log.warn("Unsupported encoding error while parsing group name " + groupName, uee);
            }
         }
      }
   }

   /**
    * Converts URLEncoder's form encoding into percent-encoding: URLEncoder turns spaces into + and
    * leaves * alone, so both are rewritten. A literal + in the input is already %2B before the
    * replace, so only spaces change; e.g. a b*c becomes a+b*c and then a%20b%2Ac.
    */
   public static String urlEncode(String text) throws UnsupportedEncodingException {

      // use URLEncode JAVA API to encode name
      String enced = URLEncoder.encode(
         text,
         java.nio.charset.StandardCharsets.UTF_8.toString()
      );

      // encode spaces as %20 instead of "+"
      enced = enced.replace(
         "+",
         "%20"
      );
      // encode "*" as %2A
      enced = enced.replace(
         "*",
         "%2A"
      );

      return enced;
   }
}
