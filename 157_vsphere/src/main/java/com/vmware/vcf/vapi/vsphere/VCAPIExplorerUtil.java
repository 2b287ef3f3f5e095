/*
 * Calls vCenter REST endpoints through one owned VapiRestClient to read ESX depot content,
 * clusters and cluster image policies, to write a cluster policy, and to start host image
 * extraction and software draft import and commit. Paths come from the String.format templates
 * below. Reads go through get, which returns the raw body as a String; the body is then
 * pretty-printed for the debug log with the shared Gson and mapped to a model by either the
 * Jackson helper or Gson. Writes serialize a request object, send it with PUT or POST, and the
 * task-starting calls check the status and return an unquoted id. importSoftwareSpec yields the
 * draft id that commitSoftwareSpecDraft takes, and the instance must be closed to release the
 * client.
 */
package com.vmware.vcf.vapi.vsphere;

import static com.vmware.vcf.vapi.vsphere.JacksonHelperUtil.getDeserializedObjectUsingObjectMapper;
import static com.vmware.vcf.vapi.vsphere.JacksonHelperUtil.getSerializedStringUsingObjectMapper;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vmware.esx.settings.depot_content.AddOnsTypes;
import com.vmware.esx.settings.depot_content.BaseImagesTypes;
import com.vmware.esx.settings.depot_content.ComponentsTypes;
import com.vmware.evo.sddc.common.client.vmware.vsphere.models.SoftwareSpecification;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.hostseeding.HostConfig;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.vapi.vsphere.model.AddonVersionInfo;
import com.vmware.vcf.vapi.vsphere.model.BaseImageVersionInfo;
import com.vmware.vcf.vapi.vsphere.model.ClusterPolicy;
import com.vmware.vcf.vapi.vsphere.model.Clusters;
import com.vmware.vcf.vapi.vsphere.model.ComponentVersionInfo;
import com.vmware.vcf.vapi.vsphere.model.ImportSoftwareSpec;
import com.vmware.vcf.vapi.vsphere.model.ResetClusterPolicyInfo;
import com.vmware.vcf.vapi.vsphere.model.SoftwareDraftCommit;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.ResponseErrorHandler;

@Slf4j
public class VCAPIExplorerUtil implements AutoCloseable {

  /**
   * Filled with a host by getBaseApiUrl to give an https base address; the request methods here
   * pass only relative paths.
   */
  public static final String BASE_API_URL = "https://%s";
  public static final String LIST_DEPOT_CONTENT_BASE_IMAGES = "/api/esx/settings/depot-content/base-images";
  public static final String LIST_DEPOT_CONTENT_COMPONENTS = "/api/esx/settings/depot-content/components";
  public static final String LIST_DEPOT_CONTENT_ADDONS = "/api/esx/settings/depot-content/add-ons";
  /**
   * One placeholder, the base image version.
   */
  public static final String DEPOT_CONTENT_BASE_IMAGE_INFO_FOR_VERSION = "/api/esx/settings/depot-content/base-images/versions/%s";
  /**
   * Two placeholders, filled in order: component name, then version.
   */
  public static final String DEPOT_CONTENT_COMPONENT_INFO_FOR_VERSION = "/api/esx/settings/depot-content/components/%s/versions/%s";
  public static final String DEPOT_CONTENT_ADDON_INFO_FOR_VERSION = "/api/esx/settings/depot-content/add-ons/%s/versions/%s";
  public static final String ESX_SETTINGS_CLUSTER_POLICY_END_POINT = "/api/esx/settings/clusters/%s/policies/apply";
  public static final String EFFECTIVE_ESX_SETTINGS_CLUSTER_POLICY_END_POINT = "/api/esx/settings/clusters/%s/policies/apply/effective";
  public static final String RESET_ESX_SETTINGS_CLUSTER_POLICY_END_POINT = "/api/esx/settings/clusters/%s/policies/apply/reset-info";
  public static final String GET_ESX_SOFTWARE_SPEC = "/api/esx/software";
  /**
   * The one call using this path treats only 202 Accepted as success and reads a quoted task id
   * from the body.
   */
  public static final String EXTRACT_IMAGE_FROM_ESX_URL =
          "/api/esx/settings/depots/offline?action=createFromHost&vmw-task=true";

  /**
   * Takes a task id, such as the one returned by extractImageToDepot or commitSoftwareSpecDraft.
   */
  public static final String GET_TASK_URL_TEMPLATE = "/cis/tasks/%s";

