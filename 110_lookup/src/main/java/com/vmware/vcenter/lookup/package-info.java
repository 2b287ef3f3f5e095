/**
 * Binds this package's XML types to urn:lookup, with elements namespace-qualified.
 */
@XmlSchema(namespace = "urn:lookup", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
