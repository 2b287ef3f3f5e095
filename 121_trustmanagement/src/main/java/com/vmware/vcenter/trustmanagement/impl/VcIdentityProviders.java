/*
 * Keeps external identity provider records in the local tenant's LDAP tree: one entry per provider
 * under the VCIdentityProviders container, with child containers for endpoints, claim map, auth
 * query params, claim names and identity management settings. Each public method opens its own
 * connection, hands it to a package-private overload that takes an ILdapConnection, and closes it
 * in a finally block. Creation validates the spec, fetching OIDC discovery metadata over the
 * network when needed. It then writes the provider entry labelled __invalid__, writes its children
 * and relabels it __valid__, deleting the whole subtree if a child write fails. Updates relabel
 * the entry __invalid__, rewrite only the parts the spec supplies and restore __valid__ at the
 * end; listing hides entries still labelled __invalid__ and entries that fail validation. Making
 * one provider default sets the flag to false on every other listed provider that had it.
 */
package com.vmware.vcenter.trustmanagement.impl;

import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;
import com.vmware.af.VmAfClient;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.ILdapEntry;
import com.vmware.identity.interop.ldap.LdapMod;
import com.vmware.identity.interop.ldap.LdapMod.LdapModOperation;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.identity.interop.ldap.NoSuchObjectLdapException;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.sso.ldap.LdapUtil.AttributePresence;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.identity.FederationType;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.identity.ProvidersTypes.ActiveDirectoryOverLdap;
import com.vmware.vcenter.identity.ProvidersTypes.ConfigType;
import com.vmware.vcenter.identity.ProvidersTypes.IdmProtocol;
import com.vmware.vcenter.identity.ProvidersTypes.Info;
import com.vmware.vcenter.identity.ProvidersTypes.Oauth2AuthenticationMethod;
import com.vmware.vcenter.identity.ProvidersTypes.Oauth2Info;
import com.vmware.vcenter.identity.ProvidersTypes.Oauth2Summary;
import com.vmware.vcenter.identity.ProvidersTypes.OidcInfo;
import com.vmware.vcenter.identity.ProvidersTypes.OidcSummary;
import com.vmware.vcenter.identity.ProvidersTypes.Summary;
import com.vmware.vcenter.identity.ProvidersTypes.UpdateSpec;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Manages VC Identity Provider records stored in LDAP under the VCIdentityProviders container of the local tenant.
 */
public class VcIdentityProviders {
   // ////////////////////////////////////////////////////////////////////////
   // LDAP Constants
   // ////////////////////////////////////////////////////////////////////////

   static final String OBJ_CLASS_STS_EXTERNAL_IDP = "vmwSTSExternalIdp";

   // Container
   static final String CONTAINER_IDENTITY_PROVIDERS = "VCIdentityProviders";
   /**
    * Child container names created under each provider entry (cn=<providerId>); every DN helper
    * below builds one of these as a child of the provider DN, so renaming a constant here orphans
    * existing records.
    */
   static final String CONTAINER_IDENTITY_PROVIDER_ENDPOINTS = "Endpoints";
   static final String CONTAINER_IDENTITY_PROVIDER_CLAIM_MAP = "ClaimMap";
   static final String CONTAINER_IDENTITY_PROVIDER_ORG_IDS = "OrgIds";
   static final String CONTAINER_IDENTITY_PROVIDER_JIT_USERS = "JITUsers";
   static final String CONTAINER_IDENTITY_PROVIDER_AUTH_QUERY_PARAMS = "AuthQueryParams";
   static final String CONTAINER_IDENTITY_PROVIDER_CLAIM_NAMES = "ClaimNames";
   
   // Object Classes
   static final String OBJECT_CLASS_IDENTITY_PROVIDER = "vmwSTSExternalIdp";
   /**
    * Object class of every key/value leaf entry (endpoints, claim map values, auth query params,
    * claim names, IDM protocol and attribute maps); each such entry stores one pair in
    * ATTR_MAP_KEY and ATTR_MAP_VAL.
    */
   static final String OBJECT_CLASS_MAP = "vmwSTSAttributeMap";

   // Object Attributes
   static final String ATTR_MAP_KEY = "vmwSTSMapKey";
   /**
    * Attribute names on the provider entry itself; get() and list() read them back with the same
    * names, so create, update and read paths must stay in step.
    */
   static final String ATTR_MAP_VAL = "vmwSTSMapValue";
   static final String ATTR_STS_ENTITY_ID = "vmwSTSEntityId";
   static final String ATTR_CN = "cn";
   static final String ATTR_OAUTH2_CLIENT_ID = "vmwSTSOAuth2ClientID";
   static final String ATTR_OAUTH2_CLIENT_SECRET = "vmwSTSOAuth2ClientSecret";
   static final String ATTR_OAUTH2_ISSUER = "vmwSTSIssuerName";
   static final String ATTR_ORG_ID = "vmwSTSOrgId";
   static final String ATTR_OAUTH2_AUTH_METHOD = "vmwSTSOAuth2TokenEndpointAuthMethod";
   static final String ATTR_LABEL = "vmwSTSAlias"; // set to __invalid__ before writes; and to __valid__ after writes
   static final String ATTR_NAME = "vmwSTSName";
   static final String ATTR_IS_DEFAULT_IDP = "vmwSTSIsDefaultIdp";
   static final String ATTR_TRUSTED_DOMAIN = "vmwSTSTrustedDomain";

   // Endpoint types: values of ATTR_MAP_KEY for CONTAINER_IDENTITY_PROVIDER_ENDPOINTS and ATTR_CN for the endpoints
   // entries themselves
   static final String ENDPOINT_TYPE_AUTHENTICATION = "AuthEndpoint";
   static final String ENDPOINT_TYPE_TOKEN = "TokenEndpoint";
   static final String ENDPOINT_TYPE_PUBLIC_KEY = "PublicKeyEndpoint";
   static final String ENDPOINT_TYPE_OIDC_DISCOVERY = "OIDCDiscoveryEndpoint";
   static final String ENDPOINT_TYPE_LOGOUT = "LogoutEndpoint";

   // Exception
   private static final String ERR_MSG_URI = "Failed to create URI from String: %s, Exception: %s";
   private static final String ERR_MSG_IDP_NOT_SUPPORTED = "Provided Identity provider type %s is not supported yet.";

   // Marker values, used to invalidate/validate records.
   static final String INVALID = "__invalid__";
   /**
    * list() compares the label with INVALID ignoring case and skips matching entries, so an entry
    * left with this value after a failed write disappears from listings while get() still returns
    * it.
    */
   static final String VALID = "__valid__";

   /**
    * Passed to TrustUtil.getOidcProviderMetadata for every discovery fetch; it is null when the
    * no-argument constructor is used.
    */
   private final TrustedRootsConnectionBuilder trustedRootsConnBuilder;

   // Used with adding the parameters of a standard OIDC claim request
   static final String AUTH_QUERY_PARAM_RESPONSE_TYPE_KEY = "response_type";
   /**
    * Defaults used by generateAuthQueryParams: a generated map always holds resource=<clientId>,
    * response_type=code and scope=openid.
    */
   static final String AUTH_QUERY_PARAM_RESPONSE_TYPE_VALUE_DEFAULT = "code";
   static final String AUTH_QUERY_PARAM_RESOURCE_KEY = "resource";
   static final String AUTH_QUERY_PARAM_SCOPE_KEY = "scope";
   static final String AUTH_QUERY_PARAM_SCOPE_VALUE_DEFAULT = "openid";

   /**
    * Identity management subtree layout: cn=IdentityManagement under the provider, holding
    * IdmProtocol, IdmEndpoints, LdapConfiguration and, when the container and integration features
    * are on, FederationType.
    */
   static final String CONTAINER_IDENTITY_PROVIDER_IDM = "IdentityManagement";
   static final String CONTAINER_IDM_PROTOCOL = "IdmProtocol";
   static final String CONTAINER_IDM_ENDPOINTS = "IdmEndpoints";
   static final String CONTAINER_IDM_LDAP = "LdapConfiguration";
   static final String CONTAINER_FED_TYPE = "FederationType";
   static final String CONTAINER_IDM_LDAP_ATTRIBUTE_MAP = "LdapAttributeMap";
   /**
    * Object class and attribute names of the LDAP configuration entry written by
    * writeLdapConfigurationToLdap and read back by fillLdapConfiguration and the list-time domain
    * lookup.
    */
   static final String OBJECT_CLASS_IDENTITY_MANAGEMENT_STORE = "vmwSTSIdentityStore";

   // Object Attributes
   static final String ATTR_DOMAIN_NAME = "vmwSTSDomainName";
   static final String ATTR_DOMAIN_TYPE = "vmwSTSDomainType";
   static final String ATTR_AUTHENTICATION_TYPE = "vmwSTSAuthenticationType";
   static final String ATTR_PROVIDER_TYPE = "vmwSTSProviderType";
   static final String ATTR_USER_NAME = "vmwSTSUserName";
   static final String ATTR_USER_PASSWORD = "vmwSTSPassword";
   static final String ATTR_USER_BASE_DN = "vmwSTSUserBaseDN";
   static final String ATTR_GROUP_BASE_DN = "vmwSTSGroupBaseDN";
   static final String ATTR_LDAP_CONNECTIONS = "vmwSTSConnectionStrings";
   static final String ATTR_CERTIFICATE = "userCertificate";
   static final String ATTR_CONNECTION_TIMEOUT = "vmwSTSTimeout";
   static final String ATTR_CERTIFICATE_CHAIN_BASE = "sslCertificateChain";
   static final String ATTR_IDM_PROTOCOL = "protocol";
   static final String ATTR_FEDERATION_TYPE = "federationType";

   /**
    * SAML claim URIs used as keys of the fixed attribute map written under the LDAP configuration
    * entry; each maps to a directory attribute such as givenName or userPrincipalName.
    */
   static final String SAMLATTR_GIVEN_NAME = "http://schemas.xmlsoap.org/ws/2005/05/identity/claims/givenname";
   static final String SAMLATTR_SUR_NAME = "http://schemas.xmlsoap.org/ws/2005/05/identity/claims/surname";
   static final String SAMLATTR_GROUP_IDENTITY = "http://rsa.com/schemas/attr-names/2009/01/GroupIdentity";
   static final String SAMLATTR_SUBJECT_TYPE = "http://vmware.com/schemas/attr-names/2011/07/isSolution";
   static final String SAMLATTR_UPN = "http://schemas.xmlsoap.org/claims/UPN";

   /**
    * UPN claim name stored when a create spec has a blank UPN claim or an update resets it, and
    * reported for every record that get() treats as OAuth2.
    */
   static final String UPN_CLAIM_DEFAULT = "acct";
   static final String CLAIM_NAMES_UPN_KEY = "upn";
   static final String CLAIM_NAMES_GROUPS_KEY = "groups";

   /**
    * Relative paths used by validateOidcInfo to derive a logout endpoint when discovery supplies
    * none: the part of the token endpoint (or issuer) before the first match is kept and the
    * logout path is appended.
    */
   static final String CSP_API_AUTH_RELATIVE_PATH = "/am/api/auth";
   static final String CSP_API_AUTH_LOGOUT_RELATIVE_PATH = CSP_API_AUTH_RELATIVE_PATH + "/logout";
   static final String WS1_API_ISSUER_RELATIVE_PATH = "/auth";
   static final String WS1_API_AUTH_LOGOUT_RELATIVE_PATH = WS1_API_ISSUER_RELATIVE_PATH + "/logout";

   
   private static final Log log = LogFactory.getLog(VcIdentityProviders.class);

   /**
    * DN of the local domain, computed once from localDomainName; it is the root of every provider
    * DN and is passed to TrustUtil.validateClaimMap.
    */
   final String domainDn;
   final String localDomainName;

   /**
    * Uses a null connection builder and looks up the local domain name from the local host.
    */
   public VcIdentityProviders() {
      this(null, null);
   }

   public VcIdentityProviders(TrustedRootsConnectionBuilder trustedRootsConnBuilder) {
      this(trustedRootsConnBuilder, null);
   }

   /**
    * A null localDomain is resolved by asking a VmAfClient bound to localhost for its domain name;
    * passing a value skips that lookup, which the package-private visibility allows for callers in
    * this package.
    */
   VcIdentityProviders(TrustedRootsConnectionBuilder trustedRootsConnectionBuilder, String localDomain) {
      this.trustedRootsConnBuilder = trustedRootsConnectionBuilder;

      if (null == localDomain) {
         VmAfClient afClient = new VmAfClient("localhost");
         localDomain = afClient.getDomainName();
      }

      this.localDomainName = localDomain;
      this.domainDn = TrustUtil.getDomainDn(localDomainName);

   }

