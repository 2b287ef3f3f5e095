package com.vmware.vise.reporting;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;

/**
 * Since ReportDef extends Serializable, implementations must take extra
 * precautions when dealing with sensible information such as authentication
 * tickets or usernames, passwords, etc. Those fields should be declared
 * transient or assigned a custom serializable formatter.
 *
 */
public interface ReportDef extends Serializable, Cloneable {

   /**
    * Returns a name which uniquely identifies the report.
    *
    * @return the name of the report
    */
   String getName();

   /**
    * Returns the main report definition as input stream. The definition format
    * is expected to be any one of the
    * {@link ReportGenerator#getSupportedReportingFormats()}.
    *
    * @return input stream associated with report definition file
    */
   InputStream getReportDefinition();

   /**
    * Returns the input stream of the UI definition file of the report.
    *
    * @return input stream containing the UI definition
    */
   InputStream getUIDefinition();

   /**
    * Returns the properties of the defined manifest.
    *
    * @return properties of the report
    */
   Properties getManifest();

   /**
    * Convenience method for obtaining an input stream of requested resource
    *
    * @param resourceName the resource name, including relative path
    * @return the corresponding input stream.
    * @throws IOException
    */
   InputStream getResource(String resourceName) throws IOException;

   /**
    * Returns a list of names of the files contained in the report bundle
    *
    * @return list of file names
    */
   String[] getResourceNames();

}
