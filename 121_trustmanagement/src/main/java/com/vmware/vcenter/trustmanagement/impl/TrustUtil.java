package com.vmware.vcenter.trustmanagement.impl;

import com.nimbusds.oauth2.sdk.ParseException;
import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.ILdapConnectionEx;
import com.vmware.identity.interop.ldap.ILdapEntry;
import com.vmware.identity.interop.ldap.ILdapMessage;
import com.vmware.identity.interop.ldap.LdapBindMethod;
import com.vmware.identity.interop.ldap.LdapConnectionFactoryEx;
import com.vmware.identity.interop.ldap.LdapOption;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapSetting;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.identity.interop.ldap.NoSuchObjectLdapException;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.sso.ldap.SchemaConstants;
import com.vmware.sso.ldap.connection.LdapConnectionFactory;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.trustmanagement.util.CommunicationUtil;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URL;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides TrustUtil related utility functions.
 */
public class TrustUtil {

   private static final String ADMINS_GROUP = "Administrators";

   /**
    * Local logging
    */
   private static final Log _log = LogFactory.getLog(TrustUtil.class);


   // Internal use: LDAP entry names
   public static final String TRUSTED_CERT_ATTR = "vmwSTSTenantTrustedCertificateChain"; //NOSONAR

   // Groups
   private static final String[] WHITELIST_STRINGS = new String[] { "CloudAdminGroup", "SyncUsers", "AutoUpdate",
      "ActAsUsers", "vSphereClientSolutionUsers" };
   private static final Set<String> WHITELIST_SET = new HashSet<>(Arrays.asList(WHITELIST_STRINGS));

   /**
    * User Principal Name separator character.
    */
   private static final char UPN_SEPARATOR = '@';

   /**
    * User Netbios separator character.
    */
   private static final char NETBIOS_SEPARATOR = '\\';

   /*
    * Finds an LDAP attribute type, either a descriptor (a letter followed by letters,
    * digits or hyphens) or a numeric OID (dot-separated numbers), followed by optional
    * spaces and an equals sign.
    */
   private static Pattern attributeTypePattern = Pattern.compile(
      "(([a-zA-Z]([a-zA-Z0-9\\x2D])*)|(([0-9]|([1-9]([0-9])+))(\\x2E([0-9]|([1-9]([0-9])+)))+))([ ])*\\=");

   /*
    * Networking constants
    */
   private static final long DEFAULT_LDAP_NETWORK_TIMEOUT = 30;

   /*
    * The character array used to identify forbidden characters in an LDAP DN.
    * See RFC 4514, Section 2. DN Format, "The following ASCII characters..."
    * <ul>
    *   <li>Hash: {@code #}</li>
    *   <li>Backslash: {@code \}</li>
    *   <li>Comma: {@code ,}</li>
    *   <li>Plus: {@code +}</li>
    *   <li>Double quote: {"}</li>
    *   <li>Left angle bracket: {@code <}</li>
    *   <li>Right angle bracket: {@code >}</li>
    *   <li>Semicolon: {@code ;}</li>
    * </ul>
    */
   static final char[] FORBIDDEN_CHAR_ARRAY = {
      '#', '\\', ',', '+', '"', '<', '>', ';'
   };

   private static final List<String>         IDM_ENDPOINT_ALLOWED_SCHEMES = new ArrayList<>(Arrays.asList("http", "https"));


   public static final String LOCALHOST = "localhost";
   
   private static final String CSP_URI_SUFFIX_PATH           = "/csp/gateway";


   /**
    * Check if a domain name is valid and get its DN.
    *
    * @param domainName Domain name.
    * @return The DN of the domain specified.
    */
   public static String getDomainDn(String domainName) {
      if (domainName == null || domainName.isEmpty()) {
         throw new RuntimeException("Domain name cannot be an empty String or null value");
      }

      String domainDn = "";
      // Example: "vsphere.local" gives "dc=vsphere,dc=local". Empty labels, as in "a..b", give
      // "dc=" parts.
      String[] domainSplit = domainName.split("\\.");
      for (String s : domainSplit) {
         domainDn += "dc=" + s + ",";
      }
      // Removes the trailing comma. Input with no labels, such as ".", leaves "" here and
      // substring throws.
      domainDn = domainDn.substring(0, domainDn.length()-1);
      return domainDn;
   }


   /**
    * Convert a List of Strings (base64 format) into a list of byte arrays
    *
    * @param list List of strings assumed to be base64 encoded.
    * @return Byte array of binary blobs.
    * @throws UnsupportedEncodingException
    */
   public static byte[][] getByteArraysFromBase64List(List<String> list) throws UnsupportedEncodingException {
      byte[][] results = new byte[list.size()][];
      for (int i = 0; i < list.size(); i++) {
         results[i] = convertBase64ToBytes(list.get(i));
      }
      return results;
   }


   public static <T> T getFirst(T[] arr) {
      return (arr == null || arr.length == 0) ? null : arr[0];
   }


   /**
    * Convert a DER encoded certificate into base64 PEM format.
    *
    * @param der DER encoded certificate blob.
    * @return string of the base64 encoded blob.
    */
   public static String convertDerToPem(byte[] der) {
      // Convert to base64
      String encoded = Base64.getEncoder().encodeToString(der);
      // Breaks the base64 text after every 64 characters, as PEM layout does. When the length is
      // an exact multiple of 64, the wrapped text ends in a newline, so a blank line comes before
      // the END marker.
      String encNl = encoded.replaceAll("(.{64})", "$1\n");

      // Make PEM
      return String.format("-----BEGIN CERTIFICATE-----\n%s\n-----END CERTIFICATE-----",
         encNl);
   }

