package com.vmware.vcenter.trustmanagement.authbroker;

import com.vmware.vcenter.trustmanagement.util.CommunicationUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.utils.URIBuilder;

/**
 * Client class for sending REST API requests to the auth broker.
 */
public class BrokerClient {
   private static final Log log = LogFactory
         .getLog(BrokerClient.class);

   public static final String BROKER_SERVICE_UNAVAILABLE_MSG = "VMware Identity services unavailable";

   static final int HTTP_SC_BAD_REQUEST = 400;
   static final int HTTP_SC_NOT_FOUND = 404;
   static final int HTTP_SC_CONFLICT = 409;
   static final int HTTP_SC_SERVICE_UNAVAILABLE = 503;

   protected final String host;
   protected final int port;
   protected final String tenant;

   /*
    * Constructor
    *
    * @param host The VMware Identity Services host to send the REST API
    * requests to.
    *
    * @param port The port to use when sending API requests.
    *
    * @param tenant The VMware Identity Services tenant for which API requests
    * will be made.
    */
   public BrokerClient(String host, int port, String tenant) {
      this.host = host;
      this.port = port;
      this.tenant = tenant;
   }

   /**
    * Generates a master access token
    *
    * @param masterClientId The master client ID to use for authentication
    *
    * @param masterSecret The master client secret to use for authentication
    *
    * @return The generate master access token
    *
    * @throws BrokerException
    */
   public String generateMasterAccessToken(String masterClientId, String masterSecret)
         throws BrokerException {
      checkParam(masterClientId, "Master Client Id");
      checkParam(masterSecret, "Master Client Secret");

      // Build the request URL
      ApiRequest apiRequest = ApiRequest.GET_MASTER_TOKEN;
      final String uriPath = apiRequest.getUriPath();

      // Build the auth header
      final String encodedCreds = HttpAuthorizationType.encodeBasicAuthCredentials(
            masterClientId, masterSecret);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(encodedCreds);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to get a master access token on host %s", host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // Give clearer error messages for common status codes
         if (hse.statusCode == HTTP_SC_SERVICE_UNAVAILABLE ||
               hse.statusCode == HTTP_SC_BAD_REQUEST) {
            // Both 503 and 400 are reported with the generic "services unavailable" message rather
            // than the host-specific one. The original exception is still attached as the cause.
            logAndThrow(BROKER_SERVICE_UNAVAILABLE_MSG, hse);
         } else {
            logAndThrow(failureMsg, hse);
         }
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      // Parse and return the client access token
      checkJsonField(response, "access_token");
      return response.getAsString("access_token");
   }