  public static final String GET_VCENTER_CLUSTERS = "/vcenter/cluster";
  public static final String IMPORT_SOFTWARE_SPEC = "/api/esx/settings/repository/software/drafts?action=import-software-spec";
  /**
   * Placeholder takes the draft id returned by importSoftwareSpec.
   */
  public static final String COMMIT_SOFTWARE_SPEC_DRAFT =
          "/api/esx/settings/repository/software/drafts/%s?action=commit&vmw-task=true";

  /**
   * Shared by all instances; it re-renders response JSON for debug logs and deserializes the three
   * version info types.
   */
  private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

  /**
   * Owned by this instance and released in close.
   */
  private VapiRestClient vapiRestClient = null;
  private ResponseErrorHandler responseErrorHandler = null;

  /**
   * Leaves both fields unset, so an instance built this way has no client for the request methods.
   */
  protected VCAPIExplorerUtil() {
  }

  public VCAPIExplorerUtil(final RemoteEndpoint remoteEndpoint,
                           final HttpClientFactory httpClientFactory) {
    // Created first because the client is constructed with it.
    this.responseErrorHandler = new VCAPIExploreResponseErrorHandler();
    this.vapiRestClient =
            new VapiRestClient(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(),
                    remoteEndpoint.getPassword(), false, httpClientFactory,
                    responseErrorHandler);
  }

  public static String getBaseApiUrl(String host) {
    return String.format(BASE_API_URL, host);
  }

  /**
   * Values are inserted as given, without URL encoding; for example "7.0" gives
   * "/api/esx/settings/depot-content/base-images/versions/7.0".
   */
  public static String getDepotContentBaseImageInfoForVersionUrl(String version) {
    return String.format(DEPOT_CONTENT_BASE_IMAGE_INFO_FOR_VERSION, version);
  }

  /**
   * For example ("c1", "2.1") gives "/api/esx/settings/depot-content/components/c1/versions/2.1";
   * swapping the arguments swaps the path segments.
   */
  public static String getDepotContentComponentInfoForVersionUrl(String name, String version) {
    return String.format(DEPOT_CONTENT_COMPONENT_INFO_FOR_VERSION, name, version);
  }

  public static String getDepotContentAddonInfoForVersionUrl(String name, String version) {
    return String.format(DEPOT_CONTENT_ADDON_INFO_FOR_VERSION, name, version);
  }

  public static String getESXSettingClusterPolicyForClusterUrl(String name) {
    return String.format(ESX_SETTINGS_CLUSTER_POLICY_END_POINT, name);
  }

  public static String getEffectiveESXSettingClusterPolicyForClusterUrl(String name) {
    return String.format(EFFECTIVE_ESX_SETTINGS_CLUSTER_POLICY_END_POINT, name);
  }

  public static String getResetESXSettingClusterPolicyForClusterUrl(String name) {
    return String.format(RESET_ESX_SETTINGS_CLUSTER_POLICY_END_POINT, name);
  }

  /**
   * Same path as the GET builder above; reading and replacing a policy differ only in HTTP method.
   */
  public static String putESXSettingClusterPolicyForClusterUrl(String name) {
    return String.format(ESX_SETTINGS_CLUSTER_POLICY_END_POINT, name);
  }

  /**
   * The body is parsed twice: once by Gson only to pretty-print it for the log, then by the
   * Jackson helper into the model. The Gson parse runs whatever the log level, so malformed JSON
   * fails here before Jackson sees it.
   */
  public Clusters getVcenterClusters() {
    String clusters = get(GET_VCENTER_CLUSTERS, String.class);
    JsonElement je = JsonParser.parseString(clusters);
    log.debug(" List of Clusters :\n {}", gson.toJson(je));
    return getDeserializedObjectUsingObjectMapper(clusters, new TypeReference<Clusters>() {});
  }
  public List<BaseImagesTypes.Summary> getListOfBaseImages() {
    String summaries = get(LIST_DEPOT_CONTENT_BASE_IMAGES, String.class);
    JsonElement je = JsonParser.parseString(summaries);
    log.debug(" List of BaseImages :\n {}", gson.toJson(je));
    return getDeserializedObjectUsingObjectMapper(summaries, new TypeReference<List<BaseImagesTypes.Summary>>() {});
  }