   public static List<X509CertChain> getCertsFromLdap(ILdapConnection conn, String certContainerDn, String objectClass)
      throws Exception {
      List<X509CertChain> chains = new ArrayList<X509CertChain>();

      // Get the set of trusted roots
      List<LdapEntry> certsList = LdapUtil.getChildEntries(
         conn,
         certContainerDn,
         LdapScope.SCOPE_ONE_LEVEL,
         String.format("(objectClass=%s)", objectClass),
         new String[] { "userCertificate" },
         true);
      for (ILdapEntry entry : certsList) {
         LdapValue[] certs = entry.getAttributeValues("userCertificate");

         X509CertChain chain = new X509CertChain();
         List<String> certChain = new ArrayList<String>();

         for (int i = 0; i < certs.length; i++) {
            // Convert to base64
            String pem = TrustUtil.convertDerToPem(certs[i].getValue());
            certChain.add(pem);
         }
         chain.setCertChain(certChain);
         chains.add(chain);
      }
      return chains;
   }


   /**
    * Get trusted certs from ldap
    *
    * @param conn
    * @param domainName
    * @return
    */
   public static List<TrustedCertificate> getTrustedCertsFromLdap(ILdapConnection conn, String domainName) {
      String TRUSTED_CERT_ATTR = "vmwSTSTenantTrustedCertificateChain";
      String domainDn = getDomainDn(domainName);
      String certContainerDn = String.format("cn=TrustedCertificateChains,cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
         domainName,
         domainDn);
      String filter = String.format("(objectClass=%s)", TRUSTED_CERT_ATTR);

      List<TrustedCertificate> trustCerts = new ArrayList<TrustedCertificate>();

      // Get the set of trusted roots
      List<LdapEntry> certsList = LdapUtil.getChildEntries(
         conn,
         certContainerDn,
         LdapScope.SCOPE_ONE_LEVEL,
         filter,
         new String[] { "userCertificate" },
         true);
      for (ILdapEntry entry : certsList) {
         LdapValue[] certs = entry.getAttributeValues("userCertificate");
         String certDn = entry.getDN();
         X509CertChain chain = new X509CertChain();
         List<String> certChain = new ArrayList<String>();

         for (int i = 0; i < certs.length; i++) {
            // Convert to base64
            String pem = TrustUtil.convertDerToPem(certs[i].getValue());
            certChain.add(pem);
         }
         chain.setCertChain(certChain);
         TrustedCertificate cert;
         try {
            cert = new TrustedCertificate(chain, certDn);
         }
         catch (InvalidCertChainException e) {
            _log.error(String.format("Invalid trusted certificate at (%s)", certDn),
               e);
            // An unparsable chain is still returned, built from its DN only, so callers still see
            // the entry exists and can address it.
            cert = new TrustedCertificate(certDn);
         }
         trustCerts.add(cert);
      }
      return trustCerts;
   }


   /**
    * Get signing certificate chain for a specified tenant
    *
    * @param conn              LdapServer connection
    * @param index             Index of the certificate to get
    * @param tenantContainerDn Dn of the tenant container
    * @return                  The certificate chain
    */
   public static X509CertChain getSigningCertChainFromLdap(ILdapConnection conn, int index, String tenantContainerDn) {

      // The CN is built from the index. For index 2 the entry read is
      // "cn=TenantCredential-2,<tenantContainerDn>".
      String currCn = "TenantCredential-" + index;
      String certDn = String.format("cn=%s,%s", currCn, tenantContainerDn);
      LdapEntry certEntry = LdapUtil.getEntry(conn, certDn, "vmwSTSTenantCredential", currCn);
      LdapValue[] certs = certEntry.getAttributeValues("userCertificate");
      List<String> certChain = new ArrayList<String>();
      X509CertChain chain = new X509CertChain();
      for (int i = 0; i < certs.length; i++) {
         // Convert to base64
         String pem = TrustUtil.convertDerToPem(certs[i].getValue());
         certChain.add(pem);
      }
      chain.setCertChain(certChain);

      return chain;
   }


   /**
    * Convert a PEM base64 encoded String into a byte array.
    *
    * @param pem String to be converted (base64 encoded).
    * @return Byte array
    * @throws UnsupportedEncodingException
    */
   public static byte[] convertBase64ToBytes(String pem) throws UnsupportedEncodingException {
      // Takes off PEM armour for certificates and private keys and all whitespace before decoding.
      // Other armour labels are left in and make decode fail.
      String scrubbed = pem.replaceAll("-----(BEGIN|END) (CERTIFICATE|PRIVATE KEY)-----", "").replaceAll("\\s+", "");
      return Base64.getDecoder().decode(scrubbed.getBytes("UTF-8"));
   }


   /**
    * Get the name of a group based on its sid
    *
    * @param conn      LdapServer connection
    * @param domainDn  Dn of the domain
    * @param objectSid Sid of the group
    * @return          Group name @ref sAMAccountName
    * @throws InvalidGroupException
    */
   public static String getGroupNameByObjectSid(ILdapConnection conn, String domainDn, String objectSid)
      throws InvalidGroupException
   {
      String groupName = null;
      ILdapMessage m = null;
      String excStr = "Group name for objectSid (" + objectSid + ") cannot be located.";
      // objectSid is put into the filter as given, without escapeLdapFilterValue.
      String filter = "(&(objectClass=group)(objectSid="+ objectSid +"))";
      try {
         m = conn.search(
            domainDn,
            LdapScope.SCOPE_SUBTREE,
            filter,
            new String[] { "sAMAccountName" },
            true);

         ILdapEntry[] entries = m.getEntries();
         // Exactly one matching group is required. Zero or several results are both errors.
         if (entries == null || entries.length == 0) {
            throw new InvalidGroupException(String.format(
               "%s (0) entries found.", excStr));
         }

         if (entries.length > 1) {
            throw new InvalidGroupException(String.format(
               "Error locating group name for objectSid (%s). (1) entry is expected but (%d) entries found.",
               objectSid, entries.length));
         }

         ILdapEntry entry = entries[0];
         LdapValue value = getFirst(entry.getAttributeValues("sAMAccountName"));
         groupName = (value != null) ? value.toString() : null;
      } catch (NoSuchObjectLdapException e) {
         throw new InvalidGroupException(String.format("%s Error: %s", excStr, e.getMessage()));
      } finally {
         if (m != null) {
            m.close(); m = null;
         }
      }

      // A group found without a sAMAccountName value is treated the same as a group not found.
      if (!(groupName == null || groupName.isEmpty())) {
         return groupName;
      }
      throw new InvalidGroupException(excStr);
   }


