/**
 * Maps this package's JAXB types to the health status XML namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.vmware.com/cis/cm/common/jaxb/healthstatus", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vise.vim.cm;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
