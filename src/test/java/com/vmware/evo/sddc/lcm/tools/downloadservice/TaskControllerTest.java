package com.vmware.evo.sddc.lcm.tools.downloadservice;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class TaskControllerTest extends DownloadServiceTestSupport {

    @Test
    void taskIsFoundByIdAndUnknownIdIsNotFound() throws Exception {
        // A DEPOT_CACHE cleanup is used only to get a task id. The task is looked up without
        // waiting for it to finish.
        String taskId = body(mvc.perform(post(API + "/system/storage?action=cleanup").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_JSON).content("{\"storageTypes\":[\"DEPOT_CACHE\"]}"))
                .andExpect(status().isAccepted())).path("id").asText();

        mvc.perform(get(API + "/tasks/" + taskId).header("Authorization", bearer(VIEWER)))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.id").value(taskId))
                .andExpect(jsonPath("$.type").value("STORAGE_CLEANUP"));

        // An unknown id gives 404 with the service's own error code.
        mvc.perform(get(API + "/tasks/no-such-task").header("Authorization", bearer(VIEWER)))
                .andExpect(status().isNotFound())
                .andExpect(jsonPath("$.errorCode").value("DOWNLOAD_SERVICE_TASK_NOT_FOUND"));
    }
}
