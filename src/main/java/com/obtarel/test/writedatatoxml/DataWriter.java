/*
 * Keeps quotes in one XML file as quote elements, each holding quoteText and saidBy children under
 * the root element. writeQuote loads the existing document or starts one with a quotes root,
 * appends one quote and rewrites the whole file. getAllQuotes parses the file afresh into maps.
 * Both catch every exception, print its trace and carry on, so callers never see a failure.
 */
package com.obtarel.test.writedatatoxml;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Writes quotes into the XML file at filePath and reads them back with the JDK's DOM parser.
 */
public class DataWriter {
	/**
	 * The folder must already exist; otherwise a write prints an exception and creates nothing.
	 */
	private String filePath;

	public DataWriter(String filePath) {
		this.filePath = filePath;
	}

	public void writeQuote(String quoteText, String saidBy) {
		try {
			File file = new File(filePath);
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Document document;
			// Parsing the existing file is what makes repeated calls append: two calls leave two
			// quote elements.
			if (file.exists()) {
				document = builder.parse(file);
			} else {
				document = builder.newDocument();
				document.appendChild(document.createElement("quotes"));
			}
			Element quote = document.createElement("quote");
			Element text = document.createElement("quoteText");
			text.setTextContent(quoteText);
			quote.appendChild(text);
			Element author = document.createElement("saidBy");
			author.setTextContent(saidBy);
			quote.appendChild(author);
			document.getDocumentElement().appendChild(quote);
			// The default Transformer copies the whole tree back to the same file, replacing its
			// contents.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(file));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<Map<String, String>> getAllQuotes() {
		List<Map<String, String>> quotes = new ArrayList<>();
		try {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(filePath));
			// Searches the whole tree, not just the root's children. A quote missing either child
			// throws at item(0), which stops the loop and returns the quotes already read.
			NodeList nodes = document.getElementsByTagName("quote");
			for (int i = 0; i < nodes.getLength(); i++) {
				Element quote = (Element) nodes.item(i);
				Map<String, String> mapValue = new HashMap<>();
				mapValue.put("quoteText", quote.getElementsByTagName("quoteText").item(0).getTextContent());
				mapValue.put("saidBy", quote.getElementsByTagName("saidBy").item(0).getTextContent());
				quotes.add(mapValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return quotes;
	}
}
