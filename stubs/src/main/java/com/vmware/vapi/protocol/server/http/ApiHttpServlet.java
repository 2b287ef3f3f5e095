// Stand-in for the API runtime's HTTP server side in a servlet container: each POSTed JSON call goes to the
// ApiProvider and its output or error value is written back (as ApiHttpHandler does).
package com.vmware.vapi.protocol.server.http;

import com.vmware.vapi.core.ApiProvider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ApiHttpServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    private final transient ApiProvider provider;

    public ApiHttpServlet(ApiProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("ApiProvider must not be null");
        }
        this.provider = provider;
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String answer;
        try {
            answer = ApiHttpHandler.answer(provider, new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
            return;
        }
        resp.setContentType(ApiHttpHandler.JSON);
        resp.getOutputStream().write(answer.getBytes(StandardCharsets.UTF_8));
    }
}
