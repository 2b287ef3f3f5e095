package com.vmware.vise.util;

import com.vmware.vise.util.io.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Various methods for dealing with XML documents. These
 * generally make the (hopeful) assumption that the underlying
 * xml documents will not be overly complex/incorporate too many
 * special cases.
 */
public class XMLUtil {

   private static final Log _logger = LogFactory.
                                    getLog(XMLUtil.class);
   private static final XPath _xpath = XPathFactory.
                                       newInstance().
                                       newXPath();

   private static final DocumentBuilderFactorySource _builderFactorySource =
      DocumentBuilderFactorySource.INSTANCE;

   private static final XMLInputFactorySource _xmlInputFactorySource =
      XMLInputFactorySource.INSTANCE;

   private static final String UTF_8_ENCODING =
      "UTF-8";

   // A cache of unmarshallers (one per class)
   private static HashMap<Class<?>, Unmarshaller> _unmarshallersByClass =
      new HashMap<Class<?>, Unmarshaller>();

   private static XMLInputFactory _xmlInputFactory = null;

   /**
    * Load the contents found at the given string file location
    * @param fileLocation the location of the file
    * @throws ParserConfigurationException
    * @throws IOException
    * @throws SAXException
    * @return the XML document representation
    * @pre fileLocation != null
    */
   public static Document loadXmlFile(String fileLocation) throws ParserConfigurationException, IOException, SAXException{
      return loadXmlFile(new File(fileLocation));
   }

   /**
    * Load the contents found at the given input strean.
    *
    * @param inputStream the stream which provides the XML contents.
    *
    * @throws ParserConfigurationException
    * @throws IOException
    * @throws SAXException
    *
    * @return the XML document representation
    *
    * @pre inputStream != null
    */
   public static Document loadXmlFile(InputStream inputStream) throws
   ParserConfigurationException, IOException, SAXException {
      try {
         // extract file contents and parse into DOM model:
         DocumentBuilder builder = _builderFactorySource.createDocumentBuilder();
         return builder.parse(inputStream);
      } finally {
         // The stream is closed here even when parsing fails, so the caller must not use or close
         // it again afterwards.
         StreamUtil.close(inputStream);
      }
   }

   /**
    * Load the contents found in a local file.
    *
    * @param file the <code>File</code> to read from.
    * @throws ParserConfigurationException
    * @throws IOException
    * @throws SAXException
    * @return the XML document representation, or NULL if the file was NULL
    * @pre file != null
    */
   public static Document loadXmlFile(File file) throws ParserConfigurationException,
   IOException, SAXException {
      // A null file yields null rather than an exception, despite the stated precondition.
      if (file == null) {
         return null;
      }

      // Files are routed through the URL overload so that all loading shares one open, parse and
      // close path.
      return loadXmlFile(file.toURI().toURL());
   }

   /**
    * Load the contents pointed to by the given URL.
    *
    * @param url the URL from which the Document is to be retrieved.
    * @throws ParserConfigurationException
    * @throws IOException
    * @throws SAXException
    * @return the XML document representation
    * @pre url != null
    */
   public static Document loadXmlFile(final URL url)
         throws ParserConfigurationException, IOException, SAXException {
      // extract file contents and parse into DOM model:
      InputStream inStream = null;
      try {
         DocumentBuilder builder = _builderFactorySource.createDocumentBuilder();
         inStream = url.openStream();
         return builder.parse(inStream);
      } finally {
         // inStream is still null if createDocumentBuilder or openStream throws, and close is
         // reached in that case too.
         StreamUtil.close(inStream);
      }
   }


   /**
    * Parses a given string, which should contain XML into a document object.
    *
    * @param xml the XML (as a string
    * @return the parsed XML document, or null if any error occured.
    */
   public static Document parseXml(final String xml) {
      try {
         // extract file contents and parse into DOM model:
         DocumentBuilder builder = _builderFactorySource.createDocumentBuilder();
         StringReader sr = new StringReader(xml);
         return builder.parse(new InputSource(sr));
      } catch (Exception e) {
         _logger.error("Error when loading xml string", e);
         // Any failure, including a null xml string or malformed content, is logged and reported
         // as null instead of an exception.
         return null;
      }
   }

