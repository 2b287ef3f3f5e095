package com.vmware.evo.sddc.lcm.tools.downloadservice;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class TokenServiceControllerTest extends DownloadServiceTestSupport {

    @Test
    void tokenFromTheServiceDownloadsBinariesFromTheDepot() throws Exception {
        // An online depot with the accepted activation code is stored, and must finish SUCCESSFUL,
        // before a token is requested.
        JsonNode update = body(mvc.perform(put(API + "/depot-settings").header("Authorization", bearer(ADMIN))
                        .contentType(MediaType.APPLICATION_JSON)
                        .content("{\"depotType\":\"ONLINE\",\"onlineDepot\":{\"activationCode\":\""
                                + activationCode(CLIENT_ID, CLIENT_SECRET) + "\"}}"))
                .andExpect(status().isAccepted()));
        assertThat(awaitTask(update.path("id").asText()).path("status").asText()).isEqualTo("SUCCESSFUL");

        JsonNode token = body(mvc.perform(post(API + "/token").header("Authorization", bearer(ADMIN)))
                .andExpect(status().isCreated()));
        // expiresIn is compared as text, so "1800" must match exactly.
        assertThat(token.path("expiresIn").asText()).isEqualTo("1800");
        assertThat(token.path("machineId").asText()).isNotBlank();

        HttpClient http = HttpClient.newHttpClient();
        // The binaries are written to the depot folder after the token is issued and compared byte
        // for byte with what the depot server sends.
        for (String name : new String[] {"ESX_HOST/esx-patch.zip", "VCENTER/vc-patch.iso"}) {
            Path binary = DEPOT.resolve("PROD/COMP/" + name);
            Files.createDirectories(binary.getParent());
            Files.writeString(binary, "binary " + name);
            // The download goes straight to the depot server, not through MockMvc, so it shows the
            // depot accepts the service's access token.
            HttpResponse<byte[]> download = http.send(HttpRequest.newBuilder(
                            URI.create("http://127.0.0.1:" + DEPOT_PORT + "/PROD/COMP/" + name))
                    .header("Authorization", "Bearer " + token.path("accessToken").asText()).build(),
                    HttpResponse.BodyHandlers.ofByteArray());
            assertThat(download.statusCode()).isEqualTo(200);
            assertThat(download.body()).isEqualTo(Files.readAllBytes(binary));
        }
    }
}
