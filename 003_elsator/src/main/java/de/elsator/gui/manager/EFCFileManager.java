package de.elsator.gui.manager;

import de.elsator.base.datatypes.EFCString;
import de.elsator.gui.components.root.EFCDesktop;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * The client's temporary files and the opening of files by the programs the operating system
 * associates with them.
 */
public class EFCFileManager
{
	/**
	 * The client's folder for temporary files, "efc" in the system's temp folder.
	 */
	private static File getTempFolder() throws IOException {
		File folder = new File(System.getProperty("java.io.tmpdir"), "efc");
		Files.createDirectories(folder.toPath());
		return folder;
	}

	/**
	 * Writes the bytes to a file of the given name in the client's temp folder, replacing one of
	 * that name. Without a name the file gets a made-up name.
	 */
	public static File saveTemporaryFile(EFCString name, byte[] data) {
		try {
			File folder = getTempFolder();
			String fileName = name == null ? null : name.getData();
			File file = fileName == null || fileName.isEmpty() ? File.createTempFile("efc", null, folder)
					: new File(folder, new File(fileName).getName());
			Files.write(file.toPath(), data);
			return file;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Opens the file with the program the operating system associates with its type. A failure,
	 * e.g. no program for the type, is reported to the user.
	 */
	public static void openFile(File file) {
		try {
			Desktop.getDesktop().open(file);
		} catch (IOException e) {
			EFCDesktop.reportError(e);
		}
	}
}
