// Stand-in for the performance charts library's web helper: the report templates and the session initializer of the web application, set up on first use from its settings (context parameters statsSdkUrl, statsUser, statsPassword; system properties mgmt.sdk.url, mgmt.user, mgmt.password take precedence).
package com.vmware.vim.stats.webui;

import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;

import java.io.IOException;

import javax.servlet.ServletContext;

public final class WebHelper {

   private static final String REPOSITORY = WebHelper.class.getName() + ".repository";
   private static final String INITIALIZER = WebHelper.class.getName() + ".initializer";

   private WebHelper() {
   }

   public static synchronized ReportDescriptorTemplatesRepository getReportDescriptorsRepository(ServletContext context)
         throws IOException {
      Object repository = context.getAttribute(REPOSITORY);
      if (repository == null) {
         repository = new ReportDescriptorTemplatesRepository(ReportDescriptorTemplatesRepository.DEFAULT_RESOURCE);
         context.setAttribute(REPOSITORY, repository);
      }
      return (ReportDescriptorTemplatesRepository) repository;
   }

   public static synchronized StatsReportInitializer getStatsReportInitializer(ServletContext context) {
      Object initializer = context.getAttribute(INITIALIZER);
      if (initializer == null) {
         initializer = new StatsReportInitializer(setting(context, "mgmt.sdk.url", "statsSdkUrl"),
               setting(context, "mgmt.user", "statsUser"), setting(context, "mgmt.password", "statsPassword"));
         context.setAttribute(INITIALIZER, initializer);
      }
      return (StatsReportInitializer) initializer;
   }

   private static String setting(ServletContext context, String property, String parameter) {
      return System.getProperty(property, context.getInitParameter(parameter));
   }
}
