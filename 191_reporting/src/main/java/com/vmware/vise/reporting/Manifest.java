package com.vmware.vise.reporting;

/**
 * A metadata file summarizing the properties of the report.
 *
 */
public interface Manifest {
   /**
    * The Product name.
    */
   String PRODUCT_NAME = "ProductName";

   /**
    * The category name.
    */
   String PRODUCT_CATEGORY = "ProductCategory";

   /**
    * Bundle name.
    */
   String BUNDLE_NAME = "BundleName";

   /**
    * Bundle Version.
    */
   String BUNDLE_VERSION = "BundleVersion";

   /**
    * The fully qualified class name of the {@link DataSource} implementation
    * to instantiate for the report.
    *
    * @deprecated
    */
   @Deprecated
   String DATA_SOURCE = "DataSource";

   /**
    * Specifies the report definition format for a report.
    * <p>
    * Currently supported formats: <b>jrxml</b> and <b>jasperdesign.</b>
    */
   String REPORTING_DEFINITION_FORMAT = "REPORTING_DEFINITION_FORMAT";

   /**
    * Specifies the report UI definition format for a report.
    */
   String UI_DEFINITION_FORMAT = "UI_DEFINITION_FORMAT";

   /**
    * The fully qualified class name of the report modifier.
    */
   String REPORT_MODIFIER = "ReportModifier";

   /**
    * If present, specifies whether the report requires valid authentication
    * ticket.
    */
   String TICKET_REQUIRED = "ticketRequired";

   /**
    * If present specifies whether <b>vcTask</b> field will be passed to the
    * {@link ReportGenerator ReportGenerator}.
    */
   String VC_TASK_ENABLED = "vcTaskEnabled";
}
