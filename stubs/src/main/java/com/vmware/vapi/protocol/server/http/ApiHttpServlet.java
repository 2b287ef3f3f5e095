// Stand-in for the API runtime's HTTP server side in a servlet container: each POSTed JSON call goes to the
// ApiProvider and its output or error value is written back (as ApiHttpHandler does, with the same headers).
package com.vmware.vapi.protocol.server.http;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.protocol.HttpJsonConnection;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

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
        MethodResult result;
        Map<String, String> contextHeaders = new HashMap<>();
        for (String name : Collections.list(req.getHeaderNames())) {
            contextHeaders.put(name, req.getHeader(name));
        }
        try {
            result = ApiHttpHandler.call(provider, new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8),
                    req.getHeader(HttpJsonConnection.SESSION_HEADER), contextHeaders);
        } catch (IllegalArgumentException e) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
            return;
        }
        if (!result.success()) {
            resp.setHeader(ApiHttpHandler.ERROR_HEADER, result.getError().getName());
        }
        String answer = ApiHttpHandler.serialize(result);
        resp.setContentType(ApiHttpHandler.JSON);
        resp.getOutputStream().write(answer.getBytes(StandardCharsets.UTF_8));
    }
}
