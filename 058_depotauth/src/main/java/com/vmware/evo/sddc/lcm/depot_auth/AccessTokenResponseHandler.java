/*
 * Turns the authorization server's HTTP reply into an AccessTokenResponse. The body is read once
 * as text. A 200 status is parsed as JSON. Any other status, or a 200 body that cannot be parsed,
 * becomes an exception that carries the status code, every header as text and the raw body.
 */
package com.vmware.evo.sddc.lcm.depot_auth;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenParseException;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenResponseException;
import com.vmware.evo.sddc.lcm.depot_auth.model.AccessTokenResponse;

import java.io.IOException;
import java.util.stream.Stream;

import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.apache.hc.core5.http.io.entity.EntityUtils;

class AccessTokenResponseHandler implements HttpClientResponseHandler<AccessTokenResponse> {

    @Override
    public AccessTokenResponse handleResponse(final ClassicHttpResponse response) throws HttpException, IOException {

        // The body is read before the status check so that both error paths can attach it to their
        // exceptions.
        final var body = EntityUtils.toString(response.getEntity());

        if (response.getCode() == 200) {
            try {
                final var mapper = new ObjectMapper();
                return mapper.readValue(body, AccessTokenResponse.class);
            } catch (JsonProcessingException e) {
                throw new DepotAccessTokenParseException(response.getCode(),
                        Stream.of(response.getHeaders()).map(Header::toString).toList(),
                        body, e);
            }
        } else {
            // Only exactly 200 counts as success, so other 2xx codes such as 201 or 204 also end
            // up here.
            throw new DepotAccessTokenResponseException(response.getCode(),
                    Stream.of(response.getHeaders()).map(Header::toString).toList(),
                    body);
        }
    }
}
