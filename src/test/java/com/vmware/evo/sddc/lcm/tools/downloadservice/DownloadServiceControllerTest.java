package com.vmware.evo.sddc.lcm.tools.downloadservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Random;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;

class DownloadServiceControllerTest extends DownloadServiceTestSupport {

    private static final String ESX_ID = "7d2c2f0e-0000-4000-8000-000000000001";
    private static final String MANAGEMENT_SERVER_ID = "7d2c2f0e-0000-4000-8000-000000000002";

    @Test
    void signedPackageIsImportedThenListedAndRemoved() throws Exception {
        // The sample depot's catalog is signed with signer.pem; the service trusts it under app.home.
        Path depot = Path.of(getClass().getResource("/standin/sample-depot").toURI());
        Files.createDirectories(ROOT.resolve("conf"));
        Files.copy(depot.resolve("signer.pem"), ROOT.resolve("conf/lcm_bundle_trusted_sig.cert"),
                StandardCopyOption.REPLACE_EXISTING);
        ByteArrayOutputStream tar = new ByteArrayOutputStream();
        try (TarArchiveOutputStream out = new TarArchiveOutputStream(tar)) {
            for (String file : new String[] {"PROD/metadata/productVersionCatalog/v1/productVersionCatalog.json",
                    "PROD/metadata/productVersionCatalog/v1/productVersionCatalog.sig",
                    "PROD/COMP/ESX_HOST/esx-9.0.0.0-100.zip", "PROD/COMP/VCENTER/vcenter-9.0.0.0-200.iso"}) {
                byte[] content = Files.readAllBytes(depot.resolve(file));
                TarArchiveEntry entry = new TarArchiveEntry(file);
                entry.setSize(content.length);
                out.putArchiveEntry(entry);
                out.write(content);
                out.closeArchiveEntry();
            }
        }

        String importTask = body(mvc.perform(multipart(API + "/packages?action=upload&packageType=BINARIES")
                        .file(new MockMultipartFile("file", "signed.tar", "application/x-tar", tar.toByteArray()))
                        .header("Authorization", bearer(ADMIN)))
                .andExpect(status().isAccepted())).path("id").asText();
        assertEquals("SUCCESSFUL", awaitTask(importTask).path("status").asText());
        assertEquals(2, queryBinaries().size());

        String removeTask = body(mvc.perform(post(API + "/packages?action=remove").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_JSON)
                        .content("{\"binariesFilter\":{\"ids\":[\"" + ESX_ID + "\"]}}"))
                .andExpect(status().isAccepted())).path("id").asText();
        assertEquals("SUCCESSFUL", awaitTask(removeTask).path("status").asText());
        JsonNode left = queryBinaries();
        assertEquals(1, left.size());
        assertEquals(MANAGEMENT_SERVER_ID, left.get(0).path("id").asText());
    }

    private JsonNode queryBinaries() throws Exception {
        String queryId = body(mvc.perform(post(API + "/packages/queries").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_JSON)
                        .content("{\"binariesFilter\":{\"binaryIdFilter\":{\"ids\":[\"" + ESX_ID + "\",\""
                                + MANAGEMENT_SERVER_ID + "\"]}},\"paging\":{\"pageNumber\":0,\"pageSize\":10}}"))
                .andExpect(status().isCreated())).path("id").asText();
        JsonNode query = null;
        for (int i = 0; i < 100 && !"SUCCESS".equals(query == null ? null : query.path("status").asText()); i++) {
            Thread.sleep(100);
            query = body(mvc.perform(get(API + "/packages/queries/" + queryId).header("Authorization", bearer(VIEWER)))
                    .andExpect(status().isOk()));
        }
        return query.path("binaryResult").path("elements");
    }

    @Test
    void unreadableEsxPatchStoreFailsItsImport() throws Exception {
        byte[] notATar = "not a tar archive\n".repeat(64).getBytes(StandardCharsets.UTF_8);
        String importTask = body(mvc.perform(multipart(API + "/packages?action=upload&packageType=ESX")
                        .file(new MockMultipartFile("file", "patch-store.tar", "application/x-tar", notATar))
                        .header("Authorization", bearer(ADMIN)))
                .andExpect(status().isAccepted())).path("id").asText();
        assertEquals("FAILED", awaitTask(importTask).path("status").asText());

        mvc.perform(get(API + "/packages/imports/" + importTask).header("Authorization", bearer(VIEWER)))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.esxStatus.status").value("FAILED"));
    }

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
