package com.vmware.evo.sddc.lcm.tools.downloadservice;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class DownloadServiceControllerTest extends DownloadServiceTestSupport {

    @Test
    void resumableUploadTakesChunksAtTheirOffsets() throws Exception {
        byte[] file = new byte[4096];
        new Random(7).nextBytes(file);
        String uploadId = body(mvc.perform(post(API + "/packages/uploads").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_JSON)
                        .content("{\"fileName\":\"bundle.tar\",\"fileId\":\"c0ffee01\",\"fileSize\":4096,"
                                + "\"packageType\":\"BINARIES\"}"))
                .andExpect(status().isCreated())).path("uploadId").asText();

        mvc.perform(patch(API + "/packages/uploads/" + uploadId + "?offset=0").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_OCTET_STREAM).content(Arrays.copyOfRange(file, 0, 1000)))
                .andExpect(status().isOk());
        mvc.perform(get(API + "/packages/uploads/" + uploadId).header("Authorization", bearer(VIEWER)))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.offset").value(1000))
                .andExpect(jsonPath("$.status").value("PARTIALLY_UPLOADED"));

        mvc.perform(patch(API + "/packages/uploads/" + uploadId + "?offset=1000").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_OCTET_STREAM).content(Arrays.copyOfRange(file, 1000, 4096)))
                .andExpect(status().isAccepted())
                .andExpect(jsonPath("$.type").value("BINARY_IMPORT"));
    }

    @Test
    void requestWithoutTokenOrWithMalformedBodyGetsTheServiceErrors() throws Exception {
        mvc.perform(post(API + "/packages/uploads").contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.errorCode").value("AUTHENTICATION_ERROR"))
                .andExpect(jsonPath("$.referenceToken").isNotEmpty());

        mvc.perform(post(API + "/packages/uploads").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_JSON).content("{\"fileName\": "))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errorCode").value("REST_INVALID_API_INPUT"));
    }
}
