package de.elsator.gui.components.image;

import de.elsator.base.datatypes.EFCBlob;
import de.elsator.gui.manager.EFCLookAndFeelManager;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * A window showing an image at its full size, scrollable where it is larger than the screen. It
 * shows itself when it is made.
 */
public class EFCImageViewer extends JFrame
{
	private static final long serialVersionUID = -5264318815934127707L;

	public EFCImageViewer(BufferedImage image) {
		setIconImage(EFCLookAndFeelManager.ICON_APP_WUG.getImage());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		add(new JScrollPane(new JLabel(new ImageIcon(image))));
		pack();
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		setSize(Math.min(getWidth(), screen.width), Math.min(getHeight(), screen.height));
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * @throws IOException if the blob holds no image that ImageIO can read
	 */
	public EFCImageViewer(EFCBlob blob) throws IOException {
		this(read(blob));
	}

	private static BufferedImage read(EFCBlob blob) throws IOException {
		BufferedImage image = ImageIO.read(blob.getInputStream());
		if (image == null)
			throw new IOException("no image reader for " + blob.getMIMEType());
		return image;
	}
}