   /**
    * Returns the serialized contents of the given node of the document.
    * @param node node to serialize to a string
    * @throws IOException
    * @return the string serialization
    * @pre node != null
    */
   public static String xmlToString(Node node) throws IOException {
      return xmlToString(node, false);
   }

   /**
    * Returns the serialized contents of the given node of the document.
    * @param node node to serialize to a string
    * @param noXMLHeader if true the xml header tag ("<?xml ... ?>") will not be added to the string.
    * @throws IOException
    * @return the string serialization
    * @pre node != null
    */
   public static String xmlToString(Node node, boolean noXMLHeader) throws IOException {
      String tfImpl = "javax.xml.transform.TransformerFactory";

      // Default to the JDK's built-in transformer factory implementation
      // when none is configured.
      if (System.getProperty(tfImpl) == null) {
         // This sets a JVM-wide system property, so it affects every later
         // TransformerFactory.newInstance() call in the process, including those in xslTransform
         // and prettyFormatXml. It is set only when absent, so an explicitly configured factory
         // always wins.
         System.setProperty(tfImpl,"com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl");
      }

      DOMSource source = new DOMSource(node);

      StringWriter writer = new StringWriter();
      StreamResult streamResult = new StreamResult(writer);

      // Use a Transformer for output
      TransformerFactory transformFactory = TransformerFactory.newInstance();
      try {
         Transformer transformer = transformFactory.newTransformer();
         if (noXMLHeader) {
            // Without this flag the default transformer emits an "<?xml ... ?>" declaration.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
         }
         transformer.transform(source, streamResult);
      } catch (Exception e) {
         // Checked and unchecked transformer failures are all surfaced as IOException, so callers
         // handle a single exception type.
         if (e instanceof IOException) {
            throw (IOException) e;
         } else {
            throw new IOException(e);
         }
      }

      return writer.toString();
   }

   /**
    * Method that will perform a transformation of a given xml string using an XSL style sheet.
    * If either argument is null, the xml string is returned unchanged.
    * @param xml xml string to transform
    * @param xslStream Input stream for xsl style sheet.
    * @throws TransformerException
    * @throws TransformerConfigurationException
    * @return result string in UTF-8 encoding from the transformation.
    */
   public static String xslTransform(String xml, InputStream xslStream)
   throws TransformerException, TransformerConfigurationException {
      // With a null argument, no transformer is created and the input is returned as is.
      if (xml == null || xslStream == null) {
         return xml;
      }

      StreamSource xslStreamSource = new StreamSource(xslStream);
      Transformer transformer = TransformerFactory.newInstance().newTransformer(xslStreamSource);
      StringReader readerForInput = new StringReader(xml);
      StreamSource in = new StreamSource(readerForInput);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      StreamResult out = new StreamResult(bos);
      // encode UTF-8 for output
      String output = "";
      try {
         transformer.transform(in, out);
         // The bytes are written by the transformer and decoded here as UTF-8. If that decoding is
         // unavailable, the platform default charset is used instead.
         output = bos.toString(UTF_8_ENCODING);
      } catch (UnsupportedEncodingException e) {
         _logger.error(e);
         output = bos.toString();
      } finally {
         // Only the input reader is closed here; xslStream is left open for the caller.
         readerForInput.close();
      }

      return output;
   }

   /**
    * Pretty-formats the xml content of the given file. Output will be written to the same file
    * and the xml declaration will not be omitted.
    *
    * @param file a non-null, non empty File that refers to the xml file to format.
    */
   public static void prettyFormatXml(File file) throws Exception {

      // The whole file is parsed and its stream closed before the FileWriter below opens it. The
      // writer truncates the file (append is false), so opening it first would leave nothing to
      // parse.
      Document doc = loadXmlFile(file);

      TransformerFactory factory = TransformerFactory.newInstance();
      Transformer transformer = factory.newTransformer();
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");

      transformer.setOutputProperty(OutputKeys.METHOD, "xml");
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      // This property key is specific to Xalan-based transformers. It sets four spaces per
      // indentation level, and other implementations may ignore it.
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

      FileWriter writer = null;
      StreamResult result = null;
      try {
         writer = new FileWriter(file, false);
         result = new StreamResult(writer);
         transformer.transform(new DOMSource(doc), result);
         // The output is flushed before close so that the transformed document reaches the file.
         writer.flush();
      } finally {
         StreamUtil.close(writer);
         if (result != null) {
            StreamUtil.close(result.getOutputStream());
         }
      }
   }