   /**
    * Generates an access token using client credentials
    *
    * @param clientId The client ID to use for authentication
    *
    * @param secret The client secret to use for authentication
    *
    * @return The generate client credentials access token
    *
    * @throws BrokerException
    */
   public String generateClientCredentialsToken(String clientId, String secret)
         throws BrokerException {
      checkParam(clientId, "Client Id");
      checkParam(secret, "Client Secret");

      // Build the request URL
      ApiRequest apiRequest = ApiRequest.GET_CLIENT_CREDENTIALS_TOKEN;
      // Unlike the master token request, this path is scoped to the tenant given at construction.
      final String uriPath = apiRequest.getUriPath(tenant);

      // Build the auth header
      final String encodedCreds = HttpAuthorizationType.encodeBasicAuthCredentials(
            clientId, secret);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(encodedCreds);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format(
            "Failed to get a client credentials access token on host %s", host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // Give clearer error messages for common status codes
         if (hse.statusCode == HTTP_SC_SERVICE_UNAVAILABLE ||
               hse.statusCode == HTTP_SC_BAD_REQUEST) {
            // As with the master token, 503 and 400 are both reported as the services being
            // unavailable.
            logAndThrow(BROKER_SERVICE_UNAVAILABLE_MSG, hse);
         } else {
            logAndThrow(failureMsg, hse);
         }
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      // Parse and return the client access token
      checkJsonField(response, "access_token");
      return response.getAsString("access_token");
   }

   /*
    * Creates a JWT signing key
    *
    * @param accessToken The master access token to use for creating the key
    *
    * @throws BrokerException
    */
   public void createJwtSigningKey(String accessToken) throws BrokerException {
      checkParam(accessToken, "Access Token");

      // Build the request
      ApiRequest apiRequest = ApiRequest.CREATE_JWT_SIGNING_KEY;
      final String uriPath = apiRequest.getUriPath(tenant);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Issue the requst
      try {
         // Any response body is discarded; only the status code decides success. An unexpected
         // code arrives as an HttpStatusException and is wrapped like any other IOException.
         doRequest(apiRequest, uriPath, headerAuth);
      } catch (IOException ioe) {
         logAndThrow(String.format("Failed to create a JWT signing key on host %s", host), ioe);
      }
   }

   /*
    * Gets the federation access ruleset from the auth broker
    *
    * @param accessToken The master access token to use for getting the ruleset.
    *
    * @return The ruleset in JSON format. If the ruleset does not exist, returns
    * null.
    *
    * @throws BrokerException
    */
   public JSONObject getRuleset(String accessToken, Ruleset ruleset)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(ruleset, "Ruleset");

      // Build the request
      ApiRequest apiRequest = ApiRequest.GET_RULESETS_BY_TAG;
      final String uriPath = apiRequest.getUriPath(tenant, ruleset.getTag());
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Issue the requst
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth);
      } catch (IOException ioe) {
         logAndThrow(String.format("Failed to get all federation access rulesets on host"
               + " %s", host), ioe);
      }

      // The response cannot be null here. Every failed request above ends in logAndThrow, which
      // always throws.
      Object allItems = response.get("items");
      // A missing "items" key gives null, which fails the instanceof test and is reported as an
      // error rather than as "not found".
      if(!(allItems instanceof JSONArray)) {
         logAndThrow(String.format("Missing value or unexpected type in JSON response for"
               + " key '%s': %s", "items", allItems));
      }

      JSONArray allItemsArr = (JSONArray) allItems;
      for (Object item : allItemsArr) {
         // Elements that are not JSON objects are skipped silently instead of failing the whole
         // lookup.
         if (!(item instanceof JSONObject)) {
            continue;
         }
         JSONObject jsonObject = (JSONObject) item;
         // Matching is by exact, case-sensitive name among the rulesets returned for the tag. The
         // first match wins, so duplicate names resolve to whichever comes first. If nothing
         // matches, the method returns null, not an error.
         if (ruleset.getName().equals(jsonObject.get("name"))) {
            return jsonObject;
         }
      }
      return null;
   }

   /*
    * Get the federation access ruleset ID from the auth broker
    *
    * @param accessToken The master access token to use for getting the ruleset.
    *
    * @param ruleset The ruleset whose ID to retrieve
    *
    * @return The ruleset ID, or null if the ruleset was not found
    *
    * @throws BrokerException
    */
   public String getRulesetId(String accessToken, Ruleset ruleset)
         throws BrokerException {
      // This returns null when no ruleset with that name exists under the tag. A ruleset that is
      // found but has no "id" fails in checkJsonField instead.
      final JSONObject rulesetJson = getRuleset(accessToken, ruleset);
      if (rulesetJson == null) {
         return null;
      }

      // Parse and return the ruleset ID
      checkJsonField(rulesetJson, "id");
      return rulesetJson.getAsString("id");
   }

   /*
    * Creates a new federation access ruleset.
    *
    * @param accessToken The master access token to use for creating the
    * ruleset.
    *
    * @param ruleset The ruleset to create.
    *
    * @return The ID of the returned ruleset
    *
    * @throws BrokerException
    */
   public String createRuleset(String accessToken, Ruleset ruleset)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(ruleset, "Ruleset");

      // Build the request
      final ApiRequest apiRequest = ApiRequest.CREATE_RULESET;
      final String uriPath = apiRequest.getUriPath(tenant);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth,
               ruleset.getJson());
      } catch (IOException ioe) {
         logAndThrow(String.format("Failed to create ruleset on host %s", host),
               ioe);
      }

      // Parse and return the ruleset ID
      checkJsonField(response, "id");
      return response.getAsString("id");
   }

   /*
    * Updates a federation access ruleset.
    *
    * @param accessToken The access token to use for updating the ruleset.
    *
    * @param rulesetJson The JSON representation of the ruleset to update.
    *
    * @return The ID of the returned ruleset
    *
    * @throws BrokerException
    */
   public String updateRuleset(String accessToken, JSONObject rulesetJson)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(rulesetJson, "Ruleset JSON");
      // The id is required because it forms part of the request path. The same JSON object, id
      // included, is also sent as the body.
      checkParam(rulesetJson.get("id"), "Ruleset JSON ID key");

      // Build the request
      final String rulesetId = rulesetJson.getAsString("id");
      final ApiRequest apiRequest = ApiRequest.UPDATE_RULESET;
      final String uriPath = apiRequest.getUriPath(tenant, rulesetId);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth, rulesetJson);
      } catch (IOException ioe) {
         logAndThrow(String.format(
               "Failed to update ruleset %s on host %s", rulesetId, host), ioe);
      }

      // Parse and return the resolved ruleset ID
      checkJsonField(response, "id");
      return response.getAsString("id");
   }

   /**
    * Checks if there is a ruleset resource association.
    *
    * @param accessToken The master access token to use for querying the
    * association.
    *
    * @param rulesetId The ID of the ruleset which to query the association for.
    *
    * @return true The ruleset already allows any client, false otherwise.
    *
    * @throws BrokerException
    */
   public boolean isRulesetResourceAssociated(String accessToken,
         String rulesetId) throws BrokerException {
      // A fixed all-zero UUID is passed as the resource UUID. The no-UUID overloads of
      // isRulesetResourceAssociated and createRulesetResourceAssociation both send this same
      // value, so they agree with each other.
      return isRulesetResourceAssociated(accessToken, rulesetId, "00000000-0000-0000-0000-000000000000");
   }

   public boolean isRulesetResourceAssociated(String accessToken, String rulesetId,
         String resourceUuid) throws BrokerException {
      return isRulesetAssociated(accessToken, rulesetId, resourceUuid,
            "resource");
   }

   public boolean isRulesetOAuthClientAssociated(String accessToken, String rulesetId,
         String clientId) throws BrokerException {
      return isRulesetAssociated(accessToken, rulesetId, clientId,
            "client");
   }

   /**
    * subjectType becomes part of the request path; the callers use only "resource" and "client". A
    * reply with the expected status means the association exists, 404 means it does not, and any
    * other failure throws.
    */
   private boolean isRulesetAssociated(String accessToken, String rulesetId,
         String subjectId, String subjectType) throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(rulesetId, "Ruleset ID");
      checkParam(subjectId, "Subject ID");

      // Build the request
      final ApiRequest apiRequest = ApiRequest.GET_RULESET_ASSOCIATION;
      final String uriPath = apiRequest.getUriPath(tenant, rulesetId,
            subjectType, subjectId);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format(
            "Failed to get ruleset association for ruleset %s and subject %s on host %s",
            rulesetId, subjectId, host);

      // Issue the request
      try {
         doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // Only 404 counts as "not associated". Any other status code raises BrokerException.
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            return false;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      // Reaching here means the request returned the expected status. The response body is not
      // examined.
      return true;
   }

   /**
    * Updates a federation access ruleset to allow any client resource.
    *
    * @param accessToken The master access token to use for updating the
    * ruleset.
    *
    * @param rulesetId The ID of the ruleset which should be updated.
    *
    * @throws BrokerException
    */
   public void createRulesetResourceAssociation(String accessToken, String rulesetId)
         throws BrokerException {
      // This uses the same all-zero UUID as the matching isRulesetResourceAssociated overload, so
      // a check after this call finds the association.
      createRulesetResourceAssociation(accessToken, rulesetId, "00000000-0000-0000-0000-000000000000");
   }

   /**
    * Updates a federation access ruleset to allow client resources.
    *
    * @param accessToken The master access token to use for updating the
    * ruleset.
    *
    * @param rulesetId The ID of the ruleset which should be updated.
    *
    * @param resourceUuid Resource uuid
    *
    * @throws BrokerException
    */
   public void createRulesetResourceAssociation(String accessToken, String rulesetId,
         String resourceUuid) throws BrokerException {
      createRulesetAssociation(accessToken, rulesetId, resourceUuid,
            "resource");
   }

   /**
    * Creates a ruleset OAuth client association.
    *
    * @param accessToken The master access token to use for updating the
    * ruleset.
    *
    * @param rulesetId The ID of the ruleset which should be updated.
    *
    * @param clientId Client ID
    *
    * @throws BrokerException
    */
   public void createRulesetOAuthClientAssociation(String accessToken, String rulesetId,
         String clientId) throws BrokerException {
      createRulesetAssociation(accessToken, rulesetId, clientId,
            "client");
   }

   /**
    * No status code is treated as benign here, unlike the directory and tenant creators. An
    * already-existing association (for example a 409) raises BrokerException.
    */
   private void createRulesetAssociation(String accessToken, String rulesetId,
         String subjectId, String subjectType) throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(rulesetId, "Ruleset ID");
      checkParam(subjectId, "Subject ID");

      // Build the request
      final ApiRequest apiRequest = ApiRequest.CREATE_RULESET_ASSOCIATION;
      final String uriPath = apiRequest.getUriPath(tenant, rulesetId,
            subjectType, subjectId);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Issue the request
      try {
         doRequest(apiRequest, uriPath, headerAuth);
      } catch (IOException ioe) {
         logAndThrow(String.format(
               "Failed to create ruleset association for ruleset %s and resource %s on host %s",
               rulesetId, subjectId, host), ioe);
      }
   }

   /*
    * Gets an OAuth2 client from the auth broker using the OAuth2 client ID.
    *
    * @param accessToken The access token to use for getting the OAuth2 client.
    *
    * @param clientId The client identifier of the OAuth2 client to retrieve.
    *
    * @return The OAuth2 client as a POJO, or null if an OAuth2 client with the
    * given client ID does not exist.
    *
    * @throws BrokerException
    */
   public OAuthApp getOAuth2Client(String accessToken, String clientId)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(clientId, "Client ID");

      // Build the request
      ApiRequest apiRequest = ApiRequest.GET_OAUTH2_CLIENT;
      final String uriPath = apiRequest.getUriPath(tenant, clientId);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format(
            "Failed to retrieve oauth2 client with client ID %s on host %s",
            clientId, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // A missing client is reported as null so callers can decide whether to create it.
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            return null;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      // Parse and return the client
      return new OAuthApp.Builder(response).buildWithException();
   }

   /*
    * Creates an OAuth2 client using the VMware Identity Services JSON API.
    *
    * @param accessToken The access token to use for creating the OAuth2 client.
    *
    * @param oAuthApp The OAuth2 client to create.
    *
    * @return The newly crated OAuth2 client (including its client secret)
    * 
    * @throws BrokerException
    */
   public OAuthApp createOAuth2Client(String accessToken, OAuthApp oAuthApp)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(oAuthApp, "OAuth App");

      // Build the request
      ApiRequest apiRequest = ApiRequest.CREATE_OAUTH2_CLIENT;
      final String uriPath = apiRequest.getUriPath(tenant);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth,
               oAuthApp.toJSONObject());
      } catch (IOException ioe) {
         logAndThrow(
               String.format(
                     "Failed to create oauth2 client with client ID %s on host %s",
                     oAuthApp.getClientId(), host), ioe);
      }

      // Validate the reponse
      checkJsonField(response, "id");
      checkJsonField(response, "clientId");
      checkJsonField(response, "secret");

      // Parse and return the new client
      return new OAuthApp.Builder(response).buildWithException();
   }

   /*
    * Creates a new tenant resource in the VMware Identity Services user group
    * service. Note that the tenant may already exist if this methods is called
    * more than once.
    *
    * @param accessToken The access token to use for creating the tenant in the
    * user group service.
    *
    * @throws BrokerException
    */
   public void createTenantInUserGroupService(String accessToken)
         throws BrokerException {
      checkParam(accessToken, "Access Token");

      // Build the request
      ApiRequest apiRequest = ApiRequest.CREATE_USER_GROUP_TENANT;
      final String uriPath = apiRequest.getUriPath(tenant);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format(
            "Failed to create tenant %s in usergroup service on host %s",
            tenant, host);

      // Issue the request
      try {
         doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // Do not consider it an error if the tenant already exists
         if (hse.statusCode == HTTP_SC_CONFLICT) {
            log.warn(String.format("Tenant %s already exists", tenant));
            return;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      log.info(String.format("Created tenant %s", tenant));
   }

   /*
    * Retrieves the UserGroup directory with the specified ID
    *
    * @param accessToken token to use for retrieving the directory details
    *
    * @param directoryId ID of the directory to retrieve
    *
    * @return directory with the specified ID, or null if it does not exist
    *
    * @throws {@link BrokerException}
    */
   public DirectoryConfig getUserGroupDirectory(String accessToken, String directoryId)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(directoryId, "Directory ID");

      // Build the request
      ApiRequest apiRequest = ApiRequest.GET_USER_GROUP_DIRECTORY;
      final String uriPath = apiRequest.getUriPath(tenant, directoryId);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to retrieve usergroup directory with ID %s "
            + "for tenant %s on host %s", directoryId, tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // Don't return an error if the directory does not exist
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            log.warn(String.format("Directory with ID %s not found", directoryId));
            return null;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      // Parse and return the directory
      return new DirectoryConfig.Builder(response).buildWithException();
   }

   /*
    * Creates a directory in the VMware Identity Services user group
    * service tenant.
    *
    * @param accessToken The access token to use for creating the directory
    * in the user group service.
    *
    * @param directory The directory to create.
    *
    * @return ID of the newly created directory or null if another directory with
    * the same name exists for the given tenant
    *
    * @throws BrokerException
    */
   public String createUserGroupDirectory(String accessToken, DirectoryConfig directory)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(directory, "Directory Configuration");

      // Build the request
      ApiRequest apiRequest = ApiRequest.CREATE_USER_GROUP_DIRECTORY;
      final String uriPath = apiRequest.getUriPath(tenant);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to create usergroup directory %s for tenant "
            + "%s on host %s", directory.getName(), tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth, directory.toJSONObject());
      } catch (HttpStatusException hse) {
         // On a name conflict the method returns null instead of an ID. Callers have to handle
         // null as "not created".
         if (hse.statusCode == HTTP_SC_CONFLICT) {
            log.warn(String.format("Directory name %s already exists", directory.getName()));
            return null;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      log.info(String.format("Created directory %s for tenant %s", directory.getName(), tenant));

      // Parse and return the ID returned by the broker
      checkJsonField(response, "id");
      return response.getAsString("id");
   }


   /*
    * Updates an existing directory in the VMware Identity Services user group
    * service tenant.
    *
    * @param accessToken The access token to use for updating the directory
    * in the user group service.
    *
    * @param directory The directory to update.
    *
    * @return ID of the updated directory or null if another directory with
    * the same name exists or the directory was not found for the given tenant
    *
    * @throws {@link BrokerException}
    */
   public String updateUserGroupDirectory(String accessToken, DirectoryConfig directory)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(directory, "Directory Configuration");
      // The directory ID is required because it forms part of the request path. The body is the
      // full directory JSON.
      checkParam(directory.getId(), "Directory ID");

      // Build the request
      ApiRequest apiRequest = ApiRequest.UPDATE_USER_GROUP_DIRECTORY;
      final String uriPath = apiRequest.getUriPath(tenant, directory.getId());
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to update usergroup directory with ID %s"
            + "for tenant %s on host %s", directory.getId(), tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth, directory.toJSONObject());
      } catch (HttpStatusException hse) {
         // Both a name conflict (409) and a missing directory (404) give null, so a null result
         // alone does not say which case occurred.
         if (hse.statusCode == HTTP_SC_CONFLICT) {
            log.warn(String.format("Directory name %s already exists", directory.getName()));
            return null;
         }
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            log.warn(String.format("Directory with ID %s not found", directory.getId()));
            return null;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      // The "Updated" log is written before the response is checked for an "id". A malformed
      // success response is therefore logged as updated and then fails.
      log.info(String.format("Updated directory with ID %s for tenant %s", directory.getId(), tenant));

      // Parse and return the ID returned by the broker
      checkJsonField(response, "id");
      return response.getAsString("id");
   }

   /*
    * Deletes a directory from the VMware Identity Services user group
    * service tenant.
    *
    * @param accessToken The access token to use for deleting the directory
    * in the user group service.
    *
    * @param directoryId The ID of the directory to delete.
    *
    * @throws {@link BrokerException}
    */
   public void deleteUserGroupDirectory(String accessToken, String directoryId)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(directoryId, "Directory ID");

      // Build the request
      ApiRequest apiRequest = ApiRequest.DELETE_USER_GROUP_DIRECTORY;
      final String uriPath = apiRequest.getUriPath(tenant, directoryId);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to delete usergroup directory with ID %s "
            + "for tenant %s on host %s", directoryId, tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // Don't consider it an error if the directory does not exist
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            log.warn(String.format("Directory with ID %s not found", directoryId));
            return;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      log.info(String.format("Deleted directory with ID %s for tenant %s", directoryId, tenant));
   }

   /*
    * Retrieves the UserGroup sync client configuration with the specified client ID
    *
    * @param accessToken token to use for retrieving the client configuration
    *
    * @param clientId client ID of the configuration to retrieve
    *
    * @return sync client configuration with the specified ID, or null if it does not exist
    *
    * @throws {@link BrokerException}
    */
   public SyncClientConfig getUserGroupSyncClientConfig(String accessToken, String clientId)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(clientId, "Client ID");

      // Build the request
      ApiRequest apiRequest = ApiRequest.GET_USER_GROUP_SYNC_CLIENT_CONFIG;
      final String uriPath = apiRequest.getUriPath(tenant, clientId);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to retrieve usergroup sync client config"
            + " with client ID %s for tenant %s on host %s", clientId, tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // Don't return an error if the sync client config does not exist
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            log.warn(String.format("Sync client config with client ID %s not found", clientId));
            return null;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      // Parse and return the sync client config
      return new SyncClientConfig.Builder(response).buildWithException();
   }

   /*
    * Creates a sync client configuration in the VMware Identity Services user group
    * service tenant.
    *
    * @param accessToken The access token to use for creating the sync client
    * in the user group service.
    *
    * @param syncConfig The sync client configuration to create.
    *
    * @return Client ID of the newly created sync config or null if the sync config with
    * the same client ID exists for the given tenant.
    *
    * @throws {@link BrokerException}
    */
   public String createUserGroupSyncClientConfig(String accessToken, SyncClientConfig syncConfig)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(syncConfig, "Sync Client Configuration");

      // Build the request
      ApiRequest apiRequest = ApiRequest.CREATE_USER_GROUP_SYNC_CLIENT_CONFIG;
      final String uriPath = apiRequest.getUriPath(tenant);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to create usergroup sync client config with"
            + " client ID %s for tenant %s on host %s", syncConfig.getClientId(), tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth, syncConfig.toJSONObject());
      } catch (HttpStatusException hse) {
         // A 409 means a sync config with this client ID already exists; null is returned instead
         // of the ID.
         if (hse.statusCode == HTTP_SC_CONFLICT) {
            log.warn(String.format("Sync client config with client ID %s already exists",
                  syncConfig.getClientId()));
            return null;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      log.info(String.format("Created sync client config with client ID %s and "
            + "default domain %s for tenant %s", syncConfig.getClientId(),
            syncConfig.getDefaultDomain(), tenant));

      // Parse and return the ID returned by the broker
      checkJsonField(response, "clientId");
      return response.getAsString("clientId");
   }

   /*
    * Updates a sync client configuration in the VMware Identity Services user group
    * service tenant.
    *
    * @param accessToken The access token to use for updating the sync client
    * in the user group service.
    *
    * @param syncConfig The sync client configuration to update.
    *
    * @return Client ID of the updated sync config or null if another sync config with
    * the same client ID exists or the sync config was not found for the given tenant
    *
    * @throws {@link BrokerException}
    */
   public String updateUserGroupSyncClientConfig(String accessToken, SyncClientConfig syncConfig)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(syncConfig, "Sync Client Configuration");

      // Build the request
      ApiRequest apiRequest = ApiRequest.UPDATE_USER_GROUP_SYNC_CLIENT_CONFIG;
      final String uriPath = apiRequest.getUriPath(tenant, syncConfig.getClientId());
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to update usergroup sync client config with "
            + "client ID %s for tenant %s on host %s", syncConfig.getClientId(), tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth, syncConfig.toJSONObject());
      } catch (HttpStatusException hse) {
         // As with directories, null covers both a conflict and a missing config. Callers cannot
         // tell the two apart from the return value.
         if (hse.statusCode == HTTP_SC_CONFLICT) {
            log.warn(String.format("Sync client config with client ID %s already exists",
                  syncConfig.getClientId()));
            return null;
         }
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            log.warn(String.format("Sync client config with client ID %s not found",
                  syncConfig.getClientId()));
            return null;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      // Unlike the other create, update and delete methods here, this success message is logged at
      // debug level, not info.
      log.debug(String.format("Updated sync client config with client ID %s and "
            + "default domain %s for tenant %s", syncConfig.getClientId(),
            syncConfig.getDefaultDomain(), tenant));

      // Parse and return the ID returned by the broker
      checkJsonField(response, "clientId");
      return response.getAsString("clientId");
   }

   /*
    * Deletes a sync client configuration from the VMware Identity Services user
    * group service tenant.
    *
    * @param accessToken The access token to use for deleting the sync client
    * in the user group service.
    *
    * @param clientId The client ID of the config to delete.
    *
    * @throws {@link BrokerException}
    */
   public void deleteUserGroupSyncClientConfig(String accessToken, String clientId)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(clientId, "Client ID");

      // Build the request
      ApiRequest apiRequest = ApiRequest.DELETE_USER_GROUP_SYNC_CLIENT_CONFIG;
      final String uriPath = apiRequest.getUriPath(tenant, clientId);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to delete usergroup sync client config with"
            + " client ID %s for tenant %s on host %s", clientId, tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // Deleting a sync config that does not exist returns quietly, so the operation can be
         // repeated.
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            log.warn(String.format("Sync client config with client ID %s not found", clientId));
            return;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      log.info(String.format("Deleted sync client config with client ID %s for tenant %s",
            clientId, tenant));
   }

   /*
    * Retrieves the Identity Provider configuration with the specified ID
    *
    * @param accessToken token to use for retrieving the configuration
    *
    * @param idpId ID of the identity provider to retrieve
    *
    * @return identity provider with the specified ID, or null if it does not exist
    *
    * @throws {@link BrokerException}
    */
   public IdentityProviderConfig getIdentityProvider(String accessToken, String idpId)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(idpId, "Idp ID");

      // Build the request
      ApiRequest apiRequest = ApiRequest.GET_IDENTITY_PROVIDER;
      final String uriPath = apiRequest.getUriPath(tenant, idpId);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to retrieve identity provider with IDP ID %s"
            + " for tenant %s on host %s", idpId, tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // Don't return an error if the idp does not exist
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            log.warn(String.format("Identity provider with IDP ID %s not found", idpId));
            return null;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      // Parse and return the identity provider
      return new IdentityProviderConfig.Builder(response).buildWithException();
   }

   /*
    * Creates an external identity provider using the VMware Identity Services JSON API.
    *
    * @param accessToken The access token to use for creating the identity provider.
    *
    * @param idpConfig The identity provider to create
    *
    * @return Identity provider ID of the new IDP.
    *
    * @throws {@link BrokerException}
    */
   public String createIdentityProvider(String accessToken, IdentityProviderConfig idpConfig)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(idpConfig, "Identity Provider Configuration");

      // Build the request
      ApiRequest apiRequest = ApiRequest.CREATE_IDENTITY_PROVIDER;
      final String uriPath = apiRequest.getUriPath(tenant);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to create identity provider with IDP name %s"
            + " for tenant %s on host %s", idpConfig.getIdpName(), tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth, idpConfig.toJSONObject());
      } catch (Exception e) {
         logAndThrow(failureMsg, e);
      }

      // The success log is written before the response is checked for "idpId". A response lacking
      // that field is still logged as created before it fails.
      log.info(String.format("Created identity provider %s for tenant %s", idpConfig.getIdpName(), tenant));

      // Parse and return the ID returned by the broker
      checkJsonField(response, "idpId");
      return response.getAsString("idpId");
   }

   /*
    * Updates an existing external identity provider in the VMware Identity Services
    * tenant.
    *
    * @param accessToken The access token to use for updating the identity provider.
    *
    * @param idpConfig The identity provider configuration to update.
    *
    * @return Identity provider ID of the updated identity provider, or null if it
    * was not found
    *
    * @throws {@link BrokerException}
    */
   public String updateIdentityProvider(String accessToken, IdentityProviderConfig idpConfig)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(idpConfig, "Identity Provider Configuration");
      checkParam(idpConfig.getIdpId(), "Idp ID");

      // Build the request
      ApiRequest apiRequest = ApiRequest.UPDATE_IDENTITY_PROVIDER;
      final String uriPath = apiRequest.getUriPath(tenant, idpConfig.getIdpId());
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to update identity provider with IDP ID %s"
            + " for tenant %s on host %s", idpConfig.getIdpId(), tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth, idpConfig.toJSONObject());
      } catch (HttpStatusException hse) {
         // Only 404 returns null; any other unexpected status throws.
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            log.warn(String.format("Identity provider with IDP ID %s not found", idpConfig.getIdpId()));
            return null;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      log.info(String.format("Updated identity provider with IDP ID %s for tenant %s", idpConfig.getIdpId(), tenant));

      // Parse and return the ID returned by the broker
      checkJsonField(response, "idpId");
      return response.getAsString("idpId");
   }

   /*
    * Deletes an existing external identity provider in the VMware Identity Services
    * tenant.
    *
    * @param accessToken The access token to use for deleting the identity provider.
    *
    * @param idpId The identity provider id to delete.
    *
    * @throws {@link BrokerException}
    */
   public void deleteIdentityProvider(String accessToken, String idpId)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(idpId, "Idp ID");

      // Build the request
      ApiRequest apiRequest = ApiRequest.DELETE_IDENTITY_PROVIDER;
      final String uriPath = apiRequest.getUriPath(tenant, idpId);
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format("Failed to delete identity provider with IDP ID %s"
            + " for tenant %s on host %s", idpId, tenant, host);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth);
      } catch (HttpStatusException hse) {
         // Don't consider it an error if the idp does not exist
         if (hse.statusCode == HTTP_SC_NOT_FOUND) {
            log.warn(String.format("Identity provider with IDP ID %s not found", idpId));
            return;
         }
         logAndThrow(failureMsg, hse);
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }

      log.info(String.format("Deleted identity provider with IDP ID %s for tenant %s", idpId, tenant));
   }

   /*
    * Revokes token specified by the jtiClaim parameter
    *
    * @param tenant The tenant for which the token should be revoked
    *
    * @param accessToken The access token required for authorizing the revoke
    * opertation
    *
    * @param jtiClaim JWT ID to revoke
    *
    * @throws BrokerException
    */
   public void revokeToken(String tenant, String accessToken, String jtiClaim)
         throws BrokerException {
      // This method uses the tenant passed as an argument, not the one given at construction. That
      // lets a token be revoked for another tenant with the same client.
      checkParam(tenant, "Tenant");
      checkParam(accessToken, "Access Token");
      checkParam(jtiClaim, "JTI Claim");

      // Build the request
      final ApiRequest apiRequest = ApiRequest.REVOKE_TOKEN;
      final String uriPath = apiRequest.getUriPath(tenant);
      final String headerAuth = apiRequest.getAuthorizationType().getAuthorizationValue(
            accessToken);

      // The JTI goes in the request body under "tokenId". If REVOKE_TOKEN declares no content
      // type, doRequest ignores this body.
      JSONObject requestParams = new JSONObject().appendField("tokenId", jtiClaim);

      // Use this error message everywhere to avoid repetition below
      final String failureMsg = String.format(
            "Failed to revoke token with JTI clain %s", jtiClaim);

      try {
         doRequest(apiRequest, uriPath, headerAuth, requestParams);
         // Logging here, inside the try, means success is recorded only when doRequest returned
         // without throwing.
         log.info(String.format("token with JTI %s revoked", jtiClaim));
      } catch (IOException ioe) {
         logAndThrow(failureMsg, ioe);
      }
   }

   /**
    * Updates an OAuth2 client using the VMware Identity Services JSON API.
    *
    * @param accessToken The access token to use for updating the OAuth2 client.
    *
    * @param oAuthApp The OAuth2 client to update.
    *
    * @return The updated version of the OAuth2 client
    *
    * @throws BrokerException
    */
   public OAuthApp updateOAuth2Client(String accessToken, OAuthApp oAuthApp)
         throws BrokerException {
      checkParam(accessToken, "Access Token");
      checkParam(oAuthApp, "OAuth App");
      // The client ID is required because it forms part of the update path.
      checkParam(oAuthApp.getClientId(), "Client ID");

      // Build the request
      ApiRequest apiRequest = ApiRequest.UPDATE_OAUTH2_CLIENT;
      final String uriPath = apiRequest.getUriPath(tenant, oAuthApp.getClientId());
      final String headerAuth = apiRequest.getAuthorizationType()
            .getAuthorizationValue(accessToken);

      // Issue the request
      JSONObject response = null;
      try {
         response = doRequest(apiRequest, uriPath, headerAuth, oAuthApp.toJSONObject());
      } catch (IOException ioe) {
         // Every failure throws here, including 404. Unlike getOAuth2Client, a missing client is
         // not reported as null.
         logAndThrow(
               String.format(
                     "Failed to update oauth2 client with client ID %s on host %s",
                     oAuthApp.getClientId(), host), ioe);
      }

      // Parse and return the updated client
      return new OAuthApp.Builder(response).buildWithException();
   }


   /*
    * Issues the given API request.
    */
   protected JSONObject doRequest(ApiRequest apiRequest, String uriPath,
         String headerAuth) throws IOException {
      // Requests without a body pass an empty JSONObject rather than null, so the four-argument
      // overload never receives a null requestParams.
      return doRequest(apiRequest, uriPath, headerAuth, new JSONObject());
   }

   /*
    * Issues the given API request.
    */
   protected JSONObject doRequest(ApiRequest apiRequest, String uriPath,
         String headerAuth, JSONObject requestParams) throws IOException {
      // Construct the URL
      URL url;
      try {
         url = buildUrl(uriPath);
      } catch (URISyntaxException urise) {
         throw new IOException(String.format(
               "Failed to build URL for request %s and URI path %s",
               apiRequest, uriPath), urise);
      }

      // Open and configure the connection
      HttpURLConnection conn = (HttpURLConnection)url.openConnection();
      conn.setRequestMethod(apiRequest.getHttpMethod());
      conn.setRequestProperty("Authorization", headerAuth);
      if (apiRequest.getAcceptValue() != null) {
         conn.setRequestProperty("Accept", apiRequest.getAcceptValue());
      }

      // Write the request params, if any
      if (apiRequest.getContentType() != null) {
         conn.setRequestProperty("Content-Type", apiRequest.getContentType());
         // setDoOutput must be set before getOutputStream is called. Without it HttpURLConnection
         // refuses to open the output stream.
         conn.setDoOutput(true);

         // Closing the output stream finishes the request body. This has to happen before
         // getResponseCode, which sends the request and waits for the reply.
         try (OutputStream requestStream = conn.getOutputStream()) {
            String contentWritten = apiRequest.writeRequest(requestStream, requestParams);
            log.debug(String.format(
                  "Wrote the following request content for API request %s and url %s: %s",
                  apiRequest, url, contentWritten));
         }
      }

      // Check for HTTP failure
      if (conn.getResponseCode() != apiRequest.getExpectedHttpResponseCode()) {
         // The error body is read before the exception is thrown so the broker's explanation ends
         // up in the log. It is logged at info level only; the exception message carries just the
         // code and reason phrase.
         String errorResponse = getErrorResponse(conn);
         log.info(String.format("API request %s to url %s returned unexpected response "
               + "code %d and the following error information: %s",
               apiRequest, url, conn.getResponseCode(), errorResponse));
         // The status code travels inside the exception so callers can tell an expected outcome
         // (404, 409) from a real failure. Every HttpStatusException is an IOException, so a
         // method that catches only IOException treats any unexpected code as a failure.
         throw new HttpStatusException(String.format(
               "API request %s failed with response code %d (%s)",
               apiRequest, conn.getResponseCode(), conn.getResponseMessage()),
               conn.getResponseCode());
      }

      // Read & return the response
      try (InputStream responseStream = conn.getInputStream()) {
         return apiRequest.readResponse(responseStream);
      }
   }

   /*
    * Build a URL for the given path.
    */
   protected URL buildUrl(String path) throws URISyntaxException,
         MalformedURLException {
      // The path is combined with host and port through the sidecar URL helper, so requests do not
      // go straight to host:port with this path. The "external-vecs" argument is passed to that
      // helper unchanged.
      String uriString = CommunicationUtil.formatDynamicSidecarUrl(host, port,
            path, "external-vecs");

      // Building through URIBuilder makes a malformed URI string fail here as URISyntaxException,
      // before any connection is opened. doRequest turns that into an IOException.
      return new URIBuilder(uriString).build().toURL();
   }

   /*
    * Gets any error response.
    */
   protected static String getErrorResponse(HttpURLConnection conn)
         throws IOException {
      // A null error stream (a response with no body) gives an empty string, so the log line still
      // prints and no exception is raised.
      if (conn.getErrorStream() == null) {
         return "";
      }

      // Read the response stream
      StringBuilder sbResponse = new StringBuilder();
      try (BufferedReader in = new BufferedReader(new InputStreamReader(
            conn.getErrorStream(), StandardCharsets.UTF_8))) {
         String line;
         // Lines are joined without separators, so a multi-line error body is logged as a single
         // line.
         while ((line = in.readLine()) != null) {
            sbResponse.append(line);
         }
      }

      // Return the response
      return sbResponse.toString();
   }

   /*
    * Checks the given parameter. Throws an error if it is null.
    */
   protected static void checkParam(Object param, String paramName) {
      if (param == null) {
         throw new IllegalArgumentException(String.format(
               "Required parameter '%s' cannot be null", paramName));
      }
   }

   /*
    * Checks a provided field on a JSON object, throwing an error if it is
    * mising.
    */
   protected static void checkJsonField(JSONObject json, String fieldName)
         throws BrokerException {
      // A null response is reported the same way as a missing field. This covers callers whose
      // request failed: logAndThrow always throws, but the compiler cannot see that, so response
      // stays null on that path.
      if (json == null || json.get(fieldName) == null) {
         logAndThrow(String.format("Missing key '%s' in JSON response: %s",
               fieldName, json == null ? null : json.toJSONString()));
      }
   }

   /**
    * This method never returns normally. Callers rely on that after a failed request, even though
    * the code that follows still reads the response as if it were set.
    */
   protected static void logAndThrow(String msg) throws BrokerException {
      log.error(msg);
      throw new BrokerException(msg);
   }

   protected static void logAndThrow(String msg, Throwable throwable)
         throws BrokerException {
      // Only the message is logged, not the cause. The stack trace and cause reach whoever handles
      // the BrokerException.
      log.error(msg);
      throw new BrokerException(msg, throwable);
   }

   /*
    * Special IOException that encapsulates the HTTP status code.
    */
   protected static class HttpStatusException extends IOException {
      /**
       * This holds the raw HTTP response code of a request that did not match the expected code.
       * Callers compare it against the HTTP_SC_ constants above.
       */
      protected final int statusCode;

      protected HttpStatusException(String message, int statusCode) {
         super(message);
         this.statusCode = statusCode;
      }
   }
}
