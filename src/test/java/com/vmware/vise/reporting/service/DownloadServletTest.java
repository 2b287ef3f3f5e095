package com.vmware.vise.reporting.service;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vise.reporting.service.data.Downloadable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import org.junit.jupiter.api.Test;

class DownloadServletTest {

    @Test
    void requestUriWithEscapedNameFindsTheEntry() throws Exception {
        ServletContext context = mock(ServletContext.class);
        when(context.getContextPath()).thenReturn("/ui");
        ServletConfig config = mock(ServletConfig.class);
        when(config.getServletContext()).thenReturn(context);
        DownloadServlet servlet = new DownloadServlet();
        servlet.init(config);
        Downloadable downloadable = mock(Downloadable.class);
        when(downloadable.getName()).thenReturn("Hosts été.csv");

        String url = servlet.createUrl(downloadable);
        String requestUri = url.replace(" ", "%20").replace("é", "%C3%A9");

        assertTrue(servlet.hasEntry(servlet.extractKeyFromUrl(requestUri)));
    }
}
