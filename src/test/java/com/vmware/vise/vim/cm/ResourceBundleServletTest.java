package com.vmware.vise.vim.cm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vise.vim.security.AuthorizationUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

/**
 * The servlet serves one resource file to every client that asks, not only to the first; an
 * object with no list of disabled operations allows every operation.
 */
class ResourceBundleServletTest {

   private static String get(ResourceBundleServlet servlet) throws Exception {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      HttpServletRequest request = mock(HttpServletRequest.class);
      when(request.getRequestURI()).thenReturn("/bundle.properties");
      HttpServletResponse response = mock(HttpServletResponse.class);
      when(response.getOutputStream()).thenReturn(new ServletOutputStream() {
         @Override
         public void write(int b) {
            body.write(b);
         }

         @Override
         public boolean isReady() {
            return true;
         }

         @Override
         public void setWriteListener(WriteListener writeListener) {
         }
      });
      servlet.doGet(request, response);
      return body.toString(StandardCharsets.UTF_8);
   }

   @Test
   void laterRequestsGetTheSameBody() throws Exception {
      ResourceBundleServlet servlet = new ResourceBundleServlet("bundle.properties",
            new ByteArrayInputStream("greeting=hello\n".getBytes(StandardCharsets.UTF_8)),
            null, false, null);

      assertEquals("greeting=hello\n", get(servlet));
      assertEquals("greeting=hello\n", get(servlet));
   }

   @Test
   void noDisabledOperationsAllowsTheOperation() {
      assertTrue(AuthorizationUtil.isOperationAllowed(new String[] { "CreateVApp" }, null));
   }
}
