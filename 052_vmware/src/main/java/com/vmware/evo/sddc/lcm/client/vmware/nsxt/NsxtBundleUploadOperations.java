/*
 * Uploads an NSX upgrade bundle file to a manager as a multipart POST and returns the bundle ID
 * read from the JSON response. The manager address, user and credentials are fixed at construction
 * and reused for every upload. uploadUpgradeBundle builds the URL and wraps the local file as the
 * single "file" part. It builds the basic-auth and Content-Type headers through
 * getHeaderDictWithContentType and getHeaders. It then sends the request with a RestOperations
 * that the factory returns for the target host.
 */
package com.vmware.evo.sddc.lcm.client.vmware.nsxt;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.secure.http.HttpClientFactory;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

public class NsxtBundleUploadOperations {
    /**
     * The %s is replaced by the manager address; the second format adds install=true and is chosen
     * when the upload is a pub bundle.
     */
    public static final String BUNDLE_UPLOAD_URL_FORMAT = "https://%s/api/v1/upgrade/bundles?action=upload";
    public static final String PUB_BUNDLE_UPLOAD_URL_FORMAT = "https://%s/api/v1/upgrade/bundles?action=upload&install=true";

    public static final String FILE_TAG = "file";

    private final String ucLocation;
    private final String ucUser;
    private final String ucCredentials;
    private final HttpClientFactory httpClientFactory;
    private static final Logger logger = LcmLogger.getLogger(NsxtBundleUploadOperations.class);

    public NsxtBundleUploadOperations(final String ucLocation, final String ucUser, final String ucCredentials,
            final HttpClientFactory httpClientFactory) {
        this.ucLocation = ucLocation;
        this.ucUser = ucUser;
        this.ucCredentials = ucCredentials;
        this.httpClientFactory = httpClientFactory;
    }

    /**
     * payload is a local file path, and isPubBundle must not be null because it is unboxed to pick
     * the URL. Returns null when the status is anything other than exactly 200, including other
     * 2xx codes.
     */
    public String uploadUpgradeBundle(String payload, Boolean isPubBundle) throws URISyntaxException {
        String bundleURI = isPubBundle ? PUB_BUNDLE_UPLOAD_URL_FORMAT : BUNDLE_UPLOAD_URL_FORMAT;

        URI uri = new URI(String.format(bundleURI, ucLocation));

        FileSystemResource resource = new FileSystemResource(payload);

        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>(1);
        body.add(FILE_TAG, resource);

        HttpHeaders headers = getHeaders(getHeaderDictWithContentType(MediaType.MULTIPART_FORM_DATA_VALUE));
        HttpEntity<Object> requestEntity = new HttpEntity<Object>(body, headers);

        // Only the host part of the URI, without any port, is passed to the factory to pick the
        // RestOperations.
        ResponseEntity<String> response = httpClientFactory.createRestTemplate().getRestOperations(uri.getHost()).exchange(
                uri, HttpMethod.POST, requestEntity, String.class);

        if (response.getStatusCode() != HttpStatus.OK) {
            String details = response.getBody();
            logger.error("Bundle upload failed with status code {} and response: {}", response.getStatusCode(), details);
            return null;
        }

        logger.info("Bundle Upload succeeded. Checking Bundle ID. Pub bundle: {}", isPubBundle);
        logger.info("Upload Response: {}", response.getBody());
        // Fetch the bundle id from the Upload Response.
        JsonObject jsonObject = JsonParser.parseString(response.getBody()).getAsJsonObject();
        return jsonObject.get("bundle_id").getAsString();
    }

    private String getHttpsEncodedCredentials() {
        // Encodes user:credentials in Base64; for example, user a with credential b gives a:b,
        // which encodes to YTpi.
        return new String(Base64.encodeBase64((ucUser + ":" + ucCredentials).getBytes()));
    }

    private Map<String, String> getHeaderDictWithContentType(String contentType) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic " + getHttpsEncodedCredentials());
        headers.put("Content-Type", contentType);
        return headers;
    }

    private HttpHeaders getHeaders(Map<String, String> headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> pairs = it.next();
            // Null values become empty strings, and set replaces any earlier value stored under
            // the same header name.
            httpHeaders.set(pairs.getKey(), pairs.getValue() != null ? pairs.getValue() : "");
        }
        return httpHeaders;
    }
}