  /**
   * Unlike the list methods, this one maps the body with Gson, so Gson's field-naming rules decide
   * how JSON keys match BaseImageVersionInfo.
   */
  public BaseImageVersionInfo getDepotContentBaseImageInfoForVersion(String version) {
    String info = get(getDepotContentBaseImageInfoForVersionUrl(version), String.class);
    JsonElement je = JsonParser.parseString(info);
    log.debug(" BaseImage Info :\n {}", gson.toJson(je));
    return gson.fromJson(info, BaseImageVersionInfo.class);
  }

  public List<ComponentsTypes.Summary> getListOfComponents() {
    String summaries = get(LIST_DEPOT_CONTENT_COMPONENTS, String.class);
    JsonElement je = JsonParser.parseString(summaries);
    log.debug(" List of Components :\n {}", gson.toJson(je));
    return getDeserializedObjectUsingObjectMapper(summaries, new TypeReference<List<ComponentsTypes.Summary>>() {});
  }

  public ComponentVersionInfo getDepotContentComponentInfoForVersion(String name, String version) {
    String info = get(getDepotContentComponentInfoForVersionUrl(name, version), String.class);
    JsonElement je = JsonParser.parseString(info);
    log.debug(" Component Info :\n {}", gson.toJson(je));
    return gson.fromJson(info, ComponentVersionInfo.class);
  }

  public List<AddOnsTypes.Summary> getListOfAddons() {
    String summaries = get(LIST_DEPOT_CONTENT_ADDONS, String.class);
    JsonElement je = JsonParser.parseString(summaries);
    log.debug(" List of Addons :\n {}", gson.toJson(je));
    return getDeserializedObjectUsingObjectMapper(summaries, new TypeReference<List<AddOnsTypes.Summary>>() {});
  }

  public AddonVersionInfo getDepotContentAddonInfoForVersion(String name, String version) {
    String info = get(getDepotContentAddonInfoForVersionUrl(name, version), String.class);
    JsonElement je = JsonParser.parseString(info);
    log.debug(" Addon Info :\n {}", gson.toJson(je));
    return gson.fromJson(info, AddonVersionInfo.class);
  }

  /**
   * Logs the deserialized object's string form rather than the raw JSON.
   */
  public ClusterPolicy getESXSettingClusterPolicyForCluster(String name) {
    String info = get(getESXSettingClusterPolicyForClusterUrl(name), String.class);
    ClusterPolicy clusterPolicy = getDeserializedObjectUsingObjectMapper(info, new TypeReference<ClusterPolicy>() {});
    log.debug(" Cluster Policy Info :\n {}", clusterPolicy);
    return clusterPolicy;
  }

  public ClusterPolicy getEffectiveESXSettingClusterPolicyForCluster(String name) {
    String info = get(getEffectiveESXSettingClusterPolicyForClusterUrl(name), String.class);
    ClusterPolicy clusterPolicy = getDeserializedObjectUsingObjectMapper(info, new TypeReference<ClusterPolicy>() {});
    log.debug(" Cluster Policy Info :\n {}", clusterPolicy);
    return clusterPolicy;
  }

  /**
   * Reads the reset-info sub-resource of the same cluster policy path.
   */
  public ResetClusterPolicyInfo getResetESXSettingClusterPolicyForCluster(String name) {
    String info = get(getResetESXSettingClusterPolicyForClusterUrl(name), String.class);
    ResetClusterPolicyInfo resetClusterPolicyInfo = getDeserializedObjectUsingObjectMapper(info, new TypeReference<ResetClusterPolicyInfo>() {});
    log.debug(" Cluster Policy Info :\n {}", resetClusterPolicyInfo);
    return resetClusterPolicyInfo;
  }

  /**
   * The policy is serialized with the Jackson helper and sent as the PUT body. The status is only
   * logged, and this method performs no status check of its own.
   */
  public void setESXSettingClusterPolicyForCluster(String clusterName, ClusterPolicy clusterPolicy) {
    String json = getSerializedStringUsingObjectMapper(clusterPolicy);
    log.debug(" Updating cluster policy with {}", json);
    ResponseEntity<String> response = vapiRestClient.exchange(putESXSettingClusterPolicyForClusterUrl(clusterName),
            HttpMethod.PUT, String.class, json);
    log.debug(" Cluster Policy Updated, Status :\n {}", response.getStatusCodeValue());
  }

