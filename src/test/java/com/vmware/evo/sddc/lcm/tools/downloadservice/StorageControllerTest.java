package com.vmware.evo.sddc.lcm.tools.downloadservice;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class StorageControllerTest extends DownloadServiceTestSupport {

    @Test
    void storageIsReportedAndUploadsAreCleanedUp() throws Exception {
        JsonNode storage = body(mvc.perform(get(API + "/system/storage").header("Authorization", bearer(VIEWER)))
                .andExpect(status().isOk()));
        // Only positivity is checked, because the value depends on the disk of the machine running
        // the test.
        assertThat(storage.path("totalCapacityMB").asDouble()).isPositive();

        // ROOT/upload is root.tmp.upload.dir, the folder the UPLOADS cleanup empties.
        Path leftover = ROOT.resolve("upload").resolve("leftover.tar");
        Files.createDirectories(leftover.getParent());
        Files.writeString(leftover, "partial upload");

        JsonNode task = body(mvc.perform(post(API + "/system/storage?action=cleanup").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_JSON).content("{\"storageTypes\":[\"UPLOADS\"]}"))
                .andExpect(status().isAccepted()));
        assertThat(awaitTask(task.path("id").asText()).path("status").asText()).isEqualTo("SUCCESSFUL");
        assertThat(leftover).doesNotExist();
    }

    @Test
    void cleanupWithoutStorageTypesIsRefusedAndMakesNoTask() throws Exception {
        // Counts before and after are compared to show the refused request made no task. Any task
        // created in between would break this.
        int tasks = body(mvc.perform(get(API + "/tasks").header("Authorization", bearer(VIEWER))))
                .path("pageMetadata").path("totalElements").asInt();
        // An empty body has no storage types, so the request is refused before a task exists.
        mvc.perform(post(API + "/system/storage?action=cleanup").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errorCode").value("REST_INVALID_API_INPUT"))
                .andExpect(jsonPath("$.message").value(org.hamcrest.Matchers.containsString("Storage types cannot be empty")));
        assertThat(body(mvc.perform(get(API + "/tasks").header("Authorization", bearer(VIEWER))))
                .path("pageMetadata").path("totalElements").asInt()).isEqualTo(tasks);
    }

    @Test
    void cleanupNeedsAnAdminRole() throws Exception {
        // The viewer token is valid but lacks the admin role: the answer is 403
        // AUTHORIZATION_ERROR, not 401.
        mvc.perform(post(API + "/system/storage?action=cleanup").header("Authorization", bearer(VIEWER))
                        .contentType(MediaType.APPLICATION_JSON).content("{\"storageTypes\":[\"UPLOADS\"]}"))
                .andExpect(status().isForbidden())
                .andExpect(jsonPath("$.errorCode").value("AUTHORIZATION_ERROR"));
    }
}
