package de.elsator.gui.components.fx;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javafx.embed.swing.SwingFXUtils;
import javafx.geometry.Insets;
import javafx.scene.control.ScrollPane;
import javafx.scene.image.ImageView;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The column of page thumbnails beside an EFCPDFBoxViewer, each labelled with its page number. A
 * click on a thumbnail shows its page; the page shown is marked.
 */
public class EFCPDFBoxThumbNailPane extends ScrollPane
{
	private static Logger logger = LoggerFactory.getLogger(EFCPDFBoxThumbNailPane.class);

	/** A quarter of the 72 points per inch, so an A4 page gives a 149x210 px thumbnail. */
	private static final float DPI = 18.0f;
	private static final String SELECTED_STYLE = "-fx-background-color: -fx-accent;";

	private final EFCPDFBoxViewer viewer;
	private final VBox thumbnails = new VBox(8);

	public EFCPDFBoxThumbNailPane(EFCPDFBoxViewer viewer) {
		this.viewer = viewer;
		thumbnails.setPadding(new Insets(8));
		setContent(thumbnails);
		setHbarPolicy(ScrollBarPolicy.NEVER);
	}

	/**
	 * Renders a thumbnail of each page with "pageLabel n" beneath it in the given font.
	 */
	public void setupThumbnails(PDDocument document, PDFRenderer renderer, Font font, String pageLabel) {
		thumbnails.getChildren().clear();
		for (int i = 0; i < document.getNumberOfPages(); i++) {
			final int page = i + 1;
			StackPane cell = new StackPane(new ImageView(SwingFXUtils.toFXImage(thumbnail(renderer, i, font, pageLabel + " " + page), null)));
			cell.setPadding(new Insets(3));
			cell.setOnMouseClicked(event -> viewer.goToPage(page));
			thumbnails.getChildren().add(cell);
		}
	}

	private static BufferedImage thumbnail(PDFRenderer renderer, int index, Font font, String label) {
		BufferedImage page;
		try {
			page = renderer.renderImageWithDPI(index, DPI);
		} catch (IOException e) {
			logger.error("Error rendering the thumbnail of page " + (index + 1), e);
			page = new BufferedImage(149, 210, BufferedImage.TYPE_INT_RGB);
		}
		Graphics2D g = page.createGraphics();
		FontMetrics metrics = g.getFontMetrics(font);
		int labelHeight = metrics.getHeight() + 4;
		g.dispose();
		BufferedImage thumbnail = new BufferedImage(page.getWidth(), page.getHeight() + labelHeight, BufferedImage.TYPE_INT_RGB);
		g = thumbnail.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, thumbnail.getWidth(), thumbnail.getHeight());
		g.drawImage(page, 0, 0, null);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setColor(Color.BLACK);
		g.setFont(font);
		g.drawString(label, (thumbnail.getWidth() - metrics.stringWidth(label)) / 2, page.getHeight() + 2 + metrics.getAscent());
		g.dispose();
		return thumbnail;
	}

	/**
	 * Marks the thumbnail of the given page (1-based).
	 */
	public void updateSelection(int page) {
		for (int i = 0; i < thumbnails.getChildren().size(); i++) {
			thumbnails.getChildren().get(i).setStyle(i == page - 1 ? SELECTED_STYLE : "");
		}
	}
}
