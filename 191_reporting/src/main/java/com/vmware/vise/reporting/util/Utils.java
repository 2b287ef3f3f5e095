/*
 * Static helpers for a reporting layer built on JasperReports. They read streams into bytes or
 * text, adapt the reporting DataSource and Field types to and from their JasperReports
 * counterparts, collect design elements of a given class across a report's sections, and load a
 * report's property bundle for a locale. The adapters convert the field on every value lookup, so
 * each call builds a fresh counterpart field. Both createResourceBundle and getLocalizedResource
 * go through findLocalizedResource, and createLocale turns a string into the Locale those methods
 * take.
 */
package com.vmware.vise.reporting.util;

import com.vmware.vise.reporting.DataSource;
import com.vmware.vise.reporting.ReportDef;
import com.vmware.vise.reporting.ReportingException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRPropertiesMap;
import net.sf.jasperreports.engine.design.JRDesignElement;
import net.sf.jasperreports.engine.design.JRDesignField;
import net.sf.jasperreports.engine.design.JasperDesign;

import org.apache.commons.io.IOUtils;

/**
 * Utility functions for reporting support
 */
public class Utils {
   /**
    * Loops until read returns -1, so a read of zero bytes simply goes round again. On success both
    * streams are flushed or closed here, so neither may be used by the caller afterwards.
    */
   public static void copyStream(InputStream in, OutputStream out) throws IOException {
      byte[] buffer = new byte[1024];
      int len;

      while ((len = in.read(buffer)) >= 0) {
         out.write(buffer, 0, len);
      }
      out.flush();
      in.close();
      out.close();
   }

   /**
    * Any failure, including a missing or unreadable file, is rethrown as the unchecked
    * ReportingException. On success the stream is closed inside inputStream2bytes.
    */
   public static byte[] file2bytes(File inputFile) {
      FileInputStream fis = null;
      try {
         fis = new FileInputStream(inputFile);
         return inputStream2bytes(fis);
      } catch (Exception e) {
         IOUtils.closeQuietly(fis);
         throw new ReportingException(e);
      }
   }

   /**
    * The whole stream is buffered in memory. The finally block closes the input even when copying
    * fails partway, and closeQuietly tolerates the stream already having been closed by
    * copyStream.
    */
   public static byte[] inputStream2bytes(InputStream in) {
      try {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         copyStream(in, out);
         return out.toByteArray();
      } catch (IOException e) {
         throw new ReportingException(e);
      } finally {
         IOUtils.closeQuietly(in);
      }
   }

   /**
    * InputStreamReader without a charset decodes with the platform default encoding. Text is read
    * in 64K-character chunks until read returns -1. Unlike inputStream2bytes, the stream is left
    * open for the caller.
    */
   public static String inputStream2String(InputStream  in) {
      try {
         char[] buffer = new char[64 * 1024];
         StringBuilder   out    = new StringBuilder();
         Reader          reader = new InputStreamReader(in);
         int  read = 0;

         do {
            read = reader.read(buffer, 0, buffer.length);
            if (read > 0) {
               out.append(buffer, 0, read);
            }
         } while (read >= 0);

         return out.toString();
      } catch (IOException e) {
         throw new ReportingException(e);
      }
   }

   /**
    * Name, value class and description are copied directly. The properties map is built only when
    * the JasperReports map is non-null; otherwise it stays as the constructor set it from the null
    * fourth argument.
    */
   public static DataSource.Field fromJRField(JRField field) {
      DataSource.Field f = new DataSource.Field(field.getName(), field.getValueClass(), field.getDescription(), null);
      JRPropertiesMap  map = field.getPropertiesMap();

      if (map != null) {
         String[] keys = map.getPropertyNames();

         f.properties = new HashMap<>(keys.length);
         for (String key : keys) {
            f.properties.put(key, map.getProperty(key));
         }
      }

      return f;
   }

   /**
    * field.properties must be non-null, since its key set is iterated unconditionally. Each
    * property is copied into the new design field's own properties map.
    */
   public static JRField fromField(DataSource.Field field) {
      JRDesignField jrField = new JRDesignField();

      jrField.setName(field.name);
      jrField.setDescription(field.description);
      jrField.setValueClass(field.valueClass);
      JRPropertiesMap  map = jrField.getPropertiesMap();
      for (String key : field.properties.keySet()) {
         map.setProperty(key, field.properties.get(key));
      }

      return jrField;
   }

   /**
    * The checked JRException from either call is wrapped in ReportingException. Every getValue
    * call converts the field through fromField, creating a new JRDesignField each time.
    */
   public static DataSource fromJRDataSource(final JRDataSource jrDs) {
      return new DataSource() {
         @Override
         public Object getValue(Field field) {
            try {
               return jrDs.getFieldValue(fromField(field));
            } catch (JRException e) {
               throw new ReportingException(e);
            }
         }

         @Override
         public boolean nextRow() throws ReportingException {
            try {
               return jrDs.next();
            } catch (JRException e) {
               throw new ReportingException(e);
            }
         }
      };
   }

   /**
    * The reverse adapter: each getFieldValue call rebuilds a DataSource.Field through fromJRField
    * before asking the wrapped source.
    */
   public static JRDataSource fromDataSource(final DataSource ds) {
      return new JRDataSource() {
         @Override
         public Object getFieldValue(JRField f) throws JRException {
            return ds.getValue(fromJRField(f));
         }

         @Override
         public boolean next() throws JRException {
            return ds.nextRow();
         }
      };
   }

