package de.elsator.gui.util;

import de.elsator.base.datatypes.EFCString;
import de.elsator.gui.manager.EFCFileManager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import javafx.scene.input.Clipboard;
import javafx.scene.input.ClipboardContent;

/**
 * Puts files onto the system clipboard, so they can be pasted e.g. into a mail or a folder.
 */
public class ClipboardUtil
{
	/**
	 * Writes the bytes to the file name+ext in the client's temp folder.
	 *
	 * @param ext the extension with its dot, e.g. ".pdf"
	 */
	public static File createFileInEFCTemp(String name, String ext, byte[] data) throws IOException {
		try {
			return EFCFileManager.saveTemporaryFile(new EFCString(name + ext), data);
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}

	/**
	 * Puts the files onto the clipboard, on the JavaFX application thread.
	 */
	public static void filesToClipboardFX(File... files) {
		EFCThreadUtil.doLaterFAT(() -> {
			ClipboardContent content = new ClipboardContent();
			content.putFiles(Arrays.asList(files));
			Clipboard.getSystemClipboard().setContent(content);
		});
	}
}
