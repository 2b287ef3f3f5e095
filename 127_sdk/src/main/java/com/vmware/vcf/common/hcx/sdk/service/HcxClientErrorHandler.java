/*
 * Turns HTTP replies that are not 2xx into HcxClientException for Spring's REST client error
 * handling. hasError flags such a reply, and handleError reads its body and throws. The public
 * static mapper chooses the HcxErrorStatus, and other code can call it without a handler instance.
 */
package com.vmware.vcf.common.hcx.sdk.service;

import com.vmware.vcf.common.hcx.sdk.exceptions.HcxClientException;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.StreamUtils;
import org.springframework.web.client.ResponseErrorHandler;

@Slf4j
public class HcxClientErrorHandler implements ResponseErrorHandler {

    @Override
    public boolean hasError(ClientHttpResponse response) throws IOException {
        HttpStatusCode statusCode = response.getStatusCode();
        // Any non-2xx status counts as an error, including 1xx and 3xx codes, which then also
        // reach handleError.
        return !statusCode.is2xxSuccessful();
    }

    @Override
    public void handleError(URI url, HttpMethod method, ClientHttpResponse response) throws IOException {
        // The body is read in full and decoded as UTF-8 so it can serve as the exception text;
        // reading it consumes the response stream.
        byte[] bodyBytes = StreamUtils.copyToByteArray(response.getBody());
        String text = new String(bodyBytes, StandardCharsets.UTF_8);

        HcxErrorStatus errorStatus = getPrecheckErrorStatusForHttpStatus(response.getStatusCode());

        log.warn("Converted Https Status {} with Text {} to HcxClientException with error status {}",
                response.getStatusCode().value(), text, errorStatus
        );

        throw new HcxClientException(response.getStatusCode(), errorStatus, text);
    }

    /**
     * Specific codes are checked before the range tests, so 409 and 401/403 win over the generic
     * 4xx branch. For example, 404 falls to INVALID_INPUT, 500 to INTERNAL_ERROR, and a 3xx keeps
     * GENERIC_ERROR.
     */
    public static HcxErrorStatus getPrecheckErrorStatusForHttpStatus(HttpStatusCode httpStatusCode) {
        HcxErrorStatus errorStatus = HcxErrorStatus.GENERIC_ERROR;

        int statusCode = httpStatusCode.value();
        if (statusCode == 502 || statusCode == 504) {
            errorStatus = HcxErrorStatus.NETWORK_ERROR;
        } else if (statusCode == 503) {
            errorStatus = HcxErrorStatus.SERVICE_NOT_AVAILABLE;
        } else if (statusCode == 409) {
            errorStatus = HcxErrorStatus.UPLOAD_IN_PROGRESS_WITH_DIFF_VERSION;
        } else if (statusCode == 401 || statusCode == 403) {
            errorStatus = HcxErrorStatus.UNAUTHORIZED;
        } else if (httpStatusCode.is4xxClientError()) {
            errorStatus = HcxErrorStatus.INVALID_INPUT;
        } else if (httpStatusCode.is5xxServerError()) {
            errorStatus = HcxErrorStatus.INTERNAL_ERROR;
        }
        return errorStatus;
    }
}
