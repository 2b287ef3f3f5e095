package com.vmware.vcenter.apigw.web;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.web.context.WebApplicationContext;

/**
 * <p>
 * Simple {@link HttpServlet} which is configured by Spring bean with name defined by the
 * {@link #getServletName()} method. It obtains at runtime the servlet bean with that name from
 * the current Web Application Context and delegates each {@code service} method invocation to
 * the obtained bean, with the request locale set in {@link LocaleContextHolder}.
 * </p>
 *
 * <p>
 * Example Spring configuration:
 * </p>
 *
 * <pre>
 * <code>
   <i>&lt;-- Spring context configuration XML --&gt;</i>
   <b>&lt;bean name="servletBeanName" <br/>
      class="com.vmware.vcenter.apigw.web.SpringBeanHttpServletAdapter"/&gt;</b>
    ...
   <b>&lt;bean id="servletBeanName"
      class="org.springframework.web.servlet.FrameworkServlet"/&gt;</b>
 * </code>
 * </pre>
 */
public class SpringBeanHttpServletAdapter extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /* target servlet bean obtained from the web application context */
    private HttpServlet _targetServlet;

    /**
     * The bean must be named exactly like this servlet and be an HttpServlet; otherwise init fails
     * and the servlet never serves.
     */
    @Override
    public void init() throws ServletException {
        /* Obtains the target servlet bean named after this servlet from the current Web
        Application Context */
        WebApplicationContext context = (WebApplicationContext) getServletContext()
                .getAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
        if (context == null) {
            throw new IllegalStateException("No WebApplicationContext found: no ContextLoaderListener registered?");
        }
        _targetServlet = context.getBean(getServletName(), HttpServlet.class);
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // The locale is bound to the thread for the delegate's duration and always reset, so
        // pooled threads do not leak it into later requests.
        LocaleContextHolder.setLocale(request.getLocale());
        try {
            _targetServlet.service(request, response);
        } finally {
            // Clear the LocaleContext for this thread
            LocaleContextHolder.resetLocaleContext();
        }
    }

}
