package com.vmware.vise.reporting;

import java.io.File;
import java.util.Map;

/**
 * Implements the generation of the report instance.
 *
 */
public interface ReportGenerator {

   /**
    * Parameters for export options should start with PREFIX
    */
   String PREFIX = "com_vmware_reporting_";

   /**
    * Defines the format of the resulting document. Its possible values depend
    * on the concrete implementation of {@link ReportGenerator ReportGenerator}.
    * The expected object type is {@link String}.
    */
   String FORMAT = PREFIX + "FORMAT";

   /**
    * A reference to the intermediary connection handler to vCenter.
    */
   String VC_HANDLER = "VC_HANDLER";

   /**
    * A reference to the current authentication token. The expected object type
    * is {@link String}.
    */
   String SESSION_TICKET = "ticket";

   /**
    * A reference to the task associated with the report, if one exists. It can
    * be null.
    */
   String VC_TASK = "VC_TASK";

   /**
    * This parameter contains export options for three stage report rendering.
    * List of such parameters can be found for each exporter used, by reading
    * JasperReports code.
    * <p>
    * Example:<br/>
    * 
    * <pre>
    * net.sf.jasperreports.engine.export.JRHtmlExporterParameter
    * net.sf.jasperreports.engine.export.JRRtfExporterParameter
    * net.sf.jasperreports.engine.export.JRHtmlExporterParameter
    * net.sf.jasperreports.engine.export.JRPdfExporterParameter
    * net.sf.jasperreports.engine.export.oasis.JROdtExporterParameter
    * net.sf.jasperreports.engine.export.oasis.JROdsExporterParameter
    * net.sf.jasperreports.engine.export.JRXmlExporterParameter
    * net.sf.jasperreports.engine.export.JRXlsExporterParameter
    * net.sf.jasperreports.engine.export.ooxml.JRDocxExporterParameter
    * net.sf.jasperreports.engine.export.ooxml.JRPptxExporterParameter
    * net.sf.jasperreports.engine.export.ooxml.JRXlsxExporterParameter
    * </pre>
    * 
    * If not needed, this parameter should be null.
    * <p>
    * For further details read JasperReports API documentation.
    * 
    * @see <a href=
    *      "http://jasperreports.sourceforge.net/api/net/sf/jasperreports/engine/export/package-summary.html">
    *      Jasper API</a>
    **/
   String EXPORTER_PARAMS = PREFIX + "EXPORTER_PARAMS";

   /**
    * Reference to the {@link DataSource DataSource} object of the report. The
    * expected object type is {@link DataSource}.
    */
   String DATA_SOURCE = "REPORT_DATA_SOURCE";

   /**
    * Reference to the associated subreports {@link DataSource}s.
    * <p>
    * Each item is mapping of a string key to a {@link DataSource DataSource}
    * object and is expected to be of type {@link Map}<<String,
    * {@link DataSource DataSource}>>
    */
   String SUBREPORT_DATA_SOURCE = PREFIX + "SUBREPORT_DATA_SOURCE";

   /**
    * Instance of a {@link ClassLoader ClassLoader} class, associated with a
    * particular resource bundle.
    */
   String REPORT_CLASS_LOADER = "REPORT_CLASS_LOADER";

   /**
    * Reference to the JDBC {@link java.sql.Connection Connection} of the
    * report, also passed to its subreports.
    */
   String CONNECTION = "REPORT_CONNECTION";

   /**
    * The output stream name. Overrides {@link #DOCUMENT_OUTPUT_FILE
    * DOCUMENT_OUTPUT_FILE} parameter, if such is set.
    */
   String DOCUMENT_OUTPUT_STREAM = PREFIX + "OUTPUT_STREAM";

   /**
    * The output file name. If {@link #DOCUMENT_OUTPUT_STREAM
    * DOCUMENT_OUTPUT_STREAM} is set this parameter is ignored.
    */
   String DOCUMENT_OUTPUT_FILE = PREFIX + "OUTPUT_FILE";

   /**
    * Reference to the locale used. The expected type is {@link Locale}.
    */
   String LOCALE = "REPORT_LOCALE";

   /**
    * Provides a handle to reference the resource bundle associated with the
    * current {@link #LOCALE Locale}. The resource bundle is supposed to contain
    * the text contents of all the translatable components of the report. The
    * expected type is {@link ResourceBundle}.
    */
   String RESOURCE_BUNDLE = "REPORT_RESOURCE_BUNDLE";

   /**
    * Maximum number of rows.
    */
   String MAX_COUNT = "REPORT_MAX_COUNT";

   /**
    * A TimeZone parameter.
    */
   String TIME_ZONE = "REPORT_TIME_ZONE";

   /**
    * Generates a report instance and returns a handle to the instance.
    *
    * @param reportDef the associated Report Definition
    * @param params    the parameters used while generating the report
    * @return a handle to the generated report
    * @throws ReportingException
    */
   File generate(ReportDef reportDef, Map<String, Object> params)
         throws ReportingException;

   /**
    * Returns a list of the supported formats. Reading from ReportDef manifest,
    * an entry REPORTING_DEFINITION_FORMAT is expected to contain the value of
    * any of the returned formats.
    *
    * @see Manifest#REPORTING_DEFINITION_FORMAT
    * @return array of supported report definition formats
    */
   String[] getSupportedReportingFormats();
}
