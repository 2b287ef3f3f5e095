/*
 * Sends upgrade requests to a primitive's REST endpoint and reads back its upgrade status, both
 * through the injected lcmRestClient. postUpgrade appends the platform type to the given URI,
 * posts the spec with JSON and optional Authorization headers, and accepts only a 202 reply.
 * getUpgradeStatus issues a GET and turns any exception into null. Both paths log the target URI
 * and the JSON form of the payload using one shared Gson instance. The class is abstract but
 * declares no abstract members here.
 */
package com.vmware.evo.sddc.lcm.primitive.evo.util.spi;

import com.google.gson.Gson;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade.PrimitiveUpgradeSpec;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade.PrimitiveUpgradeStatus;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.rest.client.Response;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.util.UriComponentsBuilder;

public abstract class EvoPrimitiveRestUtil {
    private static final Logger logger = LcmLogger.getLogger(EvoPrimitiveRestUtil.class);
    /**
     * Spring fills this with the bean qualified as "lcmRestClient"; both the POST and GET paths
     * depend on it, so it is null until injection completes.
     */
    @Autowired
    @Qualifier("lcmRestClient")
    Client lcmRestClient;

    /**
     * Used only to render the upgrade spec and the replies as JSON for log lines, never to build
     * request bodies.
     */
    private final Gson gson = new Gson();

    /**
     * Fixes the reply type to PrimitiveUpgradeStatus; any exception from the client or from the
     * non-202 check reaches the caller, unlike getUpgradeStatus, which returns null instead.
     */
    public PrimitiveUpgradeStatus postUpgrade(URI primitiveUri,
            String platformType,
            PrimitiveUpgradeSpec upgradeSpec,
            String basicAuthCredential) {
        return postUpgradeByType(
                primitiveUri,
                platformType,
                upgradeSpec,
                PrimitiveUpgradeStatus.class,
                basicAuthCredential
        );
    }

    private <T> T postUpgradeByType(
            URI primitiveUri,
            String platformType,
            PrimitiveUpgradeSpec upgradeSpec,
            Class<T> returnType,
            String basicAuthCredential) {
        URI evoPrimitiveUri = UriComponentsBuilder.newInstance().uri(primitiveUri).pathSegment(platformType).build()
                .toUri();
        logger.info(
                "In EvoPrimitiveRestUtil, postUpgrade, making the REST api Upgrade call for Primitive URI {} with PrimitiveUpgradeSpec: {} ",
                evoPrimitiveUri.toString(),
                gson.toJson(upgradeSpec)
        );
        Response<T> response = lcmRestClient
                .postObjectForResponse(
                        evoPrimitiveUri,
                        upgradeSpec,
                        returnType,
                        getHttpHeaders(basicAuthCredential)
                );

        // Only 202 counts as success, so a 200 or 201 reply also ends in a RuntimeException.
        if (response.getStatusCode() != 202) {
            logger.error(
                    "In EvoPrimitiveRestUtil, postUpgrade, did not get correct response for the  REST api Upgrade call for Primitive URI: {} ",
                    evoPrimitiveUri.toString()
            );
            throw new RuntimeException("Got unexpected status code from Primitive - Other than 202");
        }
        logger.info(
                "In EvoPrimitiveRestUtil, postUpgrade, response for the  Post Upgrade API call on Primitive URI: {} is: {} ",
                evoPrimitiveUri.toString(),
                gson.toJson(response.getResponse())
        );
        return response.getResponse();
    }

    /**
     * Fetches the PrimitiveUpgradeStatus from the primitive; returns null on failure.
     *
     * @param primitiveUri URI of Primitive
     */
    public PrimitiveUpgradeStatus getUpgradeStatus(URI primitiveUri, String basicAuthCredential, String resourceType) {
        logger.info("In EvoPrimitiveRestUtil, getting the upgrade status from {}", primitiveUri.toString());
        // The GET sends Accept but no Content-Type, unlike getHttpHeaders; the credential is
        // placed verbatim, so it must already carry its scheme prefix.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        if (basicAuthCredential != null && !basicAuthCredential.isEmpty()) {
            headers.put("Authorization", basicAuthCredential);
        }
        // Every exception thrown by the client or by the logging below is logged with its stack
        // trace and mapped to null, so callers must treat null as an unknown status.
        try {
            Response<PrimitiveUpgradeStatus> response = lcmRestClient
                    .getResponse(primitiveUri, PrimitiveUpgradeStatus.class, headers);
            logger.info(
                    "In EvoPrimitiveRestUtil, got upgrade status from {} : {}",
                    primitiveUri.toString(),
                    gson.toJson(response.getResponse())
            );
            return response.getResponse();
        } catch (Exception e) {
            logger.error(
                    "In EvoPrimitiveRestUtil, exception occurred while getting upgrade status from {}",
                    primitiveUri.toString(),
                    e
            );
            return null;
        }
    }

    /**
     * Builds a new mutable map on each call; a null or empty credential leaves Authorization out
     * rather than sending an empty header.
     */
    private Map<String, String> getHttpHeaders(String basicAuthCredential) {

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        if (basicAuthCredential != null && !basicAuthCredential.isEmpty()) {
            headers.put("Authorization", basicAuthCredential);
        }
        return headers;
    }

}
