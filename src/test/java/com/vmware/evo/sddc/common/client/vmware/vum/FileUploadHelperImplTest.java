package com.vmware.evo.sddc.common.client.vmware.vum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.header;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestOperations;
import org.springframework.web.client.RestTemplate;

/**
 * The file upload: a session ticket login, then the multipart upload with the login's cookie.
 */
class FileUploadHelperImplTest {

    @Test
    void uploadLogsInWithTheSessionTicketHeader(@TempDir Path dir) throws Exception {
        RestTemplate restTemplate = new RestTemplate();
        MockRestServiceServer server = MockRestServiceServer.bindTo(restTemplate).build();
        server.expect(requestTo("https://upload.local:9087/vum-fileupload/login/"))
                .andExpect(header("sessionticket", "ticket-1"))
                .andRespond(withSuccess("<response><statusCode>1001</statusCode></response>", MediaType.TEXT_XML)
                        .header("Set-Cookie", "JSESSIONID=abc; Path=/vum-fileupload/"));
        server.expect(requestTo("https://upload.local:9087/vum-fileupload/upload/"))
                .andExpect(header("Cookie", "JSESSIONID=abc;vmware_soap_session="))
                .andRespond(withSuccess("<response><statusCode>1001</statusCode><file-id>file-1</file-id></response>",
                        MediaType.TEXT_XML));
        VcfRestTemplateWrapper templates = new VcfRestTemplateWrapper(null, null, null, false, false, 1000, 1000) {
            @Override
            public RestOperations getRestOperations(String hostFqdn) {
                return restTemplate;
            }
        };
        HttpClientFactory httpClientFactory = new HttpClientFactory() {
            @Override
            public VcfRestTemplateWrapper createRestTemplate() {
                return templates;
            }

            @Override
            public VcfRestTemplateWrapper createBufferingRestTemplate() {
                return templates;
            }
        };
        Path bundle = Files.write(dir.resolve("bundle.zip"), new byte[] {1, 2, 3});

        FileUploadHelperImpl helper = new FileUploadHelperImpl("upload.local", "admin", "session-1",
                httpClientFactory, "ticket-1", new DomainUtil());

        assertEquals("file-1", helper.upload(bundle.toString()));
        server.verify();
    }
}