   /**
    * Get group objectSid by name
    *
    * @param conn      LdapServer connection
    * @param domainDn  Dn of the domain
    * @return          ObjectSid of the Group (that you want to check its existence)
    * @throws InvalidGroupException
    */
   public static String getObjectSidByGroupName(ILdapConnection conn, String domainDn, String groupName)
      throws InvalidGroupException
   {
      String objectSid = null;
      ILdapMessage m = null;
      String excStr = "ObjectSid for " + groupName + " cannot be located.";
      // The group name is escaped so that '*', parentheses, backslash and NUL match literally
      // rather than act as filter syntax.
      String filter = "(&(objectClass=group)(sAMAccountName="+ escapeLdapFilterValue(groupName) +"))";
      try {
         m = conn.search(
            domainDn,
            LdapScope.SCOPE_SUBTREE,
            filter,
            new String[] { "objectSid" },
            true);

         ILdapEntry[] entries = m.getEntries();
         if (entries == null || entries.length == 0) {
            throw new InvalidGroupException(String.format(
               "%s (0) entries found.", excStr));
         }

         if (entries.length > 1) {
            throw new InvalidGroupException(String.format(
               "Error locating ObjectSid for %s. (1) entry is expected but (%d) entries found.",
               groupName, entries.length));
         }

         ILdapEntry entry = entries[0];
         LdapValue value = getFirst(entry.getAttributeValues("objectSid"));
         objectSid = (value != null) ? value.toString() : null;

      } catch (NoSuchObjectLdapException e) {
         throw new InvalidGroupException(String.format("%s Error: %s", excStr, e.getMessage()));
      } finally {
         if (m != null) {
            m.close(); m = null;
         }
      }

      if (objectSid == null) {
         throw new InvalidGroupException(excStr);
      }
      return objectSid;
   }


