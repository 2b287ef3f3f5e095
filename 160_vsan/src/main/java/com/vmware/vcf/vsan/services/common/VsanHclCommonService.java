package com.vmware.vcf.vsan.services.common;

import static org.springframework.http.HttpHeaders.AUTHORIZATION;

import com.vmware.evo.sddc.common.util.SleepService;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vcf.rest.api.model.v1.tasks.Task;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.security.token.service.TokenService;

import jakarta.annotation.PostConstruct;

import java.net.URI;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Common service to download and refresh the vSAN HCL database.
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class VsanHclCommonService {
	public static final String GET_VSAN_HCL_POSTFIX = "v1/vsan-hcl/content";
	public static final String DOWNLOAD_VSAN_HCL = "/v1/vsan-hcl";
	public static final String GET_TASK_INFO = "/v1/tasks";
	/**
	 * Static, so it is shared across instances. It is only read or set while holding the class
	 * lock in getVsanHclContent, and reset in init.
	 */
	private static boolean isHclSynced = false;

	/**
	 * Total attempts, not extra retries: 3 means at most three calls, with a 10-second wait after
	 * each non-OK/ACCEPTED reply.
	 */
	private static final int HCL_OP_MAX_RETRY = 3;
	private static final int HCL_RETRY_WAIT_TIME = 10;
	private static final int TASK_WAIT_TIME_BEFORE_RETRY = 5;
	private static final String PENDING_TASK_STATUS = "PENDING";
	public static final String PROGRESS_TASK_STATUS = "IN_PROGRESS";

	@Value("${lcm.server.protocol:http}")
	private String serverProtocol;

	@Value("${lcm.server.host:localhost}")
	private String serverHost;

	@Value("${lcm.server.port:80}")
	private String serverPort;

	// Maximum number of concurrent HCL queries, 5 by default.
    @Value("${vsan.hcl.concurrent.query:5}")
    private int hclConcurrentQuery;

    /**
     * Static and replaced on every init, so it bounds concurrent HCL queries across the whole JVM
     * to hclConcurrentQuery permits.
     */
    private static Semaphore semaphore;

	private final HttpClientFactory httpClientFactory;
	private final TokenService tokenService;
	private final SleepService sleepService;

    @PostConstruct
	public void init() {
        log.debug("Initializing semaphore for vSAN HCL service.");
        // A value of 0 would make every acquire block forever.
        semaphore = new Semaphore(hclConcurrentQuery);
		// Whenever vCF starts the HCL service bean will be re-initialized and hcl
		// will be synced again.
		isHclSynced = false;
        log.debug("HCL service initialized successfully.");
    }

	/**
	 * Get the vSAN HCL content json for all the clients. Get the HCL data if it is already synced.
	 * If not, sync the HCL once to latest and then get the HCL JSON.
	 * 
	 * @return A string representation of vSAN HCL json.
	 */
	public String getVsanHclContent() {
		// Do a one time sync of the HCL and then query it.
		synchronized (VsanHclCommonService.class) {
			// The flag is set before the refresh runs, so a failed refresh is not retried until
			// the next init. Other callers block on the class lock until the first sync returns.
			if (!isHclSynced) {
				log.info("Syncing HCL to latest before getting the content.");
				isHclSynced = true;
				refreshLcmHcl(true);
			}
		}
		return getVsanHclWithoutSync();
	}

	/**
	 * Get the vSAN HCL content json for all clients. Do not sync the HCL with depot now.
	 * 
	 * @return A string representation of vSAN HCL json.
	 */
	public String getVsanHclWithoutSync() {
		log.info("Querying vSAN HCL from LCM service.");
		String hclJson = StringUtils.EMPTY;
		try {
			// If acquire is interrupted, the finally block still releases, so the permit count can
			// grow by one.
			semaphore.acquire();
			ResponseEntity<String> response = getApiResponseWithRetry(
			        serverHost, GET_VSAN_HCL_POSTFIX, HttpMethod.GET);
			// A null response means every attempt failed or threw. The empty string is returned in
			// that case.
			if (response != null && response.getStatusCode() == HttpStatus.OK) {
				log.info("Successfully queried HCL from LCM service.");
				hclJson = response.getBody();
			} else {
				log.error("Failed to query HCL from LCM service. Response: {}", response);
			}
		} catch (Exception ex) {
			log.error("Failed to query HCL from LCM service.", ex);
		} finally {
			semaphore.release();
		}
		return hclJson;
	}

	/**
	 * Refresh the vSAN HCL data, by downloading the file and loading it.
	 *
	 * @param waitForCompletion boolean to verify if the task should wait for the refresh to complete.
	 */
	public void refreshLcmHcl(boolean waitForCompletion) {
		log.info("Downloading latest HCL file from online depot.");
		ResponseEntity<String> response = getApiResponseWithRetry(serverHost,
		        DOWNLOAD_VSAN_HCL, HttpMethod.PATCH);
        log.info("Triggered vSAN HCL refresh.");
		if (waitForCompletion && response != null) {
			// Skipped if all attempts failed and response is null.
			Task task = GsonUtil.fromLenientJson(response.getBody(), Task.class);
			try {
				waitForTaskToComplete(task);
			} catch (Exception ex) {
				log.error("Exception occurred while querying refresh hcl task status.", ex);
			}
		}
		// Logged even when waiting failed or was skipped.
		log.info("Successfully downloaded latest HCL file from depot.");
	}

    /**
     * Wait for the task to complete to the execution.
     * @param hclSyncTask : The asynchronous task to track
     */
    private void waitForTaskToComplete(Task hclSyncTask) {
        String taskId = hclSyncTask.getId();
        String taskUri = String.format("%s/%s", GET_TASK_INFO, taskId);
        String taskStatus = hclSyncTask.getStatus();

        log.info("Waiting for task {} to complete. Current status : {}", taskId, taskStatus);
        // Polls every 5 seconds with no upper bound while the status is PENDING or IN_PROGRESS. A
        // null status throws NullPointerException.
        while (taskStatus.equals(PENDING_TASK_STATUS) || taskStatus.equals(PROGRESS_TASK_STATUS)) {
            try {
                log.info("Waiting for {} seconds to query vsan hcl refresh task status.", TASK_WAIT_TIME_BEFORE_RETRY);
                sleepService.sleepInSeconds(TASK_WAIT_TIME_BEFORE_RETRY);
            } catch (Exception ex) {
                log.error("Unknown exception while tracking vsan hcl refresh task.", ex);
                log.warn("Ignoring above exception and continuing with workflow.");
            }
            // Get the updated status
            ResponseEntity<String> response = getApiResponseWithRetry(serverHost, taskUri, HttpMethod.GET);
            // A null response after exhausted retries throws NullPointerException here, which ends
            // the wait.
            hclSyncTask = GsonUtil.fromLenientJson(response.getBody(), Task.class);
            taskStatus = hclSyncTask.getStatus();
            log.info("Task status of {} is {}.", taskId, taskStatus);
        }
    }

	/**
	 * Method to do retries for the API call.
	 *
	 * @param serverEndpoint server to connect to query API
	 * @param apiEndpoint API postfix endpoint to query
	 * @param apiMethod API request method
	 * @return the rest response returned from http client
	 */
	private ResponseEntity<String> getApiResponseWithRetry(String serverEndpoint,
	        String apiEndpoint, HttpMethod apiMethod) {
		int currentRetry = 0;
		ResponseEntity<String> response = null;
		// Post-increment, so the loop runs with currentRetry at 1..3 in the body. For example, the
		// third failure logs "Retrying 3/3" and then the loop exits.
		while (currentRetry++ < HCL_OP_MAX_RETRY) {
			try {
				HttpHeaders lcmHeader = getLcmHttpHeader();
				HttpEntity<String> httpEntity = new HttpEntity<>(lcmHeader);
				URI uri = getLcmUri(apiEndpoint);
				log.info("Prepared URI: {}", uri);

				response = httpClientFactory.createRestTemplate()
						.getRestOperations(serverEndpoint)
						.exchange(uri, apiMethod, httpEntity, String.class);

				// Only 200 and 202 count as success. Other statuses are kept in response and may
				// be returned after the last attempt.
				if (response.getStatusCode() == HttpStatus.OK ||
						response.getStatusCode() == HttpStatus.ACCEPTED) {
					log.info("Successfully queried API {}, Response Code : {}",
					        apiEndpoint, response.getStatusCode());
					return response;
				} else {
					log.error("Failed to query from API {}, Response: {}", apiEndpoint, response);
				}
				log.info("Waiting for {} seconds before next retry.", HCL_RETRY_WAIT_TIME);
				// An exception thrown by exchange skips this sleep, so thrown failures retry
				// immediately.
				TimeUnit.SECONDS.sleep(HCL_RETRY_WAIT_TIME);
			} catch (InterruptedException ex) {
				// Ignore further exception.
				log.error("Ignoring sleep time and continuing with retry.");
			} catch (Exception ex) {
				log.error("Failed to query API {}.", apiEndpoint, ex);
			}
			log.info("Retrying {}/{} API call to {}.", currentRetry, HCL_OP_MAX_RETRY, apiEndpoint);
		}
		log.error("Unable to execute API {} after {} retries.", apiEndpoint, HCL_OP_MAX_RETRY);
		// Holds the last non-success response, or null if every attempt threw.
		return response;
	}

	/**
	 * Prepare the LCM URI to query the given API.
	 *
	 * @param apiPath Postfix API endpoint to query.
	 * @return the URI to call the query API
	 * @throws Exception when constructing the URI fails.
	 */
	private URI getLcmUri(String apiPath) throws Exception {
		log.info("Constructing LCM uri to query API {}.", apiPath);
		// The port is a String from configuration. A leading "/" is added only when missing, so
		// slash-prefixed and bare paths give the same single-slash path.
		return UriComponentsBuilder.newInstance()
				.scheme(serverProtocol)
				.host(serverHost)
				.port(serverPort)
				.path(apiPath)
				.build()
				.toUri();
	}

	/**
	 * Prepare the JSON header to query LCM REST API.
	 *
	 * @return the http headers with auth token
	 */
	private HttpHeaders getLcmHttpHeader() {
		// A fresh inter-app token is minted for every attempt.
		String token = "Bearer " +
				tokenService.createInterWebAppToken("commonsvcs", "lcm");
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set(AUTHORIZATION, token);
		return headers;
	}
}