   /**
    * Converts the specified object to JRDataSource
    *
    * @param obj Either JRDataSource or DataSource
    * @return JRDataSource instance
    */
   public static JRDataSource ensureJRDataSource(Object obj) {
      // The DataSource check comes first, so an object implementing both interfaces is adapted
      // rather than returned as is. A null argument matches neither check and falls through to the
      // exception.
      if (obj instanceof DataSource) {
         return fromDataSource((DataSource)obj);
      } else if (obj instanceof JRDataSource) {
         return (JRDataSource)obj;
      }

      throw new RuntimeException("Object " + obj + " cannot be converted into a JRDataSource");
   }

   /**
    * Find all elements of a specified class throughout a report design
    *
    * @param design The report design
    * @param elementType Class of report elements to find
    * @return List of all elements with the specified class
    */
   public static List<JRDesignElement> findElementsByType(JasperDesign design, Class elementType) {
      // Each section is read in its own try block, so a section that is absent (for example a null
      // band) is skipped and the search continues. Results keep section order: background, title,
      // page header, column header, each detail band, column footer, page footer, summary,
      // no-data.
      ArrayList                       allElements = new ArrayList();
      ArrayList<JRDesignElement>      result = new ArrayList<JRDesignElement>();

      try {
         allElements.addAll(Arrays.asList(design.getBackground().getElements()));
      } catch (Exception ignored) {
      }
      try {
         allElements.addAll(Arrays.asList(design.getTitle().getElements()));
      } catch (Exception ignored) {
      }
      try {
         allElements.addAll(Arrays.asList(design.getPageHeader().getElements()));
      } catch (Exception ignored) {
      }
      try {
         allElements.addAll(Arrays.asList(design.getColumnHeader().getElements()));
      } catch (Exception ignored) {
      }
      try {
         for (JRBand band: design.getDetailSection().getBands()) {
            allElements.addAll(Arrays.asList(band.getElements()));
         }
      } catch (Exception ignored) {
      }
      try {
         allElements.addAll(Arrays.asList(design.getColumnFooter().getElements()));
      } catch (Exception ignored) {
      }
      try {
         allElements.addAll(Arrays.asList(design.getPageFooter().getElements()));
      } catch (Exception ignored) {
      }
      try {
         allElements.addAll(Arrays.asList(design.getSummary().getElements()));
      } catch (Exception ignored) {
      }
      try {
         allElements.addAll(Arrays.asList(design.getNoData().getElements()));
      } catch (Exception ignored) {
      }

      for (Object obj: allElements) {
         // isInstance also matches subclasses of elementType. The cast assumes every match is a
         // JRDesignElement.
         if (elementType.isInstance(obj)) {
            result.add((JRDesignElement)obj);
         }
      }

      return result;
   }

   /**
    * Returns null only when findLocalizedResource finds nothing. An IOException from either the
    * lookup or the bundle parsing propagates.
    */
   public static ResourceBundle createResourceBundle(ReportDef report, Locale locale) throws IOException {
      InputStream	   inStream = findLocalizedResource(report, locale);

      if (inStream == null) {
         return null;
      } else {
         return new PropertyResourceBundle(inStream);
      }
   }

   public static InputStream findLocalizedResource(ReportDef report, Locale locale) throws IOException {
      // The base name comes from the manifest's BundleName property, e.g. a base of Report with
      // locale fr_FR first tries Report_fr_FR.properties.
      String			   bundleName = report.getManifest().getProperty("BundleName");

      String			localeSuffix;
      InputStream    inStream = null;

      if (locale != null) {
         // Default / fr (default)
         // Default / en (default)
         // Default / en_US
         // Default / en_UK
         // MyReport / fr
         localeSuffix = locale.toString();
         try {
            // The later candidates are tried only when this call throws. A null result skips them
            // and goes straight to the unlocalized bundle below.
            inStream = report.getResource(bundleName + "_" + localeSuffix + ".properties");
         } catch (Exception e) {
            // Ignore; try other option
            localeSuffix = locale.getLanguage() + "_" + locale.getCountry().toUpperCase(Locale.ENGLISH);
            try {
               inStream = report.getResource(bundleName + "_" + localeSuffix + ".properties");
            } catch (Exception e1) {
               // Ignore; try other option
               localeSuffix = locale.getLanguage();
               try {
                  inStream = report.getResource(bundleName + "_" + localeSuffix + ".properties");
               } catch (Exception e2) {
                  // Ignore; try other option
               }
            }
         }
      }
      // Reached when locale is null, or when a lookup returned null or all three lookups threw.
      // This final lookup is not guarded, so its exception propagates.
      if (inStream == null) {
         inStream = report.getResource(bundleName + ".properties");
      }

      return inStream;
   }

   /**
    * Attempts to get the localized resource corresponding to a specified locale, from within the specified report.
    * Failing that, will attempt to get the generically localized resource, from within the specified report.
    *
    * @param report  The report whose localized resource is to be obtained
    * @param locale  The locale whose localized resource is to be obtained
    * @return The localized resource corresponding to a specified locale, from within the specified report, or null if
    * it was not possible to obtain the properties.
    */
   public static Properties getLocalizedResource(ReportDef report, Locale locale) {
      // Only IOException is turned into a null return; other exceptions propagate. The stream is
      // closed only after a successful load.
      try {
         InputStream		in = findLocalizedResource(report, locale);
         Properties		prop = new Properties();
         prop.load(in);
         in.close();
         return prop;
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * A null string yields the JVM default locale.
    */
   public static Locale createLocale(String localeStr) {
      if (localeStr == null) {
         return Locale.getDefault();
      }

      // String.split drops trailing empty strings, so "en_" gives one component and a
      // language-only locale.
      String[]	components = localeStr.split("_");

      // language[_country[_variant]]
      switch(components.length) {
         case 1: return new Locale(components[0]);
         case 2: return new Locale(components[0], components[1]);
         case 3: return new Locale(components[0], components[1], components[2]);
         default: return Locale.getDefault();
      }
   }
}
