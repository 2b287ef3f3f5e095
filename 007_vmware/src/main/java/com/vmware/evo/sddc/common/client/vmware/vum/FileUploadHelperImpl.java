/*
 * Logs in to the file-upload server and posts a local file to it as a multipart form, returning
 * the file id from the server's XML reply. The constructor builds fixed login and upload URLs.
 * Each call to upload first calls securedLogin, which posts the session ticket and, on the two
 * fallback codes, switches to login with the username and session key. Either login yields a
 * Cookie header value, which upload sends along with the file. Every reply body goes through
 * deserializeVumXml and is judged by its statusCode against VUM_SUCCESS_CODE.
 */
package com.vmware.evo.sddc.common.client.vmware.vum;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.vcf.secure.http.HttpClientFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@Slf4j
public class FileUploadHelperImpl implements FileUploadHelper {

    /**
     * Used only to pretty-print deserialized replies into log messages; it plays no part in the
     * HTTP exchange.
     */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Form field and header names are sent to the server exactly as written, so changing a value
     * changes the request on the wire.
     */
    private static final String FILE_TYPE_PARAM = "file-type";
    private static final String FILE_SIZE_PARAM = "file-size";
    private static final String FILE_DATA_PARAM = "file-data";
    private static final String SESSIONID_PARAM = "sessionid";
    private static final String USERNAME_PARAM = "username";
    private static final String SESSIONTICKET_PARAM = "sessionticket";

    // Cookie names picked up from the login response
    private static final String JSESSIONID = "JSESSIONID";
    /**
     * This is the second cookie whose value securedLogin copies into the returned Cookie string.
     */
    private static final String vmware_soap_session = "vmware_soap_session";

    /**
     * XStream maps this class from a root element named response. statusCode and message bind to
     * elements of the same name, and fileId binds to the file-id element.
     */
    @XStreamAlias("response")
    private static class VumResponse {
        int statusCode = -1;

        String message = null;

        @XStreamAlias("file-id")
        String fileId = null;
    }

    /**
     * Built once in the constructor and reused by every login and upload call on this instance.
     */
    private URL loginUrl;
    private URL uploadUrl;
    private String username;
    private String sessionKey;
    private String sessionTicket;
    private HttpClientFactory httpClientFactory;


    /**
     * Package-private, so instances come from FileUploadHelperFactoryImpl, which first checks that
     * all four strings are non-blank.
     */
    FileUploadHelperImpl(final String host, final String username, final String sessionKey,
                         final HttpClientFactory httpClientFactory, final String sessionTicket,
                         final DomainUtil domainUtil) {
        // Only the host returned by domainUtil is used; the scheme and port set below are fixed
        // whatever host is passed in.
        String vumHost = domainUtil.getHostFromUri(host);
        this.username = username;
        this.sessionKey = sessionKey;
        this.sessionTicket = sessionTicket;
        this.httpClientFactory = httpClientFactory;
        try {
            this.loginUrl = new URL("https", vumHost, VumConstants.DEFAULT_FILE_UPLOAD_PORT, VumConstants.LOGIN_PAGE, null);
            this.uploadUrl = new URL("https", vumHost, VumConstants.DEFAULT_FILE_UPLOAD_PORT, VumConstants.UPLOAD_PAGE, null);
        } catch (MalformedURLException e) {
            // A bad host makes construction itself fail with an unchecked exception, before any
            // login or upload is attempted.
            throw new RuntimeException("Error generating login/upload URLs");
        }
    }


    /**
     * Parses one XML reply into a VumResponse. A fresh XStream is built on every call, so no
     * parser state is shared between calls.
     */
    private VumResponse deserializeVumXml(String logResponseBody) {
        XStream xs = new XStream();
        // Only the response type may be instantiated from the server's XML
        xs.allowTypes(new Class[] {VumResponse.class});

        // Registers the aliases; without this step the response and file-id element names would
        // not map to the class and its field.
        xs.processAnnotations(VumResponse.class);
        return (VumResponse) xs.fromXML(logResponseBody);
    }

