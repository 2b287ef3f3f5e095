/*
 * Reports certificate-management API outcomes to a local analytics service over HTTP.
 * pushTelemetryDatatoVAC reads the machine ID, builds a JSON record with generateTelemetryJson,
 * asks isCeipEnabled whether participation is on, and only then POSTs the record. Every failure on
 * that path is logged rather than thrown, so a caller's own result does not depend on the report.
 */
package com.vmware.certificatemanagement.impl.telemetry;

import com.vmware.af.VmAfClient;
import com.vmware.certificatemanagement.vapi.impl.setup.ServiceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class TelemetryData {

    private static final Log _log = LogFactory.getLog(TelemetryData.class);
    /**
     * The push URL always uses this fixed port, while the CEIP state URL takes its port from
     * ServiceUtil.getHttpPort().
     */
    private final static String pushTelemetryPort = "15080";
    /**
     * Placeholders are filled in order: the port, then the collector ID as _c, then the machine ID
     * as _i.
     */
    private final static String PUSH_TELEMETRY_URL = "http://localhost:%s/analytics/telemetry/ph/api/hyper/send?_c=%s&_i=%s";
    private final static String CEIP_URL = "http://localhost:%s/analytics/ceip/api/state";

    /*
     * This method create the json data with the appropriate input
     * arguments.
     * 
     * @param String vcUid
     * 
     * @param String apiName
     * 
     * @param String apiDescription
     * 
     * @param String apiStartTime
     * 
     * @param String apiStatus
     * 
     * @throws Exception
     * 
     * return jsonData The json data which can be published to VAC.
     */
    public static String generateTelemetryJson(String vcUid, String apiName, String apiDescription,
            String apiStartTime, String apiStatus) throws Exception {
        JSONObject telemetryJson = new JSONObject();

        try {
            // @type is always CMS; @id is the machine ID passed in, the same value used as _i in
            // the push URL.
            telemetryJson.put("@type", "CMS");
            telemetryJson.put("@id", vcUid);
            telemetryJson.put("Name", apiName);
            telemetryJson.put("Description", apiDescription);
            telemetryJson.put("Starttime", apiStartTime);
            telemetryJson.put("Status", apiStatus);
        } catch (Exception e) {
            // A JSON failure is rethrown as a plain Exception with only its message.
            throw new Exception("Exception : " + e.getMessage());
        }

        return telemetryJson.toString();

    }

    /*
     * This method makes a call to VAC end point and check whether CEIP is
     * enabled or disabled.
     * 
     * @throws Exception
     * 
     * return true - If CEIP is enabled else false.
     */
    public static boolean isCeipEnabled() throws Exception {

        String ceipUrl = String.format(CEIP_URL, ServiceUtil.getHttpPort());
        URL url = new URL(ceipUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(30000);

        // getResponseCode performs the request; an unreachable service raises IOException to the
        // caller, while any status other than 200 simply counts as disabled.
        int responseCode = conn.getResponseCode();

        if (responseCode != 200) {
            _log.warn("Unable to get the CEIP status");
            return false;
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String inputLine;
        StringBuffer response = new StringBuffer();

        while ((inputLine = in.readLine()) != null) {
            response.append(inputLine);
        }
        in.close();

        // This is a substring match on the whole body, so any occurrence of true counts as
        // enabled, not only a particular JSON field.
        if (response.toString().contains("true")) {
            return true;
        }

        return false;
    }

    /*
     * This method makes a call to VAC REST endpoint to push the telemetry data.
     * 
     * @param String apiName
     * 
     * @param String apiDescription
     * 
     * @param String apiStartTime
     * 
     * @param String apiStatus
     */
    public static void pushTelemetryDatatoVAC(String apiName, String apiDescription, String apiStartTime,
            String apiStatus) throws Exception {

        InputStream inputStream = null;
        OutputStream os = null;
        OutputStreamWriter osw = null;

        try {

            _log.info("Attempting VAC stats push ....");

            VmAfClient client = new VmAfClient("localhost");
            // The machine ID and the JSON are built before the CEIP check, so a failure to read
            // the ID is logged even when CEIP is off.
            String vcUid = client.getMachineID();

            String data = generateTelemetryJson(vcUid, apiName, apiDescription, apiStartTime,
                    apiStatus);
            String collectorID = "vVCMS.7_0";

            String pushVACUrl = String.format(PUSH_TELEMETRY_URL, pushTelemetryPort,
                    collectorID, vcUid);
            if (!isCeipEnabled()) {
                _log.warn("CEIP is found to be disabled hence no telemetry data has been published to VAC.");
                return;
            }
            URL url = new URL(pushVACUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(30000);
            conn.setRequestProperty("Content-Type", "application/json");

            // Writing and closing the writer sends the body; getResponseCode then completes the
            // exchange, and only 201 counts as success.
            os = conn.getOutputStream();
            osw = new OutputStreamWriter(os, "UTF-8");
            osw.write(data);
            osw.flush();
            osw.close();

            if (conn.getResponseCode() != 201) {
                throw new RuntimeException("Failed : HTTP error code : " + conn.getResponseCode());
            }

            inputStream = conn.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader((inputStream)));

            String output;
            while ((output = br.readLine()) != null) {
                _log.info(output);
            }
            conn.disconnect();
            _log.info("Telemetry data is published successfully ...");
        } catch (MalformedURLException e) {
            _log.warn(String.format("Publishing telemetry data to VAC failed with exception : %s ", e.getMessage()));
        } catch (IOException e) {
            _log.warn(String.format("Publishing telemetry data to VAC failed with exception : %s ", e.getMessage()));
        } catch (Exception e) {
            // Catching Exception here means callers never see a failure, not even the
            // RuntimeException for a non-201 status; each one ends only as a log warning.
            _log.warn(String.format("Publishing telemetry data to VAC failed with exception : %s", e.getMessage()));
        }
    }

}
