/*
 * Builds JSON telemetry records for API calls, node replication counts and partner latency, stamps
 * them with machine and domain IDs read through VmAfClient, and POSTs them over HTTP to one of
 * three collector URLs. The two ...toVAC wrappers look up the local IDs, build a record and push
 * it through the localhost telemetry URL, logging any failure instead of throwing.
 * pushLatencyTelemetryData sends to the batch collector URL and lets exceptions reach its caller.
 * isCeipEnabled is a separate GET of the CEIP state served on the local HTTP port. All members are
 * static and no mutable state is shared.
 */
package com.vmware.vcenter.topology.impl;

import com.vmware.af.VmAfClient;
import com.vmware.vcenter.topology.vapi.impl.setup.FeatureStateSwitch;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class TelemetryUtil {

    private static final Log logger = LogFactory.getLog(TelemetryUtil.class);
    public static final String API_PASS_STATUS = "SUCCESS";
    public static final String API_FAIL_STATUS = "FAIL";
    public static final String GET_NODE_API = "get";
    public static final String GET_NODE_API_DESC = "Return summary about a Node.";
    public static final String LIST_NODE_API = "list nodes";
    public static final String LIST_API_DESC = "Returns summary about different nodes in SSO Domain";
    public static final String LIST_REPLICATION_API = "list replication status";
    public static final String LIST_REPLICATION_DESC = "Returns summary of replication health of VMDir nodes in SSO Domain";
    public static final String PUSH_TELEMETRY_PORT = "15080";
    public static final String PUSH_TELEMETRY_URL = "http://localhost:%s/analytics/telemetry/ph/api/hyper/send?_c=%s&_i=%s";
    /**
     * Chosen over SUPER_COLLIDER_URL when the FIPS sidecar flag is on, so the request leaves as
     * plain HTTP to a local port whose path names the external host and port 443.
     */
    public static final String SUPER_COLLIDER_DYNAMIC_ENVOY_URL = "http://localhost:1080/external-os/http1/scapi.vmware.com/443/sc/api/collectors/%s/batch";
    public static final String SUPER_COLLIDER_URL = "https://scapi.vmware.com/sc/api/collectors/%s/batch";
    public static final String CEIP_URL = "http://localhost:%s/analytics/ceip/api/state";
    public static final String TOPOLOGYSVC_COLLECTOR_ID = "vvts.7_0";
    public static final String API_TELEMETRY_TABLE = "topologysvc";
    public static final String TOPOLOGY_TELEMETRY_TABLE = "vc_topology";
    public static final String VC_LATENCY_TABLE = "vc_latency";

    /**
     * Uses the system default time zone. Any failure is logged and turned into an empty string, so
     * in practice no exception escapes despite the throws clause.
     */
    public static String getCurrentDateTime() throws Exception {
        try {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            return dtf.format(now);
        } catch (Exception exp) {
            logger.warn(String.format("Failed to get System time : %s", exp.getMessage()));
            return "";
        }
    }

    public static String generateApiTelemetryJson(String domainId, String vcUid, String apiName, String apiDescription, String apiStartTime, String apiStatus) throws Exception {
        JSONObject telemetryJson =  new JSONObject();
        try {
            telemetryJson.put("@type", API_TELEMETRY_TABLE);
            telemetryJson.put("@id", vcUid);
            telemetryJson.put("DomainId", domainId);
            telemetryJson.put("Name", apiName);
            telemetryJson.put("Description", apiDescription);
            telemetryJson.put("Starttime", apiStartTime);
            telemetryJson.put("Status", apiStatus);
        } catch (Exception e) {
            throw new Exception("Exception : "+e.getMessage());
        }
        return telemetryJson.toString();
    }

    /**
     * Same layout as the API record, but Partners and ReplFailures are written as JSON numbers
     * rather than strings.
     */
    public static String generateNodeTelemetryJson(String domainId, String vcUid, String timeStamp, int noOfPartners, int noOfRepLinkFailures) throws Exception {
        JSONObject telemetryJson =  new JSONObject();
        try {
            telemetryJson.put("@type", TOPOLOGY_TELEMETRY_TABLE);
            telemetryJson.put("@id", vcUid);
            telemetryJson.put("DomainId", domainId);
            telemetryJson.put("Partners", noOfPartners);
            telemetryJson.put("ReplFailures", noOfRepLinkFailures);
            telemetryJson.put("Starttime", timeStamp);
        } catch (Exception e) {
            throw new Exception("Exception : "+e.getMessage());
        }
        return telemetryJson.toString();
    }

    public static String getVcUuid() throws Exception {
        VmAfClient afClient = new VmAfClient("localhost");
        return afClient.getMachineID();
    }

    /**
     * Resolves the machine ID of another node by host name; pushLatencyTelemetryData uses this for
     * the partner's ID.
     */
    public static String getVcUuid(String serverName) throws Exception {
        VmAfClient afClient = new VmAfClient(serverName);
        return afClient.getMachineID();
    }

    public static String getDomainUuid() throws Exception {
        VmAfClient afClient = new VmAfClient("localhost");
        return afClient.getDomainID();
    }

    /**
     * The port comes from TopologyUtil.getHttpPort(). Any status other than 200 yields false with
     * a warning rather than an exception.
     */
    public static boolean isCeipEnabled() throws Exception {
        String ceipUrl = String.format(CEIP_URL, TopologyUtil.getHttpPort());
        URL url = new URL(ceipUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(30000);
        int responseCode = conn.getResponseCode();
        if(responseCode != HttpURLConnection.HTTP_OK) {
            logger.warn("Unable to get the CEIP status");
            return false;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String inputLine;
       StringBuffer response = new StringBuffer();

       while ((inputLine = in.readLine()) != null) {
           response.append(inputLine);
        }
        in.close();

        // Lines are joined without separators and searched for the substring "true" anywhere, so a
        // body such as {"enabled":true} returns true.
        if (response.toString().contains("true")) {
            return true;
        }
        return false;
    }

    /**
     * With pushToVAC true, the localhost telemetry URL is used and vcUid becomes its _i parameter.
     * Otherwise the batch URL is used, and vcUid is ignored.
     */
    public static void pushTelemetryData(String data, String vcUid, Boolean pushToVAC) throws Exception {
        String pushURL = null;
        if (pushToVAC) {
            pushURL = String.format(PUSH_TELEMETRY_URL, PUSH_TELEMETRY_PORT, TOPOLOGYSVC_COLLECTOR_ID, vcUid);
        } else {
            if (FeatureStateSwitch.getVcFipsSidecar()) {
                pushURL = String.format(SUPER_COLLIDER_DYNAMIC_ENVOY_URL, TOPOLOGYSVC_COLLECTOR_ID);
            } else {
                pushURL = String.format(SUPER_COLLIDER_URL, TOPOLOGYSVC_COLLECTOR_ID);
            }
        }
        URL url = new URL(pushURL);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Must be set before getOutputStream, which otherwise refuses to open a request body.
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setConnectTimeout(30000);
        conn.setRequestProperty("Content-Type", "application/json");
        OutputStream os = conn.getOutputStream();
        OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");
        osw.write(data);
        osw.flush();
        // Closing the writer finishes the body before getResponseCode sends the request and reads
        // the status.
        osw.close();
        // Only 201 Created counts as success. Any other code, including 200, becomes a
        // RuntimeException carrying that code.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_CREATED) {
            throw new RuntimeException("Failed : HTTP error code : " + conn.getResponseCode());
        }
        // The response body is read only so it can be logged at debug level; nothing is returned.
        BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String output;
        while ((output = br.readLine()) != null) {
            logger.debug(output);
        }

        conn.disconnect();
        logger.debug("Telemetry data is published successfully");
    }

    /**
     * Any failure in ID lookup, JSON building or the HTTP push is caught and logged as a warning,
     * so callers never see an exception.
     */
    public static void pushNodeTelemetryDatatoVAC(String timeStamp, int noOfPartners, int noOfRepLinkFailures) {
        try {
            String vcUid = getVcUuid();
            String domainId = getDomainUuid();
            String data = generateNodeTelemetryJson(domainId, vcUid, timeStamp, noOfPartners, noOfRepLinkFailures);
            logger.info("Pushing Node telemetry data to VAC");
            pushTelemetryData(data, vcUid, true);
        } catch (Exception exec) {
            logger.warn(String.format("Publishing node telemetry data to VAC failed with exception : %s"
                , exec.getMessage()));
        }
    }

    public static void pushApiTelemetryDatatoVAC(String apiName, String apiDescription, String apiStartTime, String apiStatus) {
        try {
            String vcUid = getVcUuid();
            String domainId = getDomainUuid();
            String data = generateApiTelemetryJson(domainId, vcUid, apiName, apiDescription, apiStartTime, apiStatus);
            logger.info("Pushing API telemetry data to VAC");
            pushTelemetryData(data, vcUid, true);
        } catch (Exception exec) {
            logger.warn(String.format("Publishing api telemetry data to VAC failed with exception : %s"
                , exec.getMessage()));
        }
    }

    /**
     * Unlike the other records, this one uses snake_case keys and keeps latency as the caller's
     * string. The partner ID comes from a VmAfClient opened against the partner host name.
     * Failures propagate to the caller.
     */
    public static void pushLatencyTelemetryData(String partner, String latency) throws Exception {
        JSONObject telemetryData =  new JSONObject();
        String vcUid = getVcUuid();
        String domainId = getDomainUuid();
        String partnerUid = getVcUuid(partner);
        telemetryData.put("@type", VC_LATENCY_TABLE);
        telemetryData.put("@id", vcUid);
        telemetryData.put("domain_id", domainId);
        telemetryData.put("partner_node_id", partnerUid);
        telemetryData.put("latency", latency);
        logger.debug(String.format("Publishing VC latency telemetry data for %s to Super Collider", partner));
        pushTelemetryData(telemetryData.toString(), vcUid, false);
    }
}
