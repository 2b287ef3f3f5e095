package com.vmware.vise.mvc.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 *
 * Model class that represents a view extension
 *
 */
@XmlRootElement(name = "object")
public class ViewSpec extends ViewSpecInternal {

}
