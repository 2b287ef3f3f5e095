/*
 * Turns a report definition and a parameter map into an exported temporary file with
 * JasperReports. generate may first instantiate a data source named in the manifest, then
 * createJasperPrint loads the design in the manifest's format. transform then rewrites image,
 * subreport, data source and connection expressions so they read objects it stores in the same
 * params map, and the design is compiled and filled. Finally getExporter picks an exporter from
 * FORMAT and doGenerateFile writes the file, named with the suffix from getSuffix. The caller's
 * params map is shared and changed along the way, and the entries added by transform must still be
 * there at fill time, because the rewritten expressions look them up through
 * REPORT_PARAMETERS_MAP.
 */
package com.vmware.vise.reporting;

import com.vmware.vise.reporting.util.Logger;
import com.vmware.vise.reporting.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporter;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignElement;
import net.sf.jasperreports.engine.design.JRDesignExpression;
import net.sf.jasperreports.engine.design.JRDesignImage;
import net.sf.jasperreports.engine.design.JRDesignSubreport;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.export.HtmlExporter;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXmlExporter;
import net.sf.jasperreports.engine.type.WhenResourceMissingTypeEnum;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.engine.xml.JRXmlWriter;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;

/**
 * Implements the {@link ReportGenerator} interface by using the
 * <b>JasperReports</b> library.
 * <p>
 * This implementation supports also <em>subreports</em>. A compiled subreport
 * is stored in the parameters map as <code>SUBREPORT_&lt;NAME&gt;</code>; the
 * name is expected to correspond to a jrxml resource contained in the report
 * bundle.
 *
 */
public class ReportGeneratorImpl implements ReportGenerator {

   /**
    * Key prefix for each compiled subreport in params: a subreport expression text Summary is
    * loaded from Summary.jrxml and stored as SUBREPORT_Summary.
    */
   private static final String COMPILED_SUBREPORTS_PREFIX    = "SUBREPORT_";
   /**
    * Key prefixes, followed by the subreport name, for the converted subreport data source and for
    * the master connection handed to a subreport.
    */
   private static final String SUBREPORT_DATASOURCE_PREFIX   = "SUB_DATASOURCE_";
   private static final String SUBREPORT_CONNECTION_PREFIX    = "SUB_CONNECTION_";
   /**
    * The two manifest format values accepted by createJasperPrint; matched case-sensitively and
    * also returned by getSupportedReportingFormats.
    */
   private static final String JRXML_FORMAT                   = "jrxml";
   private static final String JASPER_DESIGN_FORMAT           = "jasperdesign";

   private static Log _log               = Logger
                                               .getLog(ReportGeneratorImpl.class);

   /**
    * Creates the {@link JRDataSource} object from the underlying
    * {@link DataSource} object, and creates a JasperPrint, fills it with found
    * objects.
    * <p>
    * If the report or the params are null, the behavior is not defined.
    *
    * @see ReportGenerator#generate(ReportDef, Map)
    */
   @Override
   public File generate(ReportDef report, Map<String, Object> params) {
      // The ticket is removed from a copy so the caller's map, which later steps still read, keeps
      // it.
      if (_log.isTraceEnabled()) {
         // the session ticket is kept out of the log
         Map<String, Object> loggedParams = new HashMap<String, Object>(params);
         loggedParams.remove(SESSION_TICKET);
         _log.trace("Report: " + report.getName() + ", with parameters:\n"
               + Logger.dump(loggedParams));
      }

      // A manifest data source class is created through its no-argument constructor and replaces
      // any DATA_SOURCE the caller put in params.
      Properties manifest = report.getManifest();
      String dataSourceClass = manifest
            .getProperty(Manifest.DATA_SOURCE);
      if (dataSourceClass != null) {
         try {
            Class<?> clazz = Class.forName(dataSourceClass);
            params.put(DATA_SOURCE, clazz.newInstance());
         } catch (Exception e) {
            // Any reflective failure (class not found, abstract class, inaccessible constructor)
            // ends here, and the original cause is not attached.
            throw new ReportingException(
                  "Could not instantiate the DataSource object: "
                        + dataSourceClass);
         }
      }

      // The report is compiled and filled before FORMAT is checked, so an unsupported output
      // format is only reported after that work is done.
      JasperPrint print = createJasperPrint(report, params);

      // Matched case-insensitively by getExporter, so "pdf" and "PDF" both select the PDF
      // exporter.
      String format = (String) params.get(FORMAT);
      assert format != null : "FORMAT parameter must be passed";
      JRExporter exporter = getExporter(format);

      // A null EXPORTER_PARAMS means the exporter gets no extra parameters.
      File outputFile = doGenerateFile(print, exporter,
            (Map) params.get(EXPORTER_PARAMS));

      if (_log.isTraceEnabled()) {
         _log.trace("File: " + outputFile.getAbsolutePath());
      }
      return outputFile;
   }