   /**
    * Returns the value for the specified element
    * attribute.
    *
    * @param elem the (non-null) element on which the attribute
    *        is found.
    * @param attName the (non-null) name of the target attribute.
    * @return the (potentially null) value for the attribute, if found.
    */
   public static String getAttribute(Element elem, String attName) {
      ValidationUtil.paramsNotNull(elem, attName);

      String att = elem.getAttribute(attName);
      // DOM getAttribute returns an empty string, not null, when the attribute is missing. An
      // absent attribute and an explicitly empty one therefore both come back as null.
      if (att.length() == 0) {
         att = null;
      }

      return att;
   }



   /**
    * Returns the value for the specified (boolean)
    * element attribute.
    *
    * @param elem the (non-null) element on which the attribute
    *        is found.
    * @param attName the (non-null) name of the target attribute.
    * @param defaultValue the default value of the attribute
    * @return the specified value. If attribute's value was not true nor false,
    *         then the default value will be returned.
    */
   public static boolean getBooleanAttribute(Element elem, String attName, boolean defaultValue) {
      ValidationUtil.paramsNotNull(elem, attName);

      boolean res = defaultValue;

      String att = getAttribute(elem, attName);
      if (null != att) {
         // The match is case-sensitive and untrimmed, so "TRUE" or " true" falls back to
         // defaultValue.
         if ("true".equals(att)) {
            res = true;
         } else if ("false".equals(att)) {
            res = false;
         }
      }

      return res;
   }

   /**
    * Looks for and returns the first child tag with the
    * given tagName, or null if no such child is found.
    *
    * @param parent the (non-null) node (with possible children)
    *        which will be searched.
    * @param tagName the (non-null) name of the target child.
    * @return the (potentially null) child which was found.
    */
   public static Element getChildTag(Node parent, String tagName) {
      ValidationUtil.paramsNotNull(parent, tagName);

      NodeList children = parent.getChildNodes();
      int numChildren = children.getLength();
      Element ret = null;

      for (int i = 0; i < numChildren; i ++) {
         Node child = children.item(i);
        // getNodeName includes any namespace prefix, so "ns:item" does not match "item". Only
        // direct children are examined.
        if (child.getNodeType() == Node.ELEMENT_NODE &&
            child.getNodeName().equals(tagName)) {
           ret = (Element) child;
           // Only the first match in document order is returned.
           break;
        }
      }

      return ret;
   }

   /**
     * Looks for and returns all immediate child elements with
     * the specified tag name.
     *
     * @param node the (non-null) node whose children are searched.
     * @param tagName the (non-null) name of the target children.
     * @return the (possibly empty) list of matching children, in document order.
     */
    public static List<Element> getChildTags(Node node, String tagName) {
       ValidationUtil.paramsNotNull(node, tagName);

      List<Element> result = new ArrayList<Element>();

        NodeList children = node.getChildNodes();
        int numChildren = children.getLength();
        Element ret = null;

        for (int i = 0; i < numChildren; i ++) {
           Node child = children.item(i);
          // All direct element children with the exact name are collected. Deeper descendants are
          // not.
          if (child.getNodeType() == Node.ELEMENT_NODE &&
              child.getNodeName().equals(tagName)) {
             ret = (Element) child;
             result.add(ret);
          }
        }

        return result;
    }

