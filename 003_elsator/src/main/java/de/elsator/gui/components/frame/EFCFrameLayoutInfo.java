/*
 * Converts a frame's bounds between a Rectangle and a one-element XML text: toXml writes the
 * attributes x, y, width and height, and the String constructor reads the same names back.
 */
package de.elsator.gui.components.frame;

import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The saved position and size of a frame, kept on the server as a small XML text.
 */
public class EFCFrameLayoutInfo {

	private final int locationX;
	private final int locationY;
	private final int width;
	private final int height;

	/**
	 * The four ints are copied when the object is made, so later changes to the Rectangle don't
	 * reach this object.
	 */
	public EFCFrameLayoutInfo(Rectangle bounds) {
		locationX = bounds.x;
		locationY = bounds.y;
		width = bounds.width;
		height = bounds.height;
	}

	/**
	 * Reads the XML text written by toXml.
	 */
	public EFCFrameLayoutInfo(String xml) throws Exception {
		Element frame = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		// A missing attribute reads as empty text, which parseInt rejects with a
		// NumberFormatException.
		locationX = Integer.parseInt(frame.getAttribute("x"));
		locationY = Integer.parseInt(frame.getAttribute("y"));
		width = Integer.parseInt(frame.getAttribute("width"));
		height = Integer.parseInt(frame.getAttribute("height"));
	}

	/**
	 * Example: bounds 10, 20, 800, 600 give <frame x="10" y="20" width="800" height="600"/>.
	 */
	public String toXml() {
		return "<frame x=\"" + locationX + "\" y=\"" + locationY + "\" width=\"" + width + "\" height=\"" + height + "\"/>";
	}

	public int getLocationX() {
		return locationX;
	}

	public int getLocationY() {
		return locationY;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