   /**
    * Lists VC Identity Provider entries, based on an LDAP listing.
    * 
    * @param canAccessRestrictedData
    *           false if sensitive data should be excluded from the results
    * @return A list of identity providers
    * @throws InvalidArgumentException
    */
   public List<ProvidersTypes.Summary> list(boolean canAccessRestrictedData) throws InvalidArgumentException {
      // Elapsed time is measured across the whole LDAP read, including per-provider child lookups,
      // and logged only on success.
      long startTime = System.currentTimeMillis();
      ILdapConnection conn = null;
      try {
         conn = TrustUtil.buildLdapConnection();
         List<ProvidersTypes.Summary> summaryList = list(conn);
         // The full summaries, with client IDs and Basic authentication headers built from stored
         // secrets, are read first and then blanked in place when the caller lacks access.
         if (!canAccessRestrictedData) {
            removeAccessRestrictedData(summaryList);
         }
         log.info(String.format("list of Identity Providers are retrieved in %s ms",
               System.currentTimeMillis() - startTime));
         return summaryList;
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   /**
    * Mutates the given summaries in place: OIDC entries blank the OIDC part, and any other config
    * tag is treated as OAuth2 and blanks the OAuth2 part; a missing part is left alone. The header
    * is blanked because it carries the client secret in Base64 form.
    */
   void removeAccessRestrictedData(List<ProvidersTypes.Summary> summaryList) {
      log.debug("Remove restricted data from summary");
      for (ProvidersTypes.Summary summary : summaryList) {
         if (ConfigType.Oidc.equals(summary.getConfigTag())) {
            OidcSummary oidcSummary = summary.getOidc();
            if (oidcSummary != null) {
               oidcSummary.setAuthenticationHeader("");
               oidcSummary.setClientId("");
            }
         }
         else {
            Oauth2Summary oauth2Summary = summary.getOauth2();
            if (oauth2Summary != null) {
               oauth2Summary.setAuthenticationHeader("");
               oauth2Summary.setClientId("");
            }
         }
      }
   }

   /**
    * Creates a new VC Identity Provider.
    * 
    * @param spec
    *           May not be null.
    * @return The provider ID
    * @throws InvalidArgumentException
    * @throws AlreadyExistsException
    */
   public String create(ProvidersTypes.CreateSpec spec) throws InvalidArgumentException, AlreadyExistsException {
      ILdapConnection conn = null;
      try {
         conn = TrustUtil.buildLdapConnection();
         // Connection lifetime is owned here; the overload neither opens nor closes it.
         return create(conn, spec);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   /**
    * Gets a VC Identity Provider.
    * 
    * @param providerId
    *           May not be null.
    * @return Never null.
    * @throws Exception
    * @throws NotFoundException
    */
   public ProvidersTypes.Info get(String providerId) throws Exception, NotFoundException {
      ILdapConnection conn = null;
      long startTime = System.currentTimeMillis();
      try {
         conn = TrustUtil.buildLdapConnection();
         // get(conn, id) throws NotFoundException for a missing entry and InvalidArgumentException
         // for a stored record missing required values, so the success log line only runs for
         // complete records.
         ProvidersTypes.Info providerInfo = get(conn, providerId);
         log.info(String.format("Identity Provider with id %s is retrieved in %s ms", providerId,
               System.currentTimeMillis() - startTime));
         return providerInfo;
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   /**
    * Deletes a VC Identity Provider.
    * 
    * @param providerId
    *           May not be null.
    * @throws Exception
    * @throws NotFoundException
    */
   public void delete(String providerId) throws Exception, NotFoundException {
      ILdapConnection conn = null;
      long startTime = System.currentTimeMillis();
      try {
         conn = TrustUtil.buildLdapConnection();
         // delete(conn, id) checks existence first, so a missing provider raises NotFoundException
         // and nothing is logged as deleted.
         delete(conn, providerId);
         log.info(String.format("Identity Provider with id %s is deleted in %s ms", providerId,
               System.currentTimeMillis() - startTime));
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   /**
    * Updates a VC Identity Provider.
    * 
    * @param providerId
    *           May not be null.
    * @param spec
    *           May not be null.
    * @throws Exception
    * @throws InvalidArgumentException
    * @throws NotFoundException
    */
   public void update(String providerId, ProvidersTypes.UpdateSpec spec)
      throws Exception, InvalidArgumentException, NotFoundException {
      ILdapConnection conn = null;
      try {
         conn = TrustUtil.buildLdapConnection();
         // The overload validates everything it can before its first write, so most bad input
         // fails without touching LDAP.
         update(conn, providerId, spec);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   /**
    * Applies a partial update: only fields present in the spec are written, and at least one must
    * be present. Validation, including an OIDC discovery fetch when a discovery endpoint is given,
    * runs before the label is set to __invalid__; child containers are rewritten next, then all
    * attribute changes go out in one modifyObject call before the label returns to __valid__.
    */
   void update(ILdapConnection conn, String providerId, ProvidersTypes.UpdateSpec spec)
      throws Exception, InvalidArgumentException, NotFoundException {
      long startTime = System.currentTimeMillis();

      // Null or empty ID or spec stop here, before any LDAP access.
      TrustUtil.validateNotNullOrEmpty(providerId, "VC Identity Provider ID");
      TrustUtil.validateNotNullOrEmpty(spec, "UpdateSpec");

      ProvidersTypes.ConfigType configType = spec.getConfigTag();
      // Any tag other than Oidc or Oauth2, including null, is rejected with
      // InvalidArgumentException.
      checkSupportedConfigType(configType);
      Set<String> orgIds = spec.getOrgIds();
      Boolean makeDefault = spec.getMakeDefault();

      String idpName = spec.getName();

      // TODO: find a better way to handle optional parameters and input parameter validation
      String clientId = null;
      String clientSecret = null;
      String issuer = null;
      
      URI authEndpoint = null;
      URI tokenEndpoint = null;
      URI discoveryEndpoint = null;
      URI logoutEndpoint = null;
      URI publicKeyEndpoint = null;

      Map<String, Map<String, List<String>>> claimMap = null;
      Map<String, List<String>> authQueryParams = null;

      ProvidersTypes.Oauth2AuthenticationMethod authType = null;
      
      // The OIDC path takes only the discovery endpoint, client credentials, claim map and auth
      // query params from the spec; the other endpoints and the issuer come from discovery below.
      boolean isOidcConfig = ProvidersTypes.ConfigType.Oidc.equals(configType);
      if (isOidcConfig) {
         ProvidersTypes.OidcUpdateSpec oidcSpec = spec.getOidc();
         TrustUtil.validateNotNullOrEmpty(oidcSpec, "Oidc UpdateSpec");
         discoveryEndpoint = oidcSpec.getDiscoveryEndpoint();
         clientId = oidcSpec.getClientId();
         clientSecret = oidcSpec.getClientSecret();
         claimMap = oidcSpec.getClaimMap();
         // when no auth query params are given, determine if they should be generated based on previous existence
         if (spec.getAuthQueryParams() != null && !spec.getAuthQueryParams().isEmpty()) {
             authQueryParams = spec.getAuthQueryParams();
         }
         else if (clientId != null) {
             Map<String, List<String>> currentParams = getAuthQueryParamsFromLdap(conn, providerId);
             if (currentParams != null && !currentParams.containsKey("org_link")) {
                 authQueryParams = generateAuthQueryParams(clientId);
             }
         }
         
         // Re-running discovery refreshes the authorization, token and logout endpoints and the
         // issuer; a logout endpoint the metadata lacks stays null and is not rewritten below. A
         // failed fetch throws InvalidArgumentException before any write.
         if (discoveryEndpoint != null) {
            ProvidersTypes.OidcInfo info = performDiscovery(discoveryEndpoint);
            authEndpoint = info.getAuthEndpoint();
            tokenEndpoint = info.getTokenEndpoint();
            issuer = info.getIssuer();
            logoutEndpoint = info.getLogoutEndpoint();
         }
      }
      else { // else it's a OAUTH2 config with discovery endpoint unavailable
         // OAuth2 has no discovery, so every endpoint, the issuer, the auth method and the auth
         // query params come straight from the OAuth2 part of the spec.
         ProvidersTypes.Oauth2UpdateSpec oauth2Spec = spec.getOauth2();
         TrustUtil.validateNotNullOrEmpty(oauth2Spec, "OAuth2 UpdateSpec");
         clientId = oauth2Spec.getClientId();
         clientSecret = oauth2Spec.getClientSecret();
         issuer = oauth2Spec.getIssuer();
         authEndpoint = oauth2Spec.getAuthEndpoint();
         tokenEndpoint = oauth2Spec.getTokenEndpoint();
         publicKeyEndpoint = oauth2Spec.getPublicKeyUri();
         claimMap = oauth2Spec.getClaimMap();
         authQueryParams = oauth2Spec.getAuthQueryParams();
         authType = oauth2Spec.getAuthenticationMethod();
      }
      
      // these are set at the top level of the update spec, not in either OIDC or OAuth2
      String upnClaim = spec.getUpnClaim();
      String groupsClaim = spec.getGroupsClaim();
      // A null reset flag counts as false, so only an explicit true resets a claim.
      boolean resetUpnClaim = spec.getResetUpnClaim() != null && spec.getResetUpnClaim();
      boolean resetGroupsClaim = spec.getResetGroupsClaim() != null && spec.getResetGroupsClaim();
      
      IdmProtocol idmProtocol = spec.getIdmProtocol();

      Set<String> domainNames = null;
      // With all three feature flags off, domain names in the spec are ignored entirely and cannot
      // by themselves count as a change.
      boolean canAddDomains = FeatureState.getAUTH_CSP_VMC_COMMERCIAL() || FeatureState.getVCSA_WS1_INTEGRATION() ||
            FeatureState.getARCTIC_VMWAREID_USER_ACCESS();
      if (canAddDomains) {
         domainNames = spec.getDomainNames();
      }

      // Blank strings count as absent for names, IDs, secrets and the issuer, matching
      // addChangeToLdapModListIfChanged, which also skips blanks; a spec carrying only blank
      // strings is rejected here.
      boolean hasChange = makeDefault != null ||
            StringUtils.isNotBlank(idpName) ||
            StringUtils.isNotBlank(clientId) ||
            StringUtils.isNotBlank(clientSecret) ||
            StringUtils.isNotBlank(issuer) ||
            authType != null ||
            authEndpoint != null ||
            tokenEndpoint != null ||
            logoutEndpoint != null ||
            discoveryEndpoint != null ||
            publicKeyEndpoint != null ||
            claimMap != null ||
            orgIds != null ||
            authQueryParams != null ||
            upnClaim != null ||
            groupsClaim != null ||
            resetUpnClaim ||
            resetGroupsClaim ||
            idmProtocol != null ||
            domainNames != null;

      if (!hasChange) {
         throw new InvalidArgumentException("Must provide at least one field to update.");
      }

      // Collects attribute-level changes to the provider entry; they are applied together by a
      // single modifyObject call near the end.
      List<LdapMod> idpModList = new ArrayList<LdapMod>();

      String idpDn = getIdpDn(providerId);
      String claimMapContainerDn = getIdpClaimMapDn(idpDn);
      String authQueryParamsDn = getIdpAuthQueryParamsDn(idpDn);

      // Existence is checked against the object class as well as the DN, so an entry of another
      // class at this DN also counts as not found.
      if (!LdapUtil.entryExists(conn, idpDn, OBJECT_CLASS_IDENTITY_PROVIDER)) {
         String errMsg = String.format("Failed to find idpDn: %s.", idpDn);
         throw new NotFoundException(errMsg);
      }

      // Each claim map value must be non-null and pass TrustUtil.validateClaimMap against this
      // domain before anything is written.
      if (claimMap != null) {
         for (String key : claimMap.keySet()) {
            TrustUtil.validateNotNull(claimMap.get(key), "claim map key: " + key);
            TrustUtil.validateClaimMap(conn, key, claimMap.get(key), domainDn);
         }
      }
      
      if (authQueryParams != null) {
         validateAuthQueryParams(authQueryParams);
      }      

      // IDs, issuer and claim names go through TrustUtil.validateAsId; a claim name being reset is
      // not validated because its value is replaced by the reset.
      if (orgIds != null) {
         for (String orgId : orgIds) {
            TrustUtil.validateAsId(orgId, "orgId");
         }
      }
      if (clientId != null) {
         TrustUtil.validateAsId(clientId, "clientId");   
      }
      if (issuer != null) {
         TrustUtil.validateAsId(issuer, "issuer");
      }
      if (upnClaim != null && !resetUpnClaim) {
         TrustUtil.validateAsId(upnClaim, "upnClaim");
      }
      if (groupsClaim != null && !resetGroupsClaim) {
         TrustUtil.validateAsId(groupsClaim, "groupsClaim");
      }
      // A new IDM protocol brings a full IDM configuration that must validate as a whole, since
      // updateIdmInfo replaces the stored subtree rather than merging.
      if (idmProtocol != null) {
         validateIdmConfiguration(spec);
      }
      // Each domain must split on dots into parts that form valid DC RDNs.
      if (domainNames != null) {
         for (String domain : domainNames) {
            validateTrustedDomainString(domain);
         }
      }

      log.info(String.format("Updating VCIdentityProvider: %s.", idpDn));

      // Mark as invalid before update; for example, on client secret updates.
      LdapUtil.modifyEntry(conn, idpDn, ATTR_LABEL, INVALID);

      // Every write from here on runs while the label is __invalid__; if any of them throws, the
      // label stays that way and list() hides the provider until a later update completes.
      // updateEndpoint replaces the value of an existing endpoint entry rather than creating one.
      if (authEndpoint != null) {
         updateEndpoint(conn, idpDn, ENDPOINT_TYPE_AUTHENTICATION, authEndpoint);
      }

      if (tokenEndpoint != null) {
         updateEndpoint(conn, idpDn, ENDPOINT_TYPE_TOKEN, tokenEndpoint);
      }

      if (publicKeyEndpoint != null) {
         updateEndpoint(conn, idpDn, ENDPOINT_TYPE_PUBLIC_KEY, publicKeyEndpoint);
      }

      if (logoutEndpoint != null) {
         updateEndpoint(conn, idpDn, ENDPOINT_TYPE_LOGOUT, logoutEndpoint);
      }

      if (discoveryEndpoint != null) {
         updateEndpoint(conn, idpDn, ENDPOINT_TYPE_OIDC_DISCOVERY, discoveryEndpoint);
      }

      // The claim map is replaced wholesale: the old subtree is deleted, the ClaimMap container is
      // recreated, and one child container per claim key is written.
      if (claimMap != null) {
         conn.deleteObjectTree(claimMapContainerDn);

         LdapUtil.ensureEntryExists(conn, idpDn, "Container",
            ATTR_CN, CONTAINER_IDENTITY_PROVIDER_CLAIM_MAP);

         writeClaimMapToLdap(conn, idpDn, claimMap);
      }
      
      // Deleting the container also drops any org_link entry; writeAuthQueryParamsToLdap recreates
      // the container before writing the new entries.
      if (authQueryParams != null) {
          conn.deleteObjectTree(authQueryParamsDn);
          writeAuthQueryParamsToLdap(conn, idpDn, authQueryParams);
      }

      // The stored org IDs are deleted outright and any new ones go in as an ADD in the pending
      // modification list; an empty set therefore clears all org IDs.
      if (orgIds != null) {
         LdapUtil.deleteAttribute(conn, idpDn, ATTR_ORG_ID);
         if (orgIds.size() > 0) {
            List<LdapValue> orgIdValList = new ArrayList<LdapValue>();
            for (String orgId : orgIds) {
               orgIdValList.add(LdapValue.fromString(orgId));
            }

            idpModList.add(new LdapMod(LdapModOperation.ADD, ATTR_ORG_ID,
               orgIdValList.toArray(new LdapValue[orgIdValList.size()])));
         }
      }

      // The merged claim names are computed from the stored map before its container is deleted,
      // so claims the spec does not touch survive the rewrite.
      if (upnClaim != null || groupsClaim != null || resetUpnClaim || resetGroupsClaim) {
         Map<String, List<String>> updateClaimNameMap = getUpdateClaimNameMap( conn, idpDn,
                                                                               upnClaim, groupsClaim,
                                                                               resetUpnClaim, resetGroupsClaim);
         String claimNamesContainerDn = getIdpClaimNamesDn(idpDn);
         conn.deleteObjectTree(claimNamesContainerDn);
         writeClaimNamesMapToLdap(conn, idpDn, updateClaimNameMap);
      }
      
      // Replaces the whole identity management subtree, including any stored federation type.
      if (idmProtocol != null) {
          updateIdmInfo(conn, providerId, idpDn, spec);
      }
      
      // As with org IDs, the attribute is dropped first and re-added from the set; an empty set
      // clears every trusted domain.
      if (domainNames != null) {
          LdapUtil.deleteAttribute(conn, idpDn, ATTR_TRUSTED_DOMAIN);
          if (!domainNames.isEmpty()) {
              LdapValue[] domainValList = new LdapValue[domainNames.size()];
              int i = 0;
              for (String domain : domainNames) {
                  domainValList[i++] = LdapValue.fromString(domain);
              }
              idpModList.add(new LdapMod(LdapModOperation.ADD, ATTR_TRUSTED_DOMAIN, domainValList));
          }
      }

      // A blank name is skipped, so an update cannot clear the name; the default flag is written
      // only for true, so a false makeDefault changes nothing.
      addChangeToLdapModListIfChanged(idpModList, ATTR_NAME, idpName);
      if (Boolean.TRUE.equals(makeDefault)) {
         addChangeToLdapModListIfChanged(idpModList, ATTR_IS_DEFAULT_IDP, makeDefault);
      }
      addChangeToLdapModListIfChanged(idpModList, ATTR_OAUTH2_CLIENT_ID, clientId);
      addChangeToLdapModListIfChanged(idpModList, ATTR_OAUTH2_CLIENT_SECRET, clientSecret);
      addChangeToLdapModListIfChanged(idpModList, ATTR_OAUTH2_ISSUER, issuer);
      addChangeToLdapModListIfChanged(idpModList, ATTR_OAUTH2_AUTH_METHOD, authType);
      
      // All collected changes are applied to the provider entry in one call.
      LdapMod[] idpModArray = idpModList.toArray(new LdapMod[idpModList.size()]);
      conn.modifyObject(idpDn, idpModArray);

      // Mark as valid after successful update of the idp object's attributes.
      LdapUtil.modifyEntry(conn, idpDn, ATTR_LABEL, VALID);

      log.info(String.format("Updated VCIdentityProvider: %s.", idpDn));

      // Runs after the label is back to __valid__, so the fresh listing inside ensureIdpIsDefault
      // includes this provider and its ID filter keeps its own flag untouched.
      if (Boolean.TRUE.equals(makeDefault)) {
         ensureIdpIsDefault(conn, providerId);
      }
      
      log.info(String.format("Updated VCIdentityProvider: %s, in %s ms,",
            providerId, System.currentTimeMillis() - startTime));
   }

   /**
    * Any failure, including a missing container, is logged and returns null; update() treats null
    * as "do not regenerate defaults".
    */
   private Map<String, List<String>> getAuthQueryParamsFromLdap(ILdapConnection conn, String providerId) {
	  String providerDn = getIdpDn(providerId);
	  String authQueryParamsContainerDn = getIdpAuthQueryParamsDn(providerDn);

	  Map<String, List<String>> authQueryParamsMap = null;
      try {
    	  authQueryParamsMap = TrustUtil.getMultiValueAttributeMapFromLdap(conn, authQueryParamsContainerDn);
      } catch (Exception e) {
    	  String errMsg = String.format("Failed to find authQueryParamsMap for %s.", providerDn);
    	  log.warn(errMsg);
      }
      return authQueryParamsMap;
   }
   
   /**
    * Starts from the stored claim names and applies the requested changes; a reset wins over a
    * supplied value. Example: stored {upn:[email], groups:[grp]} with resetUpnClaim and
    * groupsClaimUpdate team gives {upn:[acct], groups:[team]}; resetting groups removes the groups
    * key instead.
    */
   private Map<String, List<String>> getUpdateClaimNameMap( ILdapConnection conn, String idpDn,
                                                            String upnClaimUpdate, String groupsClaimUpdate,
                                                            boolean resetUpnClaim, boolean resetGroupsClaim)
         throws Exception {
      Map<String, List<String>> currentClaimNamesMap = getClaimNamesMapFromLdap(conn, idpDn);
      if (resetUpnClaim) {
         currentClaimNamesMap.put(CLAIM_NAMES_UPN_KEY, Collections.singletonList(UPN_CLAIM_DEFAULT));
      }
      else {
         if (upnClaimUpdate != null) {
            currentClaimNamesMap.put(CLAIM_NAMES_UPN_KEY, Collections.singletonList(upnClaimUpdate));
         }
      }
      
      if (resetGroupsClaim) {
         currentClaimNamesMap.remove(CLAIM_NAMES_GROUPS_KEY);
      }
      else {
         if (groupsClaimUpdate != null) {
            currentClaimNamesMap.put(CLAIM_NAMES_GROUPS_KEY, Collections.singletonList(groupsClaimUpdate));
         }
      }
      
      return currentClaimNamesMap;
   }

   /**
    * A missing ClaimNames container is turned into an unchecked RuntimeException, so callers
    * cannot treat it as an empty map.
    */
   private Map<String, List<String>> getClaimNamesMapFromLdap(ILdapConnection conn, String idpDn) throws Exception {
      String claimNamesContainerDn = getIdpClaimNamesDn(idpDn);
      Map<String, List<String>> claimNamesMap = null;
      try {
         claimNamesMap = TrustUtil.getMultiValueAttributeMapFromLdap(conn, claimNamesContainerDn);
      } catch (NoSuchObjectLdapException e) {
         String errMsg = String.format("Failed to find claimNamesMapContainer: %s for %s.", claimNamesContainerDn, idpDn);
         log.error(errMsg);
         throw new RuntimeException(errMsg, e);
      }
      return claimNamesMap;
   }

   /**
    * Reads the provider entry, then its Endpoints, ClaimMap, AuthQueryParams and ClaimNames
    * children and its identity management subtree, checks every required value and assembles an
    * Info. Unlike list(), an incomplete record throws instead of being skipped.
    */
   ProvidersTypes.Info get(ILdapConnection conn, String providerId) throws Exception, NotFoundException {
      ProvidersTypes.Info info = new ProvidersTypes.Info();

      String idpDn = getIdpDn(providerId);

      // findIdpRecord turns any lookup failure into NotFoundException; this null check covers only
      // a lookup that returns nothing.
      ILdapEntry idpEntry = findIdpRecord(conn, idpDn, providerId);
      if (idpEntry == null) {
         String errMsg = String.format("Failed to find idpDn: %s", idpDn);
         throw new NotFoundException(errMsg);
      }

      String name = TrustUtil.getValueFromEntry(idpEntry, ATTR_NAME);
      Set<String> orgIds = TrustUtil.getValueSetFromEntry(idpEntry, ATTR_ORG_ID);
      String clientId = TrustUtil.getValueFromEntry(idpEntry, ATTR_OAUTH2_CLIENT_ID);
      String clientSecret = TrustUtil.getValueFromEntry(idpEntry, ATTR_OAUTH2_CLIENT_SECRET);
      String isDefaultIdp = TrustUtil.getValueFromEntry(idpEntry, ATTR_IS_DEFAULT_IDP);
      String authMethod = TrustUtil.getValueFromEntry(idpEntry, ATTR_OAUTH2_AUTH_METHOD);
      String issuer = TrustUtil.getValueFromEntry(idpEntry, ATTR_OAUTH2_ISSUER);
      String id = TrustUtil.getValueFromEntry(idpEntry, ATTR_CN);
      
      // default the trusted domains to an empty set; read the stored domains only when the feature allows it
      Set<String> trustedDomains = new HashSet<String>();
      // Same feature gate as on create and update; with every flag off, stored domains are not
      // returned, though a domain derived from the LDAP configuration below can still be.
      boolean canReturnDomains = FeatureState.getAUTH_CSP_VMC_COMMERCIAL() || FeatureState.getVCSA_WS1_INTEGRATION() ||
            FeatureState.getARCTIC_VMWAREID_USER_ACCESS();
      if (canReturnDomains) {
         trustedDomains = TrustUtil.getValueSetFromEntry(idpEntry, ATTR_TRUSTED_DOMAIN);
      }

      // Child DNs are built from the DN LDAP returns for the entry rather than from the computed
      // idpDn.
      String providerDn = idpEntry.getDN();
      String endpointContainerDn = getIdpEndpointContainerDn(providerDn);

      Map<String, String> endpointMap = null;
      try {
         endpointMap = TrustUtil.getAttributeMapFromLdap(conn, endpointContainerDn);
      } catch (NoSuchObjectLdapException e) {
         String errMsg = String.format("Failed to find endpointContainer:%s for %s.", endpointContainerDn, providerDn);
         log.error(errMsg);
         throw new RuntimeException(errMsg, e);
      }

      // Endpoint entries are keyed by ENDPOINT_TYPE_* names; blank or malformed values become null
      // fields, which the validation below rejects for the authorization and token endpoints.
      Endpoints endpoints = Endpoints.getEndpointsFromMap(endpointMap);

      Map<String, Map<String, List<String>>> claimMap = new HashMap<String, Map<String, List<String>>>();
      String claimMapContainerDn = getIdpClaimMapDn(providerDn);
      // Each child container of ClaimMap is named by its claim key and holds key/value leaf
      // entries, which are folded back into one multi-value map per claim.
      List<String> claims = TrustUtil.getChildCns(conn, claimMapContainerDn);
      for (String claim : claims) {
         String claimNameContainerDn = TrustUtil.getChildDn(claim, claimMapContainerDn);
         Map<String, List<String>> claimNameMap = null;
         try {
            claimNameMap = TrustUtil.getMultiValueAttributeMapFromLdap(conn, claimNameContainerDn);
         } catch (NoSuchObjectLdapException e) {
            String errMsg = String.format("Failed to find claim map container: %s for %s.", claimNameContainerDn,
               providerDn);
            log.error(errMsg);
            throw new RuntimeException(errMsg, e);
         }
         claimMap.put(claim, claimNameMap);
      }
      
      String authQueryParamsContainerDn = getIdpAuthQueryParamsDn(providerDn);
      Map<String, List<String>> authQueryParamsMap = null;
      // A missing AuthQueryParams container is only logged; the Info then carries null auth query
      // params.
      try {
    	  authQueryParamsMap = TrustUtil.getMultiValueAttributeMapFromLdap(conn, authQueryParamsContainerDn);
      } catch (NoSuchObjectLdapException e) {
         String errMsg = String.format("Failed to find authQueryParamsContainer: %s for %s.", authQueryParamsContainerDn,
         providerDn);
         log.warn(errMsg);
      }
      
      // Defaults apply to records read as OAuth2, whose stored claim names are not read. For OIDC
      // records a missing upn entry yields null, which the UPN check below rejects, and a missing
      // groups entry yields an empty string.
      String upnClaim = UPN_CLAIM_DEFAULT;
      String groupsClaim = "";
      if (isOidc(endpoints)) {
    	  Map<String, List<String>> claimNamesMap = getClaimNamesMapFromLdap(conn, idpDn);
          List<String> upnClaimList = claimNamesMap.get(CLAIM_NAMES_UPN_KEY);
          upnClaim = upnClaimList != null && !upnClaimList.isEmpty() ? upnClaimList.get(0) : null;
          
          List<String> groupsClaimList = claimNamesMap.get(CLAIM_NAMES_GROUPS_KEY);
          groupsClaim = groupsClaimList != null && !groupsClaimList.isEmpty() ? groupsClaimList.get(0) : "";
      }

      // Every stored record must carry these values; a missing one raises InvalidArgumentException
      // from get().
      TrustUtil.validateNotNullOrEmpty(clientId, "Client ID");
      TrustUtil.validateNotNullOrEmpty(clientSecret, "Client Secret");
      TrustUtil.validateNotNullOrEmpty(authMethod, "Auth Method");
      TrustUtil.validateNotNullOrEmpty(issuer, "Issuer");
      TrustUtil.validateNotNullOrEmpty(id, "Provider ID");
      TrustUtil.validateNotNullOrEmpty(endpoints, "Endpoints");
      TrustUtil.validateNotNullOrEmpty(endpoints.authenEndpoint, "Auth Endpoint");
      TrustUtil.validateNotNullOrEmpty(endpoints.tokenEndpoint, "Token Endpoint");
      TrustUtil.validateNotNullOrEmpty(claimMap, "Claim Map");
      TrustUtil.validateNotNullOrEmpty(isDefaultIdp, "Default IDP");
      TrustUtil.validateNotNullOrEmpty(upnClaim, "UPN Claim");
      TrustUtil.validateNotNull(groupsClaim, "Groups Claim");
      
      // The config type is not stored; a record with a parseable discovery endpoint is OIDC and
      // any other is OAuth2, which determines the type-specific checks and the Info part filled
      // below.
      ConfigType configType = isOidc(endpoints) ? ConfigType.Oidc : ConfigType.Oauth2;
      if (ConfigType.Oidc.equals(configType)) {
    	 TrustUtil.validateNotNullOrEmpty(endpoints.oidcDiscoveryEndpoint, "OIDC Discovery Endpoint");
         TrustUtil.validateNotNullOrEmpty(endpoints.logoutEndpoint, "Logout Endpoint");
      }
      else if (ConfigType.Oauth2.equals(configType)) {
         TrustUtil.validateNotNullOrEmpty(orgIds, "Org IDs"); 
         TrustUtil.validateNotNullOrEmpty(endpoints.publicKeyEndpoint, "Public Key Endpoint");
      }

      info.setConfigTag(configType);
      // Boolean.valueOf yields true only for the string true in any case; anything else reads as
      // false.
      info.setIsDefault(Boolean.valueOf(isDefaultIdp));
      info.setOrgIds(orgIds);
      info.setName(name);
      info.setUpnClaim(upnClaim);
      info.setGroupsClaim(groupsClaim);

      if (ConfigType.Oidc.equals(configType)) {
         ProvidersTypes.OidcInfo oidcInfo = createOidcInfo(clientId, clientSecret, issuer, authMethod, endpoints, claimMap, authQueryParamsMap);
         info.setOidc(oidcInfo);
      }
      else {
         ProvidersTypes.Oauth2Info oauth2Info = createOauth2Info(clientId, clientSecret, issuer, authMethod, endpoints, claimMap, authQueryParamsMap);
         info.setOauth2(oauth2Info);
         // always hide the "isDefault" flag for Arctic providers
         if (isArctic(endpoints)) {
            info.setIsDefault(false);
         }
      }
      
      // Fills the IDM protocol, its LDAP configuration or endpoints, and optionally the federation
      // type into the same Info.
      this.fillIdentityManagementData(conn, info, providerDn, providerId);
      // A domain derived from the LDAP users base DN is merged with the stored trusted domains
      // without case-insensitive duplicates; an empty result leaves the domain names unset rather
      // than empty.
      String derivedDomain = this.getDomainNameFromLdapInfo(info);
      if (derivedDomain != null && !derivedDomain.isEmpty()) {
          this.addWithoutDupesIgnoreCase(trustedDomains, derivedDomain);
      }
      if (!trustedDomains.isEmpty()) {
          info.setDomainNames(trustedDomains);
      }

      return info;
   }

   /**
    * Set.add alone would keep both Example.com and example.com; this linear scan drops the new
    * value when any existing entry matches ignoring case.
    */
   private void addWithoutDupesIgnoreCase(Set<String> items, String toAdd) {
      for (String test : items) {
         if (test.equalsIgnoreCase(toAdd))
            return;
      }
      items.add(toAdd);
   }

   /**
    * A missing or unreadable protocol leaves all IDM fields unset. LDAP fills the
    * ActiveDirectoryOverLdap part; any other protocol fills the IDM endpoint list.
    */
   private void fillIdentityManagementData(ILdapConnection conn, ProvidersTypes.Info info,
      String providerDn, String id) throws Exception {
      String identityManagementDn = getIdpIdentityManagementDn(providerDn);
      ProvidersTypes.IdmProtocol idmProtocol = getIdmProtocol(conn, identityManagementDn);
      if (idmProtocol != null) {
         info.setIdmProtocol(idmProtocol);
         if (IdmProtocol.LDAP.equals(idmProtocol)) {
            this.fillLdapConfiguration(conn, info, id, identityManagementDn);
         }
         else {
            this.fillIdmEndpoints(conn, info, identityManagementDn);
         }
      }
      // The federation type is read only when both the container and the integration feature flags
      // are on, matching the gate used when it is written.
      if (FeatureState.getVCSA_CONTAINERS() && FeatureState.getVCSA_WS1_INTEGRATION()) {
         FederationType federationType = getFederationType(conn, identityManagementDn);
         if (federationType != null) {
            info.setFederationType(federationType);
         }
       }
   }

   /**
    * Returns the value of whichever entry the map yields first; with one protocol entry per
    * provider that is the stored protocol. A missing container, an empty map or a value that is
    * not an IdmProtocol constant all yield null, the last two through the catch.
    */
   private IdmProtocol getIdmProtocol(ILdapConnection conn, String identityManagementDn) {
      String protocolDn = getIdmProtocolDn(identityManagementDn);
      try {
         Map<String, String> map = TrustUtil.getAttributeMapFromLdap(conn, protocolDn);
         for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext();) {
            String key = iterator.next();
            String value = map.get(key);
            return IdmProtocol.valueOf(value);
         }
         log.info("No identity management protocol entries found at " + protocolDn);
      }
      catch (Exception e) {
         log.error("Exception getting identity management protocol at " + protocolDn);
      }
      return null;
   }

   /**
    * Same single-entry read as getIdmProtocol; a missing container or an unknown FederationType
    * name is logged and yields null.
    */
   private FederationType getFederationType(ILdapConnection conn, String identityManagementDn) {
        String federationtTypeDn = getFederationTypeDn(identityManagementDn);
        try {
            Map<String, String> map = TrustUtil.getAttributeMapFromLdap(conn, federationtTypeDn);
            for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext();) {
                String key = iterator.next();
                String value = map.get(key);
                return FederationType.valueOf(value);
            }
            log.info("No federation entries found at " + federationtTypeDn);
        } catch (Exception e) {
            log.error("Exception getting federation type at " + federationtTypeDn);
        }
        return null;
    }

   /**
    * Builds the ActiveDirectoryOverLdap view of the stored LDAP configuration entry (cn=<provider
    * id>). A lookup failure is logged and leaves the Info unchanged, but an entry missing a
    * required value throws InvalidArgumentException.
    */
   private void fillLdapConfiguration(ILdapConnection conn, ProvidersTypes.Info info,
      String id, String identityManagementDn) throws InvalidArgumentException, URISyntaxException, InvalidNameException {
      String ldapConfigurationDn = getIdentityManagementLdapDn(identityManagementDn);
      ActiveDirectoryOverLdap adOverldapInfo = null;
      ILdapEntry idpEntry = null;
      try {
         idpEntry = LdapUtil.getEntry(conn, ldapConfigurationDn, OBJECT_CLASS_IDENTITY_MANAGEMENT_STORE, id);
      }
      catch (Exception e) {
         log.error("Not able to find any ldap configuration entries");
      }
      if (idpEntry != null) {
         String userName = TrustUtil.getValueFromEntry(idpEntry, ATTR_USER_NAME);
         String groupsBaseDn = TrustUtil.getValueFromEntry(idpEntry, ATTR_GROUP_BASE_DN);
         String usersBaseDn = TrustUtil.getValueFromEntry(idpEntry, ATTR_USER_BASE_DN);
         String ldapConnectionsString = TrustUtil.getValueFromEntry(idpEntry, ATTR_LDAP_CONNECTIONS);
         
         TrustUtil.validateNotNullOrEmpty(userName, "userName");
         TrustUtil.validateNotNullOrEmpty(groupsBaseDn, "groupsBaseDn");
         TrustUtil.validateNotNullOrEmpty(usersBaseDn, "userBaseDn");
         TrustUtil.validateNotNullOrEmpty(ldapConnectionsString, "ldapEndpoints");
         
         adOverldapInfo = new ActiveDirectoryOverLdap();
         adOverldapInfo.setUserName(userName);
         // The stored password is never returned; readers always see an empty password.
         adOverldapInfo.setPassword("".toCharArray());
         adOverldapInfo.setUsersBaseDn(usersBaseDn);
         adOverldapInfo.setGroupsBaseDn(groupsBaseDn);
         
         // Server endpoints are stored as one comma-joined string by writeLdapConfigurationToLdap;
         // each part must parse as a URI or URISyntaxException propagates out of get().
         String[] ldapConnections = ldapConnectionsString.split(",");
         if (ldapConnections != null && ldapConnections.length > 0) {
            List<URI> serverEndpoints = new ArrayList<URI>(ldapConnections.length);
            for (String ldapConn : ldapConnections) {
               serverEndpoints.add(new URI(ldapConn));
            }
            adOverldapInfo.setServerEndpoints(serverEndpoints);
         }
         
         // The certificate attribute holds one value per certificate; the chain is set only when
         // at least one value is present.
         LdapValue[] certs = idpEntry.getAttributeValues(ATTR_CERTIFICATE);
         if (certs != null && certs.length > 0) {
            X509CertChain certChain = new X509CertChain();
            List<String> certsList = new ArrayList<String>(certs.length);
            for (LdapValue cert : certs) {
               certsList.add(cert.getString());
            }
            if (!certsList.isEmpty()) {
               certChain.setCertChain(certsList);
               adOverldapInfo.setCertChain(certChain);
            }
         }
      }
      if (adOverldapInfo != null) {
         info.setActiveDirectoryOverLdap(adOverldapInfo);
      }
   }

   /**
    * Each value in the IdmEndpoints container becomes one URI; a malformed value throws
    * URISyntaxException, and an empty container leaves the endpoints unset.
    */
   private void fillIdmEndpoints(ILdapConnection conn, ProvidersTypes.Info info,
      String identityManagementDn) throws Exception {
      String idmEndpointsDn = getIdentityManagementIdmEndpointsDn(identityManagementDn);
      List<URI> idmEndpoints = new ArrayList<URI>();
      Map<String, String> map = TrustUtil.getAttributeMapFromLdap(conn, idmEndpointsDn);
      for (Iterator<Entry<String, String>> iterator = map.entrySet().iterator(); iterator.hasNext();) {
         Entry<String, String> entry = iterator.next();
         idmEndpoints.add(new URI(entry.getValue()));
      }
      if (!idmEndpoints.isEmpty()) {
         info.setIdmEndpoints(idmEndpoints);
      }
   }

   /**
    * Returns null when the Info has no LDAP configuration or users base DN, or when the DN fails
    * to parse. An empty string comes back when the rightmost RDN is not a dc component, and the
    * caller ignores it.
    */
   private String getDomainNameFromLdapInfo(ProvidersTypes.Info info) {
	   if (null == info || null == info.getActiveDirectoryOverLdap() || null == info.getActiveDirectoryOverLdap().getUsersBaseDn()) {
	       log.info("No Users Base DN or Active Directory information found in Providers Info from which to derive domain strings");
	       return null;
	   }
	   String domainName = null;
       try {
          domainName = getDomainNameFromDn(info.getActiveDirectoryOverLdap().getUsersBaseDn());
          if (domainName.isEmpty()) {
              log.warn(String.format("Could not construct domain name from users base DN string %s",
                      info.getActiveDirectoryOverLdap().getUsersBaseDn()));
          }
       }
       catch(InvalidNameException ine) {
           log.warn(String.format("Invalid users base DN format: %s", info.getActiveDirectoryOverLdap().getUsersBaseDn()), ine);
       }
       return domainName;
   }

    /**
     * The list() counterpart, which has no Info to read from: it loads the LDAP configuration
     * entry directly and returns null unless the protocol is LDAP and the users base DN parses.
     * Any lookup or validation error is logged and yields null.
     */
    private String getDomainNameFromLdapInfo(ILdapConnection conn, String providerDn, String providerId) {
        String identityManagementDn = getIdpIdentityManagementDn(providerDn);
        ProvidersTypes.IdmProtocol idmProtocol = getIdmProtocol(conn, identityManagementDn);
        String domainName = null;
        if (IdmProtocol.LDAP.equals(idmProtocol)) {
            String ldapConfigurationDn = getIdentityManagementLdapDn(identityManagementDn);
            try {
                ILdapEntry idpEntry = LdapUtil.getEntry(conn, ldapConfigurationDn, OBJECT_CLASS_IDENTITY_MANAGEMENT_STORE, providerId);
                String usersBaseDn = TrustUtil.getValueFromEntry(idpEntry, ATTR_USER_BASE_DN);
                TrustUtil.validateNotNullOrEmpty(usersBaseDn, "usersBaseDn");
                domainName = getDomainNameFromDn(usersBaseDn);
                if (domainName.isEmpty()) {
                    log.warn(String.format("Could not construct domain name from users base DN string %s", usersBaseDn));
                }
            }
            catch (Exception e) {
                log.warn("Could not retrieve the base DN value from LDAP", e);
            }
        }
        return domainName;
    }

    /**
     * LdapName lists RDNs from the rightmost one, so the loop walks dc parts from the top of the
     * tree and prepends each. Example: OU=Users,DC=corp,DC=example,DC=com visits com, example,
     * corp and stops at OU, giving corp.example.com; a DN whose rightmost RDN is not dc gives an
     * empty string.
     */
    private String getDomainNameFromDn(String dnString) throws InvalidNameException {
        LinkedList<String> domainParts = new LinkedList<String>();
        LdapName usersBaseDn = new LdapName(dnString);
        for (Rdn rdn : usersBaseDn.getRdns()) {
            if (!rdn.getType().equalsIgnoreCase("dc")) {
                break;
            }
            domainParts.addFirst(rdn.getValue().toString());
        }
        return String.join(".", domainParts);
    }

   /**
    * Builds one summary per readable provider under the container. Entries labelled __invalid__,
    * entries without an Endpoints container and entries missing required values are skipped with a
    * log line rather than failing the whole listing. A missing providers container yields an empty
    * list.
    */
   List<ProvidersTypes.Summary> list(ILdapConnection conn) throws InvalidArgumentException {
      List<ProvidersTypes.Summary> result = new ArrayList<ProvidersTypes.Summary>();
      String idpContainerDn = getIdpContainerDn();
      List<LdapEntry> idpList = new ArrayList<LdapEntry>();
      try {
         // One-level search, so only direct children of the providers container are considered,
         // and only those with the provider object class.
         idpList = LdapUtil.getChildEntries(conn, idpContainerDn, LdapScope.SCOPE_ONE_LEVEL,
            String.format("(objectClass=%s)", OBJECT_CLASS_IDENTITY_PROVIDER));

         for (ILdapEntry entry : idpList) {
            // The label is __invalid__ while a create or update is in progress or after one failed
            // partway; such entries are hidden.
            LdapValue labelVal = TrustUtil.getFirst(entry.getAttributeValues(ATTR_LABEL));
            if (labelVal != null && VcIdentityProviders.INVALID.equalsIgnoreCase(labelVal.toString())) {
               continue;
            }
            LdapValue providerNameVal = TrustUtil.getFirst(entry.getAttributeValues(ATTR_NAME));
            LdapValue providerIdVal = TrustUtil.getFirst(entry.getAttributeValues(ATTR_STS_ENTITY_ID));
            String providerName = null;
            if (providerNameVal != null) {
               providerName = providerNameVal.toString();
            }
            // The provider ID for summaries comes from the entity ID attribute, which create()
            // sets to the same value as the entry's cn.
            String providerId = providerIdVal.toString();
            String providerDn = entry.getDN();

            String endpointContainerDn = getIdpEndpointContainerDn(providerDn);

            Map<String, String> endpointMap = null;
            try {
               endpointMap = TrustUtil.getAttributeMapFromLdap(conn, endpointContainerDn);
            } catch (NoSuchObjectLdapException e) {
               log.error(String.format("Failed to find endpointContainer: %s. Skip :%s in list() result.",
                  endpointContainerDn, providerDn));
               continue;
            }
            String authQueryParamsDn = getIdpAuthQueryParamsDn(providerDn);
            // Providers without auth query params are still listed, with an empty map if the
            // container is missing.
            Map<String, List<String>> authQueryParamsMap = new HashMap<String, List<String>>();
            try {
            	authQueryParamsMap = TrustUtil.getMultiValueAttributeMapFromLdap(conn, authQueryParamsDn);
            }
            catch (NoSuchObjectLdapException e) {
            	log.warn(String.format("Failed to find authQueryParams container: %s. in %s ", authQueryParamsDn, providerDn));
            	// providers without auth query params are still listed.
            }
            Endpoints endpoints = Endpoints.getEndpointsFromMap(endpointMap);
            String clientId = TrustUtil.getValueFromEntry(entry, ATTR_OAUTH2_CLIENT_ID);
            String clientSecret = TrustUtil.getValueFromEntry(entry, ATTR_OAUTH2_CLIENT_SECRET);
            String isDefaultIdp = TrustUtil.getValueFromEntry(entry, ATTR_IS_DEFAULT_IDP);
            // default the trusted domains to an empty set; read the stored domains only when the feature allows it
            Set<String> trustedDomains = new HashSet<String>();
            boolean canReturnDomains = FeatureState.getAUTH_CSP_VMC_COMMERCIAL() || FeatureState.getVCSA_WS1_INTEGRATION() ||
                  FeatureState.getARCTIC_VMWAREID_USER_ACCESS();

            if (canReturnDomains) {
               trustedDomains = TrustUtil.getValueSetFromEntry(entry, ATTR_TRUSTED_DOMAIN);
            }

            // validation
            try {
               TrustUtil.validateNotNullOrEmpty(clientId, "Client ID");
               TrustUtil.validateNotNullOrEmpty(clientSecret, "Client Secret");
               TrustUtil.validateNotNullOrEmpty(isDefaultIdp, "Default IDP");
               TrustUtil.validateNotNullOrEmpty(providerId, "Provider ID");
               TrustUtil.validateNotNullOrEmpty(endpoints, "Endpoints");
               TrustUtil.validateNotNullOrEmpty(endpoints.authenEndpoint, "Auth Endpoint");
               TrustUtil.validateNotNullOrEmpty(endpoints.tokenEndpoint, "Token Endpoint");
            } catch (InvalidArgumentException ex) {
               log.error(String.format("Failed to validate the record for %s: %s.", providerDn, ex.toString()));
               continue;
            }

            ProvidersTypes.Summary summary = new ProvidersTypes.Summary();
            summary.setIsDefault(Boolean.valueOf(isDefaultIdp));
            summary.setProvider(providerId);
            if (providerName != null && !providerName.isEmpty()) {
               summary.setName(providerName);
            }
            // As in get(), the OIDC/OAuth2 split depends only on whether a discovery endpoint was
            // read.
            if (isOidc(endpoints)) {
               OidcSummary oidcSummary = createOidcSummary(clientId, clientSecret, endpoints, authQueryParamsMap);
               summary.setOidc(oidcSummary);
               summary.setConfigTag(ConfigType.Oidc);
            }
            else {
               summary.setConfigTag(ConfigType.Oauth2);
               Oauth2Summary oauth2Summary = createOauth2Summary(clientId, clientSecret, endpoints, authQueryParamsMap);
               summary.setOauth2(oauth2Summary);
               // always hide the "isDefault" flag for Arctic providers
               if (isArctic(endpoints)) {
                  summary.setIsDefault(false);
               }
            }
            // Each provider costs extra LDAP reads here: the IDM protocol, then the LDAP
            // configuration entry when the protocol is LDAP.
            String derivedDomain = this.getDomainNameFromLdapInfo(conn, providerDn, providerId);
            if (derivedDomain != null && !derivedDomain.isEmpty()) {
                this.addWithoutDupesIgnoreCase(trustedDomains, derivedDomain);
            }
            if (!trustedDomains.isEmpty()) {
                summary.setDomainNames(trustedDomains);
            }
            if (FeatureState.getVCSA_CONTAINERS() && FeatureState.getVCSA_WS1_INTEGRATION()) {
                String identityManagementDn = getIdpIdentityManagementDn(providerDn);
                FederationType federationType = getFederationType(conn, identityManagementDn);
                if (federationType != null) {
                    summary.setFederationType(federationType);
                }
            }

            result.add(summary);
         }
      } catch (NoSuchObjectLdapException e) {
         log.warn(e.toString());
      }

      return result;
   }

   /**
    * Both supported config types go through createOauth2Provider, which branches on the tag
    * internally.
    */
   String create(ILdapConnection conn, ProvidersTypes.CreateSpec spec) throws InvalidArgumentException, AlreadyExistsException {
      if (spec == null) {
         String errMsg = "CreateSpec is null.";
         log.error(errMsg);
         throw new InvalidArgumentException(errMsg );
      }

      ProvidersTypes.ConfigType configType = spec.getConfigTag();
      checkSupportedConfigType(configType);

      return createOauth2Provider(conn, spec);
   }

   /**
    * deleteObjectTree removes the provider entry together with every child container and leaf
    * under it.
    */
   void delete(ILdapConnection conn, String providerId) throws NotFoundException {
      String idpDn = getIdpDn(providerId);

      if (!LdapUtil.entryExists(conn, idpDn, OBJECT_CLASS_IDENTITY_PROVIDER)) {
         String errMsg = String.format("VCIdentityProvider not found for ID %s.", providerId);
         log.error(errMsg);
         throw new NotFoundException(errMsg);
      }

      log.info(String.format("Deleting VCIdentityProvider: %s.", providerId));
      conn.deleteObjectTree(idpDn);
      log.info(String.format("Deleted VCIdentityProvider: %s.", providerId));
   }

   /**
    * Provider entries are named cn=<providerId> directly under the providers container.
    */
   String getIdpDn(String providerId) {
      return TrustUtil.getChildDn(providerId, getIdpContainerDn());
   }

   String getIdpEndpointDn(String endpointContainerDn, String endpointType) {
      return TrustUtil.getChildDn(endpointType, endpointContainerDn);
   }

   String getIdpEndpointContainerDn(String providerDn) {
      return TrustUtil.getChildDn(CONTAINER_IDENTITY_PROVIDER_ENDPOINTS, providerDn);
   }

   String getIdpClaimMapDn(String providerDn) {
      return TrustUtil.getChildDn(CONTAINER_IDENTITY_PROVIDER_CLAIM_MAP, providerDn);
   }

   String getIdpAuthQueryParamsDn(String providerDn) {
	  return TrustUtil.getChildDn(CONTAINER_IDENTITY_PROVIDER_AUTH_QUERY_PARAMS, providerDn);
   }
   
   String getIdpClaimNamesDn(String providerDn) {
	  return TrustUtil.getChildDn(CONTAINER_IDENTITY_PROVIDER_CLAIM_NAMES, providerDn);   
   }

   /**
    * Layout:
    * cn=VCIdentityProviders,cn=<localDomainName>,cn=Tenants,cn=IdentityManager,cn=Services,<domainDn>.
    */
   String getIdpContainerDn() {
      return String.format("%s=%s,%s", ATTR_CN, CONTAINER_IDENTITY_PROVIDERS, getIdpParentContainerDn());
   }

   private String getIdpParentContainerDn() {
      return String.format("%s=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
         ATTR_CN, localDomainName, domainDn);
   }

   /**
    * HTTP Basic credentials built from the stored client ID and secret, UTF-8 encoded. Example:
    * client id and secret pw give id:pw, which encodes to Basic aWQ6cHc=.
    */
   private String createAuthHeader(String clientId, String clientSecret) {
      String toEncode = clientId + ":" + clientSecret;
      return "Basic " + Base64.getEncoder().encodeToString(toEncode.getBytes(StandardCharsets.UTF_8));
   }

   // TODO: Update this when other 'ConfigType' options become available.
   private void checkSupportedConfigType(ProvidersTypes.ConfigType configType) throws InvalidArgumentException {
      // Null is rejected too, since equals on the constants returns false for null; the error
      // message then reads "type null".
      boolean isSupportedConfigType = true;
      if (!ProvidersTypes.ConfigType.Oidc.equals(configType) && !ProvidersTypes.ConfigType.Oauth2.equals(configType)) {
         isSupportedConfigType = false;
      }
      if (!isSupportedConfigType) {
         String formattedError = String.format(ERR_MSG_IDP_NOT_SUPPORTED, configType);
         log.error(formattedError);
         throw new InvalidArgumentException(formattedError);
      }
   }

   /**
    * The sole test for OIDC: an endpoints set with a discovery URI is OIDC, anything else OAuth2.
    */
   private boolean isOidc(Endpoints endpoints) {
      return endpoints.oidcDiscoveryEndpoint != null;
   }

   /**
    * Each claim key becomes its own container under ClaimMap, named by the key and filled with one
    * leaf per value.
    */
   private void writeClaimMapToLdap(ILdapConnection conn, String idpDn, Map<String, Map<String, List<String>>> claimMap)
      throws Exception {
      for (String claimMapKey : claimMap.keySet()) {
         String claimMapDn = getIdpClaimMapDn(idpDn);
         writeMultiValueMapToLdap(conn, claimMapDn, claimMap.get(claimMapKey), claimMapKey);
      }
   }
   
   private void writeAuthQueryParamsToLdap(ILdapConnection conn, String idpDn, Map<String, List<String>> authQueryParams)
      throws Exception {
      writeMultiValueMapToLdap(conn, idpDn, authQueryParams, CONTAINER_IDENTITY_PROVIDER_AUTH_QUERY_PARAMS);
   }  
   
   private void writeClaimNamesMapToLdap( ILdapConnection conn, String idpDn, Map<String, List<String>> claimNamesMap)
      throws Exception  {
      writeMultiValueMapToLdap(conn, idpDn, claimNamesMap, CONTAINER_IDENTITY_PROVIDER_CLAIM_NAMES);
   }

   /**
    * Writes one leaf entry per value, not per key, named containerName plus a running index shared
    * across all keys. Example: container scope with {admin:[g1, g2], user:[g3]} gives scope0,
    * scope1 and scope2. The container is ensured to exist first, and a null map leaves it empty.
    */
   private void writeMultiValueMapToLdap( ILdapConnection conn, String parentDn, Map<String, List<String>> map, String containerName)
      throws Exception {
      String mapDn = LdapUtil.ensureEntryExists(conn, parentDn, "Container", ATTR_CN,
         containerName);

      if (map != null) {
         int i = 0;
         for (Entry<String, List<String>> entry : map.entrySet()) {
            for (String group : entry.getValue()) {
               List<LdapMod> mapAttrs = new ArrayList<LdapMod>();
               LdapUtil.addAttribute(mapAttrs, LdapUtil.AttributePresence.MANDATORY, true, VcIdentityProviders.ATTR_MAP_KEY,
                  entry.getKey());
               LdapUtil.addAttribute(mapAttrs, LdapUtil.AttributePresence.MANDATORY, true, VcIdentityProviders.ATTR_MAP_VAL,
                  group);
   
               // one entry per value, named by the container name and a running index
               LdapUtil.createEntry(conn, mapDn, OBJECT_CLASS_MAP, ATTR_CN, containerName + i++, mapAttrs);
            }
         }
      }
   }

   /**
    * Authorization and token endpoints are always written. A discovery endpoint marks the provider
    * as OIDC and adds discovery and logout entries; otherwise the public key endpoint is written.
    * Every URI written here must be non-null.
    */
   private void writeEndpointsToLdap(ILdapConnection conn, String idpDn, URI authEndpoint, URI tokenEndpoint,
      URI publicKeyEndpoint, URI discoveryEndpoint, URI logoutEndpoint) throws Exception {
      String endpointsDn = LdapUtil.ensureEntryExists(conn, idpDn, "Container", ATTR_CN,
         CONTAINER_IDENTITY_PROVIDER_ENDPOINTS);

      // Could restructure as a map of endpoint types and endpoints.
      writeEndpointToLdap(conn, endpointsDn, ENDPOINT_TYPE_AUTHENTICATION, authEndpoint);
      writeEndpointToLdap(conn, endpointsDn, ENDPOINT_TYPE_TOKEN, tokenEndpoint);

      if (discoveryEndpoint != null) {
         // OIDC.
         writeEndpointToLdap(conn, endpointsDn, ENDPOINT_TYPE_OIDC_DISCOVERY, discoveryEndpoint);
         writeEndpointToLdap(conn, endpointsDn, ENDPOINT_TYPE_LOGOUT, logoutEndpoint);
      }
      else {
         // OAuth2.
         writeEndpointToLdap(conn, endpointsDn, ENDPOINT_TYPE_PUBLIC_KEY, publicKeyEndpoint);
      }
   }

   /**
    * The entry's cn and its map key are both the endpoint type, which is how getEndpointsFromMap
    * and updateEndpoint find it again.
    */
   private void writeEndpointToLdap(ILdapConnection conn, String endpointsDn, String endpointType, URI endpoint)
      throws Exception {
      List<LdapMod> mapAttrs = new ArrayList<LdapMod>();
      LdapUtil.addAttribute(mapAttrs, LdapUtil.AttributePresence.MANDATORY, true,
         VcIdentityProviders.ATTR_MAP_KEY, endpointType);
      LdapUtil.addAttribute(mapAttrs, LdapUtil.AttributePresence.MANDATORY, true, VcIdentityProviders.ATTR_MAP_VAL,
         endpoint.toASCIIString());

      // Meets attribute uniqueness within the Endpoints container, as long as endpointType is
      // unique.
      LdapUtil.createEntry(conn, endpointsDn, OBJECT_CLASS_MAP, ATTR_CN, endpointType, mapAttrs);
   }

   /**
    * Replaces the value of the entry named after the endpoint type; the entry itself is not
    * created here.
    */
   private void updateEndpoint(ILdapConnection conn, String idpDn, String endpointType, URI endpoint) throws Exception {
      String endpointContainerDn = getIdpEndpointContainerDn(idpDn);
      String endpointDn = getIdpEndpointDn(endpointContainerDn, endpointType);

      List<LdapMod> endpointAttrs = new ArrayList<LdapMod>();

      LdapValue[] typeVals = new LdapValue[] { LdapValue.fromString(endpoint.toString()) };
      endpointAttrs.add(new LdapMod(LdapModOperation.REPLACE, ATTR_MAP_VAL, typeVals));

      conn.modifyObject(endpointDn, endpointAttrs);
   }

   /**
    * Handles both config types. It validates first (OIDC discovery, uniqueness of client and
    * provider IDs) and then writes the provider entry with the label __invalid__. Child containers
    * follow, and the label is switched to __valid__ last; if any child write throws, the subtree
    * is deleted and the error is rethrown as InvalidArgumentException.
    */
   private String createOauth2Provider(ILdapConnection conn, ProvidersTypes.CreateSpec spec)
         throws InvalidArgumentException, AlreadyExistsException {
      long startTime = System.currentTimeMillis();

      // The listing serves twice: an empty result makes the new provider default, and the same
      // list is reused when clearing other providers' default flags.
      List<ProvidersTypes.Summary> idpsList = list(conn);
      // Example: with no listed providers the new one is default regardless of the spec; with
      // existing providers a null isDefault becomes false.
      Boolean isDefault = (idpsList == null || idpsList.isEmpty()) ? Boolean.TRUE :
         (spec.getIsDefault() != null ? spec.getIsDefault() : Boolean.FALSE);
      
      ProvidersTypes.Info info = createInfo(spec, isDefault);
      String providerId = getProviderId(spec, conn);
      
      // validate() mutates info: for OIDC it fills the endpoints, issuer and logout endpoint from
      // discovery and generates default auth query params; for both types it sets a missing auth
      // method to CLIENT_SECRET_BASIC.
      validate(info, conn);

      String clientId;
      String clientSecret;
      String issuer;
      String authenticationMethod;
      Map<String, Map<String, List<String>>> claimMap;
      Map<String, List<String>> authQueryParams;
      URI authEndpoint;
      URI tokenEndpoint;
      URI publicKeyEndpoint = null;
      URI discoveryEndpoint = null;
      URI logoutEndpoint = null;
      
      // The auth method cannot be null here, because validate() has set a missing one to
      // CLIENT_SECRET_BASIC.
      if (ProvidersTypes.ConfigType.Oauth2.equals(info.getConfigTag())) {
         Oauth2Info oauth2 = info.getOauth2();
         clientId = oauth2.getClientId();
         clientSecret = oauth2.getClientSecret();
         issuer = oauth2.getIssuer();
         authenticationMethod = oauth2.getAuthenticationMethod().toString();
         claimMap = oauth2.getClaimMap();
         authQueryParams = oauth2.getAuthQueryParams();
         authEndpoint = oauth2.getAuthEndpoint();
         tokenEndpoint = oauth2.getTokenEndpoint();
         publicKeyEndpoint = oauth2.getPublicKeyUri();
      }
      else if (ProvidersTypes.ConfigType.Oidc.equals(info.getConfigTag())) {
         OidcInfo oidc = info.getOidc();
         clientId = oidc.getClientId();
         clientSecret = oidc.getClientSecret();
         issuer = oidc.getIssuer();
         authenticationMethod = oidc.getAuthenticationMethod().toString();
         claimMap = oidc.getClaimMap();
         authQueryParams = oidc.getAuthQueryParams();
         authEndpoint = oidc.getAuthEndpoint();
         tokenEndpoint = oidc.getTokenEndpoint();
         discoveryEndpoint = oidc.getDiscoveryEndpoint();
         logoutEndpoint = oidc.getLogoutEndpoint();
      }
      else {
         throw new InvalidArgumentException("ConfigType");
      }
      
      Set<String> orgIds = info.getOrgIds();

      // A blank UPN claim is stored as acct; a blank groups claim is left out of the ClaimNames
      // container.
      String upnClaim = info.getUpnClaim();
      if (StringUtils.isBlank(upnClaim)) {
         upnClaim = UPN_CLAIM_DEFAULT;
      }
      String groupsClaim = info.getGroupsClaim();
      Map<String, List<String>> claimNamesMap = getClaimNamesMap(upnClaim, groupsClaim);

      // The providers container is created on first use, so the first create on a fresh tenant
      // also builds it.
      String parentContainerDn = getIdpParentContainerDn();
      String idpsContainerDn = LdapUtil.ensureEntryExists(conn, parentContainerDn, "Container",
         ATTR_CN, CONTAINER_IDENTITY_PROVIDERS);

      log.info(String.format("Creating VCIdentityProvider: %s.", providerId));

      List<LdapMod> attrs = new ArrayList<LdapMod>();
      LdapUtil
         .addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, ATTR_STS_ENTITY_ID, providerId);
      LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true,
         ATTR_OAUTH2_CLIENT_ID, clientId);
      LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, ATTR_OAUTH2_CLIENT_SECRET,
         clientSecret);
      LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, ATTR_OAUTH2_ISSUER, issuer);
      LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true,
         VcIdentityProviders.ATTR_OAUTH2_AUTH_METHOD, authenticationMethod);

      // A null set of org IDs leaves the attribute out.
      if (orgIds != null) {
         LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true,
            VcIdentityProviders.ATTR_ORG_ID, orgIds.toArray(new String[orgIds.size()]));
      }

      LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true,
         VcIdentityProviders.ATTR_IS_DEFAULT_IDP, isDefault.toString());

      boolean canAddDomains = FeatureState.getAUTH_CSP_VMC_COMMERCIAL() || FeatureState.getVCSA_WS1_INTEGRATION() ||
            FeatureState.getARCTIC_VMWAREID_USER_ACCESS();

      // Domains are stored only when a feature flag allows them and the set is non-empty.
      if (canAddDomains && (info.getDomainNames() != null) && !info.getDomainNames().isEmpty()) {
         LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true,
            VcIdentityProviders.ATTR_TRUSTED_DOMAIN, info.getDomainNames().toArray(new String[info.getDomainNames().size()]));
      }
      
      // set to invalid on creation, and mark as valid when all related LDAP entries are written
      LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, VcIdentityProviders.ATTR_LABEL, VcIdentityProviders.INVALID);        
      // The name is optional; a null or empty name leaves the attribute out.
      String idpName = info.getName();
      if (null != idpName && !idpName.isEmpty()) {
         LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, VcIdentityProviders.ATTR_NAME, idpName);
      }

      // The entry's cn is the provider ID, the same value as the entity ID attribute set above.
      String idpDn = LdapUtil.createEntry(conn, idpsContainerDn, OBJECT_CLASS_IDENTITY_PROVIDER,
            ATTR_CN, providerId, attrs);

      // Containers are ensured before the maps are written, so each writer only has to create its
      // own leaves and sub-containers.
      try {
         ensureContainersExist(conn, idpDn);
         
         if (claimMap != null) {
            writeClaimMapToLdap(conn, idpDn, claimMap);
         }
         
         if (authQueryParams != null) {
            writeAuthQueryParamsToLdap(conn, idpDn, authQueryParams);
         }
         
         writeClaimNamesMapToLdap(conn, idpDn, claimNamesMap);
         writeEndpointsToLdap(conn, idpDn, authEndpoint, tokenEndpoint, publicKeyEndpoint, discoveryEndpoint, logoutEndpoint);
         // Only the configuration matching the protocol is written; with no protocol the IDM
         // containers stay empty.
         if (spec.getIdmProtocol() != null) {
            if (spec.getIdmProtocol().equals(IdmProtocol.LDAP)) {
               writeLdapConfigurationToLdap(conn, providerId, idpDn, spec.getActiveDirectoryOverLdap());
            }
            else {
               writeIdmEndpoints(conn, idpDn, spec.getIdmEndpoints(), spec.getIdmProtocol());
            }
         }

         setFederationType(conn, idpDn, spec.getFederationType());

         // Reached only after every child write succeeded; this flip is what makes the provider
         // appear in list().
         LdapValue[] labelVals = {LdapValue.fromString(VALID)};
         conn.modifyObject(idpDn, new LdapMod(LdapModOperation.REPLACE, ATTR_LABEL, labelVals));

      } catch (Exception e) {
         // If cleanup also fails, the entry stays labelled __invalid__ and list() keeps hiding it.
         if (conn != null && idpDn != null) {
            try {
               conn.deleteObjectTree(idpDn);
            } catch (Exception ex) {
               log.error(String
                  .format(
                     "Unable to clean up failed VCIdentityProvider creation for: %s (%s). The record will be marked as invalid.",
                     providerId, ex.getMessage()));
            }
         }
         throw new InvalidArgumentException(e);
      }

      // The list was read before this provider existed, so it names only the others; each of them
      // still flagged default has the flag set to false.
      if (isDefault && idpsList != null) {
         ensureIdpIsDefault(conn, providerId, idpsList);
      }

      log.info(String.format("Created VCIdentityProvider: %s in %s ms", providerId,
         System.currentTimeMillis() - startTime));

      return providerId;
   }

   /**
    * A null federation type, or either feature flag off, writes nothing. Otherwise the type goes
    * into a FederationType container under the identity management subtree as a single key/value
    * leaf.
    */
   private void setFederationType(ILdapConnection conn, String idpDn, FederationType federationTypeFromSpec)
         throws Exception {
      if (federationTypeFromSpec == null) {
         return;
      }
      if (!(FeatureState.getVCSA_CONTAINERS() && FeatureState.getVCSA_WS1_INTEGRATION())) {
         return; //Only WS1 configuration should write out the federation type
      }
      String identityMgmtDn = getIdpIdentityManagementDn(idpDn);
      Map<String, String> federationTypeMap = new HashMap<String, String>();
      federationTypeMap.put(ATTR_FEDERATION_TYPE, federationTypeFromSpec.toString());
      writeMapToLdap(conn, identityMgmtDn, federationTypeMap, CONTAINER_FED_TYPE);
   }

   /**
    * Records LDAP as the IDM protocol, then writes the configuration entry (cn=<provider id>)
    * under LdapConfiguration with fixed domain, authentication and provider types, the bind
    * credentials, base DNs, server list, timeout and certificate chain. A fixed claim-to-attribute
    * map is written beneath that entry.
    */
   private void writeLdapConfigurationToLdap(ILdapConnection conn, String idpId, String idpDn, ProvidersTypes.ActiveDirectoryOverLdap adOverLdapInfo)
      throws Exception {
      String identityMgmtDn = getIdpIdentityManagementDn(idpDn);
      Map<String, String> protocolMap = new HashMap<String, String>();
      protocolMap.put(ATTR_IDM_PROTOCOL, IdmProtocol.LDAP.toString());
      writeMapToLdap(conn, identityMgmtDn, protocolMap, CONTAINER_IDM_PROTOCOL);

      String ldapConfigurationDn = getIdentityManagementLdapDn(identityMgmtDn);

      List<LdapMod> attrs = new ArrayList<LdapMod>();
      LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_DOMAIN_NAME, idpId);
      LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_DOMAIN_TYPE, "EXTERNAL_DOMAIN");
      LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_AUTHENTICATION_TYPE, "PASSWORD");
      LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_PROVIDER_TYPE, "IDENTITY_STORE_TYPE_LDAP_WITH_AD_MAPPING");
      LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_USER_NAME, adOverLdapInfo.getUserName());
      LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_USER_PASSWORD, String.valueOf(adOverLdapInfo.getPassword()));
      LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_USER_BASE_DN, adOverLdapInfo.getUsersBaseDn());
      LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_GROUP_BASE_DN, adOverLdapInfo.getGroupsBaseDn());
      List<URI> serverEndpoints = adOverLdapInfo.getServerEndpoints();
      if (!serverEndpoints.isEmpty()) {
          StringBuilder sb = new StringBuilder();
          String prefix = "";
          for (URI endpoint : serverEndpoints) {
              sb.append(prefix);
              prefix = ",";
              sb.append(endpoint.toString());
          }
          LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_LDAP_CONNECTIONS,
                  sb.toString().trim());
      }
      LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_CONNECTION_TIMEOUT, "300"); //Default value, the spec has no field for it
      // Each certificate string from the chain becomes one value of the certificate attribute, in
      // chain order; an empty chain adds nothing.
      X509CertChain certChain = adOverLdapInfo.getCertChain();
      String[] certChains = null;
      if (certChain != null) {
          certChains = new String[certChain.getCertChain().size()];
          int i = 0;
          for (String cert : certChain.getCertChain()) {
              certChains[i] = cert;
              i++;
          }
          if ((certChains != null) && (certChains.length > 0)) {
              LdapUtil.addAttribute(attrs, AttributePresence.MANDATORY, true, ATTR_CERTIFICATE, certChains);
          }
      }
      String configurationEntryDn = LdapUtil.createEntry(conn, ldapConfigurationDn, OBJECT_CLASS_IDENTITY_MANAGEMENT_STORE, ATTR_CN, idpId, attrs);

      // Maps each SAML claim URI to the directory attribute that supplies it, e.g. the UPN claim
      // to userPrincipalName; the map is stored under the configuration entry just created.
      Map<String, String> attrMap = new HashMap<String, String>();
      attrMap.put(SAMLATTR_GIVEN_NAME, "givenName");
      attrMap.put(SAMLATTR_SUR_NAME, "sn");
      attrMap.put(SAMLATTR_GROUP_IDENTITY, "memberof");
      attrMap.put(SAMLATTR_SUBJECT_TYPE, "subjectType");
      attrMap.put(SAMLATTR_UPN, "userPrincipalName");
      writeMapToLdap(conn, configurationEntryDn, attrMap, CONTAINER_IDM_LDAP_ATTRIBUTE_MAP);
   }

   /**
    * Single-valued counterpart of writeMultiValueMapToLdap: it ensures the container exists, then
    * writes one leaf per key named containerName plus a running index. The map's iteration order
    * decides which key gets which index.
    */
   private void writeMapToLdap(ILdapConnection conn, String parentDn, Map<String, String> map, String containerName)
      throws Exception {
      String mapDn = LdapUtil.ensureEntryExists(conn, parentDn, "Container", ATTR_CN,
         containerName);

      if (map != null) {
         int i = 0;
         for (Entry<String, String> entry : map.entrySet()) {
            List<LdapMod> mapAttrs = new ArrayList<LdapMod>();
            LdapUtil.addAttribute(mapAttrs, LdapUtil.AttributePresence.MANDATORY, true, VcIdentityProviders.ATTR_MAP_KEY,
               entry.getKey());
            LdapUtil.addAttribute(mapAttrs, LdapUtil.AttributePresence.MANDATORY, true, VcIdentityProviders.ATTR_MAP_VAL,
               entry.getValue());

            // one entry per key, named by the container name and a running index
            LdapUtil.createEntry(conn, mapDn, OBJECT_CLASS_MAP, ATTR_CN, containerName + i++, mapAttrs);
         }
      }
   }

   /**
    * Each Base64 string is decoded and parsed as an X.509 certificate and checked against the
    * current time. The first certificate that fails to parse, has expired or is not yet valid ends
    * the check with InvalidArgumentException; relations between the certificates are not checked
    * here.
    */
   private void validateCertificateChain(X509CertChain certChain) throws InvalidArgumentException, UnsupportedEncodingException {
       List<String> chainList = certChain.getCertChain();
       byte[][] certBytesArr = TrustUtil.getByteArraysFromBase64List(chainList);
       X509Certificate x509cert = null;
       String err = "";
       for (int i = 0; i < certBytesArr.length; i++) {
           try {
               InputStream in = new ByteArrayInputStream(certBytesArr[i]);
               CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
               x509cert = (X509Certificate)certFactory.generateCertificate(in);
               x509cert.checkValidity();
           } catch (CertificateExpiredException ex) {
               err = String.format("Certificate is expired (%s)", x509cert !=null ? x509cert.getNotAfter().toString() : "null certificate");
               log.info(err);
               throw new InvalidArgumentException(err);
           } catch (CertificateNotYetValidException ex) {
               err = String.format("Certificate not yet valid (%s)", x509cert !=null ? x509cert.getNotBefore().toString() : "null certificate");
               log.info(err);
               throw new InvalidArgumentException(err);
           } catch (Exception ex) {
               err = String.format("Certificate not valid (%s)", ex.getMessage());
               log.info(err);
               throw new InvalidArgumentException(err);
           }
       }
   }

   /**
    * Ensures the IdentityManagement container, records the protocol, then writes one endpoint leaf
    * per URI named IdmEndpoints0, IdmEndpoints1 and so on; fillIdmEndpoints reads back only the
    * values.
    */
   private void writeIdmEndpoints(ILdapConnection conn, String idpDn, List<URI> idmEndpoints, IdmProtocol protocol)
      throws Exception {
      String identityManagementDn = LdapUtil.ensureEntryExists(conn, idpDn, "Container", ATTR_CN,
         CONTAINER_IDENTITY_PROVIDER_IDM);

      Map<String, String> protocolMap = new HashMap<String, String>();
      protocolMap.put(ATTR_IDM_PROTOCOL, protocol.toString());
      writeMapToLdap(conn, identityManagementDn, protocolMap, CONTAINER_IDM_PROTOCOL);

      String idmEndpointsDn = LdapUtil.ensureEntryExists(conn, identityManagementDn, "Container",
         ATTR_CN, CONTAINER_IDM_ENDPOINTS);

      int i = 0;
      for (Iterator<URI> iterator = idmEndpoints.iterator(); iterator.hasNext();) {
         URI endpoint = iterator.next();
         writeEndpointToLdap(conn, idmEndpointsDn, CONTAINER_IDM_ENDPOINTS + i++, endpoint);
      }

   }

   /**
    * Checks the IDM part of an update spec with the same rules used on create.
    */
   private void validateIdmConfiguration(ProvidersTypes.UpdateSpec spec) throws InvalidArgumentException {
      TrustUtil.validateNotNull(spec, "UpdateSpec");
      validateIdmConfiguration(spec.getIdmProtocol(), spec.getIdmEndpoints(), spec.getActiveDirectoryOverLdap());
   }

   /**
    * A null protocol passes. LDAP requires a full LDAP configuration; any other protocol requires
    * a non-empty endpoint list in which every URI passes TrustUtil.validateIdmEndpointURI.
    */
   private void validateIdmConfiguration(IdmProtocol idmProtocol, List<URI> idmEndpoints, ActiveDirectoryOverLdap adOverLdap)
      throws InvalidArgumentException {
      if (idmProtocol != null) {
          if (idmProtocol.equals(IdmProtocol.LDAP)) {
              validateLdapConfiguration(adOverLdap);
          }
          else {
              TrustUtil.validateCollectionNotNullOrEmpty(idmEndpoints, "idmEndpoints");
              for (URI uri : idmEndpoints) {
                  TrustUtil.validateIdmEndpointURI(uri);
              }
          }
      }
   }

   /**
    * Checks in order: configuration, password, user name and its format, groups and users base DN
    * formats, and that the users base DN parses as an LdapName. It then requires a non-empty
    * server list, requires a non-empty certificate chain when any server uses ldaps, checks the
    * validity of every certificate supplied, and finally validates the connection through
    * TrustUtil.
    */
   private void validateLdapConfiguration(ActiveDirectoryOverLdap adOverLdapInfo) throws InvalidArgumentException {
       TrustUtil.validateNotNull(adOverLdapInfo, "ldapConfiguration");
       TrustUtil.validateNotNull(adOverLdapInfo.getPassword(), "ldapConfiguration.password");
       String userName = adOverLdapInfo.getUserName();
       TrustUtil.validateNotNull(userName, "ldapConfiguration.userName");
       TrustUtil.validateUserNameFormat(userName, "userName");
       String groupsBaseDn = adOverLdapInfo.getGroupsBaseDn();
       TrustUtil.validateNotNull(groupsBaseDn, "ldapConfiguration.groupsBaseDn");
       TrustUtil.validateDnFormat(groupsBaseDn, "groupsBaseDn");
       String usersBaseDn = adOverLdapInfo.getUsersBaseDn();
       TrustUtil.validateNotNull(usersBaseDn, "ldapConfiguration.usersBaseDn");
       TrustUtil.validateDnFormat(usersBaseDn, "usersBaseDn");
       // attempt parsing as LdapName to ensure it will be parsable downstream
       validateDnFormatForParsing(usersBaseDn);

       List<URI> ldapEndpoints = adOverLdapInfo.getServerEndpoints();
       TrustUtil.validateCollectionNotNullOrEmpty(ldapEndpoints, "serverEndpoints");
       X509CertChain certChain = adOverLdapInfo.getCertChain();
       List<String> certs = certChain != null ? certChain.getCertChain() : null;

       for (URI ldapEndpoint : ldapEndpoints) {
           if ("ldaps".equalsIgnoreCase(ldapEndpoint.getScheme())) {
               TrustUtil.validateNotNull(certChain, "ldapConfiguration.certChain");
               TrustUtil.validateNotNull(certs,  "certChain.certChains");
               if (certs.isEmpty()) {
                   throw new InvalidArgumentException("certChain.certChains cannot be empty");
               }
           }
       }

       if (certChain != null) {
           try {
               validateCertificateChain(certChain);
           } catch (UnsupportedEncodingException ex) {
               throw new InvalidArgumentException(ex);
           }
       }

       TrustUtil.validateLdapConnection(adOverLdapInfo); // throws InvalidArgumentException if connection cannot be successfully validated
   }

    /**
     * Guarantees getDomainNameFromDn can parse the users base DN later, when the domain name is
     * derived for get and list.
     */
    private void validateDnFormatForParsing(String dnString) throws InvalidArgumentException {
        try {
            new LdapName(dnString);
        }
        catch(InvalidNameException ine) {
            throw new InvalidArgumentException(String.format("Could not parse %s as DN", dnString));
        }
    }

    /**
     * Determine whether the received domain string is a valid Active Directory domain that
     * can be parsed into DC RDN parts.
     * @param domain a domain string as received in a create or update spec
     * @throws InvalidArgumentException if the string cannot be successfully parsed as one or more DN string segments
     */
    private void validateTrustedDomainString(String domain) throws InvalidArgumentException {
        // Each dot-separated part must form a DC RDN; rdnPart remembers the part being tried so
        // the error names it. Example: corp.example.com checks DC=corp, DC=example and DC=com.
        TrustUtil.validateAsId(domain, "domainNames");
        String rdnPart = null;
        try {
            String[] domainParts = domain.split("\\.");
            for (String dcPart : domainParts) {
                rdnPart = dcPart;
                new Rdn("DC", dcPart);
            }
        } catch (InvalidNameException ine) {
            throw new InvalidArgumentException(String.format("Could not create DN from domain '%s';failed at RDN part '%s'",
                                                             domain, rdnPart));
        }
    }

   /**
    * Deletes the entire identity management subtree, recreates its empty containers, then writes
    * the new protocol configuration. The federation type is rewritten only from the spec, so a
    * spec without one leaves none stored.
    */
   private void updateIdmInfo(ILdapConnection conn, String idpId, String idpDn,
      UpdateSpec updateSpec) throws Exception {
      String identityMgmtDn = getIdpIdentityManagementDn(idpDn);
      conn.deleteObjectTree(identityMgmtDn);
      ensureIdmContainersExist(conn, idpDn);
      
      if (updateSpec.getIdmProtocol().equals(IdmProtocol.LDAP)) {
          writeLdapConfigurationToLdap(conn, idpId, idpDn, updateSpec.getActiveDirectoryOverLdap());
      }
      else {
         writeIdmEndpoints(conn, idpDn, updateSpec.getIdmEndpoints(), updateSpec.getIdmProtocol());
      }

      setFederationType(conn, idpDn, updateSpec.getFederationType());
   }

   /**
    * Example: upn acct and a blank groups claim give {upn:[acct]}; upn email and groups grp give
    * {upn:[email], groups:[grp]}.
    */
   private Map<String, List<String>> getClaimNamesMap(String upnClaim, String groupsClaim) {
      Map<String, List<String>> claimNamesMap = new HashMap<String, List<String>>();
      
      List<String> upnClaimList = Collections.singletonList(upnClaim);
      claimNamesMap.put(CLAIM_NAMES_UPN_KEY, upnClaimList);

      if (!StringUtils.isBlank(groupsClaim)) {
         List<String> groupsClaimList = Collections.singletonList(groupsClaim);
         claimNamesMap.put(CLAIM_NAMES_GROUPS_KEY, groupsClaimList);
      }
      
      return claimNamesMap;
   }
   
   /**
    * Example: client ID app gives {resource:[app], response_type:[code], scope:[openid]}.
    */
   private Map<String, List<String>> generateAuthQueryParams(String specClientId) {
	   Map<String, List<String>> authQueryParams = new HashMap<String, List<String>>();
	   authQueryParams.put(AUTH_QUERY_PARAM_RESOURCE_KEY, Collections.singletonList(specClientId));
	   authQueryParams.put(AUTH_QUERY_PARAM_RESPONSE_TYPE_KEY, Collections.singletonList(AUTH_QUERY_PARAM_RESPONSE_TYPE_VALUE_DEFAULT));
	   authQueryParams.put(AUTH_QUERY_PARAM_SCOPE_KEY, Collections.singletonList(AUTH_QUERY_PARAM_SCOPE_VALUE_DEFAULT));
	   return authQueryParams;
   }

   /**
    * Copies the authorization, token and end-session endpoints and the issuer from the fetched
    * metadata. Any failure, including a network error or missing required metadata, is logged and
    * rethrown as InvalidArgumentException.
    */
   private ProvidersTypes.OidcInfo performDiscovery(URI discoveryUri) throws InvalidArgumentException {
      ProvidersTypes.OidcInfo info = new ProvidersTypes.OidcInfo();
      try {
         OIDCProviderMetadata oidcMetadata = getProviderMetadata(discoveryUri);
         info.setAuthEndpoint(oidcMetadata.getAuthorizationEndpointURI());
         info.setTokenEndpoint(oidcMetadata.getTokenEndpointURI());
         info.setIssuer(oidcMetadata.getIssuer().getValue());
         info.setLogoutEndpoint(oidcMetadata.getEndSessionEndpointURI());
         return info;
      } catch (Exception e) {
         log.error("Unable to perform discovery with " + discoveryUri.toString(), e);
         throw new InvalidArgumentException(e);
      }
   }

   /**
    * The fetch goes through TrustUtil with the configured connection builder; metadata lacking an
    * authorization endpoint, token endpoint or issuer is rejected, while a missing end-session
    * endpoint is allowed.
    */
   private OIDCProviderMetadata getProviderMetadata(URI discoveryUri) throws Exception {
      long startTime = System.currentTimeMillis();
      log.info("Retrieving metadata from discovery endpoint: " + discoveryUri.toString());
      OIDCProviderMetadata oidcMetadata = TrustUtil.getOidcProviderMetadata(discoveryUri, trustedRootsConnBuilder);
      TrustUtil.validateNotNullOrEmpty(oidcMetadata, "OIDC metadata");
      TrustUtil.validateNotNullOrEmpty(oidcMetadata.getAuthorizationEndpointURI(),
         "OIDC metadata authorization endpoint");
      TrustUtil.validateNotNullOrEmpty(oidcMetadata.getTokenEndpointURI(), "OIDC metadata token endpoint");
      TrustUtil.validateNotNullOrEmpty(oidcMetadata.getIssuer().getValue(), "OIDC metadata token issuer");
      String logMessage = String.format("Successfully received metadata from %s in %s ms", discoveryUri.toString(),
         System.currentTimeMillis() - startTime);
      log.info(logMessage);
      return oidcMetadata;
   }

   /**
    * Lists providers afresh from LDAP before clearing the other default flags.
    */
   private void ensureIdpIsDefault(ILdapConnection conn, String defaultProviderId) throws InvalidArgumentException {
      this.ensureIdpIsDefault(conn, defaultProviderId, null);
   }

   /**
    * Every provider whose ID differs from the given one, compared ignoring case, and whose summary
    * shows it as default has its flag set to false. A provider deleted in the meantime is logged
    * and skipped. Providers whose summaries hide the flag are never touched.
    */
   private void ensureIdpIsDefault(ILdapConnection conn, String defaultProviderId, Collection<ProvidersTypes.Summary> idpsList) throws InvalidArgumentException {
      if (conn == null) {
         throw new InvalidArgumentException("LdapConnection cannot be null");
      }
      if (defaultProviderId == null) {
         throw new InvalidArgumentException("Default provider ID cannot be null");
      }
      // only retrieve the idp list locally if none was passed in
      if (idpsList == null) {
         idpsList = this.list(conn);
      }
      if (idpsList != null) {
          idpsList.stream()
              .filter(idp -> !defaultProviderId.equalsIgnoreCase(idp.getProvider()) && idp.getIsDefault())
              .forEach(idp -> {
                try {
                    String idpDnLocal = getIdpDn(idp.getProvider());
                    conn.modifyObject(idpDnLocal,
                        new LdapMod(LdapModOperation.REPLACE, ATTR_IS_DEFAULT_IDP, Boolean.FALSE.toString()));
                }
                catch(NoSuchObjectLdapException nsole) {
                    log.warn(String.format("Attempted to update the default flag of a non-existent IDP '%s' (%s)",
                             idp.getProvider(), idp.getName()));
                }
              });
      }
   }

   /**
    * Both summary builders derive the Basic authentication header from the client ID and secret,
    * so the secret itself never appears in a summary.
    */
   private Oauth2Summary createOauth2Summary(String clientId, String clientSecret, Endpoints endpoints, Map<String, List<String>> authQueryParams) {
      Oauth2Summary oAuth2Summary = new Oauth2Summary();
      oAuth2Summary.setAuthEndpoint(endpoints.authenEndpoint);
      oAuth2Summary.setTokenEndpoint(endpoints.tokenEndpoint);
      oAuth2Summary.setClientId(clientId);

      String authHeader = createAuthHeader(clientId, clientSecret);
      oAuth2Summary.setAuthenticationHeader(authHeader);
      oAuth2Summary.setAuthQueryParams(authQueryParams);
      return oAuth2Summary;
   }

   private OidcSummary createOidcSummary(String clientId, String clientSecret, Endpoints endpoints, Map<String, List<String>> authQueryParams) {
      OidcSummary oidcSummary = new OidcSummary();
      oidcSummary.setAuthEndpoint(endpoints.authenEndpoint);
      oidcSummary.setTokenEndpoint(endpoints.tokenEndpoint);
      oidcSummary.setDiscoveryEndpoint(endpoints.oidcDiscoveryEndpoint);
      oidcSummary.setLogoutEndpoint(endpoints.logoutEndpoint);
      oidcSummary.setClientId(clientId);

      String authHeader = createAuthHeader(clientId, clientSecret);
      oidcSummary.setAuthenticationHeader(authHeader);
      oidcSummary.setAuthQueryParams(authQueryParams);
      return oidcSummary;
   }

   /**
    * A blank stored auth method reads as CLIENT_SECRET_BASIC; any other value must name an
    * Oauth2AuthenticationMethod constant or valueOf throws IllegalArgumentException.
    */
   private Oauth2Info createOauth2Info(String clientId, String clientSecret, String issuer, String authMethod,
      Endpoints endpoints, Map<String, Map<String, List<String>>> claimMap, Map<String, List<String>> authQueryParams) {
      ProvidersTypes.Oauth2Info oauth2Info = new ProvidersTypes.Oauth2Info();
      oauth2Info.setClientId(clientId);
      oauth2Info.setClientSecret(clientSecret);
      oauth2Info.setIssuer(issuer);
      
      // Must be <code>ProvidersTypes.Oauth2AuthenticationMethod.CLIENT_SECRET_BASIC</code>, if not set.
      ProvidersTypes.Oauth2AuthenticationMethod authMethodType =
         StringUtils.isBlank(authMethod) ? ProvidersTypes.Oauth2AuthenticationMethod.CLIENT_SECRET_BASIC :
            ProvidersTypes.Oauth2AuthenticationMethod.valueOf(authMethod);
      oauth2Info.setAuthenticationMethod(authMethodType);

      oauth2Info.setAuthEndpoint(endpoints.authenEndpoint);
      oauth2Info.setTokenEndpoint(endpoints.tokenEndpoint);
      oauth2Info.setPublicKeyUri(endpoints.publicKeyEndpoint);
      oauth2Info.setClaimMap(claimMap);
      oauth2Info.setAuthQueryParams(authQueryParams);
      return oauth2Info;
   }

   /**
    * A missing public key endpoint is reported as an empty URI rather than null; the auth method
    * default follows the same rule as createOauth2Info.
    */
   private OidcInfo createOidcInfo(String clientId, String clientSecret, String issuer, String authMethod,
      Endpoints endpoints, Map<String, Map<String, List<String>>> claimMap, Map<String, List<String>> authQueryParams) {
      ProvidersTypes.OidcInfo oidcInfo = new ProvidersTypes.OidcInfo();
      oidcInfo.setClientId(clientId);
      oidcInfo.setClientSecret(clientSecret);
      oidcInfo.setIssuer(issuer);
      
      // Must be <code>ProvidersTypes.Oauth2AuthenticationMethod.CLIENT_SECRET_BASIC</code>, if not set.
      ProvidersTypes.Oauth2AuthenticationMethod authMethodType =
         StringUtils.isBlank(authMethod) ? ProvidersTypes.Oauth2AuthenticationMethod.CLIENT_SECRET_BASIC :
            ProvidersTypes.Oauth2AuthenticationMethod.valueOf(authMethod);
      oidcInfo.setAuthenticationMethod(authMethodType);

      oidcInfo.setDiscoveryEndpoint(endpoints.oidcDiscoveryEndpoint);
      oidcInfo.setAuthEndpoint(endpoints.authenEndpoint);
      oidcInfo.setTokenEndpoint(endpoints.tokenEndpoint);
      oidcInfo.setPublicKeyUri(endpoints.publicKeyEndpoint != null ? endpoints.publicKeyEndpoint : URI.create(""));
      oidcInfo.setLogoutEndpoint(endpoints.logoutEndpoint);
      oidcInfo.setClaimMap(claimMap);
      oidcInfo.setAuthQueryParams(authQueryParams);
      return oidcInfo;
   }

   /**
    * Creates the fixed child containers of a new provider, including the identity management
    * subtree, so later readers find them even when nothing is written into them.
    */
   private void ensureContainersExist(ILdapConnection conn, String idpDn) throws Exception {
      LdapUtil.ensureEntryExists(conn, idpDn, "Container", ATTR_CN,
            CONTAINER_IDENTITY_PROVIDER_JIT_USERS);
      LdapUtil.ensureEntryExists(conn, idpDn, "Container", ATTR_CN,
            CONTAINER_IDENTITY_PROVIDER_CLAIM_MAP);
      LdapUtil.ensureEntryExists(conn, idpDn, "Container", ATTR_CN,
            CONTAINER_IDENTITY_PROVIDER_ENDPOINTS);
      LdapUtil.ensureEntryExists(conn, idpDn, "Container", ATTR_CN,
    		  CONTAINER_IDENTITY_PROVIDER_AUTH_QUERY_PARAMS);
      ensureIdmContainersExist(conn, idpDn);
   }

   /**
    * Also used by updateIdmInfo to rebuild the subtree right after deleting it; FederationType is
    * left out here and created only when a type is written.
    */
   private void ensureIdmContainersExist(ILdapConnection conn, String idpDn) throws Exception {
      String identityManagementDn = LdapUtil.ensureEntryExists(conn, idpDn, "Container", ATTR_CN,
            CONTAINER_IDENTITY_PROVIDER_IDM);
      LdapUtil.ensureEntryExists(conn, identityManagementDn, "Container", ATTR_CN,
            CONTAINER_IDM_ENDPOINTS);
      LdapUtil.ensureEntryExists(conn, identityManagementDn, "Container", ATTR_CN,
    		  CONTAINER_IDM_LDAP);
      LdapUtil.ensureEntryExists(conn, identityManagementDn, "Container", ATTR_CN,
    		  CONTAINER_IDM_PROTOCOL);
   }

   /**
    * Every lookup failure, whatever its cause, becomes NotFoundException carrying the original
    * exception.
    */
   private ILdapEntry findIdpRecord(ILdapConnection conn, String idpDn, String providerId) throws NotFoundException, Exception {
      ILdapEntry idpEntry;
      try {
         idpEntry = LdapUtil.getEntry(conn, idpDn, OBJECT_CLASS_IDENTITY_PROVIDER, providerId);
      } catch (Exception e) {
         String errMsg = String.format("Failed to find idpDn:%s. Details:%s.", idpDn, e.toString());
         log.error(errMsg);
         throw new NotFoundException(errMsg, e);
      }
      return idpEntry;
   }

   /**
    * Queues a REPLACE of one attribute with the value's string form; null or blank values queue
    * nothing. Example: Boolean.TRUE stores true, and an enum stores its constant name.
    */
   private void addChangeToLdapModListIfChanged(List<LdapMod> idpModList, String attrName, Object attrVal) {
      if (attrVal != null && StringUtils.isNotBlank(attrVal.toString())) {
         LdapValue[] typeVals = new LdapValue[] { LdapValue.fromString(attrVal.toString()) };
         idpModList.add(new LdapMod(LdapModOperation.REPLACE, attrName, typeVals));
      }
   }
   
   /**
    * A null or empty map passes. Otherwise every key must be non-empty, every key needs at least
    * one value, and no value may be null. Example: {scope:[]} is rejected, while {scope:[openid]}
    * passes.
    */
   void validateAuthQueryParams(Map<String, List<String>> authQueryParamsMap) throws InvalidArgumentException {
	   if (authQueryParamsMap != null) {
		   for (String key : authQueryParamsMap.keySet()) {
			   TrustUtil.validateNotNullOrEmpty(key, "key in authQueryParams");
			   List<String> vals = authQueryParamsMap.get(key);
			   if (vals == null || vals.size() == 0) {
				   throw new InvalidArgumentException("Values of AuthQueryParams cannot be null or empty for key:"+key);
			   }
			   for (String val : authQueryParamsMap.get(key)) {
				   TrustUtil.validateNotNull(val, "value in authQueryParams");
			   }
		   }
	   }
   }
   
   
   /**
    * Endpoint URIs read from one provider's Endpoints container; any field may be null when its
    * entry is missing or unparseable.
    */
   private static class Endpoints {
      URI oidcDiscoveryEndpoint;
      URI authenEndpoint;
      URI tokenEndpoint;
      URI publicKeyEndpoint;
      URI logoutEndpoint;

      Endpoints(URI oidcDiscoveryEndpoint, URI authenEndpoint, URI tokenEndpoint, URI publicKeyEndpoint,
         URI logoutEndpoint) {
         this.oidcDiscoveryEndpoint = oidcDiscoveryEndpoint;
         this.authenEndpoint = authenEndpoint;
         this.tokenEndpoint = tokenEndpoint;
         this.publicKeyEndpoint = publicKeyEndpoint;
         this.logoutEndpoint = logoutEndpoint;
      }

      /**
       * Looks up each field by its ENDPOINT_TYPE_* key, matching the cn and map key used when the
       * endpoints were written.
       */
      public static Endpoints getEndpointsFromMap(Map<String, String> endpointMap) {
         URI oidcDiscoveryEndpointUri = getUri(endpointMap, ENDPOINT_TYPE_OIDC_DISCOVERY);
         URI authEndpointUri = getUri(endpointMap, ENDPOINT_TYPE_AUTHENTICATION);
         URI tokenEndpointUri = getUri(endpointMap, ENDPOINT_TYPE_TOKEN);
         URI publicKeyEndpointUri = getUri(endpointMap, ENDPOINT_TYPE_PUBLIC_KEY);
         URI logoutEndpointUri = getUri(endpointMap, ENDPOINT_TYPE_LOGOUT);

         return new Endpoints(oidcDiscoveryEndpointUri, authEndpointUri, tokenEndpointUri, publicKeyEndpointUri,
            logoutEndpointUri);
      }

      /**
       * Blank or malformed values yield null after logging. A malformed discovery URI therefore
       * makes the provider read as OAuth2, since isOidc checks only for a non-null discovery
       * endpoint.
       */
      private static URI getUri(Map<String, String> endpointMap, String key) {
         URI endpointUri = null;
         String endpointString = endpointMap.get(key);
         if (StringUtils.isBlank(endpointString)) {
            log.debug(key + " is blank.");
         } else {
            try {
               endpointUri = URI.create(endpointString);
            } catch (IllegalArgumentException ex) {
               log.error(String.format(ERR_MSG_URI, endpointString, ex.toString()));
            }
         }
         return endpointUri;
      }
   }

	
	
    /**
     * DN helpers for the identity management subtree; each builds a cn child of the DN it is
     * given.
     */
    String getIdpIdentityManagementDn(String providerDn) {
        return TrustUtil.getChildDn(CONTAINER_IDENTITY_PROVIDER_IDM, providerDn);
    }

    String getIdmProtocolDn(String identityMgmtDn) {
        return TrustUtil.getChildDn(CONTAINER_IDM_PROTOCOL, identityMgmtDn);
    }

    String getIdentityManagementIdmEndpointsDn(String identityMgmtDn) {
        return TrustUtil.getChildDn(CONTAINER_IDM_ENDPOINTS, identityMgmtDn);
    }
    
    String getFederationTypeDn(String identityMgmtDn) {
        return TrustUtil.getChildDn(CONTAINER_FED_TYPE, identityMgmtDn);
    }

    String getIdentityManagementLdapDn(String identityMgmtDn) {
        return TrustUtil.getChildDn(CONTAINER_IDM_LDAP, identityMgmtDn);
    }

   /**
    * Copies the create spec into an Info that validate() and createOauth2Provider work on. Only
    * the part matching the tag is filled, and it must be present. For IDM, either the LDAP
    * configuration or the endpoints are copied, depending on the protocol.
    */
   ProvidersTypes.Info createInfo(ProvidersTypes.CreateSpec spec, Boolean isDefault) throws InvalidArgumentException {
      ProvidersTypes.ConfigType configTag = spec.getConfigTag();
      validateConfigTag(configTag);
      ProvidersTypes.Info info = new ProvidersTypes.Info();
      info.setName(spec.getName());
      info.setOrgIds(spec.getOrgIds());
      info.setConfigTag(configTag);
      if (ProvidersTypes.ConfigType.Oauth2.equals(configTag)) {
         TrustUtil.validateNotNull(spec.getOauth2(), "oauth2");
         copyToOauth2Info(spec, info);
      } else if (ProvidersTypes.ConfigType.Oidc.equals(configTag)) {
         TrustUtil.validateNotNull(spec.getOidc(), "oidc");
         copyToOidcInfo(spec, info);
      }
      info.setIsDefault(isDefault);
      info.setDomainNames(spec.getDomainNames());
      info.setAuthQueryParams(spec.getAuthQueryParams());
      info.setIdmProtocol(spec.getIdmProtocol());
      if (info.getIdmProtocol() != null) {
          if (info.getIdmProtocol().equals(IdmProtocol.LDAP)) {
              info.setActiveDirectoryOverLdap(spec.getActiveDirectoryOverLdap());
          }
          else {
              info.setIdmEndpoints(spec.getIdmEndpoints());
          }
      }
      info.setUpnClaim(spec.getUpnClaim());
      info.setGroupsClaim(spec.getGroupsClaim());
      return info;
   }

   /**
    * A null or blank provider ID is replaced by a random UUID; any ID is trimmed before
    * validation. Example: " idp1 " becomes idp1.
    */
   String getProviderId(ProvidersTypes.CreateSpec spec, ILdapConnection conn) throws InvalidArgumentException, AlreadyExistsException {
      String providerId = spec.getProvider();
      if (providerId == null || providerId.trim().isEmpty())
         providerId = UUID.randomUUID().toString();
      providerId = providerId.trim();
      validateProviderId(providerId, conn);
      return providerId;
   }

   /**
    * Copies every OAuth2 field from the spec into the OAuth2 part of the Info, creating that part
    * if absent.
    */
   void copyToOauth2Info(ProvidersTypes.CreateSpec spec, ProvidersTypes.Info info) {
      if (info.getOauth2() == null)
         info.setOauth2(new ProvidersTypes.Oauth2Info());
      ProvidersTypes.Oauth2Info oauth2i = info.getOauth2();
      ProvidersTypes.Oauth2CreateSpec oauth2cs = spec.getOauth2();
      oauth2i.setAuthEndpoint(oauth2cs.getAuthEndpoint());
      oauth2i.setTokenEndpoint(oauth2cs.getTokenEndpoint());
      oauth2i.setPublicKeyUri(oauth2cs.getPublicKeyUri());
      oauth2i.setClientId(oauth2cs.getClientId());
      oauth2i.setClientSecret(oauth2cs.getClientSecret());
      oauth2i.setClaimMap(oauth2cs.getClaimMap());
      oauth2i.setIssuer(oauth2cs.getIssuer());
      oauth2i.setAuthenticationMethod(oauth2cs.getAuthenticationMethod());
      oauth2i.setAuthQueryParams(oauth2cs.getAuthQueryParams());
   }

   /**
    * Only the discovery endpoint, client credentials and claim map come from the OIDC spec; auth
    * query params come from the top-level spec, and the other endpoints and the issuer are filled
    * later by validateOidcInfo from discovery.
    */
   void copyToOidcInfo(ProvidersTypes.CreateSpec spec, ProvidersTypes.Info info) {
      if (info.getOidc() == null)
         info.setOidc(new ProvidersTypes.OidcInfo());
      ProvidersTypes.OidcInfo oidci = info.getOidc();
      ProvidersTypes.OidcCreateSpec oidccs = spec.getOidc();
      oidci.setDiscoveryEndpoint(oidccs.getDiscoveryEndpoint());
      oidci.setClientId(oidccs.getClientId());
      oidci.setClientSecret(oidccs.getClientSecret());
      oidci.setClaimMap(oidccs.getClaimMap());
      oidci.setAuthQueryParams(spec.getAuthQueryParams());
   }

   /**
    * IDs containing any character from TrustUtil.FORBIDDEN_CHAR_ARRAY are rejected. An ID whose DN
    * already holds a provider entry raises AlreadyExistsException; isUniqueProviderId returns true
    * exactly when such an entry exists.
    */
   void validateProviderId(String providerId, ILdapConnection conn) throws InvalidArgumentException, AlreadyExistsException {
      if (TrustUtil.dnHasForbiddenChar(providerId)) {
         throw new InvalidArgumentException("VCIdentityProvider with ID " + providerId + " cannot contain these characters: "
               + new String(TrustUtil.FORBIDDEN_CHAR_ARRAY));
      }
      if (isUniqueProviderId(providerId, conn)) {
         String providerDn = providerDn(providerId);
         throw new AlreadyExistsException("VCIdentityProvider already exists for ID " + providerId + " at DN " + providerDn);
      }
   }

   String providerDn(String providerId) {
      return String.format("cn=%s,%s", providerId, getIdpContainerDn());
   }

   boolean isUniqueProviderId(String providerId, ILdapConnection conn) {
      String providerDn = providerDn(providerId);
      return LdapUtil.entryExists(conn, providerDn, OBJECT_CLASS_IDENTITY_PROVIDER);
   }

   /**
    * Runs the type-specific checks, which may mutate the Info, then validates org IDs, the IDM
    * configuration and, when a feature flag allows domains, each trusted domain.
    */
   void validate(ProvidersTypes.Info info, ILdapConnection conn) throws InvalidArgumentException,
         AlreadyExistsException {
      ProvidersTypes.ConfigType configTag = info.getConfigTag();
      validateConfigTag(configTag);
      if (ProvidersTypes.ConfigType.Oauth2.equals(configTag)) {
         validateOauth2Info(info, conn);
      } else if (ProvidersTypes.ConfigType.Oidc.equals(configTag)) {
         validateOidcInfo(info, conn);
      }
      if (info.getOrgIds() != null) {
         for (String orgId : info.getOrgIds()) {
            TrustUtil.validateAsId(orgId, "orgIds");
         }
      }
      this.validateIdmConfiguration(info.getIdmProtocol(), info.getIdmEndpoints(), info.getActiveDirectoryOverLdap());
      if (info.getDomainNames() != null) {
    	  boolean canAddDomains = FeatureState.getAUTH_CSP_VMC_COMMERCIAL() || FeatureState.getVCSA_WS1_INTEGRATION()
                  || FeatureState.getARCTIC_VMWAREID_USER_ACCESS();
    	  if (canAddDomains) {
              for (String domain : info.getDomainNames()) {
                  this.validateTrustedDomainString(domain);
              }
    	  }
      }
   }

   /**
    * All three endpoints, the client secret and the issuer are required. The client ID must not
    * match that of any listed provider, and claim map entries that are null or empty are skipped.
    * A missing auth method defaults to CLIENT_SECRET_BASIC and missing auth query params to an
    * empty map before both are checked.
    */
   void validateOauth2Info(Info info, ILdapConnection conn) throws InvalidArgumentException {
       Oauth2Info oauth2 = info.getOauth2();
       TrustUtil.validateNotNull(oauth2, "oauth2");
       TrustUtil.validateNotNullOrEmpty(oauth2.getAuthEndpoint(), "authEndpoint");
       TrustUtil.validateNotNullOrEmpty(oauth2.getTokenEndpoint(), "tokenEndpoint");
       TrustUtil.validateNotNullOrEmpty(oauth2.getPublicKeyUri(), "publicKeyUri");
       validateClientId(oauth2.getClientId(), list(conn));
       TrustUtil.validateNotNullOrEmpty(oauth2.getClientSecret(), "clientSecret");
       Map<String, Map<String, List<String>>> claimMap = oauth2.getClaimMap();   
       if (claimMap != null) {
         for (String key : claimMap.keySet()) {
             Map<String, List<String>> claimKeyMap = null;
             claimKeyMap = claimMap.get(key);
             if (claimKeyMap != null && !claimKeyMap.isEmpty()) {
                 TrustUtil.validateClaimMap(conn, key, claimKeyMap, domainDn);
            }
         }
       }
       TrustUtil.validateAsId(oauth2.getIssuer(), "issuer");
       if (oauth2.getAuthenticationMethod() == null)
            oauth2.setAuthenticationMethod(ProvidersTypes.Oauth2AuthenticationMethod.CLIENT_SECRET_BASIC);
       validateAuthenticationMethod(oauth2.getAuthenticationMethod());
       if (oauth2.getAuthQueryParams() == null)
          oauth2.setAuthQueryParams(new HashMap<String, List<String>>());
       validateAuthQueryParams(oauth2.getAuthQueryParams());
   }

    /**
     * Fetches discovery metadata over the network and overwrites the Info's endpoints, issuer and
     * logout endpoint with it. When a feature flag allows and no logout endpoint came back, one is
     * derived; the usual client ID, secret, claim map, issuer and auth method checks follow, and
     * default auth query params are generated when none were given.
     */
    void validateOidcInfo(Info info, ILdapConnection conn) throws InvalidArgumentException {
        URI logoutEndpoint;
        ProvidersTypes.OidcInfo oidc = info.getOidc();
        TrustUtil.validateNotNull(oidc, "oidc");
        TrustUtil.validateNotNullOrEmpty(oidc.getDiscoveryEndpoint(), "discoveryEndpoint");
        ProvidersTypes.OidcInfo oidcGen = performDiscovery(oidc.getDiscoveryEndpoint());
        oidc.setAuthEndpoint(oidcGen.getAuthEndpoint());
        oidc.setTokenEndpoint(oidcGen.getTokenEndpoint());
        oidc.setIssuer(oidcGen.getIssuer());
        oidc.setLogoutEndpoint(oidcGen.getLogoutEndpoint());
        TrustUtil.validateNotNullOrEmpty(oidc.getAuthEndpoint(), "authEndpoint");
        TrustUtil.validateNotNullOrEmpty(oidc.getTokenEndpoint(), "tokenEndpoint");
        // the logout endpoint may come from discovery; otherwise it is derived below
        logoutEndpoint = oidc.getLogoutEndpoint();
        boolean canHandleLogoutEndpoint = FeatureState.getAUTH_CSP_VMC_COMMERCIAL() || FeatureState.getVCSA_WS1_INTEGRATION();
        if (canHandleLogoutEndpoint) {
            int endIndex;
            String baseString;
            String prefixUrl;
            String logoutEndpointUrl;
            if (FeatureState.getAUTH_CSP_VMC_COMMERCIAL() && logoutEndpoint == null) {
                baseString = oidc.getTokenEndpoint().toString();
                endIndex = baseString.indexOf(CSP_API_AUTH_RELATIVE_PATH);
                if (endIndex > 0) {
                    prefixUrl = baseString.substring(0, endIndex);
                    logoutEndpointUrl = prefixUrl + CSP_API_AUTH_LOGOUT_RELATIVE_PATH;
                    try {
                        logoutEndpoint = new URI(logoutEndpointUrl);
                    } catch (Exception ex) {
                        throw new InvalidArgumentException(ex);
                    }
                }
            }
            if (FeatureState.getVCSA_WS1_INTEGRATION() && logoutEndpoint == null) {
                baseString = oidc.getIssuer().toString();
                endIndex = baseString.indexOf(WS1_API_ISSUER_RELATIVE_PATH);
                if (endIndex > 0) {
                    prefixUrl = baseString.substring(0, endIndex);
                    logoutEndpointUrl = prefixUrl + WS1_API_AUTH_LOGOUT_RELATIVE_PATH;
                    try {
                        logoutEndpoint = new URI(logoutEndpointUrl);
                    } catch (Exception ex) {
                        throw new InvalidArgumentException(ex);
                    }
                }
            }
            // When both flags are off this is skipped and the logout endpoint from discovery,
            // possibly null, stays as set above.
            oidc.setLogoutEndpoint(logoutEndpoint);
        }
        validateClientId(oidc.getClientId(), list(conn));
        TrustUtil.validateNotNullOrEmpty(oidc.getClientSecret(), "clientSecret");
        Map<String, Map<String, List<String>>> claimMap = oidc.getClaimMap();

        if (claimMap != null) {
            for (String key : claimMap.keySet()) {
                Map<String, List<String>> claimKeyMap = null;
                claimKeyMap = claimMap.get(key);
                if (claimKeyMap != null && !claimKeyMap.isEmpty()) {
                    TrustUtil.validateClaimMap(conn, key, claimKeyMap, domainDn);
                }
            }
        }

        TrustUtil.validateAsId(oidc.getIssuer(), "issuer");
        if (oidc.getAuthenticationMethod() == null)
            oidc.setAuthenticationMethod(ProvidersTypes.Oauth2AuthenticationMethod.CLIENT_SECRET_BASIC);
        validateAuthenticationMethod(oidc.getAuthenticationMethod());
        // An empty map counts as missing here, unlike the OAuth2 path, so an OIDC provider always
        // gets at least the generated defaults.
        if (oidc.getAuthQueryParams() == null || oidc.getAuthQueryParams().isEmpty()) {
            oidc.setAuthQueryParams(generateAuthQueryParams(oidc.getClientId()));
        }
        validateAuthQueryParams(oidc.getAuthQueryParams());
    }

   /**
    * Client IDs are compared ignoring case against every listed provider of either type; providers
    * labelled __invalid__ or failing list() validation are not in the list and so are not
    * compared.
    */
   void validateClientId(String clientId, List<Summary> listOfIdps) throws InvalidArgumentException {
      TrustUtil.validateAsId(clientId, "clientId");
      if (listOfIdps == null) {
         throw new InvalidArgumentException("listOfIdps is null");
      }
      for (Summary idp : listOfIdps) {
         if (ConfigType.Oauth2.equals(idp.getConfigTag()) && clientId.equalsIgnoreCase(idp.getOauth2().getClientId())
               || (ConfigType.Oidc.equals(idp.getConfigTag()) && clientId.equalsIgnoreCase(idp.getOidc().getClientId())))
            throw new InvalidArgumentException(String.format("VCIdentityProvider with clientId %s already exists",
               clientId));
      }
   }

   /**
    * CLIENT_SECRET_BASIC is the only accepted method; any other constant is rejected with its name
    * in the message.
    */
   void validateAuthenticationMethod(Oauth2AuthenticationMethod method) throws InvalidArgumentException {
      if (!method.equals(Oauth2AuthenticationMethod.CLIENT_SECRET_BASIC))
         throw new InvalidArgumentException(String.format("Authentication method %s is unsupported", method.toString()));
   }

   /**
    * Rejects any tag other than Oauth2 or Oidc.
    */
   static void validateConfigTag(ProvidersTypes.ConfigType configType) throws InvalidArgumentException {
      if (!ProvidersTypes.ConfigType.Oauth2.equals(configType)
            && !ProvidersTypes.ConfigType.Oidc.equals(configType)) {
         throw new InvalidArgumentException("Unknown configTag " + configType.toString());
      }
   }

   /**
    * Marks a provider whose stored public key endpoint is the literal arctic, in any case; callers
    * use it only for providers read as OAuth2 and then report the default flag as false.
    */
   static boolean isArctic(Endpoints endpoints) {
      return endpoints.publicKeyEndpoint.toString().equalsIgnoreCase("arctic");
   }
}