  /**
   * Sends the host config as the body of a GET request, serialized by a new pretty-printing Gson
   * rather than the shared one. The body is parsed once for the log and again by Jackson into
   * SoftwareSpecification.
   */
  public SoftwareSpecification getSoftwareSpecificationForHost(HostConfig hostConfig) {

    String hostConfigJsonString = new GsonBuilder().setPrettyPrinting()
            .create()
            .toJson(hostConfig);

    ResponseEntity<String> softwareSpecificationResponse = vapiRestClient.exchange(GET_ESX_SOFTWARE_SPEC,
            HttpMethod.GET, String.class, hostConfigJsonString);
    JsonElement je = JsonParser.parseString(softwareSpecificationResponse.getBody().toString());
    log.debug(" softwareSpecification response json :\n {}", gson.toJson(je));

    SoftwareSpecification softwareSpecification = getDeserializedObjectUsingObjectMapper(softwareSpecificationResponse.getBody().toString()
            , new TypeReference<SoftwareSpecification>() {});
    log.debug(" SoftwareSpecification :\n {}", softwareSpecification);
    return softwareSpecification;
  }

  public String extractImageToDepot(HostConfig hostConfig) throws Exception {

    String hostConfigJsonString = new GsonBuilder().setPrettyPrinting()
            .create()
            .toJson(hostConfig);

    ResponseEntity<String> responseEntity = vapiRestClient.exchange(EXTRACT_IMAGE_FROM_ESX_URL,
            HttpMethod.POST, String.class, hostConfigJsonString);

    // Anything but 202 Accepted, including 200, is treated as failure, and the whole response is
    // put into the exception message.
    if (!HttpStatus.ACCEPTED.equals(responseEntity.getStatusCode())) {
      log.error("Extracting host image to depot failed.  Status code {}. Error repsonse: {}", responseEntity.getStatusCode(),
              responseEntity);
      throw new Exception(responseEntity.toString());
    }

    // Response body is a double quoted taskId and needs a trim
    log.info("Task id for image creation with host seeding: {}", responseEntity.getBody());
    // For example a body of "\"task-42\" " becomes task-42; every double quote is removed, not
    // only the outer pair.
    return responseEntity.getBody().replace("\"", "").strip();
  }

  /**
   * The spec is serialized with Jackson and POSTed. The body is logged as the draft id before the
   * status is checked.
   */
  public String importSoftwareSpec(ImportSoftwareSpec importSoftwareSpec) throws Exception {
    String importSoftwareSpecJsonString = getSerializedStringUsingObjectMapper(importSoftwareSpec);
    ResponseEntity<String> responseEntity = vapiRestClient.exchange(IMPORT_SOFTWARE_SPEC,
            HttpMethod.POST, String.class, importSoftwareSpecJsonString);

    log.debug("Imported software spec via json string. Draft ID: {}", responseEntity.getBody());
    // This endpoint is checked for 200 OK, while the extract and commit calls require 202
    // Accepted.
    if (!HttpStatus.OK.equals(responseEntity.getStatusCode())) {
      log.error("Import software spec failed.  Status code {}. Error repsonse: {}",
              responseEntity.getStatusCode(), responseEntity);
      throw new Exception(responseEntity.toString());
    }
    // Response body is a double quoted draftId and needs a trim and scrub
    return responseEntity.getBody().replace("\"", "").strip();
  }

  /**
   * The commit message goes in a SoftwareDraftCommit body that is passed to the client as an
   * object rather than a pre-serialized string. The draft id is put into the path, and a 202
   * response yields the unquoted task id.
   */
  public String commitSoftwareSpecDraft(String draftId, String message) throws Exception {

    SoftwareDraftCommit softwareDraftCommitRequest = SoftwareDraftCommit.builder()
            .message(message)
            .build();

    ResponseEntity<String> responseEntity = vapiRestClient.exchange(String.format(COMMIT_SOFTWARE_SPEC_DRAFT, draftId),
            HttpMethod.POST, String.class, softwareDraftCommitRequest);

    log.debug("Commit software spec draft ID: {}.  Response: {}", draftId, responseEntity.getBody());
    if (!HttpStatus.ACCEPTED.equals(responseEntity.getStatusCode())) {
      log.error("Commit software spec draft failed.  Status code {}. Error repsonse: {}", responseEntity.getStatusCode(),
              responseEntity);
      throw new Exception(responseEntity.toString());
    }
    return responseEntity.getBody().replace("\"", "").strip();
  }

  /**
   * Sends a GET with no body and returns only the body, dropping the status and headers; any
   * status handling is left to the client and its error handler.
   */
  public <T> T get(String url, Class<T> responseType) {
    return vapiRestClient.exchange(url, HttpMethod.GET, responseType).getBody();
  }

  @Override
  public void close() {
    // Closes the owned client, so no request method should be called on this instance afterward.
    vapiRestClient.close();
  }

}
