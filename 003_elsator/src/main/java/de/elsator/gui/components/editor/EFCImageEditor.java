/*
 * Shows an image inside a scroll pane, shrunk to fit the screen, from either a picture container
 * or an EFCBlob. setData stores the container and marks it modified, and the next paint calls
 * checkForLoading. For a container that is a LazyLoader, that call either loads it on a
 * SwingWorker with a wait cursor and then shows the image, or shows it at once if it is already
 * loaded. setValue pushes an EFCBlob stream straight to the display, while getValue and
 * getSimpleValue always return null. Double-clicking the image opens a viewer on the scaled image.
 */
package de.elsator.gui.components.editor;

import de.elsator.base.data.LazyLoader;
import de.elsator.base.datatypes.EFCBlob;
import de.elsator.base.i18n.Translator;
import de.elsator.gui.components.edgeicon.EITextArea;
import de.elsator.gui.components.panel.EFCPanel;
import de.elsator.gui.components.root.EFCDesktop;
import de.elsator.gui.factory.EFCViewerFactory;
import de.elsator.gui.interfaces.element.PictureContainer;
import de.elsator.gui.util.EFCThreadUtil;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EFCImageEditor extends EFCAbstractPrimaryEditor {

	private static final long serialVersionUID = 1189767834164615036L;
	private static Logger logger = LoggerFactory.getLogger(EFCImageEditor.class);
	protected EITextArea textArea = new EITextArea(15, 2);
	private PictureContainer data;
	/**
	 * Set by setData and cleared in checkForLoading only for LazyLoader containers, so any other
	 * container keeps the check running on each paint without effect.
	 */
	private boolean dataModified;
	private EFCImageComponent imageFrame = new EFCImageComponent();

	public EFCImageEditor(String ident, boolean info, boolean dropDownButtonEnabled, String label, boolean withLabel) {
		super(ident, info, dropDownButtonEnabled, label, withLabel);
		setLayout(new BorderLayout());
		add(imageFrame);
	}

	protected void initComponents() {
		super.initComponents();
	}

	public void setData(PictureContainer container) {
		this.data = container;
		this.dataModified = true;
	}

	/**
	 * Loading starts lazily from paint, so a container is only read once the editor is actually
	 * drawn.
	 */
	public void paint(Graphics g) {
		if (dataModified) {
			imageFrame.checkForLoading();
		}
		super.paint(g);
	}

	@Override
	public JComponent getEditorComponent() {
		return imageFrame;
	}

	public void setEditorComponent(JComponent component) {
		// The component must be an EFCImageComponent, otherwise the cast throws
		// ClassCastException.
		this.imageFrame = (EFCImageComponent) component;
	}

	@Override
	public Object getSimpleValue() {
		return null;
	}

	@Override
	public Object getValue() {
		return null;
	}

	@Override
	public void setValue(Object imageSource) {
		// Only EFCBlob sources are shown; other non-null types are ignored without a log entry.
		if (imageSource != null) {
			if (imageSource instanceof EFCBlob) {
				imageFrame.setImage(((EFCBlob) imageSource).getInputStream());
			}
		} else {
			logger.error("Unable to set image, imageSource is null!");
		}
	}

	public class EFCImageComponent extends EFCPanel {

		private static final long serialVersionUID = 5586317122218132283L;
		private Logger logger = LoggerFactory.getLogger(EFCImageComponent.class);
		private ImagePanel imagePanel = new ImagePanel();

		private class ImagePanel extends JPanel {

			private static final long serialVersionUID = 1791642429829973739L;
			/**
			 * Holds the image on display, either the original or its shrunk copy, and this same
			 * image is what the viewer receives.
			 */
			private BufferedImage scaledImage;
			private JLabel labelImage = new JLabel();

			public ImagePanel() {
				add(labelImage);
				addPreviewWindow();
			}

			public void setImage(InputStream is) {
				try {
					// ImageIO.read returns null when no reader recognises the stream, which leaves
					// scaledImage null and clears the icon.
					checkImageSize(ImageIO.read(is));
					if (scaledImage == null) {
						labelImage.setIcon(null);
					} else {
						labelImage.setIcon(new ImageIcon(scaledImage));
					}
				} catch (IOException e) {
					logger.error("Unable to read image", e);
					scaledImage = null;
					labelImage.setIcon(null);
					EFCDesktop.reportError(e);
				}
			}

			// Shrinks the image in 10% steps until it fits into three quarters of the screen
			private void checkImageSize(BufferedImage image) {
				if (image == null) {
					scaledImage = image;
					return;
				}
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Dimension screenSize = toolkit.getScreenSize();
				final double SCREEN_SIZE_MAX_WIDTH = screenSize.width * 0.75;
				final double SCREEN_SIZE_MAX_HEIGHT = screenSize.height * 0.75;
				int imageWidth = image.getWidth();
				int imageWidthScaled = imageWidth;
				int imageHeight = image.getHeight();
				int imageHeightScaled = imageHeight;
				double scaleFactor = 0.9;
				int scaleSteps = 0;
				// Each compound assignment truncates to int, for example on a 1920x1080 screen
				// (limits 1440x810) a 2000x1000 image goes 1800x900, 1620x810, 1458x729, then
				// 1312x656 after four steps.
				while (imageWidthScaled > SCREEN_SIZE_MAX_WIDTH || imageHeightScaled > SCREEN_SIZE_MAX_HEIGHT) {
					imageWidthScaled *= scaleFactor;
					imageHeightScaled *= scaleFactor;
					scaleSteps++;
				}
				if (scaleSteps > 0) {
					// The factor comes from the truncated width, so it is 1312/2000 = 0.656 in
					// that example, slightly below 0.9 to the fourth power (0.6561), and is used
					// for both axes.
					double scale = (double) imageWidthScaled / imageWidth;
					scaleImage(image, scale);
				} else {
					scaledImage = image;
				}
			}

			private void scaleImage(BufferedImage image, double scaleFactor) {
				double scale = scaleFactor;
				BufferedImageOp op = new AffineTransformOp(AffineTransform.getScaleInstance(scale, scale),
						new RenderingHints(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC));
				scaledImage = op.filter(image, (BufferedImage) null);
			}

			private void addPreviewWindow() {
				labelImage.addMouseListener(new MouseAdapter() {
					@Override
					public void mousePressed(MouseEvent e) {
						if (e.getClickCount() == 2) {
							EFCThreadUtil.doLater(() -> EFCViewerFactory.createViewer(scaledImage));
						}
					}
				});
			}
		}

		public void setLocked(boolean locked) {
			// Locking only changes the cursor to a wait cursor; input is not blocked here.
			if (locked) {
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
			} else {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}

		public EFCImageComponent() {
			super(null, null, "", "", false);
			JScrollPane pane = new JScrollPane(imagePanel);
			add(pane);
		}

		public void setImage(InputStream is) {
			imagePanel.setImage(is);
		}

		private void checkForLoading() {
			PictureContainer container = EFCImageEditor.this.data;
			// A null container is only logged; since null is no LazyLoader, nothing further
			// happens.
			if (container == null) {
				logger.warn("no picture container loaded (null)");
			}
			if (container instanceof LazyLoader) {
				// Cleared before the worker starts so that repaints during the load do not start a
				// second worker.
				EFCImageEditor.this.dataModified = false;
				final LazyLoader loader = (LazyLoader) container;
				SwingWorker<Object, Object> worker;
				if (!loader.isLoaded()) {
					setLocked(true);
					worker = new SwingWorker<Object, Object>() {

						private boolean didLoading = false;

						@Override
						protected Object doInBackground() {
							LazyLoader loader = (LazyLoader) container;
							// After taking the lock the loaded state is checked again, because
							// another caller may have finished loading meanwhile; then didLoading
							// stays false and done only restores the cursor.
							loader.lock();
							if (loader.isLoaded()) {
								loader.unlock();
								return null;
							}
							try {
								// The outer component stays disabled while loading. done re-enables
								// it if this worker did the load, and a failed load re-enables it here.
								setEnabled(false);
								loader.load();
								didLoading = true;
							} catch (Exception e) {
								logger.error(Translator.tr("MSG_FRAME_EXCEPTION"), e);
								setEnabled(true);
							}
							// Reached both after a successful load and after a caught exception,
							// so the lock is always released.
							loader.unlock();
							return null;
						}

						@Override
						protected void done() {
							try {
								get();
								EFCImageComponent.this.setLocked(false);
								if (didLoading) {
									EFCImageComponent.this.setEnabled(true);
									// The image is read from the freshly loaded container in done,
									// after the background work has finished.
									EFCImageComponent.this.imagePanel.setImage(EFCImageEditor.this.data.getData().getInputStream());
								}
							} catch (InterruptedException | ExecutionException e) {
								EFCImageComponent.this.setLocked(false);
								EFCDesktop.reportError(e);
							}
						}
					};
					worker.execute();
				} else {
					// Already loaded: the image is shown directly during this paint call, without
					// a worker or wait cursor.
					imagePanel.setImage(container.getData().getInputStream());
				}
			}
		}
	}
}