    /**
     * The preferred login sends only the session ticket header with an empty body and returns a
     * Cookie value such as JSESSIONID=a;vmware_soap_session=b. An HTTP status other than 200
     * throws. VUM_MISSING_OR_INVALID_PARAMS and VUM_FAILURE_UNKNOWN_ERROR hand over to login(),
     * and any other non-success code throws.
     */
    private String securedLogin() throws Exception {
        log.debug("Logging into VUM File upload server @ {}", loginUrl.toString());
        HttpHeaders loginHeaders = new HttpHeaders();
        loginHeaders.set(SESSIONTICKET_PARAM, sessionTicket);       //Add the VC Session-Ticket header

        HttpEntity<Object> loginPayload =
                new HttpEntity<>(null, loginHeaders);

        // A new rest template is created on each call, and its operations are obtained for the
        // login host.
        ResponseEntity<String> loginResponse = this.httpClientFactory.createRestTemplate().getRestOperations(loginUrl.getHost())
                .postForEntity(loginUrl.toString(), loginPayload, String.class);

        String loginResponseBody = loginResponse.getBody();
        HttpStatusCode loginHttpStatus = loginResponse.getStatusCode();

        if (!HttpStatus.OK.equals(loginHttpStatus)) {
            log.error("Failed to login (http status: {})", loginHttpStatus);
            throw new RuntimeException("VUM File Upload server login failed with http response not OK (status: " + loginHttpStatus + ")");
        }

        try {

            VumResponse deserializedResponse = this.deserializeVumXml(loginResponseBody);
            int loginStatus = deserializedResponse.statusCode;

            log.trace("Login response: {}", gson.toJson(deserializedResponse));
            // Only these two codes trigger the fallback. Its cookie, a single name=value pair, is
            // returned unchanged.
            if ((loginStatus == VumConstants.VUM_MISSING_OR_INVALID_PARAMS) || (loginStatus == VumConstants.VUM_FAILURE_UNKNOWN_ERROR)) {
                // For these codes, fall back to logging in with username and session id.
                log.info("Adapting to the legacy way of login");
                return login();
            } else if (loginStatus != VumConstants.VUM_SUCCESS_CODE) {
                log.error("Failed to login (VUM response status code: {})", loginStatus);
                throw new RuntimeException("VUM File Upload server login failed (VUM status: " + loginStatus + ")");
            }

            // Reached only when the code is VUM_SUCCESS_CODE; every Set-Cookie value is then
            // parsed.
            HttpHeaders loginHttpHeaders = loginResponse.getHeaders();
            List<String> cookies = loginHttpHeaders.getValuesAsList("Set-Cookie");
            // A reply with no Set-Cookie header counts as a failed login even though its code was
            // success.
            if (cookies.size() < 1) {
                throw new Exception("VUM File Upload server login failed as no cookies were returned");
            }

            // In case of login success, build map of cookie name and values. cookies are of form JSESSIONID=123; Path=/vum-fileupload/
            Map<String, String> cookieMap = new HashMap<>();
            boolean malformedCookie = false;
            for (String cookie : cookies) {

                // A cookie lacking either ';' or '=' stops the loop. A bare name=value cookie with
                // no attributes therefore also fails the login.
                if ((cookie == null) || !cookie.contains(";") || !cookie.contains("=")) {
                    malformedCookie = true;
                    break;
                }

                // The part before ';' holds one key=value pair; split at the first '=' only,
                // since the cookie value may itself contain '='
                String[] splitStr = cookie.split(";");
                // For example, "JSESSIONID=ab=c; Path=/x" gives splitStr[0] = "JSESSIONID=ab=c",
                // key "JSESSIONID" and value "ab=c".
                String[] keyValSplit = splitStr[0].split("=", 2);
                String key = keyValSplit[0];
                String val = keyValSplit[1];

                // If a name repeats across cookies, the last value wins.
                cookieMap.put(key, val);
            }

            if (malformedCookie) {
                log.error("Invalid cookie data.");
                throw new Exception("VUM File Upload server login failed due to invalid cookie data");
            }

            // Only these two names are kept and all other cookies are dropped. A missing name
            // still appears with an empty value, e.g. "JSESSIONID=ab;vmware_soap_session=".
            return JSESSIONID + "=" + cookieMap.getOrDefault(JSESSIONID, "") +
                    ";" + vmware_soap_session + "=" + cookieMap.getOrDefault(vmware_soap_session, "");

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The fallback login sends the username and session key headers and requires both HTTP 200 and
     * VUM_SUCCESS_CODE, throwing otherwise. It returns only the name=value part of the first
     * Set-Cookie header.
     */
    private String login() {
        log.debug("Logging into VUM File upload server @ {}", loginUrl.toString());
        HttpHeaders loginHeaders = new HttpHeaders();
        loginHeaders.set(USERNAME_PARAM, username);
        loginHeaders.set(SESSIONID_PARAM, sessionKey);
        HttpEntity<Object> loginPayload =
                new HttpEntity<>(null, loginHeaders);

        ResponseEntity<String> loginResponse = this.httpClientFactory.createRestTemplate().getRestOperations(loginUrl.getHost())
                .postForEntity(loginUrl.toString(), loginPayload, String.class);

        HttpStatusCode status = loginResponse.getStatusCode();
        if (!status.equals(HttpStatus.OK)) {
            log.error("Failed to login (status: {})", status);
            throw new RuntimeException("VUM File Upload server login failed (status: " + status + ")");
        }

        // Unlike securedLogin, any non-success code here throws, so the fallback never leads back
        // into another login attempt.
        VumResponse deserializedResponse = this.deserializeVumXml(loginResponse.getBody());

        log.trace("Login response status: {}", deserializedResponse.statusCode);
        if (deserializedResponse.statusCode != VumConstants.VUM_SUCCESS_CODE) {
            log.error("Failed to login (VUM status: {})", deserializedResponse.statusCode);
            throw new RuntimeException("VUM File Upload server login failed (VUM status: " + deserializedResponse.statusCode + ")");
        }

        HttpHeaders loginHttpHeaders = loginResponse.getHeaders();
        String uberCookie = loginHttpHeaders.getFirst("Set-Cookie");

        // Keep only the name=value part before ';'
        String[] splitStr = uberCookie.split(";");
        String cookie = splitStr[0];

        log.trace("Login successful");
        return cookie;
    }

    /**
     * Uploads a zip file to the VUM File Upload servlet and returns the file id
     *
     * @param zipFile location of zip file on disk
     * @return file id from the VUM response
     */
    @Override
    public String upload(String zipFile) throws Exception {
        try {
            log.info("Uploading file to VUM: {}", zipFile);

            // Logs in again on every upload; no cookie is kept between calls.
            String cookie = securedLogin();

            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.MULTIPART_FORM_DATA);
            headers.add("Cookie", cookie);

            FileSystemResource bundleResource = new FileSystemResource(zipFile);

            MultiValueMap<String, Object> requestBody = new LinkedMultiValueMap<>();
            // contentLength reads the file size from disk, so a missing file fails here before any
            // request is sent.
            requestBody.add(FILE_SIZE_PARAM, bundleResource.contentLength());
            requestBody.add(FILE_TYPE_PARAM, "Host");
            requestBody.add(FILE_DATA_PARAM, bundleResource);

            HttpEntity<MultiValueMap<String, Object>> uploadPayload = new HttpEntity<>(requestBody, headers);

            log.debug("Starting upload");
            long start = System.currentTimeMillis();
            // Uses the buffering rest template, unlike the two login calls.
            ResponseEntity<String> uploadResponse = this.httpClientFactory.createBufferingRestTemplate().getRestOperations(uploadUrl.getHost())
                    .postForEntity(uploadUrl.toString(), uploadPayload, String.class);

            long end = System.currentTimeMillis();
            // Integer division truncates, so an upload of 2500 ms is logged as 2 seconds.
            log.debug("Upload took {} seconds", (end - start) / 1000);

            VumResponse deserializedResponse = this.deserializeVumXml(uploadResponse.getBody());

            log.debug("File upload response: {}", gson.toJson(deserializedResponse));
            // The HTTP status is not checked here; only the reply's statusCode decides. A
            // non-success code returns null instead of throwing, so callers must test for null.
            if (deserializedResponse.statusCode != VumConstants.VUM_SUCCESS_CODE) {
                log.error("Failed to upload file");
                return null;
            }

            // This can still be null if a success reply has no file-id element.
            return deserializedResponse.fileId;
        } catch (Exception e) {
            throw e;
        }
    }
}
