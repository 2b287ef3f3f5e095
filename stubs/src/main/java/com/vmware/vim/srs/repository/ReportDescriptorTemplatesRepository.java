// Stand-in for the statistics report library's repository of report templates, read from a resource (lines "report id=counter|unit").
package com.vmware.vim.srs.repository;

import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ReportDescriptorTemplatesRepository {

   /** The templates shipped with the stand-in. */
   public static final String DEFAULT_RESOURCE = "standin/stats/report-templates.properties";

   private final Properties templates = new Properties();

   public ReportDescriptorTemplatesRepository(String resource) throws IOException {
      try (InputStream in = ReportDescriptorTemplatesRepository.class.getClassLoader().getResourceAsStream(resource)) {
         if (in == null) {
            throw new IOException("Report templates " + resource + " not on the class path");
         }
         templates.load(in);
      }
   }

   /** The template of the id, else null. */
   public ReportDescriptorTemplate find(String id) {
      String value = id == null ? null : templates.getProperty(id);
      if (value == null) {
         return null;
      }
      String[] counterAndUnit = value.split("\\|", 2);
      return new ReportDescriptorTemplate(id, counterAndUnit[0].trim(), counterAndUnit.length > 1 ? counterAndUnit[1].trim() : "");
   }
}