   /**
    * Returns all immediate child elements of the given node, in document order.
    */
   public static List<Element> getChildTags(Node node) {
      ValidationUtil.paramsNotNull(node);
      List<Element> result = new ArrayList<Element>();
      NodeList children = node.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
         if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
            result.add((Element) children.item(i));
         }
      }
      return result;
   }

   /**
    * Creates an element of the given document with the given name and text content (none when
    * the value is null).
    */
   public static Element createXmlElement(String tagName, String value, Document document) {
      Element element = document.createElement(tagName);
      if (value != null) {
         element.setTextContent(value);
      }
      return element;
   }

   /**
    * Creates an element of the given document with the given name and the given children, in
    * their order.
    */
   public static Element createXmlElement(String tagName, List<Element> children, Document document) {
      Element element = document.createElement(tagName);
      if (children != null) {
         for (Element child : children) {
            element.appendChild(child);
         }
      }
      return element;
   }

   /**
    * Gets the value for the first child element of the
    * given parent with the specified tag name, assuming one is
    * found with a value.
    *
    * @param parent the (non-null) node which is searched.
    * @param tagName the (non-null) name of the target child.
    * @return the (potentially null) value of the tag found.
    *
    * @pre parent != null && tagName != null
    * @post true
    */
   public static String getChildTagValue(Node parent, String tagName) {
      // Only parent is checked here; tagName is checked by getChildTag.
      ValidationUtil.paramsNotNull(parent);

      String ret = null;

      Element child = getChildTag(parent, tagName);
      if (child != null) {
         ret = getTagValue(child);
      }

      return ret;
   }


   /**
    * Returns the value for a given tag.
    *
    * @param t (non-null) tag from which the value
    *        is extracted.
    * @return the (potentially null) value found, if any.
    */
   public static String getTagValue(Element t) {
      ValidationUtil.paramsNotNull(t);

      // we have a tag with a value, try to get the value:
      String tagValue = null;
      NodeList list = t.getChildNodes();
      int size = list.getLength();

      // With a single child, its node value is used directly. If that child is an element, its
      // node value is null and the result is null.
      if (size == 1) {
         tagValue = t.getFirstChild().getNodeValue();
      } else if (size != 0){
         // In the case where there are multiple child nodes
         StringBuffer tagBuffer = new StringBuffer();

         // Element and other non-text children have a null node value and are skipped. For
         // example, "a<b/>c" gives "ac", without the text inside b.
         for(int i=0; i < size; i++) {
            String nodeValue = list.item(i).getNodeValue();

            if(nodeValue != null) {
               tagBuffer.append(nodeValue);
            }
         }

         tagValue = tagBuffer.toString();
      }

      // Surrounding whitespace is removed and a blank result becomes null. For example, "  x "
      // gives "x", and "   " gives null.
      if (tagValue != null) {
         tagValue = tagValue.trim();
         if (tagValue.length() == 0) {
            tagValue = null;
         }
      }

      return tagValue;
   }

   /**
    * Looks for all tags of the given source which are children
    * and appends them (in the same order) to the given
    * destination. This will append ALL children of the source
    * that are tags.
    *
    * @param source (non-null) node which whose children a clone
    *        will be added to the dest node.
    * @param dest (non-null) node which will receive copies
    *        of all children of the source detected.
    * @pre source != null && dest != null
    */
   public static void addChildTags(Node source,
                                   Node dest) {
      ValidationUtil.paramsNotNull(source, dest);

      NodeList children = source.getChildNodes();
      Document destDoc = dest.getOwnerDocument();
      int numChildren = children.getLength();

      for (int i = 0; i < numChildren; i ++) {
         Node child = children.item(i);

      if (child.getNodeType() == Node.ELEMENT_NODE) {
         // importNode makes a deep copy owned by dest's document, so children from a different
         // document can be appended. The source tree is left unchanged.
         dest.appendChild(destDoc.importNode(child, true));
      }
      }
   }
   /**
    * Returns the first child element of node whose tagName is
    * specified by name.
    * @param node node to search
    * @param name name of child element to retrieve.
    * @param isOptional is false, an IllegalStateException will be thrown if
    * an element w/the specified name could not be found.
    * @pre node != null && name != null
    * @return text content of found name or null if not found and optional.  Note:
    * this returns the text content of the first element that is found. IF needed, one can
    * improve this by handling multiple <name, value> children.
    */
   public static String valueForTagInNode(Node node, String name, boolean isOptional) {
      ValidationUtil.paramsNotNull(node, name);

      // The "./" prefix keeps the search to direct children of node, and the cast requires node to
      // be an Element. getTextContent concatenates the text of all descendants and does not trim
      // it.
      Node child = selectSingleNode((Element) node, "./"+ name);
      String value = null;
      if (null != child) {
         value =  child.getTextContent();
      } else {
         if (!isOptional) {
            throw new IllegalStateException("required element not found: " + name);
         }
      }

      return value;
   }

   /**
    * Returns the value of all child elements of node whose tagName is
    * specified by name.
    * @param node node to search
    * @param name name of child element to retrieve.
    * @param isOptional is false, an IllegalStateException will be thrown if
    * an element w/the specified name could not be found.
    * @pre node != null && name != null
    * @return  array of text values of the found children with the given name
    * or a 0 length array if none were found. The indices of the returned array correspond
    * to the order in which the elements were found in the input node.
    */
   public static String[] valuesForTagInNode(Node node, String name, boolean isOptional) {
      ValidationUtil.paramsNotNull(node, name);

      // A valid expression with no match yields an empty NodeList, not null. That gives a
      // zero-length array, and isOptional is not consulted. Only an expression that fails to
      // evaluate reaches the else branch. The cast requires node to be an Element.
      NodeList children = selectNodes((Element) node, "./"+ name);
      String values[] = null;
      if (null != children) {
         values = new String[children.getLength()];

         for (int i = 0; i < children.getLength(); i++) {
            Node nextNode = children.item(i);
            values[i] = nextNode.getTextContent();
         }
      } else {
         if (!isOptional) {
            throw new IllegalStateException("required element not found: " + name);
         }

         values = new String[] {};
      }

      return values;
   }

   /**
    * Returns the value for the specified attribute of the given
    * node's parent, if it exists.
    *
    * @param node (non-null) node for which the parent's value is sought.
    * @param attName (non-null) name of the attribute being looked for.
    * @return the (potentially null) value for the given attribute, if any.
    */
   public static String getParentAttribute(Node node, String attName) {
      ValidationUtil.paramsNotNull(node, attName);

      String ret = null;

      Node parent = node.getParentNode();
      // A document root or detached node has no parent, so the result is null.
      if (parent == null) {
         return ret;
      }

      NamedNodeMap attrs = parent.getAttributes();
      // Only element nodes carry attributes; other parent types return null here.
      if (attrs == null) {
         return ret;
      }

      Node att = attrs.getNamedItem(attName);
      if (att == null) {
         return ret;
      }
      ret = att.getNodeValue();

      return ret;
   }

   /**
    * Escapes a string to make it a valid XML tag.
    * Replaces "[", "]", "@", "=", "'", "\"" and "/" with
    * "_ob_", "_cb_", "_at_", "_eq_", "_sq_", "_dq_" and "_sl_" respectively.
    * @param tag The tag for which to generate xml tag value
    * @return The xml tag transformation of the given tag
    * @pre None
    * @post None
    */
   public static String escapeXmlTag(String tag) {
      if (tag == null) {
         return null;
      }
      // Each character maps to its own token, so the replacement order does not change the result.
      // For example, "a[@id='x']" becomes "a_ob__at_id_eq__sq_x_sq__cb_".
      return tag.replace("[", "_ob_").replace("]", "_cb_").replace("@", "_at_").replace("=", "_eq_").replace("'", "_sq_").replace("\"", "_dq_").replace("/", "_sl_");
   }
   /**
    * Un escapes a string that was escaped with escapeXmlTag
    * replacing the escape sequences with their corresponding
    * characters.
    * @param tag The tag to unescape
    * @return The unescaped tag
    * @pre None
    * @post None
    */
   public static String unescapeXmlTag(String tag) {
      if (tag == null) {
         return null;
      }
      // Reverses escapeXmlTag token by token. For example, "a_ob_1_cb_" becomes "a[1]". Any input
      // that already contains one of these tokens is rewritten as well, whether or not it came
      // from escapeXmlTag.
      return tag.replace("_ob_", "[").replace("_cb_", "]").replace("_at_", "@").replace("_eq_", "=").replace("_sq_", "'").replace("_dq_", "\"").replace("_sl_", "/");
   }

   /**
    * Select the nodes matching the given xpath expression relative to the node specified.
    * @param node node to query
    * @param xpathExpression specify nodeset
    * @return the selected nodes, null if the expression could not be evaluated.
    */
   public static NodeList selectNodes(Element node, String xpathExpression) {
      ValidationUtil.paramsNotNull(node, xpathExpression);

      NodeList list = null;
      try {
         // The XPath instance is shared by all callers of this class.
         synchronized (_xpath) {
            list = (NodeList)_xpath.evaluate(xpathExpression,
                                             node,
                                             XPathConstants.NODESET);
         }
      } catch (XPathExpressionException e) {
         // an invalid expression yields null
      }

      return list;
   }


   /**
    * Select a node using the given xpath expression relative to the node specified and return the first.
    * @param node node to query
    * @param xpathExpression specify nodeset
    * @return the first selected node, null if not found.
    */
   public static Node selectSingleNode(Element node, String xpathExpression) {
      ValidationUtil.paramsNotNull(node, xpathExpression);

      Node nResult = null;
      try {
         NodeList list;
         synchronized (_xpath) {
            list = (NodeList)_xpath.evaluate(xpathExpression,
                                             node,
                                             XPathConstants.NODESET);
         }
         // Only the first node of the result set is kept. An empty match leaves the result null.
         if (list.getLength() > 0) {
            nResult = list.item(0);
         }
      } catch (XPathExpressionException e) {
         // an invalid expression yields null
      }

      return nResult;
   }

   /**
    * Creates unmarshaller as a utility method to create
    * objects from jax b annotated classes for given source file.
    * caches the marshallers for unmarshalling purposes.
    *
    * @param xml the source xml content for creating objects
    * @param klass the class to create for xml input
    * @return the realized object.
    * @pre xml != null && klass != null
    * @throws Exception
    */
   public static <T> T createObjectFromXml(String xml, Class<T> klass) throws Exception {
      T dValue = null;

      // Unmarshallers are cached per class, so the JAXBContext for a class is built only on first
      // use.
      Unmarshaller jaxbUnmarshaller;
      synchronized (_unmarshallersByClass) {
         jaxbUnmarshaller = _unmarshallersByClass.get(klass);

         if (jaxbUnmarshaller == null) {
            JAXBContext ctx =
               JAXBContext.newInstance(klass);

            jaxbUnmarshaller = ctx.createUnmarshaller();
            // Add to cache
            _unmarshallersByClass.put(klass, jaxbUnmarshaller);
         }
      }

      // Lazily create the shared XMLInputFactory
      if (_xmlInputFactory == null) {
         // The input factory is created once, on first use, and reused for every later call.
         _xmlInputFactory = _xmlInputFactorySource.createXMLInputFactory();
      }

      // The XML string is passed through a buffer before being read; the reader sees the same
      // content.
      StringBuffer buffer = new StringBuffer(xml);
      StringReader reader = new StringReader(buffer.toString());
      XMLStreamReader xmlStreamReader = _xmlInputFactory.createXMLStreamReader(reader);

      // Unmarshal through the custom stream reader delegate
      CustomStreamReaderDelegate cdelegate =
         new CustomStreamReaderDelegate(xmlStreamReader);

      // Unmarshalling goes through the delegate rather than the raw stream reader. The cast is
      // unchecked, so a mismatched root type surfaces later as a ClassCastException at the caller.
      synchronized (jaxbUnmarshaller) {
         dValue = (T)jaxbUnmarshaller.unmarshal(cdelegate);
      }

      return dValue;
   }


   /**
    * Creates unmarshaller as a utility method to create
    * objects from jax b annotated classes for given source file.
    *
    * @param node node whose contents will be the source of the unmarshalling
    * @param clazz class to create.
    * @return the object created.
    * @pre node != null && clazz != null
    * @throws JAXBException
    */
   public static <T> T createObjectFromNode(Node node,
                                            Class<T> clazz) throws JAXBException {
      ValidationUtil.paramsNotNull(node, clazz);

      // Reuse a cached unmarshaller for the class, if any
      Unmarshaller jaxbUnmarshaller;
      synchronized (_unmarshallersByClass) {
         jaxbUnmarshaller = _unmarshallersByClass.get(clazz);
         // This shares the same cache as createObjectFromXml, so a class unmarshalled by either
         // method reuses one unmarshaller.
         if (jaxbUnmarshaller == null) {
            JAXBContext ctx =
               JAXBContext.newInstance(clazz);

            jaxbUnmarshaller = ctx.createUnmarshaller();
            // Add to cache
            _unmarshallersByClass.put(clazz, jaxbUnmarshaller);
         }
      }

      // The cast is unchecked; JAXB returns whatever type the node's root maps to.
      @SuppressWarnings("unchecked")
      T dValue;
      synchronized (jaxbUnmarshaller) {
         dValue = (T)jaxbUnmarshaller.unmarshal(node);
      }

      return dValue;
   }


   /**
    * The stream reader that JAXB reads: the parsed stream as it is.
    */
   private static final class CustomStreamReaderDelegate
         extends javax.xml.stream.util.StreamReaderDelegate {
      CustomStreamReaderDelegate(XMLStreamReader reader) {
         super(reader);
      }
   }
}