   /**
    * Escapes the characters that have a special meaning in an LDAP search filter value.
    */
   private static String escapeLdapFilterValue(String value) {
      // Null comes back as null, so the filter then holds the text "null".
      if (value == null) {
         return null;
      }
      StringBuilder sb = new StringBuilder(value.length());
      for (char c : value.toCharArray()) {
         switch (c) {
            case '\\': sb.append("\\5c"); break;
            case '*': sb.append("\\2a"); break;
            case '(': sb.append("\\28"); break;
            case ')': sb.append("\\29"); break;
            case '\0': sb.append("\\00"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }


   /**
    * Get a claim to group map from ldap
    *
    * @param conn         LdapServer connection
    * @param mapContainer Dn of the tenants group map
    * @return             Map of the claim to group values (in UPN string format group@tenant.com)
    * @throws Exception
    */
   public static Map<String,List<String>> getGroupMapFromLdap(ILdapConnection conn,
         String domainDn, String mapContainerDn)
            throws Exception {
      // A claim can be mapped to several objectSids, so the map is read
      // with getMultiValueAttributeMapFromLdap.
      Map<String,List<String>> m = new HashMap<>();
      Map<String,List<String>> map = getMultiValueAttributeMapFromLdap(
         conn, mapContainerDn);
      for (Map.Entry<String,List<String>> entry : map.entrySet()) {
         String entryKey = entry.getKey();
         List<String> entryValues = entry.getValue();
         for (String entryValue : entryValues) {
            String key;
            // The SID is resolved before the key is converted. A SID that does not resolve to
            // exactly one group fails the whole map with InvalidGroupException, while a key that
            // cannot be converted only gets logged.
            String groupName = getGroupNameByObjectSid(conn, domainDn, entryValue);
            try {
               // Keys kept as NETBIOS "DOMAIN\claim" are returned as "claim@DOMAIN". Keys that
               // cannot be converted are used as they are.
               key = netbiosToUpn(entryKey);
            } catch (InvalidGroupException e) {
               key = entryKey;
               _log.error(String.format("Failed to convert claim to UPN format: %s", key));
            }
            List<String> groupList = m.get(key);
            if (groupList == null) {
               groupList = new ArrayList<>();
            }
            groupList.add(groupName);
            m.put(key, groupList);
         }
      }
      return m;
   }


   /**
    * Check if a trust exists and is not disabled
    *
    * @param trustDn
    * @return      True if found and valid, false otherwise.
    */
   public static boolean isTrustValid(ILdapConnection conn, String trustDn) {
       ILdapMessage m = null;
       boolean result = false;
       try {
          m = conn.search(
             trustDn,
             LdapScope.SCOPE_BASE,
             SchemaConstants.SEARCH_FILTER_NONE,
             new String[] { "vmwSTSAlias" },
             true);

          ILdapEntry[] entries = m.getEntries();
          if (entries != null && entries.length > 0) {
             ILdapEntry entry = entries[0];
             String label = getAttrStringFromEntry(entry, "vmwSTSAlias");

             // "__invalid__" in vmwSTSAlias marks a disabled trust. A missing alias reads as "",
             // which counts as valid.
             if (label.equals("__invalid__")) {
                // trust is invalid (disabled).
                result = false;
             } else {
                // tenant should be up
                result = true;
             }
          }
       } catch (NoSuchObjectLdapException e) {
          // A trust DN that does not exist counts as invalid rather than as an error.
          return false;
       } finally {
          if (m != null) {
             m.close(); m = null;
          }
       }
       return result;
   }


   /**
    * Convert a group UPN string identifier into a PrincipalId object
    *
    * @param group  Group id string.
    * @return       PrincipalId object.
    * @throws Exception
    */
   public static PrincipalId groupToPrincipalId(String group, String domainName) throws Exception {
      if (group != null && !group.isEmpty()) {
         String[] upnSplit = group.split("@");
         String name;
         String domain;

         // A string with no '@', or more than one, is used whole as the name within domainName.
         if (upnSplit.length != 2) {
            name = group;
            domain = domainName;
         } else {
            name = upnSplit[0];
            domain = upnSplit[1];
         }

         return new PrincipalId(name, domain);
      }
      throw new InvalidGroupException("Group is missing");
   }



   /**
    * Convert a UPN to a netbios string account rep.
    *
    * @param upn  UPN string identifier.
    * @return     Netbios string.
    * @throws Exception
    */
   public static String upnToNetbios(String upn) throws Exception {
      if (upn == null || upn.isEmpty()) {
         return "";
      }

      // Example: "claim@DOMAIN" becomes "DOMAIN\claim". Anything other than exactly one '@'
      // throws.
      String[] upnSplit = upn.split("@");
      if (upnSplit.length != 2) {
         throw new InvalidGroupException("Claim not in UPN/Email address format.");
      }

      // Swap last two entities: claim; group --> group; claim
      String claim = upnSplit[0];
      String group = upnSplit[1];
      return String.format("%s%s%s", group, NETBIOS_SEPARATOR, claim);
   }


   /**
    * Convert a netbios to a UPN.
    *
    * @param netbios  Netbios string identifier.
    * @return         UPN string.
    * @throws Exception
    */
   public static String netbiosToUpn(String netbios) throws Exception {
      if (netbios == null || netbios.isEmpty() ) {
         return "";
      } else if (StringUtils.countMatches(netbios, "@") == 1) {
         return netbios;
      }

      // Splits on a single backslash. The regex needs it escaped, which gives "\\\\".
      String[] nbSplit = netbios.split("\\" + NETBIOS_SEPARATOR);
      if (nbSplit.length != 2) {
         throw new InvalidGroupException("Claim not stored in an expected format.");
      }

      // Swap last two entities: group; claim --> claim; group
      String group = nbSplit[0];
      String claim = nbSplit[1];
      // Example: "DOMAIN\claim" becomes "claim@DOMAIN". Exactly one backslash is required.
      return String.format("%s@%s", claim, group);
   }


   /**
    * Get a String value from ldap entry with the given attribute
    *
    * @param entry  The ldap entry to search.
    * @param attrName  The attribute to use to look for the value.
    * @return          The string value or an empty string if the value is not found.
    */
   public static String getAttrStringFromEntry(ILdapEntry entry, String attrName) {
      LdapValue value = getFirst(entry.getAttributeValues(attrName));
      return (value != null) ? value.toString() : "";
   }


   /**
    * Create an LdapConnection using the VmAfClient
    *
    * @return              LdapConnection
    */
   public static ILdapConnection buildLdapConnection()
   {
      return LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();
   }

   public static Map<String, String> getAttributeMapFromLdap(ILdapConnection conn, String mapContainerDn)
         throws InvalidArgumentException
   {
      Map<String, String> map = new HashMap<String, String>();
      List<LdapEntry> mapList = LdapUtil.getChildEntries(
         conn,
         mapContainerDn,
         LdapScope.SCOPE_ONE_LEVEL,
         "(objectClass=vmwSTSAttributeMap)",
         new String[] { "vmwSTSMapValue", "vmwSTSMapKey"},
         true);
      for (ILdapEntry entry : mapList) {
         LdapValue mapKeyVal = getFirst(entry.getAttributeValues("vmwSTSMapKey"));
         LdapValue mapValueVal = getFirst(entry.getAttributeValues("vmwSTSMapValue"));
         validateNotNullOrEmpty(mapKeyVal, "mapKeyVal");
         // Only the key is checked. An entry without vmwSTSMapValue makes getString throw
         // NullPointerException. When keys repeat, the last entry wins.
         map.put(mapKeyVal.toString(), mapValueVal.getString());
      }
      return map;
   }


   /**
    * @param conn      Connection object
    * @param parentKey key for the claimMap
    * @param claimMap  claim map that has to be validated
    * @param domainDn  Dn of the domain of the Tenant
    * @throws InvalidArgumentException
    */

   public static void validateClaimMap(
      ILdapConnection conn, String parentKey,
      Map<String,List<String>> claimMap, String domainDn) throws InvalidArgumentException {

      validateNotNullOrEmpty(parentKey, "parentKey");

      // authorization_details maps only need keys and values to be non-null. A null claimMap is
      // allowed there. Other maps must name groups that resolve to exactly one group under
      // domainDn.
      if(parentKey.equalsIgnoreCase("authorization_details")){

         // Validate Claimmap keys and values only for null and empty

         if(claimMap != null) {
            for(String key : claimMap.keySet()) {
               validateNotNullOrEmpty(key, "key in clamMap");

               List<String> vals = claimMap.get(key);
               if((vals == null) || (vals.size() == 0)) {
               throw new InvalidArgumentException("Values of Claimmap cannot be null or empty for key:" +
                     key);
               } else {
                  for(String val : claimMap.get(key)) {
                     validateNotNull(val, "value in claimMap");
                  }
               }
            }
         }
      } else {
         // Regular claim map validation
         for (Map.Entry<String, List<String>> entry : claimMap.entrySet()) {
            String key = entry.getKey();
            validateAsId(key, "Key of claimMap");
            for (String group : entry.getValue()) {
               try {
                  String groupSid = getObjectSidByGroupName(conn, domainDn, group);
                  validateNotNullOrEmpty(groupSid, "groupSid");
               } catch (InvalidGroupException ex) {
                  String errMsg = String.format("Invalid group name: %s", group);
                  _log.error(errMsg);
                  throw new InvalidArgumentException(errMsg);
               }
            }
         }
      }
   }

   @SuppressWarnings("unchecked")
   public static Map<String, List<String>> getMultiValueAttributeMapFromLdap(ILdapConnection conn, String mapContainerDn)
         throws InvalidArgumentException
   {
      Map<String, List<String>> map = new HashMap<String, List<String>>();
      List<LdapEntry> mapList = LdapUtil.getChildEntries(
         conn,
         mapContainerDn,
         LdapScope.SCOPE_ONE_LEVEL,
         "(objectClass=vmwSTSAttributeMap)",
         new String[] { "vmwSTSMapValue", "vmwSTSMapKey"},
         true);
      for (ILdapEntry entry : mapList) {
         LdapValue mapKeyVal = getFirst(entry.getAttributeValues("vmwSTSMapKey"));
         LdapValue mapValueVal = getFirst(entry.getAttributeValues("vmwSTSMapValue"));
         validateNotNullOrEmpty(mapKeyVal, "mapKeyVal");
         String key = mapKeyVal.toString();

         List<String> listOfValues = map.get(key);
         if( listOfValues == null ) {
            listOfValues = new ArrayList<String>();
            map.put(key, listOfValues);
         }
         // Entries that share a key collect their values in LDAP result order, which lets one
         // claim map to several values.
         listOfValues.add(mapValueVal.getString());
      }
      return map;
   }

   public static void validateAsId(String field, String fieldName) throws InvalidArgumentException
   {
       validateNotNullOrEmpty(field, fieldName);
       validateNotContainingWhitespace(field, fieldName);
   }

   public static void validateNotNull(Object field, String fieldName) throws InvalidArgumentException
   {
       if (field == null) {
           String errString = String.format("Required field is null: %s", fieldName);
           _log.error(errString);
           throw new InvalidArgumentException(errString);
       }
   }

   public static void validateCondition(boolean condition, String conditionDescription) throws InvalidArgumentException
   {
       if(!condition) {
           String errString = String.format("Required condition is false: %s", conditionDescription);
           _log.error(errString);
           throw new InvalidArgumentException(errString);
       }
   }

   public static void validateNotNullOrEmpty(Object field, String fieldName) throws InvalidArgumentException
   {
       // Uses toString, so any object whose text is blank is rejected, such as a URI whose text is
       // blank.
       if (field == null || StringUtils.isBlank(field.toString())) {
           String errString = String.format("Required field is null or empty:%s", fieldName);
           _log.error(errString);
           throw new InvalidArgumentException(errString);
       }
   }

   /**
    *
    * @param uri uri to validate
    * @throws InvalidArgumentException
    */
   public static void validateIdmEndpointURI(URI uri) throws InvalidArgumentException{
       // The scheme check is case-sensitive: "HTTPS" is rejected. A relative URI has a null scheme
       // and is rejected too.
       if( uri ==null || !IDM_ENDPOINT_ALLOWED_SCHEMES.contains(uri.getScheme())){
           String errString = String.format("Invalid URI found %s. Provide a valid URI.", String.valueOf(uri));
           _log.error(errString);
           throw new InvalidArgumentException(errString);
      }
   }

   public static void validateCollectionNotNullOrEmpty(Collection<?> field, String fieldName)
       throws InvalidArgumentException
   {
      if (field == null || field.isEmpty()) {
         String errString = String
            .format("Required collection field is null or empty:%s", fieldName);
         _log.error(errString);
         throw new InvalidArgumentException(errString);
      }
   }

   public static void validateCollectionNotNullOrEmpty(Object[] field, String fieldName)
       throws InvalidArgumentException
   {
      if (field == null || field.length < 1) {
         String errString = String
            .format("Required collection field is null or empty:%s", fieldName);
         _log.error(errString);
         throw new InvalidArgumentException(errString);
      }
   }

   public static void validateNotContainingWhitespace(String field, String fieldName)
            throws InvalidArgumentException {
   // Only the space character is rejected. Tabs and newlines pass.
   if (field==null || field.contains(" ")) {
      String errString = String.format("Required field contains whitespace:%s", fieldName);
      _log.error(errString);
      throw new InvalidArgumentException(errString);
   }
   }

   public static String getValueFromEntry(ILdapEntry entry, String attribute) {
      LdapValue val = getFirst(entry.getAttributeValues(attribute));
      if (val == null) {
         return null;
      }
      return val.toString();
   }

   public static Set<String> getValueSetFromEntry(ILdapEntry entry, String attribute) {
      // Only enforced when assertions are on. Otherwise a null entry throws NullPointerException
      // at the next call.
      assert (entry != null);

      Set<String> valueSet = new HashSet<>();
      LdapValue[] ldapValues = entry.getAttributeValues(attribute);
      if (ldapValues != null) {
         for (LdapValue val : ldapValues) {
            valueSet.add(val.toString());
         }
      }

      return valueSet;
   }

   public static List<String> getValueListFromEntry(ILdapEntry entry, String attribute) {
      assert (entry != null);

      List<String> valueList = new ArrayList<>();
      LdapValue[] ldapValues = entry.getAttributeValues(attribute);
      if (ldapValues != null) {
         for (LdapValue val : ldapValues) {
            valueList.add(val.toString());
         }
      }

      return valueList;
   }

   public static boolean groupsInWhiteList(Map<String, List<String>> groupMap) throws Exception {
      Map<String, List<String>> map = new HashMap<String, List<String>>();
      if(groupMap == null) {
         return true;
      }
      for (Map.Entry<String, List<String>> entry : groupMap.entrySet()) {
         for (String group : entry.getValue()) {
            // Matching is exact and case-sensitive. Every group of every claim must be in the set,
            // and an empty or null map counts as allowed.
            if(!WHITELIST_SET.contains(group)) {
               return false;
            }
         }
      }
      return true;
   }

   public static boolean hasAdminsGroup(String domainName, Map<String, List<String>> groupMap)
      throws Exception {
      Set<PrincipalId> groups = getAdminGroupIDs(domainName);
      Map<String, List<String>> map = new HashMap<String, List<String>>();
      if(groupMap == null) {
         return false;
      }
      for (Map.Entry<String, List<String>> entry : groupMap.entrySet()) {
         for (String group : entry.getValue()) {
               // A group without exactly one '@' is resolved in domainName, so "Admins" and
               // "Admins@<domainName>" compare equal.
               if(groups.contains(
                   TrustUtil.groupToPrincipalId(group, domainName))) {
                return true;
            }
         }
      }
      return false;
   }

   /**
    * Get the IDs of the Administrators group and of all groups nested in it.
    *
    * @param tenant The tenant to use in the PrincipalId.
    *
    * @throws Exception
    * @throws InvalidPrincipalException
    *
    */
   public static Set<PrincipalId> getAdminGroupIDs(String tenant)
         throws Exception, InvalidPrincipalException {
      AdminClient adminClient = null;

      Set<PrincipalId> groupIDs = new HashSet<PrincipalId>();

      try {
         adminClient = ServiceUtil.getAuthenticatedSsoAdminClient();
         PrincipalId id = new PrincipalId(ADMINS_GROUP, tenant);

         LinkedList<PrincipalId> unprocessed = new LinkedList<PrincipalId>();
         Set<PrincipalId> processed = new HashSet<PrincipalId>();
         groupIDs.add(id);
         // Breadth-first walk over nested groups, starting at Administrators. The processed and
         // unprocessed sets keep each group from being queried more than once, so cycles in group
         // nesting still end. Each lookup returns at most 10000 groups.
         while (id != null) {
            Set<Group> groups = adminClient.getPrincipalDiscovery().findGroupsInGroup(id, "", 10000);
            processed.add(id);
            if (groups != null) {
               for (Group group : groups) {
                  groupIDs.add(group.getId());
                  if (!processed.contains(group.getId())
                        && !unprocessed.contains(group.getId())) {
                     unprocessed.add(group.getId());
                  }
               }
            }
            try {
               // pop() on an empty list throws NoSuchElementException. That is the loop's end
               // condition.
               id = unprocessed.pop();
            } catch (NoSuchElementException e) {
               id = null;
            }
         }
      } finally {
         // The admin client is disposed even when a lookup throws.
         if (adminClient != null) {
            adminClient.dispose();
         }
      }
      return groupIDs;
   }

   /**
    * Get list of CNs from children of a container.
    *
    * @param conn Ldap connection.
    * @param containerDn Container dn string.
    * @return List of child CNs.
    * @throws Exception
    */
   public static List<String> getChildCns(ILdapConnection conn, String containerDn) throws Exception {
      List<String> cnList = new ArrayList<String>();
      List<LdapEntry> childList = LdapUtil.getChildEntries(
         conn,
         containerDn,
         LdapScope.SCOPE_ONE_LEVEL,
         String.format("(objectClass=*)"),
         new String[] { "cn" },
         true);
      for (ILdapEntry entry : childList) {
         // A child without a cn value makes cn null here and toString throws.
         LdapValue cn = getFirst(entry.getAttributeValues("cn"));
         cnList.add(cn.toString());
      }
      return cnList;
   }

   /**
    * Get child DN from a parent.
    *
    * @param childCn CN of the child.
    * @param parentDn parent DN string.
    * @return Child DN.
    */
   public static String getChildDn(String childCn, String parentDn) {
      return String.format("cn=%s,%s", childCn, parentDn);
   }

   /**
    * Retrieves OIDC metadata for the given discovery URI,
    * using the truststore which has all trusted roots for use in an endpoint
    * authentication.
    *
    * @param discoveryUri
    * @param trustedRootsConnBuilder used to establish a connection to an endpoint
    *                                using a key store with
    *                                server truststore and tenant certs
    * @return OIDC metadata.
    *
    * @throws InvalidArgumentException metadata could not be fetched.
    * @throws Exception
    *
    */
   public static OIDCProviderMetadata getOidcProviderMetadata(URI discoveryUri,
      TrustedRootsConnectionBuilder trustedRootsConnBuilder) throws Exception {
      TrustUtil.validateNotNullOrEmpty(discoveryUri, "Discovery URI");
      HttpURLConnection urlConnection = null;
      try {

         // When the FIPS sidecar feature is on, the request goes through the local sidecar URL
         // rather than directly. In that case trustedRootsConnBuilder is not used, so the tenant
         // trust store plays no part in the connection.
         if (FeatureState.getVC_FIPS_SIDECAR()) {
            // get the sidecar URL for communication
            URL sidecarUrl = getSideCarUrl(discoveryUri);
            urlConnection = (HttpURLConnection) sidecarUrl.openConnection();
         } else {
            urlConnection =
               trustedRootsConnBuilder.getConnection(discoveryUri.toURL());
         }
         try (InputStream stream = urlConnection.getInputStream()) {
            // Calling useDelimiter with this regex will cause the next token FROM THE
            // TOKENIZER to be the entire input - this might not contain the entire
            // input stream
            try (Scanner scanner = new Scanner(stream)) {
               // The "\A" delimiter makes one token cover the whole body, so a single next() call
               // reads it. An empty stream gives "", and OIDCProviderMetadata.parse then rejects
               // it with ParseException.
               String metadata = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
               return OIDCProviderMetadata.parse(metadata);
            }
         }
      } catch (CertificateException ce) {
         _log.error("Certificate error when connecting to discovery endpoint " +
            discoveryUri, ce);
         throw new InvalidArgumentException(ce);
      } catch (IOException | ParseException e) {
         _log.error("Unable to get metadata from discovery endpoint " + discoveryUri,
            e);
         throw new InvalidArgumentException(e);
      } finally {
         // Disconnects whether the parse succeeded or failed. Certificate, IO and parse errors are
         // all rethrown as InvalidArgumentException.
         if (urlConnection != null) {
            urlConnection.disconnect();
         }
      }
   }

   /**
    * This function validates that the string it received corresponds to either
    * of the following validations:
    * 1- is in valid DN(Distinguished Name) format.
    * 2- is in valid UPN(User Principal Name) format.
    * 3- is in valid Netbios(Network Basic Input/Output System) name format : <domain>\<username>.
    * @throws InvalidArgumentException
    */
   public static void validateUserNameFormat(String userName, String fieldName)
         throws InvalidArgumentException {
      boolean isValidUserNameFormat = false;
      // Accepts the string if any one form matches. A null userName fails all three checks and is
      // rejected.
      if (isValidDnFormat(userName)
            || isValidUpn(userName)
            || isValidNetbios(userName)) {
         isValidUserNameFormat = true;
      }
      if (!isValidUserNameFormat) {
         String errString = String.format("Required field is not in valid format: %s", fieldName);
         _log.error(errString);
         throw new InvalidArgumentException(errString);
      }
   }

   /**
    * This method validates whether the DN(Distinguished Name) is in right format.
    */
   public static void validateDnFormat(String dnString, String fieldName) throws InvalidArgumentException {

      boolean isValid = isValidDnFormat(dnString);

      if (!isValid) {
         String errString = String.format("Required field is not in valid format: %s", fieldName);
         _log.error(errString);
         throw new InvalidArgumentException(errString);
      }
   }

   private static boolean isValidDnFormat(String dnString) {
      boolean isValid = false;
      if (dnString != null && !dnString.isEmpty()) {
         Matcher m = attributeTypePattern.matcher(dnString);
         // find() only asks whether some "type=" appears anywhere in the string. Any text
         // containing, for example, "cn=" passes, and the rest of the DN is not checked.
         isValid = m.find();
      }

      return isValid;
   }

   /**
    * This method returns true if it received a string in a valid UPN format.
    */
   private static boolean isValidUpn(String upn) {

      char [] validUpnSeparator = {UPN_SEPARATOR};
      int idxSep = getValidIdxAccountNameSeparator(upn, validUpnSeparator);
      return isValidUser (upn, idxSep);

   }

   /**
    * This function returns true if the String it received has a form via which it
    * can be identified as a valid user info.
    * @param fullName : Full user name
    * @param idxSep : separator between userName and domain name
    */
   private static boolean isValidUser(String fullName, int idxSep) {
      // -1 means no single separator was found. 0 means the user part is empty, for example
      // "@domain".
      if (idxSep == -1 || idxSep == 0) {
         return false;
      }
      if (fullName == null || fullName.isEmpty()) {
         return false;
      }
      String userName = fullName.substring(0,idxSep);
      if (userName == null || userName.isEmpty()) {
         return false;
      }
      // A trailing separator, as in "user@", leaves an empty domain and is rejected.
      String domain = fullName.substring(idxSep+1);
      if (domain == null || domain.isEmpty()) {
         return false;
      }
      return true;
   }

   /**
    * This method returns true if it received a string in a valid Netbios format.
    * The General Format for Netbios is <domain>\<user>
    * Only one NetBios separator is supported, that's why the code checks
    * for only one separator is found in the String it received, and that one is "\".
    */
   private static boolean isValidNetbios (String netbiosName) {
      char [] validUpnSeparator = {NETBIOS_SEPARATOR};
      int idxSep = getValidIdxAccountNameSeparator(netbiosName,
            validUpnSeparator);
      return isValidUser (netbiosName, idxSep);
   }

   /**
    * This function will return the index of valid userAccountName separator,
    * or -1 if no separator occurs exactly once.
    * @param userPrincipal : Full user name that contains UserName followed by
    * separator followed by Domain Name
    * @param validAccountNameSep : Valid separators for limiting strings for
    * userName and domain name.
    */
   private static int getValidIdxAccountNameSeparator (String userPrincipal,
            char[] validAccountNameSep) {
      int latestResult = -1;
      int totalSepCount = 0;
      // Counts the occurrences of every separator passed in. Only a separator that appears exactly
      // once gives its index. More than one in total is logged but not rejected here; callers pass
      // a single separator, and with two of them count is not 1, so -1 is returned.
      for (char sep : validAccountNameSep) {
         int count = StringUtils.countMatches(userPrincipal, String.valueOf(sep));
         totalSepCount += count;
         if (totalSepCount > 1 ) {
            String errString = String.format("Invalid user principal format [%s]: "
                  + "only one separator of '@' or '\' is allowed.", userPrincipal);
            _log.error(errString);
         }
         if (count == 1) {
            latestResult = userPrincipal.indexOf(sep);
         }
      }
      return latestResult;
   }

   /**
    * function to validate ActiveDirectory Over Ldap(Ldaps/Ldap) connection on the supplied endpoints
    */
   public static ILdapConnection validateLdapConnection(ProvidersTypes.ActiveDirectoryOverLdap adOverLdapInfo) throws InvalidArgumentException {

      List<URI> ldapUris = adOverLdapInfo.getServerEndpoints();
      // An empty endpoint list returns null rather than throwing.
      if(ldapUris == null || ldapUris.size() <= 0) {
         return null;
      }
      // for a succefull connection through 1st uri is enough
      for (URI uri : ldapUris) {
         // TODO - Currently only 1st entry is verified for connection. We can iterate for all URIs till
         // a successful connection is achieved.
         List<LdapSetting> settings = new ArrayList<>();
         // LDAP v3 with referrals off and a 30 network timeout. The unit depends on the library.
         settings.add(new LdapSetting(LdapOption.LDAP_OPT_PROTOCOL_VERSION, 3));
         settings.add(new LdapSetting(LdapOption.LDAP_OPT_REFERRALS, false));
         settings.add(new LdapSetting(LdapOption.LDAP_OPT_NETWORK_TIMEOUT, DEFAULT_LDAP_NETWORK_TIMEOUT));
         List<LdapSetting> connOptions = Collections.unmodifiableList(settings);
         ILdapConnectionEx connection = null;
         try {
            // Only the first endpoint is tried. A failed connect or bind closes the connection and
            // throws instead of moving on to the next URI.
            connection =
                  LdapConnectionFactoryEx.getInstance().getLdapConnection(uri, connOptions);

            connection.bindConnection(adOverLdapInfo.getUserName(),
               String.valueOf(adOverLdapInfo.getPassword()),
               LdapBindMethod.LDAP_BIND_SIMPLE);
            // The caller owns the bound connection and must close it.
            return connection;
         } catch (Exception ex) {
            _log.error(String.format("cannot bind connection: [%s, %s]",
               uri, adOverLdapInfo.getUserName()));
            if(connection != null) {
              connection.close();
            }
            throw new InvalidArgumentException(ex);
         }
      }
      return null;
   }


   /**
    * Get active signing certificate chain.
    */
   public static X509CertChain getActiveSigningCertificate(ILdapConnection conn, String domainName) throws Exception {
      String domainDn = TrustUtil.getDomainDn(domainName);
      String tenantsRootDn = String.format("cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
         domainName, domainDn);
      // The highest TenantCredential-N under the tenant is taken as the active one. If there are
      // no credentials the index is 0, which makes getSigningCertChainFromLdap look up
      // "TenantCredential-0".
      int index = TrustUtil.getTenantCredentialIndex(conn, tenantsRootDn);
      return TrustUtil.getSigningCertChainFromLdap(conn, index, tenantsRootDn);
   }


   public static int getTenantCredentialIndex(ILdapConnection conn, String tenantsRootDn) throws Exception {
      String CRED_CLASS = "vmwSTSTenantCredential";
      String credClassFilter = String.format("(objectClass=%s)", CRED_CLASS);
      ILdapMessage m = null;
      m = conn.search(
         tenantsRootDn,
         LdapScope.SCOPE_ONE_LEVEL,
         credClassFilter,
         new String[] { "dn" },
         true);

      ILdapEntry[] entries = m.getEntries();

      Set<String> credsSet = new HashSet<String>();
      if (entries != null && entries.length > 0) {

         for (ILdapEntry entry : entries) {
            String ldapDn = entry.getDN();
            credsSet.add(ldapDn);
         }
      }
      // Returns the highest credential number among the child entries. getActiveSigningCertificate
      // reads that number as the active signing credential.
      return getCurrMaxCredIndex(credsSet);

   }

   /**
    * Get the highest tenant credential index found in the given credential DNs.
    * @param credDns
    */
   public static int getCurrMaxCredIndex(Set<String> credDns) {
      // Starts at 0, so an empty or null set, or a set where no DN parses, yields index 0.
      int currMaxCredIndex = 0;
      if (credDns == null || credDns.isEmpty()) {
         return currMaxCredIndex;
      }
      for (String credDn : credDns) {
         if (credDn == null || credDn.isEmpty()) {
            continue;
         }
         // Takes the text between the first '-' and the first ','. For example,
         // "cn=TenantCredential-3,cn=acme,..." gives "3". A DN with no ',' makes indexOf return
         // -1, and substring then throws. Values that are not numbers are logged and skipped.
         String indexStr = credDn.substring(credDn.indexOf('-')+1, credDn.indexOf(','));
         if (indexStr == null || indexStr.isEmpty()) {
            continue;
         }
         int currIndex;
         try {
            currIndex = Integer.parseInt(indexStr);
         } catch (NumberFormatException e) {
            _log.error("Invalid tenant credential DN", e);
            continue;
         }
         if (currMaxCredIndex < currIndex) {
            currMaxCredIndex = currIndex;
         }
      }
      return currMaxCredIndex;
   }


   /**
    * Determine if a proposed LDAP DN contains any forbidden characters.
    * See RFC 4514, section 2. ("The following ASCII characters..."
    *
    * @param dn
    *        A proposed object name for a tenant, user, group, etc.
    */
   public static boolean dnHasForbiddenChar(String dn) {
      // A null dn throws NullPointerException. Spaces and '=' are not in the forbidden set.
      for (char c : dn.toCharArray()) {
         for (char d : FORBIDDEN_CHAR_ARRAY) {
            if (c == d) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Getting sidecar URL for the given URI.
    *
    * @param uri
    * @return
    * @throws MalformedURLException
    */
   public static URL getSideCarUrl(URI uri) throws MalformedURLException {
      URL sidecarUrl = null;
      if (uri != null) {
         // Endpoints with the /csp/gateway path go through the sidecar with the "external-os"
         // argument. Other endpoints use the default localhost mapping. A null uri returns null.
         if (uri.toString().contains(CSP_URI_SUFFIX_PATH)) {
            sidecarUrl = CommunicationUtil.getLocalhostUrl(uri.toURL(),
               "external-os");
         } else {
            sidecarUrl = CommunicationUtil.getLocalhostUrl(uri.toURL());
         }
      }

      return sidecarUrl;
   }

   /**
    * API to verify if the server is on the same host as the given hostname.
    * A blank hostname or "localhost" counts as local; otherwise the local FQDN,
    * its IP addresses and the addresses of the local network interfaces are compared.
    *
    * @param hostname hostname to look for
    */
   public static boolean isLocalhost(String hostname) throws Exception {

      // Blank and "localhost" count as local without any network lookup.
      if (StringUtils.isBlank(hostname)) {
         _log.trace("Input hostname is null or empty. Assuming localhost.");
         return true;
      }

      if ( hostname.equalsIgnoreCase(LOCALHOST)) {
         _log.trace("Localhost specified.");
         return true;
      }

      _log.debug("Verifying if server is same as : " + hostname);

      InetAddress localHostName = InetAddress.getLocalHost();

      // The canonical name is compared ignoring case, but IP addresses are compared as exact
      // strings. An IPv6 address has to match getHostAddress's form exactly.
      String fqdn = localHostName.getCanonicalHostName(); // getting fqdn works only if mapping exists
      _log.trace("inet address getCanonicalHostName " + localHostName.getCanonicalHostName() );
      _log.trace("inet address getHostName " + localHostName.getHostName());

      if (fqdn.equalsIgnoreCase(hostname)) {
         _log.trace("Localhost FQDN matched.");
         return true;
      }

      // check local hostname to ip mapping from InetAddress APIs
      InetAddress[] allIps = InetAddress.getAllByName(fqdn);

      if (allIps != null && allIps.length > 0) {
         for (int i = 0; i < allIps.length; i++) {
            _log.trace("InetAddress.getAllByName " + allIps[i]);
            if (hostname.equals(allIps[i].getHostAddress())) {
               _log.trace("One of the IPs of the localhost matched");
               return true;
            }
         }
      }

      // check this machine's hostname to ip address mapping using NetworkInterface APIs
      Enumeration<NetworkInterface> nwInt = null;
      try {
         // An error while listing interfaces is logged and the check goes on as if no interfaces
         // were found.
         nwInt = NetworkInterface.getNetworkInterfaces();
      } catch (Exception x) {
         _log.error("Unable to getNetworkInterfaces", x);
      }
      if ( nwInt != null) {
         while (nwInt.hasMoreElements()) {
            Enumeration<InetAddress> inetAddresses = nwInt.nextElement().getInetAddresses();
            if (inetAddresses != null) {

               while (inetAddresses.hasMoreElements()) {
                  String address = inetAddresses.nextElement().getHostAddress();
                  _log.trace("NetworkInterface getInetAddresses " + address);
                  if (hostname.equals(address)) {
                     return true;
                  }
               }
            }
         }
      }

      _log.debug("Neither ip address nor hostname matched provided hostname.");
      return false;
   }
}
