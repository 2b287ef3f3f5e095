package com.vmware.evo.sddc.lcm.tools.downloadservice;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class DepotSettingsControllerTest extends DownloadServiceTestSupport {

    /**
     * PUTs an ONLINE depot setting, which answers 202 with a task. Returns the task once it has
     * finished, or the last one polled after about 10 s.
     */
    private JsonNode putOnlineDepot(String activationCode) throws Exception {
        JsonNode task = body(mvc.perform(put(API + "/depot-settings").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_JSON)
                        .content("{\"depotType\":\"ONLINE\",\"onlineDepot\":{\"activationCode\":\"" + activationCode + "\"}}"))
                .andExpect(status().isAccepted()));
        return awaitTask(task.path("id").asText());
    }

    @Test
    void onlineDepotIsValidatedAgainstTheDepotAndStored() throws Exception {
        assertThat(putOnlineDepot(activationCode(CLIENT_ID, CLIENT_SECRET)).path("status").asText())
                .isEqualTo("SUCCESSFUL");

        // The setting is read back with the viewer role only.
        mvc.perform(get(API + "/depot-settings").header("Authorization", bearer(VIEWER)))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.depotType").value("ONLINE"))
                .andExpect(jsonPath("$.machineId").isNotEmpty());
    }

    @Test
    void activationCodeTheTokenServerRefusesFailsTheTask() throws Exception {
        // The depot server knows only CLIENT_SECRET for CLIENT_ID, so any other secret is refused
        // by its token endpoint.
        JsonNode task = putOnlineDepot(activationCode(CLIENT_ID, "wrong-secret"));

        assertThat(task.path("status").asText()).isEqualTo("FAILED");
        assertThat(task.path("messages").get(0).path("code").asText()).isEqualTo("DEPOT_DOWNLOAD_INVALID_ACTIVATION_CODE");
    }
}
