/*
 * Drives the vCenter lifecycle migration-upgrade REST endpoints: reading status, cancelling,
 * setting and applying the upgrade spec, upgrading the operator, reading patcher version and
 * capacity recommendations, starting check and precheck tasks, and reading those tasks back. Every
 * call is wrapped in a RetriableCallable with at most 10 attempts, 10 seconds apart. Most calls go
 * through exchangeWithSelectiveAuth, which uses a lazily created LCM session for service accounts
 * and basic auth otherwise. The check, precheck and task calls always use basic auth. The start
 * calls return a task id with its quotes removed, which callers then pass to getTaskInfo or
 * getValidationResult.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.vapi.vsphere.model.ApplySpec;
import com.vmware.vcf.vapi.vsphere.model.UpgradeOperatorSpec;
import com.vmware.vcf.vapi.vsphere.model.VcUpgradeInitSpec;
import com.vmware.vcf.vapi.vsphere.model.VcUpgradePrecheckSpec;
import com.vmware.vcf.vapi.vsphere.model.response.ApplianceSize;
import com.vmware.vcf.vapi.vsphere.model.response.CheckResponseTaskInfo;
import com.vmware.vcf.vapi.vsphere.model.response.DeploymentSizeDetails;
import com.vmware.vcf.vapi.vsphere.model.response.Info;
import com.vmware.vcf.vapi.vsphere.model.response.PatcherVersionInfo;
import com.vmware.vcf.vapi.vsphere.model.response.RecommendedCapacityInfo;
import com.vmware.vcf.vapi.vsphere.model.response.VcUpgradeErrors;
import com.vmware.vcf.vapi.vsphere.model.response.VcenterValidateResponseTaskInfo;

import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;

@Slf4j
public class VcVlcmRestClient extends VapiRestClient {

    /**
     * Relative path starting with /lcm, so updateUrl prefixes it with vcAPIUrl rather than handing
     * it to the parent's URL handling.
     */
    private static final String LCM_SESSION_URI = "/lcm/rest/session";
    /**
     * Holds the LCM session id shared by every session-authenticated call; it stays null until
     * prepareExistingSessionHeaders first needs it, and renewSession replaces it.
     */
    private String sessionId;
    /**
     * Per appliance size name, index 0 is the default host count and index 1 the default VM count;
     * for example, MEDIUM maps to 400 hosts and 4000 VMs.
     */
    public static Map<String, List<Long>> hostAndVmCount = Map.of(
            ApplianceSize.TINY.name(), List.of(10L, 100L),
            ApplianceSize.SMALL.name(), List.of(100L, 1000L),
            ApplianceSize.MEDIUM.name(), List.of(400L, 4000L),
            ApplianceSize.LARGE.name(), List.of(1000L, 10000L),
            ApplianceSize.XLARGE.name(), List.of(2000L, 35000L)
                                                               );

    /**
     * Is false only for connection failures (ResourceAccessException), 503 Service Unavailable and
     * 401 Unauthorized, and true for any other exception; RetriableCallable receives it as its
     * abort test.
     */
    private final Predicate<Exception> abortCondition = e -> !(e instanceof ResourceAccessException) && !(e instanceof HttpServerErrorException.ServiceUnavailable) && !(e instanceof HttpClientErrorException.Unauthorized);
    /**
     * Same as abortCondition but without the 401 exemption, so bad credentials on basic-auth calls
     * are not treated like transient failures.
     */
    private final Predicate<Exception> abortRetryConditionForLcmSessionCreation  = e -> !(e instanceof ResourceAccessException) && !(e instanceof HttpServerErrorException.ServiceUnavailable);

    private static final String VC_RDU_BASE_URL_PATH = "/vcenter/lcm/deployment/migration-upgrade";
    private static final String VC_RDU_APPLY_URL_PATH = VC_RDU_BASE_URL_PATH + "?action=apply";
    private static final String VC_RDU_CANCEL_API = VC_RDU_BASE_URL_PATH + "?action=cancel";
    private static final String VC_RDU_STATUS_API = VC_RDU_BASE_URL_PATH + "/status";
    private static final String VC_RDU_CAPACITY_PATH = "/recommendation/capacity";
    private static final String VC_RDU_CAPACITY_API_URL_PATH = VC_RDU_BASE_URL_PATH + VC_RDU_CAPACITY_PATH;
    private static final String VC_PATCHER_VERSION_API = "/vcenter/lcm/patcher/version";
    /**
     * With vmw-task=true the endpoint answers 202 with a task id in the body instead of the check
     * result.
     */
    private static final String VC_RDU_CHECK_API = "/vcenter/lcm/deployment/migration-upgrade?action=check&vmw-task=true";
    /**
     * The trailing slash lets getFullTasksURL append the task id directly; this path is not routed
     * through getFullLcmURL.
     */
    private static final String VC_TASKS_API ="/lcm/rest/cis/tasks/";
    private static final String VC_RDU_UPGRADE_OPERATOR_URL_PATH = "/vcenter/lcm/deployment/migration-upgrade?action=upgrade-operator";
    private static final String VC_PRECHECKS_API = "/vcenter/lcm/deployment/prechecks?vmw-task=true";
    private static final int API_REST_MAX_ATTEMPTS = 10;
    private static final int API_REST_RETRY_DELAY_SECONDS = 10;

    public VcVlcmRestClient(final String vcAddress, final String username, final String password, final HttpClientFactory httpClientFactory) {
        super(vcAddress, username, password, false, httpClientFactory, null);
    }

    /**
     * Picks the auth style from the username alone. For example, "svc@domain" uses the parent's
     * session-based exchange, whose session header and renewal hooks this class overrides, while a
     * plain "root" sends basic auth on every request.
     */
    public <T, G> ResponseEntity<T> exchangeWithSelectiveAuth(String url, HttpMethod httpMethod, Class<T> responseType,
                                                              G body) {

        if (credential.getUsername().contains("@")) {
            log.info("Service account credentials detected, switching to session based auth ");
            return super.exchange(url, httpMethod, responseType, body);
        }

        log.info("Root credentials detected, switching to basic auth ");
        return exchangeUsingBasicAuth(url, httpMethod, responseType, body);
    }


    public Info getStatus() {
        try {
            ResponseEntity<Info> responseEntity = new RetriableCallable<>(
                    ()->exchangeWithSelectiveAuth(getFullLcmURL(VC_RDU_STATUS_API), HttpMethod.GET, Info.class, ""),
                    "Execute REST request for status to VC RDU",
                    TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortCondition
            ).call();
            // A response that arrives without an exception but is not 200, such as 204, becomes a
            // RuntimeException; the catch below logs it and rethrows it together with retry
            // failures.
            if (!HttpStatus.OK.equals(responseEntity.getStatusCode())) {
                throw new RuntimeException("Unexpected status code received while getting RDU status, response "
                        + responseEntity);
            }
            log.debug("Status API response : {}", responseEntity);
            return responseEntity.getBody();
        } catch (Exception e) {
            log.error("REST request for status to VC RDU failed due to ", e);
            throw e;
        }
    }

    /**
     * POSTs with basic auth to the LCM session endpoint. The body is a JSON string such as
     * "\"abc\"", which becomes abc once the quotes are stripped. A null body yields null. A 401
     * aborts the retries instead of consuming all 10 attempts.
     */
    private String createLcmSession(VcCredential credential) {
        String vc = credential.getVcApiUrl();
        log.info("VcVlcmRestClient creating new LCM session to vCenter {} with user {}...", vc, credential.getUsername());
        String sessionId = new RetriableCallable<>(
                ()-> exchangeUsingBasicAuth(LCM_SESSION_URI, HttpMethod.POST, String.class, null).getBody(),
                "Execute REST request for creating lcm session to VC RDU",
                TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortRetryConditionForLcmSessionCreation
        ).call();
        String result  = sessionId == null ? null : sessionId.replace("\"", "");

        // Only the first five characters of the session id reach the log; StringUtils.left also
        // tolerates a null result.
        log.info("VcVlcmRestClient created LCM session {}*** for vCenter: {}", StringUtils.left(result, 5), vc);
        return result;
    }

    /**
     * Only replaces an existing session and reports that a new one was made; with no session yet
     * it returns false, leaving first creation to prepareExistingSessionHeaders.
     */
    @Override
    protected boolean renewSession() {
        if (Objects.isNull(sessionId)) {
            return false;
        }

        sessionId = createLcmSession(credential);
        return true;
    }

    /**
     * Creates the session on first use, then reuses the same id for later calls until renewSession
     * swaps it.
     */
    @Override
    protected HttpHeaders prepareExistingSessionHeaders() {
        if (Objects.isNull(sessionId)) {
            sessionId  = createLcmSession(credential);
        }
        return prepareSessionHeaders(sessionId);
    }

    /**
     * Only relative /lcm paths get the vcAPIUrl prefix; full URLs from getFullLcmURL start with
     * https and so go to the parent implementation.
     */
    @Override
    @NotNull
    protected String updateUrl(String url) {
        if (url.startsWith("/lcm")) {
            return vcAPIUrl + url;
        }
        else {
            return super.updateUrl(url);
        }
    }

    /**
     * The cancel action must answer 204 No Content; any other code throws, and every failure is
     * logged and rethrown.
     */
    public void cancel() {
        try {
            ResponseEntity<VcUpgradeErrors> responseEntity = new RetriableCallable<>(
                    ()-> exchangeWithSelectiveAuth(getFullLcmURL(VC_RDU_CANCEL_API), HttpMethod.POST, VcUpgradeErrors.class, ""),
                    "Execute REST request for cancel to VC RDU",
                    TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortCondition
            ).call();

            if (!HttpStatus.NO_CONTENT.equals(responseEntity.getStatusCode())) {
                throw new RuntimeException("Unexpected status code received while cancelling RDU, response "
                        + responseEntity);
            }
        } catch (Exception e) {
            log.error("REST request for cancel VC RDU failed due to ", e);
            throw e;
        }
    }

    private String getFullLcmURL(String url) {
        return String.format("https://%s/lcm/rest%s", vcFqdn, url);
    }

    private String getFullTasksURL(String url,String taskId) {
        return String.format("https://%s%s%s", vcFqdn, url, taskId);
    }

    /**
     * Unlike the other calls, it checks no status code and returns whatever body came back.
     */
    public PatcherVersionInfo getPatcherVersion() {
        ResponseEntity<PatcherVersionInfo> responseEntity = new RetriableCallable<>(
                ()-> exchangeWithSelectiveAuth(getFullLcmURL(VC_PATCHER_VERSION_API),
                        HttpMethod.GET, PatcherVersionInfo.class, ""),
                "Execute REST request for patcher version to VC appliance.",
                TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortCondition
        ).call();
        log.info("Patcher version API response : {}", responseEntity);
        return responseEntity.getBody();
    }

    public void upgradeOperator(String targetVersion, UpgradeOperatorSpec upgradeOperatorSpec) {
        log.info("Target version received for vCenter vlcm operator upgrade is : {}", targetVersion);
        log.info("Upgrade operator spec is : {}", upgradeOperatorSpec);

        // A null or empty version adds nothing; "1.2" makes the URL end in
        // ?action=upgrade-operator&version=1.2, using & because the path already carries a query.
        String versionParam = StringUtils.isEmpty(targetVersion) ? "" : "&version=" + targetVersion;

        ResponseEntity<VcUpgradeErrors> responseEntity = new RetriableCallable<>(
                ()-> exchangeWithSelectiveAuth(getFullLcmURL(VC_RDU_UPGRADE_OPERATOR_URL_PATH + versionParam),
                        HttpMethod.POST, VcUpgradeErrors.class, upgradeOperatorSpec),
                "Execute REST request for upgrade operator to VC vlcm service.",
                TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortCondition
        ).call();

        // Expects 204; the thrown message carries only the VcUpgradeErrors body, while the log
        // line carries the whole response.
        if (!HttpStatus.NO_CONTENT.equals(responseEntity.getStatusCode())) {
            log.error("Unexpected status code received while RDU upgrade operator operation, response - {}", responseEntity);
            throw new RuntimeException("Unexpected status code received while RDU upgrade operator operation, response - "
                    + responseEntity.getBody());
        }
    }

    /**
     * PUTs the init spec to the base migration-upgrade path and requires 204 No Content.
     */
    public void set(VcUpgradeInitSpec initSpec) {
        ResponseEntity<VcUpgradeErrors> responseEntity = new RetriableCallable<>(
                ()-> exchangeWithSelectiveAuth(getFullLcmURL(VC_RDU_BASE_URL_PATH), HttpMethod.PUT, VcUpgradeErrors.class, initSpec),
                "Execute REST request for set to VC RDU",
                TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortCondition
        ).call();
        if (!HttpStatus.NO_CONTENT.equals(responseEntity.getStatusCode())) {
            log.error("Unexpected status code received while RDU set operation, response {}", responseEntity);
            throw new RuntimeException("Unexpected status code received while RDU set operation, response "
                    + responseEntity);
        }
    }

    public void apply(ApplySpec applySpec) {

        // The apply spec is serialized to a JSON string with JacksonHelperUtil inside the lambda,
        // so each retry attempt serializes it again.
        ResponseEntity<VcUpgradeErrors> applyResponse = new RetriableCallable<>(
                ()-> exchangeWithSelectiveAuth(getFullLcmURL(VC_RDU_APPLY_URL_PATH), HttpMethod.POST, VcUpgradeErrors.class, JacksonHelperUtil.getSerializedStringUsingObjectMapper(applySpec)),
                "Execute REST request for apply to VC RDU",
                TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortCondition
        ).call();
        if (!HttpStatus.NO_CONTENT.equals(applyResponse.getStatusCode())) {
            log.error("Unexpected status code received while executing the apply upgrade, response {}", applyResponse);
            throw new RuntimeException("Unexpected status code received while executing the apply upgrade, response "
                    + applyResponse);
        }
    }

    /**
     * Calls '/recommendation/capacity' GET API to receive recommended sizing information.
     * @return Object containing API response if received properly.
     * @throws RuntimeException if received status code is not expected.
     */
    public RecommendedCapacityInfo getRecommendedCapacityInfo() {
        log.debug("Starting to fetch capacity information from API:{}", VC_RDU_CAPACITY_PATH);

        ResponseEntity<RecommendedCapacityInfo> response = new RetriableCallable<>(
                ()-> exchangeWithSelectiveAuth(getFullLcmURL(VC_RDU_CAPACITY_API_URL_PATH), HttpMethod.GET,
                        RecommendedCapacityInfo.class, null),
                "Execute REST request for Capacity GET API",
                TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortCondition
        ).call();

        // Any code other than 200 throws, including other 2xx codes.
        if (!response.getStatusCode().equals(HttpStatus.OK)) {
            String errorMsg = String.format("Unexpected status code received: %s. Response: %s",
                    response.getStatusCode(), response);
            log.error(errorMsg);
            throw new RuntimeException(errorMsg);
        }

        log.debug("Successfully received response from {} API for vCenter:{}", VC_RDU_CAPACITY_API_URL_PATH, vcFqdn);
        RecommendedCapacityInfo recommendedCapacityInfo = response.getBody();
        // A null body is returned as is; otherwise missing host and VM counts are filled in place
        // before the object is returned.
        if (Objects.nonNull(recommendedCapacityInfo)) {
            updateMissingVMAndHostCountIfEmpty(recommendedCapacityInfo);
        }
        return recommendedCapacityInfo;
    }

    public String check(VcUpgradeInitSpec initSpec) {
        // Always uses basic auth, whatever the username, and aborts on 401 through the
        // session-creation retry condition.
        ResponseEntity<String> checkResponse = new RetriableCallable<>(
                ()-> exchangeUsingBasicAuth(getFullLcmURL(VC_RDU_CHECK_API), HttpMethod.POST, String.class, initSpec),
                "Execute REST request for Check to VC RDU",
                TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortRetryConditionForLcmSessionCreation
        ).call();
        // Starting the check task must answer 202 Accepted.
        if (!checkResponse.getStatusCode().equals(HttpStatus.ACCEPTED)) {
            String errorMsg = String.format("Unexpected status code received: %s. Response: %s",
                    checkResponse.getStatusCode(), checkResponse);
            log.error(errorMsg);
            throw new RuntimeException(errorMsg);
        }
        // The body is the quoted task id, returned unquoted for getTaskInfo; a null body gives
        // null rather than an error.
        return checkResponse.getBody() != null ? checkResponse.getBody().replaceAll("\"", "") : null;
    }

    /**
     * Makes a single task lookup with basic auth and requires 200; repeated polling until the task
     * finishes is left to the caller.
     */
    public CheckResponseTaskInfo getTaskInfo(String taskId) {
        ResponseEntity<CheckResponseTaskInfo> taskInfo = new RetriableCallable<>(
                ()-> exchangeUsingBasicAuth(getFullTasksURL(VC_TASKS_API,taskId), HttpMethod.GET, CheckResponseTaskInfo.class, null),
                "Execute REST request for VC PRECHECK Result Details.",
                TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortRetryConditionForLcmSessionCreation
        ).call();
        if (!taskInfo.getStatusCode().equals(HttpStatus.OK)) {
            String errorMsg = String.format("Unexpected status code received: %s. Response: %s",
                    taskInfo.getStatusCode(), taskInfo);
            log.error(errorMsg);
            throw new RuntimeException(errorMsg);
        }
        return taskInfo.getBody();
    }

    /**
     * Updates missing VM and host count based on the size from response.
     * @param recommendedCapacityInfo Object containing availableSizes and recommendedSize
     */
    private void updateMissingVMAndHostCountIfEmpty(RecommendedCapacityInfo recommendedCapacityInfo) {
        // Fills both the recommended entry and every available entry; counts already sent by the
        // server are kept.
        DeploymentSizeDetails recommendedSize = recommendedCapacityInfo.getRecommendedSize();
        setHostCountIfEmpty(recommendedSize);
        setVmCountIfEmpty(recommendedSize);

        List<DeploymentSizeDetails> availableSizes = recommendedCapacityInfo.getAvailableSizes();
        availableSizes.forEach(availableSize -> {
            setHostCountIfEmpty(availableSize);
            setVmCountIfEmpty(availableSize);
        });
    }

    /**
     * Uses index 1 of the size table; for example, a SMALL entry with a null VM count gets 1000.
     */
    private static void setVmCountIfEmpty(DeploymentSizeDetails recommendedSize) {
        if (Objects.isNull(recommendedSize.getVmCount())) {
            String size = recommendedSize.getSize().name();
            recommendedSize.setVmCount(hostAndVmCount.get(size).get(1));
        }
    }

    /**
     * Uses index 0 of the size table; for example, a SMALL entry with a null host count gets 100.
     */
    private static void setHostCountIfEmpty(DeploymentSizeDetails recommendedSize) {
        if (Objects.isNull(recommendedSize.getHostCount())) {
            String size = recommendedSize.getSize().name();
            recommendedSize.setHostCount(hostAndVmCount.get(size).get(0));
        }
    }

    /**
     * Starts the prechecks task with basic auth, requires 202, and returns the task id without
     * quotes. Unlike check, a null body throws instead of returning null.
     */
    public String validate(VcUpgradePrecheckSpec vcUpgradePrecheckSpec) {
        ResponseEntity<String> validateResponse = new RetriableCallable<>(
                ()-> exchangeUsingBasicAuth(getFullLcmURL(VC_PRECHECKS_API), HttpMethod.POST, String.class,
                        vcUpgradePrecheckSpec), "Execute REST request for validate upgrade to VC.",
                TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortRetryConditionForLcmSessionCreation
        ).call();

        String errorMsg = "";

        if (!validateResponse.getStatusCode().equals(HttpStatus.ACCEPTED)) {
            errorMsg = String.format("Unexpected status code received: %s. Response: %s",
                    validateResponse.getStatusCode(), validateResponse);
            log.error(errorMsg);
            throw new RuntimeException(errorMsg);
        }

        if (validateResponse.getBody() == null) {
            errorMsg = "vCenter validate Task id is empty.";
            log.error(errorMsg);
            throw new RuntimeException(errorMsg);
        }

        return validateResponse.getBody().replaceAll("\"", "");
    }

    /**
     * Reads a precheck task started by validate. Quotes are stripped from the whole URL, so a task
     * id that still has its JSON quotes resolves too. Any code other than 200 throws.
     */
    public VcenterValidateResponseTaskInfo getValidationResult(String taskId){
        ResponseEntity<VcenterValidateResponseTaskInfo> taskInfo = new RetriableCallable<>(
                ()-> exchangeUsingBasicAuth(
                         getFullTasksURL(VC_TASKS_API,taskId).replaceAll("\"", ""),
                        HttpMethod.GET, VcenterValidateResponseTaskInfo.class, null),
                "Execute REST request for getting validation result from VC appliance.",
                TimeUnit.SECONDS, API_REST_RETRY_DELAY_SECONDS, API_REST_MAX_ATTEMPTS, abortRetryConditionForLcmSessionCreation
        ).call();
        if (!taskInfo.getStatusCode().equals(HttpStatus.OK)) {
            String errorMsg = String.format("Unexpected status code received: %s. Response: %s",
                    taskInfo.getStatusCode(), taskInfo);
            log.error(errorMsg);
            throw new RuntimeException(errorMsg);
        }
        return taskInfo.getBody();
    }


}
