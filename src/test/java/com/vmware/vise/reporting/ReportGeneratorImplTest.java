package com.vmware.vise.reporting;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class ReportGeneratorImplTest {

    private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" "
            + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
            + "xsi:schemaLocation=\"http://jasperreports.sourceforge.net/jasperreports "
            + "http://jasperreports.sourceforge.net/xsd/jasperreport.xsd\" ";

    private static final String MAIN = HEAD + "name=\"Main\" pageWidth=\"200\" pageHeight=\"200\" columnWidth=\"200\" "
            + "leftMargin=\"0\" rightMargin=\"0\" topMargin=\"0\" bottomMargin=\"0\">"
            + "<title><band height=\"20\"><subreport><reportElement x=\"0\" y=\"0\" width=\"200\" height=\"20\"/>"
            + "<dataSourceExpression><![CDATA[new net.sf.jasperreports.engine.JREmptyDataSource(1)]]></dataSourceExpression>"
            + "<subreportExpression class=\"net.sf.jasperreports.engine.JasperReport\"><![CDATA[Sub]]></subreportExpression>"
            + "</subreport></band></title></jasperReport>";

    private static final String SUB = HEAD + "name=\"Sub\" pageWidth=\"200\" pageHeight=\"200\" columnWidth=\"200\" "
            + "leftMargin=\"0\" rightMargin=\"0\" topMargin=\"0\" bottomMargin=\"0\">"
            + "<detail><band height=\"20\"><staticText><reportElement x=\"0\" y=\"0\" width=\"200\" height=\"20\"/>"
            + "<text><![CDATA[row]]></text></staticText></band></detail></jasperReport>";

    @Test
    void subreportWithOwnDataSourceCompiles() {
        ReportDef report = new ReportDef() {
            @Override
            public String getName() {
                return "Main";
            }

            @Override
            public InputStream getReportDefinition() {
                return stream(MAIN);
            }

            @Override
            public InputStream getUIDefinition() {
                return null;
            }

            @Override
            public Properties getManifest() {
                Properties manifest = new Properties();
                manifest.setProperty(Manifest.REPORTING_DEFINITION_FORMAT, "jrxml");
                return manifest;
            }

            @Override
            public InputStream getResource(String resourceName) {
                return stream(SUB);
            }

            @Override
            public String[] getResourceNames() {
                return new String[] {"Sub.jrxml"};
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put(ReportGenerator.FORMAT, "csv");

        File file = new ReportGeneratorImpl().generate(report, params);

        file.deleteOnExit();
        assertTrue(file.length() > 0);
    }

    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }
}