   @Override
   public String[] getSupportedReportingFormats() {
      return new String[] { JRXML_FORMAT,
                            JASPER_DESIGN_FORMAT };
   }

   /**
    * Creates a temp file whose name starts with a random UUID and ends with the exporter's suffix,
    * such as .pdf. The file is returned to the caller and is not deleted here.
    */
   private File doGenerateFile(JasperPrint print, JRExporter exporter,
                               Map<String, Object> params) {

      FileOutputStream outputStream = null;
      try {
         File outputFile = File.createTempFile(UUID.randomUUID().toString(),
               getSuffix(exporter));
         // Caller parameters are applied first, so the JASPER_PRINT set next replaces any print
         // passed in the map.
         if (params != null) {
            exporter.setParameters(params);
         }
         // always put JasperPrint
         exporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
         // CSV output goes through a stream opened here so three fixed bytes can be written before
         // the exporter's output. The other exporters write to the file themselves.
         if (exporter instanceof JRCsvExporter) {
            outputStream = new FileOutputStream(outputFile);
            byte[] bom = new byte[] { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF };
            outputStream.write(bom);
            exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
                  outputStream);
            exporter.exportReport();
         } else {
            exporter.setParameter(JRExporterParameter.OUTPUT_FILE,
                  outputFile);
            exporter.exportReport();
         }
         return outputFile;

      } catch (IOException e) {
         _log.fatal("I/O problem: possibly unable to create temporary file", e);
         throw new ReportingException(e);
      } catch (JRException e) {
         _log.fatal("Unable to export the JasperPrint object.", e);
         throw new ReportingException(e);
      } finally {
         // Only the CSV path opens a stream, and closeQuietly ignores errors when closing it.
         if (outputStream != null) {
            IOUtils.closeQuietly(outputStream);
         }

      }
   }

   /**
    * Picks the fill source in a fixed order: a DATA_SOURCE entry wins over CONNECTION, and with
    * neither the report is filled from params alone. containsKey is used, so an entry counts even
    * if its value is null.
    */
   private JasperPrint createJasperPrint(ReportDef report,
                                         Map<String, Object> params) {

      JasperPrint print;
      try {
         boolean hasDataSource = params.containsKey(DATA_SOURCE);
         boolean hasConnection = params.containsKey(CONNECTION);

         assert params.containsKey(FORMAT) : "No FORMAT is provided.";

         // A missing property gives null and falls through to the "not supported" exception, for
         // example "The format:null is not supported."
         String format = report.getManifest().getProperty(
                 Manifest.REPORTING_DEFINITION_FORMAT);
         JasperDesign jDesign;
         if (JASPER_DESIGN_FORMAT.equals(format)) {
            jDesign = inputStreamToJasperDesign(report.getReportDefinition());
         } else if (JRXML_FORMAT.equals(format)) {
            jDesign = JRXmlLoader.load(report
                  .getReportDefinition());
         } else {
            throw new ReportingException(String.format(
                  "The format:%s is not supported.", format));
         }
         // Must run before compiling, because it rewrites expressions that compilation fixes and
         // puts the image streams and compiled subreports the fill step needs into params.
         transform(jDesign, report, params);
			JasperReport jReport = JasperCompileManager.compileReport(jDesign);

         if (hasDataSource) {
			 Object dsParam = params.get(DATA_SOURCE);
			 JRDataSource ds = null;
			 // Accepts either a native JRDataSource or this package's DataSource, which
			 // Utils.fromDataSource converts.
			 if (dsParam instanceof JRDataSource) {
				 ds = (JRDataSource) dsParam;
			 } else if (dsParam instanceof DataSource) {
				 ds = Utils.fromDataSource((DataSource) dsParam);
			 } else {
				 throw new IllegalArgumentException(
				            "The data source parameter is of unsupported type: "
				                  + dsParam.toString());
			 }
         print = JasperFillManager
                .fillReport(jReport, params, ds);
        } else if (hasConnection) {
			// The value must be a java.sql.Connection, or the cast throws ClassCastException.
			Connection conn = (Connection) params.get(CONNECTION);
			print = JasperFillManager.fillReport(jReport, params, conn);
        } else {
            print = JasperFillManager
                  .fillReport(jReport, params);
         }

      } catch (JRException e) {
         // Only JRException is wrapped here. A ReportingException from transform passes through
         // unchanged.
         _log.fatal("Unable to fill the JasperPrint object.", e);
         throw new ReportingException(e);
      }

      return print;
   }

	/**
	 * Convert input stream of JasperDesign to JasperDesign
	 * 
	 * @param jasperDesignStream
	 *            input stream
	 * @return JasperDesign, or null if it could not be loaded
	 */
    private JasperDesign inputStreamToJasperDesign(InputStream jasperDesignStream) {
        // The stream must hold a serialized JasperDesign. Any other object type makes the cast
        // throw ClassCastException, which is not caught here.
        JasperDesign jDesign = null;
        try {
            jDesign = (JasperDesign) JRLoader.loadObject(jasperDesignStream);
        }
        catch (JRException e) {
            e.printStackTrace();
        }
        return jDesign;
    }
	

	/**
	 * Implemented JRXML or JasperDesign transformations:
	 * <ul>
	 * <li>Add subreports to the parameters map and modify incorrect path
	 * <li>Resolve images
	 * <li>Process recursively subreports
	 * </ul>
	 * 
	 * @param jDesign
	 *            - JasperDesign on which the transformations are to be applied
	 * @param report
	 *            - reportDef containing the resources
	 * @param params
	 *            - parameters collections to be added
	 * @throws JRException 
	 * @see ReportDef
	 */
	private void transform(JasperDesign jDesign, ReportDef report, Map<String, Object> params) throws JRException {
		// A bundle named in the design is dropped and a note is logged. RESOURCE_BUNDLE from
		// params is what JasperReports can still use.
		if (jDesign.getResourceBundle() != null) {
			_log.info("The use of 'resourceBundle' instruction is not allowed with vireporting-lib, and will be removed.");
			jDesign.setResourceBundle(null);
		}
		
		// KEY makes a missing resource key render as the key text itself instead of failing the
		// fill.
		jDesign.setWhenResourceMissingType(WhenResourceMissingTypeEnum.KEY);

		// extract and solve imageUrl's
		for (JRDesignElement elem : Utils.findElementsByType(jDesign, JRDesignImage.class)) {
			JRDesignImage img = (JRDesignImage) elem;
			JRDesignExpression expression = (JRDesignExpression) img.getExpression();
			// Only images typed as InputStream are rewritten, and their expression text is used as
			// is as the bundle resource name. Each gets a fresh UUID key, so the stream is stored
			// as params[uuid] and the image reads it back through REPORT_PARAMETERS_MAP.
			if (expression.getValueClassName().equals("java.io.InputStream")) {
				String objID = UUID.randomUUID().toString();
				final String resourceName = expression.getText();
				try {
					InputStream is = report.getResource(resourceName);
					params.put(objID, is);
					// set image expression to resolve parameters map
					String newText = "$P{REPORT_PARAMETERS_MAP}.get(\"" + objID
							+ "\")";
					expression.setText(newText);
				} catch (IOException e) {
					// The IOException is not chained, so only the resource name shows in the
					// error.
					throw new ReportingException(
							"Could not load image resource for: "
									+ resourceName);
				}
			}
		}

		// extract and store subreports
		boolean hasSubDataSource =
            params.containsKey(SUBREPORT_DATA_SOURCE);
		// Both flags come from the shared params map, so recursive calls for nested subreports see
		// the same entries.
		boolean hasConnection = params.containsKey(CONNECTION);

		for (JRDesignElement elem : Utils.findElementsByType(jDesign,
				JRDesignSubreport.class)) {
			JRDesignSubreport jrSubreport = (JRDesignSubreport) elem;
			JRDesignExpression expression = (JRDesignExpression) jrSubreport
					.getExpression();
			// Only subreports whose expression yields a compiled JasperReport are handled; all
			// others are left as they are.
			if (expression.getValueClassName().equals(
					"net.sf.jasperreports.engine.JasperReport")) {
				final String name = expression.getText();
				SubReport subreport = new SubReport(report, name);
				JasperDesign subJRDesign = JRXmlLoader.load(subreport
						.getReportDefinition());
				// The nested design is transformed first, with the same params, so its images and
				// its own subreports are resolved before it is compiled below.
				transform(subJRDesign, report, params);
					
				// The subreport gets a copy of the master's parameter map, so it finds the image,
				// subreport, data source and connection entries under the same keys.
				JRDesignExpression passParamExpr = new JRDesignExpression();
				passParamExpr
						.setText("new HashMap($P{REPORT_PARAMETERS_MAP})");
				passParamExpr.setValueClassName("java.util.Map");
				jrSubreport.setParametersMapExpression(passParamExpr);

				JasperReport subJRReport = JasperCompileManager
						.compileReport(subJRDesign);
				_log.debug("Subreport '" + name
								+ "' added to internal subreports map");
				// Example: name Summary gives the expression
				// $P{REPORT_PARAMETERS_MAP}.get("SUBREPORT_Summary").
				String subreportId = COMPILED_SUBREPORTS_PREFIX + name;
				expression.setText("$P{REPORT_PARAMETERS_MAP}.get(\""
						+ subreportId + "\")");
				params.put(subreportId, subJRReport);

				JRDesignExpression dataSourceExpression = (JRDesignExpression) jrSubreport
						.getDataSourceExpression();
				// A data source expression written in the design is kept but wrapped in a call to
				// Utils.ensureJRDataSource. The fully qualified class name is used so the compiled
				// expression needs no import.
				if (dataSourceExpression != null) {
					// resolve datasource paths and re-init dataSource with
					// conversion
					String newText = Utils.class.getName() + ".ensureJRDataSource("
							+ dataSourceExpression.getText().trim() + ")";
					dataSourceExpression.setText(newText);
				} else {
					// Without such an expression, a source from the SUBREPORT_DATA_SOURCE map,
					// keyed by subreport name, is converted here once and stored as
					// SUB_DATASOURCE_<name>.
					if (hasSubDataSource) {
						// store datasource
						DataSource subDataSource = ((Map<String, DataSource>) params
								.get(SUBREPORT_DATA_SOURCE)).get(name);
						assert subDataSource != null : "No datasource for Subreport '"
								+ name + "' has been provided";
						String subDataSourceId = SUBREPORT_DATASOURCE_PREFIX
								+ name;
						params.put(subDataSourceId,
								Utils.fromDataSource(subDataSource));
						// set expression to the parameter name
						dataSourceExpression = new JRDesignExpression();
						dataSourceExpression
								.setText("$P{REPORT_PARAMETERS_MAP}.get(\""
										+ subDataSourceId + "\")");
						dataSourceExpression.setValueClass(JRDataSource.class);
						jrSubreport.setDataSourceExpression(dataSourceExpression);
	
					} else {
						// A connection is injected only when the subreport has no connection
						// expression of its own and the master has CONNECTION. The same Connection
						// object is shared under SUB_CONNECTION_<name>.
						if (jrSubreport.getConnectionExpression() == null) {
							if (hasConnection) {
								Connection conn = (Connection) params
										.get(CONNECTION);
								String subConnectionId = SUBREPORT_CONNECTION_PREFIX
										+ name;
								params.put(subConnectionId, conn);
								// set expression to resolve connection
								JRDesignExpression connectionExpression = new JRDesignExpression();
								connectionExpression
										.setText("$P{REPORT_PARAMETERS_MAP}.get(\""
												+ subConnectionId + "\")");
								connectionExpression
										.setValueClass(Connection.class);
								jrSubreport
										.setConnectionExpression(connectionExpression);
							}
						}
					}
				}
			}
		}
		// Dumps the fully rewritten design as UTF-8 JRXML, so the changes made above can be
		// checked at trace level.
		if (_log.isTraceEnabled()) {
			_log.trace("JRXML for '" + jDesign.getName()
					+ "' after all transforms:");
			_log.trace(JRXmlWriter.writeReport(jDesign, "UTF-8"));
		}
	}

   /**
    * Locale.ENGLISH keeps the uppercasing independent of the default locale. For example "html"
    * becomes "HTML" and selects HtmlExporter, and an unknown value is reported in its uppercased
    * form.
    */
   private JRExporter getExporter(String format) {
      format = format.toUpperCase(Locale.ENGLISH);
      if (format.equals("PDF")) {
         return new JRPdfExporter();
      } else if (format.equals("XLS")) {
         return new JRXlsExporter();
      } else if (format.equals("CSV")) {
         return new JRCsvExporter();
      } else if (format.equals("XML")) {
         return new JRXmlExporter();
      } else if (format.equals("HTML")) {
          return new HtmlExporter();
      }
      _log.fatal("Input error: unexpected format value.");
      throw new ReportingException("Unsupported output format '" + format + "'");
   }

   /**
    * Must cover every exporter getExporter can return, or doGenerateFile fails before exporting. A
    * new output format needs a branch in both methods.
    */
   private String getSuffix(JRExporter exporter) {
      if (exporter instanceof JRPdfExporter) {
         return ".pdf";
      } else if (exporter instanceof JRXlsExporter) {
         return ".xls";
      } else if (exporter instanceof JRCsvExporter) {
         return ".csv";
      } else if (exporter instanceof JRXmlExporter) {
         return ".xml";
      } else if ((exporter instanceof HtmlExporter)) {
          return ".html";
      }
      _log.fatal("Programming error: unexpected instance of JRExporter");
      throw new ReportingException("Unsupported exporter '"
            + exporter.getClass() + "'");
   }

}
